/*
 * Touch handling is split across three listeners. The touch listener only records where the finger
 * went down, and the long-click and click listeners read that point to find the character offset.
 * select widens that offset to the surrounding sentence, marks it with a background span and opens
 * a popup chip under the sentence end; clear undoes both. At most one span and one popup exist at
 * a time, because every new selection, tap or disabling clears the previous one first. Instances
 * come only from the Builder.
 */
package com.Utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenretia.smartprint.R;

/**
 * Sentence selection ("划句") on a TextView: while choosing is allowed, a long press selects the
 * sentence under the finger, highlights it and shows a print chip (in the handle colour) at its
 * end; the chip hands the sentence to the listener. A tap clears the selection and opens a link (a picture) under
 * the finger.
 */
public class SelectableTextHelper {
    /**
     * These characters always end a sentence; a plain '.' is handled separately in isEnd.
     */
    private static final String DELIMITERS = "。！？；!?;\n";
    private final TextView mTextView;
    private final int mSelectedColor;
    private final int mHandleColor;
    private final int mHandleSize;
    private OnNoteBookClickListener mListener;
    /**
     * Starts false, so long presses select nothing until setCanChoose(true) is called.
     */
    private boolean mCanChoose;
    private BackgroundColorSpan mSpan;
    private PopupWindow mPopup;
    /**
     * The last ACTION_DOWN position in view coordinates, read later by the long-click and click
     * handlers.
     */
    private float mTouchX, mTouchY;

    private SelectableTextHelper(Builder builder) {
        mTextView = builder.mTextView;
        mSelectedColor = builder.mSelectedColor;
        mHandleColor = builder.mCursorHandleColor;
        // The dp size is converted to pixels with the display density, for example 24 dp at
        // density 2 gives 48 px. It sets the chip's minimum height, padding and corner radius.
        mHandleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.mCursorHandleSizeInDp,
                mTextView.getResources().getDisplayMetrics());
        mTextView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mTouchX = event.getX();
                mTouchY = event.getY();
            }
            // Returning false leaves the event to the TextView, so its own long-click and click
            // detection still run.
            return false;
        });
        mTextView.setOnLongClickListener(v -> {
            // When choosing is off or the text is empty, the long press is not consumed, so
            // default handling continues.
            if (!mCanChoose || mTextView.getText().length() == 0) return false;
            select(mTextView.getOffsetForPosition(mTouchX, mTouchY));
            return true;
        });
        mTextView.setOnClickListener(v -> {
            clear();
            int offset = mTextView.getOffsetForPosition(mTouchX, mTouchY);
            // Every ClickableSpan that covers the tapped offset receives onClick with the
            // TextView.
            for (ClickableSpan link : SpannableString.valueOf(mTextView.getText()).getSpans(offset, offset, ClickableSpan.class)) link.onClick(mTextView);
        });
    }

    public void setOnNotesClickListener(OnNoteBookClickListener listener) {
        mListener = listener;
    }

    public void setCanChoose(boolean canChoose) {
        mCanChoose = canChoose;
        // Turning choosing off removes any current highlight and chip immediately.
        if (!canChoose) clear();
    }

    private void select(int offset) {
        clear();
        // Works on a spannable copy of the current text, so the span can be added and the copy set
        // back.
        SpannableString text = new SpannableString(mTextView.getText());
        // Both bounds start at the touch offset, clamped to the text length. The loops then move
        // start back to just after the previous sentence end, skip leading whitespace, and move
        // end forward to the next sentence end.
        int start = Math.min(offset, text.length()), end = start;
        while (start > 0 && !isEnd(text, start - 1)) start--;
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end < text.length() && !isEnd(text, end)) end++;
        // The closing mark is included, but a line break never is. For "Hi. Yes! No" touched on
        // 'Y', start stays at 4, end stops at '!' (7) and then becomes 8, which selects "Yes!".
        if (end < text.length() && text.charAt(end) != '\n') end++;
        // There is nothing to select, for example on a long press on an empty line: in "a\n\nb" at
        // offset 2, both bounds stay at 2.
        if (start == end) return;
        // The chip's click listener closes over this sentence.
        final CharSequence selected = text.subSequence(start, end);
        mSpan = new BackgroundColorSpan(mSelectedColor);
        text.setSpan(mSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the spanned copy back on the view is what makes the highlight visible.
        mTextView.setText(text);

        TextView chip = new TextView(mTextView.getContext());
        chip.setText(R.string.print);
        chip.setTextColor(Color.WHITE);
        chip.setGravity(Gravity.CENTER);
        chip.setMinHeight(mHandleSize);
        chip.setPadding(mHandleSize / 2, 0, mHandleSize / 2, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(mHandleColor);
        background.setCornerRadius(mHandleSize / 2f);
        chip.setBackground(background);
        // The chip first removes the highlight and the popup, then passes the sentence to the
        // listener.
        chip.setOnClickListener(v -> {
            clear();
            mListener.onTextSelect(selected);
        });
        mPopup = new PopupWindow(chip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Layout layout = mTextView.getLayout();
        int[] location = new int[2];
        mTextView.getLocationInWindow(location);
        // Window coordinates of the sentence end: the view's window position plus its padding plus
        // the horizontal position of the end offset. The y value is the bottom of that line, so
        // the chip appears just under the end of the sentence.
        int x = location[0] + mTextView.getTotalPaddingLeft() + (int) layout.getPrimaryHorizontal(end);
        int y = location[1] + mTextView.getTotalPaddingTop() + layout.getLineBottom(layout.getLineForOffset(end));
        mPopup.showAtLocation(mTextView, Gravity.NO_GRAVITY, x, y);
    }

    /** Sentence ends: Chinese/English end marks, line breaks, and a full stop before a space. */
    private static boolean isEnd(CharSequence text, int i) {
        char c = text.charAt(i);
        // A '.' counts only at the very end of the text or before whitespace, so "3.14" or "a.b"
        // does not split a sentence.
        return DELIMITERS.indexOf(c) >= 0 || c == '.' && (i + 1 == text.length() || Character.isWhitespace(text.charAt(i + 1)));
    }

    private void clear() {
        if (mPopup != null) {
            mPopup.dismiss();
            mPopup = null;
        }
        if (mSpan != null) {
            // removeSpan matches by object, so mSpan keeps the exact span instance that select
            // added to the text.
            SpannableString text = new SpannableString(mTextView.getText());
            text.removeSpan(mSpan);
            mSpan = null;
            mTextView.setText(text);
        }
    }

    /**
     * Collects the highlight colour, the chip colour and the chip size; any value that is not set
     * stays 0.
     */
    public static class Builder {
        private final TextView mTextView;
        private int mSelectedColor;
        private int mCursorHandleColor;
        private float mCursorHandleSizeInDp;

        public Builder(TextView textView) {
            mTextView = textView;
        }

        public Builder setSelectedColor(int selectedColor) {
            mSelectedColor = selectedColor;
            return this;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            mCursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            mCursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
