package oracle.sysman.util.jdk;

/**
 * A release number such as "3.0" or "10.2.0.1" (of a target type's metadata, a beacon, ...): its
 * numbers separated by dots; an IllegalArgumentException when the text is no such number.
 * Releases compare by their numbers, a missing number counting as 0 ("3.0" is "3").
 */
public class Version implements Comparable
{
  private final String m_text;

  public Version(String text)
  {
    if (text == null || !text.trim().matches("\\d+(\\.\\d+)*"))
      throw new IllegalArgumentException("not a version: " + text);
    m_text = text.trim();
  }

  public String toString()
  {
    return m_text;
  }

  public int compareTo(Object o)
  {
    String[] a = m_text.split("\\.");
    String[] b = ((Version)o).m_text.split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      long x = i < a.length ? Long.parseLong(a[i]) : 0;
      long y = i < b.length ? Long.parseLong(b[i]) : 0;
      if (x != y)
        return x < y ? -1 : 1;
    }
    return 0;
  }
}
