/*
 * Shows a searchable, paged list of Chinese dictionary results. The starting keyword arrives in
 * the arguments bundle; once lazily initialised, the fragment builds the list, loads the first
 * page, and reloads on pull-to-refresh, a search, clearing the search box or tapping the empty
 * view. Every load goes through LoadData with the current keyword, whose result either replaces or
 * extends the adapter data, and tapping a result opens a detail screen.
 */
package com.talvebex.fragment;

import android.content.Intent;
import android.os.Bundle;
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

import com.Beans.ChineseDictionaryBean;
import com.DraraLix.ChineseDictionaryRequest;
import com.Utils.Code;
import com.Utils.StartActivityUtils;
import com.activity.ShowHtmlViewAcitvity;
import com.baidu.mobstat.StatService;
import com.base.BaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvebex.adapter.ChineseDictionaryAdapter;
import com.fenretia.smartprint.R;
import com.view.MySearchView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChineseDictionaryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private View notDataView;
    @BindView(R.id.mySearchView)
    MySearchView mySearchView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private ChineseDictionaryAdapter adapter;
    private String keyword = "";
    private List<ChineseDictionaryBean.DataBean> dataList = new ArrayList<>();
    private boolean hasMore;

    /**
     * Storing the keyword in the arguments bundle rather than in a field lets it survive the
     * fragment being recreated; initView reads it back under the same key.
     */
    public static ChineseDictionaryFragment newInstance(String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyWord);

        ChineseDictionaryFragment f = new ChineseDictionaryFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.activity_chinese_dictionary, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));
        // Order matters: initView creates the adapter that onRefresh and onLoadMore both use, so
        // running either of them first would dereference a null adapter.
        viewListener();
        initView();
        onRefresh();
        onLoadMore();
    }

    private void onLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A load-more request calls LoadData(false), so its results are appended to the
                // current list.
                LoadData(false);
            }
        }, recyclerView);
    }

    private void initView() {
        Bundle bun = getArguments();
        keyword = bun.getString("keyword");
        // The search box is prefilled only when a keyword was passed; the list loads either way.
        if (!StringUtils.isEmpty(keyword)) {
            mySearchView.setEdt(keyword);
        }
        refresh.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChineseDictionaryAdapter(dataList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the entry's HTML, id, title, description and
                // favorites extras; the image URL extra is passed as an empty string.
                ChineseDictionaryBean.DataBean item = (ChineseDictionaryBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ShowHtmlViewAcitvity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("content", (Serializable) item.getHtml());
                intent.putExtra("type", "schoolbag");
                intent.putExtra("id", item.getId());
                intent.putExtra(Code.FAVORITESTYPE, Code.CHINESE_DICTIONARY_TYPE);
                intent.putExtra(Code.TITLE, item.getIdom());
                intent.putExtra(Code.CONTENT, item.getDescription());
                intent.putExtra(Code.IMAGEURL, "");
                StartActivityUtils.startActivity(intent);
            }
        });
        // The empty view is inflated against the list's parent for its layout parameters but not
        // attached; the adapter shows it once set, and tapping it retries the current search.
        notDataView = getLayoutInflater().inflate(R.layout.recycler_empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }

    private void LoadData(boolean isRerfresh) {
        ChineseDictionaryRequest.httpRequest(keyword, new ChineseDictionaryRequest.CallBackListener() {
            @Override
            public void onSuccess(ChineseDictionaryBean result) {
                // A refresh replaces the list while a load-more appends to it.
                if (isRerfresh) {
                    adapter.setNewData(result.getData());
                } else {
                    adapter.addData(result.getData());
                }
                // The empty view is set only when nothing at all is listed, not when a later page
                // adds nothing.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(notDataView);
                }
                // Fewer than 10 results ends paging: for 7 results loadMoreEnd(true) stops further
                // requests and hides the footer, while 10 or more leaves another page request
                // possible.
                if (result.getData().size() < 10) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
                // Re-enables load-more, which onRefresh switched off for the duration of the
                // request.
                adapter.setEnableLoadMore(true);
                refresh.setRefreshing(false);

            }
            @Override
            public void onError() {
                // Returns early when the fragment is no longer attached, since there is then no
                // activity to post UI work to.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                        // On failure the list is cleared and the empty view shown, whatever was
                        // listed before.
                        adapter.setNewData(null);
                        adapter.setEmptyView(notDataView);
                        ToastUtils.showShort("未搜索到内容。");
                    }
                });
            }
        });
    }

    private void viewListener() {
        mySearchView.setSearchListener(new MySearchView.searchListener() {
            @Override
            public void onSearch(String text) {
                // A submitted search reloads from scratch and records a statistics event holding
                // the search text.
                keyword = text;
                onRefresh();
                Map<String,String > map = new HashMap<>();
                map.put("搜索内容",keyword);
                StatService.onEvent(getActivity(),"xwch13","英汉词典-语文-搜索内容",1,map);
            }

            @Override
            public void onTextChange(String text) {
                // Typing only updates the keyword; a reload happens here just when the box becomes
                // empty, reloading with an empty keyword.
                keyword = text;
                if (StringUtils.isEmpty(keyword)) {
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled first so a page request cannot run alongside the refresh; LoadData
        // turns it back on.
        adapter.setEnableLoadMore(false);
        refresh.setRefreshing(true);
        LoadData(true);
    }
}
