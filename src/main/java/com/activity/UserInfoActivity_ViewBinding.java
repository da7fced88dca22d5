/*
 * Binds UserInfoActivity's views to its fields with ButterKnife and routes its seven editable rows
 * to onViewClicked. The constructor finds each view under the given root and fails at bind time if
 * a required id is missing. It keeps each clickable row in its own field so unbind can later
 * detach its listener. unbind nulls the activity's bound fields and removes those listeners, and
 * it can run only once because the first call clears target.
 */
package com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;
import com.view.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Kept only so unbind can remove their listeners. The same views are also stored in the
   * activity's fields.
   */
  private View linearHeadClickView;
  private View linearNickNameClickView;
  private View linearSexClickView;
  private View linearAreaClickView;
  private View linearSchoolClickView;
  private View linearGradeClickView;
  private View linearClassClickView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The default root is the window's decor view, so the content view must already be set.
    // UserInfoActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // imgBack and changeFacility are bound without a listener here.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.changeFacility = Utils.findRequiredViewAsType(source, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
    // The description names both the field and the click method, and appears in the exception
    // raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.linear_head, "field 'linearHead' and method 'onViewClicked'");
    target.linearHead = Utils.castView(view, R.id.linear_head, "field 'linearHead'", LinearLayout.class);
    linearHeadClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive within ButterKnife's debounce
    // window, so a quick double tap opens one editor. All seven rows call the same onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_nickName, "field 'linearNickName' and method 'onViewClicked'");
    target.linearNickName = Utils.castView(view, R.id.linear_nickName, "field 'linearNickName'", LinearLayout.class);
    linearNickNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_sex, "field 'linearSex' and method 'onViewClicked'");
    target.linearSex = Utils.castView(view, R.id.linear_sex, "field 'linearSex'", LinearLayout.class);
    linearSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_area, "field 'linearArea' and method 'onViewClicked'");
    target.linearArea = Utils.castView(view, R.id.linear_area, "field 'linearArea'", LinearLayout.class);
    linearAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_school, "field 'linearSchool' and method 'onViewClicked'");
    target.linearSchool = Utils.castView(view, R.id.linear_school, "field 'linearSchool'", LinearLayout.class);
    linearSchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_grade, "field 'linearGrade' and method 'onViewClicked'");
    target.linearGrade = Utils.castView(view, R.id.linear_grade, "field 'linearGrade'", LinearLayout.class);
    linearGradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_class, "field 'linearClass' and method 'onViewClicked'");
    target.linearClass = Utils.castView(view, R.id.linear_class, "field 'linearClass'", LinearLayout.class);
    linearClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar, title and phone views are display-only and get no listener.
    target.circleHead = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'circleHead'", CircleImageView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'tvBaseTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references once it is unbound.
    target.imgBack = null;
    target.changeFacility = null;
    target.linearHead = null;
    target.tvNickname = null;
    target.linearNickName = null;
    target.tvSex = null;
    target.linearSex = null;
    target.tvArea = null;
    target.linearArea = null;
    target.tvSchool = null;
    target.linearSchool = null;
    target.tvGrade = null;
    target.linearGrade = null;
    target.tvClass = null;
    target.linearClass = null;
    target.circleHead = null;
    target.tvBaseTitle = null;
    target.tvPhone = null;

    // Removing the listeners matters because each anonymous listener captures target. Without it,
    // the rows would still call back into the unbound activity.
    linearHeadClickView.setOnClickListener(null);
    linearHeadClickView = null;
    linearNickNameClickView.setOnClickListener(null);
    linearNickNameClickView = null;
    linearSexClickView.setOnClickListener(null);
    linearSexClickView = null;
    linearAreaClickView.setOnClickListener(null);
    linearAreaClickView = null;
    linearSchoolClickView.setOnClickListener(null);
    linearSchoolClickView = null;
    linearGradeClickView.setOnClickListener(null);
    linearGradeClickView = null;
    linearClassClickView.setOnClickListener(null);
    linearClassClickView = null;
  }
}
