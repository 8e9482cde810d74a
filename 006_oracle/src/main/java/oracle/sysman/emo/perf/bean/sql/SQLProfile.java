package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/** 
 * The class <b>SQLProfile</b> represents an SQL profile and contains information
 * related to a single profile
 */


public class SQLProfile implements SQLPOtnIF
{
  /** 
   * Name of the profile 
   */
  private String m_name;

  /**
   * Category of the profile 
   */
  private String m_category;

  /**
   * status of the profile
   */
  private String m_status;

  /**
   * Sql object's type (profile or patch)
   */
  private String m_type;

  /**
   * Creation date of the profile
   */
  private Timestamp m_created;


  public SQLProfile()
  {
  }

  /** Constructor 
   * 
   * @param name    Name of the profile
   * @param category category of the profile
   * @param status  status of the profile
   * @param created creation date of the profile
   */
  public SQLProfile(String name, String category, String status, Timestamp created)
  {
    this.m_name = name;
    this.m_category = category;
    this.m_status = status;
    this.m_created = created;
  }

  /**
   * Only this constructor sets the type. The others leave it null, so getTypeMsgId returns null
   * and toString prints null in its place.
   */
  public SQLProfile(String name, String category, String status, Timestamp created, String type)
  {
    this(name, category, status, created);
    this.m_type = type;
  }


  /**
   * Returns profile name
   * @return name of this profile
   */
  public String getName()
  {
    return m_name;
  }

  public String getQualifiedName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return null;
  }


  /**
   * Returns profile category
   * @return category of the profile
   */
  public String getCategory()
  {
    return m_category;
  }


  /**
   * Returns profile status
   * @return status of the profile
   */
  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String status)
  {
    m_status = status;
  }

  public boolean isEnabled()
  {
    // Profiles and patches report ENABLED rather than YES. A null status counts as disabled.
    return "ENABLED".equals(m_status);
  }


  /**
   * Returns profile creation date
   * 
   * @return creation date of the profile
   */
  public Timestamp getCreated()
  {
    return m_created;
  }

  public String toString()
  {
    return m_name + ":" + m_category + ":" + m_type + ":" + m_status;
  }




  /** Returns a messsage resource id for type
   */
  public String getTypeMsgId()
  {
    return m_type;
  }

  public boolean isSQLProfile()
  {
    return true;
  }

  public boolean isOutline()
  {
    return false;
  }

  protected static ArrayList initSQLProfilesForSQL(String signature, EMConnection conn)
      throws SQLException
  {
    // Stays null until the first row arrives. The caller gets null both when there is nothing to
    // look up and when no profile or patch matches, and never an empty list.
    ArrayList result = null;
    if (signature == null || signature.length() == 0
        || !conn.isFeatureEnabled(EMConnection.FEATURE_10I))
    {
      return null;
    }

    ResultSet rset = null;
    PreparedStatement stmt = null;
    try
    {
      // profiles and sql patches
      StringBuilder querySql = new StringBuilder();
      // Patches carry the literal type 'PATCH' so getTypeMsgId can tell them apart from profiles.
      // UNION drops rows that are identical in all six columns.
      querySql.append("select * from (");
      querySql.append("SELECT name, category, status, created, type, signature ");
      querySql.append("FROM dba_sql_profiles ");
      querySql.append(" union ");
      querySql.append("SELECT name, category, status, created, 'PATCH', signature ");
      querySql.append("FROM dba_sql_patches)");
      // The filter sits outside the subquery so it applies to both branches of the union.
      querySql.append("  WHERE signature = :1 ");
      String sql = querySql.toString();
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, signature);
      rset = stmt.executeQuery();
      while (rset.next())
      {
        // Positions follow the inner select list. Signature, the sixth column, is selected only
        // for the filter and is not read.
        String name = rset.getString(1);
        String category = rset.getString(2);
        String status = rset.getString(3);
        Timestamp created = rset.getTimestamp(4);
        String type = rset.getString(5);
        SQLProfile prof = new SQLProfile(name, category, status, created, type);
        if (result == null)
        {
          result = new ArrayList(1);
        }
        result.add(prof);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }


  /**
   * The new status comes from the enable flag, not from the cached status, and m_status is left
   * unchanged. Call setStatus after success to keep isEnabled in step.
   */
  public void disableEnable(EMConnection conn, boolean enable) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    String stmt = "PATCH".equals(m_type)
        ? "begin dbms_sqldiag.alter_sql_patch(:1, :2, :3); end;"
        : "begin dbms_sqltune.alter_sql_profile(:1, :2, :3); end;";
    try
    {
      sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
      sqlStmt.setString(1, getName());
      sqlStmt.setString(2, "STATUS");
      if (enable)
      {
        sqlStmt.setString(3, "ENABLED");
      }
      else
      {
        sqlStmt.setString(3, "DISABLED");
      }
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  /** Delete the SQL Profile
   * 
   * @param conn a database connection
   * @throws SQLException on errors
   */
  public void delete(EMConnection conn) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    String stmt = "PATCH".equals(m_type)
        ? "begin dbms_sqldiag.drop_sql_patch(:1); end;"
        : "begin dbms_sqltune.drop_sql_profile(:1); end;";
    try
    {
      sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
      sqlStmt.setString(1, getName());
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  /** Change the category for the SQL Profile
   * 
   * @param conn a database connection
   * @param category to set profile to
   * @throws SQLException on errors
   */
  public void changeCategory(EMConnection conn, String category) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    // m_category is left unchanged, so getCategory still returns the loaded value after this call.
    String stmt = " begin DBMS_SQLTUNE.ALTER_SQL_PROFILE(?, ?, ?); end;";
    try
    {
      sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
      sqlStmt.setString(1, this.getName());
      sqlStmt.setString(2, "CATEGORY");
      sqlStmt.setString(3, category);
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  /** 
   * Tells whether any SQL profile in the given list is enabled.
   * 
   * @param  profileList list of profiles
   * @return true if at least one profile's status is ENABLED
   */
  public static boolean isProfileEnabled(ArrayList<SQLProfile> profileList)
  {
    // A null list throws NullPointerException and an empty list gives false. The loop stops at the
    // first enabled profile.
    int size = profileList.size();
    boolean isStatusEnabled = false;
    for (int i = 0; i < size; i++)
    {
      SQLProfile profile = profileList.get(i);
      if (profile.isEnabled())
      {
        isStatusEnabled = true;
        break;
      }
    }
    return isStatusEnabled;
  }


}
