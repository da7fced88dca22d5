/*
 * Launches the PictureSelector camera or gallery for exactly one image that is cropped and
 * compressed, and then reads the result back. Every launcher ends in
 * forResult(PictureConfig.CHOOSE_REQUEST), so the picked image arrives in the calling activity's
 * onActivityResult with that request code. That Intent is then passed to getPicturePath and
 * getPictureRotate. The five launchers share the same fixed settings: single selection with direct
 * return, JPEG output, crop with frame and grid but no rotation, compression quality 70, and files
 * under 100 KB left uncompressed. They differ only in camera versus gallery and in which of the
 * isWrongBook, printOrCrop, cropViewType and circleDimmedLayer values come from the caller.
 */
package com.Utils;

import android.app.Activity;
import android.content.Intent;

import com.fenretia.smartprint.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectorUtils {


    /**
     *
     * @param context
     * @param type  传给cropViewType的裁剪窗口类型
     * @param isWrongbook true 打印错题本  false打印单题打印
     */
    public static void openCamera(Activity context, boolean type, boolean isWrongbook) {
        // Camera capture where the caller sets the crop window type and the wrong-book flag.
        // printOrCrop is fixed to false and the crop overlay stays rectangular because
        // circleDimmedLayer is false. Single mode with isSingleDirectReturn returns as soon as the
        // one image is taken and processed. synOrAsy(false) compresses asynchronously.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isWrongBook(isWrongbook)
                .printOrCrop(false)
                .cropViewType(type)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .compressQuality(70)
                .synOrAsy(false)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cutOutQuality(70)
                .imageFormat(".jpeg")
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .circleDimmedLayer(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     *
     * @param context
     * @param isWrongbook  true 打印错题本  false打印单题打印

     */
    public static void openCamera(Activity context, boolean isWrongbook) {
        // Same camera flow as the three-argument overload, but cropViewType is fixed to false and
        // printOrCrop stays false, so only isWrongbook varies.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isWrongBook(isWrongbook)
                .printOrCrop(false)
                .cropViewType(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .compressQuality(70)
                .synOrAsy(false)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cutOutQuality(70)
                .imageFormat(".jpeg")
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .circleDimmedLayer(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     *
     * @param context
     * @param type  传给cropViewType的裁剪窗口类型
     * @param isWrongbook  true 打印错题本  false打印单题打印
     * @param isPrint  true 打印界面调用裁剪界面   false  裁剪界面调用本地裁剪
     * @param isCircle  true 圆形裁剪框  false 矩形裁剪框
     */
    public static void openCamera(Activity context, boolean type, boolean isWrongbook,boolean isPrint ,boolean isCircle) {
        // Camera flow where every variable flag comes from the caller: type sets cropViewType,
        // isPrint sets printOrCrop, and isCircle sets circleDimmedLayer. Passing false for isPrint
        // and isCircle gives the same settings as the three-argument overload.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isWrongBook(isWrongbook)
                .printOrCrop(isPrint)
                .cropViewType(type)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .compressQuality(70)
                .synOrAsy(false)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cutOutQuality(70)
                .imageFormat(".jpeg")
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .circleDimmedLayer(isCircle)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     *
     * @param context
     * @param isWrongbook  true 打印错题本  false打印单题打印
     * @param isPrint  true 打印界面调用裁剪界面   false  裁剪界面调用本地裁剪
     */
    public static void initPictureSelector(Activity context, boolean isWrongbook, boolean isPrint) {
        // Gallery variant of the camera flow. cropViewType is fixed to false, the crop overlay is
        // rectangular, and isWrongbook and isPrint are passed through. isCamera(false) keeps a
        // capture tile out of the grid, so the user can only pick an existing image. The grid
        // shows four images per row.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)//设置主题
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isWrongBook(isWrongbook)
                .printOrCrop(isPrint)
                .cropViewType(false)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(true)
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(70)
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .hideBottomControls(false)
                .isGif(true)// 是否显示gif图片
                .imageFormat(".jpeg")
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cutOutQuality(70)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .circleDimmedLayer(false)
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     *
     * @param context
     * @param type  传给cropViewType的裁剪窗口类型
     * @param isWrongbook  true 打印错题本  false打印单题打印
     * @param isPrint  true 打印界面调用裁剪界面   false  裁剪界面调用本地裁剪
     * @param isCircle  true 圆形裁剪框  false 矩形裁剪框
     */
    public static void initPictureSelector(Activity context, boolean type, boolean isWrongbook, boolean isPrint, boolean isCircle) {
        // Gallery flow with all four variable flags supplied by the caller. The settings match the
        // three-argument gallery overload apart from cropViewType and circleDimmedLayer.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)//设置主题
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isWrongBook(isWrongbook)
                .cropViewType(type)
                .printOrCrop(isPrint)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(true)
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(70)
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .hideBottomControls(false)
                .isGif(true)// 是否显示gif图片
                .imageFormat(".jpeg")
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cutOutQuality(70)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .circleDimmedLayer(isCircle)
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Returns the best available file for the selection: the cropped file, else the compressed
     * file, else the original. For example, an item that was both cropped and compressed yields
     * its cut path, because isCut is checked first. An empty result list returns "".
     */
    public static String getPicturePath(Intent data){
        String localPath="";
        // 图片、视频、音频选择结果
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Each item overwrites localPath, so with several results the last one wins. Single
        // selection mode means there is normally only one.
        for (LocalMedia media : selectList) {
            if (media.isCut()) {
                localPath = media.getCutPath();
            } else if (media.isCompressed()) {
                localPath = media.getCompressPath();
            } else {
                localPath = media.getPath();
            }
        }
        return localPath;
    }
    /**
     * Reads the rotation value stored on the first selected item, or 0 when the result list is
     * empty.
     */
    public static int getPictureRotate(Intent data){
        int rotateNum=0;
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList.size()>0){
            rotateNum=selectList.get(0).getRotateNum();
        }
        return rotateNum;
    }
}
