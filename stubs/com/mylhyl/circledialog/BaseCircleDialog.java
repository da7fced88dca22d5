// Stand-in for CircleDialog's BaseCircleDialog (com.mylhyl.circledialog): not served by any registry here.
// A DialogFragment around a framework AlertDialog built from a CircleDialog.Builder.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.params.ButtonParams;

public class BaseCircleDialog extends DialogFragment {
    CircleDialog.Builder builder;
    private ProgressBar mProgressBar;
    private TextView mProgressText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final CircleDialog.Builder b = builder;
        Context context = requireContext();
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(padding, padding / 2, padding, 0);
        AlertDialog.Builder ab = new AlertDialog.Builder(context).setView(body);
        if (b.title != null) {
            android.text.SpannableString title = new android.text.SpannableString(b.title);
            if (b.titleColor != 0) {
                title.setSpan(new android.text.style.ForegroundColorSpan(b.titleColor), 0, title.length(), 0);
            }
            ab.setTitle(title);
        }
        if (b.subTitle != null) {
            TextView subTitle = addText(body, b.subTitle);
            subTitle.setTextSize(b.subTitleParams.textSize);
            subTitle.setTextColor(b.subTitleParams.textColor);
        }
        if (b.text != null) {
            addText(body, b.text);
        }
        if (b.bodyLayout != 0) {
            View view = LayoutInflater.from(context).inflate(b.bodyLayout, body, false);
            body.addView(view);
            if (b.bodyListener != null) {
                b.bodyListener.onCreateBodyView(view);
            }
        }
        final EditText input = b.input ? new EditText(context) : null;
        if (input != null) {
            input.setHint(b.inputHint);
            input.setMinHeight(b.inputHeight);
            input.setGravity(Gravity.TOP | Gravity.START);
            // Only the input's length is capped here, with no counter of the characters left,
            // which the library shows beside its input.
            if (b.inputCounter > 0) {
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(b.inputCounter)});
            }
            body.addView(input);
        }
        if (b.progressText != null) {
            mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            body.addView(mProgressBar);
            mProgressText = addText(body, null);
            refreshView();
        }
        if (b.negativeText != null) {
            ab.setNegativeButton(b.negativeText, null);
        }
        if (b.positiveText != null) {
            ab.setPositiveButton(b.positiveText, null);
        }
        final AlertDialog dialog = ab.create();
        dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        setCancelable(b.cancelable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(b.dialogParams.backgroundColor));
        if (b.inputShowKeyboard) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                bindButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), b.positiveParams, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (b.inputListener != null) {
                            if (b.inputListener.onClick(input.getText().toString(), v)) {
                                dismiss();
                            }
                            return;
                        }
                        if (b.positiveListener != null) {
                            b.positiveListener.onClick(v);
                        }
                        dismiss();
                    }
                });
                bindButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), b.negativeParams, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (b.negativeListener != null) {
                            b.negativeListener.onClick(v);
                        }
                        dismiss();
                    }
                });
            }
        });
        return dialog;
    }

    private static void bindButton(Button button, ButtonParams params, View.OnClickListener listener) {
        button.setTextColor(params.textColor);
        button.setOnClickListener(listener);
    }

    private static TextView addText(LinearLayout body, String text) {
        TextView view = new TextView(body.getContext());
        view.setText(text);
        view.setPadding(0, 0, 0, body.getPaddingTop());
        body.addView(view);
        return view;
    }

    void refreshView() {
        if (mProgressText == null) {
            return;
        }
        mProgressText.setText(builder.progressText);
        mProgressBar.setIndeterminate(builder.progressMax == 0);
        mProgressBar.setMax(builder.progressMax);
        mProgressBar.setProgress(builder.progress);
    }

    public void dialogDismiss() {
        dismiss();
    }
}
