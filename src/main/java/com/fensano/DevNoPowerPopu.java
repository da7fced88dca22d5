package com.fensano;

import android.content.Context;
import android.view.View;

import com.fenretia.smartprint.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup telling the user that the printer's battery is low; "知道了" closes it.
 */
public class DevNoPowerPopu extends BasePopupWindow {
    public DevNoPowerPopu(Context context) {
        super(context);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dev_no_power_popu);
    }
}
