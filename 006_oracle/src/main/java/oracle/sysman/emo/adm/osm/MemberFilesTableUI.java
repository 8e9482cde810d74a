/*
 * Supplies the table model for a disk group's file listing: column types, which columns show, the
 * two items in each cell, icons, and link URLs. Each row carries hidden fields in columns 4 to 7:
 * column 4 is the directory flag, column 5 the system flag, column 6 a reference or file number,
 * and column 7 a parent index. The link and icon methods read these fields. A directory row links
 * to a "fileList" event that opens that folder. Any other row links to a "fileProp" event for that
 * file's properties.
 */
package oracle.sysman.emo.adm.osm;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The MemberFilesTableUI is the UI class for file data displaying on Members page
 */

public class MemberFilesTableUI extends OSMObjectsTableUI
{

  /**
   * getColumnType and getColumnAlignment index this array by column, so only indices 0 to 12 are
   * valid; a larger index throws ArrayIndexOutOfBoundsException.
   */
  int[] columnTypes = {103, 102, 0, 0, 0, 0, 0, 0, 0, 0, 0, 105, 105};

  // Item types of the two items shown in each cell
  private int[] itemTypes = { 102, 100 };


  /**
   * Constructor MemberFilesTableUI
   * @param memberFilesDataSource
   */
  public MemberFilesTableUI(TwoDDataSource memberFilesDataSource)
  {
    super(memberFilesDataSource);
    // Row positions are counted from the first row of the data source.
    this.indexOfFirstVisibleRow = 0;

  }


  @Override
public int getColumnType(int colIndex)
  {
    return columnTypes[colIndex];
  }


  @Override
public String getFormValueName(int colIndex)
  {
    // Column 6 holds the reference index, all others submit the parent index
    if (colIndex == 6)
    {
      return "refIndex";
    }

    return "parentIndex";
  }


  @Override
public boolean isColumnHidden(int columnIndex)
  {
    // Only columns 0 to 3 are displayed; the later columns hold the flags and indices that the URL
    // and icon methods read.
    return columnIndex > 3;
  }


  @Override
public String getUrlAt(int rowIndex, int colIndex, int itemType)
  {
    String retval = null;
    // Column 4 holds the directory flag, column 5 the system flag
    String isDir = (String) getDataAt(rowIndex, 4);
    String isSystem = (String) getDataAt(rowIndex, 5);

    Hashtable hashtable = new Hashtable();
    // Column 4 must hold a non-null string; "Y" in any case marks a directory, and any other value
    // gives a property link instead.
    if (isDir.equalsIgnoreCase("Y"))
    {
      hashtable.put("event", "fileList");
      hashtable.put("refIndex", getDataAt(rowIndex, 6));

      // Column 0 is the displayed name, passed as the folder to open, and column 7 becomes the
      // parent index for the next listing.
      hashtable.put("folderName", getDataAt(rowIndex, 0));
      hashtable.put("parentIndex", getDataAt(rowIndex, 7));
      retval =
        OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/diskGroup", getPageProperties(),
                       hashtable);
    }
    else
    {
      hashtable.put("event", "fileProp");
      // For a file, column 6 is sent as fileNum instead of refIndex, and both flags go along
      // unchanged.
      hashtable.put("fileNum", getDataAt(rowIndex, 6));
      hashtable.put("isSystem", isSystem);
      hashtable.put("isDir", isDir);
      hashtable.put("fileName", getDataAt(rowIndex, 0));
      retval =

        OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/diskGroup", getPageProperties(),
                       hashtable);
    }

    return retval;
  }

  @Override
public String getUrlAt(int rowIndex, int colIndex)
  {
    // This two-argument form always builds the "fileProp" link, even for a directory row.
    String retval = null;
    String isDir = (String) getDataAt(rowIndex, 4);
    String isSystem = (String) getDataAt(rowIndex, 5);

    Hashtable hashtable = new Hashtable();

    hashtable.put("event", "fileProp");
    hashtable.put("fileNum", getDataAt(rowIndex, 6));
    hashtable.put("isSystem", isSystem);
    hashtable.put("isDir", isDir);
    hashtable.put("fileName", getDataAt(rowIndex, 0));
    retval =
      OsmUtil.getURL(getRequest().getContextPath() + "/console/database/osm/diskGroup", getPageProperties(),
                     hashtable);
    return retval;

  }


  @Override
public Object getDataAt(int rowIndex, int colIndex)
  {

    if ((colIndex == 2) || (colIndex == 3))
    {
      return super.getDataAt(rowIndex, colIndex);
    }

    return super.getDataAt(rowIndex, colIndex);
  }


  @Override
public int getItemCount(int columnIndex)
  {
    // Two items for each cell
    return 2;
  }


  @Override
public int getItemType(int columnIndex, int itemIndex)
  {
    // itemIndex must be 0 or 1, matching the two items reported by getItemCount.
    return itemTypes[itemIndex];
  }


  @Override
public Object getDataAt(int rowIndex, int colIndex, int itemIndex)
  {
    // itemIndex is ignored, so both items of a cell show the same column value.
    return super.getDataAt(rowIndex, colIndex);
  }


  @Override
public String getImageAt(int rowIndex, int colIndex, int menuItemIndex)
  {
    String isDir = (String) getDataAt(rowIndex, 4);
    // The icon follows the same directory test as getUrlAt: folder.gif for "Y", txt.gif otherwise.
    if (isDir.equalsIgnoreCase("Y"))
    {
      return getRequest().getContextPath() + "/images/folder.gif";
    }
    else
    {
      return getRequest().getContextPath() + "/images/txt.gif";
    }
  }


  @Override
public String getImageAt(int rowIndex, int colIndex)
  {
    // Without an item index, every cell gets the properties icon.
    return getRequest().getContextPath() + "/images/properties_enabled.gif";
  }


public int getItemSpacing(int columnIndex)
  {
    // Places the two items of a cell with no space between them.
    return 0;
  }


  /**
   * Determines how the column should be aligned
   */
  @Override
public int getColumnAlignment(int columnIndex)
  {
    // Columns of type 103 (icon column) get alignment 201
    if (getColumnType(columnIndex) == 103)
    {
      return 201;
    }
    else
    {
      // Columns of any other type keep the parent's alignment.
      return super.getColumnAlignment(columnIndex);
    }
  }

}
