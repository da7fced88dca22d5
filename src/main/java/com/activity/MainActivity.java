/*
 * Home screen that shows a wrong-book grid, a bubble view and a drawer, and sends clicks on drawer
 * items, buttons and camera results on to other screens. onCreate binds the views, reads the
 * stored grade and fills the views from SPUtils through loadView. It then calls onLoad, unless a
 * stored forced update is pending. onLoad, onRefresh and the EventBus handler all feed the same
 * render methods: WrongBookBean, qiPaoList and qiPaoContent. Each network path also writes its
 * result as JSON into SPUtils, so a later launch can render without a request. The field qiPaoCat
 * is shared state: loadView and the category popup set it, and getQiPaoContent reads it.
 */
package com.activity;

import android.content.Intent;
import android.net.Uri;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.FavoritesListBean;
import com.Beans.GradeBean;
import com.Beans.GradeItem;
import com.Beans.QIPaoContentBean;
import com.Beans.QiPaoCatBean;
import com.Beans.WrongBookBean;
import com.TelneVo.activity.TelneVoActivity;
import com.PrileNex.Activity.PrileNexActivity;
import com.DraraLix.MyFavoritesListRequest;
import com.DraraLix.QiPaoRequest;
import com.DraraLix.UpdateUserInfoRequest;
import com.DraraLix.WrongBookListRequest;
import com.Utils.Code;
import com.Utils.DialogUtils;
import com.Utils.EventBusMessage;
import com.Utils.GlideEngine;
import com.Utils.PictureSelectorUtils;
import com.Utils.StartActivityUtils;
import com.adapter.WrongBookAdapter;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.baidu.mobstat.StatService;
import com.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.camera.MyUCropActivity;
import com.camera.WrongUropActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.data.GradeData;
import com.luck.picture.lib.config.PictureConfig;
import com.talvebex.activity.DictionariesActivity;
import com.talvebex.activity.EnglishDictionaryDetailsActivity;
import com.renreno.FavoritesActivity;
import com.soldetra.activity.FormulaActivity;
import com.fenretia.smartprint.R;
import com.fensano.GradeChoosePopu;
import com.view.BallsCollisionView;
import com.cyneMex.AllWrongBookActivity;
import com.cyneMex.WrongBookDetailsActivity;
import com.xuexiang.xupdate.XUpdate;
import com.yalantis.ucrop.util.FileUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener so that pulling the refresh layout calls onRefresh, which requests
 * the bubble contents, the bubble categories and the wrong-book list again.
 */
public class MainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final int AUDIO_CODE = 6;

    /**
     * ButterKnife fills these fields inside onCreate. They are null until ButterKnife.bind runs,
     * so no view can be touched before that call.
     */
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.relative_userInfo)
    RelativeLayout relativeUserInfo;
    @BindView(R.id.linear_about)
    LinearLayout linearAbout;
    @BindView(R.id.linear_faceBack)
    LinearLayout linearFaceBack;
    @BindView(R.id.linear_help)
    LinearLayout linearHelp;
    @BindView(R.id.linear_login_out)
    LinearLayout linearLoginOut;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ballsCollisionView)
    BallsCollisionView ballsCollisionView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.moreWrongBook)
    TextView moreWrongBook;
    @BindView(R.id.pointType)
    TextView pointType;
    @BindView(R.id.tv_title_grade)
    TextView tvTitleGrade;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * The rows shown in the grid. This list is handed to WrongBookAdapter in loadView, and after
     * that it is only cleared and refilled in place, never reassigned.
     */
    private List<WrongBookBean.DataBean> wrongBookBeans = new ArrayList<>();
    private WrongBookAdapter adapter;
    /**
     * The last full wrong-book response, not cut down to six entries. It is passed whole to
     * AllWrongBookActivity, and it stays null until a cached or fetched list has been rendered.
     */
    private WrongBookBean workBean;
    /**
     * The category sent with every bubble-content request. It falls back to 全部 when nothing is
     * stored under defQiPaoCat.
     */
    private String qiPaoCat = "全部";
    private List<QIPaoContentBean.DataBean> qiPaoList = new ArrayList<>();
    /**
     * Rows for the category popup: a header row first, then one row for each category.
     */
    private ArrayList<GradeBean> qiPaoCatList = new ArrayList<>();
    /**
     * Records which camera button opened the picker. onActivityResult reads it to choose the crop
     * screen, so it must be set before openCamera is called.
     */
    private boolean isWrongBook = false;

    /**
     * Both popups are created on their first click and then reused.
     */
    private GradeChoosePopu mPointTypePopu, mGradeChoosePopu;

    /**
     * The time of the last back press that showed the exit hint. Its value 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;
    /**
     * The last grade the server accepted. The grade popup restores this value when an update
     * fails.
     */
    private String grade;
    private static final int READ_CONTACTS_CODE = 10;

    /**
     * Loads the avatar image into head. It is created in onCreate, before any click or event can
     * use it.
     */
    private GlideEngine glideEngine;
    private ArrayAdapter<String> arrayAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the window rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//设置显示状态栏
        getWindow().setStatusBarColor(Color.parseColor("#FF6698FF"));
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Read before loadView, which shows it in the title and falls back to 一年级 when it is
        // empty.
        grade = SPUtils.getInstance().getString("grade");
        tvTitleGrade.setVisibility(View.VISIBLE);
        glideEngine = new GlideEngine(this);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(getResources().getColor(R.color._2EB9FE));
        // Sets up the bubble tap listener before any bubble data reaches the view.
        knowledgePointClick();
        loadView();
        // Requests the camera, location and storage permission groups. The result is not awaited,
        // so loading goes on whatever the user answers.
        PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.LOCATION", "android.permission-group.STORAGE").request();
        String updateInfo = SPUtils.getInstance().getString("updateInfo");
        if (!StringUtils.isEmpty(updateInfo)) {
            // A JSON update description stored under updateInfo is parsed and shown with XUpdate.
            // When that update is forced, onLoad is skipped, so no content loads behind the update
            // prompt.
            UpdateEntity updateEntity = new DefaultUpdateParser().parseJson(updateInfo);
            XUpdate.newBuild(this).build().update(updateEntity);
            if (!updateEntity.isForce()) {
                onLoad();
            }
        } else {
            onLoad();
        }


    }

    /**
     * Cache-first load of three data sets. When a key holds JSON, it is parsed and rendered
     * straight away; otherwise the matching request runs, caches its result and renders it. The
     * favorites list is requested on every call.
     */
    private void onLoad() {
        //错题本

        String GetDefaultWrongBook = SPUtils.getInstance().getString("GetDefaultWrongBook");
        if (StringUtils.isEmpty(GetDefaultWrongBook)) {
            GetDefaultWrongBook();
        } else {
            WrongBookBean(GsonUtils.fromJson(GetDefaultWrongBook, WrongBookBean.class));
        }
        //气泡列表
        String qiPaoList = SPUtils.getInstance().getString("QiPaoList");
        if (StringUtils.isEmpty(qiPaoList)) {
            getQiPaoList();
        } else {
            qiPaoList(GsonUtils.fromJson(qiPaoList, QiPaoCatBean.class));
        }
        //气泡内容
        String getQiPaoContent = SPUtils.getInstance().getString("getQiPaoContent");
        if (StringUtils.isEmpty(getQiPaoContent)) {
            getQiPaoContent();
        } else {
            qiPaoContent(GsonUtils.fromJson(getQiPaoContent, QIPaoContentBean.class));
        }
        myFavoritesListRequest();
    }

    /**
     * Fills the drawer and title texts from stored values, with fallbacks. It also restores
     * qiPaoCat, which must happen before onLoad requests any bubble content, and it sets up the
     * wrong-book grid.
     */
    private void loadView() {
        String userName = SPUtils.getInstance().getString("user_name");
        String phone = SPUtils.getInstance().getString("phone");
        if (!StringUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }
        if (!StringUtils.isEmpty(userName)) {
            tvName.setText(userName);
        } else {
            tvName.setText(getResources().getString(R.string.def_userName));
        }
        if (!StringUtils.isEmpty(grade)) {
            tvTitleGrade.setText(grade);
        } else {
            tvTitleGrade.setText("一年级");
        }
        // An empty stored category resets both the field and the label to 全部, so requests never
        // send an empty category.
        qiPaoCat = SPUtils.getInstance().getString("defQiPaoCat");
        if (StringUtils.isEmpty(qiPaoCat)) {
            qiPaoCat = "全部";
            pointType.setText("全部");
        } else {
            pointType.setText(qiPaoCat);
        }
        SPUtils.getInstance().getString("headimgurl");
        recyclerView.setHasFixedSize(true);
        // Shows the wrong books in three columns, so the six-item limit in WrongBookBean fills two
        // rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new WrongBookAdapter(wrongBookBeans, this);
        recyclerView.setAdapter(adapter);
        // The position indexes wrongBookBeans, the list the adapter was built with. The subject
        // and title are recorded as analytics attributes and then passed to the details screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WrongBookBean.DataBean dataBean = wrongBookBeans.get(position);
                Map<String, String> properties = new HashMap<>();
                properties.put("错题本类型", dataBean.getSubject());
                properties.put("错题本名称", dataBean.getWrongTitle());
                StatService.setAttributes(recyclerView, properties);

                Intent intent = new Intent(MainActivity.this, WrongBookDetailsActivity.class);
                intent.putExtra("wrongTitle", dataBean.getWrongTitle());
                intent.putExtra("subject", dataBean.getSubject());
                startActivity(intent);
            }
        });
    }

    private void knowledgePointClick() {
        // Sends a tapped bubble on by its type. Type 3 opens the English dictionary details with
        // the id as a string. Any other type opens the HTML view with the bubble's html, category,
        // image, id and audio URL.
        ballsCollisionView.setBallViewListener(new BallsCollisionView.BallViewListener() {
            @Override
            public void getContent(QIPaoContentBean.DataBean dataBean) {
                StatService.onEvent(MainActivity.this, "qipaoClickNum", "[请填写事件标签名]", 1);
                Intent intent = null;
                if (dataBean.getType().equals("3")) {
                    intent = new Intent(MainActivity.this, EnglishDictionaryDetailsActivity.class);
                    intent.putExtra("keyId", dataBean.getId() + "");
                } else {
                    intent = new Intent(MainActivity.this, ShowHtmlViewAcitvity.class);
                    intent.putExtra("title", "知识点解释");
                    intent.putExtra("content", (Serializable) dataBean.getHtml());
                    intent.putExtra("cat", dataBean.getCat());
                    intent.putExtra("imgUrl", dataBean.getImgUrl());
                    intent.putExtra("id", dataBean.getId() + "");
                    intent.putExtra("mp3Url", dataBean.getMp3Url());
                }
                StartActivityUtils.startActivity(intent);
            }
        });
    }

    //获取默认错题本列表
    private void GetDefaultWrongBook() {
        // Fetches the list, caches it as JSON under GetDefaultWrongBook for the next onLoad, and
        // then renders it. Only onSuccess is handled here, so when a request does not succeed the
        // grid keeps its current items.
        WrongBookListRequest.httpRequest(new WrongBookListRequest.CallBackListener() {
            @Override
            public void onSuccess(WrongBookBean wrongBookBean) {
                SPUtils.getInstance().put("GetDefaultWrongBook", GsonUtils.toJson(wrongBookBean));
                WrongBookBean(wrongBookBean);

            }
        });
    }

    /**
     * Stores the full response in workBean and shows at most its first six entries. For example, a
     * response of 9 items fills the grid with indexes 0 to 5, while a response of 4 items is
     * copied whole. notifyDataSetChanged then redraws the grid from the refilled list.
     */
    public void WrongBookBean(WrongBookBean wrongBookBean) {
        workBean = wrongBookBean;
        wrongBookBeans.clear();
        if (wrongBookBean.getData().size() > 6) {
            for (int i = 0; i < 6; i++) {
                wrongBookBeans.add(wrongBookBean.getData().get(i));
            }
        } else {
            wrongBookBeans.addAll(wrongBookBean.getData());
        }
        adapter.notifyDataSetChanged();
    }

    //我的收藏
    private void myFavoritesListRequest() {
        // Stores one boolean flag in SPUtils for each favorited item, under the key "fav" followed
        // by the type and the num. For example, type 2 with num 15 gives the key fav215. This
        // method only ever sets flags to true, and onError leaves the stored flags as they are.
        MyFavoritesListRequest.httpRequest(new MyFavoritesListRequest.CallBackListener() {
            @Override
            public void onSuccess(FavoritesListBean bean) {
                List<FavoritesListBean.DataBean> data = bean.getData();
                for (FavoritesListBean.DataBean d : data) {
                    List<FavoritesListBean.DataBean.IdListBean> idList = d.getIdList();
                    for (FavoritesListBean.DataBean.IdListBean id : idList) {
                        SPUtils.getInstance().put("fav" + d.getType() + "" + id.getNum(), true);
                    }
                }

            }

            @Override
            public void onError() {

            }
        });

    }

    private void getQiPaoContent() {
        // Sends the current qiPaoCat, so every caller must set the category first. The result
        // replaces the single cached getQiPaoContent entry and is shown at once.
        QiPaoRequest.getQiPaoContent(qiPaoCat, new QiPaoRequest.CallBackListener() {
            @Override
            public void onSuccess(QIPaoContentBean bean) {
                SPUtils.getInstance().put("getQiPaoContent", GsonUtils.toJson(bean));
                qiPaoContent(bean);

            }
        });

    }

    /**
     * Copies the items into the qiPaoList field and hands that list to ballsCollisionView. Any
     * exception thrown by setData is printed and swallowed, so a bad bubble set leaves the screen
     * running.
     */
    private void qiPaoContent(QIPaoContentBean bean) {
        qiPaoList.clear();
        qiPaoList.addAll(bean.getData());
        try {
            ballsCollisionView.setData(qiPaoList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getQiPaoList() {
        // Fetches the categories, caches them under QiPaoList for the next onLoad, and rebuilds
        // the popup rows.
        QiPaoRequest.getQiPaoList(new QiPaoRequest.QiPaoCallBackListener() {
            @Override
            public void onSuccess(QiPaoCatBean bean) {
                SPUtils.getInstance().put("QiPaoList", GsonUtils.toJson(bean));
                qiPaoList(bean);
            }
        });
    }

    /**
     * Rebuilds the popup rows in place. The header 气泡类型 comes first, then each category in server
     * order, except 全部, which is inserted at index 1. For example, the data 语文, 全部, 数学 becomes
     * header, 全部, 语文, 数学. The same list object is the one given to the category popup when it is
     * first created.
     */
    private void qiPaoList(QiPaoCatBean bean) {
        qiPaoCatList.clear();
        qiPaoCatList.add(new GradeBean(true, "气泡类型", false));
        for (int i = 0; i < bean.getData().size(); i++) {
            QiPaoCatBean.DataBean dataBean = bean.getData().get(i);
            if ("全部".equals(dataBean.getType())) {
                qiPaoCatList.add(1, new GradeBean(new GradeItem(dataBean.getType())));
            } else {
                qiPaoCatList.add(new GradeBean(new GradeItem(dataBean.getType())));
            }
        }

    }


    @OnClick({R.id.head, R.id.linear_about, R.id.linear_faceBack, R.id.linear_help, R.id.linear_login_out, R.id.linear_logout, R.id.relative_userInfo, R.id.moreWrongBook, R.id.school_bag_fab1, R.id.school_bag_fab2, R.id.school_bag_fab3, R.id.pointType, 2131231347, R.id.tv_title_grade, R.id.school_bag_fab, R.id.img_text_print, R.id.img_search_question, R.id.linear_my_devices, R.id.linear_favorites, R.id.wrong_print})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens the drawer and reloads the name and avatar from SPUtils each time, so changes
            // saved by other screens show up here.
            case R.id.head:
                drawerLayout.openDrawer(GravityCompat.START);
                String headImgUrl;
                String userName = SPUtils.getInstance().getString("user_name");
                if (!StringUtils.isEmpty(userName)) {
                    tvName.setText(userName);
                } else {
                    tvName.setText(getResources().getString(R.string.def_userName));
                }

                headImgUrl = SPUtils.getInstance().getString("headimgurl");
                if (!StringUtils.isEmpty(headImgUrl)) {
                    glideEngine.loadImage(headImgUrl, head);
                }
                break;
            // Passes the full workBean rather than the six rows on screen, so the list screen gets
            // every entry.
            case R.id.moreWrongBook:
                intent = new Intent(this, AllWrongBookActivity.class);
                intent.putExtra("wrongBookBean", workBean);
                StartActivityUtils.startActivity(intent);
                break;
            case R.id.relative_userInfo:
                StartActivityUtils.startActivity(this, UserInfoActivity.class);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.linear_about:
                StartActivityUtils.startActivity(this, AboutActivity.class);
                break;
            case R.id.linear_faceBack:
                FeedbackAPI.setUserNick(SPUtils.getInstance().getString("phone"));
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.linear_help:
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title", "使用帮助");
                intent1.putExtra("url", getString(R.string.helpUrl));
                StartActivityUtils.startActivity(intent1);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;

            // Clears the token, imageUrl, intelligentIp and intelligentPort, then opens the login
            // screen. finish removes the home screen from the back stack.
            case R.id.linear_login_out:
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("imageUrl", "");
                SPUtils.getInstance().put("intelligentIp", "");
                SPUtils.getInstance().put("intelligentPort", "");
                drawerLayout.closeDrawer(GravityCompat.START);
                StartActivityUtils.startActivity(this, LoginActivity.class);
                finish();
                break;
            // Clears the same values as the entry above, plus UserId, but only after the user
            // confirms in the two-button dialog. Choosing cancel changes nothing.
            case R.id.linear_logout:
                DialogUtils.showTow("提示", "账号注销后账号内的记录将删除，是否注销？", new DialogUtils.DialogCallBack() {
                    @Override
                    public void positiveClick(String dialogText) {
                        SPUtils.getInstance().put("token", "");
                        SPUtils.getInstance().put("imageUrl", "");
                        SPUtils.getInstance().put("intelligentIp", "");
                        SPUtils.getInstance().put("intelligentPort", "");
                        SPUtils.getInstance().put("UserId", "");
                        drawerLayout.closeDrawer(GravityCompat.START);
                        StartActivityUtils.startActivity(MainActivity.this, LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void negativeClick() {

                    }
                }).show(getSupportFragmentManager());
                break;
            // The current label preselects its row. The callback is set again on every open,
            // replacing the one before. A choice updates qiPaoCat, the label and defQiPaoCat, and
            // then fetches the bubbles for that category.
            case R.id.pointType:
                if (mPointTypePopu == null) {
                    mPointTypePopu = new GradeChoosePopu(this, qiPaoCatList);
                }
                mPointTypePopu.setSelectItem(pointType.getText().toString());
                mPointTypePopu.showPopupWindow();
                mPointTypePopu.setmCallBackListener(new GradeChoosePopu.CallBackListener() {
                    @Override
                    public void onSureClick(String dialogText) {
                        if (dialogText.equals("全部")) {
                            qiPaoCat = "全部";
                        } else {
                            qiPaoCat = dialogText;
                        }
                        pointType.setText(dialogText);
                        SPUtils.getInstance().put("defQiPaoCat", qiPaoCat);
                        getQiPaoContent();
                    }
                });
                break;
            case 2131231347:
                //重新加载气泡内容
                getQiPaoContent();
                break;

            case R.id.school_bag_fab:
                StartActivityUtils.startActivity(this, FormulaActivity.class);
                break;
            case R.id.img_text_print:
                StartActivityUtils.startActivity(this, ImageAndWordPrintActivity.class);
                break;

            // Wrong-book mode: isWrongBook is set before the camera opens, because the picker
            // result is handled later in onActivityResult.
            case R.id.img_search_question:
                isWrongBook = true;
                PictureSelectorUtils.openCamera(this, true, isWrongBook);
                break;
            case R.id.school_bag_fab1:
                StartActivityUtils.startActivity(this, TelneVoActivity.class);
                break;
            case R.id.school_bag_fab2:
                StartActivityUtils.startActivity(this, DictionariesActivity.class);
                break;
            case R.id.school_bag_fab3:
                StartActivityUtils.startActivity(this, PrileNexActivity.class);
                break;
            case R.id.linear_my_devices:
                StartActivityUtils.startActivity(this, PrinterListActivity.class);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.linear_favorites:
                StartActivityUtils.startActivity(this, FavoritesActivity.class);
                break;
            // Changes the grade optimistically. The label and the stored grade change at once; the
            // server update then either confirms the change or rolls it back.
            case R.id.tv_title_grade:
                if (mGradeChoosePopu == null) {
                    ArrayList<GradeBean> sampleData = GradeData.getSampleData();
                    mGradeChoosePopu = new GradeChoosePopu(this, sampleData);
                }
                if (!StringUtils.isEmpty(grade)) {
                    mGradeChoosePopu.setSelectItem(grade);
                }
                mGradeChoosePopu.showPopupWindow();
                mGradeChoosePopu.setmCallBackListener(new GradeChoosePopu.CallBackListener() {
                    @Override
                    public void onSureClick(String dialogText) {
                        tvTitleGrade.setText(dialogText);
                        SPUtils.getInstance().put("grade", dialogText);
                        UpdateUserInfoRequest.httpRequest(new UpdateUserInfoRequest.CallBackListener() {
                            @Override
                            public void onSuccess() {
                                // The grade field moves only after the server accepts, so onFail
                                // can still read the old value. A confirmed change also reloads
                                // the bubbles and the wrong books for the new grade.
                                grade = dialogText;
                                mGradeChoosePopu.dismiss(true);
                                getQiPaoContent();
                                GetDefaultWrongBook();

                            }

                            @Override
                            public void onFail() {
                                // Rolls back the stored grade and the label to the previous value,
                                // showing 一年级 when no grade was ever set.
                                SPUtils.getInstance().put("grade", grade);
                                tvTitleGrade.setText(StringUtils.isEmpty(grade) ? "一年级" : grade);
                            }
                        });

                    }
                });
                break;
            // Plain print mode: clearing isWrongBook routes the cropped image to MyUCropActivity.
            case R.id.wrong_print:
                isWrongBook = false;
                PictureSelectorUtils.openCamera(this, false, isWrongBook);
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 接收事件总线消息，在主线程处理
     *
     * @param eventBusMessage 事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBusMessage eventBusMessage) {
        // The refresh_wrongBook message refetches the wrong-book list. The refreshUserInfo message
        // reloads the avatar and grade from SPUtils. Any other message type is ignored.
        if ("refresh_wrongBook".equals(eventBusMessage.getType())) {
            GetDefaultWrongBook();
        } else if ("refreshUserInfo".equals(eventBusMessage.getType())) {
            String headImgUrl = SPUtils.getInstance().getString("headimgurl");
            if (!StringUtils.isEmpty(headImgUrl)) {
                glideEngine.loadImage(headImgUrl, head);
            }
            grade = SPUtils.getInstance().getString("grade");
            tvTitleGrade.setText(grade);
        }
    }

    /**
     * 注册事件总线
     */
    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second registration, which EventBus rejects by throwing
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Messages posted while the activity is stopped are not delivered here. onStart registers
        // again when the activity comes back.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only two cases act: a RESULT_OK for the picker request, and any result with result code
        // 100, which reopens the camera in wrong-book mode.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // The CropOption bundle from the picker goes to the crop screen chosen by
                        // isWrongBook. The wrong-book path also passes the decoded local path of
                        // the input Uri, an empty subject and title, and waits for a result with
                        // request code 2000.
                        if (isWrongBook) {
                            Bundle resultBundle = data.getBundleExtra("CropOption");
                            Intent intent11 = new Intent(this, WrongUropActivity.class);
                            intent11.putExtras(resultBundle);
                            intent11.putExtra(Code.PICURL, Uri.decode(FileUtils.getPath(this, resultBundle.getParcelable("com.yalantis.ucrop.InputUri"))));
                            intent11.putExtra("subject", "");
                            intent11.putExtra("wrongTitle", "");
                            ActivityUtils.startActivityForResult(this, intent11, 2000);
                        } else {
                            Bundle resultBundle = data.getBundleExtra("CropOption");
                            Intent intent = new Intent(this, MyUCropActivity.class);
                            intent.putExtras(resultBundle);
                            StartActivityUtils.startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 100:
                PictureSelectorUtils.openCamera(this, true, true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Press back twice to leave. A press more than 2000 ms after the last hint shows the toast
        // and records the time. A press within 2000 ms opens the home screen instead of finishing,
        // so this activity stays in its task. For example, presses at 10000 and 11500 ms leave,
        // while presses at 10000 and 12500 ms show the hint twice.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort("再按一下返回到桌面");
                exitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            // Returning true consumes the back key, so the default back handling does not run for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        getQiPaoContent();
        getQiPaoList();
        GetDefaultWrongBook();
        refresh.setRefreshing(false);

    }
}
