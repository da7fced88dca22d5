/*
 * Full-screen dialog for editing one AutoScaleAndFitTextView. The caller attaches the view with
 * initTextView, and the dialog copies the view's text, bold, italic and underline flags, alignment
 * and size into its controls. Every later edit is written straight back to that view: the EditText
 * pushes text on each change, the style and alignment icons toggle their selected state and set
 * the matching property, and the size bar, plus and minus buttons all move through TEXTSIZE and
 * the bar's progress listener. initTextView can be called before or after the layout exists, and
 * whichever runs second fills the controls. Dismissal is forwarded to a listener set with
 * setOnDismissListener.
 */
package com.fensano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.fenretia.smartprint.R;
import com.view.AutoScaleAndFitTextView;
import com.view.MyEditText;
import com.xw.repo.BubbleSeekBar;

public class InputWordsPopu extends DialogFragment implements View.OnClickListener {

    /**
     * Current size in sp, kept equal to the size bar's progress; the plus and minus buttons hold
     * it between 20 and 100.
     */
    private int TEXTSIZE = 24;

    /**
     * Toggle icons whose selected state mirrors the attached text view's bold, italic, underline
     * and left, center or right alignment.
     */
    public ImageView jiacu, xieti, xiahuaxian, zuoduiiqi, juzhongduiqi, youduiqi;
    public TextView mTextSize;
    public MyEditText edit;
    public BubbleSeekBar mTextSizeBar;

    /**
     * The text view being edited. It is null until initTextView is called, and while it is null
     * every click in onClick is ignored and the text and size listeners skip their updates.
     */
    private AutoScaleAndFitTextView textView;
    private onInputWordsPopuListener mInputWordsPopuListener;
    /**
     * Dismiss listener set by setOnDismissListener and called from onDismiss after the dialog
     * closes.
     */
    private DialogInterface.OnDismissListener mOnClickListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle has to run here, before the dialog is built, for the theme to take effect.
        super.onCreate(savedInstanceState);
        //设置style可以是dialog全屏显示
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.input_words_popu, null);
        //设置弹窗背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color._A80000000)));
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A DialogFragment may have no dialog, so both the dialog and its window are checked
        // before the window is stretched over the whole screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //设置弹窗占屏幕宽高
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }


    /**
     * Binds the controls, wires their listeners and starts all toggles unselected, then loads the
     * attached view's state if initTextView ran before the layout existed.
     */
    public void initView(View view) {
        jiacu = view.findViewById(R.id.iv_jiacu);
        xieti = view.findViewById(R.id.iv_xieti);
        xiahuaxian = view.findViewById(R.id.iv_xiahuaxian);
        zuoduiiqi = view.findViewById(R.id.iv_zuoduiqi);
        juzhongduiqi = view.findViewById(R.id.iv_juzhongduiqi);
        youduiqi = view.findViewById(R.id.iv_youduiqi);
        mTextSize = view.findViewById(R.id.tv_text_size);
        view.findViewById(R.id.textSize_add).setOnClickListener(this);
        view.findViewById(R.id.textSize_minus).setOnClickListener(this);
        mTextSizeBar = view.findViewById(R.id.textSize_bar);


        ConstraintLayout view_main = view.findViewById(R.id.view_main);
        edit = view.findViewById(R.id.edit);

        jiacu.setOnClickListener(this);
        xieti.setOnClickListener(this);
        xiahuaxian.setOnClickListener(this);
        zuoduiiqi.setOnClickListener(this);
        juzhongduiqi.setOnClickListener(this);
        youduiqi.setOnClickListener(this);
        view.findViewById(R.id.dismiss).setOnClickListener(this);

        // Defaults to unselected, so that with no attached view no style or alignment shows as
        // active.
        jiacu.setSelected(false);
        xieti.setSelected(false);
        xiahuaxian.setSelected(false);
        zuoduiiqi.setSelected(false);
        juzhongduiqi.setSelected(false);
        youduiqi.setSelected(false);
        int MAX_CHAR = (int) (ScreenUtils.getScreenWidth() * 0.8) / 55;

        // Tapping the backdrop container closes the dialog.
        view_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTextSizeBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Example: dragging to 30 sets TEXTSIZE to 30, converts 30 sp to pixels for the
                // text view and shows "30" in the label; with no text view attached only TEXTSIZE
                // changes.
                TEXTSIZE = progress;
                if (textView != null) {
                    int textSize = ConvertUtils.sp2px(TEXTSIZE);
                    textView.setTextSize(textSize);
                    mTextSize.setText(progress + "");
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit replaces the display text and also stores the same string as the
                // view's tag.
                if (textView != null) {
                    textView.setDisplayText(editable.toString());
                    textView.setTag(editable.toString());
                }
            }
        });

        // This covers initTextView running before the layout was inflated: the view was stored
        // while the controls were still null, so its state is loaded here. The stored size is in
        // pixels and is converted back to sp for the bar and the label.
        if (textView != null) {
            edit.setText(textView.getText());
            jiacu.setSelected(textView.isTextBlod());
            xieti.setSelected(textView.isTextItalic());
            xiahuaxian.setSelected(textView.isUnderLine());
            zuoduiiqi.setSelected(textView.isLeftJustifying());
            juzhongduiqi.setSelected(textView.isCenterJustifying());
            youduiqi.setSelected(textView.isRightJustifying());
            int textSize = ConvertUtils.px2sp(textView.getTEXT_SIZE());
            mTextSizeBar.setProgress(textSize);
            mTextSize.setText("" + textSize);
        }

    }

    /**
     * Stores the view and, if the layout already exists (jiacu non-null), loads its state into the
     * controls at once; otherwise initView does that later. Setting the edit text fires the text
     * watcher, which writes the same text back to the view.
     */
    public void initTextView(AutoScaleAndFitTextView textView) {
        this.textView = textView;
        if (jiacu != null && this.textView != null) {
            edit.setText(textView.getText());
            jiacu.setSelected(textView.isTextBlod());
            xieti.setSelected(textView.isTextItalic());
            xiahuaxian.setSelected(textView.isUnderLine());
            zuoduiiqi.setSelected(textView.isLeftJustifying());
            juzhongduiqi.setSelected(textView.isCenterJustifying());
            youduiqi.setSelected(textView.isRightJustifying());
            int textSize = ConvertUtils.px2sp(textView.getTEXT_SIZE());
            mTextSizeBar.setProgress(textSize);
            mTextSize.setText("" + textSize);
        }
    }

    /**
     * Unselects all toggles and empties the edit box, and does nothing before the layout exists.
     * Emptying the box fires the text watcher, so an attached view is also set to empty text. The
     * size and the attached view reference are left as they are.
     */
    public void clear() {
        if (jiacu != null) {
            jiacu.setSelected(false);
            xieti.setSelected(false);
            xiahuaxian.setSelected(false);
            zuoduiiqi.setSelected(false);
            juzhongduiqi.setSelected(false);
            youduiqi.setSelected(false);
            edit.setText("");
        }
    }

    public onInputWordsPopuListener getOnInputWordsPopuListener() {
        return mInputWordsPopuListener;
    }

    public void setOnInputWordsPopuListener(onInputWordsPopuListener mInputWordsPopuListener) {
        this.mInputWordsPopuListener = mInputWordsPopuListener;
    }


    public interface onInputWordsPopuListener {
        void onTextChange(String text);

        void onTextSizeChange(int textSize);
    }


    @Override
    public void onClick(View v) {
        // Without an attached view, every button, dismiss included, does nothing.
        if (textView == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_jiacu:
                jiacu.setSelected(!jiacu.isSelected());
                textView.setTextBlod(jiacu.isSelected());
                break;
            case R.id.iv_xieti:
                xieti.setSelected(!xieti.isSelected());
                textView.setTextItalic(xieti.isSelected());
                break;
            case R.id.iv_xiahuaxian:
                xiahuaxian.setSelected(!xiahuaxian.isSelected());
                textView.setUnderline(xiahuaxian.isSelected());
                break;
            // The alignment icons behave as a group: the tapped one toggles and the other two are
            // unselected, so at most one shows as selected. Left alignment is applied without the
            // selected flag, while center and right pass theirs.
            case R.id.iv_zuoduiqi:
                zuoduiiqi.setSelected(!zuoduiiqi.isSelected());
                textView.setLeftJustifying();
                juzhongduiqi.setSelected(false);
                youduiqi.setSelected(false);
                break;
            case R.id.iv_juzhongduiqi:
                juzhongduiqi.setSelected(!juzhongduiqi.isSelected());
                textView.setCenterJustifying(juzhongduiqi.isSelected());
                zuoduiiqi.setSelected(false);
                youduiqi.setSelected(false);
                break;
            case R.id.iv_youduiqi:
                youduiqi.setSelected(!youduiqi.isSelected());
                textView.setRightJustifying(youduiqi.isSelected());
                zuoduiiqi.setSelected(false);
                juzhongduiqi.setSelected(false);
                break;
            // Example: at 24, plus gives 25 and moves the bar to 25; at 100 plus is ignored, and
            // at 20 minus is ignored. onClick does not touch the text view or the label itself;
            // they are updated only through the bar's progress listener.
            case R.id.textSize_add:
                if (TEXTSIZE < 100) {
                    TEXTSIZE += 1;
                    mTextSizeBar.setProgress(TEXTSIZE);
                }
                break;
            case R.id.textSize_minus:
                if (TEXTSIZE > 20) {
                    TEXTSIZE -= 1;
                    mTextSizeBar.setProgress(TEXTSIZE);
                }
                break;
            case R.id.dismiss:
                dismiss();
                break;
        }


    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }

    /**
     * DialogFragment finishes its own dismiss handling first, and then the external listener, if
     * any, is notified.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }
}
