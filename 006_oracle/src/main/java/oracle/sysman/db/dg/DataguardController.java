package oracle.sysman.db.dg;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The standby pages of a primary database ("database/dataguard", its target and type as page
 * properties): the configuration as the primary's broker reports it (the primary, the standby
 * databases' table DBList); a role change to a standby (event switchover or failover, stbyDB its
 * name): the role change bean's checks and its confirmation, then (event confirm) the broker's role
 * change and its outcome; the sign-on to a database ("dgLogin", where the beans send for it: dbName,
 * username, password, role), kept in the session's configuration bean. A change of the protection
 * mode (event editProtMode, then the events of EditProtBean, protMode the mode chosen) goes through
 * the bean's pages (the standby redo log files and standbys to choose, its confirmation) to its
 * processing page, shown again (event processing) until the change is done. The conversion of a
 * standby (event convert, stbyDB its name) from physical to snapshot or back: its checks, the
 * flashback page where the standby lacks a flash recovery area (event proceedToConvert with
 * stbyRecAreaLoc and stbyRecAreaSize), the confirmation (finalConvert, or cancelConvert), then its
 * processing page. The sign-on to a database's host ("dgNodeLogin": dbName, username, password,
 * event to return to), checked through the host's agent and kept in the configuration bean.
 */
public class DataguardController extends PageHandler
{
  private static final String CONFIG_BEAN = "dgConfigBean";
  private static final String ROLE_CHANGE_BEAN = "dgRoleChangeBean";
  private static final String EDIT_PROT_BEAN = "dgEditProtBean";
  private static final String CONVERT_BEAN = "dgConvertBean";
  private static final java.util.List CONVERT_EVENTS = java.util.Arrays.asList(new String[] {"checkFlashRecArea",
    "proceedToConvert", "finalConvert", "cancelConvert", "processing"});
  private static final java.util.List EDIT_EVENTS = java.util.Arrays.asList(new String[] {EditProtBean.EDIT_OK,
    EditProtBean.EDIT_AFO_MODE, EditProtBean.EDIT_CONFIG, EditProtBean.EDIT_CONF_UPGRADE, EditProtBean.EDIT_UPGRADE,
    EditProtBean.EDIT_DOWNGRADE, "processing"});

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    ResourceBundle rb = NLSUtil.getBundle(DGMsg.class.getName(), request);
    ConfigBean bean = (ConfigBean)session.getAttribute(CONFIG_BEAN);
    if (bean == null)
    {
      bean = new ConfigBean(pageInfo);
      session.setAttribute(CONFIG_BEAN, bean);
    }
    bean.setPageInfo(pageInfo);
    String event = request.getParameter("event");
    if (pageInfo.getPath().endsWith("/dgLogin"))
    {
      if (request.getParameter("username") == null)
      {
        request.setAttribute("dbName", request.getParameter("dbName"));
        return null;
      }
      bean.getDBCredMgr().addCredentials(request.getParameter("dbName"), new String[] {request.getParameter("username"),
                                         request.getParameter("password"), request.getParameter("role")});
      return new PageForward(StandbyUtil.buildURL(request, "../dataguard"), true);
    }
    EMConnection conn = null;
    try
    {
      if (pageInfo.getPath().endsWith("/dgNodeLogin"))
        return nodeLogin(pageInfo, bean);
      if (EDIT_EVENTS.contains(event) && session.getAttribute(EDIT_PROT_BEAN) != null)
        return editProtection(pageInfo, (EditProtBean)session.getAttribute(EDIT_PROT_BEAN), event);
      if (CONVERT_EVENTS.contains(event) && session.getAttribute(CONVERT_BEAN) != null)
        return convert(pageInfo, (ConvertBean)session.getAttribute(CONVERT_BEAN), event);
      conn = getPrimaryConnection(pageInfo, bean);
      if (conn == null)
      {
        DBInfo primary = new DBInfo(rb);
        primary.setName(request.getParameter("target"));
        return new PageForward(ConnectionUtil.setupDBLogin(pageInfo, bean, primary, event, true), true);
      }
      new ConfigImpl(conn, rb).initDRC(bean);
      if ("convert".equals(event))
      {
        DBInfo stby = bean.getConfig().getDB(request.getParameter("stbyDB"));
        if (!ConnectionUtil.getDBCreds(bean, pageInfo, stby, event, false))
          return new PageForward((String)request.getAttribute(ConnectionUtil.LOGIN_URL), true);
        bean.setConfigImpl(new ConfigImpl(conn, rb));
        ConvertBean convert = new ConvertBean(rb, pageInfo, bean, conn);
        convert.afoTargetInfo = stby;
        convert.preChecks(bean.getConnMgr().getConnection(stby.getName()), StandbyUtil.getRepConnection(pageInfo));
        session.setAttribute(CONVERT_BEAN, convert);
        session.removeAttribute(EDIT_PROT_BEAN);
        conn = null;  // the bean's session to the primary, for the conversion
        return convert(pageInfo, convert, "checkFlashRecArea");
      }
      if ("editProtMode".equals(event))
      {
        bean.setConfigImpl(new ConfigImpl(conn, rb));
        EditProtBean edit = new EditProtBean(rb, pageInfo, bean, conn);
        session.setAttribute(EDIT_PROT_BEAN, edit);
        conn = null;  // the bean's session to the primary, for the change
        request.setAttribute("header", edit.getModeHeader());
        request.setAttribute("protectionMode", bean.getProtectionModeStringFromInt(
                                                 Integer.parseInt(bean.getCurProtectionMode())));
        request.setAttribute("standbyDatabasesTable", new DBList(bean.getConfig(), rb));
        return null;
      }
      if ("switchover".equals(event) || "failover".equals(event))
      {
        RoleChangeBean rc = RoleChangeBean.getRoleChangeBean(rb, pageInfo, request.getParameter("stbyDB"), conn, bean,
                                                             event);
        rc.preChecks(conn);
        if (rc.needStbyLogin())
          return new PageForward(rc.setupBounceDBLogin(), true);
        request.setAttribute("confirmHeader", rc.getConfirmHeader());
        request.setAttribute("confirmMessage", rc.getConfirmMsg());
        request.setAttribute("introMessage", rc.getIntroMsg());
        java.util.Hashtable warning = rc.getWarning();
        if (warning != null)
          request.setAttribute("warning", warning);
        request.setAttribute("steps", rc.getSteps());
        session.setAttribute(ROLE_CHANGE_BEAN, rc);
        conn = null;  // the bean's session to the primary, for the role change
        return null;
      }
      if ("confirm".equals(event) && session.getAttribute(ROLE_CHANGE_BEAN) != null)
      {
        RoleChangeBean rc = (RoleChangeBean)session.getAttribute(ROLE_CHANGE_BEAN);
        session.removeAttribute(ROLE_CHANGE_BEAN);
        rc.setPageInfo(pageInfo);
        rc.initDoMove();
        rc.execute();
        if (rc.checkForErrors() != null)
          request.setAttribute("errors", rc.checkForErrors());
        else
          request.setAttribute("message", rc.getCompletionMsg());
        new ConfigImpl(conn, rb).initDRC(bean);
      }
      request.setAttribute("primary", bean.getConfig().getPrimary().getName());
      request.setAttribute("standbyDatabasesTable", new DBList(bean.getConfig(), rb));
    }
    catch (SQLException | VxxStandbyException e)
    {
      StandbyUtil.handleError(pageInfo, e, rb);
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    return null;
  }

  /** A session to the page's database (the primary) with the credentials given for it; null without them. */
  private static EMConnection getPrimaryConnection(PageInfo pageInfo, ConfigBean bean) throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String[] creds = bean.getDBCredMgr().getCredentials(target);
    if (creds == null)
      return null;
    OracleConnection rep = StandbyUtil.getRepConnection(pageInfo);
    String addr = CredsUtil.getTNSAddr(rep, target, request.getParameter("type"));
    return (EMConnection)new ConnectionService().createConnection(CredsUtil.formDescriptor(addr), creds[0], creds[1],
                                                                   creds[2], false);
  }

  /**
   * An event of the protection mode change: the bean's next page with what it shows; a sign-on page
   * where the bean asks for one; the processing page until the change is done.
   */
  private PageForward editProtection(PageInfo pageInfo, EditProtBean edit, String event)
    throws SQLException, VxxStandbyException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    edit.setPageInfo(pageInfo);
    String page = "processing".equals(event) ? "database/dataguard/processing" : edit.handleEvent(pageInfo, event);
    if (page.length() == 0)
    {
      String login = (String)request.getAttribute(ConnectionUtil.LOGIN_URL);
      return login == null ? null : new PageForward(login, true);
    }
    request.setAttribute("page", page);
    ConfigBean bean = (ConfigBean)request.getSession().getAttribute(CONFIG_BEAN);
    if (page.endsWith("/editProtSRL"))
    {
      StandbyRedoLogsTable srl = bean.getStandbyRedoLogsTable();
      String[][] files = new String[srl.getRowCount()][];
      for (int i = 0; i < files.length; i++)
        files[i] = new String[] {(String)srl.getDataAt(i, 0), (String)srl.getDataAt(i, 1), (String)srl.getDataAt(i, 2),
                                 (String)srl.getDataAt(i, 3)};
      request.setAttribute("standbyRedoLogFiles", files);
      DataProtectionTable dp = bean.getDataProtectionTable();
      String[][] dbs = new String[dp.getRowCount()][];
      for (int i = 0; i < dbs.length; i++)
        dbs[i] = new String[] {(String)dp.getDataAt(i, 0), (String)dp.getDataAt(i, 1), (String)dp.getDataAt(i, 2)};
      request.setAttribute("dataProtectionTable", dbs);
    }
    else if (page.endsWith("/editProtConfirmUpgrade"))
      request.setAttribute("confirmMessage", edit.getConfirmMsg());
    else if (page.endsWith("/editProtConfirmDowngrade"))
    {
      request.setAttribute("confirmMessage", edit.getDownPrompt());
      request.setAttribute("info", edit.getDownInfo());
    }
    else if (page.endsWith("/processing"))
      showProcessing(request, edit, EDIT_PROT_BEAN);
    else if (page.endsWith("/dataguardConfig"))
      request.getSession().removeAttribute(EDIT_PROT_BEAN);
    if (page.endsWith("/dataguardConfig") || page.endsWith("/processing") && edit.isProcessingDone())
      request.setAttribute("protectionMode", bean.getProtectionModeStringFromInt(
                                               Integer.parseInt(bean.getConfig().getProtectionMode())));
    return null;
  }

  /** The processing page of the change: its steps, the one being carried out, and at the end its outcome. */
  private static void showProcessing(HttpServletRequest request, StateBean change, String key)
  {
    request.setAttribute("header", change.getHeader());
    if (change.getDescription() != null)
      request.setAttribute("description", change.getDescription());
    request.setAttribute("steps", change.getSteps());
    request.setAttribute("currentStep", new Integer(change.getCurStep()));
    if (change.isProcessingDone())
    {
      request.getSession().removeAttribute(key);
      if (change.checkForErrors() != null)
        request.setAttribute("errors", change.checkForErrors());
      else
        request.setAttribute("message", change.getCompletionMsg());
    }
  }

  /**
   * An event of the conversion: the flashback page, the confirmation (its Yes, finalConvert, the
   * conversion's agreement), the processing page, or a sign-on page where the bean asks for one.
   */
  private PageForward convert(PageInfo pageInfo, ConvertBean convert, String event) throws SQLException, VxxStandbyException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    convert.setPageInfo(pageInfo);
    if (event.equals(convert.getCancelEventValue()))
    {
      request.getSession().removeAttribute(CONVERT_BEAN);
      return new PageForward(StandbyUtil.buildURL(request, "../dataguard"), true);
    }
    String page = "processing".equals(event) ? "database/dataguard/processing"
                  : convert.handleConvert(pageInfo, event.equals(convert.getYesEventValue()) ? "agreeConvert" : event);
    if (page.length() == 0)
      return new PageForward((String)request.getAttribute(ConnectionUtil.LOGIN_URL), true);
    request.setAttribute("page", page);
    if (page.endsWith("/afoFlashback"))
    {
      request.setAttribute("header", convert.getFlashHeader());
      request.setAttribute("message", convert.getStbyFlashOffInfo());
    }
    else if (page.endsWith("/confirmConvert"))
    {
      request.setAttribute("confirmHeader", convert.getConfirmHeader());
      request.setAttribute("confirmMessage", convert.getConfirmMsg());
    }
    else if (page.endsWith("/processing"))
      showProcessing(request, convert, CONVERT_BEAN);
    return null;
  }

  /**
   * The sign-on to a database's host that a bean asked for: the user and password given are
   * checked through the host's agent and kept, then the standby page goes on with the event.
   */
  private PageForward nodeLogin(PageInfo pageInfo, ConfigBean bean) throws VxxStandbyException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("dbName", request.getParameter("dbName"));
    if (request.getParameter("username") == null || bean.getConnBean() == null)
      return null;
    bean.getConnBean().setUserName(request.getParameter("username"));
    bean.getConnBean().setSecretPassword(request.getParameter("password"));
    ConnectionUtil.handleHostCredentials(pageInfo, bean, true);
    return new PageForward(StandbyUtil.buildURL(request, "../dataguard", "event", request.getParameter("event")), true);
  }
}
