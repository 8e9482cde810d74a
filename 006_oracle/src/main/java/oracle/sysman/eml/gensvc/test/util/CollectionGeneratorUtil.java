package oracle.sysman.eml.gensvc.test.util;

/**
 * Helpers of the service tests' collection generators.
 */
public class CollectionGeneratorUtil
{
  /**
   * The details of a test that its beacon reads from one property (TxnDetails): entries
   * NAME|VALUE separated by '#', in the order they are added; a '#', '|' or '%' of a name or value
   * stands as %00, %01 or %02.
   */
  public static class Encoder
  {
    private final StringBuffer m_text = new StringBuffer();

    public void appendNameValue(String name, Object value)
    {
      if (m_text.length() > 0)
        m_text.append('#');
      m_text.append(encode(name)).append('|').append(encode(String.valueOf(value)));
    }

    public String toString()
    {
      return m_text.toString();
    }

    private static String encode(String text)
    {
      StringBuffer result = new StringBuffer();
      for (int i = 0; i < text.length(); i++)
      {
        char c = text.charAt(i);
        if (c == '#')
          result.append("%00");
        else if (c == '|')
          result.append("%01");
        else if (c == '%')
          result.append("%02");
        else
          result.append(c);
      }
      return result.toString();
    }
  }
}
