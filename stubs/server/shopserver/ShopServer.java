// Replacement of the app's shop server (a stand-in), for tests and the start: the app's API, worked in memory on the loopback address.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirevex.xieji.util.Contact;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String[] ADDR = {"memberName", "receivePhone", "address", "state", "dictrictName", "postalCode"};

    interface Handler { Object run(Req r) throws Exception; }

    record Route(String method, String[] pat, Handler handler) {}

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static class Req {
        final List<String> path = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        String token;

        JsonObject bodyObject() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        String arg(String k) {
            if (query.containsKey(k)) return query.get(k);
            JsonElement e = bodyObject().get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        int intArg(String k) { String v = arg(k); return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v); }
        int pathInt(int i) { return (int) Double.parseDouble(path.get(i)); }
    }

    static class Member {
        int id, points100;
        String name, pass, nick = "", unionId, aurora, defaultCard;
        boolean self, pushOff;
        int post;
        final List<Map<String, Object>> addrs = new ArrayList<>(), pointRecs = new ArrayList<>(), msgs = new ArrayList<>(), cards = new ArrayList<>();
        final List<CartRow> cart = new ArrayList<>();
        final List<Integer> collects = new ArrayList<>();
        final Map<Integer, MemberCoupon> coupons = new LinkedHashMap<>();
        final LinkedList<String> searches = new LinkedList<>();
    }

    static class CartRow { int id, goodsId, unitId, num; }

    static class MemberCoupon { int couponId; boolean used, deleted; }

    static class Line { JsonObject g, u; int num, cartId; double price, del; }

    static class Order {
        int id, memberId, shopId, couponId, status = -1, refundStatus, refundStatus2;
        String no, time, address, desc, expressNo, reason;
        double sum, freight, coupon, need, points;
        final List<Line> lines = new ArrayList<>();
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JsonObject catalogue, texts;
    private final Map<Integer, JsonObject> goods, units = new HashMap<>(), shops, brands, cats, coupons, acts, mods;
    /**
     * Accounts, orders, tokens, codes and every stock, sales or view change exist only in these
     * maps and in the catalogue parsed from the catalogue.json resource, so nothing outlives the
     * process.
     */
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>(), hot = new HashMap<>();
    private final Set<String> replaced = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeEnds = new HashMap<>();
    private final Map<String, Long> pictureHashes = new HashMap<>();
    private final Map<String, byte[]> pngs = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Random rnd = new Random();
    private final List<String> asked = new ArrayList<>();
    private Pattern failNext;
    private int pageRows;
    private boolean payAccepted;
    private int seq;

    public static ShopServer start() {
        try {
            return new ShopServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ShopServer() throws IOException {
        catalogue = JsonParser.parseReader(new InputStreamReader(ShopServer.class.getResourceAsStream("/shopserver/catalogue.json"), UTF_8)).getAsJsonObject();
        texts = catalogue.getAsJsonObject("texts");
        goods = idx("goods"); shops = idx("shops"); brands = idx("brands"); cats = idx("categories");
        coupons = idx("coupons"); acts = idx("activities"); mods = idx("modules");
        for (JsonObject g : goods.values())
            for (JsonElement e : g.getAsJsonArray("units")) {
                e.getAsJsonObject().addProperty("goodsId", i(g, "id"));
                units.put(i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            }
        catalogue.getAsJsonObject("searchHots").entrySet().forEach(e -> hot.put(e.getKey(), e.getValue().getAsInt()));
        routes();
        // Binds to the loopback address on a port the system picks (port 0), so only this machine
        // can reach it, and clients must take the address from baseUrl.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
        http.createContext("/", this::api);
        http.createContext("/img/", this::img);
        http.createContext("/image-search/similar", this::imageSearch);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "shopserver"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    public String baseUrl() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test hooks ----

    /** The last verification code "sent" to this phone, or null. */
    public synchronized String lastSmsCode(String phone) { return codes.get(phone); }

    /** The push (JPush) id last stored for this account, or null. */
    public synchronized String pushId(String memberName) { return byName(memberName) == null ? null : byName(memberName).aurora; }

    /** The API requests so far, oldest first, each as "path?query body". */
    public synchronized List<String> asked() { return new ArrayList<>(asked); }

    /** The next API request in which this pattern is found answers an error, as a failing network would. */
    public synchronized void failNext(String regex) { failNext = Pattern.compile(regex); }

    /** Pages of lists hold this many rows from now on (0: the size the app asks for, else Contact.size). */
    public synchronized void setPageRows(int rows) { pageRows = rows; }

    /** Lets a card payment succeed (off by default: every payment answers unpaid). */
    public synchronized void setPaymentsAccepted(boolean accepted) { payAccepted = accepted; }

    /**
     * Acts only as a test action: it throws IllegalStateException unless the order is unpaid
     * (status -1), then goes through paid just as an accepted payment does.
     */
    public synchronized void markPaid(int orderId) {
        paid(order(orderId, -1));
    }

    public synchronized void markShipped(int orderId, String expressNo) {
        Order o = order(orderId, 1);
        o.status = 2;
        o.expressNo = expressNo;
        msg(members.get(o.memberId), "订单已发货", "订单" + o.no + "已发货，快递单号" + expressNo);
    }

    /**
     * Acts only as a test action for a pending refund (status 4, refundStatus 1): it puts stock
     * back, takes back twice the paid amount in points, frees a used coupon and posts a message.
     */
    public synchronized void approveRefund(int orderId) {
        Order o = refunding(orderId);
        Member m = members.get(o.memberId);
        o.refundStatus = 2;
        for (Line x : o.lines) x.u.addProperty("stock", i(x.u, "stock") + x.num);
        points(m, -Math.round(o.need * 200), "订单" + o.no + "退款");
        if (o.couponId > 0) m.coupons.get(o.couponId).used = false;
        msg(m, "退款成功", "订单" + o.no + "已退款" + money(o.need) + "元");
    }

    public synchronized void rejectRefund(int orderId) {
        Order o = refunding(orderId);
        o.refundStatus = -1;
        msg(members.get(o.memberId), "退款被拒绝", "订单" + o.no + "的退款申请未通过");
    }

    private Order order(int id, int status) {
        Order o = orders.get(id);
        if (o == null || o.status != status) throw new IllegalStateException("order " + id + " is not in status " + status);
        return o;
    }

    private Order refunding(int id) {
        Order o = order(id, 4);
        if (o.refundStatus != 1) throw new IllegalStateException("order " + id + " has no pending refund");
        return o;
    }

    // ---- endpoints ----

    private void routes() {
        // member / account
        on("POST api/app/member/add", r -> {
            String name = need(r.arg("memberName"), "请输入账号"), pass = need(r.arg("password"), "请输入密码");
            if (byName(name) != null) throw fail("该账号已注册");
            newMember(name).pass = pass;
            return null;
        });
        on("POST api/app/v2/member/bindingAccount", r -> {
            String phone = need(r.arg("memberName"), "请输入手机号"), union = need(r.arg("unionId"), "微信授权信息缺失");
            useCode(phone, r.arg("code"));
            Member m = byName(phone) == null ? newMember(phone) : byName(phone);
            members.values().forEach(o -> { if (union.equals(o.unionId)) o.unionId = null; });
            m.unionId = union;
            return login(m);
        });
        on("GET api/app/v2/member/getUnionId/*", r -> {
            // No call to WeChat is made: the union id and nickname come from the MD5 of the given
            // code, so the same code always gives the same union id.
            String h = md5(need(r.path.get(0), "微信授权失败"));
            return m("unionid", "wx" + h.substring(0, 16), "nickname", "微信用户" + h.substring(0, 4), "headimgurl", img("wx" + h.substring(0, 4)));
        });
        on("GET api/app/v2/member/getCode/*", r -> {
            String phone = r.path.get(0);
            if (!phone.matches("\\+?\\d{6,15}")) throw fail("请输入正确的手机号");
            // No SMS goes out: the six-digit code is only kept here for lastSmsCode to read, valid
            // for 300000 ms; the first successful useCode removes its end time, so the code cannot
            // be used twice.
            codes.put(phone, String.format("%06d", rnd.nextInt(1000000)));
            codeEnds.put(phone, System.currentTimeMillis() + 300_000);
            return null;
        });
        on("POST api/app/v2/member/login", r -> {
            if (r.intArg("loginType") == 1) {
                String u = r.arg("unionId");
                Member m = members.values().stream().filter(x -> u != null && !u.isEmpty() && u.equals(x.unionId)).findFirst().orElse(null);
                if (m == null) throw new Fail(308, "该微信尚未绑定手机号");
                return login(m);
            }
            String phone = need(r.arg("memberName"), "请输入手机号");
            useCode(phone, r.arg("code"));
            return login(byName(phone) == null ? newMember(phone) : byName(phone));
        });
        on("POST api/app/member/retrievePasswordByLink", r -> {
            Member m = byName(need(r.arg("memberName"), "请输入账号"));
            if (m == null) throw fail("账号不存在");
            // No mail is sent: the reset link is only printed to standard output, and no route
            // serves the reset path, so opening it gets code 404 in the JSON reply.
            System.out.println("[shopserver] mail to " + m.name + ": reset link " + base + "reset/" + UUID.randomUUID());
            return null;
        });
        on("PUT api/app/member/logout/*", r -> {
            if (r.token != null) {
                tokens.remove(r.token);
                replaced.remove(r.token);
            }
            return null;
        });
        on("POST api/app/member/updateAccount", r -> {
            Member m = me(r);
            String nu = need(r.arg("newMemberName"), "请输入新账号"), pw = need(r.arg("password"), "请输入密码");
            if (!m.name.equals(r.arg("oldMemberName"))) throw fail("原账号不正确");
            if (m.pass != null && !m.pass.equals(pw)) throw fail("密码错误");
            if (byName(nu) != null) throw fail("该账号已被使用");
            m.name = nu;
            m.pass = pw;
            return null;
        });
        on("POST api/app/member/updatePass", r -> {
            Member m = me(r);
            if (m.pass != null && !m.pass.equals(r.arg("oldPass"))) throw fail("原密码错误");
            m.pass = need(r.arg("newPass"), "请输入新密码");
            return null;
        });
        on("GET api/app/v2/member/getNickName/*", r -> me(r, 0).nick);
        on("POST api/app/v2/member/updateNickName", r -> {
            Member m = me(r);
            String nick = need(r.arg("nickName"), "昵称不能为空");
            if (nick.length() > 20) throw fail("昵称不能超过20个字");
            m.nick = nick;
            return null;
        });
        on("POST api/app/member/updateAuroraId", r -> { me(r).aurora = r.arg("auroraId"); return null; });

        // home and content
        on("GET api/app/start/get", r -> m("imageUrl", img(str(texts, "start"))));
        on("GET api/app/index-banner/list", r -> m("records", list("banners", b -> m("bannerImg", img(str(b, "img")), "bannerType", i(b, "type"), "fkId", i(b, "fkId")))));
        on("GET api/app/index-background/get", r -> {
            JsonObject c = catalogue.getAsJsonObject("centre");
            return m("indexCenterGoods", m("img", img(str(c, "img")), "type", i(c, "type"), "fkId", i(c, "fkId"), "title", str(c, "title")));
        });
        on("GET api/app/index-gg/get", r -> list("ads", a -> m("imgType", i(a, "imgType"), "imgUrl", img(str(a, "img")), "fkId", i(a, "fkId"))));
        on("GET api/app/index-activity-navigation/getActivityNavigation", r -> list("activities", a -> m("activityId", i(a, "id"), "activityName", str(a, "name"), "activityIco", img(str(a, "ico")))));
        on("GET api/app/index-moudle/get", r -> list("modules", md -> m("moudleId", i(md, "id"), "moudleName", str(md, "name"),
                "indexMoudleContent", m("imgUrl", img(str(md, "img")), "fkId", i(md, "fkId")),
                "contents", ids(md).stream().map(goods::get).filter(this::onSale).map(g -> m("fkId", i(g, "id"), "imgUrl", icon(g),
                        "goodsName", str(g, "name"), "goodsNowPrice", price(g), "showPrice", showPrice(g))).collect(Collectors.toList()))));
        on("GET api/app/index-brand/get", r -> brandsOut(ids(catalogue, "brandWall")));
        on("GET api/app/index/index-why/list", r -> texts.getAsJsonArray("why"));
        on("GET api/app/protocol/get", r -> m("content", str(texts, "protocol")));
        on("GET api/app/clause/get", r -> m("content", str(texts, "clause")));
        on("GET api/app/question/get", r -> m("content", str(texts, "question")));
        on("GET api/app/about/get", r -> texts.getAsJsonObject("about"));
        on("GET api/app/index-fixed-navigation-goods/grass", r -> m("content", str(texts, "grass")));
        on("GET api/app/index-fixed-navigation-goods/salesRanking", r -> m("content", str(texts, "ranking"), "goodsListVos", onSaleGoods().sorted(sortOrder(1, true)).limit(10)
                .map(g -> m("goodsId", i(g, "id"), "goodsIcon", icon(g), "goodsName", str(g, "name"), "goodsNowPrice", price(g))).collect(Collectors.toList())));

        // goods, search, categories, shops
        on("GET api/app/goods-classify/list", r -> m(
                "goodsClassifies", cats.values().stream().filter(c -> i(c, "parent") == 0).map(c -> {
                    Map<String, Object> top = classifyOut(c);
                    top.put("twoLevel", cats.values().stream().filter(s -> i(s, "parent") == i(c, "id")).map(this::classifyOut).collect(Collectors.toList()));
                    return top;
                }).collect(Collectors.toList()),
                "recommendGoodsBrand", brandsOut(ids(catalogue, "brandRecommend")),
                "allGoodsBrand", brandsOut(new ArrayList<>(brands.keySet()))));
        on("GET api/app/goods-brand/list", r -> brands.values().stream().map(b -> m("brandId", i(b, "id"), "brandName", str(b, "name"))).collect(Collectors.toList()));
        on("POST api/app/search/getGoodsList", r -> {
            int type = r.intArg("type"), fk = r.intArg("fkId");
            String kw = r.arg("searchKeyWords") == null ? "" : r.arg("searchKeyWords").trim();
            Stream<JsonObject> s = onSaleGoods();
            if (is(type, Contact.TypeFixedNavigation))
                s = fk == 1 ? s.filter(g -> g.has("isNew") && g.get("isNew").getAsBoolean()) : fk == 3 ? s.filter(g -> stock(g) > 0)
                        : fk == 4 ? s.sorted(sortOrder(1, true)).limit(10) : s;
            else if (is(type, Contact.TypeClassify) || is(type, Contact.ClassfiyType))
                s = s.filter(g -> i(g, "cat") == fk || i(cats.get(i(g, "cat")), "parent") == fk);
            else if (is(type, Contact.TypeBrand)) s = s.filter(g -> i(g, "brand") == fk);
            else if (is(type, Contact.TypeActiviyNavigation)) s = s.filter(g -> acts.containsKey(fk) && ids(acts.get(fk)).contains(i(g, "id")));
            else if (is(type, Contact.HomeMoreType)) s = s.filter(g -> mods.containsKey(fk) && ids(mods.get(fk)).contains(i(g, "id")));
            else if (is(type, Contact.TypeSearch)) {
                s = s.filter(g -> matches(g, kw));
                if (!kw.isEmpty() && r.intArg("current") <= 1) {
                    hot.merge(kw, 1, Integer::sum);
                    Member m = members.get(r.intArg("memberId"));
                    if (m != null) {
                        m.searches.remove(kw);
                        m.searches.addFirst(kw);
                        if (m.searches.size() > 10) m.searches.removeLast();
                    }
                }
            }
            List<Integer> bs = intList(r.bodyObject().get("brandIds"));
            String col = r.arg("column");
            int key = is(col, Contact.ColumnGoodsVirtualSales) ? 1 : is(col, Contact.ColumnPopulation) ? 2 : is(col, Contact.ColumnShowPrice) ? 3 : 0;
            List<JsonObject> all = s.filter(g -> bs.isEmpty() || bs.contains(i(g, "brand"))).sorted(sortOrder(key, is(r.arg("orderBy"), Contact.DESC))).collect(Collectors.toList());
            return page(all, r.intArg("current"), r.intArg("size"), this::productOut);
        });
        on("POST api/app/goods/getGoodsListByIds", r -> page(intList(r.bodyObject().get("ids")).stream().map(goods::get).filter(g -> g != null && onSale(g))
                .collect(Collectors.toList()), r.intArg("current"), 0, this::productOut));
        on("GET api/app/goods/getGoodsItem/*/*", r -> {
            JsonObject g = saleGoods(r.pathInt(0));
            g.addProperty("views", i(g, "views") + 1);
            Member m = members.get(r.pathInt(1));
            List<String> imgs = new ArrayList<>();
            g.getAsJsonArray("imgs").forEach(e -> imgs.add(img(e.getAsString())));
            return m("goodsId", i(g, "id"), "goodsName", str(g, "name"), "goodsCode", str(g, "code"), "shopId", i(g, "shop"),
                    "goodsImg", String.join(",", imgs), "goodsVirtualSales", String.valueOf(i(g, "sales")), "sku", sku(g), "develop", develop(g),
                    "isCollect", m != null && m.collects.contains(i(g, "id")) ? 1 : -1, "goodsNowPrice", price(g), "showPrice", showPrice(g),
                    "integral", texts.get("integral"), "goodsItem", str(g, "detail"), "onceBuyNum", i(g, "onceBuyNum"));
        });
        on("GET api/app/goods-unit/get/*", r -> units(saleGoods(r.pathInt(0))).stream().map(u -> m("unitId", i(u, "id"), "title", str(u, "title"),
                "goodsNowPrice", d(u, "price"), "showPrice", d(u, "showPrice"), "unitNum", i(u, "stock"), "imgUrl", uimg(u))).collect(Collectors.toList()));
        on("GET api/app/goods/getGoodsByGoodsCode/*", r -> onSaleGoods().filter(g -> str(g, "code").equals(r.path.get(0))).findFirst()
                .map(g -> i(g, "id")).orElseThrow(() -> fail("未找到商品")));
        on("GET api/app/search/searchPage/*", r -> m(
                "searches", (r.pathInt(0) == 0 ? new LinkedList<String>() : me(r, 0).searches).stream().map(k -> m("content", k)).collect(Collectors.toList()),
                "searchHots", hot.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                        .limit(10).map(e -> m("content", e.getKey())).collect(Collectors.toList())));
        on("GET api/app/v2/shop/getShopInfo/*", r -> {
            JsonObject s = shop(r.pathInt(0));
            return m("shopId", i(s, "id"), "shopName", str(s, "name"), "shopTel", str(s, "tel"), "shopImg", img(str(s, "img")));
        });
        on("GET api/app/v2/shop/getShopGoodsTotal/*", r -> shopGoods(shop(r.pathInt(0))).count());
        on("GET api/app/v2/shop/getShopHotGoodsByShopId/*", r -> shopGoods(shop(r.pathInt(0))).sorted(sortOrder(1, true)).limit(10)
                .map(g -> m("goodsId", i(g, "id"), "goodsImg", icon(g), "goodsPrice", money(price(g)))).collect(Collectors.toList()));
        on("GET api/app/v2/shop/getShopBrandByShopId/*", r -> shopGoods(shop(r.pathInt(0))).map(g -> i(g, "brand")).distinct().sorted()
                .map(brands::get).map(b -> m("brandId", i(b, "id"), "brandName", str(b, "name"))).collect(Collectors.toList()));
        on("POST api/app/v2/shop/getShopGoodsListByWhere", r -> {
            List<Integer> bs = intList(r.bodyObject().get("brands"));
            String kw = r.arg("keyWords") == null ? "" : r.arg("keyWords").trim();
            int o = r.intArg("orders");
            List<JsonObject> all = shopGoods(shop(r.intArg("shopId"))).filter(g -> (bs.isEmpty() || bs.contains(i(g, "brand"))) && matches(g, kw))
                    .sorted(sortOrder(o == 4 ? 3 : o, o != 4)).collect(Collectors.toList());
            return page(all, r.intArg("current"), 0, g -> m("goodsId", i(g, "id"), "goodsIcon", icon(g), "goodsName", str(g, "name"),
                    "develop", develop(g), "nowPrice", money(price(g))));
        });

        // cart
        on("GET api/app/v2/cart/list/*/*/*", r -> page(me(r, 1).cart, r.pathInt(2), 0, c -> {
            JsonObject g = goods.get(c.goodsId), u = units.get(c.unitId);
            return m("cartId", c.id, "goodsId", c.goodsId, "unitId", c.unitId, "shopId", i(g, "shop"), "goodsName", str(g, "name"), "title", str(u, "title"),
                    "imgUrl", uimg(u), "price", d(u, "price"), "delPrice", d(u, "showPrice"), "buyNum", c.num);
        }));
        on("POST api/app/v2/cart/add", r -> {
            Member m = me(r);
            JsonObject g = saleGoods(r.intArg("goodsId")), u = unitOf(g, r.intArg("unitId"));
            int n = r.intArg("buyNum");
            if (n < 1) throw fail("购买数量不能小于1");
            CartRow c = row(m, i(g, "id"), i(u, "id"));
            checkStock(u, n + (c == null ? 0 : c.num));
            if (c == null) {
                c = new CartRow();
                c.id = ++seq;
                c.goodsId = i(g, "id");
                c.unitId = i(u, "id");
                m.cart.add(0, c);
            }
            c.num += n;
            return null;
        });
        on("POST api/app/v2/cart/update", r -> {
            Member m = me(r);
            CartRow c = cartRow(m, r.intArg("cartId"));
            JsonObject u = unitOf(saleGoods(c.goodsId), r.intArg("newUnitId") > 0 ? r.intArg("newUnitId") : r.intArg("unitId"));
            int n = r.intArg("buyNum") > 0 ? r.intArg("buyNum") : c.num;
            CartRow other = row(m, c.goodsId, i(u, "id"));
            if (other != null && other != c) {
                checkStock(u, other.num + n);
                other.num += n;
                m.cart.remove(c);
            } else {
                checkStock(u, n);
                c.unitId = i(u, "id");
                c.num = n;
            }
            return null;
        });
        on("POST api/app/v2/cart/updateNum", r -> {
            CartRow c = cartRow(me(r), r.intArg("carId"));
            int n = r.arg("num") != null ? r.intArg("num") : r.intArg("buyNum");
            if (n < 1) throw fail("购买数量不能小于1");
            checkStock(units.get(c.unitId), n);
            c.num = n;
            return null;
        });
        on("POST api/app/v2/cart/del", r -> {
            List<Integer> ids = intList(r.body);
            me(r).cart.removeIf(c -> ids.contains(c.id));
            return null;
        });
        on("GET api/app/v2/cart/getNum/*", r -> me(r, 0).cart.stream().mapToInt(c -> c.num).sum());

        // address
        on("POST api/app/member-address/add", r -> {
            Map<String, Object> a = m("id", ++seq);
            me(r).addrs.add(0, fillAddress(r, a));
            return null;
        });
        on("GET api/app/member-address/list/*", r -> me(r, 0).addrs);
        on("DELETE api/app/member-address/delete/*/*", r -> {
            if (!me(r, 0).addrs.removeIf(a -> a.get("id").equals(r.pathInt(1)))) throw fail("地址不存在");
            return null;
        });
        on("POST api/app/member-address/updateById", r -> {
            Member m = me(r);
            if (r.intArg("addressId") <= 0) throw fail("地址不存在");
            fillAddress(r, address(m, r.intArg("addressId")));
            return null;
        });

        // orders and pay
        on("POST api/app/v2/order/generator", r -> {
            Member m = me(r);
            m.self = is(r.arg("receivingType"), Contact.receivingTypeSelfTaking);
            m.post = r.intArg("postType");
            List<Order> q = quote(m, r);
            return m("needPay", money(q.stream().mapToDouble(o -> o.need).sum()), "integral", m.points100 / 100.0, "memberAddress", m.self ? null : address(m, r.intArg("addressId")),
                    "shopInfoVos", q.stream().map(o -> m("shopId", o.shopId, "shopName", str(shop(o.shopId), "name"), "freight", money(o.freight),
                            "coupon", o.coupon > 0 ? m("usePrice", money(o.coupon)) : null, "orderDesc", o.desc, "sumTotal", money(o.sum),
                            "needPay", money(o.need), "goodsInfoVoList", o.lines.stream().map(x -> m("imgUrl", uimg(x.u), "goodsName", str(x.g, "name"),
                                    "title", str(x.u, "title"), "price", x.price, "delPrice", x.del, "buyNum", x.num)).collect(Collectors.toList()))).collect(Collectors.toList()));
        });
        on("POST api/app/v2/order/confirm", r -> {
            Member m = me(r);
            List<Order> q = quote(m, r);
            Map<String, Object> a = m.self ? null : address(m, r.intArg("addressId"));
            if (!m.self && a == null) throw fail("请选择收货地址");
            String now = now();
            for (Order o : q) {
                JsonObject s = shop(o.shopId);
                o.id = orders.size() + 1;
                o.no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", o.id);
                o.time = now;
                Map<String, Object> snap = new LinkedHashMap<>();
                for (String k : ADDR) snap.put(k, a == null ? "" : a.get(k));
                if (a == null) snap.putAll(m("memberName", "到店自提", "address", str(s, "name"), "receivePhone", str(s, "tel")));
                o.address = GSON.toJson(snap);
                orders.put(o.id, o);
                for (Line x : o.lines) {
                    x.u.addProperty("stock", i(x.u, "stock") - x.num);
                    if (x.cartId > 0) m.cart.removeIf(c -> c.id == x.cartId);
                    CartRow c = x.cartId > 0 ? null : row(m, i(x.g, "id"), i(x.u, "id"));
                    if (c != null && (c.num -= x.num) <= 0) m.cart.remove(c);
                }
                if (o.couponId > 0) m.coupons.get(o.couponId).used = true;
                points(m, -Math.round(o.points * 100), "订单" + o.no + "积分抵扣");
                msg(m, "订单已提交", "订单" + o.no + "已提交，应付" + money(o.need) + "元");
            }
            double total = q.stream().mapToDouble(o -> o.need).sum();
            if (total <= 0) {
                q.forEach(this::paid);
                throw new Fail(2000, q.get(0).no);
            }
            return m("orderIds", q.stream().map(o -> o.id).collect(Collectors.toList()), "orderNos", q.stream().map(o -> o.no).collect(Collectors.toList()), "needPay", round2(total));
        });
        on("POST api/app/v2/pay/pay", r -> {
            Member m = me(r);
            List<Order> os = new ArrayList<>();
            for (int id : intList(r.bodyObject().get("orderNos"))) {
                Order o = orders.get(id);
                if (o == null || o.memberId != m.id) throw fail("订单不存在");
                if (o.status != -1) throw fail("订单" + o.no + "不是待支付状态");
                os.add(o);
            }
            if (os.isEmpty()) throw fail("订单不存在");
            String type = r.arg("payType"), total = money(os.stream().mapToDouble(o -> o.need).sum());
            String nos = os.stream().map(o -> o.no).collect(Collectors.joining(","));
            if (is(type, Contact.CardPay)) {
                // No charge is made; once setPaymentsAccepted(true) has been called, the listed
                // orders are simply marked paid.
                if (!payAccepted) throw fail("支付暂不可用，订单未支付");
                os.forEach(this::paid);
                return m("payType", r.intArg("payType"));
            }
            if (is(type, Contact.WeChatPay)) {
                // These WeChat parameters are made here, not by WeChat Pay: the mchId is fixed
                // text and paySign is an MD5 over the prepay id, nonce, timestamp and total, with
                // no merchant key.
                String nonce = md5(UUID.randomUUID().toString()).substring(0, 16), ts = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + md5(nos).substring(0, 24);
                return m("payType", r.intArg("payType"), "weCat", GSON.toJson(m("mchId", "stand-in", "repayId", prepay, "nonceStr", nonce, "timeStamp", ts,
                        "paySign", md5(prepay + nonce + ts + total).toUpperCase(Locale.ROOT))));
            }
            if (is(type, Contact.AliPay))
                return m("payType", r.intArg("payType"), "aliPay", "out_trade_no=" + nos + "&total_amount=" + total + "&subject=" + URLEncoder.encode("订单" + nos, UTF_8));
            throw fail("不支持的支付方式");
        });
        on("GET api/app/v2/order/item/*", r -> {
            Order o = myOrder(me(r), r.pathInt(0));
            return m("orderId", o.id, "orderNo", o.no, "createTime", o.time, "orderExpressNo", o.expressNo, "orderTotal", money(o.sum),
                    "orderNeedPay", o.need, "postage", o.freight, "couponsMoney", o.coupon > 0 ? money(o.coupon) : "", "orderDesc", o.desc,
                    "status", o.status, "refundStatus", o.refundStatus, "refundStatus2", o.refundStatus2, "address", o.address,
                    "goodsListVos", o.lines.stream().map(x -> m("goodsImg", uimg(x.u), "goodsName", str(x.g, "name"), "title", str(x.u, "title"),
                            "goodsPrice", x.price, "delPrice", x.del, "goodsNum", x.num)).collect(Collectors.toList()));
        });
        on("GET api/app/v2/order/list/*/*", r -> {
            Member m = me(r, 0);
            List<Order> mine = orders.values().stream().filter(o -> o.memberId == m.id).sorted(Comparator.comparingInt((Order o) -> o.id).reversed()).collect(Collectors.toList());
            return page(mine, r.pathInt(1), 0, o -> m("orderId", o.id, "orderNo", o.no, "orderNum", o.lines.stream().mapToInt(x -> x.num).sum(),
                    "orderNeedPay", o.need, "createTime", o.time, "imgList", o.lines.stream().map(x -> uimg(x.u)).collect(Collectors.toList()),
                    "status", o.status, "refundStatus", o.refundStatus, "refundStatus2", o.refundStatus2));
        });
        on("POST api/app/v2/order/receiving/*", r -> {
            Order o = myOrder(me(r), r.pathInt(0));
            if (!(o.status == 2 || o.status == 4 && o.refundStatus2 == 2 && o.refundStatus == -1)) throw fail("该订单当前不能确认收货");
            o.status = 3;
            msg(members.get(o.memberId), "订单已收货", "订单" + o.no + "已确认收货");
            return null;
        });
        on("POST api/app/v2/refund/order-refund/refund", r -> {
            Order o = myOrder(me(r), r.intArg("orderId"));
            if (o.status == -1) throw fail("订单未支付，不能退款");
            if (o.status == 4 && o.refundStatus != -1) throw fail(o.refundStatus == 2 ? "订单已退款" : "退款申请处理中");
            if (o.status != 4) o.refundStatus2 = o.status;
            o.status = 4;
            o.refundStatus = 1;
            o.reason = r.arg("reason");
            return null;
        });

        // cards (billing stand-in: keeps last4 and expiry only)
        on("GET api/app/member-card/list/*", r -> {
            Member m = me(r, 0);
            return m("id", "cus_" + m.id, "defaultSource", m.defaultCard, "sources", m("data", m.cards));
        });
        on("POST api/app/member-card/addCard", r -> {
            Member m = me(r);
            String num = r.arg("number") == null ? "" : r.arg("number").replaceAll("\\D", "");
            if (num.length() < 12) throw fail("卡号无效");
            String id = "card_" + ++seq;
            m.cards.add(m("id", id, "customer", "cus_" + m.id, "last4", num.substring(num.length() - 4), "expMonth", r.intArg("exp_month"), "expYear", r.intArg("exp_year")));
            if (m.defaultCard == null) m.defaultCard = id;
            return null;
        });
        on("DELETE api/app/member-card/delCustomerCard/*/*", r -> {
            Member m = me(r);
            m.cards.removeIf(c -> c.get("id").equals(r.path.get(1)));
            if (r.path.get(1).equals(m.defaultCard)) m.defaultCard = m.cards.isEmpty() ? null : (String) m.cards.get(0).get("id");
            return null;
        });
        on("PUT api/app/member-card/updateCardToDefault/*/*", r -> {
            Member m = me(r);
            if (m.cards.stream().noneMatch(c -> c.get("id").equals(r.path.get(1)))) throw fail("银行卡不存在");
            m.defaultCard = r.path.get(1);
            return null;
        });

        // coupons and points
        on("GET api/app/coupon/getNewCoupon/*", r -> newCoupons(me(r, 0)));
        on("GET api/app/coupon/getIndexNewCoupon/*", r -> newCoupons(me(r, 0)));
        on("GET api/app/coupon/getCouponByMemberId/*", r -> {
            Member m = me(r, 0);
            return m("coupon", m.coupons.values().stream().filter(this::live).map(c -> couponOut(coupons.get(c.couponId))).collect(Collectors.toList()),
                    "expire", m.coupons.values().stream().filter(c -> !c.deleted && !live(c)).map(c -> couponOut(coupons.get(c.couponId))).collect(Collectors.toList()));
        });
        on("POST api/app/coupon/receiveCoupon/*/*", r -> {
            Member m = me(r, 0);
            JsonObject t = coupons.get(r.pathInt(1));
            if (t == null) throw fail("优惠券不存在");
            if (m.coupons.containsKey(i(t, "id"))) throw fail("已领取过该优惠券");
            if (!claimable(t)) throw fail("优惠券已领完或已过期");
            t.addProperty("stock", i(t, "stock") - 1);
            MemberCoupon c = new MemberCoupon();
            c.couponId = i(t, "id");
            m.coupons.put(c.couponId, c);
            msg(m, "领券成功", "已领取优惠券：" + str(t, "name"));
            return null;
        });
        on("DELETE api/app/coupon/delCouponById/*/*", r -> {
            MemberCoupon c = me(r, 0).coupons.get(r.pathInt(1));
            if (c == null) throw fail("优惠券不存在");
            c.deleted = true;
            return null;
        });
        on("GET api/app/v2/coupon/getList/*/*/*", r -> {
            Member m = me(r, 2);
            double price = Double.parseDouble(r.path.get(0));
            return m.coupons.values().stream().filter(c -> usable(c, r.pathInt(1), price)).map(c -> coupons.get(c.couponId))
                    .map(t -> m("couponId", i(t, "id"), "couponName", str(t, "name"), "usePrice", money(d(t, "usePrice")), "useEndTime", str(t, "useEnd")))
                    .collect(Collectors.toList());
        });
        on("GET api/app/member-integral-record/list/*/*", r -> {
            Member m = me(r, 0);
            return m("total", m.points100 / 100.0, "memberIntegralRecord", page(m.pointRecs, r.pathInt(1), 0, x -> x));
        });

        // favourites and messages
        on("POST api/app/member-collect/add", r -> {
            Member m = me(r);
            JsonObject g = saleGoods(r.intArg("goodsId"));
            if (!m.collects.contains(i(g, "id"))) m.collects.add(0, i(g, "id"));
            return null;
        });
        on("PUT api/app/member-collect/cancel/*/*", r -> {
            me(r, 0).collects.remove(Integer.valueOf(r.pathInt(1)));
            return null;
        });
        on("GET api/app/member-collect/list/*/*/*", r -> page(me(r, 0).collects, r.pathInt(1), r.pathInt(2), id -> {
            JsonObject g = goods.get(id), u = units(g).stream().filter(x -> i(x, "stock") > 0).findFirst().orElse(units(g).get(0));
            return m("goodsId", id, "goodsName", str(g, "name"), "sku", sku(g),
                    "unit", m("unitId", i(u, "id"), "imgUrl", uimg(u), "goodsNowPrice", d(u, "price"), "title", str(u, "title")));
        }));
        on("GET api/app/message/getNum/*", r -> me(r, 0).msgs.stream().filter(x -> !(Boolean) x.get("read")).count());
        on("GET api/app/message/list/*/*", r -> page(me(r, 0).msgs, r.pathInt(1), 0, x -> x));
        on("GET api/app/message/get/*/*", r -> {
            Map<String, Object> x = message(me(r, 0), r.pathInt(1));
            x.put("read", true);
            return x;
        });
        on("DELETE api/app/message/del/*/*", r -> {
            Member m = me(r, 0);
            m.msgs.remove(message(m, r.pathInt(1)));
            return null;
        });
        on("GET api/app/index-banner/getMessageById/*", r -> list("articles", a -> a).stream().filter(a -> i((JsonObject) a, "id") == r.pathInt(0))
                .findFirst().orElseThrow(() -> fail("消息不存在")));
        on("GET api/app/member/pushStatus/*", r -> me(r, 0).pushOff ? 0 : 1);
        on("POST api/app/member/updatePush", r -> { me(r).pushOff = r.intArg("status") != 1; return null; });
    }

    // ---- order helpers ----

    private List<Order> quote(Member m, Req r) {
        JsonArray vos = r.bodyObject().has("cartVo2s") ? r.bodyObject().getAsJsonArray("cartVo2s") : new JsonArray();
        List<Order> out = new ArrayList<>();
        for (JsonElement e : vos) {
            JsonObject v = e.getAsJsonObject();
            Order o = new Order();
            o.memberId = m.id;
            o.shopId = i(v, "shopId");
            o.desc = str(v, "orderDesc");
            o.couponId = i(v, "couponId");
            for (JsonElement le : v.has("goodsInfoList") ? v.getAsJsonArray("goodsInfoList") : new JsonArray()) {
                JsonObject l = le.getAsJsonObject();
                Line x = new Line();
                x.g = saleGoods(i(l, "goodsId"));
                x.u = unitOf(x.g, i(l, "unitId"));
                x.num = i(l, "buyNum");
                x.cartId = i(l, "cartId");
                x.price = d(x.u, "price");
                x.del = d(x.u, "showPrice");
                if (x.num < 1) throw fail("购买数量不能小于1");
                checkStock(x.u, x.num);
                o.sum += x.price * x.num;
                o.lines.add(x);
            }
            if (o.lines.isEmpty()) continue;
            o.sum = round2(o.sum);
            o.freight = m.self ? 0 : m.post == 1 ? 20 : o.sum >= 99 ? 0 : 10;
            if (o.couponId > 0) {
                MemberCoupon c = m.coupons.get(o.couponId);
                if (c == null || !usable(c, o.shopId, o.sum) || out.stream().anyMatch(p -> p.couponId == o.couponId)) throw fail("优惠券不可用");
                o.coupon = Math.min(d(coupons.get(o.couponId), "usePrice"), o.sum + o.freight);
            }
            o.need = round2(Math.max(0, o.sum + o.freight - o.coupon));
            out.add(o);
        }
        if (out.isEmpty()) throw fail("请选择商品");
        String code = r.arg("couponCommand") == null ? "" : r.arg("couponCommand").trim();
        if (!code.isEmpty()) {
            JsonObject t = coupons.values().stream().filter(c -> code.equals(str(c, "code")) && !expired(c)).findFirst().orElseThrow(() -> fail("优惠码无效"));
            Order o = out.stream().filter(x -> x.coupon == 0 && (i(t, "shop") == 0 || i(t, "shop") == x.shopId) && d(t, "threshold") <= x.sum)
                    .findFirst().orElseThrow(() -> fail("优惠码不可用"));
            o.coupon = Math.min(d(t, "usePrice"), o.need);
            o.need = round2(o.need - o.coupon);
        }
        // points used: 100 points are 1 yuan, taken from the shops' orders in turn
        double left = r.arg("integral") == null ? 0 : Double.parseDouble(r.arg("integral"));
        if (left < 0 || Math.round(left * 100) > m.points100) throw fail("积分不足");
        for (Order o : out) {
            o.points = Math.min(left, Math.round(o.need * 100));
            left -= o.points;
            o.need = round2(o.need - o.points / 100);
        }
        return out;
    }

    private void paid(Order o) {
        Member m = members.get(o.memberId);
        o.status = 1;
        for (Line x : o.lines) x.g.addProperty("sales", i(x.g, "sales") + x.num);
        points(m, Math.round(o.need * 200), "订单" + o.no + "支付");
        msg(m, "支付成功", "订单" + o.no + "已支付" + money(o.need) + "元");
    }

    private void points(Member m, long p100, String remarks) {
        if (p100 == 0) return;
        m.points100 += p100;
        m.pointRecs.add(0, m("time", now(), "remarks", remarks, "type", p100 < 0 ? -1 : 1, "integral", Math.abs(p100) / 100.0));
    }

    private Order myOrder(Member m, int id) {
        Order o = orders.get(id);
        if (o == null || o.memberId != m.id) throw fail("订单不存在");
        return o;
    }

    private Map<String, Object> address(Member m, int id) {
        if (id <= 0) return m.addrs.isEmpty() ? null : m.addrs.get(0);
        return m.addrs.stream().filter(a -> a.get("id").equals(id)).findFirst().orElseThrow(() -> fail("地址不存在"));
    }

    private Map<String, Object> fillAddress(Req r, Map<String, Object> a) {
        for (String k : ADDR) {
            String v = r.arg(k) == null ? "" : r.arg(k).trim();
            if (v.isEmpty() && k.matches("memberName|receivePhone|address")) throw fail("请填写完整的收货信息");
            a.put(k, v);
        }
        return a;
    }

    private Map<String, Object> message(Member m, int id) {
        return m.msgs.stream().filter(x -> x.get("id").equals(id)).findFirst().orElseThrow(() -> fail("消息不存在"));
    }

    private void msg(Member m, String title, String content) {
        m.msgs.add(0, m("id", ++seq, "messageTitle", title, "content", content, "updateTime", now(), "read", false));
    }

    // ---- coupons ----

    private boolean expired(JsonObject t) { return LocalDate.now().isAfter(LocalDate.parse(str(t, "useEnd"))); }

    private boolean claimable(JsonObject t) {
        LocalDate now = LocalDate.now();
        return !now.isBefore(LocalDate.parse(str(t, "claimFrom"))) && !now.isAfter(LocalDate.parse(str(t, "claimTo"))) && i(t, "stock") > 0 && !expired(t);
    }

    private boolean live(MemberCoupon c) {
        JsonObject t = coupons.get(c.couponId);
        return !c.deleted && !(c.used && i(t, "type") == 0) && !expired(t);
    }

    private boolean usable(MemberCoupon c, int shopId, double price) {
        JsonObject t = coupons.get(c.couponId);
        return live(c) && (i(t, "shop") == 0 || i(t, "shop") == shopId) && d(t, "threshold") <= price;
    }

    private List<Object> newCoupons(Member m) {
        return coupons.values().stream().filter(t -> claimable(t) && !m.coupons.containsKey(i(t, "id"))).map(this::couponOut).collect(Collectors.toList());
    }

    private Map<String, Object> couponOut(JsonObject t) {
        String[] p = money(d(t, "usePrice")).split("\\.");
        return m("couponId", i(t, "id"), "couponName", str(t, "name"), "integerDigit", p[0], "decimalDigit", p[1], "usePrice", money(d(t, "usePrice")),
                "useEndTime", str(t, "useEnd"), "couponDescribe", str(t, "describe"), "type", i(t, "type"), "couponImg", img(str(t, "img")));
    }

    // ---- members ----

    private Member me(Req r) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        if (id == null && replaced.contains(r.token)) throw new Fail(307, "账号已在其他设备登录");
        if (id == null) throw new Fail(302, "登录已失效，请重新登录");
        Member m = members.get(id);
        int named = r.intArg("memberId");
        if (named != 0 && named != m.id) throw fail("无权操作其他会员的数据");
        return m;
    }

    private Member me(Req r, int pathIndex) {
        Member m = me(r);
        if (r.pathInt(pathIndex) != 0 && r.pathInt(pathIndex) != m.id) throw fail("无权操作其他会员的数据");
        return m;
    }

    private Member byName(String name) { return members.values().stream().filter(m -> m.name.equals(name)).findFirst().orElse(null); }

    private Member newMember(String name) {
        Member m = new Member();
        m.id = ++seq;
        m.name = name;
        members.put(m.id, m);
        return m;
    }

    private Map<String, Object> login(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.forEach((t, id) -> { if (id == m.id) replaced.add(t); });
        tokens.values().removeIf(id -> id == m.id);
        tokens.put(token, m.id);
        return m("memberId", m.id, "token", token, "memberName", m.name);
    }

    private void useCode(String phone, String code) {
        Long end = codeEnds.get(phone);
        if (code == null || !code.equals(codes.get(phone)) || end == null || end < System.currentTimeMillis()) throw fail("验证码错误或已过期");
        codeEnds.remove(phone);
    }

    // ---- catalogue ----

    private Map<Integer, JsonObject> idx(String name) {
        Map<Integer, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : catalogue.getAsJsonArray(name)) map.put(i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        return map;
    }

    private List<Object> list(String name, Function<JsonObject, Object> f) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray(name)) out.add(f.apply(e.getAsJsonObject()));
        return out;
    }

    private boolean onSale(JsonObject g) { return g != null && (!g.has("onSale") || g.get("onSale").getAsBoolean()); }

    private Stream<JsonObject> onSaleGoods() { return goods.values().stream().filter(this::onSale); }

    private Stream<JsonObject> shopGoods(JsonObject shop) { return onSaleGoods().filter(g -> i(g, "shop") == i(shop, "id")); }

    private JsonObject saleGoods(int id) {
        JsonObject g = goods.get(id);
        if (g == null) throw fail("商品不存在");
        if (!onSale(g)) throw fail("商品已下架");
        return g;
    }

    private JsonObject shop(int id) {
        if (!shops.containsKey(id)) throw fail("店铺不存在");
        return shops.get(id);
    }

    private JsonObject unitOf(JsonObject g, int unitId) {
        JsonObject u = units.get(unitId);
        if (u == null || i(u, "goodsId") != i(g, "id")) throw fail("请选择商品规格");
        return u;
    }

    private List<JsonObject> units(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        g.getAsJsonArray("units").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private CartRow row(Member m, int goodsId, int unitId) {
        return m.cart.stream().filter(c -> c.goodsId == goodsId && c.unitId == unitId).findFirst().orElse(null);
    }

    private CartRow cartRow(Member m, int id) {
        return m.cart.stream().filter(c -> c.id == id).findFirst().orElseThrow(() -> fail("购物车中没有该商品"));
    }

    private static void checkStock(JsonObject u, int n) { if (n > i(u, "stock")) throw fail("库存不足"); }

    private int stock(JsonObject g) { return units(g).stream().mapToInt(u -> i(u, "stock")).sum(); }

    private String sku(JsonObject g) { int s = stock(g); return s > 10 ? "库存充足" : s > 0 ? "库存紧张" : "缺货"; }

    private double price(JsonObject g) { return d(units(g).get(0), "price"); }

    private double showPrice(JsonObject g) { return d(units(g).get(0), "showPrice"); }

    private int popularity(JsonObject g) {
        return i(g, "views") + (int) members.values().stream().filter(m -> m.collects.contains(i(g, "id"))).count();
    }

    /** key: 1 sales, 2 popularity, 3 price, other: catalogue order; ties by id. */
    private Comparator<JsonObject> sortOrder(int key, boolean desc) {
        ToDoubleFunction<JsonObject> f = key == 1 ? g -> i(g, "sales") : key == 2 ? this::popularity : key == 3 ? this::price : g -> 0;
        Comparator<JsonObject> c = Comparator.comparingDouble(f);
        return (desc ? c.reversed() : c).thenComparingInt(g -> i(g, "id"));
    }

    private boolean matches(JsonObject g, String kw) {
        String k = kw.toLowerCase(Locale.ROOT);
        return (str(g, "name") + " " + str(g, "code") + " " + str(brands.get(i(g, "brand")), "name")).toLowerCase(Locale.ROOT).contains(k);
    }

    private static String develop(JsonObject g) { return g.has("develop") ? str(g, "develop") : null; }

    private String icon(JsonObject g) { return img(g.getAsJsonArray("imgs").get(0).getAsString()); }

    private String uimg(JsonObject u) { return u.has("img") ? img(str(u, "img")) : icon(goods.get(i(u, "goodsId"))); }

    private String img(String name) { return name == null || name.isEmpty() ? null : base + "img/" + name + ".png"; }

    private Map<String, Object> productOut(JsonObject g) {
        return m("goodsId", i(g, "id"), "goodsIcon", icon(g), "labelIcon", img(str(g, "label")), "goodsName", str(g, "name"),
                "develop", develop(g), "goodsVirtualSales", String.valueOf(i(g, "sales")),
                "goodsNowPrice", price(g), "showPrice", showPrice(g), "sku", sku(g));
    }

    private Map<String, Object> classifyOut(JsonObject c) {
        return m("classifyId", i(c, "id"), "classifyName", str(c, "name"), "classifyImg", img(str(c, "img")));
    }

    private List<Object> brandsOut(List<Integer> ids) {
        return ids.stream().map(brands::get).map(b -> m("brandId", i(b, "id"), "brandName", str(b, "name"), "brandImg", img(str(b, "img")))).collect(Collectors.toList());
    }

    private static List<Integer> ids(JsonObject o) { return ids(o, "goods"); }

    private static List<Integer> ids(JsonObject o, String k) { return intList(o.get(k)); }

    private static List<Integer> intList(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add((int) x.getAsDouble()));
        return out;
    }

    // ---- small helpers ----

    static Fail fail(String msg) { return new Fail(400, msg); }

    static String need(String v, String msg) {
        if (v == null || v.trim().isEmpty()) throw fail(msg);
        return v.trim();
    }

    static boolean is(Object v, Object constant) { return v != null && String.valueOf(v).equals(String.valueOf(constant)); }

    static int i(JsonObject o, String k) { return o == null || !o.has(k) ? 0 : o.get(k).getAsInt(); }

    static double d(JsonObject o, String k) { return o == null || !o.has(k) ? 0 : o.get(k).getAsDouble(); }

    static String str(JsonObject o, String k) { return o == null || !o.has(k) ? "" : o.get(k).getAsString(); }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) map.put((String) kv[k], kv[k + 1]);
        return map;
    }

    <T> Map<String, Object> page(List<T> all, int current, int size, Function<T, Object> f) {
        int n = pageRows > 0 ? pageRows : size > 0 ? size : Contact.size, from = Math.min(all.size(), Math.max(0, (Math.max(1, current) - 1) * n));
        return m("records", all.subList(from, Math.min(all.size(), from + n)).stream().map(f).collect(Collectors.toList()), "total", all.size());
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private void on(String spec, Handler handler) {
        String[] p = spec.split(" ");
        routes.add(new Route(p[0], p[1].split("/", -1), handler));
    }

    private void api(HttpExchange x) throws IOException {
        Map<String, Object> res = new LinkedHashMap<>();
        try {
            Req r = new Req();
            String[] segs = x.getRequestURI().getPath().replaceFirst("^/+", "").split("/", -1);
            r.query = form(x.getRequestURI().getRawQuery());
            r.token = x.getRequestHeaders().getFirst("token");
            String body = new String(x.getRequestBody().readAllBytes(), UTF_8).trim();
            if (!body.isEmpty()) r.body = JsonParser.parseString(body);
            Route route = routes.stream().filter(rt -> rt.method.equals(x.getRequestMethod()) && matches(rt.pat, segs)).findFirst()
                    .orElseThrow(() -> new Fail(404, "接口不存在"));
            for (int k = 0; k < segs.length; k++) if (route.pat[k].equals("*")) r.path.add(segs[k]);
            Object obj;
            synchronized (this) {
                String line = String.join("/", segs) + (r.query.isEmpty() ? "" : "?" + x.getRequestURI().getRawQuery()) + (body.isEmpty() ? "" : " " + body);
                asked.add(line);
                // The matching request is still recorded in asked, its handler never runs and the
                // pattern is cleared, so exactly one request fails; like every answer here, it
                // goes out with HTTP status 200 and the 500 only in the JSON code.
                if (failNext != null && failNext.matcher(line).find()) {
                    failNext = null;
                    throw new Fail(500, "网络异常");
                }
                obj = route.handler.run(r);
            }
            res.putAll(m("code", 200, "msg", "操作成功", "obj", obj));
        } catch (Fail f) {
            res.putAll(m("code", f.code, "msg", f.getMessage()));
        } catch (Exception e) {
            res.putAll(m("code", 500, "msg", "请求有误：" + e));
        }
        send(x, "application/json;charset=utf-8", GSON.toJson(res).getBytes(UTF_8));
    }

    private static boolean matches(String[] pat, String[] segs) {
        if (pat.length != segs.length) return false;
        for (int k = 0; k < pat.length; k++) if (!pat[k].equals("*") && !pat[k].equals(segs[k])) return false;
        return true;
    }

    private void img(HttpExchange x) throws IOException {
        String name = x.getRequestURI().getPath().substring("/img/".length()).replaceFirst("\\.png$", "");
        byte[] png;
        // There are no stored photos: any name under /img/ gets a PNG that Pics draws from the
        // name itself, cached per name, so an unknown name still answers a picture.
        synchronized (pngs) { png = pngs.computeIfAbsent(name, Pics::png); }
        send(x, "image/png", png);
    }

    /** Photo search: compares the picture's average hash with each goods picture's. */
    private void imageSearch(HttpExchange x) throws IOException {
        String body = new String(x.getRequestBody().readAllBytes(), UTF_8).trim();
        String image = body.startsWith("{") ? str(JsonParser.parseString(body).getAsJsonObject(), "image") : form(body).get("image");
        Object res;
        try {
            BufferedImage im = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image.replace(' ', '+'))));
            long h = Pics.hash(im);
            synchronized (this) {
                res = m("result", onSaleGoods().map(g -> {
                    String pic = g.getAsJsonArray("imgs").get(0).getAsString();
                    // Only the first picture of each goods on sale is compared, using the hash of
                    // the pattern Pics draws for that name; for example, 8 differing bits out of
                    // 64 score 1 - 8/32 = 0.75.
                    double score = Pics.score(h, pictureHashes.computeIfAbsent(pic, n -> Pics.hash(Pics.draw(n))));
                    return m("score", score, "brief", GSON.toJson(m("id", String.valueOf(i(g, "id")), "url", icon(g), "goodsName", str(g, "name"), "price", price(g))));
                }).sorted(Comparator.comparingDouble((Map<String, Object> e) -> (Double) e.get("score")).reversed()).limit(5).collect(Collectors.toList()));
            }
        } catch (Exception e) {
            res = m("error_msg", "图片无法识别");
        }
        send(x, "application/json;charset=utf-8", GSON.toJson(res).getBytes(UTF_8));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null && !raw.isEmpty())
            for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
            }
        return q;
    }

    private static void send(HttpExchange x, String type, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }
}
