/*
 * Butter Knife binding for CameraCropActivity. The constructor looks up each view by resource id
 * under a root view and stores it in the activity's fields. It gives twelve clickable views a
 * debounced listener that passes the click to the activity's single onViewClicked method, and
 * keeps those twelve views in its own fields. unbind uses them to detach the listeners and null
 * out the activity's fields. Construct it only after the activity's layout is inflated, and call
 * unbind only once, because a second call throws.
 */
package com.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.noober.background.view.BLView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CameraCropActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity is non-null from construction until unbind. unbind also uses it as a
     * flag: null means the bindings were already cleared.
     */
    private CameraCropActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener. For relate_eraser,
     * relate_eraser1 and relate_eraser2 the activity has no field, so these holders are the only
     * references to those views.
     */
    private View tvSaveEraserClick;
    private View eraserView3Click;
    private View eraserView4Click;
    private View imgNextClick;
    private View imgLastClick;
    private View imgPrintClick;
    private View addWrongbookClick;
    private View imgRotateClick;
    private View linearErrorClick;
    private View relateEraserClick;
    private View relateEraser1Click;
    private View relateEraser2Click;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run. If
     * it has not, the first required lookup fails.
     */
    @UiThread
    public CameraCropActivity_ViewBinding(CameraCropActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id that is missing under source makes Butter Knife's Utils throw an
     * IllegalStateException quoting the description string, for example "field 'toolbarTitle'". A
     * view of the wrong class fails the same way in castView. Ids are named through several R
     * classes, but every one of them must resolve to a view inside source.
     */
    @UiThread
    public CameraCropActivity_ViewBinding(final CameraCropActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // One local is reused for every view that needs both a field and a listener. It is first
        // read untyped so the same reference can be cast into the field and stored in the matching
        // holder.
        View view;
        view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.tv_save_eraser, "field 'tvSaveEraser' and method 'onViewClicked'");
        target.tvSaveEraser = Utils.castView(view, com.fenretia.smartprint.R.id.tv_save_eraser, "field 'tvSaveEraser'", TextView.class);
        tvSaveEraserClick = view;
        // The debouncing listener ignores further clicks until the main thread runs its re-enable
        // post, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every handler below calls this same method, so onViewClicked has to branch on
                // clickedView's id. A new clickable view needs a matching case there or its taps
                // do nothing.
                target.onViewClicked(clickedView);
            }
        });
        // toolbar and the ucrop crop view are bound without listeners. The activity drives them
        // through its own code.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ucrop = Utils.findRequiredViewAsType(source, R.id.ucrop, "field 'ucrop'", CropImageView.class);
        // The TouchImageView and BrushImageView come from the activity's own layout ids, unlike
        // the toolbar ids, which come from another R class.
        target.drawingImageView = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.drawingImageView, "field 'drawingImageView'", TouchImageView.class);
        target.brushContainingView = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.brushContainingView, "field 'brushContainingView'", BrushImageView.class);
        target.relativeEraser = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.relative_eraser, "field 'relativeEraser'", RelativeLayout.class);
        // eraserView0 to eraserView2 are stored only as fields. eraserView3 and eraserView4 below
        // also get click handlers.
        target.eraserView0 = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.eraser_view0, "field 'eraserView0'", BLView.class);
        target.eraserView1 = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.eraser_view1, "field 'eraserView1'", BLView.class);
        target.eraserView2 = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.eraser_view2, "field 'eraserView2'", BLView.class);
        view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.eraser_view3, "field 'eraserView3' and method 'onViewClicked'");
        target.eraserView3 = Utils.castView(view, com.fenretia.smartprint.R.id.eraser_view3, "field 'eraserView3'", BLView.class);
        eraserView3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.eraser_view4, "field 'eraserView4' and method 'onViewClicked'");
        target.eraserView4 = Utils.castView(view, com.fenretia.smartprint.R.id.eraser_view4, "field 'eraserView4'", BLView.class);
        eraserView4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.linear1 = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.linear1, "field 'linear1'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
        target.imgNext = Utils.castView(view, com.fenretia.smartprint.R.id.img_next, "field 'imgNext'", ImageView.class);
        imgNextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.img_last, "field 'imgLast' and method 'onViewClicked'");
        target.imgLast = Utils.castView(view, com.fenretia.smartprint.R.id.img_last, "field 'imgLast'", ImageView.class);
        imgLastClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imgEraser = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.img_eraser, "field 'imgEraser'", ImageView.class);
        // img_print is resolved through the same R class as toolbar_title, not through the one
        // used for the eraser views.
        view = Utils.findRequiredView(source, R.id.img_print, "field 'imgPrint' and method 'onViewClicked'");
        target.imgPrint = Utils.castView(view, R.id.img_print, "field 'imgPrint'", ImageView.class);
        imgPrintClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Both this id and img_rotate come from a third R class. Renaming the view in the layout
        // without updating this lookup breaks binding at startup.
        view = Utils.findRequiredView(source, com.yalantis.ucrop.R.id.add_wrongbook, "field 'addWrongbook' and method 'onViewClicked'");
        target.addWrongbook = Utils.castView(view, com.yalantis.ucrop.R.id.add_wrongbook, "field 'addWrongbook'", ImageView.class);
        addWrongbookClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.yalantis.ucrop.R.id.img_rotate, "field 'imgRotate' and method 'onViewClicked'");
        target.imgRotate = Utils.castView(view, com.yalantis.ucrop.R.id.img_rotate, "field 'imgRotate'", ImageView.class);
        imgRotateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.linear = Utils.findRequiredViewAsType(source, com.yalantis.ucrop.R.id.linear, "field 'linear'", LinearLayout.class);
        target.loadImg = Utils.findRequiredViewAsType(source, R.id.load_img, "field 'loadImg'", ImageView.class);
        target.ucropPhotobox = Utils.findRequiredViewAsType(source, com.yalantis.ucrop.R.id.ucrop_photobox, "field 'ucropPhotobox'", RelativeLayout.class);
        // linear_error is a LinearLayout, so its whole row is clickable rather than a single icon.
        view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.linear_error, "field 'linearError' and method 'onViewClicked'");
        target.linearError = Utils.castView(view, com.fenretia.smartprint.R.id.linear_error, "field 'linearError'", LinearLayout.class);
        linearErrorClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.linearPrint = Utils.findRequiredViewAsType(source, R.id.linear_print, "field 'linearPrint'", LinearLayout.class);
        // The description names only the method, because these three views get a listener but no
        // field on the activity.
        view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.relate_eraser, "method 'onViewClicked'");
        relateEraserClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.relate_eraser1, "method 'onViewClicked'");
        relateEraser1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.relate_eraser2, "method 'onViewClicked'");
        relateEraser2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraCropActivity target = this.target;
        // A second call finds target already null and throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so the binding stops referring to
        // the activity even if a later step throws.
        this.target = null;

        // After this the activity's view fields are null. Code that runs after unbind, such as a
        // late callback, must not touch them.
        target.toolbarTitle = null;
        target.tvSaveEraser = null;
        target.toolbar = null;
        target.ucrop = null;
        target.drawingImageView = null;
        target.brushContainingView = null;
        target.relativeEraser = null;
        target.eraserView0 = null;
        target.eraserView1 = null;
        target.eraserView2 = null;
        target.eraserView3 = null;
        target.eraserView4 = null;
        target.linear1 = null;
        target.imgNext = null;
        target.imgLast = null;
        target.imgEraser = null;
        target.imgPrint = null;
        target.addWrongbook = null;
        target.imgRotate = null;
        target.linear = null;
        target.loadImg = null;
        target.ucropPhotobox = null;
        target.linearError = null;
        target.linearPrint = null;

        // Each anonymous listener holds the final target parameter. Removing it keeps the view
        // from holding on to the activity after unbind, and nulling the holder drops this
        // binding's own reference to the view.
        tvSaveEraserClick.setOnClickListener(null);
        tvSaveEraserClick = null;
        eraserView3Click.setOnClickListener(null);
        eraserView3Click = null;
        eraserView4Click.setOnClickListener(null);
        eraserView4Click = null;
        imgNextClick.setOnClickListener(null);
        imgNextClick = null;
        imgLastClick.setOnClickListener(null);
        imgLastClick = null;
        imgPrintClick.setOnClickListener(null);
        imgPrintClick = null;
        addWrongbookClick.setOnClickListener(null);
        addWrongbookClick = null;
        imgRotateClick.setOnClickListener(null);
        imgRotateClick = null;
        linearErrorClick.setOnClickListener(null);
        linearErrorClick = null;
        // The relate_eraser views are cleared here only, since the activity never held them.
        relateEraserClick.setOnClickListener(null);
        relateEraserClick = null;
        relateEraser1Click.setOnClickListener(null);
        relateEraser1Click = null;
        relateEraser2Click.setOnClickListener(null);
        relateEraser2Click = null;
    }
}
