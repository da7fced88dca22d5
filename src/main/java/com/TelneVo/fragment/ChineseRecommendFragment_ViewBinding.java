/*
 * Connects ChineseRecommendFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the matching fragment field, and routes clicks on tv_more and img_top
 * to the fragment's onViewClicked. unbind reverses this by clearing the fragment fields and
 * detaching both click listeners. The target reference is cleared on the first unbind, so a second
 * call throws.
 */
package com.TelneVo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fenretia.smartprint.R;

public class ChineseRecommendFragment_ViewBinding implements Unbinder {
  private ChineseRecommendFragment target;

  /**
   * The two clickable views are kept so that unbind can remove the listeners it attached.
   */
  private View tvMoreView;
  private View imgTopView;

  @UiThread
  public ChineseRecommendFragment_ViewBinding(final ChineseRecommendFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type, and the quoted
    // description names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // A DebouncingOnClickListener ignores rapid repeated taps, so one burst of taps triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewAlbum = Utils.findRequiredViewAsType(source, R.id.recyclerView_album, "field 'recyclerViewAlbum'", RecyclerView.class);
    target.recyclerViewArticle = Utils.findRequiredViewAsType(source, R.id.recyclerView_article, "field 'recyclerViewArticle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onViewClicked'");
    target.imgTop = Utils.castView(view, R.id.img_top, "field 'imgTop'", ImageView.class);
    imgTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChineseRecommendFragment target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvMore = null;
    target.recyclerViewAlbum = null;
    target.recyclerViewArticle = null;
    target.refresh = null;
    target.scrollview = null;
    target.tvLoading = null;
    target.imgTop = null;

    // The listeners are removed from the views as well, because the views can outlive the binding
    // and the listeners hold the fragment.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    imgTopView.setOnClickListener(null);
    imgTopView = null;
  }
}
