// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), which Maven Central does not serve.
// A social-share/sign-in service: this plain stand-in only keeps the WeChat settings.
package com.umeng.socialize;

public class PlatformConfig {

    static String weixinAppId;
    static String weixinAppSecret;
    static String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
