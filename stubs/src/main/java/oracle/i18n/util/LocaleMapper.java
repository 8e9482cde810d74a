// Stand-in for the database maker's locale library: Java locales under the database's language names.
package oracle.i18n.util;

import java.util.Locale;

public final class LocaleMapper
{
    private static final String[][] LANGUAGES = {
        {"en", "AMERICAN"}, {"de", "GERMAN"}, {"fr", "FRENCH"}, {"es", "SPANISH"}, {"it", "ITALIAN"},
        {"pt", "PORTUGUESE"}, {"nl", "DUTCH"}, {"sv", "SWEDISH"}, {"da", "DANISH"}, {"fi", "FINNISH"},
        {"no", "NORWEGIAN"}, {"ja", "JAPANESE"}, {"ko", "KOREAN"}, {"zh", "SIMPLIFIED CHINESE"}, {"ru", "RUSSIAN"},
        {"pl", "POLISH"}, {"cs", "CZECH"}, {"hu", "HUNGARIAN"}, {"tr", "TURKISH"}, {"el", "GREEK"},
        {"ar", "ARABIC"}, {"he", "HEBREW"}, {"th", "THAI"},
    };

    private LocaleMapper()
    {
    }

    /** The database's name of the locale's language (BRAZILIAN PORTUGUESE and TRADITIONAL CHINESE by country). */
    public static String getOraLanguage(Locale locale)
    {
        if (locale.getLanguage().equals("pt") && locale.getCountry().equals("BR"))
            return "BRAZILIAN PORTUGUESE";
        if (locale.getLanguage().equals("zh") && (locale.getCountry().equals("TW") || locale.getCountry().equals("HK")))
            return "TRADITIONAL CHINESE";
        for (String[] l : LANGUAGES)
        {
            if (l[0].equals(locale.getLanguage()))
                return l[1];
        }
        return "AMERICAN";
    }
}
