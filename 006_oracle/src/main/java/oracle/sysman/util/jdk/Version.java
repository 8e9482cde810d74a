package oracle.sysman.util.jdk;

/**
 * A release number such as "3.0" or "10.2.0.1" (of a target type's metadata, a beacon, ...): its
 * numbers separated by dots; an IllegalArgumentException when the text is no such number.
 */
public class Version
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
}
