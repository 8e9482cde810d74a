package oracle.sysman.db.dg.util;

import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;

/** The sign-ons of the standby pages to the hosts (and their databases) of a configuration. */
public class ConnectionUtil
{
  /** The request attribute holding the sign-on page that a bean set up (getDBCreds, getNodeCreds). */
  public static final String LOGIN_URL = "dgLoginURL";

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

  /** Whether the database target's credentials (of SYSDBA when asked) have yet to be given. */
  public static boolean needDBLogin(PageInfo pageInfo, ConfigBean configbean, String targetName, String targetType,
                                    boolean sysdba)
  {
    String[] creds = configbean.getDBCredMgr().getCredentials(targetName);
    return creds == null || (sysdba && (creds.length < 3 || !"SYSDBA".equalsIgnoreCase(creds[2])));
  }

  /** The address of the page that asks for the credentials of the database, returning to the event. */
  public static String setupDBLogin(PageInfo pageInfo, ConfigBean configbean, DBInfo dbinfo, String event, boolean prmy)
  {
    return StandbyUtil.buildURL(pageInfo.getServletRequest(), "dgLogin", "dbName", dbinfo.getName(), "event", event);
  }

  /**
   * The address of the page that asks for the credentials of the database's host (with the
   * message), its sign-on made with the host's preferred credentials.
   */
  public static String setupNodeLogin(PageInfo pageInfo, ConfigBean configbean, DBInfo dbinfo, String event, String msg)
  {
    setupNodeLoginPrefCreds(pageInfo, configbean, dbinfo);
    pageInfo.getServletRequest().setAttribute("hostLoginMsg", msg);
    return StandbyUtil.buildURL(pageInfo.getServletRequest(), "dgNodeLogin", "dbName", dbinfo.getName(), "event", event);
  }

  /** A session to the database with the credentials given for it; null (logged) when none can be had. */
  public static EMConnection getDBConnection(PageInfo pageInfo, ConfigBean configbean, DBInfo dbinfo)
  {
    try
    {
      return getDBConnection(StandbyUtil.getRepConnection(pageInfo), pageInfo, configbean, dbinfo);
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("ConnectionUtil.getDBConnection: " + e.getMessage());
      return null;
    }
  }

  /**
   * A session to the database, at the address of its console target, with the credentials given
   * for the target; null (logged) when the target, the credentials or the database cannot be had.
   */
  public static EMConnection getDBConnection(OracleConnection repSess, PageInfo pageInfo, ConfigBean configbean,
                                             DBInfo dbinfo)
  {
    try
    {
      StandbyTargetInfo info = dbinfo.getDBTargetInfo(repSess);
      String[] creds = info == null ? null : configbean.getDBCredMgr().getCredentials(info.targetName);
      if (creds == null)
        return null;
      String addr = dbinfo.isRAC() ? CredsUtil.getRacTNSAddr(repSess, info.targetName)
                    : CredsUtil.getTNSAddr(repSess, info.targetName, info.targetType);
      return (EMConnection)new ConnectionService().createConnection(CredsUtil.formDescriptor(addr), creds[0], creds[1],
                                                                     creds.length > 2 ? creds[2] : null, false);
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("ConnectionUtil.getDBConnection: " + dbinfo.getName() + ": " + e.getMessage());
      return null;
    }
  }

  /**
   * Whether there is a session to the database (kept in the configuration's connection manager),
   * opened with the credentials given for it; if there is none, the page that asks for them,
   * returning to the event, is set up (LOGIN_URL).
   */
  public static boolean getDBCreds(ConfigBean configbean, PageInfo pageInfo, DBInfo dbinfo, String event, boolean prmy)
  {
    if (configbean.getConnMgr().getConnection(dbinfo.getName()) != null)
      return true;
    EMConnection conn = getDBConnection(pageInfo, configbean, dbinfo);
    if (conn != null)
    {
      configbean.getConnMgr().addConnection(dbinfo.getName(), conn);
      return true;
    }
    pageInfo.getServletRequest().setAttribute(LOGIN_URL, setupDBLogin(pageInfo, configbean, dbinfo, event, prmy));
    return false;
  }

  /** Whether there are sessions to all the configuration's databases (getDBCreds, the first missing one asked for). */
  public static boolean getAllDBCreds(ConfigBean configbean, PageInfo pageInfo, String event, boolean prmy)
  {
    java.util.Vector dbs = configbean.getConfig().getDBList();
    for (int i = 0; i < dbs.size(); i++)
      if (!getDBCreds(configbean, pageInfo, (DBInfo)dbs.elementAt(i), event, prmy))
        return false;
    return true;
  }
}
