/*
 * Part of the shop-server stand-in: merchant and manager endpoints - the merchant centre (figures of the shop's paid
 * orders, ledger, shop phone and address, withdrawal password, bank card, withdrawals), pick-up verification, the
 * shop's orders and refunds, the manager's stores and their prices, and the place search of the place picker.
 * The merchant is the user who owns a branch (point.user_id); a manager's stores are the branch owners whose
 * manager_id is the manager.
 *
 * Its seed tables (the others are described at the top of Db.java):
 * - point_bank (a branch's withdrawal card): id, point_id, bank_id, banknum, createtime.
 * - withdraw: id, point_id, money, bank_id, bankname, banknum, status ("1" applied), createtime.
 * - point_money_log (merchant ledger): id, point_id, memo, money (signed, "+12.00" / "-100.00"), createtime.
 * - goods_changeprice (the goods a manager repriced for a store): id, user_id (store owner), point_id, goods_id,
 *   manager_id, createtime. The price itself is the goods' own (now_price, goods_sku.price), as each goods belongs
 *   to one branch, so users of that branch see it.
 * - place (places the place picker finds): id, title, address, province, city, town (district), lat, lng.
 */
package com.dorlaria.shopserver;

import com.dorlaria.shopserver.ShopServer.Fail;
import com.dorlaria.shopserver.ShopServer.Req;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.dorlaria.shopserver.AccountApi.page;
import static com.dorlaria.shopserver.Db.dec;
import static com.dorlaria.shopserver.Db.money;
import static com.dorlaria.shopserver.Db.row;
import static com.dorlaria.shopserver.Db.str;
import static com.dorlaria.shopserver.OrderApi.goodsCount;

class MerchantApi {

    static void register(ShopServer s) {
        s.route("/shop/index", "", MerchantApi::shopindex);
        s.route("/shop/accountdetail", "", MerchantApi::accountdetail);
        s.route("/shop/modifymobile", "修改成功", MerchantApi::modifymobile);
        s.route("/shop/modifyaddress", "修改成功", MerchantApi::modifyaddress);
        s.route("/shop/setwithdrawalpa", "设置成功", MerchantApi::setwithdrawalpa);
        s.route("/shop/withdrawalset", "", MerchantApi::withdrawalset);
        s.route("/shop/setbank", "设置成功", MerchantApi::setbank);
        s.route("/shop/banklist", "", r -> {
            shop(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : r.server.db.rows("bank")) out.add(row("id", str(b.get("id")), "bankname", str(b.get("bankname"))));
            return out;
        });
        s.route("/shop/toWithdraw", "提现申请已提交", MerchantApi::toWithdraw);
        s.route("/shop/verificationbefore", "", r -> {
            boolean refund = false;
            for (Map<String, Object> son : pickable(r)) refund |= refunding(son);
            return row("is_have", refund ? "1" : "0");
        });
        s.route("/shop/verification", "核销成功", MerchantApi::verification);
        s.route("/shop/orderlist", "", MerchantApi::orderlist);
        s.route("/shop/orderinfo", "", MerchantApi::orderinfo);
        s.route("/Shop/refundinfo", "", MerchantApi::refundinfo);
        s.route("/Manage/myCollectPoint", "", r -> page(r, stores(r)));
        s.route("/Manage/changepriceGoodslist", "", MerchantApi::changepriceGoodslist);
        s.route("/Manage/goodslist", "", MerchantApi::goodslist);
        s.route("/Manage/changeprice", "改价成功", MerchantApi::changeprice);
        s.route("/Index/arealist", "", MerchantApi::arealist);
    }

    // ---- merchant centre ----

    /** The branch of the signed-in merchant, or a refusal. */
    static Map<String, Object> shop(Req r) {
        Map<String, Object> p = r.server.db.first("point", "user_id", r.user().get("id"));
        if (p == null) throw new Fail("您还没有自提点");
        return p;
    }

    private static Object shopindex(Req r) {
        Map<String, Object> p = shop(r);
        Map<String, Object> point = row("pointname", str(p.get("pointname")), "mobile", str(p.get("mobile")),
                "money", money(dec(p.get("money"))));
        for (String k : new String[]{"province", "city", "district", "address", "addressinfo", "lat", "lng"}) point.put(k, str(p.get(k)));
        return row("point", point, "mydata", row("today", figures(r, p, 0, 0), "yestoday", figures(r, p, 1, 1),
                "senvendays", figures(r, p, 7, 0)));
    }

    /**
     * Turnover and count of the shop's paid cash orders paid from "from" days ago to "to" days ago (0 = today); the
     * seven days reach back as far as the order list's "7天" filter does.
     */
    private static Map<String, Object> figures(Req r, Map<String, Object> p, int from, int to) {
        String start = day(from), end = day(to);
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (Map<String, Object> o : orders(r.server.db, p)) {
            if ("1".equals(o.get("style")) && inDays(str(o.get("paytime")), start, end)) {
                total = total.add(dec(o.get("total_money")));
                count++;
            }
        }
        return row("total_money", money(total), "total_ordercount", String.valueOf(count));
    }

    /** The date ("yyyy-MM-dd") of that many days ago. */
    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    private static Object modifymobile(Req r) {
        Map<String, Object> p = shop(r);
        String mobile = r.need("mobile", "请输入电话号码");
        if (!mobile.matches("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}")) throw new Fail("请输入正确的电话号码");
        p.put("mobile", mobile);
        return null;
    }

    /** Moves the branch: the names must be a province, city and district of the area table (its ids follow). */
    private static Object modifyaddress(Req r) {
        Map<String, Object> p = shop(r);
        String address = r.need("address", "请先选择地址");
        String addressinfo = r.need("addressinfo", "请填写详细地址");
        double lat, lng;
        try {
            lat = Double.parseDouble(r.field("lat"));
            lng = Double.parseDouble(r.field("lng"));
        } catch (NumberFormatException e) {
            throw new Fail("请先选择地址");
        }
        Map<String, Object> province = area(r, "1", "0", r.field("province"));
        Map<String, Object> city = area(r, "2", province.get("id"), r.field("city"));
        Map<String, Object> district = area(r, "3", city.get("id"), r.field("district"));
        p.put("province", str(province.get("name")));
        p.put("city", str(city.get("name")));
        p.put("district", str(district.get("name")));
        p.put("province_id", str(province.get("id")));
        p.put("city_id", str(city.get("id")));
        p.put("district_id", str(district.get("id")));
        p.put("address", address);
        p.put("addressinfo", addressinfo);
        p.put("lat", String.format(Locale.ROOT, "%.6f", lat));
        p.put("lng", String.format(Locale.ROOT, "%.6f", lng));
        return null;
    }

    private static Map<String, Object> area(Req r, String level, Object pid, String name) {
        for (Map<String, Object> a : r.server.db.where("area", "pid", pid)) {
            if (level.equals(str(a.get("level"))) && !name.isEmpty() && str(a.get("name")).equals(name)) return a;
        }
        throw new Fail("该地区暂未开通服务");
    }

    /** Sets the withdrawal password by an SMS code ("notice") sent to the shop's phone. */
    private static Object setwithdrawalpa(Req r) {
        Map<String, Object> p = shop(r);
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.equals(str(p.get("mobile")))) throw new Fail("手机号与网点电话不符");
        String password = r.need("password", "请输入新的密码");
        if (!password.matches("\\d{6}")) throw new Fail("请输入6位数字密码");
        if (!password.equals(r.field("repassword"))) throw new Fail("两次密码输入不一致");
        if (!r.server.db.checkSms(mobile, "notice", r.need("code", "请输入验证码"))) throw new Fail("验证码错误");
        p.put("withdrawal_password", password);
        return null;
    }

    private static Object withdrawalset(Req r) {
        Map<String, Object> p = shop(r);
        Map<String, Object> card = r.server.db.first("point_bank", "point_id", p.get("id"));
        Map<String, Object> bank = card == null ? null : r.server.db.first("bank", "id", card.get("bank_id"));
        Map<String, Object> set = r.server.db.rows("setting").get(0);
        return row("bank_id", card == null ? "" : str(card.get("bank_id")), "bankname", bank == null ? "" : str(bank.get("bankname")),
                "banknum", card == null ? "" : str(card.get("banknum")), "min_withdral_money", money(dec(set.get("min_withdraw"))),
                "cash_cycle", str(set.get("cash_cycle")));
    }

    private static Object setbank(Req r) {
        Map<String, Object> p = shop(r);
        Map<String, Object> bank = r.server.db.get("bank", r.need("bank_id", "请选择所属银行"), "请选择所属银行");
        String banknum = r.need("banknum", "请输入银行卡号");
        if (!banknum.matches("\\d{12,19}")) throw new Fail("请输入正确的银行卡号");
        Map<String, Object> card = r.server.db.first("point_bank", "point_id", p.get("id"));
        if (card == null) card = r.server.db.insert("point_bank", row("point_id", p.get("id")));
        card.put("bank_id", bank.get("id"));
        card.put("banknum", banknum);
        card.put("createtime", Db.now());
        return null;
    }

    /** Withdraws to the branch's card: the withdrawal password, at least the minimum, at most the balance. */
    private static Object toWithdraw(Req r) {
        Db db = r.server.db;
        Map<String, Object> p = shop(r);
        Map<String, Object> card = db.first("point_bank", "point_id", p.get("id"));
        if (card == null) throw new Fail("请先设置提现银行卡");
        if (str(p.get("withdrawal_password")).isEmpty()) throw new Fail("请先设置提现密码");
        if (!str(p.get("withdrawal_password")).equals(r.field("password"))) throw new Fail("提现密码错误");
        BigDecimal amount = dec(r.need("money", "请先输入提现金额"));
        BigDecimal min = dec(db.rows("setting").get(0).get("min_withdraw"));
        if (amount.signum() <= 0 || amount.compareTo(min) < 0) throw new Fail("最低提现金额为" + money(min) + "元");
        BigDecimal balance = dec(p.get("money"));
        if (amount.compareTo(balance) > 0) throw new Fail("余额不足");
        p.put("money", money(balance.subtract(amount)));
        String bankname = str(db.get("bank", card.get("bank_id"), "请选择所属银行").get("bankname"));
        String banknum = str(card.get("banknum"));
        db.insert("withdraw", row("point_id", p.get("id"), "money", money(amount), "bank_id", card.get("bank_id"),
                "bankname", bankname, "banknum", banknum, "status", "1", "createtime", Db.now()));
        log(db, p, "提现到" + bankname + "（尾号" + banknum.substring(banknum.length() - 4) + "）", amount.negate());
        return null;
    }

    /** A ledger row of the branch; the amount is signed. */
    static void log(Db db, Map<String, Object> p, String memo, BigDecimal amount) {
        db.insert("point_money_log", row("point_id", p.get("id"), "memo", memo,
                "money", (amount.signum() < 0 ? "" : "+") + money(amount), "createtime", Db.now()));
    }

    /** The ledger, newest first, of the days from start_time to end_time ("yyyy-MM-dd", both or none). */
    private static Object accountdetail(Req r) {
        Map<String, Object> p = shop(r);
        List<Map<String, Object>> rows = r.server.db.where("point_money_log", "point_id", p.get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            Map<String, Object> l = rows.get(i);
            if (inDays(str(l.get("createtime")), r.field("start_time"), r.field("end_time"))) {
                out.add(row("memo", str(l.get("memo")), "money", str(l.get("money")), "createtime", str(l.get("createtime"))));
            }
        }
        return page(r, out);
    }

    /** Whether the time's day is within from..to (inclusive; an empty bound is open). */
    static boolean inDays(String time, String from, String to) {
        if (time.isEmpty()) return false;
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    // ---- the shop's orders (tables of ShopApi) ----

    /** The branch's paid orders, last paid first. */
    private static List<Map<String, Object>> orders(Db db, Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : db.where("order", "point_id", p.get("id"))) if ("2".equals(o.get("pay_status"))) out.add(o);
        out.sort((a, b) -> str(b.get("paytime")).compareTo(str(a.get("paytime"))));
        return out;
    }

    /** The shop's paid order of "order_id". */
    private static Map<String, Object> order(Req r) {
        Map<String, Object> p = shop(r);
        Map<String, Object> o = r.server.db.first("order", "id", r.need("order_id", "订单不存在"));
        if (o == null || !"2".equals(o.get("pay_status"))) throw new Fail("订单不存在");
        if (!str(o.get("point_id")).equals(str(p.get("id")))) throw new Fail("该订单不是本店订单");
        return o;
    }

    /** A line in refund review or refunded: not handed over. */
    private static boolean refunding(Map<String, Object> son) {
        return "1".equals(son.get("refund_status")) || "2".equals(son.get("refund_status"));
    }

    /** The lines of the scanned order when it can be picked up: not yet picked up, something left that is not refunded. */
    private static List<Map<String, Object>> pickable(Req r) {
        Map<String, Object> o = order(r);
        if ("2".equals(o.get("status"))) throw new Fail("该订单已核销，请勿重复核销");
        List<Map<String, Object>> sons = r.server.db.where("order_son", "order_id", o.get("id"));
        boolean left = false;
        for (Map<String, Object> son : sons) left |= !refunding(son);
        if (!left) throw new Fail("该订单商品已全部退款");
        return sons;
    }

    /** Marks the order picked up; the paid money of what is handed over (cash orders) goes to the shop's balance. */
    private static Object verification(Req r) {
        Db db = r.server.db;
        List<Map<String, Object>> sons = pickable(r);
        Map<String, Object> o = order(r);
        o.put("status", "2");
        o.put("actual_pockuptime", Db.now());
        if ("1".equals(o.get("style"))) {
            BigDecimal income = dec(o.get("total_money"));
            for (Map<String, Object> son : sons) if (refunding(son)) income = income.subtract(dec(son.get("return_money")));
            Map<String, Object> p = shop(r);
            if (income.signum() > 0) {
                p.put("money", money(dec(p.get("money")).add(income)));
                log(db, p, "订单核销收入（" + o.get("order_num") + "）", income);
            }
        }
        return null;
    }

    /**
     * Tabs by "style": 1 waiting for pick-up, 2 picked up, 3 refunds - one row per line with a refund, its order_id
     * being the line's id (order_type "3" once refunded); paid (refund: applied) from start_time to end_time.
     */
    private static Object orderlist(Req r) {
        Db db = r.server.db;
        String tab = r.field("style"), from = r.field("start_time"), to = r.field("end_time");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders(db, shop(r))) {
            List<Map<String, Object>> sons = db.where("order_son", "order_id", o.get("id"));
            if ("3".equals(tab)) {
                for (Map<String, Object> son : sons) {
                    if ("0".equals(str(son.get("refund_status"))) || !inDays(str(son.get("refund_time")), from, to)) continue;
                    List<Map<String, Object>> one = new ArrayList<>();
                    one.add(son);
                    out.add(listRow(o, str(son.get("id")), "2".equals(son.get("refund_status")) ? "3" : str(o.get("status")),
                            str(son.get("return_money")), str(son.get("refund_num")), one));
                }
            } else if (tab.equals(o.get("status")) && inDays(str(o.get("paytime")), from, to)) {
                boolean left = false;
                for (Map<String, Object> son : sons) left |= !refunding(son);
                if (left || "2".equals(tab)) out.add(listRow(o, str(o.get("id")), tab, str(o.get("total_money")), goodsCount(sons), sons));
            }
        }
        return page(r, out);
    }

    private static Map<String, Object> listRow(Map<String, Object> o, String id, String orderType, String total, String count,
                                               List<Map<String, Object>> sons) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> son : sons) goods.add(row("goods_title", str(son.get("goods_title")), "goods_cover", str(son.get("goods_cover"))));
        return row("order_id", id, "order_type", orderType, "style", str(o.get("style")), "total_money", total, "goods_count", count,
                "pickuptime", str(o.get("pickuptime")), "shipper_username", str(o.get("shipper_username")),
                "shipper_mobile", str(o.get("shipper_mobile")), "order_son", goods);
    }

    private static Object orderinfo(Req r) {
        Map<String, Object> o = order(r);
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> son : r.server.db.where("order_son", "order_id", o.get("id"))) {
            lines.add(row("goods_title", str(son.get("goods_title")), "goods_cover", str(son.get("goods_cover")),
                    "goods_price", str(son.get("goods_price")), "goods_num", str(son.get("goods_num")),
                    "goods_sku_name", str(son.get("goods_sku_name")), "style", str(o.get("style")), "refund_status", str(son.get("refund_status"))));
        }
        Map<String, Object> info = row("order_num", str(o.get("order_num")), "order_type", str(o.get("status")));
        for (String k : new String[]{"style", "total_amount", "coupon_amount", "total_money", "shipper_username", "shipper_mobile",
                "pickuptime", "paytime", "actual_pockuptime", "remark"}) info.put(k, str(o.get(k)));
        return row("list", lines, "orderinfo", info);
    }

    /** The refund of a line ("order_son_id") of the shop's orders: its steps, the line and who picks up. */
    private static Object refundinfo(Req r) {
        Db db = r.server.db;
        Map<String, Object> son = db.get("order_son", r.need("order_son_id", "订单不存在"), "订单不存在");
        Map<String, Object> o = db.first("order", "id", son.get("order_id"));
        if (!str(o.get("point_id")).equals(str(shop(r).get("id")))) throw new Fail("该订单不是本店订单");
        if ("0".equals(str(son.get("refund_status")))) throw new Fail("该商品未申请退款");
        List<Map<String, Object>> log = new ArrayList<>();
        for (Map<String, Object> l : db.where("refund_log", "order_son_id", son.get("id"))) {
            log.add(row("type", str(l.get("type")), "remark", str(l.get("remark")), "createtime", str(l.get("createtime"))));
        }
        Map<String, Object> line = row("order_num", str(o.get("order_num")), "remark_images", AccountApi.list(son.get("remark_images")));
        for (String k : new String[]{"refund_status", "goods_title", "goods_cover", "goods_price", "goods_sku_name", "refund_num",
                "return_money", "refund_reason", "refund_remark"}) line.put(k, str(son.get(k)));
        return row("refund_log", log, "order_son", line,
                "pickupinfo", row("shipper_username", str(o.get("shipper_username")), "shipper_mobile", str(o.get("shipper_mobile"))));
    }

    // ---- manager ----

    /** The stores of the signed-in manager: users who own a branch and whose manager is this one. */
    private static List<Map<String, Object>> stores(Req r) {
        Map<String, Object> m = manager(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : r.server.db.where("user", "manager_id", m.get("id"))) {
            if (r.server.db.first("point", "user_id", u.get("id")) != null) {
                out.add(row("id", str(u.get("id")), "username", str(u.get("username")), "avatar", str(u.get("avatar")),
                        "mobile", str(u.get("mobile")), "createtime", str(u.get("createtime"))));
            }
        }
        return out;
    }

    private static Map<String, Object> manager(Req r) {
        Map<String, Object> m = r.user();
        if (!r.manage()) throw new Fail("请以管理员身份登录");
        return m;
    }

    /** The branch of the store "user_id" that the signed-in manager manages. */
    private static Map<String, Object> store(Req r) {
        Map<String, Object> m = manager(r);
        Map<String, Object> u = r.server.db.first("user", "id", r.need("user_id", "门店不存在"));
        Map<String, Object> p = u == null ? null : r.server.db.first("point", "user_id", u.get("id"));
        if (p == null || !str(u.get("manager_id")).equals(str(m.get("id")))) throw new Fail("门店不存在");
        return p;
    }

    /** The goods repriced for the store, last changed first; price_text lists the spec prices. */
    private static Object changepriceGoodslist(Req r) {
        Db db = r.server.db;
        List<Map<String, Object>> changes = db.where("goods_changeprice", "point_id", store(r).get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = changes.size() - 1; i >= 0; i--) {
            Map<String, Object> g = db.first("goods", "id", changes.get(i).get("goods_id"));
            if (g == null) continue;
            StringBuilder text = new StringBuilder();
            for (Map<String, Object> k : db.where("goods_sku", "goods_id", g.get("id"))) {
                text.append(text.length() == 0 ? "" : "\n").append(k.get("difference")).append("：¥").append(money(dec(k.get("price"))));
            }
            out.add(row("id", str(g.get("id")), "title", str(g.get("title")), "cover_image", str(g.get("cover_image")),
                    "now_price", money(dec(g.get("now_price"))), "goods_type", str(g.get("goods_type")), "price_text", text.toString()));
        }
        return page(r, out);
    }

    /** The goods of the manager's stores, found by title ("keyword"), with their spec prices. */
    private static Object goodslist(Req r) {
        Db db = r.server.db;
        List<Object> points = new ArrayList<>();
        for (Map<String, Object> u : stores(r)) points.add(str(db.first("point", "user_id", u.get("id")).get("id")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : db.rows("goods")) {
            if (!points.contains(str(g.get("point_id"))) || !str(g.get("title")).contains(r.field("keyword"))) continue;
            List<Map<String, Object>> skus = new ArrayList<>();
            for (Map<String, Object> k : db.where("goods_sku", "goods_id", g.get("id"))) {
                skus.add(row("id", str(k.get("id")), "difference", str(k.get("difference")), "price", money(dec(k.get("price")))));
            }
            out.add(row("id", str(g.get("id")), "title", str(g.get("title")), "cover_image", str(g.get("cover_image")),
                    "goods_type", str(g.get("goods_type")), "now_price", money(dec(g.get("now_price"))), "skulist", skus));
        }
        return page(r, out);
    }

    /** Sets the store's price of a goods: "price", or per spec the "skulist" JSON [{id, price}]. */
    private static Object changeprice(Req r) {
        Db db = r.server.db;
        Map<String, Object> p = store(r);
        Map<String, Object> g = db.first("goods", "id", r.need("goods_id", "商品不存在"));
        if (g == null || !str(g.get("point_id")).equals(str(p.get("id")))) throw new Fail("该门店没有此商品");
        if ("1".equals(str(g.get("goods_type")))) {
            List<Map<String, Object>> sent;
            try {
                sent = ShopServer.GSON.fromJson(r.need("skulist", "请设置规格价格"), new TypeToken<List<Map<String, Object>>>() {}.getType());
            } catch (JsonSyntaxException e) {
                throw new Fail("参数错误");
            }
            List<Map<String, Object>> skus = db.where("goods_sku", "goods_id", g.get("id"));
            List<BigDecimal> prices = new ArrayList<>();
            for (Map<String, Object> k : skus) {
                BigDecimal price = null;
                for (Map<String, Object> one : sent) {
                    if (str(k.get("id")).equals(str(one.get("id")))) price = price(str(one.get("price")));
                }
                prices.add(price == null ? dec(k.get("price")) : price);
            }
            BigDecimal low = null;
            for (int i = 0; i < skus.size(); i++) {
                skus.get(i).put("price", money(prices.get(i)));
                low = low == null || prices.get(i).compareTo(low) < 0 ? prices.get(i) : low;
            }
            if (low != null) g.put("now_price", money(low));
        } else {
            g.put("now_price", money(price(r.need("price", "请输入价格"))));
        }
        Map<String, Object> change = null;
        for (Map<String, Object> c : db.where("goods_changeprice", "point_id", p.get("id"))) {
            if (str(c.get("goods_id")).equals(str(g.get("id")))) change = c;
        }
        if (change != null) db.rows("goods_changeprice").remove(change);
        db.insert("goods_changeprice", row("user_id", p.get("user_id"), "point_id", p.get("id"), "goods_id", g.get("id"),
                "manager_id", r.user().get("id"), "createtime", Db.now()));
        return null;
    }

    /** A price as typed: a positive number with at most two decimals. */
    private static BigDecimal price(String s) {
        if (!s.matches("\\d+(\\.\\d{1,2})?|\\.\\d{1,2}") || new BigDecimal(s).signum() <= 0) throw new Fail("请输入正确的价格");
        return new BigDecimal(s);
    }

    // ---- places ----

    /** Places whose name or address holds the keyword (all for none), as the place picker reads them. */
    private static Object arealist(Req r) {
        String k = r.field("keyword");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> pl : r.server.db.rows("place")) {
            String all = str(pl.get("province")) + str(pl.get("city")) + str(pl.get("town")) + str(pl.get("title")) + str(pl.get("address"));
            if (!all.contains(k)) continue;
            out.add(row("title", str(pl.get("title")), "address", str(pl.get("address")), "province", str(pl.get("province")),
                    "city", str(pl.get("city")), "town", str(pl.get("town")),
                    "lat", Double.parseDouble(str(pl.get("lat"))), "lng", Double.parseDouble(str(pl.get("lng")))));
        }
        return out;
    }
}
