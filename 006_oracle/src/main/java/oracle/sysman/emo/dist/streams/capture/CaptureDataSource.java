package oracle.sysman.emo.dist.streams.capture;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The capture processes of a database, as CaptureCommandHandler reads them (one Vector a row):
 * name, source database, positive and negative rule sets, queue, status, first and start SCN,
 * capture type, error, queue owner and state, and on a cluster database the instance, which the
 * table has first (as CaptureMainBean reads a row's instance and capture name). A 9.2 database's rows (name, rule set, queue, status, start SCN, queue owner, state, source database)
 * are put in the same columns, those it has not left empty.
 */
public class CaptureDataSource extends AbstractTwoDDataSource
{
  private static final String[] COLUMN_KEYS = { "INSTANCE", "NAME", "SRC_DB", "POSITIVE_RULE_SET",
    "NEGATIVE_RULE_SET", "QUEUE", "STATUS", "FIRST_SCN", "START_SCN", "CAPTURE_TYPE", "MOST_RECENT_ERROR",
    "QUEUE_SCHEMA", "STATE" };
  /** The place of a row's instance (a cluster database's rows end with it); it is the table's first column. */
  private static final int INSTANCE_OF_ROW = 12;
  /** Where a 9.2 row's cells go (its columns in order), as a 10.1 row's. */
  private static final int[] COLUMNS_92 = { 0, 2, 4, 5, 7, 10, 11, 1, 12 };

  private EMConnection m_conn;
  private boolean m_isRac = false;
  private Vector m_rows = new Vector();
  private String[] m_columnNames = null;

  public CaptureDataSource(Locale locale, EMConnection conn)
  {
    setLocale(locale);
    m_conn = conn;
  }

  /**
   * On a cluster database the rows end with their instance, which the table shows first (the
   * column is empty on another database).
   */
  public void setIsRac(boolean isRac)
  {
    m_isRac = isRac;
  }

  public void populateData(Vector rows)
  {
    boolean is92 = m_conn != null && !m_conn.isVersionEqualOrHigher("10.1.0");
    m_rows = new Vector();
    for (int i = 0; i < rows.size(); i++)
    {
      Vector row = (Vector)rows.elementAt(i);
      String[] cells = new String[COLUMN_KEYS.length];
      for (int c = 0; c < row.size() && c < cells.length; c++)
      {
        int column = is92 ? COLUMNS_92[c] : c;
        cells[column == INSTANCE_OF_ROW ? 0 : column + 1] = (String)row.elementAt(c);
      }
      m_rows.addElement(cells);
    }
  }

  public int getColumnCount()
  {
    return COLUMN_KEYS.length;
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());
      m_columnNames = new String[getColumnCount()];
      for (int i = 0; i < m_columnNames.length; i++)
        m_columnNames[i] = rb.getString(COLUMN_KEYS[i]);
    }
    return m_columnNames;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  /** The cell; "" for one the row has not. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (rowIndex < 0 || rowIndex >= m_rows.size() || columnIndex < 0 || columnIndex >= COLUMN_KEYS.length)
      return "";
    String cell = ((String[])m_rows.elementAt(rowIndex))[columnIndex];
    return cell == null ? "" : cell;
  }

  /** Orders the rows by the column's text. */
  public void sort(final int columnIndex, final boolean ascending)
  {
    Collections.sort(m_rows, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        String x = (String)getCell(a, columnIndex);
        String y = (String)getCell(b, columnIndex);
        return ascending ? x.compareTo(y) : y.compareTo(x);
      }
    });
  }

  private static Object getCell(Object row, int columnIndex)
  {
    String cell = ((String[])row)[columnIndex];
    return cell == null ? "" : cell;
  }
}
