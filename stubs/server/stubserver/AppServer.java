// Stand-in for the app's server (every call of net/AppService), with the server sides of the SMS code service and WeChat pay:
// real work on in-memory state, on a free port of 127.0.0.1. Goods come from stubs/goods.json; logo images (PNG/JPG/SVG)
// are drawn from the brand text instead of the real logo renderer. Used by the start command and the tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer {

    public static final String GOODS = "stubs/goods.json";
    private static final String[] TYPES = {"circle", "square", "diamond", "ring", "triangle"};
    private static final Pattern FILE = Pattern.compile("/logo/(\\d+)\\.(png|jpg|svg)");
    private static final Pattern STATUS = Pattern.compile("payment/orders/([^/]+)/status");
    private static final long DAY = 24L * 3600 * 1000;

    private static class User {
        int id;
        String phone;
        int count;//剩余生图次数
        long vipEnd;//会员到期时间
        Set<Long> favs = new LinkedHashSet<>();
        Map<Long, Integer> bought = new LinkedHashMap<>();//logo id -> 下载类型 1 PNG, 2 PNG+SVG
    }

    private static class Logo {
        long id;
        User owner;
        String brand;
        String type;
        int index;
    }

    private static class Order {
        String id;
        User user;
        long goodsId;
        Logo logo;//下载商品对应的 logo
        boolean paid;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject goods;
    private final Map<Long, JsonObject> goodsById = new HashMap<>();
    private final Map<Long, String> kinds = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<Long, Logo> logos = new LinkedHashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private String lastOrder;
    private long seq;
    private String newest = "", min = "", changeLog = "";
    private HttpServer server;

    private AppServer() throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(GOODS), UTF_8)) {
            goods = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement t : goods.getAsJsonArray("logoGoods")) {
            for (JsonElement g : t.getAsJsonObject().getAsJsonArray("list")) {
                index(g.getAsJsonObject(), t.getAsJsonObject().get("type").getAsString());
            }
        }
        for (JsonElement g : goods.getAsJsonArray("downloadGoods")) {
            index(g.getAsJsonObject(), g.getAsJsonObject().get("type").getAsString());
        }
    }

    private void index(JsonObject g, String kind) {
        goodsById.put(g.get("id").getAsLong(), g);
        kinds.put(g.get("id").getAsLong(), kind);
    }

    public static AppServer start() throws IOException {
        System.setProperty("java.awt.headless", "true");
        AppServer s = new AppServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    //最近一次发给该手机号的验证码
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    //最近一次下的订单 id
    public synchronized String lastOrder() {
        return lastOrder;
    }

    public synchronized void setVersion(String newest, String min, String changeLog) {
        this.newest = newest;
        this.min = min;
        this.changeLog = changeLog;
    }

    //微信支付成功的回调：订单已付，发放商品
    public synchronized void pay(String orderId) {
        // Here an order is marked paid by a direct call. WeChat Pay itself tells the merchant
        // server about a paid order through its own payment notification, which this stub does not
        // receive.
        Order o = orders.get(orderId);
        if (o.paid) return;
        o.paid = true;
        JsonObject g = goodsById.get(o.goodsId);
        String kind = kinds.get(o.goodsId);
        if (kind.equals("logoCount")) {
            o.user.count += g.get("count").getAsInt();
        } else if (kind.equals("logoPeriod")) {
            o.user.vipEnd = Math.max(System.currentTimeMillis(), o.user.vipEnd) + g.get("count").getAsInt() * DAY;
        } else {
            o.user.bought.merge(o.logo.id, kind.equals("pngDownload") ? 1 : 2, Math::max);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        byte[] out = null;
        int status = 200;
        try {
            Matcher m = FILE.matcher(path);
            if (path.startsWith("/api/")) {
                JsonObject r = api(path.substring(5), query(ex.getRequestURI().getRawQuery()),
                        ex.getRequestBody(), ex.getRequestHeaders().getFirst("Authorization"));
                if (r != null) out = r.toString().getBytes(UTF_8);
            } else if (m.matches() && logos.containsKey(Long.parseLong(m.group(1)))) {
                Logo l = logos.get(Long.parseLong(m.group(1)));
                String fmt = m.group(2);
                out = fmt.equals("svg") ? svg(l).getBytes(UTF_8) : image(l, fmt);
                type = fmt.equals("svg") ? "image/svg+xml" : fmt.equals("jpg") ? "image/jpeg" : "image/png";
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(UTF_8);
        }
        if (out == null) status = 404;
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject api(String path, Map<String, String> q, InputStream body, String auth) {
        switch (path) {
            case "auth/smsCode": {
                // The code is only printed to standard output and kept for lastCode, and nothing
                // is sent to the phone. A real SMS code service delivers the code to the phone by
                // text message.
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(q.get("phone"), code);
                System.out.println("[AppServer] 短信验证码 " + q.get("phone") + ": " + code);
                return ok(true);
            }
            case "auth/login/phone": {
                String phone = q.get("phone");
                String code = codes.get(phone);
                if (code == null || !code.equals(q.get("code"))) return fail("验证码错误");
                codes.remove(phone);
                User u = users.get(phone);
                if (u == null) {//首次登录即注册，没有次数也不是会员
                    u = new User();
                    u.id = users.size() + 1;
                    u.phone = phone;
                    users.put(phone, u);
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                return ok(obj("token", token));
            }
            case "config/client":
                return ok(obj("newest_version", newest, "min_version", min, "change_log", changeLog));
            case "payment/logogoods":
                return ok(obj("list", goods.get("logoGoods"), "hasMore", false));
            case "payment/goods":
                return ok(obj("list", goods.get("downloadGoods"), "hasMore", false));
        }
        User u = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (u == null) return fail("请先登录");
        long now = System.currentTimeMillis();
        switch (path) {
            case "auth/userinfo":
                return ok(obj("phone", u.phone, "id", u.id, "dCount", u.bought.size(), "fCount", u.favs.size(),
                        "loginType", 1, "residueCount", u.count, "vipEndTime", u.vipEnd > now ? time(u.vipEnd) : ""));
            case "logo/create": {
                boolean vip = u.vipEnd > now;
                if (!vip && u.count <= 0) return fail("暂无权益");
                if (!vip) u.count--;//会员不扣次数
                String brand = JsonParser.parseReader(new InputStreamReader(body, UTF_8)).getAsJsonObject().get("brandName").getAsString();
                long logoId = ++seq;
                JsonArray list = new JsonArray();
                for (int i = 0; i < 10; i++) {
                    Logo l = new Logo();
                    l.id = ++seq;
                    l.owner = u;
                    l.brand = brand;
                    l.type = TYPES[Math.floorMod(brand.hashCode() + i, TYPES.length)];
                    l.index = i;
                    logos.put(l.id, l);
                    list.add(logoJson(u, l));
                }
                return ok(obj("logoId", logoId, "typeList", list));
            }
            case "logo/list": {
                Logo l = logo(u, num(q, "id"));
                return l == null ? fail("LOGO不存在") : ok(logoJson(u, l));
            }
            case "logo/like": {
                Logo l = logo(u, num(q, "tmpId"));
                if (l == null) return fail("LOGO不存在");
                if (!u.favs.remove(l.id)) u.favs.add(l.id);
                return ok(u.favs.contains(l.id));
            }
            case "logo/tmpList": {
                List<Long> ids = new ArrayList<>();
                for (Logo l : logos.values()) if (l.owner == u) ids.add(l.id);
                return ok(page(u, ids, (int) num(q, "page")));
            }
            case "logo/favorites":
                return ok(page(u, new ArrayList<>(u.favs), (int) num(q, "page")));
            case "logo/downloadList":
                return ok(page(u, new ArrayList<>(u.bought.keySet()), (int) num(q, "page")));
            case "logo/downloadType": {
                Logo l = target(u, q, "tmpId");
                return l == null ? fail("LOGO不存在") : ok(obj("downloadType", level(u, l)));
            }
            case "logo/downloadInfo": {
                Logo l = target(u, q, "tmpId");
                if (l == null || level(u, l) == 0) return fail("未购买该LOGO");
                String png = url() + "logo/" + l.id + ".png", jpg = url() + "logo/" + l.id + ".jpg";
                JsonArray list = new JsonArray();
                list.add(obj("type", "jpg", "preview", jpg, "value", jpg));
                list.add(obj("type", "png", "preview", png, "value", png));
                list.add(obj("type", "svg", "preview", png, "value", level(u, l) == 2 ? url() + "logo/" + l.id + ".svg" : ""));
                return ok(obj("previewList", list));
            }
            case "payment/orders": {
                long goodsId = num(q, "goodsId");
                String kind = kinds.get(goodsId);
                if (kind == null) return fail("商品不存在");
                Order o = new Order();
                if (kind.endsWith("Download") && (o.logo = target(u, q, "bizId")) == null) return fail("LOGO不存在");
                o.id = String.valueOf(++seq);
                o.user = u;
                o.goodsId = goodsId;
                orders.put(o.id, o);
                lastOrder = o.id;
                long expire = now + 30 * 60 * 1000;
                String prepay = "wx" + UUID.randomUUID().toString().replace("-", "").substring(4);
                String nonce = UUID.randomUUID().toString().replace("-", "");
                String ts = String.valueOf(now / 1000);
                //签名：MD5（名字型 UUID 即 MD5）
                String sign = UUID.nameUUIDFromBytes(("prepay_id=" + prepay + "&nonceStr=" + nonce + "&timeStamp=" + ts).getBytes(UTF_8))
                        .toString().replace("-", "").toUpperCase();
                // paySign here depends only on these three values, with no merchant key. WeChat
                // Pay computes its signatures with the merchant's secret key.
                JsonObject js = obj("prepay_id", prepay, "nonceStr", nonce, "timeStamp", ts, "paySign", sign);
                return ok(obj("wx", obj("id", o.id, "orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + o.id,
                        "expireTime", time(expire), "expireTs", expire, "jsReqData", js)));
            }
        }
        Matcher m = STATUS.matcher(path);
        if (m.matches()) {
            Order o = orders.get(m.group(1));
            if (o == null || o.user != u) return fail("订单不存在");
            return o.paid ? ok("已支付") : fail("未支付");
        }
        return null;
    }

    private Logo logo(User u, long id) {
        Logo l = logos.get(id);
        return l != null && l.owner == u ? l : null;
    }

    //userLogoId 不为 0 时指定 logo，否则用 tmpId/bizId
    private Logo target(User u, Map<String, String> q, String key) {
        return logo(u, num(q, "userLogoId") != 0 ? num(q, "userLogoId") : num(q, key));
    }

    private int level(User u, Logo l) {
        return u.bought.getOrDefault(l.id, 0);
    }

    private JsonObject logoJson(User u, Logo l) {
        return obj("id", l.id, "tmpId", l.id, "type", l.type, "imgUrl", url() + "logo/" + l.id + ".png",
                "isFavorite", u.favs.contains(l.id), "isDownload", level(u, l) > 0, "downloadType", level(u, l));
    }

    //每页 10 条，新的在前
    private JsonObject page(User u, List<Long> ids, int page) {
        Collections.reverse(ids);
        int from = Math.min(Math.max(page - 1, 0) * 10, ids.size());
        int to = Math.min(from + 10, ids.size());
        JsonArray list = new JsonArray();
        for (long id : ids.subList(from, to)) list.add(logoJson(u, logos.get(id)));
        return obj("list", list, "hasMore", to < ids.size());
    }

    private JsonObject ok(Object data) {
        return obj("success", true, "data", data, "message", "");
    }

    private JsonObject fail(String message) {
        return obj("success", false, "data", null, "message", message);
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : gson.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static long num(Map<String, String> q, String key) {
        return Long.parseLong(q.getOrDefault(key, "0"));
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    //由品牌名算出的图形：按 type 的主图形、一个点缀圆、每个字一根竖条（高度取自字符编码）
    private static Map<Shape, Color> marks(Logo l) {
        int h = l.brand.hashCode();
        Color main = Color.getHSBColor((h & 0xff) / 255f, 0.65f, 0.8f);
        Color accent = Color.getHSBColor(((h >> 8) + l.index * 37 & 0xff) / 255f, 0.5f, 0.95f);
        Map<Shape, Color> m = new LinkedHashMap<>();
        Ellipse2D circle = new Ellipse2D.Double(48, 16, 160, 160);
        if (l.type.equals("circle")) {
            m.put(circle, main);
        } else if (l.type.equals("square")) {
            m.put(new RoundRectangle2D.Double(48, 16, 160, 160, 36, 36), main);
        } else if (l.type.equals("ring")) {
            Area ring = new Area(circle);
            ring.subtract(new Area(new Ellipse2D.Double(72, 40, 112, 112)));
            m.put(ring, main);
        } else {
            boolean diamond = l.type.equals("diamond");
            Path2D p = new Path2D.Double();
            p.moveTo(128, 16);
            p.lineTo(208, diamond ? 96 : 176);
            if (diamond) p.lineTo(128, 176);
            p.lineTo(48, diamond ? 96 : 176);
            p.closePath();
            m.put(p, main);
        }
        int r = 16 + Math.floorMod(h >> 16, 24);
        m.put(new Ellipse2D.Double(128 - r, 104 - r, 2 * r, 2 * r), accent);
        int n = Math.min(l.brand.length(), 8);
        for (int i = 0; i < n; i++) {
            int bh = 12 + l.brand.charAt(i) % 36;
            m.put(new Rectangle2D.Double(128 - n * 12 + i * 24 + 4, 250 - bh, 16, bh), main.darker());
        }
        return m;
    }

    private static byte[] image(Logo l, String fmt) throws IOException {
        boolean jpg = fmt.equals("jpg");
        BufferedImage img = new BufferedImage(256, 256, jpg ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (jpg) {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 256, 256);
        }
        for (Map.Entry<Shape, Color> e : marks(l).entrySet()) {
            g.setColor(e.getValue());
            g.fill(e.getKey());
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, fmt, out);
        return out.toByteArray();
    }

    private static String svg(Logo l) {
        StringBuilder s = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"256\" height=\"256\" viewBox=\"0 0 256 256\">\n");
        double[] c = new double[6];
        for (Map.Entry<Shape, Color> e : marks(l).entrySet()) {
            s.append(String.format("<path fill=\"#%06x\" d=\"", e.getValue().getRGB() & 0xffffff));
            for (PathIterator it = e.getKey().getPathIterator(null); !it.isDone(); it.next()) {
                int seg = it.currentSegment(c);
                s.append("MLQCZ".charAt(seg));
                for (int i = 0; i < new int[]{2, 2, 4, 6, 0}[seg]; i++) {
                    s.append(i == 0 ? "" : " ").append(Math.round(c[i] * 10) / 10.0);
                }
            }
            s.append("\"/>\n");
        }
        return s.append("</svg>\n").toString();
    }
}
