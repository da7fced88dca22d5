/*
 * Shows label strings as selectable chips, each with an optional delete icon, and empty strings
 * collapse their row. Selection is decided in a fixed order on each bind. The allSelect flag sets
 * a default, a non-empty multi-select list then overrides it, and a non-empty single item
 * overrides both. The setters only store state, so the owner rebinds the list to apply them.
 */
package com.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WrongLabelsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean allSelect=false; //是否全选
    private boolean showDel=false; //是否显示删除
    private List<String> mSelcetList=new ArrayList<>();//多选数据
    private String mItem="";//单选数据
    private String customLabel="";

    public WrongLabelsAdapter(List<String> data) {
        super(R.layout.wrong_labels_item, data);
    }

    public void AllSelect(boolean select){
        allSelect=select;
    }

    public void selectList(List<String> selectList){
        mSelcetList=selectList;
    }

    public void selectItem(String selectItem){
        mItem=selectItem;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // An empty label hides the whole relate container, so placeholder entries take no space.
        if (!StringUtils.isEmpty(item)){
            helper.setGone(R.id.relate,true);
            helper.setText(R.id.item, item);
            if (allSelect){
                helper.getView(R.id.item).setSelected(true);
            }else {
                helper.getView(R.id.item).setSelected(false);
            }
            // This is a whole-entry match. With customLabel "ab,cd", only "ab" and "cd" show the
            // delete icon.
            if (!StringUtils.isEmpty(customLabel) && Arrays.asList(customLabel.split(",")).contains(item)){
                helper.setVisible(R.id.img_del, true);
            }else {
                helper.setVisible(R.id.img_del, false);
            }
            // Worked order: take allSelect true, the list ["a"] and mItem "b". Label "b" is first
            // selected, then cleared by the list, then selected again by mItem. Label "a" ends
            // unselected, because mItem is not "a".
            if (mSelcetList!=null && mSelcetList.size()>0){
                if (mSelcetList.contains(item)){
                    helper.getView(R.id.item).setSelected(true);
                }else {
                    helper.getView(R.id.item).setSelected(false);
                }
            }
            // The single-item check runs last, so a non-empty mItem always decides the final state
            // whatever the two earlier steps set.
            if(!StringUtils.isEmpty(mItem)){
                if (item.equals(mItem)){
                    helper.getView(R.id.item).setSelected(true);
                }else {
                    helper.getView(R.id.item).setSelected(false);
                }
            }
            // Both the delete icon and the chip report clicks through the base adapter's
            // item-child click listener, and the owner tells them apart by view id.
            helper.addOnClickListener(R.id.img_del);
            helper.addOnClickListener(R.id.item);
        }else {
            helper.setGone(R.id.relate,false);
        }
    }
}
