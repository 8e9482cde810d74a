package oracle.sysman.db.util.workload;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.Compartment;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.inst.SimpleProcessBean;
import oracle.sysman.db.adm.inst.SimpleProcessThread;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.emo.util.workload.ReplayBean;
import oracle.sysman.emo.util.workload.WorkloadSQLList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The base of the workload capture and replay pages: the wizard's pages by their number in
 * DBJobParams.pageNames (next and previous, the train's step), the page's cached objects in its
 * compartment, the background processes of the pages (their table in the session), the messages and
 * confirmations shown, and the help topic.
 */
public abstract class CaptureReplayBaseController extends DBController
{
  private static final String PAGE_NAME_INDEX_KEY = "pageNameIndex";
  private static final String PAGE_HISTORY_KEY = "pageNameHistory";
  private static final String PROCESS_TABLE_KEY = "processTable";
  private static final String REFRESH_CHOICE_KEY = "refreshChoice";

  private final ThreadLocal<String> m_helpTopic = new ThreadLocal<String>();

  /** The page shown when no other is named. */
  protected abstract String getDefaultPage();

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  /** The wizard's page number that follows the given one; by default the same page. */
  protected int onNext(PageInfo pageInfo, int currPageNameIdx)
  {
    return currPageNameIdx;
  }

  /**
   * next: the form is taken (its errors keep the page) and the wizard goes on (handleNext);
   * prev: back to the page before; changeRefreshChoice: the page's refresh choice.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if ("next".equals(event))
    {
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
        return request.getParameter("pageName");
      return handleNext(pageInfo);
    }
    if ("prev".equals(event))
      return handlePrev(pageInfo);
    if ("changeRefreshChoice".equals(event))
      return handleChangeRefreshChoice(pageInfo);
    return super.onEvent(event, pageInfo);
  }

  /**
   * The page after the current one (onNext); the train goes one step on. Errors of the request
   * (the attribute "errors") keep the current page.
   */
  protected String handleNext(PageInfo pageInfo)
    throws ServletException, IOException
  {
    int current = getPageNameIndex(pageInfo);
    int next = onNext(pageInfo, current);
    if (next != current)
    {
      getPageHistory(pageInfo).push(Integer.valueOf(current));
      setPageNameIndex(pageInfo, next);
      CaptureReplayBaseBean bean = (CaptureReplayBaseBean)getBean(pageInfo);
      bean.setPageSequence(bean.getPageSequence() + 1);
    }
    return DBJobParams.pageNames[next];
  }

  /** The page before the current one (the one handleNext left); the train goes one step back. */
  protected String handlePrev(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Stack<Integer> history = getPageHistory(pageInfo);
    if (history.isEmpty())
      return pageInfo.getServletRequest().getParameter("pageName");
    int previous = history.pop().intValue();
    setPageNameIndex(pageInfo, previous);
    CaptureReplayBaseBean bean = (CaptureReplayBaseBean)getBean(pageInfo);
    bean.setPageSequence(Math.max(1, bean.getPageSequence() - 1));
    return DBJobParams.pageNames[previous];
  }

  /** Keeps the refresh choice (refreshChoice) of the page for the session; the page is shown again. */
  protected String handleChangeRefreshChoice(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    setCachedObject(pageInfo, REFRESH_CHOICE_KEY, request.getParameter("refreshChoice"));
    return request.getParameter("pageName");
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    pageInfo.getServletRequest().setAttribute(REFRESH_CHOICE_KEY, getCachedObject(pageInfo, REFRESH_CHOICE_KEY));
  }

  /** The wizard's current page number, -1 outside the wizard. */
  protected int getPageNameIndex(PageInfo pageInfo)
  {
    Integer index = (Integer)getCachedObject(pageInfo, PAGE_NAME_INDEX_KEY);
    return index == null ? -1 : index.intValue();
  }

  protected void setPageNameIndex(PageInfo pageInfo, int index)
  {
    setCachedObject(pageInfo, PAGE_NAME_INDEX_KEY, Integer.valueOf(index));
  }

  /** The wizard starts again: the train at its first step, no page to go back to. */
  protected void resetPageSequence(PageInfo pageInfo)
  {
    getPageHistory(pageInfo).clear();
    CaptureReplayBaseBean bean = (CaptureReplayBaseBean)getBean(pageInfo);
    if (bean != null)
      bean.setPageSequence(1);
  }

  private Stack<Integer> getPageHistory(PageInfo pageInfo)
  {
    Stack<Integer> history = (Stack<Integer>)getCachedObject(pageInfo, PAGE_HISTORY_KEY);
    if (history == null)
    {
      history = new Stack<Integer>();
      setCachedObject(pageInfo, PAGE_HISTORY_KEY, history);
    }
    return history;
  }

  /** The compartment of the cache of the given name. */
  protected Compartment getCompartment(PageInfo pageInfo, String compartmentKey)
  {
    return new Compartment(pageInfo, compartmentKey);
  }

  /** The session's background processes of the page, by process id. */
  protected Hashtable getProcessTable(PageInfo pageInfo)
  {
    Hashtable table = (Hashtable)getCachedObject(pageInfo, PROCESS_TABLE_KEY);
    if (table == null)
    {
      table = new Hashtable();
      setCachedObject(pageInfo, PROCESS_TABLE_KEY, table);
    }
    return table;
  }

  /** Gives the bean the page's database (the connection the user logged in with) and target. */
  protected void initializeBean(CaptureReplayBaseBean bean, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    bean.initialize(getEMConnection(pageInfo), null, request.getParameter("target"), request.getParameter("type"));
  }

  /**
   * A new connection to the page's database, as the user logged in to it, for the caller alone
   * (who closes it).
   */
  protected EMConnection createEMConnection(PageInfo pageInfo)
    throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    LoginBean login = (LoginBean)getLoginBean(pageInfo, request.getParameter("target"), request.getParameter("type"));
    Hashtable errors = new Hashtable();
    EMConnection conn = login.login(errors, pageInfo, true);
    if (conn == null)
      throw new SQLException((String)errors.get("mainText"));
    return conn;
  }

  /**
   * The message of the type (error, info, confirmation, warning) for the page, with the title of
   * its type unless it has one; an error goes to the request attribute "errors".
   */
  protected void setMessage(HttpServletRequest request, String type, Map<String, String> messages)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
    String attribute = type;
    String title;
    if ("error".equals(type))
    {
      attribute = "errors";
      title = bundle.getString("ERROR");
    }
    else if ("confirmation".equals(type))
      title = bundle.getString("CONFIRMATION");
    else
      title = bundle.getString("INFORMATION");
    if (!messages.containsKey("titleText"))
      messages.put("titleText", title);
    request.setAttribute(attribute, messages);
  }

  protected void setMessage(HttpServletRequest request, String type, Hashtable<String, String> messages)
  {
    setMessage(request, type, (Map<String, String>)messages);
  }

  /** The errors of the form's fields (each field's message under its name), shown as the page's error. */
  protected void setValidationError(HttpServletRequest request, Hashtable<String, String> errors)
  {
    if (!errors.containsKey("mainText"))
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
      errors.put("titleText", bundle.getString("ERROR"));
    }
    setMessage(request, "error", errors);
  }

  /**
   * The confirmation page: the message, the URL that goes on (yes) and the one that goes back
   * (no).
   */
  protected String confirmOperation(PageInfo pageInfo, String message, String yesURL, String noURL)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
    Hashtable<String, String> msgTable = new Hashtable<String, String>();
    msgTable.put("titleText", bundle.getString("CONFIRMATION"));
    msgTable.put("msgText", message);
    request.setAttribute("msgTable", msgTable);
    request.setAttribute("yesURL", yesURL);
    request.setAttribute("noURL", noURL);
    return "/database/confirmation";
  }

  /**
   * The URL when it leads to a page of this application (a path under its context, not to another
   * host); else null.
   */
  protected String validateUrl(PageInfo pageInfo, String url)
  {
    if (url == null || url.length() == 0)
      return null;
    String context = pageInfo.getServletRequest().getContextPath();
    if (!url.startsWith(context + "/") || url.startsWith("//") || url.indexOf('\r') >= 0 || url.indexOf('\n') >= 0
        || url.indexOf('\\') >= 0)
      return null;
    return url;
  }

  /** The page of the database's scheduler job of the name (owned by the user logged in), back to returnURL. */
  protected String getDbJobDetailURL(PageInfo pageInfo, String jobName, String returnURL)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection conn = getEMConnection(pageInfo);
    Map<String, String> properties = new HashMap<String, String>();
    properties.put("event", "view");
    properties.put("fromPage", "scheduled");
    properties.put("sname", conn == null ? null : conn.getUsername());
    properties.put("oname", jobName);
    properties.put("cancelURL", returnURL);
    String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/instance/schr/job", properties);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }

  /** The links of the capture's tabs (0 statistics, 1 filters) back to the page with the event. */
  protected void setCaptureInfoTabsLinks(PageInfo pageInfo, String pageName, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map<String, String> properties = new HashMap<String, String>();
    properties.put("pageName", pageName);
    properties.put("event", event);
    String baseURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type,cancelURL",
                                            request);
    properties.clear();
    properties.put("captureInfoTabsSelectedIndex", "0");
    request.setAttribute("captureInfoStatisticsDest", ParamUtil.appendParams(baseURL, properties));
    properties.put("captureInfoTabsSelectedIndex", "1");
    request.setAttribute("captureInfoFiltersDest", ParamUtil.appendParams(baseURL, properties));
  }

  /** Each request starts without a help topic: a forward skips prepareData, which clears it. */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    m_helpTopic.remove();
    return super.handleEvent(pageInfo);
  }

  /** The help topic of the page this request shows. */
  protected void setHelpTopic(String topic)
  {
    m_helpTopic.set(topic);
  }

  /** Makes the help topic set for this request the page's help. */
  protected void setHelpTopic(PageInfo pageInfo)
  {
    String topic = m_helpTopic.get();
    m_helpTopic.remove();
    if (topic != null)
      Help.setHelpTopic(pageInfo.getServletRequest(), topic);
  }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    return m_helpTopic.get();
  }

  /**
   * The workload report (HTML) of the capture (type 0) or replay (1) of the id, read on a background
   * process: the processing page until it is read (handleRefreshProcessReport).
   */
  protected String processWorkloadReport(PageInfo pageInfo, int type, int id)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection conn;
    try
    {
      conn = createEMConnection(pageInfo);
    }
    catch (SQLException sqle)
    {
      Hashtable<String, String> errors = new Hashtable<String, String>();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return request.getParameter("pageName");
    }
    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
    ReportThread thread = new ReportThread(type, id);
    SimpleProcessBean processBean = new SimpleProcessBean(request.getLocale(), thread);
    processBean.setEMConnection(conn);
    processBean.setTitle(bundle.getString("WORKLOAD_REPORT"));
    processBean.addStep(bundle.getString("PROCESSING_PERIOD"));
    processBean.startProcessing();
    getProcessTable(pageInfo).put(processBean.getProcessId(), processBean);
    setCachedObject(pageInfo, "report" + processBean.getProcessId(), thread);
    request.setAttribute("processId", processBean.getProcessId());
    request.setAttribute("processBean", processBean);
    return "/database/workload/processing.jsp";
  }

  /**
   * The report process of the request's processId: the processing page while it runs; once done,
   * its report (request attribute "report") or its error.
   */
  protected String handleRefreshProcessReport(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String processId = request.getParameter("processId");
    Hashtable processTable = getProcessTable(pageInfo);
    SimpleProcessBean processBean = processId == null ? null : (SimpleProcessBean)processTable.get(processId);
    if (processBean == null)
      return request.getParameter("pageName");
    if (!processBean.processingDone())
    {
      request.setAttribute("processId", processId);
      request.setAttribute("processBean", processBean);
      return "/database/workload/processing.jsp";
    }
    processTable.remove(processId);
    ReportThread thread = (ReportThread)getCachedObject(pageInfo, "report" + processId);
    setCachedObject(pageInfo, "report" + processId, null);
    if (processBean.getError() != null)
    {
      Hashtable<String, String> errors = new Hashtable<String, String>();
      errors.put("mainText", processBean.getError());
      setMessage(request, "error", errors);
    }
    else
      request.setAttribute("report", thread.m_report);
    return "/database/workload/workloadReport";
  }

  /** Reads a capture's or replay's report over the process's connection, which it closes. */
  private static class ReportThread extends SimpleProcessThread
  {
    private final int m_type;
    private final int m_id;
    private volatile String m_report = null;

    ReportThread(int type, int id)
    {
      m_type = type;
      m_id = id;
    }

    protected String doRun()
    {
      EMConnection conn = getEMConnection();
      try
      {
        if (m_type == 1)
          m_report = ReplayBean.getWorkloadReport(conn, m_id);
        else
          m_report = captureReport(conn, m_id);
        return null;
      }
      catch (SQLException sqle)
      {
        return sqle.getMessage();
      }
      finally
      {
        JDBCUtil.close(conn);
      }
    }

    private static String captureReport(EMConnection conn, int captureId) throws SQLException
    {
      java.sql.CallableStatement stmt = conn.prepareCall(WorkloadSQLList.GET_CAPTURE_REPORT);
      try
      {
        stmt.registerOutParameter(1, java.sql.Types.CLOB);
        stmt.setInt(2, captureId);
        stmt.setString(3, "HTML");
        stmt.execute();
        return CaptureReplayBaseBean.clobToString(stmt.getClob(1));
      }
      catch (IOException ioe)
      {
        throw new SQLException(ioe.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt);
      }
    }
  }
}
