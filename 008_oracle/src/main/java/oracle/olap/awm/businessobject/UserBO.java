package oracle.olap.awm.businessobject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * Static lookups of database users, roles, directories and privileges. Each method closes its
 * result set in finally, including on early return or a rethrown exception.
 */
public class UserBO {
  /**
   * Returns the directory object names the connected user can see, sorted by name, or an empty
   * Vector if none are visible.
   */
  public static Vector getAllDirectoryAliases(Connection con) throws SQLException {
    SQLParam params = null;
    try {
      Vector dirAliases = new Vector();
      String sql = "SELECT   d.directory_name directory_name FROM     all_directories d ORDER BY directory_name";
      params = SQLWrapper.execute(con, sql);
      OracleResultSet rs = params.getResultSet();
      while(rs.next()) {
        dirAliases.addElement(rs.getString("DIRECTORY_NAME"));
      }
      return dirAliases;
    } catch(SQLException e) {
      Logger.logError("UserBO.getAllDirectoryAliases", e);
      // fillInStackTrace replaces the exception's recorded trace with the current one, so the
      // rethrown exception points here rather than inside SQLWrapper.
      e.fillInStackTrace();
      throw e;
    } finally {
      if(params != null)
        params.closeResultSet();
    }
  }
  
  /**
   * Returns a sorted list of all user names and roles that match the specified pattern.
   * If pattern is null then all users and roles are returned.
   * If user doesn't have access to all_users/dba_roles, then the method tries get at least
   * those user names to which the user has access.
   * 
   * @param con           the datbase connection
   * @param pattern       the filter pattern
   * @return              a sorted list of all user names and roles that match the specified pattern.
   * 
   * @throws SQLException
   */
  public static Vector getAllUsersAndRoles(Connection con, String pattern) throws SQLException {
    String sql = new String();
    SQLParam[] binds = null;
    // A null pattern and an empty pattern both mean no filter.
    if(pattern == null || pattern.length() == 0)
      sql = "select username userorrole from all_users union all " +
            "select role userorrole from dba_roles order by userorrole";
    else {
      // UNION ALL keeps a name twice when a user and a role share it. The ORDER BY sorts the
      // combined rows.
      sql = "select username userorrole from all_users where username like ? union all " +
            "select role userorrole from dba_roles where role like ? order by userorrole";
      // The pattern is wrapped in % for a substring match, so "SCOTT" matches any name containing
      // it. Any % or _ inside the pattern still acts as a LIKE wildcard.
      binds = new SQLParam[] { new SQLParam("%" + pattern.toString() + "%"),
                               new SQLParam("%" + pattern.toString() + "%") };
    }
    Vector users = new Vector();
    SQLParam params = null;
    try {
      params = binds == null ? SQLWrapper.execute(con, sql) : SQLWrapper.execute(con, sql, binds);
      OracleResultSet rs = params.getResultSet();
      while(rs.next())
        users.addElement(rs.getString("USERORROLE"));
    } catch(SQLException ex) {
      // ORA-00942 (table or view does not exist) means the session cannot read dba_roles or
      // all_users. Every other error is rethrown.
      if(ex.getErrorCode() != 942) {
        ex.fillInStackTrace();
        throw ex;
      }
      // Close the failed result set before params is reassigned to the fallback query.
      if(params != null)
        params.closeResultSet();
      // user has not access to all_users/dba_roles
      // just try to get at least all_users 
      binds = null;
      if(pattern == null || pattern.length() == 0)
        sql = "select username userorrole from all_users order by userorrole";
      else {
        sql = "select username userorrole from all_users where username like ? order by userorrole";
        binds = new SQLParam[] { new SQLParam("%" + pattern.toString() + "%") };
      }
      // Discard any rows collected before the failure so the result holds users only.
      users = new Vector();
      try {
        params = binds == null ? SQLWrapper.execute(con, sql) : SQLWrapper.execute(con, sql, binds);
        OracleResultSet rs = params.getResultSet();
        while(rs.next())
          users.addElement(rs.getString("USERORROLE"));
      } catch(SQLException e) {
        // If the fallback query fails too, the caller gets the original ORA-00942 exception, not
        // the fallback's.
        ex.fillInStackTrace();
        throw ex;
      }
    } finally {
      if(params != null)
        params.closeResultSet();
    }
    return users;
  }
  
  /**
   * Returns a sorted list of all user names that match the specified pattern.
   * If pattern is null then all users are returned.
   * 
   * @param con           the datbase connection
   * @param userFilter    the filter pattern
   * @return              a sorted list of all user names that match the specified pattern.
   * 
   * @throws SQLException
   */
  public static Vector getAllUsers(Connection con, String userFilter) throws SQLException {
    String sql = new String("");
    SQLParam[] binds = null;
    if(userFilter == null || userFilter.length() <= 0) {
      sql = "select username from all_users order by username"; 
    } else {
      sql = "select username from all_users where username like ? order by username";
      binds = new SQLParam[] { new SQLParam("%" + userFilter.toString() + "%") };
    }
    Vector users = new Vector();
    SQLParam params = null;
    try {
      params = binds == null ? SQLWrapper.execute(con, sql) : SQLWrapper.execute(con, sql, binds);
      OracleResultSet rs = params.getResultSet();
      while(rs.next()) {
        users.addElement(rs.getString("USERNAME"));
      }
    } catch(SQLException e) {
      e.fillInStackTrace();
      throw e;
    } finally {
      if(params != null)
        params.closeResultSet();
    }
    return users;
  }
  
  /**
   * Returns a sorted list of all role names that match the specified pattern.
   * If pattern is null then all roles are returned.
   * 
   * @param con           the datbase connection
   * @param roleFilter    the filter pattern
   * @return              a sorted list of all role names that match the specified pattern.
   * 
   * @throws SQLException
   */
  public static Vector getAllRoles(Connection con, String roleFilter) throws SQLException {
    String sql = new String("");
    SQLParam[] binds = null;
    if(roleFilter == null || roleFilter.length() <= 0) {
      sql = "select role from dba_roles order by role";
    } else {
      sql = "select role from dba_roles where role like ? order by role";
      binds = new SQLParam[] { new SQLParam("%" + roleFilter.toString() + "%") };
    }
    Vector roles = new Vector();
    SQLParam params = null;
    try {
      params = binds == null ? SQLWrapper.execute(con, sql) : SQLWrapper.execute(con, sql, binds);
      OracleResultSet rs = params.getResultSet();
      while(rs.next()) {
        roles.addElement(rs.getString("ROLE"));
      }
    } catch(SQLException e) {
      // Without access to dba_roles the method returns an empty list instead of failing.
      if(e.getErrorCode() != 942){
        e.fillInStackTrace();
        throw e;
      }
    } finally {
      if(params != null)
            params.closeResultSet();
        }
    return roles;
  }
    
    public static Vector getAWPrivsForUser(Connection con, String grantee, 
                                           String grantor, String tableName) throws SQLException {
        // Grantee, grantor and table name must match exactly, with no wildcards. DISTINCT
        // collapses the same privilege granted more than once.
        String sql = 
            "SELECT distinct privilege FROM  ALL_TAB_PRIVS  WHERE GRANTEE = ? AND GRANTOR = ? AND TABLE_NAME = ?";
        Vector privs = new Vector();
        SQLParam params = null;
        try {
            params = SQLWrapper.execute(con, sql, 
                                        new SQLParam[] { new SQLParam(grantee), 
                                                         new SQLParam(grantor), 
                                                         new SQLParam(tableName) });
            OracleResultSet rs = params.getResultSet();
            while (rs.next()) {
                privs.addElement(rs.getString("privilege"));
            }
        } catch (SQLException e) {
            e.fillInStackTrace();
            throw e;
        } finally {
            if(params != null)
                params.closeResultSet();
        }
        return privs;
    }

    /**
     * Matches roleName case-insensitively against the roles enabled in the current session. A null
     * roleName never matches. Returning inside the loop still closes the result set in finally.
     */
    public static boolean isRoleAvailableToCurrentUser(Connection con, String user, 
                                                       String roleName) throws SQLException {
        SQLParam params = null;
        try {
            params = SQLWrapper.execute(con, "SELECT ROLE FROM SESSION_ROLES");
            OracleResultSet rs = params.getResultSet();
            while (rs.next()) {
                if (rs.getString("ROLE").equalsIgnoreCase(roleName))
                    return true;
            }
        } catch (SQLException e) {
            e.fillInStackTrace();
            throw e;
        } finally {
            if(params != null)
                params.closeResultSet();
        }
        return false;
    }
    
    /**
     * Same check as above, made against the session's system privileges.
     */
    public static boolean isPrivilegeAvailableToCurrentUser(Connection con, String privName) 
                                                            throws SQLException {
        SQLParam params = null;
        try {
            params = SQLWrapper.execute(con, "SELECT PRIVILEGE FROM SESSION_PRIVS");
            OracleResultSet rs = params.getResultSet();
            while (rs.next()) {
                if (rs.getString("PRIVILEGE").equalsIgnoreCase(privName))
                    return true;
            }
        } catch (SQLException e) {
            e.fillInStackTrace();
            throw e;
        } finally {
            if(params != null)
                params.closeResultSet();
        }
        return false;
    }
}
