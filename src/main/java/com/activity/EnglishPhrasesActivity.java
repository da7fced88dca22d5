/*
 * Lists short English articles in a pull-to-refresh, paged RecyclerView, filtered by up to three
 * cascading category levels or by a search keyword, and opens a tapped article in a detail screen.
 * List requests and category-option requests go out through static EnglishPhrasesRequest calls,
 * and HttpData registers the handlers for their results. The fields type, type1, type2, keyword,
 * pageIndex and isSearch decide what the next fetch asks for. The SwipeRefreshLayout's refreshing
 * flag decides whether an incoming page replaces the list or is appended to it. One popup serves
 * all three filter levels, selected by a position of 0, 1 or 2.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.EPArticleCategoriesByGradeBean;
import com.Beans.EPArticleGradeBean;
import com.Beans.EPArticleTopicsByCategoryBean;
import com.Beans.EnglishPhrasesDataBean;
import com.Beans.EnglishPhrasesPopuBean;
import com.DraraLix.EnglishPhrasesRequest;
import com.Utils.Code;
import com.Utils.StartActivityUtils;
import com.adapter.EnglishPhrasesAdapter;
import com.baidu.mobstat.StatService;
import com.base.BaseActivity;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;
import com.fensano.EnglishPhrasesPopu;
import com.view.MySearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/*  中文名称：精美英文短文

 */
public class EnglishPhrasesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.mySearchView)
    MySearchView mySearchView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.linear3)
    LinearLayout linear3;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    private EnglishPhrasesPopu phrasesPopu;
    /**
     * Options for the first filter level, rebuilt from each grade-detail result and shown when
     * linear1 is tapped.
     */
    private List<EnglishPhrasesPopuBean> type1List;
    /**
     * Second-level category options, cleared whenever a new first-level value is chosen so stale
     * entries are never offered.
     */
    private List<EnglishPhrasesPopuBean> type2List;
    /**
     * Third-level topic options, cleared when either level above changes.
     */
    private List<EnglishPhrasesPopuBean> type3List;
    private String keyword = "";   //搜索的关键词
    /**
     * Chooses what load-more continues: true continues the keyword search, false the filtered
     * topic list; getArticlesByTopic sets it back to false.
     */
    private boolean isSearch = false;
    /**
     * Zero-based page index; refresh and a new search set it to 0, each load-more raises it by one
     * before fetching.
     */
    private int pageIndex = 0;  //查询分页索引
    private int count = 1;
    private EnglishPhrasesAdapter adapter;
    private boolean hasMore;
    /**
     * Placeholder shown when the adapter holds no items; tapping it runs onRefresh.
     */
    private View notDataView;
    /**
     * An empty string means no selection; the second-level header refuses to open until this is
     * non-empty.
     */
    private String type = "";   //文章主分类
    private String type1 = "";   //文章分类
    private String type2 = "";   //文章主题

    /**
     * The order matters: initView creates the adapter that onLoadMore attaches to and that the
     * result handlers fill, and TypePopu creates the popup the category handlers show. onRefresh
     * sets refreshing, so the first result replaces the list instead of appending to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_phrases);
        ButterKnife.bind(this);
        tvBaseTitle.setText("精美英文短文");
        changeFacility.setVisibility(View.GONE);  //设置菜单不显示
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));
        type1List = new ArrayList<>();
        type2List = new ArrayList<>();
        type3List = new ArrayList<>();
        initView();
        searcvView();
        HttpData();
        TypePopu();
        onRefresh();
        getArticleGradeDetials();
        onLoadMore();

    }

    //加载更多
    private void onLoadMore() {
        // A load-more asks for the next page of the keyword search, or of the topic articles with
        // the current filters.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Refreshing is false during a load-more, so the result handler appends this page;
                // the first load-more after a refresh asks for page 1.
                pageIndex++;
                if (isSearch) {
                    searchArticlesByWord();
                } else {
                    getArticlesByTopic();
                }
            }
        }, recyclerView);
    }

    /**
     * Registers search-box callbacks; submitting starts a new keyword search at page 0.
     */
    private void searcvView() {
        mySearchView.setSearchListener(new MySearchView.searchListener() {
            @Override
            public void onSearch(String quest) {
                keyword = quest;
                pageIndex = 0;
                isSearch = true;
                // Setting refreshing makes the handler replace the current list with the first
                // search page.
                refresh.setRefreshing(true);
                searchArticlesByWord();
            }

            @Override
            public void onTextChange(String text) {
                // Clearing the box drops the search and reloads page 0 of the list with the
                // current category filters, since onRefresh goes through getArticlesByTopic.
                keyword = text;
                if (StringUtils.isEmpty(keyword)) {
                    onRefresh();
                }

            }
        });
    }

    /**
     * Builds the shared filter popup; position reports which level the chosen item belongs to,
     * matching the level passed to setData before showing.
     */
    private void TypePopu() {
        phrasesPopu = new EnglishPhrasesPopu(this);
        phrasesPopu.setOnItemClickListener(new EnglishPhrasesPopu.popuItemClikeListener() {
            @Override
            public void onItemClick(String data, int position) {
                refresh.setRefreshing(true);
                // Picking a first-level value resets both lower levels to the "全部" label, empties
                // their filter strings and clears their option lists, so the list request never
                // pairs a new parent with an old child.
                if (position == 0) {
                    text1.setText(data);
                    Map<String, String> map = new HashMap<String, String>();
                    // Attaches the chosen label to the header view as a Baidu Mobile Stats
                    // attribute under the key "类目".
                    map.put("类目", data);
                    StatService.setAttributes(linear1, map);
                    type = data;
                    text2.setText("全部");
                    text3.setText("全部");
                    type1 = "";
                    type2 = "";
                    type2List.clear();
                    type3List.clear();
                    getArticlesByTopic();
                } else if (position == 1) {
                    text2.setText(data);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("类目", data);
                    StatService.setAttributes(linear2, map);
                    type1 = data;
                    type3List.clear();
                    text3.setText("全部");
                    type2 = "";
                    getArticlesByTopic();
                } else if (position == 2) {
                    text3.setText(data);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("类目", data);
                    StatService.setAttributes(linear3, map);
                    type2 = data;
                    getArticlesByTopic();
                }

            }
        });
        // Any dismissal restores all three arrows to the expand icon, because which header opened
        // the popup is not tracked.
        phrasesPopu.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img1.setImageResource(R.drawable.icon_zhankai);
                img2.setImageResource(R.drawable.icon_zhankai);
                img3.setImageResource(R.drawable.icon_zhankai);
            }
        });
    }

    /**
     * Sets up the list, the item tap that opens the detail screen, and the empty placeholder.
     */
    private void initView() {
        refresh.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EnglishPhrasesAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter only receives EnglishPhrasesDataBean.DataBean
                // lists from the result handler.
                EnglishPhrasesDataBean.DataBean itemBean = (EnglishPhrasesDataBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(EnglishPhrasesActivity.this, ShowHtmlViewAcitvity.class);
                intent.putExtra("title", "详情");
                // Concatenating with "" turns the id into a String extra.
                intent.putExtra("id", itemBean.getId() + "");
                intent.putExtra("mp3Url", itemBean.getMp3Url());
                intent.putExtra("type", "schoolbag");
                intent.putExtra(Code.TITLE, itemBean.getTitle());
                intent.putExtra(Code.CONTENT, itemBean.getContent());
                StartActivityUtils.startActivity(intent);
            }
        });
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve but the view only appears through setEmptyView.
        notDataView = getLayoutInflater().inflate(R.layout.recycler_empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }


    /**
     * Registers the handlers for article pages and for each level's filter options.
     */
    private void HttpData() {
        EnglishPhrasesRequest request = new EnglishPhrasesRequest();
        request.setmEnglishPhrasesListener(new EnglishPhrasesRequest.onEnglishPhrasesListener() {

            @Override
            public void onEnglishPhrases(EnglishPhrasesDataBean bean) {
                // Refresh, search and filter changes all set refreshing before fetching, so a set
                // flag marks a first page to replace the list; load-more leaves it unset, so its
                // page is appended.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    adapter.setNewData(bean.getData());
                } else {
                    adapter.addData(bean.getData());
                }
                // A page shorter than 10 is taken as the last: 7 items call loadMoreEnd, while
                // exactly 10 call loadMoreComplete and allow one more request, which then returns
                // fewer.
                if (bean.getData().size() < 10) {//加载最后一页的情况
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
                adapter.setEnableLoadMore(true);
                // The check uses the adapter's total, so an empty appended page does not show the
                // placeholder while earlier items remain.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(notDataView);
                }
            }
        });

        request.setmCallBackListener(new EnglishPhrasesRequest.CallBackListener() {
            @Override
            public void onArticleGradeDetials(EPArticleGradeBean epArticleGradeBean) {
                // The first-level options are only stored here; they are shown later when linear1
                // is tapped.
                type1List.clear();
                for (int i = 0; i < epArticleGradeBean.getData().size(); i++) {
                    EPArticleGradeBean.DataBean dataBean = epArticleGradeBean.getData().get(i);
                    EnglishPhrasesPopuBean popuBean = new EnglishPhrasesPopuBean();
                    popuBean.setType(dataBean.getGradeDetial());
                    type1List.add(popuBean);
                }
            }

            @Override
            public void onArticleCategoriesByGradeDetial(EPArticleCategoriesByGradeBean articleCategoriesByGradeDetialBean) {
                // The second- and third-level handlers both rebuild their list, open the popup
                // under their header and close the loading dialog started in onViewClicked.
                type2List.clear();
                for (int i = 0; i < articleCategoriesByGradeDetialBean.getData().size(); i++) {
                    EPArticleCategoriesByGradeBean.DataBean dataBean = articleCategoriesByGradeDetialBean.getData().get(i);
                    EnglishPhrasesPopuBean popuBean = new EnglishPhrasesPopuBean();
                    popuBean.setType(dataBean.getCategory());
                    type2List.add(popuBean);
                }
                phrasesPopu.setData(type2List, 1);
                phrasesPopu.showPopupWindow(linear2);
                dimessDialog();
            }

            @Override
            public void onArticleTopicsByCategory(EPArticleTopicsByCategoryBean epArticleTopicsByCategoryBean) {
                type3List.clear();
                for (int i = 0; i < epArticleTopicsByCategoryBean.getData().size(); i++) {
                    EPArticleTopicsByCategoryBean.DataBean dataBean = epArticleTopicsByCategoryBean.getData().get(i);
                    EnglishPhrasesPopuBean popuBean = new EnglishPhrasesPopuBean();
                    popuBean.setType(dataBean.getTopic());
                    type3List.add(popuBean);
                }
                phrasesPopu.setData(type3List, 2);
                phrasesPopu.showPopupWindow(linear3);
                dimessDialog();
            }

        });
    }

    private void getArticleGradeDetials() {
        EnglishPhrasesRequest.getArticleGradeDetials();
    }

    private void getArticleCategoriesByGradeDetial() {
        EnglishPhrasesRequest.getArticleCategoriesByGradeDetial(type);
    }

    private void getArticleTopicsByCategory() {
        EnglishPhrasesRequest.getArticleTopicsByCategory(type1);
    }

    /**
     * Clearing isSearch here means later load-mores continue this filtered list rather than an
     * earlier search.
     */
    private void getArticlesByTopic() {
        isSearch = false;
        EnglishPhrasesRequest.getArticlesByTopic(type, type1, type2, pageIndex);
    }

    /**
     * Relies on the caller having set keyword, pageIndex and isSearch.
     */
    private void searchArticlesByWord() {
        EnglishPhrasesRequest.searchArticlesByWord(keyword, pageIndex);
    }

    /**
     * Reached from a swipe, the empty-placeholder tap, a cleared search box and onCreate; it
     * restarts the filtered list at page 0.
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        refresh.setRefreshing(true);
        getArticlesByTopic();
    }

    @OnClick({R.id.img_back, R.id.linear1, R.id.linear2, R.id.linear3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.linear1:
                // The first level opens at once from type1List, which is filled by the
                // grade-detail request made in onCreate, so no dialog or fetch happens here.
                img1.setImageResource(R.drawable.icon_shouqi);
                phrasesPopu.showPopupWindow(linear1);
                phrasesPopu.setData(type1List, 0);
                break;
            case R.id.linear2:
                // Lower levels need the level above chosen first; otherwise only a toast is shown.
                if (StringUtils.isEmpty(type)) {
                    ToastUtils.showShort("请先选择上级类目");
                } else {
                    img2.setImageResource(R.drawable.icon_shouqi);
                    showDialog();
                    getArticleCategoriesByGradeDetial();
                }
                break;
            case R.id.linear3:
                if (StringUtils.isEmpty(type1)) {
                    ToastUtils.showShort("请先选择上级类目");
                } else {
                    img3.setImageResource(R.drawable.icon_shouqi);
                    showDialog();
                    // The popup first shows the cached topics, empty after a category change, and
                    // the topics handler shows it again with the fetched list.
                    phrasesPopu.setData(type3List, 2);
                    phrasesPopu.showPopupWindow(linear3);
                    getArticleTopicsByCategory();
                }
                break;
        }
    }
}
