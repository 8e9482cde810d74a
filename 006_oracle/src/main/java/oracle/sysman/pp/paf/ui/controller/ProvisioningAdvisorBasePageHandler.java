package oracle.sysman.pp.paf.ui.controller;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.pp.paf.api.PAFContext;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.ui.util.PAUtil;

import org.apache.log4j.Category;

/**
 * The base of the provisioning framework's console pages. While a page is handled, the framework
 * runs in the context of the request (the session's repository connection, the console user); the
 * page gets its header (a key of the framework's bundle, getPageHeaderKey), its help topic
 * (initializeHelpTopicLink) and its error messages (showErrorMessage) as request attributes.
 */
public class ProvisioningAdvisorBasePageHandler extends PageHandler
{
  private static final Category LOGGER = Category.getInstance(ProvisioningAdvisorBasePageHandler.class);

  /** Request attributes of the page's error message. */
  public static final String ERROR_HEADER_ATTR = "errorMessageHeader";
  public static final String ERROR_MESSAGE_ATTR = "errorMessage";
  /** Request attributes of the page's help topic and its link. */
  public static final String HELP_TOPIC_ATTR = "helpTopic";
  public static final String HELP_TOPIC_LINK_ATTR = "helpTopicLink";

  public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext ctx,
                                   HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    PAFContext old = PAFDepot.instance().getPAFContext();
    PAFDepot.instance().setPAFContext(new RequestContext(ctx, request));
    try
    {
      return super.handleRequest(path, properties, queryParams, ctx, request, response);
    }
    finally
    {
      PAFDepot.instance().setPAFContext(old);
    }
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    initializeHelpTopicLink(pageInfo.getServletRequest());
    return null;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    String key = getPageHeaderKey();
    return key == null ? null : PAUtil.getPAResourceString(pageInfo.getServletRequest(), key);
  }

  /** The key of the page's header in the framework's bundle; none by default. */
  protected String getPageHeaderKey()
  {
    return null;
  }

  /** Names the help topic of the page; a page with a topic of its own overrides this. */
  protected void initializeHelpTopicLink(HttpServletRequest request)
  {
  }

  /** Makes the topic the help of the page, with its link. */
  protected void setHelpTopic(HttpServletRequest request, String topic)
  {
    Help.setHelpTopic(request, topic);
    request.setAttribute(HELP_TOPIC_ATTR, topic);
    request.setAttribute(HELP_TOPIC_LINK_ATTR, PAUtil.getHelpTopicLink(topic));
  }

  /** Shows the error of the two keys of the framework's bundle (header and message) on the page. */
  protected void showErrorMessage(HttpServletRequest request, String headerKey, String messageKey)
  {
    request.setAttribute(ERROR_HEADER_ATTR, PAUtil.getPAResourceString(request, headerKey));
    request.setAttribute(ERROR_MESSAGE_ATTR, PAUtil.getPAResourceString(request, messageKey));
  }

  /** Shows the error of a failure that has no message of its own in the bundle. */
  protected void showError(HttpServletRequest request, Exception e)
  {
    LOGGER.error("provisioning page", e);
    request.setAttribute(ERROR_HEADER_ATTR, PAUtil.getPAResourceString(request, "PA_ERROR_LOAD_REPOS_DATA"));
    request.setAttribute(ERROR_MESSAGE_ATTR, e.getMessage());
  }

  /** The texts of the keys of the framework's bundle (column headers), in the request's locale. */
  protected static String[] translate(HttpServletRequest request, String[] keys)
  {
    String[] texts = new String[keys.length];
    for (int i = 0; i < keys.length; i++)
      texts[i] = PAUtil.getPAResourceString(request, keys[i]);
    return texts;
  }

  /** A table of the page: its column headers and its rows (arrays of cells). */
  public static class PageTable extends AbstractTwoDDataSource
  {
    private final String[] m_columns;
    private final List m_rows = new ArrayList();

    public PageTable(String[] columns)
    {
      m_columns = columns;
    }

    public void addRow(Object[] cells)
    {
      m_rows.add(cells);
    }

    public int getColumnCount()
    {
      return m_columns.length;
    }

    public int getRowCount()
    {
      return m_rows.size();
    }

    public String[] getColumnNames()
    {
      return m_columns;
    }

    public Object getDataAt(int row, int column)
    {
      Object v = ((Object[])m_rows.get(row))[column];
      return v == null ? "" : v;
    }

    public void sort(int columnIndex, boolean ascending)
    {
      m_rows.sort((a, b) -> {
        int c = String.valueOf(((Object[])a)[columnIndex]).compareTo(String.valueOf(((Object[])b)[columnIndex]));
        return ascending ? c : -c;
      });
    }
  }

  /**
   * The framework's context while a request is handled: the session's repository connection (also
   * for the provisioning pages outside the framework, ProvCommonDPUtil).
   */
  public static class RequestContext implements PAFContext
  {
    private final ServletContext m_context;
    private final HttpServletRequest m_request;

    public RequestContext(ServletContext context, HttpServletRequest request)
    {
      m_context = context;
      m_request = request;
    }

    public Connection getRepositoryConnection() throws PAFException
    {
      try
      {
        ConnectionService svc = (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
        return svc.getConnection(m_request);
      }
      catch (SQLException e)
      {
        throw new PAFException("No connection to the repository.", e);
      }
    }

    public String getUserName()
    {
      String user = m_request.getRemoteUser();
      if (user != null)
        return user;
      try
      {
        return getRepositoryConnection().getMetaData().getUserName();
      }
      catch (Exception e)
      {
        return null;
      }
    }

    public CacheManager getCacheManager()
    {
      return (CacheManager)ServiceUtil.getService(m_context, CacheManager.class.getName());
    }
  }
}
