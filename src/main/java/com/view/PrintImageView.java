/*
 * Shows one bitmap scaled to fit a width tied to the app's print size, lets a pinch gesture zoom
 * it, and builds print-ready bitmaps from the current zoom. initViewSize works out the view size
 * and the fit, base and default scales from the bitmap size and the print size. onMeasure sizes
 * the view from the ratio of the live zoom to the base scale, and onDraw centers the bitmap at the
 * live zoom and reports height changes to the listener. A bitmap must be set before any of this
 * happens, because the size work needs bmpWidth and bmpHeight. The mergeBitmap overloads bake the
 * zoom into a new white-backed bitmap, optionally joined to a second bitmap.
 */
package com.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;

import com.Application.AppApplication;
import com.Utils.Code;
import com.Utils.ComputeUtils;
import com.Utils.ImageDisposeUtil;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.fenretia.smartprint.R;

/**
 *
 * 支持手势缩放的View
 */
public class PrintImageView extends View {
    /**
     * Live zoom applied in onDraw; pinching keeps it between mDefScale/5 and mDefScale.
     */
    private float mScaleFactor = 1.f;
    /**
     * Base scale from the last initViewSize; onMeasure and mergeBitmap measure the live zoom
     * against it.
     */
    private float mScale = 1.f;
    /**
     * Default and maximum zoom. While it is 0, initViewSize resets the zoom instead of carrying
     * over the old ratio.
     */
    private float mDefScale =0;
    private boolean canScale=true;
    /**
     * Last height reported to mSizeChangeListener, so the listener fires only when the drawn
     * height changes.
     */
    private int height=0;
    private ScaleGestureDetector mScaleDetector;
    private Paint bmpPaint;
    private Paint paint;
    private Rect rect;
    private boolean heightCrop;//高度超出专递剪切宽度
    private boolean showRotate;
    private Bitmap bmp;
    private String imgTag;
    public OnSizeChangeListener mSizeChangeListener       ;
    public interface OnSizeChangeListener{
        void sizeChange(int height);
    }

    private float div = 1; //缩放比例
    private float mPosX,mPosY,widthScale,heightScale;

    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * False makes initViewSize run on the next bitmap set or draw; a bitmap of a new width clears
     * it.
     */
    private boolean hasGetViewSize;
    private int bmpWidth;
    private int bmpHeight;

    /**
     * A nonzero value set before the size is worked out makes initViewSize keep the current zoom's
     * ratio to it rather than start over at the fit scale.
     */
    public void setmDefScale(float mDefScale) {
        this.mDefScale = mDefScale;
    }

    //判定此图片在图片列表中的位置,方便删除修改
    public String getImgTag() {
        return imgTag;
    }

    public void setImgTag(String imgTag) {
        this.imgTag = imgTag;
    }

    public PrintImageView(Context context) {
        super(context);
        bmpPaint = new Paint();
        paint = new Paint();
        rect = new Rect();
        heightCrop=false;
        showRotate =false;
        init(context);

    }

    public PrintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bmpPaint = new Paint();
        paint = new Paint();
        rect = new Rect();
        heightCrop=false;
        showRotate =false;
        init(context);
    }

    public PrintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bmpPaint = new Paint();
        paint = new Paint();
        rect = new Rect();
        heightCrop=false;
        showRotate =false;
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new SimpleScaleListenerImpl());
        setBackgroundColor(Color.WHITE);
    }

    public boolean isCanScale() {
        return canScale;
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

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

    public void setmScaleFactor(float mScaleFactor) {
        this.mScaleFactor = mScaleFactor;
    }

    //此处可用bitmap，也可以用bitmapId，bitmap更加灵活一些
    public void setImageResource(int res){
        // Unlike setBitmapResource, bmpHeight here is the raw bitmap height with no padding or
        // border allowance, and a changed width does not force the size to be worked out again.
        bmp=BitmapFactory.decodeResource(getResources(),res);
        bmpWidth = bmp.getWidth();
        bmpHeight = bmp.getHeight();
        if(!hasGetViewSize){
            initViewSize();
        }
        invalidate();
    }

    public void setBitmapResource(Bitmap map){
        this.bmp=map;
        // A different width invalidates the cached size and scales, so initViewSize runs again
        // below.
        if(this.bmp.getWidth()!=bmpWidth){
            hasGetViewSize=false;
        }
        bmpWidth = map.getWidth();
        bmpHeight = map.getHeight() + getPaddingTop() + 2;//包含顶部内边距，另加2像素用于边框
        // Frame paint for when showRotate is set: a 1-pixel outline.
        paint.setColor(getResources().getColor(R.color._2EB9FE));
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        if(!hasGetViewSize){
            initViewSize();
        }
        invalidate();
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until a bitmap and both scales exist the default measurement stands. Height follows the
        // zoom relative to the base scale: with viewHeight 600, mScale 2 and mScaleFactor 1 the
        // view measures 600 × 0.5 = 300 high, while its width stays viewWidth.
        if(mScaleFactor!=0.f && mScale!=0.f && bmpHeight!=0 && bmpWidth!=0){
            float div = ComputeUtils.div(mScaleFactor, mScale, 5);
            int viewHeight = (int) (this.viewHeight * div);
            setMeasuredDimension(viewWidth, viewHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(bmp==null){
            return;
        }
        // The size is worked out here if the bitmap was set before it could be.
        if(!hasGetViewSize){
            initViewSize();
        }
        checkBounds();
        // Left edge that centers the zoomed bitmap: viewWidth 960, bmpWidth 480 and zoom 1 give
        // (960 − 480) / 2 = 240.
        int startX = (int) ((viewWidth - bmpWidth * mScaleFactor)/2);
        int stopX = bmpWidth + startX;
        canvas.save();
        // Scaling about (startX, 0) keeps the bitmap's left edge at startX and its top at the
        // view's top, so the frame below is given in unscaled bitmap coordinates.
        canvas.scale(mScaleFactor,mScaleFactor,startX,0);
        canvas.drawBitmap(bmp, startX, getPaddingTop(), bmpPaint);
        if(showRotate){
            // The frame is inset one pixel and ends two pixels above bmpHeight, which is the
            // allowance setBitmapResource adds.
            rect.set(startX + 1, getPaddingTop() + 1,stopX, bmpHeight - 2);
            canvas.drawRect(rect, paint);
        }
        canvas.restore();

        // Reported height is the bitmap height times the zoom over the default zoom, e.g. 300 × (1
        // / 2) = 150.
        float div = ComputeUtils.div(mScaleFactor, mDefScale, 5);
        if(height!=(int) (bmp.getHeight() * div)&&mSizeChangeListener!=null){
            height=(int) (bmp.getHeight() * div);
            mSizeChangeListener.sizeChange(height);
        }
    }
    /**
     * Returns a copy of mbitmap, or of bmp when it is null, shrunk by the zoom over the base scale
     * with that ratio capped at 1. The copy is pasted at the top, centered, on a white bitmap of
     * the original width and the shrunk height. For a 480×300 bitmap at ratio 0.5 the result is
     * 480×150, with a 240×150 image at left 120. If a NullPointerException is thrown, the bitmap
     * chosen so far is returned as is.
     */
    public Bitmap mergeBitmap(Bitmap mbitmap){
        try{
            if(mbitmap==null){
                mbitmap=bmp;
            }
            float div = ComputeUtils.div(mScaleFactor, mScale, 5);
            if(div>1){
                div=1;
            }
            int mWidth= (int) (mbitmap.getWidth()*div);
            int mHeight= (int) (mbitmap.getHeight()*div);
            Bitmap scaled= ImageUtils.scale(mbitmap, mWidth, mHeight);
            Bitmap mBitmap;
            int left;
            if(div>1){
                mBitmap=Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                left=0;
            }else{
                mBitmap=Bitmap.createBitmap(mbitmap.getWidth(), mHeight, Bitmap.Config.ARGB_8888);
                left=(mbitmap.getWidth()-mWidth)/2;
            }
            Canvas canvas=new Canvas(mBitmap);
            Paint paint=new Paint();
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(mBitmap,0,0,paint);
            mbitmap= ImageUtils.addImageWatermark(mBitmap, scaled, left, 0, 255);
        }catch (NullPointerException e){
        }
        return mbitmap;
    }
    /**
     * Joins the zoomed copy of mbitmap, or of bmp, with a second bitmap on one white canvas; here
     * the zoom ratio is not capped. If a NullPointerException is thrown, the bitmap chosen so far
     * is returned.
     */
    public Bitmap mergeBitmap(Bitmap mbitmap,Bitmap bitmap){
        try{
            if(mbitmap==null){
                mbitmap=bmp;
            }
            float div = ComputeUtils.div(mScaleFactor, mScale, 5);
            int mWidth= (int) (mbitmap.getWidth()*div);
            int mHeight= (int) (mbitmap.getHeight()*div);
            Bitmap scaled= ImageUtils.scale(mbitmap, mWidth, mHeight);
            // Both layouts use this height: the second bitmap's height plus the zoomed image's
            // height.
            int totalHeight = mHeight+bitmap.getHeight();
            Bitmap mBitmap;
            int left;
            // The layout is side by side when the zoomed width plus the second bitmap's height
            // fits in the print size and the combined height exceeds the second bitmap's width.
            // E.g. with print size 384, a 300×40 second bitmap and a 200×350 zoomed image, 200 ≤
            // 344 and 390 > 300, so the second bitmap is turned a quarter and placed at the right.
            if(mWidth<= AppApplication.getPrintSize()-bitmap.getHeight()&&totalHeight>bitmap.getWidth()){
                Bitmap rotated=ImageUtils.rotate(bitmap,90,bitmap.getWidth()/2,bitmap.getHeight()/2);
                if(div>1){
                    mBitmap=Bitmap.createBitmap(mWidth, totalHeight, Bitmap.Config.ARGB_8888);
                    left=0;
                }else{
                    mBitmap=Bitmap.createBitmap(mbitmap.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
                    left=(mbitmap.getWidth()-mWidth)/2;
                }
                Canvas canvas=new Canvas(mBitmap);
                Paint paint=new Paint();
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(mBitmap,0,0,paint);

                mBitmap = ImageUtils.addImageWatermark(mBitmap, scaled, left, 0, 255);
                // The quarter turn swaps its sides, so subtracting its width puts it flush against
                // the right edge.
                mbitmap = ImageUtils.addImageWatermark(mBitmap, rotated, mBitmap.getWidth()-rotated.getWidth(), 0, 255);
            }else{
                if(div>1){
                    mBitmap=Bitmap.createBitmap(mWidth, totalHeight, Bitmap.Config.ARGB_8888);
                    left=0;
                }else{
                    mBitmap=Bitmap.createBitmap(mbitmap.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
                    left=(mbitmap.getWidth()-mWidth)/2;
                }
                Canvas canvas=new Canvas(mBitmap);
                Paint paint=new Paint();
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(mBitmap,0,0,paint);
                // Stacked layout: the second bitmap sits at the top and the zoomed image is
                // centered below it, starting at its height.
                mBitmap= ImageUtils.addImageWatermark(mBitmap, scaled, left, bitmap.getHeight(), 255);
                mbitmap= ImageUtils.addImageWatermark(mBitmap, bitmap, 0, 0, 255);
            }
        }catch (NullPointerException e){
        }
        return mbitmap;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // While showRotate is set, a finger lift counts as a click and does not reach the scale
        // detector. Every event is consumed, so the rest of the gesture keeps arriving.
        if(ev.getAction()==MotionEvent.ACTION_UP && showRotate){
            performClick();
        }else{
            mScaleDetector.onTouchEvent(ev);
        }
        return true;
    }


    /**
     * Clamps the pan offsets to the range the zoomed bitmap can move in. The bounds swap depending
     * on whether the zoom exceeds that axis's fit scale, and bmpWidth / 2 and bmpHeight / 2 are
     * integer halves.
     */
    private void checkBounds(){

        if(mScaleFactor > widthScale) {
            mPosX = Math.min(mPosX, (mScaleFactor - 1) * (bmpWidth / 2));
            mPosX = Math.max(mPosX, viewWidth - bmpWidth - (mScaleFactor - 1) * (bmpWidth / 2));
        } else {
            mPosX = Math.max(mPosX, (mScaleFactor - 1) * (bmpWidth / 2));
            mPosX = Math.min(mPosX, viewWidth - bmpWidth - (mScaleFactor - 1) * (bmpWidth / 2));
        }

        if(mScaleFactor > heightScale) {
            mPosY = Math.min(mPosY, (mScaleFactor - 1) * (bmpHeight / 2));
            mPosY = Math.max(mPosY, viewHeight - bmpHeight - (mScaleFactor - 1) * (bmpHeight / 2));
        } else {
            mPosY = Math.max(mPosY, (mScaleFactor - 1) * (bmpHeight / 2));
            mPosY = Math.min(mPosY, viewHeight - bmpHeight - (mScaleFactor - 1) * (bmpHeight / 2));
        }
    }

    /**
     * 初始化View的尺寸及缩放比例
     */
    private void initViewSize() {
        // Defaults to the screen width less the dp_50 dimension; a width already set is kept.
        if(viewWidth==0)
            viewWidth = (int) (ScreenUtils.getScreenWidth()-getResources().getDimension(R.dimen.dp_50));

        // View pixels per print pixel, and viewHeight gives the bitmap the same ratio: viewWidth
        // 960 and print size 480 give 2, so a bitmap 300 high needs a view 600 high.
        float div = ComputeUtils.div(viewWidth, AppApplication.getPrintSize(), 5);

        viewHeight = (int) (bmpHeight*div);

        if(viewWidth > 0 && viewHeight > 0) {
            hasGetViewSize = true;
            float div2=1;
            // With height cropping on and the print height over the limit, div2 becomes (width ×
            // bmpWidth / print size) / bmpHeight, with width derived from the app's one-length
            // value.
            if((ImageDisposeUtil.getPrintHeight(bmpHeight)> Code.PRING_WRONG_LENGTH&&heightCrop)){
                int width=AppApplication.getoneLength()*10*9;
                div2=ComputeUtils.div(ComputeUtils.div(width*bmpWidth, AppApplication.getPrintSize(), 5), bmpHeight, 5);
            }
            float oldFactor = 0;
            // Ratio of the live zoom to the previous default (times div2), kept so that a new size
            // preserves how far the user had zoomed.
            if(mDefScale != 0) oldFactor = ComputeUtils.div(mScaleFactor, mDefScale * div2, 5);             //原来的缩放比例

            widthScale = (viewWidth * 1.0f) / bmpWidth;       //宽度缩放比例
            heightScale = (viewHeight * 1.0f) / bmpHeight;     //高度缩放比例
            // Fit scale is the smaller ratio; a 480-wide bitmap in the 960×600 example gives 2 for
            // both, so the zoom is 2.
            mScaleFactor = Math.min(widthScale, heightScale);           //确定缩放比例

            // On the first setup, base, default and live zoom all start at the fit scale. Later
            // setups move base and default to the new fit and reapply the old ratio: old zoom 1
            // over old default 2 gives 0.5, so a new fit of 3 yields a zoom of 1.5.
            if(mDefScale == 0){
                mScale = mDefScale=mScaleFactor;                        //mScale为图片的基础缩放比例
            }else{
                mDefScale = mScaleFactor;
                mScale=mScaleFactor;
                mScaleFactor = mDefScale * oldFactor;
            }
            // For printer models of size 8 or 4, a default below 1 is replaced by viewWidth /
            // bmpWidth.
            if((AppApplication.getPrinterModel().getSize()==8||AppApplication.getPrinterModel().getSize()==4)&&mDefScale<1){
                mDefScale= (float) ComputeUtils.div(viewWidth, bmpWidth, 5);
            }
            mScaleFactor = mScaleFactor * div2;
            // Pan offsets start centered; integer division drops odd pixels.
            mPosX = viewWidth / 2 - bmpWidth / 2;
            mPosY = viewHeight / 2 - bmpHeight / 2;
        }
    }

    public OnSizeChangeListener getmSizeChangeListener() {
        return mSizeChangeListener;
    }

    public void setmSizeChangeListener(OnSizeChangeListener mSizeChangeListener) {
        this.mSizeChangeListener = mSizeChangeListener;
    }

    private class SimpleScaleListenerImpl extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if(canScale){
                mScaleFactor *= detector.getScaleFactor();
                mScaleFactor = Math.max(mDefScale/5, Math.min(mScaleFactor, mDefScale));
                LogUtils.e("mScaleFactor---"+mScaleFactor);
                invalidate();
            }
            return true;
        }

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
}
