/*
 * Looks up the fragment's two lists and its swipe-refresh layout in the inflated view and writes
 * them into its fields. Binding fails at once if an id is missing or has the wrong type. unbind
 * nulls those fields again.
 */
package com.PrileNex.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;

public class PrileNexFragment_ViewBinding implements Unbinder {
  private PrileNexFragment target;

  @UiThread
  public PrileNexFragment_ViewBinding(PrileNexFragment target, View source) {
    this.target = target;

    target.recyclerViewCat = Utils.findRequiredViewAsType(source, R.id.recyclerView_cat, "field 'recyclerViewCat'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrileNexFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCat = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
