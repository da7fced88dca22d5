/*
 * Runs a photo-crop screen built on uCrop's GestureCropImageView and OverlayView. It adds tools to
 * turn the picture, erase parts of it by hand and strip red or blue ink with OpenCV thresholding
 * before cropping. onCreate binds the views, applies the intent extras to the crop and overlay
 * views through processOptions, loads the input URI and wires every button in onClick. Each image
 * edit ends by passing a new bitmap to the crop view with setImageBitmap. The print, search and
 * wrong-book buttons each set their own flag before cropAndSaveImage, and the crop callback's
 * setResultUri reads those flags to choose which screen to open before finishing.
 */
package com.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Utils.Code;
import com.Utils.ImageDisposeUtil;
import com.Utils.ImageRotateUtils;
import com.Utils.StartActivityUtils;
import com.activity.PrintPreviewActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lorleNor.activity.AddWrongQuestionActivity;
import com.lorleNor.activity.LorleNorActivity;
import com.yalantis.ucrop.R;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.imgproc.CLAHE;
import org.opencv.imgproc.Imgproc;

public class MyUCropActivity extends AppCompatActivity {
    private UCropView mUCropView;
    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;
    private ImageView mRephotoGraph, mPrint, mSearch, mLoadImage, mAddWrongBook;
    private ImageView mImgRotate, mImgRotate1, mImgEraser, mImgBlue, mImgRed;
    private ConstraintLayout mConstraint, mConstraintBottom, mConstraintEraser;
    private LinearLayout mLinearRotate, mLinearBlue, mLinearRed;
    private TextView mTvEraser, mTvBlue, mTvRed;
    /**
     * Fallbacks used by processOptions when the intent carries no compression quality or format
     * name.
     */
    public static final int DEFAULT_COMPRESS_QUALITY = 100;
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    private TextView mTvSaveEraser;
    private ImageView mImgCancelEraser;
    RelativeLayout mRelativeEraser;
    private View mEraserView1, mEraserView2, mEraserView3, mEraserView4;
    private BitmapEraserTouchListener touchListener;
    private ImageView mImgNext, mImgLast, mImgTool;
    private LinearLayout mLinearTool;
    private LinearLayout linear1;

    TouchImageView mDrawImg;
    BrushImageView mBrushImg;
    /**
     * Read from the intent in onCreate and passed to the overlay. When true, setResultUri calls
     * ImageRotateUtils.saveRotate on the cropped file before opening the search or wrong-book
     * screen, but not before the print screen.
     */
    private boolean isTakePhoto;
    /**
     * Defaults to true when the intent has no DragCropFrame extra, and is handed to the overlay
     * with setDragFrame.
     */
    private boolean isDragFrame;
    private int mMaxBitmapSize;
    private OrientationEventListener mOrientationListener;

    /**
     * An AllowedGestures extra replaces mAllowedGestures only when its length equals this count;
     * any other length keeps the default array.
     */
    private static final int TABS_COUNT = 3;
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;
    /**
     * Set true when a crop starts and false when the image finishes loading, each time followed by
     * supportInvalidateOptionsMenu.
     */
    private boolean mShowLoader = true;
    private Bitmap.CompressFormat mCompressFormat = DEFAULT_COMPRESS_FORMAT;

    private int mCompressQuality = DEFAULT_COMPRESS_QUALITY;
    private int[] mAllowedGestures = new int[]{SCALE, ROTATE, ALL};
    /**
     * These three flags are set by the search, print and wrong-book buttons. setResultUri tests
     * them in the order search, print, wrong book, so the first true one picks the target screen.
     */
    public boolean searchAnswer = false;
    public boolean printImage = false;
    public boolean addWrongBook = false;

    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Shared scratch list for removeColor, which clears it before splitting and again after
     * releasing its Mats, so no Mat from an earlier call is left in it.
     */
    private ArrayList<Mat> channels_RGB = new ArrayList<>();
    private Bitmap textBit = null;
    /**
     * Holds the bitmap last taken from the eraser's drawing view when the eraser result is written
     * back to the crop view.
     */
    private Bitmap showBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucrop_activity_my_ucrop1);
        mRephotoGraph = findViewById(R.id.img_rephotograph);
        mPrint = findViewById(R.id.img_print);
        mSearch = findViewById(R.id.img_search);
        mLoadImage = findViewById(R.id.load_img);
        mAddWrongBook = findViewById(R.id.add_wrongbook);
        mImgRotate = findViewById(R.id.img_rotate);
        mImgRotate1 = findViewById(R.id.img_rotate1);
        mImgEraser = findViewById(R.id.img_eraser);
        mImgBlue = findViewById(R.id.img_blue);
        mImgRed = findViewById(R.id.img_red);
        mConstraint = findViewById(R.id.constraint);
        mConstraintBottom = findViewById(R.id.constraint_bottom);
        mLinearRotate = findViewById(R.id.linear_rotate);
        mLinearBlue = findViewById(R.id.linear_blue);
        mLinearRed = findViewById(R.id.linear_red);
        mTvEraser = findViewById(R.id.tv_eraser);
        mTvBlue = findViewById(R.id.tv_blue);
        mTvRed = findViewById(R.id.tv_red);
        mImgTool = findViewById(R.id.img_tool);
        mLinearTool = findViewById(R.id.linear_tool);
        mImgNext = findViewById(R.id.img_next);
        mImgLast = findViewById(R.id.img_last);
        linear1 = findViewById(R.id.linear1);


        mDrawImg = findViewById(R.id.drawingImageView);
        mBrushImg = findViewById(R.id.brushContainingView);
        mRelativeEraser = findViewById(R.id.relative_eraser);
        mEraserView1 = findViewById(R.id.eraser_view1);
        mEraserView2 = findViewById(R.id.eraser_view2);
        mEraserView3 = findViewById(R.id.eraser_view3);
        mEraserView4 = findViewById(R.id.eraser_view4);

        mConstraintEraser = findViewById(R.id.constraint_eraser);
        mTvSaveEraser = findViewById(R.id.tv_save_eraser);
        mImgCancelEraser = findViewById(R.id.img_cancel_eraser);


        // The second of the four brush-size views starts selected, matching the dp_15 brush that
        // the eraser button sets when erasing begins.
        mEraserView2.setSelected(true);


        // One listener is created here and reused; each press of the eraser button calls init on
        // it again with a fresh bitmap.
        touchListener = new BitmapEraserTouchListener();
        Intent intent = getIntent();
        mUCropView = findViewById(R.id.ucrop);
        mGestureCropImageView = mUCropView.getCropImageView();
        mOverlayView = mUCropView.getOverlayView();
        mOverlayView.wrongBookType(true);
        // The listener is attached before setImageData starts the load, so the load callbacks in
        // mImageListener reach this activity.
        mGestureCropImageView.setTransformImageListener(mImageListener);
        isTakePhoto = intent.getBooleanExtra("com.yalantis.ucrop.isTakePhoto", false);
        //是否开始旋转
        boolean isRotate = intent.getBooleanExtra("com.yalantis.ucrop.rotate.isRotate", false);
        mOverlayView.setTakePhoto(isTakePhoto);
        mOverlayView.setRotate(isRotate);
        setImageData(intent);
        onClick();
    }

    /**
     * Registers every click handler. Several controls come as an icon plus its row or label and
     * run the same action, so either one triggers it.
     */
    private void onClick() {
        mRephotoGraph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports result code 100 with no data to the caller, then closes without
                // cropping.
                setResult(100);
                closeActivity();
            }
        });
        mPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before cropping, because only the crop callback's
                // setResultUri reads it.
                printImage = true;
                cropAndSaveImage();
            }
        });
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchAnswer = true;
                cropAndSaveImage();
            }
        });
        mImgRotate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three rotate controls call setImageRotate on the crop view. The eraser later
                // reads the step count through getRotateNum to turn its copy the same way.
                mGestureCropImageView.setImageRotate();
            }
        });
        mLinearRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGestureCropImageView.setImageRotate();
            }
        });
        mImgRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGestureCropImageView.setImageRotate();
            }
        });
        mAddWrongBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWrongBook = true;
                cropAndSaveImage();
            }
        });
        mLinearRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeRed();
            }
        });
        mImgRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeRed();
            }
        });
        mLinearBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeBlue();
            }
        });
        mImgBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeBlue();
            }
        });

        mImgEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to eraser mode: the crop view and its toolbars are hidden, and the
                // eraser panel, undo/redo buttons and drawing area are shown.
                mConstraint.setVisibility(View.GONE);
                mConstraintBottom.setVisibility(View.GONE);
                mUCropView.setVisibility(View.GONE);
                mConstraintEraser.setVisibility(View.VISIBLE);
                linear1.setVisibility(View.VISIBLE);
                mImgLast.setVisibility(View.VISIBLE);
                mImgNext.setVisibility(View.VISIBLE);
                mRelativeEraser.setVisibility(View.VISIBLE);
                // Copies the crop view's bitmap as ARGB_8888 with mutable set to false, so the
                // eraser gets its own bitmap instead of the one the crop view holds.
                Bitmap bitmap = mGestureCropImageView.getmBitmap().copy(Bitmap.Config.ARGB_8888, false);
                // Turns the copy 90 degrees per rotation step so the eraser shows the picture as
                // the user sees it in the crop view. For example, a count of 1 gives 90 degrees
                // and a count of 3 gives 270.
                Bitmap bitmap1 = ImageUtils.rotate(bitmap, 90 * mGestureCropImageView.getRotateNum(),
                        bitmap.getWidth(), bitmap.getHeight());
                touchListener.init(MyUCropActivity.this, mDrawImg, mBrushImg, bitmap1);
                // Starts with the dp_15 brush, the size of the preselected second brush view.
                touchListener.setBrushSize(getResources().getDimension(R.dimen.dp_15));
            }
        });
        mTvSaveEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConstraint.setVisibility(View.VISIBLE);
                mConstraintBottom.setVisibility(View.VISIBLE);
                mUCropView.setVisibility(View.VISIBLE);
                mConstraintEraser.setVisibility(View.GONE);
                linear1.setVisibility(View.GONE);
                mImgLast.setVisibility(View.GONE);
                mImgNext.setVisibility(View.GONE);
                mRelativeEraser.setVisibility(View.GONE);
                // Takes the erased result from mDrawImg's drawable, which must be a BitmapDrawable
                // for this cast to succeed.
                showBitmap = ((BitmapDrawable) mDrawImg.getDrawable()).getBitmap();
                // Turns the result back by -90 degrees per step, undoing the turn applied when
                // erasing began. For example, with a count of 2 it was turned 180 degrees and now
                // turns -180, so the crop view gets the picture in its stored orientation and
                // keeps applying its own rotation.
                Bitmap bitmap = ImageUtils.rotate(showBitmap, -90 * mGestureCropImageView.getRotateNum(),
                        showBitmap.getWidth(), showBitmap.getHeight());

                mGestureCropImageView.setImageBitmap(bitmap);
            }
        });
        // Leaves eraser mode without reading mDrawImg, so strokes made since opening the eraser
        // are dropped and the crop view keeps its earlier bitmap.
        mImgCancelEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConstraint.setVisibility(View.VISIBLE);
                mConstraintBottom.setVisibility(View.VISIBLE);
                mUCropView.setVisibility(View.VISIBLE);
                mConstraintEraser.setVisibility(View.GONE);
                mRelativeEraser.setVisibility(View.GONE);
                linear1.setVisibility(View.GONE);
                mImgLast.setVisibility(View.GONE);
                mImgNext.setVisibility(View.GONE);
            }
        });
        mImgTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tool row and swaps the arrow icon to match its new state.
                if (mLinearTool.getVisibility() == View.VISIBLE) {
                    mLinearTool.setVisibility(View.GONE);
                    mImgTool.setImageResource(R.drawable.icon_paiti_zhankai);
                } else {
                    mLinearTool.setVisibility(View.VISIBLE);
                    mImgTool.setImageResource(R.drawable.icon_paiti_shouqi);
                }
            }
        });
        // The four brush views act as a single-choice group: each click selects one view, clears
        // the other three and sets the brush to dp_10, dp_15, dp_20 or dp_25.
        mEraserView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEraserView1.setSelected(true);
                mEraserView2.setSelected(false);
                mEraserView3.setSelected(false);
                mEraserView4.setSelected(false);
                touchListener.setBrushSize(getResources().getDimension(R.dimen.dp_10));
            }
        });
        mEraserView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEraserView2.setSelected(true);
                mEraserView1.setSelected(false);
                mEraserView3.setSelected(false);
                mEraserView4.setSelected(false);
                touchListener.setBrushSize(getResources().getDimension(R.dimen.dp_15));
            }
        });
        mEraserView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEraserView3.setSelected(true);
                mEraserView2.setSelected(false);
                mEraserView1.setSelected(false);
                mEraserView4.setSelected(false);
                touchListener.setBrushSize(getResources().getDimension(R.dimen.dp_20));
            }
        });
        mEraserView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEraserView4.setSelected(true);
                mEraserView2.setSelected(false);
                mEraserView3.setSelected(false);
                mEraserView1.setSelected(false);
                touchListener.setBrushSize(getResources().getDimension(R.dimen.dp_25));
            }
        });
        mImgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The img_next button calls undo on the eraser listener, and img_last below calls
                // next.
                touchListener.undo();
            }
        });
        mImgLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                touchListener.next();
            }
        });
    }

    /**
     * The selection toggle comes first because removeColor decides which channel to threshold by
     * reading mImgRed.isSelected() and mImgBlue.isSelected().
     */
    private void removeRed() {
        mImgRed.setSelected(!mImgRed.isSelected());
        mTvRed.setSelected(!mTvRed.isSelected());
        // If the eraser panel is still open, its current drawing is pushed into the crop view
        // first (turned back as tv_save_eraser does), so the colour removal works on the erased
        // image. The eraser controls are hidden as if the eraser had been closed.
        if (mRelativeEraser.getVisibility() == View.VISIBLE) {
            showBitmap = ((BitmapDrawable) mDrawImg.getDrawable()).getBitmap();
            mRelativeEraser.setVisibility(View.GONE);
            mUCropView.setVisibility(View.VISIBLE);
            mGestureCropImageView.setImageBitmap(ImageUtils.rotate(showBitmap, -90 * mGestureCropImageView.getRotateNum(),
                    showBitmap.getWidth(), showBitmap.getHeight()));
            linear1.setVisibility(View.GONE);
            mImgLast.setVisibility(View.GONE);
            mImgNext.setVisibility(View.GONE);
            mImgEraser.setSelected(false);
            mTvEraser.setSelected(false);
        }
        // The processed bitmap replaces the crop view's image. If removeColor gets a null bitmap,
        // it returns null and that null is passed on to setImageBitmap.
        Bitmap bitmap = removeColor(mGestureCropImageView.getmBitmap(), "red");
        mGestureCropImageView.setImageBitmap(bitmap);
    }

    /**
     * Works like removeRed but toggles the blue selection; an open eraser is written back to the
     * crop view in the same way before removeColor runs.
     */
    private void removeBlue() {
        mImgBlue.setSelected(!mImgBlue.isSelected());
        mTvBlue.setSelected(!mTvBlue.isSelected());
        if (mRelativeEraser.getVisibility() == View.VISIBLE) {
            showBitmap = ((BitmapDrawable) mDrawImg.getDrawable()).getBitmap();
            mRelativeEraser.setVisibility(View.GONE);
            mUCropView.setVisibility(View.VISIBLE);
            mGestureCropImageView.setImageBitmap(ImageUtils.rotate(showBitmap, -90 * mGestureCropImageView.getRotateNum(),
                    showBitmap.getWidth(), showBitmap.getHeight()));
            linear1.setVisibility(View.GONE);
            mImgLast.setVisibility(View.GONE);
            mImgNext.setVisibility(View.GONE);
            mImgEraser.setSelected(false);
            mTvEraser.setSelected(false);
        }
        Bitmap bitmap = removeColor(mGestureCropImageView.getmBitmap(), "blue");
        mGestureCropImageView.setImageBitmap(bitmap);
    }

    /**
     * Repeats the crop-view binding and listener setup that onCreate performs inline.
     */
    private void initiateRootViews() {
        mUCropView = findViewById(R.id.ucrop);
        mGestureCropImageView = mUCropView.getCropImageView();
        mOverlayView = mUCropView.getOverlayView();
        mOverlayView.wrongBookType(true);
        mGestureCropImageView.setTransformImageListener(mImageListener);
    }

    /**
     * This method extracts all data from the incoming intent and setups views properly.
     */
    @SuppressWarnings("deprecation")
    private void setImageData(@NonNull Intent intent) {
        Uri inputUri = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri outputUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        // Options are applied before setImageUri, so the max bitmap size, aspect ratio and overlay
        // settings are already on the views when loading starts.
        processOptions(intent);
        // Both URIs are required. If either is missing, the caller gets result code 96 with a
        // NullPointerException in the com.yalantis.ucrop.Error extra, and the screen closes.
        if (inputUri != null && outputUri != null) {
            try {
                // Rotate and scale are turned on whatever mAllowedGestures holds.
                mGestureCropImageView.setRotateEnabled(true);
                mGestureCropImageView.setScaleEnabled(true);
                mGestureCropImageView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                // String.valueOf makes a null exception message log as "null" instead of failing.
                Log.e("setImageData", String.valueOf(e.getMessage()));
                setResultError(e);
                closeActivity();
            }
        } else {
            setResultError(new NullPointerException(getString(R.string.ucrop_error_input_data_is_absent)));
            closeActivity();
        }
    }

    private void processOptions(@NonNull Intent intent) {
        // Bitmap compression options
        isDragFrame = intent.getBooleanExtra("com.yalantis.ucrop.DragCropFrame", true);
        String compressionFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName");
        Bitmap.CompressFormat compressFormat = null;
        if (!TextUtils.isEmpty(compressionFormatName)) {
            // valueOf needs the exact name of a CompressFormat constant; any other non-empty name
            // makes it throw IllegalArgumentException.
            compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName);
        }
        // A missing or empty name leaves compressFormat null, so JPEG is used.
        mCompressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;

        mCompressQuality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", DEFAULT_COMPRESS_QUALITY);

        // Gestures options
        int[] allowedGestures = intent.getIntArrayExtra("com.yalantis.ucrop.AllowedGestures");
        if (allowedGestures != null && allowedGestures.length == TABS_COUNT) {
            mAllowedGestures = allowedGestures;
        }

        // If the extra is absent, 0 is passed to setMaxBitmapSize as is.
        mGestureCropImageView.setMaxBitmapSize(intent.getIntExtra("com.yalantis.ucrop.MaxBitmapSize", 0));
        // Without extras, the maximum zoom multiplier is 10.0 and the snap-back animation takes
        // 500 ms.
        mGestureCropImageView.setMaxScaleMultiplier(intent.getFloatExtra("com.yalantis.ucrop.MaxScaleMultiplier", 10.0F));
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", 500));

        // Overlay options
        mOverlayView.setFreestyleCropEnabled(intent.getBooleanExtra("com.yalantis.ucrop.FreeStyleCrop", false));
        mOverlayView.setDragFrame(isDragFrame);
        mOverlayView.setDimmedColor(intent.getIntExtra("com.yalantis.ucrop.DimmedLayerColor", getResources().getColor(R.color.ucrop_color_default_dimmed)));
        mOverlayView.setCircleDimmedLayer(intent.getBooleanExtra("com.yalantis.ucrop.CircleDimmedLayer", false));
        mOverlayView.setShowCropFrame(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropFrame", true));
        mOverlayView.setCropFrameColor(intent.getIntExtra("com.yalantis.ucrop.CropFrameColor", getResources().getColor(R.color.ucrop_color_default_crop_frame)));
        mOverlayView.setCropFrameStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropFrameStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)));
        mOverlayView.setShowCropGrid(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropGrid", true));
        mOverlayView.setCropGridRowCount(intent.getIntExtra("com.yalantis.ucrop.CropGridRowCount", 2));
        mOverlayView.setCropGridColumnCount(intent.getIntExtra("com.yalantis.ucrop.CropGridColumnCount", 2));
        mOverlayView.setCropGridColor(intent.getIntExtra("com.yalantis.ucrop.CropGridColor", getResources().getColor(R.color.ucrop_color_default_crop_grid)));
        mOverlayView.setCropGridStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropGridStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)));

        // Aspect ratio options
        float aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0);
        float aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);

        int aspectRationSelectedByDefault = intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra("com.yalantis.ucrop.AspectRatioOptions");

        // An explicit ratio wins when both parts are positive; for example, X 4 and Y 3 gives
        // 1.333. Otherwise the list entry at the default index is used if the list exists and the
        // index is below its size. If neither applies, 0 is passed.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            mGestureCropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
        } else if (aspectRatioList != null && aspectRationSelectedByDefault < aspectRatioList.size()) {
            mGestureCropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRationSelectedByDefault).getAspectRatioX() /
                    aspectRatioList.get(aspectRationSelectedByDefault).getAspectRatioY());
        } else {
            mGestureCropImageView.setTargetAspectRatio(0);
        }

        // Result bitmap max size options
        int maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
        int maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);

        // A result size limit is applied only when both dimensions are positive; a single positive
        // value is ignored.
        if (maxSizeX > 0 && maxSizeY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxSizeX);
            mGestureCropImageView.setMaxResultImageSizeY(maxSizeY);
        }
    }

    /**
     * Shows the loading image and starts its animation if the drawable is Animatable, then asks
     * the crop view to crop and save using the compression settings from processOptions.
     */
    protected void cropAndSaveImage() {
        mLoadImage.setVisibility(View.VISIBLE);
        Drawable drawable = mLoadImage.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        mShowLoader = true;
        supportInvalidateOptionsMenu();
        mGestureCropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality, new BitmapCropCallback() {

            @Override
            public void onBitmapCropped(@NonNull String resultUri, String textUri, int imageWidth, int imageHeight, int offsetX, int offsetY, boolean isRotate) {
                // When the callback reports isRotate, the view's rotation step count is reset to
                // 0, so later reads of getRotateNum start from no rotation.
                if (isRotate) {
                    mGestureCropImageView.setRotateNum(0);
                }
                // The result is handled inside the crop callback, so setResultUri runs only after
                // the crop has finished.
                setResultUri(resultUri, textUri);
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                // A failed crop returns code 96 with the Throwable and closes, without opening any
                // follow-up screen.
                setResultError(t);
                closeActivity();
            }
        });
    }

    /**
     * Opens the screen chosen by the pressed button with the cropped image, then closes this one.
     *
     * @param imageUrl cropped image
     * @param textUrl  extracted text image
     */

    protected void setResultUri(String imageUrl, String textUrl) {
        // The subject and wrongTitle values from the incoming intent are passed on unchanged to
        // whichever screen is opened.
        String subject = getIntent().getStringExtra("subject");
        String tv_grade = getIntent().getStringExtra("wrongTitle");
        //判断是不是再拍一题过来的
        String type = getIntent().getStringExtra("type");
        // When this screen was opened to photograph another question, the existing
        // LorleNorActivity is finished first, so only the new one started below stays
        // open.
        if ("再拍一题".equals(type)) {
            ActivityUtils.finishActivity(LorleNorActivity.class);
        }
        if (searchAnswer) {
            // Search and wrong-book results get ImageRotateUtils.saveRotate applied to the cropped
            // file when the photo came from the camera; the print path skips this.
            if (isTakePhoto) {
                ImageRotateUtils.saveRotate(imageUrl);
            }
            Intent intent = new Intent(this, LorleNorActivity.class);
            intent.putExtra("picUrl", imageUrl);
            intent.putExtra("subject", subject);
            intent.putExtra("wrongTitle", tv_grade);
            // Marks the new LorleNorActivity with a fixed type string, which differs from the
            // "再拍一题" value checked above.
            intent.putExtra("type", "拍照搜题");
            StartActivityUtils.startActivity(intent);
        } else if (printImage) {
            Intent intent = new Intent(this, PrintPreviewActivity.class);
            intent.putExtra(Code.PRINT_IMAGE_URL, imageUrl);
            intent.putExtra(Code.PRINT_TEXT_URL, textUrl);
            intent.putExtra("subject", subject);
            intent.putExtra("wrongTitle", tv_grade);
            intent.putExtra("isWrongBook", true);
            intent.putExtra("type", Code.CAMERA_WRONG);
            StartActivityUtils.startActivity(intent);
        } else if (addWrongBook) {
            if (isTakePhoto) {
                ImageRotateUtils.saveRotate(imageUrl);
            }
            Intent intent = new Intent(this, AddWrongQuestionActivity.class);
            intent.putExtra(Code.PICURL, imageUrl);
            intent.putExtra("wrongTitle", tv_grade);
            // An empty wrongId and ADD_WRONGBOOK_TYPE "1" are always sent for entries created from
            // this screen.
            intent.putExtra("wrongId", "");
            intent.putExtra(Code.SUBJECT, subject);
            intent.putExtra(Code.ADD_WRONGBOOK_TYPE, "1");
            StartActivityUtils.startActivity(intent);
        }
        // Runs in every case, so if none of the three flags is set, the screen closes without
        // opening another.
        closeActivity();
    }

    /**
     * Sends error within a result.
     *
     * @param throwable - error
     */
    protected void setResultError(Throwable throwable) {
        // A Throwable is Serializable, so it travels in the result intent through putExtra's
        // Serializable overload.
        setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", throwable));
    }

    /**
     * Rotates by the given angle, then calls setImageToWrapCropBounds so the image again covers
     * the crop frame.
     */
    private void rotateByAngle(int angle) {
        mGestureCropImageView.postRotate(angle);
        mGestureCropImageView.setImageToWrapCropBounds();
    }

    /**
     * @description: 关闭当前Activity
     */
    protected void closeActivity() {
        // finish comes before exitAnimation because overridePendingTransition takes effect only
        // when called right after finish or startActivity.
        finish();
        exitAnimation();
    }

    /**
     * @description: 添加activity退出动画
     */
    protected void exitAnimation() {
        int animationType = getIntent().getIntExtra("com.yalantis.ucrop.WindowAnimation", 0);
        // A WindowAnimation extra of 0 or none selects ucrop_close as the exit animation; any
        // other value is used as an animation resource id.
        overridePendingTransition(R.anim.ucrop_anim_fade_in, animationType == 0 ? R.anim.ucrop_close : animationType);
    }

    /**
     * Advances the view's own rotation by one step, then refits the image to the crop bounds.
     */
    private void rotateByAngle() {
        mGestureCropImageView.setImageRotate();
        mGestureCropImageView.setImageToWrapCropBounds();
    }

    private Bitmap removeColor(Bitmap img, String str) {
        if (img == null) {
            return null;
        }
        // Works on a mutable ARGB_8888 copy, so the caller's bitmap is never changed; the copy is
        // recycled once converted.
        Bitmap bitmap = img.copy(Bitmap.Config.ARGB_8888, true);
        int rows = bitmap.getHeight();
        int cols = bitmap.getWidth();
        Mat imgData = new Mat(rows, cols, CvType.CV_8UC3);
        // bitmapToMat fills the Mat with four-channel RGBA data whatever type it was created with.
        // The RGB2BGR conversion then drops alpha and swaps the order, leaving three channels.
        Utils.bitmapToMat(bitmap, imgData);
        // 用来存储结果
        Mat destination = new Mat(rows, cols, CvType.CV_8UC3);
        Mat result = new Mat(rows, cols, CvType.CV_8UC3, new Scalar(0, 0, 0));

        // 对源图片作一些预处理
        Imgproc.cvtColor(imgData, imgData, Imgproc.COLOR_RGB2BGR);
        List<Mat> mv = new ArrayList<Mat>();
        // The list is cleared first, so each call splits the channels of its own input img.
        channels_RGB.clear();
        // After the split, index 0 holds blue and index 2 holds red. split writes separate Mats,
        // so converting imgData to grey next does not change R or B.
        Core.split(imgData, channels_RGB);
        Mat R = channels_RGB.get(2);
        Mat B = channels_RGB.get(0);

        Mat erode_b = new Mat();
        Imgproc.cvtColor(imgData, imgData, Imgproc.COLOR_BGR2GRAY);
        // With no colour selected, destination stays this bilateral-filtered grey image (diameter
        // 25, both sigmas 50), and only the adaptive threshold below is applied to it.
        Imgproc.bilateralFilter(imgData, destination, 25, 50, 50);
        if (mImgRed.isSelected()) {
            // Pixels whose red value is above 80 become 255 and the rest become 0. Red ink, which
            // is high in red, turns white like the paper. Dark print, for example red value 20,
            // becomes 0.
            Imgproc.threshold(R, destination, 80, 255, Imgproc.THRESH_BINARY);
        }
        // If both colours are selected, this blue threshold overwrites the red result, so only
        // blue is removed.
        if (mImgBlue.isSelected()) {
            Imgproc.threshold(B, destination, 80, 255, Imgproc.THRESH_BINARY);
        }

        // Each pixel becomes 255 if it is above the mean of its 15 by 15 neighbourhood minus 3,
        // else 0. A white pixel in a white area has mean 255 and stays 255, since 255 > 252, while
        // a black stroke pixel in a mostly white area falls below its mean and stays 0.
        Imgproc.adaptiveThreshold(destination, destination, 255, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY, 15, 3);


        Bitmap resultBitmap = Bitmap.createBitmap(destination.cols(), destination.rows(), Bitmap.Config.ARGB_8888);

        // The single-channel result is written into an ARGB bitmap of the same size, so the output
        // is a black and white picture.
        Utils.matToBitmap(destination, resultBitmap);
        // OpenCV Mats hold native memory that the Java garbage collector does not free, so each
        // one is released explicitly here.
        imgData.release();
        destination.release();
        result.release();
        erode_b.release();
        for (Mat m : channels_RGB) {
            m.release();
        }
        channels_RGB.clear();
        bitmap.recycle();
        return resultBitmap;
    }

    /**
     * Boosts local contrast. It converts to YCrCb, applies CLAHE with clip limit 4.0 to channel 0
     * (luma), merges the channels and converts back. The result is written to a new bitmap, and
     * the input bitmap is not modified.
     */
    public Bitmap ImageEnhancement(Context context, Bitmap mBitmap1) {
        int rows = mBitmap1.getHeight();
        int cols = mBitmap1.getWidth();
        Mat imgData = new Mat(rows , cols, CvType.CV_8UC1);
        Utils.bitmapToMat(mBitmap1, imgData);
        Mat dst = imgData.clone();

        List<Mat> imgChannels = new ArrayList<Mat>();
        Imgproc.cvtColor(dst,dst,Imgproc.COLOR_BGR2YCrCb);
        Core.split(dst,imgChannels);
        CLAHE clahe = Imgproc.createCLAHE();
        clahe.setClipLimit(4.0); //对比度的大小
        clahe.apply(imgChannels.get(0),imgChannels.get(0));
        Core.merge(imgChannels,dst);
        Imgproc.cvtColor(dst,dst,Imgproc.COLOR_YCrCb2BGR);
        Bitmap real = Bitmap.createBitmap(dst.cols(), dst.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(dst,real);
        return real;
    }


    private TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadImage(Bitmap bitmap) {
            // Each loaded bitmap goes through ImageDisposeUtil.printText, and that output, not the
            // raw bitmap, is what the crop view shows.
            Bitmap bitmap1 = ImageDisposeUtil.printText(bitmap);
            mGestureCropImageView.setImageBitmap(bitmap1);
        }

        @Override
        public void onLoadComplete() {
            // Fades the crop view to full opacity over 300 ms once loading completes.
            mUCropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            mShowLoader = false;
            supportInvalidateOptionsMenu();
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            // A load failure returns code 96 with the exception and closes the screen.
            setResultError(e);
            closeActivity();
        }

        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

    };
    int hmin = 156;
    int hmax = 180;
    int smin = 43;
    int smax = 255;
    int vmin = 46;
    int vmax = 255;


}
