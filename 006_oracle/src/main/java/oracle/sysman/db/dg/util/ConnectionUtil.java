package oracle.sysman.db.dg.util;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;

/** The sign-ons of the Data Guard pages to the hosts (and their databases) of a configuration. */
public class ConnectionUtil
{
  /**
   * Makes the configuration bean's connection bean the sign-on to the host (the cluster for a RAC
   * database) of the database, to be filled with its preferred host credentials.
   */
  public static void setupNodeLoginPrefCreds(PageInfo pageInfo, ConfigBean configbean, DBInfo dbinfo)
  {
    configbean.setConnBean(new HostCredsBean(pageInfo, dbinfo.getHostName(), dbinfo.isRAC() ? "cluster" : "host"));
  }

  /**
   * Checks the connection bean's host credentials with the host's agent; valid ones are kept for
   * the session when they are to be saved, and with cacheCreds also in the configuration's host
   * credentials.
   *
   * @throws VxxStandbyException the reason why the credentials are not valid
   */
  public static void handleHostCredentials(PageInfo pageInfo, ConfigBean configbean, boolean cacheCreds)
    throws VxxStandbyException
  {
    HostCredsBean conn = configbean.getConnBean();
    String error = conn.validateCreds(pageInfo);
    if (error != null)
      throw new VxxStandbyException(error);
    if (conn.getSavePrefCreds())
      conn.saveCreds(pageInfo);
    if (cacheCreds)
      configbean.getHostCredMgr().addCredentials(conn.getCredTarget(),
                                                 new String[] {conn.getUserName(), conn.getPassword()});
  }
}
