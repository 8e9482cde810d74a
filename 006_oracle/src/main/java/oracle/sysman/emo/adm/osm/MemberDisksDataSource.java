/*
 * Wraps a list of disk rows in the generic table data source, giving it a fixed set of nine column
 * types and two lookup maps that turn column keys and sort keys into the same column indexes. The
 * constructor stores the disk group name, sets the locale and sorts the rows on the disk name
 * column before any rendering happens. During rendering, selectValue answers two extra keys itself
 * (a per-row link to the disk property page and a used-percent bar image) and hands every other
 * key to the superclass. The remaining methods walk all rows and use the selection flags to report
 * selected disk names and counts.
 */
package oracle.sysman.emo.adm.osm;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.Cigar;

import org.apache.log4j.Priority;

/**
 * Data source for displaying an ASM disk group's member disks.
 */
public class MemberDisksDataSource extends TableDataSource
{
  /**
   * Disk group name from the constructor, sent as the "oname" parameter in every disk property URL
   * this class builds.
   */
  private String m_dgName = null;

  /**
   * Number of columns in the disks table.
   */
  public static final int S_NUM_COLS = 9;

  /**
   * Display keys; s_colIndexMap maps each one to its S_*_COL_NUM index, so a key and its index
   * must be changed together.
   */
  public static final String S_DISK_COL = "diskCol";

  public static final String S_FAIL_COL = "failCol";

  public static final String S_PATH_COL = "pathCol";

  public static final String S_RW_ERRS_COL = "rwErrsCol";

  public static final String S_STATE_COL = "stateCol";

  public static final String S_MODE_COL = "modeCol";

  public static final String S_SIZE_COL = "sizeCol";

  public static final String S_USED_COL = "usedCol";

  public static final String S_USED_PCT_COL = "usedPctCol";

  public static final String S_USED_PCT_COL_IMG = "usedPctColImg";

  /**
   * Sort keys; s_sortIndexMap maps each one to the same index as its display key, e.g.
   * "sortSizeCol" and "sizeCol" both resolve to 6.
   */
  public static final String S_SORT_DISK_COL = "sortDiskCol";

  public static final String S_SORT_FAIL_COL = "sortFailCol";

  public static final String S_SORT_PATH_COL = "sortPathCol";

  public static final String S_SORT_RW_ERRS_COL = "sortRwErrsCol";

  public static final String S_SORT_STATE_COL = "sortStateCol";

  public static final String S_SORT_MODE_COL = "sortModeCol";

  public static final String S_SORT_SIZE_COL = "sortSizeCol";

  public static final String S_SORT_USED_COL = "sortUsedCol";

  public static final String S_SORT_USED_PCT_COL = "sortUsedPctCol";

  public static final String S_DISK_DEST = "diskDest";

  /**
   * Position i describes column i, in the same order as the S_*_COL_NUM indexes, so the array must
   * keep exactly S_NUM_COLS (9) entries.
   */
  private static final int[] s_columnTypes =
  { 0,
    0,
    0,
    5,
    0,
    0,
    6,
    6,
    6 };

  /**
   * Column positions within each row; they must match the row data order, s_columnTypes and both
   * maps.
   */
  private static final int S_DISK_COL_NUM = 0;

  private static final int S_FAIL_COL_NUM = 1;

  private static final int S_PATH_COL_NUM = 2;

  private static final int S_RW_ERRS_COL_NUM = 3;

  private static final int S_STATE_COL_NUM = 4;

  private static final int S_MODE_COL_NUM = 5;

  private static final int S_SIZE_COL_NUM = 6;

  private static final int S_USED_COL_NUM = 7;

  private static final int S_USED_PCT_COL_NUM = 8;

  private static final HashMap s_colIndexMap = new HashMap(S_NUM_COLS);

  private static final HashMap s_sortIndexMap;

  /**
   * Runs once when the class loads, so both maps are complete before any constructor passes them
   * to the superclass; all instances share these same map objects.
   */
  static
  {
    s_colIndexMap.put(S_DISK_COL, new Integer(S_DISK_COL_NUM));

    s_colIndexMap.put(S_FAIL_COL, new Integer(S_FAIL_COL_NUM));

    s_colIndexMap.put(S_PATH_COL, new Integer(S_PATH_COL_NUM));

    s_colIndexMap.put(S_RW_ERRS_COL, new Integer(S_RW_ERRS_COL_NUM));

    s_colIndexMap.put(S_STATE_COL, new Integer(S_STATE_COL_NUM));

    s_colIndexMap.put(S_MODE_COL, new Integer(S_MODE_COL_NUM));

    s_colIndexMap.put(S_SIZE_COL, new Integer(S_SIZE_COL_NUM));

    s_colIndexMap.put(S_USED_COL, new Integer(S_USED_COL_NUM));

    s_colIndexMap.put(S_USED_PCT_COL, new Integer(S_USED_PCT_COL_NUM));

    // For sorting by the columns
    s_sortIndexMap = new HashMap(S_NUM_COLS);

    s_sortIndexMap.put(S_SORT_DISK_COL, new Integer(S_DISK_COL_NUM));

    s_sortIndexMap.put(S_SORT_FAIL_COL, new Integer(S_FAIL_COL_NUM));

    s_sortIndexMap.put(S_SORT_PATH_COL, new Integer(S_PATH_COL_NUM));

    s_sortIndexMap.put(S_SORT_RW_ERRS_COL, new Integer(S_RW_ERRS_COL_NUM));

    s_sortIndexMap.put(S_SORT_STATE_COL, new Integer(S_STATE_COL_NUM));

    s_sortIndexMap.put(S_SORT_MODE_COL, new Integer(S_MODE_COL_NUM));

    s_sortIndexMap.put(S_SORT_SIZE_COL, new Integer(S_SIZE_COL_NUM));

    s_sortIndexMap.put(S_SORT_USED_COL, new Integer(S_USED_COL_NUM));

    s_sortIndexMap.put(S_SORT_USED_PCT_COL, new Integer(S_USED_PCT_COL_NUM));

  }

  /**
   * Initializes the ASM disks data source. Calls the supertype's implementation
   * with the row data and column information passed in.
   */
  public MemberDisksDataSource(final List rows, final String name, final Locale locale)
  {
    // The static type array and maps are passed to the superclass, so every instance shares them.
    super(rows, s_columnTypes, s_colIndexMap, s_sortIndexMap);

    super.setLocale(locale);
    // Set disk group name
    m_dgName = name;

    // Sort state is initialized before the first sort, so the table starts ordered on column 0,
    // the disk name.
    initializeColumnSortStatus();
    sort(0, true);

  }

  /**
   * Returns values for the data source keys defined in this class.
   */
  @Override
  public Object selectValue(final RenderingContext context, Object select)
  {
    // Get the HTTP request object
    HttpServletRequest request = m_pageInfo.getServletRequest();

    // Get the resource bundle
    ResourceBundle rb = NLSUtil.getBundle(
      OsmObjectMsg.class.getName(), request);

    // Stays null for keys not handled here, which is what sends them on to the superclass below.
    Object retVal = null;

    // Any exception is logged and the method returns retVal as it stood, usually null, so one bad
    // cell does not stop the page from rendering.
    try
    {
      if (select.equals(S_DISK_DEST))
      {
        // m_rowIndex is the row currently being rendered, so each row gets a link for its own
        // disk.
        retVal = getUrlAt(m_rowIndex);
      }
      else if (select.equals(S_USED_PCT_COL_IMG))
      {
        // The used-percent cell must hold a Double; any other type throws ClassCastException,
        // which the catch below logs.
        Object objValue = getDataAt(m_rowIndex, S_USED_PCT_COL_NUM);
        Double usedValue = (Double) objValue;
        Double sizeValue;

        // the used value is a percentage, so the total is always 100
        sizeValue = new Double(100);

        /* Used space data */
        Hashtable data = new Hashtable();

        // Both values go to Cigar as float strings, e.g. 37.5 becomes "37.5" and the total
        // "100.0", giving a bar filled 37.5 parts out of 100.
        String strUsedValue = Float.toString(usedValue.floatValue());
        String strSizeValue = Float.toString(sizeValue.floatValue());
        Cigar.getCigarData(request, data, strUsedValue, strSizeValue);
        UINode uinode = getCigarImage(data);
        // Every child image of the bar gets the same localized "USED_PERCENT" tooltip.
        for(int i=0;i<uinode.getIndexedChildCount(); i++)
        {
           ImageBean image = (ImageBean) uinode.getIndexedChild(i);
           image.setShortDesc(rb.getString("USED_PERCENT"));
        }
        retVal = uinode;
      }

      // If we haven't found the answer
      if (retVal == null)
      {
        // Ask the superclass
        retVal = super.selectValue(context, select);
      }

    }
    catch (Exception e)
    {
      // Keep the console up and running
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error("MemberDisksDS error getting " + select, e);
      }
    }

    return retVal;

  }

  /**
   *   Creates URLs that point to the MemberDisk Properties Popup pages.
   */
  private String getUrlAt(final int rowIndex)
  {
    // The disk property event needs three parameters: the event name, the disk group name, and the
    // disk name taken from this row's first column.
    Hashtable params = new Hashtable();
    params.put("event", "diskProp");
    params.put("oname", m_dgName);
    params.put("mname", getDataAt(rowIndex, S_DISK_COL_NUM));
    return OsmUtil.getURL("/console/database/osm/diskGroup", getPageProperties(), params);
  }

  /**
   * Returns the names of the selected disks, separated by commas.
   */
  public String getSelectedDisks()
  {
    // With rows 0 and 2 selected and named D1 and D3 the result is "D1,D3"; with nothing selected
    // it stays "".
    int numRows = getRowCount();
    String disks = "";
    boolean firstDisk = true;

    for(int i=0; i<numRows; i++)
    {
      if (getSelected(i))
      {
        // The first selected disk sets the flag off, so the list never starts with a comma.
        if (firstDisk)
        {
          firstDisk = false;
        }
        else
        {
          disks = disks + ",";
        }
        disks = disks + getDataAt(i, S_DISK_COL_NUM);
      }
    }

    return disks;
  }

  /**
   * Returns the number of selected disks.
   */
  public int getNumMemberSelection()
  {
    // Counts rows whose selection flag is set, out of all getRowCount() rows.
    int numSelection = 0;
    int numRows = getRowCount();

    for(int i=0; i<numRows; i++)
    {
      if (getSelected(i))
      {
        numSelection++;
      }
    }
    return numSelection;
  }

  /**
   * Returns the number of selected disks whose mode is OFFLINE.
   */
  public int getNumOfSelectedOfflineDisks()
  {
    int numSelection = 0;
    int numRows = getRowCount();

    for(int i=0; i<numRows; i++)
    {
      if (getSelected(i))
      {
        // The mode cell must hold a String; the case-insensitive comparison counts "offline" and
        // "OFFLINE" alike.
        String mode = (String) getDataAt(i, S_MODE_COL_NUM);
        if(mode.compareToIgnoreCase("OFFLINE") == 0)
        {
          numSelection++;
        }
      }
    }
    return numSelection;
  }
}
