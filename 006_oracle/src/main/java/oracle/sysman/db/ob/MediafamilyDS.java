/*
 * Feeds a five-column table of media families (name, VID, appendable, write window, keep volume
 * set) with column headers read from the resource bundle. The rows come from a MediafamilyObject
 * that is either passed to the constructor or built by populate, and getDataAt and getUrlAt read
 * items from that list by row index. A MediafamilyUI is created on first use and reports the first
 * visible row. getSelection and getSelectedElements add that row to page positions to reach
 * absolute rows. getSelectedElements stores the row it resolves, and getSelectedMF returns it.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.MediafamilyItem;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class MediafamilyDS extends SortableDataSource
{

  private static final Category m_logger = Category.getInstance("em.ob");

  private String[] m_columnNames;
  private MediafamilyUI m_mediafamilyUI;    // main widget that uses this datasorce
  private ArrayList m_mediafamilies;  // list of mediafamilyItems
  /**
   * getSelection marks items in this list as selected, and setSelectedMediafamily passes a flag to
   * m_obj for each of them.
   */
  private ArrayList m_selectedMF = new ArrayList();             // list of mediafamily items related to backup list
  private MediafamilyObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;
  /**
   * Absolute row of the last in-range pick found by getSelectedElements; stays 0 until one is
   * found.
   */
  private int m_selectedMFIndex = 0;

  //----------------------------------------------------------------------
  // column types for the datasource
  private static final int[] s_columnTypes =
  {
    100,
    0,
    0,
    0,
    0
  };

  // column index numbers into column types

  public static final int MF_NAME_IDX = 0;
  /**
   * These indexes, together with MF_NAME_IDX, address both m_columnNames and s_columnTypes, and
   * getDataAt dispatches on them, so all three must keep the same order.
   */
  public static final int VID_IDX = 1;
  public static final int APP_IDX = 2;
  public static final int WW_IDX = 3;
  public static final int KVS_IDX = 4;
   /**
   * Creates a new MediafamilyDS
   */
  public MediafamilyDS(MediafamilyObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;
    // initialize the column names
    m_columnNames = new String[5];
    // Every key must exist in the bundle, since ResourceBundle.getString throws
    // MissingResourceException for a missing key; each slot is filled at its *_IDX position.
    m_columnNames[MF_NAME_IDX] = m_bundle.getString("NAME");
    m_columnNames[VID_IDX] = m_bundle.getString("VIDU");
    m_columnNames[APP_IDX] = m_bundle.getString("APP");
    m_columnNames[WW_IDX] = m_bundle.getString("WW");
    m_columnNames[KVS_IDX] = m_bundle.getString("KVS");
  }
  

  public int getSelectedMF()
  {
   return m_selectedMFIndex;
  }

  public int getColumnType(int columnIndex)
  {
    // The column index goes straight into the array, so only 0 through 4 are valid.
    return s_columnTypes[columnIndex];
  }

  //-----------------------------------------------------------------------------------------
  public SimpleTableUIDataSource getMediafamilyUI()
  {
    // Created once and then reused, so every caller reads the same first-visible-row state from
    // one widget.
    if (m_mediafamilyUI == null)
    {
      m_mediafamilyUI = new MediafamilyUI(this);
    }
    return m_mediafamilyUI;
  }


  //-------------------------------------------------------------------------------------
  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  //--------------------------------------------------------------------------------------
  public int getRowCount()
  {
    // Until a list has been loaded, the table reports zero rows instead of failing.
    if(m_mediafamilies == null)
       return 0;
    else
    return (m_mediafamilies.size());
  }

  //--------------------------------------------------------------------------------------
  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  //--------------------------------------------------------------------------------------
  public ArrayList getAllItems()
  {
    return m_mediafamilies;
  }

  //--------------------------------------------------------------------------------------
  public void populate(EMConnection repConn, String targetName,
                      String targetUsername, String targetPassword,
                      PageInfo pageInfo)
                       throws Exception
  {
    // load the media families only when no object was supplied
     if(m_obj == null)
     {
       // Builds and loads only when the constructor received no object; if one was supplied, this
       // call changes nothing and the row list keeps its current value.
       m_obj = new MediafamilyObject(repConn, m_bundle,
                                  targetName, targetUsername, targetPassword, pageInfo);
      m_mediafamilies = m_obj.getSelectedMediafamilies();
      super.populate();
     }
  }

  //--------------------------------------------------------------------------------------
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // get the media family item at the current row number
    MediafamilyItem mfItem = (MediafamilyItem) m_mediafamilies.get(rowIndex);

    // Columns are tested one at a time, and any index other than the four tested falls to the last
    // branch, which returns the keep volume set.
    if(columnIndex == VID_IDX)
       return mfItem.getVID();
    else if(columnIndex == APP_IDX)
     return mfItem.getAppendable();
    else if(columnIndex == WW_IDX)
    {
      // A null or empty write window shows the localized NOT_SPECIFIED text instead of a blank
      // cell; the keep volume set below is handled the same way.
      if(mfItem.getWritewindow() == null || mfItem.getWritewindow().length() == 0)
        return m_bundle.getString("NOT_SPECIFIED");
      else
        return mfItem.getWritewindow();
    }
    else if(columnIndex == MF_NAME_IDX)
       return mfItem.getName();
    else  // KVS_IDX
    {
      if(mfItem.getKeepvolumeset() == null || mfItem.getKeepvolumeset().length() == 0)
        return m_bundle.getString("NOT_SPECIFIED");
      else
        return mfItem.getKeepvolumeset();
    }
  }
  //----------------------------------------------------------------------------------------------------
  // the name column links to the edit page; other columns have no URL
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    String value = null;
    MediafamilyItem msItem = (MediafamilyItem) m_mediafamilies.get(rowIndex);
    // Only the name column gets a link; every other column returns null.
    if ( columnIndex == MF_NAME_IDX)
    {

     Integer iTmp = new Integer (rowIndex);
      // The link carries the target name from m_obj, the family name and the absolute row index,
      // so the edit page receives both the item and its row.
      value = ObUtil.buildURL(m_request, "editMediafamily",
                                 "adminName", m_obj.getTargetName(),
                                 "mediafamilyName", msItem.getName(),
                                 "rowIndex", iTmp.toString(),
                                 null, null);
    }
    return (value);
  }

  //----------------------------------------------------------------------------------
  public List getSelection()
  {
    ArrayList selected = new ArrayList();

    // Absolute index of the first row shown on the current page.
    int index = getMediafamilyUI().getIndexOfFirstVisibleRow();
    int length;
    // Length is the number of rows left after index, capped at ten: with 25 families and index 20
    // it is 5 (rows 20 to 24), and with index 0 it is 10.
    if(!(((m_mediafamilies.size() - index) > 10)))
      length = (m_mediafamilies.size() - index);
    else
      length = 10;

    for(int i=index; i<(index+length); i++)
    {
      HashMap hm = new HashMap();
      // Builds one map per visible row, in row order, holding a Boolean under "selected" that is
      // true only for items found in m_selectedMF.
      if(m_selectedMF.contains((MediafamilyItem)m_mediafamilies.get(i)))
          hm.put("selected",new Boolean(true));
      else
          hm.put("selected",new Boolean(false));

      selected.add(hm);
    }
    return selected;


  }

  //----------------------------------------------------------------------------------
  public String getSelectedElements(PageInfo pageInfo,String source)
  {

      // Looks for request parameters named source:selected..., whose values are row positions
      // counted from the first visible row.
      HttpServletRequest request = pageInfo.getServletRequest();
      int firstVisibleRow =  getMediafamilyUI().getIndexOfFirstVisibleRow();
      String tempStr;
      ArrayList results =  new ArrayList();
      String result = "";
      tempStr = request.getParameter(source + ":length");
      int length = 0;
      if (tempStr != null)
        length = Integer.parseInt (tempStr);

      Enumeration theEnum = request.getParameterNames();
      String name = null;

       while (theEnum.hasMoreElements())
      {
       name = (String) theEnum.nextElement();

       StringTokenizer tokenizer = new StringTokenizer(name, ":");

       // Splits the name on colons and reads the second token only after the first equals source;
       // a name is used only when its second token is "selected".
       if(source.equals(tokenizer.nextToken()) &&
                  "selected".equals(tokenizer.nextToken()))
       {
          tempStr = request.getParameter(name);
          // Adds the page position to the first visible row to get the absolute row: with first
          // visible row 10 and the value "3", the row is 13.
          int idx = Integer.parseInt (tempStr)+firstVisibleRow;
          // Skips rows past the end of the list; when several parameters match, the last in-range
          // one in enumeration order sets both the stored index and the returned name.
          if(idx < m_mediafamilies.size())
          {
           m_selectedMFIndex = idx;
          MediafamilyItem item =
                       (MediafamilyItem)m_mediafamilies.get(idx);

            result = item.getName();
          }

        }
      }
      // Returns an empty string when no matching parameter named an in-range row.
      return result;
   }
  //----------------------------------------------------------------------------------

  public void setSelectedMediafamily(boolean selected)
  {
    // Applies the same flag to every item in m_selectedMF through m_obj, so m_obj must already be
    // set by the constructor or by populate.
    for (int i=0; i<m_selectedMF.size(); i++)
    {
           m_obj.setMediafamilyItemSelection((MediafamilyItem) m_selectedMF.get(i), selected);
    }
  
  }

}
