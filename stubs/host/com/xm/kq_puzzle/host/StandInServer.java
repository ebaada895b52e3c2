/*
 * Stand-in for the maker's backend (HttpApi's fuzhu_web paths), the wallpaper service
 * (service.picasso.adesk.com /v1/vertical/...) and the two agreement pages, none of which can be had.
 * A small HTTP server on 127.0.0.1 reached as the JVM's HTTP proxy (http.proxyHost / http.proxyPort):
 * it routes by the request path whatever host the URL names, keeps its state in memory and computes
 * every answer from that state and the request. No payment ever completes.
 * Alone: java -cp <test class path> com.xm.kq_puzzle.host.StandInServer [port]   (prints the port)
 */
package com.xm.kq_puzzle.host;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hx.lib_common.config.HttpApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StandInServer {
    // 图片地址的主机(经代理到这里)
    static final String IMG = "http://img.service.example";
    static final int PER_CATEGORY = 40, INV_CODE_NUMBER = 3, VIP_NUMBER = 7;
    static final String APK_URL = "http://app.service.example/kq_puzzle.apk";
    // AppDataSourse.getWallpaperCategories 的 15 个分类 (id, name)
    static final String[][] CATEGORIES = {
            {"5109e05248d5b9368bb559dc", "明星"}, {"4e4d610cdf714d2966000002", "风景"},
            {"5109e04e48d5b9364ae9ac45", "文字"}, {"4fb479f75ba1c65561000027", "视觉"},
            {"4ef0a35c0569795756000000", "情感"}, {"4fb47a195ba1c60ca5000222", "设计"},
            {"4fb47a465ba1c65561000028", "物语"}, {"4ef0a3330569795757000000", "艺术"},
            {"4e4d610cdf714d2966000006", "男人"}, {"4e4d610cdf714d2966000004", "卡通"},
            {"4e4d610cdf714d2966000005", "机械"}, {"4fb47a305ba1c60ca5000223", "城市"},
            {"4e4d610cdf714d2966000001", "动物"}, {"4ef0a34e0569795757000001", "运动"},
            {"4e58c2570569791a19000000", "影师"}};
    // 会员套餐 (setmealName, setmealDescribe, sjPrice, ckPrice)
    static final Object[][] PACKAGES = {
            {"月度会员", "30天免广告下载全部壁纸", 18.0, 30.0},
            {"季度会员", "90天免广告下载全部壁纸", 45.0, 90.0},
            {"年度会员", "365天免广告下载全部壁纸", 98.0, 360.0}};

    static class User {
        int id, vip, invCodeCount;
        String userTelephone = "", userNumber, userName = "", userImg = "", userTxt = "", myInvCode;
        transient String openid;
    }

    static class Req {
        final Map<String, String> form = new HashMap<>();
        byte[] file;
        String fileType;

        String get(String k) { return form.get(k); }
    }

    /** The ad switches WHETHER_OPEN answers (AdvertisingBean's names); all on, as for a free user. */
    public final Map<String, Integer> switches = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Function<Req, Object>> backend = new HashMap<>();
    private final Map<String, String> agreements = new HashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>(); // phone -> code
    private final Set<String> collected = new HashSet<>();      // userid + " " + imgid
    private final Set<Integer> filled = new HashSet<>();        // users who filled an invite code
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();   // path -> bytes
    private final Map<String, String> avatarTypes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextId = 1, orders;
    private HttpServer server;
    private ExecutorService pool;

    public StandInServer() {
        agreements.put(URI.create(HttpApi.USER_AGREEMENT).getPath(), "用户协议\n\n欢迎使用本应用。使用本应用即表示你同意：合法使用壁纸与拼图功能，"
                + "不上传违法内容；会员服务按所选套餐提供。\n");
        agreements.put(URI.create(HttpApi.PRIVACY_AGREEMENT).getPath(), "隐私协议\n\n我们只保存登录所需的手机号或平台标识、昵称、头像、签名和反馈内容，"
                + "仅用于提供服务，不向第三方出售。你可随时在设置中注销账号。\n");
        for (String k : new String[]{"editiongg", "editionff", "informationFlow", "newPlugInAds", "banner",
                "openScreen", "plugInScreen", "motivationalvideo", "fullScreenVideo", "drawInformationFlow"})
            switches.put(k, 1);
        route(HttpApi.WHETHER_OPEN, r -> {
            Map<String, Object> m = map("code", 1);
            m.putAll(switches);
            return m;
        });
        route(HttpApi.GET_CODE, r -> {
            int code = 100000 + random.nextInt(900000);
            codes.put(r.get("phoneNumber"), code);
            return map("code", 1, "templateParam", code);
        });
        route(HttpApi.APP_USER_LOGIN, r -> {
            String phone = r.get("userTelephone");
            codes.remove(phone); // 验证码由客户端比对
            User u = find(x -> phone.equals(x.userTelephone));
            if (u == null) {
                u = newUser();
                u.userTelephone = phone;
                u.userName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            }
            return map("code", 1, "result", "登录成功", "user", u);
        });
        route(HttpApi.APP_WX_LOGIN, r -> {
            String openid = r.get("openid");
            if (openid == null || openid.isEmpty()) return map("code", 0, "result", "缺少openid");
            User u = find(x -> openid.equals(x.openid));
            if (u == null) {
                u = newUser();
                u.openid = openid;
                u.userName = r.form.getOrDefault("nickname", "");
                u.userImg = r.form.getOrDefault("userImg", "");
            }
            return map("code", 1, "result", "登录成功", "user", u);
        });
        route(HttpApi.GET_APPUSER, r -> {
            User u = users.get(num(r.get("id")));
            return u == null ? map("code", 0, "result", "用户不存在") : map("code", 1, "result", "成功", "user", u);
        });
        route(HttpApi.UPDATE_USER_CONTENT, r -> {
            User u = users.get(num(r.get("userid")));
            if (u == null) return map("code", 0, "result", "用户不存在");
            u.userName = r.form.getOrDefault("userName", u.userName);
            u.userTxt = r.form.getOrDefault("userTxt", u.userTxt);
            return map("code", 1, "result", "修改成功");
        });
        route(HttpApi.UPDATE_USER_IMG, r -> {
            if (r.file == null) return map("code", 0, "result", "没有文件");
            String path = "/avatar/" + (avatars.size() + 1);
            avatarTypes.put(path, r.fileType);
            avatars.put(path, r.file);
            String img = IMG + path;
            return map("code", 1, "userImg", img);
        });
        route(HttpApi.CHECK_COLLECTION, r -> map("code", collected.contains(r.get("userid") + " " + r.get("imgid")) ? 1 : 2));
        route(HttpApi.INSERTEMO_CONTENT, r -> {
            String key = r.get("userid") + " " + r.get("imgid");
            if (!collected.remove(key)) collected.add(key);
            return map("code", 1);
        });
        route(HttpApi.INSERT_FEEDBACK, r -> {
            feedback.add(r.form);
            return map("code", 1, "result", "反馈成功");
        });
        route(HttpApi.GET_APPINV_CODE, r -> map("code", 1, "datas",
                map("invCodeNumber", INV_CODE_NUMBER, "vipNumber", VIP_NUMBER, "apkurl", APK_URL)));
        route(HttpApi.UP_USER_CODE_NUMBER, r -> {
            String code = r.get("myInvCode");
            int id = num(r.get("id"));
            User owner = find(x -> x.myInvCode.equals(code));
            if (owner == null) return map("code", 0);
            if (owner.id == id) return map("code", 2);
            if (!filled.add(id)) return map("code", 3);
            owner.invCodeCount++;
            return map("code", 1);
        });
        route(HttpApi.LOG_OUT, r -> {
            users.remove(num(r.get("userid")));
            return map("code", 1);
        });
        route(HttpApi.PAY_PACKAGE, r -> {
            List<Object> data = new ArrayList<>();
            for (Object[] p : PACKAGES)
                data.add(map("setmealName", p[0], "setmealDescribe", p[1], "sjPrice", p[2], "ckPrice", p[3]));
            return map("code", 1, "data", data);
        });
        route(HttpApi.ALI_PAY, r -> {
            Object[] p = pack(r.get("subject"));
            if (p == null) return map("code", 0, "result", "套餐不存在");
            String biz = gson.toJson(map("out_trade_no", orderNo(), "total_amount", String.format("%.2f", (Double) p[2]),
                    "subject", p[0], "body", p[1], "product_code", "QUICK_MSECURITY_PAY"));
            // The order string has a placeholder app_id and ends with an empty sign. Alipay
            // accepts alipay.trade.app.pay only with an RSA2 signature over these parameters, made
            // with the merchant's private key, so the payment SDK cannot place an order from this
            // body.
            String body = "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&timestamp="
                    + System.currentTimeMillis() / 1000 + "&sign=";
            return map("code", 1, "body", body);
        });
        route(HttpApi.WXWRAP_PAY, r -> {
            Object[] p = pack(r.get("subject"));
            if (p == null) return map("code", 0, "result", "套餐不存在");
            String prepay = "wx" + orderNo(), nonce = Long.toHexString(random.nextLong()),
                    time = String.valueOf(System.currentTimeMillis() / 1000);
            // WeChat Pay's app signature covers appid, noncestr, package, partnerid, prepayid and
            // timestamp, sorted, with &key= and the merchant key appended before MD5. This string
            // adds total_fee, leaves out the key and uses a prepay id that WeChat's server never
            // issued, so the client's payment call cannot go through.
            String sign = md5("appid=YOUR_WX_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=YOUR_WX_PARTNER_ID&prepayid="
                    + prepay + "&timestamp=" + time + "&total_fee=" + Math.round((Double) p[2] * 100));
            return map("code", 1, "appid", "YOUR_WX_APP_ID", "partnerid", "YOUR_WX_PARTNER_ID", "prepayid", prepay,
                    "noncestr", nonce, "timestamp", time, "sign", sign);
        });
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one). */
    public StandInServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), q);
        Function<Req, Object> f = backend.get(p);
        byte[] png;
        if (f != null) {
            Req r = read(ex);
            Object answer;
            synchronized (this) {
                answer = f.apply(r);
            }
            json(ex, answer);
        } else if (agreements.containsKey(p)) {
            send(ex, 200, "text/plain; charset=utf-8", agreements.get(p).getBytes(StandardCharsets.UTF_8));
        } else if (p.equals("/v1/vertical/category")) {
            List<Object> list = new ArrayList<>();
            for (String[] c : CATEGORIES) list.add(map("id", c[0], "name", c[1], "cover", IMG + "/cover/" + c[0] + ".png"));
            json(ex, map("res", map("category", page(list, q))));
        } else if (p.matches("/v1/vertical/category/[^/]+/vertical")) {
            String id = p.substring(22, p.length() - 9);
            List<Object> list = new ArrayList<>();
            for (String[] c : CATEGORIES) if (c[0].equals(id)) wallpapers(c[0], list);
            json(ex, map("res", map("vertical", page(list, q))));
        } else if (p.equals("/v1/vertical/vertical")) {
            List<Object> list = new ArrayList<>();
            for (String[] c : CATEGORIES) wallpapers(c[0], list);
            json(ex, map("res", map("vertical", page(list, q))));
        } else if ((png = p.matches("/(cover|thumb|wp|qq|weixin)/[^/]+\\.png") ? picture(p) : null) != null) {
            send(ex, 200, "image/png", png);
        } else if (avatars.containsKey(p)) {
            send(ex, 200, avatarTypes.get(p), avatars.get(p));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void wallpapers(String category, List<Object> out) {
        for (int i = 0; i < PER_CATEGORY; i++) {
            String id = category + "-" + i;
            out.add(map("id", id, "thumb", IMG + "/thumb/" + id + ".png", "wp", IMG + "/wp/" + id + ".png"));
        }
    }

    // limit/skip 分页; 缺省: 从 0 开始全部
    private static List<Object> page(List<Object> list, Map<String, String> q) {
        int skip = Math.min(list.size(), Math.max(0, num(q.get("skip"))));
        int end = q.containsKey("limit") ? Math.min(list.size(), skip + Math.max(0, num(q.get("limit")))) : list.size();
        return list.subList(skip, end);
    }

    /** A plain PNG: a colour from the id's hash with a darker band placed by its number; null for unknown ids. */
    private byte[] picture(String path) {
        return pngs.computeIfAbsent(path, k -> {
            String kind = path.substring(1, path.indexOf('/', 1)), id = path.substring(kind.length() + 2, path.length() - 4);
            int n = -1, dash = id.lastIndexOf('-');
            for (int i = 0; i < CATEGORIES.length; i++) {
                if (kind.equals("cover") && CATEGORIES[i][0].equals(id)) n = i;
                if (!kind.equals("cover") && dash > 0 && CATEGORIES[i][0].equals(id.substring(0, dash))
                        && id.substring(dash + 1).matches("\\d{1,2}") && num(id.substring(dash + 1)) < PER_CATEGORY)
                    n = num(id.substring(dash + 1));
            }
            boolean avatar = kind.equals("qq") || kind.equals("weixin"); // 登录平台的头像
            if (avatar) n = 0;
            if (n < 0) return null;
            int w = kind.equals("wp") ? 540 : avatar ? 120 : 180, h = avatar ? w : w * 16 / 9;
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            Color c = Color.getHSBColor(((id.hashCode() * 0x9E3779B9) >>> 16) / 65536f, 0.45f, 0.9f);
            g.setColor(c);
            g.fillRect(0, 0, w, h);
            g.setColor(c.darker());
            g.fillRect(0, (n % 10) * h / 10, w, h / 10);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return out.toByteArray();
        });
    }

    private User newUser() {
        User u = new User();
        u.id = nextId++;
        u.userNumber = String.valueOf(10000000 + u.id);
        do {
            u.myInvCode = Long.toString(60466176L + random.nextInt(2000000000), 36).toUpperCase(); // 6 位
        } while (find(x -> x.myInvCode.equals(u.myInvCode)) != null);
        users.put(u.id, u);
        return u;
    }

    private User find(java.util.function.Predicate<User> test) {
        for (User u : users.values()) if (test.test(u)) return u;
        return null;
    }

    private static Object[] pack(String name) {
        for (Object[] p : PACKAGES) if (p[0].equals(name)) return p;
        return null;
    }

    private String orderNo() {
        return "KQ" + System.currentTimeMillis() + (++orders);
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void route(String path, Function<Req, Object> f) {
        backend.put(path.startsWith("/") ? path : "/" + path, f);
    }

    /** The query, then a urlencoded form or a multipart body (its file part: the file; other parts: fields). */
    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r.form);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && b.find()) {
            // ISO-8859-1 keeps bytes one to one
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (head.contains("filename=")) {
                    r.file = content.getBytes(StandardCharsets.ISO_8859_1);
                    Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                    r.fileType = ct.find() ? ct.group(1) : "application/octet-stream";
                } else {
                    r.form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.form);
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> out) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void json(HttpExchange ex, Object answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
