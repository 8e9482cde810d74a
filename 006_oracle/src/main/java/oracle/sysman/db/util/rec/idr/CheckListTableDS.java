/*
 * Serves a list of manual checks as a one-column table whose header is looked up in the IdrMsg
 * bundle for the bean's locale on first use, and whose rows each give one check's message.
 */
package oracle.sysman.db.util.rec.idr;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.IdrMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.util.rec.idr.IdrManualCheck;

/**
 * A read-only table of the checks that an advise asks the user to make by hand before a repair
 * (the advise's manual check list), in the order of their ranks.
 */
public class CheckListTableDS extends AbstractTwoDDataSource
{
  public static final int MESSAGE_INDEX = 0;

  /**
   * Bundle keys of the column headers; their count is the column count, one here.
   */
  private static String[] m_columnNameIDs = { "MANUAL_CHECK" };

  private String[] m_columnNames = null;
  private Locale m_locale = Locale.getDefault();
  private List m_manualChecks;

  public CheckListTableDS(IdrUIBean idrUIBean, List manualChecks)
  {
    // The headers are built once in the locale current at the first getColumnNames call, so a
    // later setLocale leaves them unchanged.
    setLocale(idrUIBean.getLocale());
    m_manualChecks = manualChecks;
  }

  protected Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale l)
  {
    m_locale = l;
  }

  public int getColumnCount()
  {
    return m_columnNameIDs.length;
  }

  public int getRowCount()
  {
    // A null list shows as an empty table rather than failing.
    return m_manualChecks == null ? 0 : m_manualChecks.size();
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      m_columnNames = new String[m_columnNameIDs.length];
      ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), getLocale());
      for (int i = 0; i < m_columnNameIDs.length; i++)
        m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
    }
    return m_columnNames;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // The column index is ignored, since the single column is the message; rowIndex must be below
    // getRowCount.
    return ((IdrManualCheck)m_manualChecks.get(rowIndex)).message;
  }
}
