package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.pp.common.dp.DeplProcedure;
import oracle.sysman.pp.common.dp.ProvCommonDPUtil;
import oracle.sysman.pp.common.ui.libStep.beans.ProvCommonLibStepSegBean;
import oracle.sysman.pp.racprov.RacProvisioningAdvisor;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;
import oracle.sysman.pp.racprov.ui.beans.IdentifyBean;
import oracle.sysman.pp.racprov.ui.beans.InterfaceBean;

import org.apache.log4j.Category;

/**
 * The base of the RAC provisioning wizard's pages (a train of pages). The wizard's state (Steps:
 * its pages, the page the user is on, the data the pages hand each other) is kept in the session,
 * made by createSteps when the wizard starts. The events "next" and "back" go to the neighbouring
 * page, "goto" to the train's page of the index "value", "cancel" leaves the wizard for its return
 * URL. The page's messages are request attributes: lists of {title, text} under
 * ERROR_MSGS_ATTR, WARN_MSGS_ATTR and INFO_MSGS_ATTR. The run's deployment procedure is
 * registered with its advisor (RacProvisioningAdvisor) in the wizard's state; the nodes that the
 * user selected are a map (public node name to its HostDataBean) of the session.
 */
public class RacProvisioningTrainWizCtlr extends PageHandler
{
  private static final Category LOGGER = Category.getInstance(RacProvisioningTrainWizCtlr.class);

  /** The session attribute that keeps the wizard's state. */
  public static final String STEPS_ATTR = "oracle.sysman.pp.racprov.steps";
  /** The request attributes of the page's error, warning and information messages. */
  public static final String ERROR_MSGS_ATTR = "racprovErrorMessages";
  public static final String WARN_MSGS_ATTR = "racprovWarningMessages";
  public static final String INFO_MSGS_ATTR = "racprovInfoMessages";

  /** The segment type of the library steps' segment. */
  private static final String LIB_STEP_SEGMENT = "PAGE_SEGMENT_TYPE_PROV_LIB_STEP";

  /** The platform (ARU id) of Windows hosts, as the provisioning procedures name it. */
  private static final String WINDOWS_ARU_ID = "912";

  /** The wizard's data of the run's advisor. */
  private static final String ADVISOR_DATA = "RAC_PROVISIONING_ADVISOR";
  /** The session attribute of the selected nodes. */
  public static final String SEL_TGTS_MAP_ATTR = "KEY_SEL_TGTS_MAP";

  /** The number of the wizard's pages, which createSteps sets. */
  protected int NO_OF_STEPS = 0;

  /** The wizard's state of the session; made by createSteps when the wizard starts. */
  protected Steps getSteps(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession();
    Steps steps = (Steps)session.getAttribute(STEPS_ATTR);
    if (steps == null)
    {
      try
      {
        steps = createSteps(pageInfo);
      }
      catch (Exception e)
      {
        throw new IllegalStateException("The RAC provisioning wizard cannot start: " + e.getMessage(), e);
      }
      session.setAttribute(STEPS_ATTR, steps);
    }
    return steps;
  }

  /** The wizard's state when it starts: the wizard's first page gives its pages. */
  protected Steps createSteps(PageInfo pageInfo) throws Exception
  {
    return new Steps();
  }

  /** Starts the beans of a run of the wizard: the identify page's bean, and no node selected yet. */
  protected void initializeBeans(PageInfo pageInfo)
  {
    getSteps(pageInfo).setData("IDENTIFY_BEAN", new IdentifyBean());
    resetSessionData(pageInfo, SEL_TGTS_MAP_ATTR);
  }

  /** Drops what the session keeps under the name. */
  protected void resetSessionData(PageInfo pageInfo, String name)
  {
    pageInfo.getServletRequest().getSession().removeAttribute(name);
  }

  /** The identify page's bean of the run. */
  protected IdentifyBean getIdentifyBean(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);
    IdentifyBean bean = (IdentifyBean)steps.getData("IDENTIFY_BEAN");
    if (bean == null)
    {
      bean = new IdentifyBean();
      steps.setData("IDENTIFY_BEAN", bean);
    }
    return bean;
  }

  /** The bean of the nodes' network interfaces (the table "InterfaceTable") of the run. */
  protected InterfaceBean getInterfaceBean(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);
    InterfaceBean bean = (InterfaceBean)steps.getData("INTERFACE_BEAN");
    if (bean == null)
    {
      bean = new InterfaceBean(pageInfo.getServletRequest());
      bean.setTableName("InterfaceTable");
      steps.setData("INTERFACE_BEAN", bean);
    }
    return bean;
  }

  /** The nodes that the user selected: public node name to its HostDataBean, kept by the session. */
  protected Map getSelectedTargetsDataMap(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession();
    Map selected = (Map)session.getAttribute(SEL_TGTS_MAP_ATTR);
    if (selected == null)
    {
      selected = new LinkedHashMap();
      session.setAttribute(SEL_TGTS_MAP_ATTR, selected);
    }
    return selected;
  }

  /** The run's advisor, or null before the run's procedure is registered. */
  protected RacProvisioningAdvisor getRacProvisioningAdvisorInstance(PageInfo pageInfo)
  {
    return (RacProvisioningAdvisor)getSteps(pageInfo).getData(ADVISOR_DATA);
  }

  /** Gives the run a new advisor, without procedure. */
  protected void setRacProvisioningAdvisorInstance(PageInfo pageInfo)
  {
    getSteps(pageInfo).setData(ADVISOR_DATA, new RacProvisioningAdvisor());
  }

  /** The run's deployment procedure, or null before it is registered. */
  protected oracle.sysman.pp.racprov.DeplProcedure getDeplProcedure(PageInfo pageInfo)
  {
    RacProvisioningAdvisor advisor = getRacProvisioningAdvisorInstance(pageInfo);
    return advisor != null ? advisor.getDeplProcedure() : null;
  }

  /** Registers the library's procedure of the GUID, read over the connection, with the run's advisor. */
  protected void setDeplProcedure(Connection conn, PageInfo pageInfo, String dpGUID) throws SQLException
  {
    getRacProvisioningAdvisorInstance(pageInfo).registerDeplProcedure(conn, dpGUID);
  }

  /** The run's deployment procedure; pages that start the run register it (IdentifyCtlr). */
  public oracle.sysman.pp.racprov.DeplProcedure registerDeplProcedure(PageInfo pageInfo)
  {
    return getDeplProcedure(pageInfo);
  }

  /** The folder of the software of the selected nodes' platform, as the run's procedure names it. */
  protected String getPlatformDirectory(PageInfo pageInfo)
  {
    oracle.sysman.pp.racprov.DeplProcedure dp = registerDeplProcedure(pageInfo);
    return dp != null ? dp.getPlatformDirectory((String)getSteps(pageInfo).getData("selectedTargetsPlatform")) : null;
  }

  /**
   * Marks the page of the request as the wizard's current page.
   *
   * @return its index among the wizard's pages, or -1 when the wizard lacks it
   */
  protected int getCurrentPage(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);
    int index = steps.indexOf(pageInfo.getPath());
    if (index >= 0)
      steps.setCurrent(index);
    return index;
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
  {
    String event = pageInfo.getServletRequest().getParameter("event");
    if ("next".equals(event))
      return doNext(pageInfo);
    if ("back".equals(event))
      return doPrev(pageInfo);
    if ("goto".equals(event))
      return doGoto(pageInfo);
    if ("cancel".equals(event))
      return doCancel(pageInfo);
    if ("finish".equals(event))
      return doFinish(pageInfo);
    return null;
  }

  /** Goes to the wizard's last page (its review), where the procedure is submitted. */
  protected PageForward doFinish(PageInfo pageInfo) throws IOException, ServletException
  {
    getCurrentPage(pageInfo);
    return goTo(pageInfo, getSteps(pageInfo).getPageCount() - 1);
  }

  /** Logs the request's parameters (debug). */
  protected void printQueryParams(PageInfo pageInfo)
  {
    for (Iterator it = pageInfo.getQueryParams().entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      String name = String.valueOf(e.getKey());
      LOGGER.debug(name + " = " + (name.toLowerCase().indexOf("password") != -1 ? "******" : e.getValue()));
    }
  }

  /** Goes to the wizard's next page; stays (null) on its last one. */
  protected PageForward doNext(PageInfo pageInfo) throws IOException, ServletException
  {
    return goTo(pageInfo, getCurrentPage(pageInfo) + 1);
  }

  /** Goes to the wizard's previous page; leaves the wizard from its first one. */
  protected PageForward doPrev(PageInfo pageInfo) throws IOException, ServletException
  {
    int index = getCurrentPage(pageInfo);
    if (index <= 0)
      return doCancel(pageInfo);
    return goTo(pageInfo, index - 1);
  }

  /** Goes to the train's page of the index given as "value"; stays where there is none. */
  protected PageForward doGoto(PageInfo pageInfo) throws IOException, ServletException
  {
    getCurrentPage(pageInfo);
    String value = pageInfo.getServletRequest().getParameter("value");
    try
    {
      return value != null ? goTo(pageInfo, Integer.parseInt(value.trim())) : null;
    }
    catch (NumberFormatException e)
    {
      LOGGER.warn("RacProvisioningTrainWizCtlr.doGoto : not a page index: " + value);
      return null;
    }
  }

  /** Drops the wizard's state and goes to its return URL (stays when it has none). */
  protected PageForward doCancel(PageInfo pageInfo) throws IOException, ServletException
  {
    Steps steps = getSteps(pageInfo);
    pageInfo.getServletRequest().getSession().removeAttribute(STEPS_ATTR);
    return steps.getReturnURL() != null ? new PageForward(steps.getReturnURL(), true) : null;
  }

  private PageForward goTo(PageInfo pageInfo, int index)
  {
    Steps steps = getSteps(pageInfo);
    StepPage page = steps.getPage(index);
    if (page == null)
      return null;
    steps.setCurrent(index);
    if (page.getDestination() != null)
      return new PageForward(page.getDestination(), true);
    return new PageForward(page.getName());
  }

  /**
   * Binds the page's library step segment (PAGE_SEGMENT_TYPE_PROV_LIB_STEP), where it has no bean
   * yet, to the library steps of the session's deployment procedure.
   */
  protected void populatePageSegmentBeans(HttpServletRequest request, boolean allowPrivateCache)
  {
    super.populatePageSegmentBeans(request, allowPrivateCache);
    PageSegmentContext[] pscs = getPageSegmentContexts(request);
    for (int i = 0; i < pscs.length; i++)
    {
      if (pscs[i] != null && LIB_STEP_SEGMENT.equals(pscs[i].getPageSegmentType())
          && pscs[i].getPageSegmentBean() == null)
      {
        DeplProcedure dp = ProvCommonDPUtil.getInstance().getDeplProcedure(request);
        pscs[i].setPageSegmentBean(new ProvCommonLibStepSegBean(dp != null ? dp.getProcedure() : null));
      }
    }
  }

  /** Marks the current page and sets its help topic. */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    getCurrentPage(pageInfo);
    initializeHelpTopicLink(pageInfo.getServletRequest());
    return null;
  }

  /** Sets the page's help topic; pages with one call setHelpTopic. */
  protected void initializeHelpTopicLink(HttpServletRequest request)
  {
  }

  protected void setHelpTopic(HttpServletRequest request, String helpTopic)
  {
    Help.setHelpTopic(request, helpTopic);
  }

  /** Whether the wizard provisions Windows hosts (the platform of the selected hosts). */
  protected boolean isWindowsDP(PageInfo pageInfo)
  {
    return WINDOWS_ARU_ID.equals(getSteps(pageInfo).getData("selectedTargetsPlatform"));
  }

  protected void setErrorMsg(PageInfo pageInfo, String title, String text)
  {
    addMessage(pageInfo.getServletRequest(), ERROR_MSGS_ATTR, title, text);
  }

  /**
   * An error of the page, and the message of the field it concerns: the request attribute
   * msgAttr takes the text of fieldMsg, msgTypeAttr the kind ("error").
   */
  protected void setErrorMsg(PageInfo pageInfo, String title, String text, String msgAttr, String fieldMsg,
                             String msgTypeAttr)
  {
    setErrorMsg(pageInfo, title, text);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(msgAttr, text(request, fieldMsg));
    request.setAttribute(msgTypeAttr, "error");
  }

  protected void setWarnMsg(PageInfo pageInfo, String title, String text)
  {
    addMessage(pageInfo.getServletRequest(), WARN_MSGS_ATTR, title, text);
  }

  protected void setInfoMsg(PageInfo pageInfo, String title, String text)
  {
    addMessage(pageInfo.getServletRequest(), INFO_MSGS_ATTR, title, text);
  }

  /** Drops the page's messages. */
  protected void clearMessageBoxes(HttpServletRequest request)
  {
    request.removeAttribute(ERROR_MSGS_ATTR);
    request.removeAttribute(WARN_MSGS_ATTR);
    request.removeAttribute(INFO_MSGS_ATTR);
  }

  private static void addMessage(HttpServletRequest request, String attr, String title, String text)
  {
    List messages = (List)request.getAttribute(attr);
    if (messages == null)
    {
      messages = new ArrayList();
      request.setAttribute(attr, messages);
    }
    messages.add(new String[] { text(request, title), text(request, text) });
  }

  /** The text of the pages' bundle where the value is one of its keys, else the value. */
  private static String text(HttpServletRequest request, String keyOrText)
  {
    try
    {
      return keyOrText == null ? null : RacProvisioningUtil.getResourceBundle(request).getString(keyOrText);
    }
    catch (MissingResourceException e)
    {
      return keyOrText;
    }
  }
}
