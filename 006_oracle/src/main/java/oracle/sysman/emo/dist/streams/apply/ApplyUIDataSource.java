/*
 * Wraps ApplyDataSource for the page table and adds one link per row, from the apply process name
 * to its details page.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The page's table of apply processes (ApplyDataSource): an apply process's name links to its
 * details page on the database's apply pages.
 */
public class ApplyUIDataSource extends SimpleTableUIDataSource
{
  private String m_contextPath;
  private String m_dbName = null;
  private String m_dbType = null;

  public ApplyUIDataSource(ApplyDataSource ds, String contextPath)
  {
    super(ds);
    m_contextPath = contextPath;
    // Starts at row 0; ApplyMainBean adds this offset to page-relative row numbers and resets it
    // to 0 after a drop.
    indexOfFirstVisibleRow = 0;
  }

  public void setDbName(String dbName)
  {
    m_dbName = dbName;
  }

  public void setDbType(String dbType)
  {
    m_dbType = dbType;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Only column 1, the apply process name, gets a link; every other column returns null.
    if (columnIndex != 1)
      return null;
    Hashtable params = new Hashtable();
    params.put("event", "applyDetails");
    params.put("applyName", getDataAt(rowIndex, 1));
    // Target and type go into the link only if they were set, as ApplyMainBean does before the
    // first load.
    if (m_dbName != null)
      params.put("target", m_dbName);
    if (m_dbType != null)
      params.put("type", m_dbType);
    return URLUtil.getURL(m_contextPath + "/console/database/dist/streams/apply", params);
  }
}
