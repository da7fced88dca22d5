/*
 * Builds a filter picker for a crop screen: a horizontal list of twelve labelled effects plus
 * contrast and brightness sliders, all of which draw into the GestureCropImageView handed to init.
 * The two-argument constructor inflates the layout and fills the list. init must then run, because
 * it stores the source bitmap and attaches every listener. A list tap rebuilds the working bitmap
 * from the untouched source, either unchanged, through ImageDisposeUtil.printText, through the
 * OpenCV CLAHE pass in ImageEnhancement, or through a GPUImage filter chosen by getFilter. The
 * sliders only preview an adjustment of that working bitmap and never store it.
 */
package com.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Utils.ImageDisposeUtil;
import com.adapter.FilterAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;
import com.xw.repo.BubbleSeekBar;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.CLAHE;
import org.opencv.imgproc.Imgproc;

public class FilterView extends ConstraintLayout {

    private RecyclerView mRecyclerViewFiler;
    private BubbleSeekBar mContrastBar;
    private BubbleSeekBar mBrightnessBar;
    private FilterAdapter adapter;
    private ArrayList<String> list = new ArrayList<>();
    /**
     * defBitmap is the untouched source set by init; bitmap is the result of the last list tap,
     * and both sliders start from it.
     */
    private Bitmap defBitmap = null, bitmap;
    private static int count;
    /**
     * Static because getFilter is static, so it is shared by every instance and keeps the last
     * filter built by any caller.
     */
    private static GPUImageFilter filter;
    public onFilterListener callback;
    private float contrastFloat = 50;
    private float brightnessFloat = 50;
    // getFilter case for each list position from 3 on.
    private static final int[] FILTER_CASES = {2, 3, 7, 5, 6, 8, 10, 9, 4};

    /**
     * Inflates no layout, so the view fields and adapter stay null and init would fail on an
     * instance built here; init needs the two-argument constructor.
     */
    public FilterView(Context context) {
        super(context);

    }

    public FilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.filter_view, this);
        mRecyclerViewFiler = findViewById(R.id.recyclerView_filter);
        mContrastBar = findViewById(R.id.contrast_bar);
        mBrightnessBar = findViewById(R.id.brightness_bar);
        mRecyclerViewFiler.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerViewFiler.setLayoutManager(llm);

        // Order matters: init handles positions 0 to 2 directly and maps positions 3 to 11 through
        // FILTER_CASES, so inserting or moving a label changes which effect it triggers.
        list.add("原图");
        list.add("文字增强");
        list.add("图片增强");
        list.add("卡通");
        list.add("动漫");
        list.add("素描");
        list.add("锐化");
        list.add("晕影");
        list.add("描边");
        list.add("反色");
        list.add("浮雕");
        list.add("底片");
        adapter = new FilterAdapter();
        adapter.setNewData(list);
        mRecyclerViewFiler.setAdapter(adapter);
    }

    /**
     * Each listener captures the context and the source bitmap passed here, so calling init again
     * re-registers all of them for a new image.
     */
    public void init(Context context, Bitmap defBitmap, GestureCropImageView mGestureCropImageView) {
        this.defBitmap = defBitmap;
        bitmap = this.defBitmap;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every branch starts from defBitmap, so effects replace each other instead of
                // stacking, and any slider preview is discarded.
                if (position == 0) {
                    bitmap = defBitmap;
                } else if (position == 1) {
                    bitmap = ImageDisposeUtil.printText(defBitmap);
                } else if (position == 2) {
                    bitmap = ImageEnhancement(context, defBitmap);
                } else {
                    // A new GPUImage is built for each tap. For example, position 5 reads
                    // FILTER_CASES[2] = 7, so getFilter returns a sketch filter.
                    GPUImage gpuImage = new GPUImage(context);
                    gpuImage.setImage(defBitmap);
                    // The list position is mapped to its getFilter case through FILTER_CASES.
                    GPUImageFilter filter = getFilter(FILTER_CASES[position - 3]);
//        切换当前滤镜效果
                    gpuImage.setFilter(filter);
                    // The filtered copy becomes the new base that both sliders adjust.
                    bitmap = gpuImage.getBitmapWithFilterApplied();
                    mGestureCropImageView.setImageBitmap(bitmap);
                }
                mGestureCropImageView.setImageBitmap(bitmap);
            }
        });
        mContrastBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Progress is scaled by 0.01, so progress 80 gives contrast 0.8. GPUImage treats
                // 1.0 as unchanged contrast.
                contrastFloat = (float) (progress * 0.01);

                // Filters bitmap, not the previous preview, and shows the result without saving
                // it. Contrast and brightness therefore don't combine, and a later list tap
                // discards either one.
                GPUImage gpuImage = new GPUImage(context);
                gpuImage.setImage(bitmap);
                GPUImageFilter filter = new GPUImageContrastFilter(contrastFloat);
                gpuImage.setFilter(filter);
                Bitmap filteredBitmap = gpuImage.getBitmapWithFilterApplied();
                mGestureCropImageView.setImageBitmap(filteredBitmap);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        mBrightnessBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Same scaling as contrast: progress 30 gives 0.3, which the brightness filter
                // adds to each colour channel; 0.0 leaves the image unchanged.
                brightnessFloat = (float) (progress * 0.01);

                GPUImage gpuImage = new GPUImage(context);
                gpuImage.setImage(bitmap);
                GPUImageFilter filter = new GPUImageBrightnessFilter(brightnessFloat);
                gpuImage.setFilter(filter);
                Bitmap filteredBitmap = gpuImage.getBitmapWithFilterApplied();
                mGestureCropImageView.setImageBitmap(filteredBitmap);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }


    /**
     * Builds a fresh filter for case numbers 2 to 10 and also stores it in the static field. Any
     * other number leaves the field as it was, so the method returns the last filter built by any
     * caller, or null if none has been built yet.
     */
    public static GPUImageFilter getFilter(int position) {
        switch (position) {
            case 2:
                filter = new GPUImageToonFilter();
                break;
            case 3:
                filter = new GPUImageSmoothToonFilter();
                break;
            // Only the list's last label reaches this case, through FILTER_CASES[8] = 4.
            case 4:
                filter = new GPUImageExposureFilter();
                //指定过滤器效果
                ((GPUImageExposureFilter) filter).setExposure(1.0f);
                break;
            case 5:
                filter = new GPUImageSharpenFilter();
                break;
            case 6:
                // The vignette is centred at the image middle (0.5, 0.5) and darkens toward black
                // between normalized distances 0.3 and 0.75.
                filter = new GPUImageVignetteFilter(new PointF(0.5f, 0.5f),
                        new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
                break;
            case 7:
                filter = new GPUImageSketchFilter();
                break;
            case 8:
                filter = new GPUImageSobelEdgeDetectionFilter();
                break;
            case 9:
                filter = new GPUImageEmbossFilter();
                break;
            case 10:
                filter = new GPUImageColorInvertFilter();
                default:
                    break;
        }
        return filter;
    }


    /**
     * Runs CLAHE on the first channel after the YCrCb conversion, which holds luma, so contrast
     * rises tile by tile while the two colour channels pass through unchanged. Clip limit 4 caps
     * how much each tile's histogram is amplified, and the 8×8 grid sets the tile count.
     */
    public Bitmap ImageEnhancement(Context context, Bitmap bitmap) {
        int high = bitmap.getHeight();
        int width = bitmap.getWidth();
        Mat bitMat = new Mat(high, width, CvType.CV_8UC1);
        Utils.bitmapToMat(bitmap, bitMat);
        // The conversions below run in place on this copy, so bitMat keeps the original pixels.
        Mat enhancedMat = bitMat.clone();
        Imgproc.cvtColor(enhancedMat, enhancedMat, Imgproc.COLOR_BGR2YCrCb);
        List<Mat> listMat = new ArrayList<Mat>();
        Core.split(enhancedMat, listMat);
        CLAHE clahe = Imgproc.createCLAHE();
        clahe.setClipLimit(4);
        clahe.setTilesGridSize(new org.opencv.core.Size(8, 8));
        clahe.apply(listMat.get(0), listMat.get(0));
        //对亮度图像进行自适应直方图均衡
        Core.merge(listMat, enhancedMat);
        Imgproc.cvtColor(enhancedMat, enhancedMat, Imgproc.COLOR_YCrCb2BGR);
        // The output bitmap takes its width from cols and its height from rows, so it matches the
        // input size.
        Bitmap enhancedBitmap = Bitmap.createBitmap(enhancedMat.cols(), enhancedMat.rows(),
                Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(enhancedMat, enhancedBitmap);
        // Mats hold native memory that the Java garbage collector doesn't track, so each one,
        // including every split channel, is released before returning.
        bitMat.release();
        enhancedMat.release();
        for (Mat m : listMat) {
            m.release();
        }
        return enhancedBitmap;
    }


    /**
     * Global variant: equalizeHist spreads the first channel's histogram over the whole image
     * instead of per tile. NORM_MINMAX then stretches that channel so its smallest value becomes 0
     * and its largest 255.
     */
    public static Bitmap histEqualize(Bitmap bitmap) {
        int high = bitmap.getHeight();
        int width = bitmap.getWidth();
        Mat bitMat = new Mat(high, width, CvType.CV_8UC4);
        Utils.bitmapToMat(bitmap, bitMat);
        Imgproc.cvtColor(bitMat, bitMat, Imgproc.COLOR_BGR2RGB);
        Mat enhancedMat = bitMat.clone();
        Imgproc.cvtColor(enhancedMat, enhancedMat, Imgproc.COLOR_BGR2YCrCb);
        List<Mat> listMat = new ArrayList<Mat>();
        Core.split(enhancedMat, listMat);
        //对亮度图像进行直方图均衡
        Imgproc.equalizeHist(listMat.get(0), listMat.get(0));
        //将均衡后的图像合并为特定格式
        Core.normalize(listMat.get(0), listMat.get(0), 0, 255, Core.NORM_MINMAX);
        Core.merge(listMat, enhancedMat);
        //恢复图像原有颜色
        Imgproc.cvtColor(enhancedMat, enhancedMat, Imgproc.COLOR_YCrCb2RGB);
        Bitmap enhancedBitmap = Bitmap.createBitmap(enhancedMat.cols(), enhancedMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(enhancedMat, enhancedBitmap);

        return enhancedBitmap;

    }

    /**
     * Sharpens with a fixed 3×3 convolution and returns a new ARGB_8888 bitmap of the same size.
     */
    public static Bitmap laplaceEnhance(Bitmap bitmap) {
        int high = bitmap.getHeight();
        int width = bitmap.getWidth();
        Mat bitMat = new Mat(high, width, CvType.CV_8UC3);
        Utils.bitmapToMat(bitmap, bitMat);
        // 图像增强
        Mat enhanceMat = bitMat.clone();
        Mat kernel = new Mat(3, 3, CvType.CV_32F);
        // put fills the kernel row by row, so only the middle row is non-zero. Each output pixel
        // becomes 5·centre − left − right, which works along rows only. A flat area of 60 becomes
        // 300 − 120 = 180, and 8-bit results above 255 saturate.
        kernel.put(0, 0, new float[]{0, 0, 0, -1, 5, -1, 0, 0, 0});
        Imgproc.filter2D(enhanceMat, enhanceMat, CvType.CV_8UC3, kernel);
        Bitmap enhanceBitmap = Bitmap.createBitmap(enhanceMat.cols(), enhanceMat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(enhanceMat, enhanceBitmap);

        return enhanceBitmap;

    }

    public onFilterListener getCallback() {
        return callback;
    }

    public void setCallback(onFilterListener callback) {
        this.callback = callback;
    }

    public interface onFilterListener {
        void onChange(Bitmap bitmap);
    }
}
