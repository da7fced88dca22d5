/*
 * Edits one wrong-question entry, which holds a question-stem image, an optional analysis image, a
 * grade, knowledge points, labels and a written cause of error, and saves it with an add or alter
 * request. State starts from intent extras and the serialized WrongBookDetailBean, and local image
 * paths go through upLoadImage so the returned remote URLs replace wrongUrl or analysisUrl.
 * imgSign is shared state that tells an upload which slot an image belongs to, so it must be set
 * before the camera, crop or upload flow starts. Child screens report back through
 * onActivityResult and EventBus messages, and most of these set hasChange so leaving the screen
 * offers to save. Printing loads every present image as a bitmap into cache and opens the print
 * preview once all of them are ready.
 */
package com.cyneMex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.GradeBean;
import com.Beans.NextKnowledgeBean;
import com.Beans.WrongBookDetailBean;
import com.DraraLix.AddWrongQuestionRequest;
import com.DraraLix.AlterWrongQuestionRequest;
import com.Utils.Code;
import com.Utils.DialogUtils;
import com.Utils.EventBusMessage;
import com.Utils.EventBusUtils;
import com.Utils.GlideEngine;
import com.Utils.GuideUtils;
import com.Utils.ImageDisposeUtil;
import com.Utils.PictureSelectorUtils;
import com.Utils.StartActivityUtils;
import com.Utils.SubjectCode;
import com.activity.KnowledgePointActivity;
import com.activity.PictureShowActivity;
import com.activity.PrintPreviewActivity;
import com.adapter.KonwledgePointslAdapter;
import com.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.camera.WrongUropActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.data.GradeData;
import com.fenretia.smartprint.R;
import com.http.OkHttpClient;
import com.luck.picture.lib.config.PictureConfig;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.fensano.GradeChoosePopu;
import com.dorbeVia.activity.DorbeViaActivity;
import com.lorleNor.activity.LorleNorActivity;
import com.view.MyEditText;
import com.adapter.WrongLabelsAdapter;
import com.yalantis.ucrop.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WrongTopicToSortOutActivity extends BaseActivity {
    /**
     * Sent to the upload as a string and echoed back as uploadId, which routes the result to the
     * stem or analysis slot. It is reset to 0 after a successful upload or a search result, and
     * with 0 an UPLOADIMAGE event updates neither preview.
     */
    private int imgSign = 0;  //1:表示选择的是题干图，2：表示选择的是答案图

    @BindView(R.id.img_question_stem)
    ImageView imgQuestionStem;//题干图
    @BindView(R.id.take_question_stem)
    ImageView takeQuestionStem;//题干拍照按钮

    @BindView(R.id.search_analysis)
    ImageView searchAnalysis;//搜索解析按钮
    @BindView(R.id.take_analysis)
    ImageView takeAnalysis;//解析拍照按钮
    @BindView(R.id.img_analysis)
    ImageView imgAnalysis;//答案图

    @BindView(R.id.tv_grade)
    TextView tvGrade;//年级
    @BindView(R.id.tv_points)
    TextView tvPoints;//知识点
    @BindView(R.id.tv_wrongLabel)
    TextView tvWrongLabel;//错题标签
    @BindView(R.id.tv_error)
    TextView tvError;//错因

    @BindView(R.id.edt_causeOfError)
    MyEditText edtCauseOfError; //输入错因的EdittextView

    @BindView(R.id.btn_save)
    Button btnSave;//保存按钮

    @BindView(R.id.base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.icon_print)
    ImageView iconPrint;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.img_back)
    ImageView imgBack;


    @BindView(R.id.addWrongLabel)
    LinearLayout addWrongLabel; //设置错题标签编辑点
    @BindView(R.id.wrongLabelRecycler)
    RecyclerView wrongLabelRecycler;//错题标签展示列表
    @BindView(R.id.linear_grade)
    LinearLayout linearGrade;// 年级模块布局
    @BindView(R.id.knowledge_point_recycler)
    RecyclerView pointsRecycler; //知识点展示列表
    @BindView(R.id.addKnowledgePoint)
    LinearLayout addKnowledgePoint;//设置知识点编辑点


    @BindView(R.id.linear_add)
    LinearLayout linearAdd; //添加解析控件布局
    @BindView(R.id.linear_analysis)
    LinearLayout linearAnalysis;//解析页面布局
    @BindView(R.id.linear_question_title)
    LinearLayout linearQuestionTitle;//题干布局
    @BindView(R.id.linear_analysis_title)
    LinearLayout linearAnalysisTitle;//解析布局
    @BindView(R.id.linear_error)
    LinearLayout linearError;//错因布局
    @BindView(R.id.linear_question)
    LinearLayout linearQuestion;//显示题干图布局
    @BindView(R.id.relate_question)
    RelativeLayout relateQuestion;//展示题干布局
    @BindView(R.id.question_del)
    ImageView questionDel;//删除题干图按钮
    @BindView(R.id.relate_analysis)
    RelativeLayout relateAnalysis;//展示解析布局
    @BindView(R.id.analysis_del)
    ImageView analysisDel;//删除解析图片按钮
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_same)
    TextView tvSame;
    @BindView(R.id.linear_same)
    LinearLayout linearSame;
    @BindView(R.id.linear_points)
    LinearLayout linearPoints;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;

    private WrongLabelsAdapter wrongLabelsAdapter;
    private KonwledgePointslAdapter pointsAdapter;
    private GradeChoosePopu mGradeChoosePopu;
    private GlideEngine glideEngine;

    private String wrongTitle="";//错题标题
    private String wrongUrl="";//题干图
    private String analysisUrl = "";//解析图

    /**
     * Read from SPUtils when the activity object is constructed, before onCreate. initView
     * replaces it with the detail bean's grade.
     */
    private String grade = SPUtils.getInstance().getString("grade");//年级
    private String importance = "";//重要性
    private String reasonsForErrors = "";//错误原因
    private String sourcesOfErrors = "";//题目来源

    private ArrayList<String> wrongLabelList = new ArrayList<>();//标签集合
    /**
     * Comma-joined titles kept in step with pointslList. For titles ["A","B"] this holds "A,B". It
     * is sent on save and passed on to print and to the same-type screen.
     */
    private String knowledgePoint = "";//知识点集合
    /**
     * Comma-joined ids in the same order as the titles, for example "12,34". It can be empty while
     * titles exist, because the search result clears it.
     */
    private String kid = "";//知识点ID集合
    private String mastery = "";

    /**
     * Set from the detail bean in onCreate and replaced by an UPDATE_JYFS_CODE event. It is sent
     * on save and passed to print preview.
     */
    private String codeNum ="";//举一反三唯一标识

    private HashMap<String, String> map;

    /**
     * Beans handed to KnowledgePointActivity, while pointslList holds only their titles for the
     * adapter. Every add, remove and clear touches both lists so indexes match.
     */
    private List<NextKnowledgeBean.DataBean> knowledgePointList= new ArrayList<>();
    private ArrayList<String> pointslList= new ArrayList<>();

    private WrongBookDetailBean.DataBean wrongDetails;
    private String subject;//题干图科目
    private String tiNo = "";//题目tiNO
    /**
     * Set by uploads and by label and knowledge-point edits, and cleared after a successful save.
     * ChangeDialog reads it to decide whether to ask before finishing.
     */
    private boolean hasChange = false; //是否有修改过
    private boolean hasKnowledge;
    /**
     * False only during the save started by an UPDATE_JYFS_CODE event. In that case an alter skips
     * its toast and dialog, and a new entry is not sent at all. Both paths set it back to true.
     */
    private boolean needFinish = true; //结束当前界面
    boolean isSearchAnswer = false;
    boolean isPrintImage = false;
    boolean addWrongBook = false;
    /**
     * Counts bitmaps that have finished loading in showPrintView. It is reset there before each
     * print attempt.
     */
    private int loadImageNum = 0;//加载题干/解析 图的个数
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_topic_to_sort_out);
        ButterKnife.bind(this);
        glideEngine = new GlideEngine(this);
        wrongTitle = getIntent().getStringExtra("wrongTitle");
        subject = getIntent().getStringExtra("subject");
        String picUrl = getIntent().getStringExtra("picUrl");
        String analysis_Url = getIntent().getStringExtra("analysisUrl");
        String TiNo = getIntent().getStringExtra("tiNo");
        // A caller can pass true so the screen opens already marked as unsaved.
        hasChange = getIntent().getBooleanExtra("hasChange",false);
        hasKnowledge = getIntent().getBooleanExtra(Code.ADDKNOWLEDGE,false);
        tvBaseTitle.setText("错题整理");

        // codeNum is read from the bean right away, and initView later copies the rest of its
        // fields into the views.
        wrongDetails = (WrongBookDetailBean.DataBean) getIntent().getSerializableExtra("wrongDetails");
        codeNum = wrongDetails.getJuYiFanSanCode();

        tvRight.setText("打印");
        iconPrint.setVisibility(View.VISIBLE);

        // Shows the stored grade first. initView overwrites it when the detail bean is present.
        tvGrade.setText(grade);

        // Must run before initView, because initView calls notifyDataSetChanged on the adapters
        // created here.
        loadRecycler();
        initView();
        // Keeps the default empty tiNo unless a non-empty one was passed.
        if(!StringUtils.isEmpty(TiNo)){
            tiNo= TiNo;
        }

        // 本地图片需先上传
        if (!StringUtils.isEmpty(picUrl) && (!picUrl.contains("http")&&!picUrl.contains("https"))){
            // A picUrl without "http" is treated as a local file: it is previewed at once and
            // uploaded with imgSign 1 so the success callback swaps in the remote URL. Because
            // initView already ran, this extra overrides the stem from the detail bean.
            imgSign = 1;
            glideEngine.loadImage(picUrl,imgQuestionStem);
            takeQuestionStem.setVisibility(View.GONE);
            wrongUrl=picUrl;
            upLoadImage(wrongUrl);//上传图片得到题干图片的url
        }else {
            if (!StringUtils.isEmpty(picUrl)){
                glideEngine.loadImage(picUrl,imgQuestionStem);
                takeQuestionStem.setVisibility(View.GONE);
                wrongUrl=picUrl;
            }
        }

        // Same flow for the analysis image with imgSign 2. If both extras are local, two uploads
        // start, and each one keeps its own slot because upLoadImage turns imgSign into a string
        // at call time.
        if (!StringUtils.isEmpty(analysis_Url) && (!analysis_Url.contains("http")&&!analysis_Url.contains("https"))){
            analysisDel.setVisibility(View.VISIBLE);
            imgSign = 2;
            analysisUrl=analysis_Url;
            glideEngine.loadImage(analysisUrl,imgAnalysis);
            takeAnalysis.setVisibility(View.GONE);
            searchAnalysis.setVisibility(View.GONE);
            upLoadImage(analysisUrl);//上传图片得到解析图片的url
        }else {
            if(!StringUtils.isEmpty(analysis_Url)){
                analysisDel.setVisibility(View.VISIBLE);
                analysisUrl=analysis_Url;
                glideEngine.loadImage(analysisUrl,imgAnalysis);
                takeAnalysis.setVisibility(View.GONE);
                searchAnalysis.setVisibility(View.GONE);
            }
        }
        showGuide();
    }
    /**
     * Waits 200 ms on a background thread, then builds the guide on the UI thread and anchors it
     * to linearPoints. The tip text and key string are chosen by hasKnowledge.
     */
    private void showGuide(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    WrongTopicToSortOutActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String tip = getResources().getString(R.string.guide_knowledge2);
                            String KEY = "wrongBook_no_knowledge";
                            if(hasKnowledge){
                                tip = getResources().getString(R.string.guide_knowledge1);
                                KEY ="wrongBook_has_knowledge";
                            }
                            GuideUtils.createGuideEngine().showWrongBookGuide(WrongTopicToSortOutActivity.this,KEY, tip,linearPoints);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Names of the cache keys ("题目", "解析") holding processed bitmaps. Their order follows
     * whichever image finishes loading first.
     */
    private List<String> titleList;//打印预览的标题，fragment切换的图片
    /**
     * Overriding setResource without calling super means the bitmap is not shown in imageView.
     * Instead it is passed through ImageDisposeUtil.printText, cached under "题目" and recorded in
     * titleList.
     */
    private void loadWrongUrl(ImageView imageView){
        Glide.with(this).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(wrongUrl)
                .into(new BitmapImageViewTarget(imageView){
                    @Override
                    protected void setResource(Bitmap resource) {
                        Bitmap bitmap = ImageDisposeUtil.printText(resource);
                        CacheDoubleUtils.getInstance().put("题目",bitmap);
                        titleList.add("题目");
                    }
                });
    }

    /**
     * Same as loadWrongUrl for analysisUrl, cached under "解析".
     */
    private void loadAnalysis(ImageView imageView){
        Glide.with(this).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(analysisUrl)
                .into(new BitmapImageViewTarget(imageView){
                    @Override
                    protected void setResource(Bitmap resource) {
                        Bitmap bitmap = ImageDisposeUtil.printText(resource);
                        CacheDoubleUtils.getInstance().put("解析",bitmap);
                        titleList.add("解析");
                    }
                });
    }


    /**
     * Copies the detail bean into fields and views. A non-empty stem or analysis URL hides that
     * slot's capture buttons and shows its delete button.
     */
    private void initView() {
        if(wrongDetails != null){

            wrongUrl= wrongDetails.getWrongUrl();
            if (!StringUtils.isEmpty(wrongUrl)){
                glideEngine.loadImage(wrongUrl,imgQuestionStem);
                takeQuestionStem.setVisibility(View.GONE);
                questionDel.setVisibility(View.VISIBLE);
            }
            analysisUrl= wrongDetails.getAnalysisUrl();
            if(!StringUtils.isEmpty(analysisUrl)&& !StringUtils.isEmpty(analysisUrl))
            {
                analysisDel.setVisibility(View.VISIBLE);
            glideEngine.loadImage(analysisUrl,imgAnalysis);
            takeAnalysis.setVisibility(View.GONE);
            searchAnalysis.setVisibility(View.GONE);
            }
            // Labels are listed in a fixed order (importance, reasons, sources), and empty ones
            // are skipped. For example, only a source label gives a one-item list.
            importance = wrongDetails.getImportance();
            reasonsForErrors = wrongDetails.getReasonsForErrors();
            sourcesOfErrors = wrongDetails.getSourcesOfErrors();
            if (!StringUtils.isEmpty(importance)){
                wrongLabelList.add(importance);
            }
            if (!StringUtils.isEmpty(reasonsForErrors)){
                wrongLabelList.add(reasonsForErrors);
            }
            if (!StringUtils.isEmpty(sourcesOfErrors)){
                wrongLabelList.add(sourcesOfErrors);
            }

            wrongLabelsAdapter.notifyDataSetChanged();

            grade = wrongDetails.getGrade();
            tvGrade.setText(grade);
            edtCauseOfError.setText(wrongDetails.getWrongDescription());

            // kid is copied as stored, and the titles are split on commas into both lists. For
            // "A,B" this makes two beans with a title and no id. this.knowledgePoint is needed
            // because a local variable of the same name shadows the field.
            kid = wrongDetails.getKid();
            String knowledgePoint = wrongDetails.getKnowledgePoint();
            if (!StringUtils.isEmpty(knowledgePoint)){
                String[] points = knowledgePoint.split(",");
                for (String point: points) {
                    NextKnowledgeBean.DataBean dataBean = new NextKnowledgeBean.DataBean();
                    dataBean.setTitle(point);
                    knowledgePointList.add(dataBean);
                    pointslList.add(point);
                }
                pointsAdapter.notifyDataSetChanged();
                this.knowledgePoint = knowledgePoint;
                linearSame.setVisibility(View.VISIBLE);
                tvSame.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Labels use a 4-column grid and points a vertical list. Nested scrolling is off in both,
     * presumably so they scroll with the outer page.
     */
    private void loadRecycler() {
        //错题标签
        wrongLabelRecycler.setLayoutManager(new GridLayoutManager(this,4));
        wrongLabelsAdapter = new WrongLabelsAdapter(wrongLabelList);
        wrongLabelRecycler.setAdapter(wrongLabelsAdapter);
        wrongLabelRecycler.setNestedScrollingEnabled(false);

        //知识点
        pointsRecycler.setLayoutManager(new LinearLayoutManager(this));
        pointsAdapter = new KonwledgePointslAdapter(pointslList);
        pointsRecycler.setAdapter(pointsAdapter);
        pointsRecycler.setNestedScrollingEnabled(false);
        pointsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.img_del:
                        // The same index is removed from both lists so the bean list and the title
                        // list stay aligned.
                        knowledgePointList.remove(position);
                        pointslList.remove(position);
                        if (!StringUtils.isEmpty(kid)){
                            // The split result is wrapped in an ArrayList because Arrays.asList is
                            // fixed-size and cannot remove. The size check covers kid holding
                            // fewer ids than titles. For example, kid "7,9" with position 1
                            // becomes "7".
                            List<String> ids = new ArrayList<>(Arrays.asList(kid.split(",")));
                            if (position < ids.size()){
                                ids.remove(position);
                            }
                            kid = TextUtils.join(",", ids);
                        }
                        // Rebuilds the titles without a trailing comma. ["A","C"] gives "A,C", and
                        // an empty list gives "".
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i<pointslList.size();i++){
                            builder.append(pointslList.get(i));
                            if (i != pointslList.size()-1)
                                builder.append(",");
                        }
                        knowledgePoint = builder.toString();
                        pointsAdapter.notifyDataSetChanged();
                        hasChange = true;
                        // The same-type section is hidden once no knowledge point remains.
                        if(pointslList.size()==0){
                            linearSame.setVisibility(View.GONE);
                            tvSame.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.btn_save, R.id.take_question_stem,
            R.id.img_question_stem,R.id.take_analysis,R.id.search_analysis,R.id.addWrongLabel,R.id.addKnowledgePoint,
            R.id.question_del,R.id.analysis_del,R.id.linear_grade,R.id.img_analysis,R.id.change_facility,2131231662})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                ChangeDialog();
                break;
            case R.id.take_question_stem:
                // imgSign is set before opening the camera so the later crop and upload go to the
                // stem slot.
                imgSign = 1;
                PictureSelectorUtils.openCamera(this,true,true);
                break;
            case R.id.img_question_stem:
                // Viewing the image also sets imgSign, which decides the slot for the next upload.
                imgSign = 1;
                StartActivityUtils.startActivity(new Intent(WrongTopicToSortOutActivity.this,PictureShowActivity.class)
                        .putExtra(Code.PICURL,wrongUrl).putExtra(Code.TYPE,"question"));
                break;
            case R.id.linear_grade:
                // The popup is created once and reused. The callback is set again on each open,
                // and choosing a grade updates both the field and the label.
                if(mGradeChoosePopu == null){
                    ArrayList<GradeBean> samplegarde = GradeData.getSampleData();
                    mGradeChoosePopu = new GradeChoosePopu(WrongTopicToSortOutActivity.this,samplegarde);
                }
                mGradeChoosePopu.showPopupWindow();
                if (!StringUtils.isEmpty(grade)){
                    mGradeChoosePopu.setSelectItem(grade);
                }
                mGradeChoosePopu.setmCallBackListener(new GradeChoosePopu.CallBackListener() {
                    @Override
                    public void onSureClick(String s) {
                        grade = s;
                        tvGrade.setText(grade);
                    }
                });
                break;
            case R.id.addKnowledgePoint:
                // The current beans go to the picker, which reports its choice back as a
                // "knowledgePoint" event.
                ActivityUtils.startActivity(new Intent(this, KnowledgePointActivity.class)
                        .putExtra("wrongTitle",wrongTitle).putExtra("kidList", (Serializable) knowledgePointList));
                break;
            case R.id.addWrongLabel:
                // The picker reports its choice back as a "wrongLabels" event.
                ActivityUtils.startActivity(new Intent(this, WrongLabelsActivity.class)
                        .putStringArrayListExtra("wrongLabelList",wrongLabelList));
                break;
            case R.id.take_analysis:
                imgSign = 2;
                PictureSelectorUtils.openCamera(this,true,true);
                break;
            case R.id.img_analysis:
                imgSign = 2;
                StartActivityUtils.startActivity(new Intent(WrongTopicToSortOutActivity.this,PictureShowActivity.class)
                        .putExtra(Code.PICURL,analysisUrl).putExtra(Code.TYPE,"analysis"));
                break;
            case R.id.search_analysis:
                // A search needs a stem image. Its result is handled in onActivityResult by the
                // Code.ANSWERURL result code, not by request code 1000.
                if (StringUtils.isEmpty(wrongUrl)){
                    ToastUtils.showShort("请先选择需要解析的题干");
                    return;
                }
                ActivityUtils.startActivityForResult(this, new Intent(this,
                                LorleNorActivity.class).putExtra
                        ("picUrl",wrongUrl).putExtra("subject",subject)
                        .putExtra("wrongId",""+wrongDetails.getWrongId())
                        .putExtra("wrongTitle",wrongTitle),
                        1000);
                break;
            case R.id.btn_save:
                addWrongQuestion();
                break;
            case R.id.question_del:
                // Only the URL and the views are cleared, and saving then stops at the
                // missing-stem check.
                wrongUrl="";
                takeQuestionStem.setVisibility(View.VISIBLE);
                glideEngine.loadImage("",imgQuestionStem);
                questionDel.setVisibility(View.GONE);
                break;
            case R.id.analysis_del:
                analysisUrl="";
                glideEngine.loadImage("",imgAnalysis);
                takeAnalysis.setVisibility(View.VISIBLE);
                searchAnalysis.setVisibility(View.VISIBLE);
                analysisDel.setVisibility(View.GONE);
                break;
            case R.id.change_facility:
                showPrintView();
                break;
            case 2131231662://同类推荐
                // Passes the question id from the detail bean, the current stem URL, the knowledge
                // titles and the subject.
                ActivityUtils.startActivity(new Intent(this, DorbeViaActivity.class)
                        .putExtra(Code.QUESTIONID,wrongDetails.getTiNo()).putExtra(Code.PICURL,wrongUrl)
                        .putExtra(Code.KNOWLEDGETITLE,knowledgePoint).putExtra(Code.SUBJECT,subject));
                break;
            default:
                break;
        }
    }


    private void addWrongQuestion() {
        // A stem image is the only required field, and without it nothing is sent and no dialog
        // opens.
        if (StringUtils.isEmpty(wrongUrl)){
            ToastUtils.showShort("请添加题干");
            return;
        }

        showDialog();
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("wrongTitle", wrongTitle);
        params.put("wrongUrl",wrongUrl);
        params.put("analysisUrl",analysisUrl);
        params.put("grade",grade);
        params.put("knowledgePoint",knowledgePoint);
        params.put("kid",kid);
        params.put("mastery",mastery);
        params.put("importance",importance);
        params.put("reasonsForErrors",reasonsForErrors);
        params.put("sourcesOfErrors",sourcesOfErrors);
        params.put("wrongDescription",edtCauseOfError.getText().toString());
        params.put("tiNo",tiNo);
        // operation is always "1", and the html and xkw fields are always sent empty.
        params.put("operation","1");
        params.put("html","");
        params.put("xkwTiMu","");
        params.put("xkwJieXi","");
        params.put("xkwDaAn","");
        params.put("juYiFanSanCode",codeNum);//举一反三标识码
        // An existing wrongId selects the alter request, and otherwise the add request is used.
        if(wrongDetails!=null&& !StringUtils.isEmpty(wrongDetails.getWrongId())){
            params.put("wrongId",wrongDetails.getWrongId());//已有wrongId时走修改接口
            AlterWrongQuestionRequest.httpRequest(params, new AlterWrongQuestionRequest.CallBackListener() {
                @Override
                public void onSuccess() {
                    dimessDialog();
                    if (needFinish){
                        hasChange = false;
                        ToastUtils.showShort("保存成功");
                        // Posts refresh messages under two event strings so that listeners of
                        // either one reload.
                        EventBusUtils.getInstance(WrongTopicToSortOutActivity.this).post("refresh_wrongBook");
                        EventBusUtils.getInstance().post("refreshWrongBook");
                        DialogUtils.showTow("","修改成功,是否退出？", "取消", "退出", new DialogUtils.DialogCallBack() {
                            @Override
                            public void positiveClick(String value) {
                                finish();
                            }

                            @Override
                            public void negativeClick() {
                            }
                        }).show(getSupportFragmentManager());
                    }else {
                        needFinish = true;
                    }
                }
            });
        }else {
            // A new entry is sent only in a normal save. A save triggered by a code change just
            // closes the dialog.
            if (needFinish){
                AddWrongQuestionRequest.httpRequest(params, new AddWrongQuestionRequest.CallBackListener() {
                    @Override
                    public void onSuccess(String wrongId) {
                        dimessDialog();
                        ToastUtils.showShort("添加成功");
                        hasChange = false;
                        // Stores the new id in the bean, so later saves on this screen go through
                        // the alter branch.
                        wrongDetails.setWrongId(wrongId);
                        EventBusUtils.getInstance(WrongTopicToSortOutActivity.this).post("refresh_wrongBook");
                        EventBusUtils.getInstance().post("refreshWrongBook");
                        DialogUtils.showTow("","添加成功,是否退出？", "取消", "退出", new DialogUtils.DialogCallBack() {
                            @Override
                            public void positiveClick(String value) {
                                finish();
                            }

                            @Override
                            public void negativeClick() {
                            }
                        }).show(getSupportFragmentManager());
                    }
                });
            }else {
                dimessDialog();
                needFinish = true;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if (requestCode == PictureConfig.CHOOSE_REQUEST){//图片裁剪
                // Image picker output: the source URI is taken from the "CropOption" bundle,
                // turned into a decoded path and sent with the take-photo flag to
                // WrongUropActivity under request code 0.
                Bundle bundle = data.getBundleExtra("CropOption");
                String path = FileUtils.getPath(this, (Uri) bundle.getParcelable("com.yalantis.ucrop.InputUri"));
                boolean isTakePhoto = bundle.getBoolean("com.yalantis.ucrop.isTakePhoto");
                path = Uri.decode(path);
                ActivityUtils.startActivityForResult(this,new Intent(this, WrongUropActivity.class)
                                .putExtra(Code.PICURL,path).putExtra("com.yalantis.ucrop.isTakePhoto",isTakePhoto)
                                .putExtra("type","addWrongBook"),
                        0);
            }
        }else if(resultCode == Code.IMAGEBACK){//切割图片完成图片上传
            // Matched by result code alone. The cut image is uploaded into the slot chosen by the
            // current imgSign.
            String picUrl = data.getStringExtra("picUrl");
            showDialog();
            upLoadImage(picUrl);

        }else if (resultCode == Code.ANSWERURL){//搜索结果选中的图片
            //选择的解析图片地址
            analysisUrl = data.getStringExtra("analysisUrl");
            //试题题干的url
            wrongUrl = data.getStringExtra("picUrl");

            tiNo = data.getStringExtra("tiNo");

            // The returned comma-separated titles become knowledgePoint. They replace the entries
            // of knowledgePointList and pointslList, without ids, so kid is cleared.
            String knowledgeTitles = data.getStringExtra("knowledgeTitleList");
            String[] knowTitle = knowledgeTitles.split(",");
            knowledgePointList.clear();
            pointslList.clear();
            for (String title: knowTitle) {
                NextKnowledgeBean.DataBean bean = new NextKnowledgeBean.DataBean();
                bean.setTitle(title);
                knowledgePointList.add(bean);
                pointslList.add(title);
            }
            knowledgePoint = knowledgeTitles;
            kid = "";
            pointsAdapter.notifyDataSetChanged();
            // Both URLs come from the search result already remote, so they are only displayed.
            // imgSign is reset to 0 and nothing is uploaded.
            glideEngine.loadImage(wrongUrl,imgQuestionStem);
            analysisDel.setVisibility(View.VISIBLE);
            imgSign = 0;
            glideEngine.loadImage(analysisUrl,imgAnalysis);
            takeAnalysis.setVisibility(View.GONE);
            searchAnalysis.setVisibility(View.GONE);
        }
    }

    private void upLoadImage(String imagePath){
        // imgSign+"" is evaluated now and returned as uploadId. For example, if a stem upload
        // starts with "1" and the user then sets imgSign to 2, the stem result still lands in
        // wrongUrl.
        OkHttpClient.newInstance().upFileToOSS(com.blankj.utilcode.util.FileUtils.getFileByPath(imagePath), imgSign+"", new OkHttpClient.UpLoadCallBack() {
            @Override
            public void onSuccess(String imgUrl,String uploadId) {
                LogUtils.e(imgUrl);
                hasChange = true;
                // Any uploadId other than "1" or "2" only marks a change and closes the dialog.
                if (uploadId.equals("1")){//上传的题干图片
                    imgSign = 0;
                    wrongUrl = imgUrl;
                    glideEngine.loadImage(imgUrl,imgQuestionStem);
                    takeQuestionStem.setVisibility(View.GONE);
                    questionDel.setVisibility(View.VISIBLE);

                }else if (uploadId.equals("2")){//上传的解析图片
                    analysisDel.setVisibility(View.VISIBLE);
                    imgSign = 0;
                    glideEngine.loadImage(imgUrl,imgAnalysis);
                    analysisUrl = imgUrl;
                    analysisDel.setVisibility(View.VISIBLE);
                    takeAnalysis.setVisibility(View.GONE);
                    searchAnalysis.setVisibility(View.GONE);
                }
                dimessDialog();
            }

            @Override
            public void onError(String uploadId) {
                // On failure the slot's preview is cleared and its capture buttons are shown again
                // so the user can retry.
                dimessDialog();
                if (uploadId.equals("1")){
                    glideEngine.loadImage("",imgQuestionStem);
                    takeQuestionStem.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("题干图片上传失败，请重新尝试");
                }else if (uploadId.equals("2")){
                    glideEngine.loadImage("",imgAnalysis);
                    takeAnalysis.setVisibility(View.VISIBLE);
                    searchAnalysis.setVisibility(View.VISIBLE);
                    analysisDel.setVisibility(View.GONE);
                    ToastUtils.showShort("解析图片上传失败，请重新尝试");
                }
            }

            @Override
            public void onLoadProgress(Progress progress) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBusMessage message) {
        if ("wrongLabels".equals(message.getType())){//设置标签
            // The label list is rebuilt in the map's iteration order, and only non-empty values
            // are added.
            wrongLabelList.clear();
            map = message.getMap();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!StringUtils.isEmpty(value)){
                    if(key.equals("importance")){//重要程度
                        importance = value;
                        wrongLabelList.add(importance);
                    }else if(key.equals("reasonsForErrors")){//错误原因
                        reasonsForErrors = value;
                        wrongLabelList.add(reasonsForErrors);
                    }else if(key.equals("sourcesOfErrors")){//错误来源
                        sourcesOfErrors = value;
                        wrongLabelList.add(sourcesOfErrors);
                    }
                }
            }
            hasChange = true;
            wrongLabelsAdapter.notifyDataSetChanged();
        }else if ("knowledgePoint".equals(message.getType())){//设置知识点
            List<Object> list = message.getList();
            // An empty selection is ignored, so the current points stay. Ids and titles are joined
            // in the same order: beans with ids 3 and 5 and titles A and B give kid "3,5" and
            // knowledgePoint "A,B".
            if (list.size()>0){
                StringBuilder ids = new StringBuilder();
                knowledgePointList.clear();
                pointslList.clear();
                StringBuilder titles = new StringBuilder();
                for (int i =0;i<list.size();i++){
                    NextKnowledgeBean.DataBean knowledgeId = (NextKnowledgeBean.DataBean) list.get(i);
                    knowledgePointList.add(knowledgeId);
                    ids .append(knowledgeId.getId());
                    titles.append(knowledgeId.getTitle());
                    if(i != list.size()-1){
                        ids.append(",");
                        titles.append(",");
                    }
                    pointslList.add(knowledgeId.getTitle());
                }
                pointsAdapter.notifyDataSetChanged();
                kid = ids.toString();
                knowledgePoint = titles.toString();
                hasChange = true;
                if(pointslList.size()>=0){
                    linearSame.setVisibility(View.VISIBLE);
                    tvSame.setVisibility(View.VISIBLE);
                }
            }
        }else if (Code.UPLOADIMAGE.equals(message.getType())){//上传图片
            // Previews the local path in the slot chosen by imgSign and uploads it. For a stem,
            // wrongUrl holds the local path until the upload succeeds.
            String imagePath = message.getMsg();
            if (imgSign == 1){
                glideEngine.loadImage(imagePath,imgQuestionStem);
                takeQuestionStem.setVisibility(View.GONE);
                wrongUrl = imagePath;
            }else if (imgSign == 2){
                glideEngine.loadImage(imagePath,imgAnalysis);
                takeAnalysis.setVisibility(View.GONE);
            }
            upLoadImage(imagePath);
        }else if (Code.UPDATE_JYFS_CODE.equals(message.getType())){//举一反三 唯一码修改
            // Saves at once with needFinish false, so an existing entry is altered without a toast
            // or dialog.
            codeNum = message.getMsg();
            needFinish = false;
            addWrongQuestion();
        }
    }
    /**
     * Starts loading each non-empty image as a bitmap. Each callback caches the processed bitmap
     * and stores its URL under the same title key.
     */
    public void showPrintView(){
        showDialog();
        if (titleList==null){//页面切换标识
            titleList = new ArrayList<>();
        }else {
            titleList.clear();
        }
        // Both callbacks share this counter. When both URLs exist, the first ready image gives 1
        // and the second gives 2, which starts print. With only one URL, the empty check on the
        // other starts print at 1.
        loadImageNum = 0;
        if(!StringUtils.isEmpty(wrongUrl))
        {
            Glide.with(this).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(wrongUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bitmap = ImageDisposeUtil.printText(resource);
                            CacheDoubleUtils.getInstance().put("题目", bitmap);
                            titleList.add("题目");
                            SPUtils.getInstance().put("题目",wrongUrl);
                            loadImageNum += 1 ;
                            if(StringUtils.isEmpty(analysisUrl)||loadImageNum==2)
                            {
                                startPrint();
                                LogUtils.e("1111111");
                            }

                        }
                    });
        }
        if(!StringUtils.isEmpty(analysisUrl)){
            Glide.with(this).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(analysisUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bitmap = ImageDisposeUtil.printText(resource);
                            CacheDoubleUtils.getInstance().put("解析", bitmap);
                            titleList.add("解析");
                            loadImageNum +=1  ;
                            SPUtils.getInstance().put("解析",analysisUrl);
                            if(StringUtils.isEmpty(wrongUrl)||loadImageNum==2)
                            {
                                startPrint();
                                LogUtils.e("2222222");
                            }

                        }
                    });
        }
    }

    /**
     * Sends the cached title keys, knowledge titles, codeNum, rotation 1 and subject. The grade is
     * converted by SubjectCode.getGrade1 from the detail bean's grade.
     */
    private void startPrint(){
        ActivityUtils.startActivity(new Intent(WrongTopicToSortOutActivity.this, PrintPreviewActivity.class)
                .putExtra("type", Code.WRONGBOOK_PRINT).putExtra
                        ("titleList", (Serializable) titleList)
                .putExtra(Code.ACTIVITY_NAME, Code.WRONGBOOK_PRINT)
                .putExtra(Code.KNOWLEDGETITLE,knowledgePoint)
                .putExtra(Code.JUYIFANSANCODE, codeNum)//唯一码
                .putExtra("rotateNum",1)//打印旋转角度
                .putExtra(Code.SUBJECT,subject)
                .putExtra(Code.GRADE,SubjectCode.getGrade1(wrongDetails.getGrade())));
    }

    /**
     * Shows the knowledge-point and cause-of-error edit views again when they have text. Any
     * present image gets the bordered background.
     */
    private void recoverView(){
        tvWrongLabel.setVisibility(View.GONE);
        if(!StringUtils.isEmpty(tvPoints.getText().toString()))
        {
            addKnowledgePoint.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(edtCauseOfError.getText().toString())){
            tvError.setText(edtCauseOfError.getText());
            tvError.setVisibility(View.GONE);
            edtCauseOfError.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(wrongUrl)){
            relateQuestion.setBackground(getResources().getDrawable(R.drawable.shape_cccccc));
        }
        if(!StringUtils.isEmpty(analysisUrl)){
            relateAnalysis.setBackground(getResources().getDrawable(R.drawable.shape_cccccc));
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The isRegistered check avoids registering twice, which EventBus rejects. Paired with onStop,
     * events are handled only while the screen is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through ChangeDialog so unsaved edits are not lost silently.
        if (keyCode== KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            ChangeDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Choosing save only calls addWrongQuestion, and the screen then closes only through the
     * success dialog's exit button. Choosing not to save finishes right away.
     */
    public void ChangeDialog(){
        if (hasChange){
            DialogUtils.showTow("提示", "当前的错题还未保存，是否保存？", "不保存", "保存", new DialogUtils.DialogCallBack() {
                @Override
                public void positiveClick(String value) {
                    addWrongQuestion();
                }

                @Override
                public void negativeClick() {
                    finish();
                }
            }).show(getSupportFragmentManager());

        }else {
            finish();
        }
    }

}
