/*
 * Builds preconfigured CircleDialog builders for the app's common dialogs: a text-input prompt,
 * two-button and one-button confirmations, a paper-change illustration chosen by printer model,
 * and a progress dialog. Each factory returns a builder that has not been shown, so the caller
 * still has to show it. Button clicks are forwarded to a DialogCallBack: positiveClick gets the
 * typed text from the input dialog and an empty string from the others. Default button labels come
 * from the application context's string resources.
 */
package com.Utils;

import android.graphics.Color;
import android.view.View;

import com.Application.AppApplication;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soldaVel.PrinterModel;
import com.fenretia.smartprint.R;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.res.drawable.CircleDrawable;
import com.mylhyl.circledialog.res.values.CircleColor;

public class DialogUtils {

    /**
     * Builds the input dialog. Back closes it but an outside tap does not, the keyboard opens at
     * once, emoji are allowed, and the input counter is set to 18. callBack must not be null,
     * because both buttons call it without a check.
     */
    public static CircleDialog.Builder showDialog(String title, String hint, final DialogCallBack callBack) {

        final CircleDialog.Builder dialog = new CircleDialog.Builder();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // A null or empty title leaves the title unset instead of setting an empty one.
        if (!StringUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setInputHint(hint);
        dialog.setInputHeight(115);
        dialog.setInputShowKeyboard(true);
        dialog.setInputEmoji(true);
        dialog.setInputCounter(18);
        dialog.setNegative(AppApplication.getAppContext().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.negativeClick();
            }
        });

        // Passes the typed text to positiveClick and returns true as the listener's result to the
        // library.
        dialog.setPositiveInput(AppApplication.getAppContext().getString(R.string.confirm), (text, v) -> {
            callBack.positiveClick(text);
            return true;
        });

        return dialog;
    }

    /**
     * Builds a two-button confirmation with the default cancel and confirm labels. Unlike the
     * input dialog, it can be dismissed by an outside tap, and this code attaches nothing to that
     * dismissal, so neither callback method runs then.
     */
    public static CircleDialog.Builder showTow(String title, String text, final DialogCallBack callBack) {

        final CircleDialog.Builder dialog = new CircleDialog.Builder();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        if (!StringUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setText(text);
        dialog.setNegative(AppApplication.getAppContext().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.negativeClick();
            }
        });

        dialog.setPositive(AppApplication.getAppContext().getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation has no input, so an empty string stands for the text.
                callBack.positiveClick("");
            }
        });

        return dialog;
    }


    /**
     * Builds the same two-button dialog as above, but with caller-supplied button labels instead
     * of the string resources.
     */
    public static CircleDialog.Builder showTow(String title, String text, String Negativetext, String PositiveText, final DialogCallBack callBack) {

        final CircleDialog.Builder dialog = new CircleDialog.Builder();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        if (!StringUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setText(text);
        dialog.setNegative(Negativetext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.negativeClick();
            }
        });

        dialog.setPositive(PositiveText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.positiveClick("");
            }
        });

        return dialog;
    }


    /**
     * Has a single confirm button and no negative button, so this dialog never calls
     * negativeClick.
     */
    public static CircleDialog.Builder showOneBtn(String title, String text, final DialogCallBack callBack) {

        final CircleDialog.Builder dialog = new CircleDialog.Builder();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        if (!StringUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setText(text);
        dialog.setPositive(AppApplication.getAppContext().getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.positiveClick("");
            }
        });

        return dialog;
    }

    /**
     * Single-button variant whose button label is supplied by the caller.
     */
    public static CircleDialog.Builder showOneBtn(String title, String text, String Positivetext, final DialogCallBack callBack) {

        final CircleDialog.Builder dialog = new CircleDialog.Builder();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        if (!StringUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setText(text);
        dialog.setPositive(Positivetext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.positiveClick("");
            }
        });

        return dialog;
    }


    private DialogCallBack dialogCallBack;

    public static CircleDialog.Builder showImg(String title) {
        // Looks up the printer model from the device type stored in SharedPreferences under
        // Code.DEVICETYPE. The result must not be null, since getModelNo is called on it directly.
        PrinterModel.DataBean printerModel = PrinterModel.getModel(SPUtils.getInstance().getString(Code.DEVICETYPE));
        // This layout is also the fallback. XW003 or XW004 pick the Wi-Fi layout and any number
        // starting with JX picks the JX layout, while XW001, XW002 or any unmatched model keep
        // this one.
        int layout = R.layout.dialog_change_paper;
        if ("XW001".equals(printerModel.getModelNo()) || "XW002".equals(printerModel.getModelNo())) {
            layout = R.layout.dialog_change_paper;
        } else if ("XW003".equals(printerModel.getModelNo()) || "XW004".equals(printerModel.getModelNo())) {
            layout = R.layout.dialog_wifi_change_paper;
        } else if (printerModel.getModelNo().startsWith("JX")) {
            layout = R.layout.dialog_jx_change_paper;
        }

        // Gives the body view a CircleDrawable background in the dialog colour, with all four
        // corner values 0. The only button uses the confirm label and has no listener.
        return new CircleDialog.Builder()
                .setTitle(title)
                .setBodyView(layout, v ->  v.setBackgroundDrawable(new CircleDrawable(CircleColor.DIALOG_BACKGROUND, 0, 0, 0, 0)))
                .setNegative(AppApplication.getAppContext().getString(R.string.confirm), null);
    }


    /**
     * 圆形进度框
     *
     * @param title        弹窗标题(可不传)
     * @param progressText 进度条文字
     */
    public static CircleDialog.Builder progressDialog(String title,String progressText,DialogCallBack callBack) {
        // Reads the application's current printer model, where showImg looks the model up from
        // preferences.
        PrinterModel.DataBean printerModel = AppApplication.getPrinterModel();
        CircleDialog.Builder builder = new CircleDialog.Builder();
        // Neither back nor an outside tap closes this dialog, so the cancel button, which forwards
        // to negativeClick, is the only way out this code provides. The background is forced to
        // white.
        builder.setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .configDialog(params -> params.backgroundColor = Color.WHITE)
                .setTitle(title)
                .setProgressText(progressText)
                .setNegative(AppApplication.getAppContext().getString(R.string.cancel), view -> callBack.negativeClick());
        // Only model LY01 gets the warm-prompt subtitle, drawn at text size 13 in the ARGB colour
        // given below.
        if(printerModel.getModelNo().equals("LY01")){
            builder.setSubTitle(AppApplication.getAppContext().getString(R.string.print_warm_prompt))
                    .configSubTitle(new ConfigSubTitle() {
                        @Override
                        public void onConfig(SubTitleParams params) {
                            params.textSize = 13;
                            params.textColor = 0xFF2EB9FE;//设置子标题颜色
                        }
                    });
        }
        return builder;
    }

    public DialogCallBack getDialogCallBack() {
        return dialogCallBack;
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public interface DialogCallBack {
        public void positiveClick(String text);

        public void negativeClick();

    }

}
