/*
 * Fills a UserAttributes with the rows granted to the user named in it, each result row kept as a
 * String array in query order. The two-argument initialize reads both parts; the three-argument
 * one reads only the parts whose flag bits are set and leaves the other fields as they were. Both
 * queries go through one helper that binds the grantee and closes statement and result set, also
 * on failure.
 */
package oracle.sysman.emo.adm.security;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.security.user.UserAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads what is granted to a grantee (a user) from the dictionary: its roles (dba_role_privs) and
 * its system privileges (dba_sys_privs). With flags, only the parts asked for are read again.
 */
public class DBGranteeInitializer extends EMObjectInitializer
{
  /** The flag bits of initialize(attribute, conn, flags) that read the roles and the system privileges. */
  public static final int INIT_ROLES = 0x2;
  /**
   * Separate bits so that they combine: 0x6 reads both, 0x2 only the roles.
   */
  public static final int INIT_SYSTEM_PRIVILEGES = 0x4;

  private static final String ROLES_SQL =
    "SELECT granted_role, admin_option, default_role FROM sys.dba_role_privs WHERE grantee = ? ORDER BY granted_role";
  private static final String SYS_PRIVS_SQL =
    "SELECT privilege, admin_option FROM sys.dba_sys_privs WHERE grantee = ? ORDER BY privilege";

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    initialize(attribute, conn, INIT_ROLES | INIT_SYSTEM_PRIVILEGES);
  }

  public void initialize(Attributes attribute, EMConnection conn, int flags) throws AdminObjectException
  {
    // The attributes must be UserAttributes, and their name is the grantee bound in both queries.
    UserAttributes grantee = (UserAttributes)attribute;
    if ((flags & INIT_ROLES) != 0)
      grantee.grantedRoles = read(conn, ROLES_SQL, grantee.name, 3);
    if ((flags & INIT_SYSTEM_PRIVILEGES) != 0)
      grantee.systemPrivileges = read(conn, SYS_PRIVS_SQL, grantee.name, 2);
  }

  private static Vector read(EMConnection conn, String sql, String grantee, int columns) throws AdminObjectException
  {
    Vector rows = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, grantee);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        // The column count is passed in so one loop serves both queries; row[i] holds JDBC column
        // i+1, e.g. for roles row[0] is the role, row[1] the admin option and row[2] the default
        // role flag.
        String[] row = new String[columns];
        for (int i = 0; i < columns; i++)
          row[i] = rs.getString(i + 1);
        rows.addElement(row);
      }
    }
    catch (SQLException e)
    {
      // The caller gets only the SQL error's message, and the rows read so far are dropped, so the
      // grantee's field is not assigned.
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return rows;
  }
}
