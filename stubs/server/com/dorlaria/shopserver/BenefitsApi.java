/*
 * Part of the shop-server stand-in: points and benefits endpoints - the points mall (goods, details, redeeming with
 * the pay password), daily sign-in and its streak rewards, the points logs, claiming rewards (VIP grade rewards,
 * sign-in streak rewards, invitation rewards, weekly recharge rewards: points, coupons, or goods picked up as an
 * order), coupons, collections, recharge offers, records and weekly goals, the balance and growth logs, the ranking
 * and invitations.
 *
 * Its seed tables (the others are described at the top of Db.java; recharge rows also hold goods_id, the goods given
 * each week a goal is reached, whose name is the offer's gift; setting also holds invite_content, the invitation's rules):
 * - score_log (points log): id, user_id, type ("1" sign-in, "2" sign-in streak reward, "3" redeemed in the points
 *   mall), score, remark, createtime.
 * - sign_log: id, user_id, signdate ("yyyy-MM-dd"), days (the streak that day), score, createtime.
 *   sign_award_log: id, user_id, award_id (sign_award), createtime.
 * - money_log (balance log): id, user_id, memo, money (signed, "+100.00" / "-29.90"), createtime.
 * - growth_log: id, user_id, type ("1" gained, "2" lost), growth_value, remark, createtime.
 * - user_recharge_log: id, user_id, recharge_id, order_num, money, pay_type, pay_status ("1" unpaid, "2" paid),
 *   paytime, createtime. Week n of a paid recharge runs 7 days from paytime + 7(n-1) days; it is reached when the
 *   user's paid orders of that week number reach_order_count and add up to reach_total_money.
 *   recharge_week_log (weekly rewards claimed): id, user_id, recharge_log_id, weeknum, gettime.
 * - invite: id, user_id (the inviter), invitee_id, type (reward: "2" goods, "3" coupon), goods_id, coupon_id,
 *   getname (the reward's name), gettime ("" until claimed; claimable once the invitee has a paid order), createtime.
 */
package com.dorlaria.shopserver;

import com.dorlaria.shopserver.ShopServer.Fail;
import com.dorlaria.shopserver.ShopServer.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.dorlaria.shopserver.AccountApi.list;
import static com.dorlaria.shopserver.AccountApi.page;
import static com.dorlaria.shopserver.Db.dec;
import static com.dorlaria.shopserver.Db.money;
import static com.dorlaria.shopserver.Db.row;
import static com.dorlaria.shopserver.Db.str;

class BenefitsApi {
    /** The WeChat app and mini program that would take a payment, as the shopping endpoints answer them (ShopApi). */
    private static final String WX_APPID = "YOUR_WECHAT_APP_ID", WX_MINI_PROGRAM = "gh_shop_pay";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] DAYS = {"firstday", "secondday", "thirdday", "fourday", "fifthday", "sixthday", "seventhday"};

    static void register(ShopServer s) {
        s.route("/score/pointList", "", r -> row("list", page(r, scoreGoods(r.server.db))));
        s.route("/score/scorelist", "", r -> page(r, scoreLog(r, false)));
        s.route("/score/pointgoodsinfo", "", BenefitsApi::pointgoodsinfo);
        s.route("/Score/confirmOrder", "", BenefitsApi::scoreConfirmOrder);
        s.route("/Score/usersocre", "", r -> row("score", str(r.user().get("score"))));
        s.route("/Score/submitorder", "兑换成功", BenefitsApi::scoreSubmitorder);
        s.route("/Mycenter/sign", "", BenefitsApi::sign);
        s.route("/Mycenter/tosign", "签到成功", BenefitsApi::tosign);
        s.route("/Mycenter/scorelist", "", r -> page(r, scoreLog(r, true)));
        s.route("/Mycenter/getscore", "领取成功", BenefitsApi::getscore);
        s.route("/Mycenter/getcoupon", "领取成功", BenefitsApi::getcoupon);
        s.route("/Mycenter/confirmOrder", "", BenefitsApi::awardConfirmOrder);
        s.route("/Mycenter/getgoods", "领取成功", BenefitsApi::getgoods);
        s.route("/Mycenter/couponlist", "", BenefitsApi::couponlist);
        s.route("/Mycenter/myCollectGoods", "", BenefitsApi::myCollectGoods);
        s.route("/Mycenter/myCollectPoint", "", BenefitsApi::myCollectPoint);
        s.route("/Mycenter/recharge", "", BenefitsApi::recharge);
        s.route("/Mycenter/torecharge", "", BenefitsApi::torecharge);
        s.route("/Mycenter/rechargelog", "", BenefitsApi::rechargelog);
        s.route("/Mycenter/rechargeloginfo", "", BenefitsApi::rechargeloginfo);
        s.route("/Mycenter/moneyLog", "", r -> row("data", page(r, log(r, "money_log", "memo", "money"))));
        s.route("/Mycenter/growthValueLog", "", r -> row("list", page(r, log(r, "growth_log", "remark", "type", "growth_value"))));
        s.route("/Mycenter/ranklist", "", BenefitsApi::ranklist);
        s.route("/Mycenter/invite", "", BenefitsApi::invite);
        s.route("/Mycenter/invitelist", "", BenefitsApi::invitelist);
    }

    // ---- points mall ----

    private static List<Map<String, Object>> scoreGoods(Db db) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : db.rows("score_goods")) {
            out.add(row("id", str(g.get("id")), "title", str(g.get("title")), "cover_image", str(g.get("cover_image")),
                    "score", str(g.get("score")), "sale_count", str(g.get("sale_count"))));
        }
        return out;
    }

    private static Object pointgoodsinfo(Req r) {
        Map<String, Object> g = r.server.db.get("score_goods", r.field("goods_id"), "商品不存在");
        return row("goods_images", list(g.get("goods_images")), "title", str(g.get("title")), "score", str(g.get("score")),
                "sale_count", str(g.get("sale_count")), "content", str(g.get("content")));
    }

    private static Object scoreConfirmOrder(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> g = r.server.db.get("score_goods", r.field("goods_id"), "商品不存在");
        return row("shipperinfo", shipperinfo(r, u, false), "pointinfo", pointinfo(r.server.db.first("point", "id", r.field("point_id"))),
                "goodsinfo", row("title", str(g.get("title")), "cover_image", str(g.get("cover_image")), "score", str(g.get("score"))));
    }

    /** Redeems one points goods with the pay password: points and stock go down, an order of style 2 is made. */
    private static Object scoreSubmitorder(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Map<String, Object> g = db.get("score_goods", r.field("goods_id"), "商品不存在");
        Map<String, Object> point = db.get("point", r.field("point_id"), "请选择自提点");
        Map<String, Object> shipper = shipper(r, u);
        String pickuptime = r.need("pickuptime", "请选择自提时间");
        if (str(u.get("pay_password")).isEmpty()) throw new Fail("请先设置支付密码");
        if (!r.field("password").equals(str(u.get("pay_password")))) throw new Fail("兑换密码错误");
        int score = Integer.parseInt(str(g.get("score")));
        int stock = Integer.parseInt(str(g.get("inventory")));
        if (stock < 1) throw new Fail("商品库存不足");
        int have = dec(u.get("score")).intValue();
        if (have < score) throw new Fail("积分不足");
        u.put("score", String.valueOf(have - score));
        g.put("inventory", String.valueOf(stock - 1));
        g.put("sale_count", String.valueOf(Integer.parseInt(str(g.get("sale_count"))) + 1));
        addScoreLog(db, u, "3", score, "兑换" + str(g.get("title")));
        order(db, u, point, shipper, "2", String.valueOf(score), g, pickuptime, r.field("remark"));
        return null;
    }

    // ---- sign-in ----

    /** The page: today's state, the streak, the seven days of this week of the streak and the streak rewards. */
    private static Object sign(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Map<String, Object> set = db.rows("setting").get(0);
        int days = streak(db, u);
        boolean today = signedToday(db, u);
        int shown = days % 7 == 0 && days > 0 && today ? 7 : days % 7;
        List<Map<String, Object>> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(row("is_sign", i < shown ? "1" : "0", DAYS[i] + "_sign_can_getscore", String.valueOf(signScore(set, days - shown + i + 1))));
        }
        List<Map<String, Object>> awards = new ArrayList<>();
        for (Map<String, Object> a : db.rows("sign_award")) {
            String status = claimed(db, "sign_award_log", "award_id", u, a) ? "2" : days >= Integer.parseInt(str(a.get("days"))) ? "1" : "3";
            awards.add(row("id", str(a.get("id")), "days", str(a.get("days")), "type", str(a.get("type")), "score", str(a.get("score")),
                    "coupon_price", str(a.get("coupon_price")), "title", str(a.get("title")), "get_status", status));
        }
        return row("threeday_extra_score", str(set.get("threeday_extra_score")), "sevenday_extra_score", str(set.get("sevenday_extra_score")),
                "sign_award", awards,
                "userinfo", row("avatar", str(u.get("avatar")), "score", String.valueOf(signScore(set, days + 1)),
                        "totalscore", str(u.get("score")), "laixuday", String.valueOf(days)),
                "signdate", week, "today_is_sign", today ? "1" : "0");
    }

    /** Signs in for today (once a day): the streak goes on from yesterday or starts again, its day's points are added. */
    private static Object tosign(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        if (signedToday(db, u)) throw new Fail("今天已经签到过了，明天再来吧");
        int days = streak(db, u) + 1;
        int score = signScore(db.rows("setting").get(0), days);
        db.insert("sign_log", row("user_id", str(u.get("id")), "signdate", LocalDate.now().toString(), "days", String.valueOf(days),
                "score", String.valueOf(score), "createtime", Db.now()));
        u.put("score", String.valueOf(dec(u.get("score")).intValue() + score));
        addScoreLog(db, u, "1", score, "连续签到第" + days + "天");
        return null;
    }

    /** Points of the n-th day of a streak: the day's score of its week (setting.sign_scores), plus the extra on days 3 and 7. */
    private static int signScore(Map<String, Object> set, int n) {
        List<String> scores = list(set.get("sign_scores"));
        int day = (n - 1) % 7 + 1;
        int score = Integer.parseInt(scores.get(day - 1).trim());
        if (day == 3) score += dec(set.get("threeday_extra_score")).intValue();
        if (day == 7) score += dec(set.get("sevenday_extra_score")).intValue();
        return score;
    }

    private static Map<String, Object> lastSign(Db db, Map<String, Object> u) {
        Map<String, Object> last = null;
        for (Map<String, Object> s : db.where("sign_log", "user_id", u.get("id"))) {
            if (last == null || str(s.get("signdate")).compareTo(str(last.get("signdate"))) > 0) last = s;
        }
        return last;
    }

    private static boolean signedToday(Db db, Map<String, Object> u) {
        Map<String, Object> last = lastSign(db, u);
        return last != null && LocalDate.now().toString().equals(str(last.get("signdate")));
    }

    /** Days signed in a row up to today or yesterday (0 when the streak is broken). */
    private static int streak(Db db, Map<String, Object> u) {
        Map<String, Object> last = lastSign(db, u);
        if (last == null || LocalDate.parse(str(last.get("signdate"))).isBefore(LocalDate.now().minusDays(1))) return 0;
        return Integer.parseInt(str(last.get("days")));
    }

    /** The user's points log, latest first (only sign-in's types "1" and "2" when signIn), dated start_time..end_time when both are sent. */
    private static List<Map<String, Object>> scoreLog(Req r, boolean signIn) {
        Map<String, Object> u = r.user();
        String from = r.field("start_time"), to = r.field("end_time");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : newest(r.server.db.where("score_log", "user_id", u.get("id")))) {
            String day = str(l.get("createtime")).substring(0, 10);
            if (signIn && !"1".equals(l.get("type")) && !"2".equals(l.get("type"))) continue;
            if (!from.isEmpty() && !to.isEmpty() && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) continue;
            out.add(row("type", str(l.get("type")), "score", str(l.get("score")), "remark", str(l.get("remark")), "createtime", str(l.get("createtime"))));
        }
        return out;
    }

    private static void addScoreLog(Db db, Map<String, Object> u, String type, int score, String remark) {
        db.insert("score_log", row("user_id", str(u.get("id")), "type", type, "score", String.valueOf(score), "remark", remark, "createtime", Db.now()));
    }

    // ---- rewards ----

    /**
     * A reward the user claims, checked claimable: type "1" a sign-in streak reward (sign_award id), "2" an invitation
     * (invite id), "3" a VIP grade reward (grade_reward id), "4" a week of a recharge (user_recharge_log id, weeknum).
     * kind: "1" points, "2" goods, "3" coupon.
     */
    private static final class Claim {
        String kind, score, goodsId, couponId;
        Runnable done;
    }

    private static Claim claim(Req r, Map<String, Object> u, String type, String id) {
        Db db = r.server.db;
        Claim c = new Claim();
        boolean got, reached;
        Map<String, Object> w;
        switch (type) {
            case "1":
                w = db.get("sign_award", id, "奖励不存在");
                got = claimed(db, "sign_award_log", "award_id", u, w);
                reached = streak(db, u) >= Integer.parseInt(str(w.get("days")));
                c.done = () -> db.insert("sign_award_log", row("user_id", str(u.get("id")), "award_id", id, "createtime", Db.now()));
                break;
            case "2":
                Map<String, Object> inv = db.get("invite", id, "奖励不存在");
                if (!str(inv.get("user_id")).equals(str(u.get("id")))) throw new Fail("奖励不存在");
                got = !str(inv.get("gettime")).isEmpty();
                reached = !paidOrders(db, str(inv.get("invitee_id"))).isEmpty();
                c.done = () -> inv.put("gettime", Db.now());
                w = inv;
                break;
            case "3":
                w = db.get("grade_reward", id, "奖励不存在");
                got = claimed(db, "grade_reward_log", "reward_id", u, w);
                reached = dec(u.get("growthvalue")).compareTo(dec(w.get("purchase_value"))) >= 0;
                c.done = () -> db.insert("grade_reward_log", row("user_id", str(u.get("id")), "reward_id", id, "createtime", Db.now()));
                break;
            case "4":
                Map<String, Object> log = rechargeLog(r, u, id);
                Map<String, Object> offer = db.get("recharge", log.get("recharge_id"), "充值活动不存在");
                int weeknum;
                try {
                    weeknum = Integer.parseInt(r.field("weeknum"));
                } catch (NumberFormatException e) {
                    throw new Fail("奖励不存在");
                }
                if (weeknum < 1 || weeknum > Integer.parseInt(str(offer.get("howmuch_week")))) throw new Fail("奖励不存在");
                Map<String, Object> week = week(db, u, log, offer, weeknum);
                got = "2".equals(week.get("get_status"));
                reached = "1".equals(week.get("is_reach"));
                w = row("type", "2", "goods_id", offer.get("goods_id"));
                c.done = () -> db.insert("recharge_week_log", row("user_id", str(u.get("id")), "recharge_log_id", id,
                        "weeknum", String.valueOf(weeknum), "gettime", Db.now()));
                break;
            default:
                throw new Fail("奖励不存在");
        }
        if (got) throw new Fail("该奖励已领取");
        if (!reached) throw new Fail("条件未达标");
        c.kind = str(w.get("type"));
        c.score = str(w.get("score"));
        c.goodsId = str(w.get("goods_id"));
        c.couponId = str(w.get("coupon_id"));
        return c;
    }

    private static boolean claimed(Db db, String logTable, String key, Map<String, Object> u, Map<String, Object> reward) {
        for (Map<String, Object> l : db.where(logTable, "user_id", u.get("id"))) {
            if (str(l.get(key)).equals(str(reward.get("id")))) return true;
        }
        return false;
    }

    /** Claims a points reward of a sign-in streak ("score_id"). */
    private static Object getscore(Req r) {
        Map<String, Object> u = r.user();
        Claim c = claim(r, u, "1", r.field("score_id"));
        if (!"1".equals(c.kind)) throw new Fail("奖励不存在");
        int score = Integer.parseInt(c.score);
        u.put("score", String.valueOf(dec(u.get("score")).intValue() + score));
        addScoreLog(r.server.db, u, "2", score, "连续签到奖励");
        c.done.run();
        return null;
    }

    /** Claims a coupon reward ("coupon_id" is the reward's id, "type" its kind of claim): the coupon is the user's from today. */
    private static Object getcoupon(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Claim c = claim(r, u, r.field("type"), r.field("coupon_id"));
        if (!"3".equals(c.kind)) throw new Fail("奖励不存在");
        Map<String, Object> coupon = db.get("coupon", c.couponId, "优惠券不存在");
        LocalDate today = LocalDate.now();
        db.insert("user_coupon", row("user_id", str(u.get("id")), "coupon_id", str(coupon.get("id")),
                "coupon_price", str(coupon.get("coupon_price")), "coupon_doorsill", str(coupon.get("coupon_doorsill")),
                "use_begin_time", today.toString(), "use_end_time", today.plusDays(Integer.parseInt(str(coupon.get("days")))).toString(),
                "status", "1", "usetime", "", "createtime", Db.now()));
        c.done.run();
        return null;
    }

    /** The confirm page of a goods reward ("goods_id" is the reward's id): the goods, the pick-up point and person. */
    private static Object awardConfirmOrder(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Map<String, Object> g = awardGoods(db, claim(r, u, r.field("type"), r.field("goods_id")));
        Map<String, Object> point = db.first("point", "id", r.field("point_id"));
        Map<String, Object> pi = pointinfo(point);
        LocalDate today = LocalDate.now();
        String start = point == null ? "" : " " + str(point.get("starttime"));
        pi.put("tomorrow_selflift", point == null ? "" : today.plusDays(1).format(DateTimeFormatter.ofPattern("MM月dd日")) + start);
        pi.put("aftertomorrow_selflift", point == null ? "" : today.plusDays(2).format(DateTimeFormatter.ofPattern("MM月dd日")) + start);
        Map<String, Object> line = row("title", str(g.get("title")), "cover_image", str(g.get("cover_image")), "goods_sku_name", "",
                "now_price", str(g.get("now_price")), "num", "1");
        return row("general_goods", Collections.singletonList(line), "book_goods", new ArrayList<>(), "pointinfo", pi,
                "shipperinfo", shipperinfo(r, u, true));
    }

    /** Claims a goods reward: one of the goods leaves stock as an order of style 3 to pick up at the point chosen. */
    private static Object getgoods(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Claim c = claim(r, u, r.field("type"), r.field("goods_id"));
        Map<String, Object> g = awardGoods(db, c);
        Map<String, Object> point = db.get("point", r.field("point_id"), "请选择自提点");
        Map<String, Object> shipper = shipper(r, u);
        String pickuptime = r.need("pickuptime", "请选择自提时间");
        int stock = Integer.parseInt(str(g.get("inventory")));
        if (stock < 1) throw new Fail("奖品库存不足");
        g.put("inventory", String.valueOf(stock - 1));
        order(db, u, point, shipper, "3", "0.00", g, pickuptime, r.field("remark"));
        c.done.run();
        return null;
    }

    private static Map<String, Object> awardGoods(Db db, Claim c) {
        if (!"2".equals(c.kind)) throw new Fail("奖励不存在");
        return db.get("goods", c.goodsId, "奖品不存在");
    }

    // ---- coupons and collections ----

    /** type "1": usable coupons; "2": used ones (status "1", with usetime) and expired ones (status "2"). */
    private static Object couponlist(Req r) {
        Map<String, Object> u = r.user();
        String today = LocalDate.now().toString();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : newest(r.server.db.where("user_coupon", "user_id", u.get("id")))) {
            String status = str(c.get("status"));
            boolean expired = "3".equals(status) || "1".equals(status) && str(c.get("use_end_time")).compareTo(today) < 0;
            String shown;
            if ("1".equals(r.field("type"))) {
                if (!"1".equals(status) || expired) continue;
                shown = "1";
            } else {
                if ("2".equals(status)) shown = "1";
                else if (expired) shown = "2";
                else continue;
            }
            out.add(row("id", str(c.get("id")), "coupon_price", str(c.get("coupon_price")), "coupon_doorsill", str(c.get("coupon_doorsill")),
                    "use_begin_time", str(c.get("use_begin_time")), "use_end_time", str(c.get("use_end_time")), "status", shown,
                    "usetime", str(c.get("usetime"))));
        }
        return page(r, out);
    }

    /** The goods of the branch "point_id" the user collected (collect type "2"), latest first. */
    private static Object myCollectGoods(Req r) {
        Db db = r.server.db;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : newest(collected(r, "2"))) {
            Map<String, Object> g = db.first("goods", "id", c.get("collect_id"));
            if (g == null || !str(g.get("point_id")).equals(r.field("point_id"))) continue;
            out.add(row("id", str(g.get("id")), "title", str(g.get("title")), "cover_image", str(g.get("cover_image")), "type", str(g.get("type")),
                    "now_price", str(g.get("now_price")), "sale_count", str(g.get("sale_count")), "inventory", str(g.get("inventory")),
                    "is_discount", str(g.get("is_discount")), "discount", str(g.get("discount"))));
        }
        return page(r, out);
    }

    /** The branches the user collected (collect type "1"), latest first, with their distance from lat/lng. */
    private static Object myCollectPoint(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : newest(collected(r, "1"))) {
            Map<String, Object> p = r.server.db.first("point", "id", c.get("collect_id"));
            if (p != null) out.add(AccountApi.point(p, r.field("lat"), r.field("lng")));
        }
        return page(r, out);
    }

    private static List<Map<String, Object>> collected(Req r, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : r.server.db.where("collect", "user_id", r.user().get("id"))) {
            if (type.equals(str(c.get("type")))) out.add(c);
        }
        return out;
    }

    // ---- recharge ----

    /** The offers; one the user has paid shows its latest recharge with the weeks' goals (is_recharge "1"). */
    private static Object recharge(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : db.rows("recharge")) {
            Map<String, Object> one = offer(o);
            one.put("chargerule", str(o.get("chargerule")));
            one.put("total_value", money(dec(o.get("money"))));
            Map<String, Object> log = null;
            for (Map<String, Object> l : db.where("user_recharge_log", "user_id", u.get("id"))) {
                if ("2".equals(l.get("pay_status")) && str(l.get("recharge_id")).equals(str(o.get("id")))) log = l;
            }
            List<Map<String, Object>> weeks = log == null ? new ArrayList<>() : weeks(db, u, log, o);
            Map<String, Object> now = weeks.isEmpty() ? null : weeks.get(0);
            for (Map<String, Object> w : weeks) {
                if (!"2".equals(w.get("is_reach"))) now = w;
            }
            one.put("is_recharge", log == null ? "0" : "1");
            one.put("user_recharge_logid", log == null ? "" : str(log.get("id")));
            one.put("createtime", log == null ? "" : str(log.get("paytime")));
            one.put("which_week", now == null ? "" : str(now.get("weeknum")));
            one.put("week_totalmoney", now == null ? "0.00" : str(now.get("order_totalmoney")));
            one.put("is_reach", now == null ? "0" : str(now.get("is_reach")));
            one.put("get_status", now == null ? "3" : str(now.get("get_status")));
            one.put("weekarr", weeks);
            out.add(one);
        }
        return page(r, out);
    }

    /** Starts paying an offer: an unpaid recharge and the pay data; WeChat and Alipay reach no wallet here, so it stays unpaid. */
    private static Object torecharge(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Map<String, Object> o = db.get("recharge", r.field("recharge_id"), "充值活动不存在");
        String payType = r.field("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) throw new Fail("请选择支付方式");
        String orderNum = "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + u.get("id") + (db.rows("user_recharge_log").size() + 1);
        db.insert("user_recharge_log", row("user_id", str(u.get("id")), "recharge_id", str(o.get("id")), "order_num", orderNum,
                "money", str(o.get("money")), "pay_type", payType, "pay_status", "1", "paytime", "", "createtime", Db.now()));
        if ("1".equals(payType)) {
            return row("order_num", orderNum, "wx_appid", WX_APPID, "xcx_ysid", WX_MINI_PROGRAM, "pay_data", "pages/pay/pay?order_num=" + orderNum);
        }
        return row("order_num", orderNum, "pay_data", r.server.baseUrl() + "/Index/ispay?order_num=" + orderNum);
    }

    /** The user's paid recharges, latest first. */
    private static Object rechargelog(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : newest(db.where("user_recharge_log", "user_id", u.get("id")))) {
            if (!"2".equals(l.get("pay_status"))) continue;
            Map<String, Object> one = offer(db.get("recharge", l.get("recharge_id"), "充值活动不存在"));
            one.put("id", str(l.get("id")));
            one.put("money", str(l.get("money")));
            one.put("createtime", str(l.get("paytime")));
            out.add(one);
        }
        return page(r, out);
    }

    /** One paid recharge ("rechargelog") with each week's goal. */
    private static Object rechargeloginfo(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Map<String, Object> log = rechargeLog(r, u, r.field("rechargelog"));
        Map<String, Object> o = db.get("recharge", log.get("recharge_id"), "充值活动不存在");
        Map<String, Object> one = offer(o);
        one.put("id", str(log.get("id")));
        one.put("money", str(log.get("money")));
        one.put("createtime", str(log.get("paytime")));
        one.put("weekarr", weeks(db, u, log, o));
        return one;
    }

    private static Map<String, Object> rechargeLog(Req r, Map<String, Object> u, String id) {
        Map<String, Object> log = r.server.db.get("user_recharge_log", id, "充值记录不存在");
        if (!str(log.get("user_id")).equals(str(u.get("id"))) || !"2".equals(log.get("pay_status"))) throw new Fail("充值记录不存在");
        return log;
    }

    private static Map<String, Object> offer(Map<String, Object> o) {
        return row("id", str(o.get("id")), "money", str(o.get("money")), "gift", str(o.get("gift")), "gift_image", str(o.get("gift_image")),
                "howmuch_week", str(o.get("howmuch_week")), "reach_order_count", str(o.get("reach_order_count")),
                "reach_total_money", str(o.get("reach_total_money")), "createtime", "");
    }

    private static List<Map<String, Object>> weeks(Db db, Map<String, Object> u, Map<String, Object> log, Map<String, Object> offer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int n = 1; n <= Integer.parseInt(str(offer.get("howmuch_week"))); n++) out.add(week(db, u, log, offer, n));
        return out;
    }

    /** Week n of a paid recharge: its paid orders against the goal ("2" not yet begun), and its reward's claim. */
    private static Map<String, Object> week(Db db, Map<String, Object> u, Map<String, Object> log, Map<String, Object> offer, int n) {
        LocalDateTime start = LocalDateTime.parse(str(log.get("paytime")), TIME).plusDays(7L * (n - 1));
        LocalDateTime end = start.plusDays(7);
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> o : paidOrders(db, str(u.get("id")))) {
            LocalDateTime t = LocalDateTime.parse(str(o.get("paytime")), TIME);
            if (!t.isBefore(start) && t.isBefore(end)) {
                count++;
                total = total.add(dec(o.get("total_money")));
            }
        }
        String reach = start.isAfter(LocalDateTime.now()) ? "2"
                : count >= Integer.parseInt(str(offer.get("reach_order_count"))) && total.compareTo(dec(offer.get("reach_total_money"))) >= 0 ? "1" : "0";
        String gettime = "";
        for (Map<String, Object> w : db.where("recharge_week_log", "recharge_log_id", log.get("id"))) {
            if (String.valueOf(n).equals(str(w.get("weeknum")))) gettime = str(w.get("gettime"));
        }
        return row("weeknum", String.valueOf(n), "eachweek_gift", str(offer.get("gift")), "order_totalmoney", money(total),
                "reach_total_money", str(offer.get("reach_total_money")), "reach_order_count", str(offer.get("reach_order_count")),
                "is_reach", reach, "get_status", !gettime.isEmpty() ? "2" : "1".equals(reach) ? "1" : "3", "gettime", gettime);
    }

    // ---- logs, ranking, invitations ----

    /** The user's rows of a log table, latest first, with createtime and the fields given. */
    private static List<Map<String, Object>> log(Req r, String table, String... fields) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : newest(r.server.db.where(table, "user_id", r.user().get("id")))) {
            Map<String, Object> one = row("createtime", str(l.get("createtime")));
            for (String f : fields) one.put(f, str(l.get(f)));
            out.add(one);
        }
        return out;
    }

    /** Shoppers by growth value, highest first, with their grades. */
    private static Object ranklist(Req r) {
        Db db = r.server.db;
        r.user();
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> u : db.rows("user")) {
            if (!"2".equals(str(u.get("type")))) users.add(u);
        }
        users.sort(Comparator.comparing((Map<String, Object> u) -> dec(u.get("growthvalue"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : users) {
            Map<String, Object> g = AccountApi.grade(db, u);
            out.add(row("username", str(u.get("username")), "avatar", str(u.get("avatar")), "grade_id", str(g.get("id")),
                    "grade_image", str(g.get("grade_image")), "grade_color", str(g.get("grade_color"))));
        }
        return page(r, out);
    }

    private static Object invite(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> set = r.server.db.rows("setting").get(0);
        String code = inviteCode(u);
        return row("invite_code", code, "invite_link", str(set.get("invite_link")) + "?code=" + code, "content", str(set.get("invite_content")));
    }

    /** A user's invitation code, made from the account id. */
    private static String inviteCode(Map<String, Object> u) {
        return String.format("SD%06d", Integer.parseInt(str(u.get("id"))));
    }

    /** type "1": the friends the user invited, with their rewards; "2": the friends those invited. Dated start_time..end_time when both are sent. */
    private static Object invitelist(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> i : db.where("invite", "user_id", u.get("id"))) {
            if ("1".equals(r.field("type"))) rows.add(i);
            else rows.addAll(db.where("invite", "user_id", i.get("invitee_id")));
        }
        String from = r.field("start_time"), to = r.field("end_time");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : newest(rows)) {
            String day = str(i.get("createtime")).substring(0, 10);
            if (!from.isEmpty() && !to.isEmpty() && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) continue;
            Map<String, Object> friend = db.first("user", "id", i.get("invitee_id"));
            Map<String, Object> superior = db.first("user", "id", i.get("user_id"));
            String status = !str(i.get("gettime")).isEmpty() ? "3" : paidOrders(db, str(i.get("invitee_id"))).isEmpty() ? "1" : "2";
            out.add(row("id", str(i.get("id")), "type", str(i.get("type")), "getstatus", status,
                    "avatar", friend == null ? "" : str(friend.get("avatar")), "username", friend == null ? "已注销用户" : str(friend.get("username")),
                    "createtime", str(i.get("createtime")), "getname", str(i.get("getname")),
                    "superiorsname", superior == null ? "" : str(superior.get("username"))));
        }
        return page(r, out);
    }

    // ---- shared ----

    /** The user's paid shopping orders (order style "1"; the order tables are the shopping endpoints'). */
    private static List<Map<String, Object>> paidOrders(Db db, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : db.where("order", "user_id", userId)) {
            if ("1".equals(o.get("style")) && "2".equals(o.get("pay_status"))) out.add(o);
        }
        return out;
    }

    /**
     * A paid order of one goods waiting for pick-up: style "2" redeemed with points (total in points, goods of
     * score_goods), "3" a goods reward. pickuptime comes as the pickers give it ("MM月dd日 HH:mm", the next such day).
     */
    private static void order(Db db, Map<String, Object> u, Map<String, Object> point, Map<String, Object> shipper, String style,
                              String total, Map<String, Object> goods, String pickuptime, String remark) {
        Matcher m = Pattern.compile("(\\d{1,2})月(\\d{1,2})日 (\\d{1,2}:\\d{2})").matcher(pickuptime);
        if (!m.matches()) throw new Fail("请选择自提时间");
        LocalDate today = LocalDate.now();
        LocalDate day = LocalDate.of(today.getYear(), Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
        if (day.isBefore(today)) day = day.plusYears(1);
        String now = Db.now();
        Map<String, Object> o = db.insert("order", row("order_num", "", "pay_num", "", "user_id", str(u.get("id")),
                "point_id", str(point.get("id")), "style", style, "type", "1", "pay_type", "", "pay_status", "2", "status", "1",
                "total_amount", total, "coupon_id", "", "coupon_amount", "0", "total_money", total, "shipper_id", str(shipper.get("id")),
                "shipper_username", str(shipper.get("username")), "shipper_mobile", str(shipper.get("mobile")),
                "pickuptime", day + " " + m.group(3), "paytime", now, "actual_pockuptime", "", "remark", remark, "pickup_code", "",
                "createtime", now));
        String num = now.replaceAll("\\D", "") + String.format("%05d", Integer.parseInt(str(o.get("id"))));
        o.put("order_num", num);
        o.put("pay_num", num);
        o.put("pickup_code", "pickup:" + o.get("id"));
        db.insert("order_son", row("order_id", str(o.get("id")), "goods_id", str(goods.get("id")), "goods_sku_id", "", "goods_sku_name", "",
                "goods_title", str(goods.get("title")), "goods_cover", str(goods.get("cover_image")),
                "goods_price", "2".equals(style) ? total : str(goods.get("now_price")), "goods_num", "1", "is_discount", "0", "discount", "",
                "refund_status", "0", "refund_num", "", "return_money", "", "refund_id", "", "refund_reason", "", "refund_remark", "",
                "remark_images", "", "refuse_reason", "", "refund_time", ""));
    }

    /**
     * The chosen pick-up person of the user ("shipper_id"); when none, the latest one if orDefault (the reward page
     * takes the id back), else empty fields.
     */
    private static Map<String, Object> shipperinfo(Req r, Map<String, Object> u, boolean orDefault) {
        Map<String, Object> s = r.server.db.first("shipper", "id", r.field("shipper_id"));
        List<Map<String, Object>> all = r.server.db.where("shipper", "user_id", u.get("id"));
        if ((s == null || !all.contains(s)) && orDefault && !all.isEmpty()) s = all.get(all.size() - 1);
        boolean mine = s != null && all.contains(s);
        return row("id", mine ? str(s.get("id")) : "", "username", mine ? str(s.get("username")) : "", "mobile", mine ? str(s.get("mobile")) : "");
    }

    private static Map<String, Object> shipper(Req r, Map<String, Object> u) {
        Map<String, Object> s = r.server.db.first("shipper", "id", r.field("shipper_id"));
        if (s == null || !str(s.get("user_id")).equals(str(u.get("id")))) throw new Fail("请选择提货人");
        return s;
    }

    /** The pick-up point as the confirm pages show it, empty fields when none is chosen. */
    private static Map<String, Object> pointinfo(Map<String, Object> p) {
        String[] keys = {"pointname", "avatar", "address", "addressinfo", "starttime", "endtime"};
        Map<String, Object> out = row();
        for (String k : keys) out.put(k, p == null ? "" : str(p.get(k)));
        return out;
    }

    /** Rows latest first (by id). */
    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt((Map<String, Object> m) -> Integer.parseInt(str(m.get("id")))).reversed());
        return out;
    }
}
