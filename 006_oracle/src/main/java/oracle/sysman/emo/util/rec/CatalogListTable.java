/*
 * Presents a list of recovery catalogs, held as a Vector of String arrays taken from a
 * CatalogListObject, as a read-only six-column table data source. Column headers are read once
 * from two resource bundles in the constructor, and getDataAt maps each visible column to a fixed
 * element of a row's array. The availability cell is made of two items: getImageAt supplies an
 * icon when the row's status element equals 1, and the item-level getDataAt supplies a
 * not-available label otherwise. getUrlAt links that cell to a console availability overview page.
 * The PageInfo of the CatalogListObject supplies the request, response and context that these
 * labels and links need.
 */
package oracle.sysman.emo.util.rec;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

public class CatalogListTable extends SimpleTableUIDataSource
{

  public static final int NAME_COLUMN_INDEX = 0;

  public static final int TYPE_COLUMN_INDEX = 1;

  public static final int AVAILABILITY_COLUMN_INDEX = 2;

  public static final int HOST_COLUMN_INDEX = 3;

  public static final int CAT_USER_COLUMN_INDEX = 4;

  public static final int CAT_VER_COLUMN_INDEX = 5;

  /**
   * column types
   */
  public static final int s_columnTypes[] = {0, 0, 103, 0, 0, 0};

  private CatalogListObject m_catalogListObject;

  private ResourceBundle m_resourceBundle;

  private ResourceBundle m_sdkBundle;

  /**
   * Header labels, filled once in the constructor; the length of this array sets getColumnCount,
   * so six columns are visible.
   */
  private String s_columnNames[];

  /**
   * Indexes 6 to 10 name positions inside each catalog row array rather than visible columns;
   * getDataAt, getUrlAt and the item methods read row elements at these positions.
   */
  public static final int CAT_GUID_COLUMN_INDEX = 6;

  public static final int CAT_PASSWORD_COLUMN_INDEX = 7;

  public static final int CAT_CONNSTR_COLUMN_INDEX = 8;

  public static final int TARGET_GUID_COLUMN_INDEX = 9;

  public static final int TARGET_TYPE_COLUMN_INDEX = 10;

  /**
   * A value of -1 means no explicit selection; getSelectedIndex then chooses its result from the
   * row count.
   */
  private int selectedIndex = -1;

  private Vector m_catalogList = new Vector();

  /**
   * One entry per visible column; an index above 5 throws ArrayIndexOutOfBoundsException.
   */
  private int m_sortingStatus[] = {1, 1, 1, 1, 1, 1};

  CatalogListTable(CatalogListObject catalogListObject, ResourceBundle rbBundle,
                   ResourceBundle sdkBundle)
  {
    m_catalogListObject = catalogListObject;
    m_resourceBundle = rbBundle;
    m_sdkBundle = sdkBundle;

    s_columnNames = new String[6];
    int i = 0;

    s_columnNames[i++] = m_resourceBundle.getString("TABLE_COL_NAME");
    s_columnNames[i++] = m_resourceBundle.getString("TABLE_COL_TYPE");
    s_columnNames[i++] = m_sdkBundle.getString("AVAILABILITY");
    s_columnNames[i++] = m_resourceBundle.getString("TABLE_COL_HOST");
    s_columnNames[i++] = m_resourceBundle.getString("TABLE_COL_REC_USER");
    s_columnNames[i++] = m_resourceBundle.getString("TABLE_COL_REC_VER");

    // This replaces the empty Vector set at the field declaration; each element must be a String
    // array, because the cell methods cast it.
    m_catalogList = m_catalogListObject.getRecoveryCatalogs();

    // Registers this object as its own two-dimensional data source, so the table reads its cells
    // through the methods below.
    setTwoDDataSource(this);
    setIndexOfFirstVisibleRow(0);
  }

  public int getColumnCount()
  {
    return s_columnNames.length;
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return s_columnNames;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public int getColumnAlignment(int columnIndex)
  {
    // The availability column uses its own alignment code; every other column keeps the superclass
    // alignment.
    if (columnIndex == AVAILABILITY_COLUMN_INDEX)
      return 203;
    else
      return super.getColumnAlignment(columnIndex);
  }

  public int getRowCount()
  {
    return m_catalogList.size();
  }

  public int getSelectedIndex()
  {
    // An explicit selection wins. Otherwise more than one row gives -1 (no selection), while one
    // row, or an empty list, gives 0.
    if (selectedIndex != -1)
      return selectedIndex;
    else if (getRowCount() > 1)
      return -1;
    else
      return 0;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object data)
  {       

  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {       
    return true;   
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object tableCellData = null;
    String catalog[];

    // With an empty list every cell is null; otherwise rowIndex must lie within the Vector or
    // elementAt throws.
    if (getRowCount() > 0)
    {
      catalog = (String[]) m_catalogList.elementAt(rowIndex);
      switch(columnIndex)
      {
        // Visible columns read rows at shifted positions: name from element 6, type from 7, host
        // from 9, catalog user from 1 and version from 4. For example, column 4 returns
        // catalog[1].
        case NAME_COLUMN_INDEX:
          tableCellData = catalog[CAT_GUID_COLUMN_INDEX];
          break;

        case TYPE_COLUMN_INDEX:
          tableCellData = catalog[CAT_PASSWORD_COLUMN_INDEX];
          break;

        case AVAILABILITY_COLUMN_INDEX:
          // The status string is parsed as an int, so a non-numeric value throws
          // NumberFormatException.
          tableCellData = getAvailabilityText(m_catalogListObject.getPageInfo(),
                                              Integer.parseInt(catalog[CatalogListObject.CAT_AVAILABILITY_INDEX]));
          break;

        case HOST_COLUMN_INDEX:
          tableCellData = catalog[TARGET_GUID_COLUMN_INDEX];
          break;

        case CAT_USER_COLUMN_INDEX:
          tableCellData = catalog[TYPE_COLUMN_INDEX];
          break;

        case CAT_VER_COLUMN_INDEX:
          tableCellData = catalog[CAT_USER_COLUMN_INDEX];
          break;

        // Cases 6 to 10 expose row elements 0, 2, 3, 5 and 8, which lie beyond the six counted
        // columns.
        case 6:
          tableCellData = catalog[0];
          break;

        case 7:
          tableCellData = catalog[2];
          break;

        case 8:
          tableCellData = catalog[3];
          break;

        case 9:
          tableCellData = catalog[CAT_VER_COLUMN_INDEX];
          break;

        case 10:
          tableCellData = catalog[8];
          break;

        default:
          break;
      }

    }

    return tableCellData;
  }

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    Object tableCellData = null;
    String catalog[], targetName, targetType;

    if (getRowCount() > 0)
    {
      catalog = (String[]) m_catalogList.elementAt(rowIndex);
      // Only the availability column yields a link; every other column returns null.
      switch(columnIndex)
      {
        case NAME_COLUMN_INDEX:
          break;
        case TYPE_COLUMN_INDEX:
          break;
        case HOST_COLUMN_INDEX:
          break;

        case AVAILABILITY_COLUMN_INDEX:
          // The target name comes from element 6 and the target type from element 8, the same
          // positions shown by the name column and by column 10.
          targetName = catalog[CAT_GUID_COLUMN_INDEX];
          targetType = catalog[CAT_CONNSTR_COLUMN_INDEX];
          String linkDest = getAvailabilityDest(m_catalogListObject.getPageInfo(), 
                                                targetName, targetType,
                                                "Databases");
          tableCellData = linkDest;
          break;

        default:
          break;
      }

    }

    return (String) tableCellData;
  }

  public void sort(int columnIndex, boolean completeSort)
  {

  }

  public int getMaximumLength(int columnIndex)
  {
    // The name, catalog user and version columns allow 31 characters; every other column is
    // capped at 5.
    switch(columnIndex)
    {
      case NAME_COLUMN_INDEX:
      case CAT_USER_COLUMN_INDEX:
      case CAT_VER_COLUMN_INDEX:
        return 31;
      default:
        return 5;
    }
  }

  /**
   * Turns a numeric status into a label through MetricUtil, using the current servlet request.
   */
  private String getAvailabilityText(PageInfo pageInfo, int status)
  {
    String s = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    s = MetricUtil.getAvailabilityLabel(request, status);

    return s;
  }

  /**
   * Builds the link by appending monitoring/availOverview to the console servlet path. It passes
   * target, type, context type and a byDay page type as parameters to URLUtil.getUixURL.
   */
  private String getAvailabilityDest(PageInfo pageInfo, String targetName, 
                                  String targetType, String context)
  {
    String s = null;
    String urlServletPath = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
    s = urlServletPath + "/" + "monitoring/availOverview";
    Hashtable urlParameters = new Hashtable();

    urlParameters.put("target", targetName);
    urlParameters.put("type", targetType);
    urlParameters.put("ctxType", context);
    urlParameters.put("pageType", "byDay");

    String href = URLUtil.getUixURL(pageInfo.getServletRequest(), 
                                    pageInfo.getServletResponse(), 
                                    pageInfo.getServletContext(), 
                                    s, urlParameters, null);

    return href;
  }

  /**
   * Looks up the short clickable icon for a status; getImageAt calls it only when the status is 1.
   */
  private String getAvailabilityImage(PageInfo pageInfo, int status)
  {
    String s = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    s = MetricUtil.getAvailClickableShortIconDest(request, status);

    return s;

  }

  /**
   * The availability cell holds two items, laid out and spaced by the next two methods: item 0
   * carries the image and item 1 the text.
   */
  public int getItemCount(int columnIndex)
  {
    if (columnIndex == AVAILABILITY_COLUMN_INDEX)
      return 2;
    else
      return 0;
  }

  public int getItemLayout(int columnIndex)
  {
    if (columnIndex == AVAILABILITY_COLUMN_INDEX)
      return 500;
    else
      return 0;
  }

  public int getItemSpacing(int columnIndex)
  {
    if (columnIndex == AVAILABILITY_COLUMN_INDEX)
      return 1;
    else
      return 0;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
    // Only item 0 of the availability column gets type code 102; every other column and item stays
    // 0.
    int tableCellData = 0;

    if (columnIndex == AVAILABILITY_COLUMN_INDEX)
    {
      if (itemIndex == 0)
      {
        tableCellData = 102;
      }
    }
    return tableCellData;
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    Object tableCellData = null;
    String catalog[];

    int status = 0;

    if (getRowCount() > 0)
    {
      if (columnIndex == AVAILABILITY_COLUMN_INDEX)
      {
        if (itemIndex == 1)
        {
          catalog = (String[]) m_catalogList.elementAt(rowIndex);
          // The status is read from element 10 of the row. When it is 1, this text item stays null
          // and getImageAt supplies the icon instead, so each row shows either the icon or the
          // text; for example, status 0 yields the NOT_AVAILABLE label.
          status = Integer.parseInt(catalog[TARGET_TYPE_COLUMN_INDEX]);

          // 1 means the target is up
          if (status != 1)
            tableCellData = m_resourceBundle.getString("NOT_AVAILABLE");
        }
      }
    }

    return tableCellData;
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    Object tableCellData = null;
    String catalog[];

    int status = 0;

    if (getRowCount() > 0)
    {
      if (columnIndex == AVAILABILITY_COLUMN_INDEX)
      {
        if (itemIndex == 0)
        {
          catalog = (String[]) m_catalogList.elementAt(rowIndex);
          status = Integer.parseInt(catalog[TARGET_TYPE_COLUMN_INDEX]);
          // Only status 1 gets an icon; any other status leaves the image null, and the text item
          // is shown instead.
          if (status == 1)
          {
            tableCellData = getAvailabilityImage(m_catalogListObject.getPageInfo(), status);
          }
        }
      }
    }

    return (String) tableCellData;
  }

}
