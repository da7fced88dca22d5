/*
 * Photo-zoom variant of the print preview: PhotoView handles display and pinch zoom within fixed
 * levels, and the mergeBitmap overloads read its current scale to produce print-ready bitmaps,
 * optionally joined to a second bitmap. setBitmapResource should run first, since it stores the
 * bitmap that the merges fall back to and sets the zoom levels. The tag, flag and listener fields
 * are stored and returned through their accessors.
 */
package com.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.Application.AppApplication;
import com.Utils.ComputeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.luck.picture.lib.photoview.PhotoView;

public class PrintImageView1 extends PhotoView {
    private ScaleGestureDetector mScaleDetector;
    private Paint bmpPaint;
    private Paint paint;
    private Rect rect;
    private boolean heightCrop;//高度超出专递剪切宽度
    private boolean showRotate;
    private Bitmap bmp;
    private String imgTag;
    public PrintImageView1.OnSizeChangeListener mSizeChangeListener       ;
    public interface OnSizeChangeListener{
        void sizeChange(int height);
    }
    private float div = 1; //缩放比例
    private float mPosX,mPosY,widthScale,heightScale;

    private int viewWidth = 0;
    private int viewHeight = 0;
    private boolean hasGetViewSize;
    private int bmpWidth;
    private int bmpHeight;
    //判定此图片在图片列表中的位置,方便删除修改
    public String getImgTag() {
        return imgTag;
    }

    public void setImgTag(String imgTag) {
        this.imgTag = imgTag;
    }

    public PrintImageView1(Context context) {
        super(context);
        bmpPaint = new Paint();
        paint = new Paint();
        rect = new Rect();
        heightCrop=false;
        showRotate =false;
    }

    public PrintImageView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        bmpPaint = new Paint();
        paint = new Paint();
        rect = new Rect();
        heightCrop=false;
        showRotate =false;
    }

    public PrintImageView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bmpPaint = new Paint();
        paint = new Paint();
        rect = new Rect();
        heightCrop=false;
        showRotate =false;
    }

    public boolean isCanScale() {
        return canScale;
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    private boolean canScale = true;

    public ScaleGestureDetector getmScaleDetector() {
        return mScaleDetector;
    }

    public void setmScaleDetector(ScaleGestureDetector mScaleDetector) {
        this.mScaleDetector = mScaleDetector;
    }

    public boolean isShowRotate() {
        return showRotate;
    }

    public void setShowRotate(boolean showRotate) {
        this.showRotate = showRotate;
    }

    public boolean isHeightCrop() {
        return heightCrop;
    }

    public void setHeightCrop(boolean heightCrop) {
        this.heightCrop = heightCrop;
    }

    public void setDiv(float div) {
        this.div = div;
    }

    public void setBitmapResource(Bitmap map){
        this.bmp=map;
        // Zoom levels are minimum 0.3, medium 0.9 and maximum 1; FIT_XY stretches the bitmap to
        // the view bounds.
        setScaleLevels(0.3f,0.9f,1);
        setScaleType(ImageView.ScaleType.FIT_XY);
        setImageBitmap(bmp);
    }

    public Bitmap getBmp() {
        return bmp;
    }

    public boolean isHasGetViewSize() {
        return hasGetViewSize;
    }

    public void setHasGetViewSize(boolean hasGetViewSize) {
        this.hasGetViewSize = hasGetViewSize;
    }
    /**
     * Returns a copy of mbitmap, or of bmp when it is null, shrunk by PhotoView's current scale
     * and pasted at the top, centered, on a white bitmap of the original width and the shrunk
     * height. E.g. 480×300 at scale 0.9 gives a 432×270 image at left 24 on a 480×270 bitmap.
     */
    public Bitmap mergeBitmap(Bitmap mbitmap){
        if(mbitmap==null){
            mbitmap=bmp;
        }
        float div = (float) ComputeUtils.div(getScale(), 1, 5);
        int mWidth= (int) (mbitmap.getWidth()*div);
        int mHeight= (int) (mbitmap.getHeight()*div);
        Bitmap scaled= ImageUtils.scale(mbitmap, mWidth, mHeight);
        Bitmap mBitmap=Bitmap.createBitmap(mbitmap.getWidth(), mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(mBitmap);
        Paint paint=new Paint();
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(mBitmap,0,0,paint);
        int left=(mbitmap.getWidth()-mWidth)/2;
        return ImageUtils.addImageWatermark(mBitmap, scaled, left, 0, 255);
    }
    /**
     * Joins the zoomed copy with a second bitmap. They go side by side, with the second turned a
     * quarter, when the zoomed width plus the second bitmap's height fits in the print size and
     * the zoomed height exceeds its width; otherwise they are stacked with the second bitmap on
     * top.
     */
    public Bitmap mergeBitmap(Bitmap mbitmap,Bitmap bitmap){
        Bitmap mBitmap;
        if(mbitmap==null){
            mbitmap=bmp;
        }
        float div = (float) ComputeUtils.div(getScale(), 1, 5);
        int mWidth= (int) (mbitmap.getWidth()*div);
        int mHeight= (int) (mbitmap.getHeight()*div);
        Bitmap scaled= ImageUtils.scale(mbitmap, mWidth, mHeight);
        if(mWidth<= AppApplication.getPrintSize()-bitmap.getHeight()&&mHeight>bitmap.getWidth()){
            Bitmap rotated=ImageUtils.rotate(bitmap,90,bitmap.getWidth()/2,bitmap.getHeight()/2);
            // The canvas is only the zoomed height high; the turned bitmap fits because its height
            // is the original width, which the condition makes smaller than mHeight.
            mBitmap=Bitmap.createBitmap(mbitmap.getWidth(), mHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas=new Canvas(mBitmap);
            Paint paint=new Paint();
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(mBitmap,0,0,paint);

            // Centers the zoomed image within the width left of the turned strip.
            mBitmap = ImageUtils.addImageWatermark(mBitmap, scaled, (mbitmap.getWidth()-mWidth-rotated.getWidth())/2, 0, 255);
            // The turned strip's width is the original height, so this places it flush against the
            // right edge.
            mBitmap = ImageUtils.addImageWatermark(mBitmap, rotated, mbitmap.getWidth()-rotated.getWidth(), 0, 255);
        }else{
            // The height holds both: the second bitmap on top, then the zoomed image from its
            // height down.
            mBitmap=Bitmap.createBitmap(mbitmap.getWidth(), mHeight+bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas=new Canvas(mBitmap);
            Paint paint=new Paint();
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(mBitmap,0,0,paint);
            int left=(mbitmap.getWidth()-mWidth)/2;
            mBitmap= ImageUtils.addImageWatermark(mBitmap, scaled, left, bitmap.getHeight(), 255);
            mBitmap= ImageUtils.addImageWatermark(mBitmap, bitmap, 0, 0, 255);
        }
        return mBitmap;
    }

    private class SimpleGestureListenerImpl extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            mPosX -= distanceX;
            mPosY -= distanceY;
            invalidate();
            return true;
        }
    }
    public PrintImageView1.OnSizeChangeListener getmSizeChangeListener() {
        return mSizeChangeListener;
    }

    public void setmSizeChangeListener(PrintImageView1.OnSizeChangeListener mSizeChangeListener) {
        this.mSizeChangeListener = mSizeChangeListener;
    }
}
