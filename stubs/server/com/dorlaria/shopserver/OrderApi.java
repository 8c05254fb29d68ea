/*
 * Part of the shop-server stand-in: the user's orders - order list tabs, order details with the pick-up
 * code, refund of one line or of the whole order, refund progress. The order tables are described at the top of
 * ShopApi.java.
 */
package com.dorlaria.shopserver;

import com.dorlaria.shopserver.ShopServer.Fail;
import com.dorlaria.shopserver.ShopServer.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.dorlaria.shopserver.AccountApi.list;
import static com.dorlaria.shopserver.AccountApi.page;
import static com.dorlaria.shopserver.Db.dec;
import static com.dorlaria.shopserver.Db.money;
import static com.dorlaria.shopserver.Db.row;
import static com.dorlaria.shopserver.Db.str;

/**
 * Registers the order and refund routes on a ShopServer; each handler reads request fields through
 * Req and reads or changes rows of the shared Db in place. Lookups go through order() and son(),
 * which refuse any order that is not the caller's or not paid. Refund handlers then pass the line
 * through refundable() or refundableLines(), which turn away orders whose style is not "1" and
 * lines already in review or refunded. The whole-order refund checks every line's count before
 * apply() touches any row, so one bad count fails the request with nothing changed. apply() puts
 * the line in review and caps its money back at the order's total_money less the return_money of
 * its other lines in review or refunded: for example, price 10 x 3 with total_money 25 and 20
 * already out gives 5. It also appends two refund_log rows, applied then in review, which
 * refundinfo lists later.
 */
class OrderApi {
    static void register(ShopServer s) {
        s.route("/order/orderlist", "", OrderApi::orderlist);
        s.route("/order/orderinfo", "", OrderApi::orderinfo);
        s.route("/order/applyrefundPage", "", r -> {
            Map<String, Object> son = refundable(r, son(r));
            return row("info", goodsInfo(son), "refundlist", reasons(r.server.db), "infos", new ArrayList<>());
        });
        s.route("/order/applyrefund", "申请成功，请等待平台审核", OrderApi::applyrefund);
        s.route("/Order/applyrefundtotalPage", "", r -> {
            List<Map<String, Object>> infos = new ArrayList<>();
            for (Map<String, Object> son : refundableLines(r)) infos.add(goodsInfo(son));
            return row("refundlist", reasons(r.server.db), "infos", infos);
        });
        s.route("/Order/applytotalrefund", "申请成功，请等待平台审核", r -> {
            List<Map<String, Object>> lines = refundableLines(r);
            Map<String, Object> reason = reason(r);
            // each line's refund_num, in the order of the comma-joined order_son_id
            List<String> ids = Arrays.asList(r.field("order_son_id").split(",")), nums = Arrays.asList(r.field("refund_num").split(","));
            int[] n = new int[lines.size()];
            for (int i = 0; i < n.length; i++) {
                int at = ids.indexOf(str(lines.get(i).get("id")));
                n[i] = count(at < 0 || at >= nums.size() ? "" : nums.get(at), lines.get(i));
            }
            for (int i = 0; i < n.length; i++) apply(r, lines.get(i), n[i], reason);
            return null;
        });
        s.route("/order/refundinfo", "", OrderApi::refundinfo);
    }

    /** The user's paid order of that id. */
    private static Map<String, Object> order(Req r, Object id) {
        Map<String, Object> u = r.user();
        Map<String, Object> o = r.server.db.first("order", "id", id);
        if (o == null || !str(o.get("user_id")).equals(str(u.get("id"))) || !"2".equals(o.get("pay_status"))) throw new Fail("订单不存在");
        return o;
    }

    /** The line of "order_son_id" in one of the user's paid orders. */
    private static Map<String, Object> son(Req r) {
        Map<String, Object> son = r.server.db.get("order_son", r.field("order_son_id"), "订单不存在");
        order(r, son.get("order_id"));
        return son;
    }

    /**
     * Tabs by "style": 1 waiting for pick-up (orders with something left to pick up), 2 picked up, 3 refunds - one row
     * per line with a refund, its order_id being the line's id. Newest first.
     */
    private static Object orderlist(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        String tab = r.field("style");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : db.where("order", "user_id", u.get("id"))) {
            if (!"2".equals(o.get("pay_status"))) continue;
            List<Map<String, Object>> sons = db.where("order_son", "order_id", o.get("id"));
            if ("3".equals(tab)) {
                for (Map<String, Object> s : sons) {
                    if ("0".equals(str(s.get("refund_status")))) continue;
                    List<Map<String, Object>> one = new ArrayList<>();
                    one.add(s);
                    out.add(listRow(o, str(s.get("id")), "3", s, one, str(s.get("refund_time")), str(s.get("return_money")), str(s.get("refund_num"))));
                }
            } else if (tab.equals(o.get("status")) && ("2".equals(tab) || !allRefunded(sons))) {
                out.add(listRow(o, str(o.get("id")), tab, null, sons, str(o.get("createtime")), str(o.get("total_money")), goodsCount(sons)));
            }
        }
        out.sort((a, b) -> str(b.get("createtime")).compareTo(str(a.get("createtime"))));
        return page(r, out);
    }

    /** An order row's goods_count as the lists show it: the kinds (共n种) of a several-line order, the pieces (共n件) of a one-line one. */
    static String goodsCount(List<Map<String, Object>> sons) {
        return sons.size() > 1 ? String.valueOf(sons.size()) : str(sons.get(0).get("goods_num"));
    }

    /** Whether every line is wholly refunded or being so (nothing left to pick up). */
    private static boolean allRefunded(List<Map<String, Object>> sons) {
        for (Map<String, Object> s : sons) {
            boolean refund = "1".equals(s.get("refund_status")) || "2".equals(s.get("refund_status"));
            if (!refund || dec(s.get("refund_num")).compareTo(dec(s.get("goods_num"))) < 0) return false;
        }
        return true;
    }

    private static Map<String, Object> listRow(Map<String, Object> o, String id, String orderType, Map<String, Object> refund,
                                               List<Map<String, Object>> sons, String time, String total, String count) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> s : sons) {
            goods.add(row("goods_title", str(s.get("goods_title")), "goods_cover", str(s.get("goods_cover")),
                    "is_discount", str(s.get("is_discount")), "discount", str(s.get("discount"))));
        }
        return row("order_id", id, "order_type", orderType, "refund_status", refund == null ? "0" : str(refund.get("refund_status")),
                "refuse_reason", refund == null ? "" : str(refund.get("refuse_reason")), "style", str(o.get("style")), "type", str(o.get("type")),
                "createtime", time, "total_money", total, "goods_count", count, "order_son", goods);
    }

    private static Object orderinfo(Req r) {
        Db db = r.server.db;
        Map<String, Object> o = order(r, r.field("order_id"));
        Map<String, Object> p = db.first("point", "id", o.get("point_id"));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> s : db.where("order_son", "order_id", o.get("id"))) {
            lines.add(row("goods_id", str(s.get("goods_id")), "order_son_id", str(s.get("id")), "goods_title", str(s.get("goods_title")),
                    "goods_cover", str(s.get("goods_cover")), "goods_price", str(s.get("goods_price")), "goods_num", str(s.get("goods_num")),
                    "goods_sku_name", str(s.get("goods_sku_name")), "style", str(o.get("style")), "refund_status", str(s.get("refund_status"))));
        }
        return row("list", lines, "orderinfo", row("order_id", str(o.get("id")), "order_num", str(o.get("order_num")),
                "order_type", str(o.get("status")), "style", str(o.get("style")), "total_amount", str(o.get("total_amount")),
                "coupon_amount", str(o.get("coupon_amount")), "total_money", str(o.get("total_money")),
                "shipper_username", str(o.get("shipper_username")), "shipper_mobile", str(o.get("shipper_mobile")),
                "pickuptime", str(o.get("pickuptime")), "paytime", str(o.get("paytime")), "actual_pockuptime", str(o.get("actual_pockuptime")),
                "remark", str(o.get("remark")), "pointname", p == null ? "" : str(p.get("pointname")),
                "address", p == null ? "" : str(p.get("address")) + str(p.get("addressinfo")), "avatar", p == null ? "" : str(p.get("avatar"))));
    }

    // ---- refunds ----

    /** The line when it can be refunded: a goods line (cash order) with no refund, or a refused one. */
    private static Map<String, Object> refundable(Req r, Map<String, Object> son) {
        Map<String, Object> o = r.server.db.first("order", "id", son.get("order_id"));
        if (!"1".equals(o.get("style"))) throw new Fail("该商品不支持退款");
        String st = str(son.get("refund_status"));
        if ("1".equals(st)) throw new Fail("该商品正在退款审核中");
        if ("2".equals(st)) throw new Fail("该商品已退款");
        return son;
    }

    /** The lines of the user's order "order_id" that can be refunded; refused when there are none. */
    private static List<Map<String, Object>> refundableLines(Req r) {
        Map<String, Object> o = order(r, r.field("order_id"));
        if (!"1".equals(o.get("style"))) throw new Fail("该订单不支持退款");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : r.server.db.where("order_son", "order_id", o.get("id"))) {
            if ("0".equals(s.get("refund_status")) || "3".equals(s.get("refund_status"))) out.add(s);
        }
        if (out.isEmpty()) throw new Fail("该订单没有可退款的商品");
        return out;
    }

    private static Map<String, Object> goodsInfo(Map<String, Object> son) {
        return row("order_son_id", str(son.get("id")), "goods_cover", str(son.get("goods_cover")), "goods_title", str(son.get("goods_title")),
                "goods_price", str(son.get("goods_price")), "goods_num", str(son.get("goods_num")));
    }

    private static List<Map<String, Object>> reasons(Db db) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.rows("refund_reason")) out.add(row("id", str(c.get("id")), "title", str(c.get("title")), "check", false));
        return out;
    }

    private static Map<String, Object> reason(Req r) {
        Map<String, Object> reason = r.server.db.first("refund_reason", "id", r.field("refund_id"));
        if (reason == null) throw new Fail("请选择退款原因");
        return reason;
    }

    /** Applies for the refund of refund_num (1 to the count bought) of one line. */
    private static Object applyrefund(Req r) {
        Map<String, Object> son = refundable(r, son(r));
        Map<String, Object> reason = reason(r);
        apply(r, son, count(r.field("refund_num"), son), reason);
        return null;
    }

    /** The refund count given for the line: 1 to the count bought. */
    private static int count(String num, Map<String, Object> son) {
        int n;
        try {
            n = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            throw new Fail("请输入退款数量");
        }
        if (n < 1) throw new Fail("最低数量为1");
        if (n > Integer.parseInt(str(son.get("goods_num")))) throw new Fail("最大数量为购买数量");
        return n;
    }

    /**
     * Puts the line in review for n of its goods: the money back is price x n, but no more than the order's paid
     * total leaves after its other refunds (a coupon lowers what was paid).
     */
    private static void apply(Req r, Map<String, Object> son, int n, Map<String, Object> reason) {
        Db db = r.server.db;
        Map<String, Object> o = db.first("order", "id", son.get("order_id"));
        BigDecimal left = dec(o.get("total_money"));
        for (Map<String, Object> s : db.where("order_son", "order_id", o.get("id"))) {
            if (s != son && ("1".equals(s.get("refund_status")) || "2".equals(s.get("refund_status")))) left = left.subtract(dec(s.get("return_money")));
        }
        String now = Db.now();
        son.put("refund_status", "1");
        son.put("refund_num", String.valueOf(n));
        son.put("return_money", money(dec(son.get("goods_price")).multiply(BigDecimal.valueOf(n)).min(left.max(BigDecimal.ZERO))));
        son.put("refund_id", str(reason.get("id")));
        son.put("refund_reason", str(reason.get("title")));
        son.put("refund_remark", r.field("refund_remark"));
        son.put("remark_images", r.field("remark_images"));
        son.put("refuse_reason", "");
        son.put("refund_time", now);
        db.insert("refund_log", row("order_son_id", str(son.get("id")), "type", "1", "remark", "", "createtime", now));
        db.insert("refund_log", row("order_son_id", str(son.get("id")), "type", "2", "remark", "平台正在审核，请耐心等候", "createtime", now));
    }

    /** The refund of a line: its steps, the line with what is refunded, and who picks up. */
    private static Object refundinfo(Req r) {
        Db db = r.server.db;
        Map<String, Object> son = son(r);
        if ("0".equals(str(son.get("refund_status")))) throw new Fail("该商品未申请退款");
        Map<String, Object> o = db.first("order", "id", son.get("order_id"));
        List<Map<String, Object>> log = new ArrayList<>();
        for (Map<String, Object> l : db.where("refund_log", "order_son_id", son.get("id"))) {
            log.add(row("type", str(l.get("type")), "remark", str(l.get("remark")), "createtime", str(l.get("createtime"))));
        }
        return row("refund_log", log,
                "order_son", row("refund_status", str(son.get("refund_status")), "order_num", str(o.get("order_num")),
                        "goods_title", str(son.get("goods_title")), "goods_cover", str(son.get("goods_cover")), "goods_price", str(son.get("goods_price")),
                        "goods_sku_name", str(son.get("goods_sku_name")), "refund_num", str(son.get("refund_num")), "return_money", str(son.get("return_money")),
                        "refund_reason", str(son.get("refund_reason")), "refund_remark", str(son.get("refund_remark")), "remark_images", list(son.get("remark_images"))),
                "pickupinfo", row("shipper_username", str(o.get("shipper_username")), "shipper_mobile", str(o.get("shipper_mobile"))));
    }
}
