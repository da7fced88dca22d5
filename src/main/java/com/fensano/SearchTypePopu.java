/*
 * Popup listing five search kinds. Tapping one records its Code constant in type, reports it
 * through CallBackListener and then closes the popup. getType returns the last choice, or
 * Code.SEARCH_JUYIFANSAN if nothing was tapped.
 */
package com.fensano;

import android.content.Context;
import android.view.View;

import com.Utils.Code;
import com.fenretia.smartprint.R;

import razerdp.basepopup.BasePopupWindow;

public class SearchTypePopu extends BasePopupWindow implements View.OnClickListener {

    /**
     * Last selected search kind; it starts at the first item in the list.
     */
    private int type = Code.SEARCH_JUYIFANSAN;

    public SearchTypePopu(Context context) {
        super(context);

        findViewById(R.id.tv_juyifansan).setOnClickListener(this);
        findViewById(R.id.tv_answer).setOnClickListener(this);
        findViewById(R.id.tv_knowledge).setOnClickListener(this);
        findViewById(R.id.tv_english_word).setOnClickListener(this);
        findViewById(R.id.tv_chinese_word).setOnClickListener(this);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.search_type_popu);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_juyifansan:
                type = Code.SEARCH_JUYIFANSAN;
                // The listener is told before the popup is dismissed.
                mCallBackListener.onItemClick(type);
                dismiss();
                break;

            case R.id.tv_answer:
                type = Code.SEARCH_ANSWER;
                mCallBackListener.onItemClick(type);
                dismiss();
                break;

            case R.id.tv_knowledge:
                type = Code.SEARCH_KNOWLEDGE;
                mCallBackListener.onItemClick(type);
                dismiss();
                break;

            case R.id.tv_english_word:
                type = Code.SEARCH_ENGLISH_WORD;
                mCallBackListener.onItemClick(type);
                dismiss();
                break;

            case R.id.tv_chinese_word:
                type = Code.SEARCH_CHINESE_WORD;
                mCallBackListener.onItemClick(type);
                dismiss();
                break;
        }
    }

    /**
     * Must be set before any item is tapped, since onClick calls it without checking.
     */
    public CallBackListener mCallBackListener;

    public interface CallBackListener {
        void onItemClick(int type);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    /**
     * Keeps the last choice after the popup closes, so it can still be read once the popup is
     * dismissed.
     */
    public int getType() {
        return type;
    }
}
