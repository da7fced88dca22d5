/*
 * Connects EnglishRecommendFragment's fields to views found by id in the inflated layout, and
 * routes taps on tv_more and img_top to onViewClicked through debouncing click listeners. The
 * constructor does all lookups and wiring at once. unbind reverses it: it nulls the fragment's
 * view fields and removes the two click listeners, and it can run only once per binding. The two
 * clickable views are kept in fields so unbind can still reach them.
 */
package com.PrileNex.fragment;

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

public class EnglishRecommendFragment_ViewBinding implements Unbinder {
  private EnglishRecommendFragment target;

  /**
   * Kept only so unbind can remove the tv_more click listener.
   */
  private View view7f080386;

  private View view7f0801a5;

  @UiThread
  public EnglishRecommendFragment_ViewBinding(final EnglishRecommendFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the quoted text names the field in that
    // error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view7f080386 = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked.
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
    view7f0801a5 = view;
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
    EnglishRecommendFragment target = this.target;
    // target is nulled first, so a second unbind call hits this check and throws.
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

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view7f080386.setOnClickListener(null);
    view7f080386 = null;
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
  }
}
