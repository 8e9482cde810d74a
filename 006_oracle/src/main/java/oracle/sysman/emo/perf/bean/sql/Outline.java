/*
 * Holds one stored outline's name, owner, category, status and creation time, and acts on that
 * outline in the database. initOutlinesForSQL reads the dba_outlines rows matching a SQL signature
 * into new instances. disableEnable, delete and changeCategory each run a call whose text comes
 * from SqlSQLList for the outline's name, and close it afterwards. isOutlineEnabled tells whether
 * any outline in a list is enabled.
 */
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
 * Through SQLPOtnIF it reports itself as an outline and not as a SQL profile.
 */
public class Outline implements SQLPOtnIF
{
  private String    m_name;
  private String    m_owner;
  private String    m_category;
  private String    m_status; 
  // disabled or enabled
  private Timestamp m_created;

  // Constructor
  public Outline()
  {}

  public Outline(String name,
          String owner,
          String category,
          String status,
          Timestamp created)
  {
    m_name = name; 
    m_owner = owner; 
    m_category = category;  
    m_status = status;
    m_created = created;
  }

  public String getName()
  {
    return m_name;
  }

  public String getQualifiedName()
  {
    // Builds owner.name; for example, owner A and name B give "A.B".
    StringBuffer name = new StringBuffer(m_owner);
    name.append(".").append(m_name);
    return name.toString(); 
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getCategory()
  {
    return  m_category;
  }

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
    // Exact, case-sensitive match; any other value, including null, gives false.
    return "ENABLED".equals(m_status);
  }

  public Timestamp getCreated()
  {
    return m_created;
  }

  public String getTypeMsgId()
  {
    return "OUTLINE";
  }

  public boolean isSQLProfile()
  {
    return false;
  }

  public boolean isOutline()
  {
    return true;
  }

  /**
   * Returns null, not an empty list, when the signature is empty, FEATURE_10I is off, or no rows
   * match. Callers must check for null.
   */
  protected static ArrayList initOutlinesForSQL(String signature,
                                                EMConnection conn) throws SQLException
  {
    // Stays null until the first row is read.
    ArrayList result = null; 
    if (signature == null || signature.length() == 0 
              || !conn.isFeatureEnabled(EMConnection.FEATURE_10I))
    {
      return result;
    }

    ResultSet rset = null;
    PreparedStatement stmt= null;
    try
    {
      // The signature is bound as a hex string and turned into raw by hextoraw for the comparison.
      stmt = conn.prepareStatement(
          "SELECT name, owner, category, enabled, timestamp created FROM dba_outlines WHERE signature = hextoraw(:1)");
      stmt.setString(1, signature);

       rset = stmt.executeQuery();
       while (rset.next())
       {
         // Columns are read in select order, with enabled stored as the status and timestamp as
         // the creation time.
         int i = 1;
         String name = rset.getString(i++);
         String owner = rset.getString(i++);
         String category = rset.getString(i++);
         String status = rset.getString(i++);
         Timestamp created = rset.getTimestamp(i++);
         Outline o = new Outline(name, owner, category, status, created);
         if (result == null)
         {
           result = new ArrayList(1);
         }
         result.add(o);
       }
    }
    finally
    {
      // Closes the statement and result set even when the query throws.
      JDBCUtil.close(stmt, rset);
    }
    return result;
  }  

  public void disableEnable(EMConnection conn, boolean enable) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    // The call text comes from SqlSQLList and uses the stored name as it is.
    String stmt = SqlSQLList.enableDisableOutline( m_name, enable);
    try
    {
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  public void delete(EMConnection conn) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    String stmt = SqlSQLList.dropOutline( m_name );
    try
    {
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  public void changeCategory(EMConnection conn, String category) throws SQLException
  {
    OracleCallableStatement sqlStmt = null;
    String stmt = SqlSQLList.changeOutlineCategory( m_name, category );
    try
    {
      sqlStmt = (OracleCallableStatement)conn.prepareCall(stmt);
      sqlStmt.execute();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  /**
   * Stops at the first enabled outline; an empty list gives false.
   */
  public static boolean isOutlineEnabled(ArrayList<Outline> outlineList)
  {
    int size = outlineList.size();
    boolean isStatusEnabled = false;
    for (int i=0; i<size; i++)
    {
      Outline outline = outlineList.get(i);
      if (outline.isEnabled())
      {
        isStatusEnabled = true;
        break;
      }
    }
    return isStatusEnabled;
  }
}
