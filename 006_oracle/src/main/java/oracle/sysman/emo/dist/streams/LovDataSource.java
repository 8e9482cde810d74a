package oracle.sysman.emo.dist.streams;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * A setup table whose rows the user fills with names from a list of values (schemas or tables
 * to include or exclude): it starts with five empty rows, five more are added on request, a row
 * can be removed, and the names entered on the page are saved into the rows. Its columns are
 * the name, the remove icon and the selection.
 */
class LovDataSource extends AbstractTwoDDataSource
{
  protected Vector m_rows = new Vector();
  private String m_nameKey;
  private String[] m_columnNames = null;

  /** nameKey: the StrmSetupMsg key of the name column's header. */
  LovDataSource(Locale locale, String nameKey)
  {
    setLocale(locale);
    m_nameKey = nameKey;
    add5Rows();
  }

  /** A new empty row. */
  protected Object newRow()
  {
    return new LovObj();
  }

  /** Adds five empty rows at the end. */
  public void add5Rows()
  {
    for (int i = 0; i < 5; i++)
      m_rows.addElement(newRow());
  }

  /** Removes the row; a row that does not exist is ignored. */
  public void deleteRow(int row)
  {
    if (row >= 0 && row < m_rows.size())
      m_rows.removeElementAt(row);
  }

  /** Keeps the names entered on the page, row by row; a row not submitted (null) keeps its name. */
  public void saveLovData(String[] data)
  {
    for (int i = 0; i < data.length && i < m_rows.size(); i++)
    {
      if (data[i] != null)
        ((LovObj)m_rows.elementAt(i)).setName(data[i].trim());
    }
  }

  /** The rows (LovObj), empty ones too. */
  public Vector getPopulatedData()
  {
    return m_rows;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public int getColumnCount()
  {
    return 3;
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), getLocale());
      m_columnNames = new String[] { rb.getString(m_nameKey), rb.getString("REMOVE"), "Selected" };
    }
    return m_columnNames;
  }

  /** The name in column 0; the other columns have no text. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (rowIndex < 0 || rowIndex >= m_rows.size() || columnIndex != 0)
      return "";
    return ((LovObj)m_rows.elementAt(rowIndex)).getName();
  }
}
