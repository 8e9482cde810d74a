package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The table of the policy groups of the list page: group name, object owner and object name of
 * the groups whose names start with the searched texts (GET_POLICY_GROUP_MAIN_PAGE_TABLE). At
 * most MAX_ROWS rows are read; isExcessRows tells when the database has more.
 */
public class PolicyGroupList extends UIXDataSource
{
  public final static int POLICY_GROUP_INDEX = 0;
  public final static int OBJECT_OWNER_INDEX = 1;
  public final static int OBJECT_NAME_INDEX = 2;

  /** The most rows the table reads. */
  public final static int MAX_ROWS = 2000;

  private String m_policyGroupSearchName;
  private String m_objectName;
  private String m_schemaName;
  private boolean m_excessRows = false;

  /** The list of the database target (type, name). */
  public PolicyGroupList(Locale locale, String type, String target)
  {
    super(3);
    setLocale(locale);
  }

  public void setPolicyGroupSearchName(String name)
  {
    m_policyGroupSearchName = name;
  }

  public void setObjectName(String name)
  {
    m_objectName = name;
  }

  public void setSchemaName(String name)
  {
    m_schemaName = name;
  }

  /** The pattern the group names are searched with: the name searched, in capitals, then any text. */
  public String getPolicyAlterText()
  {
    return PolicyList.searchPattern(m_policyGroupSearchName, true);
  }

  /** Reads the groups searched for into the table, in place of the rows read before. */
  public void populate(EMConnection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    reset();
    m_excessRows = false;
    try
    {
      stmt = conn.prepareStatement(PolicySQLList.GET_POLICY_GROUP_MAIN_PAGE_TABLE);
      stmt.setString(1, getPolicyAlterText());
      stmt.setString(2, PolicyList.searchPattern(m_schemaName, true));
      stmt.setString(3, PolicyList.searchPattern(m_objectName, true));
      rs = stmt.executeQuery();
      for (int row = 0; rs.next(); row++)
      {
        if (row == MAX_ROWS)
        {
          m_excessRows = true;
          break;
        }
        addRows(1);
        for (int col = 0; col < 3; col++)
          setDataAt(row, col, rs.getString(col + 1));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Whether the database has more groups than the table holds. */
  public boolean isExcessRows()
  {
    return m_excessRows;
  }
}
