// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): not served by any registry here.
// A ViewPager (androidx) over the caller's list, one page per item made by the holder creator, a row of page dots,
// a tap on a page reported with its position, and turning to the next page every few seconds while started.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    private static final long TURN_MILLIS = 3000;
    private final ViewPager pager;
    private final LinearLayout dots;
    private CBViewHolderCreator<?> creator;
    private List<T> items;
    private int[] indicator;
    private OnItemClickListener listener;
    private boolean turning;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!turning || count() < 2) return;
            // From the last page this scrolls back to page 0 across the others, and a swipe stops
            // at either end; the library's banner loops endlessly by default.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count());
            postDelayed(this, TURN_MILLIS);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator<?> creator, List<T> items) {
        this.creator = creator;
        this.items = items;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(getContext()).inflate(ConvenientBanner.this.creator.getLayoutId(), container, false);
                ((Holder<T>) ConvenientBanner.this.creator.createHolder(page)).updateUI(ConvenientBanner.this.items.get(position));
                page.setOnClickListener(v -> {
                    if (listener != null) listener.onItemClick(position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        showDots();
        return this;
    }

    /** Drawables of a dot: [0] another page, [1] the page shown. */
    public ConvenientBanner<T> setPageIndicator(int[] indicator) {
        this.indicator = indicator;
        showDots();
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void notifyDataSetChanged() {
        if (pager.getAdapter() != null) pager.getAdapter().notifyDataSetChanged();
        showDots();
    }

    /**
     * Turning here goes on while the banner is touched; the library's banner stops turning on
     * touch down and resumes on release.
     */
    public void startTurning() {
        stopTurning();
        turning = true;
        postDelayed(turn, TURN_MILLIS);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    private int count() {
        return items == null ? 0 : items.size();
    }

    private void showDots() {
        dots.removeAllViews();
        if (indicator == null || count() < 2) return;
        for (int i = 0; i < count(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(indicator[i == pager.getCurrentItem() ? 1 : 0]);
            dot.setPadding(6, 6, 6, 6);
            dots.addView(dot);
        }
    }
}
