// Stand-in for the database maker's character set class: names the Java charset that text of the stand-in database is encoded in.
package oracle.sql;

import java.nio.charset.Charset;

public class CharacterSet
{
  private final Charset m_charset;

  public CharacterSet(Charset charset)
  {
    m_charset = charset;
  }

  public Charset getCharset()
  {
    return m_charset;
  }

  /** The text in this character set's bytes. */
  public byte[] convert(String text) throws java.sql.SQLException
  {
    return text.getBytes(m_charset);
  }
}
