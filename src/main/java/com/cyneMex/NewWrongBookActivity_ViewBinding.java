/*
 * Binds the views of a NewWrongBookActivity to its fields and sends clicks on the back image, the
 * change_facility layout and the subject text to its onViewClicked method. The constructor looks
 * up each id under the given root view through Utils.findRequiredView, which in ButterKnife throws
 * when an id is missing from the layout. It keeps the three clickable views so that unbind can
 * detach their listeners. unbind then clears every field it set, and it can run only once per
 * binding.
 */
package com.cyneMex;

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
import com.view.MyEditText;

public class NewWrongBookActivity_ViewBinding implements Unbinder {
  private NewWrongBookActivity target;

  /**
   * Kept only so that unbind can detach its click listener. changeFacilityView and tvSubjectView
   * are held for the same reason.
   */
  private View imgBackView;

  private View changeFacilityView;

  private View tvSubjectView;

  @UiThread
  public NewWrongBookActivity_ViewBinding(NewWrongBookActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWrongBookActivity_ViewBinding(final NewWrongBookActivity target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_facility, "field 'changeFacility' and method 'onViewClicked'");
    target.changeFacility = Utils.castView(view, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
    changeFacilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtWrongbookName = Utils.findRequiredViewAsType(source, R.id.edt_wrongbook_name, "field 'edtWrongbookName'", MyEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject' and method 'onViewClicked'");
    target.tvSubject = Utils.castView(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    tvSubjectView = view;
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
    NewWrongBookActivity target = this.target;
    // target is set to null below, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.imgBack = null;
    target.tvRight = null;
    target.changeFacility = null;
    target.edtWrongbookName = null;
    target.recyclerView = null;
    target.tvSubject = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping a
    // reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    changeFacilityView.setOnClickListener(null);
    changeFacilityView = null;
    tvSubjectView.setOnClickListener(null);
    tvSubjectView = null;
  }
}
