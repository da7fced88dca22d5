/*
 * Binds the splash layout's image view into StartUpPageActivity.img with ButterKnife and clears
 * that reference again on unbind.
 */
package com.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;

public class StartUpPageActivity_ViewBinding implements Unbinder {
  private StartUpPageActivity target;

  @UiThread
  public StartUpPageActivity_ViewBinding(StartUpPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartUpPageActivity_ViewBinding(StartUpPageActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no R.id.img or if that view is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartUpPageActivity target = this.target;
    // Only one unbind is allowed, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
