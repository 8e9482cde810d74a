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
 * The Data Guard pages of a primary database ("database/dataguard", its target and type as page
 * properties): the configuration as the primary's broker reports it (the primary, the standby
 * databases' table DBList); a role change to a standby (event switchover or failover, stbyDB its
 * name): the role change bean's checks and its confirmation, then (event confirm) the broker's role
 * change and its outcome; the sign-on to a database ("dgLogin", where the beans send for it: dbName,
 * username, password, role), kept in the session's configuration bean.
 */
public class DataguardController extends PageHandler
{
  private static final String CONFIG_BEAN = "dgConfigBean";
  private static final String ROLE_CHANGE_BEAN = "dgRoleChangeBean";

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
      conn = getPrimaryConnection(pageInfo, bean);
      if (conn == null)
      {
        DBInfo primary = new DBInfo(rb);
        primary.setName(request.getParameter("target"));
        return new PageForward(ConnectionUtil.setupDBLogin(pageInfo, bean, primary, event, true), true);
      }
      new ConfigImpl(conn, rb).initDRC(bean);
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
}
