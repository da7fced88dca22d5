/*
 * Builds the English recommendation page: a banner carousel, a three-column album grid and an
 * article list that loads further pages when scrolled to the bottom, with pull-to-refresh over all
 * of it. onLazyInitView calls initView, which first fills the banner and both lists from JSON
 * cached in SPUtils and wires the listeners, then calls onRefresh, which resets paging and fires
 * the three network requests in LoadData. articlesIndex and isRefresh are shared between the
 * scroll listener and the article callbacks. isRefresh is true only while an appended page is
 * loading, and it decides whether a response replaces the list or is appended to it. bannerDatas
 * is the same list the banner renders, so it is changed in place and then followed by
 * notifyDataSetChanged.
 */
package com.PrileNex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.ChineseBannerInfosBean;
import com.Beans.ChineseRecommendArticlesBean;
import com.PrileNex.Activity.EnglishArticleActivity;
import com.PrileNex.Activity.EnglishMoreAlbumActivity;
import com.PrileNex.adapter.EnglishArticleAdapter;
import com.PrileNex.adapter.EnglishRecommendCatsAdapter;
import com.DraraLix.EnglishBannerInfosRequest;
import com.DraraLix.EnglishRecommendArticlesRequest;
import com.DraraLix.EnglishRecommendCatsRequest;
import com.Utils.Code;
import com.Utils.GlideEngine;
import com.Utils.LocalImageHolderView;
import com.Utils.StartActivityUtils;
import com.activity.ShowHtmlViewAcitvity;
import com.baidu.mobstat.StatService;
import com.base.BaseFragment;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EnglishRecommendFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recyclerView_album)
    RecyclerView recyclerViewAlbum;
    @BindView(R.id.recyclerView_article)
    RecyclerView recyclerViewArticle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.img_top)
    ImageView imgTop;

    private EnglishArticleAdapter articleAdapter;
    private EnglishRecommendCatsAdapter catsAdapter;
    private View notDataView;

    /**
     * Page number sent with the article request: set to 0 by onRefresh, raised by one at each
     * bottom-of-scroll load, and lowered again if that load fails.
     */
    private int articlesIndex = 0;
    /**
     * Page number passed to the album request; the code here only reads it, so it stays 0.
     */
    private int catIndex = 0;
    /**
     * This instance is handed to banner.setPages, so updates must clear and refill it rather than
     * assign a new list, or the banner would keep showing the old one.
     */
    private ArrayList<ChineseBannerInfosBean.DataBean> bannerDatas = new ArrayList<>();
    /**
     * True while a load-more request is in flight; it blocks repeated bottom-scroll events from
     * requesting the same page twice and makes the response append instead of replace.
     */
    private boolean isRefresh = false;

    public static EnglishRecommendFragment newInstance() {
        Bundle args = new Bundle();
        EnglishRecommendFragment fragment = new EnglishRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_recommend, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initView must run before onRefresh, because LoadData and the request callbacks use the
     * adapters and banner setup that initView creates.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        onRefresh();
    }

    private void initView() {

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));

        GlideEngine glideEngine = new GlideEngine(this);

        //初始化banner
        bannerDatas.clear();
        // Each banner page is drawn by a LocalImageHolderView; a tap passes that item's id, title,
        // content and image to ShowHtmlViewAcitvity, tagged as an English banner.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(glideEngine, itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_layout;
            }
        }, bannerDatas).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused}).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), ShowHtmlViewAcitvity.class);
                intent.putExtra(Code.ID, bannerDatas.get(position).getId());
                intent.putExtra(Code.TITLE, bannerDatas.get(position).getTitle());
                intent.putExtra(Code.CONTENT, bannerDatas.get(position).getContent());
                intent.putExtra(Code.IMAGEURL, bannerDatas.get(position).getImage());
                intent.putExtra(Code.TYPE, Code.ENGLISH_BANNER);
                intent.putExtra(Code.FAVORITESTYPE, Code.ENGLISH_TYPE);
                StartActivityUtils.startActivity(intent);
            }
        });

        // Cached banner JSON is shown immediately. A null bean or null data list throws in addAll,
        // and the catch leaves the banner empty until the network response arrives.
        String englishBanner = SPUtils.getInstance().getString("EnglishBanner");
        if (!StringUtils.isEmpty(englishBanner)) {
            ChineseBannerInfosBean bean = GsonUtils.fromJson(englishBanner, ChineseBannerInfosBean.class);
            try {
                bannerDatas.addAll(bean.getData());
                if (banner != null) {
                    banner.notifyDataSetChanged();
                    banner.startTurning();
                }
            } catch (NullPointerException e) {

            }
        }

        //专辑
        catsAdapter = new EnglishRecommendCatsAdapter(glideEngine);
        recyclerViewAlbum.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerViewAlbum.setAdapter(catsAdapter);

        // A cached album list that fails to parse triggers an immediate request instead; LoadData
        // requests albums again anyway.
        String englishRecCats = SPUtils.getInstance().getString("EnglishRecCats");
        if (!StringUtils.isEmpty(englishRecCats)) {
            try{
                ChineseRecommendArticlesBean catsBean = GsonUtils.fromJson(englishRecCats, ChineseRecommendArticlesBean.class);
                catsAdapter.setNewData(catsBean.getData());
            }catch (Exception e){
                getEnglishRecommendCats();
            }

        }



        //推荐文章
        articleAdapter = new EnglishArticleAdapter();
        recyclerViewArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewArticle.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerViewArticle.setAdapter(articleAdapter);

        // Same cache-then-fallback pattern as the albums, for the recommended articles.
        String englishRecArticles = SPUtils.getInstance().getString("EnglishRecArticles");
        if (!StringUtils.isEmpty(englishRecArticles)) {
            try{
                ChineseRecommendArticlesBean articlesBean = GsonUtils.fromJson(englishRecArticles, ChineseRecommendArticlesBean.class);
                articleAdapter.setNewData(articlesBean.getData());
            }catch (Exception e){
                getEnglishRecommendArticles();
            }

        }


        // Inflated against the list's parent only for layout params (not attached); it becomes the
        // article list's empty view when a response leaves no items, and tapping it reruns a full
        // refresh.
        notDataView = getLayoutInflater().inflate(R.layout.recycler_empty_view, (ViewGroup) recyclerViewArticle.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });


        // Needs both adapters to exist already, so it has to stay after their creation above.
        onItemClick();

        //NestedScrollView 上拉加载
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                //加载更多
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (!isRefresh) {
                        LogUtils.e("scrollY---" + scrollY + "-----" + (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()));
                        articlesIndex++;
                        isRefresh = true;
                        tvLoading.setVisibility(View.VISIBLE);
                        getEnglishRecommendArticles();
                    }
                }

                //返回顶部控制
                if (scrollY < v.getMeasuredHeight()) {
                    imgTop.setVisibility(View.GONE);
                } else {
                    imgTop.setVisibility(View.VISIBLE);
                }

            }
        });


    }

    private void onItemClick() {
        //推荐文章点击
        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChineseRecommendArticlesBean.DataBean bean = (ChineseRecommendArticlesBean.DataBean) adapter.getData().get(position);

                Map<String, String> args = new HashMap<>();
                args.put("文章名称", bean.getTitle());
                // Reports a statistics event carrying the tapped article's title.
                StatService.onEvent(getActivity(), "xwch05", "英语资料-专辑详情-文章名称", 1, args);

                Intent intent = new Intent(getActivity(), ShowHtmlViewAcitvity.class);
                // This intent uses literal keys for type, id and mp3Url alongside Code constants,
                // and sends an empty image URL.
                intent.putExtra("type", "EnglishArticle");
                intent.putExtra("id", bean.getId());
                intent.putExtra("mp3Url", bean.getMp3Url());
                intent.putExtra(Code.TITLE, bean.getTitle());
                intent.putExtra(Code.CONTENT, bean.getShortDesc());
                intent.putExtra(Code.FAVORITESTYPE, Code.ENGLISH_TYPE);
                intent.putExtra(Code.IMAGEURL, "");
                StartActivityUtils.startActivity(intent);
            }
        });
        //专辑click
        catsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChineseRecommendArticlesBean.DataBean bean = (ChineseRecommendArticlesBean.DataBean) adapter.getData().get(position);

                Map<String, String> args = new HashMap<>();
                args.put("专辑名称", bean.getTitle());
                StatService.onEvent(getActivity(), "xwch04", "英语资料-专辑名称", 1, args);

                // Opens the album's article list, identified by its catId and cat3.
                Intent intent = new Intent(getActivity(), EnglishArticleActivity.class);
                intent.putExtra("catId", bean.getCatId());
                intent.putExtra("cat3", bean.getCat3());
                StartActivityUtils.startActivity(intent);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != banner){
            banner.stopTurning();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复时开始滚动
        try {
            if (banner != null) {
                banner.startTurning();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The three requests run independently and may answer in any order; only the article callbacks
     * stop the refresh spinner.
     */
    private void LoadData() {
        getEnglishBannerInfos();
        getEnglishRecommendArticles();
        getEnglishRecommendCats();
    }

    //获取banner
    private void getEnglishBannerInfos() {
        // The carousel is paused while its data is replaced and restarted in onSuccess after
        // notifyDataSetChanged.
        banner.stopTurning();
        EnglishBannerInfosRequest.httpRequest(new EnglishBannerInfosRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseBannerInfosBean bean) {

                try {
                    bannerDatas.clear();
                    bannerDatas.addAll(bean.getData());
                    if (banner != null) {
                        banner.notifyDataSetChanged();
                        banner.startTurning();
                    }
                } catch (NullPointerException e) {
                }
            }
        });
    }

    //推荐专辑
    private void getEnglishRecommendCats() {
        // Requests six albums for page catIndex; each response replaces the whole grid.
        EnglishRecommendCatsRequest.httpRequest(catIndex, 6, new EnglishRecommendCatsRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseRecommendArticlesBean bean) {
                catsAdapter.setNewData(bean.getData());
            }

            @Override
            public void onError() {
            }
        });
    }

    //推荐文章
    private void getEnglishRecommendArticles() {
        EnglishRecommendArticlesRequest.httpRequest(articlesIndex, new EnglishRecommendArticlesRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseRecommendArticlesBean bean) {
                // Titles and descriptions arrive as HTML and are flattened to plain text; empty
                // descriptions are skipped rather than passed to Html.fromHtml.
                for (ChineseRecommendArticlesBean.DataBean dataBean : bean.getData()) {
                    dataBean.setTitle(Html.fromHtml(dataBean.getTitle()).toString());
                    if (StringUtils.isEmpty(dataBean.getShortDesc()) ) {
                        continue;
                    }
                    dataBean.setShortDesc(Html.fromHtml(dataBean.getShortDesc()).toString());

                }

                // A first-page response (isRefresh false) replaces the list and ends the
                // pull-to-refresh spinner; a load-more response is appended.
                if (!isRefresh) {
                    refresh.setRefreshing(false);
                    articleAdapter.setNewData(bean.getData());
                } else {
                    articleAdapter.addData(bean.getData());
                    articleAdapter.notifyDataSetChanged();
                }

                // A page of fewer than 10 items is treated as the last one: 7 items calls
                // loadMoreEnd, 10 calls loadMoreComplete.
                if (bean.getData().size() < 10) {
                    articleAdapter.loadMoreEnd(true);
                } else {
                    articleAdapter.loadMoreComplete();
                }

                // Clearing the flag here re-enables the scroll listener for the next page.
                isRefresh = false;
                tvLoading.setVisibility(View.GONE);
                articleAdapter.setEnableLoadMore(true);

                if (articleAdapter.getData().size() == 0) {
                    articleAdapter.setEmptyView(notDataView);
                }

            }

            @Override
            public void onError() {
                Activity activity = getActivity();
                // the fragment may already be detached when the request fails
                if (activity == null) {
                    return;
                }
                // The view updates are posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                        articleAdapter.loadMoreComplete();
                        // Undoes the scroll listener's increment so the next bottom scroll retries
                        // the same page: a failed page 2 drops back to 1, and the next scroll asks
                        // for 2 again.
                        if (isRefresh) {
                            articlesIndex--;
                        }
                        isRefresh = false;
                        tvLoading.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @OnClick({R.id.tv_more, R.id.img_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                StartActivityUtils.startActivity(new Intent(getActivity(), EnglishMoreAlbumActivity.class));
                break;
            case R.id.img_top:
                // Jumping to the top also lets the scroll listener hide imgTop, since scrollY
                // becomes 0.
                scrollview.scrollTo(0, 0);
                break;
        }
    }

    @Override
    public void onRefresh() {
        articlesIndex = 0;
        isRefresh = false;
        refresh.setRefreshing(true);
        LoadData();
    }
}
