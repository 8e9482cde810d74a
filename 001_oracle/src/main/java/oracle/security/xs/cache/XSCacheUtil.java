package oracle.security.xs.cache;

/**
 * Size estimates of the values that cache objects hold, added to their object size.
 */
public class XSCacheUtil
{
  /**
   * Two bytes a character; nothing for null.
   */
  public static int estimateSize(String s)
  {
    return s == null ? 0 : 2 * s.length();
  }

  /**
   * Two bytes a character, as for a string; nothing for null.
   */
  public static int estimateSize(char[] chars)
  {
    return chars == null ? 0 : 2 * chars.length;
  }
}
