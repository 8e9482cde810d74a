package oracle.sysman.has.serverGroups;

import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The <code>ServerGroupsTable</code> class models the table data
 * that is displayed in the main Server Groups page.
 * 
 */
public class ServerGroupsTable extends SimpleTableUIDataSource
{
  // Indexes of the columns in the Server Groups table
  public static final int SG_NAME_INDEX        = 0;

  /**
   * These indexes must match the order of s_columnNames and the cases in getDataAt.
   */
  public static final int MIN_SIZE_INDEX        = 1;

  public static final int MAX_SIZE_INDEX        = 2;

  public static final int IMPORTANCE_INDEX      = 3;
 

  private ResourceBundle m_sgBundle;           // Stores references to
                                                  // resource bundles

  private ResourceBundle m_sdkBundle;
  
  private String[]       s_columnNames;          // Stores column names
  /**
   * A value of -1 means no row has been chosen explicitly.
   */
  private int            selectedIndex = -1;    // Stores currently selected

  private Vector         m_sgList = new Vector();// Stores server groups list 

  private ServerGroupsObject m_sgObject = null;
  
  // Stores sorting status of columns
  private int[]          m_sortingStatus  = {1, 1, 1, 1};

  // Stores types of columns
  public static final int[] s_columnTypes = { 100, 0, 0, 0, 0 };

  /**
   * The constructor for <code>ServerGroupsTable</code>.
   */
  ServerGroupsTable(ServerGroupsObject object, ResourceBundle clusterBundle,
      ResourceBundle sdkBundle)
  {
    m_sgBundle = clusterBundle;
    m_sdkBundle = sdkBundle;
    m_sgObject = object;
    s_columnNames = new String[4];
    s_columnNames[0] = m_sgBundle.getString("SG_NAME");
    s_columnNames[1] = m_sgBundle.getString("MIN_SIZE");
    s_columnNames[2] = m_sgBundle.getString("MAX_SIZE");
    s_columnNames[3] = m_sgBundle.getString("IMPORTANCE");
    // The table shares the object's list rather than copying it, so sorting here reorders the list
    // ServerGroupsObject reads.
    m_sgList = object.getServerGroupsList();
    setTwoDDataSource(this);
    setIndexOfFirstVisibleRow(0);
    // Rows start sorted ascending by name. This also sets the sorting status of column 0.
    sort(SG_NAME_INDEX,true); // on the server Groups Name - sorted initially
  }

  public Vector getServerGroupsList() { return m_sgList; }


  /**
   * Returns the number of columns in the table.
   * 
   * @return int Number of columns in the table
   */
  public int getColumnCount()
  {
    return s_columnNames.length;
  }

  /**
   * Returns the type of the specified column.
   * 
   * @param columnIndex
   *          The index of the column
   * 
   * @return The type of the specified column
   */
  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  /**
   * Returns the names of the columns in the table.
   * 
   * @return String[] The names of the columns in the table
   */
  public String[] getColumnNames()
  {
    return s_columnNames;
  }

  /**
   * Returns the sorting status of the specified column.
   * 
   * @param columnIndex
   *          The index of the column
   * 
   * @return The sorting status of the specified column
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  /**
   * Returns the number of rows in the table.
   * 
   * @return int Number of rows in the table
   */
  public int getRowCount()
  {
    return m_sgList.size();
  }

  /**
   * Returns the row number of the selected row.
   * 
   * @return The row number of the selected row
   */
  public int getSelectedIndex()
  {
    // With no explicit choice, a table of at most one row reports row 0 and a larger table reports
    // -1.
    if (selectedIndex != -1)
      return selectedIndex;
    else if ((getRowCount() > 1))
      return -1;
    else
      return 0;
  }

  /**
   * Does nothing; the table is read only.
   * 
   * @param rowIndex
   *          The row number
   * @param columnIndex
   *          The column number
   * @param obj
   *          The data object
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {

  }

  /**
   * Returns a boolean value that specifies whether a cell is readonly.
   * 
   * @param rowIndex
   *          The row number
   * @param columnIndex
   *          The column number
   * 
   * @return True indicates that the cell is read only, false indicates
   *         otherwise
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  /**
   * Returns the data object stored at the specified row and column number.
   * 
   * @param rowIndex
   *          The row number
   * @param columnIndex
   *          The column number
   * 
   * @return The data object stored at the specified row and column number
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // An empty table yields null for every cell. A row index past the end throws.
    if (getRowCount() > 0)
    {
      ServerGroup sg = (ServerGroup) m_sgList.elementAt(rowIndex);
      // Return the value for the specified column.
      switch (columnIndex)
      {
          case SG_NAME_INDEX:
          return  sg.getName();
          case MIN_SIZE_INDEX:
            return sg.getMinSize();
          case MAX_SIZE_INDEX:
            return sg.getMaxSize();
          case IMPORTANCE_INDEX:
            return sg.getImportance();
          default:
            return null;
      }
    }
    return null;
  }

  /**
   * Retrieves the url of any cell in the table.
   * 
   * @param rowIndex
   *          The row number for which the url is required
   * @param columnIndex
   *          The column number for which the url is required
   * 
   * @return The url string that was retrieved.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (getRowCount() > 0)
    {
      switch (columnIndex)
      {
        case SG_NAME_INDEX:
          PageInfo pageInfo = m_sgObject.getPageInfo();
          String url = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())
              + "/has/serverGroups";
          pageInfo.getServletRequest();
          String target = m_sgObject.getTargetName();
          String type = m_sgObject.getTargetType();
      
          Hashtable params = new Hashtable();
          params.put("target", target);
          params.put("type", type);
          params.put("event", "viewSG");
          // rowIndex is the row's position in the current sort order of m_sgList.
          params.put("rowIndex", String.valueOf(rowIndex));
          return URLUtil.getURL(url, params);

        default:
          return null;
      }
    }
    return null;
  }

  /**
   * Sorts the table on the specified column and in the order specified.
   * 
   * @param columnIndex
   *          The index of the column
   * @param asc
   *          States whether the sort order is ascending or descending
   */
  public void sort(int columnIndex, boolean asc)
  {
    Collections.sort(m_sgList, new ServerGroupsStringComparator( columnIndex, asc ));
    // Only one column carries a sort mark: 2 for ascending and 3 for descending, while all others
    // are reset to 1.
    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      m_sortingStatus[i] = 1;
    }
    m_sortingStatus[columnIndex] = (asc ? 2
        : 3);
  }

  /**
   * Retrieves the maximum length of any column.
   * 
   * @param columnIndex
   *          The index of the column for which length is to be retrieved
   * 
   * @return The maximum length of any column
   */
  public int getMaximumLength(int columnIndex)
  {
    // The name column allows 31 characters and every other column allows 5.
    switch (columnIndex)
    {
      case 0:
        return 31;
      default:
        return 5;
    }
  }
}
