package oracle.sysman.pp.dn.ui.ctlrs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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
import oracle.sysman.pp.common.dp.DeplProcedure;
import oracle.sysman.pp.common.dp.ProvCommonDPUtil;
import oracle.sysman.pp.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.pp.common.ui.sch.beans.ProvCommonScheduleSegBean;
import oracle.sysman.pp.dn.ui.DeleteNodeUtil;
import oracle.sysman.pp.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.pp.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.pp.dn.ui.databeans.RuntimeDataBean;

import org.apache.log4j.Category;

/**
 * The base of the delete-node pages. The session keeps the pages' beans (the registered
 * clusters' segment, the node shuttle, the credentials, the schedule segment) and the session
 * data map: the registered clusters' databases (KEY_CLUSTER_MAP, ProvCommonRACDatabaseDataBean by
 * target name), their hosts (KEY_HOSTS_MAP, ProvCommonRACHostDataBean by host name), the targets'
 * preferred credentials (KEY_CREDS_MAP, see CredentialsHelper) and the deployment procedure
 * (KEY_DP_GUID, else the procedure the session works on, ProvCommonDPUtil). The events:
 * changeClusterSel_N chooses the N-th cluster database (from 0), clickedSubmit checks the page
 * (doValidationForSubmitProc), submits the procedure with the runtime data (buildRuntimeData) and
 * goes to the instance's status page, cancel leaves for the procedure library. The page's error
 * messages are a request attribute (MESSAGES_ATTR: a list of {kind, title, text}).
 */
public abstract class DeleteNodeBaseCtlr extends PageHandler
{
  private static final Category LOGGER = Category.getInstance(DeleteNodeBaseCtlr.class);

  public static final String MESSAGES_ATTR = "DELETE_NODE_MESSAGES";
  public static final String EVENT_SUBMIT = "clickedSubmit";
  public static final String EVENT_CANCEL = "cancel";
  private static final String EVENT_CHANGE_CLUSTER = "changeClusterSel_";

  private static final String PREFIX = DeleteNodeBaseCtlr.class.getName() + ".";
  public static final String SESSION_DATA_ATTR = PREFIX + "sessionData";
  private static final String REG_CLUSTERS_ATTR = PREFIX + "regClustersBean";
  private static final String SEL_TGTS_ATTR = PREFIX + "selectedTargetsBean";
  private static final String CREDS_ATTR = PREFIX + "credentialsBean";
  private static final String SCHEDULE_ATTR = PREFIX + "scheduleBean";
  private static final String RUNTIME_DATA_ATTR = PREFIX + "runtimeData";

  /** The runtime data of the pages' beans. */
  protected abstract RuntimeDataBean buildRuntimeData(PageInfo pageInfo);

  /** Checks the page before the procedure is submitted. */
  protected boolean doValidationForSubmitProc(PageInfo pageInfo)
  {
    return true;
  }

  /** Adds an error message (texts of the delete-node bundle) to the page. */
  public static void addErrorMsg(HttpServletRequest request, String titleKey, String textKey)
  {
    List messages = (List)request.getAttribute(MESSAGES_ATTR);
    if (messages == null)
    {
      messages = new ArrayList();
      request.setAttribute(MESSAGES_ATTR, messages);
    }
    messages.add(new String[] {"error", text(request, titleKey), text(request, textKey)});
  }

  private static String text(HttpServletRequest request, String key)
  {
    try
    {
      return DeleteNodeUtil.getResourceBundle(request).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  private static Object sessionBean(PageInfo pageInfo, String name)
  {
    return pageInfo.getServletRequest().getSession().getAttribute(name);
  }

  private static void keep(PageInfo pageInfo, String name, Object bean)
  {
    pageInfo.getServletRequest().getSession().setAttribute(name, bean);
  }

  /** The session data map, with an empty map of each kind at first. */
  protected Map getSessionDataMap(PageInfo pageInfo)
  {
    Map data = (Map)sessionBean(pageInfo, SESSION_DATA_ATTR);
    if (data == null)
    {
      data = new HashMap();
      data.put(RuntimeDataBean.RUNTIME_KEY_CLUSTER_MAP, new HashMap());
      data.put(RuntimeDataBean.RUNTIME_KEY_HOSTS_MAP, new HashMap());
      data.put(RuntimeDataBean.RUNTIME_KEY_CREDS_MAP, new HashMap());
      data.put(RuntimeDataBean.RUNTIME_KEY_SEL_TGTS_MAP, new HashMap());
      keep(pageInfo, SESSION_DATA_ATTR, data);
    }
    return data;
  }

  protected Map getClusterDataMap(PageInfo pageInfo)
  {
    return (Map)getSessionDataMap(pageInfo).get(RuntimeDataBean.RUNTIME_KEY_CLUSTER_MAP);
  }

  protected Map getCredentialsDataMap(PageInfo pageInfo)
  {
    return (Map)getSessionDataMap(pageInfo).get(RuntimeDataBean.RUNTIME_KEY_CREDS_MAP);
  }

  /** The registered clusters' segment; at first over the session's clusters, the first database chosen. */
  protected ProvCommonRegClustersSegBean getRegdClustersBean(PageInfo pageInfo)
  {
    ProvCommonRegClustersSegBean bean = (ProvCommonRegClustersSegBean)sessionBean(pageInfo, REG_CLUSTERS_ATTR);
    if (bean == null)
    {
      bean = new ProvCommonRegClustersSegBean();
      bean.setClusterMap(getClusterDataMap(pageInfo));
      if (!bean.getRACTargetNames().isEmpty())
        bean.setSelectedRACTargetName((String)bean.getRACTargetNames().get(0));
      keep(pageInfo, REG_CLUSTERS_ATTR, bean);
    }
    return bean;
  }

  protected SelectedTargetsBean getSelectedTgtsBean(PageInfo pageInfo)
  {
    SelectedTargetsBean bean = (SelectedTargetsBean)sessionBean(pageInfo, SEL_TGTS_ATTR);
    if (bean == null)
    {
      bean = new SelectedTargetsBean();
      keep(pageInfo, SEL_TGTS_ATTR, bean);
    }
    return bean;
  }

  /** The credentials bean; at first set from the preferred credentials of the chosen cluster's targets. */
  protected CredentialsPFBean getCredentialsBean(PageInfo pageInfo)
  {
    CredentialsPFBean bean = (CredentialsPFBean)sessionBean(pageInfo, CREDS_ATTR);
    if (bean == null)
    {
      bean = new CredentialsPFBean(pageInfo);
      bean.setData(getCredentialsDataMap(pageInfo), getClusterDataMap(pageInfo), getRegdClustersBean(pageInfo));
      keep(pageInfo, CREDS_ATTR, bean);
    }
    return bean;
  }

  protected ProvCommonScheduleSegBean getScheduleSegmentBean(PageInfo pageInfo)
  {
    ProvCommonScheduleSegBean bean = (ProvCommonScheduleSegBean)sessionBean(pageInfo, SCHEDULE_ATTR);
    if (bean == null)
    {
      bean = new ProvCommonScheduleSegBean();
      keep(pageInfo, SCHEDULE_ATTR, bean);
    }
    return bean;
  }

  /** The runtime data of the pages' beans as they are now, kept in the session for the review. */
  protected RuntimeDataBean getRuntimeData(PageInfo pageInfo)
  {
    RuntimeDataBean data = buildRuntimeData(pageInfo);
    keep(pageInfo, RUNTIME_DATA_ATTR, data);
    return data;
  }

  protected void printQueryParams(PageInfo pageInfo)
  {
    for (Iterator it = pageInfo.getQueryParams().entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      LOGGER.debug("DeleteNodeBaseCtlr : " + e.getKey() + " = " + e.getValue());
    }
  }

  /** The registered clusters' segment takes its form values; the schedule segment gets its bean. */
  protected void populatePageSegmentBeans(HttpServletRequest request, boolean allowPrivateCache)
  {
    PageInfo pageInfo = new PageInfo(request.getContextPath(), null, null, request.getSession().getServletContext(), request, null);
    getRegdClustersBean(pageInfo).readRequest(request);
    PageSegmentContext psCtx = getPageSegmentContext(request, "PAGE_SEGMENT_TYPE_PROV_SCHEDULE", null);
    if (psCtx != null)
      psCtx.setPageSegmentBean(getScheduleSegmentBean(pageInfo));
    super.populatePageSegmentBeans(request, allowPrivateCache);
  }

  /** The submit and cancel buttons. */
  protected void initialisePageButtons(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map data = new HashMap();
    data.put("rendered", "true");
    data.put("disabled", "false");
    data.put("eventValue", EVENT_SUBMIT);
    request.setAttribute("submitButtonData", data);
    data = new HashMap();
    data.put("rendered", "true");
    data.put("disabled", "false");
    data.put("eventValue", EVENT_CANCEL);
    request.setAttribute("cancelButtonData", data);
  }

  /** The page's beans and buttons, and the review's beans once the user has reviewed. */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    initialisePageButtons(pageInfo);
    request.setAttribute("regClustersBean", getRegdClustersBean(pageInfo));
    request.setAttribute("selectedTargetsBean", getSelectedTgtsBean(pageInfo));
    request.setAttribute("credentialsBean", getCredentialsBean(pageInfo));
    RuntimeDataBean data = (RuntimeDataBean)sessionBean(pageInfo, RUNTIME_DATA_ATTR);
    if (data != null)
    {
      Map beans = data.getData(request);
      for (Iterator it = beans.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry e = (Map.Entry)it.next();
        request.setAttribute((String)e.getKey(), e.getValue());
      }
    }
    return null;
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
  {
    String event = (String)pageInfo.getQueryParams().get("event");
    if (event == null)
      return null;
    if (event.startsWith(EVENT_CHANGE_CLUSTER))
    {
      ProvCommonRegClustersSegBean bean = getRegdClustersBean(pageInfo);
      try
      {
        int index = Integer.parseInt(event.substring(EVENT_CHANGE_CLUSTER.length()));
        if (index >= 0 && index < bean.getRACTargetNames().size())
          bean.setSelectedRACTargetName((String)bean.getRACTargetNames().get(index));
      }
      catch (NumberFormatException e)
      {
        LOGGER.warn("DeleteNodeBaseCtlr.handleEvent : no cluster index in " + event);
      }
      return null;
    }
    if (EVENT_SUBMIT.equals(event))
      return submit(pageInfo);
    if (EVENT_CANCEL.equals(event))
    {
      resetSessionData(pageInfo.getServletRequest());
      return DeleteNodeUtil.redirectPage(pageInfo.getServletRequest(), "paf/provisioningAdvisor");
    }
    return null;
  }

  /** Submits the procedure with the runtime data and goes to the status page of its instance. */
  private PageForward submit(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (!doValidationForSubmitProc(pageInfo))
      return null;
    String dpGUID = (String)getSessionDataMap(pageInfo).get(RuntimeDataBean.RUNTIME_KEY_DP_GUID);
    DeplProcedure dp = ProvCommonDPUtil.getInstance().getDeplProcedure(request);
    if (dpGUID == null && dp != null)
      dpGUID = dp.getGUID();
    try
    {
      String instanceGUID = getRuntimeData(pageInfo).submit(request, dpGUID);
      resetSessionData(request);
      return DeleteNodeUtil.redirectPage(request, "paf/procedureStatus?instanceGUID=" + instanceGUID);
    }
    catch (Exception e)
    {
      LOGGER.error("DeleteNodeBaseCtlr.submit : the procedure was not submitted", e);
      List messages = (List)request.getAttribute(MESSAGES_ATTR);
      if (messages == null)
        request.setAttribute(MESSAGES_ATTR, messages = new ArrayList());
      messages.add(new String[] {"error", text(request, "DELETE_NODE_PAGE_HEADER"), String.valueOf(e.getMessage())});
      return null;
    }
  }

  /** Drops what the session keeps of the delete-node pages and of the common provisioning pages. */
  private static void resetSessionData(HttpServletRequest request)
  {
    HttpSession session = request.getSession();
    String[] names = {SESSION_DATA_ATTR, REG_CLUSTERS_ATTR, SEL_TGTS_ATTR, CREDS_ATTR, SCHEDULE_ATTR, RUNTIME_DATA_ATTR};
    for (int i = 0; i < names.length; i++)
      session.removeAttribute(names[i]);
    DeleteNodeUtil.resetCommonSessionData(request);
    ProvCommonDPUtil.getInstance().resetSessionData(request);
  }
}
