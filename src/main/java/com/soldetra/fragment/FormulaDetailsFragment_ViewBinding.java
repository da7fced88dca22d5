/*
 * Binds three views of FormulaDetailsFragment's layout into its fields and releases them later.
 * The constructor looks each view up by id under the given source view and assigns it to the
 * matching field. unbind nulls those fields and clears the stored target.
 */
package com.soldetra.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;

public class FormulaDetailsFragment_ViewBinding implements Unbinder {
  private FormulaDetailsFragment target;

  @UiThread
  public FormulaDetailsFragment_ViewBinding(FormulaDetailsFragment target, View source) {
    this.target = target;

    target.recyclerViewCat = Utils.findRequiredViewAsType(source, R.id.recyclerView_cat, "field 'recyclerViewCat'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormulaDetailsFragment target = this.target;
    // A second unbind fails here, because the first one has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCat = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
