/*
 * Draws a string as wrapped multi-line text using a TextPaint whose color, size, bold, skew and
 * underline are changed through setters, each of which triggers a redraw. initView decodes two
 * drawables, records the first one's size as an inset and sets up the paints. onDraw then rebuilds
 * a StaticLayout from the current text on every pass, offset by that inset and wrapped to the
 * screen width minus two insets. The setters keep the three alignment flags from having more than
 * one true at a time, with left as the fallback.
 */
package com.view;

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
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.fenretia.smartprint.R;

public class AutoTextView extends View {

    /**
     * Twenty scaled pixels, converted to pixels once per instance, used as the text size until
     * setTextSize replaces it.
     */
    final int TEXT_SIZE = ConvertUtils.sp2px(20);

    private Paint paint;
    private TextPaint paintText;
    private String text;
    private Rect mContentRect;
    private int closeWidth;
    private int closeHeight;
    private Rect rectClose;
    private Bitmap mCloseBitmap;
    private Rect rectImg;
    private Bitmap bitmap;

    /**
     * Set from the full display width rather than the measured view width, so wrapping does not
     * follow the view's layout size.
     */
    private int viewWidth;//textview 宽度
    private StaticLayout myStaticLayout;

    private boolean textBlod = false;//加粗
    private boolean textItalic = false; //斜体
    private boolean underLine = false; //下划线

    /**
     * In onDraw the first true flag, checked in left, center, right order, picks the alignment.
     */
    private boolean leftJustifying = true; //左对齐
    private boolean centerJustifying; //居中对齐
    private boolean rightJustifying; //右对齐

    public AutoTextView(Context context) {
        super(context);
        initView();
    }

    public AutoTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Does not call initView, so an instance built this way gets no paints, bitmaps, rects or
     * width from this class.
     */
    public AutoTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        // Empty text makes onDraw skip drawing until setDisplayText supplies a string.
        text = new String();

        viewWidth = this.getResources().getDisplayMetrics().widthPixels;
        rectImg = new Rect();
        rectClose = new Rect();
        mContentRect = new Rect();
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_tuwendayin_suofang);
        mCloseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_tuwendayin_chacha);
        // The inset on both axes comes from the first decoded bitmap's size, not from
        // mCloseBitmap.
        closeWidth = bitmap.getWidth();
        closeHeight = bitmap.getHeight();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paintText = new TextPaint();

        paint.setColor(Color.RED);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);

        paintText.setColor(Color.BLACK);
        paintText.setStrokeWidth(2);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setTextSize(TEXT_SIZE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // TextUtils.isEmpty treats both null and "" as empty, so setDisplayText(null) draws
        // nothing.
        if (!TextUtils.isEmpty(text)) {
            canvas.save();
            // Shifts the origin so text starts closeWidth right and closeHeight down; restore
            // undoes the shift for later drawing.
            canvas.translate(closeWidth, closeHeight);
            Layout.Alignment alignment = null;
            if (leftJustifying) {
                alignment = Layout.Alignment.ALIGN_NORMAL;
            } else if (centerJustifying) {
                alignment = Layout.Alignment.ALIGN_CENTER;
            } else if (rightJustifying) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            // Wrap width is the display width minus the inset on both sides, e.g. 1080 - 2*48 =
            // 984 pixels; multiplier 1 and extra 0 keep the paint's default line height.
            myStaticLayout = new StaticLayout(text, paintText, viewWidth - closeWidth * 2, alignment, 1f, 0f, false);
            myStaticLayout.draw(canvas);
            canvas.restore();
        }

    }

    public void setTextColor(int color) {
        paintText.setColor(color);
        invalidate();
    }

    public void setTextSize(int textSize) {
        paintText.setTextSize(textSize);
        invalidate();
    }

    public void setTextBlod(boolean textBlod) {
        this.textBlod = textBlod;
        // Thickens strokes in the paint itself instead of switching to a bold typeface.
        paintText.setFakeBoldText(textBlod);
        invalidate();
    }

    public boolean isTextBlod() {
        return textBlod;
    }

    public void setTextItalic(boolean textItalic) {
        this.textItalic = textItalic;
        if (textItalic) {
            // A negative skew slants glyph tops to the right to imitate italic; 0 restores upright
            // glyphs.
            paintText.setTextSkewX(-0.25f);
        } else {
            paintText.setTextSkewX(0f);
        }
        invalidate();
    }

    public boolean isTextItalic() {
        return textItalic;
    }

    public void setUnderline(boolean underLine) {
        this.underLine = underLine;
        paintText.setUnderlineText(underLine);
        invalidate();
    }

    public boolean isUnderLine() {
        return underLine;
    }

    public boolean isLeftJustifying() {
        return leftJustifying;
    }

    public boolean isCenterJustifying() {
        return centerJustifying;
    }

    public boolean isRightJustifying() {
        return rightJustifying;
    }

    public void setLeftJustifying() {
        leftJustifying = true;
        centerJustifying = false;
        rightJustifying = false;
        invalidate();
    }

    /**
     * Passing false only sets left, leaving centerJustifying unchanged; onDraw still picks left
     * because it is checked first.
     */
    public void setCenterJustifying(boolean centerJustifying) {
        if (centerJustifying) {
            this.centerJustifying = centerJustifying;
            leftJustifying = false;
            rightJustifying = false;
        } else {
            leftJustifying = true;
        }
        invalidate();
    }

    public void setRightJustifying(boolean rightJustifying) {
        if (rightJustifying) {
            this.rightJustifying = rightJustifying;
            centerJustifying = false;
            leftJustifying = false;
        } else {
            this.rightJustifying = false;
            leftJustifying = true;
        }
        invalidate();
    }

    public void setDisplayText(String s) {
        this.text = s;
        invalidate();
    }
}
