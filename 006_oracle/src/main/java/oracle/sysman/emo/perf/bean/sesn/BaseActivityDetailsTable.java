package oracle.sysman.emo.perf.bean.sesn;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.perf.bean.ActivityDetails;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emo.util.DbFileAttr;
import oracle.sysman.emo.util.DbObjAttr;
import oracle.sysman.emo.util.ValueResolver;

/**
 * This class is the base table class which controls the look and contents
 * of the active session details table.
 */
public abstract class BaseActivityDetailsTable implements TableUIDataSource
{

  /**
   * Base constructor that takes in the bean handle.
   */
  protected BaseActivityDetailsTable(ActivityDetails parentBean)
  {
    m_parentBean = parentBean;
    setIndexOfFirstVisibleRow(0);
    // Field initializers run before this body, so this passes the default "no" through the setter.
    setShowAll(showAll);
  }
  
  public abstract int[] getColumnTypes();
  public abstract String[] getColumnNames();
  
  /**
   * Returns true if data is available. Else, false
   */
  protected abstract boolean _isDataAvailable();
 
  /**
   * Get the resource bundle
   */
  protected ResourceBundle getBundle()
  {
    // The bundle is loaded once, using the parent bean's locale at first use. Later locale changes
    // are not picked up.
    if (m_resBundle == null)
      m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), 
                                             m_parentBean.getLocale());
    return m_resBundle;
  }

  /**
   * Returns the column count
   */
  public int getColumnCount()
  { 
    return getColumnNames().length; 
  }
  
  /**
   * Returns the column type
   */
  public int getColumnType(int col)
  { 
    return getColumnTypes()[col]; 
  }
  
  /**
   * Return the sorting status
   */
  public int getColumnSortingStatus(int col)
  { 
    // Status codes are 1 for unsorted, 2 for ascending and 3 for descending. Entries holding 0 are
    // never changed by sort.
    return getSortingStatus()[col]; 
  }

  /**
   * Sorts the data based on column index and ordering. ascending = true
   * implies ascending order. ascending = false implies descending order
   */
  public void sort(int col, boolean ascending)
  {
    // Status changes only when _doSort reports a sort. The base _doSort returns false, so sorting
    // only shows up when a subclass overrides it. Other sorted columns are reset to 1, while zero
    // entries are kept.
    if (_doSort(col, ascending))
    {
      // Now clear other column sort values
      for (int i=0; i<m_sortingStatus.length; i++)
      {
        if (m_sortingStatus[i]!=0)
          m_sortingStatus[i] = 1;
      }
      // Set value in clicked column.
      m_sortingStatus[col] = ascending ? 
                                 2 : 
                                      3;
    }
    //else it is not sortable
  }

  /**
   * Get the sort status
   */
  protected int[] getSortingStatus()
  {
    if (m_sortingStatus == null)
    {
      // The array is sized from getColumnNames() on the first call only. A later change in column
      // count is not reflected.
      m_sortingStatus = new int[getColumnCount()];
      
      // Initially nothing was sorted.
      for (int i=0; i < getColumnCount(); i++)
        m_sortingStatus[i] = 1;
    }
    
    return m_sortingStatus;
  }
  
  /**
   * Get the index of the first visible row.
   */
  public int getIndexOfFirstVisibleRow()
  {
    return m_indexOfFirstVisibleRow;
  }
  
  /**
   * Set the index of the first visible row.
   */
  public void setIndexOfFirstVisibleRow(int rowIndex)
  {
    m_indexOfFirstVisibleRow = rowIndex;
  }
  
  /**
   * Returns the showAll flag
   */
  public String getShowAll()
  {
    return showAll;
  }  

  /**
   * Sets the showAll flag
   */
  public void setShowAll(String ref)
  {
    showAll = ref;
  }

  /**
   * Returns the two dimensional table UI dataSource.
   */
  public TableUIDataSource getTwoDUIDataSource()
  {
    initTwoDDataSource();
    return this;
  }
  
  /**
   * Initialize the datasource
   */
  protected void initTwoDDataSource()
  {

    // Chooses between the table node and the no-data node each time the source is built.
    if (!_isDataAvailable())
      m_node = "emptyNode";
    else
    {
      m_node = "okNode";

      // makes sure the sorting status is initialized
      getSortingStatus();
      // The default order is column 0 (COUNT_COLUMN), descending. The getSortingStatus call above
      // must come first, because sort reads m_sortingStatus directly.
      sort(COUNT_COLUMN, false);            
    }
  }

  public String getNoDataMessage()
  {
    // Missing data and data with no activity get different messages.
    if (!_isDataAvailable())
      return getBundle().getString("NO_DATA_FOR_INTERVAL");
    else
      return getBundle().getString(
                                   "NO_ACTIVITY_IN_INTERVAL");
  }

  /**
   * Returns the node to show: the table or the no data message.
   */
  public String getNode()
  {
    return m_node;
  }

  /** Returns the date format to use for a particular column. */
  public DateFormat getDateFormat(int col) { return new SimpleDateFormat(); }

  // Following methods are stubs, as the table is read only.

  /** This method is used by OUI */
  public void setDataAt(int row, int col, Object data)
  {
    // Table stays in read only mode.
  }

  /** This method is used by OUI */
  public boolean isReadOnly(int row, int col)
  {
    // Table stays in read only mode.
    return true;
  }

  /** This method is used by OUI */
  public void addRows(int num)
  {
    // Table stays in read only mode.
  }
  
  /** This method is used by OUI */
  public void insertRowAt(int row)
  {
    // Table stays in read only mode.
  } 

  /** This method is used by OUI */
  public void removeRowAt(int row)
  {
    // Table stays in read only mode.
  } 

  /** This method is used by OUI */
  public void removeAllRows()
  {
    // Table stays in read only mode.
  } 

  /** This method is used by OUI */
  public void moveRow(int row, int newRow)
  {
     // Table stays in read only mode.
  } 

  /** This method is used by OUI */
  public int getMaximumLength(int col)
  {
    return 10;
  } 

  /** This method is used by OUI */
  public String getImageAt(int row, int col)
  {
    // No images
    return null;
  } 

  /** This method is used by OUI */
  public String getImageWidthAt(int row, int col) 
  { 
    return null; 
  }

  /** This method is used by OUI */
  public String getShortDescAt(int row, int col) 
  { 
    return null; 
  }

  /** This method is used by OUI */
  public void setStyleClassAt(String str, int r, int c, int i) { }

  /** This method is used by OUI */
  public void setStyleClassAt(String str, int r, int c) { }
    
  /** This method is used by OUI */
  public String getStyleClassAt(int row, int col)
  {
    return null;
  } 

  /** This method is used by OUI */
  public String getStyleClassAt(int r, int c, int i)
  {
    return null;
  }

  /** This method is used by OUI */
  public Object getInlineStyleAt(int r, int c, int i) 
  {
    return null;
  }

  /** This method is used by OUI */
  public Object getInlineStyleAt(int r, int c) 
  {
    return null;
  }

  /** This method is used by OUI */
  public void setOnClickAt(String str, int r, int c, int i) { }
   
  /** This method is used by OUI */
  public String getOnClickAt(int r, int c, int i) { return null; }
  
  /** This method is used by OUI */
  public String getOnClickAt(int r, int c) { return null; }
    
  /** This method is used by OUI */
  public String getImageHeightAt(int row, int col) { return null; }

  /** This method is used by OUI */
  public String getFormValueName(int col) { return null; }
    
  /** This method is used by OUI */
  public boolean isRowSelectable(int row) { return false; }

  /** This method is used by OUI */
  public boolean isColumnHidden(int col) { return false;}

  /** This method is used by OUI */
  public int getItemLayout(int col) { return 500; }
  
  /** This method is used by OUI */
  public int getItemSpacing(int col) { return 5; }
  
  /** This method is used by OUI */
  public Object getDataAt(int row, int col, int item) { return null; } 

  /** This method is used by OUI */
  public String getImageAt(int row, int col, int item) { return null; }
  
  /** This method is used by OUI */
  public String getImageWidthAt(int row, int col, int item) { return null; }
  
  /** This method is used by OUI */
  public String getImageHeightAt(int row, int col, int item) { return null; }
  
  /** This method is used by OUI */
  public String getShortDescAt(int row, int col, int item) { return null; }
  
  /** This method is used by OUI */
  public String getUrlAt(int row, int col, int item) { return null; }
  
  /** This method is used by OUI */
  public String getUrlAt(int row, int col) { return null; }

  /** This method is used by OUI */
  public String[] getEnumValues(int col) { return null; }
  
  /** This method is used by OUI */
  public String getHeader() { return "";}

  public int getItemCount(int i)
  {
    return 2;
  } 

  public int getItemType(int i, int j)
  {
    if(j == 0)
      return 108;
    else
      return 0;
  }

  /** This method is used by OUI */
  public int getColumnAlignment(int col)
  {
    if (col==0)
      return 201;
    else
      return 200;
  }
  
  /** This method is used by OUI */
  public abstract int getRowCount();
  
  /** This method is used by OUI */
  public abstract Object getDataAt(int row, int col);

  /**
   * Compare function for sorting.
   */
  protected abstract int _compare(Object o1, Object o2, boolean ascending, int col);

  /**
   * Sorts the data by the given column. Returns true if the data was
   * sorted; by default the table is not sortable.
   */
  protected boolean _doSort(int col, boolean ascending)
  {
    return false;
  }

  /**
   * Returns a comparator to compare object arrays by column indexed by col.
   *
   */
  protected RowComparator getRowComparator(int col, boolean ascending)
  {
    // One comparator per table is reused and re-aimed. A comparator returned earlier also switches
    // to the new column and direction, so two sorts with different keys cannot use it at once.
    if (m_rowComparator == null)
      m_rowComparator = new RowComparator(col, ascending);
    else
    {
      m_rowComparator.columnIndex = col;
      m_rowComparator.ascending = ascending;
    }

    return m_rowComparator;
  }

  /** 
   * Format perf metric data.
   * Truncates to two places after decimal
   */
  protected static String _formatData(double val)
  {
    // DecimalFormat rounds half-even rather than truncating. The "#" drops a zero integer part, so
    // 0.5 gives ".50" and 12.3456 gives "12.35".
    DecimalFormat format = new DecimalFormat("#.00");

    return (format.format(val));
  }

    
  /**
   * Compare two strings.
   */
  protected int compareStrings(String first, String second, boolean ascending)
  {
    // Need to take care of null scenarios
    if (first == null || second == null)
    {
      // A null sorts before any string in both directions, because ascending is not consulted for
      // nulls.
      if ((first == null) && (second ==null))
         return 0;
      
      if (first == null)
        return -1;
      else
        return 1;
    }

    if (ascending)
      return first.compareTo(second);
    else
      return second.compareTo(first);
  }
  
  /** 
   * Compare two longs.
   */
  protected int compareLongs(long first, long second, boolean ascending)
  { 
    // Descending swaps the operands instead of negating, so results stay -1, 0 or 1.
    if (ascending)
      return (first>second ? 1 : (first<second ? -1 : 0));
    else
      return (second>first ? 1 : (second<first ? -1 : 0));
  }
  
  /** 
   * Compare two bigIntegers
   */
  protected int compareBigIntegers(BigInteger first, BigInteger second, 
                                   boolean ascending)
  {
    return ascending ? (first.compareTo(second)) : (second.compareTo(first));
  }

  /**
   * Returns the event name from event num.
   */  
  protected String _getEventNameFromNum(int eventNum)
  {
    return (WaitsList.getEventNameFromNum(eventNum, 
                                          m_parentBean.getConnection()));
  }

  protected String _getCommandName(int commandNum)
  {
    // A failed lookup or a null name falls back to the command number as text, for example "3".
    String commandName = null;
    try
    {
      commandName = _getValueResolver().getSqlCommandName(commandNum);
    }
    catch (Exception e)
    { }
    if (commandName == null)
      commandName = String.valueOf(commandNum);
    return commandName;
  }

  protected String _getObjName(long objID)
  {
    String name = "";
    DbObjAttr obj = null;
    try
    {
      // A null object or failed lookup gives the ID as text. With a non-empty schema the result is
      // "schema.name"; otherwise it is just the name.
      obj = _getValueResolver().getDbObj(objID);
      if ((obj.schema != null) && (!obj.schema.equals("")))
        name = obj.schema + ".";

      name +=obj.name;
    }
    catch (Exception e)
    {
      name = String.valueOf(objID);
    }
    return name ;
  }

  protected String _getObjURL(long objID)
  {
    // Stays null when the object cannot be resolved or the link cannot be built.
    String url = null;
    DbObjAttr obj = null;
    try
    {
      obj = _getValueResolver().getDbObj(objID);

      if (obj != null )
        url = LinkingUtil.getObjectURL("view", obj.schema, obj.name, obj.type, 
                                       m_parentBean.getContextPath(), null, 
                                       m_parentBean.getTargetName(), m_parentBean.getTargetType());                                   
    }
    catch (Exception e)
    { }
    return url ;
  }

  protected String _getFileName(long fileNumber)
  {
    String name = "";
    DbFileAttr file = null;
    try
    {
      // The file number is narrowed to int for the lookup. Any failure gives the number as text.
      file = _getValueResolver().getDbFile((int)fileNumber);
      name =file.name;
    }
    catch (Exception e)
    {
      name = String.valueOf(fileNumber);
    }
    return name ;
  }

  protected String _getServiceName(long serviceHash)
  {
    String name = "";
    DbFileAttr file = null;
    try
    {
      // On failure the hash value itself is shown.
      name = _getValueResolver().getServiceName(serviceHash);
    }
    catch (Exception e)
    {
      name = String.valueOf(serviceHash);
    }
    return name ;
  }

  /**
   * Gets the user name from user id
   */
  protected String getUserName(long sid)
  {
    String name = "";
    try
    {
      long idArray[] = new long[1];
      idArray[0] = sid;
     
      // The users map is loaded for this ID before the lookup, so the two calls must stay in this
      // order. Any failure yields the ID as text.
      _getValueResolver().updateUsersMap(idArray, m_parentBean.getConnection());

      name = _getValueResolver().getUserName(sid);
    }
    catch (Exception e)
    {
      name = String.valueOf(sid);
    }
    return name ;
  }
  
  /**
   * Get a valueresolver instance
   */
  protected ValueResolver _getValueResolver() throws Exception
  {
    // The resolver is fetched for the parent's connection on every call.
    return (ValueResolver.getValueResolver(m_parentBean.getConnection()));
  }

  // Simple one pass implementation that does not aim to handle every case. ie
  // if the string has at most 27 characters we will print it, otherwise print
  // the first 8 and the last 16, and ellipses in between.
  public static String getShortFileName(String fullFileName)
  {
    // The limit is 8 + 3 + 16 = 27, so a 27-character name is kept whole. A 40-character name
    // becomes its first 8 characters, "...", and its last 16, which is 27 in all. Null gives "".
    StringBuffer shortFileNameBuff = new StringBuffer();

    if (fullFileName == null)
      return "";

    if (fullFileName.length() > _sFILENAME_UI_LENGTH)
    {
      shortFileNameBuff.append(fullFileName.substring(0, _sFILENAME_START_LEN));

      shortFileNameBuff.append(_sELLIPSE);

      shortFileNameBuff.append(fullFileName.substring(fullFileName.length() -
                                                        _sFILENAME_END_LEN,
                                                      fullFileName.length()));
    }
    else
      shortFileNameBuff.append(fullFileName);

    return (shortFileNameBuff.toString());
  }

  protected void reset()
  {
    // Only the sample count is cleared; sort state and node are left as they are.
    m_sampleCount = 0;
  }

  /* Inner Class that compares rows */
  protected class RowComparator implements Comparator
  {
    public RowComparator(int colIndex, boolean bAsc)
    {
      columnIndex = colIndex;
      ascending = bAsc;
    }
      
    /** 
     * Compares object arrays by column indexed by columnIndex.
     *
     */
    public int compare(Object a, Object b)
    {
      // Delegates to the enclosing table's _compare, so each comparator is tied to its outer table
      // instance.
      return  _compare(a, b, ascending, columnIndex);
    }

    public boolean equals(Object other)
    {
      if (!(other instanceof RowComparator))
        return false;

      RowComparator c1 = (RowComparator)other;

      // Equal when column and direction match, the same two fields that compare uses.
      return (c1.columnIndex == columnIndex && c1.ascending == ascending);
    } 

    private int columnIndex;
    private boolean ascending;
  };

  // ***********************************************
  // Member variables
  // ***********************************************
  protected ResourceBundle m_resBundle = null;
  protected ActivityDetails m_parentBean = null;
  /**
   * Holds -1 only until the constructor sets it to 0.
   */
  protected int m_indexOfFirstVisibleRow = -1;
  protected int m_sampleCount = 0;
  protected int [] m_columnTypes;
  protected String [] m_columnNames; 
  protected int[] m_sortingStatus;

  protected String showAll = "no";

  // This variable determines if the table should be shown or some no
  // data found message
  protected String m_node;

  protected RowComparator m_rowComparator;


  // Table column index
  protected static final int COUNT_COLUMN     = 0; 
  
  protected static final int KEY_COLUMN       = 1;

  //for sessions tab
  // KEY
  protected static final int COLUMN_SQLID         = 1;
  protected static final int COLUMN_SQL_OPCODE    = 2; 
  protected static final int COLUMN_SQL_PLAN_HASH = 3;

  protected static final int COLUMN_COUNT = COLUMN_SQL_OPCODE;

  protected static final String _sELLIPSE = "...";
  protected static final int _sFILENAME_START_LEN = 8;
  protected static final int _sFILENAME_ELLIPSE_LEN = _sELLIPSE.length();
  protected static final int _sFILENAME_END_LEN = 16;
  /**
   * Works out to 27 characters, the longest file name shown unshortened.
   */
  protected static final int _sFILENAME_UI_LENGTH =
    _sFILENAME_START_LEN + _sFILENAME_ELLIPSE_LEN + _sFILENAME_END_LEN;

} // end of class BaseActivityDetailsTable
