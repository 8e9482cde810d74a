package oracle.sysman.emo.dist.streams;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.StrmSetupMsg;

/**
 * The setup table of the tables that the table rules replicate: a table name a row and, where the
 * source database takes subset rules (showSubsetCol), the condition of the rows to replicate.
 * Its rows are SubsetObjects.
 */
public class IncludeTableDataSource extends LovDataSource
{
  private boolean m_showSubsetCol;
  private String[] m_columnNames = null;

  public IncludeTableDataSource(Locale locale, String contextPath, String targetName, String targetType,
                                boolean showSubsetCol)
  {
    super(locale, "TABLE");
    m_showSubsetCol = showSubsetCol;
  }

  protected Object newRow()
  {
    return new SubsetObject();
  }

  /** Keeps the table names (data[i][0]) and conditions (data[i][1]) entered on the page. */
  public void saveLovData(String[][] data)
  {
    for (int i = 0; i < data.length && i < m_rows.size(); i++)
    {
      SubsetObject row = (SubsetObject)m_rows.elementAt(i);
      if (data[i][0] != null)
        row.setTabName(data[i][0].trim());
      if (data[i][1] != null)
        row.setCondition(data[i][1].trim());
    }
  }

  public int getColumnCount()
  {
    return m_showSubsetCol ? 4 : 3;
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), getLocale());
      m_columnNames = m_showSubsetCol
        ? new String[] { rb.getString("TABLE"), rb.getString("CONDITION"), rb.getString("REMOVE"), "Selected" }
        : new String[] { rb.getString("TABLE"), rb.getString("REMOVE"), "Selected" };
    }
    return m_columnNames;
  }

  /** The table in column 0, with subset conditions the condition in column 1. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (rowIndex < 0 || rowIndex >= m_rows.size())
      return "";
    SubsetObject row = (SubsetObject)m_rows.elementAt(rowIndex);
    if (columnIndex == 0)
      return row.getTabName();
    if (columnIndex == 1 && m_showSubsetCol)
      return row.getCondition();
    return "";
  }
}
