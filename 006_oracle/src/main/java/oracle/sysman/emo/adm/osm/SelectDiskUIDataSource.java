/*
 * Wraps a SelectDiskDataSource for display, supplying its own column types and the unit choices
 * for the table.
 */
package oracle.sysman.emo.adm.osm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 *  UI data source for the "Select Disks" table.
 *
 */

public class SelectDiskUIDataSource extends SimpleTableUIDataSource
{
       /**
        * Differs from the data source's column types only at the size-unit position.
        */
       private int[]      columnTypes  =
        {
          3,
          0,
          0,
          0,
          0,
          1,
          4,
          0,
          3
        };

  public SelectDiskUIDataSource(SelectDiskDataSource ds)
  {
      super(ds);
      this.indexOfFirstVisibleRow = 0;
  }

  public int getColumnType ( int columnIndex )
  {
      return columnTypes[columnIndex];
  }

  /**
   * Returns the same four units for any column; each starts with a letter toSizeUnit accepts.
   */
  public String[] getEnumValues  ( int columnIndex )
  {
      String[] units = new String[4];
      units[0] = "KB"; 
      units[1] = "MB"; 
      units[2] = "GB"; 
      units[3] = "TB";
      return units;
  }
}
