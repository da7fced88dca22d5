/*
 * Fixed-layout note view: the Context-only constructor inflates short_note_view4, finds edt_note
 * and gives it the line-limit watcher, while the attribute constructor inflates nothing.
 */
package com.BelnoLin.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.fenretia.smartprint.R;

public class ShortNoteView4 extends BaseShortNoteView {
    public ShortNoteView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortNoteView4(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.short_note_view4,this);
        EditText mEdtNote = findViewById(R.id.edt_note);
        editLength(mEdtNote);
    }
}
