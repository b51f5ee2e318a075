package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

/** Stand-in for the app's API server, which can't be had here: an HTTP server on localhost. */
public class ApiServer {

    public final Map<String, Long> users = new ConcurrentHashMap<>();
    public final List<String> devices = new CopyOnWriteArrayList<>();

    public ApiServer(String url) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", URI.create(url).getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String authorization = "" + exchange.getRequestHeaders().getFirst("Authorization");
            Long id = authorization.startsWith("Bearer ") ? users.get(authorization.substring(7)) : null;
            String visitor = exchange.getRequestHeaders().getFirst("X-Visitor");
            String body = "{\"id\":" + id + "}";
            if (path.equals("/visits")) {
                body = "{\"hash\":\"" + UUID.randomUUID() + "\",\"visitor\":{\"hash\":\""
                        + (visitor == null ? UUID.randomUUID() : visitor) + "\"}}";
            } else if (path.startsWith("/devices/")) {
                devices.add(path + " " + new Scanner(exchange.getRequestBody()).useDelimiter("\\A").next());
            }
            exchange.sendResponseHeaders(path.equals("/users/me") && id == null ? 401 : 200, 0);
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
    }
}
