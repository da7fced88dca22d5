/*
 * Turns rows of bitmaps into one byte stream of printer commands and hands it off over EventBus.
 * BitmapToData runs on a background thread: it thresholds each bitmap to 0/1 pixels with
 * bitmapToBWPix, encodes every pixel row with eachLinePixToCmdB as either a run-length or a
 * bit-packed row command, then wraps all rows between status, density, feed and paper commands.
 * The singleton's fields carry state between these steps: speeds, energy and concentration pick
 * the command values, while packageLength and dataIdentify add up the byte offsets as rows are
 * written. The stream is posted with Code.STARTPRINT together with the list of cumulative row-end
 * offsets.
 */
package com.soldaVel;

import android.graphics.Bitmap;

import com.Application.AppApplication;
import com.Beans.PrintBean;
import com.Utils.Code;
import com.Utils.EventBusUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.Vector;

public class PrintDataUtils {
    /**
     * A speed of 0 here or in ImgSpeed means "not set"; eachLinePixToCmdB then uses the app-wide
     * speed from AppApplication instead.
     */
    private int textSpeed = 0;
    private int ImgSpeed = 0;
    /**
     * 0 means no explicit energy; getEneragy then derives one from concentration if that is
     * nonzero.
     */
    private int eneragy = 0;
    private int concentration = 0;
    /**
     * Running packageLength value recorded after each row command of the current job; reset at the
     * start of each BitmapToData run.
     */
    private ArrayList<Integer> dataIdentify;
    /**
     * When false, every row is bit-packed and the run-length attempt is skipped.
     */
    private boolean newCompress = true;
    /**
     * Running byte count of the job's stream, starting with the preamble set in BitmapToData and
     * grown by every command eachLinePixToCmdB writes.
     */
    private int packageLength = 0;
    /**
     * Optional per-bean energies, read by bean index and cleared once a job has used them.
     */
    private ArrayList<Integer> eneragyList;

    // 数据位 -> 权值，8个像素合成一个字节时使用
    private static int bitWeight7[] = {0, 0b10000000};
    private static int bitWeight6[] = {0, 0b01000000};
    private static int bitWeight5[] = {0, 0b00100000};
    private static int bitWeight4[] = {0, 0b00010000};
    private static int bitWeight3[] = {0, 0b00001000};
    private static int bitWeight2[] = {0, 0b00000100};
    /**
     * There is no table for bit 0, because the pixel at offset 0 is added as is and its 0/1 value
     * already equals that bit's weight.
     */
    private static int bitWeight1[] = {0, 0b00000010};


    private static PrintDataUtils mSingleInstance = null;

    /**
     * Lazily creates the one shared instance, so every caller shares the speeds, energy,
     * concentration and running counters above.
     */
    public static PrintDataUtils getInstance() {
        if (mSingleInstance == null) {
            synchronized (PrintDataUtils.class) {
                if (mSingleInstance == null) {
                    mSingleInstance = new PrintDataUtils();
                }
            }
        }
        return mSingleInstance;
    }

    public int getTextSpeed() {
        return textSpeed;
    }

    public void setTextSpeed(int textSpeed) {
        this.textSpeed = textSpeed;
    }

    public int getImgSpeed() {
        return ImgSpeed;
    }

    public int getEneragy() {
        // Computed on each call: with no explicit energy but a nonzero concentration, the printer
        // model's energy for that concentration is returned.
        if (eneragy == 0 && concentration != 0) {
            return AppApplication.getPrinterModel().getEneragy(concentration);
        } else {
            return eneragy;
        }
    }

    public void setEneragy(int eneragy) {
        // Same rule as getEneragy, but the derived value is stored, so a later change of
        // concentration does not update it.
        if (eneragy == 0 && concentration != 0) {
            this.eneragy = AppApplication.getPrinterModel().getEneragy(concentration);
        } else {
            this.eneragy = eneragy;
        }
    }

    public ArrayList<Integer> getEneragyList() {
        return eneragyList;
    }

    public void setEneragyList(ArrayList<Integer> eneragyList) {
        this.eneragyList = eneragyList;
    }

    public void setImgSpeed(int imgSpeed) {
        ImgSpeed = imgSpeed;
    }

    /**
     * 多行的bitmap 转为 多组bytes数据
     * 然后将多组编码数据合并成一个打印数据包
     *
     * @param printList
     * @param width     // 图片的宽度
     */
    public void BitmapToData(ArrayList<PrintBean> printList, int width, int count, int concentration, boolean newCompress) {
        // An empty list only posts "onWriteFailed"; no thread is started and nothing is printed.
        if (printList.size() == 0) {
            EventBusUtils.getInstance().post("onWriteFailed");
            return;
        }
        PrinterModel.DataBean model = AppApplication.getPrinterModel();

        // All building runs off the caller's thread, and the result comes back only through the
        // EventBus post at the end.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Locking on the instance keeps two jobs from interleaving, since both would share
                // concentration, packageLength and dataIdentify.
                synchronized (PrintDataUtils.this) {
                PrintDataUtils.this.concentration = concentration;
                PrintDataUtils.this.newCompress = newCompress;
                // Fresh offsets list for this job; eachLinePixToCmdB appends to it once per
                // encoded row.
                dataIdentify = new ArrayList<>();
                Vector<PrintBean> printBeans = new Vector<>();
                printBeans.addAll(printList);
                int byteNub = 0;
                ArrayList<byte[]> byteLines = new ArrayList<>();
                // Starts the byte count with the preamble written below: the status request, 9
                // bytes counted for the density command, and printLattice.
                packageLength = BluetoothOrder.getDevState.length + 9 + BluetoothOrder.printLattice.length;
                // LY01 printers take a per-device energy saved in SPUtils under a key that
                // includes the device address, with 10000 when none is stored. Other models pass
                // 0, which setEneragy turns into the concentration-derived value.
                if (model.getModelNo().equals("LY01")) {
                    int currEneragy = SPUtils.getInstance().getInt(Code.LY01_DEF_ENERAGY + SPUtils.getInstance().getString(Code.DEF_DEVICE_ADDRESS), 0);
                    if (currEneragy == 0) {
                        setEneragy(10000);
                    } else {
                        setEneragy(currEneragy);
                    }
                } else {
                    setEneragy(0);
                }
                int lineValidSize = 0;
                // Only shown beans that have a bitmap produce output, but index still counts every
                // bean, so eneragyList entries line up with printList positions.
                for (int index = 0; index < printBeans.size(); index++) {
                    PrintBean printBean = printBeans.get(index);
                    if (printBean.isShow() && printBean.getBitmap() != null) {
                        byte[] bytes = bitmapToBWPix(printBean.getBitmap());
                        // A per-bean energy replaces the job-wide one set above for this row and
                        // every following row that has no entry of its own.
                        if (eneragyList!=null&&eneragyList.size()>0){
                            int eneragy = eneragyList.get(index);
                            setEneragy(eneragy);
                        }
                        byte[] printLine = eachLinePixToCmdB(bytes, width, printBean.getPrintType());
                        // The paper command goes before this bean's rows and counts toward
                        // lineValidSize so the buffer size stays right.
                        if (printBean.isAddWhite()) {
                            lineValidSize += BluetoothOrder.paper.length;
                            byteLines.add(BluetoothOrder.paper);
                        }
                        lineValidSize += printLine.length;
                        byteLines.add(printLine);
                    }
                }
                // Clears the caller's list and resets energy so the next job starts without
                // leftover per-bean values.
                if (eneragyList != null) {
                    eneragyList.clear();
                }
                setEneragy(0);
                // Sized for the preamble, all row bytes, a 9-byte feed plus two paper commands, a
                // second status request, another 9-byte feed, paperNum-2 more paper commands, and
                // finishLattice. For example, paperNum 4 adds two paper commands after the second
                // feed.
                byte[] finishBytes = new byte[(lineValidSize + BluetoothOrder.paper.length * 2 + 9) * 1 + 9 + BluetoothOrder.getDevState.length + BluetoothOrder.paper.length * (model.getPaperNum() - 2) + BluetoothOrder.printLattice.length + BluetoothOrder.finishLattice.length + 9 + BluetoothOrder.getDevState.length];
                System.arraycopy(BluetoothOrder.getDevState, 0, finishBytes, byteNub, BluetoothOrder.getDevState.length);
                byteNub += BluetoothOrder.getDevState.length;
                byte[] density = BluetoothOrder.getBlackening(concentration);
                System.arraycopy(density, 0, finishBytes, byteNub, density.length);
                byteNub += density.length;
                System.arraycopy(BluetoothOrder.printLattice, 0, finishBytes, byteNub, BluetoothOrder.printLattice.length);
                byteNub += BluetoothOrder.printLattice.length;
                // Runs exactly once, copying every encoded bean in order, then a feed of value 25
                // and two paper commands chosen by the printer's dpi.
                for (int i = 0; i < 1; i++) {
                    for (byte[] bytees : byteLines) {
                        System.arraycopy(bytees, 0, finishBytes, byteNub, bytees.length);
                        byteNub += bytees.length;
                    }
                    byte[] feed = PrintDataUtils.this.feedPaper(25);
                    System.arraycopy(feed, 0, finishBytes, byteNub, feed.length);
                    byteNub += feed.length;
                    if (model.getDevdpi() == 200) {
                        System.arraycopy(BluetoothOrder.paper, 0, finishBytes, byteNub, BluetoothOrder.paper.length);
                    } else if (model.getDevdpi() == 300) {
                        System.arraycopy(BluetoothOrder.paper_300dpi, 0, finishBytes, byteNub, BluetoothOrder.paper_300dpi.length);
                    } else {
                        System.arraycopy(BluetoothOrder.paper, 0, finishBytes, byteNub, BluetoothOrder.paper.length);
                    }
                    byteNub += BluetoothOrder.paper.length;
                    if (model.getDevdpi() == 200) {
                        System.arraycopy(BluetoothOrder.paper, 0, finishBytes, byteNub, BluetoothOrder.paper.length);
                    } else if (model.getDevdpi() == 300) {
                        System.arraycopy(BluetoothOrder.paper_300dpi, 0, finishBytes, byteNub, BluetoothOrder.paper_300dpi.length);
                    } else {
                        System.arraycopy(BluetoothOrder.paper, 0, finishBytes, byteNub, BluetoothOrder.paper.length);
                    }
                    byteNub += BluetoothOrder.paper.length;
                }
                // After the content comes another status request, a feed, paperNum-2 paper
                // commands chosen by dpi, and finishLattice as the last bytes written.
                for (int i = 0; i < BluetoothOrder.getDevState.length; i++) {
                    finishBytes[byteNub + i] = BluetoothOrder.getDevState[i];
                }
                byteNub += BluetoothOrder.getDevState.length;
                byte[] feed = PrintDataUtils.this.feedPaper(25);
                System.arraycopy(feed, 0, finishBytes, byteNub, feed.length);
                byteNub += feed.length;
                for (int i = 0; i < model.getPaperNum() - 2; i++) {
                    if (model.getDevdpi() == 200) {
                        System.arraycopy(BluetoothOrder.paper, 0, finishBytes, byteNub, BluetoothOrder.paper.length);
                    } else if (model.getDevdpi() == 300) {
                        System.arraycopy(BluetoothOrder.paper_300dpi, 0, finishBytes, byteNub, BluetoothOrder.paper_300dpi.length);
                    } else {
                        System.arraycopy(BluetoothOrder.paper, 0, finishBytes, byteNub, BluetoothOrder.paper.length);
                    }
                    byteNub += BluetoothOrder.paper.length;
                }
                System.arraycopy(BluetoothOrder.finishLattice, 0, finishBytes, byteNub, BluetoothOrder.finishLattice.length);
                LogUtils.e("datalength",finishBytes.length);
                // Receivers get the whole stream plus dataIdentify, the cumulative row-end
                // offsets, which line up with packageLength and so include the preamble bytes.
                EventBusUtils.getInstance().post(Code.STARTPRINT, finishBytes, dataIdentify);
                }
            }
        });
        thread.start();
    }

    //将bitmap转成存储像素数据的数组,黑白分明的像素
    public static byte[] bitmapToBWPix(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        byte[] data = new byte[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        format_K_threshold(pixels, bitmap.getWidth(), bitmap.getHeight(), data);
        return data;
    }

    //像素处理
    public static void format_K_threshold(int[] orgpixels, int xSize, int ySize, byte[] despixels) {
        int grayTotal = 0;
        int k = 0;
        int gray;
        for (int i = 0; i < ySize; ++i) {
            for (int j = 0; j < xSize; ++j) {
                // Only the low byte of each ARGB int, its blue channel, is used as the gray level.
                gray = orgpixels[k] & 0xFF;
                grayTotal += gray;
                ++k;
            }
        }
        // The threshold is the integer mean minus 13. Example: a mean of 200 gives 187, so a pixel
        // of 190 becomes 0 and one of 180 becomes 1. A zero width or height throws
        // ArithmeticException here.
        int grayave = grayTotal / ySize / xSize - 13;
        k = 0;
        for (int i = 0; i < ySize; i++) {
            for (int j = 0; j < xSize; j++) {
                gray = orgpixels[k] & 0xFF;
                // Gray 0 is forced to 1, because when the mean is below 13 the threshold goes
                // negative and pure black would otherwise fall above it.
                if (gray == 0) {
                    despixels[k] = 1;
                } else {
                    if (gray > grayave) {
                        despixels[k] = 0;
                    } else {
                        despixels[k] = 1;
                    }
                }
                ++k;
            }
        }
    }

    /**
     * 将像素数据逐行转换为打印指令，
     * 每行选择游程压缩或按位打包（不压缩）两种方式之一。
     *
     * @param pixelsData
     * @param width
     * @param printType
     * @return
     */
    private byte[] eachLinePixToCmdB(byte[] pixelsData, int width, int printType) {
        // Rows are pixelsData.length / width, and each row packs to width / 8 bytes, so trailing
        // pixels past a multiple of 8 are dropped.
        int fullBit = 8;
        int num = pixelsData.length / width;
        int printLength = width / fullBit;
        ArrayList<Byte> lineImgData = new ArrayList<>();
        byte[] flag;
        byte[] revData = null;
        int begin = 0;
        // With a nonzero energy, a 10-byte energy command goes first and the buffer grows by 10,
        // which the trim at the end adds back.
        if (getEneragy() != 0) {
            LogUtils.e(getEneragy());
            revData = new byte[width * num + BluetoothOrder.print_text.length + 9 + 10];
            // 设置打印能量
            byte[] eneragy = new byte[10];
            eneragy[0] = 0x51;
            eneragy[1] = 0x78;
            eneragy[2] = (byte) 0xaf;
            eneragy[3] = 0x00;
            eneragy[4] = 0x02;
            eneragy[5] = 0x00;
            // The value is split from its hex string, low byte first. Example: 10000 is 0x2710,
            // which writes 0x10 and then 0x27; the CRC covers just these two bytes.
            eneragy[6] = ConvertUtils.hexString2Bytes(Integer.toHexString(getEneragy()))[1];
            eneragy[7] = ConvertUtils.hexString2Bytes(Integer.toHexString(getEneragy()))[0];
            eneragy[8] = BluetoothOrder.calcCrc8(eneragy, 6, 2);
            eneragy[9] = (byte) 0xff;
            System.arraycopy(eneragy, 0, revData, 0, eneragy.length);
            begin += 10;
            packageLength += 10;
        } else {
            revData = new byte[width * num + BluetoothOrder.print_text.length + 9];
        }
        // Each print type writes its own header and a speed command built by feedPaper, then sets
        // the BLE chunk length from the matching MTU setting, or 23 when that is 0.
        if (printType == Code.TEXT_PRINT_TYPE) {
            //设置包头
            System.arraycopy(BluetoothOrder.print_text, 0, revData, begin, BluetoothOrder.print_text.length);
            begin += BluetoothOrder.print_text.length;
            packageLength += BluetoothOrder.print_text.length;
            //设置文本速度
            int textPrintSpeedTemp = 0;
            if (textSpeed == 0) {
                textPrintSpeedTemp = AppApplication.getTextPrintSpeed();
            } else {
                textPrintSpeedTemp = textSpeed;
            }
            // begin is not advanced past this 9-byte speed command; the shared begin += 9 after
            // the branch does that.
            byte[] speed = feedPaper(textPrintSpeedTemp);
            System.arraycopy(speed, 0, revData, begin, speed.length);

            int printTextMtu = AppApplication.getPrintTextMtu();
            if (printTextMtu != 0) {
                AppApplication.getInstance().getBle().setPerLength(printTextMtu);
            } else {
                AppApplication.getInstance().getBle().setPerLength(23);
            }
        } else if (printType == Code.IMG_PRINT_TYPE) {
            //设置包头
            AppApplication.getPrinterModel().getModelNo();
            System.arraycopy(BluetoothOrder.print_img, 0, revData, begin, BluetoothOrder.print_img.length);
            begin += BluetoothOrder.print_img.length;
            packageLength += BluetoothOrder.print_img.length;
            //设置图像打印速度
            int imgPrintSpeedTemp = 0;
            if (getImgSpeed() == 0) {
                imgPrintSpeedTemp = AppApplication.getImgPrintSpeed();
            } else {
                imgPrintSpeedTemp = getImgSpeed();
            }
            LogUtils.e("imgSpeed-----" + imgPrintSpeedTemp);
            byte[] speed = feedPaper(imgPrintSpeedTemp);
            System.arraycopy(speed, 0, revData, begin, speed.length);

            int printerMtu = AppApplication.getPrinterMtu();
            if (printerMtu != 0) {
                AppApplication.getInstance().getBle().setPerLength(printerMtu);
            } else {
                AppApplication.getInstance().getBle().setPerLength(23);
            }

        }
        // Moves past the speed command slot; packageLength counts it here too.
        begin+=9;
        packageLength += 9;
        int allOpr = 0;
        int printPixIndex = 0;
        for (int i = 0; i < num; i++) {
            // Every row adds 8 framing bytes (6 header bytes, CRC and 0xff) to allOpr; the payload
            // is added once the row is encoded.
            allOpr += 8;
            lineImgData.clear();
            int countTemp = 0;
            byte startTemp = 0;
            boolean firstNoZero = false;
            /*
             * 一次从8个点里判断每8个点合成一个字节
             * 1. 每行都做一个整体判断，是否压缩还是字节传图
             * 2. 然后将图片数据直接转字节数据
             */
            if (newCompress) {
                // Run-length pass: runs of equal pixels are counted, and when the value changes
                // the previous run is flushed through dataTrim. Example: at width 384, 100 white
                // pixels then 284 black give 0x64, 0xFF, 0xFF, 0x9E, which is 4 bytes instead of
                // 48.
                for (int k = 0; k < width; k++) {
                    byte currTemp = pixelsData[printPixIndex + k];
                    if (k == 0 || startTemp == currTemp) {
                        countTemp += 1;// 统计相同像素的个数
                    } else {
                        dataTrim(countTemp, startTemp, lineImgData);
                        countTemp = 1;// 重新开始计数
                    }
                    if (currTemp != 0 && !firstNoZero) {
                        firstNoZero = true;
                    }
                    startTemp = currTemp;
                    // Once the encoded row is longer than its bit-packed form, the pass stops and
                    // the row falls through to bit packing.
                    if (lineImgData.size() > printLength) {
                        break;
                    }
                    // The last run is flushed only if the row has a printable pixel; an all-blank
                    // row is left empty for the special case below.
                    if (k == width - 1) {// 结尾处理
                        if (countTemp == 0) {
                            break;
                        }
                        if (!firstNoZero) {
                            break;
                        }
                        dataTrim(countTemp, currTemp, lineImgData);
                        countTemp = 0;
                    }
                }
            }
            // The index always moves to the next row, and the uncompressed branch steps back to
            // re-read the current one.
            printPixIndex += width;
            if (lineImgData.size() > printLength || !newCompress) {//不压缩算法
                lineImgData.clear();
                printPixIndex -= width;
                // The 0xff marker, together with a length of printLength + 1, later tells the
                // framing code that this row is bit-packed.
                lineImgData.add((byte) 0xff);//标志开启非压缩算法
                // Each output byte takes 8 pixels, with offset 0 as bit 0 and offset 7 as bit 7.
                // Example: pixels 1,0,0,0,0,0,0,1 give 0x81.
                for (int i1 = 0; i1 < printLength; i1++) {
                    //倒序计算
                    byte currTemp = (byte) (bitWeight7[pixelsData[printPixIndex + 7]] + bitWeight6[pixelsData[printPixIndex + 6]] + bitWeight5[pixelsData[printPixIndex + 5]] +
                            bitWeight4[pixelsData[printPixIndex + 4]] + bitWeight3[pixelsData[printPixIndex + 3]] + bitWeight2[pixelsData[printPixIndex + 2]] +
                            bitWeight1[pixelsData[printPixIndex + 1]] + pixelsData[printPixIndex + 0]);
                    printPixIndex += 8;
                    lineImgData.add(currTemp);
                }
            }
            // A blank row becomes one white run of the full width. Example: width 384 gives 0x7F,
            // 0x7F, 0x7F, 0x03.
            if (!firstNoZero && lineImgData.size() == 0) {//该行没有需要打印的数据，特殊处理
                dataTrim(countTemp, startTemp, lineImgData);
            }
            if (lineImgData.size() > 0) {
                byte[] bytees = new byte[lineImgData.size()];
                for (int k = 0; k < lineImgData.size(); k++) {
                    bytees[k] = lineImgData.get(k);
                }
                allOpr += lineImgData.size();
                String l = Integer.toHexString(bytees.length);
                revData[begin + 0] = 0x51;
                revData[begin + 1] = 0x78;
                // The length check is needed as well as the 0xff check, because a run-length row
                // can also start with 0xFF, a run of 127 dark pixels. Bit-packed rows get command
                // byte 0xa2 and drop the marker (hence allOpr--); run-length rows get 0xbf.
                if (bytees[0] == -1 && bytees.length == printLength + 1) {
                    revData[begin + 2] = (byte) 0xa2;
                    allOpr--;
                    l = Integer.toHexString(printLength);
                } else {
                    revData[begin + 2] = (byte) 0xbf;
                }
                revData[begin + 3] = 0;
                // The payload length goes through its hex string and takes the first byte, e.g.
                // printLength 48 gives "30", which is 0x30.
                revData[begin + 4] = ConvertUtils.hexString2Bytes(l)[0];
                revData[begin + 5] = 0;
                if (bytees[0] == -1 && bytees.length == printLength + 1) {
                    System.arraycopy(bytees, 1, revData, begin + 6, bytees.length - 1);
                } else {
                    System.arraycopy(bytees, 0, revData, begin + 6, bytees.length);
                }
                if (bytees[0] == -1 && bytees.length == printLength + 1) {
                    // The CRC covers only the payload, then 0xff ends the command; begin and
                    // packageLength both advance by 8 plus the payload length.
                    revData[begin + 6 + printLength] = BluetoothOrder.calcCrc8(revData, begin + 6, printLength);
                    revData[begin + 6 + printLength + 1] = (byte) 0xff;
                    begin += 8;
                    begin += printLength;
                    packageLength = packageLength + 8 + printLength;
                } else {
                    revData[begin + 6 + bytees.length] = BluetoothOrder.calcCrc8(revData, begin + 6, bytees.length);
                    revData[begin + 6 + bytees.length + 1] = (byte) 0xff;
                    begin += 8;
                    begin += bytees.length;
                    packageLength = packageLength + 8 + bytees.length;
                }
                // Records the stream offset at the end of this row, counted across all beans of
                // the job since the preamble.
                dataIdentify.add(packageLength);
            }
        }
        // Trims the buffer to the bytes actually written: the row bytes, header, 9-byte speed
        // command, and 10 more when an energy command was written. This relies on getEneragy
        // giving the same zero or nonzero result as at the start.
        if (getEneragy() != 0 ){
            flag = new byte[allOpr + BluetoothOrder.print_text.length+19];
        }else {
            flag = new byte[allOpr + BluetoothOrder.print_text.length+9];
        }
        System.arraycopy(revData, 0, flag,  0, flag.length);
        return flag;
    }

    //将以[,]分隔的二进制字符串转换为byte数组
    public static byte[] conver2HexToByte(String hex16Str) {
        // Each comma-separated token is read as base 2. Example: "10000101" gives 0x85; a string
        // with no comma gives one byte.
        String[] mStrings = hex16Str.split(",");
        byte[] result = new byte[mStrings.length];
        for (int i = 0; i < result.length; i++) {
            Long temp = Long.valueOf(mStrings[i], 2);
            result[i] = temp.byteValue();
        }
        return result;
    }

    //将十进制整数转换为二进制串
    private static String toBinary(int a) {
        // Builds digits by repeated division, e.g. 5 gives "101"; an input of 0 gives an empty
        // string.
        String result = "";
        int temp = a;
        while (temp != 0) {
            result = temp % 2 + result;
            temp = temp / 2;
        }
        return result;
    }

    //不压缩，逐行按位打包生成打印数据
    private byte[] eachLinePixToCmdC(byte[] pixelsData, int width) {
        int fullBit = 8;
        int num = pixelsData.length / width;
        int printLength = width / fullBit;
        int printPixIndex = 0;
        byte[] flag = new byte[num * (printLength + 8) + BluetoothOrder.print_text.length + 9];
        System.arraycopy(BluetoothOrder.print_text, 0, flag, 0, BluetoothOrder.print_text.length);
        int begin = BluetoothOrder.print_text.length;
        //设置图像打印速度
        int imgPrintSpeedTemp = 0;
        if (getImgSpeed() == 0) {
            imgPrintSpeedTemp = AppApplication.getTextPrintSpeed();
        } else {
            imgPrintSpeedTemp = textSpeed;
        }
        byte[] speed = feedPaper(imgPrintSpeedTemp);
        System.arraycopy(speed, 0, flag, begin, speed.length);
        String l = Integer.toHexString(printLength);
        for (int i = 0; i < num; i++) {
            // Row i starts at i × (printLength + 8) past the header and speed slot, so each row's
            // position is computed directly, not accumulated.
            begin = i * (printLength + 8) + BluetoothOrder.print_text.length + 9;
            //设置包头
            flag[begin + 0] = 0x51;
            flag[begin + 1] = 0x78;
            flag[begin + 2] = (byte) 0xa2;
            flag[begin + 3] = 0;
            flag[begin + 4] = ConvertUtils.hexString2Bytes(l)[0];
            flag[begin + 5] = 0;
            for (int k = 0; k < printLength; k++) {
                //倒序计算
                flag[begin + 6 + k] = (byte) (bitWeight7[pixelsData[printPixIndex + 7]] + bitWeight6[pixelsData[printPixIndex + 6]] + bitWeight5[pixelsData[printPixIndex + 5]] +
                        bitWeight4[pixelsData[printPixIndex + 4]] + bitWeight3[pixelsData[printPixIndex + 3]] + bitWeight2[pixelsData[printPixIndex + 2]] +
                        bitWeight1[pixelsData[printPixIndex + 1]] + pixelsData[printPixIndex + 0]);
                printPixIndex += 8;
            }
            // The CRC covers the row's packed bytes and is followed by the 0xff terminator,
            // matching the framing in eachLinePixToCmdB.
            flag[begin + 6 + printLength] = BluetoothOrder.calcCrc8(flag, begin + 6, printLength);
            flag[begin + 7 + printLength] = (byte) 0xff;
        }
        return flag;
    }

    /**
     * 游程编码：最高位为像素值，低7位为重复次数（每个字节最多127）
     *
     * @param repeatCount
     * @param data
     */
    private static void dataTrim(int repeatCount, byte data, ArrayList<Byte> indexArrayList) {

        // Runs longer than 127 are split into full chunks first. Each chunk is the pixel digit
        // followed by "1111111", which gives 0xFF for dark and 0x7F for white.
        if (repeatCount > 127) {
            while (repeatCount > 127) {
                indexArrayList.add(conver2HexToByte(data + toBinary(127))[0]);
                repeatCount -= 127;
            }
        }
        if (repeatCount > 0) {
            String repeatC = toBinary(repeatCount);
            String bits = data + "";
            // Zeros are padded so the count fills the 7 bits after the pixel bit. Example: count 5
            // gives "101", so white becomes "00000101" (0x05) and dark becomes "10000101" (0x85).
            // This only works because pixels are 0 or 1.
            if (repeatC.length() < 8) {
                int lo = 7 - repeatC.length();
                for (int j = 0; j < lo; j++) {
                    bits += "0";
                }
            }
            indexArrayList.add(conver2HexToByte(bits + repeatC)[0]);
        }
    }

    //生成走纸指令（也用于设置打印速度）

    /**
     * @param have 指令参数值
     */
    private byte[] feedPaper(int have) {
        // Builds a 9-byte command with a single value byte and a CRC over that byte. It is used
        // for feeding (value 25) and for setting speed. The value goes through its hex string,
        // e.g. 25 becomes "19", which is 0x19.
        byte[] paper = new byte[9];
        paper[0] = 0x51;
        paper[1] = 0x78;
        paper[2] = (byte) 0xbd;
        paper[3] = 0x00;
        paper[4] = 0x01;
        paper[5] = 0x00;
        paper[6] = ConvertUtils.hexString2Bytes(Integer.toHexString(have))[0];
        paper[7] = BluetoothOrder.calcCrc8(paper,6,1);
        paper[8] = (byte) 0xff;
        return paper;
    }

    /**
     * Returns paperSize zero bytes followed by paperNum paper commands, choosing the 300 dpi form
     * only for 300 dpi printers.
     */
    public static byte[] filledByte() {
        PrinterModel.DataBean printerModel = AppApplication.getPrinterModel();
        byte[] temp = new byte[printerModel.getPaperSize() + BluetoothOrder.paper.length * printerModel.getPaperNum()];
        //根据打印机的型号补充空白数据
        for (int i = 0; i < printerModel.getPaperSize(); i++) {
            temp[i] = 0;
        }
        int index = printerModel.getPaperSize();
        for (int i = 0; i < printerModel.getPaperNum(); i++) {
            if (printerModel.getDevdpi() == 200) {
                System.arraycopy(BluetoothOrder.paper, 0, temp, index, BluetoothOrder.paper.length);
            } else if (printerModel.getDevdpi() == 300) {
                System.arraycopy(BluetoothOrder.paper_300dpi, 0, temp, index, BluetoothOrder.paper_300dpi.length);
            } else {
                System.arraycopy(BluetoothOrder.paper, 0, temp, index, BluetoothOrder.paper.length);
            }
            index += BluetoothOrder.paper.length;
        }
        return temp;
    }

    /**
     * Pads data with zeros up to the printer's printSize; data longer than printSize makes
     * System.arraycopy throw.
     */
    public static byte[] filledByte(byte[] data) {
        PrinterModel.DataBean printerModel = AppApplication.getPrinterModel();
        byte[] temp = new byte[printerModel.getPrintSize()];
        System.arraycopy(data, 0, temp, 0, data.length);
        //剩余部分补0
        int index = data.length;
        for (int i = 0; i < printerModel.getPrintSize() - index; i++) {
            temp[i + index] = 0;
        }
        return temp;
    }

}
