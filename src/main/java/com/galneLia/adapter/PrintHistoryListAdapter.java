/*
 * Shows print history in two row layouts, chosen by each entry's item type. Image rows show the
 * formatted time and load the content through the supplied GlideEngine. Resource rows show the
 * time, the title and the content as text. Every row registers its delete button so clicks on it
 * reach the adapter's child-click listener.
 */
package com.galneLia.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Utils.Code;
import com.Utils.GlideEngine;
import com.Utils.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;
import com.melvonia.PrintHistoryData;

import java.util.List;

public class PrintHistoryListAdapter extends BaseMultiItemQuickAdapter<PrintHistoryData, BaseViewHolder> {

    private GlideEngine glideEngine;

    public PrintHistoryListAdapter(List<PrintHistoryData> data,GlideEngine glideEngines) {
        super(data);
        glideEngine=glideEngines;
        // Each item type is mapped to its layout; convert then binds only the views that layout
        // contains.
        addItemType(Code.H_IMAGE_TYPE, R.layout.history_img_item);
        addItemType(Code.H_RESOURCE_type,R.layout.history_text_item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrintHistoryData item) {
        //子项数据绑定
        if(item.getItemType()==Code.H_IMAGE_TYPE){
            // The numeric date is made into a string by concatenation, because MillsToHHMMSS takes
            // a string.
            helper.setText(R.id.date, TimeUtils.MillsToHHMMSS("" + item.getDate()));
            glideEngine.loadImage(item.getContent(),(ImageView) helper.getView(R.id.img));
        }else if(item.getItemType()==Code.H_RESOURCE_type){
            helper.setText(R.id.date, TimeUtils.MillsToHHMMSS("" + item.getDate()));
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.text_part, item.getContent());
        }
        // Outside the type branches, so both layouts must contain btn_delete.
        helper.addOnClickListener(R.id.btn_delete);
    }

}
