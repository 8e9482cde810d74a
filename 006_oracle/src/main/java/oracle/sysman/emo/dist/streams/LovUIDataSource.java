package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The page's view of a setup table filled from a list of values (as IncludeSchemaUIDataSource):
 * the name column opens the list of values for its row, the remove column links to the setup
 * page's deleteRow event for the row, and the selection column yields the name.
 */
class LovUIDataSource extends SimpleTableUIDataSource
{
  private String m_contextPath;
  private String m_targetName;
  private String m_targetType;
  private String m_tableName;
  private String m_lovName;
  private String m_pageName;
  private String m_rowParam;
  private String m_formName;
  private int m_removeCol;

  /**
   * tableName: the table's name on the page (its fields are tableName:column:row); lovName: the
   * list of values of the name column; pageName and rowParam: the page and the parameter that
   * name the row to delete; removeCol: the index of the remove column.
   */
  LovUIDataSource(TwoDDataSource ds, String path, String tname, String ttype, String tableName,
                  String lovName, String formName, String pageName, String rowParam, int removeCol)
  {
    super(ds);
    m_contextPath = path;
    m_targetName = tname;
    m_targetType = ttype;
    m_tableName = tableName;
    m_lovName = lovName;
    m_formName = formName;
    m_pageName = pageName;
    m_rowParam = rowParam;
    m_removeCol = removeCol;
    indexOfFirstVisibleRow = 0;
  }

  public int getColumnAlignment(int col)
  {
    return col == m_removeCol ? 203 : 201;
  }

  public String getFormValueName(int colindex)
  {
    if (colindex == 0)
      return m_formName;
    if (colindex == m_removeCol)
      return "Remove";
    if (colindex > m_removeCol)
      return "Selected";
    return "Condition";
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // the selection column yields the name
    if (columnIndex > m_removeCol)
      columnIndex = 0;
    return super.getDataAt(rowIndex, columnIndex);
  }

  public String getOnClickAt(int r, int c)
  {
    if (c != 0)
      return null;
    return "startLov('" + m_tableName + ":0:" + r + "','" + m_lovName + "')";
  }

  public String getUrlAt(int r, int c)
  {
    if (c != m_removeCol)
      return null;
    StringBuffer url = new StringBuffer(m_contextPath);
    url.append("/console/database/dist/streams/setup?pageName=/database/dist/streams/setup/")
       .append(m_pageName).append("&event=deleteRow&").append(m_rowParam).append('=').append(r);
    if (m_targetName != null)
      url.append("&target=").append(m_targetName);
    if (m_targetType != null)
      url.append("&type=").append(m_targetType);
    return url.toString();
  }

  public String getImageAt(int r, int c)
  {
    return c == m_removeCol ? m_contextPath + "/images/remove_enabled.gif" : null;
  }

  public String getShortDescAt(int r, int c)
  {
    return c == 0 ? m_formName : null;
  }
}
