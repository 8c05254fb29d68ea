/*
 * Opens turn-by-turn routing to a destination in an installed third-party map app. isAvilible
 * checks for a package by asking PackageManager for it. Each goto method builds that app's URI
 * with the latitude, longitude and URL-encoded address, then startMap sends an ACTION_VIEW intent
 * limited to that app's package. If the app is not installed, startActivity throws
 * ActivityNotFoundException, so callers check isAvilible first.
 */
package com.dorlaria.suidianda.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 第三方地图导航：判断地图 App 是否安装，并按各自的 URI 规则打开到目的地的路线规划。
 * 坐标为网点坐标（国测局 GCJ-02，与高德定位一致）。
 */
public class GpsUtils {

    /**
     * 是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Any package the PackageManager cannot find counts as not installed.
            return false;
        }
    }

    /**
     * 百度地图，坐标按 gcj02 传入由百度地图自行转换
     */
    public static void gotoBaiduMap(Context context, double lat, double lng, String address) {
        // The address is encoded so characters such as & or | in it cannot end the query or the
        // destination field early.
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(address) + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
        startMap(context, uri, "com.baidu.BaiduMap");
    }

    /**
     * 高德地图
     */
    public static void gotoGaodeMap(Context context, double lat, double lng, String address) {
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0&sourceApplication=" + context.getPackageName());
        startMap(context, uri, "com.autonavi.minimap");
    }

    /**
     * 腾讯地图
     */
    public static void gotoTengxunMap(Context context, double lat, double lng, String address) {
        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(address)
                + "&tocoord=" + lat + "," + lng + "&referer=" + context.getPackageName());
        startMap(context, uri, "com.tencent.map");
    }

    private static void startMap(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to one package makes that app handle the URI instead of showing a
        // chooser.
        intent.setPackage(packageName);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (!(context instanceof Activity)) {
            // Starting an Activity from a non-Activity context requires a new task, otherwise
            // Android rejects the call.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
