/*
 * Connects the activity's layout views to its fields and sends taps on five views to
 * PrinterListActivity.onViewClicked. The constructor looks up each required view in the source
 * view, casts it to the field's type and stores clickable views locally so that unbind can detach
 * their listeners. unbind clears every field and listener and may run only once per binding.
 */
package com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;

/**
 * 设备列表
 */
public class PrinterListActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which uses a null value to detect a second call.
     */
    private PrinterListActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners. Each is named after its resource
     * id.
     */
    private View view7f080157;
    private View view7f0803a1;
    private View view7f0800a5;
    private View view7f08039f;
    private View view7f08036a;

    @UiThread
    public PrinterListActivity_ViewBinding(PrinterListActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrinterListActivity_ViewBinding(final PrinterListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing from the layout, so every bound view must
        // exist in activity_printer_list.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'tvBaseTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f080157 = view;
        // The debouncing listener ignores repeated taps that come too close together before it
        // forwards to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f0803a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iconAdd = Utils.findRequiredViewAsType(source, R.id.icon_add, "field 'iconAdd'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.change_facility, "field 'changeFacility' and method 'onViewClicked'");
        target.changeFacility = Utils.castView(view, R.id.change_facility, "field 'changeFacility'", LinearLayout.class);
        view7f0800a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_reScan, "field 'tvReScan' and method 'onViewClicked'");
        target.tvReScan = Utils.castView(view, R.id.tv_reScan, "field 'tvReScan'", TextView.class);
        view7f08039f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        // This view has a click handler but no field, so only its listener is kept.
        view = Utils.findRequiredView(source, R.id.tv_faceback, "method 'onViewClicked'");
        view7f08036a = view;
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
        PrinterListActivity target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBaseTitle = null;
        target.imgBack = null;
        target.tvRight = null;
        target.iconAdd = null;
        target.changeFacility = null;
        target.recyclerView = null;
        target.refresh = null;
        target.tvReScan = null;
        target.constraint = null;

        view7f080157.setOnClickListener(null);
        view7f080157 = null;
        view7f0803a1.setOnClickListener(null);
        view7f0803a1 = null;
        view7f0800a5.setOnClickListener(null);
        view7f0800a5 = null;
        view7f08039f.setOnClickListener(null);
        view7f08039f = null;
        view7f08036a.setOnClickListener(null);
        view7f08036a = null;
    }
}
