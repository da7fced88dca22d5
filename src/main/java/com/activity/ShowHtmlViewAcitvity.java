/*
 * Shows one content detail page and lets the user print it, mark it as a favourite or play its
 * audio. Content comes from the intent's "content" list or from a request chosen by the type
 * extra. The blocks are rendered in order into linearLayout, as text views filled by HtmlSpanner
 * on worker threads and as image views whose bitmaps Glide also saves in bitmapHashMap. Every view
 * is tagged with a name, titleList keeps those names in display order, and contentMap keeps each
 * text tag's parsed text. Printing walks the views, stores text in SPUtils and gray bitmaps in
 * CacheDoubleUtils under each tag, and then opens PrintPreviewActivity with titleList through
 * handler message 100. Worker threads change the UI only through the handler's numbered messages,
 * which also drive audio play, pause and seek bar updates.
 */
package com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.Html;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.AncientPoetryBean;
import com.Beans.ChineseByIdBean;
import com.Beans.GetQiPaoHtmlByIdBean;
import com.Beans.HtmlBean;
import com.Beans.SearchArticlesByIdBean;
import com.DraraLix.AddMyFavoritesRequest;
import com.DraraLix.CancelFavoritesRequest;
import com.DraraLix.ChineseBannerByIdRequest;
import com.DraraLix.ChineseByIdRequest;
import com.DraraLix.EnglishBannerByIdRequest;
import com.DraraLix.EnglishByIdRequest;
import com.DraraLix.GetQiPaoHtmlByIdRequest;
import com.DraraLix.SearchArticlesByIdRequest;
import com.DraraLix.getPoetriesByIdRequest;
import com.Utils.Code;
import com.Utils.GlideEngine;
import com.Utils.ImageDisposeUtil;
import com.Utils.OnNoteBookClickListener;
import com.Utils.SelectableTextHelper;
import com.Utils.StartActivityUtils;
import com.Utils.TimeUtils;
import com.base.BaseActivity;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenretia.smartprint.R;
import com.luck.picture.lib.tools.DateUtils;
import com.noober.background.view.BLLinearLayout;
import com.melvonia.PrintHistoryData;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.MyImageSpan;

/**
 * 富文本内容展示页面
 */
public class ShowHtmlViewAcitvity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.icon_print)
    ImageView iconPrint;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.tv_favorite)
    ImageView tvFavorite;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_player_time)
    TextView tvPlayerTime;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.linear_mp3)
    LinearLayout linearMp3;
    @BindView(R.id.tv_huaju)
    ImageView tvHuaju;
    @BindView(R.id.img_huaju)
    ImageView imgHuaju;
    @BindView(R.id.linear_huaju)
    BLLinearLayout linearHuaju;

    /**
     * Ordered content blocks; type "1" items become text views and type "2" items become image
     * views. The list comes from the intent extra or is filled by one of the fetch methods before
     * showHtml or showEnglishHtml renders it.
     */
    private List<HtmlBean> contentList;
    private HtmlSpanner htmlSpanner;
    /**
     * Sent with each paged request and replaced by the value each page returns, so the next
     * request resumes where the last one stopped.
     */
    private String finishSize; // 分页请求的进度, 0表示从头开始
    /**
     * Maps a view tag to the text that view shows; "标题" holds the raw title HTML. At print time a
     * text tag with no entry here is removed from titleList.
     */
    private WeakHashMap<String, CharSequence> contentMap; // 内容

    private String type; // 请求类型 教辅资料的类型(schoolbag、ChineseArticle、EnglishArticle) 英语/语文点文点读
    private String id; // 内容对应详情id
    private String cat; // 分类
    private String title = ""; // 标题
    private String content = ""; // 详情
    private String imageUrl = ""; // 图片地址
    private String favoritesType = ""; // 收藏类型
    private String mp3Url; // 音频地址
    private String printModel; // 打印模式
    private String imgUrl; // 图片地址
    private String titleContent = "";

    /**
     * One helper per rendered text view, so the 划句 button can switch selection on for all of them
     * at once.
     */
    private ArrayList<SelectableTextHelper> helperList; // 划句列表

    private PrintHistoryData historyData; // 打印历史
    private GlideEngine glideEngine;
    /**
     * URLs of images reported through handler case 1; its size numbers the image tags, and case 2
     * replaces its contents with the single tapped URL for the preview.
     */
    private ArrayList<String> imglist;
    /**
     * Tags of the content views in display order. This becomes the list of items handed to the
     * print preview, after the print step has removed text tags that have no content.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Bitmaps keyed by view tag, filled as Glide delivers them; the print step converts them to
     * gray.
     */
    private HashMap<String, Bitmap> bitmapHashMap; // 储存bitmap的值

    private boolean hasBitmap = false;
    /**
     * Stays null until prepare() succeeds in initMediaPlayer, and most playback methods check for
     * null before using it.
     */
    private MediaPlayer mediaPlayer; // 媒体播放器
    /**
     * Held while audio plays so the screen stays on; null until the first start.
     */
    private PowerManager.WakeLock wakeLock = null;//锁屏唤醒

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so worker threads post numbered messages here to touch views and dialogs. The
     * same handler is passed to each HtmlSpanner built in this class.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //添加图片
                case 1:
                    // Case 1 expects obj to be an image URL string. The number comes from imglist
                    // after the add, so the first image is tagged 图片1 and the second 图片2, and the
                    // same string is used for the view tag, the bitmap key and the titleList
                    // entry.
                    String url = (String) msg.obj;
                    Log.e("jj", "url>>" + url);
                    imglist.add(url);
                    ImageView imageView = new ImageView(ShowHtmlViewAcitvity.this);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(params);
                    // Printing reads the bitmap from bitmapHashMap under the view's tag.
                    getImageBitmap(url, imageView, "图片" + imglist.size());
                    //设置便于拿到后续Html中的tag
                    imageView.setTag("图片" + imglist.size());
                    linearLayout.addView(imageView);
                    //直接添加,以后直接替换
                    titleList.add("图片" + imglist.size());
                    break;
                //打开图片预览
                case 2:
                    // Case 2 expects a MyImageSpan. imglist is cut down to that one URL so the
                    // preview shows only the tapped image, and later case 1 numbering continues
                    // from this new size.
                    MyImageSpan myImageSpan = (MyImageSpan) msg.obj;
                    imglist.clear();
                    imglist.add(myImageSpan.getUrl());
                    Intent intent = new Intent(ShowHtmlViewAcitvity.this, ImgPreviewActivity.class);
                    intent.putStringArrayListExtra("ImageURL", imglist);
                    startActivity(intent);
                    break;
                //音频播放
                case 3:
                    // Case 3 is posted every 500 ms by setSeekBar. The position is in
                    // milliseconds, matching the seek bar max that onPrepared sets from
                    // getDuration, and it is 0 while no player exists.
                    long progress = getCurrentPosition();
                    seekBar.setProgress((int) progress);//更新进度条
                    String time = DateUtils.formatDurationTime(progress);
                    tvPlayerTime.setText(time);//更新时间
                    break;
                //显示加载
                case 4:
                    showDialog();
                    break;
                //取消加载
                case 5:
                    dimessDialog();
                    break;
                //播放
                case 6:
                    // Case 6 starts playback before starting the polling thread, because that
                    // thread's loop only runs while isPlaying is already true.
                    mediaPlay();
                    setSeekBar();
                    break;
                //暂停
                case 7:
                    mediaPause();
                    break;
                case 100:
                    // Case 100 comes from the print worker after it has stored text and gray
                    // bitmaps under each tag. The preview gets the tags to print, the print mode
                    // ("文字" unless an image view was found) and the audio URL, and the dialog that
                    // the print click opened is closed here.
                    Intent intentPrint = new Intent(ShowHtmlViewAcitvity.this, PrintPreviewActivity.class);
                    intentPrint.putExtra("type", printModel);
                    intentPrint.putExtra("titleList", titleList);
                    intentPrint.putExtra(Code.MP3URL, mp3Url);
                    intentPrint.putExtra(Code.ACTIVITY_NAME, Code.HTMLTYPE);
                    StartActivityUtils.startActivity(intentPrint);
                    dimessDialog();
                    break;
            }
        }
    };


    /**
     * Reads the intent extras and restores the favourite state, then renders the content passed in
     * the intent or fetches it by type. When a non-empty list arrives in the intent, no request is
     * made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_html_view_acitvity);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra(Code.TITLE);
        content = getIntent().getStringExtra(Code.CONTENT);
        imageUrl = getIntent().getStringExtra(Code.IMAGEURL);
        favoritesType = getIntent().getStringExtra(Code.FAVORITESTYPE);
        contentList = (List<HtmlBean>) getIntent().getSerializableExtra("content");
        id = getIntent().getStringExtra("id");
        cat = getIntent().getStringExtra("cat");
        type = getIntent().getStringExtra(Code.TYPE);
        mp3Url = getIntent().getStringExtra(Code.MP3URL);
        imgUrl = getIntent().getStringExtra("imgUrl");
        tvBaseTitle.setText("详情");
        tvRight.setText("打印");
        iconPrint.setVisibility(View.VISIBLE);
        printModel = "文字";
        contentMap = new WeakHashMap<>();
        helperList = new ArrayList<>();
        bitmapHashMap = new HashMap<>();
        finishSize = "0";
        glideEngine = new GlideEngine(this);
        historyData = new PrintHistoryData();
        // Favourite state is a local boolean under "fav" + favoritesType + id; for example, type
        // "2" and id "15" give the key "fav215". With no stored value it defaults to false and the
        // icon shows as not selected.
        if (SPUtils.getInstance().getBoolean("fav" + favoritesType + id, false)) {
            tvFavorite.setSelected(true);
        } else {
            tvFavorite.setSelected(false);
        }
        imglist = new ArrayList<>();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The text width passed to HtmlSpanner is the screen width minus 30 dp. showHtml and
        // showEnglishHtml each build their own instance, which replaces this one.
        htmlSpanner = new HtmlSpanner(this, dm.widthPixels - ConvertUtils.dp2px(30), handler, false);
        // A null or empty list means the content must be fetched. The list is created first
        // because the QiPao, school bag and poetry callbacks add into it. An empty or null type
        // selects getQiPaoHtmlById, and a type that matches no branch fetches nothing.
        if (contentList == null || contentList.size() == 0) {
            if (contentList == null) {
                contentList = new ArrayList<>();
            }
            // 根据类型请求详情
            if (StringUtils.isEmpty(type)) {
                getQiPaoHtmlById();
            } else if (type.equals("schoolbag")) { // 教辅资料
                getSchoolBagHtmlById();
            } else if (type.equals("ChineseArticle")) { // 小学语文文章详情
                getChineseById();
            } else if (type.equals("EnglishArticle")) { // 小学英语文章详情
                getEnglishById();
            } else if (type.equals(Code.ENGLISH_BANNER)) { // 小学英语banner
                tvFavorite.setVisibility(View.GONE);
                getEnglishBannerById();
            } else if (type.equals(Code.CHINESE_BANNER)) {
                tvFavorite.setVisibility(View.GONE);
                getChineseBannerById();
            } else if (type.equals("ancientPoetry")) { // 古诗词
                getAncientPoetryHtmlById();
            }
        } else {
            showHtml();
        }
        // Uses the MP3 URL from the intent; the Chinese, English and banner callbacks call it
        // again with the URL from their response.
        showMp3();


    }

    /**
     * 来判断是否显示点文点读的mp3
     */
    public void showMp3() {
        // A non-empty URL shows the player bar. The listener seeks only when the finger lifts,
        // using the bar's progress directly as milliseconds because the max is the duration in ms.
        // Before the first play mediaPlayer is null, so dragging only moves the bar.
        if(!StringUtils.isEmpty(mp3Url)) {
            linearMp3.setVisibility(View.VISIBLE);
            // 设置拖动监听
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                //进度发生变化时
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                }
                //手指放在上面时
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                //手指离开时跳转到对应进度
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(seekBar.getProgress());
                        String time = DateUtils.formatDurationTime(seekBar.getProgress());
                        tvPlayerTime.setText(time);
                    }
                }
            });
        } else {
            linearMp3.setVisibility(View.GONE);
        }
    }

    /**
     * 小学语文文章详情
     */
    public void getChineseById() {
        showDialog();
        // Fetches the article page by page. finishSize tells the server where to continue, and the
        // callback calls this method again until isFinish is no longer "0", so views are built
        // only once, from the last response.
        ChineseByIdRequest.httpRequest(id, finishSize, new ChineseByIdRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseByIdBean chineseByIdBean) {
                List<ChineseByIdBean.DataBean> list = chineseByIdBean.getData();
                ChineseByIdBean.DataBean dataBean = list.get(0);
                // 分页请求的进度
                finishSize = dataBean.getFinishSize();
                // On the first page the returned list itself becomes contentList. Later pages
                // append text to type "1" items at the same index; for example, item 0 holding
                // "ab" and the next page's item 0 holding "cd" gives "abcd". Image items are not
                // appended, so every page is read at the positions of the first page's list.
                if (dataBean.getIsFinish().equals("0")) {// 如果没有响应完
                    if (contentList.size() == 0) {
                        contentList = dataBean.getHtml();
                    } else {
                        // 内容拼接(分页)
                        for (int i = 0; i < contentList.size(); i++) {
                            HtmlBean bean = contentList.get(i);
                            if (bean.getType().equals("1")) {
                                bean.setContent(bean.getContent() + dataBean.getHtml().get(i).getContent());
                            }
                        }
                    }
                    // 递归请求
                    getChineseById();
                } else {
                    // Runs only on the final page. It adds a bold title view tagged "标题" before
                    // any content views, so the title is listed and printed first.
                    TextView tvTitle = new TextView(ShowHtmlViewAcitvity.this);
                    tvTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ShowHtmlViewAcitvity.this.getResources().getDimension(R.dimen.dp_26));
                    tvTitle.setPadding(1, 0, 0, 0);
                    tvTitle.clearFocus();
                    tvTitle.setText(Html.fromHtml(dataBean.getTitle()).toString());
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 加粗
                    linearLayout.addView(tvTitle);
                    tvTitle.setTag("标题");
                    titleList.add("标题");
                    contentMap.put("标题", dataBean.getTitle());
                    // The final page is merged the same way as the earlier ones, and the whole
                    // list is then rendered once with showEnglishHtml.
                    if (contentList.size() == 0) {
                        contentList = dataBean.getHtml();
                    } else {
                        for (int i = 0; i < contentList.size(); i++) {
                            HtmlBean bean = contentList.get(i);
                            if (bean.getType().equals("1")) {
                                bean.setContent(bean.getContent() + dataBean.getHtml().get(i).getContent());
                            }
                        }
                    }
                    showEnglishHtml();
                    // The audio URL from the last page replaces the intent value before showMp3
                    // decides again whether to show the player bar.
                    mp3Url = dataBean.getMp3Url();
                    showMp3();
                    dimessDialog();
                }
            }
        });
    }

    /**
     * 小学英语文章详情
     */
    public void getEnglishById() {
        showDialog();
        // Follows the same paging and merge flow as getChineseById against the English endpoint;
        // only the final page builds views.
        EnglishByIdRequest.httpRequest(id, finishSize, new EnglishByIdRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseByIdBean chineseByIdBean) {
                List<ChineseByIdBean.DataBean> list = chineseByIdBean.getData();
                ChineseByIdBean.DataBean dataBean = list.get(0);
                // 分页请求的进度
                finishSize = dataBean.getFinishSize();
                if (dataBean.getIsFinish().equals("0")) {// 如果没有响应完
                    if (contentList.size() == 0) {
                        contentList = dataBean.getHtml();
                    } else {
                        // 内容拼接(分页)
                        for (int i = 0; i < contentList.size(); i++) {
                            HtmlBean bean = contentList.get(i);
                            if (bean.getType().equals("1")) {
                                bean.setContent(bean.getContent() + dataBean.getHtml().get(i).getContent());
                            }
                        }
                    }
                    // 递归请求
                    getEnglishById();
                } else {
                    TextView tvTitle = new TextView(ShowHtmlViewAcitvity.this);
                    tvTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ShowHtmlViewAcitvity.this.getResources().getDimension(R.dimen.dp_26));
                    tvTitle.setPadding(1, 0, 0, 0);
                    tvTitle.clearFocus();
                    tvTitle.setText(Html.fromHtml(dataBean.getTitle()).toString());
                    tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 加粗
                    linearLayout.addView(tvTitle);
                    tvTitle.setTag("标题");
                    titleList.add("标题");
                    contentMap.put("标题", dataBean.getTitle());
                    if (contentList.size() == 0) {
                        contentList = dataBean.getHtml();
                    } else {
                        // 内容拼接(分页)
                        for (HtmlBean bean : contentList) {
                            if (bean.getType().equals("1")) {
                                bean.setContent(bean.getContent() + dataBean.getHtml().get(contentList.indexOf(bean)).getContent());
                            }
                        }
                    }
                    showEnglishHtml();
                    mp3Url = dataBean.getMp3Url();
                    showMp3();
                    dimessDialog();
                }
            }
        });
    }

    /**
     * 小学英语Banner
     */
    public void getEnglishBannerById() {
        showDialog();
        // The banner detail arrives in one response with no paging. Its list replaces contentList
        // and is rendered by showHtml, which leaves text blocks that contain image content empty.
        EnglishBannerByIdRequest.httpRequest(id, new EnglishBannerByIdRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseByIdBean chineseByIdBean) {
                List<ChineseByIdBean.DataBean> list = chineseByIdBean.getData();
                ChineseByIdBean.DataBean dataBean = list.get(0);
                TextView tvTitle = new TextView(ShowHtmlViewAcitvity.this);
                tvTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ShowHtmlViewAcitvity.this.getResources().getDimension(R.dimen.dp_26));
                tvTitle.setPadding(1, 0, 0, 0);
                tvTitle.clearFocus();
                tvTitle.setText(Html.fromHtml(dataBean.getTitle()).toString());
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 加粗
                linearLayout.addView(tvTitle);
                tvTitle.setTag("标题");
                titleList.add("标题");
                contentMap.put("标题", dataBean.getTitle());
                contentList = dataBean.getHtml();
                showHtml();
                mp3Url = dataBean.getMp3Url();
                showMp3();
                dimessDialog();
            }
        });
    }

    /**
     * 小学语文Banner
     */
    public void getChineseBannerById() {
        showDialog();
        // Same flow as getEnglishBannerById, using the Chinese banner endpoint.
        ChineseBannerByIdRequest.httpRequest(id, new ChineseBannerByIdRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseByIdBean chineseByIdBean) {
                List<ChineseByIdBean.DataBean> list = chineseByIdBean.getData();
                ChineseByIdBean.DataBean dataBean = list.get(0);
                // 标题的TextView
                TextView tvTitle = new TextView(ShowHtmlViewAcitvity.this);
                tvTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ShowHtmlViewAcitvity.this.getResources().getDimension(R.dimen.dp_26));
                tvTitle.setPadding(1, 0, 0, 0);
                tvTitle.clearFocus();
                tvTitle.setText(Html.fromHtml(dataBean.getTitle()).toString());
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 加粗
                linearLayout.addView(tvTitle);
                tvTitle.setTag("标题");
                titleList.add("标题");
                contentMap.put("标题", dataBean.getTitle());
                contentList = dataBean.getHtml();
                showHtml();
                mp3Url = dataBean.getMp3Url();
                showMp3();
                dimessDialog();
            }
        });
    }

    /**
     * 显示富文本内容
     */
    public void showHtml() {
        // Appends one view per item to linearLayout in list order, so a second call would add a
        // second copy of every block. Each item's title becomes its view tag and is added to
        // titleList, including items whose type is neither "1" nor "2"; those get no view.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        htmlSpanner = new HtmlSpanner(this, dm.widthPixels - ConvertUtils.dp2px(30), handler, false);
        for (HtmlBean bean : contentList) {
            // The text view is added right away and its text is filled later by a worker thread,
            // so its contentMap entry exists only after parsing finishes.
            if (bean.getType().equals("1")) {
                TextView tv = new TextView(this);
                tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_18));
                tv.setPadding(1, 0, 0, 0);
                tv.clearFocus();
                tv.setTag(bean.getTitle());
                tv.clearFocus();
                linearLayout.addView(tv);

                // Wraps the view so that long-press selection can be switched on by the 划句 button;
                // the listener below receives the selected text.
                final SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(tv)
                        .setSelectedColor(getResources().getColor(R.color._4D2EB9FE))
                        .setCursorHandleSizeInDp(20)
                        .setCursorHandleColor(getResources().getColor(R.color._2EB9FE))
                        .build();
                helperList.add(mSelectableTextHelper);

                // Selected text is printed on its own. It is stored under the SP key "划句", and the
                // preview gets a one-item list naming that key instead of the page's titleList.
                // Afterwards the toggle is cleared and selection is turned off on this helper
                // only.
                mSelectableTextHelper.setOnNotesClickListener(new OnNoteBookClickListener() {
                    @Override
                    public void onTextSelect(CharSequence content) {
                        LogUtils.e("记笔记：" + content);
                         // 拿到的划句数据传过去
                        String dataStr = content.toString();
                        showDialog();
                        List<String> titleList = new ArrayList<>();
                        titleList.add("划句");
                        SPUtils.getInstance().put("划句", dataStr);
                        Intent intentPrint = new Intent(ShowHtmlViewAcitvity.this, PrintPreviewActivity.class);
                        intentPrint.putExtra("type", printModel);
                        intentPrint.putExtra("titleList", (Serializable) titleList);
                        intentPrint.putExtra(Code.ACTIVITY_NAME, Code.HTMLTYPE);
                        StartActivityUtils.startActivity(intentPrint);
                        dimessDialog();
                        // 取消划句选中状态
                        tvHuaju.setSelected(false);
                        // 禁止选择
                        mSelectableTextHelper.setCanChoose(false);
                    }
                });
                // 解析图文混合样式
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Each text item gets its own thread; only setText and the contentMap
                        // write go back through runOnUiThread. The regex keeps "<img" and "/>"
                        // through its lookbehind and lookahead, so "a<img src=x.jpg/>b" becomes
                        // "a<img/>b".
                        String textContent = bean.getContent();
                        String strBody = com.Utils.StringUtils.subRangeString(textContent, "[", "]");// 取"[]"之间的内容
                        strBody = RegexUtils.getReplaceAll(strBody, "(?<=<img).*?(?=/>)", "");//利用正则去掉img标签(但是无法去掉/>)
                        final Spannable betweenSpannable = htmlSpanner.fromHtml(strBody);
                        // 含有图片的内容不显示
                        if (!bean.getContent().contains("https://content.example") && !bean.getContent().contains(".jpg")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv.setText(betweenSpannable);
                                    contentMap.put(bean.getTitle(), betweenSpannable);
                                }
                            });
                        }
                    }
                }).start();
            } else if (bean.getType().equals("2")) {
                // For type "2" the content is the image URL. Glide loads it into the view and
                // keeps the bitmap under the title for printing, and adjustViewBounds lets the
                // wrap-content height follow the image's aspect ratio.
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(params);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                getImageBitmap(bean.getContent(), imageView, bean.getTitle());
                imageView.setTag(bean.getTitle());
                linearLayout.addView(imageView);
                // 将(标题 - 对应的图片地址)存到sp里面
                SPUtils.getInstance().put(bean.getTitle(), bean.getContent());
            }
            titleList.add(bean.getTitle());
        }
    }

    /**
     * 显示小学语文/英语文章内容
     */
    public void showEnglishHtml() {
        // Builds views the same way as showHtml, with three differences: the width is the app
        // screen width minus 50 dp, setShowImg(false) is applied, and every text item is shown
        // with no image-content filter.
        int width = (int) (ScreenUtils.getAppScreenWidth() - getResources().getDimension(R.dimen.dp_50));
        htmlSpanner = new HtmlSpanner(this, width, handler, true);
        htmlSpanner.setShowImg(false);
        for (HtmlBean bean : contentList) {
            if (bean.getType().equals("1")) {
                TextView tv = new TextView(this);
                tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_18));
                tv.setPadding(1, 0, 0, 0);
                tv.clearFocus();
                tv.setTag(bean.getTitle());
                tv.clearFocus();
                linearLayout.addView(tv);

                final SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(tv)
                        .setSelectedColor(getResources().getColor(R.color._4D2EB9FE))
                        .setCursorHandleSizeInDp(20)
                        .setCursorHandleColor(getResources().getColor(R.color._2EB9FE))
                        .build();
                helperList.add(mSelectableTextHelper);

                mSelectableTextHelper.setOnNotesClickListener(new OnNoteBookClickListener() {
                    @Override
                    public void onTextSelect(CharSequence content) {
                        LogUtils.e("记笔记：" + content);
                        // 拿到的划句数据传过去
                        String dataStr = content.toString();
                        showDialog();
                        List<String> titleList = new ArrayList<>();
                        titleList.add("划句");
                        SPUtils.getInstance().put("划句", dataStr);
                        Intent intentPrint = new Intent(ShowHtmlViewAcitvity.this, PrintPreviewActivity.class);
                        intentPrint.putExtra("type", printModel);
                        intentPrint.putExtra("titleList", (Serializable) titleList);
                        intentPrint.putExtra(Code.ACTIVITY_NAME, Code.HTMLTYPE);
                        StartActivityUtils.startActivity(intentPrint);
                        dimessDialog();
                        // 取消划句选中状态
                        tvHuaju.setSelected(false);
                        // 禁止选择
                        mSelectableTextHelper.setCanChoose(false);
                    }
                });
                // 解析图文混合样式
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String textContent = bean.getContent();
                        String strBody = com.Utils.StringUtils.subRangeString(textContent, "[", "]");// 取"[]"之间的内容
                        strBody = RegexUtils.getReplaceAll(strBody, "(?<=<img).*?(?=/>)", "");//利用正则去掉img标签(但是无法去掉/>)
                        final Spannable betweenSpannable = htmlSpanner.fromHtml(strBody);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv.setText(betweenSpannable);
                                contentMap.put(bean.getTitle(), betweenSpannable);
                            }
                        });
                    }
                }).start();
            } else if (bean.getType().equals("2")) {
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(params);
                // glideEngine fills the view, and getImageBitmap then loads the same URL again so
                // that the bitmap also lands in bitmapHashMap; both loads set the view's image.
                glideEngine.loadImage(this, bean.getContent(), imageView);
                //打印时需要用到bitmap,所以将bitmap存进Map
                getImageBitmap(bean.getContent(), imageView, bean.getTitle());
                imageView.setTag(bean.getTitle());
                linearLayout.addView(imageView);
                // 将(标题 - 对应的图片地址)存到sp里面
                SPUtils.getInstance().put(bean.getTitle(), bean.getContent());
            }
            titleList.add(bean.getTitle());
        }
    }

    /**
     * 加载图片,并按tag保存bitmap
     */
    public void getImageBitmap(String imageUrl, ImageView imageView, String tag) {
        // Overriding setResource places the bitmap in the view and also records it under tag. A
        // null resource is skipped, so the map only holds loaded bitmaps. Loading is asynchronous,
        // so the map has no entry for tag until Glide delivers one.
        Glide.with(this).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).load(imageUrl).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                if (resource != null) {
                    bitmapHashMap.put(tag, resource);
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * 获取详情
     */
    public void getQiPaoHtmlById() {
        // This is the request used when no type is given, keyed by category and id. The list is
        // appended and rendered only when data has at least one entry, but the dialog closes in
        // either case.
        showDialog();
        GetQiPaoHtmlByIdRequest.httpRequest(cat, id, new GetQiPaoHtmlByIdRequest.CallBackListener() {
            @Override
            public void onSuccess(GetQiPaoHtmlByIdBean getQiPaoHtmlByIdBean) {
                if (getQiPaoHtmlByIdBean.getData().size() > 0) {
                    List<HtmlBean> htmlBeanList = getQiPaoHtmlByIdBean.getData().get(0).getHtml();
                    contentList.addAll(htmlBeanList);
                    showHtml();
                }
                dimessDialog();
            }
        });
    }

    /**
     * 教辅资料的详情
     */
    public void getSchoolBagHtmlById() {
        showDialog();
        // The school bag response holds a single data object, and its html list is appended to
        // contentList and rendered.
        SearchArticlesByIdRequest.httpRequest(id, new SearchArticlesByIdRequest.CallBackListener() {
            @Override
            public void onSuccess(SearchArticlesByIdBean searchArticlesByIdBean) {
                List<HtmlBean> htmlBeanList = searchArticlesByIdBean.getData().getHtml();
                contentList.addAll(htmlBeanList);
                showHtml();
                dimessDialog();
            }
        });
    }

    /**
     * 获取古诗词富文本内容
     */
    public void getAncientPoetryHtmlById() {
        showDialog();
        // Appends the html list of the first data element and renders it.
        getPoetriesByIdRequest.httpRequest(id, new getPoetriesByIdRequest.CallBackListener() {
            @Override
            public void onSuccess(AncientPoetryBean ancientPoetryBean) {
                List<HtmlBean> htmlBeanList = ancientPoetryBean.getData().get(0).getHtml();
                contentList.addAll(htmlBeanList);
                showHtml();
                dimessDialog();
            }
        });
    }

    /**
     * 初始化播放器,使用MediaPlayer播放音频
     */
    private void initMediaPlayer() {
        // Every tap on img_play comes here, and the decision runs on a new thread each time.
        new Thread(new Runnable() {
            public void run() {
                // 播放器为空,加载资源
                if (mediaPlayer == null) {
                    // 加载资源
                    handler.sendEmptyMessage(4);
                    // The field is set only once prepare() has returned, so a tap while it
                    // prepares or after it failed loads again. prepare() blocks, which is why
                    // this runs on a worker thread, and UI changes go through the handler. Any tap
                    // after that toggles play and pause through cases 6 and 7.
                    MediaPlayer player = new MediaPlayer();
                    // 设置准备监听
                    player.setOnPreparedListener(ShowHtmlViewAcitvity.this);
                    // 设置播放完成监听
                    player.setOnCompletionListener(ShowHtmlViewAcitvity.this);
                    // 重置播放器
                    player.reset();
                    try {
                        //  设置播放地址
                        player.setDataSource(mp3Url);
                        // 播放准备,之后会进入准备回调
                        player.prepare();
                        mediaPlayer = player;
                        // 开始播放
                        handler.sendEmptyMessage(6);
                        // The handler processes messages in the order they were sent, so playback
                        // starts (6) before the loading dialog closes (5).
                        handler.sendEmptyMessage(5);
                    } catch (IOException e) {
                        e.printStackTrace();
                        player.release();
                        handler.sendEmptyMessage(5);
                    } catch (IllegalStateException e) {
                        player.release();
                        handler.sendEmptyMessage(5);
                    }
                } else {
                    // isPlaying is read on the worker thread; the resulting pause or play is
                    // applied on the main thread through case 7 or 6.
                    if (mediaPlayer.isPlaying()) {
                        handler.sendEmptyMessage(7);
                    } else {
                        handler.sendEmptyMessage(6);
                    }
                }
            }
        }).start();
    }

    /**
     * 点击事件监听
     */
    @OnClick({R.id.img_back, R.id.change_facility, R.id.tv_favorite
            , R.id.img_play, R.id.img_huaju, R.id.huaju_hide, R.id.tv_huaju})
    public void onViewClicked(View view) {
        // Handles the views bound by @OnClick above. huaju_hide has no field and is reached only
        // through this binding.
        switch (view.getId()) {
            // 关闭页面
            case R.id.img_back:
                finish();
                break;
            // 打印
            case R.id.change_facility:
                showDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The print worker walks the child views in layout order. A child with
                        // zero width or height, such as an image view that has no bitmap yet, is
                        // skipped, and its tag is left in titleList.
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            View childView = linearLayout.getChildAt(i);
                            if (childView.getWidth() > 0 && childView.getHeight() > 0) {
                                String tag = childView.getTag().toString();
                                // 图片转成灰度图
                                if (childView.getClass().getName().equals("android.widget.ImageView")) {
                                    Bitmap bitmap = ImageDisposeUtil.toGray(bitmapHashMap.get(tag));
                                    printModel = "";
                                    CacheDoubleUtils.getInstance().put(tag, bitmap);
                                } else {
                                    if (!StringUtils.isEmpty(tag)) {
                                        // 有内容的存到SP里面, 没有内容的从打印列表移除
                                        CharSequence charSequence = contentMap.get(tag);
                                        if (!StringUtils.isEmpty(charSequence)) {
                                            String text = charSequence.toString();
                                            SPUtils.getInstance().put(tag, text);
                                        } else {
                                            titleList.remove(tag);
                                        }
                                    }
                                }
                            }
                        }
                        // Sent only after the loop, so the preview is started on the main thread
                        // once every entry has been stored.
                        handler.sendEmptyMessage(100);
                    }
                }).start();
                break;
            // 收藏
            case R.id.tv_favorite:
                // The selected state comes from the stored flag read in onCreate and from earlier
                // successful requests; the icon changes only inside the success callbacks.
                if (tvFavorite.isSelected()) { // 取消收藏
                    cancelFavorites();
                } else {
                    AddMyFavorites(); // 添加收藏
                }
                break;
            // 划句
            case R.id.tv_huaju:
                // Each tap flips how the toggle looks, but selection is enabled on all helpers
                // whether the toggle turns on or off. Selecting text later turns it off on the
                // helper that was used.
                boolean selected = tvHuaju.isSelected();
                tvHuaju.setSelected(!selected);
                ToastUtils.showShort("长按选择需要打印的内容");
                for (SelectableTextHelper helper : helperList) {
                    helper.setCanChoose(true);
                }
                break;
            case R.id.img_huaju:
                // Shows the 划句 panel and hides its opener; huaju_hide does the reverse.
                linearHuaju.setVisibility(View.VISIBLE);
                imgHuaju.setVisibility(View.GONE);
                break;
            case R.id.huaju_hide:
                linearHuaju.setVisibility(View.GONE);
                imgHuaju.setVisibility(View.VISIBLE);
                break;
            case R.id.img_play:
                initMediaPlayer();
                break;
        }
    }

    /**
     * 获取当前播放位置
     */
    private long getCurrentPosition() {
        // Returns 0 while no player exists, so case 3 then shows zero progress.
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 设置进度条,每隔0.5s更新进度条
     */
    private void setSeekBar() {
        // Polls while audio plays, one thread per case 6. Pausing, completion or a stopped player
        // makes isPlaying false and ends the loop. An IllegalStateException from a released player
        // also ends it without a trace, while an interrupt is only printed and the loop goes on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        try {
                            handler.sendEmptyMessage(3);
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IllegalStateException e) {

                }
            }
        }).start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 播放准备完毕,设置进度条最大值
        seekBar.setMax(mp.getDuration());
        //  设置总时间
        String totalTime = DateUtils.formatDurationTime(mp.getDuration());
        tvTotalTime.setText(totalTime);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // mediaPlayer stays set after completion, so the next tap goes through case 6, and start()
        // on a completed MediaPlayer plays again from the beginning.
        releaseWakeLock();
        imgPlay.setImageResource(R.drawable.icon_xiangqing_zanting);
    }

    /**
     * 暂停播放
     */
    private void mediaPause() {
        // Also runs from onPause when no player exists; the wake lock is released in any case.
        releaseWakeLock();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            imgPlay.setImageResource(R.drawable.icon_xiangqing_zanting);
        }
    }

    /**
     * 开始播放
     */
    private void mediaPlay() {
        if (mediaPlayer != null) {
            // A new wake lock is created on every start and kept in the field, and pause,
            // completion or stop release it.
            wakeLock();
            imgPlay.setImageResource(R.drawable.icon_xiangqing_bofang);
            mediaPlayer.start();
        }
    }

    /*
     * 页面不可见时暂停播放
     */
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page pauses playback and releases the wake lock, and the polling thread ends
        // because isPlaying becomes false.
        mediaPause();
    }

    /**
     * 页面销毁时停止播放
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and frees the player when the activity is destroyed, releasing the wake lock
        // first.
        mediaStop();
    }

    /**
     * 停止播放
     */
    private void mediaStop() {
        releaseWakeLock();
        if (mediaPlayer != null) {
            //停止
            mediaPlayer.stop();
            mediaPlayer.release();
            imgPlay.setImageResource(R.drawable.icon_xiangqing_zanting);
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private void wakeLock() {
        //获取PowerManager.WakeLock对象,后面的参数|表示同时传入两个值,最后的是LogCat里用的Tag
        PowerManager localPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness. ON_AFTER_RELEASE makes
        // release reset the user-activity timer, so the screen stays on a little longer
        // afterwards. The lock is acquired with no timeout and is held until releaseWakeLock runs.
        wakeLock = localPowerManager.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ON_AFTER_RELEASE), "showHtml");
        wakeLock.acquire();
    }

    //释放wake锁
    private void releaseWakeLock() {
        if (wakeLock != null) {
            try {
                // Releasing a reference-counted lock that is already released throws a
                // RuntimeException; for example, completion followed by onPause calls release
                // twice. The exception is swallowed here.
                wakeLock.release();
            } catch (RuntimeException e) {
                // ignore
            }
        }
    }

    /**
     * 添加收藏
     */
    public void AddMyFavorites() {
        // Sends the favourite type, id, title, content, image URL and current time. Only a
        // successful response updates the icon and the local "fav" key, so a failed request leaves
        // both unchanged.
        AddMyFavoritesRequest.httpRequest(favoritesType, id, title, content, imageUrl, TimeUtils.getNowTime(), new AddMyFavoritesRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                tvFavorite.setSelected(true);
                SPUtils.getInstance().put("fav" + favoritesType + id, true);
            }
        });
    }

    /**
     * 取消收藏
     */
    public void cancelFavorites() {
        // Mirror of AddMyFavorites: only success clears the icon and writes false under the same
        // "fav" + favoritesType + id key.
        CancelFavoritesRequest.httpRequest(id, favoritesType, new CancelFavoritesRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                tvFavorite.setSelected(false);
                SPUtils.getInstance().put("fav" + favoritesType + id, false);
            }
        });
    }

    /**
     * 图片片段: 序号和对应的bitmap
     */
    public static class ImagePiece {
        /**
         * A public holder that pairs an index with a bitmap; a new instance has index 0 and no
         * bitmap.
         */
        public int index = 0;
        public Bitmap bitmap = null;
    }
}
