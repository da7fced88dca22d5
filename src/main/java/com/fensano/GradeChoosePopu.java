/*
 * Shows grades in a four-column grid from grade_choose_layout and hands a chosen grade string to a
 * callback. Tapping an item records its grade as selectItem, highlights it through the adapter,
 * reports it and closes. The sure button instead reports whatever selectItem currently holds and
 * closes. setSelectItem lets the caller preselect a grade before showing the popup.
 */
package com.fensano;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Beans.GradeBean;
import com.Beans.GradeItem;
import com.adapter.GradeChooseAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class GradeChoosePopu extends BasePopupWindow implements View.OnClickListener {

    private final GradeChooseAdapter sectionAdapter;
    private final RecyclerView mRecyclerView;
    /**
     * Keeps the caller's list itself rather than a copy, and the adapter is built on that same
     * list.
     */
    private final ArrayList<GradeBean> mData;
    private View sView = null;
    /**
     * Starts empty, so tapping sure before any pick or setSelectItem call reports an empty string.
     */
    public String selectItem = "";
    public CallBackListener mCallBackListener;

    public GradeChoosePopu(Context context, ArrayList<GradeBean> data) {
        super(context);

        mData = data;


        mRecyclerView = findViewById(R.id.mRecyclerView);
        View Btn_sure = findViewById(R.id.btn_sure);
        Btn_sure.setOnClickListener(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        sectionAdapter = new GradeChooseAdapter(mData);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click listener receives the item's root view, so this case runs only when
                // that root carries the id item.
                switch (view.getId()) {
                    case R.id.item:
                        GradeBean grade = mData.get(position);
                        GradeItem t = grade.t;
                        selectItem = t.getGrade();
                        sectionAdapter.setSelectItem(selectItem);
                        sectionAdapter.notifyDataSetChanged();
                        // mCallBackListener must be set before any tap, because both this line and
                        // the sure button call it without a null check.
                        mCallBackListener.onSureClick(selectItem);
                        dismiss(true);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(sectionAdapter);

    }

    public void setSelectItem(String string) {
        selectItem = string;
        sectionAdapter.setSelectItem(selectItem);
        sectionAdapter.notifyDataSetChanged();

    }

    public GradeChoosePopu.CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(GradeChoosePopu.CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.grade_choose_layout);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_sure:
                mCallBackListener.onSureClick(selectItem);
                dismiss(true);
                break;

        }

    }

    public interface CallBackListener {
        void onSureClick(String item);


    }


}
