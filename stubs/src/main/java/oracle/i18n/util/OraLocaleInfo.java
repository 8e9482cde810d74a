// Stand-in for the database maker's globalization kit: locale information; the currencies are the JDK's, the common character sets of a language a table.
package oracle.i18n.util;

import java.util.Currency;
import java.util.TreeSet;

public class OraLocaleInfo
{
  /** The ISO 4217 codes of the currencies known. */
  public static String[] getAvailableCurrencies()
  {
    TreeSet<String> codes = new TreeSet<String>();
    for (Currency c : Currency.getAvailableCurrencies())
      codes.add(c.getCurrencyCode());
    return codes.toArray(new String[0]);
  }

  private static final String[][] COMMON_CHARSETS = {
    {"JAPANESE", "JA16SJIS", "JA16EUC"}, {"KOREAN", "KO16MSWIN949", "KO16KSC5601"},
    {"SIMPLIFIED CHINESE", "ZHS16GBK", "ZHS32GB18030"}, {"TRADITIONAL CHINESE", "ZHT16MSWIN950", "ZHT16BIG5"},
    {"RUSSIAN", "CL8MSWIN1251", "CL8ISO8859P5"}, {"GREEK", "EL8MSWIN1253", "EL8ISO8859P7"},
    {"TURKISH", "TR8MSWIN1254", "WE8ISO8859P9"}, {"HEBREW", "IW8MSWIN1255", "IW8ISO8859P8"},
    {"ARABIC", "AR8MSWIN1256", "AR8ISO8859P6"}, {"POLISH", "EE8MSWIN1250", "EE8ISO8859P2"},
    {"CZECH", "EE8MSWIN1250", "EE8ISO8859P2"}, {"HUNGARIAN", "EE8MSWIN1250", "EE8ISO8859P2"}};

  /**
   * The character sets commonly used with the database's language, the preferred first, each as
   * {name}; a language not in the table (the Western European ones) has WE8MSWIN1252 and
   * WE8ISO8859P1; AL32UTF8 comes last for every language.
   */
  public static String[][] getLocalCommonCharacterSets(String language)
  {
    java.util.List<String[]> sets = new java.util.ArrayList<String[]>();
    String[] found = {null, "WE8MSWIN1252", "WE8ISO8859P1"};
    for (String[] c : COMMON_CHARSETS)
      if (c[0].equalsIgnoreCase(language))
        found = c;
    for (int i = 1; i < found.length; i++)
      sets.add(new String[] {found[i]});
    sets.add(new String[] {"AL32UTF8"});
    return sets.toArray(new String[0][]);
  }
}
