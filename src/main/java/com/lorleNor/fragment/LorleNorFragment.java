/*
 * Shows one question in a WebView. On lazy init it reads a XueKeWangContentsBean and two strings
 * from its arguments, builds HTML for the question with its options and sub-questions, the answer
 * and the analysis, and loads it into a WebView made in code. Knowledge point names fill a
 * RecyclerView and a comma-joined string that the click handlers pass on. A scroll listener and
 * two tab rows switch the selected tab between the question and the juyifansan section. Buttons
 * open the camera, an add-wrong-question screen with a cropped screenshot, a print preview, or
 * DorbeViaActivity, and onDestroy tears the WebView down.
 */
package com.lorleNor.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.XueKeWangContentsBean;
import com.Utils.Code;
import com.Utils.PictureSelectorUtils;
import com.Utils.StartActivityUtils;
import com.Utils.SubjectCode;
import com.Utils.ViewToBitmap;
import com.activity.PrintPreviewActivity;
import com.adapter.KonwledgePointslAdapter;
import com.base.BaseFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenretia.smartprint.R;
import com.dorbeVia.activity.DorbeViaActivity;
import com.lorleNor.activity.AddWrongQuestionActivity;
import com.view.MyScrollView;

import java.util.ArrayList;
import java.util.List;

public class LorleNorFragment extends BaseFragment {

    /**
     * The bean goes in with putSerializable, so it must be Serializable; onLazyInitView reads all
     * three values back under the same keys "data", "wrongTitle" and "wrongId".
     */
    public static LorleNorFragment newInstance(XueKeWangContentsBean data, String wrongTitle, String wrongId) {

        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("wrongTitle", wrongTitle);
        args.putString("wrongId", wrongId);
        LorleNorFragment fragment = new LorleNorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.web_scrollview)
    MyScrollView webScrollview;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.linear_webview)
    RelativeLayout linearWebview;
    @BindView(R.id.rephotograph)
    RelativeLayout rephotograph;
    @BindView(R.id.btn_choose)
    RelativeLayout btnChoose;
    @BindView(R.id.btn_print)
    RelativeLayout btnPrint;
    @BindView(R.id.constraint)
    ConstraintLayout constraint;
    @BindView(R.id.tv_timu)
    TextView tvTimu;
    @BindView(R.id.view_timu)
    View viewTimu;
    @BindView(R.id.linear_timu)
    LinearLayout linearTimu;
    @BindView(R.id.tv_juyifansan)
    TextView tvJuyifansan;
    @BindView(R.id.view_juyifansan)
    View viewJuyifansan;
    @BindView(R.id.linear_juyifansan)
    LinearLayout linearJuyifansan;
    @BindView(R.id.start_exercise)
    TextView startExercise;
    @BindView(R.id.linear_start_exercise)
    LinearLayout linearStartExercise;

    /**
     * Holds the on-screen location of startExercise, filled when the page finishes loading or when
     * the juyifansan tab is tapped; index 1, the y coordinate, is the threshold the scroll
     * listener compares against.
     */
    private int[] intArray;
    /**
     * Measured once in scrollByDistance and cached; 0 means it has not been measured yet.
     */
    private int nestedScrollViewTop;

    private KonwledgePointslAdapter adapter;

    WebView webView = null;

    private ArrayList<String> makeList2 = new ArrayList<>();
    private String wrongTitle = "";
    private String subject = "";//学科
    private String wrongId = "";
    private String content = "";
    private String htmlContent = "";
    private String answer = "";
    private String anaiysis = "";
    private String knowledge = "";
    private String questionId = "";
    private String options = "";
    private XueKeWangContentsBean data = null;
    private ArrayList<String> pointsList = new ArrayList<>();
    private boolean hasChangeHight = false;
    /**
     * The comma-joined knowledge names, built once in onLazyInitView and sent as an extra by the
     * choose, print and start-exercise handlers.
     */
    private StringBuffer buffer = new StringBuffer();
    private String grade = "";
    /**
     * The last height reported to resize; a repeat of the same value skips the relayout.
     */
    private float defHeight = 0f;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This static switch has to run before any WebView exists in the process, which is why it
        // sits here rather than next to the WebView created in onLazyInitView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置webview强制绘制整个网页文档，不管它多长多大
            WebView.enableSlowWholeDocumentDraw();
        }
        View view = inflater.inflate(R.layout.fragment_search_for_questions, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Without a bean the method returns early, leaving webView null (so release does nothing)
        // and the button visibilities untouched.
        data = (XueKeWangContentsBean) getArguments().getSerializable("data");
        if (data == null) {
            return;
        }
        wrongTitle = getArguments().getString("wrongTitle");
        wrongId = getArguments().getString("wrongId");
        // Concatenating with an empty string gives the id's text form, whatever its type.
        questionId = data.getQuestionId() + "";
        data.getCourseId();
        // Subject and grade both come from the course name and are forwarded to the print and
        // exercise screens.
        subject = SubjectCode.getSubject(data.getCourseName());
        grade = SubjectCode.getGrade(data.getCourseName());

        // The WebView is created in code with the activity as context rather than inflated, and is
        // placed into linearWebview further down.
        webView = new WebView(getActivity());
        initWebView(webView);


        // Each option is appended as "<br>", the name, "：", then the value, so options A and B
        // give "...<br>A：x<br>B：y".
        htmlContent = "<span style=\"font-family: 宋体;\" >题目：</span><br>" + data.getContent();
        if (data.getOption().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            List<XueKeWangContentsBean.OptionBean> option = data.getOption();
            for (XueKeWangContentsBean.OptionBean bean : option) {
                buffer.append("<br>").append(bean.getOptionName()).append("：").append(bean.getOptionValue());
            }
            htmlContent = htmlContent + buffer.toString();
        }
        // Answer and analysis stay empty when the bean's values are empty; the sub-question loop
        // may then start them with their own heading.
        if (!StringUtils.isEmpty(data.getAnswer())) {
            answer = "<span style=\"font-family: 宋体;\" >答案：</span><p>" + data.getAnswer();
        }
        if (!StringUtils.isEmpty(data.getAnalysis())) {
            anaiysis = "<span style=\"font-family: 宋体;\" >解析：</span><p>" + data.getAnalysis();
        }
        // Each sub-question is appended as its number, "、" and its content, followed by its
        // options. Its answer and analysis get the heading only for the first one added and a
        // "<p>" separator after that, so sub-answers 1 and 2 give "heading<p>1、a<br><p>2、b<br>".
        if (data.getSubQuestions().size() > 0) {
            List<XueKeWangContentsBean.subData> subQuestionsList = data.getSubQuestions();
            for (XueKeWangContentsBean.subData subData : subQuestionsList) {
                if (StringUtils.isEmpty(htmlContent)) {
                    htmlContent = "<span style=\"font-family: 宋体;\" >题目：</span><br>";
                } else {
                    htmlContent = htmlContent + "<br>";
                }
                htmlContent = htmlContent + subData.getNumber() + "、" + subData.getContent() + "<br>";
                if (subData.getOption().size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    List<XueKeWangContentsBean.OptionBean> option = subData.getOption();
                    for (XueKeWangContentsBean.OptionBean bean : option) {
                        buffer.append("<br>").append(bean.getOptionName()).append("：").append(bean.getOptionValue());
                    }
                    htmlContent = htmlContent + buffer.toString();
                }
                if (!StringUtils.isEmpty(subData.getAnswer())) {
                    if (StringUtils.isEmpty(answer)) {
                        answer = "<span style=\"font-family: 宋体;\" >答案：</span><p>";
                    } else {
                        answer = answer + "<p>";
                    }
                    answer = answer + subData.getNumber() + "、" + subData.getAnswer() + "<br>";
                }
                if (!StringUtils.isEmpty(subData.getAnalysis())) {
                    if (StringUtils.isEmpty(anaiysis)) {
                        anaiysis = "<span style=\"font-family: 宋体;\" >解析：</span><p>";
                    } else {
                        anaiysis = anaiysis + "<p>";
                    }
                    anaiysis = anaiysis + subData.getNumber() + "、" + subData.getAnalysis() + "<br>";
                }
            }
        }
        // The knowledge section, the start-exercise row and the list are shown only when points
        // exist. Empty names are skipped for both the joined string and pointsList, and a comma
        // follows every name whose index is not the last.
        if (data.getRelationKnowledgePoints().size() > 0) {
            linear.setVisibility(View.VISIBLE);
            linearStartExercise.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            List<XueKeWangContentsBean.RelationKnowledgePointsBean> points = data.getRelationKnowledgePoints();
            for (int i = 0; i < points.size(); i++) {
                XueKeWangContentsBean.RelationKnowledgePointsBean bean = points.get(i);
                if (!StringUtils.isEmpty(bean.getKnowledgeName())) {
                    buffer.append(bean.getKnowledgeName());
                    if (i < points.size() - 1) {
                        buffer.append(",");
                    }
                    pointsList.add(bean.getKnowledgeName());
                }
            }
            knowledge = "<span style=\"font-family: 宋体;\" >知识点：</span><p><span style=\"font-family: 宋体;\">" + buffer.toString() + "</span>";
        } else {
            linear.setVisibility(View.GONE);
            linearStartExercise.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        content = htmlContent
                + "<p>" + answer + "<p>" + anaiysis;
        // Question, answer and analysis are joined with "<p>" and passed through MathJaxHtml. The
        // asset base URL then lets relative references in that HTML resolve against the app's
        // assets.
        content = com.Utils.StringUtils.MathJaxHtml(content);

        webView.loadDataWithBaseURL("file:///android_asset/", content, "text/html",
                "UTF-8", null);

        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs only after the load completes, so the img elements exist when imgReset
                // rewrites them. startExercise's screen position is recorded for the scroll
                // listener before the view is scrolled back to the top.
                imgReset();

                intArray = new int[2];
                startExercise.getLocationOnScreen(intArray);
                webScrollview.fullScroll(View.FOCUS_UP);

            }
        };
        webView.setWebViewClient(mWebViewClient);
        // Exposes this fragment to page scripts under the name "App"; only methods marked
        // @JavascriptInterface, such as resize, are callable from there.
        webView.addJavascriptInterface(this, "App");
        linearWebview.removeAllViews();
        // The WebView is inserted at index 0 with full width and content height.
        linearWebview.addView(webView, 0, new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)));

        // With nested scrolling off, the list moves with webScrollview instead of scrolling on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new KonwledgePointslAdapter(pointsList);
        adapter.setShowDle(false);
        recyclerView.setAdapter(adapter);

        // The initial state selects the question tab and hides the juyifansan indicator.
        tvTimu.setSelected(true);
        tvJuyifansan.setSelected(false);
        viewTimu.setVisibility(View.VISIBLE);
        viewJuyifansan.setVisibility(View.INVISIBLE);

        webScrollview.setScanScrollChangedListener(new MyScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {

            }

            @Override
            public void onScrolledToTop() {
            }
        });

        webScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // This only runs when points exist, and only on scroll positions divisible by 20.
                // If the exercise row is visible, or the view is at the bottom (scrollY + height -
                // paddings equals the child's height), the juyifansan tab is selected. Otherwise,
                // when scrollY is above the recorded y of startExercise, the question tab is
                // selected; for example, with y 1200 and scrollY 600, the question tab wins.
                if (data.getRelationKnowledgePoints().size() > 0 && scrollY % 20 == 0) {
                    Rect rect = new Rect();
                    webScrollview.getHitRect(rect);
                    if (linearStartExercise.getLocalVisibleRect(rect)
                            || v.getScrollY() + v.getHeight() - v.getPaddingTop() - v.getPaddingBottom() == v.getChildAt(0).getHeight()) {
                        tvTimu.setSelected(false);
                        tvJuyifansan.setSelected(true);
                        viewTimu.setVisibility(View.INVISIBLE);
                        viewJuyifansan.setVisibility(View.VISIBLE);
                    } else {
                        if (intArray != null) {
                            // A y of 0 means the earlier measurement happened before layout, so
                            // the position is taken again.
                            if (intArray[1] == 0) {
                                intArray = new int[2];
                                startExercise.getLocationOnScreen(intArray);
                            }
                            if (scrollY < (intArray[1])) {
                                tvTimu.setSelected(true);
                                tvJuyifansan.setSelected(false);
                                viewTimu.setVisibility(View.VISIBLE);
                                viewJuyifansan.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        });

        // The three action buttons become visible only after a bean was found.
        rephotograph.setVisibility(View.VISIBLE);
        btnChoose.setVisibility(View.VISIBLE);
        btnPrint.setVisibility(View.VISIBLE);
    }

    private void imgReset() {
        // Injected script caps every img at 100% width so wide images scale to the WebView instead
        // of overflowing it.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];    " +
                "img.style.maxWidth = '100%';" + "}" +
                "})()");
    }


    @JavascriptInterface //仍然必不可少
    public void resize(final float height) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        if (defHeight != height) {
                            defHeight = height;
                            hasChangeHight = true;
                            webView.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) ((height + 50) * getResources().getDisplayMetrics().density)));
                        }
                    } catch (IllegalStateException e) {
                    }
                }
            });
        } catch (IllegalStateException e) {
        }
    }

    @OnClick({R.id.rephotograph, R.id.btn_choose, R.id.btn_print, R.id.linear_timu, R.id.linear_juyifansan, R.id.start_exercise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activityRoot:
            case R.id.rephotograph://重新拍照
                // Opens the camera through PictureSelectorUtils for a new question photo.
                PictureSelectorUtils.openCamera(getActivity(), true, true);
                break;
            case R.id.btn_choose://巩固练习添加错题、
                //计算高度
                Bitmap bitmap = ViewToBitmap.scrollViewScreenShot(webScrollview);
                // Keeps the top strip of the scroll view's screenshot, at most half the width
                // tall: a 1080×3000 shot is cropped to 1080×540, and a 1080×400 one stays
                // 1080×400.
                int y = Math.min(bitmap.getWidth() / 2, bitmap.getHeight());
                Bitmap bitmapB = ImageUtils.clip(bitmap, 0, 0, bitmap.getWidth(), y, false);
                boolean save = ImageUtils.save(bitmapB, PathUtils.getExternalPicturesPath() + "/wrongUrl.jpg", Bitmap.CompressFormat.JPEG);
                LogUtils.e(PathUtils.getExternalPicturesPath() + "/wrongUrl.jpg");
                Intent intent2 = new Intent(getActivity(), AddWrongQuestionActivity.class);
                // The image path extra is added only when saving succeeded; the other extras are
                // always sent.
                if (save) {
                    intent2.putExtra(Code.PICURL, PathUtils.getExternalPicturesPath() + "/wrongUrl.jpg");
                }
                intent2.putExtra("wrongTitle", wrongTitle);
                intent2.putExtra("wrongId", wrongId);
                intent2.putExtra("subject", subject);
                intent2.putExtra(Code.XUEKEWANG_CONTENT, htmlContent);
                intent2.putExtra(Code.XUEKEWANG_ANSWER, answer);
                intent2.putExtra(Code.XUEKEWANG_ANALYSIS, anaiysis);
                intent2.putExtra(Code.XUEKEWANG_KONWLEDGEPOINTS, buffer.toString());
                intent2.putExtra(Code.TINO, questionId);
                StartActivityUtils.startActivity(intent2);
                // The intent carries only the file path, so both bitmaps can be recycled right
                // after the launch.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (!bitmapB.isRecycled()) {
                    bitmapB.recycle();
                }
                break;
            case R.id.btn_print:
                Intent intent3 = new Intent(getActivity(), PrintPreviewActivity.class);
                // The print screen receives the HTML pieces plus metadata, with needCrop set to
                // false because the content is HTML rather than a photo.
                intent3.putExtra("type", Code.XUEKEWANG_HTML);
                intent3.putExtra(Code.XUEKEWANG_CONTENT, htmlContent);
                intent3.putExtra(Code.XUEKEWANG_ANSWER, answer);
                intent3.putExtra(Code.XUEKEWANG_ANALYSIS, anaiysis);
                intent3.putExtra(Code.KNOWLEDGETITLE, buffer.toString());
                intent3.putExtra(Code.XUEKEWANG_QUESTIONID, questionId);
                intent3.putExtra("needCrop", false);
                intent3.putExtra(Code.SUBJECT, subject);
                intent3.putExtra(Code.GRADE, grade);
                intent3.putExtra(Code.ACTIVITY_NAME, Code.XUEKEWANG_HTML);

                StartActivityUtils.startActivity(intent3);
                break;
            case R.id.linear_timu:
                tvTimu.setSelected(true);
                tvJuyifansan.setSelected(false);
                viewTimu.setVisibility(View.VISIBLE);
                viewJuyifansan.setVisibility(View.INVISIBLE);
                // The question tab simply returns to the top of the scroll view.
                webScrollview.fullScroll(View.FOCUS_UP);
                break;
            case R.id.linear_juyifansan:
                tvTimu.setSelected(false);
                tvJuyifansan.setSelected(true);
                viewTimu.setVisibility(View.INVISIBLE);
                viewJuyifansan.setVisibility(View.VISIBLE);
                // Measures startExercise's current screen position and scrolls by its distance
                // from the scroll view's top.
                intArray = new int[2];
                startExercise.getLocationOnScreen(intArray);
                scrollByDistance(intArray[1]);
                break;
            case R.id.start_exercise:
                Intent intent = new Intent(getActivity(), DorbeViaActivity.class);
                // Starts an exercise for this question with an empty picture URL and the joined
                // knowledge names.
                intent.putExtra(Code.QUESTIONID, data.getQuestionId() + "");
                intent.putExtra(Code.PICURL, "");
                intent.putExtra(Code.KNOWLEDGETITLE, buffer.toString());
                intent.putExtra(Code.SUBJECT, subject);
                intent.putExtra(Code.GRADE, grade);
                ActivityUtils.startActivity(intent);
                break;
        }
    }


    /**
     * 滚动到指定位置
     *
     * @param y 目标在屏幕上的y坐标
     */

    public void scrollByDistance(int y) {
        // Converts a screen y into an offset from the scroll view's top, which is measured once
        // and cached; with the top at 200 and a target at 1500, py is 1300. The value is passed
        // both as the fling velocity and as the smoothScrollBy distance.
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];

            webScrollview.getLocationOnScreen(location);//location[0]为控件的x坐标，location[1]为控件的y坐标
            nestedScrollViewTop = location[1];
        }
        int py = y - nestedScrollViewTop;
        webScrollview.fling(py);
        webScrollview.smoothScrollBy(0, py);
    }


    @Override
    public void onDestroy() {
        // Releases the WebView before the fragment's own teardown runs.
        release();
        super.onDestroy();
    }


    public void release() {
        // The WebView is detached from its parent before destroy. Loading is stopped and
        // JavaScript disabled so no further interface calls arrive, then history and views are
        // cleared. The field is not nulled afterwards.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
