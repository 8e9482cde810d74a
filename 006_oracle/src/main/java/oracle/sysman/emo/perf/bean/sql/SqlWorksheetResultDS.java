package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.perf.bean.sql.util.ResultSetWrapper;

/**
 * Tabular data-source implementation for the SQL worksheet query results
 */
public class SqlWorksheetResultDS extends SimpleTableUIDataSource

{
  // ======================================
  // ATTRIBUTES
  // ======================================

  private String[] m_columnLabels = null;

  /**
   * Null unless the ResultSetWrapper constructor succeeded, and while null getMaximumLength defers
   * to the superclass.
   */
  private int[] m_columnDisplaySizes = null;

  /**
   * Zero means unknown, and getColumnCount then falls back to the superclass.
   */
  private int m_numColumns = 0;

  // SQL result data
  private ArrayList m_data = null;

  // the index of the first row in the data set(arraylist of the data)
  private int m_dataStartIndex = 0;
  
  // whether need to expand on the last result range
  private boolean m_isExpanding = true;
  
  // the total number of rows from the query result set
  private int m_totalRowCount = 0;

  // ======================================
  // CONSTRUCTORS
  // ======================================

  /**
   * This constructor is used to create the data source object This is just
   * used to read the result set statically and format the data into a simple
   * tabular structure
   * 
   * @param result
   *          Result set that has to be streamlined into this data source
   *          object
   */
  public SqlWorksheetResultDS(ResultSetWrapper result) throws SQLException
  {
    // The visible window starts at the first row of whatever range is populated later.
    setIndexOfFirstVisibleRow(0);

    if (result != null)
    {
      // If reading any column metadata throws, the error is passed on to the caller rather than
      // leaving the arrays partly filled.
      // JDBC column numbers start at 1 while the arrays start at 0, so array slot i holds result
      // column i + 1.
      m_numColumns = result.getNumColumns();
      m_columnLabels = new String[m_numColumns];
      m_columnDisplaySizes = new int[m_numColumns];
      for (int i = 0; i < m_numColumns; i++)
      {
        m_columnLabels[i] = result.getColumnLabel(i + 1);
        m_columnDisplaySizes[i] = result.getColumnDisplaySize(i + 1);
      }
    }
  }

  /**
   * This constructor leaves display sizes null, so getMaximumLength always uses the superclass
   * value for these columns.
   */
  public SqlWorksheetResultDS(int numColumns, String[] columnLabels)
  {
    setIndexOfFirstVisibleRow(0);
    m_numColumns = numColumns;
    m_columnLabels = columnLabels;
  }

  // ======================================
  // METHODS
  // ======================================

  /**
   * Fills this data source with a range of rows taken from the whole
   * result set.
   * 
   * @param data - the result set
   * @param startIndex - the start index of this result set start index in the
   * whole result set
   * @param isExpanding - whether need to expand on the last result range
   * @param totalRowCount - the total number of rows of the whole result set
   */
  public void populate(ArrayList data, int startIndex,
      boolean isExpanding, int totalRowCount)
  {
    // Keeps the given list itself and only the current range, so row indexes into it are relative
    // to startIndex.
    m_data = data;
    m_dataStartIndex = startIndex;
    m_isExpanding = isExpanding;
    m_totalRowCount = totalRowCount;
  }
  
  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getColumnCount()
   */
  public int getColumnCount()
  {
    if ( (m_numColumns == 0))
    {
      return super.getColumnCount();
    }

    return m_numColumns;
  }

  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getColumnNames()
   */
  public String[] getColumnNames()
  {
    return m_columnLabels;
  }

  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getRowCount()
   */
  public int getRowCount()
  {

    if ( (m_data == null))
    {
      return super.getRowCount();
    }

    // The size of the current range, not the whole result set, which getTotalRowCount reports.
    return m_data.size();
  }

  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getDataAt(int, int)
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {

    if ( (m_data == null))
    {
      return super.getDataAt(rowIndex, columnIndex);
    }

    // Each row is an ArrayList of column values, and rowIndex counts from the start of the range.
    ArrayList row = (ArrayList) m_data.get(rowIndex);
    return row.get(columnIndex);
  }


  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getMaximumLength(int)
   */
  public int getMaximumLength(int columnIndex)

  {
    if (m_columnDisplaySizes == null)
    {
      return super.getMaximumLength(columnIndex);
    }
    
    return m_columnDisplaySizes[columnIndex];
  }


  /**
   * whether need to expand the scrollbar in this range
   * @return - true, if the range has to be expanded
   */
  public boolean isExpanding()
  {
    return m_isExpanding;
  }
  
  /**
   * returns the total number of rows in the result set. This is the total
   * number irrespective of the current choosen range
   * @return - the row total
   */
  public int getTotalRowCount()
  {
    return m_totalRowCount;
  }
  
  /**
   * Total row count returns the full row count irrespective of the current
   * selection. So if in SQL Worksheet, the range is limited to certain 
   * start and end row#, then the current index of the first row in this
   * range may not be the same as the start of the row from the whole result
   * set. This method will take care of getting the row index in the current
   * result set range. 
   * @return - the index of the first visible row within the current range
   */
  public int getIndexOfFirstVisibleRowInCurrentRange()
  {
    // For example, first visible row 250 in a range starting at 200 gives 50.
    return getIndexOfFirstVisibleRow() - m_dataStartIndex;
  }

}
