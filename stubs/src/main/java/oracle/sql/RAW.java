// Stand-in for the database maker's SQL data types: RAW, bytes of the database (its text form is hexadecimal).
package oracle.sql;

/**
 * A RAW value, as a statement of the stand-in database gives it back.
 */
public class RAW
{
  private final byte[] m_bytes;

  public RAW(byte[] bytes)
  {
    m_bytes = bytes == null ? new byte[0] : bytes.clone();
  }

  public byte[] getBytes()
  {
    return m_bytes.clone();
  }

  /** The bytes as hexadecimal digits (upper case), as the database prints a RAW. */
  public String stringValue()
  {
    StringBuilder b = new StringBuilder(m_bytes.length * 2);
    for (byte x : m_bytes)
      b.append(String.format("%02X", x & 0xff));
    return b.toString();
  }

  public String toString()
  {
    return stringValue();
  }
}
