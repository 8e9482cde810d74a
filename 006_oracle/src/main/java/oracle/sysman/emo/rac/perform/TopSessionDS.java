/*
 * Adapts the single-instance top sessions table for a RAC database. It shows the instance name as
 * the first column, links the instance and SID cells to instance-level pages, and prefixes the
 * header with a cluster label. Instance targets are resolved through m_pageInfo, which setPageInfo
 * must set before URLs are requested.
 */
package oracle.sysman.emo.rac.perform;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.bali.share.collection.ArrayMap;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.TopSessionDataObject;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sesn.TopSessions;

/**
  * This class is for RAC TopSessions page.
  */
public class TopSessionDS
  extends TopSessions
{
  public TopSessionDS()
  {
    super();
  }

  /**
   * Creates one view per statistic, labelled via TopSessionDataObject.getViewLabel, then one per
   * entry of m_nonStatNames, labelled with the name itself. Every view is keyed by its name, with
   * -1 as the second argument and null as the fourth.
   */
  protected ArrayMap initAllViews(String[] statNames)
  {
    ArrayMap allViews = new ArrayMap(statNames.length);

    for (int i = 0; i < statNames.length; i++)
    {
      String name = statNames[i];
      String[][] associatedCols = new String[1][2];
      associatedCols[0][0] = name;
      associatedCols[0][1] = TopSessionDataObject.getViewLabel(name);
      RacTopSessViewData view = new RacTopSessViewData(name, -1, associatedCols, null);
      allViews.put(name, view);
    }

    for (int i = 0; i < m_nonStatNames.length; i++)
    {
      String name = m_nonStatNames[i];
      String[][] associatedCols = new String[1][2];
      associatedCols[0][0] = name;
      associatedCols[0][1] = name;
      RacTopSessViewData view = new RacTopSessViewData(name, -1, associatedCols, null);
      allViews.put(name, view);
    }

    return allViews;
  }

  /**
   * Builds the reload link for the RAC top sessions page by joining the values straight into the
   * query string.
   */
  public String getKillSessionCancelURL()
  {
    String url = null;
    String contextPath = getContextPath();
    String target = getTargetName();
    String type = getTargetType();
    String event = "reload";
    url = contextPath + "/console/rac/racTopSessions?" +
      "event=" + event +
      "&target=" + target +
      "&type=" + type;
    return url;
  }

  public boolean showInstName()
  {
    return true;
  }

  /**
   * Columns 0 (instance) and 1 (SID) are links, matching the two cases in getUrlAt.
   */
  protected int[] getLinkColIndex()
  {
    int cols[] = { 0, 1 };
    return cols;
  }

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
    String header = "";
    header = rb.getString("RAC_DATABASE") + " " + super.getHeader();
    return header;
  }

  /**
   * Column 0 links to that instance's top sessions page, and column 1 to session details using
   * columns 1 and 2 as SID and serial. The instance target is the cluster target joined with
   * [INST] and the row's instance name. Any other column returns null.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    String url = null;

    if (showInstName() && columnIndex == 0)
    {
      String contextPath = getContextPath();

      String controllerPath = "/console/database/instance/topSessions";

      Hashtable params = new Hashtable();

      params.put("event", "doLoad");

      String target = getTargetName() + "_[INST]" + getDataAt(rowIndex, 0);

      target = RacTargetUtil.getRacInstTargetName(m_pageInfo, target, "oracle_database");

      params.put("target", target);

      params.put("type", "oracle_database");

      url = URLUtil.getURL(contextPath + controllerPath, params, null, true);
    }
    else if (showInstName() && columnIndex == 1)
    {
      String contextPath = getContextPath();

      String controllerPath = "/console/database/instance/sessionDetails";

      String event = "doLoad";

      String target = getTargetName() + "_[INST]" + getDataAt(rowIndex, 0);

      target = RacTargetUtil.getRacInstTargetName(m_pageInfo, target, "oracle_database");

      String type = "oracle_database";

      String sid = (String) (getDataAt(rowIndex, 1));

      String serialNum = (String) (getDataAt(rowIndex, 2));

      String source = "topSessions";

      String pageNum = "1";

      url = LinkingUtil.getSessionDetailsURL(contextPath, controllerPath, event,
        target, type, sid, serialNum, source, pageNum);
    }
    return url;
  }

  /**
   * selectedIndex counts from the first visible row, e.g. index 2 with row 20 first visible reads
   * row 22. Columns 0 to 3 give instance, SID, serial and user, and the program is read five from
   * the end, e.g. column 7 of 12.
   */
  public void setSelectedIndex(int selectedIndex)
  {
    m_selectedInstName  = (String) getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 0);
    m_selectedSID       = (String) getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 1);
    m_selectedSerial    = (String) getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 2);
    m_selectedDBUser    = (String) getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 3);
    m_selectedProgram   = (String) getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), getColumnCount() - 5);
  }

  /*
   * Accessor
   */
  public String getSelectedInstName()
  {
    return m_selectedInstName;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo   = pageInfo;
  }

  /**
   * Empty until a row is selected.
   */
  private String m_selectedInstName = "";
  private PageInfo m_pageInfo;
}
