/*
 * Binds the activity's layout views to its fields and sends their clicks to a single handler. The
 * constructor looks up each id in a source view tree, casts the view to the field's type and
 * stores it on the target. For clickable views it also attaches a debouncing listener that
 * forwards to target.onViewClicked, and it keeps each such view in a private field of this class.
 * unbind undoes both steps by clearing every target field and detaching every stored listener, and
 * it may succeed only once per instance.
 */
package com.camera;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.noober.background.view.BLView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class WrongUropActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here; it stays set until unbind, and a null value marks
   * the bindings as already cleared.
   */
  private WrongUropActivity target;

  /**
   * Each of these fields holds one clickable view only so that unbind can remove its listener
   * later, since some of those views have no field on the activity to reach them through.
   */
  private View imgEraserClick;

  private View imgRotate1Click;

  private View eraserView1Click;

  private View eraserView2Click;

  private View eraserView3Click;

  private View eraserView4Click;

  private View imgNextClick;

  private View imgLastClick;

  private View addWrongbookClick;

  private View imgPrintClick;

  private View imgSearchClick;

  private View tvSaveEraserClick;

  private View imgCancelEraserClick;

  private View imgOkClick;

  private View linearCancelClick;

  private View relateEraserClick;

  private View relateEraser1Click;

  private View relateEraser2Click;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set: the required-view lookups below fail on any id not found under that root.
   */
  @UiThread
  public WrongUropActivity_ViewBinding(WrongUropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups and listener wiring happen in one pass; if any required id is missing, an
   * exception stops the constructor partway and the fields assigned so far stay set.
   */
  @UiThread
  public WrongUropActivity_ViewBinding(final WrongUropActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because each one needs both a cast into its
    // field and a listener attached.
    View view;
    // findRequiredViewAsType fails with an exception when the id is absent from source or the view
    // is not of the given class, and the quoted description names the field in that error.
    target.ucrop = Utils.findRequiredViewAsType(source, R.id.ucrop, "field 'ucrop'", CropImageView.class);
    target.drawingImageView = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.drawingImageView, "field 'drawingImageView'", TouchImageView.class);
    target.brushContainingView = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.brushContainingView, "field 'brushContainingView'", BrushImageView.class);
    target.relativeEraser = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.relative_eraser, "field 'relativeEraser'", RelativeLayout.class);
    // Lookup and cast are separate here because the untyped view is also needed for the listener;
    // the description names both the field and the method so a failure shows which binding broke.
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.img_eraser, "field 'imgEraser' and method 'onViewClicked'");
    target.imgEraser = Utils.castView(view, com.fenretia.smartprint.R.id.img_eraser, "field 'imgEraser'", ImageView.class);
    // Kept so unbind can reach this view and clear its listener without going through
    // target.imgEraser, which it nulls first.
    imgEraserClick = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled on the main thread, so a quick double tap runs onViewClicked once. Each listener
    // below forwards the clicked view unchanged, so onViewClicked has to tell the sources apart by
    // the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.img_rotate1, "field 'imgRotate1' and method 'onViewClicked'");
    target.imgRotate1 = Utils.castView(view, com.fenretia.smartprint.R.id.img_rotate1, "field 'imgRotate1'", ImageView.class);
    imgRotate1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constraint = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    // eraserView0 is bound as a field only, with no listener, unlike eraserView1 to eraserView4,
    // so a tap on it never reaches onViewClicked.
    target.eraserView0 = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.eraser_view0, "field 'eraserView0'", BLView.class);
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.eraser_view1, "field 'eraserView1' and method 'onViewClicked'");
    target.eraserView1 = Utils.castView(view, com.fenretia.smartprint.R.id.eraser_view1, "field 'eraserView1'", BLView.class);
    eraserView1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.eraser_view2, "field 'eraserView2' and method 'onViewClicked'");
    target.eraserView2 = Utils.castView(view, com.fenretia.smartprint.R.id.eraser_view2, "field 'eraserView2'", BLView.class);
    eraserView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.eraser_view3, "field 'eraserView3' and method 'onViewClicked'");
    target.eraserView3 = Utils.castView(view, com.fenretia.smartprint.R.id.eraser_view3, "field 'eraserView3'", BLView.class);
    eraserView3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.eraser_view4, "field 'eraserView4' and method 'onViewClicked'");
    target.eraserView4 = Utils.castView(view, com.fenretia.smartprint.R.id.eraser_view4, "field 'eraserView4'", BLView.class);
    eraserView4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container fields such as linear1 and constraint are looked up for the activity's own use and
    // take no click handling here.
    target.linear1 = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.linear1, "field 'linear1'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, com.fenretia.smartprint.R.id.img_next, "field 'imgNext'", ImageView.class);
    imgNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.img_last, "field 'imgLast' and method 'onViewClicked'");
    target.imgLast = Utils.castView(view, com.fenretia.smartprint.R.id.img_last, "field 'imgLast'", ImageView.class);
    imgLastClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups go by integer id alone, so the value taken from this resource class must match an id
    // present in the inflated layout, whatever class it is read from.
    view = Utils.findRequiredView(source, com.yalantis.ucrop.R.id.add_wrongbook, "field 'addWrongbook' and method 'onViewClicked'");
    target.addWrongbook = Utils.castView(view, com.yalantis.ucrop.R.id.add_wrongbook, "field 'addWrongbook'", ImageView.class);
    addWrongbookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the imported R class, as do ucrop and loadImg, while most other ids come from a
    // different resource class.
    view = Utils.findRequiredView(source, R.id.img_print, "field 'imgPrint' and method 'onViewClicked'");
    target.imgPrint = Utils.castView(view, R.id.img_print, "field 'imgPrint'", ImageView.class);
    imgPrintClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.yalantis.ucrop.R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, com.yalantis.ucrop.R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constraintBottom = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.constraint_bottom, "field 'constraintBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.tv_save_eraser, "field 'tvSaveEraser' and method 'onViewClicked'");
    target.tvSaveEraser = Utils.castView(view, com.fenretia.smartprint.R.id.tv_save_eraser, "field 'tvSaveEraser'", TextView.class);
    tvSaveEraserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.img_cancel_eraser, "field 'imgCancelEraser' and method 'onViewClicked'");
    target.imgCancelEraser = Utils.castView(view, com.fenretia.smartprint.R.id.img_cancel_eraser, "field 'imgCancelEraser'", ImageView.class);
    imgCancelEraserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constraintEraser = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.constraint_eraser, "field 'constraintEraser'", ConstraintLayout.class);
    // loadImg is read-only from this class's point of view: no listener, only the field assignment
    // and its clearing in unbind.
    target.loadImg = Utils.findRequiredViewAsType(source, R.id.load_img, "field 'loadImg'", ImageView.class);
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.img_ok, "field 'imgOk' and method 'onViewClicked'");
    target.imgOk = Utils.castView(view, com.fenretia.smartprint.R.id.img_ok, "field 'imgOk'", ImageView.class);
    imgOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text fields are bound for the activity to read or fill; no input listeners are set
    // on them here.
    target.edtB = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.edt_b, "field 'edtB'", EditText.class);
    target.edtC = Utils.findRequiredViewAsType(source, com.fenretia.smartprint.R.id.edt_c, "field 'edtC'", EditText.class);
    // This view and the three below are bound for clicks only, with no field on the activity, so
    // their click field here is the only reference that lets unbind detach them.
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.linear_cancel, "method 'onViewClicked'");
    linearCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.relate_eraser, "method 'onViewClicked'");
    relateEraserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.relate_eraser1, "method 'onViewClicked'");
    relateEraser1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.fenretia.smartprint.R.id.relate_eraser2, "method 'onViewClicked'");
    relateEraser2Click = view;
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
    WrongUropActivity target = this.target;
    // A second call, or a call after the fields were cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call hits the guard
    // above even if a step below throws.
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that runs after
    // unbind must not touch these views.
    target.ucrop = null;
    target.drawingImageView = null;
    target.brushContainingView = null;
    target.relativeEraser = null;
    target.imgEraser = null;
    target.imgRotate1 = null;
    target.constraint = null;
    target.eraserView0 = null;
    target.eraserView1 = null;
    target.eraserView2 = null;
    target.eraserView3 = null;
    target.eraserView4 = null;
    target.linear1 = null;
    target.imgNext = null;
    target.imgLast = null;
    target.addWrongbook = null;
    target.imgPrint = null;
    target.imgSearch = null;
    target.constraintBottom = null;
    target.tvSaveEraser = null;
    target.imgCancelEraser = null;
    target.constraintEraser = null;
    target.loadImg = null;
    target.imgOk = null;
    target.edtB = null;
    target.edtC = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity; from here on taps on these views do nothing.
    imgEraserClick.setOnClickListener(null);
    imgEraserClick = null;
    imgRotate1Click.setOnClickListener(null);
    imgRotate1Click = null;
    eraserView1Click.setOnClickListener(null);
    eraserView1Click = null;
    eraserView2Click.setOnClickListener(null);
    eraserView2Click = null;
    eraserView3Click.setOnClickListener(null);
    eraserView3Click = null;
    eraserView4Click.setOnClickListener(null);
    eraserView4Click = null;
    imgNextClick.setOnClickListener(null);
    imgNextClick = null;
    imgLastClick.setOnClickListener(null);
    imgLastClick = null;
    addWrongbookClick.setOnClickListener(null);
    addWrongbookClick = null;
    imgPrintClick.setOnClickListener(null);
    imgPrintClick = null;
    imgSearchClick.setOnClickListener(null);
    imgSearchClick = null;
    tvSaveEraserClick.setOnClickListener(null);
    tvSaveEraserClick = null;
    imgCancelEraserClick.setOnClickListener(null);
    imgCancelEraserClick = null;
    imgOkClick.setOnClickListener(null);
    imgOkClick = null;
    linearCancelClick.setOnClickListener(null);
    linearCancelClick = null;
    relateEraserClick.setOnClickListener(null);
    relateEraserClick = null;
    relateEraser1Click.setOnClickListener(null);
    relateEraser1Click = null;
    // Last of the eighteen stored click views; all of them are nulled here, so this instance holds
    // no views once unbind returns.
    relateEraser2Click.setOnClickListener(null);
    relateEraser2Click = null;
  }
}
