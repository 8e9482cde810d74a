// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): the answer of a server, read whole.
package HTTPClient;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class HTTPResponse
{
  private final int m_status;
  private final String m_reason;
  private final Map<String, List<String>> m_headers;
  private final byte[] m_body;
  private InputStream m_in;

  HTTPResponse(int status, String reason, Map<String, List<String>> headers, byte[] body)
  {
    m_status = status;
    m_reason = reason;
    m_headers = headers;
    m_body = body;
  }

  public int getStatusCode() throws java.io.IOException, ModuleException
  {
    return m_status;
  }

  public String getReasonLine() throws java.io.IOException, ModuleException
  {
    return m_reason;
  }

  /** The value of the header (its last one), null when there is none. */
  public String getHeader(String name) throws java.io.IOException, ModuleException
  {
    for (Map.Entry<String, List<String>> e : m_headers.entrySet())
      if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty())
        return e.getValue().get(e.getValue().size() - 1);
    return null;
  }

  /** The header as a number; a NumberFormatException when it is none or missing. */
  public int getHeaderAsInt(String name) throws java.io.IOException, ModuleException, NumberFormatException
  {
    return Integer.parseInt(getHeader(name));
  }

  public byte[] getData() throws java.io.IOException, ModuleException
  {
    return m_body.clone();
  }

  /** The body, in the charset of its Content-Type (ISO-8859-1 when none is named). */
  public String getText() throws java.io.IOException, ModuleException
  {
    String type = getHeader("Content-Type");
    java.nio.charset.Charset cs = StandardCharsets.ISO_8859_1;
    if (type != null && type.toLowerCase().contains("charset="))
      cs = java.nio.charset.Charset.forName(type.substring(type.toLowerCase().indexOf("charset=") + 8).replace("\"", "").trim());
    return new String(m_body, cs);
  }

  /** The body as a stream (the same stream on each call). */
  public synchronized InputStream getInputStream() throws java.io.IOException, ModuleException
  {
    if (m_in == null)
      m_in = new ByteArrayInputStream(m_body);
    return m_in;
  }
}
