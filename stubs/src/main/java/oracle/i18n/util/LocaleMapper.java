// Stand-in for the database maker's globalization kit: the mapping of ISO locales and IANA/Java character sets to the database's language and character set names.
package oracle.i18n.util;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import oracle.i18n.text.OraMapTable;

/**
 * Names of the database's languages are the English names of the languages in capitals, apart
 * from those of LANGUAGES; its character sets are those of CHARSETS (name, IANA name).
 */
public class LocaleMapper
{
  /** The type of character set name that the methods take or return: IANA. */
  public static final int IANA = 1;

  private static final String[][] LANGUAGES = {
    {"en", "AMERICAN"}, {"en_GB", "ENGLISH"}, {"zh", "SIMPLIFIED CHINESE"}, {"zh_CN", "SIMPLIFIED CHINESE"},
    {"zh_TW", "TRADITIONAL CHINESE"}, {"pt_BR", "BRAZILIAN PORTUGUESE"}, {"nb", "NORWEGIAN"}, {"no", "NORWEGIAN"},
    {"iw", "HEBREW"}, {"he", "HEBREW"}, {"es_MX", "MEXICAN SPANISH"}, {"fr_CA", "CANADIAN FRENCH"},
    {"es_ES", "SPANISH"}, {"in", "INDONESIAN"}, {"id", "INDONESIAN"}, {"ms", "MALAY"}};

  private static final String[][] TERRITORIES = {
    {"US", "AMERICA"}, {"GB", "UNITED KINGDOM"}, {"KR", "KOREA"}, {"TW", "TAIWAN"}, {"CN", "CHINA"}};

  private static final String[][] CHARSETS = {
    {"US7ASCII", "US-ASCII"}, {"AL32UTF8", "UTF-8"}, {"UTF8", "UTF-8"}, {"AL16UTF16", "UTF-16BE"},
    {"AL16UTF16LE", "UTF-16LE"}, {"WE8ISO8859P1", "ISO-8859-1"}, {"EE8ISO8859P2", "ISO-8859-2"},
    {"NEE8ISO8859P4", "ISO-8859-4"}, {"CL8ISO8859P5", "ISO-8859-5"}, {"AR8ISO8859P6", "ISO-8859-6"},
    {"EL8ISO8859P7", "ISO-8859-7"}, {"IW8ISO8859P8", "ISO-8859-8"}, {"WE8ISO8859P9", "ISO-8859-9"},
    {"WE8ISO8859P15", "ISO-8859-15"}, {"WE8MSWIN1252", "windows-1252"}, {"EE8MSWIN1250", "windows-1250"},
    {"CL8MSWIN1251", "windows-1251"}, {"EL8MSWIN1253", "windows-1253"}, {"TR8MSWIN1254", "windows-1254"},
    {"IW8MSWIN1255", "windows-1255"}, {"AR8MSWIN1256", "windows-1256"}, {"BLT8MSWIN1257", "windows-1257"},
    {"CL8KOI8R", "KOI8-R"}, {"JA16SJIS", "Shift_JIS"}, {"JA16EUC", "EUC-JP"}, {"ISO2022-JP", "ISO-2022-JP"},
    {"ZHS32GB18030", "GB18030"}, {"ZHS16GBK", "GBK"}, {"ZHT16BIG5", "Big5"}, {"KO16KSC5601", "EUC-KR"},
    {"ISO2022-KR", "ISO-2022-KR"}, {"ISO2022-CN", "ISO-2022-CN"}, {"WE8EBCDIC37", "IBM037"},
    {"AR8EBCDIC420S", "IBM420"}, {"IW8EBCDIC424", "IBM424"}};

  private static final Map<String, String> ORA_TO_IANA = new HashMap<>();
  private static final Map<String, String> IANA_TO_ORA = new HashMap<>();

  static
  {
    for (String[] c : CHARSETS)
    {
      ORA_TO_IANA.put(c[0], c[1]);
      IANA_TO_ORA.putIfAbsent(c[1].toUpperCase(Locale.ROOT), c[0]);
    }
  }

  /** The locale of a string such as "fr", "zh_TW" or "pt-BR". */
  public static Locale getLocaleFromString(String s)
  {
    String[] p = s.split("[_-]");
    return p.length > 1 ? new Locale(p[0], p[1]) : new Locale(p[0]);
  }

  /** The database's name of the language of a locale, or null for one without a language. */
  public static String getOraLanguage(Locale locale)
  {
    String tag = locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    for (String[] l : LANGUAGES)
      if (l[0].equals(tag))
        return l[1];
    for (String[] l : LANGUAGES)
      if (l[0].equals(locale.getLanguage()))
        return l[1];
    if (locale.getLanguage().isEmpty())
      return null;
    return new Locale(locale.getLanguage()).getDisplayLanguage(Locale.ENGLISH).toUpperCase(Locale.ROOT);
  }

  /**
   * The database's name of the locale, LANGUAGE_TERRITORY (AMERICAN_AMERICA): the territory is
   * the English name of the country in capitals, apart from those of TERRITORIES.
   */
  public static String getOraLocale(Locale locale)
  {
    String language = getOraLanguage(locale);
    String country = locale.getCountry();
    if (country.isEmpty())
      return language;
    String territory = null;
    for (String[] t : TERRITORIES)
      if (t[0].equals(country))
        territory = t[1];
    if (territory == null)
      territory = new Locale("", country).getDisplayCountry(Locale.ENGLISH).toUpperCase(Locale.ROOT);
    return language + "_" + territory;
  }

  /** The database's name of a character set given by its IANA (or Java) name, or null. */
  public static String getOraCharacterSet(int type, String name)
  {
    String ora = IANA_TO_ORA.get(name.toUpperCase(Locale.ROOT));
    if (ora == null && Charset.isSupported(name))
      ora = IANA_TO_ORA.get(Charset.forName(name).name().toUpperCase(Locale.ROOT));
    return ora;
  }

  /** The IANA name of one of the database's character sets, or null. */
  public static String getIANACharacterSet(int type, String oraName)
  {
    return ORA_TO_IANA.get(oraName.toUpperCase(Locale.ROOT));
  }

  /** The Java name of one of the database's character sets, or null when Java has none. */
  public static String getJavaCharacterSet(int type, String oraName)
  {
    String iana = getIANACharacterSet(type, oraName);
    return iana != null && Charset.isSupported(iana) ? Charset.forName(iana).name() : null;
  }

  /** Whether the database character set numbered first holds every character of the one numbered second. */
  public static boolean isSupersetOf(int superset, int subset)
  {
    if (superset == subset)
      return true;
    OraMapTable sup = OraMapTable.getInstance(superset);
    OraMapTable sub = OraMapTable.getInstance(subset);
    return sup != null && sub != null && sup.getCharset().contains(sub.getCharset());
  }
}
