/*
 * Binds WrongLabelsActivity's views by id and sends clicks on the back, header-toggle and OK views
 * to its onViewClicked. Both constructors end up in the two-argument one, which looks every view
 * up under a given root. unbind clears the activity's view fields and detaches the three click
 * listeners. The three clickable views are kept in fields so unbind can reach them.
 */
package com.cyneMex;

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

import com.fenretia.smartprint.R;

public class WrongLabelsActivity_ViewBinding implements Unbinder {
    private WrongLabelsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view7f080157;
    private View view7f0800a5;
    private View view7f08008a;

    @UiThread
    public WrongLabelsActivity_ViewBinding(WrongLabelsActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must be in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WrongLabelsActivity_ViewBinding(final WrongLabelsActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type makes the call throw, and the message names
        // the field it was meant for.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        // Looked up as a plain View first, because the same view then gets a click listener and is
        // cast separately for the field.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f080157 = view;
        // DebouncingOnClickListener ignores a click that comes right after another it handled, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change_facility, "field 'changeFacility' and method 'onViewClicked'");
        target.changeFacility = Utils.castView(view, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
        view7f0800a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.importantRecycler = Utils.findRequiredViewAsType(source, R.id.importantRecycler, "field 'importantRecycler'", RecyclerView.class);
        target.causeRecycler = Utils.findRequiredViewAsType(source, R.id.causeRecycler, "field 'causeRecycler'", RecyclerView.class);
        target.sourceRecycler = Utils.findRequiredViewAsType(source, R.id.sourceRecycler, "field 'sourceRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        view7f08008a = view;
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
        WrongLabelsActivity target = this.target;
        // Clearing target right after this check makes a second unbind throw rather than run
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvBaseTitle = null;
        target.imgBack = null;
        target.tvRight = null;
        target.changeFacility = null;
        target.importantRecycler = null;
        target.causeRecycler = null;
        target.sourceRecycler = null;
        target.btnOk = null;

        // Removing the listeners drops the views' references back to the activity.
        view7f080157.setOnClickListener(null);
        view7f080157 = null;
        view7f0800a5.setOnClickListener(null);
        view7f0800a5 = null;
        view7f08008a.setOnClickListener(null);
        view7f08008a = null;
    }
}
