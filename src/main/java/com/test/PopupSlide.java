/*
 * Popup window whose content comes from the popup_slide layout through createPopupById;
 * onViewCreated leaves the inflated view without further setup.
 */
package com.test;

import android.content.Context;
import android.view.View;

import com.fenretia.smartprint.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupSlide extends BasePopupWindow {


    public PopupSlide(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_slide);
    }
}
