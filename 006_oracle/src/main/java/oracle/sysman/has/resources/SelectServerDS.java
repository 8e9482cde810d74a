/*
 * Backs a read-only server selection table. ResourcesListObject fills m_serverList from a remote
 * call and copies it into m_filteredServerList. Row count, cells and sorting all work on the
 * filtered list, which searchAndFilter rebuilds from the full list by server name. The second
 * column shows whether a server is preferred, and it can be hidden by leaving it out of the column
 * count.
 */
package oracle.sysman.has.resources;

import java.util.Collections;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SelectServerDS extends SimpleTableUIDataSource {

   public static final int SERVER_COLUMN_INDEX = 0;
   public static final int FAVOURED_COLUMN_INDEX = 1;

   private ResourcesListObject m_resourcesListObject;
   private ResourceBundle m_resourceBundle;

   private String[] s_columnNames;
   private int selectedIndex = -1 ;
   private Vector m_serverList = new Vector();
   private Vector m_filteredServerList = new Vector();
   private String selectedResource;
   /**
    * When set, getColumnCount reports one column, so only server names are shown.
    */
   private boolean hideFavouredColumn = false;

   public boolean isHideFavouredColumn() {
       return hideFavouredColumn;
   }

   public void setHideFavouredColumn(boolean newHideFavouredColumn) {
       this.hideFavouredColumn = newHideFavouredColumn;
   }

    public void setSelectedResource(String resource){
        selectedResource = resource;
    }
    public Vector getServerList(){
        return m_serverList;
    }

    public String getSelectedResource() {
        return selectedResource;
    }

   // both columns start out unsorted
   private int[] m_sortingStatus =
   {
       1,     //Server assigned to the resource 
       1,     //set if the server is used by the resource 
   };

   public static final int[] s_columnTypes =
   {
       0,         //server names column are TEXT column
       0,          
   };

   /**
    * Constructor
    */
   SelectServerDS(ResourcesListObject object, ResourceBundle clusterBundle)
   {
       //The ResourcesListObject object is cached so that any data
       //provided by the data source is from this object .
       m_resourcesListObject = object;
       m_resourceBundle = clusterBundle;
       //Columns
       s_columnNames = new String[2];
       int i= 0;
       // Header order follows the index constants: server name first, preferred flag second.
       s_columnNames[i ++] = m_resourceBundle.getString("RESOURCE_HOST");
       s_columnNames[i ++] = m_resourceBundle.getString("PREFERRED_SERVER");
       
       setTwoDDataSource(this);
       setIndexOfFirstVisibleRow(0);
   }


    /**
     * Replacing the full list does not refilter. Rows still come from the filtered list until
     * setFilteredServerList or searchAndFilter runs.
     */
    public void setServerList(Vector serverList) {
        this.m_serverList = serverList;
    }
    public void setFilteredServerList(Vector fServerList) {
        this.m_filteredServerList = fServerList;
    }

    public Vector getFilteredServerList() {
        return m_filteredServerList;
    }

   /**
    * Hiding works by reporting one column fewer, which drops the last column, so the favoured
    * column must stay at the end.
    */
   public int getColumnCount(){
       if(hideFavouredColumn) 
           return s_columnNames.length - 1;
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
       return m_filteredServerList.size();
   }

   /**
    * Reports -1 when nothing is selected and more than one row shows, and 0 for an empty or
    * single-row table.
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
       // Reads the filtered list, so rowIndex counts visible rows, not positions in the full
       // server list.
       if(getRowCount() > 0){
           Server server = (Server)m_filteredServerList.elementAt(rowIndex);

           switch (columnIndex) {
               case SERVER_COLUMN_INDEX:
                   return server.getName();
               case FAVOURED_COLUMN_INDEX:
                 // Any case of true is shown as true; every other value, null included, leaves the
                 // cell empty.
                 return "true".equalsIgnoreCase(server.getPreferred()) ? "true" : "";
           }
       }
       return null;
   }

  
   /**
    * Sort the data with the specified column and sort order
    */
   public void sort(int columnIndex, boolean ascending){
       // Sorts only the filtered list, which ResourcesListObject starts as a copy, so the full
       // list keeps its order. sort(0, true) sets the status to {2, 1}.
       Collections.sort(m_filteredServerList, new ServerStringComparator(columnIndex, ascending));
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
       switch(columnIndex){
           case 0:
               return 31;
           default:
               return 5;
       }
   }

   /**
    * Rebuilds the filtered list from the full list in its stored order, matching each server name
    * with StringUtility.contains, so an earlier sort is not kept. It also returns paging to the
    * first row, since the new list may be shorter.
    */
   public void searchAndFilter(String searchString){
       m_filteredServerList = null;
       m_filteredServerList = new Vector();
       setIndexOfFirstVisibleRow(0);
       int size = m_serverList.size();
       for(int i = 0; i < size; i ++){
          Server server = (Server)m_serverList.elementAt(i);
          if(StringUtility.contains(server.getName(), searchString))
            m_filteredServerList.add(server);
       }
   }

}
