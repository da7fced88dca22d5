/*
 * Shows one formula sub-category as a horizontal strip of third-level categories above a
 * refreshable list of formula entries. The factory method packs the second-level category, a
 * first-level bean and a selected position into the arguments, and onCreateView unpacks them and
 * builds the lists. getFormulaCat3 then loads the categories, selects the one at mSelectPos and
 * chains into getFormulaInfo, which fills the list. Tapping an entry caches a grayscale bitmap and
 * opens the print preview. The collect controls toggle a favourite on the server and mirror it in
 * SPUtils under "fav" + Code.FORMULA_TYPE + id.
 */
package com.soldetra.fragment;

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

import com.Beans.FormulaCat1Bean;
import com.Beans.FormulaCatBean;
import com.Beans.FormulaInfoBean;
import com.DraraLix.AddMyFavoritesRequest;
import com.DraraLix.CancelFavoritesRequest;
import com.DraraLix.getFormulaCat3Request;
import com.DraraLix.getFormulaInfoRequest;
import com.Utils.Code;
import com.Utils.GlideEngine;
import com.Utils.ImageDisposeUtil;
import com.Utils.StartActivityUtils;
import com.activity.PrintPreviewActivity;
import com.baidu.mobstat.StatService;
import com.base.BaseFragment;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldetra.adapter.FormulaDetailsCatAdapter;
import com.soldetra.adapter.FormulaInfoAdapter;
import com.fenretia.smartprint.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormulaDetailsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView_cat)
    RecyclerView recyclerViewCat;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Adapter for the third-level category strip; it is created in initView, which runs only when
     * firstBean is non-null, and every later use sits behind the same guard.
     */
    private FormulaDetailsCatAdapter adapter;
    private FormulaCat1Bean.DataBean firstBean;
    /**
     * cat2 comes from the "cat" argument and stays fixed; cat3 is the selected third-level
     * category and is replaced on each load or tap.
     */
    private String cat2 = "", cat3 = "";
    /**
     * Sent as the page of every info request; nothing here changes it from 0, so each load
     * replaces the whole list rather than appending.
     */
    private int pageIndex = 0;
    private FormulaInfoAdapter infoAdapter;
    private ArrayList<String> typeList = new ArrayList<>();

    /**
     * Packs everything onCreateView reads back into the arguments Bundle, which survives fragment
     * re-creation; selectPos is a decimal string later parsed with Integer.valueOf.
     */
    public static FormulaDetailsFragment newInstance(String cat, FormulaCat1Bean.DataBean firstBean,String selectPos) {
        Bundle bundle = new Bundle();
        bundle.putString("cat", cat);
        bundle.putSerializable("firstBean", firstBean);
        bundle.putString("selectPos", selectPos);
        FormulaDetailsFragment cultureDetailsFragment = new FormulaDetailsFragment();
        cultureDetailsFragment.setArguments(bundle);
        return cultureDetailsFragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading is skipped without a first-level bean, because both requests read its subject
        // and grade.
        if (firstBean != null) {
            getFormulaCat3();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_formula_details, container, false);
        ButterKnife.bind(this, view);
        cat2 = getArguments().getString("cat");
        firstBean = (FormulaCat1Bean.DataBean) getArguments().getSerializable("firstBean");
        mSelectPos = getArguments().getString("selectPos");
        // Resetting cat3 and pageIndex here makes a re-created view start unselected on the first
        // page.
        cat3 = "";
        pageIndex = 0;
        if (firstBean!=null) {
            initView();
        }

        return view;
    }

    private String mSelectPos;
    public void initView() {
        recyclerViewCat.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new FormulaDetailsCatAdapter();
        recyclerViewCat.setAdapter(adapter);

        GlideEngine glideEngine = new GlideEngine(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        infoAdapter = new FormulaInfoAdapter(glideEngine);
        recyclerView.setAdapter(infoAdapter);

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));
        onItemClick();

        // Cleared first so the list holds exactly one title even if initView runs again on a
        // re-created view.
        typeList.clear();
        typeList.add("公式");

    }

    public void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selected category is taken from the tapped row and highlighted before the
                // list for it is reloaded.
                FormulaCatBean.DataBean dataBean = (FormulaCatBean.DataBean) adapter.getData().get(position);
                cat3 = dataBean.getCat();
                FormulaDetailsFragment.this.adapter.selectItem(cat3);
                dataBean.setSelect(true);
                FormulaDetailsFragment.this.adapter.notifyDataSetChanged();

                getFormulaInfo();
            }
        });
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap sends an analytics event carrying the formula title, then loads the
                // full image as a Bitmap before opening the preview.
                ArrayList<FormulaInfoBean.DataBean> data = (ArrayList<FormulaInfoBean.DataBean>) adapter.getData();
                FormulaInfoBean.DataBean dataBean = data.get(position);
                Map<String, String> ks = new HashMap<>();
                ks.put("公式名称", dataBean.getkTitle());
                StatService.onEvent(getActivity(), "xwch02", "公式大全-公式详情", 1, ks);

                Glide.with(getActivity()).asBitmap().load(dataBean.getkImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The grayscale copy is written to the memory and disk caches the preview
                        // reads before the preview starts. Its key, Code.FORMULA, is the same
                        // value sent as "type" and activity name.
                        Bitmap bitmap = ImageDisposeUtil.toGray(resource);
                        CacheDoubleUtils.getInstance().put(Code.FORMULA, bitmap);

                        Intent intent = new Intent(getActivity(), PrintPreviewActivity.class);
                        intent.putExtra("type", Code.FORMULA);
                        intent.putExtra(Code.ACTIVITY_NAME, Code.FORMULA);
                        intent.putExtra(Code.PICURL, dataBean.getkImg());
                        intent.putExtra("titleList", typeList);
                        StartActivityUtils.startActivity(intent);
                    }
                });
            }
        });

        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FormulaInfoBean.DataBean dataBean = (FormulaInfoBean.DataBean) adapter.getData().get(position);
                // The image and the text of the collect control share one handler, and the current
                // favourite flag picks the request. For example, a flagged entry sends a cancel
                // and an unflagged one sends an add.
                switch (view.getId()) {
                    case R.id.img_collect:
                    case R.id.tv_collect:
                        if (dataBean.isFavorites()) {
                            cancelFavorites(dataBean);
                        } else {
                            AddMyFavorites(dataBean);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Time of the last getFormulaCat3 call, in milliseconds. It starts at 0, so the first call
     * always passes the 500 ms check.
     */
    private long time = 0l;
    /**
     * Drops calls that arrive within 500 ms of the previous one. time is updated even when a call
     * is skipped, so calls at 1000, 1300 and 1700 ms send only the first request: the gaps are 300
     * and 400 ms.
     */
    public void getFormulaCat3() {
        long currentTime = TimeUtils.getNowMills();
        long diff = currentTime - time;
        if (diff>500) {
            getFormulaCat3Request.httpRequest(firstBean.getSubject(), firstBean.getGrade(), cat2, new getFormulaCat3Request.CallBackListener() {
                @Override
                public void onSuccess(FormulaCatBean catBean, String msg) {
                    List<FormulaCatBean.DataBean> data = catBean.getData();
                    // mSelectPos is parsed as an index into the returned list, and the same index
                    // scrolls the strip, so the strip and the selection stay on the same item.
                    cat3 = data.get(Integer.valueOf(mSelectPos)).getCat();
                    adapter.setNewData(data);
                    adapter.selectItem(cat3);
                    recyclerViewCat.smoothScrollToPosition(Integer.valueOf(mSelectPos));
                    adapter.notifyDataSetChanged();

                    getFormulaInfo();
                }
            });
        }
        time = currentTime;

    }

    public void getFormulaInfo() {
        // Replaces the list with the entries for the current cat2 and cat3. The refresh spinner is
        // stopped only in the success callback.
        getFormulaInfoRequest.httpRequest(firstBean.getSubject(), firstBean.getGrade(), cat2, cat3, pageIndex, new getFormulaInfoRequest.CallBackListener() {
            @Override
            public void onSuccess(FormulaInfoBean infoBean, String msg) {

                // Each entry's favourite flag is taken from the local SPUtils record, replacing
                // whatever the server sent, so the flag shown is the one saved by the last
                // successful add or cancel on this device.
                for (FormulaInfoBean.DataBean dataBean : infoBean.getData()) {
                    boolean isFavorite = SPUtils.getInstance().getBoolean("fav" + Code.FORMULA_TYPE + dataBean.getId(), false);
                    dataBean.setFavorites(isFavorite);
                }
                infoAdapter.setNewData(infoBean.getData());
                infoAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });
    }

    public void AddMyFavorites(FormulaInfoBean.DataBean dataBean) {
        // The local record, the entry flag and the redraw change only in the success callback, so
        // a failed request leaves the collect control as it was.
        AddMyFavoritesRequest.httpRequest(Code.FORMULA_TYPE, dataBean.getId(), dataBean.getkTitle(), "", dataBean.getkImg(), com.Utils.TimeUtils.getNowTime(), new AddMyFavoritesRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                SPUtils.getInstance().put("fav" + Code.FORMULA_TYPE + dataBean.getId(), true);
                dataBean.setFavorites(true);
                infoAdapter.notifyDataSetChanged();
            }
        });
    }

    public void cancelFavorites(FormulaInfoBean.DataBean dataBean) {
        // Mirrors AddMyFavorites: on success the stored key is set to false and the entry is
        // redrawn.
        CancelFavoritesRequest.httpRequest(dataBean.getId(), Code.FORMULA_TYPE, new CancelFavoritesRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                SPUtils.getInstance().put("fav" + Code.FORMULA_TYPE + dataBean.getId(), false);
                dataBean.setFavorites(false);
                infoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        getFormulaInfo();
    }

    /**
     * Moves the selection to a new index by reloading the categories, so it is subject to the 500
     * ms check in getFormulaCat3.
     */
    public void updata(String currentPos) {
        mSelectPos = currentPos;
        getFormulaCat3();
    }

    /**
     * Returns the selected third-level category, or "" before the first load or tap has set one.
     */
    public String getCat3() {
        return cat3;
    }
}
