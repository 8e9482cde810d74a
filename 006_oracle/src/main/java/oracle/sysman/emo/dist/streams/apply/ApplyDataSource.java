package oracle.sysman.emo.dist.streams.apply;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The apply processes of a database, as ApplyCommandHandler reads them (ApplyData): on a cluster
 * database the instance, then name, source database, positive and negative rule sets, queue,
 * whether it applies captured messages, tag, status and state (the table's columns, as
 * ApplyMainBean reads a row's instance and apply process name).
 */
public class ApplyDataSource extends AbstractTwoDDataSource
{
  private static final String[] COLUMN_KEYS = { "INSTANCE", "NAME", "SRC_DB", "POSITIVE_RULE_SET",
    "NEGATIVE_RULE_SET", "QUEUE", "APPLY_CAPTURED", "APPLY_TAG", "STATUS", "STATE" };

  private Vector m_rows = new Vector();
  private String[] m_columnNames = null;

  public ApplyDataSource(Locale locale)
  {
    setLocale(locale);
  }

  public void populateData(Vector applyDatas)
  {
    m_rows = new Vector();
    for (int i = 0; i < applyDatas.size(); i++)
    {
      ApplyData data = (ApplyData)applyDatas.elementAt(i);
      m_rows.addElement(new String[] { data.getInstanceName(), data.getApplyName(), data.getSrcDb(),
        data.getPveRuleset(), data.getNveRuleset(), data.getQueue(), data.getApplyCaptured(),
        data.getApplyTag(), data.getStatus(), data.getState() });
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
      ResourceBundle rb = ResourceBundle.getBundle(ApplyMsg.class.getName(), getLocale());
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
        String x = ((String[])a)[columnIndex];
        String y = ((String[])b)[columnIndex];
        x = x == null ? "" : x;
        y = y == null ? "" : y;
        return ascending ? x.compareTo(y) : y.compareTo(x);
      }
    });
  }
}
