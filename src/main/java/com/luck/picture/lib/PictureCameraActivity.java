/*
 * Full-screen camera screen that takes a preview snapshot, saves it to a camera file and sends it
 * to cropping, or lets the user pick an album image instead. A shutter tap calls
 * capturePictureSnapshot. CameraView then reports the picture to Listener.onPictureTaken, and
 * requestCamera writes it to a file and calls startCrop. The crop result comes back through
 * onActivityResult to singleCropHandleResult, which packs it into a LocalMedia for onResult. Album
 * picks return under CHOOSE_REQUEST and go to the same cropper. isRotate is shared state:
 * orientation callbacks update it, and both the crop request and the final media read it.
 */
package com.luck.picture.lib;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Preview;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureCameraActivity extends PictureBaseActivity {
    /**
     * Created from the layout in initView and tied to this activity's lifecycle. It is destroyed
     * on cancel and in onDestroy.
     */
    private CameraView camera;
    //是否开启获取帧的处理
    private static final boolean USE_FRAME_PROCESSOR = true;
    //Bitmap转换结果
    private static final boolean DECODE_BITMAP = true;
    //取消
    private LinearLayout mLinearCancel;
    //拍照
     private ConstraintLayout mLinearTakePhoto;
    //相册
    private LinearLayout mLinearAblum;
    private ImageView mLight;
    private ImageView mTakePhotos;
    private LinearLayout mLinearLight;
    /**
     * Set by requestedOrientation: true after a report near 270 degrees, false after one near 0.
     * It is read when a camera shot is cropped and when the cropped media is built.
     */
    private boolean isRotate =false;
    private TextView mTvMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Base_Theme_FullScreen);
        setContentView(R.layout.picture_camera_p);
        // The permission request is only started here; initView runs straight after it without
        // waiting for the user's answer.
        PermissionUtils.permission("android.permission-group.CAMERA").request();
        initView();
    }

    public void initView() {
        camera = findViewById(R.id.camera);
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new Listener());
        // Device orientation is not applied to the output; rotation is tracked in isRotate through
        // onOrientationChanged instead.
        camera.setUseDeviceOrientation(false);
        mLinearTakePhoto = findViewById(R.id.linear_take_photo);
        mTakePhotos = findViewById(R.id.img_take_photos);
        mLinearCancel = findViewById(R.id.linear_cancel);
        mLinearAblum = findViewById(R.id.linear_album);
        mLinearLight = findViewById(R.id.linear_light);
        mLight = findViewById(R.id.img_light);
        mTvMark = findViewById(R.id.tv_mark);
        onClickListener();
        // When config.isWrongBook is false, the mark text is hidden and each control is set back
        // to a rotation of 0.
        if (!config.isWrongBook){
            mTvMark.setVisibility(View.GONE);
            mLinearTakePhoto.setRotation(0);
            mLinearLight.setRotation(0);
            mLinearCancel.setRotation(0);
            mLight.setRotation(0);
            mLinearAblum.setRotation(0);
        }
    }

    private void onClickListener() {
        mLinearTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturePictureSnapshot();
            }
        });
        mLinearCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 200 is set before closing, the same code onKeyDown sets for the back
                // key, so the caller gets it on either way out.
                setResult(200);
                camera.destroy();
                closeActivity();
            }
        });
        mLinearLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (camera == null) return;
                // Toggles only between TORCH and OFF. Any mode other than TORCH, such as AUTO,
                // counts as off and switches to the torch, and the icon follows the new state.
                if (camera.getFlash() == Flash.TORCH) {
                    mLight.setImageResource(R.drawable.icon_camera_light);
                    camera.setFlash(Flash.OFF);
                } else {
                    mLight.setImageResource(R.drawable.icon_camera_light_l);
                    camera.setFlash(Flash.TORCH);
                }
            }
        });
        mLinearAblum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album picker gets the same config; its pick comes back in onActivityResult
                // under CHOOSE_REQUEST.
                Intent intent = new Intent(PictureCameraActivity.this, PictureSelectorActivity.class);
                intent.putExtra("PictureSelectorConfig", config);
                ActivityUtils.startActivityForResult(PictureCameraActivity.this, intent, PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    /**
     * Starts a snapshot only when the preview is GL_SURFACE and no picture is already being taken.
     * Otherwise, or if starting throws, the tap does nothing. The picture arrives later in
     * Listener.onPictureTaken.
     */
    private void capturePictureSnapshot() {
        try {
            if (camera == null) return;
            if (camera.isTakingPicture()) return;
            if (camera.getPreview() != Preview.GL_SURFACE) {
                return;
            }
            camera.takePictureSnapshot();
        }catch (Exception e){
        }
    }

    /**
     * Writes the snapshot to a new camera file and starts cropping once the write completes; a
     * null file starts no crop and tells the user the photo was not saved.
     */
    private void requestCamera(PictureResult result) {
        try {
            result.toFile(PictureFileUtils.createCameraFile(PictureCameraActivity.this,
                    PictureMimeType.ofImage(), "test.png", ".JPEG"), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {

                    if (file != null) {
                        Uri uri = Uri.fromFile(file);
                        // isRotate is read at the moment the file is ready, not when the shutter
                        // was tapped.
                        startCrop(uri.toString(), true,isRotate);
                    } else {
                        ToastUtils.s(mContext, getString(com.fenretia.smartprint.R.string.image_savefial_tip));
                    }
                }
            });
        }catch (NullPointerException e){
            ToastUtils.s(mContext, getString(com.fenretia.smartprint.R.string.image_savefial_tip));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and UCrop.RESULT_ERROR are handled; any other result code leaves this
        // screen open with nothing done.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP://单个裁剪返回
                    singleCropHandleResult(data);
                    break;
                case 609://多个图片裁剪
                    multiCropHandleResult(data);
                    break;
                case PictureConfig.CHOOSE_REQUEST://相册图片搜题
                    // The picker returns the path under ImageUrl. It is cropped with false for
                    // both flags, unlike the camera path, which passes true and isRotate.
                    String imageUrl = data.getStringExtra("ImageUrl");
                    startCrop(imageUrl, false,false);
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The cropper's error comes back as a serialized Throwable, and its message is shown
            // as a toast.
            final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            ToastUtils.s(mContext, cropError.getMessage());
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(200);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wraps the single cropped image in a one-item list for onResult. The original path comes from
     * cameraPath, the cropped path and its image MIME type come from UCrop's output, and the
     * option flags come from the crop result's extras, which default to false and 0 when absent.
     */
    private void singleCropHandleResult(Intent data) {
        List<LocalMedia> cameraMedia = new ArrayList<>();
        String outputCropPaths = UCrop.getOutput(data).getPath();
        LocalMedia localMedia = new LocalMedia(cameraPath, 0L, false, config.isCamera ?
                1 :
                0, 0, config.chooseMode);
        localMedia.setCut(true);
        localMedia.setCutPath(outputCropPaths);
        localMedia.setMimeType(PictureMimeType.getImageMimeType(outputCropPaths));
        cameraMedia.add(localMedia);
        localMedia.setSearchAnswer(data.getBooleanExtra("com.yalantis.ucrop.searchAnswer", false));
        localMedia.setPrintImage(data.getBooleanExtra("com.yalantis.ucrop.printImage", false));
        localMedia.setAddToWrongBook(data.getBooleanExtra("com.yalantis.ucrop.addWrongBook", false));
        localMedia.setRotateNum(data.getIntExtra("rotateNum", 0));
        // This is the rotation value current when the crop result arrives, not one stored with the
        // shot.
        localMedia.setRotate(isRotate);
        onResult(cameraMedia);
    }
    /**
     * Only onPictureTaken and onOrientationChanged add behavior; the other callbacks fall through
     * to CameraListener or do nothing.
     */
    private class Listener extends CameraListener {

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // A picture reported while a video is recording is dropped and never saved.
            if (camera.isTakingVideo()) {
                return;
            }
            requestCamera(result);
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {


        }

        @Override
        public void onCameraError(@NonNull CameraException e) {
            super.onCameraError(e);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);
            // Passes the orientation in degrees to requestedOrientation, which updates isRotate.
            requestedOrientation(orientation);
        }


        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        camera.destroy();
    }

    /**
     * Changes isRotate only inside two narrow bands and leaves it as it was elsewhere. For
     * example, 5 or 355 gives false, 265 gives true, and 90 or 180 keep the previous value.
     */
    private void requestedOrientation(int orientation) {
        LogUtils.e(orientation);
        if (orientation < 10 || orientation > 350) {
            isRotate = false;
        }
        if (orientation < 280 && orientation > 260) {
            isRotate = true;
        }
    }
}
