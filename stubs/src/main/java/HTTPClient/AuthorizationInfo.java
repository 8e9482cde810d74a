// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): basic authorization for a host and port (servers and proxies).
package HTTPClient;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class AuthorizationInfo
{
  private static final Map<String, String> s_basic = new HashMap<String, String>();

  public static synchronized void addBasicAuthorization(String host, int port, String realm, String user, String password)
  {
    s_basic.put(host.toLowerCase() + ":" + port,
                "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
  }

  /** The value of the Authorization header for that host and port, null when none was added. */
  static synchronized String getBasic(String host, int port)
  {
    return s_basic.get(host.toLowerCase() + ":" + port);
  }
}
