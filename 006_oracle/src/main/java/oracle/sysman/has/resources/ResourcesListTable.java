/*
 * Presents the fetched resources as a read-only, sortable table. The constructor takes column
 * headers from the bundle, pulls the list from the owning ResourcesListObject (fetching it on
 * first use) and sorts it by name ascending. Each row is a Resource, and getDataAt and getUrlAt
 * map a column index to one of its values or to a console link. Sorting reorders the list in place
 * and records the sorted column in m_sortingStatus, which callers read back through
 * getColumnSortingStatus.
 */
package oracle.sysman.has.resources;

import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.util.HASUtil;

public class ResourcesListTable extends SimpleTableUIDataSource{
    /**
     * Column positions. s_columnNames, m_sortingStatus and s_columnTypes are indexed by these, so
     * the three arrays must keep this order.
     */
    public  static final int  NAME_COLUMN_INDEX = 0;
    public  static final int  TYPE_COLUMN_INDEX = 1;
    public  static final int  CURRENT_STATE_COLUMN_INDEX = 2;
    public  static final int  CARDINALITY_COLUMN_INDEX = 3;
    public  static final int  HOST_COLUMN_INDEX = 4;
    public  static final int  TARGET_STATE_COLUMN_INDEX = 5;
    public  static final int  OWNER_COLUMN_INDEX = 6;

    private ResourcesListObject m_resourcesListObject;
    private ResourceBundle m_resourceBundle;
    private ResourceBundle m_sdkBundle;

    private String[] s_columnNames;
    private int selectedIndex = -1 ;
    private Vector m_resourcesList = new Vector();
    // every column starts out unsorted
    private int[] m_sortingStatus =
    {
        1, 1, 1, 1, 1, 1, 1
    };

    // the resource name column is a url column, the others are text
    public static final int[] s_columnTypes =
    {
        100, 0, 0, 0, 0, 0, 0
    };

    /**
     * Constructor
     */
    ResourcesListTable(ResourcesListObject object, ResourceBundle clusterBundle, ResourceBundle sdkBundle)
    {
        //The ResourcesListObject object is cached so that any data
        //provided by the data source is from this object .
        m_resourcesListObject = object;
        m_resourceBundle = clusterBundle;
        m_sdkBundle = sdkBundle;
        //Columns
        s_columnNames = new String[7];
        int i= 0;
        // Headers are stored by index constant, so the order of these assignments does not matter.
        s_columnNames[NAME_COLUMN_INDEX] = m_resourceBundle.getString("RESOURCE_NAME");
        s_columnNames[TYPE_COLUMN_INDEX]    = m_resourceBundle.getString("RESOURCE_TYPE");
        s_columnNames[TARGET_STATE_COLUMN_INDEX] = m_resourceBundle.getString("RESOURCE_TARGET_STATE");
        s_columnNames[CURRENT_STATE_COLUMN_INDEX]   = m_resourceBundle.getString("RESOURCE_CURRENT_STATE");
        s_columnNames[HOST_COLUMN_INDEX] = m_resourceBundle.getString("RUNNING_HOSTS");
        s_columnNames[CARDINALITY_COLUMN_INDEX] = m_resourceBundle.getString("CARDINALITY");
        s_columnNames[OWNER_COLUMN_INDEX] = m_resourceBundle.getString("OWNER");
        // populate the columns for the table
        m_resourcesList = m_resourcesListObject.getResourcesList();

        // The table serves as its own two-dimensional data source.
        setTwoDDataSource(this);
        setIndexOfFirstVisibleRow(0);
        // Sorting at build time shows rows by name ascending and marks the name column with status
        // 2.
        sort(NAME_COLUMN_INDEX,true);
    }

   public Vector getResourcesList(){
       return m_resourcesList;
   }

    public int getColumnCount(){
        return s_columnNames.length;
    }

    /**
     * Returns the type of the given column
     */
    public int getColumnType(int columnIndex){
        return s_columnTypes[columnIndex];
    }

    public String[] getColumnNames(){
        return s_columnNames;
    }

    /**
     * Returns the sorting status of the given column
     */
    public int getColumnSortingStatus(int columnIndex){
        return m_sortingStatus[columnIndex];
    }

    /**
     * Returns the number of rows of the table
     */
    public int getRowCount(){
        return m_resourcesList.size();
    }

    /**
     * With nothing selected, a table of more than one row reports -1, while an empty or single-row
     * table reports 0.
     */
    public int getSelectedIndex(){
        if(selectedIndex != -1)
            return selectedIndex;
        else if(getRowCount() > 1)
            return -1 ;
        else
            return 0;
    }

    public void setDataAt(int rowIndex,  int columnIndex,  Object obj){
        return;
    }

    public boolean isReadOnly(int rowIndex, int columnIndex){
        return true;
    }

    public Object  getDataAt(int rowIndex,  int columnIndex){
        // An empty list gives null for every cell. Otherwise rowIndex must lie within the list,
        // and a column outside the seven gives null.
        if(getRowCount() > 0){
            Resource resource = (Resource)m_resourcesList.elementAt(rowIndex);

            switch (columnIndex) {
                case NAME_COLUMN_INDEX:
                    return resource.getName();
                case TYPE_COLUMN_INDEX:
                    return resource.getType();
                case TARGET_STATE_COLUMN_INDEX:
                    return resource.getTargetStatus();
                case CURRENT_STATE_COLUMN_INDEX:
                    return resource.getCurrentStatus();
               case CARDINALITY_COLUMN_INDEX:
        		   String cardinality = resource.getCardinality();
		           // A cardinality of NOT_APPLICABLE, in any case, is shown as bundle text looked
		           // up with the value itself as key; other values are shown as they are.
		           if ("NOT_APPLICABLE".equalsIgnoreCase(cardinality)) {
                        return(m_resourceBundle.getString (cardinality));
                    }else{
                        return cardinality;
                    }
                case HOST_COLUMN_INDEX:
                    return  resource.getRunningHosts();
                case OWNER_COLUMN_INDEX:
                    return resource.getOwner();

            }
        }
        return null;
    }

    /**
     * Returns the link for the given cell, or null if it has none
     */
    public String getUrlAt(int rowIndex, int columnIndex){
        // Only the name cell of a resource whose type HASUtil.isInternalResource accepts gets a
        // link; every other cell returns null.
        if(getRowCount() > 0){
            Resource resource = (Resource)m_resourcesList.elementAt(rowIndex);

            switch(columnIndex){
                case NAME_COLUMN_INDEX:
                    String type = resource.getType();
                    if(HASUtil.isInternalResource(type)) {
                        String targetName = resource.getName();
                        String url = null;
                        url = getInternalResourceDest(m_resourcesListObject.getPageInfo(), targetName, type);
                        return url;
                    }
            }
        }
        return null;
    }

    /**
     * Sort the data with the specified column and sort order
     */
    public void sort(int columnIndex, boolean ascending){
        // Reorders m_resourcesList in place, which is the same Vector the owning object returned.
        // It then resets every column to 1 and marks the sorted one, so sort(2, false) leaves {1,
        // 1, 3, 1, 1, 1, 1}.
        Collections.sort(m_resourcesList, new ResourcesStringComparator(columnIndex, ascending));
        for(int i = 0; i < m_sortingStatus.length; i++){
            m_sortingStatus[i] = 1;
        }
        // 2 = ascending, 3 = descending
        m_sortingStatus[columnIndex] = ascending ? 2 : 3;

    }
    /**
     * Returns the maximum length of data in a given column
     */
    public int getMaximumLength(int columnIndex){
        // The name column allows 31 characters and every other column 5.
        switch(columnIndex){
            case 0:
                return 31;
            default:
                return 5;
        }
    }

    /**
     * Starts from the console servlet path and appends a sitemap path for oracle_database or
     * rac_database; other types keep the bare path. The target, the type, event doLoad and page 1
     * are passed to URLUtil.getURL as parameters.
     */
    private String getInternalResourceDest(PageInfo pageInfo, String target, String type){

        String url = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
        if (type.equals("oracle_database"))
        {
            url = url+"/database/instance/sitemap";
        }
        else if (type.equals("rac_database"))
        {
            url = url+"/rac/racSitemap";
        }
        Hashtable params = new Hashtable();
        params.put("target", target);
        params.put("type", type);
        params.put("event", "doLoad");
        params.put("pageNum", "1");

        return URLUtil.getURL(url, params);
    }
}
