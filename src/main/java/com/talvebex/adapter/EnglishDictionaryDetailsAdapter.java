/*
 * Binds example sentence pairs, English over Chinese, and switches between an interactive look
 * with a sound icon and a plain print look.
 */
package com.talvebex.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Beans.EnglishDictionaryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class EnglishDictionaryDetailsAdapter extends BaseQuickAdapter<EnglishDictionaryBean.DataBean.SentencesBean,BaseViewHolder> {
    /**
     * Changed by toPrint; it affects only rows bound afterwards, because toPrint does not refresh
     * the list.
     */
    private boolean print=false;
    public EnglishDictionaryDetailsAdapter(){
        super(R.layout.englishdictionart_det_item);
    }

    public void toPrint(boolean isPrint) {
        print=isPrint;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,EnglishDictionaryBean.DataBean.SentencesBean item) {
        helper.setText(R.id.tv_english,item.getEnglishSentence());
        helper.setText(R.id.tv_chinese,item.getChineseSentence());
        TextView tv_english=helper.getView(R.id.tv_english);
        if (print){
            tv_english.setCompoundDrawables(null,null,null,null);
        }else {
            Drawable rightImg = mContext.getResources().getDrawable(R.drawable.sound_click);
            // setCompoundDrawables draws with the drawable's own bounds, so without setting them
            // here the icon would not appear.
            rightImg.setBounds(0, 0, rightImg.getMinimumWidth(), rightImg.getMinimumHeight());
            tv_english.setCompoundDrawables(null,null,rightImg,null);
        }
        // Type 1 marks both lines red; every other type resets both colours, which a recycled row
        // needs after it has shown a red sentence.
        if (item.getType()==1){
            helper.setTextColor(R.id.tv_english,mContext.getResources().getColor(R.color.FF3B30));
            helper.setTextColor(R.id.tv_chinese,mContext.getResources().getColor(R.color.FF3B30));
        }else {
            helper.setTextColor(R.id.tv_english,mContext.getResources().getColor(R.color.black));
            helper.setTextColor(R.id.tv_chinese,mContext.getResources().getColor(R.color.FF999999));
        }
    }
}
