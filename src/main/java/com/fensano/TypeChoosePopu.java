/*
 * A transparent popup with a two-column grid of category types and a separate "全部" (all) entry.
 * Picking a grid item or the all entry stores the choice in selectItem, updates the highlight,
 * reports the choice through mCallBackListener and dismisses. setSelectItem lets the caller preset
 * the highlight before showing. mCallBackListener must be set before the user can click, since
 * both click paths call it directly.
 */
package com.fensano;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Beans.QiPaoCatBean;
import com.adapter.TypeChooseAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class TypeChoosePopu extends BasePopupWindow implements View.OnClickListener {
    private final RecyclerView mRecyclerView;
    private final TypeChooseAdapter sectionAdapter;
    private final ArrayList<QiPaoCatBean.DataBean> mData;
    private final TextView mItemAll;
    private View sView = null;
    /**
     * Holds the type string of the picked grid item, or the literal "全部" after the all entry is
     * chosen or preset.
     */
    public String selectItem = "";
    public CallBackListener mCallBackListener;


    public TypeChoosePopu(Context context, ArrayList<QiPaoCatBean.DataBean> data) {
        super(context);
        this.setBackground(R.color.transparency);
        this.mData = data;
        mRecyclerView = findViewById(R.id.recycler);
        mItemAll = findViewById(R.id.item_all);
        mItemAll.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        sectionAdapter = new TypeChooseAdapter(mData);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item:
                        // position indexes mData, the same list the adapter was built from, so
                        // grid positions and data entries match.
                        QiPaoCatBean.DataBean dataBean = mData.get(position);
                        selectItem = dataBean.getType();
                        sectionAdapter.setSelectItem(selectItem);
                        sectionAdapter.notifyDataSetChanged();
                        // The adapter highlight is updated first and the listener is told next.
                        // Then the all entry is unselected so only one choice looks active, and
                        // the popup closes.
                        mCallBackListener.onSureClick(selectItem);
                        mItemAll.setSelected(false);
                        dismiss(true);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(sectionAdapter);
    }

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        // For the all label, the all entry is marked selected and the adapter gets an empty
        // selection instead of "全部". Any other value goes to the adapter, and the all entry's
        // selected state is left as it was.
        if ("全部".equals(selectItem)) {
            mItemAll.setSelected(true);
            sectionAdapter.setSelectItem("");
            sectionAdapter.notifyDataSetChanged();
        } else {
            sectionAdapter.setSelectItem(selectItem);
            sectionAdapter.notifyDataSetChanged();
        }
    }

    public interface CallBackListener {
        void onSureClick(String selectItem);
    }

    public TypeChoosePopu.CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(TypeChoosePopu.CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.type_choose_layout);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_all:
                // Reuses setSelectItem for the highlighting, then reports the same "全部" label that
                // a caller can pass back into setSelectItem later.
                setSelectItem("全部");
                mCallBackListener.onSureClick("全部");
                dismiss(true);
                break;
        }
    }
}
