// Stand-in for Alibaba Feedback (com.alibaba.sdk.android.feedback): a feedback service; shows a plain dialog over the
// top activity and keeps sent text in memory, sends nothing.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAPI {
    /** The activity the feedback page was last opened over. */
    public static Activity activity;
    public static final List<String> sent = new ArrayList<>();
    private static String userNick;

    public static void setUserNick(String nick) {
        userNick = nick;
    }

    public static void openFeedbackActivity() {
        activity = ActivityUtils.getTopActivity();
        final EditText editText = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle(userNick)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> sent.add(editText.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
