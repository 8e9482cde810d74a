/*
 * A table of the trials that a SQL Performance Analyzer report compares. It reads the report's
 * list again on every call, titles its five columns from SPIAMsg keys and formats date cells for
 * the locale.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The trials compared by a SQL Performance Analyzer report (SPIAReport.getAnalyzedTrials, the
 * trial before first): name, description, statements in error, started and last modified.
 */
public class AnalyzedTrialTwoDDataSource extends AbstractTwoDDataSource
{
  private static final String[] COLUMN_KEYS = {"REPLAY_NAME", "DESCRIPTION", "ERROR_COUNT", "CREATED",
                                               "LAST_MODIFIED"};

  private final SPIAReport m_report;

  public AnalyzedTrialTwoDDataSource(SPIAReport report)
  {
    m_report = report;
    // Takes the report's locale, so the headers and the dates follow it.
    setLocale(report.getLocale());
  }

  public int getColumnCount()
  {
    return COLUMN_KEYS.length;
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
    String[] names = new String[COLUMN_KEYS.length];
    for (int i = 0; i < names.length; i++)
      names[i] = rb.getString(COLUMN_KEYS[i]);
    return names;
  }

  public int getRowCount()
  {
    // A null trial list counts as zero rows.
    return m_report.getAnalyzedTrials() == null ? 0 : m_report.getAnalyzedTrials().size();
  }

  /** The dates in the user's locale. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Rows at or past the count give null; with a null list the count is 0, so the list is never
    // read.
    if (rowIndex >= getRowCount())
      return null;
    Object value = ((Object[])m_report.getAnalyzedTrials().get(rowIndex))[columnIndex];
    // Date values become locale-formatted strings; other values are returned as stored.
    return value instanceof Date ? NLSUtil.getFormattedDate(getLocale(), (Date)value) : value;
  }
}
