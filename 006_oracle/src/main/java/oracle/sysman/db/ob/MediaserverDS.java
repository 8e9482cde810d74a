/*
 * Feeds a four-column table of media servers (name, status, problem devices, access method) with
 * headers read from the resource bundle. The rows come from a MediaserverObject that is passed in
 * or built by populate, and getDataAt, getUrlAt and getImageAt look up items in that list by row
 * index. Status cells get an icon chosen from the status text, and names link to an edit page. A
 * problem device count other than zero links to a device list. A MediaserverUI is created on first
 * use and gives the first visible row, which getSelection and getSelectedElements add to page
 * positions; getSelectedElements keeps the resolved row for getSelectedMS.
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
import oracle.sysman.emo.ob.MediaserverItem;
import oracle.sysman.emo.ob.MediaserverObject;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class MediaserverDS extends SortableDataSource
{

  private static final Category m_logger = Category.getInstance("em.ob");

  private String[] m_columnNames;
  private MediaserverUI m_mediaserverUI;    // main widget that uses this datasorce
  private ArrayList m_mediaservers;  // list of mediaserverItems
  /**
   * getSelection marks the items in this list as selected, and setSelectedMediaserver passes each
   * of them to m_obj.
   */
  private ArrayList m_selectedMS = new ArrayList();
  private MediaserverObject m_obj = null;
  private ResourceBundle m_bundle;
  private HttpServletRequest m_request;
  /**
   * Absolute row of the last in-range pick parsed by getSelectedElements; stays 0 until then.
   */
  private int m_selectedMSIndex = 0;
    //----------------------------------------------------------------------
  // column types for the datasource
  private static final int[] s_columnTypes =
  {
    100,
    101,
    100,
    0
  };

  // column indexes into these arrays

  public static final int NAME_IDX = 0;
  /**
   * Together with NAME_IDX, these indexes address m_columnNames and s_columnTypes alike and choose
   * the branch in getDataAt, getUrlAt and getImageAt.
   */
  public static final int STATUS_IDX = 1;
  public static final int ALERTS_IDX = 2;
  public static final int AM_IDX = 3;

   /**
   * Creates a new MediaserverDS
   */
  public MediaserverDS(MediaserverObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
   m_obj = obj;
   m_bundle = bundle;
   m_request = req;

    // initialize the column names
    m_columnNames = new String[4];
    // All four keys must be present, because ResourceBundle.getString throws
    // MissingResourceException for a missing key; each slot follows its *_IDX position.
    m_columnNames[NAME_IDX] = m_bundle.getString("NAME");
    m_columnNames[STATUS_IDX] = m_bundle.getString("STATUS");
    m_columnNames[ALERTS_IDX] = m_bundle.getString("PROBLEM_DEVICES");
    m_columnNames[AM_IDX] = m_bundle.getString("ACCESS_METHOD");
  }

  public int getColumnType(int columnIndex)
  {
    // Valid only for indexes 0 to 3; any other value falls outside the array.
    return s_columnTypes[columnIndex];
  }

  //-----------------------------------------------------------------------------------------
  public SimpleTableUIDataSource getMediaserverUI()
  {
    // Built once and reused, so the selection methods always read the first visible row from the
    // same widget.
    if (m_mediaserverUI == null)
    {
      m_mediaserverUI = new MediaserverUI(this);
    }
    return m_mediaserverUI;
  }


  //-------------------------------------------------------------------------------------
  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  //--------------------------------------------------------------------------------------
  public int getRowCount()
  {
    // Reports zero rows until a list has been loaded.
    if(m_mediaservers == null)
       return 0;
    else
    return (m_mediaservers.size());
  }

  //--------------------------------------------------------------------------------------
  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  //--------------------------------------------------------------------------------------
  public ArrayList getAllItems()
  {
    return m_mediaservers;
  }

  /**
   * Returns the row index recorded by getSelectedElements, not a count of selected servers.
   */
  public int getSelectedMS()
  {
   return m_selectedMSIndex;
  }
    //--------------------------------------------------------------------------------------
  public void populate(EMConnection repConn, String targetName,
                      String targetUsername, String targetPassword,
                      PageInfo pageInfo)
                       throws Exception
  {
    // load the media servers only when no object was supplied
     if(m_obj == null)
     {
       // Loads only when the constructor got no object; otherwise this call leaves m_obj and the
       // row list as they are.
       m_obj = new MediaserverObject(repConn, m_bundle,
                                  targetName, targetUsername, targetPassword, pageInfo);
      m_mediaservers = m_obj.getSelectedMediaservers();
      super.populate();
     }
  }

  //--------------------------------------------------------------------------------------
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // get the media server item at the current row number
    MediaserverItem msItem = (MediaserverItem) m_mediaservers.get(rowIndex);

    // STATUS_IDX has no test of its own: it and any unmatched index reach the final return of the
    // status text.
    if(columnIndex == NAME_IDX)
       return msItem.getName();
    else if(columnIndex == AM_IDX)
     return msItem.getAccessmethod();
    else if(columnIndex == ALERTS_IDX)
       return msItem.getMSAlerts();

     return msItem.getStatus();
  }
  //----------------------------------------------------------------------------------------------------
  // the name links to the edit page, a non-zero problem device count to the device list
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    String value = null;
    MediaserverItem msItem = (MediaserverItem) m_mediaservers.get(rowIndex);
    // The name link passes the target name as adminName, the server name as newmsn and the
    // absolute row index as rowIndex.
    if ( columnIndex == NAME_IDX)
    {

     Integer iTmp = new Integer (rowIndex);
      value = ObUtil.buildURL(m_request, "editMediaserver",
                                 "adminName", m_obj.getTargetName(),
                                 "newmsn", msItem.getName(),
                                 "rowIndex", iTmp.toString(),
                                 null, null);
    }
    else if ( columnIndex == ALERTS_IDX && msItem.getPD() != 0)
    {
       // Reached only for the alerts column when getPD is not zero, so a zero count gets no link;
       // the device page receives the target and a fixed list option, but no row.
       value = ObUtil.buildURL(m_request, "manageDevices",
                                 "adminName", m_obj.getTargetName(),
                                 "deviceListOptions", "probDevices");

    }
    // Null for every other column and for a zero problem count.
    return (value);
  }


  //----------------------------------------------------------------------------------
  public List getSelection()
  {
    ArrayList selected = new ArrayList();

    // Absolute index where the current page of rows begins.
    int index = getMediaserverUI().getIndexOfFirstVisibleRow();
    int length;
    // Counts the rows left after index, capped at ten: 7 servers with index 0 give 7, and 30
    // servers with index 10 give 10 (rows 10 to 19).
    if(!(((m_mediaservers.size() - index) > 10)))
      length = (m_mediaservers.size() - index);
    else
      length = 10;

    for(int i=index; i<(index+length); i++)
    {
      HashMap hm = new HashMap();
      // Each visible row gets a map with a Boolean under "selected", true when its item is in
      // m_selectedMS.
      if(m_selectedMS.contains((MediaserverItem)m_mediaservers.get(i)))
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

      String tempStr;
      int firstVisibleRow =  getMediaserverUI().getIndexOfFirstVisibleRow();

      ArrayList results =  new ArrayList();
      HttpServletRequest request = pageInfo.getServletRequest();
      String result = "";
      // Parameters of interest are named source:selected..., and each value is an offset into the
      // visible page.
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

       // Because of the short-circuit, the second token is read only after the first token matches
       // source.
       if(source.equals(tokenizer.nextToken()) &&
                  "selected".equals(tokenizer.nextToken()))
       {
          tempStr = request.getParameter(name);
          // Adds the offset to the first visible row: the value "0" with first visible row 20
          // selects row 20.
          int idx = Integer.parseInt (tempStr)+firstVisibleRow;
          // Rows past the end of the list are skipped; among several matches, the last in-range
          // one in enumeration order sets both the stored index and the name.
          if(idx < m_mediaservers.size())
          {
            m_selectedMSIndex  = idx;
          MediaserverItem item =
                       (MediaserverItem)m_mediaservers.get(idx);

            result = item.getName();
          }

        }
      }
      // Returns an empty string when nothing matched.
      return result;
   }

  //----------------------------------------------------------------------------------

  public void setSelectedMediaserver(boolean selected)
  {
    // Sends the same flag for each item of m_selectedMS through m_obj, which the constructor or
    // populate must already have set.
    for (int i=0; i<m_selectedMS.size(); i++)
    {
           m_obj.setMediaserverItemSelection((MediaserverItem) m_selectedMS.get(i), selected);
    }
  
  }
  //--------------------------------------------------------------------------------------
  public String getImageAt(int rowIndex, int columnIndex)
  {
    // get the media server item at the current row number
    MediaserverItem msItem = (MediaserverItem) m_mediaservers.get(rowIndex);

    if(columnIndex == STATUS_IDX)
    {
      // Only an exact, case-sensitive match on "In service" gets the in-service icon; any other
      // status text gets the not-in-service icon.
      if (msItem.getStatus().equals("In service"))
        return "/em/images/database/ob/inservice.gif";
      else
        return "/em/images/database/ob/notinservice.gif";

    }
    // Columns other than status have no image.
    return null;
  }

}
