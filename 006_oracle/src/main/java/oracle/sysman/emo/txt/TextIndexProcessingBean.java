package oracle.sysman.emo.txt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Works out the statistics of the Text index selected in the health list, as the database
 * describes it: its objects (table, column, type, status), its size (TextIIndexSizeDataSource and
 * as text) and its statistics (documents, rows waiting, errors); and its creation script
 * (CTX_REPORT.CREATE_INDEX_SCRIPT).
 */
public class TextIndexProcessingBean
{
  private TextIndexHealthList m_health;

  public TextIndexProcessingBean(TextIndexHealthList health)
  {
    m_health = health;
  }

  /** Works out the statistics unless the health list holds them already. */
  public void start(Connection repConn) throws SQLException
  {
    if (m_health.getSelectedIndexStatisticsData() == null)
      refresh(repConn);
  }

  /** Works out the statistics anew. */
  public void refresh(Connection repConn) throws SQLException
  {
    String owner = m_health.getSelectedIndexOwner();
    String name = m_health.getSelectedIndexName();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = m_health.getEMConnection().prepareStatement("SELECT IDX_TABLE_OWNER, IDX_TABLE, IDX_TEXT_NAME, IDX_TYPE, IDX_STATUS,"
        + " IDX_DOCID_COUNT, (SELECT COUNT(*) FROM CTXSYS.CTX_PENDING WHERE PND_INDEX_OWNER = IDX_OWNER AND PND_INDEX_NAME = IDX_NAME),"
        + " (SELECT COUNT(*) FROM CTXSYS.CTX_INDEX_ERRORS WHERE ERR_INDEX_OWNER = IDX_OWNER AND ERR_INDEX_NAME = IDX_NAME)"
        + " FROM CTXSYS.CTX_INDEXES WHERE IDX_OWNER = ? AND IDX_NAME = ?");
      ps.setString(1, owner);
      ps.setString(2, name);
      rs = ps.executeQuery();
      if (!rs.next())
        throw new SQLException("The text index " + owner + "." + name + " does not exist.");
      String objects = "Index: " + owner + "." + name + "\nTable: " + rs.getString(1) + "." + rs.getString(2) + "\nColumn: "
        + rs.getString(3) + "\nType: " + rs.getString(4) + "\nStatus: " + rs.getString(5) + "\n";
      String statistics = "Documents indexed: " + rs.getInt(6) + "\nRows waiting to be indexed: " + rs.getInt(7)
        + "\nIndexing errors: " + rs.getInt(8) + "\n";
      TextIIndexSizeDataSource sizes = new TextIIndexSizeDataSource(m_health.getLocale());
      StringBuffer size = new StringBuffer();
      TextIndexHealthDetails details = m_health.getSelectedIndexDetails();
      if (details.isPartitioned())
        for (int i = 0; i < details.m_partitions.size(); i++)
        {
          PartitionIndexHealthDetails part = (PartitionIndexHealthDetails)details.m_partitions.get(i);
          sizes.addRow(part.getPartitionName(), part.m_documents, part.m_pending);
        }
      else
        sizes.addRow(name, rs.getInt(6), rs.getInt(7));
      for (int r = 0; r < sizes.getRowCount(); r++)
        size.append(sizes.getDataAt(r, 0)).append(": ").append(sizes.getDataAt(r, 1)).append(" documents, ")
          .append(sizes.getDataAt(r, 2)).append(" waiting\n");
      m_health.setStatistics(objects, size.toString(), statistics, sizes);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /** The statement that makes the selected index as it is. */
  public String populateTextIndexCreationScript() throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = m_health.getEMConnection().prepareStatement("SELECT CTX_REPORT.CREATE_INDEX_SCRIPT(?) FROM DUAL");
      ps.setString(1, m_health.getSelectedIndexOwner() + "." + m_health.getSelectedIndexName());
      rs = ps.executeQuery();
      rs.next();
      return rs.getString(1);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }
}
