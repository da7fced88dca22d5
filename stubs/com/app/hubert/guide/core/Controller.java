// Stand-in for NewbieGuide (com.app.hubert.guide): not served by any registry here.
// Shows the pages one after another in a dimmed overlay on the decor view, until read to the end once per label
// unless alwaysShow.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private final Builder mBuilder;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    void show() {
        SharedPreferences sp = mBuilder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        // Skips once the label was counted at least once; NewbieGuide compares the count with a
        // settable show limit, 1 by default.
        if (!mBuilder.alwaysShow && sp.getInt(mBuilder.label, 0) > 0) {
            return;
        }
        final FrameLayout decor = (FrameLayout) mBuilder.activity.getWindow().getDecorView();
        decor.post(new Runnable() {
            @Override
            public void run() {
                showPage(decor, 0);
                if (mBuilder.onGuideChangedListener != null) {
                    mBuilder.onGuideChangedListener.onShowed(Controller.this);
                }
            }
        });
    }

    private void showPage(final FrameLayout decor, final int index) {
        GuidePage page = mBuilder.pages.get(index);
        final GuideLayout layout = new GuideLayout(decor.getContext(), page);
        View content = LayoutInflater.from(decor.getContext()).inflate(page.getLayoutRes(), layout, false);
        layout.addView(content);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(layout);
                if (index + 1 < mBuilder.pages.size()) {
                    showPage(decor, index + 1);
                    return;
                }
                // the times the label's guide was read to its end (the app reads it as an int)
                SharedPreferences sp = decor.getContext().getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
                // The count rises only after the last page is dismissed; NewbieGuide adds one as
                // soon as the guide is shown.
                sp.edit().putInt(mBuilder.label, sp.getInt(mBuilder.label, 0) + 1).apply();
                if (mBuilder.onGuideChangedListener != null) {
                    mBuilder.onGuideChangedListener.onRemoved(Controller.this);
                }
            }
        });
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(content, this);
        }
    }

    private static class GuideLayout extends FrameLayout {
        private final GuidePage mPage;
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            mPage = page;
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Fixed dim colour; NewbieGuide uses the page's settable background colour, with this
            // value as its default.
            canvas.drawColor(0xB2000000);
            for (HighLight highLight : mPage.getHighLights()) {
                highLight.draw(canvas, this, mClearPaint);
            }
        }
    }
}
