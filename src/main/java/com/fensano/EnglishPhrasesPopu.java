/*
 * Shows a four-column grid of phrase entries from the english_phrases_popu layout, reports a
 * tapped entry to a listener, then closes. The caller loads the entries and a category number with
 * setData. A tap sends the entry's own type string together with that stored number.
 */
package com.fensano;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Beans.EnglishPhrasesPopuBean;
import com.adapter.EnglishPhrasesPopuAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class EnglishPhrasesPopu extends BasePopupWindow {
    private final EnglishPhrasesPopuAdapter adapter1;
    /**
     * Category number supplied by setData and echoed back unchanged with every tap.
     */
    public int type = 0;
    private popuItemClikeListener onItemClickListener;

    public EnglishPhrasesPopu(Context context) {
        super(context);
        final RecyclerView r2 = findViewById(R.id.r1);
        r2.setHasFixedSize(true);
        r2.setLayoutManager(new GridLayoutManager(context, 4));
        adapter1 = new EnglishPhrasesPopuAdapter();
        r2.setAdapter(adapter1);
        onItemClick();
    }

    private void onItemClick() {

        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EnglishPhrasesPopuBean o = (EnglishPhrasesPopuBean) adapter.getData().get(position);
                // setOnItemClickListener must have been called first, since the listener is
                // invoked without a null check. For example, after setData(list, 2), tapping an
                // entry sends its type string and 2.
                onItemClickListener.onItemClick(o.getType(), type);
                dismiss(true);
            }
        });
    }

    public void setData(List<EnglishPhrasesPopuBean> list, int typ) {
        type = typ;
        adapter1.setNewData(list);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.english_phrases_popu);
    }

    public popuItemClikeListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(popuItemClikeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface popuItemClikeListener {
        void onItemClick(String data, int type);

    }
}
