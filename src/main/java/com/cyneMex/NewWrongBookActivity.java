/*
 * Form for creating a wrong-question book or renaming an existing one. The mode depends on the
 * intent extra "oldWrongTitle": when it is empty the screen adds a book, otherwise it renames that
 * book with its name prefilled. onCreate starts two requests, one filling a three-column icon grid
 * and one filling the subject picker popup. Those responses, icon taps and picker choices all
 * write the shared subject field, and the last write wins. The done button validates the name,
 * adds or updates the book, posts "refresh_wrongBook" and finishes on success.
 */
package com.cyneMex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.GradeBean;
import com.Beans.GradeItem;
import com.Beans.SubjectsListBean;
import com.Beans.WrongBookIconBean;
import com.DraraLix.AddNewWrongBookRequest;
import com.DraraLix.DefaultWrongBookRequest;
import com.DraraLix.UpdateWrongBookRequest;
import com.DraraLix.UserKnowledgeListRequest;
import com.Utils.EventBusUtils;
import com.adapter.WrongBookIconAdapter;
import com.baidu.mobstat.StatService;
import com.base.BaseActivity;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;
import com.fensano.GradeChoosePopu;
import com.view.MyEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewWrongBookActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edt_wrongbook_name)
    MyEditText edtWrongbookName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_subject)
    TextView tvSubject;

    /**
     * Starts from the intent extra, which may be null. It is later overwritten by the subject
     * response, by icon taps and by picker confirmations. AddNewBook sends whichever value was
     * written last.
     */
    private String subject = "";
    private List<WrongBookIconBean.DataBean> iconList;
    private WrongBookIconAdapter mAdapter;
    private GradeChoosePopu mSubjectPopu;
    /**
     * Appended to on each subject response and handed to the popup. getSubject is called only
     * once, from onCreate.
     */
    private ArrayList<GradeBean> subjectList;
    private String oldWrongTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_wrong_book);
        ButterKnife.bind(this);
        oldWrongTitle = getIntent().getStringExtra("oldWrongTitle");
        subject = getIntent().getStringExtra("subject");
        // StringUtils.isEmpty treats both null and "" as empty, so a missing extra means add mode.
        if (StringUtils.isEmpty(oldWrongTitle)) {
            tvBaseTitle.setText("添加错题本");
        } else {
            tvBaseTitle.setText("修改错题本");
            edtWrongbookName.setText(oldWrongTitle);
        }
        tvSubject.setText(subject);
        iconList = new ArrayList<>();
        subjectList = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(NewWrongBookActivity.this, 3));
        mAdapter = new WrongBookIconAdapter(this, iconList);
        recyclerView.setAdapter(mAdapter);
        tvRight.setText("完成");
        loadData();
        getSubject();
        onItemClick();
    }

    /**
     * Clears and refills the same list instance that was handed to the adapter instead of
     * assigning a new list. It then highlights the icon that matches the current subject.
     */
    private void loadData() {
        DefaultWrongBookRequest.httpRequest(new DefaultWrongBookRequest.CallBackListener() {
            @Override
            public void onSuccess(WrongBookIconBean bean) {
                iconList.clear();
                iconList.addAll(bean.getData());
                mAdapter.select(subject);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the picker items from the response and reverses them. The popup is created only once.
     * The last entry of the response is preselected and becomes the subject: for example, data [A,
     * B, C] gives picker order [C, B, A] with C selected.
     */
    private void getSubject() {
        UserKnowledgeListRequest.getSubjects("全部", new UserKnowledgeListRequest.SubjectsCallBackListener() {
            @Override
            public void onSuccess(SubjectsListBean subjectsListBean) {
                List<SubjectsListBean.DataBean> data = subjectsListBean.getData();
                for (SubjectsListBean.DataBean dataBean : data) {
                    subjectList.add(new GradeBean(new GradeItem(dataBean.getCatSubject())));
                }
                Collections.reverse(subjectList);//反转
                if (mSubjectPopu == null)
                    mSubjectPopu = new GradeChoosePopu(NewWrongBookActivity.this, subjectList);
                // This is the last element of the response, which is the first element of the
                // reversed subjectList.
                String catSubject = data.get(data.size() - 1).getCatSubject();
                mSubjectPopu.setSelectItem(catSubject);
                subject = catSubject;
                tvSubject.setText(subject);
                // Confirming a choice in the picker updates both the subject field and its label.
                mSubjectPopu.setmCallBackListener(new GradeChoosePopu.CallBackListener() {
                    @Override
                    public void onSureClick(String item) {
                        subject = item;
                        tvSubject.setText(subject);
                    }
                });
            }
        });
    }

    private void onItemClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an icon makes its wrongTitle the subject, so the icon grid and the
                // picker share one value.
                subject = iconList.get(position).getWrongTitle();
                mAdapter.select(subject);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.img_back, R.id.change_facility, R.id.tv_subject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.change_facility:
                if (StringUtils.isEmpty(oldWrongTitle)) {
                    AddNewBook();
                } else {
                    updateWrongBook();
                }
                break;
            case R.id.tv_subject:
                // The popup exists only after the subject response arrives, so taps made before
                // then do nothing.
                if (mSubjectPopu != null) mSubjectPopu.showPopupWindow();
                break;
        }
    }


    /**
     * An empty name only shows a toast. Otherwise it shows a progress dialog and records the
     * subject and name as Baidu Mobstat attributes. It then sends the name, an empty second
     * argument and the subject. Both callbacks close the dialog, but only success notifies the
     * list screen and finishes.
     */
    private void AddNewBook() {
        if (TextUtils.isEmpty(edtWrongbookName.getText().toString())) {
            ToastUtils.showShort("请输入错题本标题");
        } else {
            showDialog();
            Map<String, String> map = new HashMap<>();
            map.put("错题本类型", subject);
            map.put("错题本名称", edtWrongbookName.getText().toString());
            StatService.setAttributes(changeFacility, map);
            AddNewWrongBookRequest.httpRequest(edtWrongbookName.getText().toString(), "", subject, new AddNewWrongBookRequest.CallBackListener() {
                @Override
                public void onSuccess() {
                    ToastUtils.showShort("添加成功");
                    EventBusUtils.getInstance(getApplicationContext()).post("refresh_wrongBook");
                    dimessDialog();
                    finish();
                }

                @Override
                public void onError() {
                    dimessDialog();
                }
            });
        }
    }

    /**
     * Sends the new name, oldWrongTitle and an empty third argument; the subject is not sent. It
     * shows no progress dialog and finishes only on success.
     */
    private void updateWrongBook() {
        if (TextUtils.isEmpty(edtWrongbookName.getText().toString())) {
            ToastUtils.showShort("请输入错题本名称");
        } else {
            UpdateWrongBookRequest.httpRequest(edtWrongbookName.getText().toString(), oldWrongTitle, "", new UpdateWrongBookRequest.CallBackListener() {
                @Override
                public void onSuccess() {
                    ToastUtils.showShort("修改成功");
                    EventBusUtils.getInstance(getApplicationContext()).post("refresh_wrongBook");
                    finish();
                }
            });
        }
    }
}
