/*
 * Fills one row of the wrong-question-book list per WrongBookBean.DataBean. Each row gets the
 * title, the question count, the subject text, a subject-specific icon and background, and a
 * formatted timestamp. The edit and delete buttons and the row body register as child-click
 * targets, so the hosting screen handles those taps through the adapter's child-click listener.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Beans.WrongBookBean;
import com.Utils.Code;
import com.Utils.GlideEngine;
import com.Utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

import java.util.List;

public class AllWrongBookAdapter extends BaseQuickAdapter<WrongBookBean.DataBean, BaseViewHolder> {

    /**
     * Created once per adapter from the constructor context and kept for the adapter's lifetime.
     */
    private final GlideEngine glideEngine;
    private Context mContext;

    public AllWrongBookAdapter(List<WrongBookBean.DataBean> dataList, Context context) {
        super(R.layout.all_wrongbook_item, dataList);
        mContext = context;
        glideEngine = new GlideEngine(context);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WrongBookBean.DataBean item) {
        helper.setText(R.id.book_name, item.getWrongTitle());
        helper.setText(R.id.wrong_num, "错题数：" + item.getWrongNumber());
        helper.setText(R.id.tv_subject, "科目：" + item.getSubject());
        ImageView img = helper.getView(R.id.img_book_bg);

        // The subject string picks both the icon and the row background drawable through the Code
        // helpers.
        img.setImageResource(Code.getWrongBookIconC(item.getSubject()));
        ConstraintLayout main = helper.getView(R.id.main);
        main.setBackgroundResource(Code.getWrongBookIconL(item.getSubject()));

        int i = helper.getAdapterPosition() % 5;

        // When a record has no timestamp the time is set to empty text; otherwise a recycled row
        // would keep the previous record's date.
        if (item.getTimeStamp() != null) {
            String timeStampMs = TimeUtils.MillsToString(item.getTimeStamp());
            helper.setText(R.id.time, timeStampMs);
        } else {
            helper.setText(R.id.time, "");
        }

        helper.addOnClickListener(R.id.btn_compile);
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.main);

    }
}
