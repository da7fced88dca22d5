/*
 * Shows a paged, pull-to-refresh list of classical poetry that can be narrowed by a two-level
 * category filter or by a keyword search. User actions set the shared state (cat1, cat2, keyword,
 * pageIndex, isSearch) and then call the static AncientPoetryRequest methods. Results come back
 * through the callback registered in LoadData. There, onPoetryList replaces the list when the
 * refresh spinner is showing and appends to it otherwise. isSearch decides whether load-more
 * continues the search or the category list. initView must run before onLoadMore and LoadData
 * because it creates the adapter they use.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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

import com.Beans.AncientCatListBean;
import com.Beans.AncientPoetryBean;
import com.Beans.EnglishPhrasesPopuBean;
import com.DraraLix.AncientPoetryRequest;
import com.Utils.StartActivityUtils;
import com.adapter.AncientPoetryAdapter;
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

/*
古诗文
 */
public class AncientPoetryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    /**
     * One popup serves both filter levels; the position passed to setData and returned in
     * onItemClick (0 or 1) tells which level it is showing.
     */
    private EnglishPhrasesPopu phrasesPopu;

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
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
    @BindView(R.id.text2)
    TextView text2;
    private ArrayAdapter<String> typeAdapter;
    private ArrayAdapter<String> dynastyAdapter;
    private View notDataView;
    private AncientPoetryAdapter adapter;
    private List<AncientPoetryBean.DataBean> dataList = new ArrayList<>();

    private ArrayList<EnglishPhrasesPopuBean> cat1List = new ArrayList<>();
    private ArrayList<EnglishPhrasesPopuBean> cat2List = new ArrayList<>();


    /**
     * Zero-based page number of the current query; every new query resets it to 0 and each
     * load-more adds one.
     */
    private int pageIndex = 0;
    private int count = 10;
    /**
     * An empty string means no first-level filter; choosing "全部" sets it back to empty.
     */
    private String cat1 = "";
    private String cat2 = "";
    private String keyword = "";
    private boolean isRefresh = true;
    /**
     * Chooses what load-more fetches: the next page of the keyword search when true, the next
     * category page when false.
     */
    private boolean isSearch = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ancient_poetry);
        ButterKnife.bind(this);
        changeFacility.setVisibility(View.GONE);
        tvBaseTitle.setText("古诗文");
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));
        initView();

        // The popup must exist before LoadData, whose callbacks fill and show it.
        TypePopu();

        searcvView();

        onLoadMore();

        LoadData();
        // Starts loading page 0 with the spinner on, so the first result replaces the empty list
        // instead of being appended.
        onRefresh();
    }

    private void onLoadMore() {
        // Scrolling to the end requests the next page of the current search, or of the list for
        // the current cat1 and cat2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter advances before the request, so the first load-more after page 0
                // asks for page 1.
                pageIndex++;
                if (isSearch) {
                    AncientPoetryRequest.searchPoetriesByKeyword(keyword, pageIndex);
                } else {
                    getPoetriesByDynastyAndPoetryType();
                }
            }
        }, recyclerView);
    }


    /**
     * 选择类型弹窗
     */
    private void TypePopu() {
        phrasesPopu = new EnglishPhrasesPopu(this);
        phrasesPopu.setOnItemClickListener(new EnglishPhrasesPopu.popuItemClikeListener() {
            @Override
            public void onItemClick(String type, int posiTion) {

                // Turning the spinner on makes onPoetryList replace the list with the filtered
                // page 0 instead of appending it.
                refresh.setRefreshing(true);
                if (posiTion == 0) {
                    text1.setText(type);
                    cat1 = type;
                    // Tags the bar view with the chosen value for Baidu Mobile Stats.
                    Map<String, String> val = new HashMap<>();
                    val.put("全部", cat1);
                    StatService.setAttributes(linear1, val);
                    // "全部" at the first level clears the filter, so the request is sent with an
                    // empty cat1 and the bar label goes back to its placeholder.
                    if (cat1.equals("全部") || cat2.equals("全部")) {
                        cat1 = "";
                        pageIndex = 0;
                        text1.setText("类型");
                        refresh.setRefreshing(true);
                    } else {
                        pageIndex = 0;
                        refresh.setRefreshing(true);
                    }
                    // Second-level choices belong to one first-level category, so any first-level
                    // pick drops the old cat2 and its cached list; opening the second bar then
                    // fetches a fresh list.
                    cat2 = "";
                    cat2List.clear();
                    text2.setText("专题");

                } else if (posiTion == 1) {
                    text2.setText(type);
                    cat2 = type;
                    Map<String, String> val = new HashMap<>();
                    val.put("全部", cat2);
                    StatService.setAttributes(linear2, val);
                    // Picking "全部" at the second level clears cat2, so only cat1 filters the
                    // request.
                    if (cat1.equals("全部") || cat2.equals("全部")) {
                        if (isFirstLoad) {
                            isFirstLoad = false;
                            cat2 = "";
                            pageIndex = 0;
                            text2.setText("专题");
                        } else {
                            cat2 = "";
                            pageIndex = 0;
                            text2.setText("专题");
                        }
                    } else {
                        pageIndex = 0;

                    }


                }
                // Both levels end here, reloading from the page set above with the current cat1
                // and cat2.
                getPoetriesByDynastyAndPoetryType();

            }

        });
        phrasesPopu.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The popup is shared, so on any dismiss both arrows go back to the expanded icon.
                img1.setImageResource(R.drawable.icon_zhankai);
                img2.setImageResource(R.drawable.icon_zhankai);
            }
        });
    }


    private void LoadData() {
        new AncientPoetryRequest().setmCallBackListener(new AncientPoetryRequest.CallBackListener() {
            @Override
            public void onGetCat1List(AncientCatListBean bean) {
                cat1List.clear();
                // A "全部" entry is put first so position 0 of the popup always clears the filter;
                // the server categories follow in the order they arrive.
                EnglishPhrasesPopuBean bean1 = new EnglishPhrasesPopuBean();
                bean1.setType("全部");
                cat1List.add(bean1);
                for (AncientCatListBean.DataBean b : bean.getData()) {
                    EnglishPhrasesPopuBean popuBean = new EnglishPhrasesPopuBean();
                    popuBean.setType(b.getCat());
                    cat1List.add(popuBean);
                }
                phrasesPopu.setData(cat1List, 0);
                // The popup opens only once the list arrives, anchored under the first bar; the
                // progress dialog from getCat1List is then closed.
                phrasesPopu.showPopupWindow(linear1);
                dimessDialog();
            }

            @Override
            public void onGetCat2ListByCat1(AncientCatListBean bean) {
                cat2List.clear();
                EnglishPhrasesPopuBean bean1 = new EnglishPhrasesPopuBean();
                bean1.setType("全部");
                cat2List.add(bean1);
                for (AncientCatListBean.DataBean b : bean.getData()) {
                    EnglishPhrasesPopuBean popuBean = new EnglishPhrasesPopuBean();
                    popuBean.setType(b.getCat());
                    cat2List.add(popuBean);
                }
                phrasesPopu.setData(cat2List, 1);
                phrasesPopu.showPopupWindow(linear2);
                dimessDialog();

            }

            @Override
            public void onPoetryList(AncientPoetryBean bean) {
                // The spinner doubles as the replace/append flag: refresh, filter picks and search
                // turn it on, load-more does not.
                if (refresh.isRefreshing()) {
                    isRefresh = false;
                    refresh.setRefreshing(false);

                    adapter.setNewData(bean.getData());
                } else {
                    adapter.addData(bean.getData());
                }

                // A short page means the data is exhausted: for example, 7 items stops further
                // load-more, while exactly 10 lets the next scroll ask for another page.
                if (bean.getData().size() < 10) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
                // Turns load-more back on after onRefresh and searchPoetriesByKeyword turned it
                // off.
                adapter.setEnableLoadMore(true);

                // The empty view is set only when nothing has loaded at all; tapping it retries
                // through onRefresh.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(notDataView);
                }

            }

        });

    }

    private void getCat1List() {
        showDialog();
        AncientPoetryRequest.getCat1List();

    }

    private void getCat2ListByCat1() {
        showDialog();
        AncientPoetryRequest.getCat2ListByCat1(cat1);
    }

    private void getPoetriesByDynastyAndPoetryType() {
        // Clearing isSearch makes later load-more pages continue this category list rather than an
        // earlier search.
        isRefresh = true;
        isSearch = false;
        AncientPoetryRequest.getPoetriesByDynastyAndPoetryType(cat1, cat2, pageIndex);
    }

    private boolean isFirstLoad = true;


    @Override
    public void onRefresh() {
        // Load-more stays off while page 0 is being fetched again; onPoetryList turns it back on.
        pageIndex = 0;
        adapter.setEnableLoadMore(false);
        isRefresh = true;
        refresh.setRefreshing(true);
        getPoetriesByDynastyAndPoetryType();
    }

    private void searchPoetriesByKeyword() {
        // Old results are cleared right away so they do not show under the new keyword while the
        // request runs.
        dataList.clear();
        adapter.notifyDataSetChanged();
        isRefresh = true;
        isSearch = true;
        pageIndex = 0;
        refresh.setRefreshing(true);
        adapter.setEnableLoadMore(false);
        AncientPoetryRequest.searchPoetriesByKeyword(keyword, pageIndex);
    }

    private void searcvView() {
        mySearchView.setSearchListener(new MySearchView.searchListener() {
            @Override
            public void onSearch(String keyword) {
                AncientPoetryActivity.this.keyword = keyword;
                searchPoetriesByKeyword();
            }

            @Override
            public void onTextChange(String keyword) {
                AncientPoetryActivity.this.keyword = keyword;
                // Clearing the search box returns to the category list from page 0.
                if (StringUtils.isEmpty(AncientPoetryActivity.this.keyword)) {
                    onRefresh();
                }
            }
        });
    }


    private void initView() {
        refresh.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AncientPoetryAdapter(dataList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's data, which setNewData and addData keep in step
                // with what is on screen.
                AncientPoetryBean.DataBean data = (AncientPoetryBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(AncientPoetryActivity.this, ShowHtmlViewAcitvity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("type", "ancientPoetry");
                intent.putExtra("mp3Url", data.getMp3Url());
                // The id is passed as a string, built by concatenation.
                intent.putExtra("id", "" + data.getId());
                StartActivityUtils.startActivity(intent);
            }
        });
        // Inflated against the RecyclerView's parent only for layout params; the adapter shows it
        // later as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.recycler_empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }

    @OnClick({R.id.img_back, R.id.linear1, R.id.linear2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.linear1:
                img1.setImageResource(R.drawable.icon_shouqi);
                // The first-level list is fetched once and then reused from cat1List; the fetch
                // callback opens the popup itself.
                if (cat1List.size() == 0) {
                    getCat1List();
                } else {
                    phrasesPopu.setData(cat1List, 0);
                    phrasesPopu.showPopupWindow(linear1);

                }

                break;
            case R.id.linear2:
                // The second level needs a chosen first-level category, because its list is
                // requested with cat1.
                if (StringUtils.isEmpty(cat1)) {
                    ToastUtils.showShort("请先选择类型");
                    return;
                }
                if (cat1.equals("类型") || StringUtils.isEmpty(cat1)) {
                    return;
                }
                img2.setImageResource(R.drawable.icon_shouqi);
                // The cached second-level list is reused only while the first bar still shows the
                // current cat1 and the list is not empty; otherwise it is fetched again.
                if (text1.getText().toString().equals(cat1) && cat2List.size() > 0) {
                    phrasesPopu.setData(cat2List, 1);
                    phrasesPopu.showPopupWindow(linear2);
                } else {
                    getCat2ListByCat1();
                }

                break;
        }
    }
}
