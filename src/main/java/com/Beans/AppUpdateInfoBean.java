/*
 * Serializable carrier for the result of an app update check: a Code and Msg pair, an
 * UpdateStatus, VersionCode and VersionName, ModifyContent text, a DownloadUrl, and the ApkSize
 * and ApkMd5 of the package. Accessors only pass values through; int fields start at 0 and String
 * fields at null, so an unset bean reads as Code 0 with no URL.
 */
package com.Beans;

import java.io.Serializable;

public class AppUpdateInfoBean implements Serializable {

    private int Code;
    private String Msg;
    private int UpdateStatus;
    private int VersionCode;
    private String VersionName;
    private String ModifyContent;
    private String DownloadUrl;
    /**
     * An int, so a size above Integer.MAX_VALUE (2147483647) cannot be held; this class does not
     * fix the unit.
     */
    private int ApkSize;
    private String ApkMd5;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getUpdateStatus() {
        return UpdateStatus;
    }

    public void setUpdateStatus(int UpdateStatus) {
        this.UpdateStatus = UpdateStatus;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int VersionCode) {
        this.VersionCode = VersionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String VersionName) {
        this.VersionName = VersionName;
    }

    public String getModifyContent() {
        return ModifyContent;
    }

    public void setModifyContent(String ModifyContent) {
        this.ModifyContent = ModifyContent;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String DownloadUrl) {
        this.DownloadUrl = DownloadUrl;
    }

    public int getApkSize() {
        return ApkSize;
    }

    public void setApkSize(int ApkSize) {
        this.ApkSize = ApkSize;
    }

    public String getApkMd5() {
        return ApkMd5;
    }

    public void setApkMd5(String ApkMd5) {
        this.ApkMd5 = ApkMd5;
    }
}
