package velviza.amiconnected;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/** The phone the tests run on: its network, an answering address on this machine, and waiting for a check. */
public class SimulatedPhone {

    /** "wifi:SSID", "mobile:SUBTYPE" or "none". */
    public static void setNetwork(String network) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The limit of 2 keeps any later colons, so "wifi:a:b" gives the SSID "a:b".
        String[] parts = network.split(":", 2);
        if (parts[0].equals("none")) {
            // With no active network, NetworkInfoService keeps its no-network default.
            shadowOf(connectivityManager).setActiveNetworkInfo(null);
            return;
        }
        // Any first part other than "none" or "wifi" is set up as a mobile network.
        boolean wifi = parts[0].equals("wifi");
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // NetworkInfoService copies these two names, so they are written straight into the fields
        // behind getTypeName and getSubtypeName.
        ReflectionHelpers.setField(info, "mTypeName", wifi ? "WIFI" : "MOBILE");
        // Wifi gets an empty subtype, and its text after the colon becomes the SSID below instead.
        ReflectionHelpers.setField(info, "mSubtypeName", wifi ? "" : parts[1]);
        shadowOf(connectivityManager).setActiveNetworkInfo(info);
        if (wifi) {
            WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
            shadowOf(wifiInfo).setSSID(parts[1]);
            shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        }
    }

    /** Answers every request on 127.0.0.1 port 80, where stubs/hosts puts the check's addresses, after a delay. */
    public static HttpServer startServer(final long delayMillis) throws Exception {
        // Binding to port 80 fails if another process already holds it.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            try {
                // This delay holds back every answer, which lets a test keep a check running for a
                // known time.
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
            }
            byte[] body = "127.0.0.1".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // A cached thread pool lets several requests wait out their delays at the same time rather
        // than one after another.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /** Runs the main looper until the check has ended (the status line is hidden); fails after 20 seconds. */
    public static void waitForCheck(Activity activity) throws InterruptedException {
        // The 20-second limit ends the wait with an AssertionError.
        long end = System.currentTimeMillis() + 20000;
        // The status line is hidden only when a check has ended, so its visibility marks the end.
        while (activity.findViewById(R.id.layout_txtstatusmelding).getVisibility() != View.GONE) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the check did not end");
            }
            Thread.sleep(50);
            // Running the main looper lets the work that a finished check posts to the main thread
            // take effect.
            ShadowLooper.idleMainLooper();
        }
    }
}
