package com.dorlaria.suidianda.utils;

/**
 * 常量：服务器返回的 code 与本地保存的键名。
 */
public class Contans {

    /** 请求成功 */
    public static final int LOGIN_CODE1 = 1;
    /** 需要重新登录（未登录或登录已失效），由 UtilBox.anewLogin(Context) 处理，不提示服务器信息 */
    public static final int LOGIN_CODE2 = 2;
    /** 登录过期或未登录，由 UtilBox.anewLogin(Context, msg) 提示服务器信息后重新登录 */
    public static final int LOGIN_CODE4 = 4;

    /** 登录凭证，也用作跳转绑定手机页时传 token 的 Intent 键 */
    public static final String LOGIN_TOKEN = "login_token";
    public static final String LOGIN_USERID = "login_userid";
    /** 当前选择的自提点（服务网点）id */
    public static final String LOGIN_ZITIDIAN = "login_zitidian";
    /** 当前选择的提货人 id */
    public static final String LOGIN_ZITIREN = "login_zitiren";
    /** 个人资料返回的 is_have_point：是否为网点商家（"1" 为是） */
    public static final String LOGIN_HAVE_POINT = "login_have_point";

    /** 最近一次定位结果 */
    public static final String LOCATION_LATITUDE = "location_latitude";
    public static final String LOCATION_LONGITUDE = "location_longitude";
    public static final String LOCATION_PROVICEN = "location_provicen";
    public static final String LOCATION_CITY = "location_city";
    public static final String LOCATION_QU = "location_qu";

    /** 自提码前缀：二维码内容为 前缀 + 订单 id，扫码核销时按 ":" 取出订单 id */
    public static final String SAOMIAO = "pickup:";
}
