/*
 * Connects TelneVoFragment's two RecyclerViews and its SwipeRefreshLayout to views found by id in
 * the inflated layout, and unbind sets those fields back to null.
 */
package com.TelneVo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;

public class TelneVoFragment_ViewBinding implements Unbinder {
  private TelneVoFragment target;

  @UiThread
  public TelneVoFragment_ViewBinding(TelneVoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, and the quoted text
    // names the field in that error.
    target.recyclerViewCat = Utils.findRequiredViewAsType(source, R.id.recyclerView_cat, "field 'recyclerViewCat'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelneVoFragment target = this.target;
    // A second unbind throws; target is nulled first, so the binding keeps no reference to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCat = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
