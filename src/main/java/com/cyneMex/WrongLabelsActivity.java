/*
 * Lets the user pick one importance level, one error cause and one error source for a wrong-answer
 * item, then posts the picks as an event and closes. onCreate sets up three three-column grids
 * over the shared option lists, preselects the labels passed in the "wrongLabelList" extra,
 * registers click handlers and then calls loadData to fetch the options from the server. The
 * header toggle in onViewClicked switches between picking mode (header text "编辑"), where a
 * trailing "自定义" entry opens an add dialog, and editing mode, where that entry is removed.
 * customreason and customSource hold the user-added labels as comma-joined strings, shared by
 * loading, adding, deleting and editing mode.
 */
package com.cyneMex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.GetTagTitleBean;
import com.DraraLix.AddTagTitleRequest;
import com.DraraLix.DelTagTitleRequest;
import com.DraraLix.GetTagTitleListRequest;
import com.Utils.DialogUtils;
import com.Utils.EventBusUtils;
import com.adapter.WrongLabelsAdapter;
import com.base.BaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WrongLabelsActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.importantRecycler)
    RecyclerView importantRecycler;
    @BindView(R.id.causeRecycler)
    RecyclerView causeRecycler;
    @BindView(R.id.sourceRecycler)
    RecyclerView sourceRecycler;
    @BindView(R.id.btn_ok)
    Button btnOk;

    //重要程度
    private WrongLabelsAdapter importantAdapter;
    //错误原因
    private WrongLabelsAdapter causeAdapter;
    //错题来源
    private WrongLabelsAdapter sourceAdapter;
    /**
     * Labels already attached to the item. They drive the adapters' preselection and, once options
     * load, seed the three pick fields.
     */
    private ArrayList<String> list;

    /**
     * Never reassigned, only changed in place, and each change is followed by notifyDataSetChanged
     * on the matching adapter.
     */
    private List<String> importantList=new ArrayList<>();
    private List<String> causeList=new ArrayList<>();
    private List<String> sourceList=new ArrayList<>();

    /**
     * Current pick per group, sent as-is by btn_ok. The first two stay null until a load match or
     * a tap sets them. An empty string means the user tapped the current pick to clear it.
     */
    private String importantSelect;
    private String causeSelect;
    private String sourceSelect="";
    /**
     * Comma-joined user-added labels per group, taken from the server, extended by AddTagTitle,
     * shrunk by delTagTitle and shown by the adapters in editing mode.
     */
    private String customreason="";
    private String customSource="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_labels);
        ButterKnife.bind(this);
        list = getIntent().getStringArrayListExtra("wrongLabelList");
        tvBaseTitle.setText("设置标签");
        tvRight.setText("编辑");
        importantRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        causeRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        sourceRecycler.setLayoutManager(new GridLayoutManager(this, 3));

        //禁止嵌套滑动
        importantRecycler.setNestedScrollingEnabled(false);
        causeRecycler.setNestedScrollingEnabled(false);
        sourceRecycler.setNestedScrollingEnabled(false);

        importantAdapter = new WrongLabelsAdapter(importantList);
        causeAdapter = new WrongLabelsAdapter(causeList);
        sourceAdapter = new WrongLabelsAdapter(sourceList);
        importantRecycler.setAdapter(importantAdapter);
        causeRecycler.setAdapter(causeAdapter);
        sourceRecycler.setAdapter(sourceAdapter);
        // The lists are still empty at this point, so only the preselected labels are known until
        // loadData fills the options.
        importantAdapter.selectList(list);
        causeAdapter.selectList(list);
        sourceAdapter.selectList(list);
        onItemClick();
        // Runs after the listeners are set, so taps on rows that arrive later are already handled.
        loadData();
    }

    private void loadData() {
        GetTagTitleListRequest.httpRequest(new GetTagTitleListRequest.CallBackListener() {
            @Override
            public void onSuccess(GetTagTitleBean data) {
                // Each server field is split on commas, e.g. "高,中,低" gives three options. An empty
                // custom field gives one empty entry, which the custom loops below skip.
                String[] mastery = data.getMastery().split(",");
                String[] reasonsForErrors = data.getReasonsForErrors().split(",");
                String[] sourcesOfErrors = data.getSourcesOfErrors().split(",");
                String[] reasons = data.getDefaultReasons().split(",");
                String[] sources = data.getDefaultSources().split(",");
                customreason=data.getReasonsForErrors();
                customSource=data.getSourcesOfErrors();
                // Each option is checked against the incoming labels. A later match overwrites an
                // earlier one, so the last matching option in a group becomes the pick.
                for (String s : mastery) {
                    importantList.add(s);
                    if (list.contains(s)) {
                        importantSelect=s;
                    }
                }
                // Default reasons come before the user-added ones, and this order is the order
                // shown in the grid.
                for (String s : reasons) {
                    causeList.add(s);
                    if (list.contains(s)) {
                        causeSelect=s;
                    }
                }
                for (String s : reasonsForErrors) {
                    if(!StringUtils.isEmpty(s)){
                        causeList.add(s);
                        if (list.contains(s)) {
                            causeSelect=s;
                        }
                    }
                }
                for (String s : sources) {
                    sourceList.add(s);
                    if (list.contains(s)) {
                        sourceSelect=s;
                    }
                }
                for (String s : sourcesOfErrors) {
                    if(!StringUtils.isEmpty(s)){
                        sourceList.add(s);
                        if (list.contains(s)) {
                            sourceSelect=s;
                        }
                    }
                }
                // The "自定义" entry must stay last. The click handlers treat it as the add button
                // only at the final position, and AddTagTitle inserts new labels just before it.
                causeList.add("自定义");
                sourceList.add("自定义");
                importantAdapter.notifyDataSetChanged();
                causeAdapter.notifyDataSetChanged();
                sourceAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onItemClick() {
        importantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item:
                        // Selection works only in picking mode. Tapping the current pick clears it
                        // to "", tapping another label replaces it, so each group holds at most
                        // one pick.
                        if (tvRight.getText().toString().equals("编辑")) {
                            String text = ((TextView) view).getText().toString();
                            if(text.equals(importantSelect)){
                                importantSelect = "";
                            }else {
                                importantSelect = text;
                            }
                            importantAdapter.selectItem(importantSelect);
                            importantAdapter.notifyDataSetChanged();
                            LogUtils.e(importantSelect);
                            break;
                        }
                        break;
                }
            }
        });

        causeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_del:
                        // The label is read from the adapter at the tapped position and deleted
                        // under tag type "2", the type used for causes.
                        String label = (String) adapter.getData().get(position);
                        delTagTitle("2", label);
                        break;
                    case R.id.item:
                        if (tvRight.getText().toString().equals("编辑")) {
                            // Only the final "自定义" opens the add dialog. The return skips the
                            // selection toggle, so the add entry never becomes the pick.
                            if (causeList.get(position).equals("自定义")) {
                                if (position == causeList.size() - 1) {
                                    AddTagTitle("新建错误原因", "2", causeList);
                                    return;
                                }
                            }
                            String text = ((TextView) view).getText().toString();
                            if(text.equals(causeSelect)){
                                causeSelect = "";
                            }else {
                                causeSelect = text;
                            }
                            causeAdapter.selectItem(causeSelect);
                            causeAdapter.notifyDataSetChanged();
                            LogUtils.e(causeSelect);
                        }
                        break;
                }
            }
        });

        sourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_del:
                        String label = (String) adapter.getData().get(position);
                        // Tag type "3" marks error sources, both here and in AddTagTitle and
                        // delTagTitle.
                        delTagTitle("3", label);
                        break;
                    case R.id.item:
                        if (tvRight.getText().toString().equals("编辑")) {
                            // Same rule as causes: only the last "自定义" entry opens the dialog, and
                            // the return leaves sourceSelect unchanged.
                            if (sourceList.get(position).equals("自定义")) {
                                if (position == sourceList.size() - 1) {
                                    AddTagTitle("新建错题来源", "3", sourceList);
                                    return;
                                }
                            }
                            String text = ((TextView) view).getText().toString();
                            if(text.equals(sourceSelect)){
                                sourceSelect = "";
                            }else {
                                sourceSelect = text;
                            }
                            sourceAdapter.selectItem(sourceSelect);
                            sourceAdapter.notifyDataSetChanged();
                            LogUtils.e(sourceSelect);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Shows a text-input dialog with an input counter of 8. Text already in lableList, including
     * "自定义" itself, only gets a toast. Otherwise the server add runs first, and only on success is
     * the label inserted at size-1. For example, ["A","B","自定义"] plus "C" becomes
     * ["A","B","C","自定义"], so the add entry stays last. Tag type "2" or "3" also appends the label
     * to the matching comma-joined custom string.
     */
    private void AddTagTitle(String title, String tagType, List<String> lableList) {
        DialogUtils.showDialog(title, "请输入内容", new DialogUtils.DialogCallBack() {
            @Override
            public void positiveClick(String btnText) {
                if (!lableList.contains(btnText)) {
                    AddTagTitleRequest.httpRequest(tagType, btnText, new AddTagTitleRequest.CallBackListener() {
                        @Override
                        public void onSuccess() {
                            lableList.add(lableList.size() - 1, btnText);
                            if (tagType.equals("1")) {
                                importantAdapter.notifyDataSetChanged();
                            } else if (tagType.equals("2")) {
                                customreason=customreason+","+btnText;
                                causeAdapter.notifyDataSetChanged();
                            } else if (tagType.equals("3")) {
                                customSource=customSource+","+btnText;
                                sourceAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort("该标签已经存在，请重新输入。");
                }
            }

            @Override
            public void negativeClick() {

            }
        }).setInputCounter(8).show(getSupportFragmentManager());
    }

    /**
     * Matches whole comma-separated entries only, so a label that is part of a longer label is
     * kept. An empty input returns an empty string.
     */
    private static String withoutLabel(String labels, String label) {
        List<String> kept = new ArrayList<>(Arrays.asList(labels.split(",")));
        kept.removeAll(Collections.singletonList(label));
        return TextUtils.join(",", kept);
    }

    /**
     * Asks for confirmation in a dialog with a red title, then deletes on the server. The shared
     * list and custom string change only after the server reports success.
     */
    private void delTagTitle(String tagType, String content) {
        DialogUtils.showTow("删除", "是否删除该标签", new DialogUtils.DialogCallBack() {
            @Override
            public void positiveClick(String btnText) {
                DelTagTitleRequest.httpRequest(tagType, content, new DelTagTitleRequest.CallBackListener() {
                    @Override
                    public void onSuccess() {
                        if (tagType.equals("1")) {
                            importantAdapter.notifyDataSetChanged();
                        } else if (tagType.equals("2")) {
                            // Removes each entry equal to the label, e.g. "a,bc,b" with content "b"
                            // becomes "a,bc". The list then drops its first equal entry.
                            customreason=withoutLabel(customreason,content);
                            // remove(Object) drops only the first equal entry, unlike
                            // withoutLabel, which drops every equal entry.
                            causeList.remove(content);
                            causeAdapter.notifyDataSetChanged();

                        } else if (tagType.equals("3")) {
                            customSource=withoutLabel(customSource,content);
                            sourceList.remove(content);
                            sourceAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void negativeClick() {

            }
        }).setTitleColor(getResources().getColor(R.color.FF3B30)).show(getSupportFragmentManager());
    }

    @OnClick({R.id.img_back, R.id.change_facility, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The header toggle. The visible text decides the mode, and the same check gates the
            // item taps above.
            case R.id.change_facility:
                if (tvRight.getText().equals("编辑")) {
                    tvRight.setText("完成");
                    btnOk.setVisibility(View.GONE);
                    // Entering editing mode removes the last entry, which is the "自定义" added at
                    // load or on the previous exit. The size guards keep an empty list from
                    // failing before the server data arrives.
                    if (causeList.size() > 0) {
                        causeList.remove(causeList.size() - 1);
                        causeAdapter.setCustomLabel(customreason);
                    }
                    if (sourceList.size() > 0) {
                        sourceList.remove(sourceList.size() - 1);
                        sourceAdapter.setCustomLabel(customSource);
                    }
                    // Only the adapters' highlights are reset. causeSelect, sourceSelect and
                    // importantSelect keep their values.
                    causeAdapter.selectItem("");
                    sourceAdapter.selectItem("");
                    importantAdapter.selectList(null);
                    causeAdapter.selectList(null);
                    sourceAdapter.selectList(null);

                } else {
                    // Leaving editing mode adds "自定义" back at the end, clears the custom-label
                    // display and restores the incoming preselection.
                    tvRight.setText("编辑");
                    causeList.add("自定义");
                    sourceList.add("自定义");
                    btnOk.setVisibility(View.VISIBLE);
                    causeAdapter.setCustomLabel("");
                    sourceAdapter.setCustomLabel("");
                    importantAdapter.selectList(list);
                    causeAdapter.selectList(list);
                    sourceAdapter.selectList(list);

                }
                causeAdapter.notifyDataSetChanged();
                sourceAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_ok:
                // The map goes out under the "wrongLabels" key, one entry per group. Values are
                // null for a group never picked and "" for a pick the user cleared.
                HashMap<String,String> map=new HashMap<>();
                map.put("sourcesOfErrors",sourceSelect);
                map.put("reasonsForErrors",causeSelect);
                map.put("importance",importantSelect);
                EventBusUtils.getInstance(this).post("wrongLabels",map);
                finish();
                break;
        }
    }


}
