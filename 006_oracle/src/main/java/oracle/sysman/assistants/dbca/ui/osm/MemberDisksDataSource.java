/*
 * Shows the ASM instance's candidate disk list as a seven-column spreadsheet, with a header row
 * whose first cell carries a select-all flag instead of a label. Every cell read and write goes
 * straight to the MemberDisk at that row index in m_candidateDiskList, so on-screen row order is
 * the list's order. Sorting copies the list into an array, sorts it with this object as the
 * comparator, and refills the same list. The comparator reads m_sortedIndex and m_bAscending, so
 * sort must set both before calling qSort.
 */
package oracle.sysman.assistants.dbca.ui.osm;

import java.util.ResourceBundle;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.ui.UIResource;
import oracle.sysman.assistants.util.SpreadTableDataSource;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.MemberDisk;

public class MemberDisksDataSource extends SpreadTableDataSource implements
    Comparator
{

  /**
   * Labels indexed by the column constants; only createHeaderArray fills this array.
   */
  protected String[] m_colHeaders;
  /**
   * Column indexes 0 to 6 shared by getData, setData, sort and compare; they match the seven slots
   * of m_colHeaders and m_sortingStatus.
   */
  public static final int DISK_SELECTION = 0;
  public static final int DISK_PATH = 1;
  public static final int HEADER_STATUS = 2;
  public static final int DISK_NAME = 3;
  public static final int FAILURE_GROUP = 4;
  public static final int SIZE = 5;
  public static final int FORCE = 6;

  /**
   * Set by sort and read by compare to choose the direction.
   */
  private boolean m_bAscending = true;
  /**
   * Column last passed to sort; it starts at 0, the selection column.
   */
  private int m_sortedIndex;
  /**
   * One sort state per column; after a sort only the sorted column is not NOT_SORTED.
   */
  private int[] m_sortingStatus = new int[7];

  private static final int NOT_SORTED = 0;
  private static final int SORTED_ASCENDING = 1;
  private static final int SORTED_DESCENDING = 2;

  private ASMInstance m_osmInstance = null;
  protected NullOneDDataSource m_rowDataSource;
  /**
   * Select-all flag shown in header cell 0; nothing in this class applies it to the rows.
   */
  private boolean m_selectAll;

  public MemberDisksDataSource(ASMInstance osmInstance, NullOneDDataSource rowDataSource)
  {
    super(rowDataSource);
    m_osmInstance = osmInstance;
    m_rowDataSource = rowDataSource;

    for(int i=0; i<m_sortingStatus.length; i++)
    {
      m_sortingStatus[i] = NOT_SORTED;
    }

  }

  protected void createHeaderArray()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    // Seven entries, one per column constant.
    m_colHeaders = new String[ 7 ];
    m_colHeaders[ 0 ] = ""; // "Selection" column has no header
    m_colHeaders[ 1 ] = rbundle.getString( "DG_DISK_PATH");
    m_colHeaders[ 2 ] = rbundle.getString( "DG_HEADER_STATUS");
    m_colHeaders[ 3 ] = rbundle.getString( "DG_OSM_DISK_NAME");
    m_colHeaders[ 4 ] = rbundle.getString( "DG_FAILURE_GROUP");
    m_colHeaders[ 5 ] = rbundle.getString( "DG_SIZE");
    m_colHeaders[ 6 ] = rbundle.getString( "DG_FORCE");
  }

  //////////////////////////////////////////////////////////////////////////////////
  // Methods for SpreadSheetDataSource (Two-dimensional DataSource for SpreadSheet)
  //////////////////////////////////////////////////////////////////////////////////

  /**
   * Return number of columns in this datasource
   */
  public int getColumnCount()
  {
    return m_colHeaders.length;
  }

  /**
   * Return number of rows in this datasource
   */
  public int getRowCount()
  {
    // Rows are read live from the instance's list, so loadData and sort change what the table
    // shows.
    return m_osmInstance.m_candidateDiskList.size();
  }

  /**
   * Returns the datasource data as Object for a particular row/column cell.<br>
   * @param columnIndex    column index (column 0 is placed to the left of column 1)
   * @param rowIndex       row index (row 0 is placed above row 1)
   */
  public Object getData(int columnIndex, int rowIndex)
  {
    Object data = null;

    // elementAt throws if rowIndex is outside the list.
    MemberDisk memberDisk = m_osmInstance.m_candidateDiskList.elementAt( rowIndex);

    switch (columnIndex)
    {
      case DISK_SELECTION:
        data = new Boolean( memberDisk.isSelected());
      break;

      case DISK_PATH:
        data = (memberDisk.getDiskPath());
      break;

      case HEADER_STATUS:
        data = memberDisk.getheaderStat();
        // The raw status code is replaced by its localized label for display.
        data = getTranslatedHeader((String)data);
      break;

      case DISK_NAME:
        data = (memberDisk.getDiskName());
      break;

      case FAILURE_GROUP:
        data = (memberDisk.getFailGroup());
      break;

      case SIZE:
        data = (memberDisk.getDiskSize());
      break;

      case FORCE:
        data = new Boolean( memberDisk.useForce());
      break;
    }
    // A column index outside 0 to 6 returns null.
    return data;
  }

  /**
   * Maps the eight known header status codes to localized labels; any other value, such as "XYZ",
   * is returned unchanged.
   */
  private String getTranslatedHeader(String data)
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    if( data.equals("UNKNOWN")) data = rbundle.getString("DG_HEADER_UNKNOWN");
    else if( data.equals("CANDIDATE")) data = rbundle.getString("DG_HEADER_CANDIDATE");
    else if( data.equals("INCOMPATIBLE")) data = rbundle.getString("DG_HEADER_INCOMPATIBLE");
    else if( data.equals("PROVISIONED")) data = rbundle.getString("DG_HEADER_PROVISIONED");
    else if( data.equals("MEMBER")) data = rbundle.getString("DG_HEADER_MEMBER");
    else if( data.equals("FORMER")) data = rbundle.getString("DG_HEADER_FORMER");
    else if( data.equals("CONFLICT")) data = rbundle.getString("DG_HEADER_CONFLICT");
    else if( data.equals("FOREIGN")) data = rbundle.getString("DG_HEADER_FOREIGN");

    return data;
  }
  /**
   * Sets data for a particular row/column cell.<br>
   * @param columnIndex    column index (column 0 is placed to the left of column 1)
   * @param rowIndex       row index (row 0 is placed above row 1)
   * @param data           new data value of the cell
   */
  public void setData(int columnIndex, int rowIndex, Object data)
  {   
    // Only selection, name, failure group, size and force are written; the path and header status
    // columns fall through the switch and are only invalidated.
    MemberDisk memberDisk = m_osmInstance.m_candidateDiskList.elementAt( rowIndex);
    String cellValue = null;
    switch ( columnIndex)
    {
      case DISK_SELECTION:
        // A non-Boolean value is ignored, but the cell is still invalidated below.
        if( data instanceof Boolean)
          memberDisk.setSelected(((Boolean)data).booleanValue());
        break;
      case DISK_NAME:
        cellValue = (String)data;
        Trace.out("cellValue:=" + cellValue );
        // An unchanged value returns early and skips invalidateCell.
        if( memberDisk.getDiskName().equals( cellValue))
          return;
        memberDisk.setDiskName( cellValue);
      break;
      case FAILURE_GROUP:
        cellValue = (String)data;
        if( memberDisk.getFailGroup().equals( cellValue))
          return;
        memberDisk.setFailGroup( cellValue);
      break;
      case SIZE:
        // A value that is not an Integer throws ClassCastException here.
        Integer intValue = (Integer) data;
        if( memberDisk.getDiskSize().equals( intValue))
          return;
        memberDisk.setDiskSize( intValue);
      break;
      
      case FORCE:
        boolean force = ((Boolean)data).booleanValue();
        if( memberDisk.useForce() == force)
          return;
        memberDisk.setForce( force);
      break;
    }
    // Signals that the edited cell changed.
    invalidateCell(columnIndex, rowIndex);
    return;
  }
  
  //////////////////////////////////////////////////////////////////////////////////
  // Methods for SpreadHeaderDataSource
  //////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns the number of items in the header.
   * @see #getData(int)
   */
  public int getItemCount()
  {
    return getColumnCount();
  }

  /**
   * Returns the datasource data as Object for a particular column
   * @see #getItemCount()
   */
  public Object getData(int index)
  {
    Object data;
    try
    {
      // Header cell 0 returns the select-all flag rather than its empty label.
      if (index == DISK_SELECTION)
        data = new Boolean( m_selectAll);
      else
        data = m_colHeaders[ index ];
    }
    catch( ArrayIndexOutOfBoundsException ex)
    {
      // An index past the header array yields an empty label.
      data = new String("");
    }
    return data;
  }

  /**
   * Sets data for a particular header column
   * @see #getItemCount()
   */
  public void setData(int index, Object data)
  {
    // Only the selection header is editable; other indexes are ignored.
    if (index == DISK_SELECTION)
    {
      if (data instanceof Boolean)
      {
        m_selectAll = ((Boolean)data).booleanValue();
      }
      return;
    }
  }

  public void loadData( int mode)
  {
    // Reloads the instance's candidate list, which getRowCount and getData read.
    m_osmInstance.loadCandidateDisks( mode);
  }

  public boolean getSelectAll()
  {
    return m_selectAll;
  }

  public void setSelectAll(boolean value)
  {
    m_selectAll = value;
  }

  /**
   * Sorting the same column again while it is ascending switches to descending; any other call
   * sorts ascending. For example, sort(3) gives ascending, a second sort(3) descending, and a
   * third sort(3) ascending again, because the status is then SORTED_DESCENDING.
   */
  public boolean sort( int index)
  {
    if (index == m_sortedIndex && m_sortingStatus[ index] == SORTED_ASCENDING)
      m_bAscending = false;
    else
      m_bAscending = true;

    m_sortedIndex = index;
    // Sort.qSort works on an array, so the list is copied out first.
    MemberDisk[] disks = new MemberDisk[m_osmInstance.m_candidateDiskList.size()];
    m_osmInstance.m_candidateDiskList.copyInto(disks);
    Sort.qSort(disks, disks.length, this);

    // Refilling the same list keeps the object held by the ASM instance, so the table sees the new
    // order.
    m_osmInstance.m_candidateDiskList.removeAllElements();
    for( int i=0; i<disks.length; i++)
    {
      m_osmInstance.m_candidateDiskList.addElement(disks[ i]);
    }

    for(int i=0; i<m_sortingStatus.length; i++)
    {
      m_sortingStatus[i] = NOT_SORTED;
    }

    // Only the newly sorted column keeps a status.
    m_sortingStatus[ index] = m_bAscending ? SORTED_ASCENDING : SORTED_DESCENDING;
    return true;
  }

  public int compare(Object obj1, Object obj2)
  {
    MemberDisk disk1 = null;
    MemberDisk disk2 = null;

    // Descending order swaps the operands instead of negating the result.
    if( m_bAscending)
    {
      disk1 = (MemberDisk)obj1;
      disk2 = (MemberDisk)obj2;
    }
    else
    {
      disk1 = (MemberDisk)obj2;
      disk2 = (MemberDisk)obj1;
    }

    if(m_sortedIndex == DISK_SELECTION)
    {
      // Booleans are compared as the strings "false" and "true", so unselected disks come first in
      // ascending order.
      return (String.valueOf( disk1.isSelected())).compareTo(String.valueOf( disk2.isSelected()));
    }
    else if(m_sortedIndex == DISK_PATH)
    {
      return (disk1.getDiskPath()).compareTo(disk2.getDiskPath());
    }
    else if(m_sortedIndex == HEADER_STATUS)
    {
      String headerStat = disk1.getheaderStat();
      String headerStatSort = disk2.getheaderStat();

      // Localized labels are compared, so this order follows the displayed text, not the raw
      // codes.
      headerStatSort  = getTranslatedHeader( headerStatSort);
      headerStat  = getTranslatedHeader( headerStat);

      return (headerStat).compareTo( headerStatSort);
    }
    else if(m_sortedIndex == DISK_NAME)
    {
      return (disk1.getDiskName()).compareTo(disk2.getDiskName());
    }
    else if(m_sortedIndex == FAILURE_GROUP)
    {
      return (disk1.getFailGroup()).compareTo(disk2.getFailGroup());
    }
    else if(m_sortedIndex == SIZE)
    {
      return (disk1.getDiskSize()).compareTo(disk2.getDiskSize());
    }
    else if(m_sortedIndex == FORCE)
    {
      return (String.valueOf( disk1.useForce())).compareTo(String.valueOf( disk2.useForce()));
    }

    // A sort index outside 0 to 6 falls back to ordering by disk path.
    return (disk1.getDiskPath()).compareTo(disk2.getDiskPath());
  }
}
