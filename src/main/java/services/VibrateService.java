package services;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class VibrateService {
    private Activity activity;

    public VibrateService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Vibrates once: long, short, short (off and on times in milliseconds, not repeated).
     */
    public void vibrateLongShort2() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = { 0, 500, 200, 100, 200, 100 };
        vibrator.vibrate(pattern, -1);
    }
}
