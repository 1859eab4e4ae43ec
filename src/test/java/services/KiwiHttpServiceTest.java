/*
 * Tests the three page calls of KiwiHttpService against a local server. The server records each
 * request body and answers either two lines or 600 x's. It sends the first 6 bytes, flushes, waits
 * 200 ms and then sends the rest, so a reader must keep reading across a pause. getPage drops the
 * line ends and getPageNew keeps them but stops at 500 characters. postPage sends its pairs
 * form-encoded. A refused connection or a bad URL gives Success false with an Error set.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import model.CallPageResult;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KiwiHttpServiceTest {

    private HttpServer server;
    private String url;
    /**
     * Written by the server's handler thread and read by the test thread, so it is volatile.
     */
    private volatile String received;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request body is read in full before the answer is written, so the post test can
            // check exactly what was sent.
            received = new String(exchange.getRequestBody().readAllBytes());
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.equals("/long") ? "x".repeat(600) : "first\nsecond\n").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            // the body arrives in two parts
            exchange.getResponseBody().write(body, 0, 6);
            exchange.getResponseBody().flush();
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
            exchange.getResponseBody().write(body, 6, body.length - 6);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getPageJoinsTheLines() {
        CallPageResult result = new KiwiHttpService().getPage(url + "/");
        assertTrue(result.Success);
        // Both line ends are dropped, and the lines are joined directly.
        assertEquals("firstsecond", result.CallResult);
    }

    @Test
    public void getPageNewGivesAtMost500Characters() {
        KiwiHttpService kiwiHttpService = new KiwiHttpService();
        assertEquals("first\nsecond\n", kiwiHttpService.getPageNew(url + "/").CallResult);
        // The 600-character body is cut to its first 500 characters.
        assertEquals("x".repeat(500), kiwiHttpService.getPageNew(url + "/long").CallResult);
    }

    @Test
    public void postPageSendsThePairsFormEncoded() {
        CallPageResult result = new KiwiHttpService().postPage(url + "/",
                Arrays.<NameValuePair>asList(new BasicNameValuePair("name", "a b"), new BasicNameValuePair("n", "1")), 2000, 1500);
        assertTrue(result.Success);
        // The test expects an empty CallResult from a post, even though the server sent two lines.
        assertEquals("", result.CallResult);
        // The space is encoded as '+', and the pairs are joined with '&' in list order.
        assertEquals("name=a+b&n=1", received);
    }

    @Test
    public void aRefusedConnectionOrABadUrlFails() throws Exception {
        int closedPort;
        // The socket is closed again at once, so nothing listens on that port and a connection to
        // it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String refused = "http://127.0.0.1:" + closedPort + "/";
        KiwiHttpService kiwiHttpService = new KiwiHttpService();
        // Each of the five calls must come back as a failed result carrying an error, covering a
        // refused port, a host with a space and a string with no scheme.
        for (CallPageResult result : new CallPageResult[] { kiwiHttpService.getPage(refused), kiwiHttpService.getPageNew(refused),
                kiwiHttpService.postPage(refused, 2000, 1500), kiwiHttpService.getPage("http://bad host/"),
                kiwiHttpService.getPageNew("no url") }) {
            assertFalse(result.Success);
            assertNotNull(result.Error);
        }
    }
}
