package oracle.sysman.eml.ecm.util;

/**
 * Helpers of the configuration management pages.
 */
public class Util
{
  /** The number of the text (blanks around it left out); 0 when it is none. */
  public static long parseLong(String s)
  {
    if (s == null)
      return 0;
    try
    {
      return Long.parseLong(s.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }
}
