package oracle.ops.mgmt.viprange;

/**
 * An address or a netmask as a string of 32 bits ("11111111111111111111111100000000"), the form
 * in which the VIP ranges are kept in the cluster registry: it has no dots, so it can stand as
 * one part of a registry key.
 */
public class Binary
{
  public static final int LENGTH = 32;

  private final String m_bits;

  /**
   * @param bits a string of 0s and 1s, at most 32 of them; shorter strings are padded with 0s
   *             on the left
   * @throws IllegalArgumentException if the string holds anything else
   */
  public Binary(String bits)
  {
    if (bits == null || bits.length() > LENGTH || !bits.matches("[01]*"))
    {
      throw new IllegalArgumentException("not a binary address: " + bits);
    }
    StringBuilder sb = new StringBuilder();
    for (int i = bits.length(); i < LENGTH; i++)
    {
      sb.append('0');
    }
    m_bits = sb.append(bits).toString();
  }

  public Binary(long value)
  {
    this(Long.toBinaryString(value & 0xFFFFFFFFL));
  }

  /**
   * @return the address as a number
   */
  public long longValue()
  {
    return Long.parseLong(m_bits, 2);
  }

  /**
   * @return the bits of this address that the netmask keeps
   */
  public Binary and(Binary netmask)
  {
    return new Binary(longValue() & netmask.longValue());
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof Binary) && ((Binary)o).m_bits.equals(m_bits);
  }

  @Override
  public int hashCode()
  {
    return m_bits.hashCode();
  }

  @Override
  public String toString()
  {
    return m_bits;
  }
}
