/*
 * Starts a JDK HttpServer on a free loopback port that records the request query and answers with
 * fixed JSON. It then points ApiClient's Retrofit at that server and checks both the parsed IP and
 * the query that was sent.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ApiClientTest {

    @Test
    public void looksUpTheIpThroughRetrofitAndGson() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StringBuilder query = new StringBuilder();
        server.createContext("/", exchange -> {
            query.append(exchange.getRequestURI().getQuery());
            // The extra field checks that unknown JSON keys are ignored while parsing.
            byte[] body = "{\"ip\":\"203.0.113.7\",\"extra\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            IpApiService service = ApiClient.createRetrofit(url).create(IpApiService.class);
            // execute() is synchronous, so the handler has appended the query before the
            // assertions read it.
            IpAddressResponse response = service.getIpInfo("json").execute().body();
            assertEquals("203.0.113.7", response.getIp());
            // The "json" argument must travel as the format query parameter.
            assertEquals("format=json", query.toString());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
