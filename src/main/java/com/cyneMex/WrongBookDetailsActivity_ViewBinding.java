/*
 * Binds the views of a WrongBookDetailsActivity to its fields and sends clicks on the back image,
 * the take_wrong_topic button and the filter icon to its onViewClicked method. These are the same
 * ids listed in the activity's @OnClick. Each lookup goes through Utils.findRequiredView, which
 * throws if the layout lacks the id, so the activity's layout must contain all eleven views. The
 * three clickable views are kept in fields so unbind can detach their listeners. unbind nulls
 * every bound field and works only once.
 */
package com.cyneMex;

import android.view.View;
import android.widget.ImageButton;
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

public class WrongBookDetailsActivity_ViewBinding implements Unbinder {
  private WrongBookDetailsActivity target;

  /**
   * Held only so unbind can remove the listener. takeWrongTopicView and imgFiltrateView play the
   * same part.
   */
  private View imgBackView;

  private View takeWrongTopicView;

  private View imgFiltrateView;

  @UiThread
  public WrongBookDetailsActivity_ViewBinding(WrongBookDetailsActivity target) {
    // Uses the window's decor view as the lookup root, which requires setContentView to have run
    // first, as it does in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongBookDetailsActivity_ViewBinding(final WrongBookDetailsActivity target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops extra clicks until the main thread has moved on, so one quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // This id comes from butterknife's R class rather than the app's R class, matching the
    // @BindView on the icon field.
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
    target.iconAdd = Utils.findRequiredViewAsType(source, R.id.icon_add, "field 'iconAdd'", ImageView.class);
    target.changeFacility = Utils.findRequiredViewAsType(source, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.take_wrong_topic, "field 'takeWrongTopic' and method 'onViewClicked'");
    target.takeWrongTopic = Utils.castView(view, R.id.take_wrong_topic, "field 'takeWrongTopic'", ImageButton.class);
    takeWrongTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_filtrate, "field 'imgFiltrate' and method 'onViewClicked'");
    target.imgFiltrate = Utils.castView(view, R.id.img_filtrate, "field 'imgFiltrate'", ImageView.class);
    imgFiltrateView = view;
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
    WrongBookDetailsActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.imgBack = null;
    target.tvRight = null;
    target.icon = null;
    target.iconAdd = null;
    target.changeFacility = null;
    target.takeWrongTopic = null;
    target.recyclerView = null;
    target.refresh = null;
    target.tvBaseTitle = null;
    target.imgFiltrate = null;

    // Each removed listener captured the activity, so detaching it keeps the views from holding on
    // to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    takeWrongTopicView.setOnClickListener(null);
    takeWrongTopicView = null;
    imgFiltrateView.setOnClickListener(null);
    imgFiltrateView = null;
  }
}
