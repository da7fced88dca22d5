/*
 * Shows a loading dialog with a GIF view, centred on screen, that touches outside it never
 * dismiss; whether the back key cancels it depends on the show flag.
 */
package com.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.Utils.EventBusUtils;
import com.fenretia.smartprint.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 全局的加载对话框，通过单例获取
 */

public class MyProgressDialog extends Dialog {
    private static MyProgressDialog mMyProgressDialog;
    private GifImageView mLoading;
    private Context mContext;
    private GifDrawable gifFromAssets;

    public MyProgressDialog(Context context) {
        this(context, R.style.MyDialogStyle, true);
    }

    /**
     * Creates one shared dialog lazily, using double-checked locking on EventBusUtils.class. The
     * context from the first call is kept for every later caller.
     */
    public static MyProgressDialog getInstance(Context context) {
        if (mMyProgressDialog == null) {
            synchronized (EventBusUtils.class) {
                if (mMyProgressDialog == null) {
                    mMyProgressDialog = new MyProgressDialog(context);
                }
            }
        }

        return mMyProgressDialog;
    }

    public MyProgressDialog(Context context, boolean show) {
        this(context, R.style.MyDialogStyle, show);
    }

    /**
     * Every constructor ends here. show is passed to setCancelable, so false means the back key
     * can't cancel the dialog.
     */
    public MyProgressDialog(Context context, int themeResId, boolean show) {
        super(context, themeResId);
        mContext = context;
        setCanceledOnTouchOutside(false);
        setCancelable(show);
        Window window = getWindow();
        window.getAttributes();
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.myprogressdialog_layout);
        mLoading = findViewById(R.id.img_loading);
    }
}
