package oracle.sysman.emo.dist.streams.schedule;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The propagation schedules of a queue (schema and name) as its page lists them: the destination
 * and whether propagation to it is enabled (1) or not (0).
 */
public class SchedulesList extends AbstractTwoDDataSource
{
  private static final String[] COLUMNS = {"DESTINATION", "ENABLED"};

  private final String m_schema;
  private final String m_qName;
  private final Vector m_rows = new Vector();

  public SchedulesList(String schema, String qName)
  {
    m_schema = schema;
    m_qName = qName;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getQName()
  {
    return m_qName;
  }

  /** Adds an empty row at the end. */
  public void addARow()
  {
    m_rows.addElement(new Object[COLUMNS.length]);
  }

  public void putDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((Object[])m_rows.elementAt(rowIndex))[columnIndex] = value;
  }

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
    return ((Object[])m_rows.elementAt(rowIndex))[columnIndex];
  }
}
