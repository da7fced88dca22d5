/*
 * Shows one category of the user's saved favorites in a pull-to-refresh list, built lazily from a
 * serialized category bean passed in the fragment arguments. onLazyInitView wires the
 * RecyclerView, the empty view and the refresh listener, then calls onLoad, whose callback either
 * replaces or appends the adapter data depending on the isRefresh flag. Tapping a formula item
 * downloads its image, converts it and caches the bitmap before opening the print preview; any
 * other item opens an HTML detail screen. A child-view tap on a row cancels that favorite on the
 * server and removes it locally once the request succeeds.
 */
package com.renreno.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Beans.FavoritesInfosBean;
import com.Beans.FavoritesListBean;
import com.DraraLix.CancelFavoritesRequest;
import com.DraraLix.MyFavoritesInfoRequest;
import com.Utils.Code;
import com.Utils.EventBusUtils;
import com.Utils.GlideEngine;
import com.Utils.ImageDisposeUtil;
import com.Utils.StartActivityUtils;
import com.activity.PrintPreviewActivity;
import com.activity.ShowHtmlViewAcitvity;
import com.base.BaseFragment;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renreno.adapter.FavoritesInfoAdapter;
import com.fenretia.smartprint.R;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Category bean read back from the arguments in onLazyInitView; its type is the only key
     * onLoad sends to the favorites request.
     */
    private FavoritesListBean.DataBean data;
    private String type = "";
    /**
     * Reset to 0 by onRefresh and incremented by the load-more listener.
     */
    private int pageIndex = 0;
    /**
     * True while a load-more request is pending, so onLoad's callbacks append rather than replace;
     * false for a full reload. Both callbacks reset it to false after handling the response.
     */
    private boolean isRefresh = false;
    private FavoritesInfoAdapter infoAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private View notDataView;
    /**
     * Reused title list for the print preview; it is cleared before each formula tap, so it always
     * holds exactly one entry when sent.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    /**
     * Page type for the HTML screen; reset to empty on every item click, so a favorite type
     * outside the three known codes is sent as an empty string.
     */
    private String stringType = "";

    /**
     * Stores the category bean under the "data" key that onLazyInitView reads, so the fragment
     * must be created through this factory for its arguments to hold the bean.
     */
    public static FavoritesFragment newInstance(FavoritesListBean.DataBean data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        FavoritesFragment fragment = new FavoritesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Fills recyclerView and refresh; this must happen before onLazyInitView touches them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        data = (FavoritesListBean.DataBean) getArguments().getSerializable("data");
        type = data.getType();
        GlideEngine glideEngine = new GlideEngine(getActivity());
        infoAdapter = new FavoritesInfoAdapter(glideEngine);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(infoAdapter);

        // Inflated against the list's parent for layout params but not attached; it appears only
        // when onLoad hands it to the adapter as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.recycler_empty_view, (ViewGroup) recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries as a full reload from the first page.
                onRefresh();
            }
        });
        refresh.setOnRefreshListener(this);
        // The first load runs with isRefresh false, so its result replaces the adapter data.
        onLoad();
        onItemClick();
    }

    private void onLoadMore() {
        infoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                isRefresh = true;
                onLoad();
            }
        }, recyclerView);
    }

    public void onLoad() {
        MyFavoritesInfoRequest.httpRequest(type,new MyFavoritesInfoRequest.CallBackListener() {
            @Override
            public void onSuccess(FavoritesInfosBean bean) {
                // A full reload stops the spinner and replaces the list; a load-more appends its
                // page to the rows already shown.
                if (!isRefresh) {
                    //重新获取数据
                    refresh.setRefreshing(false);
                    infoAdapter.setNewData(bean.getData());
                }else {
                    //获取更多数据
                    infoAdapter.addData(bean.getData());
                }

                //判断当前页数据是否小于一页的数据 如果小于则视为已加载完成
                if (bean.getData().size() < 10) {
                    infoAdapter.loadMoreEnd(true);
                } else {
                    //数据正常加载完成
                    infoAdapter.loadMoreComplete();
                }
                isRefresh = false;
                infoAdapter.setEnableLoadMore(true);
                // The empty view is set only when no rows remain after this response, whether it
                // was a reload or an append.
                if (infoAdapter.getData().size() == 0) {
                        infoAdapter.setEmptyView(notDataView);
                }
                dimessDialog();
            }

            @Override
            public void onError() {
                // A failed load-more marks the footer as failed; a failed reload just stops the
                // spinner. Rows already shown are kept in both cases.
                if (isRefresh) {
                    infoAdapter.loadMoreFail();
                } else {
                    refresh.setRefreshing(false);
                }
                isRefresh = false;
                if (infoAdapter.getData().size() == 0) {
                        infoAdapter.setEmptyView(notDataView);
                }
                dimessDialog();
            }
        });
    }

    public void onItemClick() {
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list directly, so it matches the row as
                // bound.
                FavoritesInfosBean.DataBean bean = (FavoritesInfosBean.DataBean)adapter.getData().get(position);
                stringType = "";
                if (bean.getType().equals(Code.FORMULA_TYPE)){
                    typeList.clear();
                    typeList.add("公式");
                    // Glide loads asynchronously, and the preview opens only from onResourceReady,
                    // so nothing opens if the image never arrives.
                    Glide.with(getActivity())
                            .asBitmap()
                            .load(bean.getImageUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    // The image is passed through printText and then toGray, and
                                    // it is this converted bitmap that gets cached, not the raw
                                    // download.
                                    Bitmap bp = ImageDisposeUtil.toGray(ImageDisposeUtil.printText(bitmap));
                                    // The cache key is the one the preview reads for a formula.
                                    CacheDoubleUtils.getInstance().put(Code.FORMULA, bp);
                                    Intent intent = new Intent(getActivity(), PrintPreviewActivity.class);
                                    intent.putExtra("type", Code.FORMULA);
                                    intent.putExtra("titleList", typeList);
                                    intent.putExtra(Code.PICURL, bean.getImageUrl());
                                    intent.putExtra(Code.ACTIVITY_NAME, Code.FORMULA);
                                    StartActivityUtils.startActivity(intent);
                                }
                            });
                }else {
                    // Maps the favorite's type code to the page type the HTML screen receives.
                    if (bean.getType().equals(Code.CHINESE_TYPE)){
                        stringType = "ChineseArticle";
                    }else if (bean.getType().equals(Code.ENGLISH_TYPE)){
                        stringType = "EnglishArticle";
                    }else if (bean.getType().equals(Code.CHINESE_DICTIONARY_TYPE)){
                        stringType = "schoolbag";
                    }
                    Intent intent = new Intent(getActivity(), ShowHtmlViewAcitvity.class);
                    intent.putExtra("title", "详情");
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("type", stringType);
                    intent.putExtra(Code.TITLE,bean.getTitle());
                    intent.putExtra(Code.CONTENT,bean.getContent());
                    intent.putExtra(Code.FAVORITESTYPE,bean.getType());
                    // Non-formula favorites carry no image, so the URL extra is sent empty.
                    intent.putExtra(Code.IMAGEURL,"");
                    StartActivityUtils.startActivity(intent);
                }
            }
        });
        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<FavoritesInfosBean.DataBean> datas = adapter.getData();
                FavoritesInfosBean.DataBean bean = datas.get(position);
                // The request is keyed by both the favorite's id and its type.
                CancelFavoritesRequest.httpRequest(bean.getId(),bean.getType(), new CancelFavoritesRequest.CallBackListener() {
                    @Override
                    public void onSuccess() {
                        // After the server confirms, the flag stored under "fav" + type + id is
                        // set to false. For example, type "3" with id 42 gives the key "fav342".
                        // Other screens are then told through the "cancel_favorites" event.
                        SPUtils.getInstance().put("fav"+bean.getType()+bean.getId(),false);
                        EventBusUtils.getInstance().post("cancel_favorites");
                        // Removing by object rather than by position stays correct even if the
                        // list shifted while the request was in flight.
                        adapter.getData().remove(bean);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Handles both the pull gesture and the empty-view tap: it clears the load-more flag and
     * restarts from page 0, so onLoad replaces the list.
     */
    @Override
    public void onRefresh() {
        isRefresh = false;
        pageIndex = 0;
        onLoad();
    }
}
