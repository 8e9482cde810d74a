/*
 * Parses a trace URL into protocol, host and port, keeping the full text as the base URL. It also
 * holds an ECID, a session id and optional Basic credentials that are attached after construction.
 */
package oracle.sysman.eml.webapp.e2e.data;

import java.net.URL;

import org.apache.log4j.Category;

public class  TraceAddress {
  private static final Category m_log = Category.getInstance("console.csm.target");

  String protocol;
  String host;
  int    port;
  String ecid;
  String fakeSessionId;
  String baseUrl;
  BasicAuthCredentials credentials = null;

  public TraceAddress(String url, String ecid, String fakeSessionId) throws Exception {
    URL urlObj = null;
    try {
      // Any parse failure, including a null URL, is rethrown as a plain Exception naming the URL,
      // and nothing is stored.
      urlObj = new URL( url);
    }
    catch( Exception e) {
      throw new Exception( "Invalid Arguments: URL " + url);
    }
    baseUrl = url;
    protocol = urlObj.getProtocol();
    host     = urlObj.getHost();
    // java.net.URL returns -1 here when the URL names no explicit port.
    port     = urlObj.getPort();
    this.ecid             = ecid;
    this.fakeSessionId    = fakeSessionId;
  }

  public void setCredentials( BasicAuthCredentials credentials) throws Exception {
    // Null credentials are refused, so once credentials are set this method cannot clear them.
    if( credentials == null) {
      throw new Exception( "Invalid Arguments:  ");
    }
    this.credentials = credentials;
  }

  public BasicAuthCredentials getCredentials() {
    return credentials;
  }

  public void dump() {
   // All output is at info level and is skipped when info is disabled.
   if( m_log.isInfoEnabled()) {
      m_log.info( "TraceAddress");
      m_log.info( "ADR=" + getProtocol() + "://" + getHost() + ":" + getPort());
      if( credentials != null) {
        m_log.info( "CRED= REALM, USER"+ credentials.getRealm() + "," + credentials.getUsername());
      }

      m_log.info( "ECID=" + getECID() +" FAKE_ID =" + getFakeSessionId());
    }
  }

  public String getBaseURL() {
    return baseUrl;
  }

  public String getProtocol() {
    return protocol;
  }

  public String getHost() {
    return host;
  }

  public int getPort() {
    return port;
  }

  public String getECID() {
    return ecid;
  }

  public String getFakeSessionId() {
    return fakeSessionId;
  }
}
