// Stand-in for BasePopupWindow 2.x (razerdp.basepopup): the served 3.x lacks onCreateContentView/createPopupById and
// the other members called here. The content is created in the constructor, placed by gravity on a full-window dimmed
// mask and shown in an android.widget.PopupWindow over the activity.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final FrameLayout mMask;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private int mGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;
    private OnPopupWindowShowListener mShowListener;
    private OnDismissListener mDismissListener;

    public BasePopupWindow(Context context) {
        mContext = context;
        mMask = new FrameLayout(context);
        mMask.setBackgroundColor(0x8f000000);
        mContentView = onCreateContentView();
        mMask.addView(mContentView);
        mMask.setOnTouchListener((v, event) -> {
            Rect rect = new Rect();
            mContentView.getHitRect(rect);
            if (event.getAction() == MotionEvent.ACTION_UP && mOutSideDismiss && !rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
            return true;
        });
        mPopupWindow = new PopupWindow(mMask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOnDismissListener(() -> {
            if (mDismissListener != null) {
                mDismissListener.onDismiss();
            }
        });
        onViewCreated(mContentView);
    }

    /** Called once the content view exists. */
    public void onViewCreated(View contentView) {
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mMask, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public void setPopupGravity(int gravity) {
        mGravity = gravity;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
    }

    public void setOnPopupWindowShowListener(OnPopupWindowShowListener listener) {
        mShowListener = listener;
    }

    public void setBackground(int drawableRes) {
        if (drawableRes == 0) {
            mMask.setBackground(null);
        } else {
            mMask.setBackgroundResource(drawableRes);
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    /** Shows the content below the anchor (the anchor stays uncovered by the mask). */
    public void showPopupWindow(View anchor) {
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        mMask.setPadding(0, at[1] + anchor.getHeight(), 0, 0);
        show(Gravity.TOP | (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK));
    }

    public void showPopupWindow(int anchorViewResid) {
        showPopupWindow(((Activity) mContext).findViewById(anchorViewResid));
    }

    public void showPopupWindow() {
        mMask.setPadding(0, 0, 0, 0);
        show(mGravity);
    }

    private void show(int gravity) {
        ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity = gravity;
        if (mShowListener != null) {
            mShowListener.onShowing();
        }
        mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * The flag is ignored and dismissal is immediate either way, whereas the library plays its
     * exit animation when the flag is true.
     */
    public void dismiss(boolean animateDismiss) {
        dismiss();
    }

    public void dismissWithOutAnimate() {
        dismiss();
    }

    public interface OnPopupWindowShowListener {
        void onShowing();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
