/*
 * Lets the user build a print page by stacking text boxes and images inside a FrameLayout, then
 * renders them into one grayscale bitmap and opens PrintPreviewActivity. Text boxes come from the
 * InputWordsPopu dialog through addText and textInit. Images go from the picture selector to
 * CameraCropActivity and come back through onActivityResult into addImg. On leaving, saveDrafts
 * can store each text and image child's layout as JSON in SharedPreferences under Code.DRAFTSDATA,
 * and useDrafts offers to rebuild them at creation. EventBus messages grow the layout heights and
 * control ScrollView touch interception; the subscription lasts from onStart to onStop.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Beans.DraftsDataListBean;
import com.Utils.Code;
import com.Utils.DialogUtils;
import com.Utils.EventBusMessage;
import com.Utils.ImageDisposeUtil;
import com.Utils.PictureSelectorUtils;
import com.Utils.StartActivityUtils;
import com.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.camera.CameraCropActivity;
import com.fenretia.smartprint.R;
import com.fensano.InputWordsPopu;
import com.luck.picture.lib.config.PictureConfig;
import com.view.AutoScaleAndFitTextView;
import com.view.ControlMaskImageView;
import com.yalantis.ucrop.util.FileUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageAndWordPrintActivity extends BaseActivity {
    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_print)
    ImageView imgPrint;
    @BindView(R.id.icon_print)
    ImageView iconPrint;
    @BindView(R.id.base_title_view)
    RelativeLayout baseTitleView;
    @BindView(R.id.linear_img)
    LinearLayout linearImg;
    @BindView(R.id.linear_words)
    LinearLayout linearWords;
    @BindView(R.id.change_facility)
    LinearLayout changeFacility;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.icon_add)
    ImageView iconAdd;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.relate)
    RelativeLayout relate;
    @BindView(R.id.linear_view)
    LinearLayout linearView;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Replaced with a new instance each time text entry opens, so code reading this field acts on
     * whichever dialog is current when it runs.
     */
    private InputWordsPopu inputWordsPopu;
    /**
     * Single-entry title list sent to PrintPreviewActivity; it is cleared and refilled on each
     * print.
     */
    private ArrayList<String> titleList;
    /**
     * Filled by saveDrafts with one entry per frame child and written out as the list of a
     * DraftsDataListBean.
     */
    private ArrayList<DraftsDataListBean.DraftsData> draftsDataListBeans = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_and_word_print);
        // Binding must happen before any bound field is touched below.
        ButterKnife.bind(this);
        tvRight.setText(getString(R.string.print));
        iconPrint.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(getString(R.string.graphic_editor));
        // Created before useDrafts because restoring a text draft calls initTextView on this
        // instance.
        inputWordsPopu = new InputWordsPopu();
        useDrafts();
    }

    @OnClick({R.id.img_back, R.id.linear_words, R.id.linear_img, R.id.change_facility})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // With content on the canvas, leaving goes through the draft dialog, which
                // finishes the activity itself on either answer.
                if (frame.getChildCount() > 0){
                    saveDrafts();
                }else {
                    finish();
                }
                break;
            case R.id.change_facility:
                // Renders the page for printing; an empty frame only shows a toast.
                if (frame.getChildCount() > 0) {
                    // offsetY ends as the lowest bottom edge among text and image children and
                    // becomes the bitmap height; e.g. a text ending at 300 and an image ending at
                    // 520 give a bitmap 520 pixels tall.
                    int offsetY = 0;
                    for (int i = 0; i < frame.getChildCount(); i++) {
                        View childView = frame.getChildAt(i);
                        if (childView.getClass() == AutoScaleAndFitTextView.class) {
                            AutoScaleAndFitTextView textView = (AutoScaleAndFitTextView) childView;
                            textView.dissMissView();
                            if (textView.getOriBottom() > offsetY) {
                                offsetY = textView.getOriBottom();
                            }
                        } else if (childView.getClass() == ControlMaskImageView.class) {
                            ControlMaskImageView imageView = (ControlMaskImageView) childView;
                            imageView.dissMissView();
                            if (imageView.getViewBottom() > offsetY) {
                                offsetY = imageView.getViewBottom();
                            }
                        }
                    }
                    LogUtils.e(offsetY);
                    // Width follows the frame, but height stops at the lowest content, so blank
                    // space below it is not printed; RGB_565 has no alpha, so the canvas is filled
                    // white first.
                    Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), offsetY, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    // Turns on anti-aliasing and bitmap filtering for every draw onto this canvas.
                    PaintFlagsDrawFilter pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                    canvas.setDrawFilter(pdf);
                    canvas.drawColor(getResources().getColor(R.color.white));
                    // Keeps the text label only while no image child has been met; the first image
                    // clears it, and the result is sent as Code.TYPE.
                    String isView = getString(R.string.text);
                    for (int i = 0; i < frame.getChildCount(); i++) {
                        View childView = frame.getChildAt(i);
                        if (childView.getClass() == AutoScaleAndFitTextView.class) {
                            AutoScaleAndFitTextView textView = (AutoScaleAndFitTextView) childView;
                            textView.setBackgroundResource(R.color.transparency);
                            // Shrinks the view to its text height before the snapshot, so the
                            // captured bitmap covers the text rather than the whole box.
                            textView.setBottom(textView.getTop() + textView.getTextHeight());
                            Bitmap bitmap1 = ImageDisposeUtil.view2Bitmap(textView);
                            canvas.save();
                            if (bitmap1 != null && !bitmap1.isRecycled()) {
                                canvas.drawBitmap(bitmap1, textView.getLeft(), textView.getTop(), null);
                                canvas.restore();
                            }
                        } else if (childView.getClass() == ControlMaskImageView.class) {
                            isView = "";
                            ControlMaskImageView imageView = (ControlMaskImageView) childView;
                            // Images are drawn through the view's image matrix, so scale, rotation
                            // and position match what the view shows.
                            canvas.drawBitmap(imageView.getmContentBitmap(), imageView.getImageMatrix(), null);
                        }
                    }
                    // The composed page is turned gray before it is saved and cached.
                    bitmap = ImageDisposeUtil.toGray(bitmap);
                    // File is named by the current time in milliseconds under the app's external
                    // pictures directory; ImageUtils writes PNG data whatever the extension.
                    String path = PathUtils.getExternalAppPicturesPath() + "/" + TimeUtils.getNowMills() + ".jpg";
                    ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                    // The same bitmap is also cached under Code.IMAGE_TEXT, besides the file path
                    // passed in the intent.
                    CacheDoubleUtils.getInstance().put(Code.IMAGE_TEXT, bitmap);
                    if (titleList == null) {
                        titleList = new ArrayList<>();
                    } else {
                        titleList.clear();
                    }
                    titleList.add(Code.IMAGE_TEXT);
                    Intent intent = new Intent(ImageAndWordPrintActivity.this, PrintPreviewActivity.class);
                    intent.putExtra(Code.TYPE, isView);
                    intent.putExtra(Code.ACTIVITY_NAME, Code.IMAGE_TEXT);
                    intent.putExtra(Code.PICURL, path);
                    intent.putExtra("titleList", titleList);
                    intent.putExtra("needCrop", true);
                    StartActivityUtils.startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_content_hint));
                }
                break;
            case R.id.linear_words:
                // A fresh dialog for each text entry; addText then ties the new text view to this
                // instance.
                inputWordsPopu = new InputWordsPopu();
                inputWordsPopu.show(getSupportFragmentManager(), "input");
                addText();
                break;
            case R.id.linear_img:
                // onActivityResult passes PictureConfig.CHOOSE_REQUEST results on to
                // CameraCropActivity.
                PictureSelectorUtils.openCamera(ImageAndWordPrintActivity.this, false, false);
                break;
        }
    }

    /**
     * Reads the stored draft JSON and, if it parses to a non-empty list, asks whether to resume.
     * Yes rebuilds entries in stored order, and since addView appends, later entries again sit on
     * top. No blanks the stored draft so it is not offered again.
     */
    private void useDrafts() {
        DraftsDataListBean listBeans = GsonUtils.fromJson(SPUtils.getInstance().getString(Code.DRAFTSDATA), DraftsDataListBean.class);
        if (listBeans != null && listBeans.getList().size() > 0) {
            DialogUtils.showTow("", getString(R.string.continue_editing_the_last_draft), getString(R.string.no), getString(R.string.yes), new DialogUtils.DialogCallBack() {
                @Override
                public void positiveClick(String name) {
                    for (int i = 0; i < listBeans.getList().size(); i++) {
                        DraftsDataListBean.DraftsData draftsData = listBeans.getList().get(i);
                        // Type 0 entries are text boxes and type 1 entries are images; any other
                        // type is skipped.
                        if (draftsData.getType() == 0){
                            //文字
                            final AutoScaleAndFitTextView fitTextView = new AutoScaleAndFitTextView(ImageAndWordPrintActivity.this);
                            fitTextView.setDrafts(true);
                            // The tag holds the text and is matched by string in onClick and
                            // onShowView to find the tapped text view.
                            fitTextView.setTag(draftsData.getText());
                            fitTextView.setDisplayText(draftsData.getText());
                            fitTextView.setTextSize(draftsData.getTextSize());
                            fitTextView.setLayout(draftsData.getLeft(),draftsData.getTop(),draftsData.getRight(),draftsData.getBottom(),draftsData.getTextSize(),
                                    draftsData.isTextBlod(),draftsData.isTextItalic(),draftsData.isUnderLine(),draftsData.isLeftJustifying(),draftsData.isCenterJustifying(),
                                    draftsData.isRightJustifying());
                            // Attaches the restored view to the current dialog; textInit then
                            // gives it the same tap and remove callbacks as a new text box.
                            inputWordsPopu.initTextView(fitTextView);
                            frame.addView(fitTextView);
                            fitTextView.dissMissView();
                            textInit(fitTextView);
                        }else if(draftsData.getType() == 1){
                            //图片
                            Bitmap bitmap = ImageUtils.getBitmap(draftsData.getText());
                            if (bitmap == null) {
                                continue;
                            }
                            addImg(bitmap,draftsData.getText());
                            // addImg appends its view, so the last child is the one just created.
                            View childView = frame.getChildAt(frame.getChildCount() - 1);;
                            if (childView.getClass() == ControlMaskImageView.class) {
                                ControlMaskImageView imageView = (ControlMaskImageView) childView;
                                // Reapplies the scale, rotation, translation and four corner
                                // points that saveDrafts recorded.
                                imageView.setBitmapOption( draftsData.getScale(),draftsData.getmDegreesRotate(),draftsData.getTranslate_x(),draftsData.getTranslate_y(),
                                         draftsData.getmContentDstLeftTopPoint_x(),draftsData.getmContentDstLeftTopPoint_y(),draftsData.getmContentDstRightTopPoint_x(),draftsData.getmContentDstRightTopPoint_y(),
                                         draftsData.getmContentDstLeftBottomPoint_x(),draftsData.getmContentDstLeftBottomPoint_y(),draftsData.getmContentDstRigintBottomPoint_x(),draftsData.getmContentDstRigintBottomPoint_y());
                            }
                        }
                    }

                }

                @Override
                public void negativeClick() {
                    SPUtils.getInstance().put(Code.DRAFTSDATA,"");
                }
            }).show(getSupportFragmentManager());
        }
    }

    /**
     * Asks whether to keep a draft and finishes either way. Yes records each frame child in order:
     * a type-0 entry with bounds and style for text, or a type-1 entry with path, rotation and
     * corner points for an image. It then stores the list as JSON under Code.DRAFTSDATA and
     * empties the frame; No blanks the stored draft.
     */
    private void saveDrafts() {
        DialogUtils.showTow("", getString(R.string.save_draft_hint), getString(R.string.no), getString(R.string.yes), new DialogUtils.DialogCallBack() {
            @Override
            public void positiveClick(String name) {
                DraftsDataListBean draftsDataListBean = new DraftsDataListBean();
                for (int i = 0; i < frame.getChildCount(); i++) {
                    View childView = frame.getChildAt(i);
                    DraftsDataListBean.DraftsData draftsData = new DraftsDataListBean.DraftsData();
                    if (childView.getClass() == AutoScaleAndFitTextView.class) {
                        AutoScaleAndFitTextView textView = (AutoScaleAndFitTextView) childView;
                        draftsData.setText(textView.getText());
                        draftsData.setLeft(textView.getOriLeft());
                        draftsData.setRight(textView.getOriRight());
                        draftsData.setTop(textView.getOriTop());
                        draftsData.setBottom(textView.getOriBottom());
                        draftsData.setTextSize(textView.getTEXT_SIZE());
                        draftsData.setTextBlod(textView.isTextBlod());
                        draftsData.setTextItalic(textView.isTextItalic());
                        draftsData.setUnderLine(textView.isUnderLine());
                        draftsData.setLeftJustifying(textView.isLeftJustifying());
                        draftsData.setCenterJustifying(textView.isCenterJustifying());
                        draftsData.setRightJustifying(textView.isRightJustifying());
                        draftsData.setType(0);
                    } else if (childView.getClass() == ControlMaskImageView.class) {
                        ControlMaskImageView imageView = (ControlMaskImageView) childView;
                        //图片类型1
                        draftsData.setType(1);
                        // The tag is the image path set in addImg, which useDrafts reloads with
                        // ImageUtils.getBitmap.
                        draftsData.setText(imageView.getTag().toString());
                        draftsData.setmDegreesRotate(imageView.getmDegreesRotate());
                        draftsData.setScale(imageView.getLastWidth());
                        draftsData.setTranslate_x(imageView.getmContentDstLeftTopPoint().x);
                        draftsData.setTranslate_y(imageView.getmContentDstLeftTopPoint().y);
                        draftsData.setmContentDstLeftBottomPoint_x(imageView.getmContentDstLeftBottomPoint().x);
                        draftsData.setmContentDstLeftBottomPoint_y(imageView.getmContentDstLeftBottomPoint().y);
                        draftsData.setmContentDstLeftTopPoint_x( imageView.getmContentDstLeftTopPoint().x);
                        draftsData.setmContentDstLeftTopPoint_y( imageView.getmContentDstLeftTopPoint().y);
                        draftsData.setmContentDstRightTopPoint_x( imageView.getmContentDstRightTopPoint().x);
                        draftsData.setmContentDstRightTopPoint_y( imageView.getmContentDstRightTopPoint().y);
                        draftsData.setmContentDstRigintBottomPoint_x( imageView.getmContentDstRigintBottomPoint().x);
                        draftsData.setmContentDstRigintBottomPoint_y( imageView.getmContentDstRigintBottomPoint().y);
                        // Recycled once its values are copied; the frame is emptied right after,
                        // so this view is not drawn again.
                        imageView.getmContentBitmap().recycle();
                    }
                    draftsDataListBeans.add(draftsData);
                }
                frame.removeAllViews();
                draftsDataListBean.setList(draftsDataListBeans);
                String listBeans = GsonUtils.toJson(draftsDataListBean);
                SPUtils.getInstance().put(Code.DRAFTSDATA,listBeans);
                finish();
            }

            @Override
            public void negativeClick() {
                SPUtils.getInstance().put(Code.DRAFTSDATA,"");
                finish();
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Takes every existing child out of its selected state, then appends a new text box bound to
     * the current input dialog and wires its callbacks.
     */
    private void addText() {
        for (int i = 0; i < frame.getChildCount(); i++) {
            View childView = frame.getChildAt(i);
            if (childView.getClass() == AutoScaleAndFitTextView.class) {
                AutoScaleAndFitTextView fitTextView = (AutoScaleAndFitTextView) childView;
                fitTextView.dissMissView();
            } else if (childView.getClass() == ControlMaskImageView.class) {
                ControlMaskImageView imageView = (ControlMaskImageView) childView;
                imageView.dissMissView();
            }
        }
        final AutoScaleAndFitTextView fitTextView = new AutoScaleAndFitTextView(this);
        inputWordsPopu.initTextView(fitTextView);
        fitTextView.setPadding(40,10,10,10);
        frame.addView(fitTextView);
        textInit(fitTextView);
    }

    /**
     * Links a text view to the frame. Its remove callback takes it out of the frame. A tap opens a
     * fresh input dialog and shows only the text views whose tag matches. Closing a dialog with
     * empty input removes the view.
     */
    private void textInit(final AutoScaleAndFitTextView fitTextView) {
        // Reads inputWordsPopu at dismiss time, so it checks whichever dialog instance is current
        // then, not the one present when this listener was made.
        final DialogInterface.OnDismissListener removeIfEmpty = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String text = inputWordsPopu.edit.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    frame.removeView(fitTextView);
                }
            }
        };
        fitTextView.setOnTextChangeListener(new AutoScaleAndFitTextView.onTextClickListener() {
            @Override
            public void onRemove() {
                frame.removeView(fitTextView);
            }

            @Override
            public void onClick(String tag) {
                inputWordsPopu = new InputWordsPopu();
                inputWordsPopu.show(getSupportFragmentManager(), "input");
                inputWordsPopu.setOnDismissListener(removeIfEmpty);
                for (int i = 0; i < frame.getChildCount(); i++) {
                    View childView = frame.getChildAt(i);
                    if (childView.getClass() == AutoScaleAndFitTextView.class) {
                        // Text views are matched by tag string, so two boxes holding identical
                        // text are both shown.
                        if (!TextUtils.isEmpty(childView.getTag().toString()) && tag.equals(childView.getTag().toString())) {
                            AutoScaleAndFitTextView textView = (AutoScaleAndFitTextView) childView;
                            textView.showView();
                            inputWordsPopu.initTextView(fitTextView);
                        } else {
                            AutoScaleAndFitTextView textView = (AutoScaleAndFitTextView) childView;
                            textView.dissMissView();
                        }
                    }
                }
            }

            @Override
            public void onShowView(String tag) {
                for (int i = 0; i < frame.getChildCount(); i++) {
                    View childView = frame.getChildAt(i);
                    if (childView.getClass() == AutoScaleAndFitTextView.class) {
                        AutoScaleAndFitTextView textView = (AutoScaleAndFitTextView) childView;
                        if (textView != null) {
                            if (!TextUtils.isEmpty(childView.getTag().toString()) && tag.equals(childView.getTag().toString())) {
                                textView.showView();
                            } else {
                                textView.dissMissView();
                            }
                        }
                    }
                }
            }
        });
        // Also set on the dialog already open when a new box is added, so closing it with no text
        // removes the empty box.
        inputWordsPopu.setOnDismissListener(removeIfEmpty);
    }

    /**
     * Works in two stages. A picture selector result sends its file path on to CameraCropActivity.
     * That activity returning Code.IMAGEBACK hands back a path and a quarter-turn count, which
     * addImg places on the canvas.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                Bundle bundle = data.getBundleExtra("CropOption");
                // The chosen image's Uri is read from the uCrop input key inside the CropOption
                // bundle.
                Uri resultUri = bundle.getParcelable("com.yalantis.ucrop.InputUri");
                String imageUrl = Uri.decode(FileUtils.getPath(ImageAndWordPrintActivity.this, resultUri));
                Intent intent = new Intent(ImageAndWordPrintActivity.this, CameraCropActivity.class);
                intent.putExtra(Code.PICURL, imageUrl);
                intent.putExtra("type", getString(R.string.graphic_editor));
                ActivityUtils.startActivityForResult(ImageAndWordPrintActivity.this, intent, 0);
            }
        } else if (resultCode == Code.IMAGEBACK) {
            String picUrl = data.getStringExtra("picUrl");
            // rotateNum counts 90-degree turns around the image centre; e.g. 3 rotates by 270
            // degrees.
            int rotateNum = data.getIntExtra("rotateNum", 0);
            Bitmap bitmap = ImageUtils.getBitmap(picUrl);
            bitmap = ImageUtils.rotate(bitmap, rotateNum * 90, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            addImg(bitmap,picUrl);
        }
    }

    /**
     * Ignores a null bitmap. Otherwise it takes other children out of their selected state and
     * appends a new image view on top. The view is tagged with its source path so saveDrafts can
     * record it.
     */
    public void addImg(Bitmap bitmap,String imageUrl) {
        if (bitmap == null) return;
        for (int i = 0; i < frame.getChildCount(); i++) {
            View childView = frame.getChildAt(i);
            if (childView.getClass() == AutoScaleAndFitTextView.class) {
                AutoScaleAndFitTextView fitTextView = (AutoScaleAndFitTextView) childView;
                fitTextView.dissMissView();
            } else if (childView.getClass() == ControlMaskImageView.class) {
                ControlMaskImageView imageView = (ControlMaskImageView) childView;
                imageView.dissMissView();
            }
        }
        final ControlMaskImageView imageView = new ControlMaskImageView(this);
        frame.addView(imageView);
        imageView.setTag(imageUrl);
        imageView.setBitmap(bitmap);
    }

    int counter = 0;

    /**
     * Handles EventBus messages on the main thread. A LastY message carries a y position; the
     * linear layout, frame and ScrollView are each raised to that height when shorter and never
     * shrunk. onTouch messages stop the ScrollView intercepting touches during a move and give
     * interception back on up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBusMessage eventBusMessage) {
        if ("LastY".equals(eventBusMessage.getType())) {
            int y = (int) eventBusMessage.getObg();
            //第一步控制 scrollR 和 线性布局相等,到达底部
            if (linear.getHeight() < y) {
                ViewGroup.LayoutParams params = linear.getLayoutParams();
                params.height = (int) eventBusMessage.getObg();
                linear.setLayoutParams(params);
            }
            //第二步 频幕最小值 <framelayout 然后 把 framelayout 拉大
            ViewGroup.LayoutParams params = frame.getLayoutParams();
            if (frame.getHeight() < y) {
                params.height = (int) eventBusMessage.getObg();
                frame.setLayoutParams(params);
            }
            if (scrollView.getHeight() < y) {
                ViewGroup.LayoutParams params1 = scrollView.getLayoutParams();
                params1.height = y;
                scrollView.setLayoutParams(params1);
            }
        } else if ("onTouch".equals(eventBusMessage.getType())) {
            String msg = eventBusMessage.getMsg();
            if ("move".equals(msg)) {
                // Lets the touched child keep the drag instead of the ScrollView scrolling.
                scrollView.requestDisallowInterceptTouchEvent(true);
            } else if ("up".equals(msg)) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second registration when onStart runs again after a stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e("onStop");
        // Unregistered on every stop, so layout and touch messages are not handled while the
        // activity is not visible.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back acts like the title-bar back button: a draft prompt when the frame has content,
        // otherwise finish; returning true skips the default back handling.
        if(keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            if (frame.getChildCount() > 0){
                saveDrafts();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
