package oracle.sysman.util.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

import oracle.jdbc.OracleConnection;

/**
 * A connection of the console to a database (the repository or a monitored target), that knows
 * whom it was opened as and which release the database runs. Every JDBC call goes to the
 * connection it wraps; make one with wrap().
 */
public interface EMConnection extends OracleConnection
{
  /** The query that reads the release of the connected database. */
  public static final String DB_VERSION_SQL = "SELECT version FROM v$instance";

  /** The user this connection was opened as. */
  public String getUsername();

  /** The password this connection was opened with. */
  public String getPassword();

  /** The role this connection was opened with (SYSDBA, SYSOPER), or null for a normal one. */
  public String getConnectingRole();

  /**
   * The connect descriptor the connection was opened with (what follows "@" in its URL, e.g.
   * host:port:sid); null when it was made from a connection of unknown origin.
   */
  public String getConnectionDescriptor();

  /** The connection that this one wraps. */
  public Connection getUnWrappedConnection();

  /** The user this connection was opened as, as the connection's metadata names it. */
  public default String getUserName() throws SQLException
  {
    return getUsername();
  }

  /**
   * The release of the connected database, e.g. "10.2.0.1.0", read from v$instance once, when the
   * connection was made; null when it could not be read (the error is logged then).
   */
  public String getDBVersion();

  /**
   * True when the connected database's release is the given one (e.g. "9.2", "10.2.0.1") or a
   * later one; the releases are compared number by number. A release that could not be read when
   * the connection was made is lower than any.
   */
  public default boolean isVersionEqualOrHigher(String version)
  {
    String dbVersion = getDBVersion();
    if (dbVersion == null)
      return false;
    StringTokenizer have = new StringTokenizer(dbVersion, ".");
    StringTokenizer want = new StringTokenizer(version, ".");
    while (want.hasMoreTokens())
    {
      int w = Integer.parseInt(want.nextToken().trim());
      int h = have.hasMoreTokens() ? Integer.parseInt(have.nextToken().trim()) : 0;
      if (h != w)
        return h > w;
    }
    return true;
  }

  /** Compares two releases ("10.2.0.1", "11") number by number: below 0, 0 or above 0. */
  public static int compareReleases(String have, String want)
  {
    StringTokenizer h = new StringTokenizer(have, ".");
    StringTokenizer w = new StringTokenizer(want, ".");
    while (h.hasMoreTokens() || w.hasMoreTokens())
    {
      int a = h.hasMoreTokens() ? Integer.parseInt(h.nextToken().trim()) : 0;
      int b = w.hasMoreTokens() ? Integer.parseInt(w.nextToken().trim()) : 0;
      if (a != b)
        return a < b ? -1 : 1;
    }
    return 0;
  }

  /**
   * True when the database's compatible setting (the parameter "compatible") is the given
   * release or a later one; false when it cannot be read.
   */
  public default boolean isCompatibleVersionEqualOrHigher(String version)
  {
    java.sql.PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prepareStatement("SELECT value FROM v$parameter WHERE name = 'compatible'");
      rs = stmt.executeQuery();
      return rs.next() && rs.getString(1) != null && compareReleases(rs.getString(1), version) >= 0;
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** True when the database is not of the Enterprise Edition (its banner in v$version says so). */
  public default boolean isStandardEdition()
  {
    java.sql.PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prepareStatement("SELECT banner FROM v$version");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String banner = rs.getString(1);
        if (banner != null && banner.indexOf("Enterprise Edition") >= 0)
          return false;
      }
      return true;
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot read the database's edition: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * True when the session may read the instance's own views (v$instance): it was opened as
   * SYSDBA or SYSOPER, or the query is allowed to its user.
   */
  public default boolean checkSysPrivs()
  {
    if (getConnectingRole() != null)
      return true;
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = createStatement();
      rs = stmt.executeQuery("SELECT status FROM v$instance");
      return true;
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * True when the session may read the dictionary's own tables of objects and users (sys.obj$,
   * sys.user$), beyond the views of all objects and users that every session reads.
   */
  public default boolean hasAdditionalDbappsPrivs()
  {
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = createStatement();
      rs = stmt.executeQuery("SELECT 1 FROM sys.obj$ O, sys.user$ U WHERE 1 = 0");
      return true;
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Checks that the session still works; the error of the database when it does not. */
  public default void refresh() throws SQLException
  {
    Statement stmt = createStatement();
    try
    {
      stmt.executeQuery("SELECT 1 FROM dual").close();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Runs a query and gives its rows, each the first numCols columns as text (String[]).
   */
  public default java.util.List executeQuery(String sql, int numCols) throws SQLException
  {
    return executeQuery(sql, null, numCols, 0);
  }

  /** The same with the query's bind values (?, :1 ...) in order. */
  public default java.util.List executeQuery(String sql, String[] bindings, int numCols) throws SQLException
  {
    return executeQuery(sql, bindings, numCols, 0);
  }

  /** The same with at most maxRows rows (all when maxRows is 0 or less). */
  public default java.util.List executeQuery(String sql, int numCols, int maxRows) throws SQLException
  {
    return executeQuery(sql, null, numCols, maxRows);
  }

  /**
   * Runs a query with the given bind values (none when null) and gives at most maxRows of its
   * rows (all when maxRows is 0 or less), each the first numCols columns as text (String[]).
   */
  public default java.util.List executeQuery(String sql, String[] bindings, int numCols, int maxRows)
    throws SQLException
  {
    java.util.List rows = new java.util.ArrayList();
    java.sql.PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prepareStatement(sql);
      for (int i = 0; bindings != null && i < bindings.length; i++)
        stmt.setString(i + 1, bindings[i]);
      if (maxRows > 0)
        stmt.setMaxRows(maxRows);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String[] row = new String[numCols];
        for (int i = 0; i < numCols; i++)
          row[i] = rs.getString(i + 1);
        rows.add(row);
      }
      return rows;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Runs one DDL statement (CREATE, DROP, TRUNCATE...). */
  public default void executeDDL(String ddl) throws SQLException
  {
    Statement stmt = createStatement();
    try
    {
      stmt.execute(ddl);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Wraps a connection as an EMConnection opened by the given user, password and role; the
   * database's release is read now.
   */
  public static EMConnection wrap(Connection conn, String user, String password, String role)
  {
    return wrap(conn, user, password, role, null);
  }

  /** The same for a connection opened with the given connect descriptor. */
  public static EMConnection wrap(Connection conn, String user, String password, String role, String descriptor)
  {
    return (EMConnection)Proxy.newProxyInstance(EMConnection.class.getClassLoader(),
      new Class<?>[] {EMConnection.class}, new Handler(conn, user, password, role, descriptor));
  }

  /** Answers the EMConnection calls and hands every other one to the wrapped connection. */
  static class Handler implements InvocationHandler
  {
    private final Connection m_conn;
    private final String m_user;
    private final String m_password;
    private final String m_role;
    private final String m_descriptor;
    private String m_version;
    private static final org.apache.log4j.Category s_log = org.apache.log4j.Category.getInstance(EMConnection.class);

    Handler(Connection conn, String user, String password, String role, String descriptor)
    {
      m_conn = conn;
      m_descriptor = descriptor;
      m_user = user;
      m_password = password;
      m_role = role;
      Statement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.createStatement();
        rs = stmt.executeQuery(DB_VERSION_SQL);
        m_version = rs.next() ? rs.getString(1) : null;
      }
      catch (SQLException e)
      {
        // the release stays unknown (getDBVersion gives null)
        s_log.warn("cannot read the database's release", e);
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
      if (method.isDefault() && method.getDeclaringClass() == EMConnection.class)
        return InvocationHandler.invokeDefault(proxy, method, args);
      String name = method.getName();
      if (method.getDeclaringClass() == EMConnection.class)
      {
        if (name.equals("getUsername"))
          return m_user;
        if (name.equals("getPassword"))
          return m_password;
        if (name.equals("getConnectingRole"))
          return m_role;
        if (name.equals("getConnectionDescriptor"))
          return m_descriptor;
        if (name.equals("getDBVersion"))
          return m_version;
        return m_conn;
      }
      if (method.getDeclaringClass() == Object.class)
      {
        if (name.equals("equals"))
          return proxy == args[0];
        if (name.equals("hashCode"))
          return System.identityHashCode(proxy);
        return "EMConnection(" + m_user + ")";
      }
      if (name.equals("unwrap") && ((Class<?>)args[0]).isInstance(proxy))
        return proxy;
      try
      {
        return method.invoke(m_conn, args);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
    }
  }

  /** The database's id (v$database.dbid), as the workload repository keys its rows. */
  public default long getDBID() throws SQLException
  {
    return Long.parseLong(queryOne("SELECT dbid FROM v$database"));
  }

  /** The number of the instance that this connection is on (v$instance.instance_number). */
  public default int getInstanceNumber() throws SQLException
  {
    return Integer.parseInt(queryOne("SELECT instance_number FROM v$instance"));
  }

  /** The database option with the code 2: the cluster option. */
  public static final short OPTION_RAC = 2;

  /**
   * Whether the database has the option of the given code installed (v$option); the codes known are
   * those of the constants OPTION_*.
   */
  public default boolean isOptionSupported(short option)
  {
    String name;
    if (option == OPTION_RAC)
      name = "Real Application Clusters";
    else
      throw new IllegalArgumentException("unknown database option code " + option);
    java.sql.PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prepareStatement("SELECT value FROM v$option WHERE parameter = ?");
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      return rs.next() && "TRUE".equalsIgnoreCase(rs.getString(1));
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot read the database's options: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The database feature with the code 0: the self-managing features of release 10 (workload repository, SQL tuning). */
  public static final int FEATURE_10I = 0;

  /** Whether the database has the feature of the given code (see the constants FEATURE_*). */
  public default boolean isFeatureEnabled(int feature)
  {
    if (feature == FEATURE_10I)
      return isVersionEqualOrHigher("10.0");
    throw new IllegalArgumentException("unknown database feature code " + feature);
  }

  /**
   * How far the database's clock is behind this program's, in milliseconds (negative when it is
   * ahead): a time of this program less the delta is the same moment on the database's clock.
   */
  public default long getDeltaTime() throws SQLException
  {
    java.sql.PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prepareStatement("SELECT SYSDATE FROM DUAL");
      long omsTime = System.currentTimeMillis();
      rs = stmt.executeQuery();
      if (!rs.next())
        throw new SQLException("no row from the database's clock");
      return omsTime - rs.getTimestamp(1).getTime();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The database's time zone (DBTIMEZONE, e.g. +00:00 or a region's name). */
  public default String getDBTimeZone() throws SQLException
  {
    return queryOne("SELECT dbtimezone FROM sys.dual");
  }

  /** The first column of the first row of the query, which must return one. */
  private String queryOne(String sql) throws SQLException
  {
    java.sql.PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prepareStatement(sql);
      rs = stmt.executeQuery();
      if (!rs.next())
        throw new SQLException("no row from " + sql);
      return rs.getString(1).trim();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The value of the instance's parameter (v$parameter); null when it has none. */
  public default String getDatabaseParameter(String name) throws SQLException
  {
    java.sql.PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prepareStatement("SELECT value FROM v$parameter WHERE name = ?");
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The database's compatible setting (the parameter "compatible"). */
  public default String getCompatibleVersion() throws SQLException
  {
    return getDatabaseParameter("compatible");
  }

  /** True when the database is of the Enterprise Edition (its banner in v$version says so). */
  public default boolean isEnterpriseEdition()
  {
    return !isStandardEdition();
  }

  /** The name of a statement's command type (v$sql's command_type, as audit_actions names it); null when unknown. */
  public default String getSqlType(int commandType) throws SQLException
  {
    java.sql.PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prepareStatement("SELECT name FROM audit_actions WHERE action = ?");
      stmt.setInt(1, commandType);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
