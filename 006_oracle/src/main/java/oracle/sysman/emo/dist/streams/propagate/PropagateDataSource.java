package oracle.sysman.emo.dist.streams.propagate;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.PropagateMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The propagations of a database, as PropagateCommandHandler reads them (one Vector a row: name,
 * positive and negative rule sets, source queue, destination database link, schedule status,
 * failures and last error, and on a cluster database the instance). Column 0 is the instance
 * (shown on a cluster database only), then the row's cells; a 9.2 database's rows, which have no
 * negative rule set, leave that column empty.
 */
public class PropagateDataSource extends AbstractTwoDDataSource
{
  private static final String[] COLUMN_KEYS = { "INSTANCE", "NAME", "POSITIVE_RULE_SET", "NEGATIVE_RULE_SET",
    "SOURCE_QUEUE", "DEST_DBLINK", "STATUS", "FAILURES", "ERROR" };

  private EMConnection m_conn;
  private boolean m_isRac;
  private Vector m_rows = new Vector();
  private String[] m_columnNames = null;

  public PropagateDataSource(Locale locale, EMConnection conn, boolean isRac)
  {
    setLocale(locale);
    m_conn = conn;
    m_isRac = isRac;
  }

  public void populateData(Vector rows)
  {
    boolean is92 = m_conn != null && !m_conn.isVersionEqualOrHigher("10.1.0");
    int width = is92 ? COLUMN_KEYS.length - 2 : COLUMN_KEYS.length - 1;
    m_rows = new Vector();
    for (int i = 0; i < rows.size(); i++)
    {
      Vector row = (Vector)rows.elementAt(i);
      String[] cells = new String[COLUMN_KEYS.length];
      if (row.size() > width)
        cells[0] = (String)row.elementAt(width);
      for (int c = 0; c < width && c < row.size(); c++)
        cells[is92 && c >= 2 ? c + 2 : c + 1] = (String)row.elementAt(c);
      m_rows.addElement(cells);
    }
  }

  public int getColumnCount()
  {
    return COLUMN_KEYS.length;
  }

  /** The instance column is shown on a cluster database only. */
  public boolean isColumnHidden(int columnIndex)
  {
    return columnIndex == 0 && !m_isRac;
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(PropagateMsg.class.getName(), getLocale());
      m_columnNames = new String[COLUMN_KEYS.length];
      for (int i = 0; i < COLUMN_KEYS.length; i++)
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

  /** Orders the rows by the column's text (on one instance by the name, the instance column being empty). */
  public void sort(final int columnIndex, final boolean ascending)
  {
    Collections.sort(m_rows, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        int c = cell(a, columnIndex).compareTo(cell(b, columnIndex));
        if (c == 0)
          c = cell(a, 1).compareTo(cell(b, 1));
        return ascending ? c : -c;
      }
    });
  }

  private static String cell(Object row, int columnIndex)
  {
    String cell = ((String[])row)[columnIndex];
    return cell == null ? "" : cell;
  }
}
