package oracle.sysman.assistants.dbca.ui.osm;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.ui.UIResource;
import oracle.sysman.assistants.util.SpreadTableDataSource;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.DiskGroup;

/**
 * The table data source listing the disk groups of an ASM instance
 */

public class DiskGroupDataSource extends SpreadTableDataSource implements Comparator
{
  // Each of the column headers must be modified to reflect a localized header
  // value
  private String[]     m_colHeaders;

  /**
   * Column indexes. m_colHeaders and m_sortingStatus are both sized 6 to cover them.
   */
  public static final int     DG_SELECTION     = 0;
  public static final int     DG_NAME          = 1;
  public static final int     DG_SIZE          = 2;
  public static final int     DG_FREE          = 3;
  public static final int     DG_REDUNDANCY    = 4;
  public static final int     DG_STATE         = 5;

  private boolean             m_bAscending     = true;
  private int                 m_sortedIndex;
  private int                 m_sortingStatus[] = new int[6];

  private static final int    NOT_SORTED       = 0;
  private static final int    SORTED_ASCENDING = 1;
  private static final int    SORTED_DESCENDING = 2;

  protected ASMInstance         m_osmInstance;

  public DiskGroupDataSource(ASMInstance osmInstance, NullOneDDataSource rowDataSource)
  {
    super(rowDataSource);
    m_osmInstance = osmInstance;

    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      m_sortingStatus[i] = NOT_SORTED;
    }
  }

  /**
   * Fills the column header array
   */
  protected void createHeaderArray()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    m_colHeaders = new String[6];
    m_colHeaders[DG_SELECTION] = rbundle.getString("DATABASE_SELECTION");
    m_colHeaders[DG_NAME]      = rbundle.getString("DG_NAME");
    m_colHeaders[DG_SIZE]      = rbundle.getString("DG_SIZE");
    m_colHeaders[DG_FREE]      = rbundle.getString("DG_FREE");
    m_colHeaders[DG_REDUNDANCY] = rbundle.getString("DG_REDUNDANCY");
    m_colHeaders[DG_STATE]     = rbundle.getString("DG_STATE");
  }

  /**
   * Get the total number of columns in the data source
   */
  public int getColumnCount()
  {
    return m_colHeaders.length;
  }

  /**
   * Get the total number of rows in the data source
   */
  public int getRowCount()
  {
    // The row count comes from the instance, while rows are read straight from m_diskGroupList.
    // The two must agree.
    return m_osmInstance.getNumberOfDiskGroups();
  }

  /**
   * Get the data from the data source at the given cell index
   * @param    col        column index
   * @param    row        row index
   * @return   An Object
   */
  public Object getData(int col, int row)
  {
    Object data = null;

    // elementAt throws for a row out of range. The null check only covers a null entry.
    DiskGroup diskGroup = m_osmInstance.m_diskGroupList.elementAt(row);

    if (diskGroup == null)
    {
      Trace.out("Empty table, return immediately.....");
      return data;
    }

    switch(col)
    {
      // The selection column holds a Boolean, and setData() accepts only a Boolean for it.
      case DG_SELECTION                     : data = new Boolean(diskGroup.isSelected());
                                              break;
      case DG_NAME                          : data = diskGroup.getDiskGroupName();
                                              break;
      case DG_SIZE                          : data = diskGroup.getDiskSize();
                                              break;
      case DG_FREE                          : data = diskGroup.getFreeSize();
                                              break;
      case DG_REDUNDANCY                    : data = diskGroup.getRedundancy();
                                              data = getTranslatedRedundancy((String)data);
                                              break;
      case DG_STATE                          : data = diskGroup.getStateString();
                                              data = getTranslatedState((String)data);
                                              break;
    }
    return data;
  }

  private String getTranslatedRedundancy(String data)
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    // Unlisted values pass through untranslated. Null input is not accepted.
    if (data.equals("NORMAL"))
      data = rbundle.getString("DG_NORMAL_STRING");
    else if (data.equals("EXTERN"))
      data = rbundle.getString("DG_EXTERNAL_STRING");
    else if (data.equals("HIGH"))
      data = rbundle.getString("DG_HIGH_STRING");
    
    return data;
  }
  
  
  private String getTranslatedState(String data)
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    if (data.equals("CONNECTED"))
      data = rbundle.getString("DG_STATE_CONNECTED");
    else if (data.equals("BROKEN"))
      data = rbundle.getString("DG_STATE_BROKEN");
    else if (data.equals("DISMOUNTED"))
      data = rbundle.getString("DG_STATE_DISMOUNTED");
    else if (data.equals("MOUNTED"))
      data = rbundle.getString("DG_STATE_MOUNTED");
    else if (data.equals("UNKNOWN"))
      data = rbundle.getString("DG_STATE_UNKNOWN");
    
    return data;
  }



  /*** Header Methods - these are used for Table's title bar data****
    ** The data source is expected to supply a non-null,
    ** non-zero number of header data.
   *
   *******************************************************************/
  public int getItemCount()
  {
    return getColumnCount();
  }

  public Object getData(int i)
  {
    Object data;
    try
    {
      data = m_colHeaders[i];
    }

    catch(ArrayIndexOutOfBoundsException e)
    {
      data = new String("");
    }
    return data;
  }

  public void setData(int i, Object o)
  {}

  /**
   * Stores the selection state of a disk group from the selection column
   * @param    col        column index
   * @param    row        row index
   * @param    data       the new cell value
   */
  public void setData(int col, int row, Object data)
  {
    if (getRowCount() == 0)
    {
      Trace.out("Returning as zero rows");
      return;
    }

    switch(col)
    {
      // Only the selection column is stored. Other columns and non-Boolean values are ignored.
      case DG_SELECTION                      : if(data instanceof Boolean)
                                               {
                                                 DiskGroup diskGroup = m_osmInstance.m_diskGroupList.elementAt(row);
                                                 diskGroup.setSelected(((Boolean)data).booleanValue());
                                               }
                                               break;
    }
  }

  public void loadData()
  {
    Trace.out("Load the data from the datasource");
    m_osmInstance.loadDiskGroups();
  }


  public String [] getSelectedDGs()
  {
    String [] dgs = null;
    Vector selectedDGs = new Vector(5);

    // Names come back in the current row order, so after sort() they follow the sorted column.
    for(int i=0; i<getRowCount(); i++)
    {
      DiskGroup diskGroup = m_osmInstance.m_diskGroupList.elementAt(i);

      if (diskGroup.isSelected()) 
        selectedDGs.addElement(diskGroup.getDiskGroupName());
    }

    dgs = new String[selectedDGs.size()];
    selectedDGs.copyInto(dgs);
    return dgs;
  }



 /**
  * Searches for the disk group which is specifed for default
  * selection and makes that row selected
  */

  public int setDiskGroupSelected(String dgName)
  {
     // The name match ignores case and selects only the first matching row. Other selections are
     // left as they are. A return of 0 means either a match in row 0 or no match at all.
     for(int i=0; i <getRowCount(); i++)
     {
        String currDG = (String)getData(DG_NAME, i);
        if(currDG.equalsIgnoreCase(dgName) ) 
        {
          setData(DG_SELECTION, i, (Object)new Boolean(true));
          return i;          
        }
     }

      //none found, return the first DG
      return 0;
  }

 /**
  * Gets the sort index
  * @return The sort index
  */
  public int getSortIndex()
  {
     return m_sortedIndex;
  }

  /**
  * Sorts the datasource based on the column sorting was requested
  * on.
  * @return Success flag.
  */
  public boolean sort( int index )  //index is the column according to which the comparison is done
  {
    // Same toggle as in the templates table: repeating an ascending column flips it to descending,
    // anything else sorts ascending.
    if(index == m_sortedIndex && m_sortingStatus[index] == SORTED_ASCENDING)
    {
      //  Sorting Descending
      m_bAscending = false;
    }
    else
    {
      //  Sorting Ascending
      m_bAscending = true;
    }
    m_sortedIndex = index;

    // Sorts the instance's shared list in place, so every reader of m_diskGroupList sees the new
    // order. Unlike the templates table, no row is held back from the sort.
    DiskGroup dgs[] = new DiskGroup[m_osmInstance.m_diskGroupList.size()];
    m_osmInstance.m_diskGroupList.copyInto(dgs);

    Sort.qSort(dgs, dgs.length, this);
    m_osmInstance.m_diskGroupList.removeAllElements();

    for(int i=0; i<dgs.length; i++)
      m_osmInstance.m_diskGroupList.addElement(dgs[i]);

    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      m_sortingStatus[i] = NOT_SORTED;
    }

    m_sortingStatus[index] = (m_bAscending ? SORTED_ASCENDING : SORTED_DESCENDING);

    return true;
  }

  /*  Function to compare two objects:obj1,obj2 based on the value in the column with index m_sortedIndex
   *  if(m_bAscending) then comapre obj1 and obj2 in simple order.
   *  else reverse the order
   *  returns integer < 0 if obj1 less than obj2
   * returns 0           if obj1 equals  obj2
   * returns > 0         if obj1 > obj2
   */
  public int compare(Object obj1, Object obj2)
  {
    DiskGroup dg1 = null, dg2 = null;

    //if ascending, obj1 is lesser than obj2, else reverse.
    if(m_bAscending)
    {
       dg1 = (DiskGroup)obj1;
       dg2 = (DiskGroup)obj2;
    }
    else
    {
       dg1 = (DiskGroup)obj2;
       dg2 = (DiskGroup)obj1;
    }

    // Selection is compared as the strings "false" and "true", so ascending puts unselected groups
    // first.
    if (m_sortedIndex == DG_SELECTION)
       return String.valueOf(dg1.isSelected()).compareTo(String.valueOf(dg2.isSelected()));
    else if (m_sortedIndex == DG_NAME)
       return dg1.getDiskGroupName().compareTo(dg2.getDiskGroupName());
    else if (m_sortedIndex == DG_SIZE)
       return dg1.getDiskSize().compareTo(dg2.getDiskSize());
    else if (m_sortedIndex == DG_FREE)
       return dg1.getFreeSize().compareTo(dg2.getFreeSize());
    else if (m_sortedIndex == DG_REDUNDANCY)
    {
       // Compared by translated text so the order matches the displayed values.
       String redundancy     = dg1.getRedundancy();
       String redundancySort = dg2.getRedundancy();
       redundancy            = getTranslatedRedundancy(redundancy);
       redundancySort        = getTranslatedRedundancy(redundancySort);
       return redundancy.compareTo(redundancySort);
    }
    else if (m_sortedIndex == DG_STATE)
    {
       String state     = dg1.getState();
       String stateSort = dg2.getState();
       state            = getTranslatedState(state);
       stateSort        = getTranslatedState(stateSort);
       return state.compareTo(stateSort);
    }
    else
       return dg1.getDiskGroupName().compareTo(dg2.getDiskGroupName());
  }


}
