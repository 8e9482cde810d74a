/*
 * A three-column table of a report's statements in error. Every call reads the report's error list
 * again. ErrorTableUIDataSource uses SQL_ID_COL and OBJECT_ID_COL to build each row's link.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The statements in error of a SQL Performance Analyzer report (SPIAReport.getErrors): SQL id,
 * the error's message and the statement's object id.
 */
public class ErrorTwoDDataSource extends AbstractTwoDDataSource
{
  /**
   * These indexes point into COLUMN_KEYS and into each error row's array, so both must keep this
   * order.
   */
  static final int SQL_ID_COL = 0;
  static final int OBJECT_ID_COL = 2;
  private static final String[] COLUMN_KEYS = {"SQL_ID", "ERROR_MESSAGE", "OBJECT_ID"};

  private final SPIAReport m_report;

  public ErrorTwoDDataSource(SPIAReport report)
  {
    m_report = report;
    setLocale(report.getLocale());
  }

  public SPIAReport getReport()
  {
    return m_report;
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
    // There is no null check here, so getErrors must return a list.
    return m_report.getErrors().size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // A row index at or past the count gives null.
    return rowIndex < getRowCount() ? ((Object[])m_report.getErrors().get(rowIndex))[columnIndex] : null;
  }
}
