/*
 * Lets the user crop a picture, optionally erase parts of it with a brush, and then hand the
 * cropped PNG to one of four follow-up screens. onCreate reads the source path and options from
 * the launching Intent, and initView loads the bitmap into the crop view. Eraser mode swaps the
 * crop UI for the drawing views, and the working bitmap mBitmap is passed between them through
 * BitmapEraserTouchListener. Each action button sets exactly one of four public flags before
 * calling cropImage, which saves the crop and routes it by whichever flag is set. Back and the
 * cancel link reopen the camera, and onActivityResult either reloads a new photo through initView
 * or closes the screen.
 */
package com.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Utils.Code;
import com.Utils.ImageDisposeUtil;
import com.Utils.PictureSelectorUtils;
import com.Utils.StartActivityUtils;
import com.activity.PrintPreviewActivity;
import com.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.main.MainFragmentActivity;
import com.noober.background.view.BLView;
import com.lorleNor.activity.AddWrongQuestionActivity;
import com.lorleNor.activity.LorleNorActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.yalantis.ucrop.R;
import com.yalantis.ucrop.util.FileUtils;

public class WrongUropActivity extends BaseActivity {

    /**
     * Views are bound by ButterKnife.bind in onCreate and stay null until then, so initView and
     * the click handlers only work after binding.
     */
    @BindView(com.fenretia.smartprint.R.id.constraint)
    ConstraintLayout constraint;
    @BindView(com.fenretia.smartprint.R.id.img_next)
    ImageView imgNext;
    @BindView(com.fenretia.smartprint.R.id.eraser_view0)
    BLView eraserView0;
    @BindView(com.fenretia.smartprint.R.id.eraser_view1)
    BLView eraserView1;
    @BindView(com.fenretia.smartprint.R.id.eraser_view2)
    BLView eraserView2;
    @BindView(com.fenretia.smartprint.R.id.eraser_view3)
    BLView eraserView3;
    @BindView(com.fenretia.smartprint.R.id.eraser_view4)
    BLView eraserView4;
    @BindView(com.fenretia.smartprint.R.id.img_last)
    ImageView imgLast;
    @BindView(com.fenretia.smartprint.R.id.img_cancel_eraser)
    ImageView imgCancelEraser;
    @BindView(com.fenretia.smartprint.R.id.tv_save_eraser)
    TextView tvSaveEraser;
    @BindView(com.fenretia.smartprint.R.id.relative_eraser)
    RelativeLayout relativeEraser;
    @BindView(com.fenretia.smartprint.R.id.drawingImageView)
    TouchImageView drawingImageView;
    @BindView(com.fenretia.smartprint.R.id.brushContainingView)
    BrushImageView brushContainingView;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(com.luck.picture.lib.R.id.img_print)
    ImageView imgPrint;
    @BindView(R.id.add_wrongbook)
    ImageView addWrongbook;
    @BindView(com.fenretia.smartprint.R.id.linear1)
    LinearLayout linear1;
    @BindView(com.fenretia.smartprint.R.id.edt_b)
    EditText edtB;
    @BindView(com.fenretia.smartprint.R.id.img_eraser)
    ImageView imgEraser;
    @BindView(com.fenretia.smartprint.R.id.edt_c)
    EditText edtC;
    @BindView(com.fenretia.smartprint.R.id.img_rotate1)
    ImageView imgRotate1;
    @BindView(com.fenretia.smartprint.R.id.constraint_eraser)
    ConstraintLayout constraintEraser;
    @BindView(com.luck.picture.lib.R.id.load_img)
    ImageView loadImg;
    @BindView(com.luck.picture.lib.R.id.ucrop)
    CropImageView ucrop;
    @BindView(com.fenretia.smartprint.R.id.img_ok)
    ImageView imgOk;
    @BindView(com.fenretia.smartprint.R.id.constraint_bottom)
    ConstraintLayout constraintBottom;
    /**
     * The four action flags. Each action handler sets one to true and the rest to false, so
     * cropImage picks a single destination, checking searchAnswer first, then printImage,
     * addWrongBook and cropImg.
     */
    public boolean searchAnswer = false;
    public boolean printImage = false;
    public boolean addWrongBook = false;
    public boolean cropImg = false;
    /**
     * Working bitmap. It starts as the processed source, is replaced by rotation and by the saved
     * eraser result, and seeds each eraser session.
     */
    private Bitmap mBitmap;
    private String path;
    private BitmapEraserTouchListener touchListener;
    /**
     * Current brush width in pixels. It is kept here so that reopening eraser mode reapplies the
     * last chosen size; it starts at dp_15, matching eraserView2 being preselected.
     */
    private float selectBruushSize;
    private String subject;
    private String wrongTitle;
    /**
     * Static, so the value from the most recent launch is shared by every instance of this
     * activity. It decides the visible buttons in initView, is reset in cropImage and chooses the
     * close path in onActivityResult.
     */
    private static String type = "";
    /**
     * True for a photo taken with the camera; it changes the initial crop box and forces a -90
     * degree turn of the crop.
     */
    private boolean isTakePhoto;
    private int mCropRectSize;
    private Bitmap defbitmap;
    /**
     * Sent only to the print preview; nothing in this class changes it from 1.
     */
    private int rotateNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.fenretia.smartprint.R.layout.activity_wrong_urop);
        ButterKnife.bind(this);

        // All extras must be read before initView, which loads from path and branches on
        // isTakePhoto and type.
        path = getIntent().getStringExtra(Code.PICURL);
        isTakePhoto = getIntent().getBooleanExtra("com.yalantis.ucrop.isTakePhoto", false);
        subject = getIntent().getStringExtra("subject");
        wrongTitle = getIntent().getStringExtra("wrongTitle");
        type = getIntent().getStringExtra("type");
        initView(getIntent());
    }

    /**
     * Prepares the image at path, resets brush markers and the crop box, and adjusts buttons for
     * type; runs from onCreate and again for each photo returned to onActivityResult.
     */
    private void initView(Intent intent) {
        // defbitmap keeps the unprocessed image and mBitmap the printText result; if that result
        // is null the screen finishes before any view is given a bitmap.
        defbitmap = ImageUtils.getBitmap(path);
        mBitmap = ImageDisposeUtil.printText(defbitmap);
        if (mBitmap == null) {
            finish();
            return;
        }
        ucrop.setImageBitmap(mBitmap);
        // A new listener is made on every call, so a reload through onActivityResult does not
        // reuse the listener bound to the previous image.
        touchListener = new BitmapEraserTouchListener();
        selectBruushSize = getResources().getDimension(com.fenretia.smartprint.R.dimen.dp_15);
        eraserView0.setSelected(false);
        eraserView1.setSelected(false);
        eraserView2.setSelected(true);
        eraserView3.setSelected(false);
        eraserView4.setSelected(false);
        // For a camera photo the first crop box is centered horizontally, mCropRectSize wide plus
        // 20dp each side, running from 20dp down to screen height minus mCropRectSize. With a
        // 1080-wide bitmap, mCropRectSize 300 and 20dp equal to 60px: left = 540 - 150 - 60 = 330,
        // right = 540 + 150 + 60 = 750. Other images start with a box over the whole bitmap.
        if (isTakePhoto) {
            mCropRectSize = getResources().getDimensionPixelSize(com.luck.picture.lib.R.dimen.ucrop_default_crop_rect_size);
            int left = mBitmap.getWidth() / 2 - mCropRectSize / 2 - ConvertUtils.dp2px(20);
            int top = ConvertUtils.dp2px(20);
            int right = mBitmap.getWidth() / 2 + mCropRectSize / 2 + ConvertUtils.dp2px(20);
            int bottom = ScreenUtils.getScreenHeight() - mCropRectSize;
            ucrop.setCropRect(new Rect(left, top, right, bottom));
        } else {
            ucrop.setCropRect(new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()));
        }
        // In addWrongBook mode search, print and add-to-book are hidden and img_ok is shown, whose
        // handler makes cropImage hand the crop back to the caller.
        if ("addWrongBook".equals(type)) {
            imgOk.setVisibility(View.VISIBLE);
            imgSearch.setVisibility(View.GONE);
            imgPrint.setVisibility(View.GONE);
            addWrongbook.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.add_wrongbook, R.id.img_search, com.fenretia.smartprint.R.id.img_eraser,
            com.fenretia.smartprint.R.id.relate_eraser, com.fenretia.smartprint.R.id.relate_eraser1,
            com.fenretia.smartprint.R.id.relate_eraser2, com.fenretia.smartprint.R.id.eraser_view1,
            com.fenretia.smartprint.R.id.eraser_view2, com.fenretia.smartprint.R.id.eraser_view3,
            com.fenretia.smartprint.R.id.eraser_view4, com.fenretia.smartprint.R.id.img_last,
            com.fenretia.smartprint.R.id.img_next, com.fenretia.smartprint.R.id.tv_save_eraser,
            com.fenretia.smartprint.R.id.img_ok, com.luck.picture.lib.R.id.img_print,
            com.fenretia.smartprint.R.id.img_rotate1, com.fenretia.smartprint.R.id.linear_cancel,
            com.fenretia.smartprint.R.id.img_cancel_eraser})
    public void onViewClicked(View view) {
        // Action buttons set one flag and crop; eraser buttons switch modes, step the history or
        // pick a brush size. Each brush case deselects all five markers and selects its own, so
        // exactly one marker looks chosen.
        switch (view.getId()) {
            case com.fenretia.smartprint.R.id.img_ok:
                searchAnswer = false;
                printImage = false;
                addWrongBook = false;
                cropImg = true;
                cropImage();
                break;
            case R.id.add_wrongbook:
                addWrongBook = true;
                printImage = false;
                searchAnswer = false;
                cropImg = false;
                cropImage();
                break;
            // img_next steps the eraser history back through undo and img_last forward through
            // next.
            case com.fenretia.smartprint.R.id.img_next:
                touchListener.undo();
                break;
            case com.fenretia.smartprint.R.id.img_last:
                touchListener.next();
                break;
            // Marker sizes: 0 uses dp_5, 1 dp_10, 2 dp_15, 3 dp_20 and 4 dp_25; getDimension turns
            // the dimen into pixels before it is stored and passed to the listener.
            case com.fenretia.smartprint.R.id.eraser_view3:
                eraserView0.setSelected(false);
                eraserView1.setSelected(false);
                eraserView2.setSelected(false);
                eraserView3.setSelected(true);
                eraserView4.setSelected(false);
                selectBruushSize = getResources().getDimension(com.fenretia.smartprint.R.dimen.dp_20);
                touchListener.setBrushSize(selectBruushSize);
                break;
            case com.fenretia.smartprint.R.id.eraser_view4:
                eraserView0.setSelected(false);
                eraserView1.setSelected(false);
                eraserView2.setSelected(false);
                eraserView3.setSelected(false);
                eraserView4.setSelected(true);
                selectBruushSize = getResources().getDimension(com.fenretia.smartprint.R.dimen.dp_25);
                touchListener.setBrushSize(selectBruushSize);
                break;
            // Saving leaves eraser mode and makes the drawing view's bitmap the new mBitmap and
            // crop image.
            case com.fenretia.smartprint.R.id.tv_save_eraser:
                constraint.setVisibility(View.VISIBLE);
                constraintBottom.setVisibility(View.VISIBLE);
                ucrop.setVisibility(View.VISIBLE);
                constraintEraser.setVisibility(View.GONE);
                linear1.setVisibility(View.GONE);
                imgLast.setVisibility(View.GONE);
                imgNext.setVisibility(View.GONE);
                relativeEraser.setVisibility(View.GONE);
                // The cast requires drawingImageView to hold a BitmapDrawable at this point;
                // another drawable type would throw ClassCastException.
                mBitmap = ((BitmapDrawable) drawingImageView.getDrawable()).getBitmap();
                // The crop box is read before setImageBitmap and applied again after it, so the
                // box the user had set is kept across the image swap.
                Rect cropRect = ucrop.getCropRect();
                ucrop.setImageBitmap(mBitmap);
                ucrop.setCropRect(cropRect);
                break;
            case com.fenretia.smartprint.R.id.img_eraser:
                constraint.setVisibility(View.GONE);
                constraintBottom.setVisibility(View.GONE);
                ucrop.setVisibility(View.GONE);
                constraintEraser.setVisibility(View.VISIBLE);
                linear1.setVisibility(View.VISIBLE);
                imgLast.setVisibility(View.VISIBLE);
                imgNext.setVisibility(View.VISIBLE);
                relativeEraser.setVisibility(View.VISIBLE);
                // The listener is initialized with the current mBitmap, so erasing starts from the
                // latest rotated or previously erased image; the chosen brush size is reapplied
                // after init.
                touchListener.init(this, drawingImageView, brushContainingView, mBitmap);
                touchListener.setBrushSize(selectBruushSize);
                break;
            case com.fenretia.smartprint.R.id.relate_eraser:
                eraserView0.setSelected(true);
                eraserView1.setSelected(false);
                eraserView2.setSelected(false);
                eraserView3.setSelected(false);
                eraserView4.setSelected(false);
                selectBruushSize = getResources().getDimension(com.fenretia.smartprint.R.dimen.dp_5);
                touchListener.setBrushSize(selectBruushSize);
                break;
            case com.fenretia.smartprint.R.id.eraser_view1:
            case com.fenretia.smartprint.R.id.relate_eraser1:
                eraserView0.setSelected(false);
                eraserView1.setSelected(true);
                eraserView2.setSelected(false);
                eraserView3.setSelected(false);
                eraserView4.setSelected(false);
                selectBruushSize = getResources().getDimension(com.chad.library.R.dimen.dp_10);
                touchListener.setBrushSize(selectBruushSize);
                break;
            case com.fenretia.smartprint.R.id.eraser_view2:
            case com.fenretia.smartprint.R.id.relate_eraser2:
                eraserView0.setSelected(false);
                eraserView1.setSelected(false);
                eraserView2.setSelected(true);
                eraserView3.setSelected(false);
                eraserView4.setSelected(false);
                selectBruushSize = getResources().getDimension(com.fenretia.smartprint.R.dimen.dp_15);
                touchListener.setBrushSize(selectBruushSize);
                break;
            case R.id.img_search:
                searchAnswer = true;
                printImage = false;
                addWrongBook = false;
                cropImg = false;
                cropImage();
                break;
            case com.luck.picture.lib.R.id.img_print:
                printImage = true;
                addWrongBook = false;
                searchAnswer = false;
                cropImg = false;
                cropImage();
                break;
            case com.fenretia.smartprint.R.id.img_rotate1:
                // Rotation is applied both to mBitmap, so a later eraser session sees the turned
                // image, and to the crop view that cropImage reads; each tap adds 90 degrees.
                mBitmap = ImageUtils.rotate(mBitmap, 90, mBitmap.getWidth() / 2, mBitmap.getHeight() / 2);
                ucrop.rotateImage(90);
                break;
            // Cancel only restores the crop layout and does not read the drawing view back into
            // the crop view, which keeps showing the image from before the edit.
            case com.fenretia.smartprint.R.id.img_cancel_eraser:
                constraint.setVisibility(View.VISIBLE);
                constraintBottom.setVisibility(View.VISIBLE);
                ucrop.setVisibility(View.VISIBLE);
                constraintEraser.setVisibility(View.GONE);
                linear1.setVisibility(View.GONE);
                imgLast.setVisibility(View.GONE);
                imgNext.setVisibility(View.GONE);
                relativeEraser.setVisibility(View.GONE);
                break;
            case com.fenretia.smartprint.R.id.linear_cancel:
                // Drops this crop and opens the camera again; the camera screen's result arrives
                // in onActivityResult.
                PictureSelectorUtils.openCamera(this, true, true);
                break;
        }
    }

    /**
     * Saves the current crop as a PNG and acts on the first set flag in the order search, print,
     * add to book, return to caller.
     */
    private void cropImage() {
        // The file name is the current time in milliseconds under the app's external Pictures
        // folder, like <pictures dir>/<millis>.png, so each crop writes a new file.
        String cropImgPath = PathUtils.getExternalAppPicturesPath() + "/" + TimeUtils.getNowMills() + ".png";
        Bitmap bitmap = ucrop.getCroppedImage();
        // Camera photos are always turned -90 degrees; other crops only when taller than wide. A
        // 600x800 crop is saved as 800x600, while an 800x600 crop is saved unchanged.
        if (isTakePhoto) {
            bitmap = ImageUtils.rotate(bitmap, -90, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        } else if (bitmap.getHeight() > bitmap.getWidth()) {
            bitmap = ImageUtils.rotate(bitmap, -90, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
        boolean isSave = ImageUtils.save(bitmap, cropImgPath, Bitmap.CompressFormat.PNG);
        // If saving fails nothing is launched and a short toast is shown; the flags stay set, so
        // tapping the same button retries that action.
        if (isSave) {
            if (searchAnswer) {
                // Clearing the retake marker in the static type means a later result code 200
                // sends the user to MainFragmentActivity instead of only closing this screen.
                if ("再拍一题".equals(type)) {
                    type = "";
                }
                // Any running LorleNorActivity is finished first, so the search screen starts
                // fresh with this crop instead of a second copy being stacked.
                ActivityUtils.finishActivity(LorleNorActivity.class);
                Intent intent = new Intent(WrongUropActivity.this, LorleNorActivity.class);
                intent.putExtra(Code.PICURL, cropImgPath);
                intent.putExtra(Code.SUBJECT, subject);
                intent.putExtra("wrongTitle", wrongTitle);
                intent.putExtra(Code.TYPE, "拍照搜题");
                StartActivityUtils.startActivity(intent);
            } else if (printImage) {
                Intent intent = new Intent(WrongUropActivity.this, PrintPreviewActivity.class);
                intent.putExtra(Code.PRINT_IMAGE_URL, cropImgPath);
                intent.putExtra(Code.SUBJECT, subject);
                intent.putExtra("wrongTitle", wrongTitle);
                intent.putExtra("isWrongBook", true);
                intent.putExtra(Code.TYPE, Code.CAMERA_WRONG);
                intent.putExtra("rotateNum", rotateNum);
                intent.putExtra(Code.ACTIVITY_NAME, Code.CAMERA_WRONG);
                intent.putExtra(Code.PICURL, cropImgPath);
                StartActivityUtils.startActivity(intent);
            } else if (addWrongBook) {
                Intent intent = new Intent(WrongUropActivity.this, AddWrongQuestionActivity.class);
                intent.putExtra(Code.PICURL, cropImgPath);
                intent.putExtra("wrongTitle", wrongTitle);
                intent.putExtra("wrongId", "");
                intent.putExtra(Code.SUBJECT, subject);
                intent.putExtra(Code.ADD_WRONGBOOK_TYPE, "1");
                StartActivityUtils.startActivity(intent);
            } else if (cropImg) {
                Intent intent = new Intent();
                intent.putExtra("picUrl", cropImgPath);
                intent.putExtra("rotateNum", 0);
                setResult(Code.IMAGEBACK, intent);
                finish();
            }
        } else {
            ToastUtils.showShort("图片保存失败，请重新尝试。");
        }
    }

    // Back leaves eraser mode if it is open, otherwise reopens the camera
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // linear1 is shown when eraser mode opens and hidden when it closes, so its visibility
            // is the mode test; leaving this way does not copy the drawing back.
            if (linear1.getVisibility() == View.VISIBLE) {
                constraint.setVisibility(View.VISIBLE);
                constraintBottom.setVisibility(View.VISIBLE);
                ucrop.setVisibility(View.VISIBLE);
                constraintEraser.setVisibility(View.GONE);
                linear1.setVisibility(View.GONE);
                imgLast.setVisibility(View.GONE);
                imgNext.setVisibility(View.GONE);
                relativeEraser.setVisibility(View.GONE);
            } else {
                PictureSelectorUtils.openCamera(this, true, true);
            }
            // Returning true consumes the key, so the default back handling does not finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 200 result closes this screen; in retake or addWrongBook mode it just finishes,
        // otherwise MainFragmentActivity is started first.
        if (resultCode == 200) {
            if ("再拍一题".equals(type) || "addWrongBook".equals(type)) {
                finish();
            } else {
                StartActivityUtils.startActivity(this, MainFragmentActivity.class);
                finish();
            }
        } else if (resultCode == RESULT_OK) {
            // A RESULT_OK reply carries a CropOption bundle whose input Uri is resolved to a file
            // path and decoded, and initView then reloads the image, crop box and listener from
            // it.
            Bundle bundle = data.getBundleExtra("CropOption");
            path = Uri.decode(FileUtils.getPath(this, (Uri) bundle.getParcelable("com.yalantis.ucrop.InputUri")));
            isTakePhoto = bundle.getBoolean("com.yalantis.ucrop.isTakePhoto");
            initView(data);
        }
    }
}
