package velviza.amiconnected;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the main activity on a phone whose network is -Dnetwork (wifi:SSID, mobile:SUBTYPE
 * or none), prints what the screen shows when the check has ended and writes target/screen.png.
 * Not part of the test run: mvn -B test -Dtest=StartApp -Dnetwork=wifi:Home
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SimulatedPhone.setNetwork(System.getProperty("network", "wifi:Home"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SimulatedPhone.waitForCheck(activity);
        System.out.println(((TextView) activity.findViewById(R.id.txtconnectiontype)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.txtinternetconnectedornot)).getText());

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }
}
