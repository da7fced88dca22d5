/*
 * Base layout for short-note views: subclasses inflate a note layout into this ConstraintLayout
 * and pass its EditText to editLength, which holds the text within the field's max line count by
 * rolling back over-long edits.
 */
package com.BelnoLin.View;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BaseShortNoteView extends ConstraintLayout {
    public BaseShortNoteView(Context context) {
        super(context);
    }

    public BaseShortNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Reverts edits that would push the text beyond the EditText's max lines
    public void editLength(EditText edt){
        edt.addTextChangedListener(new TextWatcher() {
            // Last accepted text, starting empty; each editLength call makes its own watcher, so
            // each EditText keeps its own copy.
            String currentText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edt.getLineCount() > edt.getMaxLines()){
                    edt.setText(currentText);
                    edt.setSelection(currentText.length());
                }else if (edt.getLineCount() <= edt.getMaxLines()) {
                    currentText = s != null ? s.toString() : "";
                }
            }
        });
    }
}
