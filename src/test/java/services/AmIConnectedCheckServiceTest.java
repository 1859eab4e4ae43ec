/*
 * Checks the outcome and attempt count of a check. With an address that answers at once, the check
 * stops after the first attempt. With nothing answering, it gives up after four attempts and
 * reports no internet.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import model.AmIConnectedResult;

import org.junit.Test;

import velviza.amiconnected.SimulatedPhone;

/** stubs/hosts points the check's three addresses at 127.0.0.1 port 80. */
public class AmIConnectedCheckServiceTest {

    @Test
    public void theFirstAnswerEndsTheCheck() throws Exception {
        // A delay of 0 makes the server answer at once.
        HttpServer server = SimulatedPhone.startServer(0);
        try {
            AmIConnectedResult result = new AmIConnectedCheckService().AmIConnected();
            assertTrue(result.isInternetConnected);
            assertEquals(1, result.aantalPogingen);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void noAnswerAnywhereIsNoInternet() {
        // No server is started, so every request to port 80 here fails.
        AmIConnectedResult result = new AmIConnectedCheckService().AmIConnected();
        assertFalse(result.isInternetConnected);
        assertEquals(4, result.aantalPogingen);
    }
}
