/*
 * Binds views from a GradeSettingActivity layout into the activity's fields and later releases
 * them. The constructor looks up each required view by id in a source view, which is the window's
 * decor view by default. It assigns each view to its field and gives the save button a debounced
 * click listener that calls onViewClicked. unbind may run only once after binding; it nulls every
 * field and detaches that listener.
 */
package com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GradeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private GradeSettingActivity target;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  private View view2131230863;

  @UiThread
  public GradeSettingActivity_ViewBinding(GradeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeSettingActivity_ViewBinding(final GradeSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, 2131231555, "field 'tvBaseTitle'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, 2131231063, "field 'imgBack'", ImageView.class);
    target.changeFacility = Utils.findRequiredViewAsType(source, 2131230885, "field 'changeFacility'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131231363, "field 'recyclerView'", RecyclerView.class);
    // Looked up as a plain View first so the same reference can be cast into btnSave and also
    // stored for unbind.
    view = Utils.findRequiredView(source, 2131230863, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, 2131230863, "field 'btnSave'", Button.class);
    view2131230863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeSettingActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.imgBack = null;
    target.changeFacility = null;
    target.recyclerView = null;
    target.btnSave = null;

    view2131230863.setOnClickListener(null);
    view2131230863 = null;
  }
}
