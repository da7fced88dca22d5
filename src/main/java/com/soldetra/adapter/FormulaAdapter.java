/*
 * List adapter that shows each formula category item as a single image in the formula_item row,
 * loaded through the GlideEngine passed to the constructor.
 */
package com.soldetra.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.Beans.FormulaCat1Bean;
import com.Utils.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;

public class FormulaAdapter extends BaseQuickAdapter<FormulaCat1Bean.DataBean, BaseViewHolder> {
    private GlideEngine glideEngine;
    public FormulaAdapter(GlideEngine glideEngine) {
        super(R.layout.formula_item);

        this.glideEngine = glideEngine;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FormulaCat1Bean.DataBean item) {
        // Only the image is bound; the row shows no text from the item.
        glideEngine.loadImage(item.getImageUrl(), (ImageView) helper.getView(R.id.img_formula));
    }
}
