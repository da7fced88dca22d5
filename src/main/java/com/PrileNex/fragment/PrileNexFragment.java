/*
 * Shows a horizontal strip of second-level categories and a paged vertical list of entries for the
 * selected one. onCreateView builds both lists from the serialized argument and preselects the
 * first category. onLazyInitView sends the first request. Tab clicks, swipe refresh, load-more,
 * taps on the empty view and updata all funnel into getData. They share cat2Id, pageIndex,
 * isRefresh and the throttle timestamp time. Tapping an entry opens a category screen or an HTML
 * article screen, chosen by catOrArticle, and logs a StatService event.
 */
package com.PrileNex.fragment;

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
import com.PrileNex.Activity.EnglishArticleActivity;
import com.PrileNex.adapter.EnglishResoucesCat3Adapter;
import com.PrileNex.adapter.PrileNexCat2CatAdapter;
import com.DraraLix.EnglishCat3sRequest;
import com.Utils.Code;
import com.Utils.GlideEngine;
import com.Utils.StartActivityUtils;
import com.activity.ShowHtmlViewAcitvity;
import com.baidu.mobstat.StatService;
import com.base.BaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;

import java.util.HashMap;
import java.util.Map;

public class PrileNexFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recyclerView_cat)
    RecyclerView recyclerViewCat;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_home)
    SwipeRefreshLayout refresh;
    private EnglishResoucesCat3Adapter cat3Adapter;
    private PrileNexCat2CatAdapter adapter;
    /**
     * Id of the selected category as text, sent with every list request; cat2 holds its name,
     * which drives the tab highlight and the stats event.
     */
    private String cat2Id = "";
    private String cat2 = "";
    /**
     * Page number for the next request: reset to 0 on a category change or refresh and incremented
     * by load-more.
     */
    private int pageIndex = 0;
    /**
     * Despite the name, true marks the pending response as a load-more page to append; false makes
     * it replace the list.
     */
    private boolean isRefresh = false;
    private View notDataView;
    /**
     * Index of the selected tab, scrolled into view after each successful load.
     */
    private int mSelectpos=0;

    /**
     * The bean is stored as a Serializable argument and read back in onCreateView.
     */
    public static PrileNexFragment newInstance(TelneVoTreeBean.DataBean data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        PrileNexFragment fragment = new PrileNexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_resources, container, false);
        ButterKnife.bind(this, view);

        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));
        refresh.setOnRefreshListener(this);
        TelneVoTreeBean.DataBean data = (TelneVoTreeBean.DataBean) getArguments().getSerializable("data");
        GlideEngine imageLoader = new GlideEngine(this);
        // Assumes the argument holds at least one category; an empty list throws here.
        cat2Id = data.getCat2s().get(0).getId() + "";
        cat2 = data.getCat2s().get(0).getName();
        pageIndex = 0;
        recyclerViewCat.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        adapter = new PrileNexCat2CatAdapter();
        recyclerViewCat.setAdapter(adapter);
        adapter.selectItem(cat2);
        adapter.setNewData(data.getCat2s());

        cat3Adapter = new EnglishResoucesCat3Adapter(imageLoader);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(cat3Adapter);
        // Inflated against the list's parent only for layout params and not attached; getData
        // installs it when a load leaves the list empty, and tapping it reloads page 0.
        notDataView = getLayoutInflater().inflate(R.layout.recycler_empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        onItemClick();
        onLoadMore();
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request waits for lazy init, not view creation.
        getData();
    }


    private void onLoadMore() {
        cat3Adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                // Marks the coming response for appending; onError uses this flag to undo the
                // increment.
                isRefresh = true;
                getData();
            }
        }, recyclerView);

    }

    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pageIndex = 0;
                ChineseReTreeCat2Bean data = (ChineseReTreeCat2Bean) adapter.getData().get(position);
                cat2 = data.getName();
                cat2Id = data.getId() + "";
                PrileNexFragment.this.adapter.selectItem(cat2);
                PrileNexFragment.this.adapter.notifyDataSetChanged();
                showDialog();
                // Clears the old category's entries at once, so they are not shown while the new
                // page loads.
                cat3Adapter.setNewData(null);
                cat3Adapter.notifyDataSetChanged();
                mSelectpos=position;
                // Resetting the timestamp keeps getData's 500 ms throttle from dropping this
                // request after a recent load.
                time = 0L;
                getData();
                Map<String, String> map = new HashMap<>();
                map.put("二级类目", cat2);
                StatService.onEvent(getActivity(), "xwch01", "英语资料-二级分类内容", 1, map);

            }
        });
        cat3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChineseRecommendArticlesBean.DataBean data = (ChineseRecommendArticlesBean.DataBean) adapter.getData().get(position);
                // "1" means the entry is itself a category and opens its own list; any other value
                // is treated as an article.
                if (data.getCatOrArticle().equals("1")) {
                    Intent intent = new Intent(getActivity(), EnglishArticleActivity.class);
                    intent.putExtra("catId", data.getId());
                    intent.putExtra("cat3", data.getTitle());
                    StartActivityUtils.startActivity(intent);
                    Map<String, String> map = new HashMap<>();
                    map.put("专辑名称", data.getTitle());
                    StatService.onEvent(getActivity(), "xwch04", "英语资料-专辑名称", 1, map);
                } else {
                    Intent intent = new Intent(getActivity(), ShowHtmlViewAcitvity.class);
                    intent.putExtra("type", "EnglishArticle");
                    intent.putExtra("id", data.getId());
                    intent.putExtra("mp3Url", data.getMp3Url());
                    intent.putExtra(Code.TITLE, data.getTitle());
                    intent.putExtra(Code.CONTENT, data.getShortDesc());
                    intent.putExtra(Code.FAVORITESTYPE, Code.ENGLISH_TYPE);
                    StartActivityUtils.startActivity(intent);
                    Map<String, String> map = new HashMap<>();
                    map.put("文章名称", data.getTitle());
                    StatService.onEvent(getActivity(), "xwch05", "英语资料-专辑详情-文章名称", 1, map);
                }
            }
        });
    }

    private long time = 0L;

    /**
     * Requests are throttled: a call under 500 ms after the previous call sends nothing. With
     * calls at 1000 and 1300 ms, the second is skipped.
     */
    private void getData() {
        long millis = TimeUtils.getNowMills();
        if (millis - time > 500) {
            showDialog();
            EnglishCat3sRequest.httpRequest(cat2Id, pageIndex, new EnglishCat3sRequest.CallBackListener() {
                @Override
                public void onSuccess(ChineseRecommendArticlesBean bean) {

                    // Titles and descriptions arrive as HTML and are reduced to plain text before
                    // display; empty descriptions are left as they are.
                    for (ChineseRecommendArticlesBean.DataBean data : bean.getData()) {
                        CharSequence fromHtml = Html.fromHtml(data.getTitle());
                        data.setTitle(fromHtml.toString());
                        if (!StringUtils.isEmpty(data.getShortDesc())) {
                            CharSequence fromHtmlShort = Html.fromHtml(data.getShortDesc());
                            data.setShortDesc(fromHtmlShort.toString());
                        }
                    }
                    // The fragment may have no list yet, for example after updata before the view
                    // exists; the response is then dropped.
                    if (cat3Adapter == null) {
                        dimessDialog();
                        return;
                    }
                    // A load-more page, or any page when the refresh layout is gone, is appended.
                    // Otherwise the list is replaced and the refresh spinner stopped.
                    if (isRefresh || refresh == null) {
                        cat3Adapter.addData(bean.getData());
                    } else {
                        refresh.setRefreshing(false);
                        cat3Adapter.setNewData(bean.getData());
                    }
                    // A page of fewer than 20 entries ends paging; true hides the end-of-list
                    // footer.
                    if (bean.getData().size() < 20) {
                        cat3Adapter.loadMoreEnd(true);
                    } else {
                        cat3Adapter.loadMoreComplete();
                    }
                    // The flag is cleared only on success, so the next refresh or tab load
                    // replaces the list.
                    isRefresh = false;
                    cat3Adapter.setEnableLoadMore(true);
                    if (cat3Adapter.getData().size() == 0) {
                        cat3Adapter.setEmptyView(notDataView);
                    }

                    recyclerViewCat.smoothScrollToPosition(mSelectpos);


                    dimessDialog();
                }

                @Override
                public void onError() {
                    // A detached fragment has no activity to post to, so the error is ignored.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Undoes the load-more increment so the same page is asked for again:
                            // a failed page 2 drops pageIndex to 1, and the next load-more
                            // requests 2 again.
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
        // Updated even when the request was skipped. Calls at 1000, 1300 and 1700 ms are each
        // within 500 ms of the one before, so only the first goes out.
        time = millis;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh always reloads page 0 and replaces the list.
        isRefresh = false;
        pageIndex = 0;
        getData();

    }

    /**
     * Can be called before the view exists. In that case the tab highlight is skipped, and the
     * request still goes out with the new id, but its response is dropped until the list exists.
     */
    public void updata(String title, String id,int pos) {
        mSelectpos=pos;
        pageIndex = 0;
        cat2 = title;
        cat2Id = id;
        if (adapter != null) {
            adapter.selectItem(cat2);
            adapter.notifyDataSetChanged();
        }
        // Unlike a tab click, this does not reset time, so it sends nothing within 500 ms of the
        // previous getData call.
        getData();

    }
}
