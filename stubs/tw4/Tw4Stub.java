/*
 * Stand-in for the outside tw4 authentication centre that the tw4 ticket sign-in (012, TwAuthProvider)
 * asks which e-mail a ticket belongs to. It is not the real service: it answers from the data file it
 * is given (lines ticket=email). A listed ticket gets a reply carrying its e-mail; any other ticket
 * gets a failure reply without one, which the caller refuses.
 *
 * Run: java stubs/tw4/Tw4Stub.java [port, default 9051] [data file, default stubs/tw4/tickets.properties]
 * The server's setting: dortera.tw.authorization.auth-endpoint=http://localhost:9051/auth?ticket={ticket}
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class Tw4Stub {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9051;
        Properties tickets = new Properties();
        try (FileReader reader = new FileReader(args.length > 1 ? args[1] : "stubs/tw4/tickets.properties", StandardCharsets.UTF_8)) {
            tickets.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/auth", exchange -> {
            String ticket = param(exchange, "ticket");
            String email = ticket == null ? null : tickets.getProperty(ticket);
            String body = email == null
                    ? "{\"el-result-cod\":\"1\",\"statusCode\":\"401\"}"
                    : "{\"el-result-cod\":\"0\",\"statusCode\":\"200\",\"app_login_type\":\"ticket\",\"app_login_email\":\""
                    + email + "\",\"app_login_ticket\":\"" + ticket + "\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("tw4 stand-in answers on port " + port);
    }

    static String param(HttpExchange exchange, String name) {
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
