/*
 * Bottom print panel where the user picks a print mode, one of three concentration levels and a
 * copy count from 1 to 10. It shows the total paper length as per-copy length times copies. Clicks
 * update selection states and icons, save mode and concentration through SPUtils under
 * defPrintMode and defConcentration, and report each choice to the registered listener. Setters
 * let the host restore a saved mode and concentration and supply the per-copy length. Only the
 * two-argument constructor inflates and wires the children.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.fenretia.smartprint.R;
import com.noober.background.view.BLButton;

public class PrintBottomView extends ConstraintLayout implements View.OnClickListener {

    TextView mTvImgMode, mTvTextMode;
    TextView mTvConcentration1, mTvConcentration2, mTvConcentration3;
    TextView mPaperLength;
    ImageView mImgMinus, mImgAdd;
    /**
     * Assigned by findViewById in the constructor; the binding class can also fill it from the
     * same id.
     */
    @BindView(R.id.btn_print)
    BLButton btnPrint;
    /**
     * Number of copies to print, kept between 1 and 10 by the minus and add handlers.
     */
    private int printNum = 1;
    /**
     * Paper length of one copy in centimetres, as given to setPaperLength; it starts at 0, so the
     * label reads 0cm until it is set.
     */
    private int printLength = 0;
    private FragmentManager manager;

    private onPrintViewListener printViewListener = null;
    //模式列表
    private String[] modes;
    //浓度列表
    private String[] concentrations;
    TextView tvNum;

    public PrintBottomView(Context context) {
        super(context);
    }

    public PrintBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.print_bottmo_view, this);
        mTvImgMode = (TextView) findViewById(R.id.tv_img_mode);
        mTvTextMode = (TextView) findViewById(R.id.tv_text_mode);
        // The panel starts with image mode and the middle concentration selected, without reading
        // any stored preference.
        mTvImgMode.setSelected(true);
        mTvConcentration1 = (TextView) findViewById(R.id.tv_concentration1);
        mTvConcentration2 = (TextView) findViewById(R.id.tv_concentration2);
        mTvConcentration3 = (TextView) findViewById(R.id.tv_concentration3);
        mTvConcentration2.setSelected(true);
        tvNum = (TextView) findViewById(R.id.tv_num);
        btnPrint = (BLButton) findViewById(R.id.btn_print);
        mPaperLength = (TextView) findViewById(R.id.tv_paper_length);
        mPaperLength.setText(printLength + "cm");
        // Index 0 is image mode and index 1 is text mode; onClick and setModelText compare against
        // these exact strings.
        modes = new String[]{"图片", "文字"};
        concentrations = new String[]{"减淡", "适中", "加深"};
        mImgMinus = (ImageView) findViewById(R.id.img_minus);
        mImgMinus.setOnClickListener(this);
        mImgAdd = (ImageView) findViewById(R.id.img_add);
        mTvTextMode.setOnClickListener(this);
        mTvImgMode.setOnClickListener(this);
        mImgAdd.setOnClickListener(this);
        btnPrint.setOnClickListener(this);
        mTvConcentration1.setOnClickListener(this);
        mTvConcentration2.setOnClickListener(this);
        mTvConcentration3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_img_mode:
                // Mode and concentration clicks call the listener without a null check, so a
                // listener must be set before the user can tap them.
                printViewListener.onModelListener(modes[0]);
                SPUtils.getInstance().put("defPrintMode", modes[0]);
                mTvImgMode.setSelected(true);
                mTvTextMode.setSelected(false);
                break;
            case R.id.tv_text_mode:
                printViewListener.onModelListener(modes[1]);
                SPUtils.getInstance().put("defPrintMode", modes[1]);
                mTvImgMode.setSelected(false);
                mTvTextMode.setSelected(true);
                break;
            case R.id.img_minus:
                if (printNum > 1) {
                    --printNum;
                    tvNum.setText(printNum + "");
                    if (printViewListener != null) {
                        printViewListener.onPrintNumListener(printNum);
                    }
                    // The label shows per-copy length times copies; for example, at 12 per copy,
                    // going from 4 to 3 copies shows 36cm.
                    mPaperLength.setText(printLength * printNum + "cm");
                    mImgAdd.setImageResource(R.drawable.icon_cuotiben_jia);
                    // At the lower limit the minus icon switches to its alternate drawable; the
                    // add icon always goes back to its normal drawable here, because the count is
                    // now below 10.
                    if (printNum == 1) {
                        mImgMinus.setImageResource(R.drawable.icon_cuotiben_jianhui);
                    } else {
                        mImgMinus.setImageResource(R.drawable.icon_cuotiben_jianhei);
                    }

                }
                break;
            case R.id.img_add:
                // The limit is 10 copies; taps at the limit do nothing.
                if (printNum < 10) {
                    ++printNum;
                    tvNum.setText(printNum + "");
                    if (printViewListener != null) {
                        printViewListener.onPrintNumListener(printNum);
                    }
                    mImgMinus.setImageResource(R.drawable.icon_cuotiben_jianhei);
                    mPaperLength.setText(printLength * printNum + "cm");
                    // At 10 copies the add icon switches to its alternate drawable, matching the
                    // limit checked above.
                    if (printNum == 10) {
                        mImgAdd.setImageResource(R.drawable.icon_cuotiben_jiahui);
                    } else {
                        mImgAdd.setImageResource(R.drawable.icon_cuotiben_jia);
                    }

                }
                break;
            case R.id.btn_print:
                if (printViewListener != null) {
                    printViewListener.onPrintListener();
                }
                break;
            case R.id.tv_concentration1:
                mTvConcentration1.setSelected(true);
                mTvConcentration2.setSelected(false);
                mTvConcentration3.setSelected(false);
                // The three concentration buttons map to stored values 2, 3 and 5, the same values
                // setConcentrations accepts.
                SPUtils.getInstance().put("defConcentration", 2);
                printViewListener.onConcentrationListener(2);
                break;
            case R.id.tv_concentration2:
                mTvConcentration1.setSelected(false);
                mTvConcentration2.setSelected(true);
                mTvConcentration3.setSelected(false);
                SPUtils.getInstance().put("defConcentration", 3);
                printViewListener.onConcentrationListener(3);
                break;
            case R.id.tv_concentration3:
                mTvConcentration1.setSelected(false);
                mTvConcentration2.setSelected(false);
                mTvConcentration3.setSelected(true);
                SPUtils.getInstance().put("defConcentration", 5);
                printViewListener.onConcentrationListener(5);
                break;
        }
    }

    public interface onPrintViewListener {

        /**
         * 点击打印时数量
         *
         * @param number
         */
        void onPrintNumListener(int number);

        void onModelListener(String text);

        void onConcentrationListener(int concentration);

        void onPrintListener();

        /**
         * 打印速度
         *
         * @param speed
         */
        void onPrintingSpeedListener(int speed);
    }

    public onPrintViewListener getPrintViewListener() {
        return printViewListener;
    }

    public void setPrintViewListener(PrintBottomView.onPrintViewListener printViewListener) {
        this.printViewListener = printViewListener;
    }

    /**
     * Sets the label to the single-copy length rather than length times printNum, so after several
     * copies the label shows one copy's length until the next add or minus tap.
     */
    public void setPaperLength(int length) {
        if (mPaperLength != null) {
            mPaperLength.setText(length + "cm");
        }
        printLength = length;
    }

    public void setModelText(String modelText) {
        // Matches the two mode strings exactly; any other value leaves the selection unchanged.
        if ("图片".equals(modelText)) {
            mTvImgMode.setSelected(true);
            mTvTextMode.setSelected(false);
        } else if ("文字".equals(modelText)) {
            mTvImgMode.setSelected(false);
            mTvTextMode.setSelected(true);
        }
    }

    /**
     * Selects the button for a stored value and saves that value again, treating 0 as 5 so the
     * third button is chosen and 5 is stored. Any other value changes nothing and saves nothing.
     */
    public void setConcentrations(int concenntration) {
        if (concenntration == 0 || concenntration == 5) {
            mTvConcentration1.setSelected(false);
            mTvConcentration2.setSelected(false);
            mTvConcentration3.setSelected(true);
           SPUtils.getInstance().put("defConcentration",5);
        } else if (concenntration == 3) {
            mTvConcentration1.setSelected(false);
            mTvConcentration2.setSelected(true);
            mTvConcentration3.setSelected(false);
            SPUtils.getInstance().put("defConcentration",3);
        } else if (concenntration == 2) {
            mTvConcentration1.setSelected(true);
            mTvConcentration2.setSelected(false);
            mTvConcentration3.setSelected(false);
            SPUtils.getInstance().put("defConcentration",2);
        }
    }

    public void setFragmentManager(FragmentManager manager) {
        this.manager = manager;
    }
}
