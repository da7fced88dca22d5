/*
 * Looks up every view named by the activity's @BindView fields in a root view, assigns each one,
 * and routes taps on the three filter headers and the back button to onViewClicked through
 * debouncing listeners. unbind reverses this by nulling the fields, removing the listeners and
 * dropping the target, so the object can be unbound only once.
 */
package com.activity;

import android.view.View;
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
import com.view.MySearchView;

//精美英文短文

public class EnglishPhrasesActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a second unbind is detected.
   */
  private EnglishPhrasesActivity target;

  /**
   * Header and back views are kept here so unbind can detach their listeners after the activity's
   * fields are already nulled.
   */
  private View linear1View;
  private View linear2View;
  private View linear3View;
  private View backView;

  @UiThread
  public EnglishPhrasesActivity_ViewBinding(EnglishPhrasesActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnglishPhrasesActivity_ViewBinding(final EnglishPhrasesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.changeFacility = Utils.findRequiredViewAsType(source, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
    target.mySearchView = Utils.findRequiredViewAsType(source, R.id.mySearchView, "field 'mySearchView'", MySearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    // Each header is both a field and a click target, so it is looked up once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = Utils.castView(view, R.id.linear1, "field 'linear1'", LinearLayout.class);
    linear1View = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables itself, so a
    // double tap cannot open the popup twice or start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = Utils.castView(view, R.id.linear2, "field 'linear2'", LinearLayout.class);
    linear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear3, "field 'linear3' and method 'onViewClicked'");
    target.linear3 = Utils.castView(view, R.id.linear3, "field 'linear3'", LinearLayout.class);
    linear3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    // The back button only has a click binding, with no field to assign.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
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
    EnglishPhrasesActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.changeFacility = null;
    target.mySearchView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.text1 = null;
    target.linear1 = null;
    target.text2 = null;
    target.linear2 = null;
    target.text3 = null;
    target.linear3 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    linear1View.setOnClickListener(null);
    linear1View = null;
    linear2View.setOnClickListener(null);
    linear2View = null;
    linear3View.setOnClickListener(null);
    linear3View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
