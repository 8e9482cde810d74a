package oracle.sysman.db.dg.crt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The table of the primary's tables that a logical standby cannot maintain, shown by the wizard of
 * a logical standby: type 0, those of data types it does not apply (dba_logstdby_unsupported);
 * type 1, those without a primary key or unique index, whose rows it cannot tell apart
 * (dba_logstdby_not_unique). A dictionary error is kept to be shown on the page.
 */
public class LogicalTableUI extends SimpleTableUIDataSource
{
  private static final String[] QUERIES = {
    "SELECT DISTINCT owner, table_name FROM dba_logstdby_unsupported ORDER BY owner, table_name",
    "SELECT owner, table_name FROM dba_logstdby_not_unique ORDER BY owner, table_name"
  };

  private final Vector m_rows = new Vector();
  private String[] m_columnNames = new String[0];
  private String m_sqlError;

  public LogicalTableUI()
  {
  }

  public LogicalTableUI(ResourceBundle bundle, EMConnection sess, int type)
  {
    m_columnNames = new String[] {bundle.getString("SCHEMA"), bundle.getString("TABLE")};
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = sess.prepareStatement(QUERIES[type]);
      rs = stmt.executeQuery();
      while (rs.next())
        m_rows.addElement(new String[] {rs.getString(1), rs.getString(2)});
    }
    catch (SQLException e)
    {
      m_sqlError = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    setTwoDDataSource(this);
  }

  /** The dictionary's error in reading the tables; null when they were read. */
  public String getSQLError()
  {
    return m_sqlError;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public Object getDataAt(int row, int col)
  {
    return ((String[])m_rows.elementAt(row))[col];
  }
}
