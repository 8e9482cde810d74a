package oracle.sysman.eml.webapp.e2e.data;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The end-to-end trace of a transaction's requests under one execution context id (ECID): the
 * traced URLs in their order, those whose trace was incomplete, whether the trace data could not
 * be read or was cut at its maximum size, the times summed over the URLs, and the text of the
 * SQL statements that the trace's JDBC statement nodes name (by the node's name, the noun).
 */
public class TraceResults
{
  private String ecid;
  private ArrayList urlList = new ArrayList();
  private ArrayList incompleteUrlList = new ArrayList();
  private boolean isInvalidData = false;
  private boolean isTraceTruncated = false;
  private HashMap sqlStmts = new HashMap();
  private long totalResponseTime;
  private long avgResponseTime;
  private long maxResponseTime;
  private long networkTime;

  public TraceResults(String ecid)
  {
    this.ecid = ecid;
  }

  public String getECID() { return ecid; }

  public void addURL(URLDataItem item) { urlList.add(item); }

  /** The traced URLs (URLDataItem) in their order. */
  public ArrayList getURLList() { return urlList; }

  /** A URL whose trace data was not complete (unreadable or cut). */
  public void addIncompleteURL(URLDataItem item) { incompleteUrlList.add(item); }

  public ArrayList getIncompleteURLList() { return incompleteUrlList; }

  public boolean getIsInvalidData() { return isInvalidData; }
  public void setIsInvalidData(boolean invalid) { isInvalidData = invalid; }
  public boolean getIsTraceTruncated() { return isTraceTruncated; }
  public void setIsTraceTruncated(boolean truncated) { isTraceTruncated = truncated; }

  /** The text of the SQL statement named by a JDBC statement node. */
  public void setSQLStmt(String noun, String text) { sqlStmts.put(noun, text); }

  /** The text of the SQL statement of the noun, or null when the trace holds none. */
  public String getSQLStmt(String noun) { return (String)sqlStmts.get(noun); }

  public long getTotalServerTime()
  {
    long t = 0;
    for (int i = 0; i < urlList.size(); i++)
      t += ((URLDataItem)urlList.get(i)).getTotalServerTime();
    return t;
  }

  public long getTotalSvltJSPTime()
  {
    long t = 0;
    for (int i = 0; i < urlList.size(); i++)
      t += ((URLDataItem)urlList.get(i)).getTotalSvltJSPTime();
    return t;
  }

  public long getTotalEJBTime()
  {
    long t = 0;
    for (int i = 0; i < urlList.size(); i++)
      t += ((URLDataItem)urlList.get(i)).getTotalEJBTime();
    return t;
  }

  public long getTotalJDBCTime()
  {
    long t = 0;
    for (int i = 0; i < urlList.size(); i++)
      t += ((URLDataItem)urlList.get(i)).getTotalJDBCTime();
    return t;
  }

  /** The server time spent outside servlets and JSPs, EJBs and JDBC calls. */
  public long getTotalOtherTime()
  {
    return getTotalServerTime() - getTotalSvltJSPTime() - getTotalEJBTime() - getTotalJDBCTime();
  }

  /** The response times the browser measured over the transaction's pages (milliseconds). */
  public void setTotalResponseTime(long time) { totalResponseTime = time; }
  public void setAvgResponseTime(long time) { avgResponseTime = time; }
  public void setMaxResponseTime(long time) { maxResponseTime = time; }
  public long getTotalResponseTime() { return totalResponseTime; }
  public long getAvgResponseTime() { return avgResponseTime; }
  public long getMaxResponseTime() { return maxResponseTime; }

  /**
   * Splits the response time the browser measured into the time the servers spent on the
   * requests and the rest (network and browser): the time outside the servers.
   */
  public void computeResponseAgg()
  {
    networkTime = Math.max(0, totalResponseTime - getTotalServerTime());
  }

  /** The response time outside the application servers, after computeResponseAgg. */
  public long getNetworkTime() { return networkTime; }
}
