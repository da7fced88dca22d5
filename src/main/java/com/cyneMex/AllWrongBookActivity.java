/*
 * Shows the user's wrong-question books in a list, using the WrongBookBean passed under the intent
 * extra "wrongBookBean", or fetching it through WrongBookListRequest when no bean is passed. Taps
 * on a row's child views open the book's details, rename it through an input dialog, or delete it
 * after a confirmation. A successful delete also removes the row locally. Successful renames and
 * deletes post "refresh_wrongBook" through EventBusUtils. While registered between onStart and
 * onStop, the activity reloads the list when an EventBusMessage of that type arrives, the same
 * reload that pull-to-refresh runs.
 */
package com.cyneMex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.WrongBookBean;
import com.DraraLix.DeleteWrongBookRequest;
import com.DraraLix.UpdateWrongBookRequest;
import com.DraraLix.WrongBookListRequest;
import com.Utils.DialogUtils;
import com.Utils.EventBusMessage;
import com.Utils.EventBusUtils;
import com.Utils.StartActivityUtils;
import com.adapter.AllWrongBookAdapter;
import com.baidu.mobstat.StatService;
import com.base.BaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;
import com.mylhyl.circledialog.CircleDialog;
import com.view.SwipeItemLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllWrongBookActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(butterknife.R.id.icon)
    ImageView icon;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.icon_add)
    ImageView iconAdd;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    /**
     * Backs the list: every click handler reads rows as workBookBean.getData().get(position), so
     * it must always hold the data the adapter is showing. onCreate overwrites the initial
     * instance, possibly with null.
     */
    private WrongBookBean workBookBean = new WrongBookBean();
    /**
     * Stays null until data first arrives. LoadData uses null to decide between building the
     * adapter and refreshing it.
     */
    private AllWrongBookAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_wrong_book);
        ButterKnife.bind(this);
        // getSerializableExtra yields null when the extra is absent, and that null is what routes
        // onCreate to LoadData below.
        workBookBean = (WrongBookBean) getIntent().getSerializableExtra("wrongBookBean");
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));
        LogUtils.e(workBookBean);
        tvRight.setText("添加");
        tvBaseTitle.setText("错题本");
        ViewShow();
        refresh.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(AllWrongBookActivity.this, DividerItemDecoration.VERTICAL));
        // A passed-in bean is shown at once with no request. Otherwise the list stays empty until
        // LoadData's callback builds the adapter.
        if (workBookBean != null) {
            adapter = new AllWrongBookAdapter(workBookBean.getData(), this);
            recyclerView.setAdapter(adapter);
            ItemClick();
        } else {
            LoadData();
        }
    }

    /**
     * On the first load it creates the adapter and attaches the click listener. Later loads, from
     * pull-to-refresh or the refresh event, swap data into the existing adapter so the listener is
     * kept. The refresh spinner is stopped inside onSuccess.
     */
    private void LoadData() {
        WrongBookListRequest.httpRequest(new WrongBookListRequest.CallBackListener() {
            @Override
            public void onSuccess(WrongBookBean Data) {
                workBookBean = Data;
                if (adapter == null) {
                    adapter = new AllWrongBookAdapter(workBookBean.getData(), AllWrongBookActivity.this);
                    recyclerView.setAdapter(adapter);
                    // ItemClick dereferences adapter, so it has to run after the assignment above.
                    ItemClick();
                } else {
                    // workBookBean was replaced just above, so row positions in the click handlers
                    // line up with the new list.
                    adapter.setNewData(workBookBean.getData());
                    adapter.notifyDataSetChanged();
                }
                refresh.setRefreshing(false);
            }
        });
    }

    /**
     * @param wrongTitle 删除错题本
     */
    private void DeleteWrongBook(final String wrongTitle, final int pos) {
        // pos is the index captured when the confirmation dialog was opened. After the server
        // confirms, that entry is dropped from the bean's list and the list is redrawn. The posted
        // refresh then reloads the list from the server.
        DeleteWrongBookRequest.httpRequest(wrongTitle, new DeleteWrongBookRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("删除成功");
                workBookBean.getData().remove(pos);
                adapter.notifyDataSetChanged();
                EventBusUtils.getInstance(getApplicationContext()).post("refresh_wrongBook");
            }
        });
    }

    /**
     * Dispatches on the id of the tapped child view. The position indexes workBookBean's current
     * list.
     */
    private void ItemClick() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final WrongBookBean.DataBean dataBean = workBookBean.getData().get(position);
                CircleDialog.Builder builder = null;
                switch (view.getId()) {
                    // Records the subject and title as Baidu Mobstat attributes, then opens
                    // WrongBookDetailsActivity with the title under "wrongTitle".
                    case R.id.main://错题本详情
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("错题本类型", dataBean.getSubject());
                        map1.put("错题本名称", dataBean.getWrongTitle());
                        StatService.setAttributes(recyclerView, map1);
                        Intent intent = new Intent(AllWrongBookActivity.this, WrongBookDetailsActivity.class);
                        intent.putExtra("wrongTitle", dataBean.getWrongTitle());
                        startActivity(intent);
                        break;
                    // The rename dialog is prefilled with the current title and its input counter
                    // is set to 10.
                    case R.id.btn_compile: //编辑
                        builder = DialogUtils.showDialog("修改错题本名称", dataBean.getWrongTitle(), new DialogUtils.DialogCallBack() {
                            @Override
                            public void positiveClick(String edt) {
                                updateWrongBook(edt, dataBean);
                            }

                            @Override
                            public void negativeClick() {

                            }
                        });
                        builder.setInputCounter(10);
                        builder.show(getSupportFragmentManager());
                        break;
                    case R.id.btn_delete:
                        // Deletion always goes through the confirmation dialog in showTwo.
                        showTwo(position);
                        break;
                }
            }
        });
    }

    /**
     * An empty name only shows a toast. Otherwise it sends the new name, the old title and the
     * book's wrongUrl. The row is not changed locally; it updates when the posted refresh reloads
     * the list.
     */
    private void updateWrongBook(String edt, final WrongBookBean.DataBean dataBean) {
        if (TextUtils.isEmpty(edt)) {
            ToastUtils.showShort("请输入错题本标题");
        } else {
            UpdateWrongBookRequest.httpRequest(edt, dataBean.getWrongTitle(), dataBean.getWrongUrl(), new UpdateWrongBookRequest.CallBackListener() {
                @Override
                public void onSuccess() {
                    ToastUtils.showShort("修改成功");
                    EventBusUtils.getInstance(getApplicationContext()).post("refresh_wrongBook");
                }
            });
        }
    }


    private AlertDialog.Builder builder;

    /**
     * The wording depends on getWrongNumber compared as a string. For example, "3" gives the "提示"
     * title with a warning that the questions inside are deleted too, while "0" gives a plain "删除"
     * confirmation.
     */
    private void showTwo(final int position) {
        String title, message;
        if (!workBookBean.getData().get(position).getWrongNumber().equals("0")) {
            title = "提示";
            message = "该错题本包含错题，删除错题本将同时删除里面的错题，是否删除？";
        } else {
            title = "删除";
            message = "确认删除该错题本？";
        }
        CircleDialog.Builder builder = DialogUtils.showTow(title, message, new DialogUtils.DialogCallBack() {
            @Override
            public void positiveClick(String edt) {
                // The row is read again at confirmation time from the same position that was
                // tapped.
                WrongBookBean.DataBean dataBean = workBookBean.getData().get(position);
                DeleteWrongBook(dataBean.getWrongTitle(), position);
            }

            @Override
            public void negativeClick() {

            }
        });
        builder.setTitleColor(getResources().getColor(R.color.FF3B30));
        builder.show(getSupportFragmentManager());
    }

    /**
     * Adjusts the shared title bar for this screen: it hides the head image and icon and shows the
     * back and add icons.
     */
    private void ViewShow() {
        imgHead.setVisibility(View.GONE);
        imgBack.setVisibility(View.VISIBLE);
        icon.setVisibility(View.GONE);
        iconAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        LoadData();
    }

    /**
     * Back closes the screen. change_facility opens NewWrongBookActivity, which adds a book when
     * it receives no old title.
     */
    @OnClick({R.id.img_back, R.id.change_facility})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.change_facility:
                //添加错题本
                StartActivityUtils.startActivity(this, NewWrongBookActivity.class);
                break;
        }
    }


    /**
     * Delivered on the main thread because the reload touches views. Messages of any other type
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBusMessage message) {
        if ("refresh_wrongBook".equals(message.getType())) {
            onRefresh();
        }
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber is registered
     * twice, and onStart runs again each time the activity returns to the foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Paired with onStart, so refresh messages posted while the activity is stopped are not
     * handled here.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
