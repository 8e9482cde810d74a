package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The table of the virtual private database policies of the list page: policy name, object name,
 * object owner, object type, policy group and whether the policy is enabled (1, else 0), of the
 * policies whose names start with the searched texts (GET_POLICY_MAIN_PAGE_TABLE). At most
 * MAX_ROWS rows are read; isExcessRows tells when the database has more.
 */
public class PolicyList extends UIXDataSource
{
  public final static int POLICY_NAME_INDEX = 0;
  public final static int OBJECT_NAME_INDEX = 1;
  public final static int OBJECT_OWNER_INDEX = 2;
  public final static int OBJECT_TYPE_INDEX = 3;
  public final static int POLICY_GROUP_INDEX = 4;
  public final static int ENABLED_INDEX = 5;

  /** The most rows the table reads. */
  public final static int MAX_ROWS = 2000;

  private String m_policySearchName;
  private String m_objectName;
  private String m_schemaName;
  private boolean m_excessRows = false;

  /** The list of the database target (type, name). */
  public PolicyList(Locale locale, String type, String target)
  {
    super(6);
    setLocale(locale);
  }

  public void setPolicySearchName(String name)
  {
    m_policySearchName = name;
  }

  public void setObjectName(String name)
  {
    m_objectName = name;
  }

  public void setSchemaName(String name)
  {
    m_schemaName = name;
  }

  /** The pattern the policy names are searched with: the name searched, in capitals, then any text. */
  public String getPolicyAlterText()
  {
    return searchPattern(m_policySearchName, true);
  }

  /** Reads the policies searched for into the table, in place of the rows read before. */
  public void populate(EMConnection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    reset();
    m_excessRows = false;
    try
    {
      stmt = conn.prepareStatement(PolicySQLList.GET_POLICY_MAIN_PAGE_TABLE);
      stmt.setString(1, getPolicyAlterText());
      stmt.setString(2, searchPattern(m_objectName, true));
      stmt.setString(3, searchPattern(m_schemaName, false));
      rs = stmt.executeQuery();
      for (int row = 0; rs.next(); row++)
      {
        if (row == MAX_ROWS)
        {
          m_excessRows = true;
          break;
        }
        addRows(1);
        for (int col = 0; col < ENABLED_INDEX; col++)
          setDataAt(row, col, rs.getString(col + 1));
        setDataAt(row, ENABLED_INDEX, Integer.valueOf(rs.getInt(ENABLED_INDEX + 1)));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Whether the database has more policies than the table holds. */
  public boolean isExcessRows()
  {
    return m_excessRows;
  }

  /**
   * A LIKE pattern of the names that start with the text searched (every name when none); the
   * policy and object names are compared in capitals, the owner as given.
   */
  static String searchPattern(String text, boolean upper)
  {
    if (text == null || text.trim().length() == 0)
      return "%";
    String t = text.trim();
    return (upper ? t.toUpperCase(Locale.ROOT) : t) + "%";
  }
}
