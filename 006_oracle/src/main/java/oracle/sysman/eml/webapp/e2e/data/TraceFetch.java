package oracle.sysman.eml.webapp.e2e.data;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Vector;

import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * Fetches the end-to-end trace of a played back transaction from the application servers that
 * served it: from each server's base URL, the trace document of the execution context id (ecid)
 * and the session the playback had there, with the credentials given for the server (HTTP basic
 * authentication).
 */
public class TraceFetch
{
  private static final Category m_log = Category.getInstance("console.csm.target");

  /** The message of the exception of a server that refused the credentials (or asked for some). */
  public static final String ACCESS_ERROR = "ACCESS_ERROR";

  private static final int TIMEOUT = 30000;

  /**
   * The trace documents of the addresses (TraceAddress), in their order: for each the document's
   * text, or the exception that fetching it gave (ACCESS_ERROR when the server refused access).
   */
  public static Vector fetch(Vector traceAddrList)
  {
    Vector results = new Vector();
    if (traceAddrList == null)
      return results;
    for (int i = 0; i < traceAddrList.size(); i++)
    {
      TraceAddress adr = (TraceAddress)traceAddrList.elementAt(i);
      try
      {
        results.addElement(fetch(adr));
      }
      catch (Exception e)
      {
        m_log.error("Trace fetch from " + adr.getBaseURL() + " failed: " + e.getMessage());
        results.addElement(e);
      }
    }
    return results;
  }

  private static String fetch(TraceAddress adr) throws Exception
  {
    String base = adr.getBaseURL();
    StringBuffer url = new StringBuffer(base);
    url.append(base.indexOf('?') < 0 ? '?' : '&');
    url.append("ecid=").append(URLUtil.encode(adr.getECID()));
    if (adr.getFakeSessionId() != null)
      url.append("&sessionId=").append(URLUtil.encode(adr.getFakeSessionId()));
    HttpURLConnection conn = (HttpURLConnection)new URL(url.toString()).openConnection();
    conn.setConnectTimeout(TIMEOUT);
    conn.setReadTimeout(TIMEOUT);
    BasicAuthCredentials creds = adr.getCredentials();
    if (creds != null)
    {
      String userPass = creds.getUsername() + ":" + (creds.getPassword() == null ? "" : creds.getPassword());
      conn.setRequestProperty("Authorization", "Basic "
                              + Base64.getEncoder().encodeToString(userPass.getBytes(StandardCharsets.UTF_8)));
    }
    try
    {
      int status = conn.getResponseCode();
      if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN)
        throw new Exception(ACCESS_ERROR);
      if (status != HttpURLConnection.HTTP_OK)
        throw new Exception("HTTP " + status + " from " + base);
      InputStream in = conn.getInputStream();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0;)
        out.write(buf, 0, n);
      in.close();
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
    finally
    {
      conn.disconnect();
    }
  }
}
