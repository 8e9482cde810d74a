/*
 * Holds one SQL plan baseline row read from dba_sql_plan_baselines (name, fixed, accepted,
 * autopurge and enabled flags, creation time) and exposes it to table display through six indexed
 * columns. It also changes or removes that baseline in the database through DBMS_SPM calls.
 * initSQLPlanBaselineForSQL builds the objects from a query keyed by signature. disableEnable
 * flips the ENABLED attribute and then mirrors the new value in m_status, so isEnabled stays in
 * step with the database. isPlanEnabled scans a list for any enabled entry.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emo.util.UIXDataSourceRow;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SQLPlanBaseline extends UIXDataSourceRow
{

  private String m_name;
  private String m_fix;
  private String m_accept;
  private String m_apurge;
  /**
   * Holds the ENABLED column value; isEnabled compares it against "YES", and disableEnable writes
   * "YES" or "NO" here.
   */
  private String m_status;
  private Timestamp m_created;

  public String toString()
  {
    // The creation date is left out of this text form.
    return m_name + ":" + m_fix + ":" + m_accept + ":" + m_apurge + ":"
      + m_status;
  }

  public SQLPlanBaseline()
  {
    super(6);
  }

  public void setPlanName(String name)
  {
    this.m_name = name;
  }

  public void setPlanFixValue(String fix)
  {
    this.m_fix = fix;
  }

  public void setPlanAcceptedValue(String accept)
  {
    this.m_accept = accept;
  }

  public void setPlanAutoPurge(String apurge)
  {
    this.m_apurge = apurge;
  }

  public void setPlanStatus(String status)
  {
    this.m_status = status;
  }

  public void setPlanCreatedDate(Timestamp created)
  {
    this.m_created = created;
  }

  public String getPlanName()
  {
    return this.m_name;
  }

  public String getPlanFixValue()
  {
    return this.m_fix;
  }

  public String getPlanAcceptedValue()
  {
    return this.m_accept;
  }

  public String getPlanAutoPurge()
  {
    return this.m_apurge;
  }

  public String getPlanStatus()
  {
    return this.m_status;
  }

  public Timestamp getPlanCreatedDate()
  {
    return this.m_created;
  }

  /**
   * Indices 0 to 5 map in order to name, fixed, accepted, autopurge, status and created;
   * setColumnData uses the same mapping, so adding a column means changing both switches. Any
   * other index returns null; for example, index 4 returns "YES" for an enabled baseline.
   */
  public Object getColumnData(int columnIndex)
  {
    Object retVal = null;
    switch (columnIndex)
    {
      case 0:
        retVal = this.getPlanName();
        break;
      case 1:
        retVal = this.getPlanFixValue();
        break;
      case 2:
        retVal = this.getPlanAcceptedValue();
        break;
      case 3:
        retVal = this.getPlanAutoPurge();
        break;
      case 4:
        retVal = this.getPlanStatus();
        break;
      case 5:
        retVal = this.getPlanCreatedDate();
        break;
      default:
        retVal = null;
    }
    return retVal;
  }

  /**
   * param is cast without checks, so passing a non-String for indices 0 to 4, or a non-Timestamp
   * for index 5, throws ClassCastException. Any other index is ignored.
   */
  public void setColumnData(int columnIndex, Object param)
  {
    switch (columnIndex)
    {
      case 0:
        this.setPlanName((String) param);
        break;
      case 1:
        this.setPlanFixValue((String) param);
        break;
      case 2:
        this.setPlanAcceptedValue((String) param);
        break;
      case 3:
        this.setPlanAutoPurge((String) param);
        break;
      case 4:
        this.setPlanStatus((String) param);
        break;
      case 5:
        this.setPlanCreatedDate((Timestamp) param);
        break;
    }
  }


  public String getOwner()
  {
    return null;
  }

  /**
   * Only the exact string "YES" counts; null or "yes" gives false.
   */
  public boolean isEnabled()
  {
    return "YES".equals(m_status);
  }

  /** Returns a messsage resource id for type
   */
  public String getTypeMsgId()
  {
    return "SQL_PROFILE";
  }

  /**
   * Both type checks return false, so callers treat a baseline as neither a profile nor an
   * outline.
   */
  public boolean isSQLProfile()
  {
    return false;
  }

  public boolean isOutline()
  {
    return false;
  }

  /**
   * planID is bound as the signature value, and one object is added per row. The query has no
   * ORDER BY, so the list order is whatever the database returns.
   */
  protected static ArrayList initSQLPlanBaselineForSQL(String planID,
      EMConnection conn) throws SQLException
  {
    ArrayList result = new ArrayList();
    // Returns null, not an empty list, when there is no id or FEATURE_10I is off.
    // An empty list means the query found no rows.
    if (planID == null || planID.length() == 0
        || !conn.isFeatureEnabled(EMConnection.FEATURE_10I))
    {
      return null;
    }

    ResultSet rset = null;
    PreparedStatement stmt = null;
    try
    {
      String sql = "SELECT PLAN_NAME, FIXED, ACCEPTED, AUTOPURGE, ENABLED, created FROM dba_sql_plan_baselines WHERE signature=:1";
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, planID);
      rset = stmt.executeQuery();
      while (rset.next())
      {
        SQLPlanBaseline baseline = new SQLPlanBaseline();
        baseline.setPlanName(rset.getString(1));//PLAN_NAME
        baseline.setPlanFixValue(rset.getString(2));//FIXED
        baseline.setPlanAcceptedValue(rset.getString(3));//ACCEPTED
        baseline.setPlanAutoPurge(rset.getString(4));//AUTOPURGE
        baseline.setPlanStatus(rset.getString(5));//ENABLED
        baseline.setPlanCreatedDate(rset.getTimestamp(6));//CREATED
        result.add(baseline);
      }
    }
    finally
    {
      // Runs even if reading a row throws, so the statement and result set are released either
      // way.
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }


  /**
   * Toggles rather than taking a target state: the current isEnabled result picks the value sent.
   * For example, status "YES" sends "NO", while null or "NO" sends "YES". If execute throws,
   * m_status keeps its old value.
   */
  public void disableEnable(EMConnection conn) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    String stmt = "declare x number; "
        + "begin x:=DBMS_SPM.alter_sql_plan_baseline("
        + "plan_name=>?," + "attribute_name=>?,"
        + "attribute_value=>?); end;";
    try
    {
      sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);

      sqlStmt.setString(1, this.getPlanName());
      sqlStmt.setString(2, "ENABLED");
      if (isEnabled())
      {
        sqlStmt.setString(3, "NO");
      }
      else
      {
        sqlStmt.setString(3, "YES");
      }
      sqlStmt.execute();
      // update our own status too
      if (isEnabled())
      {
        m_status = "NO";
      }
      else
      {
        m_status = "YES";
      }
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  /** Delete the SQL plan baseline
   * 
   * @param conn a database connection
   * @throws SQLException on errors
   */
  public void delete(EMConnection conn) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    String stmt = "declare x number; "
        + "begin x:=DBMS_SPM.purge_sql_plan_baseline("
        + "plan_name=>?" + "); end;";
    try
    {
      sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
      sqlStmt.setString(1, this.getPlanName());
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }


  /** 
   * Tells whether any plan baseline in the given list is enabled.
   * 
   * @param  baselineList list of plan baselines
   * @return true if at least one baseline is enabled
   */
  public static boolean isPlanEnabled(ArrayList<SQLPlanBaseline> baselineList)
  {
    // A null list throws NullPointerException and an empty list returns false; the loop stops at
    // the first enabled baseline.
    int size = baselineList.size();
    boolean isStatusEnabled = false;
    for (int i = 0; i < size; i++)
    {
      SQLPlanBaseline baseline = baselineList.get(i);
      if (baseline.isEnabled())
      {
        isStatusEnabled = true;
        break;
      }
    }
    return isStatusEnabled;
  }


}
