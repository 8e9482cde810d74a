package oracle.sysman.eml.host.admin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.servlet.ServletUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Helpers of the host administration pages: the agent of a host and commands run through it; the
 * host user the pages work as (an RfsMsgBean, kept in the session for the feature and the host,
 * handed to and from the host credentials page as an inter-page message).
 */
public class HostAdminUtils
{
  /**
   * The host of the page's target (its target and type parameters), as the repository records it
   * (mgmt_targets.host_name); null when it does not know the target.
   */
  public static String getTargetHostName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                      ConnectionService.class.getName());
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      Connection conn = svc.getConnection(request);
      stmt = conn.prepareStatement("SELECT host_name FROM mgmt_targets WHERE target_name = ? AND target_type = ?");
      stmt.setString(1, request.getParameter("target"));
      stmt.setString(2, request.getParameter("type"));
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** A client of the agent that monitors the host (the host target's emd_url); null when it has none. */
  public static EMDClient getEMDClient(String host, PageInfo pageInfo) throws SQLException
  {
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                      ConnectionService.class.getName());
    Connection conn = svc.getConnection(pageInfo.getServletRequest());
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT emd_url FROM mgmt_targets WHERE target_name = ? AND target_type = 'host'");
      stmt.setString(1, host);
      rs = stmt.executeQuery();
      return EMDClient.createRemoteEMDClient(rs.next() ? rs.getString(1) : null);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Runs the command with the arguments and the standard input on the agent's host as the user;
   * output[0] receives its output.
   *
   * @return the command's exit value
   */
  public static int executeRemoteCommand(EMDClient client, String username, String password, String command,
                                         String[] args, String stdin, String[] output)
    throws CommException, RemoteOperationException
  {
    if (client == null)
      throw new CommException("No agent to run " + command + " on");
    RemoteOperationResult result = client.remoteOperation(username, password, command, args, stdin);
    output[0] = result.getOutput();
    return result.getExitVal();
  }

  /** The agent proxy of the host target, working as the host user given. */
  public static AgentProxy getAgentProxy(ServletContext servletContext, HttpServletRequest request, String targetName,
                                         String targetType, String userName, String password)
    throws SQLException
  {
    PageInfo pageInfo = new PageInfo(null, null, null, servletContext, request, null);
    return new AgentProxy(getEMDClient(targetName, pageInfo), targetName, userName, password);
  }

  /** The name of a session cache entry of the page for the page's target and type. */
  public static String getCacheName(String pagePath, Page page, String suffix)
  {
    return pagePath + "$target=" + page.getProperty("target") + "$type=" + page.getProperty("type") + suffix;
  }

  private static String sessionKey(String feature, String targetName)
  {
    return HostAdminUtils.class.getName() + "." + feature + "." + targetName;
  }

  /** The host user's bean that the request's inter-page message carries for the host; else null. */
  public static Object getIpmData(HttpServletRequest request, String targetName, String targetType,
                                  ServletContext servletContext)
  {
    InterPageMessage msg = MessageManager.peekMessage(request);
    Object body = msg != null ? msg.getBody() : null;
    if (body instanceof RfsMsgBean && targetName != null && targetName.equals(((RfsMsgBean)body).getHostName()))
      return body;
    return null;
  }

  /** The host user's bean that the feature's pages keep for the host in the session; null before one was kept. */
  public static Object getIpm(HttpServletRequest request, String targetName, String targetType,
                              ServletContext servletContext, String feature)
  {
    return request.getSession(true).getAttribute(sessionKey(feature, targetName));
  }

  /**
   * Hands the bean on as an inter-page message of the URL (and, when keep is true, keeps it in
   * the session for the feature and the page's target).
   *
   * @return the URL with the message's id
   */
  public static String setIpmData(BajaContext context, Page page, RfsMsgBean bean, boolean keep, String url,
                                  String feature)
  {
    HttpServletRequest request = context.getServletRequest();
    if (keep)
      request.getSession(true).setAttribute(sessionKey(feature, page.getProperty("target")), bean);
    InterPageMessage msg = new InterPageMessage();
    msg.setBody(bean);
    return MessageManager.getInstance(request).appendToURL(url, msg);
  }

  /** A new bean of the host: its preferred host credentials are to be used, for the feature. */
  public static void setRfsMsgBeanDefaults(String targetName, RfsMsgBean bean, String feature)
  {
    bean.setHostName(targetName);
    bean.setUseHostPrefCredsOfHostTgt(true);
    bean.setCacheKey(feature);
  }

  /** The console user's preferred host credentials of the target (user, password); null when none. */
  public static String[] getPrefCreds(ServletContext servletContext, HttpServletRequest request, String targetName,
                                      String targetType)
  {
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(servletContext, ConnectionService.class.getName());
    try
    {
      return CredsUtil.getCreds(svc.getConnection(request), targetName, targetType, "HostCreds", request);
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Cannot read the preferred credentials of " + targetName + ": " + e.getMessage(), e);
    }
  }

  /** Puts the credentials (user, password) into the bean; false when there is no user among them. */
  public static boolean processPrefCreds(String[] creds, RfsMsgBean bean, String targetName)
  {
    if (creds == null || creds.length < 2 || creds[0] == null || creds[0].length() == 0)
      return false;
    bean.setHostUserName(creds[0]);
    bean.setHostPassword(creds[1]);
    return true;
  }

  /**
   * Another host user: the kept one is forgotten and the host credentials page asked for the
   * new one, which returns to returnPage (cancelPage when cancelled).
   */
  public static EventResult switchUser(BajaContext context, Page page, PageEvent event, String feature,
                                       String returnPage, String cancelPage)
  {
    HttpServletRequest request = context.getServletRequest();
    String targetName = page.getProperty("target");
    request.getSession(true).removeAttribute(sessionKey(feature, targetName));
    RfsMsgBean bean = new RfsMsgBean();
    setRfsMsgBeanDefaults(targetName, bean, feature);
    bean.setUseHostPrefCredsOfHostTgt(false);
    bean.setReturnUrl(returnPage);
    bean.setCancelUrl(cancelPage);
    java.util.Map props = new java.util.HashMap();
    props.put("target", targetName);
    props.put("type", page.getProperty("type"));
    String url = URLUtil.getURL(ServletUtil.getServletContextPath(request, "page/hcr/hostCreds"), props, null);
    return new EventResult(RedirectUtils.getRedirectPage(context, setIpmData(context, page, bean, true, url, feature)));
  }
}
