/*
 * Builds a two-column, nine-row table of replay divergence counts and their percentages of total
 * user calls, read from a replay's XML workload report. The constructor compiles seven XPath
 * expressions once. setReplayId must be called before populate, which fetches the report over the
 * request's connection and fills the shared count array. getDataAt then serves the counts, or
 * works out percentages against the stored total on each call. getRowNames supplies the localized
 * row labels in the same order as the row index constants.
 */
package oracle.sysman.emo.util.workload;

import java.io.IOException;
import java.io.StringReader;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;

/**
 * TwoDDataSource for displaying the replay statistics data.
 * 
 */
public class ReplayStatisticsDivergenceDataSource extends AbstractTwoDDataSource
{
  private static final Logger s_logger = Logger.getLogger("util.workload");

  /**
   * ROW_SIZE counts the displayed rows, indices 0 to 8; the total user calls value is kept at an
   * extra index past them and is never shown as a row.
   */
  public static final int     COLUMN_SIZE = 2;
  public static final int     ROW_SIZE = 9;

  public static final int     COLUMN_INDEX_CALLS = 0;

  public static final int     COLUMN_INDEX_PERCENT = 1;

  /**
   * Row indices must match the order of the dictionaries added in getRowNames; rows 0, 5 and 6 are
   * header or blank rows that carry no numbers.
   */
  public static final int ROW_INDEX_ERROR_DIVERGENCE_SECTION = 0;
  public static final int ROW_INDEX_SESSION_FAILURES = 1;
  public static final int ROW_INDEX_CAPTURE_ERRORS_NEW = 2;
  public static final int ROW_INDEX_CAPTURE_ERRORS_MUTATED = 3;
  public static final int ROW_INDEX_REPLAY_ERRORS_NEW = 4;
  public static final int ROW_INDEX_BLANK = 5;
  public static final int ROW_INDEX_DATA_DIVERGENCE_SECTION = 6;
  public static final int ROW_INDEX_DML_DIFF = 7;
  public static final int ROW_INDEX_QUERY_DIFF = 8;

  /**
   * Index into m_dataSource for the replay's total user calls, which is the denominator for every
   * percentage.
   */
  public static final int ROW_INDEX_REPLAY_TOTAL = 9;

  /**
   * Resource bundle keys for the column headers; a null entry would become an empty header in
   * getColumnNames.
   */
  private static final String[] s_columnNames = { "CALLS", //$NON-NLS-1$                 
                                                  "TOTAL_CALLS_PERCENT" //$NON-NLS-1$               
                                                };

  private static final int[] s_columnTypes = { 1,
                                    1
                                                };

  /**
   * One slot per row index plus the total, so its length is ROW_INDEX_REPLAY_TOTAL + 1 = 10;
   * clear() keeps every slot non-null, so unboxing in getDataAt does not see nulls.
   */
  Long [] m_dataSource = new Long[ROW_INDEX_REPLAY_TOTAL+1];

  /**
   * A negative id makes populate return without loading anything.
   */
  int m_replayId = -1;

  /**
   * Compiled in the constructor and reused on every populate; each one selects a single count from
   * the XML report.
   */
  XPathExpression m_xPathReplayTotalCount = null;
  XPathExpression m_xPathSessionFailureCount = null;
  XPathExpression m_xPathCaptureErrorNewCount = null;
  XPathExpression m_xPathCaptureErrorMutatedCount = null;
  XPathExpression m_xPathReplayErrorNewCount = null;
  XPathExpression m_xPathDmlDiffCount = null;
  XPathExpression m_xPathQueryDiffCount = null;

  // Default constructor.
  public ReplayStatisticsDivergenceDataSource()
  {
    super();
    // Zeroes every slot before any populate, so a fresh instance shows counts of 0 and percentages
    // of N/A, since the total is below 1.
    clear();

    XPath xpath = XPathFactory.newInstance().newXPath();
    // If compiling fails, the error is only logged and the later expressions in the block stay
    // null.
    try
    {
      m_xPathReplayTotalCount = xpath.compile("/report/header/replay_info/user_calls"); //$NON-NLS-1$
      m_xPathSessionFailureCount = xpath.compile("/report/summary/divergence/session_failures/count"); //$NON-NLS-1$
      m_xPathCaptureErrorNewCount = xpath.compile("/report/summary/divergence/error/capture_only"); //$NON-NLS-1$
      m_xPathCaptureErrorMutatedCount  = xpath.compile("/report/header/replay_info/mutated_errors"); //$NON-NLS-1$
      m_xPathReplayErrorNewCount = xpath.compile("/report/header/replay_info/new_errors"); //$NON-NLS-1$
      m_xPathDmlDiffCount = xpath.compile("/report/summary/divergence/dml_data/count"); //$NON-NLS-1$
      m_xPathQueryDiffCount  = xpath.compile("/report/summary/divergence/query_data/count"); //$NON-NLS-1$
    }
    catch (XPathExpressionException xpee)
    {
      s_logger.error(xpee);
    }
  } // ReplayStatisticsDivergenceDataSource()

  // Gets column count
  public int getColumnCount()
  {
    return COLUMN_SIZE;
  } // getColumnCount

  /**
   * Gets the column type at the specified column index.
   * 
   * @param columnIndex The column index.
   * @return the column type at the specified column index.
   * 
   * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnType(int)
   */
  @Override
  public int getColumnType(int columnIndex)
  {
    // Indexes outside this class's two columns are handed to the superclass.
    if (columnIndex < 0 || columnIndex >= s_columnTypes.length)
      return super.getColumnType(columnIndex);
    return s_columnTypes[columnIndex];
  } // getColumnType(int)

  /**
   * Gets the column names. 
   * 
   * @return the column names.
   * 
   * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnNames()
   */
  @Override
  public String[] getColumnNames()
  {
    // The headers are looked up on each call with the current locale, so a locale set by populate
    // takes effect on the next render; a key missing from the bundle throws
    // MissingResourceException.
    ResourceBundle resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                             getLocale());
    String[] columnNames = new String[s_columnNames.length];
    for (int i = 0; i < columnNames.length; i++)
    {
      if (s_columnNames[i] == null)
        columnNames[i] = ""; //$NON-NLS-1$
      else
        columnNames[i] = resourceBundle.getString(s_columnNames[i]);
    }
    return columnNames;
  } // getColumnNames

  /**
   * Returns dictionaries of values for resource bundle keys ERROR_DIVERGENCE_SECTION, 
   * DATA_DIVERGENCE_SECTION, etc
   * 
   * @return A list of dictionaries with the proper resource bundle values for
   *         keys ERROR_DIVERGENCE_SECTION, DATA_DIVERGENCE_SECTION, etc.
   */
  public DataObjectList getRowNames()
  {
    // Each label is a separate dictionary: section headers use the key "section" and ordinary rows
    // use "text", so the UI can style them apart.
    ResourceBundle replayBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale());
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData dataDict = new DictionaryData();

    dataDict.put("section", replayBundle.getString("ERROR_DIVERGENCE_SECTION")); //$NON-NLS-1$ //$NON-NLS-2$ 
    list.addItem(dataDict);

    dataDict = new DictionaryData();
    dataDict.put("text", replayBundle.getString("SESSION_FAILURES")); //$NON-NLS-1$ //$NON-NLS-2$ 
    list.addItem(dataDict);

    dataDict = new DictionaryData();
    dataDict.put("text", replayBundle.getString("CAPTURE_ERRORS_NOT_IN_REPLAY")); //$NON-NLS-1$ //$NON-NLS-2$ 
    list.addItem(dataDict);

    dataDict = new DictionaryData();
    dataDict.put("text", replayBundle.getString("CAPTURE_ERRORS_MUTATED_IN_REPLAY")); //$NON-NLS-1$ //$NON-NLS-2$ 
    list.addItem(dataDict);

    dataDict = new DictionaryData();
    dataDict.put("text", replayBundle.getString("REPLAY_ERRORS_NOT_IN_CAPTURE")); //$NON-NLS-1$ //$NON-NLS-2$ 
    list.addItem(dataDict);

    // Blank spacer row at ROW_INDEX_BLANK, separating the error and data divergence sections.
    dataDict = new DictionaryData();
    dataDict.put("text", ""); //$NON-NLS-1$ //$NON-NLS-2$ 
    list.addItem(dataDict);

    dataDict = new DictionaryData();
    dataDict.put("section", replayBundle.getString("DATA_DIVERGENCE_SECTION")); //$NON-NLS-1$ //$NON-NLS-2$     
    list.addItem(dataDict);

    dataDict = new DictionaryData();
    dataDict.put("text", replayBundle.getString("DML_DIVERGENCE")); //$NON-NLS-1$ //$NON-NLS-2$     
    list.addItem(dataDict);

    dataDict = new DictionaryData();
    dataDict.put("text", replayBundle.getString("SELECT_DIVERGENCE")); //$NON-NLS-1$ //$NON-NLS-2$ 
    list.addItem(dataDict);

    return list;
  } // getRowNames

  @Override
  public int getRowCount()
  {
    return ROW_SIZE;
  }

  /**
   * Gets the value in the cell at the specified row and column indexes.
   * 
   * @param rowIndex    The row index.
   * @param columnIndex The column index.
   * @return the value in the cell at the specified row and column indexes.
   * 
   * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getDataAt(int, int)
   */
  @Override
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Out-of-range indexes return null instead of throwing.
    if (columnIndex < 0 || columnIndex >= COLUMN_SIZE)
      return null;
        
    if (rowIndex < 0 || rowIndex >= ROW_SIZE) 
      return null;

    // Count column: returns the raw Long for data rows and null for the section and blank rows.
    if (columnIndex == 0)
    {
      switch (rowIndex)
      {
        case ROW_INDEX_ERROR_DIVERGENCE_SECTION: return null;
        case ROW_INDEX_SESSION_FAILURES: return m_dataSource[ROW_INDEX_SESSION_FAILURES];
        case ROW_INDEX_CAPTURE_ERRORS_NEW: return m_dataSource[ROW_INDEX_CAPTURE_ERRORS_NEW];
        case ROW_INDEX_CAPTURE_ERRORS_MUTATED: return m_dataSource[ROW_INDEX_CAPTURE_ERRORS_MUTATED];
        case ROW_INDEX_REPLAY_ERRORS_NEW: return m_dataSource[ROW_INDEX_REPLAY_ERRORS_NEW];
        case ROW_INDEX_BLANK: return null;
        case ROW_INDEX_DATA_DIVERGENCE_SECTION: return null;
        case ROW_INDEX_DML_DIFF: return m_dataSource[ROW_INDEX_DML_DIFF];
        case ROW_INDEX_QUERY_DIFF: return m_dataSource[ROW_INDEX_QUERY_DIFF];
      }
    }
    else if (columnIndex == 1)
    {
      // COLUMN_INDEX_PERCENT

      if ((rowIndex == ROW_INDEX_BLANK) ||
          (rowIndex == ROW_INDEX_ERROR_DIVERGENCE_SECTION) ||
          (rowIndex == ROW_INDEX_DATA_DIVERGENCE_SECTION))
      {
        return null;
      }

      // The percentage column is worked out on each call from the total stored by populate, not
      // cached.
      Long totalValue = m_dataSource[ROW_INDEX_REPLAY_TOTAL];

      if (totalValue == null)
        return getUnavailableValue();

      long total = totalValue;
      
      // A total of 0 (e.g. no report loaded, or a total that failed to parse and stayed at its
      // cleared 0) gives the localized N/A text instead of dividing by zero.
      if (total < 1)
        return getUnavailableValue();

      // Starts negative so that any row not handled by the switch falls through to N/A below.
      double val = -1;

      switch (rowIndex)
      {
        case ROW_INDEX_SESSION_FAILURES:
        {  
          // Example: 5 session failures out of 2000 user calls gives 5 / 2000 = 0.0025, which
          // becomes 0.25 after the later multiplication by 100.
          val = ((double)m_dataSource[ROW_INDEX_SESSION_FAILURES])/total;
          break;
        }
        case ROW_INDEX_CAPTURE_ERRORS_NEW:
        {
          val = ((double)m_dataSource[ROW_INDEX_CAPTURE_ERRORS_NEW])/total;
          break;
        }
        case ROW_INDEX_CAPTURE_ERRORS_MUTATED:
        {
          val = ((double)m_dataSource[ROW_INDEX_CAPTURE_ERRORS_MUTATED])/total;
          break;
        }
        case ROW_INDEX_REPLAY_ERRORS_NEW:
        {
          val = ((double)m_dataSource[ROW_INDEX_REPLAY_ERRORS_NEW])/total;
          break;
        }
        case ROW_INDEX_DML_DIFF:
        {
          val = ((double)m_dataSource[ROW_INDEX_DML_DIFF])/total;
          break;
        }
        case ROW_INDEX_QUERY_DIFF:
        {
          val = ((double)m_dataSource[ROW_INDEX_QUERY_DIFF])/total;
          break;
        }
      }

      // Also catches a negative count parsed from the report, which is shown as N/A rather than as
      // a negative percentage.
      if (val < 0)
        return getUnavailableValue();

      // Formatting has to take place here to handle the 
      // N/A for DataSource case above.
      return CaptureReplayBaseBean.formatNumber(val*100, 2, 2, getLocale());
    }
    else
    {
      return null;
    }
    return null;
  } // getDataAt

  /**
   * Populate the data
   * @param pageInfo
   * @throws SQLException
   */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    // Each early return leaves the earlier counts untouched, because clear() runs only after a
    // non-empty report has been fetched.
    if ( pageInfo == null || getReplayId() < 0) 
      return; 

    HttpServletRequest request = pageInfo.getServletRequest();  
    EMConnection conn = 
         LoginController.getEMConnection(request);

    if ( conn == null) 
      return; 

    // Stores the request's locale for later header, label, N/A and number formatting.
    setLocale(request.getLocale()); 

    // Requests the report as XML, because the compiled XPath expressions assume the /report
    // document layout.
    String report = ReplayBean.getWorkloadReport(conn, getReplayId(), "XML"); //$NON-NLS-1$

    if (report == null || ("".equals(report))) { //$NON-NLS-1$
      return;
    }

    // The parser closes its input once it has read it; this reader ignores close, so that reset
    // can rewind it for the next expression.
    StringReader reportReader = new StringReader(report) { public void close() {} };
    InputSource reportSource = new InputSource(reportReader);
    // Zeroes old values so that any count which fails to load in this pass reads as 0, not as a
    // value from an earlier replay.
    clear();
    try
    {
      try
      {
        // XPath string evaluation of a missing node gives an empty string, which parseLong
        // rejects; the NumberFormatException is logged and the slot keeps 0. Each count is read on
        // its own, so one failure does not stop the rest.
        m_dataSource[ROW_INDEX_REPLAY_TOTAL] = Long.parseLong(m_xPathReplayTotalCount.evaluate(reportSource));
      }
      catch (XPathExpressionException xpee)
      {
        s_logger.error("Failed to get total user calls", xpee); //$NON-NLS-1$
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error("Failed to get total user calls", nfe); //$NON-NLS-1$
      }
      // Rewinds the reader to the start of the report, because each evaluate call parses the whole
      // document again from the shared InputSource.
      reportReader.reset();
      try
      {
        m_dataSource[ROW_INDEX_SESSION_FAILURES] = Long.parseLong(m_xPathSessionFailureCount.evaluate(reportSource));
      }
      catch (XPathExpressionException xpee)
      {
        s_logger.error("Failed to get session failure count", xpee); //$NON-NLS-1$
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error("Failed to get session failure count", nfe); //$NON-NLS-1$
      }
      reportReader.reset();

      try
      {
        m_dataSource[ROW_INDEX_CAPTURE_ERRORS_NEW] = Long.parseLong(m_xPathCaptureErrorNewCount.evaluate(reportSource));
      }
      catch (XPathExpressionException xpee)
      {
        s_logger.error("Failed to get capture only error count", xpee); //$NON-NLS-1$
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error("Failed to get capture only error count", nfe); //$NON-NLS-1$
      }
      reportReader.reset();

      try
      {
        m_dataSource[ROW_INDEX_CAPTURE_ERRORS_MUTATED] = Long.parseLong(m_xPathCaptureErrorMutatedCount.evaluate(reportSource));
      }
      catch (XPathExpressionException xpee)
      {
        s_logger.error("Failed to get mutated error count", xpee); //$NON-NLS-1$
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error("Failed to get mutated error count", nfe); //$NON-NLS-1$
      }
      reportReader.reset();

      try
      {
        m_dataSource[ROW_INDEX_REPLAY_ERRORS_NEW] = Long.parseLong(m_xPathReplayErrorNewCount.evaluate(reportSource));
      }
      catch (XPathExpressionException xpee)
      {
        s_logger.error("Failed to get new error count", xpee); //$NON-NLS-1$
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error("Failed to get new error count", nfe); //$NON-NLS-1$
      }
      reportReader.reset();

      try
      {
        m_dataSource[ROW_INDEX_DML_DIFF] = Long.parseLong(m_xPathDmlDiffCount.evaluate(reportSource));
      }
      catch (XPathExpressionException xpee)
      {
        s_logger.error("Failed to get DML divergence count", xpee); //$NON-NLS-1$
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error("Failed to get DML divergence count", nfe); //$NON-NLS-1$
      }
      reportReader.reset();

      try
      {
        m_dataSource[ROW_INDEX_QUERY_DIFF] = Long.parseLong(m_xPathQueryDiffCount.evaluate(reportSource));
      }
      catch (XPathExpressionException xpee)
      {
        s_logger.error("Failed to get query divergence count", xpee); //$NON-NLS-1$
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error("Failed to get query divergence count", nfe); //$NON-NLS-1$
      }
    }
    catch (IOException ioe)
    {
      // An IOException skips the remaining reads; counts already parsed stay set and the others
      // stay 0.
      s_logger.error("Failed to get divergence data", ioe); //$NON-NLS-1$
      return;
    }
    finally
    {
      // Since close() is overridden to do nothing, this call does not release the reader.
      reportReader.close();
    }

  } // populate

  public void setReplayId(int replayId)
  {
    m_replayId = replayId;
  }

  public int getReplayId()
  {
    return m_replayId;
  }

  /**
   * Sets every slot, including the total, to 0L; percentages then show N/A until a positive total
   * is loaded.
   */
  private void clear()
  {
    for (int i = 0; i < m_dataSource.length; i++)
    {
      m_dataSource[i] = 0L;
    }
  }

  @SuppressWarnings("nls")
  private String getUnavailableValue()
  {
    // Localized text shown in the percentage column when no percentage can be worked out.
    ResourceBundle bundle = ResourceBundle.
    getBundle(WorkloadMsg.class.getName(), getLocale());
    return (bundle.getString("NOT_APPLICABLE"));
  }
} //ReplayStatisticsDivergenceDataSource
