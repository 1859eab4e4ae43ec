/*
 * Supplies a fixed Dutch (Netherlands) locale for the app.
 */
package settings;

import java.util.Locale;

public class AppSettings {

    public static Locale GetLocale()
    {
        return new Locale("nl", "NL");
    }
}
