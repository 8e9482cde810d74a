package oracle.sysman.db.adm.dist.streams;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * The Streams pages of a database (StreamsControllerResolver sends "/database/dist/streams" here
 * and each page under it to its own controller, a subclass): the event that refreshes a page's
 * statistics, the links of the navigator path to the Streams overview, the window title, the
 * links that every Streams page carries (administration, target), the tables of a page (sorted and
 * paged through getUIXDataSource), the row chosen in a table, the page's error message, the
 * destinations of the lists of values, and the checks of the wizards (archive log mode, release).
 */
public class StreamsController extends DBController
{
  /** The Streams overview page, the first link of every Streams page after the database's. */
  public static final String STREAMS_OVERVIEW_URL = "/console/database/dist/streams/streamsOverview";

  /** The page of the Streams administration: this controller's own. */
  public static final String STREAMS_URL = "/console/database/dist/streams";

  /** The event of the refresh choices of the pages with statistics. */
  public static final String REFRESH_STATISTICS_EVENT = "refreshStatistics";

  /** The request's database target, name and type (set for each request). */
  protected String target;
  protected String type;

  /** Takes the request's database target, then handles the request's event. */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    target = request.getParameter("target");
    type = request.getParameter("type");
    return super.handleEvent(pageInfo);
  }

  /**
   * Handles the refresh of a page's statistics (onRefreshStatistics); the other events are the
   * page's own.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (REFRESH_STATISTICS_EVENT.equals(event))
      return onRefreshStatistics(pageInfo);
    return super.onEvent(event, pageInfo);
  }

  /** Refreshes the statistics of the page; by default the page is shown again as it is. */
  protected String onRefreshStatistics(PageInfo pageInfo)
  {
    return null;
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  /** The page this controller shows first; none of its own (the request's page). */
  protected String getDefaultPage()
  {
    return null;
  }

  /** The text of the Streams link of the navigator path. */
  protected String getDefaultStreamsHeader(PageInfo pageInfo)
  {
    ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), pageInfo.getServletRequest());
    return rb.getString("STREAMS");
  }

  /** Appends the link to the Streams page of the request's database (by default the overview). */
  protected void addStreamLink(PageInfo pageInfo, Vector links)
  {
    addOverviewTabLink(pageInfo, links);
  }

  /** Appends the link to the Streams overview of the request's database. */
  protected void addOverviewTabLink(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = ParamUtil.appendParams(request.getContextPath() + STREAMS_OVERVIEW_URL, "target,type", request);
    DBObjectLinkFactory.addLink(request, links, "Streams", url, null, null, getDefaultStreamsHeader(pageInfo));
  }

  /** The start of a Streams page's window title, with the logged in user. */
  protected String getWindowTitleText(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
    MessageFormat msgFmt = new MessageFormat(rb.getString("OEM"));
    Object[] args = { LoginUtil.getUserName(request) };
    return msgFmt.format(args);
  }

  /** The Streams administration page of the request's database (its query is begun). */
  protected String getAdministrationURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getContextPath() + STREAMS_URL + "?" + getTargetInfoForLink(pageInfo).substring(1);
  }

  /** The request's target and type as parameters to append to a link ("&target=...&type=..."). */
  protected String getTargetInfoForLink(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return "&target=" + URLUtil.encode(request.getParameter("target"))
      + "&type=" + URLUtil.encode(request.getParameter("type"));
  }

  /**
   * Sets the request attributes of a Streams page; a page of a cluster database that is willing to
   * show the list of its instances gets them ("instances": instance name to instance target).
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (willingToShowInstList() && "rac_database".equals(request.getParameter("type")))
      request.setAttribute("instances",
                           RacDatabaseUtil.getInstNamesMap(pageInfo, request.getParameter("target"), "rac_database"));
  }

  /** Whether the page shows the instances of a cluster database to choose one from. */
  protected boolean willingToShowInstList()
  {
    return true;
  }

  /** The table of the page that the request's table event (sort, goto) is for; none by default. */
  protected Object getUIXDataSource(PageInfo pageInfo)
  {
    return null;
  }

  /** The table a sort or goto event names: the page's (getUIXDataSource), else the bean's property. */
  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    Object table = getUIXDataSource(pageInfo);
    return table != null ? table : super.getSourceObject(pageInfo, source);
  }

  /** The row chosen in the page's table (its single selection, "TABLE:selected"); -1 for none. */
  protected int getSelectedIndex(PageInfo pageInfo, String tableName)
  {
    String selected = pageInfo.getServletRequest().getParameter(tableName + ":selected");
    return selected == null || selected.length() == 0 ? -1 : Integer.parseInt(selected);
  }

  /**
   * Sets the page's message: its type ("error", "info", ...), title and text (when there
   * is one), the text under "mainText" of the messages given.
   */
  public void setErrorMessage(HttpServletRequest request, String message, String type, String title,
                              Hashtable errors)
  {
    errors.put("titleText", title);
    if (message != null)
      errors.put("mainText", message);
    request.setAttribute("messageType", type);
    request.setAttribute("errors", errors);
  }

  /**
   * Sets the request attribute to the URL of a list of values that the page opens in a window of
   * its own: the controller's path with the event that shows the list and the list's page, the
   * request's target, the further parameters given ("&name=value..."), and the form field that
   * the value chosen goes to with the page's function that puts it there (lovField, lovCallback).
   */
  protected void setModalLOVDest(PageInfo pageInfo, String attribute, String field, String path, String event,
                                 String lovPage, String params, String callback)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath() + "/console" + path + "?event=" + URLUtil.encode(event)
      + "&pageName=" + URLUtil.encode(lovPage) + getTargetInfoForLink(pageInfo) + (params == null ? "" : params)
      + "&lovField=" + URLUtil.encode(field) + "&lovCallback=" + URLUtil.encode(callback);
    request.setAttribute(attribute, url);
  }

  /**
   * The key that a bean of the page is kept under for the connected database user (the key
   * followed by the user's name, as the pages keep their beans).
   */
  public String getCachedKey(PageInfo pageInfo, String key)
  {
    return key + "_" + getEMConnection(pageInfo).getUsername();
  }

  /** A name entered on a page as the dictionary keeps it: in capitals unless in double quotes. */
  protected String parseString(String name)
  {
    if (name == null)
      return null;
    String trimmed = name.trim();
    if (trimmed.length() > 1 && trimmed.startsWith("\"") && trimmed.endsWith("\""))
      return trimmed.substring(1, trimmed.length() - 1);
    return trimmed.toUpperCase();
  }

  /** Whether the request's database archives its redo logs (v$database's log mode). */
  protected boolean isArchiveLogMode(PageInfo pageInfo)
  {
    EMConnection conn = getEMConnection(pageInfo);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT LOG_MODE FROM V$DATABASE");
      rs = stmt.executeQuery();
      return rs.next() && "ARCHIVELOG".equals(rs.getString(1));
    }
    catch (SQLException e)
    {
      logException(e);
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Whether a database release (e.g. 10.2.0.1.0) is 10.1 or later; false when not known. */
  protected boolean isVersionEqualOrHigherTo10g(String version)
  {
    return version != null && version.length() > 0 && VersionUtil.compareVersion(version, "10.1.0") >= 0;
  }

  /**
   * What a page shown again keeps from the request: the range of rows of the table ("source",
   * "value") that the request asks for.
   */
  protected void processOnRedisplay(PageInfo pageInfo)
  {
    handleUIXTableNavigate(pageInfo, pageInfo.getServletRequest().getParameter("source"));
  }
}
