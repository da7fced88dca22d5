// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): not served by any registry here.
// Makes the holder of a page from the page's layout.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator<H extends Holder<?>> {
    H createHolder(View itemView);

    int getLayoutId();
}
