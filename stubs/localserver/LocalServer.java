/*
 * Stand-in for the network services that the app calls, which can't be reached here. One small
 * HTTP server answers them all, so that the app's base-address setting (the system property
 * vpn.client.base.url) can send every request to it, keeping path and query:
 *   /v2/myip?ip=ADDRESS  the IP-info lookup, from the address ranges of ip-ranges.json; an empty
 *                        address means the caller's own.
 *   /download?size=N     the speed test's download: N bytes.
 *   any other path       the update check: with an app_id parameter, the newest version of that
 *                        app from app-versions.json, or from the file that the system property
 *                        localserver.app-versions names.
 * Start it with: mvn -q compile exec:java -Dexec.mainClass=localserver.LocalServer -Dexec.arguments=8765
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LocalServer {
    private final HttpServer server;
    private final JsonObject[] ranges;

    public LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ranges = read("/ip-ranges.json", JsonObject[].class);
        server.createContext("/v2/myip", this::lookUpIp);
        server.createContext("/download", LocalServer::download);
        server.createContext("/", LocalServer::latestVersion);
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = new LocalServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        server.start();
        System.out.println("Local services at " + server.getBaseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to give the app as vpn.client.base.url. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static <T> T read(String resource, Class<T> type) throws IOException {
        try (InputStreamReader in = new InputStreamReader(LocalServer.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, type);
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> parameters = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                try {
                    parameters.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                    parameters.put(name, value);
                }
            }
        }
        return parameters;
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void lookUpIp(HttpExchange exchange) throws IOException {
        String ip = query(exchange).getOrDefault("ip", "").trim();
        if (ip.isEmpty()) {
            ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        }
        byte[] address = parse(ip);
        if (address == null) {
            send(exchange, 400, "{\"error\":\"not an IP address\"}");
            return;
        }
        for (JsonObject range : ranges) {
            if (contains(range.get("range").getAsString(), address)) {
                JsonObject answer = range.deepCopy();
                answer.remove("range");
                answer.addProperty("ip", ip);
                send(exchange, 200, answer.toString());
                return;
            }
        }
        send(exchange, 404, "{\"error\":\"address not found\"}");
    }

    private static void latestVersion(HttpExchange exchange) throws IOException {
        Map<String, String> parameters = query(exchange);
        String file = System.getProperty("localserver.app-versions");
        JsonObject versions = file == null ? read("/app-versions.json", JsonObject.class)
                : new Gson().fromJson(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)),
                        StandardCharsets.UTF_8), JsonObject.class);
        String appId = parameters.get("app_id");
        if (appId == null || !versions.has(appId)) {
            send(exchange, 404, "{\"error\":\"unknown app\"}");
            return;
        }
        JsonObject answer = versions.getAsJsonObject(appId).deepCopy();
        answer.addProperty("appId", appId);
        answer.addProperty("language", parameters.getOrDefault("hl", ""));
        send(exchange, 200, answer.toString());
    }

    private static void download(HttpExchange exchange) throws IOException {
        long size;
        try {
            size = Math.min(Long.parseLong(query(exchange).getOrDefault("size", "1000000")), 100_000_000L);
        } catch (NumberFormatException e) {
            send(exchange, 400, "{\"error\":\"size is no number\"}");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, size);
        byte[] chunk = new byte[8192];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    /** The bytes of an IPv4 or IPv6 literal, or null; names are never looked up. */
    static byte[] parse(String ip) {
        boolean v4 = ip.matches("\\d{1,3}(\\.\\d{1,3}){3}");
        boolean v6 = ip.contains(":") && ip.matches("[0-9A-Fa-f:.]+");
        if (!v4 && !v6) {
            return null;
        }
        try {
            return InetAddress.getByName(ip).getAddress();
        } catch (IOException e) {
            return null;
        }
    }

    /** Whether a CIDR range such as 198.51.100.0/24 holds the address. */
    static boolean contains(String cidr, byte[] address) {
        String[] parts = cidr.split("/");
        byte[] network = parse(parts[0]);
        if (network == null || network.length != address.length) {
            return false;
        }
        int bits = Integer.parseInt(parts[1]);
        for (int i = 0; i < bits; i++) {
            int mask = 0x80 >> (i % 8);
            if ((network[i / 8] & mask) != (address[i / 8] & mask)) {
                return false;
            }
        }
        return true;
    }
}
