/*
 * Opens a shop or item page, choosing between the installed Taobao app and the in-app
 * WebViewActivity depending on whether the "com.taobao.taobao" package is found.
 */
package com.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.activity.WebViewActivity;
import com.fenretia.smartprint.R;

public class OpenShopUtils {
    /**
     * 根据包名判断当前手机内是否有相应软件
     *
     * @param context
     * @param packageName
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException when no package with that name is visible.
        // The catch turns that into false, and any successful lookup leaves the default true.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        boolean is = true;

        try {
            packageManager.getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            is = false;
        }
        return is;
    }

    /**
     * 打开店铺(有淘宝客户端就直接打开，没有的话就打开网页)
     *
     * @param context
     * @param webUrl
     */
    public static void openShop(Context context, String webUrl) {
        // With the app present, webUrl is sent as VIEW intent data for the system to resolve.
        // Without it, the fallback opens the fixed shop page from the taobao_web_shop resource,
        // and webUrl is not used.
        if (isAppInstalled(context, "com.taobao.taobao")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(webUrl);
            intent.setData(uri);
            StartActivityUtils.startActivity(intent);
        } else {
            // The web page title and address are passed under the extra keys "title" and "url".
            Intent goWebIntent = new Intent(context, WebViewActivity.class);
            goWebIntent.putExtra("title","商城");
            goWebIntent.putExtra("url", context.getResources().getString(R.string.taobao_web_shop));
            StartActivityUtils.startActivity(goWebIntent);
        }

    }

    /**
     * 打开商品详情页面
     *
     * @param context
     * @param itemUrl
     */
    public static void openCommodityDetails(Context context, String itemUrl) {
        if (isAppInstalled(context, "com.taobao.taobao")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            //必须得拿到商品详情Activity所在包名和路径
            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
            Uri uri = Uri.parse(itemUrl);
            intent.setData(uri);
            StartActivityUtils.startActivity(intent);
        } else {
            // The fallback loads the fixed taobao_web_goods resource page; itemUrl is not used
            // here.
            Intent goWebIntent = new Intent(context, WebViewActivity.class);
            goWebIntent.putExtra("title","商城");
            goWebIntent.putExtra("url", context.getResources().getString(R.string.taobao_web_goods));
            StartActivityUtils.startActivity(goWebIntent);
        }

    }
}
