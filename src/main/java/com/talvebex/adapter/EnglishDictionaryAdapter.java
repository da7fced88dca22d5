/*
 * Binds an English word entry to a row: the word, UK and US phonetics each after a label and tab,
 * its meanings one per line, and two click targets whose taps reach the adapter's child-click
 * listener.
 */
package com.talvebex.adapter;

import androidx.annotation.NonNull;

import com.Beans.EnglishDictionaryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class EnglishDictionaryAdapter extends BaseQuickAdapter<EnglishDictionaryBean.DataBean,BaseViewHolder> {
    public EnglishDictionaryAdapter(){
        super(R.layout.english_dictionary_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,EnglishDictionaryBean.DataBean item) {
        helper.setText(R.id.tv_english,item.getWord());
        helper.setText(R.id.tv_Uk_symbol,"英	"+item.getYinbiao_England());
        helper.setText(R.id.tv_Usa_symbol,"美	"+item.getYinbiao_USA());
        StringBuffer buffer=new StringBuffer();
        // Each meaning becomes its word type directly followed by its description and a newline,
        // so the text ends with a trailing newline.
        for (EnglishDictionaryBean.DataBean.WordDescriptionsBean bean:item.getWordDescriptions()){
            buffer.append(bean.getWordType());
            buffer.append(bean.getWordDes());
            buffer.append("\n");
        }
        helper.setText(R.id.wordDescriptions,buffer.toString());
        // pronunciation click targets (UK / US)
        helper.addOnClickListener(2131231079).addOnClickListener(2131231142);
    }
}
