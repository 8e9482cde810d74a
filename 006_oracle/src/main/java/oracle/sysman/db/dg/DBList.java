/*
 * Builds a read-only table data source that lists the standby databases of a broker configuration,
 * one row per standby. The constructor copies every non-primary DBInfo from the config into dbList
 * and builds localized column headers, and the table framework then reads rows through getDataAt,
 * getUrlAt and getImageAt, each indexing dbList by row number. The URL methods read the servlet
 * request from m_pageInfo, so setPageInfo has to be called before links are rendered. Column
 * layout depends on config.is102(): only then is a seventh header for FOT created.
 */
package oracle.sysman.db.dg;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

public class DBList extends SimpleTableUIDataSource
{
  // constants that indicate each column of data
  public static final int NAME_COLUMN_INDEX                = 0;
  public static final int HOST_COLUMN_INDEX                = 1;
  public static final int STATUS_COLUMN_INDEX              = 2;
  public static final int TYPE_COLUMN_INDEX                = 3;
  public static final int LOGS_NOT_SHIPPED_COLUMN_INDEX    = 4;
  public static final int LOGS_BEHIND_COLUMN_INDEX         = 5;
  /**
   * FOT_COLUMN_INDEX equals MAX_COLS, so it only fits in m_columnNames when initializeStrings
   * grows the array by one slot.
   */
  public static final int FOT_COLUMN_INDEX                 = 6;

  //list of column names and links
  public static final int MAX_COLS = 6;
  /**
   * Only standby entries, in the config's order; the row index used by every getter is a position
   * in this vector.
   */
  private Vector dbList = new Vector();
  private ConfigInfo config = null;
  private PageInfo m_pageInfo;

  public String[] m_columnNames;
  private ResourceBundle m_DGBundle;

  /**
   * A null config, or one with no DB list, leaves an empty table with the default six headers.
   */
  public DBList(ConfigInfo config, ResourceBundle bundle)
  {
    int i;
    int numStandbyRACs = 0;

    m_DGBundle = bundle;

    this.config = config;

    // Must run after config is assigned, because initializeStrings reads config.is102() to size
    // the header array.
    initializeStrings();

    if(config == null)
      return;

    Vector allDBList = config.getDBList();

    if(allDBList == null)
      return;

    //copy just the standby dbs into dbList
    for(i = 0; i < allDBList.size(); i++)
    {
      DBInfo dbInfo = (DBInfo)allDBList.elementAt(i);

      if(!dbInfo.isPrimary())
      {
        dbList.addElement(dbInfo);

        // RAC standbys are counted to choose the wording of the Host header below.
        if(dbInfo.isRAC())
          numStandbyRACs++;
      }
    }

    //change Host column name to be Host/Cluster if there is at
    //least one RAC database in standby
    if(numStandbyRACs > 0)
    {
      String host        = m_DGBundle.getString("HOST");
      String cluster     = m_DGBundle.getString("CLUSTER");
      String hostClusterHeader = host + "/" + cluster;

      //change to only Cluster if all standbys are racs
      if(numStandbyRACs == (allDBList.size() - 1))
	hostClusterHeader = cluster;

      // The all-RAC test compares against the full list size minus one for the primary: with 3
      // databases and 2 RAC standbys the header becomes Cluster, with 1 RAC standby it becomes
      // Host/Cluster.
      m_columnNames[HOST_COLUMN_INDEX] = hostClusterHeader;
    }

    // Registers this object as its own two-dimensional source so the table calls the getters
    // defined here.
    setTwoDDataSource(this);
  }

  public void setBundle(ResourceBundle bundle)
  {
    m_DGBundle = bundle;
  }

  private void initializeStrings()
  {
    // Six slots cover indexes 0 to 5; when config.is102() is true a seventh slot is added for the
    // FOT header.
    int cols = MAX_COLS;

    if(config != null && config.is102())
      cols++;

    m_columnNames = new String[cols];

    m_columnNames[NAME_COLUMN_INDEX]     = m_DGBundle.getString("NAME");
    m_columnNames[HOST_COLUMN_INDEX]     = m_DGBundle.getString("HOST");
    m_columnNames[STATUS_COLUMN_INDEX]   = m_DGBundle.getString("OVERALL_STATUS");
    m_columnNames[TYPE_COLUMN_INDEX]     = m_DGBundle.getString("ROLE");
    m_columnNames[LOGS_NOT_SHIPPED_COLUMN_INDEX] = m_DGBundle.getString("LAST_RECV_LOG");
    m_columnNames[LOGS_BEHIND_COLUMN_INDEX]      = m_DGBundle.getString("LAST_APPL_LOG");

    if(config != null && config.is102())
      m_columnNames[FOT_COLUMN_INDEX]      = m_DGBundle.getString("FOT");
  }

  //set the page info object
  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public ConfigInfo getConfig()
  {
    return(config);
  }

  public int getColumnCount()
  {
    return(m_columnNames.length);
  }

  public String[] getColumnNames()
  {
    return(m_columnNames);
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }

  /**
   * The row count comes from the config's database count minus one for the primary, not from
   * dbList; a null config gives zero rows.
   */
  public  int getRowCount()
  {
    if(config != null)
      return(config.getDBSize() - 1); //-1 because primary is in 0 element
    else
      return(0);
  }

  /**
   * Turns a seconds string into display text. Example: "9000" is over 7200, so 9000/3600.0 = 2.5
   * gives "2.5 hours"; "150" is over 120, so 150/60.0 = 2.5 gives "2.5 minutes"; "90" gives "90
   * seconds". Null, empty or unparsable input gives NOT_APPLICABLE.
   */
  public String convertFOT(String fot)
  {
    String no_data = m_DGBundle.getString("NOT_APPLICABLE");

    if(fot == null || fot.equals(""))
      return(no_data);

    try
    {
      //convert the seconds got from fot column into minutes and hours for display
      double units;
      // The value is rounded to a whole second before the thresholds are checked, so "7200.4"
      // becomes 7200 and stays in the minutes branch.
      int fotVal = (int)Math.rint(Double.parseDouble(fot));

      //convert seconds to hours and round to 1 decimal, only if > 2 hours
      if(fotVal > 7200)
      {
        units    = 3600.0;
        // Dividing by a double keeps the fraction; scaling by ten, rounding and dividing again
        // leaves one decimal place.
        double dfotVal = Math.rint((fotVal/units) * 10.0)/10.0;

        return(Double.toString(dfotVal) + " " + m_DGBundle.getString("HOURS"));
      }
      else  //convert seconds to miutes, and round to 1 decimal if val is > 2 mins
      {
        if(fotVal > 120)
        {
          units = 60.0;
          double dfotVal = Math.rint((fotVal/units) * 10.0)/10.0;

          return(Double.toString(dfotVal) + " " + m_DGBundle.getString("MINUTES"));
        }
        else
          return(Integer.toString(fotVal) + " " + m_DGBundle.getString("SECONDS"));
      }
    }
    catch(Exception e)
    {
      StandbyUtil.logger.error("DBList:convertFOT exception"+ e.getMessage());

      return(no_data);
    }
  }


  public Object getDataAt( int rowIndex, int columnIndex)
  {
    DBInfo dbInfo = (DBInfo)dbList.elementAt(rowIndex);

    switch ( columnIndex )
    {
    case NAME_COLUMN_INDEX: // database name
      return(dbInfo.getName());

    case HOST_COLUMN_INDEX: // host name
      return(dbInfo.getHostName());

    case STATUS_COLUMN_INDEX: //broker status error code
      return(dbInfo.getErrorString());

    case TYPE_COLUMN_INDEX: // db type
      return(dbInfo.getTypeString());

    case LOGS_NOT_SHIPPED_COLUMN_INDEX: // # not shipped logs
      // With a multi-threaded primary a single log value does not apply, so both log columns show
      // MULTIPLE_THREADS; an empty log string shows NOT_APPLICABLE instead.
      if(config.getPrimary().isMultiThreadedPrimary())
	return(m_DGBundle.getString("MULTIPLE_THREADS"));
      else
      {
        String log = dbInfo.getLastReceivedLog();

	if(log.equals(""))
	  return(m_DGBundle.getString("NOT_APPLICABLE"));
	else
          return(log);
      }

    case LOGS_BEHIND_COLUMN_INDEX: // # logs behind
      if(config.getPrimary().isMultiThreadedPrimary())
	return(m_DGBundle.getString("MULTIPLE_THREADS"));
      else
      {
        String log = dbInfo.getLastAppliedLog();

	if(log.equals(""))
	  return(m_DGBundle.getString("NOT_APPLICABLE"));
	else
          return(log);
      }

    case FOT_COLUMN_INDEX: // FOT of the standby DB
      return(convertFOT(dbInfo.fot));
    }

    // Any column index not handled above yields an empty cell.
    return(null);
  }

  /**
   * Boolean values are unwrapped, Integer is true when non-zero, and anything else is true only
   * for the text "true" or "on" in any case; obj must be non-null since toString is called on it.
   */
  private static boolean booleanValueOf(Object obj) {
    if (obj instanceof Boolean)
      return(((Boolean)obj).booleanValue());

    if (obj instanceof Integer)
      return(((Integer)obj).intValue() != 0);

    final String str = obj.toString();

    return(str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on"));
  }


  /**
   * Cells are read-only, so edits and sort requests are ignored.
   */
  public void setDataAt(int rowIndex, int columnIndex,
    Object obj){}

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return(true);
  }

  public void sort(int columnIndex, boolean ascending){}

  public String[] getEnumValues(int columnIndex)
  {
    return(null);
  }

  // different sorting statuses
  private int[] sortingStatus = {  1, 1, 1, 1,
				   1, 1, 1};

  // types of cells in the table. Used for rendering cell
  public static final int[] columnTypes = {
    0,   // Name
    0,   // Host
    103, // Status
    0,   // Type
    100, // Last received log
    100, // Last applied log
    0,   // FOT
  };

  /**
   * The Status column is drawn as two items, the status icon at item 0 and the status text at item
   * 1; other columns have no items.
   */
  public int getItemCount( int columnIndex)
  {
    // interested only in the Status column
    if(columnIndex == STATUS_COLUMN_INDEX)
      return(2);

    return(0);
  }

  public int getItemLayout( int columnIndex)
  {
    // interested only in the Status column
    if(columnIndex == STATUS_COLUMN_INDEX)
      return(500);

    return(0);
  }

  public int getItemSpacing( int columnIndex)
  {
    if (columnIndex == STATUS_COLUMN_INDEX)
      return(8);
    else
      return(0);
  }
  public int getItemType( int columnIndex, int itemIndex)
  {
    if(columnIndex == STATUS_COLUMN_INDEX)
    {
      // status icon first, then the status text
      if(itemIndex == 0)
        return(101);
      else
        return(100);
    }
    return(0);
  }

  /**
   * Only the status text item returns data here; the icon for item 0 comes from getImageAt.
   */
  public Object getDataAt( int rowIndex, int columnIndex, int itemIndex)
  {
    if (columnIndex == STATUS_COLUMN_INDEX && itemIndex == 1)
    {
      DBInfo dbInfo = (DBInfo)dbList.elementAt(rowIndex);
      return(dbInfo.getErrorString());
    }
    return(null);
  }

  /**
   * A normal status links to the editDatabase page, but a status whose text starts with one of the
   * creation messages links to the creation job instead, or to nothing when the database has no
   * job URL.
   */
  public String getUrlAt( int rowIndex, int columnIndex, int itemIndex)
  {
    if  (columnIndex == STATUS_COLUMN_INDEX)
    {
      DBInfo dbInfo = (DBInfo)dbList.elementAt(rowIndex);

      if(!(dbInfo.getErrorString().startsWith(m_DGBundle.getString("CREATION_IN_PROGRESS")))
          && !(dbInfo.getErrorString().startsWith(m_DGBundle.getString("CREATION_FAILED")))
          && !(dbInfo.getErrorString().startsWith(m_DGBundle.getString("CREATION_UNKNOWN")))
       )
      {
        return(StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "editDatabase", "dbName",
             getDataAt(rowIndex, NAME_COLUMN_INDEX).toString()));
      }
      else
      {
        String createStr = dbInfo.getJobURL(m_pageInfo.getServletRequest());
        if(createStr != null)
          return(ParamUtil.appendParams(createStr, "target,type", m_pageInfo.getServletRequest()));
      }
    }
    return(null);
  }

  public int getMaximumLength(int columnIndex)
  {
    return(5);
  }

  public  int getColumnType(int columnIndex)
  {
    // columnTypes holds seven entries, so index 6 resolves even when no FOT header was created.
    return(columnTypes[columnIndex]);
  }

  public String getImageAt( int rowIndex, int columnIndex, int itemIndex)
  {
    String imageSrc = null;
    switch ( columnIndex )
    {
    case STATUS_COLUMN_INDEX:
      if(itemIndex == 0)
      {
        DBInfo dbInfo = (DBInfo)dbList.elementAt(rowIndex);
        // The icon path is supplied by DBInfo; only item 0 of the Status column shows an image.
        return(dbInfo.getStatusIcon());
      }
    }
    return(imageSrc);
  }

  public int getColumnAlignment(int columnIndex)
  {
    // Every column is given alignment 201, except Status, which uses 203.
    int alignment = 201;
    if (columnIndex == STATUS_COLUMN_INDEX) {
      alignment = 203;
    }
    return(alignment);

  }

  public String getUrlAt( int rowIndex, int columnIndex)
  {
    String url = null;
    DBInfo dbInfo = (DBInfo)dbList.elementAt(rowIndex);

    switch ( columnIndex )
    {
    case NAME_COLUMN_INDEX: // database Name
      url =  StandbyUtil.
        buildURL(m_pageInfo.getServletRequest(),
                 "dgRedirect",
                 "dgTarget",
                 getDataAt(rowIndex, NAME_COLUMN_INDEX).toString(),
                 "dgType",
                 dbInfo.getTargetType());
      break;

    case HOST_COLUMN_INDEX: //host name

      // RAC standbys link to a cluster target instead of a host, matching the Host/Cluster header
      // wording.
      String type = "host";
      if(dbInfo.isRAC())
        type = "cluster";
      url = StandbyUtil.
        buildURL(m_pageInfo.getServletRequest(),
                  "dgRedirect",
                  "dgTarget",
                  (String)getDataAt(rowIndex, columnIndex),
                  "dgType",
                   type);
      break;

    case STATUS_COLUMN_INDEX: // broker status
      url = StandbyUtil.buildURL(m_pageInfo.getServletRequest(),
"editDatabase", "dbName", getDataAt(rowIndex, NAME_COLUMN_INDEX).toString());
      break;

    // Both log columns share the same logSummary link, with no database parameter.
    case LOGS_NOT_SHIPPED_COLUMN_INDEX: // logs not shipped
    case LOGS_BEHIND_COLUMN_INDEX: // logs behind
      url = StandbyUtil.buildURL(m_pageInfo.getServletRequest(),
                                  "logSummary");
      break;
    }

    // Columns without a case, such as Type and FOT, have no link.
    return(url);
  }
}
