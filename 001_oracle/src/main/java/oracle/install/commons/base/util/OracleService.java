package oracle.install.commons.base.util;

import java.io.File;

/**
 * A database service registered on this host: the SID that identifies it and the home it
 * runs from.
 */
public class OracleService
{
  private String sid;
  private File oracleHome;

  public OracleService(String sid, File oracleHome)
  {
    this.sid = sid;
    this.oracleHome = oracleHome;
  }

  public String getSid()
  {
    return sid;
  }

  public File getOracleHome()
  {
    return oracleHome;
  }

  public String toString()
  {
    return sid + ":" + oracleHome;
  }
}
