/*
 * Drives MainActivity on the simulated phone through four paths. These are the check that runs by
 * itself at start, a refresh click, the timed status line, and the version item in the menu. Each
 * test sets the network and, where needed, an answering server before it builds the activity,
 * because onCreate starts a check at once. Each test then waits with SimulatedPhone.waitForCheck
 * until the status line is hidden.
 */
package velviza.amiconnected;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import controls.Mybutton;
import controls.Myimage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import services.TimerMessageService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(MainActivity activity, int id) {
        // Returns the resource id the shown drawable was created from, which Robolectric's shadow
        // records.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Vibrator vibrator(MainActivity activity) {
        return (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Test
    public void theStartChecksByItself() throws Exception {
        SimulatedPhone.setNetwork("wifi:Home");
        HttpServer server = SimulatedPhone.startServer(0);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The layout inflates the custom view classes for these three ids.
            assertTrue(activity.findViewById(R.id.imagebuttonrefresh) instanceof Mybutton);
            assertTrue(activity.findViewById(R.id.imageconnectiontype) instanceof Myimage);
            assertTrue(activity.findViewById(R.id.imageconnectedornot) instanceof Myimage);
            SimulatedPhone.waitForCheck(activity);

            assertEquals(activity.getString(R.string.description_wificonnection) + " (Home)", text(activity, R.id.txtconnectiontype));
            assertEquals(R.drawable.wificonnection, image(activity, R.id.imageconnectiontype));
            assertEquals(activity.getString(R.string.message_internetconnection), text(activity, R.id.txtinternetconnectedornot));
            assertEquals(R.drawable.activeinternetconnection, image(activity, R.id.imageconnectedornot));
            assertEquals(View.GONE, activity.findViewById(R.id.layout_txtstatusmelding).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.layout_waitingspinner).getVisibility());
            assertTrue(activity.findViewById(R.id.imagebuttonrefresh).isEnabled());
            // No vibration pattern was played, so the check started without a click does not
            // vibrate.
            assertNull(shadowOf(vibrator(activity)).getPattern());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void refreshChecksAgainAndVibrates() throws Exception {
        // No server is started here, so the check finds no internet.
        SimulatedPhone.setNetwork("none");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SimulatedPhone.waitForCheck(activity);
        assertEquals(R.drawable.unknowndataconnection, image(activity, R.id.imageconnectiontype));
        assertEquals(activity.getString(R.string.message_nointernetconnection), text(activity, R.id.txtinternetconnectedornot));

        SimulatedPhone.setNetwork("mobile:LTE");
        View button = activity.findViewById(R.id.imagebuttonrefresh);
        // The click runs startCheck at once on this thread, so the waiting state can be seen
        // before the check ends.
        button.performClick();
        assertFalse(button.isEnabled());
        assertEquals(R.drawable.refreshdisabled, image(activity, R.id.imagebuttonrefresh));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_txtstatusmelding).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_waitingspinner).getVisibility());

        SimulatedPhone.waitForCheck(activity);
        assertTrue(button.isEnabled());
        // Waiting only ends once the status line is hidden, and by then the button has its normal
        // image again.
        assertEquals(R.drawable.refresh, image(activity, R.id.imagebuttonrefresh));
        assertEquals(activity.getString(R.string.description_cellconnection) + " (LTE)", text(activity, R.id.txtconnectiontype));
        // After a check started by a click, the phone plays the pattern of
        // VibrateService.vibrateLongShort2 once.
        assertArrayEquals(new long[] { 0, 500, 200, 100, 200, 100 }, shadowOf(vibrator(activity)).getPattern());
    }

    @Test
    public void theStatusLineFollowsTheTime() throws Exception {
        SimulatedPhone.setNetwork("none");
        // Each answer comes 2200 ms late, so the check is still running at the first timer tick at
        // about 2000 ms.
        HttpServer server = SimulatedPhone.startServer(2200);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The first tick measures about 2000 ms, so the test expects the message for exactly
            // 2000.
            String expected = TimerMessageService.GetStringForDelayMilliseconds(2000);
            // The 3500 ms deadline leaves room for the tick at about 2000 ms and for its posted
            // update.
            long end = System.currentTimeMillis() + 3500;
            while (!text(activity, R.id.txtstatusmelding).equals(expected) && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                // The tick posts its text change to the main looper, and the text only changes
                // once that looper is run here.
                ShadowLooper.idleMainLooper();
            }
            assertEquals(expected, text(activity, R.id.txtstatusmelding));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_txtstatusmelding).getVisibility());
            // Waiting lets the check end before the server stops.
            SimulatedPhone.waitForCheck(activity);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theMenuShowsTheVersion() throws Exception {
        SimulatedPhone.setNetwork("none");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(activity.getString(R.string.mnuMain_ShowVersion), menu.findItem(R.id.mnuMain_ShowVersion).getTitle().toString());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.mnuMain_ShowVersion));
        // The toast shows the package's version name.
        assertEquals("1.0", ShadowToast.getTextOfLatestToast());
        // The check started in onCreate still has to finish before the test ends.
        SimulatedPhone.waitForCheck(activity);
    }
}
