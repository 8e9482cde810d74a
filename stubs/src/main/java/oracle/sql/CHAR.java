// Stand-in for the database maker's CHAR datum: database text as bytes in a character set (UTF-8 unless another is given), handed on to java.lang.String.
package oracle.sql;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

public class CHAR extends Datum
{
  public static final CharacterSet DEFAULT_CHARSET = new CharacterSet(StandardCharsets.UTF_8);

  private final byte[] m_bytes;
  private final CharacterSet m_charset;

  /** The bytes as they are, in the character set (the default one when null). */
  public CHAR(byte[] bytes, CharacterSet charset)
  {
    m_bytes = bytes;
    m_charset = charset == null ? DEFAULT_CHARSET : charset;
  }

  /** The text, encoded in the character set (the default one when null). */
  public CHAR(String text, CharacterSet charset) throws SQLException
  {
    this(text == null ? null : text.getBytes((charset == null ? DEFAULT_CHARSET : charset).getCharset()), charset);
  }

  /** The bytes themselves, not a copy. */
  public byte[] shareBytes()
  {
    return m_bytes;
  }

  /** The number of bytes. */
  public long getLength()
  {
    return m_bytes == null ? 0 : m_bytes.length;
  }

  public String toString()
  {
    return m_bytes == null ? null : new String(m_bytes, m_charset.getCharset());
  }

  /** Two CHARs are equal when they hold the same bytes. */
  public boolean equals(Object o)
  {
    return o instanceof CHAR && java.util.Arrays.equals(m_bytes, ((CHAR)o).m_bytes);
  }

  public int hashCode()
  {
    return java.util.Arrays.hashCode(m_bytes);
  }

  public Object toJdbc()
  {
    return toString();
  }
}
