/*
 * Supplies the fixed Dutch (Netherlands) locale for the app.
 */
package settings;

import java.util.Locale;

public class AppSettings {

    public static Locale GetLocale()
    {
        Locale nlLocale = new Locale("nl", "NL");
        return nlLocale;
    }
}
