package oracle.ops.mgmt.viprange;

import java.util.StringTokenizer;

/**
 * Converts an IPv4 address or netmask between its dotted-decimal form ("255.255.255.0") and its
 * Binary form.
 */
public class DottedDecimalBinaryConverter
{
  private final Binary m_binary;

  /**
   * @param dottedDecimal four numbers from 0 to 255 separated by dots
   * @throws IllegalArgumentException if the text is not of that form
   */
  public DottedDecimalBinaryConverter(String dottedDecimal)
  {
    StringTokenizer st = new StringTokenizer(dottedDecimal.trim(), ".");
    if (st.countTokens() != 4)
    {
      throw new IllegalArgumentException("not a dotted-decimal address: " + dottedDecimal);
    }
    long value = 0;
    while (st.hasMoreTokens())
    {
      int part;
      try
      {
        part = Integer.parseInt(st.nextToken());
      }
      catch (NumberFormatException e)
      {
        throw new IllegalArgumentException("not a dotted-decimal address: " + dottedDecimal);
      }
      if (part < 0 || part > 255)
      {
        throw new IllegalArgumentException("not a dotted-decimal address: " + dottedDecimal);
      }
      value = (value << 8) | part;
    }
    m_binary = new Binary(value);
  }

  public DottedDecimalBinaryConverter(Binary binary)
  {
    m_binary = binary;
  }

  public Binary getBinary()
  {
    return m_binary;
  }

  public String getDottedDecimal()
  {
    long value = m_binary.longValue();
    return ((value >> 24) & 0xFF) + "." + ((value >> 16) & 0xFF) + "."
      + ((value >> 8) & 0xFF) + "." + (value & 0xFF);
  }
}
