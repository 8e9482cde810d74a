// Stand-in for the database maker's globalization kit: maps the database's NLS language, territory and character set names to Java locales and charsets, with the JDK's own locale names.
package oracle.gss.util;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public class NLSLocale
{
  private static final NLSLocale INSTANCE = new NLSLocale();

  /** The NLS names that are not the English name of the Java language or country. */
  private static final Map<String, String> LANGUAGES = Map.of("AMERICAN", "en", "ENGLISH", "en");
  private static final Map<String, String> TERRITORIES = Map.of("AMERICA", "US", "UNITED KINGDOM", "GB");
  private static final Map<String, String> CHARSETS =
    Map.of("AL32UTF8", "UTF-8", "UTF8", "UTF-8", "AL16UTF16", "UTF-16", "US7ASCII", "US-ASCII",
           "WE8ISO8859P1", "ISO-8859-1", "WE8ISO8859P15", "ISO-8859-15", "WE8MSWIN1252", "windows-1252",
           "JA16SJIS", "Shift_JIS", "JA16EUC", "EUC-JP", "ZHS16GBK", "GBK");

  public static NLSLocale getInstance()
  {
    return INSTANCE;
  }

  /** The Java charset of an NLS character set name (or of a Java name), null when there is none. */
  public String getJavaCharset(String nlsCharset)
  {
    if (nlsCharset == null)
      return null;
    String java = CHARSETS.get(nlsCharset.toUpperCase(Locale.ROOT));
    if (java != null)
      return java;
    return Charset.isSupported(nlsCharset) ? Charset.forName(nlsCharset).name() : null;
  }

  /** The Java locale of an NLS language and territory (either may be null). */
  public Locale getJavaLocale(String nlsLanguage, String nlsTerritory)
  {
    return new Locale(code(nlsLanguage, LANGUAGES, false), code(nlsTerritory, TERRITORIES, true));
  }

  /** The NLS language of a Java locale, null when it has no language. */
  public String getNLSLanguage(Locale locale)
  {
    if (locale == null || locale.getLanguage().isEmpty())
      return null;
    if (locale.getLanguage().equals("en"))
      return "GB".equals(locale.getCountry()) ? "ENGLISH" : "AMERICAN";
    return locale.getDisplayLanguage(Locale.ENGLISH).toUpperCase(Locale.ENGLISH);
  }

  /** The NLS territory of a Java locale, null when it has no country. */
  public String getNLSTerritory(Locale locale)
  {
    if (locale == null || locale.getCountry().isEmpty())
      return null;
    for (Map.Entry<String, String> e : TERRITORIES.entrySet())
      if (e.getValue().equals(locale.getCountry()))
        return e.getKey();
    return locale.getDisplayCountry(Locale.ENGLISH).toUpperCase(Locale.ENGLISH);
  }

  /** The Java language code of an NLS language, empty when there is none. */
  public String getJavaLanguage(String nlsLanguage)
  {
    return code(nlsLanguage, LANGUAGES, false);
  }

  /** The Java country code of an NLS territory, empty when there is none. */
  public String getJavaTerritory(String nlsTerritory)
  {
    return code(nlsTerritory, TERRITORIES, true);
  }

  /** The NLS language of a Java language code, null for an empty one. */
  public String getNLSLanguage(String javaLanguage)
  {
    return getNLSLanguage(new Locale(javaLanguage == null ? "" : javaLanguage));
  }

  /** The NLS territory of a Java country code, null for an empty one. */
  public String getNLSTerritory(String javaTerritory)
  {
    return getNLSTerritory(new Locale("", javaTerritory == null ? "" : javaTerritory));
  }

  /** The NLS languages of the JDK's locales. */
  public String[] enumNLSLocales()
  {
    TreeSet<String> names = new TreeSet<String>();
    for (Locale l : Locale.getAvailableLocales())
    {
      String name = getNLSLanguage(l);
      if (name != null)
        names.add(name);
    }
    return names.toArray(new String[0]);
  }

  /** The JDK's locales. */
  public String[] enumJavaLocales()
  {
    TreeSet<String> names = new TreeSet<String>();
    for (Locale l : Locale.getAvailableLocales())
      names.add(l.toString());
    return names.toArray(new String[0]);
  }

  /** The NLS character sets that map to a Java charset. */
  public String[] enumNLSCharsets()
  {
    return new TreeSet<String>(CHARSETS.keySet()).toArray(new String[0]);
  }

  /** The Java charsets that NLS character sets map to. */
  public String[] enumJavaCharsets()
  {
    return new TreeSet<String>(CHARSETS.values()).toArray(new String[0]);
  }

  /** The IANA names of the Java charsets that NLS character sets map to. */
  public String[] enumIANACharsets()
  {
    TreeSet<String> names = new TreeSet<String>();
    for (String java : CHARSETS.values())
      names.add(Charset.forName(java).name());
    return names.toArray(new String[0]);
  }

  /** The Java code of an NLS name: a fixed exception, else the language or country so named in English. */
  private static String code(String nlsName, Map<String, String> exceptions, boolean country)
  {
    if (nlsName == null || nlsName.isEmpty())
      return "";
    String name = nlsName.toUpperCase(Locale.ENGLISH);
    if (exceptions.containsKey(name))
      return exceptions.get(name);
    for (Locale l : Locale.getAvailableLocales())
    {
      String display = country ? l.getDisplayCountry(Locale.ENGLISH) : l.getDisplayLanguage(Locale.ENGLISH);
      if (display.toUpperCase(Locale.ENGLISH).equals(name))
        return country ? l.getCountry() : l.getLanguage();
    }
    return "";
  }
}
