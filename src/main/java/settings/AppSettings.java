package settings;

import java.util.Locale;

public class AppSettings {

    public static Locale GetLocale()
    {
        // The whole string is taken as the language, so no country is set.
        Locale nlLocale = new Locale("nl-NL");
        return nlLocale;
    }
}
