// Stand-in for the database maker's RAW: binary data of a RAW column (e.g. a GUID), written and read as hexadecimal text.
package oracle.sql;

import java.util.Arrays;
import java.util.HexFormat;

public class RAW extends Datum
{
  private final byte[] m_bytes;

  public RAW(byte[] bytes)
  {
    m_bytes = bytes == null ? new byte[0] : bytes.clone();
  }

  /** The bytes written by hexadecimal text (e.g. "0A1B"). */
  public static RAW newRAW(Object hex)
  {
    return new RAW(HexFormat.of().parseHex(String.valueOf(hex)));
  }

  public byte[] getBytes()
  {
    return m_bytes.clone();
  }

  /** The bytes as upper-case hexadecimal text, as the database writes a RAW. */
  public String stringValue()
  {
    return HexFormat.of().withUpperCase().formatHex(m_bytes);
  }

  public boolean equals(Object o)
  {
    return o instanceof RAW && Arrays.equals(m_bytes, ((RAW)o).m_bytes);
  }

  public int hashCode()
  {
    return Arrays.hashCode(m_bytes);
  }

  public String toString()
  {
    return stringValue();
  }

  public Object toJdbc()
  {
    return getBytes();
  }
}
