// Stand-in for the in-house ad network's server (the getNetWork.php URLs in LockApplication): on a
// port of this machine it answers each Account_Type with that type's list from stubs/ads/<type>.json,
// and any other path with the icon stubs/ads/icon.png. "http://HOST" in the lists becomes its address.
// Start: java -cp target/classes adsnetwork.AdServer 8080 (from the project folder).
package adsnetwork;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdServer {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            Path file = Paths.get("stubs/ads/icon.png");
            if (query != null && query.contains("Account_Type="))
                file = Paths.get("stubs/ads", query.replaceAll(".*Account_Type=(\\w*).*", "$1") + ".json");
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : null;
            if (body != null && file.toString().endsWith(".json"))
                body = new String(body, StandardCharsets.UTF_8).replace("http://HOST",
                        "http://127.0.0.1:" + server.getAddress().getPort()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null)
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
