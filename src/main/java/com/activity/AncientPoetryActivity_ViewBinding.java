/*
 * Connects AncientPoetryActivity to its layout with ButterKnife: it looks up each view by id,
 * stores it in the activity's matching field, and sends clicks on the back button and on both
 * filter bars to onViewClicked. The three clickable views are kept here so unbind can remove their
 * listeners. unbind then clears every bound field, and it may be called only once per binding.
 */
package com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;
import com.view.MySearchView;

public class AncientPoetryActivity_ViewBinding implements Unbinder {
  private AncientPoetryActivity target;

  private View imgBackClick;
  private View linear1Click;
  private View linear2Click;

  @UiThread
  public AncientPoetryActivity_ViewBinding(AncientPoetryActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AncientPoetryActivity_ViewBinding(final AncientPoetryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error that names the field if the id is missing from the
    // layout or the view has the wrong type.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap does not open
    // two popups or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.changeFacility = Utils.findRequiredViewAsType(source, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
    target.mySearchView = Utils.findRequiredViewAsType(source, R.id.mySearchView, "field 'mySearchView'", MySearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // Because onViewClicked switches on the view id, all three listeners can forward to the same
    // method.
    view = Utils.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = Utils.castView(view, R.id.linear1, "field 'linear1'", LinearLayout.class);
    linear1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = Utils.castView(view, R.id.linear2, "field 'linear2'", LinearLayout.class);
    linear2Click = view;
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
    AncientPoetryActivity target = this.target;
    // A second unbind finds target already null and throws rather than detaching listeners from
    // views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means no later call on this binding can reach the activity.
    this.target = null;

    target.tvBaseTitle = null;
    target.imgBack = null;
    target.changeFacility = null;
    target.mySearchView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.text1 = null;
    target.img1 = null;
    target.linear1 = null;
    target.text2 = null;
    target.img2 = null;
    target.linear2 = null;

    // Removing the listeners frees the views from the anonymous listeners, which hold a reference
    // to the activity.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    linear1Click.setOnClickListener(null);
    linear1Click = null;
    linear2Click.setOnClickListener(null);
    linear2Click = null;
  }
}
