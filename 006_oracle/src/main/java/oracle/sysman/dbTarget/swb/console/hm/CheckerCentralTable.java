package oracle.sysman.dbTarget.swb.console.hm;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

import org.apache.log4j.Logger;

/**
 * CheckerCentralTable
 * The class represents the table of Checker Central Page in OEM. The view is responsible 
 * for providing presentation data of the Health Monitoring page (checker run and finding status). 
 */
public class CheckerCentralTable extends SimpleTableUIDataSource
{
  /**
   * Base URI starts null, so run names are not linked until setBaseURI is called.
   */
  public CheckerCentralTable(List<CheckerRun> checkerRuns, Locale locale)
  {
    super();

    indexOfFirstVisibleRow = 0;
    m_locale = locale;
    m_baseURI = null;
    twoDDataSource = new CheckerCentralTableDataSource(checkerRuns);
  } //end of constructor

  public void setBaseURI(String baseURI)
  {
     m_baseURI = baseURI;
  }

  public List<CheckerRun> getCheckerRuns()
  {
    return ((CheckerCentralTableDataSource)twoDDataSource).getCheckerRuns();
  } //end of method getCheckerRuns()

  public Locale getLocale()
  {
    return m_locale;
  } //end of method getLocale()

  public class CheckerCentralTableDataSource implements TwoDDataSource
  {
    public CheckerCentralTableDataSource(List<CheckerRun> checkerRuns)
    {
      // A null list becomes an empty one, so the row count is 0 and getDataAt returns null instead
      // of throwing.
      m_checkerRuns = (checkerRuns == null)? new ArrayList<CheckerRun>(): checkerRuns;

      // start time column is initially sorted descending, all others are unsorted
      m_sortingStatus = new int[COLUMN_NUM];
      // Status 3 marks column 4 as descending without sorting the list, so callers are expected to
      // pass runs newest first. A later sort(4, false) returns without touching the list.
      m_sortingStatus[4] = 3;
      m_sortedColumnIndex = 4;
      m_sortedColumnAscending = false;

      // Every other column starts as 1, unsorted. No column is ever 0, so all columns are
      // sortable.
      for (int i=0; i<COLUMN_NUM; ++i)
      { 
        if (i != 4)
          m_sortingStatus[i] = 1;
      }

      _setColumnComparators();
    } //end of constructor

    public List<CheckerRun> getCheckerRuns()
    {
      return m_checkerRuns;
    } //end of method getCheckerRuns()

    public int getColumnCount()
    {
      return COLUMN_NUM; 
    } //end of method getColumnCount()

    public int getRowCount()
    {
      return m_checkerRuns.size();
    }//end of getRowCount

    /**
     * Type 0 is used for the text columns and 2 for the two time columns. Column 1 returns 100,
     * which _setColumnComparators treats as text, so run names get a StringComparator.
     */
    public int getColumnType(int columnIndex)
    {
      switch(columnIndex)
      {
        case 0:
        case 2:
        case 3: return 0;
        case 1: return 100;
        case 4:
        case 5: return 2;
      }

      return 0;
    }

    /**
     * Labels are loaded once per data source and cached. Their order must match the column numbers
     * used in _getFormattedData and _getData.
     */
    public String[] getColumnNames()
    {
      if (m_columnNames == null)
      {
        ResourceBundle _$Messages = ResourceBundle.getBundle(
          oracle.sysman.dbTarget.swb.console.hm.HMMsg.class.getName(), getLocale());

        m_columnNames = new String[COLUMN_NUM];
        m_columnNames[0] = _$Messages.getString("LABEL_CHECKER_NAME");
        m_columnNames[1] = _$Messages.getString("LABEL_RUN_NAME");
        m_columnNames[2] = _$Messages.getString("LABEL_RUN_TYPE");
        m_columnNames[3] = _$Messages.getString("LABEL_FINDING_STATUS");
        m_columnNames[4] = _$Messages.getString("LABEL_START_TIME");
        m_columnNames[5] = _$Messages.getString("LABEL_END_TIME");
      }
  
      return m_columnNames;
    }//end of getColumnNames

    public int getColumnSortingStatus(int columnIndex)
    {
      return m_sortingStatus[columnIndex];
    }//end of getColumnSortingStatus

    /**
     * Values are display strings from _getFormattedData, with times already formatted. Rows past
     * the end give null.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
      if (rowIndex >= m_checkerRuns.size())
        return null;

      CheckerRun cr = m_checkerRuns.get(rowIndex);

      return _getFormattedData(cr, columnIndex);
    } //end of method getDataAt()

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
      //do nothing since it is readonly
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
      return true;
    }//end of isReadOnly

    public void addRows(int howMany)
    {
    }

    public void insertRowAt(int index)
    {
    }


    public void removeRowAt(int index)
    {
    }

    public void removeAllRows()
    {
    }

    public void moveRow(int oldIndex, int newIndex)
    {
    }

    // Sorts the checker runs in memory; sorting the already sorted column
    // the other way only reverses the list.
    public void sort(int columnIndex, boolean ascending)
    {
      // Reversing is only correct while the list is still in the order of the last sort on this
      // column. The comparator's ascending flag is left unchanged here.
      if (columnIndex == m_sortedColumnIndex)
      {
        //if we are sorting in the same direction as the last sort, we don't need to do anything
        if (m_sortedColumnAscending == ascending)
        {
          return;
        }
        else
        {
          Collections.reverse(m_checkerRuns);
        } //end of else

      }
      else
      {
        try
        {
          // There is one comparator per column, so its direction is set before each sort on a
          // newly chosen column.
          m_columnComparator[columnIndex].setAscending(ascending);

          SwbUtil.sort(m_checkerRuns, m_columnComparator[columnIndex]);
        }
        catch(DiagException dx)
        {
          s_logger.error(dx.getMessage());
        }//end of catch
      } //end of else

      // Only one column is marked sorted at a time; all others go back to 1.
      for (int i=0; i<m_sortingStatus.length; ++i)
      {
        m_sortingStatus[i] = 1;
      }

      m_sortingStatus[columnIndex] = ascending? 2: 3;

      m_sortedColumnAscending = ascending;
      m_sortedColumnIndex = columnIndex;
    }  //end of sort(int columnIndex, boolean ascending)

    public int getMaximumLength(int columnIndex)
    {
      return 20;
    } //end of getMaximumLength

    public DateFormat getDateFormat(int columnIndex)
    {
      m_df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
        DateFormat.MEDIUM,
        getLocale());

      return m_df;
    } //end of method getDateFormat()

    public String[] getEnumValues(int index)
    {
      return null;
    }

    /**
     * The comparators are built once, and the guard keeps repeat calls from replacing them. Type 2
     * columns get a DateComparator over the raw Timestamps, so times sort chronologically, not by
     * formatted text.
     */
    private void _setColumnComparators()
    {
      if (m_columnComparator != null)
      {
        return;
      }

      m_columnComparator = new BaseComparator[COLUMN_NUM];

      for (int i=0; i<COLUMN_NUM; ++i)
      {
        if (getColumnType(i) == 1)
        {
          m_columnComparator[i] = new NumericComparator(i);
        }
        else if (getColumnType(i) == 2)
        {
          m_columnComparator[i] = new DateComparator(i);
        }
        else
        {
          m_columnComparator[i] = new StringComparator(i); 
        }
      }//end of for
    } //end of method _setColumnComparators()

    //private member variables

    List<CheckerRun> m_checkerRuns;
    DateFormat m_df;

    int m_sortedColumnIndex;
    boolean m_sortedColumnAscending;
    //0: None Sortable, 1: Unsorted, 2: Sorted Ascending, 3: Sorted Descending
    int[] m_sortingStatus; 
    String[] m_columnNames = null;
    BaseComparator[] m_columnComparator;
  } //end of inner class CheckerCentralTableDataSource

  /**
   * Comparators read cells through the table's _getData, so they compare unformatted values. The
   * ascending flag flips the result.
   */
  abstract class BaseComparator implements Comparator
  {
    public BaseComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public BaseComparator(int columnIndex)
    {
      this(columnIndex, true);
    }

    public void setAscending(boolean value)
    {
      this.ascending = value;
    }

    public abstract int compare(Object o1, Object o2);

    //private member variables
    protected int columnIndex;
    protected boolean ascending;
  }

  class StringComparator extends BaseComparator
  {
    public StringComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    } //end of constructor

    public StringComparator(int columnIndex)
    {
      super(columnIndex);
    } //end of constructor

    public int compare(Object o1, Object o2)
    {
      CheckerRun checkerRun1 = (CheckerRun)o1;
      CheckerRun checkerRun2 = (CheckerRun)o2;

      // Columns 0, 2 and 3 compare localized labels, so the order can differ between locales.
      String value1 = (String)_getData(checkerRun1, columnIndex);
      String value2 = (String)_getData(checkerRun2, columnIndex);

      // Null text sorts as an empty string.
      if (value1 == null) value1 = "";  
      if (value2 == null) value2 = "";

      if (this.ascending)
        return value1.compareTo(value2); 
      else
        return value2.compareTo(value1);
    } //end of compare(Object o1, Object o2)
  } //end of class StringComparator

  class NumericComparator extends BaseComparator
  {
    public NumericComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    } //end of constructor

    public NumericComparator(int columnIndex)
    {
      super(columnIndex);
    } //end of constructor

    public int compare(Object o1, Object o2)
    {
      CheckerRun checkerRun1 = (CheckerRun)o1;
      CheckerRun checkerRun2 = (CheckerRun)o2;

      Integer value1 = (Integer)_getData(checkerRun1, columnIndex);
      Integer value2 = (Integer)_getData(checkerRun2, columnIndex);

      // Apart from two nulls, a null value comes first when ascending and last when descending.
      if (this.ascending)
      {
        if (value1 == null || value2 == null)
           return (value1 == null)? -1:1;
        else
           return value1.compareTo(value2);
      }
      else
      {
        if (value2 == null || value1 == null)
           return (value2 == null)? -1:1;
        else
           return value2.compareTo(value1);
      }
    } //end of compare(Object o1, Object o2)
  } //end of class NumericComparator 

  class DateComparator extends BaseComparator
  {
    public DateComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    } //end of constructor

    public DateComparator(int columnIndex)
    {
      super(columnIndex);
    } //end of constructor

    public int compare(Object o1, Object o2)
    {
      CheckerRun checkerRun1 = (CheckerRun)o1;
      CheckerRun checkerRun2 = (CheckerRun)o2;

      Timestamp date1 = (Timestamp)_getData(checkerRun1, columnIndex);
      Timestamp date2 = (Timestamp)_getData(checkerRun2, columnIndex);

      // Two missing times compare equal. Otherwise a missing time comes first ascending and last
      // descending, so reversing an ascending list gives the same order as a descending sort.
      if (date1 == null && date2 == null)
        return 0;

      if (this.ascending)
      {
        if (date1 == null)
          return -1;
        if (date2 == null)
          return 1;

        return date1.compareTo(date2);
      }
      else
      {
        if (date1 == null)
          return 1;
        if (date2 == null)
          return -1;

        return date2.compareTo(date1);
      } //end of else
    } //end of compare(Object o1, Object o2)
  } //end of class DateComparator 

  /**
   * Uses the same column numbering as _getData. Here times become LONG date and time strings for
   * display, while _getData returns the raw Timestamps for sorting.
   */
  private Object _getFormattedData(CheckerRun cr, int columnIndex)
  {
    java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance(
      java.text.DateFormat.LONG, java.text.DateFormat.LONG, getLocale());

    switch(columnIndex)
    {
      case 0: return HMController.getCheckerName(cr.getChecker(), m_locale);
      case 1: return cr.getName();
      // Run type and status become localized labels, and an unknown code gives null.
      case 2: return _convertRunType(cr.getRunType());
      case 3: return _convertStatus(cr.getStatus());
      case 4: return (cr.getStartTime() == null)? null: df.format(cr.getStartTime());
      case 5: return (cr.getEndTime() == null)? null: df.format(cr.getEndTime());
      default: return null;
    }//end of switch
  } //end of method _getFormattedData(CheckerRun cr, int columnIndex)

  private Object _getData(CheckerRun cr, int columnIndex)
  {
    switch(columnIndex)
    {
      case 0: return HMController.getCheckerName(cr.getChecker(), m_locale);
      case 1: return cr.getName();
      case 2: return _convertRunType(cr.getRunType());
      case 3: return _convertStatus(cr.getStatus());
      case 4: return cr.getStartTime();
      case 5: return cr.getEndTime();
      default: return null;
    }//end of switch
  } //end of method _getData(CheckerRun cr, int columnIndex)

  /**
   * Codes must match getRunTypeOptions in CheckerCentralPageView. Any other code gives null, which
   * StringComparator sorts as an empty string.
   */
  private String _convertRunType(int runType)
  {
    java.util.ResourceBundle _$Messages = java.util.ResourceBundle.getBundle( 
        oracle.sysman.dbTarget.swb.console.hm.HMMsg.class.getName(), getLocale());

    if (runType == 3)
    {
      return _$Messages.getString("ATTRVAL_CHECKER_RUN_TYPE_RUNNING");
    } 
    else if (runType == 2)
    {
      return _$Messages.getString("ATTRVAL_CHECKER_RUN_TYPE_COMPLETED");
    }
    else if (runType == 4)
    {
      return _$Messages.getString("ATTRVAL_CHECKER_RUN_TYPE_ALL");
    }
    else 
    {
      return null;
    }
  } //end of _convertRunType(int runType)

  /**
   * Codes must match getStatusOptions: 1 running, 3 completed, 4 error, 5 all. Any other code
   * gives null.
   */
  private String _convertStatus(int status)
  {
    java.util.ResourceBundle _$Messages = java.util.ResourceBundle.getBundle(
       oracle.sysman.dbTarget.swb.console.hm.HMMsg.class.getName(), getLocale());
     
    if (status == 1)
    {
      return _$Messages.getString("ATTRVAL_CHECKER_RUN_STATUS_RUNNING");
    }
    else if (status == 3)
    {
      return _$Messages.getString("ATTRVAL_CHECKER_RUN_STATUS_COMPLETED");
    }
    else if (status == 4)
    {
      return _$Messages.getString("ATTRVAL_CHECKER_RUN_STATUS_ERROR");
    }
    else if (status == 5)
    {
      return _$Messages.getString("ATTRVAL_CHECKER_RUN_STATUS_ALL");
    }
    else
    {
      return null;
    }
  } //end of _convertStatus(int status)

  // needs to match with the number of columns in table
  private static final int COLUMN_NUM = 6;

  /**
   * This is the base URI for run detail links; while it is null, getUrlAt returns no links.
   */
  String m_baseURI;

  //Locale for the view
  Locale m_locale;
 
  private static final Logger s_logger = Logger.getLogger(CheckerCentralTable.class.getName());

  /**
   * Every column reports the same form value name.
   */
  public String getFormValueName(int columnIndex)
  {
    return "checkerRunTable:selected";
  } //end of method getFormValueName(int columnIndex)

  /**
   * Only the run name column links to the run detail page, passing the run's ID as runId. rowIndex
   * is not range-checked here, so it must be a valid row.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == 1 && m_baseURI != null)
    {
      CheckerRun cr = getCheckerRuns().get(rowIndex);

      HashMap queryParams = new HashMap();
      // Concatenating with an empty string turns the ID into its decimal text.
      String checkerId = "" + cr.getID();
      queryParams.put("runId", checkerId);
      return oracle.sysman.emSDK.util.jdk.URLUtil.appendQueryParams(m_baseURI, queryParams);
    } //end of if

    return null;
  } //end of getUrlAt(int rowIndex, int columnIndex)

} //end of class
