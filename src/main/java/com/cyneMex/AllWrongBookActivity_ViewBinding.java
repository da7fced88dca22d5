/*
 * Binds AllWrongBookActivity's annotated view fields by finding each id under a root view and
 * casting it to the field's declared type. It routes clicks on img_back and change_facility to
 * onViewClicked through debouncing listeners. unbind reverses this: it nulls every field and
 * detaches both listeners. A second call to unbind throws because target is already null.
 */
package com.cyneMex;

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

public class AllWrongBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AllWrongBookActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View changeFacilityClickView;

  private View imgBackClickView;

  @UiThread
  public AllWrongBookActivity_ViewBinding(AllWrongBookActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllWrongBookActivity_ViewBinding(final AllWrongBookActivity target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
    // The view is looked up once and reused for both the field and the click listener. A required
    // lookup fails when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.change_facility, "field 'changeFacility' and method 'onViewClicked'");
    target.changeFacility = Utils.castView(view, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
    changeFacilityClickView = view;
    // A DebouncingOnClickListener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconAdd = Utils.findRequiredViewAsType(source, R.id.icon_add, "field 'iconAdd'", ImageView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllWrongBookActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvRight = null;
    target.icon = null;
    target.changeFacility = null;
    target.recyclerView = null;
    target.refresh = null;
    target.imgBack = null;
    target.iconAdd = null;
    target.tvBaseTitle = null;

    // Clears the listeners so the released views no longer call back into the activity.
    changeFacilityClickView.setOnClickListener(null);
    changeFacilityClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
