/*
 * An expandable list of textbook-version titles. The row whose title equals selectItem shows an up
 * arrow and an inner three-column grid of six fixed grade names; every other row is collapsed.
 * Tapping a grade highlights it, starts TextBookKnowledgePointActivity with the version, grade and
 * subject, and then calls mCallBackListener. Title and arrow taps are exposed as child clicks, so
 * the caller can change selectItem and refresh the list.
 */
package com.quariDor.textBooks.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Utils.Code;
import com.Utils.StartActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.smartprint.R;
import com.quariDor.textBooks.activity.TextBookKnowledgePointActivity;

import java.util.ArrayList;

public class ChooseTextBookAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ArrayList<String> classList = new ArrayList<>();
    private String selectItem = "";
    public String subject = "";
    public String grade = "";
    /**
     * One inner adapter is shared by every row, which works because only the single row matching
     * selectItem attaches it.
     */
    ChooseTextBookClassAdapter adapter = new ChooseTextBookClassAdapter();

    public ChooseTextBookAdapter() {
        super(R.layout.choose_textbook_item);
        // The same six grade names are offered under every version.
        classList.add("七年级上册");
        classList.add("七年级下册");
        classList.add("八年级上册");
        classList.add("八年级下册");
        classList.add("九年级上册");
        classList.add("九年级下册");
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    public String getSelectItem() {
        return selectItem;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler);

        // Each bind installs a new three-column layout manager on the recycled inner list.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        helper.addOnClickListener(R.id.tv_title, R.id.img_icon);
        helper.setText(R.id.tv_title, item);
        ConstraintLayout classLayout = helper.getView(R.id.constraint);
        // selectItem starts as "", so every row is collapsed until the caller sets a title.
        if (item.equals(selectItem)) {
            helper.setImageResource(R.id.img_icon, R.drawable.icon_up_black);
            classLayout.setVisibility(View.VISIBLE);
            adapter.setNewData(classList);

            recyclerView.setAdapter(adapter);
            // The grade highlight is cleared each time the expanded row binds, so an earlier pick
            // from another version is not shown.
            adapter.setSelectItem("");
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The qualified name is needed because the listener's parameter named adapter
                    // hides the field.
                    ChooseTextBookAdapter.this.adapter.setSelectItem(classList.get(position));
                    ChooseTextBookAdapter.this.adapter.notifyDataSetChanged();
                    Intent intent = new Intent(mContext, TextBookKnowledgePointActivity.class);
                    // The expanded row's title is sent as the version and the tapped cell's name
                    // as the grade. The grade field set through setGrade is not sent.
                    intent.putExtra(Code.TEXTBOOK_VERSION, selectItem);
                    intent.putExtra(Code.GRADE, classList.get(position));
                    intent.putExtra(Code.SUBJECT, subject);
                    StartActivityUtils.startActivity(intent);
                    // Called after the activity start is issued; mCallBackListener must be set
                    // before any grade is tapped.
                    mCallBackListener.onClassClick();
                }
            });
        } else {
            classLayout.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_icon, R.drawable.icon_under_black);
        }
    }


    public interface CallBackListener {
        void onClassClick();
    }

    public CallBackListener mCallBackListener;

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
