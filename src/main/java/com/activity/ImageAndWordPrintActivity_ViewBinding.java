/*
 * Binds the views of ImageAndWordPrintActivity to its fields and sends clicks on four of them to a
 * single handler. The constructor finds each view by id under the source view and fails if a
 * required view is missing or has the wrong type. For img_back, linear_words, linear_img and
 * change_facility, it keeps the view in a field of its own and sets a debouncing listener that
 * calls the target's onViewClicked with the clicked view. unbind works only once: it clears the
 * target's fields, then removes the listeners and drops the kept views.
 */
package com.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;

public class ImageAndWordPrintActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null after it, which is how a second unbind is detected.
   */
  private ImageAndWordPrintActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, because the target's own field is
   * set to null before that step; the next three fields serve the same purpose.
   */
  private View imgBackView;

  private View linearWordsView;

  private View linearImgView;

  private View changeFacilityView;

  @UiThread
  public ImageAndWordPrintActivity_ViewBinding(ImageAndWordPrintActivity target) {
    // When only the activity is given, the search root is the window's decor view, so ids are
    // looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageAndWordPrintActivity_ViewBinding(final ImageAndWordPrintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description string is used in the
    // resulting error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores repeated rapid clicks; all four views share one
    // onViewClicked(View), which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no extra reference to them
    // is kept.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iconPrint = Utils.findRequiredViewAsType(source, R.id.icon_print, "field 'iconPrint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_words, "field 'linearWords' and method 'onViewClicked'");
    target.linearWords = Utils.castView(view, R.id.linear_words, "field 'linearWords'", LinearLayout.class);
    linearWordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_img, "field 'linearImg' and method 'onViewClicked'");
    target.linearImg = Utils.castView(view, R.id.linear_img, "field 'linearImg'", LinearLayout.class);
    linearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.iconAdd = Utils.findRequiredViewAsType(source, R.id.icon_add, "field 'iconAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.change_facility, "field 'changeFacility' and method 'onViewClicked'");
    target.changeFacility = Utils.castView(view, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
    changeFacilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.linearView = Utils.findRequiredViewAsType(source, R.id.linear_view, "field 'linearView'", LinearLayout.class);
    target.imgPrint = Utils.findRequiredViewAsType(source, R.id.img_print, "field 'imgPrint'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.relate = Utils.findRequiredViewAsType(source, R.id.relate, "field 'relate'", RelativeLayout.class);
    target.baseTitleView = Utils.findRequiredViewAsType(source, R.id.base_title_view, "field 'baseTitleView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAndWordPrintActivity target = this.target;
    // A second unbind fails here instead of touching an activity whose bindings were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any fields are reset.
    this.target = null;

    target.imgBack = null;
    target.tvRight = null;
    target.iconPrint = null;
    target.linearWords = null;
    target.linearImg = null;
    target.tvBaseTitle = null;
    target.icon = null;
    target.iconAdd = null;
    target.changeFacility = null;
    target.frame = null;
    target.scrollView = null;
    target.linearView = null;
    target.imgPrint = null;
    target.linear = null;
    target.relate = null;
    target.baseTitleView = null;

    // Listeners are removed through the views saved in the constructor, because the target's
    // fields were set to null just above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    linearWordsView.setOnClickListener(null);
    linearWordsView = null;
    linearImgView.setOnClickListener(null);
    linearImgView = null;
    changeFacilityView.setOnClickListener(null);
    changeFacilityView = null;
  }
}
