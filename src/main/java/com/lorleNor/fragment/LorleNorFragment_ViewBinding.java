/*
 * Binds the views of a LorleNorFragment from its inflated layout. The constructor looks up each
 * required view by id and casts it into the matching fragment field. For six of these views it
 * also keeps a private reference and attaches a debouncing click listener that forwards to the
 * fragment's onViewClicked. unbind reverses all of this: it clears the sixteen fragment fields,
 * detaches the six listeners and drops the references, so it must run after the constructor and
 * only once.
 */
package com.lorleNor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;
import com.view.MyScrollView;

/**
 * Implements Butter Knife's Unbinder, so the fragment can call unbind when its views go away.
 */
public class LorleNorFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private LorleNorFragment target;

    /**
     * These are the views that received click listeners. They are kept here so unbind can still
     * remove the listeners after the fragment's own fields have been nulled.
     */
    private View viewRephotograph;
    private View viewBtnChoose;
    private View viewBtnPrint;
    private View viewLinearTimu;
    private View viewLinearJuyifansan;
    private View viewStartExercise;

    @UiThread
    public LorleNorFragment_ViewBinding(final LorleNorFragment target, View source) {
        this.target = target;

        View view;
        // For clickable views, the view is looked up once and then cast, so the same View object
        // receives both the field assignment and the listener.
        view = Utils.findRequiredView(source, R.id.rephotograph, "field 'rephotograph' and method 'onViewClicked'");
        target.rephotograph = Utils.castView(view, R.id.rephotograph, "field 'rephotograph'", RelativeLayout.class);
        viewRephotograph = view;
        // The debouncing listener suppresses a click that arrives too soon after the previous one,
        // so a quick double tap reaches onViewClicked only once. All six listeners call the same
        // method, which must tell the views apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'onViewClicked'");
        target.btnChoose = Utils.castView(view, R.id.btn_choose, "field 'btnChoose'", RelativeLayout.class);
        viewBtnChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onViewClicked'");
        target.btnPrint = Utils.castView(view, R.id.btn_print, "field 'btnPrint'", RelativeLayout.class);
        viewBtnPrint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handlers are found and cast in a single step, and no reference to
        // them is kept here.
        target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        target.linearWebview = Utils.findRequiredViewAsType(source, R.id.linear_webview, "field 'linearWebview'", RelativeLayout.class);
        target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
        // viewTimu and viewJuyifansan are bound as plain View with no cast.
        target.viewTimu = Utils.findRequiredView(source, R.id.view_timu, "field 'viewTimu'");
        view = Utils.findRequiredView(source, R.id.linear_timu, "field 'linearTimu' and method 'onViewClicked'");
        target.linearTimu = Utils.castView(view, R.id.linear_timu, "field 'linearTimu'", LinearLayout.class);
        viewLinearTimu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvJuyifansan = Utils.findRequiredViewAsType(source, R.id.tv_juyifansan, "field 'tvJuyifansan'", TextView.class);
        target.viewJuyifansan = Utils.findRequiredView(source, R.id.view_juyifansan, "field 'viewJuyifansan'");
        view = Utils.findRequiredView(source, R.id.linear_juyifansan, "field 'linearJuyifansan' and method 'onViewClicked'");
        target.linearJuyifansan = Utils.castView(view, R.id.linear_juyifansan, "field 'linearJuyifansan'", LinearLayout.class);
        viewLinearJuyifansan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_exercise, "field 'startExercise' and method 'onViewClicked'");
        target.startExercise = Utils.castView(view, R.id.start_exercise, "field 'startExercise'", TextView.class);
        viewStartExercise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.webScrollview = Utils.findRequiredViewAsType(source, R.id.web_scrollview, "field 'webScrollview'", MyScrollView.class);
        target.linearStartExercise = Utils.findRequiredViewAsType(source, R.id.linear_start_exercise, "field 'linearStartExercise'", LinearLayout.class);
        // This id is resolved through the R class of the com.yalantis.ucrop package rather than
        // the app's own R.
        target.linear = Utils.findRequiredViewAsType(source, com.yalantis.ucrop.R.id.linear, "field 'linear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local first, so the fragment fields can still be cleared after
        // this.target is set to null.
        LorleNorFragment target = this.target;
        // A second call finds target already null and throws, so unbind cannot be repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rephotograph = null;
        target.btnChoose = null;
        target.btnPrint = null;
        target.constraint = null;
        target.linearWebview = null;
        target.tvTimu = null;
        target.viewTimu = null;
        target.linearTimu = null;
        target.tvJuyifansan = null;
        target.viewJuyifansan = null;
        target.linearJuyifansan = null;
        target.startExercise = null;
        target.recyclerView = null;
        target.webScrollview = null;
        target.linearStartExercise = null;
        target.linear = null;

        // Listeners are removed through the kept View references, because the fragment fields were
        // nulled just above. Each listener captured the fragment, so clearing them drops that link
        // from the views.
        viewRephotograph.setOnClickListener(null);
        viewRephotograph = null;
        viewBtnChoose.setOnClickListener(null);
        viewBtnChoose = null;
        viewBtnPrint.setOnClickListener(null);
        viewBtnPrint = null;
        viewLinearTimu.setOnClickListener(null);
        viewLinearTimu = null;
        viewLinearJuyifansan.setOnClickListener(null);
        viewLinearJuyifansan = null;
        viewStartExercise.setOnClickListener(null);
        viewStartExercise = null;
    }
}
