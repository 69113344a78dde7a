package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's server: answers api/NAME from data.json's NAME, by the values of the
 * form fields sent joined with '|', and 404 for what it does not hold.
 */
public class AppServer {
    public static HttpServer start(int port) throws IOException {
        JsonObject data = JsonParser.parseReader(new FileReader("stubs/appserver/data.json", StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", exchange -> {
            StringBuilder key = new StringBuilder();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                key.append(key.length() > 0 ? "|" : "").append(URLDecoder.decode(field.substring(field.indexOf('=') + 1), StandardCharsets.UTF_8));
            }
            JsonObject answers = data.getAsJsonObject(exchange.getRequestURI().getPath().substring(5));
            JsonElement answer = answers == null ? null : answers.get(key.toString());
            byte[] body = (answer == null ? "not held: " + key : answer.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
