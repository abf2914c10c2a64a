package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Plain stand-in for the app's sign-in and billing backend (the real service is not rebuilt). It
 * answers the four requests of HttpComWrapper from what they send, as {"code":0,"data":{...}}, or
 * {"code":400,"msg":...} when the code or open id is missing. An order's pay info comes signed with
 * the merchant key, as WeChat checks it. It never takes a payment: every user it returns is an
 * ordinary one, level 1.
 * Start: java -cp target/classes standin.backend.BackendStandIn PORT
 */
public class BackendStandIn {

    /** The merchant's pay key: only the backend holds it and signs the app's pay requests with it. */
    public static final String PAY_KEY = "stand-in-merchant-key";

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("backend stand-in on http://127.0.0.1:" + args[0] + "/");
    }

    /** Starts it on port (0: any free port; the server's address tells which). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int boundPort = server.getAddress().getPort();
        server.createContext("/user/login", exchange -> {
            String openId = form(exchange).get("openId");
            reply(exchange, isEmpty(openId) ? null
                    : "{\"id\":" + userId(openId) + ",\"level\":1,\"openId\":\"" + openId + "\",\"end_time\":0}");
        });
        server.createContext("/user/wxinfo", exchange -> {
            String code = form(exchange).get("code");
            String openId = isEmpty(code) ? null : "o" + md5(code).substring(0, 27);
            reply(exchange, openId == null ? null : "{\"openId\":\"" + openId + "\",\"nickname\":\"用户"
                    + userId(openId) + "\",\"imgUrl\":\"http://127.0.0.1:" + boundPort + "/avatar/" + openId + ".png\"}");
        });
        server.createContext("/pay/price", exchange ->
                reply(exchange, "{\"title\":\"开通会员，全部鼓机与课程\",\"money\":\"30.00\"}"));
        server.createContext("/pay/order", exchange -> {
            String openId = form(exchange).get("openId");
            if (isEmpty(openId)) {
                reply(exchange, null);
                return;
            }
            long now = System.currentTimeMillis() / 1000;
            Map<String, String> pay = new TreeMap<>();
            pay.put("appid", "stand-in-app");
            pay.put("partnerid", "1900000001");
            pay.put("prepayid", "wx" + md5(openId + now).substring(0, 24));
            pay.put("package", "Sign=WXPay");
            pay.put("noncestr", md5(openId + System.nanoTime()).substring(0, 16));
            pay.put("timestamp", String.valueOf(now));
            StringBuilder signed = new StringBuilder();
            StringBuilder data = new StringBuilder("{");
            for (Map.Entry<String, String> field : pay.entrySet()) {
                signed.append(field.getKey()).append('=').append(field.getValue()).append('&');
                data.append('"').append(field.getKey()).append("\":\"").append(field.getValue()).append("\",");
            }
            String sign = md5(signed + "key=" + PAY_KEY).toUpperCase();
            reply(exchange, data + "\"sign\":\"" + sign + "\"}");
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, String data) throws IOException {
        String body = data == null ? "{\"code\":400,\"msg\":\"missing code or openId\"}"
                : "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> values = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** A stable user id for an open id. */
    private static long userId(String openId) {
        return Long.parseLong(md5(openId).substring(0, 7), 16);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
