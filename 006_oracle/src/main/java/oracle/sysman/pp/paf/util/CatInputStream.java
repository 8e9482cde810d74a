/*
 * Reads the first stream until it yields no bytes, then switches to the second for good.
 * m_onSecond records the switch so the first stream is not read again.
 */
package oracle.sysman.pp.paf.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * The bytes of one stream, then those of another (e.g. a password line before a file's bytes).
 */
public class CatInputStream extends InputStream
{
  private final InputStream m_first;
  private final InputStream m_second;
  private boolean m_onSecond;

  public CatInputStream(InputStream first, InputStream second)
  {
    m_first = first;
    m_second = second;
  }

  public int read() throws IOException
  {
    byte[] b = new byte[1];
    int n = read(b, 0, 1);
    // A count of 0 or -1 both end the single-byte read. Masking with 0xff turns the byte -1 into
    // 255, so it is not taken for end of stream.
    return n <= 0 ? -1 : b[0] & 0xff;
  }

  public int read(byte[] b, int off, int len) throws IOException
  {
    if (len == 0)
      return 0;
    if (!m_onSecond)
    {
      int n = m_first.read(b, off, len);
      // A read of 0 bytes also counts as exhausted, not only -1.
      if (n > 0)
        return n;
      m_onSecond = true;
    }
    // A null second stream ends the data after the first.
    return m_second == null ? -1 : m_second.read(b, off, len);
  }

  public void close() throws IOException
  {
    m_first.close();
    if (m_second != null)
      m_second.close();
  }
}
