// Stand-in for CircleDialog (com.mylhyl.circledialog): not served by any registry here.
// The builder collects what the callers set; BaseCircleDialog shows it as a framework AlertDialog.
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;

public final class CircleDialog {

    public static class Builder {
        boolean canceledOnTouchOutside = true;
        boolean cancelable = true;
        String title;
        int titleColor;
        String subTitle;
        String text;
        boolean input;
        String inputHint;
        int inputHeight;
        int inputCounter;
        boolean inputShowKeyboard;
        int bodyLayout;
        OnCreateBodyViewListener bodyListener;
        String progressText;
        int progressMax;
        int progress;
        String positiveText;
        View.OnClickListener positiveListener;
        OnInputClickListener inputListener;
        String negativeText;
        View.OnClickListener negativeListener;
        final DialogParams dialogParams = new DialogParams();
        final SubTitleParams subTitleParams = new SubTitleParams();
        final ButtonParams positiveParams = new ButtonParams();
        final ButtonParams negativeParams = new ButtonParams();
        private BaseCircleDialog dialog;

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder configSubTitle(ConfigSubTitle config) {
            config.onConfig(subTitleParams);
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setInputHint(String hint) {
            input = true;
            inputHint = hint;
            return this;
        }

        public Builder setInputHeight(int height) {
            inputHeight = height;
            return this;
        }

        public Builder setInputCounter(int maxLen) {
            inputCounter = maxLen;
            return this;
        }

        public Builder setInputShowKeyboard(boolean show) {
            inputShowKeyboard = show;
            return this;
        }

        // Emoji are never filtered out here, which is what the callers ask for.
        public Builder setInputEmoji(boolean emoji) {
            return this;
        }

        public Builder setBodyView(int layoutRes, OnCreateBodyViewListener listener) {
            bodyLayout = layoutRes;
            bodyListener = listener;
            return this;
        }

        public Builder setProgressText(String text) {
            progressText = text;
            return this;
        }

        public Builder setProgress(int max, int progress) {
            progressMax = max;
            this.progress = progress;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            input = true;
            positiveText = text;
            inputListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public void refresh() {
            if (dialog != null) {
                dialog.refreshView();
            }
        }

        public BaseCircleDialog show(FragmentManager manager) {
            dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}
