/*
 * A short-note view whose layout is picked at run time: changeView inflates one of thirty note
 * layouts by number into this view, finds its edt_note field and hands it to the base class's
 * line-limit watcher. The found field is kept so CursorVisible can toggle its cursor, which means
 * changeView must be called before CursorVisible. The inflater comes from the context saved by the
 * single-argument constructor.
 */
package com.BelnoLin.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.fenretia.smartprint.R;

public class ShortNoteView1 extends BaseShortNoteView {


    /**
     * Saved only by the Context-only constructor; changeView takes its LayoutInflater from it, so
     * the view must be built with that constructor before changeView is called.
     */
    private Context mContext;
    /**
     * Set by changeView to the inflated layout's edt_note; unset until then.
     */
    private EditText mEdtNote;
    public ShortNoteView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortNoteView1(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Index n from 1 to 30 inflates short_note_viewN and attaches it to this view, e.g. 12
     * inflates short_note_view12. Any other index inflates nothing, and the lookup below then
     * searches only children already present.
     */
    public void changeView(int index){
        if (index == 1){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view1,this);
        }else if (index == 2){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view2,this);
        }else if (index == 3){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view3,this);
        }else if (index == 4){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view4,this);
        }else if (index == 5){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view5,this);
        }else if (index == 6){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view6,this);
        }else if (index == 7){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view7,this);
        }else if (index == 8){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view8,this);
        }else if (index == 9){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view9,this);
        }else if (index == 10){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view10,this);
        }else if (index == 11){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view11,this);
        }else if (index == 12){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view12,this);
        }else if (index == 13){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view13,this);
        }else if (index == 14){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view14,this);
        }else if (index == 15){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view15,this);
        }else if (index == 16){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view16,this);
        }else if (index == 17){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view17,this);
        }else if (index == 18){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view18,this);
        }else if (index == 19){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view19,this);
        }else if (index == 20){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view20,this);
        }else if (index == 21){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view21,this);
        }else if (index == 22){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view22,this);
        }else if (index == 23){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view23,this);
        }else if (index == 24){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view24,this);
        }else if (index == 25){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view25,this);
        }else if (index == 26){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view26,this);
        }else if (index == 27){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view27,this);
        }else if (index == 28){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view28,this);
        }else if (index == 29){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view29,this);
        }else if (index == 30){
            LayoutInflater.from(mContext).inflate(R.layout.short_note_view30,this);
        }
        // Each of the thirty layouts must give the id edt_note to an EditText, since the result is
        // used as one here and in CursorVisible.
        mEdtNote = findViewById(R.id.edt_note);
        // Each call registers one more watcher on the field found.
        editLength(mEdtNote);
    }

    /**
     * Shows or hides the text cursor of the field found by the last changeView call.
     */
    public void CursorVisible(boolean cursorVisible){
        mEdtNote.setCursorVisible(cursorVisible);
    }
}
