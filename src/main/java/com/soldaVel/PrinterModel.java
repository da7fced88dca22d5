/*
 * Maps a printer model code to a DataBean holding that model's fixed print parameters, and also
 * supplies a fixed list of energy values. getModel checks the code against a chain of exact
 * strings, then one prefix, then falls back to a default. Each match builds a new DataBean from
 * positional constructor arguments. DataBean is a mutable holder that callers read through getters
 * and may adjust through setters. Its getEneragy picks one of three stored energy levels from a
 * selection number, and getHeadName may rewrite the stored header prefix based on the app_info
 * string resource.
 */
package com.soldaVel;

import com.Application.AppApplication;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class PrinterModel {
    /**
     * Every branch constructs a fresh DataBean, so setters called on one result never affect
     * another caller's copy. The exact-match branches put the literal first, so they tolerate
     * null. A null code still reaches modelNo.startsWith, which throws NullPointerException, so
     * callers must pass a non-null string.
     */
    public static DataBean getModel(String modelNo){
        if("XW001".equals(modelNo)){
            // Arguments follow the constructor's parameter order. Here that gives modelNo "XW001",
            // size 2, paperSize and printSize 384, oneLength 8, headName "PR20-", devdpi 200,
            // imgPrintSpeed 45, textPrintSpeed 35, both MTUs 0, newCompress false, paperNum and
            // interval 2, useSPP false, and all three energies 0.
            return new DataBean("XW001","日历",0,2,384,384,8,"PR20-",false,200,45,35,0,0,false,2,2,false,0,0,0);
        }else if("XW002".equals(modelNo)){
            return new DataBean("XW002","日历",0,2,576,576,12,"PR30-",false,300,45,35,0,0,true,2,2,false,0,0,0);
        }
        else if("XW004".equals(modelNo)){
            return new DataBean("XW004","大嘴巴",1,2,576,576,12,"PRM30-",false,300,45,35,0,0,true,2,2,false,0,0,0);
        }else if("XW005".equals(modelNo)){
            return new DataBean("XW005","复古打字机款",1,3,384,384,8,"",false,200,45,45,0,0,true,2,2,false,0,0,0);
        }else if("XW006".equals(modelNo)){
            return new DataBean("XW006","复古打字机款",1,3,576,576,12,"",false,300,45,35,0,0,true,2,2,false,0,0,0);
        }else if("XW007".equals(modelNo)){
            return new DataBean("XW007","4寸款",1,4,384,384,8,"",true,200,45,45,183,183,true,2,2,false,0,0,0);
        }else if("XW008".equals(modelNo)){
            return new DataBean("XW008","4寸款",1,4,576,576,12,"",true,300,45,35,183,183,true,2,2,false,0,0,0);
        }else if ("XW009".equals(modelNo)){
            return new DataBean("XW009","大嘴巴",0,2,384,384,8,"P25-",false,200,45,45,0,0,true,2,2,true,0,0,0);
        }
        else if ("XW009_BLE".equals(modelNo)){
            return new DataBean("XW009_BLE","大嘴巴",0,4,832,832,8,"P25-",true,300,45,45,183,183,true,2,2,false,0,0,0);
        }
        else if ("JX001".equals(modelNo)){
            return new DataBean("JX001","2寸款",0,2,384,384,8,"JX01-",false,200,90,45,0,0,true,2,3,false,0,0,0);
        }
        else if ("JX002_BLE".equals(modelNo)){
            return new DataBean("JX002","2寸款",0,2,576,576,12,"JX02-",true,300,30,25,183,163,false,2,2,false,0,0,0);
        }
        else if ("JX003_BLE".equals(modelNo)){
            return new DataBean("JX003_BLE","4寸款",0,4,832,832,16,"JX03-",true,200,20,20,183,183,true,2,2,false,0,0,0);
        }
        else if ("JX004_BLE".equals(modelNo)){
            return new DataBean("JX004","4寸款",0,4,1280,1280,24,"JX04-",true,300,60,20,183,183,true,2,2,false,0,0,0);
        }
        else if ("JX005_BLE".equals(modelNo)){
            return new DataBean("JX005_BLE","8寸款",0,8,1600,1728,8,"JX05-",true,200,90,20,183,183,true,3,2,false,0,0,0);
        }
        else if ("JX006".equals(modelNo)){
            return new DataBean("JX006","2寸款",0,2,384,384,8,"JX06-",false,300,30,20,0,0,true,2,2,true,0,0,0);
        }
        else if ("XW003".equals(modelNo)){
            return new DataBean("XW003","大嘴巴",1,2,384,384,8,"PR25-",false,200,45,25,0,0,true,2,5,false,0,0,0);
        }
        else if ("M01".equals(modelNo)){
            return new DataBean("M01","小恶魔款，wifi款",1,2,384,384,8,"M01-",false,200,45,25,0,0,true,2,5,false,0,0,0);
        }else if("PR07".equals(modelNo)){
            return new DataBean("PR07","智伴，wifi款",1,2,384,384,8,"PR07-",false,200,45,25,0,0,true,2,5,false,0,0,0);
        }
        else if ("GB01".equals(modelNo)){
            // This entry and the AC695X entry are the only ones with nonzero energies. Through
            // getEneragy they give 8000, 12000 or 17500.
            return new DataBean("GB01","公版设备",0,2,384,384,8,"GB01-",true,200,35,25,63,43,false,4,6,false,8000,12000,17500);
        }
        else if ("LY01".equals(modelNo)){
            return new DataBean("LY01","丽印机芯，愤怒小猪款,纯蓝牙",0,2,384,384,8,"LY01-",false,200,40,25,0,0,true,2,4,false,0,0,0);
        }else if ("LY02".equals(modelNo)){
            return new DataBean("LY02","丽印机芯，愤怒小猪款，AI款",1,2,384,384,8,"LY02-",false,200,45,35,0,0,true,2,2,false,0,0,0);
        }else if ("AI01".equals(modelNo)){
            return new DataBean("AI01","AI款",1,2,384,384,8,"AI01-",false,200,45,35,0,0,true,2,2,false,0,0,0);
        }else if(modelNo.startsWith("AC695X")){
            return new DataBean("AC","公版设备",0,2,384,384,8,"AC-",true,200,35,25,183,43,false,2,6,false,8000,12000,17500);
        }
        else {
            // Any unmatched non-null code, including the empty string, lands here and gets a
            // 2-size, 200 dpi profile with empty modelNo and headName.
            return new DataBean("","日历",0,2,384,384,8,"",false,200,45,45,0,0,true,2,2,false,0,0,0);
        }
    }

    /**
     * Builds a new list on each call, so a caller that modifies its copy does not change what
     * later calls return. It holds fourteen entries, each value appearing twice in a row,
     * ascending from 5000 to 20000.
     */
    public static ArrayList<Integer> getLYEneragyList(){
        ArrayList<Integer> intList = new ArrayList<>();
        intList.add(5000);
        intList.add(5000);
        intList.add(7000);
        intList.add(7000);
        intList.add(10000);
        intList.add(10000);
        intList.add(12000);
        intList.add(12000);
        intList.add(15000);
        intList.add(15000);
        intList.add(18000);
        intList.add(18000);
        intList.add(20000);
        intList.add(20000);

        return intList;
    }
    /**
     * Plain per-model parameter holder. Nothing validates the values, and every setter overwrites
     * a field without checks.
     */
    public static class DataBean{
        private String modelNo;
        private String headName;//数据的头部
        private int oneLength;//单张纸的长度
        private String modelName;
        private int model;//是二维码款，还是多边形机芯
        private int size;//几寸
        private int paperSize;
        private int printSize;//每行能打印的数据

        private int devdpi;
        private int imgPrintSpeed;
        private int textPrintSpeed;

        /**
         * In getModel's table, the MTU values are nonzero exactly in the entries where
         * canChangeMTU is true, and 0 in the rest.
         */
        private int imgMTU;
        private int textMTU;
        private boolean newCompress;
        private boolean canChangeMTU;

        private  int paperNum,interval;//渐进式打印内容，到达第几个的位置时停顿,修复机器状态用
        private boolean useSPP;//是否是纯蓝牙

        /**
         * These are read only through getEneragy's selection or their own getters, and they have
         * no setters.
         */
        private int thinEneragy,moderationEneragy,deepenEneragy;

        /**
         * Positional order matters: paperSize comes before printSize, and oneLength before
         * headName. Swapping adjacent ints compiles silently, so table rows must follow this order
         * exactly.
         */
        public DataBean(String modelNo, String modelName, int model, int size, int paperSize, int printSize, int oneLength,
                        String headName, boolean canChangeMTU, int devdpi, int imgPrintSpeed, int textPrintSpeed,
                        int imgMTU, int textMTU, boolean newCompress, int paperNum, int interval, boolean useSPP,
                        int thinEneragy, int moderationEneragy, int deepenEneragy) {
            this.modelNo = modelNo;
            this.modelName = modelName;
            this.model = model;
            this.size = size;
            this.paperSize = paperSize;
            this.printSize = printSize;
            this.oneLength = oneLength;
            this.headName = headName;
            this.canChangeMTU = canChangeMTU;

            this.devdpi = devdpi;
            this.imgPrintSpeed = imgPrintSpeed;
            this.textPrintSpeed = textPrintSpeed;

            this.imgMTU = imgMTU;
            this.textMTU = textMTU;
            this.newCompress = newCompress;

            this.paperNum = paperNum;
            this.interval = interval;
            this.useSPP = useSPP;

            this.thinEneragy = thinEneragy;
            this.moderationEneragy = moderationEneragy;
            this.deepenEneragy = deepenEneragy;
        }

        public int getThinEneragy() {
            return thinEneragy;
        }


        public int getModerationEneragy() {
            return moderationEneragy;
        }


        public int getDeepenEneragy() {
            return deepenEneragy;
        }


        /**
         * Only 2, 3 and 5 are recognised, mapping to thin, moderation and deepen. Every other
         * number, including 0 or 4, falls back to the moderation value. For the GB01 profile,
         * selectNum 5 returns 17500 and selectNum 4 returns 12000.
         */
        public int getEneragy(int selectNum) {
            if (selectNum ==2){
                return getThinEneragy();
            }
            else if (selectNum ==3){
                return  getModerationEneragy();
            }
            else if (selectNum ==5){
                return getDeepenEneragy();
            }
            else {/*默认使用中*/
                return getModerationEneragy();
            }

        }


        public int getInterval() {
            return interval;
        }


        public int getImgMTU() {
            return imgMTU;
        }

        public int getTextMTU() {
            return textMTU;
        }

        public void setTextMTU(int textMTU) {
            this.textMTU = textMTU;
        }

        public void setImgMTU(int imgMTU) {
            this.imgMTU = imgMTU;
        }

        public boolean isNewCompress() {
            return newCompress;
        }

        public boolean isUseSPP() {
            return useSPP;
        }

        /**
         * Overwrites the paperNum that getModel set, so later getPaperNum calls on this bean see
         * the new value.
         */
        public void setPaperNum(int paperNum) {
            this.paperNum = paperNum;
        }

        public int getPrintSize() {
            return printSize;
        }

        /**
         * Changes only printSize. paperSize keeps its table value even though the table sets the
         * two equal in most entries.
         */
        public void setPrintSize(int printSize) {
            this.printSize = printSize;
        }

        public int getPaperNum() {
            return paperNum;
        }

        public int getImgPrintSpeed() {
            return imgPrintSpeed;
        }

        public void setImgPrintSpeed(int imgPrintSpeed) {
            this.imgPrintSpeed = imgPrintSpeed;
        }

        public int getTextPrintSpeed() {
            return textPrintSpeed;
        }

        public void setTextPrintSpeed(int textPrintSpeed) {
            this.textPrintSpeed = textPrintSpeed;
        }

        public int getDevdpi() {
            return devdpi;
        }

        public void setDevdpi(int devdpi) {
            this.devdpi = devdpi;
        }

        /**
         * The swap below is written back into the headName field, so it persists for later calls
         * and is not undone here. A value set through setHeadName is also subject to it on the
         * next read.
         */
        public String getHeadName() {
            //不同应用使用不同的头部
            String appInfo = AppApplication.getAppContext().getResources().getString(R.string.app_info);
            // Only the exact prefixes "PR25-" and "M01-" are exchanged, and only for the listed
            // app_info values. Any other app_info, or any other header, returns the stored header
            // unchanged.
            if (appInfo.equals("jingzhunxuexi")||appInfo.equals("cat")){
                if (headName.equals("PR25-"))
                    headName = "M01-";
            }else if (appInfo.equals("suoai")){
                if (headName.equals("M01-"))
                    headName = "PR25-";
            }
            return headName;
        }

        /**
         * Replaces the header directly. getHeadName may still swap it on the next read, depending
         * on app_info.
         */
        public void setHeadName(String headName) {
            this.headName = headName;
        }

        public int getOneLength() {
            return oneLength;
        }

        public void setOneLength(int oneLength) {
            this.oneLength = oneLength;
        }

        public String getModelNo() {
            return modelNo;
        }

        public void setModelNo(String modelNo) {
            this.modelNo = modelNo;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public int getModel() {
            return model;
        }

        public void setModel(int model) {
            this.model = model;
        }

        /**
         * size is 2, 3, 4 or 8 in getModel's table. The fallback profile uses 2.
         */
        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getPaperSize() {
            return paperSize;
        }

        public void setPaperSize(int paperSize) {
            this.paperSize = paperSize;
        }

        public boolean isCanChangeMTU() {
            return canChangeMTU;
        }

        public void setCanChangeMTU(boolean canChangeMTU) {
            this.canChangeMTU = canChangeMTU;
        }
    }
}
