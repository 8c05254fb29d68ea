/*
 * Collects the HTTP endpoint addresses the app calls, plus a few absolute image addresses. Each
 * endpoint is formed by appending a fixed path to one base address. All fields are static and are
 * set once during class initialisation, in declaration order. That order is why baseUrl is
 * declared before any field built from it. The base comes from a system property, with the literal
 * as the fallback.
 */
package com.dorlaria.suidianda.utils;

public class MyUrl {
    /**
     * Not final, but assigning it later changes none of the derived addresses below. They are
     * built from this value, because any access to this field first initializes the class. To
     * target another server, set the system property "shop.baseUrl" before the class is first
     * used (e.g. http://127.0.0.1:8080/userapi); the literal is the default.
     */
    public static String baseUrl = System.getProperty("shop.baseUrl", "https://shop-api.example/userapi");

    /**
     * Fixed absolute image addresses that are not derived from baseUrl, so setting the system
     * property or changing the base leaves them untouched.
     */
    public static final String testImg = "http://5b0988e595225.cdn.sohucs.com/images/20171013/fec49f59b98041a4a16886893447f746.jpeg";
    public static final String testImg2 = "https://upload-images.jianshu.io/upload_images/9934985-64932abf49539b1d.png?imageMogr2/auto-orient/strip|imageView2/2/w/1200";
    public static final String testImg3 = "http://www.pptbz.com/pptpic/UploadFiles_6909/201306/2013062320262198.jpg";
    public static final String testImg4 = "http://k.sinaimg.cn/n/auto/vr/784/w950h634/20190808/auto-iaxiufn9408347.jpg/w360h240t50qcd.jpg";
    public static final String testImg5 = "https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2023%2F0214%2F79c5d7fcj00rq1gz3000mc000b3006ag.jpg&thumbnail=660x2147483647&quality=80&type=jpg";
    public final static String login = baseUrl + "/Login/login";
    public static final String wechatLogin = baseUrl + "/Login/wechatLogin";
    /**
     * Paths are concatenated exactly as written, and the same segment appears with different
     * capitalisation (Login above, login here; Index and index below). The class does no case
     * normalisation, so keep each spelling as it stands when adding or editing a route.
     */
    public static final String addRegid = baseUrl + "/login/addRegid";
    public final static String bindMobile = baseUrl + "/Login/bindMobile";
    public final static String sendSms = baseUrl + "/sms/send";
    public final static String mobilelogin = baseUrl + "/Login/mobilelogin";
    public final static String aboutus = baseUrl + "/Mycenter/aboutus";
    public final static String forgotPassword = baseUrl + "/Login/forgotPassword";
    /**
     * The field name and the path differ here: pointList maps to /Index/pointListnew, so match
     * server routes by path rather than by field name.
     */
    public final static String pointList = baseUrl + "/Index/pointListnew";
    public final static String indexindex = baseUrl + "/index/index";
    public final static String recommendgoods = baseUrl + "/Index/recommendgoods";
    public final static String collect = baseUrl + "/index/collect";
    public final static String switchPointList = baseUrl + "/index/switchPointList";
    public final static String searchPointlist = baseUrl + "/index/searchPointlist";
    public final static String searchGoodslist = baseUrl + "/index/searchGoodslist";
    public final static String scorepointList = baseUrl + "/score/pointList";
    public final static String pointgoodsinfo = baseUrl + "/score/pointgoodsinfo";
    public final static String scorescorelist = baseUrl + "/score/scorelist";
    /**
     * Several endpoints share a last segment but differ in controller. This confirmOrder is
     * /Score/confirmOrder, while IndexconfirmOrder and MycenterconfirmOrder point to
     * /Index/confirmOrder and /Mycenter/confirmOrder. The prefixed names are the only thing that
     * tells them apart.
     */
    public final static String confirmOrder = baseUrl + "/Score/confirmOrder";
    public final static String shipperlist = baseUrl + "/Mycenter/shipperlist";
    public final static String addShipper = baseUrl + "/Mycenter/addShipper";
    public final static String editShipper = baseUrl + "/Mycenter/editShipper";
    public final static String delShipper = baseUrl + "/Mycenter/delShipper";
    public final static String personaldata = baseUrl + "/Mycenter/personaldata";
    public final static String editPersonaldata = baseUrl + "/Mycenter/editPersonaldata";
    public final static String Uploadqiniu = baseUrl + "/Upload/qiniu";
    public static final String sign = baseUrl + "/Mycenter/sign";
    public static final String tosign = baseUrl + "/Mycenter/tosign";
    /**
     * scorelist is /Mycenter/scorelist, a different route from scorescorelist above, which is
     * /score/scorelist.
     */
    public static final String scorelist = baseUrl + "/Mycenter/scorelist";
    public final static String changeLoginPassword = baseUrl + "/Mycenter/changeLoginPassword";
    public final static String changePayPassword = baseUrl + "/Mycenter/changePayPassword";
    public final static String changeExchangePassword = baseUrl + "/Mycenter/changeExchangePassword";
    public final static String changeMobile = baseUrl + "/Mycenter/changeMobile";
    public final static String closeAccount = baseUrl + "/Mycenter/closeAccount";
    public final static String checkUpdate = baseUrl + "/Mycenter/checkUpdate";
    public final static String logout = baseUrl + "/Mycenter/logout";
    public final static String submitorder = baseUrl + "/Score/submitorder";
    public final static String usersocre = baseUrl + "/Score/usersocre";
    public final static String addCart = baseUrl + "/index/addCart";
    public final static String delCart = baseUrl + "/index/delCart";
    public final static String cartnum = baseUrl + "/index/cartnum";
    public final static String cartlist = baseUrl + "/index/cartlist";
    public final static String delCartGoods = baseUrl + "/index/delCartGoods";
    public final static String IndexconfirmOrder = baseUrl + "/Index/confirmOrder";
    public final static String indexsubmitorder = baseUrl + "/index/submitorder";
    public final static String goodsinfo = baseUrl + "/index/goodsinfo";
    public final static String catelist = baseUrl + "/index/catelist";
    public final static String categoodslist = baseUrl + "/index/categoodslist";
    public final static String myCollectGoods = baseUrl + "/Mycenter/myCollectGoods";
    public final static String myCollectPoint = baseUrl + "/Mycenter/myCollectPoint";
    public final static String orderlist = baseUrl + "/order/orderlist";
    public final static String orderinfo = baseUrl + "/order/orderinfo";
    public final static String applyrefundPage = baseUrl + "/order/applyrefundPage";
    public final static String applyrefund = baseUrl + "/order/applyrefund";
    public final static String refundinfo = baseUrl + "/order/refundinfo";
    /**
     * Shoprefundinfo targets /Shop/refundinfo, while refundinfo on the line before targets
     * /order/refundinfo. shoporderlist and shoporderinfo below likewise mirror the /order routes
     * under /shop.
     */
    public final static String Shoprefundinfo = baseUrl + "/Shop/refundinfo";
    public final static String shopindex = baseUrl + "/shop/index";
    public final static String accountdetail = baseUrl + "/shop/accountdetail";
    public final static String modifymobile = baseUrl + "/shop/modifymobile";
    public final static String modifyaddress = baseUrl + "/shop/modifyaddress";
    public final static String setwithdrawalpa = baseUrl + "/shop/setwithdrawalpa";
    public final static String withdrawalset = baseUrl + "/shop/withdrawalset";
    public final static String setbank = baseUrl + "/shop/setbank";
    public final static String banklist = baseUrl + "/shop/banklist";
    public final static String toWithdraw = baseUrl + "/shop/toWithdraw";
    public final static String verificationbefore = baseUrl + "/shop/verificationbefore";
    public final static String verification = baseUrl + "/shop/verification";
    public final static String shoporderlist = baseUrl + "/shop/orderlist";
    public final static String shoporderinfo = baseUrl + "/shop/orderinfo";
    public final static String arealist = baseUrl + "/Index/arealist";
    public final static String arealistnew = baseUrl + "/Index/arealistnew";
    public final static String rankinglist = baseUrl + "/index/rankinglist";
    public final static String getCityid = baseUrl + "/Index/getCityid";
    public final static String ispay = baseUrl + "/Index/ispay";
    public final static String judgtoken = baseUrl + "/Index/judgtoken";
    public final static String headlinelist = baseUrl + "/Index/headlinelist";
    public static final String bindWechat = baseUrl + "/Mycenter/bindWechat";
    public static final String growthValueLog = baseUrl + "/Mycenter/growthValueLog";
    public static final String goodsSpuList = baseUrl + "/Index/goodsSpuList";
    public static final String goodsSpuPrice = baseUrl + "/Index/goodsSpuPrice";
    public static final String isShow = baseUrl + "/Index/isShow";
    public static final String MycenterconfirmOrder = baseUrl + "/Mycenter/confirmOrder";
    public static final String getgoods = baseUrl + "/Mycenter/getgoods";
    public static final String getcoupon = baseUrl + "/Mycenter/getcoupon";
    public static final String getscore = baseUrl + "/Mycenter/getscore";
    public static final String recharge = baseUrl + "/Mycenter/recharge";
    public static final String torecharge = baseUrl + "/Mycenter/torecharge";
    public static final String rechargelog = baseUrl + "/Mycenter/rechargelog";
    public static final String rechargeloginfo = baseUrl + "/Mycenter/rechargeloginfo";
    public static final String invitelist = baseUrl + "/Mycenter/invitelist";
    public static final String invite = baseUrl + "/Mycenter/invite";
    public static final String couponlist = baseUrl + "/Mycenter/couponlist";
    /**
     * Ordercouponlist is /Order/couponlist, separate from couponlist, which is
     * /Mycenter/couponlist.
     */
    public static final String Ordercouponlist = baseUrl + "/Order/couponlist";
    public static final String ranklist = baseUrl + "/Mycenter/ranklist";
    public static final String pointarealist = baseUrl + "/Login/pointarealist";
    public static final String applyrefundtotalPage = baseUrl + "/Order/applyrefundtotalPage";
    public static final String applytotalrefund = baseUrl + "/Order/applytotalrefund";
    public static final String getMoney = baseUrl + "/Index/getMoney";
    public static final String moneyLog = baseUrl + "/Mycenter/moneyLog";
    public static final String judgeGoodsstatus = baseUrl + "/Index/judgeGoodsstatus";

    //管理员功能
    public final static String ManagemyCollectPoint = baseUrl + "/Manage/myCollectPoint";//获取管理员门店
    /**
     * The /Manage entries are built the same way from baseUrl; ManagemyCollectPoint differs from
     * myCollectPoint only by its controller segment.
     */
    public static final String changepriceGoodslist = baseUrl + "/Manage/changepriceGoodslist";//设置调价的商品分类
    public static final String goodslist = baseUrl + "/Manage/goodslist";//获取分类下的商品
    public static final String changeprice = baseUrl + "/Manage/changeprice";//设置调价的商品

}
