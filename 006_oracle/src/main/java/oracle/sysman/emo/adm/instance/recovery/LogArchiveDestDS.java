package oracle.sysman.emo.adm.instance.recovery;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.RecoveryMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The table of archive log destinations: the destinations in use are shown (location and
 * status); the unused slots of v$archive_dest stay hidden until a row is added.
 */
public class LogArchiveDestDS extends AbstractTwoDDataSource
{
  public LogArchiveDestDS(LogArchiveDestStruct[] destinations, boolean readOnly)
  {
    m_destinations = destinations == null ? new LogArchiveDestStruct[0] : destinations;
    m_readOnly = readOnly;
    for (int i = 0; i < m_destinations.length; i++)
      if (!m_destinations[i].isEmpty())
        m_visibleRows++;
  }

  public boolean getIsReadOnly()
  {
    return m_readOnly;
  }

  /** The unused destination slots, which rows can still be added for. */
  public int getInvisibleRowCount()
  {
    return m_destinations.length - m_visibleRows;
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getRowCount()
  {
    return m_visibleRows;
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(RecoveryMsg.class.getName(), getLocale());
    return new String[] { rb.getString("DESTINATION"), rb.getString("STATUS") };
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return m_readOnly;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    int row = -1;
    for (int i = 0; i < m_destinations.length; i++)
    {
      if (!m_destinations[i].isEmpty() && ++row == rowIndex)
        return columnIndex == 0 ? m_destinations[i].destination : m_destinations[i].status;
    }
    throw new IndexOutOfBoundsException("row " + rowIndex);
  }

  private LogArchiveDestStruct[] m_destinations;
  private boolean m_readOnly;
  private int m_visibleRows = 0;
}
