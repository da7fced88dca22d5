/*
 * Builds the Chinese recommendation screen: a looping banner, a three-column album grid and a
 * paged article list, all inside one NestedScrollView with pull-to-refresh. On lazy init, initView
 * sets up the adapters and fills each section from JSON cached in SPUtils, then onRefresh fetches
 * all three sections from the network through LoadData. The scroll listener and the article
 * callback share the paging state: articlesIndex is the page number, and isRefresh marks a
 * load-more in flight, which decides whether a response replaces or extends the list. The banner
 * reads the bannerDatas list it was given, so updates refill that list and then call
 * notifyDataSetChanged.
 */
package com.TelneVo.fragment;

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
import com.TelneVo.activity.ChineseArticleActivity;
import com.TelneVo.activity.ChineseMoreAlbumActivity;
import com.TelneVo.adapter.ChineseArticleAdapter;
import com.TelneVo.adapter.ChineseRecommendCatsAdapter;
import com.DraraLix.ChineseBannerInfosRequest;
import com.DraraLix.ChineseRecommendArticlesRequest;
import com.DraraLix.ChineseRecommendCatsRequest;
import com.Utils.Code;
import com.Utils.GlideEngine;
import com.Utils.LocalImageHolderView;
import com.activity.ShowHtmlViewAcitvity;
import com.baidu.mobstat.StatService;
import com.base.BaseFragment;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChineseRecommendFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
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

    private ChineseArticleAdapter articleAdapter;
    private ChineseRecommendCatsAdapter catsAdapter;
    private View notDataView;
    /**
     * Page number sent with article requests. onRefresh resets it to 0, each bottom scroll raises
     * it by one, and a failed load-more lowers it back.
     */
    private int articlesIndex=0;
    /**
     * Page number for album requests. Nothing in this class changes it, so album requests here ask
     * for page 0.
     */
    private int catIndex=0;
    /**
     * The banner is given this same list in initView, so it is refilled in place rather than
     * replaced, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<ChineseBannerInfosBean.DataBean> bannerDatas = new ArrayList<>();

    // 是否正在加载更多
    private boolean isRefresh = false;
    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static ChineseRecommendFragment newInstance() {
        Bundle args = new Bundle();
        ChineseRecommendFragment fragment = new ChineseRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_recommend, container, false);
        // Fills the @BindView fields from the inflated view; every later method that touches those
        // fields depends on this having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView runs first so the adapters and listeners exist before the requests started by
        // onRefresh deliver results. Cached content shows first and network results then replace
        // it.
        initView();
        onRefresh();
    }

    private void initView() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));

        //创建简单的图片处理引擎
        GlideEngine glideEngine=new GlideEngine(this);

        //轮播图
        //清空轮播图数据
        bannerDatas.clear();
        // Each page is a LocalImageHolderView built from banner_layout. The indicator uses two
        // drawables for the normal and focused dots, and tapping a page opens ShowHtmlViewAcitvity
        // for that banner item.
        banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(glideEngine,itemView);
            }
            @Override
            public int getLayoutId() {
                return R.layout.banner_layout;
            }
        }, bannerDatas).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getActivity(), ShowHtmlViewAcitvity.class);
                        // position indexes bannerDatas, the same list the banner is displaying.
                        intent.putExtra(Code.ID, bannerDatas.get(position).getId());
                        intent.putExtra(Code.TYPE, Code.CHINESE_BANNER);
                        intent.putExtra(Code.TITLE, bannerDatas.get(position).getTitle());
                        intent.putExtra(Code.CONTENT, bannerDatas.get(position).getContent());
                        intent.putExtra(Code.IMAGEURL, bannerDatas.get(position).getImage());
                        intent.putExtra(Code.FAVORITESTYPE, Code.CHINESE_TYPE);
                        intent.putExtra(Code.IMAGEURL, "");
                        ActivityUtils.startActivity(intent);
                    }

                });
        //本地缓存轮播图文件
        String banner = SPUtils.getInstance().getString("ChineseBanner");
        if(!StringUtils.isEmpty(banner)) {
            ChineseBannerInfosBean bannerInfos = GsonUtils.fromJson(banner, ChineseBannerInfosBean.class);
            // If the cached bean or its data list is null, the NullPointerException is swallowed
            // and the banner stays empty until the network response arrives.
            try {
                bannerDatas.addAll(bannerInfos.getData());
                // The qualified name reaches the field because the local String named banner
                // shadows it here.
                if (ChineseRecommendFragment.this.banner != null) {
                    ChineseRecommendFragment.this.banner.notifyDataSetChanged();
                    ChineseRecommendFragment.this.banner.startTurning();
                }
            }catch (NullPointerException e){
            }
        }
        //专辑
        catsAdapter = new ChineseRecommendCatsAdapter(glideEngine);
        //三列
        recyclerViewAlbum.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerViewAlbum.setAdapter(catsAdapter);
        //本地SPUtils缓存语文资料专辑
        String Cats = SPUtils.getInstance().getString("ChineseRecCats");
        // Cached albums are parsed into the article bean type. If parsing or setNewData throws,
        // the albums are fetched from the network at once instead.
        if(!StringUtils.isEmpty(Cats)) {
            try {
                ChineseRecommendArticlesBean chineseReArticles = GsonUtils.fromJson(Cats, ChineseRecommendArticlesBean.class);
                catsAdapter.setNewData(chineseReArticles.getData());
            }catch (Exception e){
                getChineseRecommendCats();
            }
        }

        //文章
        articleAdapter = new ChineseArticleAdapter();
        //单列
        recyclerViewArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        //添加分隔线
        recyclerViewArticle.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        recyclerViewArticle.setAdapter(articleAdapter);
        //本地SPUtils缓存语文资料文章
        String mArticles = SPUtils.getInstance().getString("ChineseRecArticles");
        // A bad cache entry triggers an immediate article fetch using the current articlesIndex,
        // which is 0 at this point.
        if(!StringUtils.isEmpty(mArticles)) {
            try {
                ChineseRecommendArticlesBean chineseReArticles = GsonUtils.fromJson(mArticles, ChineseRecommendArticlesBean.class);
                articleAdapter.setNewData(chineseReArticles.getData());
            }catch (Exception e){
                getChineseRecommendArticles();
            }
        }
        //文章控件为空的状态
        notDataView=getLayoutInflater().inflate(R.layout.recycler_empty_view, (ViewGroup) recyclerViewArticle.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        // 点击事件
        onItemClick();

        //滑动监听
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                //	如果滑动到底部，且不在加载中
                if(scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) &&
                        !isRefresh){
                    LogUtils.e("scrollY---"+scrollY+"-----"+(v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()));
                    // The page is raised before the request because getChineseRecommendArticles
                    // reads articlesIndex, and setting isRefresh makes its response append rather
                    // than replace.
                    articlesIndex++;
                    isRefresh=true;
                    tvLoading.setVisibility(View.VISIBLE);
                    getChineseRecommendArticles();
                }
                //如果滑动一个屏幕的高度
                if(scrollY < v.getMeasuredHeight()){
                    imgTop.setVisibility(View.GONE);
                } else {
                    imgTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onItemClick()
    {
        //文章单击事件
        articleAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The item is read from the adapter's current data, so the position matches what is on
            // screen after pages have been appended.
            ChineseRecommendArticlesBean.DataBean dataBean = (ChineseRecommendArticlesBean.DataBean) adapter.getData().get(position);
            Map<String, String> map = new HashMap<>();
            map.put("文章名称", dataBean.getTitle());
            StatService.onEvent(getActivity(), "xwch10", "语文资料-专辑详情-文章名称", 1, map);
            //点击的内容
            Intent intent = new Intent(getActivity(), ShowHtmlViewAcitvity.class);
            intent.putExtra("type", "ChineseArticle");
            intent.putExtra("id", dataBean.getId());
            intent.putExtra("mp3Url", dataBean.getMp3Url());
            intent.putExtra(Code.TITLE, dataBean.getTitle());
            // The short description is passed as the content, and the image URL is left empty.
            intent.putExtra(Code.CONTENT, dataBean.getShortDesc());
            intent.putExtra(Code.FAVORITESTYPE, Code.CHINESE_TYPE);
            intent.putExtra(Code.IMAGEURL,"");
            ActivityUtils.startActivity(intent);
        });

        //专辑单击事件
        catsAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            ChineseRecommendArticlesBean.DataBean dataBean = (ChineseRecommendArticlesBean.DataBean) adapter.getData().get(position);
            Map<String, String> map = new HashMap<>();
            map.put("专辑名称", dataBean.getTitle());
            StatService.onEvent(getActivity(), "xwch09", "语文资料-专辑名称", 1, map);
            //点击的内容
            Intent intent = new Intent(getActivity(), ChineseArticleActivity.class);
            // Album items carry catId and cat3, which are passed on to ChineseArticleActivity.
            intent.putExtra("catId", dataBean.getCatId());
            intent.putExtra("cat3", dataBean.getCat3());
            ActivityUtils.startActivity(intent);
        });
    }

    //加载数据
    private void LoadData()
    {
        // These three requests run independently and can complete in any order. Only the article
        // callbacks clear the refresh spinner.
        getChineseBannerInfos();
        getChineseRecommendArticles();
        getChineseRecommendCats();
    }

    //轮播图暂停
    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            // The banner stops turning while the fragment is paused and resumes in onResume.
            banner.stopTurning();
        }
    }
    //轮播图继续
    @Override
    public void onResume() {
        super.onResume();
        // Any exception from startTurning is swallowed so that resuming never fails here.
        try {
            if (banner != null) {
                banner.startTurning();
            }
        }catch (Exception e){
        }
    }
    /**
     * 获取语文资料轮播图信息
     */
    private void getChineseBannerInfos() {
        // Turning stops while the request is pending. It restarts in onSuccess below or on the
        // next onResume.
        banner.stopTurning();
        ChineseBannerInfosRequest.httpRequest(new ChineseBannerInfosRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseBannerInfosBean chineseBannerInfosBean) {
                try {
                    // The list is cleared and refilled in place. A null payload throws a
                    // NullPointerException that is swallowed, which skips the notify and the
                    // restart.
                    bannerDatas.clear();
                    bannerDatas.addAll(chineseBannerInfosBean.getData());
                    if (banner != null) {
                        banner.notifyDataSetChanged();
                        banner.startTurning();
                    }
                }catch (NullPointerException e) {
                }
            }
        });
    }

    //获取语文推荐专辑
    private void getChineseRecommendCats() {
        // Asks for page catIndex with six albums, which fills two rows of the three-column grid.
        // The result replaces the grid, and an error is ignored, so any cached albums stay
        // visible.
        ChineseRecommendCatsRequest.httpRequest(catIndex,6, new ChineseRecommendCatsRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseRecommendArticlesBean recommendArticlesBean) {
                catsAdapter.setNewData(recommendArticlesBean.getData());
            }

            @Override
            public void onError() {
            }
        });
    }

    //获取语文推荐文章
    private void getChineseRecommendArticles() {
        ChineseRecommendArticlesRequest.httpRequest(articlesIndex, new ChineseRecommendArticlesRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseRecommendArticlesBean recommendArticlesBean) {
                // Titles and non-empty short descriptions are passed through Html.fromHtml so that
                // markup and entities display as plain text.
                for(ChineseRecommendArticlesBean.DataBean dataBean:recommendArticlesBean.getData() ){
                    dataBean.setTitle(Html.fromHtml(dataBean.getTitle()).toString());
                    if(!StringUtils.isEmpty(dataBean.getShortDesc()))
                    {
                        dataBean.setShortDesc(Html.fromHtml(dataBean.getShortDesc()).toString());
                    }
                }
                //非加载更多时替换数据，否则追加数据
                if (!isRefresh) {
                    refresh.setRefreshing(false);
                    articleAdapter.setNewData(recommendArticlesBean.getData());
                } else {
                    articleAdapter.addData(recommendArticlesBean.getData());
                    articleAdapter.notifyDataSetChanged();
                }

                //不足10条时，不能再分页（到底了）
                if (recommendArticlesBean.getData().size() < 10) {
                    //第一页如果不够一页就不显示没有更多数据布局
                    articleAdapter.loadMoreEnd(true);
                } else {
                    articleAdapter.loadMoreComplete();
                }
                // isRefresh is cleared only after the data is applied, so the scroll listener
                // cannot request another page while this one is still being added.
                isRefresh = false;
                tvLoading.setVisibility(View.GONE);
                articleAdapter.setEnableLoadMore(true);

                // This checks the adapter's total, so an empty appended page does not show the
                // empty view while earlier items exist.
                if (articleAdapter.getData().size()==0)
                    articleAdapter.setEmptyView(notDataView);
            }

            @Override
            public void onError(){
                // The fragment may already be detached when the request fails; in that case
                // nothing is updated.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    refresh.setRefreshing(false);
                    articleAdapter.loadMoreComplete();
                    // A failed load-more undoes its page increment, so the next bottom scroll
                    // requests the same page again. A failed refresh leaves articlesIndex at 0.
                    if (isRefresh) {
                        articlesIndex--;
                        isRefresh = false;
                    }
                    tvLoading.setVisibility(View.GONE);
                });
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting the page and isRefresh makes the next article response replace the list
        // starting from page 0.
        articlesIndex = 0;
        isRefresh = false;
        refresh.setRefreshing(true);
        LoadData();
    }

    @OnClick({R.id.img_top, R.id.tv_more})
    public void onViewClicked(View view) {
        // Reached through the click listeners attached in ChineseRecommendFragment_ViewBinding.
        switch (view.getId()) {
            //回到顶部
            case R.id.img_top:
                scrollview.scrollTo(0, 0);
                break;
            //更多专辑
            case R.id.tv_more:
                ActivityUtils.startActivity(new Intent(getActivity(), ChineseMoreAlbumActivity.class));
                break;
        }
    }
}
