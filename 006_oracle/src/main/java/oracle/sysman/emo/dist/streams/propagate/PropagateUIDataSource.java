/*
 * Wraps the propagation table for display, hides its instance column on a single-instance
 * database, and links each row's name to that propagation's details page. getUrlAt builds the link
 * only for column 1, the name, and adds target and type only when setDbName and setDbType have
 * supplied them.
 */
package oracle.sysman.emo.dist.streams.propagate;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The page's table of propagations (PropagateDataSource): a propagation's name links to its
 * details page on the database's propagation pages.
 */
public class PropagateUIDataSource extends SimpleTableUIDataSource
{
  private String m_contextPath;
  private String m_dbName = null;
  private String m_dbType = null;

  public PropagateUIDataSource(PropagateDataSource ds, String contextPath)
  {
    super(ds);
    m_contextPath = contextPath;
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

  public boolean isColumnHidden(int columnIndex)
  {
    // Passes the question to the wrapped PropagateDataSource, so column 0 stays hidden unless that
    // data source was constructed with isRac true.
    return ((PropagateDataSource)twoDDataSource).isColumnHidden(columnIndex);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Column 0 is the instance and column 1 the name, so only the name cell is a link.
    if (columnIndex != 1)
      return null;
    Hashtable params = new Hashtable();
    params.put("event", "viewDetails");
    params.put("propagateName", getDataAt(rowIndex, 1));
    if (m_dbName != null)
      params.put("target", m_dbName);
    if (m_dbType != null)
      params.put("type", m_dbType);
    return URLUtil.getURL(m_contextPath + "/console/database/dist/streams/propagate", params);
  }
}
