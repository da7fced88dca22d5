/*
 * Builds a device update prompt from the device_update_popu layout and reports the user's choice
 * through a listener the caller sets. Before showing it, callers pick a mode: normalUpdate fills
 * in the title, body and confirm label, and forceUpgrade does the same and also hides the cancel
 * button. Each button calls the listener first and then dismisses. Confirm passes the current
 * popuModel string, which both shown modes set to "update".
 */
package com.fensano;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenretia.smartprint.R;

import razerdp.basepopup.BasePopupWindow;

public class DeviceUpDatePopu extends BasePopupWindow {
    /**
     * Must be set through setListener before either button is tapped, because both click handlers
     * call it without a null check.
     */
    public DeviceUpDatePopu.onClickListener listener;
    String popuModel = "update";
    /**
     * HTML text, so the warning phrase renders in red once it is passed through Html.fromHtml in
     * the constructor.
     */
    String devUpdateTip = "注：设备升级期间<font color=\"#FF5353\">请勿关闭</font>设备,并确保设备电量充足。";

    /**
     * Field initializers run right after super(context) returns, so these lookups search the
     * content view the base constructor has already built.
     */
    private final TextView mTvTitle = findViewById(R.id.tv_title);
    private final TextView mTvTip = findViewById(R.id.tv_tip);
    private final TextView mTvContent = findViewById(R.id.tv_content);

    private final ImageView mImgBg = findViewById(R.id.btn_close);
    private final TextView mTvConfirm;
    private final TextView mTvCancel;



    public DeviceUpDatePopu(Context context)
    {

        super(context);
        mTvTip.setText(Html.fromHtml(devUpdateTip));

        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancel = findViewById(R.id.tv_cancel);

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                listener.onConfirm(popuModel);
                dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onCancel();
                dismiss();

            }
        });

    }

    @Override
    public View onCreateContentView()
    {
        return createPopupById(R.layout.device_update_popu);
    }

    public void normalUpdate()
    {
        if (mTvTitle != null )
        {
            //发现新的设备版本
            popuModel = "update";
            mTvTitle.setText("检测到新的设备版本");
            mTvContent.setText("为保证设备的稳定性，请尽快进行升级");
            mTvConfirm.setText("立即升级");
        }
    }
    public void nextTimeUpdate()
    {

    }
    public void forceUpgrade()
    {
        if (mTvCancel!= null)
        {
            popuModel = "update";
            mTvTitle.setText("检测到新的设备版本");
            mTvContent.setText("为保证设备的稳定性，请尽快进行升级");
            mTvConfirm.setText("立即升级");
            mTvCancel.setVisibility(View.GONE);
        }
    }

    public interface onClickListener{


        void onConfirm(String model);
        void onCancel();
    }

    public onClickListener getListener() {
        return listener;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }



}
