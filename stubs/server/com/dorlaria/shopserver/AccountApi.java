/*
 * Part of the shop-server stand-in: start, branch and account endpoints - the token check, open cities and branch
 * lists, login by password / SMS code / WeChat, SMS codes, passwords, phone and WeChat binding, profile, uploads,
 * pick-up persons (shippers), push id, version check, about us, log out and close account.
 * The seed tables are described at the top of Db.java.
 */
package com.dorlaria.shopserver;

import com.dorlaria.shopserver.ShopServer.Fail;
import com.dorlaria.shopserver.ShopServer.Req;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.dorlaria.shopserver.Db.row;
import static com.dorlaria.shopserver.Db.str;

class AccountApi {
    static final int PAGE_SIZE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ShopServer s) {
        s.route("/Index/judgtoken", "", AccountApi::judgtoken);
        s.route("/Login/pointarealist", "", r -> cities(r.server.db));
        s.route("/Index/pointListnew", "", r -> row("list", page(r, points(r, inCity(r), r.field("lat"), r.field("lng")))));
        s.route("/index/switchPointList", "", AccountApi::switchPointList);
        s.route("/index/searchPointlist", "", AccountApi::searchPointlist);
        s.route("/Login/login", "登录成功", AccountApi::login);
        s.route("/Login/mobilelogin", "登录成功", AccountApi::mobilelogin);
        s.route("/Login/wechatLogin", "登录成功", AccountApi::wechatLogin);
        s.route("/sms/send", "验证码已发送", AccountApi::sendSms);
        s.route("/Login/bindMobile", "绑定成功", AccountApi::bindMobile);
        s.route("/Login/forgotPassword", "密码已重置", AccountApi::forgotPassword);
        s.route("/login/addRegid", "绑定成功", r -> {
            r.user().put("regid", r.field("regid"));
            return null;
        });
        s.route("/Index/isShow", "", r -> {
            Map<String, Object> set = r.server.db.rows("setting").get(0);
            return row("version", str(set.get("review_version")), "isShow", str(set.get("isShow")));
        });
        s.route("/Mycenter/checkUpdate", "", AccountApi::checkUpdate);
        s.route("/index/cartnum", "", r -> {
            int n = 0;
            for (Map<String, Object> c : r.server.db.where("cart", "user_id", r.user().get("id"))) n += Integer.parseInt(str(c.get("num")));
            return String.valueOf(n);
        });
        s.route("/Mycenter/personaldata", "", AccountApi::personaldata);
        s.route("/Mycenter/editPersonaldata", "保存成功", AccountApi::editPersonaldata);
        s.route("/Upload/qiniu", "上传成功", r -> {
            if (r.file == null || r.file.length == 0) throw new Fail("请选择要上传的文件");
            return row("fullurl", r.server.fileUrl(r.server.db.store(r.file, r.fileName)));
        });
        s.route("/Mycenter/changeLoginPassword", "修改成功", AccountApi::changeLoginPassword);
        s.route("/Mycenter/changePayPassword", "设置成功", r -> setPassword(r, "pay_password"));
        s.route("/Mycenter/changeExchangePassword", "设置成功", r -> setPassword(r, "pay_password"));
        s.route("/Mycenter/changeMobile", "更换成功", AccountApi::changeMobile);
        s.route("/Mycenter/bindWechat", "绑定成功", AccountApi::bindWechat);
        s.route("/Mycenter/closeAccount", "注销成功", AccountApi::closeAccount);
        s.route("/Mycenter/logout", "退出成功", r -> {
            r.user().put(r.manage() ? "token_manage" : "token", "");
            return null;
        });
        s.route("/Mycenter/shipperlist", "", AccountApi::shipperlist);
        s.route("/Mycenter/addShipper", "添加成功", r -> {
            Map<String, Object> u = r.user();
            r.server.db.insert("shipper", row("user_id", u.get("id"), "username", r.need("username", "请输入姓名"),
                    "mobile", mobile(r), "createtime", Db.now()));
            return null;
        });
        s.route("/Mycenter/editShipper", "修改成功", r -> {
            Map<String, Object> sh = shipper(r);
            sh.put("username", r.need("username", "请输入姓名"));
            sh.put("mobile", mobile(r));
            return null;
        });
        s.route("/Mycenter/delShipper", "删除成功", r -> {
            r.server.db.rows("shipper").remove(shipper(r));
            return null;
        });
        s.route("/Mycenter/aboutus", "", r -> {
            Map<String, Object> a = new LinkedHashMap<>(r.server.db.rows("aboutus").get(0));
            a.put("platform_qualification", list(a.get("platform_qualification")));
            return a;
        });
    }

    // ---- start and branches ----

    /** is_normal "1" and the session's role ("2" manager session, else "1"); data is sent on refusal too. */
    private static Object judgtoken(Req r) {
        if (r.userOrNull() == null) {
            throw new Fail(ShopServer.RELOGIN, r.token().isEmpty() ? "请先登录" : "登录已失效，请重新登录", row("is_normal", "0", "type", "1"));
        }
        return row("is_normal", "1", "type", r.manage() ? "2" : "1");
    }

    /** The cities that have branches, in area order. */
    private static Object cities(Db db) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : db.where("area", "level", "2")) {
            int n = db.where("point", "city_id", a.get("id")).size();
            if (n > 0) out.add(row("city_id", str(a.get("id")), "name", str(a.get("name")), "point_count", String.valueOf(n)));
        }
        return out;
    }

    /** The branches of the city_id sent ("0" or none: all). */
    private static List<Map<String, Object>> inCity(Req r) {
        String city = r.field("city_id");
        return city.isEmpty() || "0".equals(city) ? r.server.db.rows("point") : r.server.db.where("point", "city_id", city);
    }

    private static Object switchPointList(Req r) {
        Map<String, Object> current = r.server.db.get("point", r.field("point_id"), "请先选择自提点");
        String lat = r.field("lat"), lng = r.field("lng");
        return row("pointlist", page(r, points(r, inCity(r), lat, lng)), "pointinfo", point(current, lat, lng));
    }

    /** Branches whose name or address holds the keyword, nearest first. */
    private static Object searchPointlist(Req r) {
        String k = r.field("keyword");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : r.server.db.rows("point")) {
            if ((str(p.get("pointname")) + str(p.get("address")) + str(p.get("addressinfo"))).contains(k)) found.add(p);
        }
        return page(r, points(r, found, r.field("lat"), r.field("lng")));
    }

    /** Rows as the branch lists show them, nearest first when the location is known. */
    private static List<Map<String, Object>> points(Req r, List<Map<String, Object>> rows, String lat, String lng) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        if (meters(sorted.isEmpty() ? null : sorted.get(0), lat, lng) != null) {
            sorted.sort(Comparator.comparingDouble(p -> meters(p, lat, lng)));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : sorted) out.add(point(p, lat, lng));
        return out;
    }

    static Map<String, Object> point(Map<String, Object> p, String lat, String lng) {
        Double m = meters(p, lat, lng);
        String distance = m == null ? "" : m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
        return row("id", str(p.get("id")), "pointname", str(p.get("pointname")), "avatar", str(p.get("avatar")),
                "address", str(p.get("address")) + str(p.get("addressinfo")), "distance", distance);
    }

    /** Great-circle distance from the given place to the branch; null when the place is unknown ("", "0"). */
    static Double meters(Map<String, Object> p, String lat, String lng) {
        double la, ln;
        try {
            la = Double.parseDouble(lat);
            ln = Double.parseDouble(lng);
        } catch (NumberFormatException e) {
            return null;
        }
        if (p == null || la == 0 && ln == 0) return null;
        double pla = Math.toRadians(Double.parseDouble(str(p.get("lat")))), la1 = Math.toRadians(la);
        double dla = pla - la1, dln = Math.toRadians(Double.parseDouble(str(p.get("lng"))) - ln);
        double h = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la1) * Math.cos(pla) * Math.pow(Math.sin(dln / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The page asked for ("page", from 1) of PAGE_SIZE rows. */
    static <T> List<T> page(Req r, List<T> all) {
        int from = Math.min(all.size(), (r.page() - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    // ---- login ----

    private static Object login(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String password = r.need("password", "请输入密码");
        Map<String, Object> u = r.server.db.first("user", "mobile", mobile);
        if (u == null || !password.equals(str(u.get("password")))) throw new Fail("手机号或密码错误");
        return session(u);
    }

    /** Logs in by SMS code; an unknown mobile is registered as a new user. */
    private static Object mobilelogin(Req r) {
        String mobile = mobile(r);
        checkCode(r, mobile, "mobilelogin");
        Map<String, Object> u = r.server.db.first("user", "mobile", mobile);
        if (u == null) u = newUser(r.server.db, mobile, "用户" + mobile.substring(7), "");
        return session(u);
    }

    /** Finds the user of that WeChat account (unionid, else openid) or creates one; is_bindmobile tells whether a phone is bound. */
    private static Object wechatLogin(Req r) {
        String openid = r.need("openid", "微信授权失败");
        Map<String, Object> u = wechatUser(r);
        if (u == null) {
            u = newUser(r.server.db, "", r.field("username").isEmpty() ? "微信用户" : r.field("username"), r.field("avatar"));
            u.put("openid", openid);
            u.put("unionid", r.field("unionid"));
        }
        return session(u);
    }

    private static Object sendSms(Req r) {
        String mobile = mobile(r);
        String event = r.field("event");
        boolean registered = r.server.db.first("user", "mobile", mobile) != null;
        if ("resetpwd".equals(event) && !registered) throw new Fail("该手机号未注册");
        if ("changemobile".equals(event) && registered) throw new Fail("该手机号已被注册");
        r.server.db.sms(mobile, event, String.valueOf(100000 + RANDOM.nextInt(900000)));
        return null;
    }

    /**
     * Binds a phone to the (WeChat) account of the token. When the phone already has an account without WeChat,
     * the WeChat login moves to that account and the phone-less one goes.
     */
    private static Object bindMobile(Req r) {
        Map<String, Object> u = r.user();
        String mobile = mobile(r);
        r.need("code", "请输入验证码");
        if (!str(u.get("mobile")).isEmpty() && !mobile.equals(u.get("mobile"))) throw new Fail("该账号已绑定手机号");
        Map<String, Object> owner = r.server.db.first("user", "mobile", mobile);
        if (owner != null && owner != u && !str(owner.get("openid")).isEmpty()) throw new Fail("该手机号已绑定其他微信");
        checkCode(r, mobile, "bindmobile");
        if (owner != null && owner != u) {
            owner.put("openid", u.get("openid"));
            owner.put("unionid", u.get("unionid"));
            r.server.db.rows("user").remove(u);
            u = owner;
        }
        u.put("mobile", mobile);
        return session(u);
    }

    /** Sets a new login password by SMS code ("resetpwd") and logs in. */
    private static Object forgotPassword(Req r) {
        String mobile = mobile(r);
        String password = loginPassword(r);
        Map<String, Object> u = r.server.db.first("user", "mobile", mobile);
        if (u == null) throw new Fail("该手机号未注册");
        checkCode(r, mobile, "resetpwd");
        u.put("password", password);
        return session(u);
    }

    /** Fresh tokens for the account's roles, as LoginActivityBean reads them (a manager's token is its token_manage). */
    static Map<String, Object> session(Map<String, Object> u) {
        String type = str(u.get("type"));
        Map<String, Object> d = row("type", type, "token", "", "token_manage", "", "user_id", str(u.get("id")),
                "is_bindmobile", str(u.get("mobile")).isEmpty() ? "0" : "1");
        if (!"2".equals(type)) {
            u.put("token", newToken());
            d.put("token", u.get("token"));
        }
        if (!"1".equals(type)) {
            u.put("token_manage", newToken());
            d.put("token_manage", u.get("token_manage"));
            if ("2".equals(type)) d.put("token", u.get("token_manage"));
        }
        return d;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Map<String, Object> newUser(Db db, String mobile, String username, String avatar) {
        return db.insert("user", row("type", "1", "mobile", mobile, "password", "", "pay_password", "",
                "username", username, "avatar", avatar, "openid", "", "unionid", "", "money", "0.00", "score", "0",
                "growthvalue", "0", "total_money", "0.00", "manager_id", "", "regid", "", "token", "", "token_manage", "",
                "createtime", Db.now()));
    }

    /** The user of the WeChat account sent (by unionid, else openid), or null. */
    private static Map<String, Object> wechatUser(Req r) {
        Map<String, Object> u = r.field("unionid").isEmpty() ? null : r.server.db.first("user", "unionid", r.field("unionid"));
        return u != null ? u : r.server.db.first("user", "openid", r.need("openid", "微信授权失败"));
    }

    /** The "mobile" field, refused when empty or not a mainland mobile number. */
    private static String mobile(Req r) {
        String m = r.need("mobile", "请输入手机号");
        if (!m.matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        return m;
    }

    private static void checkCode(Req r, String mobile, String event) {
        if (!r.server.db.checkSms(mobile, event, r.need("code", "请输入验证码"))) throw new Fail("验证码错误");
    }

    private static String loginPassword(Req r) {
        String p = r.need("password", "请输入密码");
        if (p.length() < 6 || p.length() > 20) throw new Fail("登录密码为6~20位");
        if (!p.equals(r.field("repassword"))) throw new Fail("两次密码输入不一致");
        return p;
    }

    // ---- account ----

    private static Object checkUpdate(Req r) {
        Map<String, Object> set = r.server.db.rows("setting").get(0);
        int version;
        try {
            version = Integer.parseInt(r.need("version", "版本号错误"));
        } catch (NumberFormatException e) {
            throw new Fail("版本号错误");
        }
        int update = version < Integer.parseInt(str(set.get("latest_version"))) ? 1 : 0;
        return row("downloadurl", str(set.get("downloadurl")), "content", str(set.get("update_content")),
                "enforce", update == 1 ? Integer.parseInt(str(set.get("enforce"))) : 0, "is_update", update);
    }

    /** The grade row of the user's growth value (the highest threshold reached). */
    static Map<String, Object> grade(Db db, Map<String, Object> u) {
        int growth = Db.dec(u.get("growthvalue")).intValue();
        Map<String, Object> g = db.rows("grade").get(0);
        for (Map<String, Object> row : db.rows("grade")) {
            if (growth >= Db.dec(row.get("growthvalue")).intValue()) g = row;
        }
        return g;
    }

    /** The profile with grade, next threshold ("" at the top grade), branch ownership and grade rewards with their claim state. */
    private static Object personaldata(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Map<String, Object> g = grade(db, u);
        List<Map<String, Object>> grades = db.rows("grade");
        int i = grades.indexOf(g);
        int growth = Db.dec(u.get("growthvalue")).intValue();
        List<Map<String, Object>> rewards = new ArrayList<>();
        for (Map<String, Object> w : db.rows("grade_reward")) {
            Map<String, Object> one = new LinkedHashMap<>(w);
            boolean got = false;
            for (Map<String, Object> log : db.where("grade_reward_log", "user_id", u.get("id"))) got |= str(log.get("reward_id")).equals(str(w.get("id")));
            one.put("get_status", got ? "2" : growth >= Db.dec(w.get("purchase_value")).intValue() ? "1" : "3");
            rewards.add(one);
        }
        return row("avatar", str(u.get("avatar")), "username", str(u.get("username")), "mobile", str(u.get("mobile")),
                "grade_id", str(g.get("id")), "grade_image", str(g.get("grade_image")), "grade_color", str(g.get("grade_color")),
                "growthvalue", String.valueOf(growth),
                "next_growthvalue", i + 1 < grades.size() ? str(grades.get(i + 1).get("growthvalue")) : "",
                "is_have_point", db.first("point", "user_id", u.get("id")) != null ? "1" : "0",
                "is_bindwechat", str(u.get("openid")).isEmpty() ? "0" : "1",
                "introduction_interests", str(db.rows("setting").get(0).get("introduction_interests")),
                "total_consumption", rewards);
    }

    /** Changes name and avatar (the phone changes only through changeMobile). */
    private static Object editPersonaldata(Req r) {
        Map<String, Object> u = r.user();
        String name = r.need("username", "请输入昵称");
        if (name.length() > 20) throw new Fail("昵称不能超过20个字");
        u.put("username", name);
        if (!r.field("avatar").isEmpty()) u.put("avatar", r.field("avatar"));
        return null;
    }

    /** New login password by an SMS code ("notice") sent to the account's own phone. */
    private static Object changeLoginPassword(Req r) {
        Map<String, Object> u = r.user();
        String mobile = mobile(r);
        if (!mobile.equals(str(u.get("mobile")))) throw new Fail("手机号与当前账号不符");
        String password = loginPassword(r);
        checkCode(r, mobile, "notice");
        u.put("password", password);
        return null;
    }

    /** Sets the pay password, which is also the exchange password ("password", "repassword": 6 digits) by an SMS code ("notice") sent to the account's own phone. */
    private static Object setPassword(Req r, String field) {
        Map<String, Object> u = r.user();
        String mobile = mobile(r);
        if (!mobile.equals(str(u.get("mobile")))) throw new Fail("手机号与当前账号不符");
        String p = r.need("password", "请输入密码");
        if (!p.matches("\\d{6}")) throw new Fail("请输入6位数字密码");
        if (!p.equals(r.field("repassword"))) throw new Fail("两次密码输入不一致");
        checkCode(r, mobile, "notice");
        u.put(field, p);
        return null;
    }

    /** Moves the account to a new phone, by an SMS code ("changemobile") sent to that phone. */
    private static Object changeMobile(Req r) {
        Map<String, Object> u = r.user();
        String mobile = mobile(r);
        if (mobile.equals(str(u.get("mobile")))) throw new Fail("新手机号与原手机号相同");
        if (r.server.db.first("user", "mobile", mobile) != null) throw new Fail("该手机号已被注册");
        checkCode(r, mobile, "changemobile");
        u.put("mobile", mobile);
        return null;
    }

    private static Object bindWechat(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> other = wechatUser(r);
        if (other != null && other != u) throw new Fail("该微信已绑定其他账号");
        u.put("openid", r.field("openid"));
        u.put("unionid", r.field("unionid"));
        return null;
    }

    /** Removes the account (and so its sessions); a merchant who owns a branch is refused. */
    private static Object closeAccount(Req r) {
        Map<String, Object> u = r.user();
        if (r.server.db.first("point", "user_id", u.get("id")) != null) throw new Fail("该账号绑定了自提点，请联系平台处理后再注销");
        r.server.db.rows("user").remove(u);
        return null;
    }

    private static Object shipperlist(Req r) {
        List<Map<String, Object>> mine = r.server.db.where("shipper", "user_id", r.user().get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Map<String, Object> s = mine.get(i);
            out.add(row("id", str(s.get("id")), "username", str(s.get("username")), "mobile", str(s.get("mobile"))));
        }
        return page(r, out);
    }

    /** The user's shipper of "shipper_id". */
    private static Map<String, Object> shipper(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> s = r.server.db.get("shipper", r.field("shipper_id"), "提货人不存在");
        if (!str(s.get("user_id")).equals(str(u.get("id")))) throw new Fail("提货人不存在");
        return s;
    }

    /** A comma-joined seed value as a list. */
    static List<String> list(Object joined) {
        return str(joined).isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(str(joined).split(",")));
    }
}
