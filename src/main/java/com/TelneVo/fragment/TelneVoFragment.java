/*
 * Shows one tab of a two-level catalogue: a horizontal strip of second-level categories taken from
 * the fragment arguments, and below it a paged vertical list of albums and articles for the
 * selected category, fetched with ChineseCat3sRequest. Selecting a category, pulling to refresh,
 * tapping the empty view and calling updata all reset to page 0 and call getData. Reaching the end
 * of the list advances pageIndex and appends the new page. cat2Id, pageIndex, isRefresh, time and
 * mSelectpos are shared by these paths and read by getData and its callbacks. Tapping a list row
 * opens either the album screen or the article viewer, and category and row taps log analytics
 * events.
 */
package com.TelneVo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Beans.ChineseReTreeCat2Bean;
import com.Beans.ChineseRecommendArticlesBean;
import com.Beans.TelneVoTreeBean;
import com.TelneVo.activity.ChineseArticleActivity;
import com.TelneVo.adapter.ChineseResoucesCat3Adapter;
import com.TelneVo.adapter.TelneVoCat2CatAdapter;
import com.DraraLix.ChineseCat3sRequest;
import com.Utils.Code;
import com.Utils.GlideEngine;
import com.activity.ShowHtmlViewAcitvity;
import com.baidu.mobstat.StatService;
import com.base.BaseFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;

import java.util.HashMap;
import java.util.Map;

public class TelneVoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView_cat)
    RecyclerView recyclerViewCat;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Category strip adapter; selectItem is given the selected category's name, and the strip is
     * refreshed after each selection.
     */
    private TelneVoCat2CatAdapter adapter;
    /**
     * List adapter for the selected category's rows, built with a GlideEngine bound to this
     * fragment.
     */
    private ChineseResoucesCat3Adapter cat3Adapter;
    /**
     * Empty-list placeholder, attached only when a successful response leaves the list with no
     * rows; tapping it reloads page 0.
     */
    private View notDataView;

    private int cat2Id = 0;
    private String cat2 = "";
    /**
     * Zero-based page sent with each request; it starts at 0 and goes up by one for each
     * load-more.
     */
    private int pageIndex = 0;
    /**
     * True only while a load-more page is pending; onRefresh and every successful response clear
     * it. getData uses it to throttle requests and to choose between replacing and appending rows.
     */
    private boolean isRefresh = false;

    /**
     * The tab's DataBean is stored under "data", and onCreateView reads it back from that key.
     */
    public static TelneVoFragment newInstance(TelneVoTreeBean.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", dataBean);
        TelneVoFragment fragment = new TelneVoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chinese_resources, container, false);
        ButterKnife.bind(this, rootView);
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));
        refresh.setOnRefreshListener(this);
        // getArguments must be non-null and hold a DataBean under "data", as newInstance supplies.
        TelneVoTreeBean.DataBean dataBean =(TelneVoTreeBean.DataBean) getArguments().getSerializable("data");

        GlideEngine glideEngine = new GlideEngine(this);

        // The first category is preselected; an empty cat2 list makes get(0) throw
        // IndexOutOfBoundsException.
        cat2Id = dataBean.getCat2s().get(0).getId();
        cat2 = dataBean.getCat2s().get(0).getName();
        pageIndex = 0;
        recyclerViewCat.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        adapter = new TelneVoCat2CatAdapter();
        recyclerViewCat.setAdapter(adapter);
        adapter.selectItem(cat2);
        adapter.setNewData(dataBean.getCat2s());

        cat3Adapter =new ChineseResoucesCat3Adapter(glideEngine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(cat3Adapter);
        // Inflated against the list's parent for its layout parameters but not attached;
        // setEmptyView attaches it later.
        notDataView = getLayoutInflater().inflate(R.layout.recycler_empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        // No data is requested in onCreateView; the first load is sent from onLazyInitView.
        onItemClick();
        onLoadMore();
        return rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getData();
    }

    private void onLoadMore(){
        cat3Adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request, and onError steps it back on failure.
                // Example: after page 0 returned 20 rows, reaching the end requests page 1 and its
                // rows are appended.
                pageIndex++;
                isRefresh = true;
                getData();
            }
        }, recyclerView);
    }

    private void onItemClick(){
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching category restarts at page 0, remembers the tapped position so the
                // strip scrolls to it after the load, and clears the old rows before the new ones
                // arrive.
                pageIndex =0;
                mSelectpos = position;
                ChineseReTreeCat2Bean treeCat2Bean = (ChineseReTreeCat2Bean) adapter.getData().get(position);
                cat2 = treeCat2Bean.getName();
                cat2Id = treeCat2Bean.getId();
                TelneVoFragment.this.adapter.selectItem(cat2);
                TelneVoFragment.this.adapter.notifyDataSetChanged();
                showDialog();
                cat3Adapter.setNewData(null);
                cat3Adapter.notifyDataSetChanged();
                getData();

                Map<String,String> map = new HashMap<String,String>();
                // Logs the chosen category name as an analytics event.
                map.put("类目名称", cat2);
                StatService.onEvent(getActivity(), "xwch08", "语文资料-二级类目", 1, map);
            }
        });
        cat3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChineseRecommendArticlesBean.DataBean cat3Bean =(ChineseRecommendArticlesBean.DataBean)adapter.getData().get(position);
                // getCatOrArticle must be non-null. The value "1" marks an album, opened by its id
                // in ChineseArticleActivity; any other value is an article, opened in
                // ShowHtmlViewAcitvity with its audio URL, title, summary and an empty image URL.
                if(cat3Bean.getCatOrArticle().equals("1")) {
                    Intent intent = new Intent(getActivity(), ChineseArticleActivity.class);
                    intent.putExtra("catId", cat3Bean.getId());
                    intent.putExtra("cat3", cat3Bean.getTitle());
                    ActivityUtils.startActivity(intent);

                    Map<String,String> map = new HashMap<String,String>();
                    map.put("专辑名称",cat3Bean.getTitle());
                    StatService.onEvent(getActivity(), "xwch09", "语文资料-专辑名称", 1, map);
                }else {
                    Intent intent=new Intent(getActivity(), ShowHtmlViewAcitvity.class);
                    intent.putExtra("type", "ChineseArticle");
                    intent.putExtra("id", cat3Bean.getId());
                    intent.putExtra("mp3Url", cat3Bean.getMp3Url());
                    intent.putExtra(Code.TITLE, cat3Bean.getTitle());
                    intent.putExtra(Code.CONTENT, cat3Bean.getShortDesc());
                    intent.putExtra(Code.FAVORITESTYPE, Code.CHINESE_TYPE);
                    intent.putExtra(Code.IMAGEURL, "");
                    ActivityUtils.startActivity(intent);

                    Map<String,String> map = new HashMap<String,String>();
                    map.put("文章名称",cat3Bean.getTitle());
                    StatService.onEvent(getActivity(), "xwch05", "语文资料-专辑详情-文章名称", 1, map);
                }
            }
        });

    }
    /**
     * Time in milliseconds of the last getData call, read by the 500 ms load-more throttle.
     */
    private long time=0;
    /**
     * Strip position scrolled into view after each successful load.
     */
    private int mSelectpos=0;
    private void getData(){
        long temp=TimeUtils.getNowMills();
        // Load-more calls less than 500 ms after the previous call send no request; refreshes and
        // category changes always send one. time is updated even for a dropped call, so load-more
        // calls that keep coming within 500 ms of each other keep being dropped.
        if(!isRefresh || temp-time>500) {
            showDialog();
            ChineseCat3sRequest.httpRequest(cat2Id+"", pageIndex, new ChineseCat3sRequest.CallBackListener() {
                @Override
                public void onSuccess(ChineseRecommendArticlesBean cat3s) {
                    // Titles and non-empty summaries are turned from HTML into plain text in
                    // place, changing the response beans before display.
                    for(ChineseRecommendArticlesBean.DataBean dataBean:cat3s.getData()){
                        dataBean.setTitle(Html.fromHtml(dataBean.getTitle()).toString());
                        if(!StringUtils.isEmpty(dataBean.getShortDesc())){
                            dataBean.setShortDesc(Html.fromHtml(dataBean.getShortDesc()).toString());
                        }
                    }
                    // A load started by updata before the view exists lands here, and its rows are
                    // discarded.
                    if (cat3Adapter == null) {
                        dimessDialog();
                        return;
                    }
                    // Refresh and category loads replace the rows and stop the pull spinner;
                    // load-more pages are appended.
                    if (!isRefresh && refresh != null) {
                        refresh.setRefreshing(false);
                        cat3Adapter.setNewData(cat3s.getData());
                    } else {
                        cat3Adapter.addData(cat3s.getData());
                    }
                    // A page shorter than 20 rows is taken as the last one, and loadMoreEnd stops
                    // further load-more. Example: pages of 20, 20 and then 7 rows give 47 rows and
                    // no fourth request.
                    if (cat3s.getData().size() < 20) {
                        cat3Adapter.loadMoreEnd(true);
                    } else {
                        cat3Adapter.loadMoreComplete();
                    }
                    // Returns to replace mode, so the next request is a refresh unless load-more
                    // sets the flag again.
                    isRefresh = false;
                    cat3Adapter.setEnableLoadMore(true);
                    if(cat3Adapter.getData().size()==0){
                        cat3Adapter.setEmptyView(notDataView);
                    }
                    recyclerViewCat.smoothScrollToPosition(mSelectpos);
                    dimessDialog();
                }

                @Override
                public void onError() {
                    // Does nothing once the fragment is detached; otherwise the rest runs on the
                    // UI thread.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed load-more takes back its page increment, so the next
                            // attempt asks for the same page; a failed page 0 load stays at 0.
                            if (isRefresh && pageIndex > 0) {
                                pageIndex--;
                            }
                            if (refresh != null) {
                                refresh.setRefreshing(false);
                            }
                            cat3Adapter.loadMoreComplete();
                            dimessDialog();
                        }
                    });
                }
            });
        }
        time = temp;
    }

    @Override
    public void onRefresh() {
        isRefresh = false;
        pageIndex = 0;
        getData();
    }

    /**
     * 根据选择的tab修改列表
     * @param cat2
     * @param pos
     */
    public void updata(String cat2, String cat2Id,int pos) {
        // cat2Id must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException. The adapter is null until the view is created; the load still
        // runs, but its response is dropped until the list exists.
        mSelectpos = pos;
        pageIndex = 0;
        this.cat2 = cat2;
        this.cat2Id = Integer.valueOf(cat2Id);
        if(adapter != null){
            adapter.selectItem(cat2);
            adapter.notifyDataSetChanged();
        }
        getData();
    }
}
