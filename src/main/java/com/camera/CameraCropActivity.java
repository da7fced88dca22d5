/*
 * Loads an image from the path passed in the intent, compresses it with Luban and shows it in a
 * crop view where the user can rotate it, erase parts of it with one of five brush sizes, and then
 * crop it. The crop is converted to grayscale and saved to the app's pictures folder. The saved
 * file then goes to text extraction, back to the caller as a result, or to print preview, chosen
 * by the "type" extra. mBitmap is the shared working image: compression fills it, and rotation and
 * eraser saves replace it. The screen switches between a crop mode and an eraser mode by toggling
 * the same set of views in three places.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.RalbeDor.TextExtractionActivity;
import com.Utils.Code;
import com.Utils.PictureSelectorUtils;
import com.Utils.StartActivityUtils;
import com.activity.PrintPreviewActivity;
import com.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.main.MainFragmentActivity;
import com.noober.background.view.BLView;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.yalantis.ucrop.R;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
    图片裁剪
 */
public class CameraCropActivity extends BaseActivity {


    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.ucrop)
    CropImageView ucrop;
    @BindView(R.id.ucrop_photobox)
    RelativeLayout ucropPhotobox;
    @BindView(com.luck.picture.lib.R.id.load_img)
    ImageView loadImg;
    @BindView(com.luck.picture.lib.R.id.linear_print)
    LinearLayout linearPrint;
    @BindView(com.luck.picture.lib.R.id.img_print)
    ImageView imgPrint;
    @BindView(R.id.add_wrongbook)
    ImageView addWrongbook;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.img_rotate)
    ImageView imgRotate;
    @BindView(com.fenretia.smartprint.R.id.img_eraser)
    ImageView imgEraser;
    @BindView(com.fenretia.smartprint.R.id.linear_error)
    LinearLayout linearError;
    @BindView(com.fenretia.smartprint.R.id.img_last)
    ImageView imgLast;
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
    @BindView(com.fenretia.smartprint.R.id.relative_eraser)
    RelativeLayout relativeEraser;
    @BindView(com.fenretia.smartprint.R.id.tv_save_eraser)
    TextView tvSaveEraser;
    @BindView(com.fenretia.smartprint.R.id.linear1)
    LinearLayout linear1;
    @BindView(com.fenretia.smartprint.R.id.drawingImageView)
    TouchImageView drawingImageView;
    @BindView(com.fenretia.smartprint.R.id.brushContainingView)
    BrushImageView brushContainingView;
    /**
     * Working image behind the crop view; null until Luban compression succeeds, then replaced by
     * each rotation and by each eraser save.
     */
    private Bitmap mBitmap;
    /**
     * Source image path from the Code.PICURL extra; onActivityResult overwrites it before
     * reloading.
     */
    private String path;
    /**
     * Selects where the cropped file goes: empty or null opens print preview, "ocr" opens text
     * extraction, and any other value returns a result; "question" and "analysis" also make the
     * back key close the screen.
     */
    private String type;

    /**
     * Eraser helper created in initView; it is bound to the drawing views only when eraser mode is
     * entered.
     */
    private BitmapEraserTouchListener touchListener;
    /**
     * Last chosen brush size in pixels; starts at dp_15 to match the preselected third size
     * indicator.
     */
    private float selectBruushSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.fenretia.smartprint.R.layout.activity_camera_crop);
        ButterKnife.bind(this);
        // Both extras are read before initView, which uses path and type.
        type = getIntent().getStringExtra("type");
        path = getIntent().getStringExtra(Code.PICURL);
        setupAppBar();
        initView();
    }

    /**
     * 功能： 初始化界面
     */
    public void initView() {
        // A new listener is built on every initView call, so a reload after onActivityResult
        // starts with a fresh one.
        touchListener = new BitmapEraserTouchListener();
        selectBruushSize = getResources().getDimension(com.fenretia.smartprint.R.dimen.dp_15);
        try {
            // ignoreBy(300) leaves files of 300 KB or less uncompressed; launch returns at once
            // and the callbacks arrive later, so the code below runs before mBitmap is set.
            Luban.with(this).ignoreBy(300).load(path).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    mBitmap = ImageUtils.getBitmap(file);
                    ucrop.setImageBitmap(mBitmap);
                    // The initial crop window covers the whole bitmap, e.g. a 1200x900 image gets
                    // Rect(0, 0, 1200, 900).
                    ucrop.setCropRect(new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()));
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e(e);
                }
            }).launch();
        } catch (Exception e) {
            ToastUtils.showShort(getString(com.fenretia.smartprint.R.string.image_loadfail_tip));
        }
        // The third indicator is preselected because it matches the dp_15 default set just above.
        eraserView0.setSelected(false);
        eraserView1.setSelected(false);
        eraserView2.setSelected(true);
        eraserView3.setSelected(false);
        eraserView4.setSelected(false);
        // With a type set, the print button is hidden and the add_wrongbook button runs the same
        // crop-and-save step instead.
        if (!StringUtils.isEmpty(type)) {
            linearPrint.setVisibility(View.GONE);
            addWrongbook.setVisibility(View.VISIBLE);
            addWrongbook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropImage();
                }
            });
        }
    }


    /**
     * 功能： 图片裁剪界面顶部titlebar的设置
     */
    private void setupAppBar() {
        // This local toolbar is the same view as the bound field and shadows it here.
        Toolbar toolbar = (Toolbar) findViewById(com.luck.picture.lib.R.id.toolbar);
        final TextView toolbarTitle = (TextView) toolbar.findViewById(com.luck.picture.lib.R.id.toolbar_title);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, com.luck.picture.lib.R.drawable.ucrop_ic_cross).mutate());
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("ddddddddd");
                // In eraser mode, navigation returns to crop mode without taking the erased
                // bitmap, so mBitmap keeps its earlier state; in crop mode it closes the screen.
                if (linear1.getVisibility() == View.VISIBLE) {
                    ucrop.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.VISIBLE);
                    linear1.setVisibility(View.GONE);
                    imgLast.setVisibility(View.GONE);
                    imgNext.setVisibility(View.GONE);
                    relativeEraser.setVisibility(View.GONE);
                    tvSaveEraser.setVisibility(View.GONE);
                } else {
                    finish();
                }

            }
        });

    }

    @OnClick({com.fenretia.smartprint.R.id.relate_eraser, com.fenretia.smartprint.R.id.relate_eraser1, com.fenretia.smartprint.R.id.relate_eraser2, com.fenretia.smartprint.R.id.eraser_view3, com.fenretia.smartprint.R.id.eraser_view4, com.fenretia.smartprint.R.id.img_next, com.fenretia.smartprint.R.id.img_last, com.luck.picture.lib.R.id.img_print, R.id.img_rotate, com.fenretia.smartprint.R.id.linear_error, R.id.add_wrongbook, com.fenretia.smartprint.R.id.tv_save_eraser})
    public void onViewClicked(View view) {
        // Brush buttons map to sizes dp_5, dp_10, dp_15, dp_20 and dp_25, in the order
        // relate_eraser, relate_eraser1, relate_eraser2, eraser_view3, eraser_view4; each case
        // marks exactly one indicator as selected.
        switch (view.getId()) {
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
            case com.fenretia.smartprint.R.id.relate_eraser:
                eraserView0.setSelected(true);
                eraserView1.setSelected(false);
                eraserView2.setSelected(false);
                eraserView3.setSelected(false);
                eraserView4.setSelected(false);
                selectBruushSize = getResources().getDimension(com.fenretia.smartprint.R.dimen.dp_5);
                touchListener.setBrushSize(selectBruushSize);
                break;
            case com.fenretia.smartprint.R.id.relate_eraser1:
                eraserView0.setSelected(false);
                eraserView1.setSelected(true);
                eraserView2.setSelected(false);
                eraserView3.setSelected(false);
                eraserView4.setSelected(false);
                selectBruushSize = getResources().getDimension(com.chad.library.R.dimen.dp_10);
                touchListener.setBrushSize(selectBruushSize);
                break;
            case com.fenretia.smartprint.R.id.relate_eraser2:
                eraserView0.setSelected(false);
                eraserView1.setSelected(false);
                eraserView2.setSelected(true);
                eraserView3.setSelected(false);
                eraserView4.setSelected(false);
                selectBruushSize = getResources().getDimension(com.fenretia.smartprint.R.dimen.dp_15);
                touchListener.setBrushSize(selectBruushSize);
                break;
            case R.id.add_wrongbook:
                cropImage();
                break;
            case com.luck.picture.lib.R.id.img_print:
                cropImage();
                break;
            case R.id.img_rotate:
                // mBitmap and the crop view are rotated together so eraser mode receives the
                // orientation the user sees; a 1200x900 bitmap becomes 900x1200.
                if (mBitmap != null && mBitmap.getWidth() > 0) {
                    mBitmap = ImageUtils.rotate(mBitmap, 90, mBitmap.getWidth() / 2, mBitmap.getHeight() / 2);
                    ucrop.rotateImage(90);
                }
                break;
            // img_next steps back through the eraser history with undo, and img_last moves forward
            // with next.
            case com.fenretia.smartprint.R.id.img_next:
                touchListener.undo();
                break;
            case com.fenretia.smartprint.R.id.img_last:
                touchListener.next();
                break;
            case com.fenretia.smartprint.R.id.linear_error:
                // Entering eraser mode hides the crop view and its toolbar row and shows the
                // drawing area, the history buttons and the save button.
                ucrop.setVisibility(View.GONE);
                linear.setVisibility(View.GONE);
                linear1.setVisibility(View.VISIBLE);
                imgLast.setVisibility(View.VISIBLE);
                imgNext.setVisibility(View.VISIBLE);
                relativeEraser.setVisibility(View.VISIBLE);
                tvSaveEraser.setVisibility(View.VISIBLE);

                // mBitmap is passed as is, so it is still null if compression has not yet
                // succeeded.
                touchListener.init(this, drawingImageView, brushContainingView, mBitmap);
                touchListener.setBrushSize(getResources().getDimension(com.fenretia.smartprint.R.dimen.dp_15));

                break;

            case com.fenretia.smartprint.R.id.tv_save_eraser:
                ucrop.setVisibility(View.VISIBLE);
                linear.setVisibility(View.VISIBLE);
                linear1.setVisibility(View.GONE);
                imgLast.setVisibility(View.GONE);
                imgNext.setVisibility(View.GONE);
                relativeEraser.setVisibility(View.GONE);
                tvSaveEraser.setVisibility(View.GONE);
                // The erased result is read from the drawing view's drawable, which must be a
                // BitmapDrawable for this cast to work.
                mBitmap = ((BitmapDrawable) drawingImageView.getDrawable()).getBitmap();
                // The current crop rectangle is captured before the new bitmap is set and applied
                // again afterwards, so the user's selection carries over.
                Rect selectImageView = ucrop.getCropRect();
                ucrop.setImageBitmap(mBitmap);
                ucrop.setCropRect(selectImageView);

                break;
        }
    }


    /**
     * 功能： 裁剪当前图片，转为灰度图保存后进入下一步
     */
    private void cropImage() {
        try {
            // The progress dialog opens on the UI thread; the crop is taken there too, and only
            // the grayscale conversion and file write run on the worker thread.
            showDialog();
            // The file name is the current time in milliseconds, so each save gets a new file
            // within the app's external pictures folder.
            final String path = PathUtils.getExternalAppPicturesPath() + "/" + TimeUtils.getNowMills() + ".png";
            LogUtils.e(path);
            // The crop is read from the view before the worker thread starts, so the thread only
            // handles the bitmap it is given.
            final Bitmap cropped = ucrop.getCroppedImage();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The final true asks the library to recycle the grayscale bitmap once it has
                    // been written.
                    if (ImageUtils.save(ImageUtils.toGray(cropped), path, Bitmap.CompressFormat.JPEG, true)) {
                        dimessDialog();
                        if (!StringUtils.isEmpty(type)) {
                            if ("ocr".equals(type)) {
                                Intent extractionIntent = new Intent(CameraCropActivity.this, TextExtractionActivity.class);
                                extractionIntent.putExtra(Code.PICURL, path);
                                ActivityUtils.startActivity(extractionIntent);
                                CameraCropActivity.this.finish();
                            } else {
                                Intent picIntent = new Intent();
                                picIntent.putExtra("picUrl", path);
                                // rotateNum is 0 because any rotation is already part of the saved
                                // pixels.
                                picIntent.putExtra("rotateNum", 0);
                                CameraCropActivity.this.setResult(Code.IMAGEBACK, picIntent);
                                CameraCropActivity.this.finish();
                            }
                        } else {
                            // The print flow does not finish this screen, so going back from print
                            // preview returns here.
                            Intent intent = new Intent(CameraCropActivity.this, PrintPreviewActivity.class);
                            intent.putExtra("rotateNum", 0);
                            intent.putExtra(Code.PICURL, path);
                            intent.putExtra(Code.ACTIVITY_NAME, Code.CAMERA_CROP);
                            ActivityUtils.startActivity(intent);
                        }
                    } else {
                        dimessDialog();
                        ToastUtils.showShort(getString(com.fenretia.smartprint.R.string.image_savefial_tip));
                    }
                }
            }).start();

        } catch (Exception e) {
            dimessDialog();
            ToastUtils.showShort(getString(com.fenretia.smartprint.R.string.image_savefial_tip));

        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the navigation button in eraser mode; in crop mode it closes only
        // for "question" and "analysis", reopens the camera for every other type, and consumes the
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (linear1.getVisibility() == View.VISIBLE) {
                ucrop.setVisibility(View.VISIBLE);
                linear.setVisibility(View.VISIBLE);
                linear1.setVisibility(View.GONE);
                imgLast.setVisibility(View.GONE);
                imgNext.setVisibility(View.GONE);
                relativeEraser.setVisibility(View.GONE);
                tvSaveEraser.setVisibility(View.GONE);
            } else {
                if ("question".equals(type) || "analysis".equals(type)) {
                    finish();
                } else {
                    PictureSelectorUtils.openCamera(this, false,false);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 功能： 结果码200时回到主界面；成功时用返回的输入图片重新初始化界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 from a child screen sends the user to the main screen and closes
        // this one.
        if (resultCode == 200) {
            StartActivityUtils.startActivity(this, MainFragmentActivity.class);
            finish();
        } else if (resultCode == RESULT_OK) {
            // On RESULT_OK, data and its "CropOption" bundle must be present; the input URI is
            // turned into a file path and the screen reloads with the new image.
            Bundle bdl = data.getBundleExtra("CropOption");
            Uri uri = bdl.getParcelable("com.yalantis.ucrop.InputUri");
            this.path = Uri.decode(FileUtils.getPath(this, uri));
            initView();
        }
    }


}
