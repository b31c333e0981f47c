/*
 * Stand-in for an outside system that the integration platform (/infinity) calls: a small stock
 * ledger over HTTP, run from this single source file with the JDK alone
 * (`java OutsideApiStub.java [port] [user] [password]`, default 9080 infinity infinity-secret).
 *
 * Every call needs HTTP Basic credentials equal to the user and password it was started with,
 * else it answers 401. The ledger is kept in memory:
 *   POST /api/stock/{sku}   body {"qty": n}  adds n to the sku, answers {"code":"0","sku":..,"qty":total}
 *   GET  /api/stock/{sku}                     answers {"code":"0","sku":..,"qty":total}, or
 *                                             {"code":"404","message":"no such sku: .."} (HTTP 200)
 *   GET  /health                              answers ok, without credentials
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OutsideApiStub {

    private static final Pattern QTY = Pattern.compile("\"qty\"\\s*:\\s*(-?\\d+)");
    private static final Map<String, Long> STOCK = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9080;
        String user = args.length > 1 ? args[1] : "infinity";
        String password = args.length > 2 ? args[2] : "infinity-secret";
        String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/health", ex -> send(ex, 200, "ok"));
        server.createContext("/api/stock/", ex -> {
            if (!expected.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 401, "{\"code\":\"401\",\"message\":\"unauthorized\"}");
                return;
            }
            String sku = ex.getRequestURI().getPath().substring("/api/stock/".length());
            if (sku.isEmpty() || sku.contains("/")) {
                send(ex, 404, "{\"code\":\"404\",\"message\":\"not found\"}");
                return;
            }
            switch (ex.getRequestMethod()) {
                case "POST": {
                    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = QTY.matcher(body);
                    if (!m.find()) {
                        send(ex, 400, "{\"code\":\"400\",\"message\":\"qty missing\"}");
                        return;
                    }
                    long total = STOCK.merge(sku, Long.parseLong(m.group(1)), Long::sum);
                    send(ex, 200, answer(sku, total));
                    return;
                }
                case "GET": {
                    Long total = STOCK.get(sku);
                    send(ex, 200, total == null
                            ? "{\"code\":\"404\",\"message\":\"no such sku: " + sku + "\"}"
                            : answer(sku, total));
                    return;
                }
                default:
                    send(ex, 405, "{\"code\":\"405\",\"message\":\"method not allowed\"}");
            }
        });
        server.start();
        System.out.println("outside API stand-in on port " + port);
    }

    private static String answer(String sku, long total) {
        return "{\"code\":\"0\",\"sku\":\"" + sku + "\",\"qty\":" + total + "}";
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
