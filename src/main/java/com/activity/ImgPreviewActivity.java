/*
 * Shows a swipeable set of images whose addresses come from the "ImageURL" string list in the
 * starting intent, each page a zoomable PhotoView loaded through GlideEngine. The pager adapter
 * tags each page with its position, so the print click can find the page on screen with
 * findViewWithTag(getCurrentItem()). On a click of change_facility, that page is drawn to a
 * bitmap, turned gray and passed to PrintPreviewActivity, with a progress dialog shown around the
 * work.
 */
package com.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Utils.Code;
import com.Utils.GlideEngine;
import com.Utils.ImageDisposeUtil;
import com.Utils.StartActivityUtils;
import com.base.BaseActivity;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.fenretia.smartprint.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public class ImgPreviewActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.icon_print)
    ImageView iconPrint;
    /**
     * Read once in onCreate; the adapter takes its size and items from it, so it must be set
     * before setAdapter runs.
     */
    private ArrayList<String> url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_preview);
        ButterKnife.bind(this);
        url = getIntent().getStringArrayListExtra("ImageURL");
        viewPager.setAdapter(new SamplePagerAdapter());
        tvBaseTitle.setText("知识点图片");
        tvRight.setText("打印");
        iconPrint.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one PhotoView per image address; pages are created and removed as the user swipes.
     */
    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return url.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // The tag is the boxed position, and onViewClicked uses it to find the page currently
            // on screen.
            photoView.setTag(position);
            GlideEngine.createGlideEngine().loadImage(ImgPreviewActivity.this, url.get(position), photoView);
            // Each page fills the pager in both directions.
            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned, which isViewFromObject matches
            // by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @OnClick(R.id.change_facility)
    public void onViewClicked() {
        showDialog();
        // findViewWithTag compares tags with equals, so the boxed value of getCurrentItem matches
        // the Integer tag set in instantiateItem.
        Bitmap toBitmap = ImageDisposeUtil.view2Bitmap(viewPager.findViewWithTag(viewPager.getCurrentItem()));
        Bitmap grayBitmap = ImageDisposeUtil.toGray(toBitmap);
        // The bitmap goes to the next screen through the cache under Code.PRINT_WEB, the key
        // the preview reads for that source, not through the intent.
        CacheDoubleUtils.getInstance().put(Code.PRINT_WEB, grayBitmap);
        // The extra tells the preview screen which source it came from, so it reads the matching
        // cache entry.
        StartActivityUtils.startActivity(new Intent(ImgPreviewActivity.this, PrintPreviewActivity.class).putExtra(Code.ACTIVITY_NAME, Code.PRINT_WEB));
        // Dismissed after startActivity returns, on the same thread that showed the dialog.
        dimessDialog();
    }
}
