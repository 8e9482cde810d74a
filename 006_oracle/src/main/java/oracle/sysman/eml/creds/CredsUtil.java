package oracle.sysman.eml.creds;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The preferred credentials that console users keep in the repository for their targets
 * (MGMT_TARGET_CREDENTIALS: the user's credential set of a target; MGMT_CREDENTIALS2: the values
 * of its columns, encrypted).
 */
public class CredsUtil
{
  /** The columns of the credential sets, in the order in which callers give their values. */
  private static final Map s_setColumns = new HashMap();
  static
  {
    s_setColumns.put("HostCreds", new String[] {"HostUsername", "HostPassword"});
    s_setColumns.put("DBHostCreds", new String[] {"HostUsername", "HostPassword"});
    s_setColumns.put("DBCredsNormal", new String[] {"username", "password", "role"});
    s_setColumns.put("DBCredsSYSDBA", new String[] {"sysDBAUserName", "sysDBAPassword", "sysDBARole"});
  }

  private static final String PREFERRED_CREDS =
    "SELECT c.credential_set_column, DECRYPT(c.credential_value) FROM mgmt_targets t, "
    + "mgmt_target_credentials tc, mgmt_credentials2 c WHERE t.target_name = ? AND t.target_type = ? "
    + "AND tc.target_guid = t.target_guid AND tc.credential_set_name = ? AND tc.user_name = ? "
    + "AND c.credential_guid = tc.credential_guid";

  /**
   * True when the console user's preferred credentials of the set for the target are the values
   * given (in the set's column order); false when they differ or the user keeps none.
   */
  public static boolean matchCreds(Connection repConn, String targetName, String targetType, String setName,
                                   String emUser, String[] values) throws SQLException
  {
    String[] columns = (String[])s_setColumns.get(setName);
    if (columns == null || values == null || values.length != columns.length)
      return false;
    Map stored = new HashMap();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(PREFERRED_CREDS);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, setName);
      stmt.setString(4, emUser);
      rs = stmt.executeQuery();
      while (rs.next())
        stored.put(rs.getString(1), rs.getString(2));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    if (stored.isEmpty())
      return false;
    for (int i = 0; i < columns.length; i++)
    {
      Object value = stored.get(columns[i]);
      if (value == null ? values[i] != null : !value.equals(values[i]))
        return false;
    }
    return true;
  }

  /**
   * The console user's preferred credentials of the set for the target, in the set's column
   * order (e.g. username, password, role); null when the user keeps none or the set is unknown.
   */
  public static String[] getCreds(Connection repConn, String targetName, String targetType, String setName,
                                  String emUser) throws SQLException
  {
    String[] columns = (String[])s_setColumns.get(setName);
    if (columns == null)
      return null;
    Map stored = new HashMap();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(PREFERRED_CREDS);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, setName);
      stmt.setString(4, emUser);
      rs = stmt.executeQuery();
      while (rs.next())
        stored.put(rs.getString(1), rs.getString(2));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    if (stored.isEmpty())
      return null;
    String[] values = new String[columns.length];
    for (int i = 0; i < columns.length; i++)
      values[i] = (String)stored.get(columns[i]);
    return values;
  }

  /** The same for the console user who sent the request. */
  public static String[] getCreds(Connection repConn, String targetName, String targetType, String setName,
                                  HttpServletRequest request) throws SQLException
  {
    return getCreds(repConn, targetName, targetType, setName, LoginUtil.getUserName(request));
  }

  private static final String TARGET_ADDRESS =
    "SELECT p.property_name, p.property_value FROM mgmt_targets t, mgmt_target_properties p "
    + "WHERE t.target_name = ? AND t.target_type = ? AND p.target_guid = t.target_guid "
    + "AND p.property_name IN ('MachineName', 'Port', 'SID')";

  /**
   * The connect descriptor of a database target, from its properties MachineName, Port and SID;
   * null when the repository lacks one of them.
   */
  public static String getTNSAddr(Connection repConn, String targetName, String targetType) throws SQLException
  {
    Map props = new HashMap();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(TARGET_ADDRESS);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      while (rs.next())
        props.put(rs.getString(1), rs.getString(2));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    if (props.get("MachineName") == null || props.get("Port") == null || props.get("SID") == null)
      return null;
    return "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + props.get("MachineName") + ")(PORT=" + props.get("Port")
           + "))(CONNECT_DATA=(SID=" + props.get("SID") + ")))";
  }

  /** The connect descriptor of a cluster database target (its instances' addresses). */
  public static String getRacTNSAddr(Connection repConn, String targetName) throws SQLException
  {
    String addr = RacTargetUtil.getRacTNSAddress(repConn, targetName, "rac_database");
    return addr.length() == 0 ? null : addr;
  }

  /**
   * A connect descriptor as a connection takes it: the address without the line breaks and
   * spaces of its stored form.
   */
  public static String formDescriptor(String tnsAddr)
  {
    return tnsAddr == null ? null : tnsAddr.replaceAll("\\s+", "");
  }
}
