/*
 * Shows the wrong-answer book grid: one tile per subject with its title, wrong-answer count,
 * subject icon and background. A special item whose subject is "查看更多" is drawn as a "more" tile
 * with no count.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Beans.WrongBookBean;
import com.Utils.Code;
import com.Utils.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

public class WrongBookAdapter extends BaseQuickAdapter<WrongBookBean.DataBean, BaseViewHolder> {
    /**
     * Built from the given context in the constructor and not used by convert.
     */
    private final GlideEngine glideEngine;
    /**
     * Declared here, so it hides the base adapter's own mContext inside this class.
     */
    private Context mContext;

    public WrongBookAdapter(List<WrongBookBean.DataBean> data, Context context) {
        super(R.layout.wrongbook_item, data);
        this.mContext = context;
        glideEngine = new GlideEngine(context);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WrongBookBean.DataBean item) {
        final ImageView img = helper.getView(R.id.img_book);
        ImageView img_book_bg = helper.getView(R.id.img_book_bg);

        // The literal is compared on the left so a null subject falls to the normal tile instead
        // of throwing.
        if ("查看更多".equals(item.getSubject())) {
            helper.setText(R.id.tv_book_name, item.getSubject());
            helper.setVisible(R.id.tv_wrong_num, false);
            img.setImageResource(R.drawable.icon_wrongbook_more);
            // The more tile gets a white background and its count view hidden, since it has no
            // subject for Code to map.
            img_book_bg.setImageResource(R.color.white);
        } else {
            helper.setVisible(R.id.tv_wrong_num, true);
            helper.setText(R.id.tv_book_name, item.getWrongTitle());
            // The count is shown with a Chinese "wrong answer count:" prefix, for example "错题数：5".
            helper.setText(R.id.tv_wrong_num, "错题数：" + item.getWrongNumber());
            // 设置错题图标
            img.setImageResource(Code.getWrongBookIconW(item.getSubject()));
            // 设置错题背景图
            img_book_bg.setImageResource(Code.getWrongBookBg(item.getSubject()));
        }
    }
}
