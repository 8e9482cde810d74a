// Stand-in database: the management repository's security packages EM_SEC (the console's certificate authority, the registration passwords of agents, the agents' keys) and MGMT_TIME_SYNC (the EM key of a session), over the tables EM_CA_INFO, EM_IPW_INFO and EM_AGENT_KEYS.
package standin.db;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

/**
 * The procedures are H2 aliases (see standin/oracle-db.sql). A procedure's OUT parameters are the
 * columns of the one row it returns, in their order (H2 reads a call's out parameters so); a REF
 * CURSOR parameter is the result set of the call itself.
 */
public class EmSec
{
  /** H2 first calls a procedure that returns rows with this connection, to learn its columns. */
  private static final String COLUMN_LIST_URL = "jdbc:columnlist:connection";

  /** EM_SEC.SET_CA(key, password, certificate): keeps the console's CA, replacing the one kept before. */
  public static void setCa(Connection conn, byte[] key, String password, byte[] cert) throws SQLException
  {
    try (Statement s = conn.createStatement())
    {
      s.execute("DELETE FROM EM_CA_INFO");
    }
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO EM_CA_INFO (CA_KEY, CA_PWD, CA_CERT) VALUES (?, ?, ?)"))
    {
      ps.setBytes(1, key);
      ps.setString(2, password);
      ps.setBytes(3, cert);
      ps.execute();
    }
  }

  /** EM_SEC.GET_CA(key OUT, password OUT, certificate OUT): the CA kept, nulls when none is. */
  public static ResultSet getCa(Connection conn, String key, String password, String cert) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("CA_KEY", Types.BLOB, 0, 0);
    rs.addColumn("CA_PWD", Types.VARCHAR, 256, 0);
    rs.addColumn("CA_CERT", Types.BLOB, 0, 0);
    if (isColumnList(conn))
      return rs;
    try (Statement s = conn.createStatement(); ResultSet ca = s.executeQuery("SELECT CA_KEY, CA_PWD, CA_CERT FROM EM_CA_INFO"))
    {
      if (ca.next())
        rs.addRow(ca.getBytes(1), ca.getString(2), ca.getBytes(3));
      else
        rs.addRow(null, null, null);
    }
    return rs;
  }

  /**
   * EM_SEC.SET_IPW(index, password digest, description, type, expiry date): adds the registration
   * password of that index, or replaces it.
   */
  public static void setIpw(Connection conn, String idx, String pwd, String desc, String type, Date expire) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "MERGE INTO EM_IPW_INFO (PWD_IDX, PWD, DESC_STR, PWD_TYPE, EXPIRE_DATE) KEY (PWD_IDX) VALUES (?, ?, ?, ?, ?)"))
    {
      ps.setString(1, idx);
      ps.setString(2, pwd);
      ps.setString(3, desc);
      ps.setString(4, type);
      ps.setDate(5, expire);
      ps.execute();
    }
  }

  /** EM_SEC.GET_IPW_INFO(cursor OUT): the registration passwords (index, digest, description, type, expiry date). */
  public static ResultSet getIpwInfo(Connection conn, String cursor) throws SQLException
  {
    if (isColumnList(conn))
    {
      SimpleResultSet rs = new SimpleResultSet();
      rs.addColumn("PWD_IDX", Types.VARCHAR, 64, 0);
      rs.addColumn("PWD", Types.VARCHAR, 64, 0);
      rs.addColumn("DESC_STR", Types.VARCHAR, 4000, 0);
      rs.addColumn("PWD_TYPE", Types.VARCHAR, 32, 0);
      rs.addColumn("EXPIRE_DATE", Types.DATE, 0, 0);
      return rs;
    }
    return conn.createStatement().executeQuery(
      "SELECT PWD_IDX, PWD, DESC_STR, PWD_TYPE, EXPIRE_DATE FROM EM_IPW_INFO ORDER BY PWD_IDX");
  }

  /** EM_SEC.SET_AGENT_KEY(host, port, key): keeps the communication key of the agent at that host and port. */
  public static void setAgentKey(Connection conn, String host, String port, String key) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "MERGE INTO EM_AGENT_KEYS (HOST, PORT, AGENT_KEY) KEY (HOST, PORT) VALUES (?, ?, ?)"))
    {
      ps.setString(1, host);
      ps.setString(2, port);
      ps.setString(3, key);
      ps.execute();
    }
  }

  /** MGMT_TIME_SYNC.SETTIMECOFF(key): the session's EM key (the H2 variable @EM_KEY). */
  public static void setTimeCoff(Connection conn, String key) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SET @EM_KEY = ?"))
    {
      ps.setString(1, key);
      ps.execute();
    }
  }

  private static boolean isColumnList(Connection conn) throws SQLException
  {
    return COLUMN_LIST_URL.equals(conn.getMetaData().getURL());
  }
}
