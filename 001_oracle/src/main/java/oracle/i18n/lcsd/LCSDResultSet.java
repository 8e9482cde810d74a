/*
 * Wraps a ranked table of detection results and answers questions about any rank. Each row holds a
 * "language_charset" key string and a Float ratio. Ranks are 1-based and read row rank-1. Language
 * getters use the part of the key before the first underscore, and character-set getters use the
 * part after it; names are then mapped through LocaleMapper. With no profile the table holds a
 * single "_" row with ratio 0, and splitting that key gives empty names.
 */
package oracle.i18n.lcsd;

import oracle.i18n.text.OraBoot;

public class LCSDResultSet
{
  private static final String EMPTY_LANG_CS = "_";
  private static final String BINARY_ISO_LANG_CODE = "xx";
  private static final String BINARY_ORA_LANG_NAME = "BINARY";
  private static final String BINARY_CHARSET_NAME = "BINARY";
  private static int PROCESS_STRING = 2;
  private static String ORA_UTF16 = "AL16UTF16";

  /**
   * Row 0 is what the no-rank getters and getHiHitPairs treat as the top hit; getSize stops
   * counting at the first row whose ratio is zero.
   */
  Object[][] resultArray = null;
  OraBoot ob = null;
  Profile profile = null;
  int process_flag = 0;

  LCSDResultSet(Profile profile, String majorLangName, String profileFile, int process_flag)
  {
    this.profile = profile;
    if (profile != null)
      this.resultArray = this.profile.getResult(majorLangName, profileFile);
    else
    {
      this.resultArray = new Object[1][2];
      this.resultArray[0][0] = EMPTY_LANG_CS;
      this.resultArray[0][1] = new Float(0.0F);
    }

    this.ob = OraBoot.getInstance();
    this.process_flag = process_flag;
  }

  public String getISOLanguage()
  {
    return getISOLanguage(1);
  }

  public String getISOLanguage(int rank)
  {
    String sb = (String)this.resultArray[(rank - 1)][0];
    String isoName = sb.substring(0, sb.indexOf('_'));

    // "zt" is the only ISO code rewritten, and it becomes "zh_TW"; the empty-marker key "_" yields
    // "".
    return "zt".equalsIgnoreCase(isoName) ? "zh_TW" : isoName;
  }

  public String getORALanguage()
  {
    return getORALanguage(1);
  }

  public String getORALanguage(int rank)
  {
    String isoName = getISOLanguage(rank);

    // The binary marker bypasses LocaleMapper. English and empty languages also return early, so
    // only other languages reach getOraLanguage.
    if (BINARY_ISO_LANG_CODE.equals(isoName)) {
      return BINARY_ORA_LANG_NAME;
    }

    java.util.Locale l = oracle.i18n.util.LocaleMapper.getLocaleFromString(isoName);

    String language = l.getLanguage();
    String oraName = "ENGLISH";
    if ("en".equals(language)) {
      return oraName;
    }

    oraName = "";
    if ("".equals(language))
      return oraName;

    oraName = oracle.i18n.util.LocaleMapper.getOraLanguage(l);

    return oraName;
  }

  public String getIANACharacterSet()
  {
    return getIANACharacterSet(1);
  }

  public String getIANACharacterSet(int rank)
  {
    String oraCSName = getORACharacterSet(rank);

    if (BINARY_CHARSET_NAME.equals(oraCSName)) {
      return BINARY_CHARSET_NAME;
    }

    String ianaCSName = "";

    if ("".equals(oraCSName))
      return ianaCSName;

    ianaCSName = oracle.i18n.util.LocaleMapper.getIANACharacterSet(1, oraCSName);

    return ianaCSName;
  }

  public String getORACharacterSet()
  {
    return getORACharacterSet(1);
  }

  public String getORACharacterSet(int rank)
  {
    // When process_flag equals PROCESS_STRING (2), rank 1 reports AL16UTF16 without looking at the
    // table; ranks 2 and up still read their rows.
    if ((this.process_flag == PROCESS_STRING) && (rank == 1)) {
      return ORA_UTF16;
    }
    String sb = (String)this.resultArray[(rank - 1)][0];

    return sb.substring(sb.indexOf('_') + 1);
  }

  public String getJavaCharacterSet()
  {
    return getJavaCharacterSet(1);
  }

  public String getJavaCharacterSet(int rank)
  {
    String oraCSName = getORACharacterSet(rank);

    if (BINARY_CHARSET_NAME.equals(oraCSName)) {
      return BINARY_CHARSET_NAME;
    }

    return oracle.i18n.util.LocaleMapper.getJavaCharacterSet(1, oraCSName);
  }

  /**
   * Counts how many top entries lie within 5% of the best ratio. For ratios 0.80, 0.78, 0.70:
   * (0.80-0.78)/0.80 = 0.025 < 0.05, then (0.80-0.70)/0.80 = 0.125, so the result is 2. Rows 1 and
   * 2 are read, so a non-empty table needs at least three rows.
   */
  public int getHiHitPairs()
  {
    if (EMPTY_LANG_CS.equals((String)this.resultArray[0][0])) {
      return 0;
    }

    float HIT = ((Float)this.resultArray[0][1]).floatValue();

    if ((HIT - ((Float)this.resultArray[1][1]).floatValue()) / HIT < 0.05D)
    {
      if ((HIT - ((Float)this.resultArray[2][1]).floatValue()) / HIT < 0.05D) {
        return 3;
      }
      return 2;
    }

    return 1;
  }

  public int getSize()
  {
    int size = 0;

    int i;
    // Counts leading rows with a non-zero ratio. Ratios 0.6, 0.3, 0, 0.1 give 3, and the
    // empty-marker table gives 0.
    for (i = 0; i < this.resultArray.length; i++) {
      if (((Float)this.resultArray[i][1]).floatValue() == 0.0F) {
        return i;
      }
    }

    return i;
  }

  public float getRatio()
  {
    return ((Float)this.resultArray[0][1]).floatValue();
  }

  public float getRatio(int rank)
  {
    return ((Float)this.resultArray[(rank - 1)][1]).floatValue();
  }
}
