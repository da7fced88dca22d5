/*
 * Binds five views of ImgPreviewActivity to its fields and sends debounced clicks on
 * change_facility to the activity's onViewClicked, which takes no argument. unbind works once: it
 * clears the fields, then removes the listener from the kept view.
 */
package com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;

public class ImgPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null after it, which makes a second unbind throw.
   */
  private ImgPreviewActivity target;

  /**
   * Kept so unbind can still remove the listener after the target's changeFacility field has been
   * set to null.
   */
  private View changeFacilityView;

  @UiThread
  public ImgPreviewActivity_ViewBinding(ImgPreviewActivity target) {
    // The decor view is used as the search root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgPreviewActivity_ViewBinding(final ImgPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_facility, "field 'changeFacility' and method 'onViewClicked'");
    target.changeFacility = Utils.castView(view, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
    changeFacilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, because only this one view is bound to it.
        target.onViewClicked();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iconPrint = Utils.findRequiredViewAsType(source, R.id.icon_print, "field 'iconPrint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgPreviewActivity target = this.target;
    // Guards against a second unbind on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvBaseTitle = null;
    target.changeFacility = null;
    target.tvRight = null;
    target.iconPrint = null;

    // Uses the saved view, because target.changeFacility was set to null just above.
    changeFacilityView.setOnClickListener(null);
    changeFacilityView = null;
  }
}
