// Stand-in database: the Java policy of the database, the grants and restrictions of Java permissions to users (table SYS.JAVA$POLICY$), as the procedures DBMS_JAVA.GRANT_PERMISSION, RESTRICT_PERMISSION and DISABLE_PERMISSION keep them.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Locale;

/**
 * A row: kind# (0 grant, 1 restrict), grantee# and type_schema# (owner numbers, JavaKernel),
 * type_name (the permission class), name, action, status# (2 active, 3 inactive) and key.
 */
public class JavaPolicy
{
  private static final int GRANT = 0, RESTRICT = 1, ACTIVE = 2, INACTIVE = 3;

  /** DBMS_JAVA.GRANT_PERMISSION(grantee, permission_type, permission_name, permission_action). */
  public static void grantPermission(Connection conn, String grantee, String type, String name, String action)
    throws SQLException
  {
    insert(conn, GRANT, grantee, type, name, action);
  }

  /** DBMS_JAVA.RESTRICT_PERMISSION(grantee, permission_type, permission_name, permission_action). */
  public static void restrictPermission(Connection conn, String grantee, String type, String name, String action)
    throws SQLException
  {
    insert(conn, RESTRICT, grantee, type, name, action);
  }

  /** DBMS_JAVA.DISABLE_PERMISSION(key): the row stays, inactive. */
  public static void disablePermission(Connection conn, int key) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("UPDATE SYS.JAVA$POLICY$ SET STATUS# = ? WHERE KEY = ?"))
    {
      ps.setInt(1, INACTIVE);
      ps.setInt(2, key);
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-29532: no policy row of key " + key, "42000", 29532);
    }
  }

  /** The permission type is "SCHEMA:class" or a class of SYS. */
  private static void insert(Connection conn, int kind, String grantee, String type, String name, String action)
    throws SQLException
  {
    int granteeNumber = JavaKernel.ownerNumber(grantee.toUpperCase(Locale.ROOT));
    if (granteeNumber < 0)
      throw new SQLException("ORA-01917: user or role '" + grantee + "' does not exist", "42000", 1917);
    int colon = type.indexOf(':');
    int typeSchema = colon < 0 ? JavaKernel.SYS : JavaKernel.ownerNumber(type.substring(0, colon).toUpperCase(Locale.ROOT));
    if (typeSchema < 0)
      throw new SQLException("ORA-01917: user or role '" + type.substring(0, colon) + "' does not exist", "42000", 1917);
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.JAVA$POLICY$ (KIND#, GRANTEE#, TYPE_SCHEMA#, TYPE_NAME, NAME, ACTION, STATUS#) VALUES (?, ?, ?, ?, ?, ?, ?)"))
    {
      ps.setInt(1, kind);
      ps.setInt(2, granteeNumber);
      ps.setInt(3, typeSchema);
      ps.setString(4, type.substring(colon + 1));
      ps.setString(5, name);
      ps.setString(6, action == null || action.isEmpty() ? null : action);
      ps.setInt(7, ACTIVE);
      ps.executeUpdate();
    }
  }
}
