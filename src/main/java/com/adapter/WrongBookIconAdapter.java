/*
 * Shows one icon per wrong-book entry. It picks the selected or normal drawable from Code by
 * comparing the entry's wrongTitle with the value last passed to select().
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Beans.WrongBookIconBean;
import com.Utils.Code;
import com.Utils.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

public class WrongBookIconAdapter extends BaseQuickAdapter<WrongBookIconBean.DataBean, BaseViewHolder> {
    private String mUrl;
    private final GlideEngine glideEngine;

    public WrongBookIconAdapter(Context mContext, @Nullable List<WrongBookIconBean.DataBean> list) {
        super(R.layout.wrongbook_icon_item, list);
        glideEngine=new GlideEngine(mContext);
    }

    /**
     * Only stores the value, so rows already on screen change after the owner rebinds them, for
     * example with notifyDataSetChanged. A null value matches no entry, since equals is called on
     * the title.
     */
    public void select(String mUrl){
        this.mUrl=mUrl;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WrongBookIconBean.DataBean item) {
        ImageView imgIcon=helper.getView(R.id.img_icon);
        imgIcon.setImageResource(Code.getWrongBookIconN(item.getWrongTitle()));
        if (item.getWrongTitle().equals(mUrl)){
            imgIcon.setImageResource(Code.getWrongBookIconS(item.getWrongTitle()));
        }else {
            imgIcon.setImageResource(Code.getWrongBookIconN(item.getWrongTitle()));
        }
    }

}
