/*
 * A view that draws one bitmap through a Matrix and lets a single finger drag, rotate or scale it,
 * with a red outline and corner icons drawn around it. setBitmap resizes the bitmap to 90% of
 * screen width and clears the matrix, and onDraw then builds the matrix lazily: it centers the
 * bitmap horizontally, or replays a placement stored by setBitmapOption. onTouchEvent picks a mode
 * on ACTION_DOWN by testing the corner icons first and then the transformed image, and each
 * ACTION_MOVE posts a rotate, scale or translate onto the shared matrix. After every matrix
 * change, matrixCheck recomputes the mapped rect, the four corners, the icon hit rects and the
 * bottom edge, and posts values through EventBusUtils.
 */
package com.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;

import com.Utils.ComputeUtils;
import com.Utils.EventBusUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.fenretia.smartprint.R;

import java.math.BigDecimal;

/**
 * Touch modes are int constants kept in mCurrentMode; OUTSIDE also hides the outline and the icons
 * in onDraw until the next touch lands on the image.
 */
public class ControlMaskImageView extends View {
    // 不执行任何操作
    private static final int NONE = 0;

    // 执行旋转操作
    private static final int ROTATE = 1;

    // 执行缩放操作
    private static final int ZOOM = 2;

    // 执行更换操作
    private static final int CHANGE = 3;
    //执行平移
    private static final int TRANSLATE =4;
    //不执行移动
    private static final int OUTSIDE =5;
    // 无效的手指id
    private static final int INVALID_POINTER = -1;
    // 当前编辑模式
    private int mCurrentMode = 0;

    /**
     * Maps bitmap pixels to view coordinates; it stays null until the first onDraw so that
     * centering can use the measured view width.
     */
    private Matrix mMatrix = new Matrix();

    /**
     * mDegreesRotate sums every rotate step so the icons can be drawn turned by the same amount;
     * mCenterX and mCenterY are captured on ACTION_DOWN and used as the pivot for the whole
     * gesture.
     */
    private float mDegreesRotate, mScale, mCenterX, mCenterY;

    private Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * True between ACTION_DOWN and ACTION_UP; while it is set, onDraw draws only the outline.
     */
    private boolean mIsTouchMode;

    /**
     * The previous pointer position; each move applies only the delta from here, then updates it.
     */
    private float mLastX, mLastY;

    /**
     * After setBitmap the width equals screenWidth and the height is scaled by mScale, e.g. a
     * 1000x500 bitmap on a 1080 screen gives 972 and (int)(500*0.97) = 485.
     */
    private int mBitmapWidth, mBitmapHeight;

    private Bitmap mContentBitmap, mCloseBitmap, mChangeBitmap,
            mRotateBitmap, mZoomBitmap;

    /**
     * Destination rects are in view coordinates; the source rect spans 0..mBitmapWidth by
     * 0..mBitmapHeight.
     */
    private RectF mContentDstRect, mContentSrcRect, mCloseBtnDstRect,
            mChangeBtnDstRect, mRotateDstRect, mZoomDstRect;

    /**
     * Pointer id from ACTION_DOWN; moves reported for any other id are ignored.
     */
    private int mActivePointerId = -1;
    /**
     * When true, onDraw skips the outline and the icons.
     */
    private boolean mDissMissView = false;
    /**
     * Corners of the transformed bitmap; taken in the order TL, TR, BR, BL they form the polygon
     * used by isInsideContent and drawLine.
     */
    private PointF mContentDstLeftTopPoint, mContentDstRightTopPoint, mContentDstLeftBottomPoint, mContentDstRigintBottomPoint, mOriginPoint;
    private Rect  ContentRect;

    /**
     * lastWidth starts at 90% of screen width and is multiplied by each zoom step;
     * translate_x/translate_y, angle and scale hold only the most recent move's step, not totals.
     */
    private float lastWidth = (int) (ScreenUtils.getScreenWidth() * 0.9), scale,translate_x,translate_y,totalScale,angle;
    /**
     * Set by setBitmapOption and cleared by the first onDraw that replays the stored placement.
     */
    private boolean drafts = false;
    private int screenWidth;
    /**
     * Static, so one value is shared by every instance.
     */
    private static boolean isText;
    /**
     * Lowest corner y plus half the zoom icon height, recomputed by matrixCheck.
     */
    private int viewBottom;
    /**
     * Every constructor ends in initialize so that the icons and rects exist before any draw or
     * touch.
     */
    public ControlMaskImageView(Context context) {
        super(context);
        initialize();
    }

    public ControlMaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ControlMaskImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public static boolean isIsText() {
        return isText;
    }

    public static void setIsText(boolean isText) {
        ControlMaskImageView.isText = isText;
    }

    public Matrix getmMatrix() {
        return mMatrix;
    }

    /**
     * Replaces the matrix wholesale; corners and icon rects keep their old values until
     * matrixCheck runs again.
     */
    public void setmMatrix(Matrix mMatrix) {
        this.mMatrix = mMatrix;
        invalidate();
    }

    /**
     * Decodes the four icon bitmaps and sets screenWidth to 90% of the screen, e.g. 1080 becomes
     * 972; the matrix is left null so onDraw can build it.
     */
    private void initialize() {

        mCloseBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_tuwendayin_chacha);

        mChangeBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_tuwendayin_tihuan);
        mRotateBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_tuwendayin_xuanzhuangda);
        mZoomBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_tuwendayin_suofang);
        screenWidth =ScreenUtils.getScreenWidth();
        screenWidth =(int) (screenWidth*0.9);
        mContentDstRect = new RectF();
        mCloseBtnDstRect = new RectF();
        mChangeBtnDstRect = new RectF();
        mRotateDstRect = new RectF();
        mZoomDstRect = new RectF();


        mContentDstLeftTopPoint = new PointF();
        mContentDstRightTopPoint = new PointF();
        mContentDstLeftBottomPoint = new PointF();
        mContentDstRigintBottomPoint = new PointF();
        // 初始化矩阵

        mMatrix = null;

        // 初始化画笔
        mLinePaint.setColor(Color.RED);
        // The outline is drawn as a 3-pixel red stroke.
        mLinePaint.setStrokeWidth(3f);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Needs a non-null bitmap; a bitmap of zero width makes div throw ArithmeticException from
     * BigDecimal.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmapWidth = screenWidth;
        int  bitmapWidth=bitmap.getWidth();
        // Scale factor rounded to two decimals, e.g. 972 / 1000 = 0.972 becomes 0.97.
        mScale=div(screenWidth,bitmapWidth,2);
        mBitmapHeight = bitmap.getHeight();
        mBitmapHeight= (int) (mBitmapHeight*mScale);
        mContentSrcRect = new RectF(0, 0,mBitmapWidth, mBitmapHeight);
        mContentBitmap = bitmap;
        // Resizes the bitmap to mBitmapWidth x mBitmapHeight, so at an identity matrix it is drawn
        // 90% of the screen wide.
        mContentBitmap = ImageUtils.compressByScale(mContentBitmap, mBitmapWidth, mBitmapHeight);
        mMatrix = null;
        invalidate();
    }
    /**
     * 功能描述：提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度 ，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static float div(int v1, int v2, int scale) {
        // Both ints pass through Double.toString into BigDecimal and are divided with HALF_UP
        // rounding at scale digits, e.g. div(2, 3, 2) = 0.67; a divisor of zero makes BigDecimal
        // throw ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
    public Bitmap getmContentBitmap() {
        return mContentBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs on the first draw after initialize or setBitmap; dx uses int division, e.g. a view
        // of 1080 and a width of 972 give 54, and dy is 0 so the image sits at the top.
        if (mMatrix == null) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            mMatrix = new Matrix();
            // 将图片水平平移到View的中央
            float dx = (viewWidth - mBitmapWidth) / 2;
            float dy = 0 ;
            // When a stored placement is pending, centering is skipped because the replayed
            // translation sets the position.
            if (!drafts){
                mMatrix.postTranslate(dx, dy);
            }
            matrixCheck();
        }
        // Replays the stored placement as post-operations in the order rotate about the origin,
        // scale by lastWidth / mBitmapWidth, then translate, composed onto whatever the matrix
        // already holds; drafts is cleared so the replay happens once.
        if (drafts) {
            mMatrix.postRotate(mDegreesRotate);
            mScale= ComputeUtils.div(lastWidth,mBitmapWidth,5);
            mMatrix.postScale(mScale,mScale);
            mMatrix.postTranslate(translate_x,translate_y);
            drafts = false;
            matrixCheck();
        }
        // 绘制原始图片
        if (mContentBitmap != null) {
            // The matrix is passed to drawBitmap directly, so the canvas itself is not
            // transformed.
            canvas.save();
            canvas.drawBitmap(mContentBitmap, mMatrix, null);
            canvas.restore();
        }
        // While a finger is down only the outline is drawn; after release the icons return unless
        // the last down was outside or the view is dismissed.
        if (mIsTouchMode && !mDissMissView) {
            drawLine(canvas);
        } else if (mCurrentMode != OUTSIDE && !mDissMissView) {

            drawLine(canvas);
            // 绘制关闭按钮、旋转按钮、缩放按钮
            canvas.save();
            // Each icon is drawn in a canvas rotated by mDegreesRotate about its own corner, so
            // the icon turns with the image; its hit rect stays axis-aligned.
            canvas.rotate(mDegreesRotate, mContentDstLeftTopPoint.x, mContentDstLeftTopPoint.y);
            canvas.drawBitmap(mCloseBitmap, mCloseBtnDstRect.left,
                    mCloseBtnDstRect.top, null);
            canvas.restore();
            canvas.save();
            canvas.rotate(mDegreesRotate, mContentDstRightTopPoint.x, mContentDstRightTopPoint.y);
            canvas.drawBitmap(mRotateBitmap, mRotateDstRect.left,
                    mRotateDstRect.top, null);
            canvas.restore();
            canvas.save();
            canvas.rotate(mDegreesRotate, mContentDstRigintBottomPoint.x, mContentDstRigintBottomPoint.y);
            canvas.drawBitmap(mZoomBitmap, mZoomDstRect.left,
                    mZoomDstRect.top, null);
            canvas.restore();

        }
    }
    /**
     * Hides the outline and icons; the bitmap is still drawn.
     */
    public void dissMissView(){
        mDissMissView = true;
        invalidate();
    }
    public void showView(){
        mDissMissView = false;
        invalidate();
    }
    /**
     * Draws TL to TR to BR to BL and back to TL from the cached corners, so it shows the state as
     * of the last matrixCheck.
     */
    private void drawLine(Canvas canvas) {
        canvas.drawLine(mContentDstLeftTopPoint.x, mContentDstLeftTopPoint.y, mContentDstRightTopPoint.x, mContentDstRightTopPoint.y, mLinePaint);
        canvas.drawLine(mContentDstRightTopPoint.x, mContentDstRightTopPoint.y, mContentDstRigintBottomPoint.x, mContentDstRigintBottomPoint.y, mLinePaint);
        canvas.drawLine(mContentDstRigintBottomPoint.x, mContentDstRigintBottomPoint.y, mContentDstLeftBottomPoint.x, mContentDstLeftBottomPoint.y, mLinePaint);
        canvas.drawLine(mContentDstLeftBottomPoint.x, mContentDstLeftBottomPoint.y, mContentDstLeftTopPoint.x, mContentDstLeftTopPoint.y, mLinePaint);
    }

    /**
     * Returns canOnTouch for every event; returning false on ACTION_DOWN means Android sends this
     * view no further events of that gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN: {
                mIsTouchMode = true;
                mCurrentMode = NONE;
                final int pointerIndex = MotionEventCompat.getActionIndex(event);
                mLastX = MotionEventCompat.getX(event, pointerIndex);
                mLastY = MotionEventCompat.getY(event, pointerIndex);
                // 记住id用于移动
                mActivePointerId = MotionEventCompat.getPointerId(event, pointerIndex);
               // The pivot is the center of the mapped bounding rect at touch-down and stays fixed
               // for the gesture.
               mCenterX = mContentDstRect.centerX();
               mCenterY = mContentDstRect.centerY();
    LogUtils.e("mCenterX---" +mContentDstRect.width()+"---lastWidth---"+lastWidth);
               // 顺序不可颠倒，判断是否在Button上或之内
               mOriginPoint = new PointF(mCenterX, mCenterY);
                // Icons are tested before the image because their rects overlap its corners; the
                // close icon removes this view from its parent and declines the gesture.
                if (isInsideRF(mLastX, mLastY, mCloseBtnDstRect)) {
                    if (getParent() != null && getParent() instanceof ViewGroup) {
                        ((ViewGroup) getParent()).removeView(ControlMaskImageView.this);
                    }
                    return false;
                } else if (isInsideRF(mLastX, mLastY, mRotateDstRect)) {
                    mCurrentMode = ROTATE;
                    canOnTouch = true;
                } else if (isInsideRF(mLastX, mLastY, mZoomDstRect)) {
                    mCurrentMode = ZOOM;
                    canOnTouch = true;
                } else if (isInsideRF(mLastX, mLastY,mChangeBtnDstRect)) {
                    mCurrentMode = CHANGE;
                    canOnTouch = true;
                } else if (isInsideContent(mLastX, mLastY)) {
                    mCurrentMode = TRANSLATE;
                    canOnTouch = true;
                    mDissMissView = false;
                    invalidate();
                }else {
                    mCurrentMode = OUTSIDE;
                    canOnTouch = false;
                    mDissMissView = true;
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // For ACTION_MOVE the action index is 0, so this compares the id at index 0 with
                // the pointer that started the gesture.
                final int pointerIndex = MotionEventCompat.getActionIndex(event);
                final int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);
                // 手指移动时，第一根手指不一定是移动的那根，所以要找到移动手指的id
                if (pointerId != INVALID_POINTER && pointerId == mActivePointerId) {
                    // The angle is the signed difference of the atan2 bearings of the last and
                    // current points around the pivot, e.g. pivot (0,0), last (100,0), current
                    // (0,100) gives 90 degrees.
                    if (mCurrentMode == ROTATE) {
                        PointF startPoint = new PointF(mLastX, mLastY);
                        PointF endPoint = new PointF(event.getX(), event.getY());
                        angle = getAngle(mOriginPoint, startPoint, endPoint);
                        mDegreesRotate += angle;
                        mMatrix.postRotate(angle, mCenterX, mCenterY);
                        matrixCheck();
                        invalidate();
                    } else if (mCurrentMode == ZOOM) {
                        PointF startPoint = new PointF(mLastX, mLastY);
                        PointF endPoint = new PointF(event.getX(), event.getY());
                        totalScale +=1-scale;
                        scale =getScale(mOriginPoint, startPoint, endPoint);
                        lastWidth *=scale;
                        mMatrix.postScale(scale, scale, mCenterX, mCenterY);
                        matrixCheck();
                        invalidate();
                    } else if (mCurrentMode == CHANGE) {
                        matrixCheck();
                    } else if (mCurrentMode == TRANSLATE){
                             translate_x =
                             event.getX()-mLastX;
                            translate_y =event.getY() - mLastY;
                        mMatrix.postTranslate(
                                translate_x,translate_y);
                        matrixCheck();
                        invalidate();
                     }
                    // Updating the last point here keeps every mode incremental on the next move.
                    if (pointerIndex >= 0) {
                        mLastX = MotionEventCompat.getX(event, pointerIndex);
                        mLastY = MotionEventCompat.getY(event, pointerIndex);
                    }
                    EventBusUtils.getInstance().post("onTouch","move");
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Clearing the pointer and touch flag lets onDraw show the icons again; listeners
                // get "up".
                mActivePointerId = INVALID_POINTER;
                mIsTouchMode = false;
                invalidate();
                LogUtils.e("mCenterX---" +mContentDstRect.centerX()+"---centerY---"+mContentDstRect.centerY());
                EventBusUtils.getInstance().post("onTouch","up");
                break;
            }
        }
        return canOnTouch;
    }
    /**
     * Set on ACTION_DOWN and returned for every later event of the same gesture.
     */
    private boolean canOnTouch = true;

    /**
     * Order matters: the icon rects read the corners, so corners are refreshed before the icons;
     * it always returns true.
     */
    private boolean matrixCheck() {
        // 根据矩阵重置图片对应的rect
        reSetDstRect(mMatrix, mContentDstRect, mContentSrcRect);


        // 同时刷新四个顶点，并重置关闭、旋转、缩放按钮的rect
        refreshBitmapVerticesPoint();
        reSetCloseBtnRect();
        reSetRotateBtnRect();
        reSetZoomBtnRect();

        int a = (int) mContentDstRigintBottomPoint.y;
        int b = (int) mContentDstRightTopPoint.y;
        int c = (int) mContentDstLeftBottomPoint.y;
        int d = (int) mContentDstLeftTopPoint.y;

        // Pairwise maximum of the four corner y values, e.g. 10, 10, 300, 300 gives 300, then
        // viewBottom is 300 plus half the zoom icon height.
        if (a <=b) {
            a =b;
        }
        if (c <=d) {
            c= d;
        }
        if (a <=c) {
            a= c;
        }
        //控制底部坐标
         viewBottom = (int) (a+mZoomBitmap.getHeight()*1.0f/2);
        EventBusUtils.getInstance().post("LastY",viewBottom);
        return true;
    }
    /**
     * Uses half the zoom icon height as the offset on both axes.
     */
    public int getViewLeft(){

        return (int) (mContentDstLeftTopPoint.x+mZoomBitmap.getHeight()*1.0f/2);
    }
    public int getViewTop(){
        return (int) (mContentDstLeftTopPoint.y+mZoomBitmap.getHeight()*1.0f/2);
    }
    public int getViewRight(){
        return (int) (mContentDstRightTopPoint.x+mZoomBitmap.getHeight()*1.0f/2);
    }
    public RectF getImageRect(){
        return mContentDstRect;
    }
    /**
     * Maps the corners (0,0), (w,0), (0,h), (w,h) through the affine part of the matrix, e.g. a
     * pure translate of (54,0) with w=972, h=485 gives TL (54,0) and BR (1026,485).
     */
    private void refreshBitmapVerticesPoint() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // x'	scaleX	skewX	transX	x
        // y' = skewY	scaleY	transY	y
        // 1	0	0	1	1
        mContentDstLeftTopPoint.x = 0.0f * values[Matrix.MSCALE_X] + 0.0f * values[Matrix.MSKEW_X] + values[Matrix.MTRANS_X];
        mContentDstLeftTopPoint.y = 0.0f * values[Matrix.MSKEW_Y] + 0.0f * values[Matrix.MSCALE_Y] + values[Matrix.MTRANS_Y];

        mContentDstRightTopPoint.x = 1.0f * mBitmapWidth * values[Matrix.MSCALE_X] + 0.0f * values[Matrix.MSKEW_X] + values[Matrix.MTRANS_X];
        mContentDstRightTopPoint.y = 1.0f * mBitmapWidth * values[Matrix.MSKEW_Y] + 0.0f * values[Matrix.MSCALE_Y] + values[Matrix.MTRANS_Y];

        mContentDstLeftBottomPoint.x = 0.0f * values[Matrix.MSCALE_X] + mBitmapHeight * values[Matrix.MSKEW_X] + values[Matrix.MTRANS_X];
        mContentDstLeftBottomPoint.y = 0.0f * values[Matrix.MSKEW_Y] + mBitmapHeight * values[Matrix.MSCALE_Y] + values[Matrix.MTRANS_Y];

        mContentDstRigintBottomPoint.x = mBitmapWidth * values[Matrix.MSCALE_X] +     mBitmapHeight * values[Matrix.MSKEW_X] + values[Matrix.MTRANS_X];
        mContentDstRigintBottomPoint.y = mBitmapWidth * values[Matrix.MSKEW_Y] + mBitmapHeight * values[Matrix.MSCALE_Y] + values[Matrix.MTRANS_Y];
        LogUtils.e("mContentDstLeftTopPoint---" + mContentDstLeftTopPoint.x + "---mContentDstLeftTopPoint----" + mContentDstLeftTopPoint.y);

    }
    /**
     * Returns the live matrix field itself, so changes made by the caller affect the next draw.
     */
    public Matrix getImageMatrix(){
        return mMatrix;
    }
    /**
     * These getters return the same PointF objects that matrixCheck overwrites.
     */
    public PointF getmContentDstLeftTopPoint(){
        return mContentDstLeftTopPoint;
    }
    public PointF getmContentDstRightTopPoint(){
        return mContentDstRightTopPoint;
    }
    public PointF getmContentDstLeftBottomPoint(){
        return mContentDstLeftBottomPoint;
    }
    public PointF getmContentDstRigintBottomPoint(){
        return mContentDstRigintBottomPoint;
    }
    /**
     * 通过矩阵重置rect
     *
     * @param matrx
     * @param rect  与图片对应的Rect
     * @param srcR  原始Rect
     */
    public void reSetDstRect(Matrix matrx, RectF rect, RectF srcR) {
        // 重置rect到原图接触屏幕边框的形状（正方形或长方形）
        matrx.mapRect(rect, srcR);
    }

    /**
     * 重置关闭按钮的位置
     */
    private void reSetCloseBtnRect() {
        // Rect the size of the close icon, centered on the top-left corner.
        mCloseBtnDstRect = new RectF(
                mContentDstLeftTopPoint.x - mCloseBitmap.getWidth() * 1.0f / 2,
                mContentDstLeftTopPoint.y - mCloseBitmap.getHeight() * 1.0f /2,
                mContentDstLeftTopPoint.x + mCloseBitmap.getWidth() * 1.0f / 2,
                mContentDstLeftTopPoint.y + mCloseBitmap.getHeight() * 1.0f / 2);

    }

    /**
     * 重置更改按钮的位置
     */
    private void reSetChangeBtnRect() {
        // Rect the size of the change icon, centered on the bottom-left corner.
        mChangeBtnDstRect = new RectF(
                mContentDstLeftBottomPoint.x - mChangeBitmap.getWidth() * 1.0f / 2,
                mContentDstLeftBottomPoint.y - mChangeBitmap.getHeight() * 1.0f / 2,
                mContentDstLeftBottomPoint.x + mChangeBitmap.getWidth() * 1.0f / 2,
                mContentDstLeftBottomPoint.y + mChangeBitmap.getHeight() * 1.0f / 2);
    }

    /**
     * 重置旋转按钮的位置
     */
    private void reSetRotateBtnRect() {
        // Rect the size of the rotate icon, centered on the top-right corner.
        mRotateDstRect = new RectF(
                mContentDstRightTopPoint.x - mRotateBitmap.getWidth() * 1.0f /2,
                mContentDstRightTopPoint.y - mRotateBitmap.getHeight() * 1.0f / 2,
                mContentDstRightTopPoint.x + mRotateBitmap.getWidth() * 1.0f / 2,
                mContentDstRightTopPoint.y + mRotateBitmap.getHeight() * 1.0f /2);
    }

    /**
     * 重置缩放按钮的位置
     */
    private void reSetZoomBtnRect() {
        // Rect the size of the zoom icon, centered on the bottom-right corner.
        mZoomDstRect = new RectF(
                mContentDstRigintBottomPoint.x - mZoomBitmap.getWidth() * 1.0f / 2,
                mContentDstRigintBottomPoint.y - mZoomBitmap.getHeight() * 1.0f / 2,
                mContentDstRigintBottomPoint.x + mZoomBitmap.getWidth() * 1.0f / 2,
                mContentDstRigintBottomPoint.y + mZoomBitmap.getHeight() * 1.0f / 2);
    }

    /**
     * 判断某点是否在RectF之内
     *
     * @param x  某点x坐标
     * @param y  某点y坐标
     * @param rf
     * @return
     */
    public boolean isInsideRF(float x, float y, RectF rf) {

        // RectF.contains treats left and top as inside, right and bottom as outside.
        if(rf.contains(x, y)){
            return true;
        }
        return false;
    }

    /**
     * Ray casting to the right: each edge whose y range holds p.y adds one if its crossing x lies
     * right of p, and an odd count means inside, e.g. the square 0..10 with point (5,5) crosses
     * only the right edge.
     */
    private boolean isInsideContent(float x, float y) {
        PointF p = new PointF(x, y);
        PointF[] vertices = { mContentDstLeftTopPoint, mContentDstRightTopPoint, mContentDstRigintBottomPoint, mContentDstLeftBottomPoint };
        int count = 0;
        for (int i = 0; i < vertices.length; i++) {
            PointF v1 = vertices[i];
            PointF v2 = vertices[(i + 1) % vertices.length];
            // Horizontal edges are skipped, and the half-open y range keeps a shared vertex from
            // being counted twice.
            if (v1.y == v2.y || p.y < Math.min(v1.y, v2.y) || p.y >= Math.max(v1.y, v2.y)) {
                continue;
            }
            if (((double) (p.y - v1.y) * (double) (v2.x - v1.x) / (double) (v2.y - v1.y) + (double) v1.x) > p.x) {
                count++;
            }
        }
        // 点在多边形内时，内部点的连线与多边形的交点个数为奇数，点在多边形外时，内部点的连线与多边形的交点个数为偶数零
        return count % 2 == 1;
    }

    /**
     * Signed degrees, positive clockwise on screen because y grows downward.
     */
    private float getAngle(PointF c, PointF p1, PointF p2) {
        // p1和p2是单点触摸的点，所以不可能为同一个点
        float cx = c.x;
        float cy = c.y;
        double a1 = Math.atan2(p1.y - cy, p1.x - cx);

        double a2 = Math.atan2(p2.y - cy, p2.x - cx);
        return (float) Math.toDegrees(a2 - a1);
    }

    /**
     * Law of cosines on the triangle c, p1, p2; gives the unsigned angle at c, from 0 to 180
     * degrees.
     */
    private float getAngle2(PointF c, PointF p1, PointF p2) {
        double a = Math.hypot(c.x - p1.x, c.y - p1.y);

        double b = Math.hypot(c.x - p2.x, c.y - p2.y);

        double c2 = Math.hypot(p2.x - p1.x, p2.y - p1.y);

        double cosC = (Math.pow(a, 2) + Math.pow(b, 2) - Math.pow(c2, 2)) / (2 * b * a);

        return (float) Math.toDegrees(Math.acos(cosC));
    }

    /**
     * Ratio of distances from c; if p1 lies on c the double division gives infinity or NaN.
     */
    private float getScale(PointF c, PointF p1, PointF p2) {
        double a = Math.hypot(c.x - p1.x, c.y - p1.y);
        double b = Math.hypot(c.x - p2.x, c.y - p2.y);
        return (float) (b / a);
    }

    /**
     * Last zoom step only; the accumulated size is in lastWidth.
     */
    public float  getScale(){
        return scale;
    }
    public  float getTranslate_x(){
        return translate_x;
    }
    public  float getTranslate_y(){
        return translate_y;
    }
    public  float getAngle(){
        return angle;
    }
    public int  getViewBottom(){
       return  viewBottom;
    }
    public float  getmDegreesRotate(){
        return   mDegreesRotate;
    }
    /**
     * Width after every zoom so far, used by onDraw to rebuild the scale on replay.
     */
    public float getLastWidth(){
        return  lastWidth;
    }
    public void  setViewBottom(int viewBottom){
        this.viewBottom=viewBottom;
    }

    /**
     * Stores a placement that the next onDraw replays on the matrix; a corner argument of exactly
     * 0 keeps that corner's current coordinate, and matrixCheck recomputes all corners during the
     * replay.
     */
    public void setBitmapOption(float lastWidth, float  mDegreesRotate,float translate_x,float translate_y,float contentDstLeftTopPoint_x,float contentDstLeftTopPoint_y, float contentDstRightTopPoint_x,
                                float contentDstRightTopPoint_y,float  contentDstLeftBottomPoint_x, float contentDstLeftBottomPoint_y,
                                float contentDstRigintBottomPoint_x, float  contentDstRigintBottomPoint_y){
        this.lastWidth=lastWidth;
        this.mDegreesRotate = mDegreesRotate;
        this.translate_x = translate_x;
        this.translate_y =translate_y ;
        drafts = true;
        if(contentDstLeftBottomPoint_x!=0.0f){
            mContentDstLeftBottomPoint.x=  contentDstLeftBottomPoint_x;
        }
        if(contentDstLeftBottomPoint_y!=0.0f){
            mContentDstLeftBottomPoint.y=  contentDstLeftBottomPoint_y;
        }
        if(contentDstLeftTopPoint_x!=0.0f){
            mContentDstLeftTopPoint.x= contentDstLeftTopPoint_x;
        }
        if(contentDstLeftTopPoint_y!=0.0f){
            mContentDstLeftTopPoint.y = contentDstLeftTopPoint_y;
        }
        if(contentDstRightTopPoint_x!=0.0f){
            mContentDstRightTopPoint.x = contentDstRightTopPoint_x;
        }
        if(contentDstRightTopPoint_y!=0.0f){
            mContentDstRightTopPoint.y= contentDstRightTopPoint_y;
        }
        if(contentDstRigintBottomPoint_x!=0.0f){
            mContentDstRigintBottomPoint.x = contentDstRigintBottomPoint_x;
        }
        if(contentDstRigintBottomPoint_y!=0.0f){
            mContentDstRigintBottomPoint.y = contentDstRigintBottomPoint_y;
        }
         invalidate();
    }
}
