/*
 * Shows one-time onboarding overlays with the NewbieGuide library. Each show method builds
 * highlight options that stroke a dashed white rectangle around the target view, creates a labeled
 * Builder with alwaysShow(false), adds guide pages whose inflated layout gets a tip text and an
 * arrow image placed by margins, and then calls show(). The arrow's left margin is computed the
 * same way in all three methods; they differ only in how they compute its top margin. Callers get
 * the shared object through createGuideEngine. The callback field lives on that one instance, and
 * only the main-fragment guide calls it, when its overlay is removed, so a listener should be set
 * before that guide is shown.
 */
package com.Utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class GuideUtils {
    /**
     * Lazily created shared instance returned by createGuideEngine; it also holds the removal
     * callback that all callers share.
     */
    private static GuideUtils instance=null;
    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test inside the class lock stops two racing threads from each creating their own
     * instance.
     */
    public static GuideUtils createGuideEngine(){
        if (instance==null){
            synchronized (GuideUtils.class){
                if (instance==null){
                    instance=new GuideUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Adds one guide page per tip, pairing list.get(i) with viewList.get(i), so viewList needs at
     * least as many views as list has tips. With an empty list no page is added, but show() is
     * still called. The label "mainFragment" separates this guide from the other two.
     */
    public void showMainFragmentGuide(Fragment mainFragment, int layoutId,ArrayList<String> list,ArrayList<View> viewList){
        // The draw callback runs with the highlighted area's bounds and outlines them with a 2 px
        // white stroke dashed 10 on and 10 off. The same options object is shared by every page in
        // the loop.
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        Paint paint = new Paint();
                        paint.setColor(Color.WHITE);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2.0f);
                        paint.setPathEffect(new DashPathEffect(new float[]{10,10},0));
                        canvas.drawRect(rectF, paint);
                    }
                }).build();
        Builder builder = NewbieGuide.with(mainFragment)
                .setLabel("mainFragment")//设置引导层标示区分多个引导层，不设置无法使用
                .alwaysShow(false); //是否每次都显示引导层
        for (int i = 0; i < list.size(); i++) {
            // Copied into locals so each page's inflate listener captures its own view and text,
            // not the loop index.
            View deviceView=viewList.get(i);
            String toast=list.get(i);
            builder.addGuidePage(//添加一页引导页
                    GuidePage.newInstance()//创建一页对象
                            .addHighLightWithOptions(deviceView, HighLight.Shape.ROUND_RECTANGLE,0, 10, options)//添加高亮的view
                            .addHighLight(deviceView)
                            .setLayoutRes(layoutId)//引导页布局
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    TextView tv=view.findViewById(R.id.tv_device_toast);
                                    ImageView img=view.findViewById(R.id.img_arrows);
                                    tv.setText(toast);
                                    // getBottom() is relative to the view's parent, so the arrow's
                                    // top margin is that bottom plus 30 px. For example, a bottom
                                    // of 400 gives a top margin of 430.
                                    int top=deviceView.getBottom();
                                    // Centres an arrow assumed to be dp_50 wide across the app
                                    // screen width. For example, a width of 1080 and dp_50 of 150
                                    // px give (1080 - 150) / 2 = 465. The int cast truncates any
                                    // half pixel.
                                    float x=mainFragment.getActivity().getResources().getDimension(R.dimen.dp_50);
                                    float viewWidth=ScreenUtils.getAppScreenWidth();
                                    int left= (int) ((viewWidth-x)/2);
                                    // Copies the arrow's existing params so its width and height
                                    // are kept, and only the margins change. RelativeLayout params
                                    // are built, so the arrow is expected to sit in a
                                    // RelativeLayout.
                                    RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(img.getLayoutParams());
                                    layoutParams.setMargins(left,top+30,0,0);
                                    img.setLayoutParams(layoutParams);
                                }
                            })
            );
        }
        // Nothing happens when the overlay appears. When it is removed, the event is logged and
        // forwarded to the shared mCallBackListener.
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
           //引导页显示监听
           @Override
           public void onShowed(Controller controller) {
           }
            //引导页移除监听
            @Override
            public void onRemoved(Controller controller) {
                LogUtils.e("onRemoved");
                // Relies on setmCallBackListener having been called earlier on the same shared
                // instance.
                mCallBackListener.onRemoved();
            }
        });
        builder.show();
    }
    /**
     * Single removal callback for the shared instance; setting it again replaces the previous
     * listener.
     */
    public CallBackListener mCallBackListener;
    public interface CallBackListener {
        void onRemoved();
    }
    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
    /**
     * pos selects a row: the arrow's top margin is pos rows of dp_88 height plus a dp_45 offset.
     * For example, pos 2 with dp_88 = 264 px and dp_45 = 135 px gives 2 * 264 + 135 = 663. The
     * highlight is drawn around view, but view's own position is not used for the arrow. The label
     * is fixed as "uploadWifi".
     */
    public void showUploadWifiGuides(Activity activity,int pos,String toast,View view) {
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        Paint paint = new Paint();
                        paint.setColor(Color.WHITE);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2.0f);
                        paint.setPathEffect(new DashPathEffect(new float[]{10,10},0));
                        canvas.drawRect(rectF, paint);
                    }
                }).build();
        Builder builder = NewbieGuide.with(activity)
                .setLabel("uploadWifi")//设置引导层标示区分多个引导层，不设置无法使用
                .alwaysShow(false);

        builder.addGuidePage(//添加一页引导页
                GuidePage.newInstance()//创建一页对象
                        .addHighLightWithOptions(view, HighLight.Shape.ROUND_RECTANGLE,0, 10, options)//添加高亮的view
                        .addHighLight(view)
                        .setLayoutRes(R.layout.guide_add_device_layout)//引导页布局
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tv=view.findViewById(R.id.tv_device_toast);
                                ImageView img=view.findViewById(R.id.img_arrows);
                                // Tilts the arrow 15 degrees clockwise, which the other two guides
                                // do not do.
                                img.setRotation(15);
                                tv.setText(toast);
                                float height=activity.getResources().getDimension(R.dimen.dp_88);
                                float viewHeight=pos*height;
                                int top= (int) (viewHeight+activity.getResources().getDimension(R.dimen.dp_45));
                                float x=activity.getResources().getDimension(R.dimen.dp_50);
                                float viewWidth=ScreenUtils.getAppScreenWidth();
                                int left= (int) ((viewWidth-x)/2);
                                RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(img.getLayoutParams());
                                layoutParams.setMargins(left,top,0,0);
                                img.setLayoutParams(layoutParams);
                            }
                        })
        );
        builder.show();
    }
    /**
     * laber becomes the builder label, so each distinct label is tracked as a separate guide. This
     * method uses the guide_add_device_layout2 layout.
     */
    public void showWrongBookGuide(Activity activity,String laber,String toast,View view) {
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        Paint paint = new Paint();
                        paint.setColor(Color.WHITE);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2.0f);
                        paint.setPathEffect(new DashPathEffect(new float[]{10,10},0));
                        canvas.drawRect(rectF, paint);
                    }
                }).build();
        Builder builder = NewbieGuide.with(activity)
                .setLabel(laber)//设置引导层标示区分多个引导层，不设置无法使用
                .alwaysShow(false);

        builder.addGuidePage(//添加一页引导页
                GuidePage.newInstance()//创建一页对象
                        .addHighLightWithOptions(view, HighLight.Shape.ROUND_RECTANGLE,0, 10, options)//添加高亮的view
                        .addHighLight(view)
                        .setLayoutRes(R.layout.guide_add_device_layout2)//引导页布局
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view1, Controller controller) {
                                TextView tv=view1.findViewById(R.id.tv_device_toast);
                                ImageView img=view1.findViewById(R.id.img_arrows);
                                tv.setText(toast);
                                float height=activity.getResources().getDimension(R.dimen.dp_95);
                                // Places the arrow dp_95 above the target's top edge, in the
                                // target parent's coordinates. For example, a top of 800 and dp_95
                                // of 285 px give a top margin of 515. A target closer to the top
                                // than dp_95 yields a negative margin.
                                int top= (int) (view.getTop()-height);
                                float x=activity.getResources().getDimension(R.dimen.dp_50);
                                float viewWidth=ScreenUtils.getAppScreenWidth();
                                int left= (int) ((viewWidth-x)/2);
                                RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(img.getLayoutParams());
                                layoutParams.setMargins(left,top,0,0);
                                img.setLayoutParams(layoutParams);
                            }
                        })
        );
        builder.show();
    }

}
