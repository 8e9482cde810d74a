package oracle.sysman.dbTarget.db.changemgr.emo.util;

/**
 * Checks of the name patterns of a scope specification, which become LIKE expressions of the
 * processors' queries.
 */
public class CMPatternUtils
{
  /**
   * Whether the pattern is a name prefix made only of what an object name holds (letters,
   * digits, _, $ and #), so that it can stand in a query.
   */
  public static boolean isSecureNamePattern(String pattern)
  {
    if (pattern == null || pattern.length() == 0)
      return false;
    for (int i = 0; i < pattern.length(); i++)
    {
      char c = pattern.charAt(i);
      if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#'))
        return false;
    }
    return true;
  }
}
