/*
 * Binds the four annotated views of EnglishDictionaryFragment from an inflated layout and clears
 * them on unbind. The constructor looks up each view by id and type, and unbind sets the
 * fragment's fields to null.
 */
package com.talvebex.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;
import com.view.MySearchView;

public class EnglishDictionaryFragment_ViewBinding implements Unbinder {
  private EnglishDictionaryFragment target;

  @UiThread
  public EnglishDictionaryFragment_ViewBinding(EnglishDictionaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mySearchView = Utils.findRequiredViewAsType(source, R.id.mySearchView, "field 'mySearchView'", MySearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.linearText = Utils.findRequiredViewAsType(source, R.id.linear_text, "field 'linearText'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishDictionaryFragment target = this.target;
    // A second unbind throws because the first one cleared target, and target is cleared before
    // the fields so the binding keeps no reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySearchView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.linearText = null;
  }
}
