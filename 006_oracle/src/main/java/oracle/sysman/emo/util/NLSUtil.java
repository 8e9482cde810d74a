package oracle.sysman.emo.util;

import java.util.Date;
import java.util.Locale;

/**
 * The database pages' formatting of values for a locale.
 */
public class NLSUtil
{
  private NLSUtil()
  {
  }

  /** The date in the locale's medium form; null for no date. */
  public static String getFormattedDate(Date date, Locale locale)
  {
    return date == null ? null : oracle.sysman.emSDK.util.jdk.NLSUtil.getFormattedDate(locale, date);
  }
}
