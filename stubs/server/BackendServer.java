package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the app's backend server, not the real one: a small HTTP server on 127.0.0.1 that answers
 * every endpoint the app calls (account and trading API under api/gt, market API under api/hq, avatar upload at
 * api/file/upimg, the APK download) in the JSON shape the app's models read, with state kept in memory while it
 * runs (see Accounts) and market data derived from its data file and the clock (see Market).
 * Every reply is {"error_code": 0, "error_msg": "", "result": ...}; a refused request has an error_code other
 * than 0 and a message, -1 and "token error" for a missing or wrong token.
 * Settings (stubs/server/server.properties, each overridable with -Dserver.NAME=value): port, market (data file),
 * robots (auto-trading accounts to create), leaderboard.max (most accounts a board ranks), clock (fixed time, e.g.
 * 2025-03-04T10:30, empty = system clock), upload.dir, apk.version (empty = no upgrade), apk.msg, apk.force, apk.file,
 * apk.url (empty = served here), agreement.file (the user agreement page the app shows, served at /agreement.html).
 * Start: mvn -q compile exec:java -Dexec.mainClass=server.BackendServer
 */
public final class BackendServer {
    /** A refused request: its code and message go into the reply. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    /** Read at each request, so a test can change the clock and the offered upgrade. */
    public final Properties settings;
    private final HttpServer http;
    private final Market market;
    private final Accounts accounts;
    private final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
    private final Gson gson = new Gson();

    public static void main(String[] args) throws IOException {
        System.out.println("Stand-in backend at " + new BackendServer(loadSettings()).baseUrl() + " (Ctrl+C stops it)");
    }

    /** stubs/server/server.properties (or the file -Dserver.settings names), then the -Dserver.* properties. */
    public static Properties loadSettings() throws IOException {
        Properties p = new Properties();
        Path file = Paths.get(System.getProperty("server.settings", "stubs/server/server.properties"));
        if (Files.exists(file)) try (Reader r = Files.newBufferedReader(file)) {
            p.load(r);
        }
        for (String k : System.getProperties().stringPropertyNames())
            if (k.startsWith("server.")) p.setProperty(k.substring(7), System.getProperty(k));
        return p;
    }

    public BackendServer(Properties settings) throws IOException {
        this.settings = settings;
        market = new Market(Paths.get(settings.getProperty("market", "stubs/server/market.csv")));
        accounts = new Accounts(market, this::now, Integer.parseInt(settings.getProperty("robots", "0")));
        Accounts a = accounts;
        String gt = "/api/gt/", hq = "/api/hq/";
        routes.put(gt + "piccode", a::captcha);
        routes.put(gt + "vcode", a::smsCode);
        routes.put(gt + "reg", a::register);
        routes.put(gt + "forgetpwd", a::forgetPassword);
        routes.put(gt + "login", a::login);
        routes.put(gt + "tokenverify", a::verifyToken);
        routes.put(gt + "modifypwd", a::modifyPassword);
        routes.put(gt + "modifynickname", a::modifyNickName);
        routes.put(gt + "modifysex", a::modifyGender);
        routes.put(gt + "modifylabel", a::modifyLabel);
        routes.put(gt + "userinfo", a::userInfo);
        routes.put(gt + "userstockinfo", a::stockInfo);
        routes.put(gt + "initamount", a::initAmount);
        routes.put(gt + "buysell", a::buySell);
        routes.put(gt + "holdinfo", a::holdInfo);
        routes.put(gt + "weituorecord", a::orders);
        routes.put(gt + "weituorepeal", a::withdraw);
        routes.put(gt + "traderecord", a::deals);
        routes.put(gt + "fullrewards", a::closedPositions);
        routes.put(gt + "yearrewards", a::yearRewards);
        routes.put(gt + "leaderboard", q -> a.leaderboard(q, setting("leaderboard.max", "")));
        routes.put(gt + "mastersearch", a::search);
        routes.put(gt + "recommendbuy", a::recommendBuy);
        routes.put(gt + "recommendsell", a::recommendSell);
        routes.put(gt + "appupgrade", q -> map("version", setting("apk.version", ""), "url", apkUrl(q),
                "msg", setting("apk.msg", ""), "force_flag", Integer.parseInt(setting("apk.force", "0"))));
        routes.put(hq + "codelist", q -> map("code_list", market.codeList()));
        routes.put(hq + "realquote", q -> map("stock_info", market.quote(stock(q), session())));
        routes.put(hq + "realinfo", q -> market.quote(stock(q), session()));
        routes.put(hq + "fxlist", q -> market.minutes(stock(q), session()));
        routes.put(hq + "klinedata", q -> map("datas", market.kline(stock(q), num(q, "cycle_type"), Math.max(0, num(q, "start_index")),
                num(q, "len") > 0 ? Math.min(num(q, "len"), 1000) : 220, session())));
        routes.put(hq + "stockrealquotelist", this::quoteList);
        routes.put(hq + "marketindexreallist", q -> market.rows(true, session()));
        routes.put(hq + "marketrealinfo", q -> market.breadth(session()));
        routes.put(hq + "fszdnums", q -> market.upDownMinutes(session()));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(settings.getProperty("port", "8866"))), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private String setting(String name, String def) {
        return settings.getProperty(name, def).trim();
    }

    private LocalDateTime now() {
        String c = setting("clock", "");
        return c.isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(c);
    }

    private int[] session() {
        return Market.session(now());
    }

    private Market.Stock stock(JsonObject q) {
        return market.stock(str(q, "code"));
    }

    // ---- JSON helpers ----

    static String str(JsonObject q, String key) {
        JsonElement e = q.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject q, String key) {
        String s = str(q, key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    static double dbl(JsonObject q, String key) {
        String s = str(q, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static String format(LocalDateTime t) {
        return t.format(TIME);
    }

    static LocalDateTime parse(String t) {
        return LocalDateTime.parse(t, TIME);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/upload/")) {
                serveFile(ex, Paths.get(setting("upload.dir", "target/server/upload")).resolve(Paths.get(path).getFileName()));
            } else if (path.equals("/agreement.html")) {
                serveFile(ex, Paths.get(setting("agreement.file", "stubs/server/agreement.html")));
            } else if (path.equals("/download/app.apk")) {
                serveFile(ex, Paths.get(setting("apk.file", "target/app-resources.ap_")));
            } else if (path.equals("/api/file/upimg")) {
                reply(ex, 0, "", upload(ex));
            } else if (routes.containsKey(path)) {
                JsonObject q = new JsonObject();
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!body.isBlank()) q = new JsonParser().parse(body).getAsJsonObject();
                String query = ex.getRequestURI().getRawQuery();
                for (String kv : query == null ? new String[0] : query.split("&")) {
                    String[] p = kv.split("=", 2);
                    q.addProperty(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                }
                q.addProperty("host", ex.getRequestHeaders().getFirst("Host"));
                Object result;
                synchronized (this) {
                    result = routes.get(path).apply(q);
                }
                reply(ex, 0, "", result);
            } else send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
        } catch (Fail e) {
            reply(ex, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void reply(HttpExchange ex, int code, String msg, Object result) throws IOException {
        Map<String, Object> m = map("error_code", code, "error_msg", msg);
        if (result != null) m.put("result", result);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A file, from the offset of a "bytes=N-" or "bytes=N-M" Range header on (206 with Content-Range). */
    private static void serveFile(HttpExchange ex, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", ("not found: " + file.getFileName()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        long size = Files.size(file), from = 0, to = size - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = RANGE.matcher(range == null ? "" : range.trim());
        boolean partial = m.matches();
        if (partial) {
            from = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) to = Math.min(to, Long.parseLong(m.group(2)));
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        String name = file.getFileName().toString();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? "image/jpeg" : name.endsWith(".apk") || name.endsWith(".ap_") ? "application/vnd.android.package-archive" : "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long length = to - from + 1;
        ex.sendResponseHeaders(partial ? 206 : 200, length == 0 ? -1 : length);
        try (InputStream in = Files.newInputStream(file); OutputStream out = ex.getResponseBody()) {
            in.skipNBytes(from);
            byte[] buf = new byte[8192];
            for (int n; length > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, length))) > 0; length -= n) out.write(buf, 0, n);
        }
    }

    private String apkUrl(JsonObject q) {
        String url = setting("apk.url", "");
        return url.isEmpty() ? "http://" + str(q, "host") + "/download/app.apk" : url;
    }

    /** api/file/upimg: multipart user_id, token, file; stores the file and makes it the user's avatar. */
    private Object upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        JsonObject q = new JsonObject();
        String fileName = null, data = null;
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
        for (String part : body.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(head < 0 ? "" : part.substring(0, head));
            if (!m.find()) continue;
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            if (m.group(2) == null) q.addProperty(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            else {
                fileName = m.group(2);
                data = value;
            }
        }
        synchronized (this) {
            Accounts.User u = accounts.auth(q);
            if (data == null || data.isEmpty()) throw new Fail(1, "no file in the upload");
            String ext = fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
            Path dir = Paths.get(setting("upload.dir", "target/server/upload"));
            Files.createDirectories(dir);
            String stored = u.id + "_" + System.currentTimeMillis() + ext;
            Files.write(dir.resolve(stored), data.getBytes(StandardCharsets.ISO_8859_1));
            accounts.setIcon(u, "/upload/" + stored);
            return map("url", "/upload/" + stored);
        }
    }

    /**
     * stockrealquotelist: the stocks' rows sorted by sort_field (0 zdf, 1 close, 2 zd, 3 volume, 4 amount, 5 open,
     * 6 high, 7 low, 8 code) in sort_order (0 descending, 1 ascending), rows start_index..end_index (from 0).
     */
    private Object quoteList(JsonObject q) {
        String[] fields = {"zdf", "close", "zd", "volume", "amount", "open", "high", "low", "code"};
        int f = num(q, "sort_field");
        String key = fields[f >= 0 && f < fields.length ? f : 0];
        java.util.List<Map<String, Object>> rows = market.rows(false, session());
        java.util.Comparator<Map<String, Object>> c = key.equals("code") ? java.util.Comparator.comparing(r -> (String) r.get(key))
                : java.util.Comparator.comparingDouble(r -> ((Number) r.get(key)).doubleValue());
        rows.sort(num(q, "sort_order") == 1 ? c : c.reversed());
        int from = Math.max(0, Math.min(num(q, "start_index"), rows.size())), to = Math.max(from, Math.min(num(q, "end_index") + 1, rows.size()));
        return map("count", rows.size(), "list", rows.subList(from, to));
    }
}
