package oracle.sysman.emo.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.RemoteOp;
import oracle.sysman.eml.rsc.target.RemoteOpMsg;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Checks that the database tools run before they submit a job (on the repository, and on the
 * target's host through its agent), and their common output. The remote operations are those of
 * RemoteOp, with the messages of RemoteOpMsg in the caller's locale.
 */
public class DBVerify
{
  private static final Category s_log = Category.getInstance("em.db.verify");

  /** Indexes of getDBProperties' answer. */
  public static final int SID_PROP = 0;
  public static final int DB_NAME_PROP = 1;
  public static final int OH_PROP = 2;
  public static final int EMD_URL_PROP = 3;
  public static final int TNS_PROP = 4;

  private static final String DB_PROPERTIES_SQL =
    "SELECT t.emd_url, p.property_name, p.property_value FROM mgmt_targets t "
    + "LEFT OUTER JOIN mgmt_target_properties p ON p.target_guid = t.target_guid "
    + "WHERE t.target_name = ? AND t.target_type = ?";

  /** Prints a message of a tool run from the command line, and logs it. */
  public static void _printMesg(String msg)
  {
    System.out.println(msg);
    s_log.info(msg);
  }

  /** A message of RemoteOpMsg in the locale. */
  public static String getMessage(Locale locale, String key)
  {
    return getBundle(locale).getString(key);
  }

  private static ResourceBundle getBundle(Locale locale)
  {
    return ResourceBundle.getBundle(RemoteOpMsg.class.getName(), locale == null ? Locale.getDefault() : locale);
  }

  /** Escapes a value for a single-quoted Perl string: backslashes and single quotes. */
  public static String escapeSingleQuotes(String value)
  {
    if (value == null)
      return null;
    return value.replace("\\", "\\\\").replace("'", "\\'");
  }

  /** The text of a file (a script that the console sends to an agent). */
  public static String getFileContent(String path) throws IOException
  {
    return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
  }

  /**
   * The directory of the console's Perl scripts (the web application's WEB-INF/perl), with the
   * sub-directories given (none: null), e.g. {"db", "rac"}.
   */
  public static String getOMSPerlPath(PageInfo pageInfo, String[] components)
  {
    StringBuffer path = new StringBuffer(pageInfo.getServletContext().getRealPath("/WEB-INF/perl"));
    for (int i = 0; components != null && i < components.length; i++)
      path.append(File.separator).append(components[i]);
    return path.toString();
  }

  /** The agent URL of a target, from the repository; null when the target is not there. */
  public static String getEmdURL(Connection repConn, String targetName, String targetType) throws SQLException
  {
    return RemoteOp.getEmdURL(repConn, targetName, targetType);
  }

  /**
   * A client of the target's agent; null when the repository does not know the target's agent;
   * the repository's error when it could not be asked.
   */
  public static EMDClient createRemoteEMDClient(Connection repConn, String targetName, String targetType)
    throws SQLException
  {
    return EMDClient.createRemoteEMDClient(getEmdURL(repConn, targetName, targetType));
  }

  /**
   * The properties of a database target that its operations need, from the repository: SID,
   * database name, home, the agent's URL (given emdURL, or the target's) and the TNS
   * descriptor made of the host, port and SID (index SID_PROP ... TNS_PROP). A property the
   * repository lacks (or that it could not give) is null.
   */
  public static String[] getDBProperties(Connection repConn, String emdURL, String targetName, String targetType)
  {
    String[] props = new String[5];
    String host = null;
    String port = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(DB_PROPERTIES_SQL);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        props[EMD_URL_PROP] = rs.getString(1);
        String name = rs.getString(2);
        String value = rs.getString(3);
        if ("SID".equals(name))
          props[SID_PROP] = value;
        else if ("DBName".equals(name))
          props[DB_NAME_PROP] = value;
        else if ("OracleHome".equals(name))
          props[OH_PROP] = value;
        else if ("MachineName".equals(name))
          host = value;
        else if ("Port".equals(name))
          port = value;
      }
    }
    catch (SQLException e)
    {
      s_log.error("DBVerify.getDBProperties(): " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    if (emdURL != null)
      props[EMD_URL_PROP] = emdURL;
    if (host != null && port != null && props[SID_PROP] != null)
      props[TNS_PROP] = "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port
                        + "))(CONNECT_DATA=(SID=" + props[SID_PROP] + ")))";
    return props;
  }

  /**
   * getDBProperties through the page's repository connection: the session's one, or with
   * privateConnection a connection of its own that is closed afterwards.
   */
  public static String[] getDBProperties(PageInfo pageInfo, String targetName, String targetType,
                                         boolean privateConnection)
  {
    ConnectionService connSrvc =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    Connection conn = null;
    try
    {
      conn = privateConnection ? connSrvc.getPrivateConnection(pageInfo.getServletRequest())
                               : connSrvc.getConnection(pageInfo.getServletRequest());
      return getDBProperties(conn, null, targetName, targetType);
    }
    catch (SQLException e)
    {
      s_log.error("DBVerify.getDBProperties(): " + e.getMessage());
      return new String[5];
    }
    finally
    {
      if (privateConnection)
        JDBCUtil.close(conn);
    }
  }

  /** RemoteOp.remoteOp with the messages in the locale. */
  public static RemoteOperationResult remoteOp(EMDClient client, String username, String password, String command,
                                               String[] args, String stdin, Locale locale, boolean useTrueExitVal)
  {
    new RemoteOp(getBundle(locale));
    if (client == null)
      return new RemoteOperationResult(getMessage(locale, "ERR_NOCLIENT"), -0x1000);
    return RemoteOp.remoteOp(client, username, password, command, args, stdin, locale, useTrueExitVal);
  }

  /** remoteOp on the agent at the URL. */
  public static RemoteOperationResult remoteOp(String emdURL, String username, String password, String command,
                                               String[] args, String stdin, Locale locale, boolean useTrueExitVal)
  {
    EMDClient client = EMDClient.createRemoteEMDClient(emdURL);
    RemoteOperationResult result = remoteOp(client, username, password, command, args, stdin, locale, useTrueExitVal);
    if (client != null)
      client.returnConnection();
    return result;
  }

  /** RemoteOp.runPerlScript with the messages in the locale. */
  public static ArrayList runPerlScript(Connection repConn, String targetName, String targetType, String username,
                                        String password, String script, String[] arguments, String outputDelimeter,
                                        Locale locale)
  {
    new RemoteOp(getBundle(locale));
    return RemoteOp.runPerlScript(repConn, targetName, targetType, username, password, script, arguments,
                                  outputDelimeter, getBundle(locale), locale);
  }

  /**
   * The host checks: each runs a small Perl script through the agent of the target, as the host
   * user, and gives runPerlScript's list: exit value ("0": the check ran), severity, error
   * message, then the script's answer (index 3) and, for sizes, the number of bytes (index 4).
   */
  private static ArrayList hostCheck(Connection repConn, String targetName, String targetType, String username,
                                     String password, String script, String[] args, Locale locale)
  {
    return runPerlScript(repConn, targetName, targetType, username, password, script, args, "|", locale);
  }

  /** The free space of the file system of a directory: the directory, then the bytes free. */
  public static ArrayList getFreeSpace(Connection repConn, String targetName, String targetType, String username,
                                       String password, String dir, Locale locale)
  {
    return hostCheck(repConn, targetName, targetType, username, password,
                     "my $d = $ARGV[0]; my @df = `df -Pk \"$d\"`; exit(1) if $? != 0;\n"
                     + "my @f = split(/\\s+/, $df[1]); print \"$d|\" . ($f[3] * 1024);\n",
                     new String[] {dir}, locale);
  }

  /** The size of a file: the file, then its bytes; an error when it does not exist. */
  public static ArrayList getFileSize(Connection repConn, String targetName, String targetType, String username,
                                      String password, String file, Locale locale)
  {
    return hostCheck(repConn, targetName, targetType, username, password,
                     "my $f = $ARGV[0]; if (!-e $f) { print \"$f: no such file\"; exit(1); }\n"
                     + "print \"$f|\" . (-s $f);\n",
                     new String[] {file}, locale);
  }

  /** Whether the agent runs commands as the host user with the password ("0" at index 0). */
  public static ArrayList verifyCredentials(Connection repConn, String username, String password, String targetName,
                                            String targetType, Locale locale)
  {
    return hostCheck(repConn, targetName, targetType, username, password, "print \"OK\";\n", null, locale);
  }

  /** "true" (index 3) when the file exists. */
  public static ArrayList fileExists(Connection repConn, String targetName, String targetType, String username,
                                     String password, String file, Locale locale)
  {
    return test(repConn, targetName, targetType, username, password, "-e", file, locale);
  }

  /** "true" (index 3) when the directory exists. */
  public static ArrayList dirExists(Connection repConn, String targetName, String targetType, String username,
                                    String password, String dir, Locale locale)
  {
    return test(repConn, targetName, targetType, username, password, "-d", dir, locale);
  }

  /** "true" (index 3) when the host user may read the file. */
  public static ArrayList fileReadPermission(Connection repConn, String targetName, String targetType, String username,
                                             String password, String file, Locale locale)
  {
    return test(repConn, targetName, targetType, username, password, "-r", file, locale);
  }

  /**
   * "true" (index 3) when the host user may run the command: a path, or a program of the
   * home's bin directory (run for the instance of the SID).
   */
  public static ArrayList fileExecutePermission(Connection repConn, String targetName, String targetType,
                                                String username, String password, String command, String oracleHome,
                                                String sid, Locale locale)
  {
    String path = command == null || command.startsWith("/") || oracleHome == null ? command
      : oracleHome + File.separator + "bin" + File.separator + command;
    return test(repConn, targetName, targetType, username, password, "-x", path, locale);
  }

  private static ArrayList test(Connection repConn, String targetName, String targetType, String username,
                                String password, String op, String path, Locale locale)
  {
    return hostCheck(repConn, targetName, targetType, username, password,
                     "print((" + op + " $ARGV[0]) ? \"true\" : \"false\");\n", new String[] {path}, locale);
  }
}
