/*
 * Previews content as printer-width bitmaps or web pages, estimates paper length and sends the
 * result to a Bluetooth LE printer. onCreate picks a builder by the ACTIVITY_NAME extra; builders
 * fill printList with one PrintBean per printable piece, keep raw sources in originalBitmapList
 * and fill linearImg or the WebView containers. Printing runs checkBluetoothStatus, printBtn,
 * SHOWPRINTDIALOG, PrintBitmap, which fills list, and MKBITMAPTODATA, which converts list to
 * printer data. EventBus messages then write each copy, update progress and report failures.
 * MyHandler brings background results to the main thread, and isPrintBtn and isPrinting gate
 * repeated presses.
 */
package com.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.Application.AppApplication;
import com.Beans.HtmlBean;
import com.Beans.PrintBean;
import com.DraraLix.AiCodeInfoRequest;
import com.DraraLix.AiPrintCodeRequest;
import com.DraraLix.PutPrintRequest;
import com.Utils.Code;
import com.Utils.DialogUtils;
import com.Utils.EventBusMessage;
import com.Utils.EventBusUtils;
import com.Utils.ImageDisposeUtil;
import com.Utils.SubjectCode;
import com.Utils.ViewToBitmap;
import com.baidu.mobstat.StatService;
import com.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.soldaVel.BluetoothOrder;
import com.soldaVel.BluetoothUtils;
import com.soldaVel.PrintDataUtils;
import com.soldaVel.PrinterModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenretia.smartprint.R;
import com.http.OkHttpClient;
import com.lzy.okgo.model.Progress;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.noober.background.view.BLTextView;
import com.fensano.ChangePaperPopu;
import com.fensano.DevNoPowerPopu;
import com.fensano.PrintModelPopu;
import com.melvonia.PrintHistoryData;
import com.melvonia.PrintImageData;
import com.melvonia.PrintTextData;
import com.view.MyProgressDialog;
import com.view.MyScrollView;
import com.view.MyWebView;
import com.view.PrintImageView;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 打印预览
 **/
public class PrintPreviewActivity extends BaseActivity {
    //Handler消息类型
    private static final int SHOWVIEW = 1;
    /**
     * Each code selects one case of MyHandler.handleMessage; worker threads and click handlers
     * post them so view updates and print conversion happen on the main looper.
     */
    private static final int SHOWLANDSCAPEVIEW = 2;
    private static final int SHOWSIMPLEBITMAP = 3;
    private static final int MKBITMAPTODATA = 4;
    private static final int SHOWPRINTDIALOG = 5;


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.linear_img)
    LinearLayout linearImg;
    @BindView(R.id.linear_html)
    LinearLayout linearHtml;
    @BindView(R.id.web_scrollview)
    MyScrollView webScrollview;
    @BindView(R.id.img_scrollview)
    ScrollView imgScrollview;
    @BindView(R.id.tv_print)
    BLTextView tvPrint;
    @BindView(R.id.tv_paper_length)
    TextView tvPaperLength;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.scrollview)
    HorizontalScrollView scrollview;
    @BindView(R.id.linear_fontsize)
    LinearLayout linearFontsize;
    @BindView(R.id.img_font_increase)
    ImageView imgFontIncrease;
    @BindView(R.id.img_font_reduction)
    ImageView imgFontReduction;
    @BindView(R.id.img_rotate)
    ImageView imgRotate;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.linear_landscape_html)
    LinearLayout linearLandscapeHtml;
    @BindView(R.id.web_landscape_scrollview)
    NestedScrollView webLandscapeScrollview;
    @BindView(R.id.edt_speed)
    EditText edtSpeed;
    @BindView(R.id.edt_interval)
    EditText edtInterval;
    @BindView(R.id.edt_eneragy)
    EditText edtEneragy;
    @BindView(R.id.linear_title)
    LinearLayout linearTitle;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.linear_font)
    LinearLayout linearFont;
    @BindView(R.id.constraint_toast)
    ConstraintLayout constraintToast;

    /**
     * Saved address of the default printer, read once in onCreate; printBtn reads the same
     * preference again into a local of the same name.
     */
    private String defDeviceAddress;
    /**
     * Cached so onResume can compare it with AppApplication.getDevSize() and rebuild the HTML
     * previews when a printer of another size becomes active; the values 2, 4 and 8 each select
     * their own stored font sizes.
     */
    private int devSize;//打印机物理尺寸
    private boolean showNoPowerType = false;//0无纸提示
    /**
     * Paper length of one copy in centimetres, as every label appends "cm"; the labels show
     * printHeight multiplied by printNum, so 12 with 3 copies reads 36cm.
     */
    private int printHeight;
    private int printNum = 1;//打印份数
    /**
     * Printer bytes for one copy, delivered by the STARTPRINT event; onWriteSuccess writes the
     * same array again for each remaining copy.
     */
    private byte[] data;//打印图片转为数据
    private int concentrationType = Code.DEFCONCENTRATIONS;  //打印浓度
    private int printingSpeed = Code.DEFSPEED;          //打印速度
    /**
     * Set true only by the MKBITMAPTODATA case, which then refuses a second conversion; cleared by
     * a failed write, completion, a device error, a confirmed cancel, or a print press more than 2
     * s after the previous one.
     */
    private boolean isPrinting = false;//正在打印
    /**
     * While true, onWriteProgress does not reopen the progress dialog; the dialog's cancel button
     * sets it and showPrintProgress clears it.
     */
    private boolean cancleProgressShow = false;
    private String printImageUrl;     //图片地址
    /**
     * Number of sections currently selected in the title rows; the toggles never let it drop below
     * 1.
     */
    private int printModelSize = 0;//打印数据大小
    /**
     * One PrintBean per printable piece in display order. In bitmap modes index i also matches
     * child i of linearImg and entry i of originalBitmapList, which rotation, title toggles and
     * PrintBitmap rely on.
     */
    private ArrayList<PrintBean> printList = new ArrayList<>();
    /**
     * Sources before width fitting and black-and-white processing, kept so mode switches and
     * rotation start from the full image instead of an already processed one.
     */
    private List<Bitmap> originalBitmapList;//原始照片图片集合
    /**
     * Beans for the landscape strips and the separators between them; PrintBitmap prints these
     * instead of the portrait page while showLandScape is true.
     */
    private ArrayList<PrintBean> landprintList = new ArrayList<>();
    /**
     * Passed to ImageDisposeUtil.rotate for the incoming image; showWrongBook applies it only to
     * bitmaps wider than they are tall.
     */
    private int rotateNum = 0;
    private List<String> titleList;
    private int fontSize = Code.getPrintFontSize();
    /**
     * Starting font sizes; the builders and onResume replace them with the value stored for the
     * current devSize.
     */
    private int xuekewang_fontSize = 22;
    private int xuekewang_landScape_fontSize = 11;
    private String htmlContent = "";
    /**
     * Passed to the mode popup, and decides whether tvModel starts with modelStr; false leaves
     * only density and copies in the label.
     */
    private boolean showModel = true;//显示打印
    /**
     * True once the landscape strips are shown; PrintBitmap then prints landprintList and resize
     * stops updating the paper length.
     */
    private boolean showLandScape = false;
    private String modelStr = "";
    private BluetoothUtils bluetoothUtils;
    /**
     * Taken from AppApplication when the activity is constructed; addPrintHistory switches to the
     * default instance if it is closed, and onDestroy closes it.
     */
    private Realm mRealm = AppApplication.getInstance().getRealm();
    private String xuekewangContents = "";
    private String xuekewangAnswer = "";
    private String xuekewangAnalysis = "";
    private String xuekewangKnowledge = "";
    private String xuekewangWrongCause = "";
    /**
     * Copies still to send after the current one; STARTPRINT sets it to printNum - 1 and each
     * onWriteSuccess counts it down.
     */
    private int totalNum = 1;//打印张数
    /**
     * Copies already finished, used to turn the progress of one copy into overall progress.
     */
    private int hasPrintNum = 0;//已打印张数
    /**
     * type comes from the TYPE extra and selects the office page scope and some PrintBitmap
     * branches; activityType names the source screen and selects the builder.
     */
    private String type, activityType;//来源类型
    private boolean needCrop;
    private String mp3Url;
    /**
     * Style flags read from the intent in showNormalPrint and applied to every text section alike.
     */
    private boolean textBold = false;
    private boolean textItalic = false;
    private boolean textCenter = false;
    private boolean textRight = false;
    private boolean textUseFont = true;
    private boolean textUnderLine = false;
    private boolean isWrongBook;
    /**
     * code is printed as the first line of the output; it comes from the intent, from aiPrintCode
     * or from a BINDCODE event.
     */
    private String code, codeNum, knowledge, subject, grade;
    /**
     * "1", "2" or "3" as set by onCreate or aiPrintCode; only "1" changes the wording in
     * getCodeNum.
     */
    private String codeType = "";
    private int writeFailNum = 0;
    /**
     * The no-paper popup most recently shown by the DEVSTATE handler; a new one is created for
     * each report.
     */
    private ChangePaperPopu popu;
    private boolean hasBindCode = false;
    /**
     * Remote path of the uploaded question image, set by upLoadOss.
     */
    private String ossImageUrl = "";
    private List<HtmlBean> contentList;
    /**
     * Completion counter for the Glide loads in showOfficeImage; it starts at 1 and is checked
     * before its increment, so the check fires on the last page.
     */
    int size = 1;
    private PrintModelPopu printModelPopu;
    /**
     * HTML of each section built by showNormalPrint, in title order, used to create the section
     * beans and title rows.
     */
    private ArrayList<String> normalList = new ArrayList<>();
    boolean hasBottom = false;
    private boolean hasChangeHight = false;
    /**
     * Strips cut from a landscape screenshot by corpLandImg, written on a worker thread before
     * SHOWLANDSCAPEVIEW is posted.
     */
    private ArrayList<Bitmap> landScapeBitmaps;
    private Bitmap landBitmap = null;
    /**
     * Last portrait height reported by JavaScript; a report with the same height is ignored.
     */
    private float tag1Height = 0;
    private float tag2Height = 0;
    /**
     * True from a print press until PrintBitmap runs or the press is abandoned; onConnect uses it
     * to resume printing once the printer connects, and toSearchBle clears it.
     */
    private boolean isPrintBtn = false;
    /**
     * Counts presses made while isPrinting is true; the third clears isPrinting.
     */
    private int clickNum = 0;
    /**
     * Time of the last handled DEVSTATE message in com.Utils.TimeUtils.getNowTime units; reports
     * arriving less than 2 units later are dropped.
     */
    private long nearTime = 0;
    private int rotate = 0;
    private String landScapeContent;
    /**
     * Portrait view (tag 1) and landscape view (tag 2); font changes may replace the portrait one
     * with a new instance.
     */
    private WebView webView, landScapeWebView;
    /**
     * Time of the last PrintBitmap run in milliseconds; another run within 800 ms returns early.
     */
    public long time = 0;
    public Bitmap printBitmap = null;
    /**
     * Time of the last accepted print press in milliseconds, used by the debounce in printBtn.
     */
    public long time1 = 0;
    /**
     * The combined question HTML before font styling.
     */
    private String DBContent;
    /**
     * Builder and shown fragment of the print progress dialog; the builder is set to null when a
     * print ends, and circleDialog.getShowsDialog() tells whether it is on screen.
     */
    private CircleDialog.Builder progressDialog;
    private BaseCircleDialog circleDialog;
    /**
     * The beans handed to PrintDataUtils.BitmapToData; PrintBitmap clears and refills it on every
     * run, in some branches from a worker thread.
     */
    private ArrayList<PrintBean> list = new ArrayList<>();
    /**
     * Pending asynchronous history transaction, cancelled in onDestroy.
     */
    private RealmAsyncTask asyncTask;
    /**
     * Makes addPrintHistory store one record per screen instance, however many prints run.
     */
    private boolean hasAddHistory = false;
    private MyProgressDialog dialog;
    /**
     * Created during construction, so its no-argument Handler constructor binds it to the Looper
     * of the thread building the activity, the main thread.
     */
    private MyHandler mMyHandler = new MyHandler(this);

    /**
     * Reads the extras, starts code binding, chooses a builder by activityType, sets the default
     * density and the mode label, and installs the mode popup listener. activityType must be
     * present, since equals is called on it directly. The Bluetooth check below runs before
     * bluetoothUtils is assigned further down, which is why checkBluetoothStatus fetches it
     * itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_preview);
        ButterKnife.bind(this);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        defDeviceAddress = SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS);
        // A non-empty printImageUrl disables the font buttons and makes the image mode reload this
        // file.
        printImageUrl = getIntent().getStringExtra(Code.PRINT_IMAGE_URL);
        isWrongBook = getIntent().getBooleanExtra("isWrongBook", false);
        needCrop = getIntent().getBooleanExtra("needCrop", false);
        type = getIntent().getStringExtra(Code.TYPE);
        rotateNum = getIntent().getIntExtra("rotateNum", 0);
        mp3Url = getIntent().getStringExtra(Code.MP3URL);
        activityType = getIntent().getStringExtra(Code.ACTIVITY_NAME);
        contentList = (List<HtmlBean>) getIntent().getSerializableExtra("content");
        tvBaseTitle.setText(getString(R.string.print_preview));
        //检查蓝牙是否可用
        checkBluetoothStatus(false);
        if (dialog == null) {
            dialog = new MyProgressDialog(this);
        }
        modelStr = getString(R.string.image);
        devSize = AppApplication.getDevSize();
        code = getIntent().getStringExtra(Code.JUYIFANSANCODE);//举一反三编码
        knowledge = getIntent().getStringExtra(Code.KNOWLEDGETITLE);//知识点
        subject = getIntent().getStringExtra(Code.SUBJECT);//科目
        grade = getIntent().getStringExtra(Code.GRADE);//年级
        grade = SubjectCode.getGrade1(grade);
        // With a code and a knowledge title already known, the code is bound at once, as type "2"
        // for the question HTML source and type "3" for every other source; codeType records
        // which.
        if (!StringUtils.isEmpty(code) && !StringUtils.isEmpty(knowledge)) {
            if (activityType.equals(Code.XUEKEWANG_HTML)) {
                codeType = "2";
                aiCodeInfo("2", code, knowledge, subject, grade);
            } else {
                codeType = "3";
                aiCodeInfo("3", code, knowledge, subject, grade);
            }
        } else if (!StringUtils.isEmpty(mp3Url)) {
        }
        //获取预览图原图
        originalBitmapList = new ArrayList<>();
        SPUtils.getInstance().put(Code.FONTSIZE_BIG, false);
        printModelPopu = new PrintModelPopu(this);
        // Only showImage runs on a new thread, as it decodes bitmaps, and reports back with
        // SHOWSIMPLEBITMAP. The other builders start on the main thread, and showNormalPrint moves
        // its own HTML assembly to a worker.
        if (activityType.equals(Code.HTMLTYPE)) {
            showModel = false;
            showDialog();
            imgScrollview.setVisibility(View.GONE);
            showNormalPrint();
        } else if (activityType.equals(Code.XUEKEWANG_HTML)) {
            showModel = true;
            modelStr = getString(R.string.horizontal_layout);
            printModelPopu.layoutText();
            showDialog();
            imgScrollview.setVisibility(View.GONE);
            String questionId = getIntent().getStringExtra(Code.XUEKEWANG_QUESTIONID);
            LogUtils.e("knowledge", knowledge);
            // A code is requested only when none came with the intent but a knowledge title did;
            // aiPrintCode binds it once it arrives.
            if (StringUtils.isEmpty(code) && !StringUtils.isEmpty(knowledge)) {
                aiPrintCode("2", questionId);
            }
            showXueKeWangHtml();
        } else if (Code.WRONGBOOK_PRINT.equals(activityType)) {
            showModel = false;
            linearFontsize.setVisibility(View.GONE);
            imgScrollview.setVisibility(View.VISIBLE);
            imgRotate.setVisibility(View.VISIBLE);
            showWrongBook();
        } else if (Code.OFFICE_PRINT.equals(activityType)) {
            showModel = true;
            modelStr = getString(R.string.text);
            printModelPopu.setModelText(getString(R.string.text));
            imgScrollview.setVisibility(View.GONE);
            showOffice();
        } else {
            showDialog();
            linearFontsize.setVisibility(View.GONE);
            imgScrollview.setVisibility(View.VISIBLE);
            imgRotate.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    showImage();
                }
            }).start();
        }
        // A stored non-zero density wins; otherwise model LY01 gets 5 and every other model keeps
        // Code.DEFCONCENTRATIONS.
        int defConcentration = SPUtils.getInstance().getInt("defConcentration", 0);
        if (defConcentration != 0) {
            concentrationType = defConcentration;
        } else {
            if (AppApplication.getPrinterModel().getModelNo().equals("LY01")) {
                concentrationType = 5;
            }
        }

        String concentration = Code.getPrintConcentration(concentrationType);
        // GB01 labels leave out the copy count. With showModel true the label reads
        // modelStr、density for GB01 and modelStr、density、1 plus the copies word for other models;
        // with showModel false modelStr is dropped.
        if (showModel) {
            if ("GB01".equals(AppApplication.getPrinterModel().getModelNo())) {
                tvModel.setText(modelStr + "、" + concentration);
            } else {
                tvModel.setText(modelStr + "、" + concentration + "、" + "1" + getString(R.string.copies));
            }
        } else {
            printModelPopu.setModelText(getText(R.string.text).toString());
            if ("GB01".equals(AppApplication.getPrinterModel().getModelNo())) {
                tvModel.setText(concentration);
            } else {
                tvModel.setText(concentration + "、" + "1" + getString(R.string.copies));
            }
        }
        printModelPopu.setConcentrations(concentrationType);
        // The shared Bluetooth helper from AppApplication; initBleStatus below registers its
        // status callback on it.
        bluetoothUtils = AppApplication.getInstance().getBle();
        String divice = SPUtils.getInstance().getString(Code.DEFDIVICENAME);
        if (!StringUtils.isEmpty(divice)) {
            tvRight.setText(divice);
        } else {
            tvRight.setText(getString(R.string.connect_dev));
        }
        initBleStatus();
        // PrintModelPopu.checkMode is called on every showing of the popup, not only the first.
        printModelPopu.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                printModelPopu.checkMode();
            }
        });
        //选择打印样式
        printModelPopu.setPrintViewListener(new PrintModelPopu.onPrintViewListener() {
            // Runs when the user confirms the popup. It rewrites tvModel, re-renders the preview
            // for the chosen mode, and finally stores density and copies. A NullPointerException
            // anywhere in it is swallowed, so if rendering throws first the density and copy count
            // stay as they were.
            @Override
            public void changePrintModel(String modelName, int concentration, int number) {
                String tempStr = Code.getPrintConcentration(concentration);
                if (showModel) {
                    if ("GB01".equals(AppApplication.getPrinterModel().getModelNo())) {
                        tvModel.setText(modelName + "、" + tempStr);
                    } else {
                        tvModel.setText(modelName + "、" + tempStr + "、" + number + getString(R.string.copies));
                    }
                } else {
                    if ("GB01".equals(AppApplication.getPrinterModel().getModelNo())) {
                        tvModel.setText(tempStr);
                    } else {
                        tvModel.setText(tempStr + "、" + number + getString(R.string.copies));
                    }
                }

                try {
                    // For bitmap sources the image mode renders from originalBitmapList and every
                    // other mode name goes through printText; the question HTML source instead
                    // switches between vertical and horizontal layout.
                    if (!activityType.equals(Code.XUEKEWANG_HTML)) {
                        if (modelName.equals(getString(R.string.image).toString())) {
                            // A file-backed source reloads its file and rotates it by rotateNum,
                            // replacing the whole original list with that single bitmap.
                            if (!StringUtils.isEmpty(printImageUrl)) {
                                Bitmap mBitmap = ImageDisposeUtil.rotate(ImageUtils.getBitmap(printImageUrl), rotateNum);
                                originalBitmapList.clear();
                                originalBitmapList.add(mBitmap);
                            }
                            for (int i = 0; i < originalBitmapList.size(); i++) {
                                Bitmap tempBitmap = originalBitmapList.get(i);
                                PrintBean printBean = printList.get(i);
                                // Only beans that are not landscape strips and not yet in image
                                // form are rendered, so choosing the image mode twice leaves them
                                // alone.
                                if (!printBean.isIstext() && printBean.getPrintType() != Code.IMG_PRINT_TYPE) {
                                    if (tempBitmap.getWidth() != AppApplication.getPrintSize()) {
                                        // With needCrop the bitmap is fitted one pixel wider than
                                        // getPrintSize() and passed through ImageDisposeUtil.clip;
                                        // otherwise it is fitted to getPrintSize(). Bitmaps
                                        // already at the print width skip fitting.
                                        if (needCrop) {
                                            tempBitmap = ImageDisposeUtil.fitBitmap(tempBitmap, AppApplication.getPrintSize() + 1, false);
                                            tempBitmap = ImageDisposeUtil.clip(tempBitmap);
                                        } else {
                                            tempBitmap = ImageDisposeUtil.fitBitmap(tempBitmap, AppApplication.getPrintSize(), false);
                                        }
                                    }
                                    tempBitmap = ImageDisposeUtil.getShowBitmap(tempBitmap);
                                    printBean.setPrintType(Code.IMG_PRINT_TYPE);
                                    printBean.setBitmap(tempBitmap);
                                    // Office pages are plain ImageView children while other
                                    // sources use PrintImageView, so the cast must follow
                                    // activityType.
                                    if (Code.OFFICE_PRINT.equals(activityType)) {
                                        ImageView imageView = (ImageView) linearImg.getChildAt(i);
                                        imageView.setImageBitmap(tempBitmap);
                                    } else {
                                        PrintImageView printImg = (PrintImageView) linearImg.getChildAt(i);
                                        printImg.setBitmapResource(tempBitmap);
                                    }


                                }
                            }
                        } else {
                            printText();
                        }
                    } else {
                        // The horizontal layout is a screenshot of the landscape WebView, split
                        // into strips by corpLandImg on a worker thread; SHOWLANDSCAPEVIEW then
                        // shows the strips on the main thread.
                        if (getString(R.string.horizontal_layout).equals(modelName)) {
                            showDialog();
                            imgScrollview.setVisibility(View.VISIBLE);
                            webLandscapeScrollview.setVisibility(View.VISIBLE);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            final Bitmap bitmap = ViewToBitmap.scrollViewScreenShot(webLandscapeScrollview);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    landScapeBitmaps = ImageDisposeUtil.corpLandImg(bitmap);
                                    mMyHandler.sendEmptyMessage(SHOWLANDSCAPEVIEW);
                                }
                            }).start();
                        } else {
                            // Back in vertical layout the portrait page is shown again and
                            // printHeight is derived from the scroll view's height.
                            imgScrollview.setVisibility(View.GONE);
                            webScrollview.setVisibility(View.VISIBLE);
                            int witdh = webScrollview.getHeight();
                            printHeight = ImageDisposeUtil.getPrintHeight(witdh);
                            tvPaperLength.setText(getString(R.string.paper_length) + printHeight * printNum + "cm");
                            showLandScape = false;
                        }
                    }

                    // The popup's density and copy count become the print settings and totalNum
                    // restarts at the copy count; the label is written again with the new count,
                    // so printHeight 12 with 3 copies reads 36cm.
                    concentrationType = concentration;
                    printNum = number;
                    totalNum = number;
                    int length = printHeight * printNum;
                    tvPaperLength.setText(getString(R.string.paper_length) + length + "cm");
                } catch (NullPointerException e) {

                }
            }
        });
    }

    /**
     * 展示图片
     */
    private void showImage() {
        // Runs on the worker thread started in onCreate. It fetches one bitmap for activityType,
        // mostly from CacheDoubleUtils under the key of the same name, decides showModel, renders
        // one PrintBean in image or text form and posts SHOWSIMPLEBITMAP so the view is built on
        // the main thread.
        Bitmap originalBitmap = null;
        if (activityType.equals(Code.CAMERA_WRONG)) {
            // Only a local path is decoded here; a path containing http leaves originalBitmap
            // null.
            if (!printImageUrl.contains("http") && !printImageUrl.contains("https")) {
                originalBitmap = ImageUtils.getBitmap(printImageUrl);
                showModel = false;
            }
        } else if (activityType.equals(Code.FORMULA)) {
            showModel = false;
            originalBitmap = CacheDoubleUtils.getInstance().getBitmap(Code.FORMULA);
        } else if (Code.IMAGE_TEXT.equals(activityType)) {        //拍照调换样式
            if (StringUtils.isEmpty(type)) {
                showModel = true;
            } else {
                showModel = false;
                modelStr = getString(R.string.text);
                // showImage runs off the main thread, so the popup text is set through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        printModelPopu.setModelText(getString(R.string.text));
                    }
                });
            }
            originalBitmap = CacheDoubleUtils.getInstance().getBitmap(Code.IMAGE_TEXT);  //原始图片
        } else if (Code.PRINT_RESOURCE.equals(activityType)) {
            showModel = true;
            originalBitmap = CacheDoubleUtils.getInstance().getBitmap(Code.PRINT_RESOURCE);
        } else if (Code.CAMERA_CROP.equals(activityType)) {//拍照打印
            showModel = true;
            String newPicUrl = getIntent().getStringExtra(Code.PICURL);
            originalBitmap = ImageUtils.getBitmap(newPicUrl);
        } else if (Code.TIMETABLE.equals(activityType)) {  //课表分享
            showModel = false;
            originalBitmap = CacheDoubleUtils.getInstance().getBitmap(Code.TIMETABLE);
        } else if (Code.SHORTNOTE.equals(activityType)) {  //便签
            showModel = true;
            originalBitmap = CacheDoubleUtils.getInstance().getBitmap(Code.SHORTNOTE);
        } else if (Code.BACKLOG.equals(activityType)) {  //待办
            showModel = true;
            originalBitmap = CacheDoubleUtils.getInstance().getBitmap(Code.BACKLOG);
        } else if (Code.SUBSCRIBE_PRINT.equals(activityType)) {  //订阅
            showModel = true;
            originalBitmap = CacheDoubleUtils.getInstance().getBitmap(Code.SUBSCRIBE_PRINT);
        } else if (Code.PRINT_WEB.equals(activityType)) {  //网页打印
            showModel = false;
            originalBitmap = CacheDoubleUtils.getInstance().getBitmap(Code.PRINT_WEB);
        }
        if (rotateNum > 0) {
            // rotateNum is applied once, before the original is stored, so originalBitmapList
            // already holds the rotated image.
            originalBitmap = ImageDisposeUtil.rotate(originalBitmap, rotateNum);
        }
        Bitmap showBitmap = null;
        PrintBean printBean = new PrintBean();
        // The original goes into originalBitmapList before fitting, so a later mode switch or
        // rotation starts from the full image. Image mode fits to the print width and applies
        // getShowBitmap; text mode applies printText first, except for TIMETABLE, which is only
        // fitted.
        if (showModel) {
            originalBitmapList.add(originalBitmap);                                 //加入原始图片信息集
            if (needCrop) {
                originalBitmap = ImageDisposeUtil.fitBitmap(originalBitmap, AppApplication.getPrintSize() + 1, false);
                originalBitmap = ImageDisposeUtil.clip(originalBitmap);
            } else {
                originalBitmap = ImageDisposeUtil.fitBitmap(originalBitmap, AppApplication.getPrintSize(), false);
            }
            showBitmap = ImageDisposeUtil.getShowBitmap(originalBitmap);
            printBean.setPrintType(Code.IMG_PRINT_TYPE);
        } else {
            originalBitmapList.add(originalBitmap);
            if (Code.TIMETABLE.equals(activityType)) {
                originalBitmap = ImageDisposeUtil.fitBitmap(originalBitmap, AppApplication.getPrintSize(), false);
            } else {
                Bitmap bitmap1 = ImageDisposeUtil.printText(originalBitmap);
                originalBitmap = ImageDisposeUtil.fitBitmap(bitmap1, AppApplication.getPrintSize(), false);
            }
            showBitmap = originalBitmap;
            printBean.setPrintType(Code.TEXT_PRINT_TYPE);
        }
        // These two sources are rendered as text above, yet showModel is set true afterwards, so
        // SHOWSIMPLEBITMAP and the mode popup read true for them.
        if (Code.IMAGE_TEXT.equals(activityType) || Code.PRINT_WEB.equals(activityType)) {
            showModel = true;
        }
        printBean.setShow(true);
        printBean.setBitmap(showBitmap);
        printBean.setIstext(false);
        printBean.setCrop(true);
        printList.add(printBean);
        mMyHandler.sendEmptyMessage(SHOWSIMPLEBITMAP);
    }

    /**
     * 显示横排打印
     */
    private void showLandscapeView() {
        // Rebuilds linearImg from landScapeBitmaps on the main thread, placing a cut_off_rule
        // separator before every strip except the first, so three strips give five children.
        // landprintList and originalBitmapList receive one entry per child in the same order,
        // which keeps the three lists index-aligned.
        webLandscapeScrollview.setVisibility(View.VISIBLE);
        linearImg.removeAllViews();
        landprintList.clear();
        originalBitmapList.clear();
        for (int i = 0; i < landScapeBitmaps.size(); i++) {
            if (landScapeBitmaps.size() > 1 && i != 0) {
                Bitmap bitmap = ImageUtils.getBitmap(R.drawable.cut_off_rule);
                PrintBean itemPrintBean = new PrintBean();
                originalBitmapList.add(bitmap);
                itemPrintBean.setTag(getString(R.string.topic_analysis));
                itemPrintBean.setCanText(true);
                bitmap = ImageDisposeUtil.printText(bitmap);
                bitmap = ImageDisposeUtil.fitBitmap(bitmap, AppApplication.getPrintSize(), true, false);
                itemPrintBean.setPrintType(Code.TEXT_PRINT_TYPE);
                itemPrintBean.setBitmap(bitmap);
                itemPrintBean.setShow(true);
                final PrintImageView printImg = new PrintImageView(this);
                printImg.setBitmapResource(bitmap);
                printImg.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                printImg.setCanScale(false);
                linearImg.addView(printImg);
                landprintList.add(itemPrintBean);
            }
            Bitmap itemBitamp = landScapeBitmaps.get(i);
            PrintBean printBean = new PrintBean();
            printBean.setShow(true);
            printBean.setBitmap(itemBitamp);
            printBean.setIstext(true);
            final PrintImageView printImg = new PrintImageView(this);
            printImg.setBitmapResource(itemBitamp);
            printImg.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            printImg.setCanScale(false);
            // Each strip stores its paper length as its view tag and sums the tags of visible
            // children; separators get no listener and no tag, so they are skipped. The label adds
            // 1 cm to the sum, so tags 4 and 5 with 2 copies read 20cm.
            printImg.setmSizeChangeListener(new PrintImageView.OnSizeChangeListener() {
                @Override
                public void sizeChange(int hight) {
                    int itempaperlegth = ImageDisposeUtil.getPrintHeight(hight);
                    printImg.setTag(itempaperlegth);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, hight);
                    printImg.setLayoutParams(layoutParams);
                    printHeight = 0;
                    for (int i = 0; i < linearImg.getChildCount(); i++) {
                        PrintImageView child = (PrintImageView) linearImg.getChildAt(i);
                        if (child.getVisibility() == View.VISIBLE && child.getTag() != null) {
                            printHeight += (int) child.getTag();
                        }
                    }
                    tvPaperLength.setText(getString(R.string.paper_length) + (printHeight + 1) * printNum + "cm");
                }
            });
            linearImg.addView(printImg);
            landprintList.add(printBean);
            originalBitmapList.add(itemBitamp);
        }
        dimessDialog();
    }

    /**
     * Requests a code of the given type for a question id or an image URL. On success codeType
     * takes the type, and types "1", "2" and "3" store the returned code, with "2" and "3" then
     * binding it through aiCodeInfo.
     */
    private void aiPrintCode(final String string, String questionId) {
        AiPrintCodeRequest.httpRequest(string, questionId, new AiPrintCodeRequest.CallBackListener() {
            @Override
            public void onSuccess(String data) {
                codeType = string;
                if (string.equals("1")) {
                    code = data;
                } else if (string.equals("2")) {
                    code = data;
                    //绑定编码
                    aiCodeInfo(string, data, knowledge, subject, grade);
                } else if ("3".equals(string)) {
                    code = data;
                    //绑定编码
                    aiCodeInfo(string, data, knowledge, subject, grade);
                }
            }
        });
    }

    /**
     * 上传图片到Oss
     *
     * @param fileUrl
     */
    private void upLoadOss(String fileUrl) {
        // Uploads a local image with upFileToOSS; the returned path becomes ossImageUrl and, when
        // a knowledge title exists, the key for a type "3" code request. Errors are only logged,
        // which leaves the screen without a code.
        OkHttpClient.newInstance().upFileToOSS(fileUrl, new OkHttpClient.UpLoadCallBack() {
            @Override
            public void onSuccess(String path, String name) {
                ossImageUrl = path;
                if (!StringUtils.isEmpty(knowledge)) {
                    aiPrintCode("3", path);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(msg);
            }

            @Override
            public void onLoadProgress(Progress progress) {
            }
        });
    }

    /**
     * 绑定编码信息
     *
     * @param type     编码类型
     * @param jyfsCode 编码
     * @param name     名称
     */
    private void aiCodeInfo(String type, String jyfsCode, String name, String subject, String grade) {
        // Binds the code to the knowledge title, subject and grade; on success it posts
        // UPDATE_JYFS_CODE with the code field, which aiPrintCode has already set to the new code
        // before calling here.
        AiCodeInfoRequest.httpRequest(type, jyfsCode, name, subject, grade, new AiCodeInfoRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                EventBusUtils.getInstance().post(Code.UPDATE_JYFS_CODE, code);
            }
        });
    }

    /**
     * 展示文档
     */
    private void showOffice() {
        // The TYPE extra picks the scope: PRINT_ALL shows the whole file, PRINT_PRESENT the cached
        // current page and PRINT_CUSTOM the selected page images. type must be non-null, since
        // equals is called on it.
        String filePath = getIntent().getStringExtra(Code.FILEPATH);
        showDialog();
        linearFontsize.setVisibility(View.GONE);
        if (type.equals(Code.PRINT_ALL)) {
            if (!StringUtils.isEmpty(filePath))
                showOfficePrintAll(filePath);
        } else if (type.equals(Code.PRINT_PRESENT)) {
            showOfficePresent();
        } else if (type.equals(Code.PRINT_CUSTOM)) {
            showOfficeImage();
        }
    }

    /**
     * 展示全部文档
     */
    private void showOfficePrintAll(String filePath) {
        // Word-processor and spreadsheet exports are shown as one HTML page with adjustable font
        // size; ppt, pptx and pdf exports go to the page-image path, and other endings show
        // nothing.
        if (filePath.endsWith("doc.html") || filePath.endsWith("docx.html") || filePath.endsWith("xls.html") ||
                filePath.endsWith("xlsx.html")) {
            if (devSize == 2) {
                xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE, Code.getXKWPrintFontSize());
            } else if (devSize == 4) {
                xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE_4_SIZE, 11);
            } else if (devSize == 8) {
                xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE_8_SIZE, 6);
            }
            // The icon of the increase or reduce button is greyed when the stored size already
            // sits at that limit.
            if (xuekewang_fontSize == Code.getXKWPrintMaxFontSize()) {
                imgFontIncrease.setImageResource(R.drawable.icon_fontincrease2);
            } else if (xuekewang_fontSize == Code.getXKWPrintMinFontSize()) {
                imgFontReduction.setImageResource(R.drawable.icon_fontreduction2);
            }
            linearFontsize.setVisibility(View.VISIBLE);
            // htmlContent keeps the unstyled HTML so a font change can restyle it again with
            // reChangeFontSize.
            htmlContent = com.Utils.StringUtils.getOfficeFileHtml(filePath);
            String loadData = com.Utils.StringUtils.reChangeFontSize(htmlContent, xuekewang_fontSize);
            webScrollview.setVisibility(View.VISIBLE);
            //装入网页内容
            webView = new MyWebView(this);
            initWebView(webView);
            webView.loadDataWithBaseURL(null, loadData, "text/html", "UTF-8", null);
            linearHtml.addView(webView);
            // App is the name the injected JavaScript uses to reach resize on this activity.
            webView.addJavascriptInterface(this, "App");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The page reports its full height to resize with id 1, which turns it into
                    // the paper length; unlike webViewLoad, this page loads with a null base URL.
                    webView.loadUrl("javascript:App.resize(1,document.documentElement.scrollHeight)");
                    dimessDialog();
                }
            });
            return;
        }
        if (filePath.endsWith("ppt.html") || filePath.endsWith("pptx.html") || filePath.endsWith("pdf.html")) {
            showOfficeImage();
        }
    }

    /**
     * 展示文档图片
     */
    private void showOfficeImage() {
        // Adds one empty placeholder ImageView per page at once, so each Glide result can replace
        // the child at its page position even when loads finish out of order. originalBitmapList
        // is filled in page order from a synchronous decode and later overwritten with the Glide
        // result.
        final ArrayList<String> imageList = (ArrayList<String>) getIntent().getSerializableExtra(Code.FILEIMAGEPATH);
        imgScrollview.setVisibility(View.VISIBLE);
        imgRotate.setVisibility(View.VISIBLE);
        // The positions of the pages loaded so far, in order, so each bean goes into printList
        // before those of later pages whatever order the loads finish in.
        final ArrayList<Integer> loaded = new ArrayList<>();
        for (String imageUrl : imageList) {
            final ImageView imageView = new ImageView(this);
            linearImg.addView(imageView);
            final Bitmap bitmap = ImageUtils.getBitmap(imageUrl);
            originalBitmapList.add(bitmap);
            Glide.with(PrintPreviewActivity.this).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            size++;
                            if (size >= imageList.size())
                                dimessDialog();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            String url = (String) model;
                            // The position comes from indexOf, so if the same URL appears twice
                            // both results map to its first position.
                            final int position = imageList.indexOf(url);
                            originalBitmapList.set(position, resource);
                            // Pages are processed with printText and fitted to the print width,
                            // and their beans are text type, so the image mode of the popup
                            // re-renders them from originalBitmapList.
                            Bitmap printResource = ImageDisposeUtil.fitBitmap(ImageDisposeUtil.printText(resource), AppApplication.getPrintSize(), false);
                            linearImg.removeViewAt(position);
                            //初始化ImageView
                            ImageView printImg = new ImageView(PrintPreviewActivity.this);
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            printImg.setLayoutParams(layoutParams);
                            printImg.setAdjustViewBounds(true);
                            printImg.setScaleType(ImageView.ScaleType.FIT_XY);
                            printImg.setImageBitmap(printResource);
                            linearImg.addView(printImg, position);

                            PrintBean printBean = new PrintBean();
                            printBean.setBitmap(printResource);
                            printBean.setIstext(false);
                            printBean.setShow(true);
                            printBean.setTitle("");
                            printBean.setTag("");
                            printBean.setPrintType(Code.TEXT_PRINT_TYPE);
                            // Inserts at the first slot whose page is later: pages finishing in
                            // order 2, 0, 1 give loaded [2], then [0, 2], then [0, 1, 2], and
                            // printList follows the same order.
                            int index = 0;
                            while (index < loaded.size() && loaded.get(index) < position) index++;
                            loaded.add(index, position);
                            printList.add(index, printBean);
                            // size starts at 1 and is checked before its increment, so with three
                            // pages the third finished load sees 3 and computes the total; a
                            // failed load counts toward the same total.
                            if (size >= imageList.size()) {
                                dimessDialog();
                                int landPrintHeigth = 0;
                                // The paper length comes from the summed heights of all beans, so
                                // pages of 800, 900 and 700 pixels give getPrintHeight(2400).
                                for (PrintBean printBean1 : printList) {
                                    int height = printBean1.getBitmap().getHeight();
                                    landPrintHeigth += height;
                                }
                                printHeight = ImageDisposeUtil.getPrintHeight(landPrintHeigth);
                                tvPaperLength.setText(getString(R.string.paper_length) + printHeight * printNum + "cm");
                            }
                            size++;
                            return false;
                        }
                    }).load(imageUrl).into(imageView);
        }
    }

    /**
     * 展示当前页
     */
    private void showOfficePresent() {
        // The current page comes from CacheDoubleUtils under PRINT_PRESENT and is rendered once as
        // text type; there is one page, so the paper length is that bitmap's height alone.
        Bitmap originalBitmap = CacheDoubleUtils.getInstance().getBitmap(Code.PRINT_PRESENT);
        originalBitmapList.add(originalBitmap);
        Bitmap bitmap = ImageDisposeUtil.printText(originalBitmap);
        Bitmap printResource = ImageDisposeUtil.fitBitmap(bitmap, AppApplication.getPrintSize(), false);
        ImageView printImg = new ImageView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        printImg.setLayoutParams(layoutParams);
        printImg.setAdjustViewBounds(true);
        printImg.setScaleType(ImageView.ScaleType.FIT_XY);
        printImg.setImageBitmap(printResource);
        linearImg.addView(printImg);
        PrintBean printBean = new PrintBean();
        printBean.setBitmap(printResource);
        printBean.setIstext(false);
        printBean.setShow(true);
        printBean.setTitle("");
        printBean.setTag("");
        printBean.setPrintType(Code.TEXT_PRINT_TYPE);
        printList.add(printBean);
        printHeight = ImageDisposeUtil.getPrintHeight(printResource.getHeight());
        tvPaperLength.setText(getString(R.string.paper_length) + printHeight * printNum + "cm");
        imgRotate.setVisibility(View.VISIBLE);
        imgScrollview.setVisibility(View.VISIBLE);
        linearFontsize.setVisibility(View.GONE);
        dimessDialog();
    }

    /**
     * 展示普通打印视图
     */
    private void showNormalPrint() {
        // Builds the text-and-image preview from titleList, whose entries are preference keys
        // holding each section's text, or the image label for a cached bitmap. It runs from
        // onCreate and again from onResume after a printer size change, which is why printList and
        // originalBitmapList are emptied first. HTML assembly runs on a worker, and the WebView
        // and title rows are built back on the main thread.
        if (devSize == 2) {
            xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE, Code.getXKWPrintFontSize());
        } else if (devSize == 4) {
            xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE_4_SIZE, 11);
        } else if (devSize == 8) {
            xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE_8_SIZE, 6);
        }
        if (xuekewang_fontSize == Code.getXKWPrintMaxFontSize()) {
            imgFontIncrease.setImageResource(R.drawable.icon_fontincrease2);
        } else if (xuekewang_fontSize == Code.getXKWPrintMinFontSize()) {
            imgFontReduction.setImageResource(R.drawable.icon_fontreduction2);
        }
        titleList = (List<String>) getIntent().getSerializableExtra("titleList");
        printModelSize = titleList.size();
        originalBitmapList.clear();
        printList.clear();
        // A rebuild after a printer width change starts its sections and title rows afresh.
        normalList.clear();
        linearTitle.removeAllViews();
        textBold = getIntent().getBooleanExtra(Code.BOLD, false);
        textItalic = getIntent().getBooleanExtra(Code.ITALIC, false);
        textCenter = getIntent().getBooleanExtra(Code.CENTERJUSTIFYING, false);
        textRight = getIntent().getBooleanExtra(Code.RIGHTJUSTIFYING, false);
        textUseFont = getIntent().getBooleanExtra(Code.USEFONT, true);
        textUnderLine = getIntent().getBooleanExtra(Code.UNDERLINE, false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String content = "";
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < titleList.size(); i++) {
                    String tag = titleList.get(i);
                    if (tag.equals(getString(R.string.image))) {
                        Bitmap bitmap = (CacheDoubleUtils.getInstance()).getBitmap(tag);
                        // The cached bitmap stays whole, as a rebuild after a printer width
                        // change encodes it again.
                        String imagePath = ImageDisposeUtil.encodeImage(bitmap);
                        // The base64 data URL embeds the image in the HTML itself, and the closing
                        // </p><p> starts a new paragraph after it.
                        content = "<img class=\"\" src=\"data:image/png;base64," + imagePath + "\"></p><p>";
                    } else {
                        content = SPUtils.getInstance().getString(tag);
                        // Wrapping nests bold inside italic inside underline inside alignment, so
                        // "a\nb" with bold and centre becomes <div
                        // align="center"><b>a<br>b</b></div>; with both centre and right set, the
                        // right div wraps the centre div.
                        content = content.replace("\n", "<br>");//解决换行问题
                        if (textBold)
                            content = "<b>" + content + "</b>";
                        if (textItalic)
                            content = "<i>" + content + "</i>";
                        if (textUnderLine)
                            content = "<u>" + content + "</u>";
                        if (textCenter)      //居中
                            content = "<div align=\"center\">" + content + "</div>";
                        if (textRight)       //右对齐
                            content = "<div align=\"right\">" + content + "</div>";
                    }
                    normalList.add(content);
                    buffer.append(content);
                    if (titleList.size() > 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }
                htmlContent = buffer.toString();
                // ResourceHtml applies the current font size to the whole document, while
                // htmlContent keeps the unstyled HTML for later font changes.
                String isCheckedHtmlContent = com.Utils.StringUtils.ResourceHtml(htmlContent, xuekewang_fontSize);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //展示目录
                        if (titleList.size() > 1) {
                            for (int i = 0; i < normalList.size(); i++) {
                                String content = normalList.get(i);
                                String title = "";
                                if (titleList.size() > i)
                                    title = titleList.get(i);
                                xuekewangAddBottom(content, title, Code.HTMLTYPE);
                            }
                        }
                        webScrollview.setVisibility(View.VISIBLE);
                        webView = new MyWebView(PrintPreviewActivity.this);
                        initWebView(webView);
                        // Tag 1 sends the view to linearHtml in webViewLoad and marks its height
                        // reports as the portrait page in resize.
                        webView.setTag(1);
                        //装入网页内容
                        webViewLoad(webView, isCheckedHtmlContent);
                    }
                });
            }
        }).start();
    }

    /**
     * 展示错题
     */
    private void showWrongBook() {
        // Builds the image preview for stored questions: each title is both a CacheDoubleUtils
        // bitmap key and a preference key for the file path. printList, originalBitmapList and
        // linearImg children stay index-aligned, with a separator entry before every section after
        // the first, as in [s0, cut, s1, cut, s2] for three sections.
        titleList = (List<String>) getIntent().getSerializableExtra("titleList");
        printModelSize = titleList.size();
        originalBitmapList.clear();
        for (int i = 0; i < titleList.size(); i++) {
            String tag1 = titleList.get(i);
            Bitmap originalBitmap = (CacheDoubleUtils.getInstance()).getBitmap(tag1);
            // Only the first section, and only without a code, starts code acquisition: a section
            // titled 题目 with a remote path asks for a type "3" code directly when a knowledge
            // title exists, and a local path is uploaded first.
            if (i == 0 && StringUtils.isEmpty(code)) {
                String filePath = SPUtils.getInstance().getString(tag1);
                if (!StringUtils.isEmpty(filePath)) {
                    if (tag1.equals("题目")) {
                        if (filePath.startsWith("http") || filePath.startsWith("https")) {
                            if (!StringUtils.isEmpty(knowledge))
                                aiPrintCode("3", filePath);
                        } else {
                            upLoadOss(filePath);
                        }
                    }
                }
            }
            PrintBean printBean = new PrintBean();
            final PrintImageView printImg = new PrintImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            if (i > 0) {
                // The section after a separator is flagged with setAddWhite, and the separator's
                // view gets the "cut" tag, which rotation and PrintBitmap skip.
                printBean.setAddWhite(true);
                Bitmap bitmap = ImageUtils.getBitmap(R.drawable.cut_off_rule);
                PrintBean imgPrintBean = new PrintBean();
                originalBitmapList.add(bitmap);
                imgPrintBean.setTag(getString(R.string.topic_analysis));
                imgPrintBean.setCanText(true);
                bitmap = ImageDisposeUtil.printText(bitmap);
                bitmap = ImageDisposeUtil.fitBitmap(bitmap, AppApplication.getPrintSize(), true, false);
                imgPrintBean.setPrintType(Code.TEXT_PRINT_TYPE);
                imgPrintBean.setBitmap(bitmap);
                imgPrintBean.setShow(true);
                printList.add(imgPrintBean);

                PrintImageView printImageView = new PrintImageView(this);
                printImageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                printImageView.setBitmapResource(imgPrintBean.getBitmap());
                printImageView.setShowRotate(false);
                printImageView.setCanScale(false);
                printImageView.setImgTag("cut");
                linearImg.addView(printImageView);
            }
            // Rotation is applied only to landscape-shaped bitmaps, so a portrait capture keeps
            // its orientation.
            if (rotateNum > 0) {
                if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                    originalBitmap = ImageDisposeUtil.rotate(originalBitmap, rotateNum);
                }
            }
            originalBitmapList.add(originalBitmap);
            printBean.setTitle(tag1);
            printBean.setCanText(true);
            originalBitmap = ImageDisposeUtil.fitBitmap(originalBitmap, AppApplication.getPrintSize(), false);
            printBean.setPrintType(Code.TEXT_PRINT_TYPE);
            printBean.setBitmap(originalBitmap);
            printBean.setShow(true);
            printBean.setTag(tag1);
            printList.add(printBean);
            int printHeight1 = ImageDisposeUtil.getPrintHeight(originalBitmap.getHeight());
            // Sections whose paper length exceeds Code.PRING_WRONG_LENGTH are shown with height
            // cropping enabled.
            if (printHeight1 > Code.PRING_WRONG_LENGTH) {
                printImg.setHeightCrop(true);
            }
            printImg.setLayoutParams(layoutParams);
            printImg.setBitmapResource(printBean.getBitmap());
            linearImg.addView(printImg);
            // With two or more fingers down the scroll view stops intercepting touches, so a pinch
            // reaches the image instead of scrolling the list.
            printImg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getPointerCount() >= 2) {
                        imgScrollview.requestDisallowInterceptTouchEvent(true);
                    } else {
                        imgScrollview.requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
            });
            // Same summing as in showLandscapeView: each section stores its paper length as its
            // tag, and the label shows the visible total plus 1 cm times the copies; separators
            // have no tag and are skipped.
            printImg.setmSizeChangeListener(new PrintImageView.OnSizeChangeListener() {
                @Override
                public void sizeChange(int hight) {
                    int itempaperlegth = ImageDisposeUtil.getPrintHeight(hight);
                    printImg.setTag(itempaperlegth);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, hight);
                    printImg.setLayoutParams(layoutParams);
                    printHeight = 0;
                    for (int i = 0; i < linearImg.getChildCount(); i++) {
                        PrintImageView child = (PrintImageView) linearImg.getChildAt(i);
                        if (child.getVisibility() == View.VISIBLE && child.getTag() != null) {
                            printHeight += (int) child.getTag();
                        }
                    }
                    tvPaperLength.setText(getString(R.string.paper_length) + (printHeight + 1) * printNum + "cm");
                }
            });
        }
        // Title rows are only built for two or more sections.
        if (titleList.size() > 1)
            HtmlLinear();
        dimessDialog();
    }

    /**
     * 展示学科网Html
     */
    private void showXueKeWangHtml() {
        // Builds the question page in two sections: 题目 with the question HTML, and 解析 with answer,
        // analysis, knowledge point and wrong cause, each prefixed with <p> and empty when
        // missing. Both WebViews load the same HTML at different font sizes and stay invisible
        // until a page finishes loading.
        if (devSize == 2) {
            xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE, Code.getXKWPrintFontSize());
            xuekewang_landScape_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_LANDSCAPE_FONTSIZE, 11);
        } else if (devSize == 4) {
            xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE_4_SIZE, 11);
            xuekewang_landScape_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_LANDSCAPE_FONTSIZE_4, 11);
        } else if (devSize == 8) {
            xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE_8_SIZE, 6);
            xuekewang_landScape_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_LANDSCAPE_FONTSIZE_8, 11);
        }
        if (xuekewang_fontSize == Code.getXKWPrintMaxFontSize()) {
            imgFontIncrease.setImageResource(R.drawable.icon_fontincrease2);
        } else if (xuekewang_fontSize == Code.getXKWPrintMinFontSize()) {
            imgFontReduction.setImageResource(R.drawable.icon_fontreduction2);
        }
        webScrollview.setVisibility(View.INVISIBLE);
        webLandscapeScrollview.setVisibility(View.INVISIBLE);
        xuekewangContents = getIntent().getStringExtra(Code.XUEKEWANG_CONTENT);
        xuekewangAnswer = getIntent().getStringExtra(Code.XUEKEWANG_ANSWER);
        xuekewangAnalysis = getIntent().getStringExtra(Code.XUEKEWANG_ANALYSIS);
        xuekewangWrongCause = getIntent().getStringExtra(Code.XUEKEWANG_WRONGCAUSE);
        xuekewangContents = com.Utils.StringUtils.PrintHtml(xuekewangContents);
        htmlContent = xuekewangContents;
        // printModelSize goes up once per section and ends at 2, so either section can be
        // deselected but not both.
        printModelSize++;
        xuekewangAddBottom(htmlContent, "题目", Code.XUEKEWANG_HTML);
        if (!StringUtils.isEmpty(xuekewangAnswer)) {
            xuekewangAnswer = "<p>" + xuekewangAnswer;
            htmlContent += xuekewangAnswer;
        } else {
            xuekewangAnswer = "";
        }
        if (!StringUtils.isEmpty(xuekewangAnalysis)) {
            xuekewangAnalysis = "<p>" + xuekewangAnalysis;
            htmlContent += xuekewangAnalysis;
        } else {
            xuekewangAnalysis = "";
        }
        if (!StringUtils.isEmpty(knowledge)) {
            xuekewangKnowledge = "<p><span style=\"font-family: 宋体;\" >知识点：</span>" +
                    "<p><span style=\"font-family: 宋体;\">" + knowledge + "</span>";
            htmlContent += xuekewangKnowledge;
        } else {
            xuekewangKnowledge = "";
        }
        if (!StringUtils.isEmpty(xuekewangWrongCause)) {
            xuekewangWrongCause = "<p><span style=\"font-family: 宋体;\" >错因：</span>" +
                    "<p><span style=\"font-family: 宋体;\">" + xuekewangWrongCause + "</span>";
            htmlContent += "<p>" + xuekewangWrongCause;
        } else {
            xuekewangWrongCause = "";
        }

        String content = xuekewangAnswer + xuekewangAnalysis + xuekewangKnowledge + xuekewangWrongCause;
        // Both WebViews must exist before webViewLoad, which reads their tags.
        loadWebView();
        xuekewangAddBottom(content, "解析", Code.XUEKEWANG_HTML);
        printModelSize++;
        htmlContent = com.Utils.StringUtils.PrintHtml(htmlContent);
        // DBContent keeps the combined HTML before font styling; the landscape copy uses the
        // landscape font size.
        landScapeContent = com.Utils.StringUtils.xkwReplaceStyle(htmlContent, xuekewang_landScape_fontSize);
        DBContent = htmlContent;
        htmlContent = com.Utils.StringUtils.xkwReplaceStyle(htmlContent, xuekewang_fontSize);
        webViewLoad(webView, htmlContent);
        webViewLoad(landScapeWebView, landScapeContent);
        webScrollview.setScanScrollChangedListener(new MyScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
            }

            @Override
            public void onScrolledToTop() {
            }
        });
    }

    /**
     * Adds a title row and a section bean holding the given HTML. Clicking the row toggles every
     * bean whose tag starts with the row's title, then reassembles the shown HTML and reloads the
     * WebViews. The inflated row must hold the indicator image as child 0 and the title text as
     * child 1.
     */
    private void xuekewangAddBottom(String data, String title, String type) {
        LinearLayout item_printTitle = (LinearLayout) getLayoutInflater().
                inflate(R.layout.print_title_item, null);
        TextView tvTitle = (TextView) item_printTitle.getChildAt(1);
        ImageView imgline = (ImageView) item_printTitle.getChildAt(0);
        imgline.setSelected(true);
        imgline.setClickable(false);
        imgline.setPressed(false);
        imgline.setEnabled(false);
        PrintBean printBean = new PrintBean();
        printBean.setHtmlContent(data);
        printBean.setShow(true);
        printBean.setTag(title);
        tvTitle.setText(title);
        printBean.setPrintType(Code.TEXT_PRINT_TYPE);
        printList.add(printBean);
        linearTitle.addView(item_printTitle);
        item_printTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                webScrollview.setVisibility(View.INVISIBLE);
                webLandscapeScrollview.setVisibility(View.INVISIBLE);
                LinearLayout linearLayout = (LinearLayout) v;
                TextView textView = (TextView) linearLayout.getChildAt(1);
                ImageView line_img = (ImageView) linearLayout.getChildAt(0);
                // Deselection stops at one remaining section: with 题目 and 解析 selected, deselecting
                // 解析 leaves only 题目 in the HTML, and deselecting 题目 after that only shows the
                // toast. Matching uses startsWith, so a title that prefixes another one toggles
                // that one too.
                if (line_img.isSelected()) {
                    if (printModelSize > 1) {
                        line_img.setSelected(false);
                        printModelSize--;
                        for (int i = 0; i < printList.size(); i++) {
                            PrintBean printBean = printList.get(i);
                            if (!StringUtils.isEmpty(textView.getText().toString()) && !StringUtils.isEmpty(printBean.getTag())) {
                                if (printBean.getTag().startsWith(textView.getText().toString())) {
                                    printBean.setShow(false);
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort("至少需要保留一个可打印的内容。");
                    }
                } else {
                    line_img.setSelected(true);
                    printModelSize++;
                    for (int i = 0; i < printList.size(); i++) {
                        PrintBean printBean = printList.get(i);
                        if (!StringUtils.isEmpty(printBean.getTag()) && !StringUtils.isEmpty(printBean.getTag())) {
                            if (printBean.getTag().startsWith(textView.getText().toString())) {
                                printBean.setShow(true);
                            }
                        }
                    }
                }
                // The HTML is rebuilt from the shown beans in printList order, so toggling never
                // changes section order.
                StringBuilder contentTemp = new StringBuilder();
                for (PrintBean printBean : printList) {
                    if (printBean.isShow()) {
                        contentTemp.append(printBean.getHtmlContent());
                    }
                }
                // The question source reloads both orientations with their font sizes; plain HTML
                // reloads the portrait page only.
                if (activityType.equals(Code.XUEKEWANG_HTML)) {
                    htmlContent = contentTemp.toString();
                    htmlContent = com.Utils.StringUtils.PrintHtml(htmlContent);
                    landScapeContent = com.Utils.StringUtils.xkwReplaceStyle(htmlContent, xuekewang_landScape_fontSize);
                    htmlContent = com.Utils.StringUtils.xkwReplaceStyle(htmlContent, xuekewang_fontSize);
                    loadWebView();
                    webViewLoad(webView, htmlContent);
                    webViewLoad(landScapeWebView, landScapeContent);
                } else if (activityType.equals(Code.HTMLTYPE)) {
                    htmlContent = contentTemp.toString();
                    String isCheckedHtmlContent = com.Utils.StringUtils.ResourceHtml(htmlContent, xuekewang_fontSize);
                    loadWebView();
                    webViewLoad(webView, isCheckedHtmlContent);
                }
            }
        });
    }

    /**
     * Creates each WebView once, tagging the portrait view 1 and the landscape view 2; the tags
     * route them in webViewLoad and identify their height reports in resize.
     */
    private void loadWebView() {
        if (webView == null) {
            webView = new MyWebView(this);
            webView.setTag(1);
            //加载网页
            initWebView(webView);
            webView.setWebViewClient(new WebViewClient());
        }
        if (landScapeWebView == null) {
            landScapeWebView = new MyWebView(this);
            landScapeWebView.setTag(2);
            //加载网页
            initWebView(landScapeWebView);
            landScapeWebView.setWebViewClient(new WebViewClient());
        }
    }

    /**
     * Loads HTML into a tagged WebView and moves that view into its container, replacing the
     * previous one. The asset base URL lets the HTML refer to files in the app's assets. The tag
     * must already be set, as it is unboxed to int here and in onPageFinished; 1 means portrait
     * and any other value landscape.
     */
    private void webViewLoad(final WebView myWebView, String cont) {
        try {
            hasBottom = false;
            myWebView.loadDataWithBaseURL("file:///android_asset/", cont, "text/html", "UTF-8", null);
            myWebView.addJavascriptInterface(this, "App");

            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // In portrait mode a finished page shows both scroll views and closes the
                    // loading dialog; in landscape mode only the landscape page (tag 2) triggers a
                    // new screenshot and strip split.
                    int id = (int) myWebView.getTag();
                    if (!showLandScape) {
                        dimessDialog();
                        webScrollview.setVisibility(View.VISIBLE);
                        webLandscapeScrollview.setVisibility(View.VISIBLE);
                    } else if (showLandScape && id == 2) {
                        webLandscapeScrollview.setVisibility(View.VISIBLE);
                        // The screenshot waits 3 s on the looper, so the page can lay out meanwhile.
                        webLandscapeScrollview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                landBitmap = ViewToBitmap.scrollViewScreenShot(webLandscapeScrollview);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (landBitmap != null) {
                                            landScapeBitmaps = ImageDisposeUtil.corpLandImg(landBitmap);
                                            mMyHandler.sendEmptyMessage(SHOWLANDSCAPEVIEW);
                                        }
                                    }
                                }).start();
                            }
                        }, 3000);
                    }
                    // The height report is requested after the page settles: 1.5 s later for the
                    // question HTML and other sources, 0.5 s later for plain HTML and office
                    // pages. The wait runs on a worker and the JavaScript call on the main thread.
                    if (!activityType.equals(Code.HTMLTYPE) && !activityType.equals(Code.OFFICE_PRINT)) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1500);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            myWebView.loadUrl("javascript:App.resize(" + id + ",document.documentElement.scrollHeight)");
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(500);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            myWebView.loadUrl("javascript:App.resize(" + id + ",document.documentElement.scrollHeight)");
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
            });
            // Only the portrait view goes into linearHtml; removeAllViews first drops the previous
            // WebView, such as the one ChangeFontSize replaces.
            if (1 == (int) myWebView.getTag()) {
                linearHtml.removeAllViews();
                linearHtml.addView(myWebView);
            } else {
                linearLandscapeHtml.removeAllViews();
                linearLandscapeHtml.addView(myWebView);
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Called from JavaScript as App.resize(id, scrollHeight). JavaScript interface methods run on
     * a WebView background thread, so the work is posted to the main thread. Only the portrait
     * page (pos 1) counts, an unchanged height is ignored, and in landscape mode the label stays;
     * a height giving printHeight 8 with 2 copies reads 16cm.
     */
    @JavascriptInterface
    public void resize(final int pos, final float height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pos == 1) {
                    hasChangeHight = true;
                    LogUtils.e("onReceiveValue---", height);
                    if (tag1Height != height) {
                        tag1Height = height;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!showLandScape) {
                                            printHeight = ImageDisposeUtil.getPrintHeight(height);
                                            tvPaperLength.setText(getString(R.string.paper_length) + printHeight * printNum + "cm");
                                        }
                                    }
                                });
                            }
                        }).start();
                    }
                }
            }
        });
    }

    /**
     * 检查蓝牙是否可用
     */
    private void checkBluetoothStatus(boolean isFromPrint) {
        // bluetoothUtils may still be null when onCreate calls this, so it is fetched here. With
        // Bluetooth off the system enable dialog opens with request code 1 from a print press,
        // which onActivityResult continues into printBtn on success, or 2 otherwise; with
        // Bluetooth on, a print press goes straight to printBtn.
        if (bluetoothUtils == null) {
            bluetoothUtils = AppApplication.getInstance().getBle();
        }
        bluetoothUtils.getmBle().isSupportBle(this);
        if (!bluetoothUtils.getmBle().isBleEnable()) {
            Intent it_bt = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            if (isFromPrint) {
                startActivityForResult(it_bt, 1);
            } else {
                startActivityForResult(it_bt, 2);
            }
        } else {
            if (isFromPrint)
                printBtn();
        }
    }

    /**
     * 点击打印
     */
    private void printBtn() {
        // An address stored as not activated blocks printing with a code the user can copy: the
        // model number, the address without colons, and the last two characters of the MD5 hex
        // string of those two joined. Model "M" with address "AA:BB" gives "MAABB" followed by
        // those two characters.
        String defDeviceAddress = SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS);
        boolean isActivation = SPUtils.getInstance().getBoolean(defDeviceAddress, true);
        if (!isActivation) {
            String morAddress = defDeviceAddress.replace(":", "");
            String conDevice = AppApplication.getPrinterModel().getModelNo() + morAddress;
            String secretKey = EncryptUtils.encryptMD5ToString(conDevice);
            String sub = secretKey.substring(secretKey.length() - 2, secretKey.length());
            String finalCode = conDevice + sub;
            DialogUtils.showOneBtn(getString(R.string.remind), getString(R.string.nonactivated_tip) + finalCode, getString(R.string.confirm), new DialogUtils.DialogCallBack() {
                @Override
                public void positiveClick(String content) {
                    ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), finalCode));
                }

                @Override
                public void negativeClick() {
                }
            }).show(getSupportFragmentManager());
            return;
        }
        // A press less than 1 s after the previous one is ignored but still moves time1, so taps
        // at 0, 0.5 and 1.2 s start one print only; a press more than 2 s later also clears a
        // stale isPrinting.
        long nearTime = TimeUtils.getNowMills();
        if (nearTime - time1 > 2000) {
            isPrinting = false;
        }
        if (nearTime - time1 < 1000) {
            time1 = nearTime;
            return;
        } else {
            time1 = nearTime;
        }
        isPrintBtn = true;

        AppApplication.getPrinterModel();

        // Without a saved printer the device list opens. With no connected device, or the saved
        // one listed but not connected, a connection starts and onConnect calls printBtn again
        // while isPrintBtn is still true. Otherwise a running print only lets the press count
        // toward clickNum; if nothing is printing, the progress dialog opens and SHOWPRINTDIALOG
        // runs PrintBitmap.
        if (!StringUtils.isEmpty(defDeviceAddress)) {
            Vector<BleDevice> devices = bluetoothUtils.getConnetedDivices();
            boolean toConnect = true;
            if (devices.size() == 0) {
                showDialog();
                bluetoothUtils.blueConnect();
                return;
            }
            for (BleDevice device : devices) {
                if (device.getBleAddress().equals(defDeviceAddress) && !device.isConnected()) {
                    showDialog();
                    bluetoothUtils.blueConnect();
                    toConnect = false;
                }
            }
            if (toConnect) {
                if (isPrinting) {
                    clickNum += 1;
                    if (clickNum == 3) {
                        isPrinting = false;
                    }
                    return;
                }
                LogUtils.e("开始打印咯");
                showPrintProgress();
                mMyHandler.sendEmptyMessage(SHOWPRINTDIALOG);
            }
        } else {
            showDialog();
            toSearchBle("back");
        }
    }

    /**
     * Switching Bluetooth off posts onWriteFailed, so a running print ends through the same path
     * as a failed write.
     */
    private void initBleStatus() {
        bluetoothUtils.getmBle().setBleStatusCallback(new BleStatusCallback() {
            @Override
            public void onBluetoothStatusOn() {
                LogUtils.e("onBluetoothStatusOn: 蓝牙开启>>>>>");
            }

            @Override
            public void onBluetoothStatusOff() {
                LogUtils.e("onBluetoothStatusOn: 蓝牙关闭>>>>>");
                EventBusUtils.getInstance().post("onWriteFailed");
            }
        });
    }

    @OnClick({R.id.img_back, R.id.change_facility, R.id.img_close, R.id.img_model,
            R.id.img_rotate, R.id.tv_print, R.id.tv_model,
            R.id.img_font_increase, R.id.img_font_reduction})
    public void onViewClicked(View view) {
        // Handles toolbar and panel clicks. img_close and single-image rotation cast children to
        // PrintImageView, so they fit only the modes that build PrintImageView children.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.change_facility: //切换设备
                toSearchBle("back");
                break;
            case R.id.img_close:
                // Leaves rotate mode on every image, hiding the hint and unselecting the font
                // panel.
                for (int i = 0; i < linearImg.getChildCount(); i++) {
                    PrintImageView printImageView = (PrintImageView) linearImg.getChildAt(i);
                    if (printImageView.isShowRotate()) {
                        printImageView.setShowRotate(false);
                        linearFont.setSelected(false);
                        constraintToast.setVisibility(View.GONE);
                    }
                    printImageView.invalidate();
                }
                break;
            // Font buttons work only without printImageUrl. The portrait size moves by 2 for
            // devSize 8 and by 1 otherwise, the landscape size always by 1, so 6 becomes 8 on
            // devSize 8; both are stored under the keys for the current devSize, and the preview
            // is rebuilt by the routine matching activityType.
            case R.id.img_font_increase:            //字体加大
                if (StringUtils.isEmpty(printImageUrl)) {
                    if (xuekewang_fontSize < Code.getXKWPrintMaxFontSize()) {
                        if (devSize == 8) {
                            xuekewang_fontSize = xuekewang_fontSize + 2;
                        } else {
                            xuekewang_fontSize += 1;
                        }
                        xuekewang_landScape_fontSize += 1;
                        if (xuekewang_fontSize == Code.getXKWPrintMaxFontSize()) {
                            imgFontIncrease.setImageResource(R.drawable.icon_fontincrease2);   //最大字号时，加大图标变灰
                        } else {
                            imgFontIncrease.setImageResource(R.drawable.icon_fontincrease);
                        }
                        if (devSize == 2) {
                            SPUtils.getInstance().put(Code.XUEKEWANG_FONTSIZE, xuekewang_fontSize);
                            SPUtils.getInstance().put(Code.XUEKEWANG_LANDSCAPE_FONTSIZE, xuekewang_landScape_fontSize);
                        } else if (devSize == 4) {
                            SPUtils.getInstance().put(Code.XUEKEWANG_FONTSIZE_4_SIZE, xuekewang_fontSize);
                            SPUtils.getInstance().put(Code.XUEKEWANG_LANDSCAPE_FONTSIZE_4, xuekewang_landScape_fontSize);
                        } else if (devSize == 8) {
                            SPUtils.getInstance().put(Code.XUEKEWANG_FONTSIZE_8_SIZE, xuekewang_fontSize);
                            SPUtils.getInstance().put(Code.XUEKEWANG_LANDSCAPE_FONTSIZE_8, xuekewang_landScape_fontSize);
                        }
                        showDialog();
                        if (Code.XUEKEWANG_HTML.equals(activityType)) {
                            xkeFontSize();
                        } else if (Code.OFFICE_PRINT.equals(activityType)) {
                            ChangeOfficeFontSize();
                        } else {
                            ChangeFontSize();
                        }
                    }
                    if (xuekewang_fontSize != Code.getXKWPrintMinFontSize()) {
                        imgFontReduction.setImageResource(R.drawable.icon_fontreduction);
                    }
                }
                break;
            // Mirrors the increase case with the same steps, keys and rebuild; reaching the
            // minimum greys the reduce icon.
            case R.id.img_font_reduction:       //字体减小
                if (StringUtils.isEmpty(printImageUrl)) {
                    if (xuekewang_fontSize > Code.getXKWPrintMinFontSize()) {
                        if (devSize == 8) {
                            xuekewang_fontSize = xuekewang_fontSize - 2;
                        } else {
                            xuekewang_fontSize -= 1;
                        }
                        xuekewang_landScape_fontSize -= 1;
                        if (xuekewang_fontSize == Code.getXKWPrintMinFontSize()) {
                            imgFontReduction.setImageResource(R.drawable.icon_fontreduction2);    //最小字号时，缩小图标变灰
                        } else {
                            imgFontReduction.setImageResource(R.drawable.icon_fontreduction);
                        }
                        if (devSize == 2) {
                            SPUtils.getInstance().put(Code.XUEKEWANG_FONTSIZE, xuekewang_fontSize);
                            SPUtils.getInstance().put(Code.XUEKEWANG_LANDSCAPE_FONTSIZE, xuekewang_landScape_fontSize);
                        } else if (devSize == 4) {
                            SPUtils.getInstance().put(Code.XUEKEWANG_FONTSIZE_4_SIZE, xuekewang_fontSize);
                            SPUtils.getInstance().put(Code.XUEKEWANG_LANDSCAPE_FONTSIZE_4, xuekewang_landScape_fontSize);
                        } else if (devSize == 8) {
                            SPUtils.getInstance().put(Code.XUEKEWANG_FONTSIZE_8_SIZE, xuekewang_fontSize);
                            SPUtils.getInstance().put(Code.XUEKEWANG_LANDSCAPE_FONTSIZE_8, xuekewang_landScape_fontSize);
                        }
                        showDialog();
                        if (Code.XUEKEWANG_HTML.equals(activityType)) {
                            xkeFontSize();
                        } else if (Code.OFFICE_PRINT.equals(activityType)) {
                            ChangeOfficeFontSize();
                        } else {
                            ChangeFontSize();
                        }
                    }
                    if (xuekewang_fontSize != Code.getXKWPrintMaxFontSize()) {
                        imgFontIncrease.setImageResource(R.drawable.icon_fontincrease);
                    }
                }
                break;
            // The popup receives showModel before opening at the bottom of the screen.
            case R.id.tv_model://更改模式
            case R.id.img_model:
                printModelPopu.setViewShow(showModel);
                printModelPopu.setPopupGravity(Gravity.BOTTOM);
                printModelPopu.showPopupWindow();
                break;
            // A single PrintImageView outside office mode rotates at once. For stored questions
            // with several sections the button toggles rotate mode on each non-separator section,
            // and while it is on a tap rotates that section; pos is the child index, which matches
            // printList and originalBitmapList because separators hold entries there too.
            case R.id.img_rotate:
                if (linearImg.getChildCount() == 1 && !Code.OFFICE_PRINT.equals(activityType)) {
                    PrintImageView myView = (PrintImageView) linearImg.getChildAt(0);
                    rotateImage(myView, 0);
                } else if (linearImg.getChildCount() > 1 && Code.WRONGBOOK_PRINT.equals(activityType)) {
                    for (int i = 0; i < linearImg.getChildCount(); i++) {
                        final PrintImageView iv_image = (PrintImageView) linearImg.getChildAt(i);
                        if (iv_image == null || "cut".equals(iv_image.getImgTag()))
                            continue;
                        if (iv_image.isShowRotate()) {
                            iv_image.setShowRotate(false);
                            iv_image.setCanScale(true);
                            linearFont.setSelected(false);
                            constraintToast.setVisibility(View.GONE);
                        } else {
                            iv_image.setShowRotate(true);
                            linearFont.setSelected(true);
                            iv_image.setCanScale(false);
                            constraintToast.setVisibility(View.VISIBLE);
                            final int pos = i;
                            iv_image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (iv_image.isShowRotate()) {
                                        rotateImage(iv_image, pos);
                                    }
                                }
                            });
                        }
                        iv_image.invalidate();
                    }
                } else if (Code.OFFICE_PRINT.equals(activityType) && linearImg.getChildCount() > 0) {
                    try {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                showDialog();
                                int height = 0;
                                for (int i = 0; i < linearImg.getChildCount(); i++) {
                                    final ImageView childView = (ImageView) linearImg.getChildAt(i);
                                    final Bitmap bitmap = originalBitmapList.get(i);
                                    final Bitmap tempBitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                                    originalBitmapList.remove(i);  //移出原始图片
                                    originalBitmapList.add(i, tempBitmap); //添加旋转后的图片
                                    PrintBean printBean = printList.get(i);
                                    Bitmap resourceBitmap;
                                    if (printBean.getPrintType() == Code.IMG_PRINT_TYPE) {  //图片
                                        resourceBitmap = ImageDisposeUtil.fitBitmap(tempBitmap, AppApplication.getPrintSize(), false);
                                        resourceBitmap = ImageDisposeUtil.getShowBitmap(resourceBitmap);
                                    } else {                                           //文字
                                        resourceBitmap = ImageDisposeUtil.printText(tempBitmap, false);
                                        resourceBitmap = ImageDisposeUtil.fitBitmap(resourceBitmap, AppApplication.getPrintSize(), false);
                                    }
                                    printBean.setBitmap(resourceBitmap);
                                    height += resourceBitmap.getHeight();
                                    final Bitmap finalShowBitmap = resourceBitmap;
                                    final int finalHeight = height;
                                    final int finalI = i;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            childView.setImageBitmap(finalShowBitmap);
                                            // Only the update of the last child writes the label,
                                            // using the running total of all page heights up to
                                            // it.
                                            if (finalI == linearImg.getChildCount() - 1) {
                                                printHeight = ImageDisposeUtil.getPrintHeight(finalHeight);
                                                tvPaperLength.setText(getString(R.string.paper_length) + printHeight * printNum + "cm");
                                            }
                                        }
                                    });
                                }
                                dimessDialog();
                            }
                        }).start();
                    } catch (Exception e) {

                    }
                }
                break;
            // Printing starts with the Bluetooth check, which continues to printBtn when Bluetooth
            // is on.
            case R.id.tv_print:
                checkBluetoothStatus(true);
                break;
            default:
                break;
        }
    }

    /**
     * Regenerates both orientations from htmlContent with the current font sizes and reloads them;
     * htmlContent itself is replaced by its styled form.
     */
    private void xkeFontSize() {
        landScapeContent = com.Utils.StringUtils.PrintHtml(htmlContent);
        landScapeContent = com.Utils.StringUtils.xkwReplaceStyle(landScapeContent, xuekewang_landScape_fontSize);
        htmlContent = com.Utils.StringUtils.PrintHtml(htmlContent);
        htmlContent = com.Utils.StringUtils.xkwReplaceStyle(htmlContent, xuekewang_fontSize);
        loadWebView();
        webViewLoad(webView, htmlContent);
        webViewLoad(landScapeWebView, landScapeContent);
    }

    /**
     * Rotates the stored original by 90° about its centre and writes it back, so repeated presses
     * accumulate 90, 180, 270 and 360°. The bean is re-rendered by print type (image: fit and
     * getShowBitmap; text: printText and fit), and the view's cached size and scale are reset so
     * it measures the new shape.
     */
    private void rotateImage(PrintImageView imageView, int pos) {
        PrintBean printBean = printList.get(pos);
        Bitmap bitmap = originalBitmapList.get(pos);
        final Bitmap tempBitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        originalBitmapList.remove(pos);  //移出原始图片
        originalBitmapList.add(pos, tempBitmap); //添加旋转后的图片
        Bitmap resourceBitmap;
        if (printBean.getPrintType() == Code.IMG_PRINT_TYPE) {  //图片
            resourceBitmap = ImageDisposeUtil.fitBitmap(tempBitmap, AppApplication.getPrintSize(), false);
            resourceBitmap = ImageDisposeUtil.getShowBitmap(resourceBitmap);
        } else {                                           //文字
            resourceBitmap = ImageDisposeUtil.printText(tempBitmap, false);
            resourceBitmap = ImageDisposeUtil.fitBitmap(resourceBitmap, AppApplication.getPrintSize(), false);
        }
        printBean.setBitmap(resourceBitmap);
        imageView.setHasGetViewSize(false);
        imageView.setmDefScale(0);
        imageView.setBitmapResource(resourceBitmap);
    }

    /**
     * 更改字体大小
     */
    private void ChangeFontSize() {
        // Builds a fresh portrait WebView with the new size; webViewLoad replaces the old one in
        // linearHtml.
        String loadData = com.Utils.StringUtils.ResourceHtml(htmlContent, xuekewang_fontSize);
        webScrollview.setVisibility(View.VISIBLE);
        webView = new MyWebView(this);
        initWebView(webView);
        webView.setTag(1);
        webViewLoad(webView, loadData);
    }

    /**
     * 更改文档字体大小
     */
    private void ChangeOfficeFontSize() {
        // Rebuilds the office HTML page with reChangeFontSize and asks for its height 0.5 s after
        // loading, on the main thread, before closing the loading dialog.
        String loadData = com.Utils.StringUtils.reChangeFontSize(htmlContent, xuekewang_fontSize);
        linearHtml.removeAllViews();
        webView = new MyWebView(this);
        initWebView(webView);
        webView.loadDataWithBaseURL(null, loadData, "text/html", "UTF-8", null);
        linearHtml.addView(webView);
        webView.addJavascriptInterface(this, "App");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webView.loadUrl("javascript:App.resize(1,document.documentElement.scrollHeight)");
                                    dimessDialog();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * 跳转搜索
     */
    private void toSearchBle(String type) {
        // Clearing isPrintBtn keeps a connection made from the list from starting a print by
        // itself; the result returns with request code 1001.
        isPrintBtn = false;
        Intent intent = new Intent(PrintPreviewActivity.this, PrinterListActivity.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivityForResult(PrintPreviewActivity.this, intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Code.PRINT) {
            String divice = SPUtils.getInstance().getString(Code.DEFDIVICENAME);
            if (!StringUtils.isEmpty(divice)) {
                tvRight.setText(divice);
            } else {
                tvRight.setText(getString(R.string.connect_dev));
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            printBtn();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.devSize != AppApplication.getDevSize()) {
            showDialog();
            this.devSize = AppApplication.getDevSize();
            if (devSize == 2) {
                xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE, Code.getXKWPrintFontSize());
                xuekewang_landScape_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_LANDSCAPE_FONTSIZE, 11);
            } else if (devSize == 4) {
                xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE_4_SIZE, 11);
                xuekewang_landScape_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_LANDSCAPE_FONTSIZE_4, 11);
            } else if (devSize == 8) {
                xuekewang_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_FONTSIZE_8_SIZE, 6);
                xuekewang_landScape_fontSize = SPUtils.getInstance().getInt(Code.XUEKEWANG_LANDSCAPE_FONTSIZE_8, 11);
            }
            if (xuekewang_fontSize == Code.getXKWPrintMaxFontSize()) {
                imgFontIncrease.setImageResource(R.drawable.icon_fontincrease2);
            } else if (xuekewang_fontSize == Code.getXKWPrintMinFontSize()) {
                imgFontReduction.setImageResource(R.drawable.icon_fontreduction2);
            }
            if (activityType.equals(Code.HTMLTYPE)) {
                showNormalPrint();
            } else if (activityType.equals(Code.XUEKEWANG_HTML)) {
                xkeFontSize();
            }
        }
    }

    /**
     * Builds the first printed line for the code: audio wording for codeType "1", otherwise
     * wording chosen by the printer model's getModel(), so code A12 on a model other than 1 gives
     * "题目编号：A12\n".
     */
    private String getCodeNum() {
        if (codeType.equals("1")) {
            codeNum = "收听音频请说：" + code + "\n";
        } else {
            if (AppApplication.getPrinterModel().getModel() == 1) {
                codeNum = "拓展训练，请说：" + code + "\n";
            } else {
                codeNum = "题目编号：" + code + "\n";
            }
        }
        return codeNum;
    }

    /**
     * 点击打印事件
     */
    private void PrintBitmap() {
        // Runs once per print press, guarded by isPrintBtn and an 800 ms debounce, and fills list
        // for MKBITMAPTODATA. The branch follows the TYPE extra and activityType: office pages or
        // screenshots, the plain HTML screenshot, bitmap sections, or the question page in either
        // orientation. A code line is put first wherever a code exists.
        if (!isPrintBtn)
            return;
        isPrintBtn = false;
        // The history record is written before the debounce, and addPrintHistory adds it once per
        // screen.
        addPrintHistory();
        bluetoothUtils.setCanPrint(true);
        long nowMills = TimeUtils.getNowMills();
        if (nowMills - time > 800) {
            time = nowMills;
        } else {
            return;
        }
        // An unfinished write from an earlier print is dropped before new data is built.
        bluetoothUtils.cancelWriteEntity();
        String divice = SPUtils.getInstance().getString(Code.DEFDIVICENAME);
        String defType = SPUtils.getInstance().getString(Code.DEVICETYPE);
        PrinterModel.getModel(defType);
        if (!StringUtils.isEmpty(divice)) {
            tvRight.setText(divice);
        } else {
            tvRight.setText(getString(R.string.connect_dev));
        }
        // Speed and energy are taken from their edit fields only while those fields are visible;
        // otherwise PrintDataUtils keeps its current values.
        if (edtSpeed.getVisibility() == View.VISIBLE) {     //编辑速度
            int printSpeed = Integer.valueOf(edtSpeed.getText().toString());
            PrintDataUtils.getInstance().setTextSpeed(printSpeed);
            PrintDataUtils.getInstance().setImgSpeed(printSpeed);
        }

        int inverval = AppApplication.getInterval();
        bluetoothUtils.setInterval(inverval);
        if (edtEneragy.getVisibility() == View.VISIBLE) {  //编辑能量
            int printneragy = Integer.valueOf(edtEneragy.getText().toString());
            PrintDataUtils.getInstance().setEneragy(printneragy);
        }
        list.clear();
        // This test reads the TYPE extra, not activityType: only the question page sources go to
        // the final branch.
        if (!Code.QUESTION_HTML.equals(type) && !Code.XUEKEWANG_HTML.equals(type)) {
            if (activityType.equals(Code.OFFICE_PRINT)) {
                String filePath = getIntent().getStringExtra(Code.FILEPATH);
                if (type.equals(Code.PRINT_ALL) && (filePath.endsWith("doc.html") || filePath.endsWith("docx.html") || filePath.endsWith("xls.html") ||
                        filePath.endsWith("xlsx.html"))) {
                    try {
                        Bitmap tempBitmap = ViewToBitmap.scrollViewScreenShot(webScrollview);
                        printBitmap = tempBitmap;
                        int height = printBitmap.getHeight();
                        ArrayList<Bitmap> listPar = new ArrayList<>();
                        // Tall screenshots are cut into 5000-pixel slices, so height 12000 gives
                        // 5000, 5000 and 2000; each slice is processed and fitted separately.
                        if (height > 5000) {
                            int h = 5000;
                            int start = 0;
                            int i;
                            //按5000像素高度分段截取
                            while (height > start) {
                                LogUtils.e(start);
                                if ((height - start) >= h) {
                                    i = h;
                                } else {
                                    i = height - start;
                                }
                                tempBitmap = ImageDisposeUtil.cropBitmapCustom(printBitmap, 0, start, printBitmap.getWidth(), i, false);
                                start += i;
                                listPar.add(tempBitmap);
                            }
                        } else {
                            listPar.add(printBitmap);
                        }
                        for (Bitmap bitmap : listPar) {
                            tempBitmap = ImageDisposeUtil.printText(bitmap);
                            bitmap = ImageDisposeUtil.fitBitmap(tempBitmap, AppApplication.getPrintSize(), true, true);
                            if (bitmap.getWidth() < AppApplication.getPrintImgSize()) {
                                bitmap = ImageDisposeUtil.mergeBitmap(bitmap);
                            }
                            PrintBean printBean = new PrintBean();
                            printBean.setPrintType(Code.TEXT_PRINT_TYPE);
                            printBean.setBitmap(bitmap);
                            list.add(printBean);
                        }
                        if (list.size() > 0) {
                            mMyHandler.sendEmptyMessage(MKBITMAPTODATA);
                        }
                    } catch (OutOfMemoryError e) {
                        isPrinting = false;
                        circleDialog.dialogDismiss();
                        circleDialog.setShowsDialog(false);
                        ToastUtils.showShort(getString(R.string.document_too_length));
                    }
                } else {
                    // Other office pages are already rendered in printList; only those narrower
                    // than getPrintImgSize() go through mergeBitmap first.
                    for (PrintBean printBean : printList) {
                        Bitmap bitmap = printBean.getBitmap();
                        if (bitmap.getWidth() < AppApplication.getPrintImgSize()) {
                            bitmap = ImageDisposeUtil.mergeBitmap(bitmap);
                            printBean.setBitmap(bitmap);
                        }
                    }
                    list.addAll(printList);
                    mMyHandler.sendEmptyMessage(MKBITMAPTODATA);
                }
            } else if (activityType.equals(Code.HTMLTYPE)) {
                Bitmap bitmap = ViewToBitmap.scrollViewScreenShot(webScrollview);
                printBitmap = bitmap;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The code line goes to the front of list so it prints before the page.
                        if (!StringUtils.isEmpty(code)) {
                            Bitmap codeBitmap = ImageDisposeUtil.getBitmap(getCodeNum(), Code.getPrintFontSize(), true);
                            if (codeBitmap.getWidth() < AppApplication.getPrintImgSize()) {
                                codeBitmap = ImageDisposeUtil.mergeBitmap(codeBitmap);
                            }
                            PrintBean printBean = new PrintBean();
                            printBean.setShow(true);
                            printBean.setBitmap(codeBitmap);
                            list.add(0, printBean);
                        }
                        printBitmap = ImageDisposeUtil.printText(printBitmap);
                        printBitmap = ImageDisposeUtil.fitBitmap(printBitmap, AppApplication.getPrintSize(), true, true);
                        if (printBitmap.getWidth() < AppApplication.getPrintImgSize()) {
                            printBitmap = ImageDisposeUtil.mergeBitmap(printBitmap);
                        }
                        PrintBean printBean = new PrintBean();
                        printBean.setPrintType(Code.TEXT_PRINT_TYPE);
                        printBean.setBitmap(printBitmap);
                        list.add(printBean);
                        if (list.size() > 0) {
                            mMyHandler.sendEmptyMessage(MKBITMAPTODATA);
                        }
                    }
                }).start();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // With an empty printList nothing is converted, though a resource print is
                        // still recorded below.
                        if (printList.size() > 0) {
                            Bitmap codeBitmap = null;
                            if (!StringUtils.isEmpty(code)) {
                                codeBitmap = ImageDisposeUtil.getBitmap(getCodeNum(), Code.getPrintFontSize(), true);
                                if (codeBitmap.getWidth() < AppApplication.getPrintImgSize()) {
                                    codeBitmap = ImageDisposeUtil.mergeBitmap(codeBitmap);
                                }
                            }
                            // Sections are rendered from the originals, not the preview bitmaps:
                            // image beans take the view's adjustments through
                            // PrintImageView.mergeBitmap before fitting, text beans go through
                            // printText (except TIMETABLE) and fitting, and the first section also
                            // merges the code line. The loop stops at the first null original.
                            for (int i = 0; i < printList.size(); i++) {
                                if (originalBitmapList.size() > i) {
                                    PrintBean printBean = printList.get(i);
                                    PrintImageView printImageView = (PrintImageView) linearImg.getChildAt(i);
                                    Bitmap printResource = originalBitmapList.get(i);
                                    if (printResource == null)
                                        break;                                      //遇到空图则停止
                                    if (printBean.getPrintType() == Code.IMG_PRINT_TYPE && printResource != null) { //图片
                                        printResource = printImageView.mergeBitmap(printResource);
                                        printResource = ImageDisposeUtil.fitBitmap1(printResource, AppApplication.getPrintImgSize());
                                        printResource = ImageDisposeUtil.getShowBitmap(printResource);
                                    } else {                                       //文字
                                        if (!Code.TIMETABLE.equals(activityType)) {     //如果是课表不执行文字变白和黑
                                            printResource = ImageDisposeUtil.printText(printResource);
                                        }
                                        printResource = ImageDisposeUtil.fitBitmap1(printResource, AppApplication.getPrintImgSize());
                                        // Separators, tagged cut, skip the view merge, as does an
                                        // index without a view.
                                        if (printImageView != null && !"cut".equals(printImageView.getImgTag())) {
                                            if (i == 0 && codeBitmap != null) {        //第一张图加码字
                                                printResource = printImageView.mergeBitmap(printResource, codeBitmap);
                                            } else {
                                                printResource = printImageView.mergeBitmap(printResource);
                                            }
                                        }
                                    }
                                    // Anything still narrower than getPrintImgSize() goes through
                                    // ImageDisposeUtil.mergeBitmap, as in the other branches.
                                    if (printResource.getWidth() < AppApplication.getPrintImgSize()) {
                                        printResource = ImageDisposeUtil.mergeBitmap(printResource);
                                    }
                                    printBean.setBitmap(printResource);
                                }
                            }
                            list.addAll(printList);
                            mMyHandler.sendEmptyMessage(MKBITMAPTODATA);
                        }

                        //记录资源打印
                        if (Code.PRINT_RESOURCE.equals(activityType)) {
                            String picUrl = getIntent().getStringExtra(Code.PICURL);
                            putPrintNum("素材打印", picUrl);
                        }
                    }
                }).start();
            }
        } else {
            // Question page: the code line comes first, then either the landscape strips or a
            // single portrait screenshot.
            if (!StringUtils.isEmpty(code)) {
                Bitmap codeBitmap = ImageDisposeUtil.getBitmap(getCodeNum(), Code.getPrintFontSize(), true);
                if (codeBitmap.getWidth() < AppApplication.getPrintImgSize()) {
                    codeBitmap = ImageDisposeUtil.mergeBitmap(codeBitmap);
                }
                PrintBean printBean = new PrintBean();
                printBean.setShow(true);
                printBean.setBitmap(codeBitmap);
                list.add(printBean);
            }
            if (showLandScape) {
                if (landprintList.size() > 0) {
                    Bitmap bitmap;
                    // Strips whose width differs from getPrintSize() are captured again from the
                    // landscape view and split anew, replacing landprintList; otherwise the shown
                    // strips are printed.
                    if (landprintList.get(0).getBitmap().getWidth() != AppApplication.getPrintSize()) {
                        Bitmap itemBitamp = ViewToBitmap.scrollViewScreenShot(webLandscapeScrollview);
                        ArrayList<Bitmap> itemBitampList = ImageDisposeUtil.corpLandImg(itemBitamp);
                        landprintList.clear();
                        for (int i = 0; i < itemBitampList.size(); i++) {
                            bitmap = itemBitampList.get(i);
                            if (bitmap.getWidth() < AppApplication.getPrintImgSize()) {
                                bitmap = ImageDisposeUtil.mergeBitmap(bitmap);
                            }
                            PrintBean printBean = new PrintBean();
                            printBean.setShow(true);
                            printBean.setBitmap(bitmap);
                            printBean.setIstext(true);
                            landprintList.add(printBean);
                        }
                    }
                    list.addAll(landprintList);
                }
                if (list.size() > 0) {
                    mMyHandler.sendEmptyMessage(MKBITMAPTODATA);
                }
            } else {
                printBitmap = ViewToBitmap.scrollViewScreenShot(webScrollview);
                printBitmap = ImageDisposeUtil.printText(printBitmap);
                printBitmap = ImageDisposeUtil.fitBitmap(printBitmap, AppApplication.getPrintSize(), true, true);
                if (printBitmap.getWidth() < AppApplication.getPrintImgSize()) {
                    printBitmap = ImageDisposeUtil.mergeBitmap(printBitmap);
                }
                PrintBean printBean = new PrintBean();
                printBean.setPrintType(Code.TEXT_PRINT_TYPE);
                printBean.setBitmap(printBitmap);
                list.add(printBean);
                if (list.size() > 0) {
                    mMyHandler.sendEmptyMessage(MKBITMAPTODATA);
                }
            }
        }
    }

    /**
     * 添加到历史记录
     */
    private void addPrintHistory() {
        // Stores one history record through Realm, chosen by activityType: image sources write
        // synchronously and only when a PICURL extra exists; stored questions, the question HTML
        // and plain HTML write asynchronously, with asyncTask kept for cancellation in onDestroy.
        // Other sources store nothing, and every exception is swallowed.
        try {
            if (!hasAddHistory) {
                hasAddHistory = true;
            } else {
                return;
            }
            final RealmList<PrintImageData> imageData = new RealmList<>();
            //插入类型
            if (activityType.equals(Code.CAMERA_WRONG) || activityType.equals(Code.FORMULA) || activityType.equals(Code.IMAGE_TEXT) || activityType.equals(Code.PRINT_RESOURCE) ||
                    activityType.equals(Code.CAMERA_CROP) || activityType.equals(Code.SUBSCRIBE_PRINT)) {
                String imageUrl = getIntent().getStringExtra(Code.PICURL);
                // If the Realm from AppApplication is closed, the default instance is opened
                // instead.
                if (mRealm.isClosed()) {
                    mRealm = Realm.getDefaultInstance();
                }
                if (!StringUtils.isEmpty(imageUrl)) {
                    mRealm.beginTransaction();
                    final PrintHistoryData printHistoryData = mRealm.createObject(PrintHistoryData.class);
                    PrintImageData printImageData = mRealm.createObject(PrintImageData.class);
                    printImageData.setImgUrl(imageUrl);
                    printImageData.setImgTitle(activityType);
                    imageData.add(printImageData);
                    printHistoryData.setImageData(imageData);
                    printHistoryData.setContent(imageUrl);
                    printHistoryData.setType(Code.H_IMAGE);
                    printHistoryData.setItemType(Code.H_IMAGE_TYPE);
                    printHistoryData.setActivityType(activityType);
                    printHistoryData.setUserId(SPUtils.getInstance().getString("UserId"));
                    printHistoryData.setDate(TimeUtils.getNowMills());
                    printHistoryData.setJyfsCode(code);
                    mRealm.commitTransaction();
                }
            } else if (Code.WRONGBOOK_PRINT.equals(activityType)) {
                asyncTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        final PrintHistoryData printHistoryData = realm.createObject(PrintHistoryData.class);
                        printHistoryData.setType(Code.H_IMAGE_WRONG);
                        printHistoryData.setItemType(Code.H_IMAGE_TYPE);
                        printHistoryData.setActivityType(activityType);
                        printHistoryData.setUserId(SPUtils.getInstance().getString("UserId"));
                        printHistoryData.setDate(TimeUtils.getNowMills());
                        // One image entry per section, with the stored path as URL; the first
                        // section's path becomes the record content.
                        for (int i = 0; i < titleList.size(); i++) {
                            String tag = titleList.get(i);
                            String content = SPUtils.getInstance().getString(tag);
                            PrintImageData printImageData = realm.createObject(PrintImageData.class);
                            printImageData.setImgUrl(content);
                            printImageData.setImgTitle(tag);
                            imageData.add(printImageData);
                            if (i == 0) {
                                printHistoryData.setContent(content);
                            }
                        }
                        printHistoryData.setJyfsCode(code);
                        printHistoryData.setImageData(imageData);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Transaction was a success.
                        LogUtils.e("添加成功");
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // Transaction failed and was automatically canceled.
                        LogUtils.e("添加失败");
                    }
                });
            } else if (Code.XUEKEWANG_HTML.equals(activityType)) {
                // The screenshot is taken here on the main thread; the transaction then saves its
                // top part, as tall as half its width, so a 384-pixel-wide page gives a 384 by 192
                // JPEG named by the current time in milliseconds.
                final Bitmap bitmap = ViewToBitmap.scrollViewScreenShot(webScrollview);
                asyncTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        int width = bitmap.getWidth();
                        int height1 = width / 2;
                        Bitmap bitmapNew = ImageUtils.clip(bitmap, 0, 0, width, height1, false);
                        String saveFileName = PathUtils.getExternalAppPicturesPath() + "/" + TimeUtils.getNowMills() + ".jpg";
                        ImageUtils.save(bitmapNew, saveFileName, Bitmap.CompressFormat.JPEG);
                        final PrintHistoryData printHistoryData = realm.createObject(PrintHistoryData.class);
                        printHistoryData.setContent(saveFileName);
                        printHistoryData.setXkw_content(xuekewangContents);
                        printHistoryData.setXkw_analysis(xuekewangAnalysis);
                        printHistoryData.setXkw_answer(xuekewangAnswer);
                        printHistoryData.setXkw_knowledgePoints(knowledge);
                        printHistoryData.setXkw_wrongCause(xuekewangWrongCause);
                        printHistoryData.setXkwId(getIntent().getStringExtra(Code.XUEKEWANG_QUESTIONID));
                        printHistoryData.setType(Code.H_XKW);
                        printHistoryData.setItemType(Code.H_IMAGE_TYPE);
                        printHistoryData.setJyfsCode(code);
                        printHistoryData.setActivityType(activityType);
                        printHistoryData.setUserId(SPUtils.getInstance().getString("UserId"));
                        printHistoryData.setDate(TimeUtils.getNowMills());
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Transaction was a success.
                        LogUtils.e("添加成功");
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // Transaction failed and was automatically canceled.
                        LogUtils.e("添加失败");
                    }
                });
            } else if (Code.HTMLTYPE.equals(activityType)) {
                final RealmList<PrintTextData> textDataList = new RealmList<>();
                asyncTask = mRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        final PrintHistoryData printHistoryData = realm.createObject(PrintHistoryData.class);
                        // Sections with a non-empty non-http value are stored as text entries, all
                        // others as image entries. The first section's value becomes the title and
                        // each later text value overwrites content, so with three text sections
                        // content holds the third.
                        for (int i = 0; i < titleList.size(); i++) {
                            String tag = titleList.get(i);
                            String filePath = SPUtils.getInstance().getString(tag);
                            if (!StringUtils.isEmpty(filePath) && !filePath.startsWith("http") && !filePath.startsWith("https")) {
                                if (i == 0) {
                                    printHistoryData.setTitle(filePath);
                                } else {
                                    printHistoryData.setContent(filePath);
                                }
                                PrintTextData printTextData = realm.createObject(PrintTextData.class);
                                printTextData.setTextTitle(tag);
                                printTextData.setTextContent(filePath);
                                textDataList.add(printTextData);
                            } else {
                                PrintImageData printImageData = realm.createObject(PrintImageData.class);
                                printImageData.setImgTitle(getString(R.string.image));
                                printImageData.setImgUrl(filePath);
                                imageData.add(printImageData);
                            }
                        }
                        printHistoryData.setMp3Url(mp3Url);
                        printHistoryData.setTextData(textDataList);
                        printHistoryData.setImageData(imageData);
                        printHistoryData.setType(Code.H_NORMAL_HTML);
                        printHistoryData.setItemType(Code.H_RESOURCE_type);
                        printHistoryData.setActivityType(activityType);
                        printHistoryData.setUserId(SPUtils.getInstance().getString("UserId"));
                        printHistoryData.setDate(TimeUtils.getNowMills());
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Transaction was a success.
                        LogUtils.e("添加成功");
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // Transaction failed and was automatically canceled.
                        LogUtils.e("添加失败");
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns detached copies of every stored history record; copyFromRealm makes them readable
     * after the Realm is closed.
     */
    public List<PrintHistoryData> queryAllDog() {
        Realm realm = Realm.getDefaultInstance();
        return realm.copyFromRealm(realm.where(PrintHistoryData.class).findAll());
    }


    /**
     * 标题和样式
     */
    private void HtmlLinear() {
        // Builds one title row per section of the stored-question view. Toggling a row hides or
        // shows every bean whose tag contains the title together with the linearImg child at the
        // same index, and changes printHeight by that bean's paper length; at least one section
        // stays selected. The starting total comes from all originals.
        for (int i = 0; i < titleList.size(); i++) {
            final String title = titleList.get(i);
            LinearLayout item_printTitle = (LinearLayout) getLayoutInflater().
                    inflate(R.layout.print_title_item, null);
            TextView tvTitle = (TextView) item_printTitle.getChildAt(1);
            ImageView imgline = (ImageView) item_printTitle.getChildAt(0);
            imgline.setSelected(true);
            imgline.setClickable(false);
            imgline.setPressed(false);
            imgline.setEnabled(false);
            tvTitle.setText(title);
            item_printTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinearLayout linearLayout = (LinearLayout) v;
                    TextView textView = (TextView) linearLayout.getChildAt(1);
                    final ImageView line_img = (ImageView) linearLayout.getChildAt(0);
                    if (line_img.isSelected()) {
                        if (printModelSize > 1) {
                            line_img.setSelected(false);
                            printModelSize--;
                            for (int i = 0; i < printList.size(); i++) {
                                PrintBean printBean = printList.get(i);
                                if (!StringUtils.isEmpty(textView.getText().toString())) {
                                    if (printBean.getTag().contains(textView.getText().toString())) {
                                        printBean.setShow(false);
                                        linearImg.getChildAt(i).setVisibility(View.GONE);
                                        // The length is subtracted only while it is smaller than
                                        // the total, so a deselection never brings printHeight to
                                        // zero or below.
                                        int paperlenth = ImageDisposeUtil.getPrintHeight(printBean.getBitmap());
                                        if (paperlenth < printHeight) {
                                            printHeight -= paperlenth;
                                        }
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(getString(R.string.print_copies_remind));
                        }
                    } else {
                        line_img.setSelected(true);
                        printModelSize++;
                        for (int i = 0; i < printList.size(); i++) {
                            PrintBean printBean = printList.get(i);
                            if (!StringUtils.isEmpty(textView.getText().toString())) {
                                if (printBean.getTag().contains(textView.getText().toString())) {
                                    printBean.setShow(true);
                                    linearImg.getChildAt(i).setVisibility(View.VISIBLE);
                                    int paperlenth = ImageDisposeUtil.getPrintHeight(printBean.getBitmap());
                                    printHeight += paperlenth;
                                }
                            }
                        }
                    }
                    tvPaperLength.setText(getString(R.string.paper_length) + printHeight * printNum + "cm");
                }
            });
            linearTitle.addView(item_printTitle);
        }
        printHeight = ImageDisposeUtil.getPrintHeight(originalBitmapList);
        tvPaperLength.setText(getString(R.string.paper_length) + printHeight * printNum + "cm");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBusMessage busMessage) {
        try {
            if ("onWriteFailed".equals(busMessage.getType())) {                      //打印失败
                dimessDialog();
                isPrinting = false;
                isPrintBtn = false;
                ToastUtils.showShort(getString(R.string.send_fail));
                showNoPowerType = true;
                if (progressDialog != null && circleDialog != null && circleDialog.getShowsDialog()) {
                    progressDialog.setProgressText(getString(R.string.send_fail)).refresh();
                    circleDialog.dialogDismiss();
                    circleDialog.setShowsDialog(false);
                    progressDialog = null;
                }
                // writeFailNum is at least 1 after the increment, so every failure disconnects the
                // default printer and resets the count.
                writeFailNum += 1;
                if (writeFailNum >= 1) {
                    writeFailNum = 0;
                    bluetoothUtils.disconnect(SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS));
                }
            } else if ("onWriteSuccess".equals(busMessage.getType())) {              //打印成功
                if (progressDialog != null && circleDialog != null && circleDialog.getShowsDialog()) {
                    // Copies are chained: for printNum 3, STARTPRINT sets totalNum 2; the first
                    // success writes copy two (totalNum 1, hasPrintNum 1), the second writes copy
                    // three (0, 2), and the third closes the dialog as complete. Each further copy
                    // waits 1 s before data is written again.
                    if (isPrinting) {
                        LogUtils.e("onWriteSuccess");
                        writeFailNum += 0;
                        if (totalNum > 0) {
                            if (data != null && data.length > 0) {
                                Thread.sleep(1000);
                                bluetoothUtils.write(data);
                                totalNum -= 1;
                                hasPrintNum += 1;
                            }
                        } else {
                            // After the last copy the dialog closes only once PrintBitmap has
                            // consumed the press.
                            showNoPowerType = true;
                            if (!isPrintBtn) {
                                if (isPrinting) {
                                    isPrinting = false;
                                    progressDialog.setProgressText(getString(R.string.send_complete)).refresh();
                                    circleDialog.dialogDismiss();
                                    circleDialog.setShowsDialog(false);
                                    progressDialog = null;
                                }
                            }
                        }
                    }
                }
                if (isForeground(PrintPreviewActivity.this)) {
                    dimessDialog();
                }
            } else if ("onWriteProgress".equals(busMessage.getType())) {             //写入进度
                double progress = (double) busMessage.getObg();      //当前份的写入进度，0到1
                int data = (int) (progress * 100) + (hasPrintNum * 100); //当前所有进度
                // With printNum 3, hasPrintNum 1 and progress 0.4 the bar shows 140 of 300. A
                // closed dialog is built or shown again, unless the user cancelled it.
                if (isPrinting && !cancleProgressShow) {
                    if (progressDialog == null) {
                        showPrintProgress();
                    }
                    if (!circleDialog.getShowsDialog()) {
                        circleDialog = progressDialog.show(getSupportFragmentManager());
                    }
                    progressDialog.setProgressText(getString(R.string.data_send)).setProgress(printNum * 100, data).refresh();
                }
            } else if ("onConnectFail".equals(busMessage.getType())) {               //连接失败
                LogUtils.e("onConnectFail-----------");
                dimessDialog();
                ToastUtils.showShort(getString(R.string.dev_disconnect));
                if (progressDialog != null && circleDialog != null && circleDialog.getShowsDialog()) {
                    progressDialog.setProgressText(getString(R.string.send_fail)).refresh();
                    circleDialog.dialogDismiss();
                    circleDialog.setShowsDialog(false);
                    progressDialog = null;
                }
                bluetoothUtils.disconnect(SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS));
                bluetoothUtils.cancelWriteEntity();
                // The device list opens only if the user was printing or waiting to print.
                if (isPrintBtn || isPrinting) {
                    toSearchBle("back");
                }
            } else if ("ConnectTimeOut".equals(busMessage.getType())) {             //连接超时
                ToastUtils.showShort(getString(R.string.dev_connectTimeOut_tip));
                if (progressDialog != null && circleDialog != null && circleDialog.getShowsDialog()) {
                    progressDialog.setProgressText(getString(R.string.send_fail)).refresh();
                    circleDialog.dialogDismiss();
                    circleDialog.setShowsDialog(false);
                    progressDialog = null;
                }
                dimessDialog();
            } else if ("onConnect".equals(busMessage.getType())) {              //连接成功
                BleDevice bleDevice = (BleDevice) busMessage.getObg();
                // The display name keeps the saved name when it already ends with the last four
                // address characters, otherwise it becomes the model's head name plus them;
                // AA:BB:CC:DD:EE:FF gives EEFF. The model's paper size is stored under "dev" plus
                // the address.
                PrinterModel.DataBean bean = PrinterModel.getModel(bleDevice.getBleName());
                String divice = SPUtils.getInstance().getString(Code.DEFDIVICENAME);
                String address = bleDevice.getBleAddress().replace(":", "");
                address = address.substring(address.length() - 4, address.length());
                if (!divice.endsWith(address)) {
                    divice = bean.getHeadName() + address;
                }
                SPUtils.getInstance().put(Code.DEFDIVICENAME, divice);
                SPUtils.getInstance().put("dev" + bleDevice.getBleAddress(), bean.getPaperSize());
                SPUtils.getInstance().put(Code.DEVICETYPE, bleDevice.getBleName());
                if (!StringUtils.isEmpty(divice)) {
                    tvRight.setText(divice);
                } else {
                    tvRight.setText(getString(R.string.connect_dev));
                }
                // A print press that waited for this connection resumes 1.5 s later through
                // printBtn.
                if (isPrintBtn) {
                    Thread.sleep(1500);
                    printBtn();
                }
                dimessDialog();
            } else if (Code.STARTPRINT.equals(busMessage.getType())) {             //开始打印
                LogUtils.e("STARTPRINT", isPrinting);
                // The statistics event records paper length and copy count for every print start.
                Map<String, String> appParams = new HashMap<>();
                appParams.put("打印长度", "" + printHeight * printNum);
                appParams.put("打印张数", "" + printNum);
                StatService.onEvent(this, "xwch20", "打印-打印长度", 1, appParams);
                data = (byte[]) busMessage.getObg();
                ArrayList<Integer> dataIdentifys = (ArrayList<Integer>) busMessage.getObg2();
                // If printing stopped while the data was generated, the bytes are kept but not
                // written and the dialog closes; otherwise writing starts and totalNum counts the
                // copies after this one.
                if (isPrinting) {
                    totalNum = printNum - 1;
                    hasPrintNum = 0;
                    bluetoothUtils.getmBle().startWrite();
                    bluetoothUtils.writeData(data);
                    bluetoothUtils.setDataIdentifys(dataIdentifys);
                } else {
                    circleDialog.dialogDismiss();
                    circleDialog.setShowsDialog(false);
                    progressDialog = null;
                }
            } else if (Code.DEVSTATE.equals(busMessage.getType())) {             //打印报错
                String msg = busMessage.getMsg();
                if (!StringUtils.isEmpty(msg)) {
                    LogUtils.e(msg);
                    long nowTime = com.Utils.TimeUtils.getNowTime();
                    // Device reports within 2 time units of the last handled one are dropped.
                    if ((nowTime - nearTime) < 2) {
                        return;
                    }
                    // This state shows DevNoPowerPopu, and only after a print finished or failed,
                    // since showNoPowerType is cleared when PrintBitmap is scheduled; the state
                    // string comes from BluetoothOrder.getDevState.
                    if (BluetoothOrder.getDevState("1000").equals(msg)) {
                        if (showNoPowerType) {
                            DevNoPowerPopu popu = new DevNoPowerPopu(PrintPreviewActivity.this);
                            if (!popu.isShowing()) {
                                popu.showPopupWindow();
                            }
                        }
                    } else {
                        // Any other report stops writing and resets the print flags; the no-paper
                        // message opens ChangePaperPopu and any other message is shown in a
                        // dialog.
                        bluetoothUtils.cancelWriteEntity();
                        if (circleDialog != null) {
                            circleDialog.dialogDismiss();
                            circleDialog.setShowsDialog(false);
                        }
                        dimessDialog();
                        isPrintBtn = false;
                        isPrinting = false;
                        if (getString(R.string.no_paper).equals(msg)) {
                            popu = new ChangePaperPopu(PrintPreviewActivity.this);
                            if (!popu.isShowing()) {
                                popu.showPopupWindow();
                            }
                        } else {
                            CircleDialog.Builder builder = DialogUtils.showOneBtn(getString(R.string.remind),
                                    msg, new DialogUtils.DialogCallBack() {
                                        @Override
                                        public void positiveClick(String content) {
                                        }

                                        @Override
                                        public void negativeClick() {
                                        }
                                    });
                            if (builder != null)
                                builder.show(getSupportFragmentManager());
                        }
                    }
                    // Only reports carrying a message move the time window.
                    nearTime = nowTime;
                }
            } else if (Code.BINDCODE.equals(busMessage.getType())) {
                code = busMessage.getMsg();
            }
        } catch (
                NullPointerException e) {
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SPUtils.getInstance().put(Code.QUESTION_HTML, "");
        originalBitmapList.clear();
        printList.clear();
        if (titleList != null)
            titleList.clear();
        if (mRealm != null && !mRealm.isClosed())
            mRealm.close();
        if (asyncTask != null && !asyncTask.isCancelled()) {
            asyncTask.cancel();
        }
    }

    /**
     * 返回键：打印中则询问是否取消打印
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back handling never runs for it.
        if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)) { // 监控/拦截/屏蔽返回键
            if (isPrinting) {
                cancelWrite();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a new progress dialog each time but shows it only when none is on screen. Its cancel
     * button marks the progress as hidden, drops the pending press and asks for confirmation
     * through cancelWrite.
     */
    private void showPrintProgress() {
        cancleProgressShow = false;
        progressDialog = DialogUtils.progressDialog(getString(R.string.print), getString(R.string.data_generation), new DialogUtils.DialogCallBack() {
            @Override
            public void positiveClick(String content) {

            }

            @Override
            public void negativeClick() {
                if (circleDialog != null)
                    circleDialog.setShowsDialog(false);

                cancleProgressShow = true;
                isPrintBtn = false;
                cancelWrite();
            }
        });
        progressDialog.setCanceledOnTouchOutside(false);
        if (circleDialog == null || !circleDialog.getShowsDialog()) {
            progressDialog.setProgressText(getString(R.string.data_generation)).refresh();
            circleDialog = progressDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 取消打印
     */
    private void cancelWrite() {
        // Confirming stops printing: the write entity is cancelled with filler bytes from
        // PrintDataUtils.filledByte(), and the dialog shows the terminated text before closing.
        // Declining reopens the progress dialog while printing continues.
        DialogUtils.showTow(getString(R.string.remind), getString(R.string.cancel_print_hint), new DialogUtils.DialogCallBack() {
            @Override
            public void positiveClick(String content) {
                cancleProgressShow = false;
                isPrinting = false;
                bluetoothUtils.setCanPrint(false);
                bluetoothUtils.getmBle().startWrite();
                bluetoothUtils.cancelWriteEntity(PrintDataUtils.filledByte());
                if (progressDialog != null && circleDialog != null && circleDialog.getShowsDialog()) {
                    progressDialog.setProgressText(getString(R.string.print_terminate)).refresh();
                    circleDialog.dialogDismiss();
                    circleDialog.setShowsDialog(false);
                }
                progressDialog = null;
            }

            @Override
            public void negativeClick() {
                if (isPrinting && progressDialog != null) {
                    cancleProgressShow = false;
                    showPrintProgress();
                    circleDialog.setShowsDialog(true);
                }
            }
        }).setCanceledOnTouchOutside(false).show(getSupportFragmentManager());
    }

    /**
     * 变白和变黑
     */
    private void printText() {
        // Renders each non-strip bean as text from its original and updates the matching view;
        // fitting happens only when the result is not already getPrintSize() wide, and landscape
        // strips keep their bitmaps. UnsatisfiedLinkError, which the runtime throws when a native
        // method has no loaded implementation, is logged; other exceptions are swallowed.
        try {
            if (originalBitmapList.size() < 0)
                return;
            for (int i = 0; i < originalBitmapList.size(); i++) {
                Bitmap bitmap = originalBitmapList.get(i);
                PrintBean printBean = printList.get(i);
                if (!printBean.isIstext()) {
                    Bitmap mBitmap = ImageDisposeUtil.printText(bitmap, false);
                    if (mBitmap.getWidth() != AppApplication.getPrintSize()) {
                        if (needCrop) {
                            mBitmap = ImageDisposeUtil.fitBitmap(mBitmap, AppApplication.getPrintSize() + 1, true, false);
                            mBitmap = ImageDisposeUtil.clip(mBitmap);
                        } else {
                            mBitmap = ImageDisposeUtil.fitBitmap(mBitmap, AppApplication.getPrintSize(), false);
                        }
                    }
                    printBean.setPrintType(Code.TEXT_PRINT_TYPE);
                    printBean.setBitmap(mBitmap);
                    if (Code.OFFICE_PRINT.equals(activityType)) {
                        ImageView printImg = (ImageView) linearImg.getChildAt(i);
                        printImg.setImageBitmap(mBitmap);
                    } else {
                        PrintImageView printImg = (PrintImageView) linearImg.getChildAt(i);
                        printImg.setBitmapResource(mBitmap);
                    }
                }
            }
        } catch (UnsatisfiedLinkError e) {
            LogUtils.e(e);
        } catch (Exception e) {
        }
    }

    /**
     * After the server records a resource print, other screens are told which picture it was and
     * at which position (default 0).
     */
    public void putPrintNum(String printType, String picUrl) {
        // Called from the worker thread in PrintBitmap for PRINT_RESOURCE sources.
        PutPrintRequest.httpRequest(printType, picUrl, new PutPrintRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                int pos = getIntent().getIntExtra("resource_pos", 0);
                EventBusUtils.getInstance().post("addPrintNum", picUrl, pos);
            }
        });
    }


    /**
     * Runs the message cases on the main looper; a message is handled only while the weakly
     * referenced activity is still reachable, and a NullPointerException inside a case is
     * swallowed.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        private MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity != null) {
                try {
                    switch (msg.what) {
                        // Rebuilds linearImg as plain ImageViews from printList and recomputes the
                        // paper length from all originals.
                        case SHOWVIEW:    //展示打印视图
                            linearImg.removeAllViews();
                            for (PrintBean printBean : printList) {
                                ImageView printImg = new ImageView(PrintPreviewActivity.this);
                                printImg.setAdjustViewBounds(true);
                                printImg.setImageBitmap(printBean.getBitmap());
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                                printImg.setLayoutParams(layoutParams);
                                linearImg.addView(printImg);
                            }
                            if (titleList.size() > 1)
                                HtmlLinear();
                            printHeight = ImageDisposeUtil.getPrintHeight(originalBitmapList);
                            tvPaperLength.setText(getString(R.string.paper_length) + printHeight * printNum + "cm");
                            dimessDialog();
                            break;
                        // showLandScape is set after the strips are in place, so height reports
                        // from the portrait page stop changing the label; the portrait page is
                        // then hidden.
                        case SHOWLANDSCAPEVIEW:    //展示横排视图
                            showLandscapeView();
                            showLandScape = true;
                            webScrollview.setVisibility(View.GONE);
                            dimessDialog();
                            break;
                        // Builds one PrintImageView per bean that has a bitmap. Height cropping
                        // applies only when the TYPE extra is CAMERA_WRONG and the paper length
                        // exceeds Code.PRING_WRONG_LENGTH. The size listener uses this image alone
                        // plus 1 cm, so printHeight 10 with 2 copies reads 22cm.
                        case SHOWSIMPLEBITMAP:   //加载单图
                            for (PrintBean printBean : printList) {
                                if (printBean.getBitmap() == null)
                                    continue;
                                final PrintImageView printImg = new PrintImageView(PrintPreviewActivity.this);           //初始化PrintImageView
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                printImg.setLayoutParams(layoutParams);
                                linearImg.addView(printImg);

                                int paperlength = ImageDisposeUtil.getPrintHeight(printBean.getBitmap().getHeight());
                                if (paperlength > Code.PRING_WRONG_LENGTH && Code.CAMERA_WRONG.equals(type)) {
                                    printImg.setHeightCrop(true);
                                }
                                printImg.setBitmapResource(printBean.getBitmap());
                                printImg.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        if (event.getPointerCount() >= 2) {
                                            imgScrollview.requestDisallowInterceptTouchEvent(true);
                                        } else {
                                            imgScrollview.requestDisallowInterceptTouchEvent(false);
                                        }
                                        return false;
                                    }
                                });
                                printImg.setmSizeChangeListener(new PrintImageView.OnSizeChangeListener() {
                                    @Override
                                    public void sizeChange(int hight) {
                                        printHeight = ImageDisposeUtil.getPrintHeight(hight);
                                        tvPaperLength.setText(getString(R.string.paper_length) + (printHeight + 1) * printNum + "cm");
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, hight);
                                        printImg.setLayoutParams(layoutParams);
                                    }
                                });
                            }
                            // The density label is written again because showImage may have
                            // changed showModel and modelStr on its worker thread after onCreate
                            // wrote the first label.
                            int defConcentration = SPUtils.getInstance().getInt("defConcentration", 0);
                            if (defConcentration != 0) {
                                concentrationType = defConcentration;
                            }
                            String concentration = Code.getPrintConcentration(concentrationType);
                            if (showModel) {
                                if ("GB01".equals(AppApplication.getPrinterModel().getModelNo())) {
                                    tvModel.setText(modelStr + "、" + concentration);
                                } else {
                                    tvModel.setText(modelStr + "、" + concentration + "、" + "1" + getString(R.string.copies));
                                }
                            } else {
                                printModelPopu.setModelText(getString(R.string.text));
                                if ("GB01".equals(AppApplication.getPrinterModel().getModelNo())) {
                                    tvModel.setText(concentration);
                                } else {
                                    tvModel.setText(concentration + "、" + "1" + getString(R.string.copies));
                                }
                            }
                            dimessDialog();
                            break;
                        // Compression for XW001 follows the user preference (default true), for
                        // other models the model's isNewCompress. isPrinting is set before
                        // conversion so a second MKBITMAPTODATA is ignored; this screen receives
                        // the printer bytes through the STARTPRINT event.
                        case MKBITMAPTODATA:
                            PrinterModel.DataBean printerModel = AppApplication.getPrinterModel();
                            boolean is_compress = false;
                            if (printerModel.getModelNo().equals("XW001")) {
                                is_compress = SPUtils.getInstance().getBoolean(Code.COMPRESS, true);
                            } else {
                                is_compress = printerModel.isNewCompress();
                            }
                            if (isPrinting)
                                return;
                            isPrinting = true;
                            PrintDataUtils.getInstance().BitmapToData(list, AppApplication.getPrintImgSize(), printNum, concentrationType, is_compress);
                            break;
                        // showNoPowerType is cleared so device states during this print do not
                        // show DevNoPowerPopu; PrintBitmap runs only if the press was not
                        // abandoned meanwhile.
                        case SHOWPRINTDIALOG:
                            if (isPrintBtn) {
                                showNoPowerType = false;
                                PrintBitmap();
                            }
                            break;
                    }
                } catch (NullPointerException e) {
                }
            }
            super.handleMessage(msg);
        }
    }

}
