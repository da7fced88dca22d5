/*
 * Lets the user choose knowledge points from a tree that is loaded one level at a time: grades,
 * then subjects, then first-level points, then deeper points down to the leaves. Every node sits
 * in the one flat list shown by KnowledgePointAdapter. Tapping a node fetches its children through
 * UserKnowledgeListRequest, attaches them as sub-items and expands the node in place, while
 * tapping a leaf toggles whether it is chosen. Choices are held twice, as beans in pointList and
 * as titles in checkPoint, which the label list shows with a count; the two must change together.
 * The finishing click posts pointList under "knowledgePoint" and closes the screen.
 */
package com.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.FirstKnowledgeBean;
import com.Beans.GradeListBean;
import com.Beans.NextKnowledgeBean;
import com.Beans.SubjectsListBean;
import com.DraraLix.UserKnowledgeListRequest;
import com.Utils.EventBusUtils;
import com.adapter.KnowledgePointAdapter;
import com.adapter.KonwledgeLabelAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenretia.smartprint.R;

import java.util.ArrayList;
import java.util.List;

public class KnowledgePointActivity extends AppCompatActivity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.icon_add)
    ImageView iconAdd;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.points_recycler)
    RecyclerView pointsRecycler;
    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;
    @BindView(R.id.check_recycler)
    RecyclerView checkRecycler;
    private KnowledgePointAdapter adapter;
    /**
     * The adapter is built on this list, so the positions its callbacks pass back index straight
     * into it, as list.get(pos) does below.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Replaced in onCreate by the intent's "kidList"; holds the chosen points as beans.
     */
    private List<NextKnowledgeBean.DataBean> pointList = new ArrayList<>();
    private String wrongTitle;
    /**
     * Titles of the chosen points, added at the same time and in the same order as pointList, so
     * the label list's delete-by-position can use one index for both lists.
     */
    private List<String> checkPoint = new ArrayList<>();
    private KonwledgeLabelAdapter wrongLabelsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_point);
        ButterKnife.bind(this);
        // Passed to getGrades as the request argument for the top level.
        wrongTitle = getIntent().getStringExtra("wrongTitle");
        // Earlier picks come in as "kidList" and seed both selection lists; the count text is set
        // only when there is at least one pick.
        pointList = (List<NextKnowledgeBean.DataBean>) getIntent().getSerializableExtra("kidList");
        if (pointList.size() > 0) {
            for (NextKnowledgeBean.DataBean dataBean : pointList) {
                checkPoint.add(dataBean.getTitle());
            }
            tvCheckNum.setText(checkPoint.size() + "");
        }
        pointsRecycler.setHasFixedSize(true);
        pointsRecycler.setLayoutManager(new LinearLayoutManager(this));
        pointsRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new KnowledgePointAdapter(list);
        pointsRecycler.setAdapter(adapter);
        checkRecycler.setHasFixedSize(true);
        checkRecycler.setLayoutManager(new LinearLayoutManager(this));
        wrongLabelsAdapter = new KonwledgeLabelAdapter(checkPoint);
        checkRecycler.setAdapter(wrongLabelsAdapter);
        wrongLabelsAdapter.showDel(true);
        tvBaseTitle.setText("选择知识点");
        tvRight.setText("完成");
        // The change_facility button is hidden on this screen.
        changeFacility.setVisibility(View.GONE);
        onLoad();
    }

    private void onLoad() {
        // Loads the root level: grades are appended to the flat list and shown.
        UserKnowledgeListRequest.getGrades(wrongTitle, new UserKnowledgeListRequest.GradesCallBackListener() {
            @Override
            public void onSuccess(GradeListBean bean) {
                list.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        });
        // Listeners are set as soon as the request is issued, before its result arrives.
        onItemClick();
    }

    /**
     * item is the grade node at pos. Each subject is stamped with that grade because
     * getFirstKnowledge later needs both the grade and the subject.
     */
    public void getSubjects(GradeListBean.DataBean item, int pos) {
        UserKnowledgeListRequest.getSubjects(item.getGrade(), new UserKnowledgeListRequest.SubjectsCallBackListener() {
            @Override
            public void onSuccess(SubjectsListBean bean) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    SubjectsListBean.DataBean dataBean = bean.getData().get(i);
                    dataBean.setGrade(item.getGrade());
                    item.addSubItem(dataBean);
                }
                adapter.notifyDataSetChanged();
                // Opens the node at pos without animation so its new sub-items appear right below
                // it.
                adapter.expand(pos, false);

            }
        });
    }

    /**
     * Fetches the first-level points for one grade and subject pair, attaches them under the
     * subject node at pos and expands it.
     */
    public void getFirstKnowledge(SubjectsListBean.DataBean item, int pos) {
        UserKnowledgeListRequest.getFirstKnowledgePoint(item.getGrade(), item.getCatSubject(), new UserKnowledgeListRequest.FirstKnowledgeCallBackListener() {
            @Override
            public void onSuccess(FirstKnowledgeBean bean) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    FirstKnowledgeBean.DataBean dataBean = bean.getData().get(i);
                    item.addSubItem(dataBean);
                }
                adapter.notifyDataSetChanged();
                adapter.expand(pos, false);
            }
        });
    }

    /**
     * id :知识点id
     * pos：item的位置
     */
    public void getNextKnowLedge(int id, int pos, int level, int subPos) {
        // A child is marked selected when a chosen point has the same title, so reopening a branch
        // shows earlier picks. The parent at list[pos] may be either a first-level point or a
        // deeper point, and each child is added under whichever it is.
        UserKnowledgeListRequest.getNextKnowledgePoint(id, new UserKnowledgeListRequest.NextKnowledgeCallBackListener() {
            @Override
            public void onSuccess(NextKnowledgeBean bean) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    NextKnowledgeBean.DataBean dataBean = bean.getData().get(i);
                    for (NextKnowledgeBean.DataBean pointBean : pointList) {
                        if (TextUtils.equals(dataBean.getTitle(), pointBean.getTitle())) {
                            dataBean.setSelect(true);
                        }
                    }
                    MultiItemEntity t = list.get(pos);
                    if (t instanceof FirstKnowledgeBean.DataBean) {
                        ((FirstKnowledgeBean.DataBean) t).addSubItem(dataBean);
                    } else if (t instanceof NextKnowledgeBean.DataBean) {
                        ((NextKnowledgeBean.DataBean) t).addSubItem(dataBean);
                    }
                }
                adapter.notifyDataSetChanged();
                adapter.expand(pos, false);
                // The label list is refreshed as well, although it shares no data with this
                // request.
                wrongLabelsAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onItemClick() {
        // Plain item taps do nothing; nodes respond through the level callbacks below.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setmOnClickListenter(new KnowledgePointAdapter.onClickListenter() {
            @Override
            public void onLevel0(int pos) {
                // pos is the position of a grade node in the flat list.
                LogUtils.e(pos);
                GradeListBean.DataBean item = (GradeListBean.DataBean) list.get(pos);
                getSubjects(item, pos);
            }

            @Override
            public void onLevel1(int pos) {
                SubjectsListBean.DataBean dataBean = (SubjectsListBean.DataBean) list.get(pos);
                getFirstKnowledge(dataBean, pos);
            }

            @Override
            public void onLevel2(BaseViewHolder holder, int pos, String ss) {
                ImageView icon = holder.getView(R.id.img_round_icon);
                FirstKnowledgeBean.DataBean item = (FirstKnowledgeBean.DataBean) list.get(pos);
                // "0" marks a node that has children, which are then fetched; any other value
                // makes the node a leaf that is toggled here.
                if (item.getIsLastLevel().equals("0")) {
                    getNextKnowLedge(item.getId(), pos, 0, -1);
                } else {
                    // A first-level leaf is copied into a NextKnowledgeBean so that pointList
                    // holds only one bean type. The toggle follows the icon's selected state as
                    // currently drawn.
                    NextKnowledgeBean.DataBean dataBeans = new NextKnowledgeBean.DataBean();
                    dataBeans.setTitle(item.getTitle());
                    dataBeans.setId(item.getId());
                    dataBeans.setIsLastLevel(item.getIsLastLevel());
                    if (icon.isSelected()) {
                        dataBeans.setSelect(false);
                        item.setSelect(false);
                        checkPoint.remove(item.getTitle());
                        // The first bean with a matching title is removed. The break is needed
                        // because removing inside a for-each and then continuing would throw
                        // ConcurrentModificationException.
                        for (NextKnowledgeBean.DataBean bean : pointList) {
                            if (bean.getTitle().equals(item.getTitle())) {
                                pointList.remove(bean);
                                break;
                            }

                        }
                    } else {
                        dataBeans.setSelect(true);
                        item.setSelect(true);
                        pointList.add(dataBeans);
                        checkPoint.add(item.getTitle());
                    }
                    // The count and both lists are refreshed after every toggle, so the marks and
                    // labels stay in step.
                    tvCheckNum.setText(checkPoint.size() + "");
                    adapter.notifyDataSetChanged();
                    wrongLabelsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onLevel3(BaseViewHolder holder, int p, String isLast, int subP) {
                NextKnowledgeBean.DataBean item = (NextKnowledgeBean.DataBean) list.get(p);
                // Whether this node is a leaf comes from the adapter's isLast argument rather than
                // from the item itself.
                if (isLast.equals("0")) {
                    getNextKnowLedge(item.getId(), p, 1, subP);
                } else {
                    ImageView icon = holder.getView(R.id.img_round_icon);
                    if (icon.isSelected()) {
                        checkPoint.remove(item.getTitle());
                        item.setSelect(false);
                        for (NextKnowledgeBean.DataBean bean : pointList) {
                            if (bean.getTitle().equals(item.getTitle())) {
                                pointList.remove(bean);
                                break;
                            }

                        }
                    } else {
                        item.setSelect(true);
                        // A deeper node is added as it is, without the copy used at level 2.
                        pointList.add(item);
                        checkPoint.add(item.getTitle());
                    }
                    tvCheckNum.setText(checkPoint.size() + "");
                    adapter.notifyDataSetChanged();
                    wrongLabelsAdapter.notifyDataSetChanged();
                }
            }
        });
        wrongLabelsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position refers to the label list; because of the matching order, the same index
                // is used for checkPoint here and for pointList below.
                if (view.getId() == R.id.img_del) {
                    checkPoint.remove(position);
                    NextKnowledgeBean.DataBean dataBean = pointList.get(position);
                    // Searches the flat list by id to clear the removed point's mark, checking
                    // first-level nodes and deeper nodes, and stops at the first match.
                    for (int i = 0; i < list.size(); i++) {
                        MultiItemEntity multiItemEntity = list.get(i);
                        if (multiItemEntity instanceof FirstKnowledgeBean.DataBean) {
                            FirstKnowledgeBean.DataBean f = (FirstKnowledgeBean.DataBean) multiItemEntity;
                            if (dataBean.getId() == f.getId()) {
                                f.setSelect(false);
                                break;
                            }
                        }
                        // item type 3: last-level knowledge point
                        if (multiItemEntity.getItemType() == 3) {
                            NextKnowledgeBean.DataBean t = (NextKnowledgeBean.DataBean) multiItemEntity;
                            if (dataBean.getId() == t.getId()) {
                                t.setSelect(false);
                                break;
                            }
                        }

                    }
                    tvCheckNum.setText(checkPoint.size() + "");
                    // The bean is removed only after its id was read at the start of the search.
                    pointList.remove(position);
                    KnowledgePointActivity.this.adapter.notifyDataSetChanged();
                    wrongLabelsAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Handles the back arrow and the second bound id, which is given as a raw number.
     */
    @OnClick({R.id.img_back, 2131230858})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case 2131230858:
                // Copies the chosen beans into a List<Object> to post them, then closes the
                // screen.
                List<Object> list = new ArrayList<>();
                list.addAll(pointList);
                EventBusUtils.getInstance(KnowledgePointActivity.this).post("knowledgePoint", list);
                finish();
                break;
        }
    }
}
