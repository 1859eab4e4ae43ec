/*
 * Main screen that starts a connectivity check when created and on each refresh tap. startCheck
 * shows the status line and spinner, locks the refresh button and starts a Timer whose ticks post
 * an elapsed-time status message to the UI thread. It then packs the timer, the activity and a
 * flag for whether a tap triggered the check into one request and executes
 * GetConnectionInfoLongOperation with it. The options menu shows the app's version name in a
 * toast.
 */
package velviza.amiconnected;

import android.app.Activity;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import enums.FrombuttonClick;

import java.util.Timer;
import java.util.TimerTask;

import model.GetConnectionInfoRequest;

import services.GetConnectionInfoLongOperation;
import services.TimerMessageService;

/**
 * het hoofdscherm: toont het type dataverbinding en of internet bereikbaar is
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hoofdscherm);

        // A tap passes Yes; since startCheck disables this button, further taps do nothing until
        // it is enabled again.
        findViewById(R.id.imagebuttonrefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCheck(FrombuttonClick.Yes);
            }
        });

        // The automatic check on creation passes No, so the operation can tell it apart from a
        // tap.
        startCheck(FrombuttonClick.No);
    }

    /**
     * Shows the status line and spinner, disables the refresh button and starts the check;
     * GetConnectionInfoLongOperation.onPostExecute undoes all of this.
     */
    private void startCheck(FrombuttonClick frombuttonClick) {
        findViewById(R.id.layout_txtstatusmelding).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_waitingspinner).setVisibility(View.VISIBLE);

        ImageView button = findViewById(R.id.imagebuttonrefresh);
        button.setImageResource(R.drawable.refreshdisabled);
        button.setEnabled(false);

        // every two seconds a status message that follows the time since the check began
        final TextView txtstatusmelding = findViewById(R.id.txtstatusmelding);
        txtstatusmelding.setText(R.string.waitingdotdotdot);
        // Start time for the elapsed value: the first tick passes about 2000 ms, the second about
        // 4000 ms.
        final long startMilliseconds = System.currentTimeMillis();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final String message = TimerMessageService.GetStringForDelayMilliseconds(System.currentTimeMillis() - startMilliseconds);
                // TimerTask runs on the Timer's own thread, so the TextView may only be changed
                // through the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txtstatusmelding.setText(message);
                    }
                });
            }
        }, 2000, 2000);

        GetConnectionInfoRequest getConnectionInfoRequest = new GetConnectionInfoRequest();
        // The timer travels in the request so the operation can reach it once the check ends.
        getConnectionInfoRequest.Timer = timer;
        getConnectionInfoRequest.Activity = this;
        getConnectionInfoRequest.FromButtonClick = frombuttonClick;
        new GetConnectionInfoLongOperation().execute(getConnectionInfoRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mnuMain_ShowVersion) {
            try {
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                Toast.makeText(this, versionName, Toast.LENGTH_LONG).show();
            } catch (NameNotFoundException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
            return true;
        }
        // Other menu items get the default handling.
        return super.onOptionsItemSelected(item);
    }
}
