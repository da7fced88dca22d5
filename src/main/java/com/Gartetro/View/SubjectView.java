/*
 * Lets the user pick a course name from a four-column grid, switching between five tab views that
 * each show one list: four fixed lists filled in setData and one custom list read from the stored
 * CUSTOM_CLASS string. Tapping a name stores it in selectItem, highlights it through the adapter
 * and posts it on the event bus under "TimeTable_Item". hasSelectItem remembers which tab the pick
 * came from, so a tab restores the highlight only if the pick came from it. The custom list also
 * handles adding, through the addItemListener callback and refreshAdapter, and deleting, which
 * updates both the list and the stored string.
 */
package com.Gartetro.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Gartetro.adapter.SubjectTimetableAdapter;
import com.Utils.Code;
import com.Utils.EventBusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;

public class SubjectView extends ConstraintLayout {

    private RecyclerView mRecyclerVeiw;
    private SubjectTimetableAdapter mAdapter;
    private Context mContext;
    /**
     * Tab views; exactly one is selected at a time, and it decides which of the lists below the
     * adapter shows.
     */
    private TextView mTvXiaoXue,mTvChuZhong,mTvGaoZhong,mTvDaXue,mTvZiDingYi;
    private ArrayList<String> xiaoxueList = new ArrayList<>();
    private ArrayList<String> chuzhongList = new ArrayList<>();
    private ArrayList<String> gaozhongList = new ArrayList<>();
    private ArrayList<String> daxueList = new ArrayList<>();
    /**
     * Custom list; setData puts the "zdytj" placeholder at its start, followed by the stored
     * custom names.
     */
    private ArrayList<String> zdyList = new ArrayList<>();
    /**
     * Name last tapped in the grid; read by getSelectItem and reused when a tab restores its
     * highlight.
     */
    private String selectItem = "";
    /**
     * Label of the tab currently shown; starts at "小学" to match the first tab, which the
     * constructor selects.
     */
    private String selectLinear = "小学";
    /**
     * Holds the selectLinear value from the last real pick; tab switches compare it with the tab
     * text, and the long-press handler compares it with "自定义" before enabling delete mode.
     */
    private String hasSelectItem = "";//预选中的item

    /**
     * This constructor inflates nothing and leaves every field null; only the two-argument
     * constructor, used when the view comes from XML, builds the layout and wires the listeners.
     */
    public SubjectView(Context context) {
        super(context);
    }

    public SubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.timetable_subject_view,this);
        mContext = context;
        // Fills the lists before the adapter is handed xiaoxueList below.
        setData();
        mRecyclerVeiw = findViewById(R.id.recyclerView);
        mTvXiaoXue = findViewById(R.id.tv_xiaoxue);
        mTvChuZhong = findViewById(R.id.tv_chuzhong);
        mTvGaoZhong = findViewById(R.id.tv_gaozhong);
        mTvDaXue = findViewById(R.id.tv_daxue);
        mTvZiDingYi = findViewById(R.id.tv_zidingyi);
        // Matches the initial selectLinear and the list the adapter shows first.
        mTvXiaoXue.setSelected(true);
        mRecyclerVeiw.setLayoutManager(new GridLayoutManager(mContext,4));
        mAdapter = new SubjectTimetableAdapter();
        mRecyclerVeiw.setAdapter(mAdapter);
        mAdapter.setNewData(xiaoxueList);
        // Listeners are attached last, after mAdapter and every tab view exist, because both
        // methods use them.
        onClick();
        onItemClick();
    }


    /**
     * Dispatches taps on a cell's child views by id: the add cell, either delete icon, or the cell
     * body. A long press on a cell body can also turn delete mode on.
     */
    private void onItemClick() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.add_item://自定义添加view
                        // Expects a listener already set through setmCallBackListener, since the
                        // field is used without a check.
                        mCallBackListener.addItem();
                        break;
                    case R.id.img_del1://删除item
                    case R.id.img_del:
                        // The position is used as an index into zdyList, whichever list the
                        // adapter currently holds.
                        String item = zdyList.get(position);
                        // String.replace removes every occurrence of the name from the
                        // comma-separated stored value and leaves its comma behind; setData skips
                        // the resulting empty pieces on the next load, e.g. "a,b" minus "a"
                        // becomes ",b" and loads as the placeholder plus "b".
                        String replaceItem = SPUtils.getInstance().getString(Code.CUSTOM_CLASS).replace(item,"");
                        SPUtils.getInstance().put(Code.CUSTOM_CLASS,replaceItem);
                        zdyList.remove(position);

                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.item:
                        // Read from the adapter's current data, so the name comes from whichever
                        // tab list is showing.
                        selectItem = (String) adapter.getData().get(position);
                        // selectItem now holds "zdytj"; this branch only turns delete mode off and
                        // does not highlight, post or update hasSelectItem.
                        if ("zdytj".equals(selectItem)){
                            mAdapter.setDelete(false);
                        }else {
                            mAdapter.setsItem(selectItem);
                            EventBusUtils.getInstance().post("TimeTable_Item",selectItem);
                            // Records the tab of this pick, e.g. picking in the "初中" tab stores
                            // "初中", so only that tab restores the highlight later.
                            hasSelectItem = selectLinear;
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Delete mode turns on only if the last real pick came from the "自定义" tab,
                // whatever tab is shown now; long presses in any other case change nothing.
                if (hasSelectItem.equals("自定义")) {
                    if (view.getId() == R.id.item) {
                        mAdapter.setDelete(true);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Appends a new custom name in memory and shows zdyList; nothing is written to CUSTOM_CLASS
     * here, and the tabs' selected states are left unchanged.
     */
    public void refreshAdapter(String str){
        zdyList.add(str);
        mAdapter.setNewData(zdyList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Callback fired by a tap on the add cell.
     */
    public interface addItemListener{
        void addItem();
    }

    public addItemListener mCallBackListener;//添加自定义课程监听

    public addItemListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(addItemListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
    /**
     * Each tab listener selects only its own tab view, swaps the adapter's list and sets
     * selectLinear to its label.
     */
    public void onClick(){
        mTvXiaoXue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvXiaoXue.setSelected(true);
                mTvChuZhong.setSelected(false);
                mTvGaoZhong.setSelected(false);
                mTvDaXue.setSelected(false);
                mTvZiDingYi.setSelected(false);
                mAdapter.setNewData(xiaoxueList);
                // Switching to this list turns delete mode off.
                mAdapter.setDelete(false);
                // Restores the highlight only if the last pick came from this tab; e.g. after a
                // pick in "初中", opening this tab sets an empty highlight name.
                if (hasSelectItem.equals(mTvXiaoXue.getText().toString())){
                    mAdapter.setsItem(selectItem);
                }else {
                    mAdapter.setsItem("");
                }
                selectLinear = "小学";

            }
        });
        mTvChuZhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvXiaoXue.setSelected(false);
                mTvChuZhong.setSelected(true);
                mTvGaoZhong.setSelected(false);
                mTvDaXue.setSelected(false);
                mTvZiDingYi.setSelected(false);
                mAdapter.setNewData(chuzhongList);
                mAdapter.setDelete(false);
                if (hasSelectItem.equals(mTvChuZhong.getText().toString())){
                    mAdapter.setsItem(selectItem);
                }else {
                    mAdapter.setsItem("");
                }
                selectLinear = "初中";
            }
        });
        mTvGaoZhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvXiaoXue.setSelected(false);
                mTvChuZhong.setSelected(false);
                mTvGaoZhong.setSelected(true);
                mTvDaXue.setSelected(false);
                mTvZiDingYi.setSelected(false);
                mAdapter.setDelete(false);
                mAdapter.setNewData(gaozhongList);
                if (hasSelectItem.equals(mTvGaoZhong.getText().toString())){
                    mAdapter.setsItem(selectItem);
                }else {
                    mAdapter.setsItem("");
                }
                selectLinear = "高中";
            }
        });
        mTvDaXue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvXiaoXue.setSelected(false);
                mTvChuZhong.setSelected(false);
                mTvGaoZhong.setSelected(false);
                mTvDaXue.setSelected(true);
                mTvZiDingYi.setSelected(false);
                mAdapter.setNewData(daxueList);
                mAdapter.setDelete(false);
                if (hasSelectItem.equals(mTvDaXue.getText().toString())){
                    mAdapter.setsItem(selectItem);
                }else {
                    mAdapter.setsItem("");
                }
                selectLinear = "大学";
            }
        });
        mTvZiDingYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvXiaoXue.setSelected(false);
                mTvChuZhong.setSelected(false);
                mTvGaoZhong.setSelected(false);
                mTvDaXue.setSelected(false);
                mTvZiDingYi.setSelected(true);
                // Unlike the other tabs, this listener leaves delete mode as it was.
                mAdapter.setNewData(zdyList);
                if (hasSelectItem.equals(mTvZiDingYi.getText().toString())){
                    mAdapter.setsItem(selectItem);
                }else {
                    mAdapter.setsItem("");
                }
                selectLinear = "自定义";
            }
        });
    }

    /**
     * Returns the last tapped name, which is "zdytj" if the placeholder was tapped last.
     */
    public String getSelectItem() {
        return selectItem;
    }

    /**
     * Only replaces the stored name; the adapter highlight and hasSelectItem are not updated.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Fills the four fixed lists with literal names, then builds zdyList from the placeholder plus
     * the stored comma-separated custom names.
     */
    public void setData(){
        xiaoxueList.add("语文");
        xiaoxueList.add("数学");
        xiaoxueList.add("英语");
        xiaoxueList.add("体育");
        xiaoxueList.add("音乐");
        xiaoxueList.add("美术");
        xiaoxueList.add("自习");
        xiaoxueList.add("自然");
        xiaoxueList.add("品德与社会");
        xiaoxueList.add("科学");
        xiaoxueList.add("综合实践");
        xiaoxueList.add("信息技术");
        xiaoxueList.add("班会");

        chuzhongList.add("语文");
        chuzhongList.add("数学");
        chuzhongList.add("英语");
        chuzhongList.add("体育");
        chuzhongList.add("音乐");
        chuzhongList.add("美术");
        chuzhongList.add("自习");
        chuzhongList.add("生物");
        chuzhongList.add("历史");
        chuzhongList.add("地理");
        chuzhongList.add("物理");
        chuzhongList.add("化学");
        chuzhongList.add("思想品德");
        chuzhongList.add("信息技术");
        chuzhongList.add("班会");

        gaozhongList.add("语文");
        gaozhongList.add("数学");
        gaozhongList.add("英语");
        gaozhongList.add("体育");
        gaozhongList.add("音乐");
        gaozhongList.add("美术");
        gaozhongList.add("自习");
        gaozhongList.add("生物");
        gaozhongList.add("历史");
        gaozhongList.add("地理");
        gaozhongList.add("物理");
        gaozhongList.add("化学");
        gaozhongList.add("思想品德");
        gaozhongList.add("信息技术");
        gaozhongList.add("班会");

        daxueList.add("大学语文");
        daxueList.add("高等数学");
        daxueList.add("微积分");
        daxueList.add("概率论与数理统计");
        daxueList.add("体育");
        daxueList.add("马克思主义");
        daxueList.add("毛泽东思想");
        daxueList.add("思修");
        daxueList.add("中国近现代史纲要");
        daxueList.add("C语言");
        daxueList.add("大学英语");
        daxueList.add("线性代数");
        daxueList.add("计算机基础");
        daxueList.add("自习");
        daxueList.add("邓小平理论");
        // Splitting "a,,b" gives an empty middle piece, which the check below drops, so zdyList
        // becomes "zdytj", "a", "b".
        String [] strings = SPUtils.getInstance().getString(Code.CUSTOM_CLASS).split(",");
        // The placeholder is added before any stored name.
        zdyList.add("zdytj");
        for (String s : strings){
            if (!StringUtils.isEmpty(s)){
                zdyList.add(s);
            }

        }
    }

}
