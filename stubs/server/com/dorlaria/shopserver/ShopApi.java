/*
 * Part of the shop-server stand-in: shopping endpoints - home page, goods lists and detail, specs and their
 * prices, goods status, collections, headlines, cart, order confirmation and submission, balance, coupons for an
 * order, rankings and areas. Orders, pick-up codes and refunds are in OrderApi.
 * Paying by balance (pay_type 6) is done here for real; WeChat / Alipay orders get their pay data but stay unpaid,
 * because no wallet can be reached from here.
 *
 * Tables defined by this group (seed.json; the merchant side, points mall, rewards and recharge read them too):
 * - order: one pick-up order. id, order_num (shown), pay_num (the number one payment covers: a submit splits the
 *   goods into an in-stock order and a pre-order one, both under one pay_num; ispay takes either number), user_id,
 *   point_id, style ("1" cash, "2" points: totals in points, goods_id of its lines = score_goods id, "3" free claim),
 *   type ("1" in-stock goods, "2" pre-order goods), pay_type ("1" WeChat mini program, "2" Alipay URL, "4" WeChat app,
 *   "5" Alipay SDK, "6" balance, "" points/claim), pay_status ("1" unpaid, "2" paid - the codes ispay answers),
 *   status ("1" waiting for pick-up, "2" picked up: the order_type the apps read), total_amount (goods total),
 *   coupon_id (user_coupon id, "" none), coupon_amount, total_money (paid), shipper_id, shipper_username,
 *   shipper_mobile (copied when ordered), pickuptime ("yyyy-MM-dd HH:mm"), paytime, actual_pockuptime (when picked
 *   up, "" before), remark, pickup_code ("pickup:" + id, the QR text OrderDetailsUserActivity draws and the merchant
 *   scans; "" while unpaid), createtime. Only paid orders (pay_status "2") are listed anywhere.
 * - order_son (one line of an order): id, order_id, goods_id, goods_sku_id, goods_sku_name, goods_title, goods_cover,
 *   goods_price, goods_num, is_discount, discount, and its refund: refund_status ("0" none, "1" in review, "2"
 *   refunded, "3" refused - may apply again), refund_num, return_money, refund_id (refund_reason id), refund_reason
 *   (its title), refund_remark, remark_images (comma-joined URLs), refuse_reason, refund_time (when applied).
 * - refund_log: id, order_son_id, type ("1" applied, "2" in review, "3" approved, "4" refunded, "5" refused), remark,
 *   createtime. refund_reason: id, title.
 * - collect: id, user_id, type ("1" branch, "2" goods), collect_id (point or goods id), createtime.
 */
package com.dorlaria.shopserver;

import com.dorlaria.shopserver.ShopServer.Fail;
import com.dorlaria.shopserver.ShopServer.Req;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.dorlaria.shopserver.AccountApi.list;
import static com.dorlaria.shopserver.AccountApi.page;
import static com.dorlaria.shopserver.Db.dec;
import static com.dorlaria.shopserver.Db.money;
import static com.dorlaria.shopserver.Db.row;
import static com.dorlaria.shopserver.Db.str;

class ShopApi {
    /** The WeChat app id the app is built with (wxapi/WXPayEntryActivity.APPID) and the mini program that would take the payment. */
    private static final String WX_APPID = "YOUR_WECHAT_APP_ID", WX_MINI_PROGRAM = "gh_shop_pay";

    static void register(ShopServer s) {
        s.route("/index/index", "", ShopApi::index);
        s.route("/Index/recommendgoods", "", r -> page(r, goodsRows(r, "is_recommend")));
        s.route("/index/collect", "", ShopApi::collect);
        s.route("/index/searchGoodslist", "", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : goodsRows(r, null)) if (str(g.get("title")).contains(r.field("keyword"))) out.add(g);
            return page(r, out);
        });
        s.route("/index/catelist", "", r -> {
            List<Map<String, Object>> cates = new ArrayList<>(r.server.db.rows("category"));
            cates.sort(Comparator.comparingInt(c -> dec(c.get("sort")).intValue()));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : cates) out.add(row("id", str(c.get("id")), "name", str(c.get("name"))));
            return out;
        });
        s.route("/index/categoodslist", "", r -> {
            String cate = r.field("cate_id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : goodsRows(r, null)) {
                if ((cate.isEmpty() || "0".equals(cate) || cate.equals(g.get("cate_id"))) && str(g.get("title")).contains(r.field("keyword"))) out.add(g);
            }
            return page(r, out);
        });
        s.route("/index/goodsinfo", "", ShopApi::goodsinfo);
        s.route("/Index/goodsSpuList", "", ShopApi::goodsSpuList);
        s.route("/Index/goodsSpuPrice", "", ShopApi::goodsSpuPrice);
        s.route("/Index/judgeGoodsstatus", "", r -> {
            for (String id : list(r.need("goods_ids", "商品不存在"))) {
                Map<String, Object> g = r.server.db.get("goods", id.trim(), "商品不存在");
                if (!"1".equals(g.get("status"))) throw new Fail(g.get("title") + "已下架");
            }
            return null;
        });
        s.route("/Index/headlinelist", "", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : r.server.db.rows("headline")) out.add(0, row("id", str(h.get("id")), "title", str(h.get("title"))));
            return out;
        });
        s.route("/index/addCart", "加入购物车成功", ShopApi::addCart);
        s.route("/index/delCart", "", ShopApi::delCart);
        s.route("/index/cartlist", "", ShopApi::cartlist);
        s.route("/index/delCartGoods", "删除成功", r -> {
            Map<String, Object> u = r.user();
            List<String> ids = list(r.need("cart_ids", "请先选择要删除的商品"));
            r.server.db.rows("cart").removeIf(c -> c.get("user_id").equals(u.get("id")) && ids.contains(str(c.get("id"))));
            return null;
        });
        s.route("/Index/confirmOrder", "", ShopApi::confirmOrder);
        s.route("/index/submitorder", "下单成功", ShopApi::submitorder);
        s.route("/Index/getMoney", "", r -> row("money", money(dec(r.user(ShopServer.RELOGIN2).get("money")))));
        s.route("/Index/ispay", "", ShopApi::ispay);
        s.route("/Order/couponlist", "", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : usableCoupons(r.server.db, r.user(), dec(r.field("money")))) {
                out.add(row("id", str(c.get("id")), "coupon_price", str(c.get("coupon_price")), "coupon_doorsill", str(c.get("coupon_doorsill")),
                        "use_begin_time", str(c.get("use_begin_time")), "use_end_time", str(c.get("use_end_time")),
                        "status", str(c.get("status")), "usetime", str(c.get("usetime"))));
            }
            return page(r, out);
        });
        s.route("/index/rankinglist", "", r -> page(r, ranking(r.server.db, r.field("province_id"), r.field("city_id"), r.field("district_id"))));
        s.route("/Index/arealistnew", "", ShopApi::arealistnew);
        s.route("/Index/getCityid", "", r -> {
            String name = r.need("city_name", "未获取到所在地区");
            for (Map<String, Object> a : r.server.db.where("area", "level", r.field("type"))) {
                if (str(a.get("name")).equals(name) || str(a.get("name")).startsWith(name)) return row("city_id", str(a.get("id")));
            }
            throw new Fail("暂未开通该地区：" + name);
        });
    }

    /** A success whose message depends on what was done (the route's message is fixed). */
    private static Object done(String msg) {
        throw new Fail(ShopServer.OK, msg);
    }

    // ---- home and goods ----

    /** The branch of "point_id". */
    private static Map<String, Object> point(Req r) {
        return r.server.db.get("point", r.need("point_id", "请先选择自提点"), "自提点不存在");
    }

    /** The branch card, its goods blocks, the city's top spenders and the user's points. */
    private static Object index(Req r) {
        Db db = r.server.db;
        Map<String, Object> p = point(r);
        Map<String, Object> u = r.userOrNull();
        List<Map<String, Object>> users = ranking(db, "", str(p.get("city_id")), "");
        return row("pointinfo", row("id", str(p.get("id")), "pointname", str(p.get("pointname")), "avatar", str(p.get("avatar")),
                        "address", str(p.get("address")) + str(p.get("addressinfo")), "mobile", str(p.get("mobile")),
                        "lat", str(p.get("lat")), "lng", str(p.get("lng")), "is_collected", collected(db, u, "1", p.get("id")) ? "1" : "0"),
                "user_score", u == null ? "0" : str(u.get("score")),
                "invite_link", str(db.rows("setting").get(0).get("invite_link")),
                "selectedgood", goodsRows(r, "is_selected"), "recommendgoods", goodsRows(r, "is_recommend"),
                "brandgoods", goodsRows(r, "is_brand"), "brandsalegoods", goodsRows(r, "is_brandsale"),
                "userlist", users.subList(0, Math.min(10, users.size())));
    }

    /** The branch's goods on sale (those with that flag "1" when a flag is given), as the goods lists show them. */
    private static List<Map<String, Object>> goodsRows(Req r, String flag) {
        Map<String, Object> p = point(r);
        Map<String, Object> u = r.userOrNull();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : r.server.db.where("goods", "point_id", p.get("id"))) {
            if ("1".equals(g.get("status")) && (flag == null || "1".equals(g.get(flag)))) out.add(goodsRow(r.server.db, g, u));
        }
        return out;
    }

    private static Map<String, Object> goodsRow(Db db, Map<String, Object> g, Map<String, Object> u) {
        return row("id", str(g.get("id")), "cate_id", str(g.get("cate_id")), "title", str(g.get("title")),
                "cover_image", str(g.get("cover_image")), "type", str(g.get("type")), "now_price", str(g.get("now_price")),
                "old_price", str(g.get("old_price")), "inventory", str(g.get("inventory")), "sale_count", str(g.get("sale_count")),
                "is_discount", str(g.get("is_discount")), "discount", str(g.get("discount")), "cart_num", String.valueOf(cartNum(db, u, g.get("id"))));
    }

    /** How many of the goods (all specs) the user has in the cart. */
    private static int cartNum(Db db, Map<String, Object> u, Object goodsId) {
        int n = 0;
        if (u != null) {
            for (Map<String, Object> c : db.where("cart", "user_id", u.get("id"))) if (str(goodsId).equals(str(c.get("goods_id")))) n += num(c);
        }
        return n;
    }

    private static boolean collected(Db db, Map<String, Object> u, String type, Object id) {
        return u != null && collectRow(db, u, type, id) != null;
    }

    private static Map<String, Object> collectRow(Db db, Map<String, Object> u, String type, Object id) {
        for (Map<String, Object> c : db.where("collect", "user_id", u.get("id"))) {
            if (type.equals(c.get("type")) && str(id).equals(str(c.get("collect_id")))) return c;
        }
        return null;
    }

    /** Collects the branch (type 1) or goods (type 2) of collect_id, or drops it when already collected. */
    private static Object collect(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        String type = r.field("type");
        if (!"1".equals(type) && !"2".equals(type)) throw new Fail("参数错误");
        Map<String, Object> target = db.get("1".equals(type) ? "point" : "goods", r.field("collect_id"), "1".equals(type) ? "自提点不存在" : "商品不存在");
        Map<String, Object> c = collectRow(db, u, type, target.get("id"));
        if (c != null) {
            db.rows("collect").remove(c);
            return done("已取消收藏");
        }
        db.insert("collect", row("user_id", u.get("id"), "type", type, "collect_id", str(target.get("id")), "createtime", Db.now()));
        return done("收藏成功");
    }

    private static Object goodsinfo(Req r) {
        Db db = r.server.db;
        Map<String, Object> g = db.get("goods", r.field("goods_id"), "商品不存在");
        Map<String, Object> u = r.userOrNull();
        List<String> images = list(g.get("goods_images"));
        if (images.isEmpty()) images.add(str(g.get("cover_image")));
        List<String> specs = new ArrayList<>();
        for (Map<String, Object> sp : db.where("goods_spec", "goods_id", g.get("id"))) specs.add(str(sp.get("options")).replace(",", "/"));
        Map<String, Object> info = goodsRow(db, g, u);
        info.put("goods_images", images);
        info.put("specifinfo", String.join("；", specs));
        info.put("is_collected", collected(db, u, "2", g.get("id")) ? "1" : "0");
        info.put("content", str(g.get("content")));
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> o : db.where("goods", "point_id", g.get("point_id"))) {
            if (o != g && "1".equals(o.get("status")) && "1".equals(o.get("is_recommend"))) {
                others.add(row("id", str(o.get("id")), "title", str(o.get("title")), "cover_image", str(o.get("cover_image")), "now_price", str(o.get("now_price"))));
            }
        }
        return row("goodsinfo", info, "list", others, "invite_link", str(db.rows("setting").get(0).get("invite_link")));
    }

    /** The spec groups with their options (none for single-spec goods). */
    private static Object goodsSpuList(Req r) {
        Map<String, Object> g = r.server.db.get("goods", r.field("goods_id"), "商品不存在");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sp : r.server.db.where("goods_spec", "goods_id", g.get("id"))) {
            List<Map<String, Object>> info = new ArrayList<>();
            for (String o : list(sp.get("options"))) info.add(row("name", o, "checks", false));
            out.add(row("name", str(sp.get("name")), "info", info));
        }
        return out;
    }

    /** Price and stock of the spec chosen ("difference": one option per group, comma-joined); the goods' own for single-spec goods. */
    private static Object goodsSpuPrice(Req r) {
        Map<String, Object> g = r.server.db.get("goods", r.field("goods_id"), "商品不存在");
        if (!"1".equals(g.get("goods_type"))) {
            return row("id", "", "difference", "", "price", str(g.get("now_price")), "o_price", str(g.get("old_price")), "store_count", str(g.get("inventory")));
        }
        for (Map<String, Object> k : r.server.db.where("goods_sku", "goods_id", g.get("id"))) {
            if (str(k.get("difference")).equals(r.field("difference"))) {
                return row("id", str(k.get("id")), "difference", str(k.get("difference")), "price", str(k.get("price")),
                        "o_price", str(k.get("o_price")), "store_count", str(k.get("store_count")));
            }
        }
        throw new Fail("该规格暂不可选");
    }

    // ---- cart ----

    static int num(Map<String, Object> row) {
        return dec(row.get("num")).intValue();
    }

    /** The sku row of the id for that goods (multi-spec goods), null for single-spec goods; refuses an unknown spec. */
    private static Map<String, Object> sku(Db db, Map<String, Object> g, String skuId) {
        if (!"1".equals(g.get("goods_type"))) return null;
        Map<String, Object> k = db.first("goods_sku", "id", skuId);
        if (k == null || !str(k.get("goods_id")).equals(str(g.get("id")))) throw new Fail("请选择" + g.get("title") + "的规格");
        return k;
    }

    private static int stock(Map<String, Object> g, Map<String, Object> sku) {
        return dec(sku != null ? sku.get("store_count") : g.get("inventory")).intValue();
    }

    /** The goods of goods_id, on sale at the branch sent (when one is sent). */
    private static Map<String, Object> goodsOnSale(Req r, Object goodsId) {
        Map<String, Object> g = r.server.db.get("goods", goodsId, "商品不存在");
        if (!"1".equals(g.get("status"))) throw new Fail(g.get("title") + "已下架");
        if (!r.field("point_id").isEmpty() && !r.field("point_id").equals(str(g.get("point_id")))) throw new Fail(g.get("title") + "不属于当前自提点");
        return g;
    }

    /** The user's cart rows of that goods, the last added last. */
    private static List<Map<String, Object>> cartRows(Db db, Map<String, Object> u, Object goodsId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.where("cart", "user_id", u.get("id"))) if (str(goodsId).equals(str(c.get("goods_id")))) out.add(c);
        return out;
    }

    /** Adds num (1 when not sent) of the goods / spec; without a spec, multi-spec goods go to the spec last put in the cart. */
    private static Object addCart(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Map<String, Object> g = goodsOnSale(r, r.field("goods_id"));
        int n = r.field("num").isEmpty() ? 1 : dec(r.field("num")).intValue();
        if (n < 1) throw new Fail("数量最小为1");
        List<Map<String, Object>> rows = cartRows(db, u, g.get("id"));
        String skuId = r.field("goods_sku_id");
        if (skuId.isEmpty() && "1".equals(g.get("goods_type")) && !rows.isEmpty()) skuId = str(rows.get(rows.size() - 1).get("goods_sku_id"));
        Map<String, Object> k = sku(db, g, skuId);
        skuId = k == null ? "" : str(k.get("id"));
        Map<String, Object> cart = null;
        for (Map<String, Object> c : rows) if (skuId.equals(str(c.get("goods_sku_id")))) cart = c;
        int have = cart == null ? 0 : num(cart);
        if (have + n > stock(g, k)) throw new Fail("库存不足");
        if (cart == null) {
            db.insert("cart", row("user_id", u.get("id"), "point_id", str(g.get("point_id")), "goods_id", str(g.get("id")),
                    "goods_sku_id", skuId, "num", String.valueOf(n), "createtime", Db.now()));
        } else {
            cart.put("num", String.valueOf(have + n));
        }
        return null;
    }

    /** Takes one of the goods / spec out of the cart (without a spec: the row last added); a row at 0 goes. */
    private static Object delCart(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Map<String, Object> cart = null;
        for (Map<String, Object> c : cartRows(db, u, r.field("goods_id"))) {
            if (r.field("goods_sku_id").isEmpty() || r.field("goods_sku_id").equals(str(c.get("goods_sku_id")))) cart = c;
        }
        if (cart == null) throw new Fail("购物车中没有该商品");
        if (num(cart) <= 1) db.rows("cart").remove(cart);
        else cart.put("num", String.valueOf(num(cart) - 1));
        return null;
    }

    /** The user's cart at the branch sent, newest first, with the spec's price and stock. */
    private static Object cartlist(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.where("cart", "user_id", u.get("id"))) {
            if (!r.field("point_id").isEmpty() && !r.field("point_id").equals(str(c.get("point_id")))) continue;
            Map<String, Object> g = db.first("goods", "id", c.get("goods_id"));
            if (g == null) continue;
            Map<String, Object> k = str(c.get("goods_sku_id")).isEmpty() ? null : db.first("goods_sku", "id", c.get("goods_sku_id"));
            out.add(0, row("cart_id", str(c.get("id")), "goods_id", str(g.get("id")), "goods_sku_id", k == null ? "" : str(k.get("id")),
                    "goods_sku_name", k == null ? "" : str(k.get("difference")), "title", str(g.get("title")), "cover_image", str(g.get("cover_image")),
                    "type", str(g.get("type")), "now_price", str(k == null ? g.get("now_price") : k.get("price")),
                    "old_price", str(k == null ? g.get("old_price") : k.get("o_price")), "inventory", String.valueOf(stock(g, k)),
                    "is_discount", str(g.get("is_discount")), "discount", str(g.get("discount")), "cart_num", String.valueOf(num(c))));
        }
        return out;
    }

    // ---- confirm and submit ----

    /** One line to order: goods, spec (null for single-spec goods), count and unit price. */
    private static class Line {
        Map<String, Object> goods, sku;
        int num;
        BigDecimal price;
    }

    /**
     * The lines of "goods_ids" (JSON [{goods_id, num, goods_sku_id, goods_sku_name}]): each on sale at the branch, with a
     * valid spec and count, and all counts of one spec together within its stock.
     */
    private static List<Line> lines(Req r) {
        Db db = r.server.db;
        List<Map<String, Object>> items;
        try {
            items = ShopServer.GSON.fromJson(r.need("goods_ids", "请选择商品"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        } catch (JsonSyntaxException e) {
            throw new Fail("参数错误");
        }
        if (items == null || items.isEmpty()) throw new Fail("请选择商品");
        List<Line> out = new ArrayList<>();
        Map<String, Integer> wanted = new HashMap<>();
        for (Map<String, Object> item : items) {
            Line l = new Line();
            l.goods = goodsOnSale(r, str(item.get("goods_id")));
            l.sku = sku(db, l.goods, str(item.get("goods_sku_id")));
            l.num = dec(item.get("num")).intValue();
            if (l.num < 1) throw new Fail("购买数量最小为1");
            l.price = dec(l.sku == null ? l.goods.get("now_price") : l.sku.get("price"));
            int n = wanted.merge(l.goods.get("id") + "|" + (l.sku == null ? "" : l.sku.get("id")), l.num, Integer::sum);
            if (n > stock(l.goods, l.sku)) throw new Fail(l.goods.get("title") + "库存不足");
            out.add(l);
        }
        return out;
    }

    /** The pick-up person sent when it is the user's, else the one added last ("" fields when none). */
    private static Map<String, Object> shipper(Db db, Map<String, Object> u, String id) {
        Map<String, Object> found = null;
        for (Map<String, Object> s : db.where("shipper", "user_id", u.get("id"))) {
            if (found == null || !id.equals(str(found.get("id")))) found = s;
        }
        return found == null ? row("id", "", "username", "", "mobile", "") : row("id", str(found.get("id")), "username", str(found.get("username")), "mobile", str(found.get("mobile")));
    }

    /** "MM月dd日 HH:mm" of the day that many days from today at the hour given, as the pick-up time pickers write it. */
    private static String pickDay(int days, String hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("MM月dd日").format(c.getTime()) + " " + hour;
    }

    private static Object confirmOrder(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Map<String, Object> p = point(r);
        List<Map<String, Object>> general = new ArrayList<>(), book = new ArrayList<>();
        for (Line l : lines(r)) {
            ("2".equals(l.goods.get("type")) ? book : general).add(row("title", str(l.goods.get("title")), "cover_image", str(l.goods.get("cover_image")),
                    "goods_sku_name", l.sku == null ? "" : str(l.sku.get("difference")), "now_price", money(l.price), "num", String.valueOf(l.num)));
        }
        String start = str(p.get("starttime"));
        return row("general_goods", general, "book_goods", book,
                "pointinfo", row("pointname", str(p.get("pointname")), "address", str(p.get("address")), "addressinfo", str(p.get("addressinfo")),
                        "avatar", str(p.get("avatar")), "starttime", start, "endtime", str(p.get("endtime")),
                        "tomorrow_selflift", pickDay(1, start), "aftertomorrow_selflift", pickDay(2, start)),
                "shipperinfo", shipper(db, u, r.field("shipper_id")));
    }

    /** A pick-up time as the app sends it ("MM月dd日 HH:mm": the next such day; or "yyyy-MM-dd HH:mm") in "yyyy-MM-dd HH:mm". */
    private static String pickupTime(String s) {
        if (s.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) return s;
        Matcher m = Pattern.compile("(\\d{1,2})月(\\d{1,2})日\\s*(\\d{1,2}):(\\d{2})").matcher(s);
        if (!m.matches()) throw new Fail("请选择提货时间");
        LocalDate today = LocalDate.now();
        LocalDate day = LocalDate.of(today.getYear(), Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
        if (day.isBefore(today)) day = day.plusYears(1);
        return String.format("%s %02d:%s", day, Integer.parseInt(m.group(3)), m.group(4));
    }

    /** The user's unused coupons valid today whose threshold the amount reaches. */
    private static List<Map<String, Object>> usableCoupons(Db db, Map<String, Object> u, BigDecimal amount) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.where("user_coupon", "user_id", u.get("id"))) {
            if ("1".equals(c.get("status")) && str(c.get("use_begin_time")).compareTo(today) <= 0 && str(c.get("use_end_time")).compareTo(today) >= 0
                    && dec(c.get("coupon_doorsill")).compareTo(amount) <= 0) out.add(c);
        }
        return out;
    }

    /**
     * Places the order: in-stock and pre-order goods become one order each (their own pick-up times), under one
     * pay number. By balance (pay_type 6) the pay password ("exchange_password" field) and the balance are checked,
     * then the balance, stock, coupon and cart rows are settled (the cart loses what was ordered) and the orders get their pick-up codes. Other pay
     * types leave the orders unpaid and answer the pay data the app hands to WeChat / Alipay.
     */
    private static Object submitorder(Req r) {
        Db db = r.server.db;
        Map<String, Object> u = r.user();
        Map<String, Object> p = point(r);
        String payType = r.field("pay_type");
        if (!payType.matches("[12456]")) throw new Fail("请选择支付方式");
        Map<String, Object> shipper = db.first("shipper", "id", r.field("shipper_id"));
        if (shipper == null || !str(shipper.get("user_id")).equals(str(u.get("id")))) throw new Fail("请先选择提货人");
        if (r.field("remark").length() > 80) throw new Fail("备注最多80字");
        List<Line> lines = lines(r);
        Map<String, List<Line>> byType = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Line l : lines) {
            byType.computeIfAbsent("2".equals(l.goods.get("type")) ? "2" : "1", k -> new ArrayList<>()).add(l);
            total = total.add(l.price.multiply(BigDecimal.valueOf(l.num)));
        }
        Map<String, String> times = new HashMap<>();
        for (String type : byType.keySet()) times.put(type, pickupTime(r.field("1".equals(type) ? "general_pickuptime" : "book_pickuptime")));
        Map<String, Object> coupon = null;
        if (!r.field("coupon_id").isEmpty()) {
            for (Map<String, Object> c : usableCoupons(db, u, total)) if (r.field("coupon_id").equals(str(c.get("id")))) coupon = c;
            if (coupon == null) throw new Fail("该优惠券不可用");
        }
        BigDecimal off = coupon == null ? BigDecimal.ZERO : dec(coupon.get("coupon_price")).min(total);
        BigDecimal pay = total.subtract(off);
        boolean balance = "6".equals(payType);
        if (balance) {
            if (str(u.get("pay_password")).isEmpty()) throw new Fail("请先设置支付密码");
            if (!r.field("exchange_password").equals(str(u.get("pay_password")))) throw new Fail("支付密码错误");
            if (dec(u.get("money")).compareTo(pay) < 0) throw new Fail("余额不足，请更换其他支付方式或充值");
        }
        String now = Db.now();
        String payNum = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", db.rows("order").size() + 1);
        BigDecimal offLeft = off;
        for (Map.Entry<String, List<Line>> e : byType.entrySet()) {
            BigDecimal amount = BigDecimal.ZERO;
            for (Line l : e.getValue()) amount = amount.add(l.price.multiply(BigDecimal.valueOf(l.num)));
            BigDecimal orderOff = offLeft.min(amount);
            offLeft = offLeft.subtract(orderOff);
            Map<String, Object> o = db.insert("order", row("order_num", byType.size() == 1 ? payNum : payNum + "-" + e.getKey(), "pay_num", payNum, "user_id", str(u.get("id")), "point_id", str(p.get("id")),
                    "style", "1", "type", e.getKey(), "pay_type", payType, "pay_status", "1", "status", "1", "total_amount", money(amount),
                    "coupon_id", orderOff.signum() > 0 ? str(coupon.get("id")) : "", "coupon_amount", money(orderOff),
                    "total_money", money(amount.subtract(orderOff)), "shipper_id", str(shipper.get("id")), "shipper_username", str(shipper.get("username")),
                    "shipper_mobile", str(shipper.get("mobile")), "pickuptime", times.get(e.getKey()), "paytime", "", "actual_pockuptime", "",
                    "remark", r.field("remark"), "pickup_code", "", "createtime", now));
            for (Line l : e.getValue()) {
                db.insert("order_son", row("order_id", str(o.get("id")), "goods_id", str(l.goods.get("id")), "goods_sku_id", l.sku == null ? "" : str(l.sku.get("id")),
                        "goods_sku_name", l.sku == null ? "" : str(l.sku.get("difference")), "goods_title", str(l.goods.get("title")),
                        "goods_cover", str(l.goods.get("cover_image")), "goods_price", money(l.price), "goods_num", String.valueOf(l.num),
                        "is_discount", str(l.goods.get("is_discount")), "discount", str(l.goods.get("discount")), "refund_status", "0",
                        "refund_num", "", "return_money", "", "refund_id", "", "refund_reason", "", "refund_remark", "", "remark_images", "",
                        "refuse_reason", "", "refund_time", ""));
            }
        }
        if (balance) {
            u.put("money", money(dec(u.get("money")).subtract(pay)));
            db.insert("money_log", row("user_id", str(u.get("id")), "memo", "商品订单支付", "money", "-" + money(pay), "createtime", now));
            paid(db, payNum, lines, coupon);
            return row("order_num", payNum, "pay_data", "");
        }
        // What the app hands to the payment SDKs; none of them can reach a wallet here, so the orders stay unpaid.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return row("order_num", payNum, "pay_data", "2".equals(payType) ? r.server.baseUrl() + "/Index/ispay?order_num=" + payNum : "pages/pay/pay?order_num=" + payNum,
                "wx_appid", WX_APPID, "xcx_ysid", WX_MINI_PROGRAM,
                "restult", "app_id=shop&method=alipay.trade.app.pay&out_trade_no=" + payNum + "&total_amount=" + money(pay),
                "appid", WX_APPID, "partnerid", "shop", "prepayid", "wx" + payNum, "noncestr", nonce,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((payNum + nonce).hashCode()));
    }

    /** Settles a paid payment: its orders paid with pick-up codes, stock and sales, the coupon used, what was ordered out of the cart, spending and growth (with their logs). */
    private static void paid(Db db, String payNum, List<Line> lines, Map<String, Object> coupon) {
        String now = Db.now();
        Map<String, Object> u = null;
        BigDecimal spent = BigDecimal.ZERO;
        for (Map<String, Object> o : db.where("order", "pay_num", payNum)) {
            o.put("pay_status", "2");
            o.put("paytime", now);
            o.put("pickup_code", "pickup:" + o.get("id"));
            u = db.first("user", "id", o.get("user_id"));
            spent = spent.add(dec(o.get("total_money")));
        }
        for (Line l : lines) {
            if (l.sku != null) l.sku.put("store_count", String.valueOf(stock(l.goods, l.sku) - l.num));
            l.goods.put("inventory", String.valueOf(dec(l.goods.get("inventory")).intValue() - l.num));
            l.goods.put("sale_count", String.valueOf(dec(l.goods.get("sale_count")).intValue() + l.num));
            String skuId = l.sku == null ? "" : str(l.sku.get("id"));
            for (Map<String, Object> c : cartRows(db, u, l.goods.get("id"))) {
                if (!skuId.equals(str(c.get("goods_sku_id")))) continue;
                if (num(c) <= l.num) db.rows("cart").remove(c);
                else c.put("num", String.valueOf(num(c) - l.num));
            }
        }
        if (coupon != null) {
            coupon.put("status", "2");
            coupon.put("usetime", now);
        }
        u.put("total_money", money(dec(u.get("total_money")).add(spent)));
        if (spent.intValue() > 0) {
            u.put("growthvalue", String.valueOf(dec(u.get("growthvalue")).intValue() + spent.intValue()));
            db.insert("growth_log", row("user_id", str(u.get("id")), "type", "1", "growth_value", String.valueOf(spent.intValue()),
                    "remark", "购物获得成长值", "createtime", now));
        }
    }

    /** pay_status of the order, payment or recharge number: "2" paid, "1" not paid. */
    private static Object ispay(Req r) {
        String n = r.need("order_num", "订单不存在");
        Map<String, Object> o = r.server.db.first("order", "pay_num", n);
        if (o == null) o = r.server.db.first("order", "order_num", n);
        if (o == null) o = r.server.db.first("user_recharge_log", "order_num", n);
        if (o == null) throw new Fail("订单不存在");
        return row("pay_status", str(o.get("pay_status")));
    }

    // ---- rankings and areas ----

    /**
     * Users by what they spent at the branches of the area (province_id, city_id, district_id: "0" or "" for any):
     * paid cash orders less refunded money, highest first, with their grade and place.
     */
    static List<Map<String, Object>> ranking(Db db, String province, String city, String district) {
        Map<String, BigDecimal> spent = new LinkedHashMap<>();
        for (Map<String, Object> o : db.rows("order")) {
            Map<String, Object> p = db.first("point", "id", o.get("point_id"));
            if (p == null || !"1".equals(o.get("style")) || !"2".equals(o.get("pay_status")) || !in(p, "province_id", province)
                    || !in(p, "city_id", city) || !in(p, "district_id", district)) continue;
            BigDecimal m = dec(o.get("total_money"));
            for (Map<String, Object> s : db.where("order_son", "order_id", o.get("id"))) if ("2".equals(s.get("refund_status"))) m = m.subtract(dec(s.get("return_money")));
            spent.merge(str(o.get("user_id")), m, BigDecimal::add);
        }
        List<Map.Entry<String, BigDecimal>> sorted = new ArrayList<>(spent.entrySet());
        sorted.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : sorted) {
            Map<String, Object> u = db.first("user", "id", e.getKey());
            if (u == null) continue;
            Map<String, Object> g = AccountApi.grade(db, u);
            out.add(row("username", str(u.get("username")), "avatar", str(u.get("avatar")), "grade_id", str(g.get("id")),
                    "grade_image", str(g.get("grade_image")), "grade_color", str(g.get("grade_color")), "total_money", money(e.getValue()),
                    "ranking", String.valueOf(out.size() + 1)));
        }
        return out;
    }

    private static boolean in(Map<String, Object> p, String key, String id) {
        return id.isEmpty() || "0".equals(id) || id.equals(str(p.get(key)));
    }

    /** Provinces with their cities and districts. */
    private static Object arealistnew(Req r) {
        Db db = r.server.db;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> pr : db.where("area", "level", "1")) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (Map<String, Object> c : db.where("area", "pid", pr.get("id"))) {
                List<Map<String, Object>> towns = new ArrayList<>();
                for (Map<String, Object> t : db.where("area", "pid", c.get("id"))) towns.add(row("id", str(t.get("id")), "name", str(t.get("name"))));
                cities.add(row("id", str(c.get("id")), "name", str(c.get("name")), "townlist", towns));
            }
            out.add(row("id", str(pr.get("id")), "name", str(pr.get("name")), "citylist", cities));
        }
        return out;
    }
}
