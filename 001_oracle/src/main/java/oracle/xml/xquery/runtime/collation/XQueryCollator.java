package oracle.xml.xquery.runtime.collation;

/**
 * A collation: how strings compare. The default is the Unicode codepoint collation.
 */
public class XQueryCollator
{
  public static final String CODEPOINT_COLLATION = "http://www.w3.org/2005/xpath-functions/collation/codepoint";

  /** Negative, zero or positive as left sorts before, with or after right, by code point. */
  public int compare(String left, String right)
  {
    int i = 0, j = 0;
    while (i < left.length() && j < right.length())
    {
      int a = left.codePointAt(i), b = right.codePointAt(j);
      if (a != b)
        return a < b ? -1 : 1;
      i += Character.charCount(a);
      j += Character.charCount(b);
    }
    return Integer.compare(left.length() - i, right.length() - j);
  }
}
