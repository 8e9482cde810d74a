package oracle.sysman.emo.adm.instance.rsrcutil;

/**
 * String helpers of the resource manager pages.
 */
public class StringUtils
{
  /** The string, or an empty string for null. */
  public static String nullToEmpty(String s)
  {
    return (s == null) ? "" : s;
  }
}
