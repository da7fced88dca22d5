/*
 * Shows one wrong-question book, named by the "wrongTitle" intent extra, as a paged list with
 * pull-to-refresh. onRefresh resets to page 1 and calls GetWrongContentList, whose callback either
 * replaces the rows (while the spinner shows) or appends them, and decides whether another page
 * exists. The adapter's load-more listener fetches again only while hasMore is true. The filter
 * icon opens WrongBooksFiltrateActivity under request 1001, and getWrongByTag then replaces the
 * list with filtered rows. Both loading paths share data, pageNum and hasMore, and the EventBus
 * subscription is live only between onStart and onStop.
 */
package com.cyneMex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

import com.Beans.WrongBookDetailBean;
import com.DraraLix.DelWrongQuestionRequest;
import com.DraraLix.GetWrongContentListRequest;
import com.DraraLix.UpdateWrongBookTimeRequest;
import com.DraraLix.WrongBooksFiltrateRequest;
import com.Utils.Code;
import com.Utils.DialogUtils;
import com.Utils.EventBusMessage;
import com.Utils.EventBusUtils;
import com.Utils.PictureSelectorUtils;
import com.Utils.StartActivityUtils;
import com.Utils.TimeUtils;
import com.adapter.WrongBookDetailsAdapter;
import com.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.camera.WrongUropActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.smartprint.R;
import com.luck.picture.lib.config.PictureConfig;
import com.lzy.okgo.model.HttpParams;
import com.dorbeVia.activity.DorbeViaActivity;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongBookDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(butterknife.R.id.icon)
    ImageView icon;
    @BindView(R.id.icon_add)
    ImageView iconAdd;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.take_wrong_topic)
    ImageButton takeWrongTopic;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.img_filtrate)
    ImageView imgFiltrate;
    private WrongBookDetailsAdapter adapter;
    /**
     * Backing list handed to the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so replacing the reference would leave the adapter showing a stale
     * list.
     */
    private ArrayList<WrongBookDetailBean.DataBean> data = new ArrayList<>();
    private String wrongTitle;
    private View notDataView;

    private boolean isPrintImage;
    private boolean isRotate;
    private boolean isSearchAnswer;
    /**
     * Next page to request, starting at 1. It moves forward only after a full page arrives.
     */
    private int pageNum = 1;
    /**
     * Page size sent with each GetWrongContentList request.
     */
    private int count = 20;
    /**
     * Set by each load result and read by the load-more listener. While it is false, scrolling to
     * the bottom requests nothing.
     */
    private boolean hasMore;

    private boolean addWrongBook;
    private String subject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_book_details);
        ButterKnife.bind(this);
        // The filter icon is shown on this screen, and its clicks go to onViewClicked.
        imgFiltrate.setVisibility(View.VISIBLE);
        refresh.setOnRefreshListener(this);
        wrongTitle = getIntent().getStringExtra("wrongTitle");
        subject = getIntent().getStringExtra("subject");
        tvBaseTitle.setText(wrongTitle);
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //recyclerView空布局
        notDataView = getLayoutInflater().inflate(R.layout.recycler_empty_view,
                (ViewGroup) recyclerView.getParent(), false);//data 填充空白页面
        // Tapping the empty placeholder reloads from page 1.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        adapter = new WrongBookDetailsAdapter(WrongBookDetailsActivity.this, data);
        recyclerView.setAdapter(adapter);
        OnItemClick();
        // Both listeners are attached before the first onRefresh, so the first page's result can
        // already drive load-more.
        onLoadMore();
        onRefresh();
        // On success it posts "refresh_wrongBook" through EventBusUtils.
        UpdateTime();
        showView();
    }


    private void onLoadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (hasMore) {
                    GetWrongContentList();
                }
            }
        }, recyclerView);
    }

    private void onLoad() {
        GetWrongContentList();
        UpdateTime();
    }

    private void GetWrongContentList() {
        GetWrongContentListRequest.httpRequest(wrongTitle, pageNum, count, new GetWrongContentListRequest.CallBackListener() {
            @Override
            public void onSuccess(WrongBookDetailBean data) {
                // The spinner state tells a refresh apart from a load-more. A refresh replaces the
                // rows and stops the spinner, while a load-more appends to what is shown.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    WrongBookDetailsActivity.this.data.clear();
                    WrongBookDetailsActivity.this.data.addAll(data.getData());
                } else {
                    WrongBookDetailsActivity.this.data.addAll(data.getData());
                }
                // A short page ends paging. For example, with 20 rows hasMore becomes true,
                // pageNum goes from 1 to 2 and the footer is reset for the next page. With 7 rows
                // hasMore becomes false and loadMoreEnd(true) hides the footer.
                if (data.getData().size() < 20) {
                    hasMore = false;
                    adapter.loadMoreEnd(true);
                } else {
                    hasMore = true;
                    pageNum++;
                    adapter.loadMoreComplete();
                }
                // The placeholder is attached only when the list is still empty after the result
                // is merged.
                if (WrongBookDetailsActivity.this.data.size() == 0)
                    adapter.setEmptyView(notDataView);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 更新错题本时间
     */
    private void UpdateTime() {
        UpdateWrongBookTimeRequest.httpRequest(wrongTitle, new UpdateWrongBookTimeRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                EventBusUtils.getInstance().post("refresh_wrongBook");
            }
        });
    }

    private void OnItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // operation "2" opens the HTML detail and "3" opens the XKW HTML detail, both by
                // wrongId. Any other value opens WrongTopicToSortOutActivity with the whole bean.
                WrongBookDetailBean.DataBean dataBean = data.get(position);
                if (dataBean.getOperation().equals("2")) {//html
                    Intent intent = new Intent(WrongBookDetailsActivity.this, WrongBookDetailsHtmlActivity.class);
                    // The id is concatenated with "" so that the extra is sent as a String.
                    intent.putExtra("wrongId", dataBean.getWrongId() + "");
                    intent.putExtra("wrongTitle", wrongTitle);
                    intent.putExtra("subject", subject);
                    StartActivityUtils.startActivity(intent);
                } else if (dataBean.getOperation().equals("3")) {//XKW html
                    Intent intent = new Intent(WrongBookDetailsActivity.this, WrongBookDetailsXKWHtmlActivity.class);
                    intent.putExtra("wrongId", dataBean.getWrongId() + "");
                    intent.putExtra("wrongTitle", wrongTitle);
                    intent.putExtra("subject", subject);
                    StartActivityUtils.startActivity(intent);
                } else {
                    Intent intent = new Intent(WrongBookDetailsActivity.this, WrongTopicToSortOutActivity.class);
                    intent.putExtra("wrongDetails", dataBean);
                    intent.putExtra("wrongTitle", wrongTitle);
                    intent.putExtra("subject", subject);
                    StartActivityUtils.startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_delete:
                        // The bean is taken at tap time and captured as final, so the dialog and
                        // the delete callback act on the tapped item even if positions shift
                        // before the request returns.
                        final WrongBookDetailBean.DataBean delBean = data.get(position);
                        DialogUtils.showTow("", "确定删除该错题？", new DialogUtils.DialogCallBack() {
                            @Override
                            public void positiveClick(String s) {
                                DelWrongQuestionRequest.httpRequest(delBean.getWrongId(), new DelWrongQuestionRequest.CallBackListener() {
                                    @Override
                                    public void onSuccess() {
                                        // Removes the entry captured when the button was tapped,
                                        // if it is still in the list.
                                        data.remove(delBean);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public void negativeClick() {

                            }
                        }).show(getSupportFragmentManager());
                        break;
                    case R.id.start_exercise:
                        WrongBookDetailBean.DataBean dataBean = data.get(position);
                        // Starts practice on this question by passing its question number, picture
                        // URL, knowledge point and the book's subject.
                        Intent intent = new Intent(WrongBookDetailsActivity.this, DorbeViaActivity.class);
                        intent.putExtra(Code.QUESTIONID, data.get(position).getTiNo());
                        intent.putExtra(Code.PICURL, data.get(position).getWrongUrl());
                        intent.putExtra(Code.KNOWLEDGETITLE, data.get(position).getKnowledgePoint());
                        intent.putExtra(Code.SUBJECT, subject);
                        ActivityUtils.startActivity(intent);
                        break;

                }

            }
        });
    }

    private void showView() {
        // This screen shows the back arrow in place of the head image, and it hides the
        // change_facility area.
        imgHead.setVisibility(View.GONE);
        imgBack.setVisibility(View.VISIBLE);
        changeFacility.setVisibility(View.GONE);
    }

    @OnClick({R.id.img_back, R.id.img_filtrate, R.id.take_wrong_topic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.take_wrong_topic:
                // The chosen picture is handled in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorUtils.openCamera(this, true, true);
                break;
            case R.id.img_filtrate:
                // Request code 1001 is matched in onActivityResult to apply the chosen filter.
                ActivityUtils.startActivityForResult(this, WrongBooksFiltrateActivity.class, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are processed. A result code of 100 reopens the camera instead.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The crop options bundle carries the input Uri and the take-photo flag. The
                    // Uri is turned into a decoded file path and forwarded to WrongUropActivity
                    // with the book's subject and title.
                    Bundle extras = data.getBundleExtra("CropOption");
                    Uri resultUri = extras.getParcelable("com.yalantis.ucrop.InputUri");
                    String path = Uri.decode(FileUtils.getPath(WrongBookDetailsActivity.this, resultUri));
                    boolean isTakePhoto = extras.getBoolean("com.yalantis.ucrop.isTakePhoto");
                    Intent intent = new Intent(WrongBookDetailsActivity.this, WrongUropActivity.class);
                    intent.putExtra(Code.PICURL, path);
                    intent.putExtra("com.yalantis.ucrop.isTakePhoto", isTakePhoto);
                    intent.putExtra("subject", subject);
                    intent.putExtra("wrongTitle", wrongTitle);
                    ActivityUtils.startActivityForResult(this, intent, 2000);
                    break;
                case 1001:
                    String importance = data.getStringExtra("importance");
                    String reasonsForErrors = data.getStringExtra("reasonsForErrors");
                    String sourcesOfErrors = data.getStringExtra("sourcesOfErrors");
                    long startTimeStamp = data.getLongExtra("startTimeStamp", 0);
                    LogUtils.e("importance---" + importance + "---reasonsForErrors---" + reasonsForErrors + "---sourcesOfErrors---" + sourcesOfErrors);
                    // The filtered list starts again from page 1.
                    pageNum = 1;
                    getWrongByTag(importance, reasonsForErrors, sourcesOfErrors, startTimeStamp);
                    break;

            }
        } else if (resultCode == 100) {
            PictureSelectorUtils.openCamera(this, true, true);
        }
    }

    /**
     * Builds the filter request for this book from the tags returned by the filter screen. mastery
     * is left empty and the time range ends at the moment of the request.
     */
    public void getWrongByTag(String importance, String reasonsForErrors, String sourcesOfErrors, long startTimeStamp) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("wrongTitle", wrongTitle);
        params.put("mastery", "");
        params.put("importance", importance);
        params.put("reasonsForErrors", reasonsForErrors);
        params.put("sourcesOfErrors", sourcesOfErrors);
        // 0 means no start time was chosen
        if (startTimeStamp == 0) {
            params.put("startTimeStamp", "");
        } else {
            params.put("startTimeStamp", startTimeStamp + "");
        }
        params.put("endTimeStamp", TimeUtils.getNowTime() + "");
        params.put("pageNum", pageNum);
        // Filter requests ask for up to 100 rows in one page.
        params.put("count", 100);
        WrongBooksFiltrateRequest.httpRequest(params, new WrongBooksFiltrateRequest.CallBackListener() {
            @Override
            public void onSuccess(WrongBookDetailBean data) {
                // The list is cleared before either branch, so a filter result always replaces the
                // rows shown instead of adding to them.
                WrongBookDetailsActivity.this.data.clear();
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    WrongBookDetailsActivity.this.data.addAll(data.getData());
                } else {
                    if (data.getData().size() == count) {
                        hasMore = true;
                        pageNum++;
                    } else {
                        hasMore = false;
                    }
                    WrongBookDetailsActivity.this.data.addAll(data.getData());
                }
                adapter.loadMoreEnd(true);
                adapter.loadMoreComplete();
                if (WrongBookDetailsActivity.this.data.size() == 0)
                    adapter.setEmptyView(notDataView);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                // On failure the list is emptied and the placeholder is shown.
                WrongBookDetailsActivity.this.data.clear();
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(notDataView);
            }
        });
    }

    /**
     * Called by the swipe gesture, the empty placeholder, the EventBus event and onCreate.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        data.clear();
        adapter.notifyDataSetChanged();
        // The spinner must be on before the request starts, because GetWrongContentList's callback
        // reads it to decide between replacing and appending the rows.
        refresh.setRefreshing(true);
        GetWrongContentList();
    }

    /**
     * Delivered on the main thread so that onRefresh can touch the views. Only messages of type
     * "refreshWrongBook" cause a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBusMessage message) {
        if ("refreshWrongBook".equals(message.getType())) {
            onRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered in onStop, so events posted while the screen is stopped are not delivered
        // to it.
        EventBus.getDefault().unregister(this);
    }
}
