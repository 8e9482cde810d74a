package oracle.sysman.emo.perf.bean.spia;

/**
 * Helpers of the SQL Performance Analyzer's beans.
 */
public class SPIAUtil
{
  /**
   * A name entered (task, tuning set, trial, owner) as the dictionary keeps it: in capitals,
   * unless in double quotes, which it keeps; null stays null.
   */
  public static String stringToUpperStringKeepQuote(String name)
  {
    if (name == null)
      return null;
    String trimmed = name.trim();
    if (trimmed.length() > 1 && trimmed.startsWith("\"") && trimmed.endsWith("\""))
      return trimmed;
    return trimmed.toUpperCase();
  }
}
