/*
 * Runs its own animation loop on the view's message queue. setData builds a round TextView and a
 * Ball for each item, and place gives them start positions and random velocities. Each step moves,
 * bounces and collides the balls, copies their positions into the labels' translations and posts
 * itself again. Attaching starts the loop and detaching removes the pending frame. Each size
 * change reruns place, because the start positions depend on width and height.
 */
package com.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.Beans.QIPaoContentBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The knowledge bubbles: one round label for each item of the list, drifting inside the view and bouncing off its
 * edges and off each other; a tap on a bubble hands its item to the listener.
 */
public class BallsCollisionView extends FrameLayout {
    /**
     * Colours go round in turn: item i gets COLORS[i % 5], so the sixth item repeats the first.
     */
    private static final int[] COLORS = {0xFF6698FF, 0xFFFF9F43, 0xFF2ECC71, 0xFFE056FD, 0xFF2EB9FE};
    private static final long FRAME = 16;

    private final List<Ball> balls = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Held as one instance so that removeCallbacks finds the exact Runnable that postDelayed
     * queued.
     */
    private final Runnable step = this::step;
    private BallViewListener listener;

    public interface BallViewListener {
        void getContent(QIPaoContentBean.DataBean dataBean);
    }

    /**
     * x and y are the label's top-left offset in pixels, applied as translation; vx and vy are the
     * pixels moved per frame.
     */
    private static final class Ball {
        final TextView view;
        float x, y, vx, vy;

        Ball(TextView view) {
            this.view = view;
        }
    }

    public BallsCollisionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBallViewListener(BallViewListener listener) {
        this.listener = listener;
    }

    /**
     * Clears old views and balls first, so a new list replaces the bubbles rather than adding to
     * them.
     */
    public void setData(List<QIPaoContentBean.DataBean> data) {
        removeAllViews();
        balls.clear();
        int size = diameter();
        for (int i = 0; i < data.size(); i++) {
            final QIPaoContentBean.DataBean item = data.get(i);
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(COLORS[i % COLORS.length]);
            label.setBackground(circle);
            label.setOnClickListener(v -> {
                if (listener != null) listener.getContent(item);
            });
            addView(label, new LayoutParams(size, size));
            balls.add(new Ball(label));
        }
        place();
    }

    /**
     * 72 dp in pixels, truncated: density 3 gives 216.
     */
    private int diameter() {
        return (int) (72 * getResources().getDisplayMetrics().density);
    }

    /** Spreads the bubbles over the view, alternately along its top and bottom, each with a speed of its own. */
    private void place() {
        // Example: width 1000, d 200 and n 5 give x 0, 200, 400, 600 and 800, the last touching
        // the right edge. Each axis speed is density times a factor in [0.5, 1.5) with a random
        // sign.
        int d = diameter(), n = balls.size();
        float speed = getResources().getDisplayMetrics().density;
        for (int i = 0; i < n; i++) {
            Ball b = balls.get(i);
            b.x = n == 1 ? (getWidth() - d) / 2f : i * Math.max(0, getWidth() - d) / (float) (n - 1);
            b.y = i % 2 == 0 ? 0 : Math.max(0, getHeight() - d);
            b.vx = speed * (0.5f + random.nextFloat()) * (random.nextBoolean() ? 1 : -1);
            b.vy = speed * (0.5f + random.nextFloat()) * (random.nextBoolean() ? 1 : -1);
            b.view.setTranslationX(b.x);
            b.view.setTranslationY(b.y);
        }
    }

    /**
     * Walls are handled for every ball before any collision, so positions stay within [0, maxX] by
     * [0, maxY]. Collisions change only velocities, which take effect from the next frame.
     */
    private void step() {
        float d = diameter(), maxX = Math.max(0, getWidth() - d), maxY = Math.max(0, getHeight() - d);
        for (Ball b : balls) {
            b.x += b.vx;
            b.y += b.vy;
            // Velocity flips before the clamp: maxX 800, x 799 and vx 3 give x 802, then vx
            // becomes -3 and x is clamped to 800.
            if (b.x < 0 || b.x > maxX) b.vx = -b.vx;
            if (b.y < 0 || b.y > maxY) b.vy = -b.vy;
            b.x = Math.min(Math.max(b.x, 0), maxX);
            b.y = Math.min(Math.max(b.y, 0), maxY);
        }
        // two bubbles that touch and move towards each other swap their speeds along the line between their centres
        for (int i = 0; i < balls.size(); i++) {
            for (int j = i + 1; j < balls.size(); j++) {
                Ball a = balls.get(i), b = balls.get(j);
                float dx = b.x - a.x, dy = b.y - a.y, dist = (float) Math.hypot(dx, dy);
                if (dist == 0 || dist >= d) continue;
                // Example along x: a.vx 2, b.vx -1 and nx 1 give closing 3, so a.vx becomes -1 and
                // b.vx becomes 2.
                float nx = dx / dist, ny = dy / dist, closing = (a.vx - b.vx) * nx + (a.vy - b.vy) * ny;
                // Pairs already moving apart are left alone, so an overlap kept from the last
                // frame does not flip them again.
                if (closing <= 0) continue;
                a.vx -= closing * nx;
                a.vy -= closing * ny;
                b.vx += closing * nx;
                b.vy += closing * ny;
            }
        }
        for (Ball b : balls) {
            b.view.setTranslationX(b.x);
            b.view.setTranslationY(b.y);
        }
        postDelayed(step, FRAME);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(step, FRAME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(step);
    }
}
