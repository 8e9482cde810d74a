package oracle.sysman.eml.webapp.e2e.data;

/**
 * The trace of one request (URL) of a transaction: the time the application server spent on it
 * and, of that, the time in servlets and JSPs, in EJBs and in JDBC calls (milliseconds).
 */
public class URLDataItem
{
  private String url;
  private long totalServerTime;
  private long totalSvltJSPTime;
  private long totalEJBTime;
  private long totalJDBCTime;

  public URLDataItem(String url, long serverTime, long svltJSPTime, long ejbTime, long jdbcTime)
  {
    this.url = url;
    this.totalServerTime = serverTime;
    this.totalSvltJSPTime = svltJSPTime;
    this.totalEJBTime = ejbTime;
    this.totalJDBCTime = jdbcTime;
  }

  public String getURL() { return url; }
  public long getTotalServerTime() { return totalServerTime; }
  public long getTotalSvltJSPTime() { return totalSvltJSPTime; }
  public long getTotalEJBTime() { return totalEJBTime; }
  public long getTotalJDBCTime() { return totalJDBCTime; }
}
