// Stand-in database: the resource manager's settings (package DBMS_RESOURCE_MANAGER, ALTER SYSTEM SET resource_manager_plan) over the plans, capabilities and storage pool mappings kept in SYS tables.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The procedures are H2 aliases (see standin/oracle-db.sql). Changes are made
 * in the pending area (SYS.STANDIN$RSRC_PENDING, one row per change) that create_pending_area
 * opens and submit_pending_area applies; a change with no pending area is refused (ORA-29371).
 * The plan in force is the row of SYS.STANDIN$RSRC_ACTIVE_PLAN (V$RSRC_PLAN); only a plan of
 * DBA_RSRC_PLANS can be set.
 */
public class ResourceManager
{
  /** The constant DBMS_RESOURCE_MANAGER.SHARED_STORAGE (an I/O management). */
  public static String sharedStorage()
  {
    return "SHARED_STORAGE";
  }

  /** The constant DBMS_RESOURCE_MANAGER.DEDICATED_STORAGE (an I/O management). */
  public static String dedicatedStorage()
  {
    return "DEDICATED_STORAGE";
  }

  /** DBMS_RESOURCE_MANAGER.CREATE_PENDING_AREA: opens the pending area (again). */
  public static void createPendingArea(Connection conn) throws SQLException
  {
    update(conn, "DELETE FROM SYS.STANDIN$RSRC_PENDING");
    update(conn, "INSERT INTO SYS.STANDIN$RSRC_PENDING (SEQ, OP) VALUES (0, 'OPEN')");
  }

  /** DBMS_RESOURCE_MANAGER.CLEAR_PENDING_AREA: drops the pending area and its changes. */
  public static void clearPendingArea(Connection conn) throws SQLException
  {
    update(conn, "DELETE FROM SYS.STANDIN$RSRC_PENDING");
  }

  /** DBMS_RESOURCE_MANAGER.SET_CAPABILITY(io_capable): the database's I/O management. */
  public static void setCapability(Connection conn, String ioCapable) throws SQLException
  {
    pending(conn, "CAPABILITY", ioCapable, null, null);
  }

  /**
   * DBMS_RESOURCE_MANAGER.UPDATE_STORAGE_POOL_MAPPING(attribute, value, pool_name): the pool
   * of a kind of files (LOG_FILES, TEMP_FILES, RECOVERY_AREA, ASM_DISK_GROUP).
   */
  public static void updateStoragePoolMapping(Connection conn, String attribute, String value, String poolName)
    throws SQLException
  {
    if (attribute == null || !attribute.toUpperCase().matches("LOG_FILES|TEMP_FILES|RECOVERY_AREA|ASM_DISK_GROUP"))
      throw new SQLException("ORA-29374: resource plan directive attribute " + attribute + " is not valid", "42000", 29374);
    pending(conn, "MAPPING", attribute.toUpperCase(), value, poolName);
  }

  /** DBMS_RESOURCE_MANAGER.SET_INSTANCE_CAPABILITY(instance_number, io_shares). */
  public static void setInstanceCapability(Connection conn, String instanceNumber, String ioShares) throws SQLException
  {
    if (Integer.parseInt(ioShares.trim()) < 0)
      throw new SQLException("ORA-29375: the I/O shares of instance " + instanceNumber + " cannot be negative", "42000", 29375);
    pending(conn, "SHARES", instanceNumber.trim(), ioShares.trim(), null);
  }

  /** DBMS_RESOURCE_MANAGER.SUBMIT_PENDING_AREA: applies the pending changes and closes the area. */
  public static void submitPendingArea(Connection conn) throws SQLException
  {
    checkOpen(conn);
    try (Statement s = conn.createStatement();
         ResultSet rs = s.executeQuery("SELECT OP, A, B, C FROM SYS.STANDIN$RSRC_PENDING WHERE SEQ > 0 ORDER BY SEQ"))
    {
      while (rs.next())
      {
        String op = rs.getString(1), a = rs.getString(2), b = rs.getString(3), c = rs.getString(4);
        if (op.equals("CAPABILITY"))
          update(conn, "UPDATE SYS.STANDIN$RSRC_CAPABILITY SET IO_CAPABLE = ?", a);
        else if (op.equals("MAPPING"))
          update(conn, "MERGE INTO SYS.STANDIN$RSRC_STORAGE_POOL_MAPPING (ATTRIBUTE, VALUE, POOL_NAME) KEY (ATTRIBUTE) "
                 + "VALUES (?, ?, ?)", a, b, c);
        else
          update(conn, "MERGE INTO SYS.STANDIN$RSRC_INSTANCE_CAPABILITY (INSTANCE_NUMBER, IO_SHARES) KEY (INSTANCE_NUMBER) "
                 + "VALUES (?, ?)", a, b);
      }
    }
    clearPendingArea(conn);
  }

  /** ALTER SYSTEM SET resource_manager_plan = 'PLAN' ('' for none). */
  public static void setPlan(Connection conn, String plan) throws SQLException
  {
    if (plan.length() > 0 && !exists(conn, "SELECT 1 FROM SYS.STANDIN$RSRC_PLAN WHERE PLAN = UPPER(?)", plan))
      throw new SQLException("ORA-02097: parameter cannot be modified because specified value is invalid\n"
                             + "ORA-29357: object " + plan.toUpperCase() + " does not exist", "42000", 2097);
    update(conn, "DELETE FROM SYS.STANDIN$RSRC_ACTIVE_PLAN");
    if (plan.length() == 0)
      return;
    update(conn, "INSERT INTO SYS.STANDIN$RSRC_ACTIVE_PLAN (NAME) VALUES (UPPER(?))", plan);
  }

  private static void pending(Connection conn, String op, String a, String b, String c) throws SQLException
  {
    checkOpen(conn);
    update(conn, "INSERT INTO SYS.STANDIN$RSRC_PENDING (SEQ, OP, A, B, C) "
           + "SELECT MAX(SEQ) + 1, ?, ?, ?, ? FROM SYS.STANDIN$RSRC_PENDING", op, a, b, c);
  }

  private static void checkOpen(Connection conn) throws SQLException
  {
    if (!exists(conn, "SELECT 1 FROM SYS.STANDIN$RSRC_PENDING WHERE SEQ = 0"))
      throw new SQLException("ORA-29371: pending area is not active", "42000", 29371);
  }

  private static boolean exists(Connection conn, String sql, String... params) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < params.length; i++)
        ps.setString(i + 1, params[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next();
      }
    }
  }

  private static void update(Connection conn, String sql, String... params) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < params.length; i++)
        ps.setString(i + 1, params[i]);
      ps.executeUpdate();
    }
  }
}
