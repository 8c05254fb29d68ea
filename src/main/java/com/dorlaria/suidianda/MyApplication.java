/*
 * Holds a static reference to the running Application, set in onCreate, plus three location
 * strings kept only in memory behind plain getters and setters.
 */
package com.dorlaria.suidianda;

import android.app.Application;

/**
 * 应用入口。保存全局 Application 供工具类（SharedPreferenceUtil、ToastUtils 等）取 Context，
 * 并在内存中保存最近一次定位得到的省、市、区，供排行榜等页面直接使用。
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate has run, so getApp() returns null to any code that runs earlier.
     */
    private static MyApplication app;

    // 最近一次定位得到的省、市、区；进程重启后为空，需要重新定位
    private String provicen;
    private String cityName;
    private String qu;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static MyApplication getApp() {
        return app;
    }

    public String getProvicen() {
        return provicen;
    }

    public void setProvicen(String provicen) {
        this.provicen = provicen;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }
}
