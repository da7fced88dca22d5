/*
 * Binds LorleNorActivity's annotated view fields and click handler to its layout. The constructor
 * finds each view by id under the source view and casts it to the field's type, failing with the
 * given description if it is missing. The back, empty-image and retry views get listeners that
 * forward to onViewClicked. unbind undoes this once: it nulls the activity's fields and detaches
 * the three listeners.
 */
package com.lorleNor.activity;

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
import com.noober.background.view.BLButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LorleNorActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds it null and throws.
   */
  private LorleNorActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View viewImgBack;

  private View viewImgNone;

  private View viewBtnAgain;

  @UiThread
  public LorleNorActivity_ViewBinding(LorleNorActivity target) {
    // Binding from the activity uses its window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LorleNorActivity_ViewBinding(final LorleNorActivity target,
      View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // missing, and castView then checks the view's type on its own.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step, posted to the main
    // thread after the first click, has run. A fast double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.changeFacility = Utils.findRequiredViewAsType(source, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_none, "field 'imgNone' and method 'onViewClicked'");
    target.imgNone = Utils.castView(view, R.id.img_none, "field 'imgNone'", ImageView.class);
    viewImgNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.indicatorLine = Utils.findRequiredViewAsType(source, R.id.indicator_line, "field 'indicatorLine'", MagicIndicator.class);
    target.linearIndicator = Utils.findRequiredViewAsType(source, R.id.linear_indicator, "field 'linearIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onViewClicked'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", BLButton.class);
    viewBtnAgain = view;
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
    LorleNorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.imgBack = null;
    target.changeFacility = null;
    target.viewPager = null;
    target.imgNone = null;
    target.indicatorLine = null;
    target.linearIndicator = null;
    target.btnAgain = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgNone.setOnClickListener(null);
    viewImgNone = null;
    viewBtnAgain.setOnClickListener(null);
    viewBtnAgain = null;
  }
}
