/*
 * Reduced bottom print panel with one wired control, the mode area. Tapping it calls
 * onModelListener with no arguments, and the host decides what to show. Only the two-argument
 * constructor inflates the layout and registers the click, so a view built with the one-argument
 * constructor responds to no taps.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.fenretia.smartprint.R;
import com.noober.background.view.BLButton;

public class PrintBottomView1 extends ConstraintLayout implements View.OnClickListener {

    private TextView mTvModel, mTVPrint;
    private int printNum = 1;
    private int printLength = 0;
    private FragmentManager manager;

    /**
     * Filled only by PrintBottomView1_ViewBinding; the constructor does not look it up.
     */
    @BindView(R.id.btn_print)
    BLButton btnPrint;

    private onPrintViewListener printViewListener = null;
    //模式列表
    private String[] modes;
    //浓度列表
    private String[] concentrations;

    public PrintBottomView1(Context context) {
        super(context);
    }

    /**
     * Root of the clickable mode area in the inflated layout; a click anywhere inside it reaches
     * onClick.
     */
    private ConstraintLayout mConstraintModel;

    public PrintBottomView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.print_bottmo_view1, this);
        mConstraintModel = (ConstraintLayout) findViewById(R.id.constraint_model);
        mTvModel = (TextView) findViewById(R.id.tv_model);
        mTVPrint = (TextView) findViewById(R.id.tv_print);
        mConstraintModel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Because of the null check, taps before setPrintViewListener do nothing.
        if (v.getId() == R.id.constraint_model && printViewListener != null) printViewListener.onModelListener();
    }

    public interface onPrintViewListener {

        void onModelListener();

        void onPrintListener();

    }

    public PrintBottomView1.onPrintViewListener getPrintViewListener() {
        return printViewListener;
    }

    public void setPrintViewListener(PrintBottomView1.onPrintViewListener printViewListener) {
        this.printViewListener = printViewListener;
    }

    /**
     * Only records the length; no label in this panel displays it.
     */
    public void setPaperLength(int length) {
        printLength = length;
    }

    public void setModelText(String modelText) {
    }

    public void setFragmentManager(FragmentManager manager) {
        this.manager = manager;
    }
}
