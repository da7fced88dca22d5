/*
 * Draws a block of text with a red frame, a resize handle at its bottom-right and a close icon at
 * its top-left, and lets the user move, widen, close or double-tap it. onDraw lays out the text
 * with StaticLayout, derives the box height from the line count, rebuilds the hit rectangles,
 * re-lays the view at the stored ori bounds and posts the resulting bottom on an event bus.
 * onTouchEvent hit-tests a down against the rectangles from the last draw, and delDrag turns each
 * following move into new ori bounds through center or the edge helpers. Text appears only when
 * the view's tag equals it.
 */
package com.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.Utils.EventBusUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.fenretia.smartprint.R;

public class AutoScaleAndFitTextView extends View {

    /**
     * onDraw tests leftJustifying first, then centerJustifying, then rightJustifying, so the first
     * true flag decides the alignment.
     */
    private boolean centerJustifying;
    private boolean rightJustifying;
    private Rect rect;
    /**
     * Value returned by onTouchEvent; false after an outside ACTION_DOWN means no further events
     * of that gesture reach the view.
     */
    private boolean canOnTouch;



    /**
     * Hit areas in view coordinates, rebuilt on each onDraw: closeImg covers the top-left close
     * icon, rectArea the framed text body.
     */
    Rect closeImg, rectArea;
    private StaticLayout      myStaticLayout;
    protected Paint           paint     = new Paint();
    protected TextPaint paintText = new TextPaint();
    /**
     * Text size in pixels, 24sp by default; each setter that changes it also updates paintText.
     */
    public int                TEXT_SIZE = ConvertUtils.sp2px(24);
    final float               TEXT_HEIGHT_POUND = 1.1f;
    private Paint.FontMetrics fm;
    private float             fFontHeight;
    private String            text;


    /**
     * Bottom-right handle area, centred vertically on the text bottom; a down inside it starts a
     * width drag.
     */
    private Rect    rectImg;
    /**
     * Last raw screen coordinates; each move measures its delta from them and then overwrites
     * them.
     */
    private int     lastX;
    private int     lastY;
    /**
     * True until the first ACTION_DOWN, which fixes the view's bottom to its top plus defBottom.
     */
    private boolean isFirstMove;
    /**
     * (以TextView中的左, 上, 右, 下为针对参考系的四个坐标) 左
     */
    private int     oriLeft;
    /**
     * 上
     */
    private int     oriTop;
    /**
     * 右
     */
    private int     oriRight;
    /**
     * 下
     */
    private int     oriBottom;
    /**
     * 父容器
     */
    private int     parentViewWidth;
    /**
     * 父容器
     */
    private int     parentViewHeight;
    /**
     * 图片资源文件
     */
    private Bitmap  bitmap;
    /**
     * 图片宽度
     */
    private int     imgWidth;
    /**
     * 图片高度
     */
    private int     imgHeight;
    /**
     * 关闭按钮图片宽度 [默認等於圖片寬度 圖片高度]
     */
    private int     closeWidth;
    /**
     * 关闭按钮图片高度
     */
    private int     closeHeight;
    /**
     * x,y的偏移量
     */
    private int     offset    = 0;

    private Bitmap mCloseBitmap;
    private onTextClickListener mTextClickListener;
    private int DefWidth = getWidth()/2;
    /**
     * While true the frame and icons are hidden and moves do not drag the view; a tap on the text
     * body clears it.
     */
    private boolean mDissMissView =false;

    /**
     * height and viewHeight are the text height plus one handle height; defBottom adds another
     * handle height and is the distance from the view top to its expected bottom.
     */
    private       int   height     = 0;
    private       int   viewHeight = 0;
    /**
     * Width used to lay out text; it starts as the display width and is refreshed from the current
     * width while the right edge is dragged.
     */
    private int viewWidth = 0;
    private       int   defBottom  = 0;
    private boolean isDrafts = false;
    private float padding = 20;

    /**
     * Time of the previous down on the text body, used for double-tap detection; 0 means none yet.
     */
    private long beforeTime = 0;

    private boolean textBlod = false;
    private boolean textItalic = false;
    private boolean underLine = false;
    private boolean leftJustifying = true;
    private boolean emptyText = true;

    public AutoScaleAndFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScreenW_H();
    }

    public AutoScaleAndFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenW_H();
    }

    public AutoScaleAndFitTextView(Context context) {
        super(context);
        initScreenW_H();
    }

    /**
     * Called by every constructor: starts with empty text, takes the screen size as the parent
     * bounds until setParentViewSize, decodes both icons and sets up the paints. The close-icon
     * sizes come from the same bitmap as the handle, so both corners reserve the same space.
     */
    protected void initScreenW_H() {
        text = new String();
        isFirstMove = true;
        parentViewHeight = ScreenUtils.getScreenHeight();
        parentViewWidth = ScreenUtils.getScreenWidth();
        viewWidth = getResources().getDisplayMetrics().widthPixels - 0;
        rectImg = new Rect();
        closeImg = new Rect();
        rectArea = new Rect();
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_tuwendayin_suofang);
        mCloseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_tuwendayin_chacha);
        imgWidth = bitmap.getWidth();
        imgHeight = bitmap.getHeight();
        closeWidth = bitmap.getWidth();
        closeHeight = bitmap.getHeight();
        intPaint();
    }

    /**
     * Replaces the screen-size bounds that center and right use to clamp the right edge.
     */
    public void setParentViewSize(int widthPX, int heightPX) {

        this.parentViewHeight = heightPX;
        this.parentViewWidth = widthPX;
    }

    @SuppressWarnings("deprecation")
    private void intPaint() {


        paint.setColor(Color.RED);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);


        paintText.setColor(Color.BLACK);
        paintText.setStrokeWidth(2);
        paintText.setStyle(Paint.Style.FILL);

        paintText.setTextSize(TEXT_SIZE);
    }

    /**
     * 取得中心点
     */
    private int[] getCenter() {
        int[] center = { getWidth() / 2, getHeight() / 2 };
        return center;
    }

    /**
     * 绘制文字和边框
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn unless text is non-empty and equal to the view's tag, so the caller
        // must set the tag to the same string; the hit areas then keep their previous values.
        if (TextUtils.isEmpty(text) || !text.equals(getTag()))return;


        canvas.save();
        // Shifts the text right and down by the close icon size so it starts clear of that icon;
        // the layout width removes the margin on both sides. Example: viewWidth 1080 and
        // closeWidth 48 give a 984-pixel text column.
        canvas.translate(closeWidth, closeHeight);
        Layout.Alignment a = null;
        if (leftJustifying){
            a = Layout.Alignment.ALIGN_NORMAL;
        }else if (centerJustifying){
            a = Layout.Alignment.ALIGN_CENTER;
        }else if (rightJustifying){
            a = Layout.Alignment.ALIGN_OPPOSITE;
        }

        // A new StaticLayout is built on every draw, so changes to text, size, style or alignment
        // need only an invalidate.
        myStaticLayout = new StaticLayout(text, paintText, viewWidth -closeWidth*2, a, 1.0F, 0.0F, false);
        myStaticLayout.draw(canvas);
        canvas.restore();

        fm = paintText.getFontMetrics();
        // Line height is ascent to descent rounded up, then multiplied by the line count. Example:
        // 31.2 rounds to 32; three lines with imgHeight 40 give height 136 and defBottom 176.
        fFontHeight = (float) Math.ceil(fm.descent - fm.ascent);
        height = (int)(fFontHeight*myStaticLayout.getLineCount()) +imgHeight;
        viewHeight = height;
        defBottom = viewHeight  +imgHeight;


        // The handle area spans imgHeight/2 above and below the text bottom at the right edge,
        // matching where the handle bitmap is drawn.
        rectImg.set(viewWidth - imgWidth, viewHeight - imgHeight/2, viewWidth, viewHeight  +imgHeight/2);

        closeImg.set(0, 0 , closeWidth, closeHeight);

        rectArea.set(closeWidth/2, closeHeight/2, viewWidth - closeWidth/2, viewHeight);

        // dragDirection starts at 0 and returns to 0 on ACTION_UP, so the frame stays visible
        // after a drag; an outside down or dissMissView hides it.
        if(!mDissMissView && dragDirection != OUTSIDE  ) {//边框,缩放图标和关闭图标,只有用户在触摸编辑的时候出现
            canvas.drawRect(rectArea, paint);//边框
            canvas.drawBitmap(bitmap, viewWidth - imgWidth, viewHeight - imgHeight / 2, paint);//缩放图片
            canvas.drawBitmap(mCloseBitmap, 0, 0, paint);//关闭图片
        }

        /**
         * 对view重新定位, 保证内容不变 [右下坐标]
         */
        if (oriTop != 0 && oriBottom != 0) {
            // Applies bounds stored by touch handling or setLayout; a CENTER drag only stores
            // bounds, so the move takes effect here. Bounds whose top or bottom is 0 are not
            // applied.
            this.layout(oriLeft, oriTop, oriRight, oriBottom);
        }

// 保存底边位置并通知
        oriBottom = getTop() + defBottom;
        EventBusUtils.getInstance().post("LastY" ,oriBottom);


    }

    public void setDrafts(boolean isDrafts){
        this.isDrafts = isDrafts;
    }

    /**
     * Distance from the top to the bottom of the laid-out box: text height plus twice imgHeight,
     * and 0 before the first draw.
     */
    public int getTextHeight(){
        return defBottom;
    }

    /**
     * Top of the view shifted down by one handle height.
     */
    public int getoTop(){
        return getTop() +imgHeight;
    }

    /**
     * Stores the text and redraws; onDraw shows it only if the tag matches. Empty text leaves
     * emptyText unchanged.
     */
    public void setDisplayText(String text) {
        if (text.length()>0){
            emptyText = false;
        }
        this.text = text;

        invalidate();
    }

    public String getText() {

        return text;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ex and ey are in view coordinates for hit tests against the last drawn rects; drag
        // deltas use raw screen coordinates, which stay steady while the view itself moves.
        int action = event.getAction();
        int index = MotionEventCompat.getActionIndex(event);
        int ex = (int) MotionEventCompat.getX(event, index);
        int ey = (int) MotionEventCompat.getY(event, index);

        // Every event reloads the stored bounds from the current layout so the drag helpers start
        // from the real position; the bottom uses defBottom rather than getBottom.
        oriLeft = getLeft();
        oriRight = getRight();
        oriTop = getTop();
        oriBottom = oriTop + defBottom;

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                canOnTouch = true;
                // 只有移动后或点击摆放图片后,左上坐标才固定[ 注: layout(l, t, r, b)根据父理坐标来布局 ]
                if (isFirstMove) {
                    this.layout(getLeft(), getTop(), getRight(), oriBottom);
                    isFirstMove = false;
                }

                // 按下时的坐标
                lastY = (int) event.getRawY();// 触屏点相对屏幕坐标的Y值
                lastX = (int) event.getRawX();// 触屏点相对屏幕坐标的X值

                /**
                 * 判断点击位置所在的区域
                 */
                if (rectImg.contains(ex, ey)){
                    if (!mDissMissView){
                        dragDirection = RIGHT_BOTTOM;
                    }

                }else if (closeImg.contains(ex, ey)){
                    if (!mDissMissView){
                        // The listener must be set before the close icon or text body is touched.
                        mTextClickListener.onRemove();
                    }
                }else if (rectArea.contains(ex, ey)){
                    long nowMills = TimeUtils.getNowDate().getTime();
                    // Two downs on the body less than 400 ms apart fire onClick; downs at 1000 and
                    // 1350 ms do, at 1000 and 1500 ms do not. Every body down also restores a
                    // dismissed view and reports onShowView for non-empty text.
                    if (beforeTime != 0 && nowMills - beforeTime < 400){
                        mTextClickListener.onClick(text);
                    }
                    if (mDissMissView){
                        showView();
                    }
                    if (!StringUtils.isEmpty(text)){
                        mTextClickListener.onShowView(text);
                    }

                    beforeTime = nowMills;
                    dragDirection = CENTER;
                }else {
                    // A down outside every area hides the frame and returns false, so no move or
                    // up of this gesture reaches the view.
                    dragDirection = OUTSIDE;
                    mDissMissView = true;
                    canOnTouch = false;
                    invalidate();
                }

                // The string move is posted on every down and up on every up.
                EventBusUtils.getInstance().post("onTouch" ,"move");
                break;
            case MotionEvent.ACTION_UP:
                canOnTouch = false;
                EventBusUtils.getInstance().post("onTouch" ,"up");
                break;
        }

        // This check follows the switch, so an outside down, which has just set the flag, does not
        // start a drag.
        if (!mDissMissView){
            delDrag(event, action);
            invalidate();
        }

        return canOnTouch;
    }

    /**
     * Matches Rect.contains: an empty or inverted rect contains nothing, and the right and bottom
     * edges are excluded. Example: rect 0,0,10,10 contains 9,9 but not 10,5.
     */
    public boolean contains(int x, int y, Rect rect) {
        return rect.left < rect.right && rect.top < rect.bottom  // check for
                // empty first
                && x >= rect.left && x < rect.right && y >= rect.top
                && y < rect.bottom;
    }

    /**
     * Hides the frame and icons and stops dragging until the text body is tapped.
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
     * Tests a point in parent coordinates against the stored bounds, with all four edges excluded.
     */
    private boolean isInsideContent(float x, float y) {
        if (oriLeft < x && oriRight > x && oriTop < y && oriBottom > y) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drag modes held in dragDirection, where 0 means none; the values only need to differ from
     * one another and from 0.
     */
    private static final int LEFT_TOP = 17;
    private static final int RIGHT_TOP = 18;
    private static final int LEFT_BOTTOM = 19;
    private static final int RIGHT_BOTTOM = 20;
    private static final int TOP = 21;
    private static final int LEFT = 22;
    private static final int BOTTOM = 23;
    private static final int RIGHT = 24;
    private static final int CENTER = 25;
    private static final int OUTSIDE = 32;

    private int dragDirection;

    public onTextClickListener getOnProgressChangedListener() {
        return mTextClickListener;
    }

    public void setOnTextChangeListener(onTextClickListener listener) {
        this.mTextClickListener = listener;
    }

    /**
     * Callbacks from onTouchEvent: onClick on a body double tap, onRemove on a close-icon tap,
     * onShowView on each body tap with non-empty text.
     */
    public interface onTextClickListener {
        void onClick(String text);
        void onRemove();
        void onShowView(String text);
    }

    /**
     * Turns a move into new stored bounds for the current drag mode. Edge helpers change only the
     * sides they name and the layout is applied at once; a CENTER move is applied by onDraw after
     * the invalidate in onTouchEvent. ACTION_UP ends the drag.
     */
    protected void delDrag(MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_UP:
                dragDirection = 0;

                break;
            case MotionEvent.ACTION_MOVE:
                // 移动中动态设置位置

                int dx = (int) event.getRawX() - lastX;
                // Delta since the previous event in raw pixels. Example: lastX 300 and a raw x of
                // 312 give dx 12.
                int dy = (int) event.getRawY() - lastY;
                switch (dragDirection) {
                    case LEFT_TOP: // 左上角
                        left(dx);
                        top(dy);
                        break;
                    case RIGHT_TOP: // 右上角
                        right(dx);
                        top(dy);
                        break;
                    case LEFT_BOTTOM: // 左下角
                        bottom(dy);
                        left(dx);
                        break;
                    case RIGHT_BOTTOM: // 右下角
                        // The handle drag changes only the width; height always follows the line
                        // count in onDraw, so dy is ignored.
                        right(dx);
                        break;
                    case LEFT: // 左边
                        left(dx);
                        break;
                    case RIGHT: // 右边
                        right(dx);
                        break;
                    case BOTTOM: // 下边
                        bottom(dy);
                        break;
                    case TOP: // 上边
                        top(dy);
                        break;
                    case CENTER: // 中间
                        center(dx, dy);
                        break;
                    default:
                        break;
                }

                if (dragDirection != CENTER) {
                    this.layout(oriLeft, oriTop, oriRight, oriBottom);// 按照现在的坐标绘制视图
                }
                // 对X，Y进行更新
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                break;
            default:
                break;
        }
    }

    /**
     * 拖动中心点的处理程式
     *
     * @param dx
     * @param dy
     */
    private void center(int dx, int dy) {
        // Shifts every side by the delta while keeping the box height at defBottom; the horizontal
        // clamps restore the width to viewWidth. Example: parentViewWidth 1080, viewWidth 1080 and
        // dx 10 push the right to 1090, which is clamped to 1080, and the left back to 0.
        oriLeft = getLeft() + dx;
        oriTop = getTop() + dy;
        oriRight = getRight() + dx;
        oriBottom = oriTop +  defBottom;

        if (oriLeft < -offset) {
            oriLeft = -offset;
            oriRight = oriLeft + viewWidth;
        }

        if (oriRight > parentViewWidth) {
            oriRight = parentViewWidth;
            oriLeft = oriRight - viewWidth;
        }
        // The top stops at the parent's top edge.
        if (oriTop <= 0) {
            oriTop = 0;
        }

    }

    /**
     * 拖动上边的处理程式
     *
     * @param dy
     */
    private void top(int dy) {
        // Moves the top by the delta without a limit and logs the new value.
        oriTop += dy;
        LogUtils.e(oriTop);

    }

    /**
     * 拖动下边的处理程式
     *
     * @param dy
     */
    private void bottom(int dy) {
        oriBottom += dy;
        // Keeps oriBottom at or above viewHeight plus imgHeight plus twice offset; with offset at
        // its starting 0, viewHeight 136 and imgHeight 40 give a floor of 176.
        if (oriBottom < (viewHeight + offset * 2 + imgHeight)) {
            oriBottom = viewHeight + offset * 2 + imgHeight;
        }
    }

    /**
     * 拖动右边的处理程式
     *
     * @param dx
     */
    private void right(int dx) {
        oriRight += dx;
        // The right edge may reach one handle width beyond the parent; otherwise the width minus
        // the handle must stay at least 100. Example: oriLeft 0, imgWidth 40 and oriRight 120
        // leave 80, so oriRight becomes 140.
        if (oriRight > parentViewWidth + imgWidth) {
            oriRight = parentViewWidth + imgWidth;
        } else if (oriRight - oriLeft - imgWidth < 100) {
            //防止过小Txt拉伸后Txt内容跟图片重召
            oriRight = oriLeft + imgWidth + 100;
        }
        // viewWidth is read before delDrag calls layout with the new bounds, so the text width
        // takes the previous size and catches up on the next move.
        viewWidth = getWidth();

    }

    /**
     * 拖动左边的处理程式
     *
     * @param dx
     */
    private void left(int dx) {
        oriLeft += dx;
        // The left stops at -offset, then the width less twice offset is held at 200 or more by
        // moving the left back. Example: oriRight 500 and oriLeft 350 give 150, so oriLeft becomes
        // 300.
        if (oriLeft < -offset) {
            oriLeft = -offset;
        }

        if ((oriRight - oriLeft) - 2 * offset < 200) {
            oriLeft = oriRight - 2 * offset - 200;
        }
    }

    /**
     * 根据点击位置的坐标和所给边框的坐标,取得其相对位置的类型(是在左上角,还是右下脚等等) 这里的9宫格的处理方式 作用是当您的手指点触到一个view
     * 你要对其进行拉伸的时候判断你手指触点离view边缘近的距离,以便于后面对view的拉伸 点在view的左上,右上,左下,右下分别是不同的操作
     *
     * @return
     */
    protected int getDirection(View v, int x, int y) {
        // x and y are local to the view and are checked against 40-pixel bands at each edge;
        // corners are tested before single edges, and a point clear of every band is CENTER.
        // Example: a 200-pixel-wide view with x 170 and y 10 is 30 from the right and 10 from the
        // top, giving RIGHT_TOP.
        int left = v.getLeft();
        int right = v.getRight();
        int bottom = v.getBottom();
        int top = v.getTop();
        if (x < 40 && y < 40) {
            return LEFT_TOP;
        }
        if (y < 40 && (right - left - x) < 40) {
            return RIGHT_TOP;
        }
        if (x < 40 && (bottom - top - y) < 40) {
            return LEFT_BOTTOM;
        }
        if ((right - left - x) < 40 && (bottom - top - y) < 40) {
            return RIGHT_BOTTOM;
        }
        if (x < 40) {
            return LEFT;
        }
        if (y < 40) {
            return TOP;
        }
        if (right - left - x < 40) {
            return RIGHT;
        }
        if (bottom - top - y < 40) {
            return BOTTOM;
        }
        return CENTER;
    }


    public void setTextColor(int color){
        paintText.setColor(color);
        invalidate();
    }
    /**
     * size is in pixels, as Paint.setTextSize expects.
     */
    public void setTextSize(int size){
        TEXT_SIZE = size;
        paintText.setTextSize(TEXT_SIZE);
        invalidate();
    }

    public int getTEXT_SIZE() {
        return TEXT_SIZE;
    }

    public void setTextBlod(boolean blod){
        textBlod = blod;
        paintText.setFakeBoldText(blod);
        invalidate();
    }

    public boolean isTextBlod(){
        return textBlod;
    }

    public void setTextItalic(boolean italic){
        textItalic = italic;
        if (italic){
            // A skew of -0.25 slants the glyphs to the right as a synthetic italic; 0 removes it.
            paintText.setTextSkewX(-0.25F);
        }else {
            paintText.setTextSkewX(0);
        }

        invalidate();
    }

    public boolean isTextItalic(){
        return textItalic;
    }

    public void setUnderline(boolean underline){
        underLine = underline;
        paintText.setUnderlineText(underline);
        invalidate();
    }

    public boolean isUnderLine(){
        return underLine;
    }

    public boolean isLeftJustifying(){
        return leftJustifying;
    }

    public boolean isCenterJustifying(){
        return centerJustifying;
    }

    public boolean isRightJustifying(){
        return rightJustifying;
    }


    /**
     * Clears the other two flags so that left alignment stands alone.
     */
    public void setLeftJustifying(){
        leftJustifying = true;
        centerJustifying = false;
        rightJustifying = false;
        invalidate();
    }

    /**
     * true selects center alone; false sets only leftJustifying, which onDraw checks first, so
     * left alignment wins even if centerJustifying stays true.
     */
    public void setCenterJustifying(boolean centerJustifying) {
        if (centerJustifying){
            this.centerJustifying = centerJustifying;
            leftJustifying = false;
            rightJustifying = false;
        }else {
            leftJustifying = true;
        }
        invalidate();
    }

    /**
     * Same rule as setCenterJustifying, applied to right alignment.
     */
    public void setRightJustifying(boolean rightJustifying) {
        if (rightJustifying){
            this.rightJustifying = rightJustifying;
            centerJustifying = false;
            leftJustifying = false;
        }else {
            leftJustifying = true;
        }
        invalidate();
    }

    /**
     * Only sets the flag; the text and the drawing are left as they are.
     */
    public void clearText(){
         emptyText = true;
    }

    public int getOriBottom() {
        return oriBottom;
    }

    /**
     * Stored bounds take effect at the layout call in onDraw once both top and bottom are
     * non-zero.
     */
    public void setOriBottom(int oriBottom) {
        this.oriBottom = oriBottom;
    }

    public int getOriLeft() {
        return oriLeft;
    }

    public void setOriLeft(int oriLeft) {
        this.oriLeft = oriLeft;
    }

    public int getOriRight() {
        return oriRight;
    }

    public void setOriRight(int oriRight) {
        this.oriRight = oriRight;
    }

    public int getOriTop() {
        return oriTop;
    }

    public void setOriTop(int oriTop) {
        this.oriTop = oriTop;
    }

    /**
     * This stores state and updates the text paint. The position takes effect in the next onDraw
     * once oriTop and oriBottom are non-zero.
     */
    public void setLayout(int left, int top, int right, int bottom, int size, boolean blod, boolean italic, boolean underLine
            ,boolean leftJ, boolean centorj, boolean ragH){
        oriLeft = left;
        oriTop = top;
        oriRight = right;
        oriBottom = bottom;
        TEXT_SIZE = size;
        textBlod = blod;
        textItalic = italic;
        this.underLine = underLine;
        paintText.setTextSize(TEXT_SIZE);
        paintText.setFakeBoldText(blod);
        paintText.setTextSkewX(italic ? -0.25F : 0);
        paintText.setUnderlineText(underLine);
        // The flags are stored as given; if several are true, onDraw takes left, then center, then
        // right, and if none is true no alignment is chosen.
        leftJustifying = leftJ;
        centerJustifying = centorj;
        rightJustifying = ragH;
        invalidate();
    }

}
