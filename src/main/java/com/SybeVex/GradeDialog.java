package com.SybeVex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Beans.GradeBean;
import com.DraraLix.UpdateUserInfoRequest;
import com.blankj.utilcode.util.SPUtils;
import com.data.GradeData;
import com.fenretia.smartprint.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.fensano.GradeChoosePopu;

import java.util.ArrayList;

public class GradeDialog extends AbsBaseCircleDialog implements View.OnClickListener {
    /**
     * Static, so every call to getInstance overwrites it. It is released when the dialog that set
     * it is destroyed; the popup is built with the dialog's own activity.
     */
    public static Context mContext;

    private String mStoredGrade = "";

    private TextView mTvDialogGrade;

    private String grade = "";

    private GradeChoosePopu mGradeChoosePopu;

    /**
     * The back key does not close the dialog, but a tap outside it does.
     */
    public static GradeDialog getInstance(Context context) {
        mContext = context;
        GradeDialog mGradeDialog = new GradeDialog();
        mGradeDialog.setCanceledBack(false);
        mGradeDialog.setCanceledOnTouchOutside(true);
        mGradeDialog.setBackgroundColor(mContext.getResources().getColor(
                R.color.white));
        return mGradeDialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.grade_dialog_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View mRootView = getView();
        mRootView.findViewById(R.id.linear_dialog_grade).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_dialog).setOnClickListener(this);

        mTvDialogGrade = mRootView.findViewById(R.id.tv_dialog_grade);
        mStoredGrade = SPUtils.getInstance().getString("grade", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mContext == getActivity()) {
            mContext = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_dialog_grade:
                // The popup is built once per dialog and then reused. Each open replaces its
                // sure-click listener, so only the newest one runs.
                if (mGradeChoosePopu == null) {
                    ArrayList<GradeBean> mDatas = GradeData.getSampleData();
                    mGradeChoosePopu = new GradeChoosePopu(getActivity(), mDatas);
                }
                mGradeChoosePopu.showPopupWindow();
                mGradeChoosePopu.setmCallBackListener(new GradeChoosePopu.CallBackListener() {
                    @Override
                    public void onSureClick(String grades) {
                        mTvDialogGrade.setText(grades);
                        // The choice is saved to the "grade" preference at once, before btn_dialog
                        // is tapped. onFail later restores the earlier value.
                        SPUtils.getInstance().put("grade", grades);
                        grade = grades;


                        mGradeChoosePopu.dismiss(true);
                    }
                });

                break;
            case R.id.btn_dialog:
                // If no grade was picked, grade is still "" when passed on. mCallBackListener must
                // be set before this succeeds, or onSuccess cannot report back. A retry after onFail
                // saves the chosen grade again, so the request sends it.
                if (!grade.isEmpty()) {
                    SPUtils.getInstance().put("grade", grade);
                }
                UpdateUserInfoRequest.httpRequest(new UpdateUserInfoRequest.CallBackListener() {
                    @Override
                    public void onSuccess() {
                        dismiss();
                        mCallBackListener.onSuccess(grade);

                    }

                    @Override
                    public void onFail() {
                        // Only the preference is restored. The dialog stays open, and the text view
                        // still shows the chosen grade.
                        SPUtils.getInstance().put("grade", mStoredGrade);
                    }
                });
                break;
        }
    }

    public CallBackListener mCallBackListener;

    public interface CallBackListener {
        public void onSuccess(String grade);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
