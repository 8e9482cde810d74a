package oracle.install.commons.util;

import java.util.Collection;

/**
 * Helpers for strings and lists of strings.
 */
public final class StringUtils
{
  private StringUtils()
  {
  }

  public static boolean isEmpty(String s)
  {
    return s == null || s.length() == 0;
  }

  public static boolean isNullOrBlank(String s)
  {
    return isNullOrBlank(s, true);
  }

  /**
   * Null or empty; with trim, also when only white space.
   */
  public static boolean isNullOrBlank(String s, boolean trim)
  {
    return s == null || (trim ? s.trim() : s).length() == 0;
  }

  /**
   * The values' texts joined by commas ("a,b,c").
   */
  public static String getCommaSeparatedString(Object[] values)
  {
    StringBuilder text = new StringBuilder();
    for (Object value : values)
      text.append((text.length() == 0) ? "" : ",").append(value);
    return text.toString();
  }

  public static boolean equals(String a, String b)
  {
    return equals(a, b, false);
  }

  /**
   * Two nulls are equal; a null and a string are not.
   */
  public static boolean equals(String a, String b, boolean ignoreCase)
  {
    if (a == null || b == null)
      return a == b;
    return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
  }

  public static int indexOfIgnoreCase(String[] values, String value)
  {
    if (values != null)
    {
      for (int i = 0; i < values.length; i++)
      {
        if (equals(values[i], value, true))
          return i;
      }
    }
    return -1;
  }

  public static int indexOfIgnoreCase(java.util.List<String> values, String value)
  {
    return (values == null) ? -1 : indexOfIgnoreCase(values.toArray(new String[0]), value);
  }

  public static boolean containsIgnoreCase(String[] values, String value)
  {
    return indexOfIgnoreCase(values, value) >= 0;
  }

  public static boolean containsIgnoreCase(Collection<String> values, String value)
  {
    return values != null && indexOfIgnoreCase(values.toArray(new String[0]), value) >= 0;
  }

  /**
   * The text with the characters HTML gives a meaning to (&amp;, &lt;, &gt;, quotes) escaped and
   * its line breaks as &lt;br&gt;.
   */
  public static String textToHtml(String text)
  {
    if (text == null)
      return "";
    StringBuilder sb = new StringBuilder(text.length());
    for (char c : text.toCharArray())
    {
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\n': sb.append("<br>"); break;
        case '\r': break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
