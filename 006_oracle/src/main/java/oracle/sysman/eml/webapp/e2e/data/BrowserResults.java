/*
 * Holds one browser-side trace record: the requested URL, its response time, trace context, mode,
 * playback status and error text. All of these are fixed at construction and only read afterward.
 */
package oracle.sysman.eml.webapp.e2e.data;

import org.apache.log4j.Category;

/*
 * This class is used to store a browser trace item( url and response time)
 */
public class BrowserResults {
  private static final Category m_log = Category.getInstance("console.csm.target");

  private String URL = null;
  private long responseTime  = -1;
  private String traceContext = null;     // ECID
  private String mode         = null;
  private String status       = null;     // playback status
  private String errd = null;     // error description

  public BrowserResults( String inUrl, String rt, String modeStr, String trcCtx, String reqStatus, String errDesc) {
    URL = inUrl;
    // The response time arrives as text. Any value Long.parseLong rejects, including null or
    // "12.5", leaves -1, so callers must treat -1 as unknown rather than as a duration.
    try {
      responseTime = Long.parseLong( rt);
    }
    catch( Exception e) {
      responseTime = -1;
    }
    mode = modeStr;
    traceContext = trcCtx;
    status = reqStatus;
    errd = errDesc;
  }

  public String getURL() {
    return URL;
  }

  public String getModeString() {
    return mode;
  }

  public long getResponseTime() {
    return responseTime;
  }

  public String getTraceContext() {
    return traceContext;
  }

  public String getStatus() {
    return status;
  }

  public String getErrd() {
    return errd;
  }

  public void dump(Category log) {
    // A null logger falls back to this class's own category, and nothing is written unless debug
    // is enabled.
    if( log == null) {
      log = m_log;
    }

   if( log.isDebugEnabled()) {
      log.debug( "Browser Response Time  = " + responseTime + "; Trace Context = " + traceContext + "; Mode = " + mode);
   }
  }

} // End Class BrowserResults
