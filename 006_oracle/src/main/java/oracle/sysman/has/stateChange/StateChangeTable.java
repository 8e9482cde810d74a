package oracle.sysman.has.stateChange;

import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Read-only table model of CRS nodes. It has three columns: host name, clusterware status, and a
 * link to the resources running on that host.
 */
public class StateChangeTable extends SimpleTableUIDataSource
{
  // Indices for each of the columns in the table
  public static final int HOST_NAME_INDEX  		= 0;
  public static final int CLUSTERWARE_STATUS_INDEX	= 1;
  public static final int RUNNING_RESOURCES_INDEX	= 2;

  private StateChangeObject 	m_scObject;
  private ResourceBundle 	m_scBundle;
  private ResourceBundle 	m_sdkBundle;
  private String[]        	s_columnNames;
  private int             	selectedIndex = -1;

  /**
   * Replaced by the constructor with the StateChangeObject's own list. Sorting therefore reorders
   * that list, and selected row indexes refer to the sorted order.
   */
  private Vector m_crsNodes = new Vector();

  /**
   * Initial sorting status of each table column
   */
  private int[] m_sortingStatus = new int[]
                             {1,
                              1,
                              1};

    /**
     *
     * Type of values found in each column for populating the StateChangeTable.
     */
    public static final int[] s_columnTypes =
    {
        0,
        0, 
        100
    };

    /**
     * Creates a new StateChangeTable and initialise it's instance variables.
     * This is a table to display properties of all Hosts
     */
    StateChangeTable(StateChangeObject object, ResourceBundle clusterBundle, ResourceBundle sdkBundle)
    {
        m_scObject  =  object;
        m_scBundle  =  clusterBundle;
        m_sdkBundle =  sdkBundle;
        s_columnNames = new String[3];

        s_columnNames[0] = m_scBundle.getString("HOST_NAME");
        s_columnNames[1] = m_scBundle.getString("CLUSTERWARE_STATUS");
        s_columnNames[2] = m_scBundle.getString("RUNNING_RESOURCES");

        // May start the remote listing through getStateChangeList if the nodes are not loaded yet.
        m_crsNodes = m_scObject.getStateChangeList();
	setTwoDDataSource(this);

        //start displaying at the first row
        setIndexOfFirstVisibleRow(0);

        //sort the table initially on the host name
        sort(HOST_NAME_INDEX, true);
	
    }
    //end of StateChangeTable constructor

     /**
      * Gets a Vector of CRSNode objects
      *
      * @return Vector containing a number of CRSNodes.
      */
     public Vector getCRSNodesList()
     {
        return m_crsNodes;
     }

  /**
   * Gets the number of columns in the data
   *
   * @return int; number of columns
   */
  @Override
  public int getColumnCount()
  {
    return s_columnNames.length;
  }

  /**
   * return column type.
   */
  @Override
  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  /**
   * Returns the column names.
   * Needed to allow the table to populate headers and determine the number of displayable columns
   */
  @Override
  public String[] getColumnNames()
  {
    return s_columnNames;
  }

  /**
   * Get which way the column is sorted. Needed to allow the table to preselect the correct sorting options.
   */
   @Override
   public int getColumnSortingStatus(int columnIndex)
   {
     return m_sortingStatus[columnIndex];
   }

  /**
   * Get the number of rows
   */
  @Override
  public int getRowCount()
  {
    return m_crsNodes.size();
  }

  public int getSelectedIndex()
  {
    // Once set, a selection always wins.
    if(selectedIndex != -1)
    {//a valid selectedIndex
      return selectedIndex;
    }

    if(getRowCount() > 1)
    {//size > 1 and the selectedIndex has not been set yet.
      return -1;//no default selection
    }

    //otherwise, top row has been selected by default
    return 0;
  }

  @Override
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    //readOnly doesn't allow us to set anything.
  }
  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }
  
  /**
   * Get data for the columnm.
   */
  @Override
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object o=null;

    // Returns null for an empty table and for any column other than the three defined ones.
    if(getRowCount() > 0)
    {//rowCount > 0
      CRSNode crsNode = (CRSNode) m_crsNodes.elementAt(rowIndex);
      switch(columnIndex)
      {
        case HOST_NAME_INDEX:
          o=crsNode.getHostName();
          break;

        case CLUSTERWARE_STATUS_INDEX:
	  o = crsNode.getClusterwareStatus();
	  break;

        case RUNNING_RESOURCES_INDEX:
	  // Every row shows the same label; the link behind it comes from getUrlAt.
	  o=m_scBundle.getString("VIEW_RESOURCES");
	  break;
      }
    }

    return o;
  }
  //end of getDataAt

    /**
     * Get the url of the table cell.
     */
    @Override
    public String getUrlAt(int rowIndex, int columnIndex)
    {
       if(getRowCount() > 0)
       {
         switch(columnIndex)
         {
             // Only the resources column has a link. It filters the resources page by this row's
             // host name and carries a return URL that reloads this page with event=doload.
             case RUNNING_RESOURCES_INDEX:
               PageInfo pageInfo = m_scObject.getPageInfo();
               String target = m_scObject.getTargetName();
 	       String type = m_scObject.getTargetType();
 	      Hashtable params = new Hashtable();
	        params.put("target", target);
	        params.put("type", type);
	        params.put("event", "doload");
	    	String returnURL = EMServletUtil.getConsoleServletPath (pageInfo.getServletContext())+ "/has/stateChange";
              returnURL = URLUtil.getURL(returnURL, params);

              params.put("returnURL", returnURL);
              params.put("filterByHost", getDataAt(rowIndex, StateChangeTable.HOST_NAME_INDEX));
              String url = EMServletUtil.getConsoleServletPath (pageInfo.getServletContext())+ "/has/resources";
	      return URLUtil.getURL(url, params);
         }
      }
      return null;
    }
    //end of getURLAt()

    private String getReturnURL(){
    
      PageInfo pageInfo = m_scObject.getPageInfo();
      String target = m_scObject.getTargetName();
      String type = m_scObject.getTargetType();
      String returnUrl = EMServletUtil.getConsoleServletPath (pageInfo.getServletContext()) + "/has/stateChange";
      Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", type);
        params.put("event", "doload");
      return URLUtil.getURL(returnUrl, params);
    
    }
    
  /**
   * Sort rows in table.
   *
   * @param columnIndex   column index by which the table will be sorted
   * @param ascending     sort order
   */

    @Override
    public void sort(int columnIndex, boolean ascending)
    {
      Collections.sort(m_crsNodes, new CRSNodesStringComparator(columnIndex, ascending));

      for(int i = 0; i < m_sortingStatus.length; i++)
      {
        m_sortingStatus[i] = 1;
      }
      // Resets every column to 1 and then marks only the sorted column.
      m_sortingStatus[columnIndex] = (ascending ? 2 : 3);
    }
    //end of sort()

    /**
     * Gets the maximum length for the column
     */
    @Override
    public int getMaximumLength(int columnIndex)
    {
      switch(columnIndex)
      {
        case HOST_NAME_INDEX:
	  // Host names are limited to 31 characters; every other column is limited to 5.
	  return 31;

        default:
          return 5;
      }

    }
    //end of getMaximumLength()
}
//end of StateChangeTable
