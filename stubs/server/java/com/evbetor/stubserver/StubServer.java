// Stand-in for the platform's servers (passport, business and version API, OSS storage, app download).
package com.evbetor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The passport, business and version API the app's ProprietorApi calls, the OSS file storage and
 * the app download, on 127.0.0.1. Tests and the launcher start it and point the app at it with
 * the system property proprietor.server:
 * <pre>
 * StubServer server = StubServer.start(0);
 * System.setProperty("proprietor.server", server.baseUrl());
 * ...
 * server.stop();
 * </pre>
 * Answers are {"code":0,"msg":...,"data":...}; business errors have code 1. Every call but login,
 * logout, environment, SMS code, password reset and place search (AMap's v3/place/text) needs
 * "Authorization: Bearer &lt;token&gt;", else HTTP 401 with code 401.
 */
public class StubServer {

    private interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final boolean bare;
        final Handler handler;

        Route(String method, String path, boolean open, boolean bare, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.open = open;
            this.bare = bare;
            this.handler = handler;
        }
    }

    /** One request: path groups, query and form parameters, JSON body and the caller. */
    private static final class Call {
        Matcher path;
        final Map<String, String> params = new HashMap<>();
        JsonElement body;
        JsonObject user;

        String path(int group) {
            return path.group(group);
        }

        String param(String key) {
            return params.get(key);
        }

        int intParam(String key, int defaultValue) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
        }

        int current() {
            return intParam("current", 1);
        }

        int size() {
            return intParam("size", 10);
        }

        JsonObject json() {
            return body == null || !body.isJsonObject() ? new JsonObject() : body.getAsJsonObject();
        }

        Map<String, String> map() {
            Map<String, String> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : json().entrySet()) {
                map.put(entry.getKey(), Store.str(json(), entry.getKey()));
            }
            return map;
        }

        List<String> ids() {
            List<String> ids = new ArrayList<>();
            if (body != null && body.isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray()) {
                    ids.add(id.getAsString());
                }
            }
            return ids;
        }
    }

    private static final String APK_PATH = "download/proprietor.apk";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final byte[] apk = apk();
    private HttpServer server;

    /**
     * Starts a server on 127.0.0.1; port 0 takes any free port.
     */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer();
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        stub.server.createContext("/", stub::serve);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    /** e.g. http://127.0.0.1:38080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private StubServer() {
        // passport
        open("POST", "auth/oauth/token", true, c -> store.login(c.param("username"), c.param("password")));
        open("POST", "auth/logout", false, c -> {
            store.logout(c.param("access_token"));
            return null;
        });
        open("GET", "auth/environment", false, c -> store.environment());
        open("POST", "auth/sms-code", false, c -> {
            store.sendSmsCode(c.param("account"));
            return null;
        });
        open("POST", "auth/password/reset", false, c -> {
            store.resetPassword(c.param("account"), c.param("password"), c.param("vcode"));
            return null;
        });
        route("PUT", "auth/password", c -> {
            store.changePassword(c.user, c.json());
            return null;
        });
        // version
        route("GET", "app/version", c -> store.version(baseUrl() + APK_PATH, apk.length));
        // user and company
        route("GET", "user/info", c -> store.userInfo(c.user));
        route("GET", "user/companies", c -> store.companies(c.user));
        route("PUT", "user/company/(\\d+)", c -> {
            store.switchCompany(c.user, Long.parseLong(c.path(1)));
            return null;
        });
        route("POST", "push/register", c -> {
            store.registerPush(c.user, c.json());
            return null;
        });
        route("GET", "company/bulk", c -> store.bulkCompany(c.param("creditCode")));
        route("GET", "extend/fields", c -> store.extendsWords(c.param("businessKey"), c.param("companyId")));
        // orders
        route("GET", "order/page", c -> store.orderPage(c.user, c.intParam("businessType", 0), c.param("keyword"), c.current(), c.size()));
        route("GET", "order/counterpart/page", c -> store.counterpartOrders(c.param("orderId"), c.param("otherCompanyId"), c.current(), c.size()));
        route("GET", "order/counterpart/smart", c -> store.smartOrders(c.user, c.param("code"), c.param("consignerCode"), c.param("recipientCode"), c.current(), c.size()));
        route("POST", "order/counterpart/dismiss", c -> {
            store.dismissSmartOrder(c.json());
            return null;
        });
        route("GET", "order/(\\d+)", c -> store.order(c.path(1)));
        // goods sources
        route("POST", "goods", c -> store.createGoods(c.user, c.json()));
        route("PUT", "goods", c -> {
            store.updateGoods(c.json());
            return Store.str(c.json(), "id");
        });
        route("GET", "goods/page", c -> store.goodsPage(c.user, c.param("type"), c.param("code"), c.current(), c.size()));
        route("POST", "goods/search", c -> store.searchGoods(c.user, c.map(), c.current(), c.size()));
        route("POST", "goods/spell-candidates", c -> store.spellCandidates(c.user, c.param("transBillNo"), c.ids(), c.current(), c.size()));
        route("GET", "goods/(\\d+)", c -> store.goods(c.path(1)));
        route("PUT", "goods/(\\d+)/enable", c -> {
            store.setEnable(c.path(1), c.intParam("status", 0));
            return null;
        });
        route("PUT", "goods/(\\d+)/terminate", c -> {
            store.terminate(c.path(1));
            return null;
        });
        route("POST", "goods/append", c -> store.append(c.json()));
        route("PUT", "goods/grab", c -> {
            store.setGrabSheet(c.json());
            return true;
        });
        route("PUT", "goods/recalculate", c -> {
            store.recalculate(c.param("dependNum"));
            return true;
        });
        route("PUT", "goods/relate-order", c -> {
            store.relateOrder(c.json());
            return null;
        });
        route("POST", "goods/(\\d+)/dispatch", c -> {
            store.dispatch(c.user, c.path(1), c.json());
            return null;
        });
        // carriers, vehicles, drivers
        route("GET", "carrier/page", c -> store.carrierPage(c.user, c.param("carrierName"), c.param("carrierSource"), c.current(), c.size()));
        route("GET", "carrier/selected", c -> store.selectedCarrier(c.user));
        route("GET", "vehicle/page", c -> store.vehiclePage(c.param("carNo"), c.current(), c.size()));
        route("GET", "driver/page", c -> store.driverPage(c.param("carNo"), c.current(), c.size()));
        // waybills
        route("GET", "waybill/page", c -> store.billPage(c.user, c.param("type"), c.param("orderDependNum"), c.param("goodsSupplyNo"), c.current(), c.size()));
        route("POST", "waybill/search", c -> store.searchBills(c.user, c.param("corpCode"), c.map(), c.current(), c.size()));
        route("POST", "waybill/void", c -> {
            store.voidBills(c.json().getAsJsonArray("ids"), Store.str(c.json(), "reason"));
            return null;
        });
        route("PUT", "waybill/transmit", c -> {
            store.transmit(c.param("transBillNo"));
            return true;
        });
        route("GET", "waybill/pound", c -> store.pound(c.param("transBillNo"), c.intParam("noticeType", 0)));
        route("POST", "waybill/pound", c -> {
            store.savePound(c.json());
            return null;
        });
        route("POST", "waybill/spell", c -> {
            store.spell(c.json());
            return true;
        });
        route("GET", "waybill/(\\d+)", c -> store.bill(c.path(1)));
        route("GET", "waybill/(\\d+)/status", c -> store.billStatus(c.path(1)));
        route("PUT", "waybill/(\\d+)/finish", c -> {
            store.finish(c.path(1));
            return null;
        });
        route("POST", "waybill/(\\d+)/driver", c -> {
            Map<String, String> driver = new HashMap<>(c.params);
            driver.keySet().retainAll(java.util.Arrays.asList("driverName", "driverIdCard", "driverMobile",
                    "driverQualificationCertificateNumber", "roadTransportCertificateNumber"));
            store.changeDriver(c.path(1), driver);
            return true;
        });
        // files and places
        route("GET", "file/sts-token", c -> store.ossToken(baseUrl() + "oss"));
        open("GET", "v3/place/text", true, c -> store.searchPoi(c.param("keywords")));
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, false, handler));
    }

    private void open(String method, String path, boolean bare, Handler handler) {
        routes.add(new Route(method, path, true, bare, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body = read(exchange.getRequestBody());
            if (path.startsWith("oss/")) {
                serveFile(exchange, method, path, body);
            } else if (path.equals(APK_PATH) && method.equals("GET")) {
                send(exchange, 200, "application/vnd.android.package-archive", apk);
            } else {
                serveApi(exchange, method, path, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    private void serveApi(HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!route.method.equals(method) || !matcher.matches()) {
                continue;
            }
            Call call = new Call();
            call.path = matcher;
            parse(exchange.getRequestURI().getRawQuery(), call.params);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(text, call.params);
            } else if (type.startsWith("application/json") && !text.isEmpty()) {
                call.body = new JsonParser().parse(text);
            }
            call.user = store.userByToken(bearer(exchange));
            if (!route.open && call.user == null) {
                sendJson(exchange, 401, envelope(401, "登录已失效", null));
                return;
            }
            try {
                Object data = route.handler.handle(call);
                sendJson(exchange, 200, route.bare ? gson.toJsonTree(data) : envelope(0, "操作成功", data));
            } catch (Store.Fail e) {
                sendJson(exchange, route.bare ? 400 : 200, envelope(1, e.getMessage(), null));
            }
            return;
        }
        sendJson(exchange, 404, envelope(404, "接口不存在", null));
    }

    /**
     * OSS object storage: PUT or POST {endPoint}/{bucketName}/{objectKey} stores the body (with a
     * security token from file/sts-token in x-oss-security-token, or a login token); GET serves it.
     */
    private void serveFile(HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        if (method.equals("GET")) {
            byte[] file = files.get(path);
            if (file == null) {
                // A missing key gives plain text "NoSuchKey" here, while OSS answers with an XML
                // error document carrying that code.
                send(exchange, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
            } else {
                // Content type is chosen from the key alone, .png as PNG and everything else as
                // JPEG, whereas OSS answers with the type stored with the object at upload.
                send(exchange, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file);
            }
        } else if (store.isOssToken(exchange.getRequestHeaders().getFirst("x-oss-security-token")) || store.userByToken(bearer(exchange)) != null) {
            files.put(path, body);
            send(exchange, 200, "text/plain", new byte[0]);
        } else {
            send(exchange, 403, "text/plain", "AccessDenied".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private JsonObject envelope(int code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", gson.toJsonTree(data));
        return envelope;
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        send(exchange, status, "application/json;charset=UTF-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /** A small APK-shaped zip for the update download. */
    private static byte[] apk() {
        // The zip holds only a plain-text manifest, with no compiled code and no signature, unlike
        // a real APK, so it can be downloaded but Android will not install it.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.evbetor.proprietor\"/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
