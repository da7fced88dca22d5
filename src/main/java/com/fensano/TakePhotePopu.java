/*
 * A popup with three choices: take a photo, pick from the album, or close. Before it is shown, the
 * caller picks a mode with one of the four setters. Each setter hides the soft keyboard, sets the
 * title, and sets the mode flags. When the user picks the camera or the album, the popup is
 * dismissed and those flags, plus isWrongBook, are passed in one fixed order to
 * PictureSelectorUtils. The camera path first checks the camera and storage permission groups and
 * requests them if they are missing.
 */
package com.fensano;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.R;

import com.Utils.PictureSelectorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TakePhotePopu extends BasePopupWindow implements View.OnClickListener {
    private Activity mContext;
    private boolean isWrongBook = false;  //是否拍错题本
    private boolean printOrCrop = false; //裁剪还是打印
    private boolean cricleDimmed = false; //是否变暗
    /**
     * True only after customView; it is the first flag passed to PictureSelectorUtils on both the
     * camera and album paths.
     */
    private boolean cropViewType = false;
    TextView title;

    public TakePhotePopu(Activity context) {
        super(context);
        this.mContext = context;
        // Views are looked up in the layout returned by onCreateContentView, so that layout must
        // contain title, take_phote, phone_album and tv_exit.
        title = findViewById(R.id.title);
        // All three items share this popup as their listener, and onClick tells them apart by view
        // id.
        findViewById(com.fenretia.smartprint.R.id.take_phote).setOnClickListener(this);
        findViewById(com.fenretia.smartprint.R.id.phone_album).setOnClickListener(this);
        findViewById(com.fenretia.smartprint.R.id.tv_exit).setOnClickListener(this);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(com.fenretia.smartprint.R.layout.take_phote_pupu);
    }


    /**
     * Each mode setter assigns all three flags, so no earlier mode carries over. As (printOrCrop,
     * cricleDimmed, cropViewType) they are: circleAndCrop (true, true, false), justCrop (true,
     * false, false), printView (false, false, false), customView (false, false, true).
     */
    public void circleAndCrop(String text) {
        KeyboardUtils.hideSoftInput(mContext);
        title.setText(text);
        printOrCrop = true;
        cricleDimmed = true;
        cropViewType = false;
    }

    public void justCrop(String text) {
        KeyboardUtils.hideSoftInput(mContext);
        title.setText(text);
        printOrCrop = true;
        cricleDimmed = false;
        cropViewType = false;
    }

    public void printView(String text) {
        KeyboardUtils.hideSoftInput(mContext);
        title.setText(text);
        printOrCrop = false;
        cricleDimmed = false;
        cropViewType = false;
    }

    public void customView(String text) {
        KeyboardUtils.hideSoftInput(mContext);
        title.setText(text);
        printOrCrop = false;
        cricleDimmed = false;
        cropViewType = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.fenretia.smartprint.R.id.take_phote:
                // The popup closes before any permission prompt or camera screen appears, on both
                // the granted and the request paths.
                dismissWithOutAnimate();
                // The camera opens at once only if both groups are granted; if either is missing,
                // both are requested together.
                if (PermissionUtils.isGranted("android.permission-group.CAMERA", "android.permission-group.STORAGE")) {
                    onpeCamera();
                } else {
                    PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.CAMERA")
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    onpeCamera();
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever,
                                                     List<String> permissionsDenied) {
                                    // A denial ends the flow with this toast only, whether or not
                                    // the denial is permanent; the user must tap again to retry.
                                    ToastUtils.showShort("您拒绝了调用相机的权限，我们将无法打开相机。请重新尝试。");
                                }
                            })
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(com.blankj.utilcode.util.UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                    // The same request asks again, and its callback above answers.
                                    shouldRequest.again(true);
                                }
                            })
                            .request();
                }
                break;
            case com.fenretia.smartprint.R.id.phone_album:
                dismissWithOutAnimate();
                // Unlike the camera path, no permission check is made here before the selector
                // opens.
                PictureSelectorUtils.initPictureSelector(mContext, cropViewType, isWrongBook, printOrCrop, cricleDimmed);
                break;
            case com.fenretia.smartprint.R.id.tv_exit:
                dismissWithOutAnimate();
                break;
        }
    }

    /**
     * Takes the same five flags, in the same order, as the album call, so both paths honour the
     * chosen mode.
     */
    private void onpeCamera() {
        PictureSelectorUtils.openCamera(mContext, cropViewType, isWrongBook, printOrCrop, cricleDimmed);
    }

}
