package oracle.cluster.mgmtcommon;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.cluster.common.ClusterClassification;
import oracle.ops.mgmt.trace.Trace;

/**
 * A JDBC session on the management repository's database. On the domain services cluster (or
 * any cluster that holds the repository) it connects to the local instance as SYS AS SYSDBA; a
 * member cluster connects as a repository user over the domain cluster's SCAN to the service of
 * its own pluggable database, as the credential store holds them. The repository's clusters are
 * the rows of GIMR_ALLCLUSTERPROPS_VIEW (PDB_NAME, CLUSTER_NAME, ...).
 */
public class Mgmtjdbc
{
  private static final String JDBC_OCI_URL = "jdbc:oracle:oci:@";
  private static final String JDBC_THIN_URL = "jdbc:oracle:thin:@//";
  private static final String CLUSTER_VIEW = "GIMR_ALLCLUSTERPROPS_VIEW";
  private static final String CLUSTER_COUNT =
      "SELECT COUNT(*) FROM " + CLUSTER_VIEW + " WHERE UPPER(CLUSTER_NAME) = UPPER(?)";
  private static final String CLUSTER_GUID =
      "SELECT CLUSTER_GUID FROM " + CLUSTER_VIEW + " WHERE UPPER(CLUSTER_NAME) = UPPER(?)";
  private static final String CLUSTER_VERSION =
      "SELECT CLUSTER_VERSION FROM " + CLUSTER_VIEW + " WHERE UPPER(CLUSTER_NAME) = UPPER(?)";
  private static final String CREATE_SERVICE = "BEGIN DBMS_SERVICE.CREATE_SERVICE(?, ?); END;";
  private static final String START_SERVICE = "BEGIN DBMS_SERVICE.START_SERVICE(?); END;";
  private static final String CLUSTER_PDB =
      "SELECT PDB_NAME FROM " + CLUSTER_VIEW + " WHERE UPPER(CLUSTER_NAME) = UPPER(?)";

  private static final String CLUSTER_TABLE = "GIMR_CLUSTER_PROPS";
  private static final String CLUSTER_INSERT = "INSERT INTO " + CLUSTER_TABLE
      + " (PDB_NAME, CLUSTER_NAME, CLUSTER_GUID, CLUSTER_VERSION, DEPLOYED, MARKED_FOR_DELETION) VALUES (?, ?, ?, ?, 'N', 'N')";
  private static final String CLUSTER_UPDATE =
      "UPDATE " + CLUSTER_TABLE + " SET PDB_NAME = ?, CLUSTER_VERSION = ? WHERE UPPER(CLUSTER_NAME) = UPPER(?)";
  private static final String CLUSTER_DELETE = "DELETE FROM " + CLUSTER_TABLE + " WHERE UPPER(CLUSTER_NAME) = UPPER(?)";
  private static final String CLUSTER_DELETE_CLASS = "DELETE FROM " + CLUSTER_TABLE + " WHERE CLUSTER_CLASSIFICATION = ?";
  private static final String CLUSTER_RENAME = "UPDATE " + CLUSTER_TABLE + " SET CLUSTER_NAME = ? WHERE UPPER(CLUSTER_NAME) = UPPER(?)";
  private static final String CLUSTER_DEPLOYED = "UPDATE " + CLUSTER_TABLE + " SET DEPLOYED = 'Y' WHERE CLUSTER_GUID = ?";
  private static final String CLUSTER_DELETED =
      "UPDATE " + CLUSTER_TABLE + " SET MARKED_FOR_DELETION = 'Y' WHERE CLUSTER_GUID = ?";
  private static final String CLUSTER_CLASS = "UPDATE " + CLUSTER_TABLE + " SET CLUSTER_CLASSIFICATION = ? WHERE CLUSTER_GUID = ?";
  private static final String CLUSTER_CLASS_FROM = CLUSTER_CLASS + " AND CLUSTER_CLASSIFICATION = ?";
  private static final String PARAMS_TABLE = "GIMR_PARAMS";
  private static final String GIMR_PARAM = "SELECT VALUE FROM " + PARAMS_TABLE + " WHERE NAME = ?";
  private static final String DELETE_PARAM = "DELETE FROM " + PARAMS_TABLE + " WHERE NAME = ? AND IS_GLOBAL = ?";
  private static final String INSERT_PARAM = "INSERT INTO " + PARAMS_TABLE + " (NAME, VALUE, TYPE, IS_GLOBAL) VALUES (?, ?, ?, ?)";
  private static final String RESOURCE_SCALE_FACTOR = "RESOURCE_SCALE_FACTOR";
  private static final String PDB_RESIZE_UNIT = "PDB_RESIZE_UNIT";
  private static final String TS_FAILURES = "GIMR_TABLESPACE_FAILURES";
  private static final String TS_FAILURE_COUNT = "SELECT COUNT(*) FROM " + TS_FAILURES;
  private static final String TS_FAILURE_LAST = "SELECT MESSAGE FROM " + TS_FAILURES + " ORDER BY FAILED_AT DESC";
  private static final String MIGRATE_REGISTRY = "GIMR_MIGRATE_REGISTRY";
  private static final String MIGRATE_COUNT = "SELECT COUNT(*) FROM " + MIGRATE_REGISTRY;
  private static final String MIGRATE_INIT = "INSERT INTO " + MIGRATE_REGISTRY + " (VERSION) VALUES (?)";
  private static final String PDB_NAMES = "SELECT NAME FROM V$PDBS WHERE NAME <> 'PDB$SEED'";
  private static final String PDB_SEQ_NEXT = "SELECT GIMR_PDB_SEQ.NEXTVAL FROM DUAL";
  private static final String LOCAL_PDB_PREFIX = "GIMR_DSCREP_";
  private static final String MEMBER_PDB_PREFIX = "GIMR_CLUREP_";
  private static final String CDB_MODE = "SELECT CDB FROM V$DATABASE";
  private static final String PDB_SESSIONS =
      "SELECT COUNT(*) FROM V$SESSION s JOIN V$PDBS p ON s.CON_ID = p.CON_ID WHERE p.NAME = ? AND s.TYPE = 'USER'";
  private static final String LOCKED_USERS = "SELECT USERNAME FROM DBA_USERS WHERE ACCOUNT_STATUS LIKE '%LOCKED%'";
  private static final String USER_TABLES = "SELECT TABLE_NAME FROM ALL_TABLES WHERE OWNER = UPPER(?)";
  private static final String FREE_SPACE = "SELECT SUM(BYTES) / 1048576 FROM DBA_FREE_SPACE";
  private static final String PARAM_VALUE = "SELECT VALUE FROM V$PARAMETER WHERE NAME = ?";
  private static final java.util.regex.Pattern SQLPLUS_COMMAND =
      java.util.regex.Pattern.compile("(SET|SPOOL|WHENEVER|PROMPT|EXIT|CONNECT|DEFINE|COLUMN|SHOW)\\b");
  private static final java.util.regex.Pattern PLSQL_START =
      java.util.regex.Pattern.compile("(BEGIN|DECLARE|CREATE\\s+(OR\\s+REPLACE\\s+)?(PROCEDURE|FUNCTION|PACKAGE|TRIGGER|TYPE))\\b");

  private Connection m_conn;

  /**
   * Connects to the local instance of the repository's database as SYS AS SYSDBA.
   */
  public Connection connect() throws MgmtDBException
  {
    Properties props = new Properties();
    props.setProperty("user", MgmtCommonCred.getInstance().getSysUser());
    props.setProperty("password", new String(MgmtCommonCred.getInstance().getSysPassword()));
    props.setProperty("internal_logon", MgmtCommonCred.getDBARole().toLowerCase());
    return open(JDBC_OCI_URL, props);
  }

  /**
   * Connects as the user over the SCAN of the server cluster to the service of the client
   * cluster's pluggable database.
   */
  public Connection connect(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster, MgmtUser user,
                            String password)
      throws MgmtDBException
  {
    String url = JDBC_THIN_URL + MgmtClsCred.getScanName(serverCluster, clientCluster) + ":"
                 + MgmtClsCred.getScanPort(serverCluster, clientCluster) + "/"
                 + MgmtClsCred.getServiceName(serverCluster, clientCluster);
    Properties props = new Properties();
    props.setProperty("user", user.getDatabaseUsername());
    props.setProperty("password", password == null ? "" : password);
    return open(url, props);
  }

  private Connection open(String url, Properties props) throws MgmtDBException
  {
    disconnect();
    try
    {
      Trace.out(8, "Connecting to " + url + " as " + props.getProperty("user"));
      m_conn = DriverManager.getConnection(url, props);
      return m_conn;
    }
    catch (SQLException e)
    {
      Trace.out(15, "Failed to connect to the management database: " + e.getMessage());
      throw new MgmtDBException("1005", e);
    }
  }

  public void disconnect()
  {
    closeConnection(m_conn);
    m_conn = null;
  }

  private Connection getConnection() throws MgmtDBException
  {
    if (m_conn == null)
    {
      throw new MgmtDBException("1005");
    }
    return m_conn;
  }

  /**
   * @return whether the repository holds the cluster
   */
  public boolean clientExists(String clusterName) throws MgmtDBException
  {
    String count = queryOne(CLUSTER_COUNT, clusterName);
    return count != null && Integer.parseInt(count.trim()) > 0;
  }

  /**
   * @return the pluggable database of the cluster, null when the repository does not hold it
   */
  public String getPDBNameForCluster(String clusterName) throws MgmtDBException
  {
    return queryOne(CLUSTER_PDB, clusterName);
  }

  /**
   * @return the GUID of the cluster, null when the repository does not hold it
   */
  public String getClusterGUID(String clusterName) throws MgmtDBException
  {
    return queryOne(CLUSTER_GUID, clusterName);
  }

  /**
   * Sets the passwords of the users in the pluggable database and unlocks them.
   */
  public void alterUserInfo(String pdbName, List<MgmtCredentials> credList) throws MgmtDBException
  {
    execute("ALTER SESSION SET CONTAINER = " + quote(pdbName));
    alterUserInfo(credList);
  }

  /**
   * Sets the passwords of the users in the current container and unlocks them.
   */
  public void alterUserInfo(List<MgmtCredentials> credList) throws MgmtDBException
  {
    for (MgmtCredentials cred : credList)
    {
      Trace.out(8, "Setting the password of " + cred.getUserName() + " and unlocking it");
      execute("ALTER USER " + quote(cred.getUserName()) + " IDENTIFIED BY " + quote(new String(cred.getPass())));
      execute("ALTER USER " + quote(cred.getUserName()) + " ACCOUNT UNLOCK");
    }
  }

  /**
   * @return the pluggable database of this cluster, null when the repository holds none
   */
  public String getPdbName() throws MgmtDBException
  {
    return getPDBNameForCluster(MgmtUtil.getClusterName());
  }

  /**
   * @return the version of the cluster, null when the repository does not hold it
   */
  public String getClusterVersion(String clusterName) throws MgmtDBException
  {
    return queryOne(CLUSTER_VERSION, clusterName);
  }

  /**
   * Opens the pluggable database (on every instance).
   */
  public void openPDB(String pdbName) throws MgmtDBException
  {
    execute("ALTER PLUGGABLE DATABASE " + quote(pdbName) + " OPEN INSTANCES = ALL");
  }

  /**
   * Makes the service of the current container, which its clients connect to.
   */
  public void setServiceNames(String service) throws MgmtDBException
  {
    call(CREATE_SERVICE, service, service);
  }

  /**
   * Starts the service of the current container.
   */
  public void startService(String service) throws MgmtDBException
  {
    call(START_SERVICE, service);
  }

  private void call(String sql, String... values) throws MgmtDBException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = getConnection().prepareCall(sql);
      for (int i = 0; i < values.length; i++)
      {
        stmt.setString(i + 1, values[i]);
      }
      stmt.execute();
    }
    catch (SQLException e)
    {
      Trace.out(15, "Call failed: " + e.getMessage());
      throw new MgmtDBException("1006", e);
    }
    finally
    {
      closeStatement(stmt);
    }
  }

  /**
   * @return the pluggable databases of the repository's database (the seed left out)
   */
  public List<String> getPdbNames() throws MgmtDBException
  {
    return queryList(PDB_NAMES);
  }

  /**
   * @return how many pluggable databases the repository's database has (the seed left out)
   */
  public int checkPDBCount() throws MgmtDBException
  {
    return getPdbNames().size();
  }

  /**
   * @param isLocalCluster whether the database is that of the cluster holding the repository
   * @return a new name of a pluggable database: GIMR_DSCREP_n for the local cluster,
   *         GIMR_CLUREP_n for a member cluster, n from the sequence that PDB_NEWSEQ_SCRIPT makes
   */
  public String getPDBNameFromSeq(boolean isLocalCluster) throws MgmtDBException
  {
    String n = queryOne(PDB_SEQ_NEXT);
    return (isLocalCluster ? LOCAL_PDB_PREFIX : MEMBER_PDB_PREFIX) + n;
  }

  /**
   * Makes the container the session's current one.
   */
  public void alterContainer(String containerName) throws MgmtDBException
  {
    execute("ALTER SESSION SET CONTAINER = " + quote(containerName));
  }

  /**
   * @return whether the repository's database is a container database
   */
  public boolean isMgmtdbInCDBMode() throws MgmtDBException
  {
    return "YES".equalsIgnoreCase(queryOne(CDB_MODE));
  }

  /**
   * @return the sessions open on the pluggable database
   */
  public int getActiveSessions(String pdbName) throws MgmtDBException
  {
    return Integer.parseInt(queryOne(PDB_SESSIONS, pdbName).trim());
  }

  /**
   * @return the users of the list whose accounts are locked in the pluggable database
   */
  public List<String> getUsersToUnlock(List<String> databaseUsers, String pdbName) throws MgmtDBException
  {
    alterContainer(pdbName);
    List<String> locked = new ArrayList<String>();
    for (String user : queryList(LOCKED_USERS))
    {
      for (String u : databaseUsers)
      {
        if (u.equalsIgnoreCase(user))
        {
          locked.add(u);
        }
      }
    }
    return locked;
  }

  /**
   * Empties the repository of the user (the tables of its schema in this cluster's pluggable
   * database), which its server makes anew.
   */
  public void resetRepos(String user) throws MgmtDBException
  {
    String pdbName = getPdbName();
    if (pdbName == null)
    {
      throw new MgmtDBException("1102");
    }
    alterContainer(pdbName);
    for (String table : queryList(USER_TABLES, user))
    {
      Trace.out(8, "Dropping " + user + "." + table);
      execute("DROP TABLE " + quote(user.toUpperCase()) + "." + quote(table) + " CASCADE CONSTRAINTS");
    }
  }

  /**
   * Makes the schema toSchema in the pluggable database with a copy of the tables of fromSchema.
   */
  public void createNewSchema(String fromSchema, String toSchema, String pdbName) throws MgmtDBException
  {
    alterContainer(pdbName);
    execute("CREATE USER " + quote(toSchema.toUpperCase()) + " IDENTIFIED BY "
            + quote(new String(new MgmtCredentials(toSchema).getPass())) + " ACCOUNT LOCK");
    for (String table : queryList(USER_TABLES, fromSchema))
    {
      Trace.out(8, "Copying " + fromSchema + "." + table + " to " + toSchema);
      execute("CREATE TABLE " + quote(toSchema.toUpperCase()) + "." + quote(table) + " AS SELECT * FROM "
              + quote(fromSchema.toUpperCase()) + "." + quote(table));
    }
  }

  /**
   * @return the free space of the repository's data files in MB (that of their disk group or
   *         file system, as the database gives it)
   */
  public int getFreeDiskSpace(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster)
      throws MgmtDBException
  {
    String free = queryOne(FREE_SPACE);
    if (free == null)
    {
      throw new MgmtDBException("1191");
    }
    Trace.out(8, "Free space for the repository of " + clientCluster.getClusterName() + " on "
                 + serverCluster.getClusterName() + ": " + free + " MB");
    return (int) Double.parseDouble(free.trim());
  }

  /**
   * @return the value of the instance parameter
   */
  public String getParamValue(MgmtGIMRInstanceResizeParams param) throws MgmtDBException
  {
    String value = queryOne(PARAM_VALUE, param.parameterName);
    if (value == null)
    {
      throw new MgmtDBException("1195", param.parameterName);
    }
    return value;
  }

  /**
   * Sets the instance parameter in the server parameter file, where the next start takes it.
   */
  public void changeParamValue(MgmtGIMRInstanceResizeParams param, String value) throws MgmtDBException
  {
    try
    {
      Long.parseLong(value);
    }
    catch (NumberFormatException e)
    {
      throw new MgmtDBException("1196", param.parameterName);
    }
    execute("ALTER SYSTEM SET " + param.parameterName + " = " + value + " SCOPE = SPFILE");
  }

  /**
   * Adds or replaces a parameter of the repository (global, or of the current pluggable database).
   */
  public void insertOrUpdateGimrParams(String name, String value, String type, boolean isGlobal)
      throws MgmtDBException
  {
    String global = isGlobal ? "Y" : "N";
    update(DELETE_PARAM, name, global);
    update(INSERT_PARAM, name, value, type, global);
  }

  private int getIntParam(String name) throws MgmtDBException
  {
    String value = queryOne(GIMR_PARAM, name);
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NullPointerException | NumberFormatException e)
    {
      throw new MgmtDBException("1195", name);
    }
  }

  /**
   * @return the factor by which a resize grows the instance's resources (repository parameter
   *         RESOURCE_SCALE_FACTOR)
   */
  public int getResourceScaleFactor() throws MgmtDBException
  {
    return getIntParam(RESOURCE_SCALE_FACTOR);
  }

  /**
   * @return how many clients the instance is resized for at a time (repository parameter
   *         PDB_RESIZE_UNIT)
   */
  public int getPDBResizeUnit() throws MgmtDBException
  {
    return getIntParam(PDB_RESIZE_UNIT);
  }

  /**
   * @return how many tablespaces the schema scripts failed to make so far
   */
  public int getTablespaceCreationFailureCount() throws MgmtDBException
  {
    return Integer.parseInt(queryOne(TS_FAILURE_COUNT).trim());
  }

  /**
   * @return the last failure the schema scripts recorded in making a tablespace
   */
  public String getGIMRTablespaceCreationIssue() throws MgmtDBException
  {
    return queryOne(TS_FAILURE_LAST);
  }

  public boolean migrateRegistryExists() throws MgmtDBException
  {
    return Integer.parseInt(queryOne(MIGRATE_COUNT).trim()) > 0;
  }

  /**
   * Records the version the repository's schema was deployed at, from which it is migrated.
   */
  public void initMigration(String version) throws MgmtDBException
  {
    update(MIGRATE_INIT, version);
  }

  public void insertCluRepPropsRecord(String pdbName, String clusterName, String clusterGUID, String version)
      throws MgmtDBException
  {
    update(CLUSTER_INSERT, pdbName, clusterName, clusterGUID, version);
  }

  public void updateCluRepPropsRecord(String pdbName, String clusterName, String version) throws MgmtDBException
  {
    update(CLUSTER_UPDATE, pdbName, version, clusterName);
  }

  public void deleteCluRepPropsRecord(String clusterName) throws MgmtDBException
  {
    update(CLUSTER_DELETE, clusterName);
  }

  /**
   * Removes the record of a domain services cluster, when there is one.
   */
  public void deleteDSCRecordIfFound() throws MgmtDBException
  {
    update(CLUSTER_DELETE_CLASS, ClusterClassification.DOMAIN_CLUSTER.toString());
  }

  public void updateClusterName(String oldClusterName, String newClusterName) throws MgmtDBException
  {
    if (update(CLUSTER_RENAME, newClusterName, oldClusterName) == 0)
    {
      throw new MgmtDBException("1204", oldClusterName);
    }
  }

  public void markClusterDeployed(String clusterGUID) throws MgmtDBException
  {
    update(CLUSTER_DEPLOYED, clusterGUID);
  }

  public void markClusterDeleted(String clusterGUID) throws MgmtDBException
  {
    update(CLUSTER_DELETED, clusterGUID);
  }

  public void setClusterClassProp(String clusterGUID, ClusterClassification classification) throws MgmtDBException
  {
    update(CLUSTER_CLASS, classification.toString(), clusterGUID);
  }

  /**
   * Changes the class of the cluster when it has the class given.
   */
  public void updateClusterClassProp(String clusterGUID, ClusterClassification from, ClusterClassification to)
      throws MgmtDBException
  {
    update(CLUSTER_CLASS_FROM, to.toString(), clusterGUID, from.toString());
  }

  /**
   * Runs a command-line client script through the connection: statements end with ";" or a line "/" (a
   * PL/SQL block), "&1", "&2", ... are the arguments, "@@name" and "@name" run a script of the
   * directory; the command-line client settings, remarks and comment lines are skipped.
   *
   * @throws MgmtDBException when the script cannot be read (1211) or a statement fails (1006)
   */
  public void runSql(Connection conn, File script, String sqlDir, List<String> args) throws MgmtDBException
  {
    List<String> lines;
    try
    {
      lines = Files.readAllLines(script.toPath());
    }
    catch (IOException e)
    {
      throw new MgmtDBException("1211", e, script.getPath());
    }
    Trace.out(8, "Running " + script);
    StringBuilder stmt = new StringBuilder();
    boolean block = false;
    for (String raw : lines)
    {
      String line = raw;
      if (args != null)
      {
        for (int i = args.size(); i >= 1; i--)
        {
          line = line.replace("&" + i, args.get(i - 1));
        }
      }
      String trimmed = line.trim();
      String upper = trimmed.toUpperCase();
      if (stmt.length() == 0)
      {
        if (trimmed.isEmpty() || trimmed.startsWith("--") || upper.startsWith("REM")
            || SQLPLUS_COMMAND.matcher(upper).lookingAt())
        {
          continue;
        }
        if (trimmed.startsWith("@"))
        {
          String name = trimmed.replaceFirst("^@@?", "").replaceAll(";$", "");
          runSql(conn, new File(sqlDir, name), sqlDir, args);
          continue;
        }
        block = PLSQL_START.matcher(upper).lookingAt();
      }
      if (block)
      {
        if (trimmed.equals("/"))
        {
          run(conn, stmt.toString());
          stmt.setLength(0);
          block = false;
        }
        else
        {
          stmt.append(line).append('\n');
        }
      }
      else if (trimmed.endsWith(";"))
      {
        stmt.append(line, 0, line.lastIndexOf(';'));
        run(conn, stmt.toString());
        stmt.setLength(0);
      }
      else
      {
        stmt.append(line).append('\n');
      }
    }
    if (stmt.toString().trim().length() > 0)
    {
      run(conn, stmt.toString());
    }
  }

  private static void run(Connection conn, String sql) throws MgmtDBException
  {
    try (Statement stmt = conn.createStatement())
    {
      stmt.execute(sql);
    }
    catch (SQLException e)
    {
      Trace.out(15, "Statement failed: " + sql + ": " + e.getMessage());
      throw new MgmtDBException("1006", e);
    }
  }

  /**
   * @return a name or password as a quoted identifier of the database (names in upper case)
   */
  private static String quote(String name) throws MgmtDBException
  {
    if (name == null || name.indexOf('"') >= 0)
    {
      throw new MgmtDBException("1006");
    }
    return "\"" + name + "\"";
  }

  private void execute(String sql) throws MgmtDBException
  {
    Statement stmt = null;
    try
    {
      stmt = getConnection().createStatement();
      stmt.execute(sql);
    }
    catch (SQLException e)
    {
      Trace.out(15, "Statement failed: " + e.getMessage());
      throw new MgmtDBException("1006", e);
    }
    finally
    {
      closeStatement(stmt);
    }
  }

  /**
   * @return the first column of the first row of the query with the values bound, null without rows
   */
  private String queryOne(String sql, String... values) throws MgmtDBException
  {
    List<String> rows = queryList(sql, values);
    return rows.isEmpty() ? null : rows.get(0);
  }

  /**
   * @return the first column of the rows of the query with the values bound
   */
  private List<String> queryList(String sql, String... values) throws MgmtDBException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getConnection().prepareStatement(sql);
      for (int i = 0; i < values.length; i++)
      {
        stmt.setString(i + 1, values[i]);
      }
      rs = stmt.executeQuery();
      List<String> rows = new ArrayList<String>();
      while (rs.next())
      {
        rows.add(rs.getString(1));
      }
      return rows;
    }
    catch (SQLException e)
    {
      Trace.out(15, "Query failed: " + e.getMessage());
      throw new MgmtDBException("1101", e);
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  /**
   * @return how many rows the statement with the values bound changed
   */
  private int update(String sql, String... values) throws MgmtDBException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = getConnection().prepareStatement(sql);
      for (int i = 0; i < values.length; i++)
      {
        stmt.setString(i + 1, values[i]);
      }
      return stmt.executeUpdate();
    }
    catch (SQLException e)
    {
      Trace.out(15, "Statement failed: " + e.getMessage());
      throw new MgmtDBException("1006", e);
    }
    finally
    {
      closeStatement(stmt);
    }
  }

  public static void closeResultSet(ResultSet rs)
  {
    try
    {
      if (rs != null)
      {
        rs.close();
      }
    }
    catch (SQLException e)
    {
      Trace.out(15, "Failed to close a result set: " + e.getMessage());
    }
  }

  public static void closeStatement(Statement stmt)
  {
    try
    {
      if (stmt != null)
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      Trace.out(15, "Failed to close a statement: " + e.getMessage());
    }
  }

  public static void closeConnection(Connection conn)
  {
    try
    {
      if (conn != null)
      {
        conn.close();
      }
    }
    catch (SQLException e)
    {
      Trace.out(15, "Failed to close a connection: " + e.getMessage());
    }
  }
}
