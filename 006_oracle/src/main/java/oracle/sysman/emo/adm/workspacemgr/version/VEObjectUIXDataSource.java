/*
 * Backs a UIX table that lists the tables or topologies found by a versioning search, with one row
 * per SingleVEObject. populate takes the object list from a SingleVEObjectsList. It copies the
 * schema, the name, a versioned image path (in search mode only) and the selected flag into the
 * inherited row and column store. The renderer then pulls cell values through selectValue for the
 * row at m_rowIndex. setSelectedIndexAt and clearSelectedIndexAt update both the cell store and
 * the matching object, and sort reorders both.
 */
package oracle.sysman.emo.adm.workspacemgr.version;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.workspacemgr.WorkspaceObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.workspacemgr.AbstractUIXDataSource;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceUtils;

// SECOND LEVEL  : LIST OF TABLES IN THE SCHEMA SELECTED
public class VEObjectUIXDataSource
  extends AbstractUIXDataSource
{
  private ResourceBundle commonRB = null;
  private ResourceBundle workspaceRB = null;
  public static final int MODE_VIEW_PAGE = 1;
  /**
   * Holds one type code per column, in the order of the *_INDEX constants below; only the checkbox
   * column uses 3.
   */
  private static int[] colTypes = {
      0, // schema -> VARCHAR
      0, // table name ->  VARCHAR
      0, // version -> Image
      3, //       isSelected; -> checkbox
  };

  public static final int SCHEMA_INDEX = 0;

  public static final int TABLE_INDEX = 1;

  public static final int VERSION_INDEX = 2;

  public static final int IS_SELECTED_INDEX = 3;

  private final String BLANK_GIF_PATH = "images/blank.gif";

  private final String CHECKED_GIF_PATH = "images/ok.gif";

  private String absContextPath = null;



  private List selObjectslist = new ArrayList();

  /**
   * Holds the message keys that getVersioningDropDownOptions turns into a localized drop-down.
   */
  public static final String[] VERSION_OBJECT_OPTIONS = {
    "ENABLE_VERSIONING",
    "DISABLE_VERSIONING",

    };
    private static final String VERSIONING_DROP_DOWN_OPTIONS ="versioningDropDownOptions";

  private boolean searchMode = false;


  public VEObjectUIXDataSource(PageInfo pageInfo, boolean search )
  {
    super(colTypes);

    HttpServletRequest request = pageInfo.getServletRequest();



    this.locale = NLSUtil.getClientLocale(pageInfo.getServletRequest());
    absContextPath = request.getContextPath();

    workspaceRB = NLSUtil.getBundle(
       WorkspaceObjectMsg.class.getName(),
       pageInfo.getServletRequest());

    setBlockSize(10);

    searchMode = search;

  }

  public void populate(SingleVEObjectsList searchedTables)
  {
    reset();
    // The data source keeps the list returned by getMylist, so later sorts and selection changes
    // act on that list.
    myDatalist = searchedTables.getMylist();
    populateSearchedTableList();
  }

  private void populateSearchedTableList()
  {

   // Row numbers equal list positions, which is what lets the selection methods find a row's
   // object by index.
   for (int index = 0 ; index < myDatalist.size(); index++)
   {
      SingleVEObject searchedTable = (SingleVEObject) myDatalist.get(index);
      addARow();
      putDataAt(index, SCHEMA_INDEX,    String.valueOf(searchedTable.getSchema()));
      putDataAt(index, TABLE_INDEX,  searchedTable.getName());
      // Outside search mode the version column is left unfilled for each row.
      if (searchMode) {
      putDataAt(index,VERSION_INDEX , getImagePath(searchedTable.isVersioned()));
      }
      putDataAt(index, IS_SELECTED_INDEX, new Boolean(searchedTable.isSelected()));
   }


  }

  /**
   * With context path "/em", true gives "/em/images/ok.gif" and false gives
   * "/em/images/blank.gif".
   */
  public String getImagePath(boolean isContRefreshed)
  {
      String imagepath = null;

      if (isContRefreshed) imagepath =  CHECKED_GIF_PATH;
      else imagepath = BLANK_GIF_PATH;

       return absContextPath + "/" + imagepath;
  }

  public void setSelectedIndexAt(int index)

  {System.out.println("--------------setSelectedIndexAt::"+ index);

    if (index < 0  || index > getMyLength())
       return;

    // Both the cell and the object's flag are set, so the rendered checkbox and getSearchedObjects
    // agree.
    putDataAt(index, IS_SELECTED_INDEX, new Boolean(true));
    SingleVEObject searchedTable = (SingleVEObject) myDatalist.get(index);
    searchedTable.setSelected(true);
    System.out.println("--------------setSelectedIndexAt DONE::"+ index);
   }

  public void clearSelectedIndexAt(int index)

  {

    if (index < 0  || index > getMyLength())
       return;

    putDataAt(index, IS_SELECTED_INDEX, new Boolean(false));
    SingleVEObject searchedTable = (SingleVEObject) myDatalist.get(index);
    searchedTable.setSelected(false);
  }

 // the super calls this method for retrieving the data
 public Object selectValue(RenderingContext context, Object select)
 {

   // Column keys read the cell of the current row at m_rowIndex, and the three sort keys return
   // the base class's sorting status for their column. Any key not matched here falls through to
   // the base class.
   Object retObj = null;

   if (select.equals("SCHEMA_HEADER"))
   {
     retObj = getDataAt(m_rowIndex, SCHEMA_INDEX);
    }
    else if (select.equals("TABLE_HEADER"))
    {
      retObj = getDataAt(m_rowIndex, TABLE_INDEX);
    }
    else if (select.equals("IS_VERSIONED_HEADER"))
    {
    retObj = getDataAt(m_rowIndex, VERSION_INDEX);
    }

    else if (select.equals("uiIsSelected")) {
         retObj = getDataAt(m_rowIndex, IS_SELECTED_INDEX);
    }

    else if(select.equals("uiSchemaSort")) {
       retObj = getColumnSortingStatusString(SCHEMA_INDEX);
    }
    else if(select.equals("uiTableNameSort")){
       retObj = getColumnSortingStatusString(TABLE_INDEX);
    }
    else if(select.equals("uiVersionedSort")){
       retObj = getColumnSortingStatusString(VERSION_INDEX);
    }
    else if(select.equals(VERSIONING_DROP_DOWN_OPTIONS)){
         retObj = getVersioningDropDownOptions();
      }

      else
      {
         retObj = super.selectValue(context, select);
      }
    return retObj;
 }

  public String getHeader()
  {
    return workspaceRB.getString("VERSION_ENABLED_TABLES");
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // After the base class sort, myDatalist is reordered with SearchedComparator by the same
    // column and direction.
    super.sort(columnIndex, ascending);
    System.out.println("VersionedUIXbean : sort-->IN ");

    Collections.sort(myDatalist, new SearchedComparator(columnIndex, ascending));
  }



  /**
   * Returns the field itself, not a copy, so callers see the current selection flags and sort
   * order.
   */
  public List getSearchedObjects()
  {
       return this.myDatalist;
  }

  /**
   * Orders SingleVEObject rows by the chosen sort column; descending order comes from swapping the
   * operands in compareString.
   */
  private class SearchedComparator implements Comparator
  {
    private int sortColumnIndex = 0;

    private boolean bAscending = true;

    public SearchedComparator(int columnIndex, boolean ascending)
    {
      sortColumnIndex = columnIndex;
      bAscending = ascending;
    }

    public int compare(Object o1, Object o2)
    {
      SingleVEObject row1 = (SingleVEObject) o1;
      SingleVEObject row2 = (SingleVEObject) o2;

      String s1 = "";
      String s2 = "";

      if (sortColumnIndex == SCHEMA_INDEX)
      {
        s1 = row1.getSchema();
        s2 = row2.getSchema();
        return compareString(s1,s2);
      }
      else if (sortColumnIndex == TABLE_INDEX)
      {
        s1 = row1.getName();
        s2 = row2.getName();
        return compareString(s1,s2);
      }

      else if (sortColumnIndex == VERSION_INDEX)
      {
            boolean b1 = row1.isVersioned();
            boolean b2 = row2.isVersioned();

            // Versioned flags are compared as the strings "false" and "true", so ascending order
            // puts unversioned rows first.
            return compareString(String.valueOf(b1), String.valueOf(b2));



      }
      else
      {
        // Columns without a case here, such as the selection column, get -1 for every pair.
        return -1;
      }
    }



    private int compareString(String s1, String s2)
  {
    if (bAscending)
    {
    return s1.compareTo(s2);
    }
    else
    {
      return (s2.compareTo(s1));
    }
  }

    private int compareBoolean(boolean s1, boolean s2)
  {
    if (bAscending)
    {
    return s1?1:0;
    }
    else
    {
      return (s2?1:0);
    }
  }

  }

  public void setRowColumnData(int rowIndex, String columnName, String value) throws Exception{
    // Editing cells through this path always throws.
    throw new IllegalAccessException("Not Implemented");
  }


  public ListDataObjectList getVersioningDropDownOptions(){
    System.out.println("getVersioningDropDownOptions: Call");
        // Builds the enable and disable choices for the current locale from
        // VERSION_OBJECT_OPTIONS.
        return WorkspaceUtils.getLocaleDataObjectList(VERSION_OBJECT_OPTIONS,getLocale());
   }

}
