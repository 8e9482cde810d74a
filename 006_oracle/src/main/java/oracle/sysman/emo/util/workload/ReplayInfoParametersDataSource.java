package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Data Source For Replay Parameters
 **/
public class ReplayInfoParametersDataSource extends AbstractTwoDDataSource
{
  // Column index constants
  public static final int COLUMN_SIZE = 4;
  public static final int COLUMN_INDEX_NAME = 0;
  public static final int COLUMN_INDEX_DESCRIPTION = 1;
  public static final int COLUMN_INDEX_VALUE = 2;
  /**
   * Holds the row's ParameterType, which validate casts and switches on. The header below is null,
   * so this column gets a blank title.
   */
  public static final int COLUMN_INDEX_TYPE = 3;   // Indicates the data type of value

  // Column headers, null if no need to show.
  private static final String s_columnNames[] =
  {
    "NAME",
    "DESCRIPTION",
    "VALUE",
    null
  };

  // Column types
  private static final int s_columnTypes[] =
  {
    0,
    0,
    103,
    0
  };

  // Data types for the parameters
  enum ParameterType
  {
    BOOLEAN,
    NUMBER,
    STRING
  };
  
  // Default parameters
  private static final ReplayParameter s_defaultParameters[] =
  {
    new ReplayParameter("synchronization", "REPLAY_OPTION_SYNCHRONIZATION", ParameterType.BOOLEAN, "TRUE"),
    new ReplayParameter("connect_time_scale", "REPLAY_OPTION_CONNECT_TIME_SCALE", ParameterType.NUMBER, "100"),
    new ReplayParameter("think_time_scale", "REPLAY_OPTION_THINK_TIME_SCALE", ParameterType.NUMBER, "100"),
    new ReplayParameter("think_time_auto_correct", "REPLAY_OPTION_THINK_TIME_AUTO_CORRECT", ParameterType.BOOLEAN, "TRUE"),
  };

  // Sorting status of each column
  private int m_sortingStatus[] =
  {
    1,
    0,
    1,
    0
  };

  /**
   * Each row is an Object[COLUMN_SIZE] built by getRow, with cells in COLUMN_INDEX_* order.
   */
  private List<Object[]> m_dataSource = new ArrayList<Object[]>();

  /**
   * Defaults to 0. populate skips the query only when the id is negative.
   */
  private int m_id;

  /**
   * Returns the number of columns in this data source.
   * @return the number of columns in this data source.
   */
  public int getColumnCount()
  {
    return COLUMN_SIZE;
  }

  /**
   * Returns the data type of a column specified by the column index.
   *
   * @param columnIndex the column index
   *
   * @return the data type of a column specified by the column index.
   */
  public int getColumnType(int columnIndex)
  {
    if (columnIndex >= 0 && columnIndex < s_columnTypes.length)
      return s_columnTypes[columnIndex];

    return super.getColumnType(columnIndex);
  }

  /**
   * Returns an array of column names.
   *
   * @return an array of column names.
   */
  public String[] getColumnNames()
  {
    ResourceBundle resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    String columnNames[] = new String[s_columnNames.length];

    for (int i = 0; i < columnNames.length; i ++)
    {
      // A null header, as for the type column, becomes an empty string instead of a bundle lookup.
      if (s_columnNames[i] != null)
        columnNames[i] = resourceBundle.getString(s_columnNames[i]);
      else
        columnNames[i] = "";
    }

    return columnNames;
  }

  /**
   * Returns the sorting status of a column with respect to a given column
   * index. The sorting status of a column should be one of the following values:
   * <ul>
   *   <li> COLUMN_SORTING_UNSORTABLE - not sortable </li>
   *   <li> COLUMN_SORTING_SORTABLE_ACSENDING - sortable; not sorted; can
   *     be sorted in ascending order. </li>
   *   <li> COLUMN_SORTING_SORTABLE_DESCENDING - sortable; not sorted; can
   *     be sorted in descending order </li>
   *   <li> COLUMN_SORTING_SORTED_ACSENDING - sorted in ascending order </li>
   *   <li> COLUMN_SORTING_SORTED_DESCENDING - sorted in descending order </li>
   * </ul>
   *
   * @param columnIndex the column index
   *
   * @return the sorting status of a column.
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    if (columnIndex  >= 0 && columnIndex < m_sortingStatus.length)
      return m_sortingStatus[columnIndex];

    return super.getColumnSortingStatus(columnIndex);
  }

  /**
   * Returns the number of rows in this data source.
   * @return the number of rows in this data source.
   */
  public int getRowCount()
  {
    return m_dataSource.size();
  }

  /**
   * Returns the data object with respect to a given row index and a column
   * index. The Java data types for the column data need to be determined and
   * supported by the table renderers.
   *
   * @param rowIndex the row index
   * @param columnIndex the column index
   *
   * @return the data object with respect to a given row index and a column
   *         index
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (rowIndex >= 0 && rowIndex < m_dataSource.size())
    {
      Object row[] = m_dataSource.get(rowIndex);

      if (columnIndex >= 0 && columnIndex < row.length)
      {
        Object column = row[columnIndex];

        // Returning early skips the bundle lookup, since getString throws on a null key.
        if (column == null)
        {
          return column;
        }
        // Use the language specific description of the parameter from the resource bundle
        if (columnIndex == COLUMN_INDEX_DESCRIPTION)
        {
          // The description cell holds a ReplayMsg key and is translated on each call. Anything
          // stored there with setDataAt must be a key in that bundle, or the lookup throws.
          ResourceBundle bundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale());

          return bundle.getString((String) column);
        }

        return column;
      }

      return null;
    }

    return null;
  }

  /**
   * Get data at column with specified name
   *
   * @param key 
   * @param columnIndex 
   *
   * @return Object
   **/
  public Object getDataAt(Object key, int columnIndex)
  {
    if (key != null && columnIndex >= 0 && columnIndex < COLUMN_SIZE)
    {
      for (Object row[] : m_dataSource)
      {
        // The first row whose name matches wins. Every row needs a non-null name. Unlike the
        // indexed getDataAt, the description comes back as the untranslated key.
        if (row[COLUMN_INDEX_NAME].equals(key))
          return row[columnIndex];
      }
    }

    return null;
  }

  /**
   * Sorts this data source by a given column index. Unsortable columns are
   * left unsorted.
   *
   * @param columnIndex the column index
   * @param sortAscending true for sorting in ascending order; false for
   *                      descending order
   */
  public void sort(int columnIndex, boolean sortAscending)
  {
    if (columnIndex >= 0 && columnIndex < m_sortingStatus.length)
    {
      // Unsortable columns (status 0) return without touching the row order.
      if (m_sortingStatus[columnIndex] == 0)
        return;

      // Sort
      Collections.sort(m_dataSource, new RowComparator(columnIndex, sortAscending));
      // Resetting first leaves only the column just sorted marked as sorted.
      resetSortingStatus();
      // Status codes used here are 0 unsortable, 1 sortable, 2 sorted ascending and 3 sorted
      // descending.
      m_sortingStatus[columnIndex] = sortAscending? 2 : 3;
    }
  }

  public void resetSortingStatus()
  {
    for (int i = 0; i < m_sortingStatus.length; i ++)
    {
      // Columns marked 0 stay unsortable, and all others go back to plain sortable.
      if (m_sortingStatus[i] != 0)
        m_sortingStatus[i] = 1;
    }
  }

  /**
   * Sets the data object at a given row index and a column index.
   *
   * @param rowIndex the row index
   * @param columnIndex the column index
   * @param data the data
   */
  public void setDataAt(int rowIndex, int columnIndex, Object data)
  {
    if (rowIndex >= 0 && rowIndex < m_dataSource.size())
    {
      Object row[] = m_dataSource.get(rowIndex);

      if (row != null)
      {
        if (columnIndex >= 0 && columnIndex < row.length)
          row[columnIndex] = data;
      }
    }
  }

  public void clear()
  {
    m_dataSource.clear();
  }

  /**
   * Populate all parameters of a given replay
   * 
   * @param pageInfo 
   * 
   * @throws SQLException 
   **/
  public void populate(PageInfo pageInfo) throws SQLException
  {
    if (pageInfo == null)
      return;

    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection conn = LoginController.getEMConnection(request);

    // With no connection or a negative id, the current rows are left as they are.
    if (conn == null || getId() < 0)
      return;
    
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    try
    {
      // The column order here must match the getString(1..4) indexes below.
      stmt = conn.prepareStatement("SELECT synchronization, connect_time_scale, think_time_scale, think_time_auto_correct FROM dba_workload_replays WHERE id = ?");
      
      if (stmt != null)
      {
        stmt.setInt(1, getId());
        result = stmt.executeQuery();
        
        // Rows are cleared only once a replay row is found. If no replay has this id, the previous
        // rows stay.
        if (result != null && result.next())
        {
          clear();
          
          // Same names, keys, types and order as s_defaultParameters. A null column value is
          // stored as a null value cell.
          m_dataSource.add(getRow(new ReplayParameter("synchronization", "REPLAY_OPTION_SYNCHRONIZATION",
                                                      ParameterType.BOOLEAN, result.getString(1))));
          m_dataSource.add(getRow(new ReplayParameter("connect_time_scale", "REPLAY_OPTION_CONNECT_TIME_SCALE",
                                                      ParameterType.NUMBER, result.getString(2))));
          m_dataSource.add(getRow(new ReplayParameter("think_time_scale", "REPLAY_OPTION_THINK_TIME_SCALE",
                                                      ParameterType.NUMBER, result.getString(3))));
          m_dataSource.add(getRow(new ReplayParameter("think_time_auto_correct", "REPLAY_OPTION_THINK_TIME_AUTO_CORRECT",
                                                      ParameterType.BOOLEAN, result.getString(4))));
        }
      }
    }
    finally
    {
      // Runs even when prepare or execute throws, so the statement and result set are always
      // closed.
      JDBCUtil.close(stmt, result);
    }
  }
  
  /**
   * Populates all default parameters
   * 
   **/
  public void populateDefault()
  {
    // Replaces any rows loaded earlier, whether from the database or from a previous default load.
    clear();
    
    for (int i = 0; i < s_defaultParameters.length; i ++)
      m_dataSource.add(getRow(s_defaultParameters[i]));
  }

  /**
   * Validates the data source
   * 
   * @param pageInfo 
   * @param errors 
   **/
  public void validate(PageInfo pageInfo, Hashtable errors)
  {
    // Messages use the request's locale, not the data source's getLocale().
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(),
                                                             request.getLocale());
    
    for (int i = 0, rows = getRowCount(); i < rows; i ++)
    {
      String name = (String) getDataAt(i, COLUMN_INDEX_NAME);
      String value = (String) getDataAt(i, COLUMN_INDEX_VALUE);
      ParameterType type = (ParameterType) getDataAt(i, COLUMN_INDEX_TYPE);
      
      // Rows only come from getRow, so the type is always set. STRING rows fall to default and are
      // never checked.
      switch (type)
      {
        case BOOLEAN:
          // Accepts "true" or "false" in any letter case. A null value matches neither and is
          // reported.
          if (!Boolean.TRUE.toString().equalsIgnoreCase(value) &&
              !Boolean.FALSE.toString().equalsIgnoreCase(value))
          {
            Object arguments[] = new Object[]{value};
            String message = MessageFormat.format(workloadBundle.getString("MESSAGE_INVALID_VALUE"),
                                                  arguments);
            
            // Errors are keyed by parameter name, so a later error for the same name replaces an
            // earlier one.
            errors.put(name, message);
          }
          break;
         
        case NUMBER:
          boolean failed = false;
          
          try
          {
            double doubleValue = Double.parseDouble(value);
            
            // The range 0 to 100 is inclusive. "100" and "1e2" pass, while "-1" and "100.5" fail.
            failed = (doubleValue < 0 || doubleValue > 100);
          }
          catch (NumberFormatException nfe)
          {
            failed = true;
          }
          catch (NullPointerException npe)
          {
            failed = true;
          }
          
          if (failed)
          {
            Object arguments[] = new Object[]{value};
            String message = MessageFormat.format(workloadBundle.getString("MESSAGE_INVALID_VALUE"),
                                                  arguments);
            
            errors.put(name, message);
          }
          break;
           
        default:
          break;
      }
    }
  }

  /**
   * Sets the replay id of all the parameters to be populated
   * 
   * @param id 
   **/
  public void setId(int id)
  {
    m_id = id;
  }
  
  /**
   * Gets the replay id of all the parameters to be populated
   * 
   * @return int
   **/
  public int getId()
  {
    return m_id;
  }

  // Returns a row of the data source of a specified parameter
  private Object[] getRow(ReplayParameter parameter)
  {
    // The cell order must match the COLUMN_INDEX_* constants read by getDataAt and validate.
    Object row[] = new Object[COLUMN_SIZE];

    row[COLUMN_INDEX_NAME] = parameter.m_name;
    row[COLUMN_INDEX_DESCRIPTION] = parameter.m_descId;
    row[COLUMN_INDEX_VALUE] = parameter.m_value;
    row[COLUMN_INDEX_TYPE] = parameter.m_type;

    return row;
  }

  // Data structure of parameter info
  private static class ReplayParameter
  {
    String m_name;
    String m_descId;
    ParameterType m_type;
    String m_value;

    ReplayParameter(String name, String descId, ParameterType type, String value)
    {
      m_name = name;
      m_descId = descId;
      m_type = type;
      m_value = value;
    }
  }
}
