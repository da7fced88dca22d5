/*
 * Shows the results of a question search made from a picture. initView reads the picture URL and
 * other values from the intent, loads the picture with Glide as a bitmap, base64-encodes it and
 * sends it to the search service. On success the results, plus one trailing entry for the original
 * picture, become pages of a LorleNorAdapter and tabs of a MagicIndicator, and both read mlist. If
 * loading or the search fails, an empty image and a retry button appear; the button opens the
 * camera, and the new picture is handed to WrongUropActivity instead of being searched here.
 */
package com.lorleNor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.XueKeWangBean;
import com.Beans.XueKeWangContentsBean;
import com.DraraLix.AddXKWSoTiRequest;
import com.Utils.Code;
import com.Utils.GlideEngine;
import com.Utils.ImageDisposeUtil;
import com.Utils.PictureSelectorUtils;
import com.Utils.StartActivityUtils;
import com.base.BaseActivity;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.camera.WrongUropActivity;
import com.fenretia.smartprint.R;
import com.http.OkHttpClient;
import com.luck.picture.lib.config.PictureConfig;
import com.lzy.okgo.model.Progress;
import com.noober.background.view.BLButton;
import com.lorleNor.adapter.LorleNorAdapter;
import com.view.ScaleTransitionPagerTitleView;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 搜索题目的结果页
 */
public class LorleNorActivity extends BaseActivity {

    @BindView(R.id.img_none)
    ImageView imgNone;
    @BindView(R.id.btn_again)
    BLButton btnAgain;
    private GlideEngine glideEngine;
    private LorleNorAdapter adapter;
    private boolean addWrongBook;
    private String type;
    private String wrongTitle;
    private String wrongId;
    private String wrongUrl = "";
    private String analysisUrl = "";
    private String picUrl;
    /**
     * Holds the search results followed by one extra entry for the original picture. The indicator
     * adapter reads its size and treats its last index as that picture's tab.
     */
    private List<XueKeWangContentsBean> mlist;
    private Bitmap bitContent;
    private Bitmap bitAnswer;
    private String subject;
    private String grade;
    private boolean isPrintImage;
    private boolean isSearchAnswer;
    private ScrollView mPage;
    /**
     * Created on the first non-empty result and kept afterwards, so later searches only refresh
     * its titles instead of building a second navigator.
     */
    private CommonNavigator commonNavigator;

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator_line)
    MagicIndicator indicatorLine;
    @BindView(R.id.linear_indicator)
    LinearLayout linearIndicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_for_questions);
        ButterKnife.bind(this);
        tvBaseTitle.setText("原题解析");
        changeFacility.setVisibility(View.GONE);
        initView(getIntent());

    }

    /**
     * Each new intent restarts the load and search with that intent's extras. mlist is replaced,
     * while commonNavigator keeps reading the field and so sees the new list.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initView(intent);
    }

    /*
    传入的值：（1）图片的url，（2）科目，（3）题型，（4）错题id，（5）错题title
     */
    private void initView(Intent intent) {
        picUrl = intent.getStringExtra("picUrl");
        subject = intent.getStringExtra("subject");
        // The grade comes from the value stored under Code.GRADE in SPUtils, mapped by
        // Code.getGrade, not from the intent.
        grade = Code.getGrade(SPUtils.getInstance().getString(Code.GRADE));
        type = intent.getStringExtra("type");
        wrongTitle = intent.getStringExtra("wrongTitle");
        wrongId = intent.getStringExtra("wrongId");
        glideEngine = new GlideEngine(this);
        mlist = new ArrayList<>();
        // The dialog is dismissed in both search callbacks, in the image load-failure callback
        // and in onStop.
        showDialog();
        // Glide calls SimpleTarget back on the main thread, so the callbacks can change views
        // directly.
        Glide.with(this).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The bitmap is turned into a base64 string, the form the search request takes.
                String base64Content = ImageDisposeUtil.encodeImage(resource);
                XueKeWangLoad(base64Content);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A picture that cannot be loaded is handled like a failed search: the pager is
                // hidden and the empty image and retry button are shown.
                super.onLoadFailed(errorDrawable);
                dimessDialog();
                viewPager.setVisibility(View.GONE);
                imgNone.setVisibility(View.VISIBLE);
                btnAgain.setVisibility(View.VISIBLE);
            }
        });
    }

    private void XueKeWangLoad(String base64Content) {
        OkHttpClient.newInstance().XueKeWang(base64Content, new OkHttpClient.XueKeWangCallBack() {
            @Override
            public void onSuccess(XueKeWangBean bean, String msg) {
                // The pager is shown and the empty image hidden before the result check. The else
                // branch below reverses both when no results came back.
                viewPager.setVisibility(View.VISIBLE);
                imgNone.setVisibility(View.GONE);
                List<XueKeWangContentsBean> data = bean.getData();
                if (data != null && data.size() > 0) {
                    indicatorLine.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    btnAgain.setVisibility(View.GONE);
                    // Clearing first keeps entries from a previous search out of the new page set.
                    mlist.clear();
                    mlist.addAll(data);

                    linearIndicator.setVisibility(View.VISIBLE);
                    if (commonNavigator == null) {
                        initIndicator();
                    }
                    // Appended after the results so it is the last page. For 3 results mlist holds
                    // 4 entries and the tabs read 1, 2, 3 and 原图.
                    XueKeWangContentsBean bean1 = new XueKeWangContentsBean();
                    bean1.setContent(picUrl);
                    bean1.setQuesTypeName("原图");
                    mlist.add(bean1);

                    // Each search gets a new adapter, which removes the previous search's pages.
                    adapter = new LorleNorAdapter(getSupportFragmentManager(), mlist, wrongTitle, wrongId);
                    viewPager.setAdapter(adapter);
                    // Keeps up to 6 pages on each side of the current one alive, so result sets of
                    // up to 7 pages are not torn down while swiping.
                    viewPager.setOffscreenPageLimit(6);
                    // commonNavigator is non-null here because initIndicator has already run.
                    commonNavigator.getAdapter().notifyDataSetChanged();
                } else {
                    imgNone.setVisibility(View.VISIBLE);
                    linearIndicator.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }
                // The dialog is dismissed whether or not results came, and the callback's msg is
                // then passed to addXKWSoTi in both cases.
                dimessDialog();
                addXKWSoTi(msg);
            }

            @Override
            public void onError(String msg) {
                dimessDialog();
                viewPager.setVisibility(View.GONE);
                imgNone.setVisibility(View.VISIBLE);
                btnAgain.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadProgress(Progress progress) {
            }
        });
    }

    /**
     * Sends the given string through AddXKWSoTiRequest; nothing is done with the success callback.
     */
    private void addXKWSoTi(String base64) {
        AddXKWSoTiRequest.httpRequest(base64, new AddXKWSoTiRequest.CallBackListener() {
            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Builds the tab strip once. Titles come from mlist, each tab click selects the matching page,
     * and ViewPagerHelper.bind makes the indicator follow pager scrolls.
     */
    private void initIndicator() {
        indicatorLine.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        int padding = (int) getResources().getDimension(R.dimen.dp_15);
        commonNavigator.setLeftPadding(padding);
        commonNavigator.setRightPadding(padding);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The null guard lets the navigator ask for a count before any results exist.
                return mlist == null ? 0 : mlist.size();

            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The last index is the original-picture entry and gets the 原图 label at its
                // natural width. Every other tab shows index + 1 at a fixed dp_40 width, so index
                // 0 reads 1.
                if (index == mlist.size() - 1) {
                    simplePagerTitleView.setText("原图");
                } else {
                    simplePagerTitleView.setText((index + 1) + "");
                    int size = (int) context.getResources().getDimension(com.chad.library.R.dimen.dp_40);
                    simplePagerTitleView.setWidth(size);
                }
                // getDimension already returns pixels, so the size is passed as COMPLEX_UNIT_PX;
                // the default sp unit would scale it a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.chad.library.R.dimen.sp_14));

                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2EB9FE"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab position captured when this title view was built, which
                        // equals the page index in mlist.
                        viewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(true);

                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, not at the title's
                // width. With dp_26 height and dp_3 corners it forms a rounded block behind the
                // selected title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                float height = context.getResources().getDimension(R.dimen.dp_26);
                indicator.setLineHeight(height);
                float width = context.getResources().getDimension(R.dimen.dp_52);
                indicator.setLineWidth(width);
                float radius = context.getResources().getDimension(R.dimen.dp_3);
                indicator.setRoundRadius(radius);

                indicator.setColors(Color.parseColor("#D5F1FF"));

                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int i) {
                if (i == 0) {
                    return 1f;
                }
                return 1f;
            }
        });
        indicatorLine.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicatorLine, viewPager);

    }

    @OnClick({R.id.img_back, R.id.img_none, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_none:
                showDialog();
                break;
            case R.id.btn_again:
                // Retry does not repeat the search here. It opens the camera, and the chosen
                // picture comes back through onActivityResult.
                PictureSelectorUtils.openCamera(this, true, true);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                Bundle bundle = data.getBundleExtra("CropOption");
                Uri uri = bundle.getParcelable("com.yalantis.ucrop.InputUri");
                // The content URI becomes a file path, and Uri.decode then undoes percent-escapes,
                // so a file named a%20b.jpg becomes a b.jpg.
                String path = FileUtils.getPath(this, uri);
                path = Uri.decode(path);
                boolean isTakePhoto = bundle.getBoolean("com.yalantis.ucrop.isTakePhoto");
                // The picture goes to WrongUropActivity with the current subject and wrongTitle
                // and type 再拍一题, instead of being searched in this activity.
                Intent intent = new Intent(this, WrongUropActivity.class);
                intent.putExtra(Code.PICURL, path);
                intent.putExtra("com.yalantis.ucrop.isTakePhoto", isTakePhoto);
                intent.putExtra("subject", subject);
                intent.putExtra("wrongTitle", wrongTitle);
                intent.putExtra("type", "再拍一题");
                StartActivityUtils.startActivity(intent);
            }
        } else if (resultCode == 100) {
            // Result code 100 reopens the camera; any other result is ignored.
            PictureSelectorUtils.openCamera(this, true, true);
        }
    }

    @Override
    protected void onStop() {
        // Dismissing here closes the dialog when the activity leaves the screen, even if a load or
        // search callback has not fired yet.
        super.onStop();
        dimessDialog();
    }
}
