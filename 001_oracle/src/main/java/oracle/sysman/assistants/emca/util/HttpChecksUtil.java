package oracle.sysman.assistants.emca.util;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import oracle.ops.mgmt.trace.Trace;

/**
 * Checks that a management service answers at its HTTPS address.
 */
public class HttpChecksUtil
{
  /**
   * @param url the service's https address, e.g. https://host:7803/em
   * @return true when the address answers over HTTPS with any HTTP status; false when it cannot
   *         be reached, is no HTTPS address or its certificate is not trusted
   */
  public static boolean checkHTTPSConnectionsToOMS(String url)
  {
    try
    {
      HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
      // the trust store of the time of the call, as TargetUtils's requests take it
      SSLContext context = SSLContext.getInstance("TLSv1.2");
      context.init(null, null, null);
      connection.setSSLSocketFactory(context.getSocketFactory());
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(30000);
      int status = connection.getResponseCode();
      Trace.out("OMS " + url + " answers " + status);
      connection.disconnect();
      return true;
    }
    catch (Exception e)
    {
      Trace.out("OMS " + url + " not reachable: " + e);
      return false;
    }
  }
}
