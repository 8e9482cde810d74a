package oracle.sysman.dbTarget.swb.console.hm;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.MessageData;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.swb.console.SwbErrorHandler;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerRun;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.CheckerParam;
import oracle.sysman.dbTarget.swb.objmanager.CheckerManager;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * The health monitor's pages of a database (HMUIConstants.HM_BASE), once the user has logged in
 * to it: the checker central page (CHECKER_CENTRAL_PAGE: the checkers and the runs, filtered), the
 * form that runs a checker (RUN_CHECKER_PAGE, the checker named by checkerName; its
 * event runChecker takes the run's name, time limit and the checker's parameters, in that order,
 * as the values of paramValue), the database's runs with one of them in detail (RUN_DETAIL_RUNS_PAGE,
 * the run runId or named runName, else the latest) and a run's report (RUN_DETAIL_REPORT_PAGE).
 * The page's view is the request attribute pageView, the data handed to it (the form's values,
 * errors) resultData.
 */
public class HMController extends DBController
{
  public static final Logger s_log = Logger.getLogger(HMController.class);

  /**
   * The checker's name in the language: the text of HMMsg under the name's key (upper case,
   * blanks as underscores), else the name as the database gives it.
   */
  public static String getCheckerName(Checker checker, Locale locale)
  {
    return localized(checker.getName(), "", locale);
  }

  /**
   * The checker's description in the language (HMMsg under the name's key with _DESC), else as
   * the database gives it.
   */
  public static String getCheckerDesc(Checker checker, Locale locale)
  {
    String desc = localized(checker.getName(), "_DESC", locale);
    return desc.equals(checker.getName()) ? checker.getDescription() : desc;
  }

  private static String localized(String name, String suffix, Locale locale)
  {
    if (name == null)
      return null;
    try
    {
      ResourceBundle msgs = ResourceBundle.getBundle(HMMsg.class.getName(), locale);
      return msgs.getString(name.toUpperCase(Locale.ENGLISH).replace(' ', '_') + suffix);
    }
    catch (MissingResourceException e)
    {
      return name;
    }
  }

  /**
   * The values of the form's field that the controller put in the page's data (the values of a
   * field repeated on the page, in page order); null when it gave none.
   */
  public static String[] getFormValuesFromResult(MessageData results, String name)
  {
    if (results == null)
      return null;
    Object values = results.get(name);
    if (values instanceof String)
      return new String[] {(String) values};
    return (String[]) values;
  }

  private static IDiagContext getContext(PageInfo pageInfo) throws DiagException
  {
    return SwbUrlFactory.getSessionContext(pageInfo);
  }

  /**
   * runChecker: runs the form's checker; on success the page of the new run follows, else the
   * form again with its values and the error.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (!HMUIConstants.EVENT_RUN_CHECKER.equals(event))
      return null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String[] values = request.getParameterValues(HMUIConstants.PARAM_CHECKER_PARAM_VALUE);
    MessageData results = new MessageData();
    results.put(HMUIConstants.PARAM_CHECKER_PARAM_VALUE, values);
    request.setAttribute(HMUIConstants.ATTR_RESULTDATA, results);
    try
    {
      CheckerManager cm = CheckerManager.getInstance();
      IDiagContext ctx = getContext(pageInfo);
      Checker checker = findChecker(cm, ctx, request);
      List<CheckerParam> params = checker.getCheckerParameters();
      String runName = value(values, 0);
      int timeout = -1;
      if (value(values, 1) != null)
        timeout = Integer.parseInt(value(values, 1));
      Map<String, String> given = new HashMap<String, String>();
      for (int i = 0; i < params.size(); i++)
      {
        if (value(values, i + 2) != null)
          given.put(params.get(i).getName(), value(values, i + 2));
      }
      cm.runChecker(ctx, checker.getName(), runName, timeout, given);
      String url = request.getContextPath() + "/console/" + HMUIConstants.RUN_DETAIL_RUNS_PAGE;
      url = ParamUtil.appendParams(url, "target,type", request);
      if (runName != null)
        url = appendURLParam(url, HMUIConstants.PARAM_CHECKER_RUN_NAME, runName);
      setPageForward(pageInfo, new PageForward(url, true));
    }
    catch (NumberFormatException e)
    {
      results.put(HMUIConstants.KEY_ERRORS, "The time limit is not a number: " + value(values, 1));
    }
    catch (DiagException e)
    {
      s_log.error(e.getMessage(), e);
      results.put(HMUIConstants.KEY_ERRORS, e.getMessage());
    }
    return null;
  }

  /** The database's checker that checkerName names. */
  private static Checker findChecker(CheckerManager cm, IDiagContext ctx, HttpServletRequest request)
    throws DiagException
  {
    String name = request.getParameter(HMUIConstants.PARAM_CHECKER_NAME);
    for (Checker checker : cm.getCheckerList(ctx))
    {
      if (checker.getName().equals(name))
        return checker;
    }
    throw new DiagException(DiagErrCode.INVALID_PARAMETER, "no checker " + name);
  }

  /** The form's value at the index, null when it is empty or missing. */
  private static String value(String[] values, int index)
  {
    if (values == null || index >= values.length || values[index].trim().length() == 0)
      return null;
    return values[index].trim();
  }

  /**
   * The page's view: the run form of the checker, the runs with the selected one, or the
   * selected run's report.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale locale = request.getLocale();
    MessageData results = (MessageData) request.getAttribute(HMUIConstants.ATTR_RESULTDATA);
    String page = pageInfo.getPath().startsWith("/") ? pageInfo.getPath().substring(1) : pageInfo.getPath();
    try
    {
      CheckerManager cm = CheckerManager.getInstance();
      IDiagContext ctx = getContext(pageInfo);
      if (HMUIConstants.CHECKER_CENTRAL_PAGE.equals(page))
        setCheckerCentral(pageInfo, cm, ctx, results);
      else if (HMUIConstants.RUN_CHECKER_PAGE.equals(page))
      {
        Checker checker = findChecker(cm, ctx, request);
        request.setAttribute(HMUIConstants.ATTR_PAGE_VIEW, new RunCheckerPageView(checker, locale, results));
      }
      else if (HMUIConstants.RUN_DETAIL_RUNS_PAGE.equals(page) || HMUIConstants.RUN_DETAIL_REPORT_PAGE.equals(page))
      {
        List<CheckerRun> runs = cm.getCheckerRuns(ctx);
        int selected = selectedRun(runs, request);
        if (HMUIConstants.RUN_DETAIL_REPORT_PAGE.equals(page))
        {
          if (selected < runs.size())
            request.setAttribute("report", cm.getRunReport(ctx, runs.get(selected).getID()));
        }
        else
          request.setAttribute(HMUIConstants.ATTR_PAGE_VIEW,
                               new RunDetailRunPageView(locale, runs, selected, null, results));
      }
    }
    catch (DiagException e)
    {
      s_log.error(e.getMessage(), e);
      // the page shows the workbench's message of the error's code (request attribute "errors");
      // no code of the workbench's table leads to the internal error page
      new SwbErrorHandler().handleError(pageInfo, e);
    }
    catch (NumberFormatException e)
    {
      request.setAttribute(HMUIConstants.KEY_ERRORS, "A filter is not a number: " + e.getMessage());
    }
  }

  /**
   * The checker central page: the database's checkers with the links that run them, and its runs
   * (the view's checkerCentralTable) as the filters choose them (checkerName, runName, checkerStatus,
   * checkerRunType, checkerInterval: the last days), each linked to its page.
   */
  private void setCheckerCentral(PageInfo pageInfo, CheckerManager cm, IDiagContext ctx, MessageData results)
    throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String checkerName = request.getParameter(HMUIConstants.PARAM_CHECKER_NAME);
    String runName = request.getParameter(HMUIConstants.PARAM_CHECKER_RUN_NAME);
    int status = intParam(request, HMUIConstants.PARAM_CHECKER_STATUS, IDiagCheckerRun.CHECKER_RUN_STATUS_ALL);
    int runType = intParam(request, HMUIConstants.PARAM_CHECKER_RUN_TYPE, IDiagCheckerRun.CHECKER_RUN_TYPE_ALL);
    int interval = intParam(request, HMUIConstants.PARAM_CHECKER_INTERVAL, HMUIConstants.TIME_ALL);
    Timestamp start = null;
    if (interval != HMUIConstants.TIME_ALL)
      start = new Timestamp(System.currentTimeMillis() - interval * 24L * 60 * 60 * 1000);
    List<CheckerRun> runs = cm.getCheckerRuns(ctx, checkerName, runName, status, runType, start, null);
    CheckerCentralPageView view = new CheckerCentralPageView(runs, cm.getCheckerList(ctx), request.getLocale(), results);
    String base = request.getContextPath() + "/console/";
    view.setRunDetailBaseURI(ParamUtil.appendParams(base + HMUIConstants.RUN_DETAIL_RUNS_PAGE, "target,type", request));
    view.setRunCheckerBaseURI(ParamUtil.appendParams(base + HMUIConstants.RUN_CHECKER_PAGE, "target,type", request));
    view.setCheckerName(checkerName);
    view.setRunName(runName);
    view.setStatus(status);
    view.setRunType(runType);
    view.setInterval(interval);
    request.setAttribute(HMUIConstants.ATTR_CHECKER_CENTRAL_PAGE, view);
  }

  /** The number the parameter gives; the default when it gives none. */
  private static int intParam(HttpServletRequest request, String name, int defaultValue)
  {
    String value = request.getParameter(name);
    return (value == null || value.trim().length() == 0) ? defaultValue : Integer.parseInt(value.trim());
  }

  /**
   * The index of the run that runId or runName names; the latest (first) run when none is
   * named; past the list when the named run is not there.
   */
  private static int selectedRun(List<CheckerRun> runs, HttpServletRequest request)
  {
    String id = request.getParameter(HMUIConstants.PARAM_RUN_ID);
    String name = request.getParameter(HMUIConstants.PARAM_CHECKER_RUN_NAME);
    if (id == null && name == null)
      return 0;
    for (int i = 0; i < runs.size(); i++)
    {
      CheckerRun run = runs.get(i);
      if ((id != null && id.equals(Long.toString(run.getID()))) || (name != null && name.equals(run.getName())))
        return i;
    }
    return runs.size();
  }
}
