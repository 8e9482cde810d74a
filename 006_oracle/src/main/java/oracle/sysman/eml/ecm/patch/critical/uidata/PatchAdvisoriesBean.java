package oracle.sysman.eml.ecm.patch.critical.uidata;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The critical patch advisories of a target that the repository keeps (MGMT_CPF_ADVISORIES, as
 * the refresh from the vendor's site found them for the target): each advisory's name, impact
 * and description, in the order of their names.
 */
public class PatchAdvisoriesBean
{
  private static final String ADVISORIES_SQL =
    "SELECT ADVISORY_NAME, IMPACT, DESCRIPTION FROM MGMT_CPF_ADVISORIES WHERE TARGET_NAME = ? AND TARGET_TYPE = ? "
    + "ORDER BY ADVISORY_NAME";

  private static final String[] COLUMNS = { "ADVISORY_NAME", "IMPACT", "DESCRIPTION" };

  private final List m_rows = new ArrayList();

  /** Reads the advisories of the target from the repository. */
  public PatchAdvisoriesBean(Connection conn, String targetName, String targetType) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(ADVISORIES_SQL);
    ResultSet rs = null;
    try
    {
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      while (rs.next())
        m_rows.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3) });
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public int getAdvisoryCount()
  {
    return m_rows.size();
  }

  /** The advisories as the page's table "patch_advisories" shows them. */
  public TwoDDataSource getAdvisoriesTable()
  {
    return new AbstractTwoDDataSource()
    {
      public int getColumnCount()
      {
        return COLUMNS.length;
      }

      public int getRowCount()
      {
        return m_rows.size();
      }

      public String[] getColumnNames()
      {
        return COLUMNS;
      }

      public Object getDataAt(int rowIndex, int columnIndex)
      {
        return ((String[])m_rows.get(rowIndex))[columnIndex];
      }
    };
  }
}
