/*
 * Shows a list of grade entries on a transparent background from the formula_filtrate_popu layout
 * and reports the picked entry to a callback. The constructor copies the caller's list into mList,
 * which the adapter also holds, so setDate refreshes the rows by refilling that same list. A tap
 * on an item's child view with id item marks it selected in the adapter, passes it to the callback
 * and closes. Tapping the constraint view closes the popup without a choice.
 */
package com.fensano;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Beans.GradeBean;
import com.Beans.GradeItem;
import com.adapter.FormulaFiltratePopuAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class FormulaFiltratePopu extends BasePopupWindow implements View.OnClickListener{
    private final RecyclerView mRecyclerView;
    private final FormulaFiltratePopuAdapter popuAdapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place rather than reassigned
     * for the adapter to see new data.
     */
    private ArrayList<GradeBean> mList = new ArrayList<>();
    private String selectItem;
    public  CallBackListener        callBackListener;


    public FormulaFiltratePopu(Context context,ArrayList<GradeBean> list)
    {
        super(context);
        setBackground(R.color.transparency);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mList.addAll(list);

        popuAdapter = new FormulaFiltratePopuAdapter(mList);
        mRecyclerView.setAdapter(popuAdapter);
        popuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId())
                {
                    case R.id.item:
                        GradeBean grade = mList.get(position);
                        GradeItem t = grade.t;
                        selectItem = t.getGrade();
                        popuAdapter.setSelectItem(selectItem,t.getHead());
                        popuAdapter.notifyDataSetChanged();
                        // Passes the entry's own stored position from getPos, not the adapter
                        // position. callBackListener must be set first, since it is called without
                        // a null check.
                        callBackListener.onClick(grade,grade.getPos());
                        dismiss(true);
                        break;

                }
            }
        });



        findViewById(R.id.constraint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
    }


    public void setSelectItem(String mSelectItem,String head)
    {
        selectItem = mSelectItem;
        popuAdapter.setSelectItem(mSelectItem,head);
        popuAdapter.notifyDataSetChanged();
    }

    /**
     * Clearing and refilling keeps the adapter pointed at the same list; an empty input leaves the
     * popup showing no rows.
     */
    public void setDate(ArrayList<GradeBean> list)
    {
        mList.clear();
        mList.addAll(list);
        popuAdapter.notifyDataSetChanged();
    }


    public CallBackListener getCallBackListener() {
        return callBackListener;
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.formula_filtrate_popu);
    }

    @Override
    public void onClick(View view) {
    }

    public interface CallBackListener
    {
        void onClick(GradeBean grade,int position);
    }
}
