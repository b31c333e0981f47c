/*
 * Stand-in for the outside WeChat API that the WeChat sign-ins (014, WechatTool) call. It is not the
 * real service: it answers from the data file it is given, with the reply fields the caller reads.
 *   app.<appid>=<secret>       the applications and their secrets
 *   code.<code>=<openid>       sign-in codes and the user (openid) each one stands for
 *   phone.<code>=<mobile>      phone-number codes and the mobile each one stands for
 * GET  /sns/oauth2/access_token  appid, secret, code  -> a user access token for the code's openid
 * GET  /sns/userinfo             access_token, openid -> the user, when the token was issued for it
 * GET  /cgi-bin/token            appid, secret        -> an application access token
 * POST /wxa/business/getuserphonenumber?access_token=  {"code": ...} -> the code's mobile
 * Anything not matching the data gets an error reply (errcode not 0).
 *
 * Run: java stubs/wechat/WechatStub.java [port, default 9052] [data file, default stubs/wechat/wechat.properties]
 * The server reaches it when started with -Ddortera.wechat.api-url=http://localhost:9052
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WechatStub {

    private static final Properties DATA = new Properties();
    /** user access token -> openid */
    private static final Map<String, String> USER_TOKENS = new ConcurrentHashMap<>();
    /** application access token -> appid */
    private static final Map<String, String> APP_TOKENS = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9052;
        try (FileReader reader = new FileReader(args.length > 1 ? args[1] : "stubs/wechat/wechat.properties", StandardCharsets.UTF_8)) {
            DATA.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/sns/oauth2/access_token", exchange -> {
            String openid = DATA.getProperty("code." + param(exchange, "code"));
            if (!appMatches(exchange) || openid == null) {
                reply(exchange, error(40029, "invalid code"));
                return;
            }
            String token = "sns-" + UUID.randomUUID();
            USER_TOKENS.put(token, openid);
            reply(exchange, "{\"access_token\":\"" + token + "\",\"expires_in\":7200,\"openid\":\"" + openid
                    + "\",\"scope\":\"snsapi_userinfo\"}");
        });
        server.createContext("/sns/userinfo", exchange -> {
            String openid = param(exchange, "openid");
            if (openid == null || !openid.equals(USER_TOKENS.get(param(exchange, "access_token")))) {
                reply(exchange, error(40001, "invalid access_token"));
                return;
            }
            reply(exchange, "{\"openid\":\"" + openid + "\",\"nickname\":\"" + openid + "\"}");
        });
        server.createContext("/cgi-bin/token", exchange -> {
            if (!appMatches(exchange)) {
                reply(exchange, error(40125, "invalid appsecret"));
                return;
            }
            String token = "app-" + UUID.randomUUID();
            APP_TOKENS.put(token, param(exchange, "appid"));
            reply(exchange, "{\"access_token\":\"" + token + "\",\"expires_in\":7200}");
        });
        server.createContext("/wxa/business/getuserphonenumber", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher code = Pattern.compile("\"code\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
            String mobile = code.find() ? DATA.getProperty("phone." + code.group(1)) : null;
            if (!APP_TOKENS.containsKey(String.valueOf(param(exchange, "access_token")))) {
                reply(exchange, error(40001, "invalid access_token"));
            } else if (mobile == null) {
                reply(exchange, error(40029, "invalid code"));
            } else {
                reply(exchange, "{\"errcode\":0,\"errmsg\":\"ok\",\"phone_info\":{\"phoneNumber\":\"" + mobile
                        + "\",\"purePhoneNumber\":\"" + mobile + "\",\"countryCode\":\"86\"}}");
            }
        });
        server.start();
        System.out.println("WeChat stand-in answers on port " + port);
    }

    private static boolean appMatches(HttpExchange exchange) {
        String secret = DATA.getProperty("app." + param(exchange, "appid"));
        return secret != null && secret.equals(param(exchange, "secret"));
    }

    private static String error(int code, String message) {
        return "{\"errcode\":" + code + ",\"errmsg\":\"" + message + "\"}";
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
