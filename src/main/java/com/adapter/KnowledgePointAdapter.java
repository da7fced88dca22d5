/*
 * Binds a multi-level expandable tree of knowledge points in a RecyclerView, where each depth uses
 * its own view type, row layout and bean class. Rows at levels 0 to 3 show a title and either an
 * expand/collapse chevron or a round selection icon. A click on a row that has child rows toggles
 * them through the base adapter's expand and collapse. A click on a row with no child rows yet, or
 * on a leaf row, goes to the registered onClickListenter together with the row's current position.
 */
package com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.Beans.FirstKnowledgeBean;
import com.Beans.GradeListBean;
import com.Beans.NextKnowledgeBean;
import com.Beans.SubjectsListBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenretia.smartprint.R;

import java.util.List;

public class KnowledgePointAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type ids, one per tree depth; each item's getItemType must return one of these so that
     * convert casts it to the matching bean class.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    public static final int TYPE_LEVEL_4 = 4;
    public static final int TYPE_LEVEL_5 = 5;
    public static final int TYPE_LEVEL_6 = 6;
    /**
     * Must be set through setmOnClickListenter before the user can click a row that has no
     * sub-items or is a leaf, because the click handlers call it without a check.
     */
    public onClickListenter mOnClickListenter;

    /**
     * Registers one row layout per depth, so types 0 to 6 map to knowledgepoint_item1 to
     * knowledgepoint_item7.
     */
    public KnowledgePointAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.knowledgepoint_item1);
        addItemType(TYPE_LEVEL_1, R.layout.knowledgepoint_item2);
        addItemType(TYPE_LEVEL_2, R.layout.knowledgepoint_item3);
        addItemType(TYPE_LEVEL_3, R.layout.knowledgepoint_item4);
        addItemType(TYPE_LEVEL_4, R.layout.knowledgepoint_item5);
        addItemType(TYPE_LEVEL_5, R.layout.knowledgepoint_item6);
        addItemType(TYPE_LEVEL_6, R.layout.knowledgepoint_item7);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {

        // Dispatches on the holder's view type and casts the item to that depth's bean class, so a
        // mismatched type and bean throws ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                GradeListBean.DataBean lv0 = (GradeListBean.DataBean) item;
                helper.setText(R.id.tv_name1, lv0.getGrade());
                // The chevron is chosen from the item's expanded flag, so it flips on the rebind
                // that follows expand or collapse.
                helper.setImageResource(R.id.img_icon1, lv0.isExpanded() ? R.drawable.icon_shouqi : R.drawable.icon_zhankai);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not at bind time, because
                        // expanding or collapsing rows above shifts positions after this row was
                        // bound.
                        final int pos = helper.getAdapterPosition();
                        // With no sub-items yet the click is handed to the listener; otherwise it
                        // toggles the subtree open or closed in place.
                        if (!hasSubItems(lv0)) {
                            mOnClickListenter.onLevel0(pos);
                        } else {
                            if (lv0.isExpanded()) {
                                collapse(pos);
                            } else if (!lv0.isExpanded()) {
                                expand(pos);
                            }
                        }

                    }
                });

                break;
            case TYPE_LEVEL_1:
                SubjectsListBean.DataBean lv1 = (SubjectsListBean.DataBean) item;
                helper.setText(R.id.tv_name2, lv1.getCatSubject());
                helper.setImageResource(R.id.img_icon2, lv1.isExpanded() ? R.drawable.icon_shouqi : R.drawable.icon_zhankai);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int pos = helper.getAdapterPosition();
                        if (!hasSubItems(lv1)) {
                            mOnClickListenter.onLevel1(pos);
                        } else {
                            if (lv1.isExpanded()) {
                                collapse(pos);
                            } else if (!lv1.isExpanded()) {
                                expand(pos);
                            }
                        }
                    }
                });
                break;
            case TYPE_LEVEL_2:
                final FirstKnowledgeBean.DataBean lv2 = (FirstKnowledgeBean.DataBean) item;
                helper.setText(R.id.tv_name3, lv2.getTitle());
                // The round icon's selected state mirrors the bean's isSelect flag, so changing
                // the flag needs a rebind to show.
                if (lv2.isSelect()) {
                    helper.getView(R.id.img_round_icon).setSelected(true);
                } else {
                    helper.getView(R.id.img_round_icon).setSelected(false);
                }
                // An isLastLevel of "0" marks a row that can expand: it shows the chevron and
                // hides the selector, and any other value is a leaf showing the selector.
                // isLastLevel must not be null, or equals throws here and in the click handler.
                if (lv2.getIsLastLevel().equals("0")) {
                    helper.setVisible(R.id.img_round_icon, false);
                    helper.setVisible(R.id.img_icon3, true);
                    helper.setImageResource(R.id.img_icon3, lv2.isExpanded() ? R.drawable.icon_shouqi : R.drawable.icon_zhankai);
                } else {
                    helper.setVisible(R.id.img_round_icon, true);
                    helper.setVisible(R.id.img_icon3, false);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int pos = helper.getAdapterPosition();
                        // The same "0" test is repeated at click time so the branch follows the
                        // bean's current value, not the one seen at bind time.
                        if (lv2.getIsLastLevel().equals("0")) {
                            if (!hasSubItems(lv2)) {
                                mOnClickListenter.onLevel2(helper, pos, lv2.getIsLastLevel());
                            } else {
                                if (lv2.isExpanded()) {
                                    collapse(pos);
                                } else if (!lv2.isExpanded()) {
                                    expand(pos);
                                }
                            }
                        } else {
                            // Leaf rows always go to the listener, which receives the holder so it
                            // can change the row's selector directly.
                            mOnClickListenter.onLevel2(helper, pos, lv2.getIsLastLevel());
                        }

                    }
                });
                break;
            case TYPE_LEVEL_3:
                // Level-3 rows are bound by loadData with type 0, which is passed back to the
                // listener's onLevel3.
                loadData(helper, item, 0);
                break;
        }
    }

    /**
     * Binds a level-3 row the same way as level 2, but with its own view ids, and forwards the
     * given type to onLevel3 so the listener can tell callers of this binder apart.
     */
    private void loadData(BaseViewHolder helper, MultiItemEntity item, final int type) {
        final NextKnowledgeBean.DataBean lv3 = (NextKnowledgeBean.DataBean) item;
        helper.setText(R.id.tv_name4, lv3.getTitle());
        if (lv3.isSelect()) {
            helper.getView(R.id.img_round_icon).setSelected(true);
        } else {
            helper.getView(R.id.img_round_icon).setSelected(false);
        }
        if (lv3.getIsLastLevel().equals("0")) {
            helper.setVisible(R.id.img_round_icon, false);
            helper.setVisible(R.id.img_icon4, true);
            helper.setImageResource(R.id.img_icon4, lv3.isExpanded() ? R.drawable.icon_shouqi : R.drawable.icon_zhankai);
        } else {
            helper.setVisible(R.id.img_round_icon, true);
            helper.setVisible(R.id.img_icon4, false);
            // Leaf rows indent the selector by a 44dp left margin, which is about 88px on a
            // density-2 screen, so the icon sits under the parent's text.
            ImageView img_round_icon = helper.getView(R.id.img_round_icon);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img_round_icon.getLayoutParams();
            lp.setMargins(ConvertUtils.dp2px(44), 0, 0, 0);
            img_round_icon.setLayoutParams(lp);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int pos = helper.getAdapterPosition();
                // Logs the row's view type on every click.
                LogUtils.e(helper.getItemViewType());
                if (lv3.getIsLastLevel().equals("0")) {
                    if (!hasSubItems(lv3)) {
                        mOnClickListenter.onLevel3(helper, pos, lv3.getIsLastLevel(), type);
                    } else {
                        if (lv3.isExpanded()) {
                            collapse(pos);
                        } else if (!lv3.isExpanded()) {
                            expand(pos);
                        }
                    }
                } else {
                    mOnClickListenter.onLevel3(helper, pos, lv3.getIsLastLevel(), type);
                }

            }
        });
    }

    public onClickListenter getmOnClickListenter() {
        return mOnClickListenter;
    }

    public void setmOnClickListenter(onClickListenter mOnClickListenter) {
        this.mOnClickListenter = mOnClickListenter;
    }

    /**
     * Callback for clicks that the adapter does not handle itself: levels 0 and 1 pass only the
     * position, and levels 2 and 3 also pass the holder and the isLastLevel string.
     */
    public interface onClickListenter {
        void onLevel0(int pos);

        void onLevel1(int pos);

        void onLevel2(BaseViewHolder helper, int pos, String isLastLevel);

        void onLevel3(BaseViewHolder helper, int pos, String isLastLevel, int type);
    }
}
