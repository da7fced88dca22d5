/*
 * Holds a list of device records. Each record pairs three identifying strings (id, type, nickname)
 * with runtime state: connection, Wi-Fi and connectability flags, the printer model and print size
 * as ints, upgrade and forced-upgrade flags, and an SPP flag. All members are plain accessors with
 * no checks, so callers set and read each flag on their own.
 */
package com.Beans;

import java.util.List;

public class UserDevListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String devId; //标识
        private String devType;/// 型号
        private String devName;//昵称
        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        /**
         * False until setConnected() is called, and read back through isConnected().
         */
        private boolean isConnected;
        /**
         * The explicit false here matches the Java default, so a new record reports not connected
         * over Wi-Fi.
         */
        private boolean wifiConnected=false;
        /**
         * False by default, since no initializer is given.
         */
        private boolean canConnect;
        private int model;      //打印机型号
        /**
         * 0 until set, like model, so a caller can tell that no size has been stored only if 0 is
         * never a real size.
         */
        private int printSize;
        /**
         * The upgrade and forceUpgrade flags are separate fields; nothing here ties one to the
         * other, so a record can hold forceUpgrade true while upgrade is false.
         */
        private boolean upgrade=false;
        private boolean forceUpgrade=false;
        /**
         * False until setUseSpp(true) is called.
         */
        private boolean useSpp=false;

        public boolean isUseSpp() {
            return useSpp;
        }

        public void setUseSpp(boolean useSpp) {
            this.useSpp = useSpp;
        }


        public boolean isUpgrade() {
            return upgrade;
        }

        public void setUpgrade(boolean upgrade) {
            this.upgrade = upgrade;
        }

        public boolean isForceUpgrade() {
            return forceUpgrade;
        }

        public void setForceUpgrade(boolean forceUpgrade) {
            this.forceUpgrade = forceUpgrade;
        }


        public boolean isWifiConnected() {
            return wifiConnected;
        }

        public void setWifiConnected(boolean wifiConnected) {
            this.wifiConnected = wifiConnected;
        }

        public int getPrintSize() {
            return printSize;
        }

        public void setPrintSize(int printSize) {
            this.printSize = printSize;
        }

        public int getModel() {
            return model;
        }

        public void setModel(int model) {
            this.model = model;
        }



        public boolean isCanConnect() {
            return canConnect;
        }

        public void setCanConnect(boolean canConnect) {
            this.canConnect = canConnect;
        }

        public boolean isConnected() {
            return isConnected;
        }

        public void setConnected(boolean connected) {
            isConnected = connected;
        }
    }
}
