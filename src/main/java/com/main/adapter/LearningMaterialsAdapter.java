/*
 * Shows an icon for each material label in a list row, chosen by exact match against five fixed
 * Chinese labels.
 */
package com.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class LearningMaterialsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LearningMaterialsAdapter() {
        super(R.layout.learning_materials_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // A label that matches none of the five leaves the image view as it was, which in a
        // recycled row is the previous row's icon.
        if ("智能题库".equals(item)) {
            helper.setImageResource(R.id.img, R.drawable.icon_questionbank);
        } else if ("公式大全".equals(item)) {
            helper.setImageResource(R.id.img, R.drawable.icon_gongshidaquan1);
        } else if ("英语资料".equals(item)) {
            helper.setImageResource(R.id.img, R.drawable.icon_yingyuduanwen1);
        } else if ("语文资料".equals(item)) {
            helper.setImageResource(R.id.img, R.drawable.icon_yuwen1);
        } else if ("英汉词典".equals(item)) {
            helper.setImageResource(R.id.img, R.drawable.icon_yhcd1);
        }
    }
}
