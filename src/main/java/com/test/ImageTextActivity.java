/*
 * Loads a drawable at creation, runs it through ImageDisposeUtil.printText and shows it in image1.
 * The save button fits that bitmap to 800 and logs what corpImgData returns for it. The other
 * methods are helpers on bitmaps and OpenCV Mats: brightness histogram equalisation, rendering
 * text into a fixed-width white bitmap, cutting a tall bitmap into rotated strips at blank rows,
 * and overlaying two bitmaps.
 */
package com.test;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Application.AppApplication;
import com.Utils.ComputeUtils;
import com.Utils.ImageDisposeUtil;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.data.CorpImgData;
import com.fenretia.smartprint.R;
import com.view.MyEditText;
import com.view.PrintImageView;

import java.util.ArrayList;
import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class ImageTextActivity extends AppCompatActivity {
    @BindView(R.id.image1)
    PrintImageView image1;
    /**
     * Processed bitmap shown in image1 and read again by the save button.
     */
    private Bitmap bitmap;
    private Bitmap bitmaps;
    @BindView(R.id.edt_b)
    MyEditText edtB;
    @BindView(R.id.edt_c)
    MyEditText edtC;
    private HtmlSpanner htmlSpanner;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn_save)
    Button btnSave;

    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_text);
        // The bound views are null until this call, so it must follow setContentView and come
        // before image1 is used below.
        ButterKnife.bind(this);
        DisplayMetrics display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);
        bitmaps = ImageUtils.getBitmap(R.drawable.t10);
        bitmap = ImageDisposeUtil.printText(bitmaps);
        image1.setBitmapResource(bitmap);
    }

    //直方图均衡化
    public static Mat histEqualize(Mat img) {
        // Cloned so the caller's Mat is untouched; expects a three-channel BGR image.
        Mat result = img.clone();
        //      1、图像转换到 YCrCb 颜色空间，分离YCrCb各个通道。
        Imgproc.cvtColor(result, result, Imgproc.COLOR_BGR2YCrCb);
        //1 分离通道
        List<Mat> listImg = new ArrayList<>();
        // Channel 0 is Y, so only brightness is equalised and stretched to 0-255 while colour is
        // kept.
        Core.split(result, listImg);
        //2 均衡化Y通道
        Imgproc.equalizeHist(listImg.get(0), listImg.get(0));
//      2   对Y通道进行直方图均衡化；
        Core.normalize(listImg.get(0), listImg.get(0), 0, 255, Core.NORM_MINMAX);
        //3 合并通道
        Core.merge(listImg, result);
//    3    将分离的通道合并，得到均衡化之后的彩图；
        Imgproc.cvtColor(result, result, Imgproc.COLOR_YCrCb2BGR);
        return result;
    }


    public Bitmap getBitmap(CharSequence s) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.FILL);
        float fontSize = 20;
        textPaint.setTextSize(fontSize);
        AssetManager mgr = AppApplication.getAppContext().getAssets();//得到AssetManager
        Typeface tf = Typeface.createFromAsset(mgr, "siyuansongti.otf");//根据路径得到Typeface
        textPaint.setTypeface(tf);

        // Wraps at 385 px, the same as the bitmap width below, with 1.5 line spacing and no extra
        // padding.
        StaticLayout staticLayout = new StaticLayout(s, textPaint, 385, Layout.Alignment.ALIGN_NORMAL, 1.5f, 0.0f, false);
        //得到BOUND
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Rounded-up height of one unspaced line; times the line count and 1.5 it gives the bitmap
        // height, e.g. 24 px and 3 lines make 108 px.
        float singleHeight = (float) Math.ceil(fm.descent - fm.ascent);

        //创建空的bitmap
        Bitmap bitmap = Bitmap.createBitmap(385, (int) (staticLayout.getLineCount() * singleHeight * 1.5),
                Bitmap.Config.ARGB_8888);
        //创建空的画板
        Canvas canvas = new Canvas(bitmap);
        //y右下移 字符下位移
        canvas.translate(1, 3);
        //填充背景
        canvas.drawColor(Color.WHITE);
        //字符渲染
        staticLayout.draw(canvas);
        //保存填充
        canvas.save();
        canvas.restore();
        // The text was drawn 1 px right and 3 px down over a white fill before this final pass.
        return ImageDisposeUtil.textBitmap(bitmap);
    }

    @OnClick({R.id.btn1, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn1:

                break;
            case R.id.btn_save:
                // Logs the list corpImgData builds from the bitmap fitted to 800, with 384 passed
                // as over.
                LogUtils.e(corpImgData(ImageDisposeUtil.fitBitmap(bitmap, 800), 384));
                break;
        }
    }


    public ArrayList<CorpImgData> corpImgData(Bitmap bitmap, int over) {
        ArrayList<CorpImgData> data = new ArrayList<>();

        for (int h = 0; h < bitmap.getHeight(); h++) {

            for (int w = 0; w < bitmap.getWidth(); w++) {
                int pixcel=bitmap.getPixel(w,h);
            }
        }
        return data;
    }


    //如果页面高度大于纸张宽度 对数据投影找出空白区域
    public static ArrayList<Bitmap> corpLandImg(Bitmap bitmap, int over) {
        // Splits the bitmap top to bottom into strips of about over rows, each cut just above a
        // row whose pixels are all opaque white (-1 as an ARGB int), and returns the strips
        // rotated 90 degrees, in order.
        ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();
        // start is the current strip's first row and core its height, so row start + core is the
        // cut row being tested.
        int core = over;
        boolean flag = true;
        int start = 0;
        int recordStart = 0;
        int recordFront = 0;
        while (flag) {
            //切到顶了 不用切
            if (start >= bitmap.getHeight() - core) {
                Bitmap rest = ImageUtils.clip(bitmap, 0, start, bitmap.getWidth(), bitmap.getHeight() - start);
                boolean f = false;
                for (int w = 0; w < rest.getWidth(); w++) {
                    for (int h = 0; h < rest.getHeight(); h++) {
                        if (-1 != rest.getPixel(w, h)) {
                            f = true;
                            break;
                        }
                    }
                }
                if (f) {
                    bitmapArrayList.add(ImageUtils.rotate(rest, 90, rest.getWidth() / 2, rest.getHeight() / 2));
                }

                start += core;
                flag = false;
                continue;
            }
            boolean free = true;
            for (int w = 0; w < bitmap.getWidth(); w++) {
                // A non-white pixel on the cut row moves the cut up one row for the next pass.
                if (-1 == (bitmap.getPixel(w, start + core))) {
                    continue;
                } else {
                    if (core <= over) {
                        core--;
                    } else {
                        core++;
                    }
                    free = false;
                    break;
                }
            }

            if (free) {
                // A blank row in the upper half of over emits nothing: its end and shortfall are
                // recorded and start skips over + 1 rows, e.g. over 384 and core 150 give
                // recordFront 234.
                if (core < over / 2) {
                    recordStart = start + core;
                    recordFront = over - core;
                    core = over + 1;
                } else {
                    // After such a shortfall, core rows from recordStart are resized to height
                    // over - recordFront, drawn onto a white canvas and joined by
                    // ImageDisposeUtil.newBitmap with the recordFront rows before recordStart.
                    if (recordFront > 0 && core <= 500) {
                        Bitmap bitmapG = ImageUtils.clip(bitmap, 0, recordStart, bitmap.getWidth(), core);
                        Bitmap bitmapG1 = ImageUtils.clip(bitmap, 0, recordStart - recordFront, bitmap.getWidth(), recordFront);
                        bitmapG = ImageDisposeUtil.resizeBitmap(bitmapG, (int) (ComputeUtils.div(over - recordFront, bitmapG.getHeight(), 5) * bitmapG.getWidth()), over - recordFront);

                        Bitmap bacBitmap = Bitmap.createBitmap(bitmapG1.getWidth(), over - recordFront, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bacBitmap);
                        Paint paint = new Paint();
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(bacBitmap, 0, 0, paint);
                        Bitmap bitmapGs = ImageDisposeUtil.newBitmap(bitmapG1, ImageUtils.addImageWatermark(bacBitmap, bitmapG, 0, 0, 255));

                        bitmapArrayList.add(ImageUtils.rotate(bitmapGs, 90, bitmapGs.getWidth() / 2, bitmapGs.getHeight() / 2));

                        //从recordStart切  到  core
                    }
                    // Usual case: rows start to start + core - 1 form one strip, e.g. over 384 and
                    // a blank row 384 give strip 0-383, then start moves to 384.
                    recordStart = start + core;
                    Bitmap bitmaps = ImageUtils.clip(bitmap, 0, start, bitmap.getWidth(), core);
                    bitmapArrayList.add(ImageUtils.rotate(bitmaps, 90, bitmaps.getWidth() / 2, bitmaps.getHeight() / 2));
                }
                start += core;
                core = over;
            }
        }
        return bitmapArrayList;
    }

    private Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        // The output takes the first bitmap's size and config; the second is drawn over it from
        // the origin and cropped to that size.
        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(), firstBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        canvas.drawBitmap(secondBitmap, 0, 0, null);
        return bitmap;
    }

}
