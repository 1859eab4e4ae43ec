// Stand-in for the outside IP check servers that AmIConnectedCheckService asks (check.example,
// myexternalip.com, www.google.com): a small HTTP server on 127.0.0.1 port 80 that answers
// every request, GET or POST, on any path with the caller's address, as an IP check page does.
// stubs/hosts points those names at this machine. Run it with: java stubs/IpServer.java
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class IpServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = exchange.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("IpServer answers on http://127.0.0.1:80/");
    }
}
