package oracle.sysman.emo.dist.streams;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The propagations (name, source queue and owner, destination queue and owner) that a setup
 * page lists to choose from, filled by the page with populateData (one Vector a row, as
 * StreamSetupCommandHandler.getAllPropagateProcs reads them), and a selection column.
 */
public class PropagateDataSource extends AbstractTwoDDataSource
{
  private static final String[] COLUMN_KEYS =
    { "PROP_NAME", "SRC_QUEUE_NAME", "SRC_QUEUE_OWNER", "DEST_QUEUE_NAME", "DEST_QUEUE_OWNER" };

  private Vector m_data = new Vector();
  private String[] m_columnNames = null;

  public PropagateDataSource(Locale locale)
  {
    setLocale(locale);
  }

  public void populateData(Vector v)
  {
    m_data = v;
  }

  public int getColumnCount()
  {
    return COLUMN_KEYS.length + 1;
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), getLocale());
      m_columnNames = new String[COLUMN_KEYS.length + 1];
      for (int i = 0; i < COLUMN_KEYS.length; i++)
        m_columnNames[i] = rb.getString(COLUMN_KEYS[i]);
      m_columnNames[COLUMN_KEYS.length] = "Selected";
    }
    return m_columnNames;
  }

  public int getRowCount()
  {
    return m_data.size();
  }

  /** The row's value of a data column; "" for the selection column or a cell that is not there. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (rowIndex < 0 || rowIndex >= m_data.size() || columnIndex < 0 || columnIndex >= COLUMN_KEYS.length)
      return "";
    return ((Vector)m_data.elementAt(rowIndex)).elementAt(columnIndex);
  }
}
