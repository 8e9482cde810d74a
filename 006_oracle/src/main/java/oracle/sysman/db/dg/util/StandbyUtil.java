package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the standby database pages.
 */
public class StandbyUtil
{
  /** The log of the standby pages and tools. */
  public static final Category logger = Category.getInstance("em.db.dg");

  /** The standby pages' place in the console. */
  public static final String DG_PAGE_PREFIX = "database/dataguard/";

  /** The address of the standby page of the request's database (its target and type). */
  public static String buildURL(HttpServletRequest request, String page)
  {
    return buildURL(request, page, new HashMap());
  }

  /** The same, with the parameter in the query. */
  public static String buildURL(HttpServletRequest request, String page, String name, String value)
  {
    Map query = new HashMap();
    query.put(name, value);
    return buildURL(request, page, query);
  }

  /** The same, with the two parameters in the query. */
  public static String buildURL(HttpServletRequest request, String page, String name1, String value1, String name2,
                                String value2)
  {
    Map query = new HashMap();
    query.put(name1, value1);
    query.put(name2, value2);
    return buildURL(request, page, query);
  }

  /** The session's connection to the management repository; the error (logged) when it cannot be reached. */
  public static OracleConnection getRepConnection(PageInfo pageInfo) throws SQLException
  {
    try
    {
      ConnectionService service = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                            ConnectionService.class.getName());
      return (OracleConnection)service.getConnection(pageInfo.getServletRequest());
    }
    catch (SQLException e)
    {
      logger.error("StandbyUtil.getRepConnection(): " + e.getMessage(), e);
      throw e;
    }
  }

  /**
   * Shows the error on the page: the request attribute "errors" with the title Error (in the
   * page's language) and the exception's message.
   */
  public static void handleError(PageInfo pageInfo, Exception ex, ResourceBundle bundle)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("ERROR"));
    errors.put("mainText", String.valueOf(ex.getMessage()));
    request.setAttribute("errors", errors);
  }

  /** The text of the key in the bundle (the standby texts of the page's language). */
  public static String getMessage(String key, ResourceBundle bundle)
  {
    return bundle.getString(key);
  }

  /** The text of the key in the bundle with its arguments ({0}, {1} ...). */
  public static String getMessage(String key, Object[] args, ResourceBundle bundle)
  {
    return java.text.MessageFormat.format(bundle.getString(key), args);
  }

  /** The title of the browser's window: the page's title and the request's target. */
  public static String formatOEMTitle(HttpServletRequest request, String title)
  {
    String target = request.getParameter("target");
    return checkEmpty(target) ? title : title + " (" + target + ")";
  }

  /** Whether the names are of the same host (with or without its domain). */
  public static boolean hostMatch(String h1, String h2)
  {
    return isSameHost(h1, h2);
  }

  /** Whether the database is a physical standby (a role change to it is a physical one). */
  public static boolean isPhysical(DBInfo db)
  {
    return db.isPhysicalStandby();
  }

  /** The lock name space of a database restarted next to another of its SID: the SID with a suffix. */
  public static String generateLockNameSpace(String sid)
  {
    return sid + "_dg";
  }

  /**
   * Waits until the broker of the session's database has run the health checks of the mask: it
   * answers its health check once it has.
   */
  public static void waitForDR(EMConnection sess, int mask) throws SQLException
  {
    if (logger.isDebugEnabled())
      logger.debug("StandbyUtil.waitForDR: mask " + mask);
    try
    {
      new oracle.sysman.db.dg.xml.ConfigImpl(sess, null).verifyObject(sess);
    }
    catch (VxxStandbyException e)
    {
      throw new SQLException(e.getMessage());
    }
  }

  /** The session must be one of SYSDBA, as the broker's operations need. */
  public static void checkSysdbaRole(EMConnection conn, ResourceBundle bundle) throws VxxStandbyException
  {
    if (!"SYSDBA".equalsIgnoreCase(conn.getConnectingRole()))
      throw new VxxStandbyException(bundle.getString("SYSDBA_REQUIRED"));
  }

  /** Deletes the file (a temporary copy) of the path; whether it is gone. */
  public static boolean deleteFile(String path)
  {
    return new java.io.File(path).delete();
  }

  /** The IP address of the host; null when its name cannot be resolved. */
  public static String getIPAddr(String host)
  {
    try
    {
      return java.net.InetAddress.getByName(host).getHostAddress();
    }
    catch (java.net.UnknownHostException e)
    {
      return null;
    }
  }

  /** Whether the text is null or blank. */
  public static boolean checkEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  /**
   * Whether the standby pages run in development mode (system property
   * oracle.sysman.db.dg.devMode=true): they then offer homes that do not match the primary.
   */
  public static boolean getDevMode()
  {
    return Boolean.getBoolean("oracle.sysman.db.dg.devMode");
  }

  /**
   * Compares two releases ("10.2.0.1.0") number by number, a missing number counting as 0.
   *
   * @return below 0, 0 or above 0 as the first is lower, the same or higher
   */
  public static int compareVersion(String v1, String v2)
  {
    String[] a = v1.trim().split("\\.");
    String[] b = v2.trim().split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
      int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
      if (x != y)
        return x < y ? -1 : 1;
    }
    return 0;
  }

  /** Whether two host names name the same host: the same, ignoring case, or the same without their domains. */
  public static boolean isSameHost(String h1, String h2)
  {
    if (h1 == null || h2 == null)
      return false;
    if (h1.equalsIgnoreCase(h2))
      return true;
    String s1 = h1.indexOf('.') < 0 ? h1 : h1.substring(0, h1.indexOf('.'));
    String s2 = h2.indexOf('.') < 0 ? h2 : h2.substring(0, h2.indexOf('.'));
    return s1.equalsIgnoreCase(s2);
  }

  /** Whether the standby jobs run in debug mode: when their log is at debug level. */
  public static boolean getDebugMode()
  {
    return logger.isDebugEnabled();
  }

  /** The values of the query's first row, one for each column; null when it has no row. */
  public static String[] executeQuery(EMConnection conn, String sql) throws SQLException
  {
    java.sql.Statement stmt = null;
    java.sql.ResultSet rs = null;
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(sql);
      if (!rs.next())
        return null;
      String[] values = new String[rs.getMetaData().getColumnCount()];
      for (int i = 0; i < values.length; i++)
        values[i] = rs.getString(i + 1);
      return values;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static String buildURL(HttpServletRequest request, String page, Map query)
  {
    Map props = new HashMap();
    if (request.getParameter("target") != null)
      props.put("target", request.getParameter("target"));
    if (request.getParameter("type") != null)
      props.put("type", request.getParameter("type"));
    return URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + DG_PAGE_PREFIX + page, props,
                          query);
  }

  /** Whether the standby pages run in the mode (system property oracle.sysman.db.dg.MODE=true, DGTestMode ...). */
  public static boolean getDGMode(String mode)
  {
    return Boolean.getBoolean("oracle.sysman.db.dg." + mode);
  }

  /**
   * A name the broker takes for an object (configuration, database, instance): the characters
   * other than letters, digits and '_' become '_'; null stays null.
   */
  public static String validateName(String name)
  {
    return name == null ? null : name.trim().replaceAll("[^A-Za-z0-9_]", "_");
  }

  /** Whether no database of the configuration has the name (ignoring case). */
  public static boolean isSiteNameUnique(ConfigInfo config, String name)
  {
    for (int i = 0; i < config.getDBSize(); i++)
      if (((DBInfo)config.getDBList().elementAt(i)).getName().equalsIgnoreCase(name))
        return false;
    return true;
  }

  /**
   * Shows the warning on the page (request attribute "warning", the title and the text) when there
   * is one; the warning.
   */
  public static String setWarning(HttpServletRequest request, String warning)
  {
    if (warning != null)
    {
      java.util.Hashtable w = new java.util.Hashtable();
      w.put("mainText", warning);
      request.setAttribute("warning", w);
    }
    return warning;
  }

  /** Waits (up to a minute) until the broker of the session's database runs (dg_broker_start is TRUE). */
  public static void waitForDR(EMConnection sess) throws SQLException
  {
    for (int i = 0; i < 60; i++)
    {
      if ("TRUE".equalsIgnoreCase(sess.getDatabaseParameter("dg_broker_start")))
        return;
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        break;
      }
    }
    throw new SQLException("ORA-16525: the standby broker is not yet available");
  }

  /** Stops the wizard with the errors found (their texts, one a line) when there are any. */
  public static void checkErrors(Hashtable errors) throws VxxStandbyException
  {
    if (errors == null || errors.isEmpty())
      return;
    StringBuffer text = new StringBuffer();
    for (java.util.Enumeration e = errors.elements(); e.hasMoreElements(); )
      text.append(text.length() > 0 ? "\n" : "").append(e.nextElement());
    throw new VxxStandbyException(text.toString());
  }

  /**
   * Puts the messages on the page (request attribute "warning" when they are warnings, else
   * "errors") when there are any.
   */
  public static void checkHash(Hashtable messages, HttpServletRequest request, boolean warning)
  {
    if (messages != null && !messages.isEmpty())
      request.setAttribute(warning ? "warning" : "errors", messages);
  }

  /** The warnings' texts (one a line), shown on the page as setWarning(request, String) does; null when there are none. */
  public static String setWarning(HttpServletRequest request, Hashtable warnings)
  {
    if (warnings == null || warnings.isEmpty())
      return null;
    StringBuffer text = new StringBuffer();
    for (java.util.Enumeration e = warnings.elements(); e.hasMoreElements(); )
      text.append(text.length() > 0 ? "\n" : "").append(e.nextElement());
    return setWarning(request, text.toString());
  }

  /** The index of the path's last separator (/ or \\), -1 when it has none. */
  public static int findLastSeparator(String path)
  {
    return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
  }

  /** The file's name without its directory. */
  public static String getFileNameFromPath(String path)
  {
    return path.substring(findLastSeparator(path) + 1);
  }

  /** The directory of the file (the path when it has no separator). */
  public static String getPathNameFromPath(String path)
  {
    int i = findLastSeparator(path);
    return i > 0 ? path.substring(0, i) : path;
  }

  /** The platform is Windows. */
  public static boolean isArchNT(String platform)
  {
    return platform != null && (platform.toLowerCase().indexOf("windows") != -1 || platform.indexOf("NT") != -1);
  }

  /** The directory with a separator at its end. */
  public static String addTerminator(String dir)
  {
    if (dir == null || dir.endsWith("/") || dir.endsWith("\\"))
      return dir;
    return dir + (dir.indexOf('\\') != -1 ? "\\" : "/");
  }
}
