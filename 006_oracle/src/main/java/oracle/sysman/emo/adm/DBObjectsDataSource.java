package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The result of a database object search: the objects of one type whose schema, name and status
 * match the patterns given, as the type's search (its {@link DBObjectsMCWInfo}) lists them. The
 * search pages keep it in the session as "objectSearchBean".
 */
public class DBObjectsDataSource extends AbstractTwoDDataSource
{
  private PageInfo           m_pageInfo;
  private String             m_objectType;
  private DBObjectDescriptor m_descriptor;
  private List               m_rows = new ArrayList();

  public DBObjectsDataSource(PageInfo pageInfo, String objectType, EMConnection conn)
  {
    m_pageInfo   = pageInfo;
    m_objectType = objectType;
    m_descriptor = DBObjectDescriptors.getDescriptor(objectType, conn);
    if (m_descriptor == null)
      throw new IllegalArgumentException("unknown object type " + objectType);
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public String getObjectType()
  {
    return m_objectType;
  }

  public DBObjectDescriptor getDescriptor()
  {
    return m_descriptor;
  }

  /**
   * Runs the type's search with the given patterns (SQL LIKE patterns; null matches all) and keeps
   * its rows.
   */
  public void search(EMConnection conn, String schema, String name, String status) throws SQLException
  {
    DBObjectsMCWInfo mcw = m_descriptor.getMCWInfo();
    if (mcw.getSQL() == null && !"DATAFILES".equals(mcw.getId()))
      throw new SQLException("objects of type " + m_objectType + " cannot be searched");
    int[] meta = mcw.getSQLBindingMetadata();
    String[] bindings = null;
    if (meta != null)
    {
      bindings = new String[meta.length];
      for (int i = 0; i < meta.length; i++)
      {
        String value = meta[i] == DBObjectsMCWInfo.BIND_SCHEMA_NAME ? schema
                     : meta[i] == DBObjectsMCWInfo.BIND_STATUS ? status : name;
        bindings[i] = value == null || value.length() == 0 ? "%" : value;
      }
    }
    List rows = mcw.getRows(conn, mcw.getSQL(), bindings, getColumnCount());
    m_rows = rows == null ? new ArrayList() : rows;
  }

  public int getColumnCount()
  {
    String[] names = getColumnNames();
    return names == null ? 0 : names.length;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public int getColumnType(int columnIndex)
  {
    int[] types = m_descriptor.getMCWInfo().getColumnTypes();
    return types == null || columnIndex >= types.length ? 0 : types[columnIndex];
  }

  public String[] getColumnNames()
  {
    return m_descriptor.getMCWInfo().getColumnNames();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object[] row = (Object[])m_rows.get(rowIndex);
    return columnIndex < row.length ? row[columnIndex] : null;
  }
}
