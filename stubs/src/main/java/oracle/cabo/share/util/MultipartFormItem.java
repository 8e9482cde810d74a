// Stand-in for the maker's UI kit (oracle.cabo): a part of a multipart form, a field or an uploaded file.
package oracle.cabo.share.util;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** A field has a name and a value; a file has the file name the browser sent and its bytes. */
public class MultipartFormItem
{
  private final String m_name;
  private final String m_filename;
  private final byte[] m_content;
  private final Charset m_charset;

  MultipartFormItem(String name, String filename, byte[] content, Charset charset)
  {
    m_name = name;
    m_filename = filename;
    m_content = content;
    m_charset = charset;
  }

  public String getName()
  {
    return m_name;
  }

  /** The file name of an uploaded file, null for a field. */
  public String getFilename()
  {
    return m_filename;
  }

  /** The value of a field, null for a file. */
  public String getValue()
  {
    return m_filename != null ? null : new String(m_content, m_charset);
  }

  /** Writes the file's bytes to the stream. */
  /** The uploaded file's content. */
  public java.io.InputStream getInputStream()
  {
    return new java.io.ByteArrayInputStream(m_content);
  }

  public void writeFile(OutputStream out) throws IOException
  {
    out.write(m_content);
  }
}
