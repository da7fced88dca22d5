/*
 * Popup that collects print settings (print mode, one of three density levels and a copy count)
 * and hands them to onPrintViewListener when the select button is tapped. Mode and density taps
 * are also saved to SPUtils under "defPrintMode" and "defConcentration" as they happen, while the
 * copy count is kept only in printNum. The caller can preset mode and density with setModelText
 * and setConcentrations, relabel the mode row for text layout with layoutText, and hide parts of
 * the panel with setViewShow and checkMode. The cancel button closes the popup without calling the
 * listener.
 */
package com.fensano;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Application.AppApplication;
import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;

import razerdp.basepopup.BasePopupWindow;

public class PrintModelPopu extends BasePopupWindow implements View.OnClickListener {

    private TextView mTv1;
    private TextView mTextMode;
    private TextView mImgMode;
    private TextView mThin;
    private TextView mModeration;
    private TextView mDeepen;
    private TextView mPrintNum;
    private ImageView mImgMinus;
    private ImageView mImgAdd;
    private String[] modes;
    private String[] concentrations;
    /**
     * Number of copies, kept between 1 and 10 by the plus and minus buttons.
     */
    private int printNum = 1;
    /**
     * Must be set before select is tapped, since onClick calls it directly.
     */
    private onPrintViewListener printViewListener = null;
    /**
     * Label text of the chosen mode; it starts at the image label to match the image button
     * selected in the constructor.
     */
    private String modelText = "";
    /**
     * Density level reported to the listener: 2, 3 or 5 from the buttons, and 3 by default to
     * match the middle button selected in the constructor.
     */
    int concentration = 3;
    private TextView mTv3;

    public PrintModelPopu(Context context) {
        // The content view from onCreateContentView is in place after super, so findViewById below
        // resolves its children.
        super(context);
        modelText = context.getString(R.string.image);
        mTv1 = findViewById(R.id.tv1);
        mTextMode = findViewById(R.id.tv_text_mode);
        mImgMode = findViewById(R.id.tv_img_mode);
        mThin = findViewById(R.id.tv_thin);
        mModeration = findViewById(R.id.tv_moderation);
        mDeepen = findViewById(R.id.tv_deepen);
        mPrintNum = findViewById(R.id.tv_print_num);
        mImgMinus = findViewById(R.id.img_minus);
        mImgAdd = findViewById(R.id.img_add);
        mTv3 = findViewById(R.id.tv3);

        findViewById(R.id.img_select).setOnClickListener(this);
        findViewById(R.id.img_cancel).setOnClickListener(this);


        mTextMode.setOnClickListener(this);
        mImgMode.setOnClickListener(this);
        mThin.setOnClickListener(this);
        mModeration.setOnClickListener(this);
        mDeepen.setOnClickListener(this);
        mImgMinus.setOnClickListener(this);
        mImgAdd.setOnClickListener(this);
        modes = new String[]{context.getString(R.string.image), context.getString(R.string.text)};
        mImgMode.setSelected(true);
        mModeration.setSelected(true);
        // Taps outside the popup do not close it.
        setOutSideDismiss(false);
    }

    public void setViewShow(boolean show) {
        if (show) {
            mTv1.setVisibility(View.VISIBLE);
            mTextMode.setVisibility(View.VISIBLE);
            mImgMode.setVisibility(View.VISIBLE);
        } else {
            mTv1.setVisibility(View.GONE);
            mTextMode.setVisibility(View.GONE);
            mImgMode.setVisibility(View.GONE);
        }
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.font_size_popu);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;

            case R.id.tv_text_mode:
                // The mode is stored as the button's visible label, so after layoutText relabels
                // the buttons, the saved and reported value is the layout label.
                modelText = mTextMode.getText().toString();
                SPUtils.getInstance().put("defPrintMode", mTextMode.getText().toString());
                mImgMode.setSelected(false);
                mTextMode.setSelected(true);
                break;

            case R.id.tv_img_mode:
                modelText = mImgMode.getText().toString();
                SPUtils.getInstance().put("defPrintMode", mImgMode.getText().toString());
                mImgMode.setSelected(true);
                mTextMode.setSelected(false);
                break;

            case R.id.tv_thin:
                // Each density button selects itself, clears the other two and saves its level
                // right away.
                concentration = 2;
                mThin.setSelected(true);
                mModeration.setSelected(false);
                mDeepen.setSelected(false);
                SPUtils.getInstance().put("defConcentration", 2);
                break;

            case R.id.tv_moderation:
                concentration = 3;
                mThin.setSelected(false);
                mModeration.setSelected(true);
                mDeepen.setSelected(false);
                SPUtils.getInstance().put("defConcentration", 3);
                break;

            case R.id.tv_deepen:
                concentration = 5;
                mThin.setSelected(false);
                mModeration.setSelected(false);
                mDeepen.setSelected(true);
                SPUtils.getInstance().put("defConcentration", 5);
                break;

            case R.id.img_add:
                // Example: at 9, plus gives 10, the label reads 10 followed by the copies string,
                // and the add icon becomes icon_add_n; at 10 further taps are ignored. Any
                // increase switches the minus icon to icon_minus_s.
                if (printNum < 10) {
                    printNum += 1;
                    mPrintNum.setText(printNum + getContext().getString(R.string.copies));
                    mImgMinus.setImageResource(R.drawable.icon_minus_s);
                    if (printNum == 10) {
                        mImgAdd.setImageResource(R.drawable.icon_add_n);
                    } else {
                        mImgAdd.setImageResource(R.drawable.icon_add_s);
                    }
                }

                break;

            case R.id.img_minus:
                // Mirror of add: at 2, minus gives 1 and the minus icon becomes icon_minus_n; at 1
                // further taps are ignored. Any decrease switches the add icon back to icon_add_s.
                if (printNum > 1) {
                    printNum -= 1;
                    mPrintNum.setText(printNum + getContext().getString(R.string.copies));

                    mImgAdd.setImageResource(R.drawable.icon_add_s);
                    if (printNum == 1) {
                        mImgMinus.setImageResource(R.drawable.icon_minus_n);
                    } else {
                        mImgMinus.setImageResource(R.drawable.icon_minus_s);
                    }
                }
                break;

            case R.id.img_select:
                // The popup is dismissed first, and then the listener gets the current mode label,
                // density and copy count.
                dismiss();
                printViewListener.changePrintModel(modelText
                        , concentration
                        , printNum);

                break;
        }
    }

    public onPrintViewListener getPrintViewListener() {
        return printViewListener;
    }

    public void setPrintViewListener(onPrintViewListener listener) {
        this.printViewListener = listener;
    }

    /**
     * The value is matched against the image and text labels to select a button; any other string
     * is still stored but leaves the selection unchanged.
     */
    public void setModelText(String modelText) {
        this.modelText = modelText;
        if (getContext().getString(R.string.image).equals(modelText)) {
            mImgMode.setSelected(true);
            mTextMode.setSelected(false);
        } else if (getContext().getString(R.string.text).equals(modelText)) {
            mImgMode.setSelected(false);
            mTextMode.setSelected(true);
        }
    }

    /**
     * 0 is treated as 5. Example: setConcentrations(0) stores 5, selects the deep button and saves
     * 5. Values 2 and 3 select their own button and are saved; any other value is kept in
     * concentration with no selection change and nothing saved.
     */
    public void setConcentrations(int concentrations) {
        concentration = concentrations;
        if (concentrations == 0 || concentrations == 5) {
            concentration = 5;
            mThin.setSelected(false);
            mModeration.setSelected(false);
            mDeepen.setSelected(true);
            SPUtils.getInstance().put("defConcentration", 5);

        } else if (concentrations == 3) {
            mThin.setSelected(false);
            mModeration.setSelected(true);
            mDeepen.setSelected(false);
            SPUtils.getInstance().put("defConcentration", 3);

        } else if (concentrations == 2) {
            mThin.setSelected(true);
            mModeration.setSelected(false);
            mDeepen.setSelected(false);
            SPUtils.getInstance().put("defConcentration", 2);

        }
    }

    /**
     * Reuses the mode row as a layout choice with the vertical label selected. modelText is not
     * changed here, so the listener receives the previous value until one of the two buttons is
     * tapped.
     */
    public void layoutText() {
        mTv1.setVisibility(View.VISIBLE);
        mTextMode.setVisibility(View.VISIBLE);
        mImgMode.setVisibility(View.VISIBLE);
        mTv1.setText(getContext().getString(R.string.typography));
        mTextMode.setText(getContext().getString(R.string.vertical_layout));
        mImgMode.setText(getContext().getString(R.string.horizontal_layout));
        mTextMode.setSelected(true);
        mImgMode.setSelected(false);
    }

    public interface onPrintViewListener {
        void changePrintModel(String model, int concentration, int printNum);
    }

    /**
     * When the connected printer's model number is "GB01", the copy-count controls are hidden. The
     * label uses GONE and frees its space, while the counter and its buttons use INVISIBLE and
     * keep theirs.
     */
    public void checkMode() {
        if ("GB01".equals(AppApplication.getPrinterModel().getModelNo())) {
            mTv3.setVisibility(View.GONE);
            mImgMinus.setVisibility(View.INVISIBLE);
            mImgAdd.setVisibility(View.INVISIBLE);
            mPrintNum.setVisibility(View.INVISIBLE);
        } else {
            mTv3.setVisibility(View.VISIBLE);
            mImgMinus.setVisibility(View.VISIBLE);
            mImgAdd.setVisibility(View.VISIBLE);
            mPrintNum.setVisibility(View.VISIBLE);
        }

    }
}
