/*
 * Connects the fragment's three annotated views to their layout views when ButterKnife.bind runs,
 * and clears them again on unbind; a missing view, or one of the wrong type, makes binding fail
 * with the quoted field name in the message.
 */
package com.talvebex.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;
import com.view.MySearchView;

public class ChineseDictionaryFragment_ViewBinding implements Unbinder {
  private ChineseDictionaryFragment target;

  @UiThread
  public ChineseDictionaryFragment_ViewBinding(ChineseDictionaryFragment target, View source) {
    this.target = target;

    target.mySearchView = Utils.findRequiredViewAsType(source, R.id.mySearchView, "field 'mySearchView'", MySearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChineseDictionaryFragment target = this.target;
    // A second unbind throws, because the target is nulled right after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySearchView = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
