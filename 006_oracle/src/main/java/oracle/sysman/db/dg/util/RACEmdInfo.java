package oracle.sysman.db.dg.util;

/**
 * The agent of a database target: its URL from the repository, and whether it answered.
 */
public class RACEmdInfo
{
  public String emdUrl = null;
  public boolean pingStatus = false;

  public RACEmdInfo(String emdUrl, boolean pingStatus)
  {
    this.emdUrl = emdUrl;
    this.pingStatus = pingStatus;
  }
}
