/*
 * Sets up process-wide services once at start: utility helpers, the HTTP client, the Realm
 * database and the Bluetooth helper. Static accessors hand out the instance as a Context. Each
 * printer getter looks up the printer model for the device type saved in shared preferences, so it
 * follows whatever type is saved at the time of the call. The instance and the Bluetooth helper
 * are assigned only in onCreate, so reading them before that returns null.
 */
package com.Application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.Utils.Code;
import com.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.melvonia.MyMigration;
import com.soldaVel.BluetoothUtils;
import com.soldaVel.PrinterModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Sets up the utilities, the print-history Realm and the printer connection; the printer figures come from the
 * model of the saved device type.
 */
public class AppApplication extends Application {
    /**
     * Assigned in onCreate; getInstance and getAppContext return null before then.
     */
    private static AppApplication instance;
    private BluetoothUtils ble;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        OkGo.getInstance().init(this);
        Realm.init(this);
        // Realm.init must run before the configuration is built; schema version 5 with MyMigration
        // lets databases stored under an older schema version be migrated when opened.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().schemaVersion(5).migration(new MyMigration()).build());
        ble = BluetoothUtils.getInstance(this);
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public BluetoothUtils getBle() {
        return ble;
    }

    /**
     * Each call opens a Realm on the default configuration, and each one must be closed by the
     * caller.
     */
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Acts only when the foreground activity is a BaseActivity; with any other activity, or none,
     * nothing happens.
     */
    public void dissmissDialog() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dimessDialog();
        }
    }

    /**
     * Reads the saved device type on every call, so all the getters below follow the latest saved
     * type; PrinterModel decides what a missing key yields.
     */
    public static PrinterModel.DataBean getPrinterModel() {
        return PrinterModel.getModel(SPUtils.getInstance().getString(Code.DEVICETYPE));
    }

    /**
     * Returns the model's paper size; the model's getPrintSize is returned by getPrintImgSize
     * instead.
     */
    public static int getPrintSize() {
        return getPrinterModel().getPaperSize();
    }

    public static int getPrintImgSize() {
        return getPrinterModel().getPrintSize();
    }

    public static int getDevSize() {
        return getPrinterModel().getSize();
    }

    public static int getoneLength() {
        return getPrinterModel().getOneLength();
    }

    public static int getPrinterMtu() {
        return getPrinterModel().getImgMTU();
    }

    public static int getPrintTextMtu() {
        return getPrinterModel().getTextMTU();
    }

    public static int getImgPrintSpeed() {
        return getPrinterModel().getImgPrintSpeed();
    }

    public static int getTextPrintSpeed() {
        return getPrinterModel().getTextPrintSpeed();
    }

    public static int getInterval() {
        return getPrinterModel().getInterval();
    }
}
