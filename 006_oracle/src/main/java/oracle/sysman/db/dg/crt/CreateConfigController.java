package oracle.sysman.db.dg.crt;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The wizard that adds a standby database to the standby configuration of a primary
 * ("database/dataguard/create", the primary's target and type as page properties), over the
 * wizard's bean (CreateBean) and its backing object: start (createType, configName for a new
 * configuration): the primary is checked (page 1) and the console's databases offered (dbTable);
 * selectStandby (dbTable:selected): the standby is checked (page 2), its sign-on asked for first
 * when it has none, and the primary's log destinations offered; finish (logDestTable:selected):
 * the last pages, then the processing (the broker); refresh: the processing's steps, back to the
 * standby page when it is done; cancel. A new standby database (createType 1 physical, 2 logical):
 * start offers the homes it may be made in (selectDestTable, pages 1 and 2); selectDest
 * (selectDestTable:selected, spName, destSid, destHostUser and destHostPassword when the standby pages
 * hold none for the host, stbyTargetName) checks the destination and names (pages 3 and 4); finish
 * (logDestTable:selected) the last pages, then the processing (the listener, the broker, the clone job).
 * The sessions come from the sign-ons of the standby pages (their configuration bean).
 */
public class CreateConfigController extends PageHandler
{
  private static final String CONFIG_BEAN = "dgConfigBean";
  private static final String CREATE_BEAN = "dgCreateBean";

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
    CreateBean createBean = (CreateBean)session.getAttribute(CREATE_BEAN);
    try
    {
      if (createBean == null || "start".equals(event))
      {
        if (createBean != null)
          JDBCUtil.close(createBean.getPrmySess());
        session.removeAttribute(CREATE_BEAN);
        createBean = start(pageInfo, bean);
        if (createBean == null)
        {
          DBInfo primary = new DBInfo(rb);
          primary.setName(request.getParameter("target"));
          return new PageForward(ConnectionUtil.setupDBLogin(pageInfo, bean, primary, event, true), true);
        }
        CreateConfigBean add = createBean.getAddBean();
        try
        {
          add.validatePage(1);
        }
        catch (Exception e)
        {
          // a primary refused by its checks starts no wizard
          JDBCUtil.close(createBean.getPrmySess());
          throw e;
        }
        session.setAttribute(CREATE_BEAN, createBean);
        if (createBean.getIsStandbyCreation())
        {
          createBean.setPage(2);
          add.validatePage(2);
          request.setAttribute("selectDestTable", createBean.getSelectDestTable());
          return null;
        }
        request.setAttribute("dbTable", add.getDbTable());
        return null;
      }
      createBean.setPageInfo(pageInfo);
      CreateConfigBean add = createBean.getAddBean();
      if ("selectDest".equals(event))
      {
        createBean.selectDestHome(Integer.parseInt(request.getParameter("selectDestTable:selected")));
        if (request.getParameter("destHostUser") != null)
          createBean.setDestination(createBean.getDestHostName(), request.getParameter("destHostUser"),
                                    request.getParameter("destHostPassword"), createBean.getDestOracleHome());
        if (request.getParameter("spName") != null)
          createBean.setSpName(request.getParameter("spName"));
        if (request.getParameter("destSid") != null)
          createBean.setDestSid(request.getParameter("destSid"));
        String name = request.getParameter("stbyTargetName");
        add.setStbyTargetName(name != null ? name : createBean.getSpName());
        for (int page = 3; page <= 4; page++)
        {
          createBean.setPage(page);
          add.validatePage(page);
        }
        request.setAttribute("spName", createBean.getSpName());
        request.setAttribute("destSid", createBean.getDestSid());
        request.setAttribute("stbyArchDest", add.getStbyArchDest());
        request.setAttribute("destSize", add.getDestSize());
        request.setAttribute("metadataFilesWarn", Boolean.valueOf(createBean.getMetadataFilesWarn()));
      }
      else if ("selectStandby".equals(event))
      {
        StandbyTargetInfo stby = add.getDbTable().getTargetInfo(Integer.parseInt(request.getParameter("dbTable:selected")));
        createBean.setStandbyTargetInfo(stby);
        if (add.needStandbyLogin())
          return new PageForward(StandbyUtil.buildURL(request, "dgLogin", "dbName", stby.targetName), true);
        add.validatePage(2);
        request.setAttribute("standby", stby.targetName);
        request.setAttribute("dgAddress", createBean.getDGAddress());
        request.setAttribute("logDestTable", createBean.getLogDestTable());
      }
      else if ("finish".equals(event))
      {
        for (int page = createBean.getIsStandbyCreation() ? 5 : 3; page <= 6; page++)
        {
          createBean.setPage(page);
          add.validatePage(page);
        }
        request.setAttribute("summary", add.getSummaryIntro());
        add.doAdd();
      }
      else if ("cancel".equals(event))
        add.cancelProcess();
      else if ("refresh".equals(event)
               && add.refreshProcess().equals(StandbyUtil.DG_PAGE_PREFIX + "dgRedirect"))
      {
        session.removeAttribute(CREATE_BEAN);
        JDBCUtil.close(createBean.getPrmySess());
        return new PageForward(StandbyUtil.buildURL(request, "../dataguard"), true);
      }
    }
    catch (Exception e)
    {
      StandbyUtil.handleError(pageInfo, e, rb);
    }
    return null;
  }

  /**
   * The wizard of the page's primary: a session to it (null when it has no sign-on yet), its
   * broker's configuration (none: a new one).
   */
  private static CreateBean start(PageInfo pageInfo, ConfigBean bean) throws SQLException, VxxStandbyException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    OracleConnection rep = StandbyUtil.getRepConnection(pageInfo);
    StandbyTargetInfo info = CreateBean.readTargetInfo(rep, target, type);
    if (info == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_SITE_ERROR", bean.getBundle()));
    DBInfo primary = new DBInfo(bean.getBundle());
    primary.setName(target);
    primary.setDBTargetInfo(info);
    EMConnection conn = ConnectionUtil.getDBConnection(rep, pageInfo, bean, primary);
    if (conn == null)
      return null;
    ConfigInfo config;
    try
    {
      config = new ConfigImpl(conn, bean.getBundle()).initDRC(bean);
    }
    catch (VxxStandbyException e)
    {
      // the broker has no configuration (ORA-16532): a new one is made
      if (e.getMessage() == null || e.getMessage().indexOf("ORA-16532") < 0)
        throw e;
      config = null;
    }
    String createType = request.getParameter("createType");
    return new CreateBean(pageInfo, bean, conn, target, type, config, request.getParameter("configName"),
                          createType == null ? CreateBean.CREATE_EXISTING : Integer.parseInt(createType));
  }

  /** The request moves the wizard on (not back, nor a cancel). */
  static boolean goingForward(HttpServletRequest request, CreateBean createBean)
  {
    String event = request.getParameter("event");
    return event != null && !"back".equals(event) && !"cancel".equals(event);
  }
}
