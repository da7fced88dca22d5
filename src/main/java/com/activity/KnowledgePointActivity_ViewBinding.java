/*
 * Connects KnowledgePointActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields, and it routes clicks on the back image and on the back
 * view to onViewClicked. unbind reverses all of this. Both clickable views are also kept here,
 * because unbind must still remove their listeners after it has cleared the activity's own fields.
 */
package com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;

public class KnowledgePointActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * released.
   */
  private KnowledgePointActivity target;

  private View imgBackView;

  /**
   * The back view has no matching field in the activity, so this reference is the only handle
   * unbind has for removing its listener.
   */
  private View backView;

  @UiThread
  public KnowledgePointActivity_ViewBinding(KnowledgePointActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgePointActivity_ViewBinding(final KnowledgePointActivity target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    View view;
    // A single lookup serves both the field and the click handler; castView then checks the type
    // of that same view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.iconAdd = Utils.findRequiredViewAsType(source, R.id.icon_add, "field 'iconAdd'", ImageView.class);
    target.changeFacility = Utils.findRequiredViewAsType(source, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
    target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'tvCheckNum'", TextView.class);
    target.checkRecycler = Utils.findRequiredViewAsType(source, R.id.check_recycler, "field 'checkRecycler'", RecyclerView.class);
    target.pointsRecycler = Utils.findRequiredViewAsType(source, R.id.points_recycler, "field 'pointsRecycler'", RecyclerView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgePointActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.imgBack = null;
    target.tvRight = null;
    target.icon = null;
    target.iconAdd = null;
    target.changeFacility = null;
    target.tvCheckNum = null;
    target.checkRecycler = null;
    target.pointsRecycler = null;
    target.tvBaseTitle = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a path to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
