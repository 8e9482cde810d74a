/*
 * Table data source built from a target list, with twelve columns addressed by the index constants
 * below: display values, two alert counts, four links and a name. Column types come from the array
 * here rather than from the base class.
 */
package oracle.sysman.emo.adm.osm;

import java.util.List;
import java.util.Locale;

public class ServicedDBsDataSource extends OSMObjectsDataSource
{
  /**
   * Twelve IDs, matching ATTRIBUTES_LENGTH; "STATE" appears at both 5 and 6, and the link and name
   * columns carry blank IDs.
   */
  private static String[]    columnIDs   =
   {"NAME",  "DISKGROUP(S)", "SPACE_USED_GB", "AVAILABILITY", "ALERTS", "STATE", "STATE", "", "",  "", "", ""};
  int[]                      columnTypes =
   {0, 0, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0};

  public final static int   ATTRIBUTES_LENGTH           = 12;

  //--- COLUMN INDICES
  public final static int   DISPLAY_NAME_INDEX          = 0;

  public final static int   DG_LIST_INDEX               = 1;

  public final static int   TOTAL_GB_INDEX               = 2;

  public final static int   TARGET_AVAIL_INDEX          = 3;

  public final static int   STATUS_ICON_INDEX           = 4;

  public final static int   WARNING_INDEX               = 5;

  public final static int   CRITICAL_INDEX              = 6;

  public final static int   DB_LINK_INDEX               = 7;

  public final static int   AVAIL_LINK_INDEX            = 8;

  public final static int   WARNING_ALERTS_LINK_INDEX   = 9;

  public final static int   CRITICAL_ALERTS_LINK_INDEX  = 10;

  public final static int   DB_NAME_INDEX               = 11;

  public ServicedDBsDataSource(List targets, Locale locale)
  {
    super(targets, columnIDs, locale);
    // Sort status is set up before the comparators are attached.
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }
}
