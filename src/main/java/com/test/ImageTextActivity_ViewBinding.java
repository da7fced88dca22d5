/*
 * Binds the activity's views and click handlers. The constructor looks each required view up in
 * source, which defaults to the window's decor view, and stores it in the matching field. It
 * routes both buttons to onViewClicked through debouncing listeners. unbind undoes this and may
 * run only once per binding.
 */
package com.test;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;
import com.view.MyEditText;
import com.view.PrintImageView;

public class ImageTextActivity_ViewBinding implements Unbinder {
  private ImageTextActivity target;

  private View btnSaveView;

  private View btn1View;

  @UiThread
  public ImageTextActivity_ViewBinding(ImageTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageTextActivity_ViewBinding(final ImageTextActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept in btnSaveView so unbind can detach its listener after the field is
    // cleared.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", PrintImageView.class);
    target.edtB = Utils.findRequiredViewAsType(source, R.id.edt_b, "field 'edtB'", MyEditText.class);
    target.edtC = Utils.findRequiredViewAsType(source, R.id.edt_c, "field 'edtC'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    btn1View = view;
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
    ImageTextActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.image1 = null;
    target.edtB = null;
    target.edtC = null;
    target.btn1 = null;

    // Removing the listeners drops their captured reference to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
  }
}
