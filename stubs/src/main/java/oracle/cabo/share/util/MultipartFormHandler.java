// Stand-in for the maker's UI kit (oracle.cabo): reads the parts of a multipart/form-data request (a form with a file upload) one by one.
package oracle.cabo.share.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * The request's body is read when the first part is asked for; each part is a field (name and
 * value, in the encoding set) or a file (name, the file name the browser sent, and its bytes).
 */
public class MultipartFormHandler
{
  private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
  private static final Pattern DISPOSITION_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
  private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=\"([^\"]*)\"");

  private final HttpServletRequest m_request;
  private Charset m_charset = StandardCharsets.ISO_8859_1;
  private byte[] m_body;
  private byte[] m_delimiter;
  private int m_pos;

  public MultipartFormHandler(HttpServletRequest request)
  {
    m_request = request;
  }

  /** Whether the request posts a multipart form. */
  public static boolean isMultipartRequest(HttpServletRequest request)
  {
    String type = request.getContentType();
    return type != null && type.toLowerCase().startsWith("multipart/form-data");
  }

  /** The encoding of the fields' names and values. */
  public void setCharacterEncoding(String encoding) throws UnsupportedEncodingException
  {
    try
    {
      m_charset = Charset.forName(encoding);
    }
    catch (IllegalArgumentException e)
    {
      throw new UnsupportedEncodingException(encoding);
    }
  }

  /** The next part of the form, or null after the last. */
  public MultipartFormItem getNextPart() throws IOException
  {
    if (m_body == null)
    {
      Matcher m = BOUNDARY.matcher(m_request.getContentType());
      if (!m.find())
        throw new IOException("the multipart form names no boundary");
      m_delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
      m_body = m_request.getInputStream().readAllBytes();
      m_pos = indexOf(m_delimiter, 0);
      if (m_pos < 0)
        return null;
    }
    if (m_pos < 0)
      return null;
    int start = m_pos + m_delimiter.length;
    if (start + 2 <= m_body.length && m_body[start] == '-' && m_body[start + 1] == '-')
    {
      m_pos = -1;
      return null;
    }
    start += 2; // CRLF after the delimiter
    int headerEnd = indexOf("\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
    int next = indexOf(("\r\n" + new String(m_delimiter, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), start);
    if (headerEnd < 0 || next < 0 || headerEnd > next)
      throw new IOException("the multipart form ends within a part");
    String headers = new String(m_body, start, headerEnd - start, m_charset);
    byte[] content = Arrays.copyOfRange(m_body, headerEnd + 4, next);
    m_pos = next + 2;
    Matcher name = DISPOSITION_NAME.matcher(headers);
    Matcher file = DISPOSITION_FILE.matcher(headers);
    return new MultipartFormItem(name.find() ? name.group(1) : null, file.find() ? file.group(1) : null, content, m_charset);
  }

  private int indexOf(byte[] what, int from)
  {
    outer:
    for (int i = from; i <= m_body.length - what.length; i++)
    {
      for (int j = 0; j < what.length; j++)
        if (m_body[i + j] != what[j])
          continue outer;
      return i;
    }
    return -1;
  }
}
