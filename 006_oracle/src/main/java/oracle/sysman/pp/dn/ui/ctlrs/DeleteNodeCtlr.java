/*
 * Runs the delete-node page of a cluster provisioning flow. It fills the node shuttle from the
 * cluster chosen in the registered-clusters segment, dispatches page events, checks the chosen
 * nodes and credentials, and redirects to the review page. instantiatePageSegmentContexts creates
 * the page segment contexts, and populatePageSegmentBeans binds them to the credential and cluster
 * beans, so that doValidation can read them later through getPageSegmentContexts. The
 * selected-targets bean carries the shuttle state (available, selected and total node lists)
 * between requests. Each shuttle side arrives as a ';'-separated request parameter, and
 * buildBeanObjectsMap gathers the beans into the runtime data.
 */
package oracle.sysman.pp.dn.ui.ctlrs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.pp.dn.ui.DeleteNodeUtil;
import oracle.sysman.pp.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.pp.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.pp.dn.ui.databeans.RuntimeDataBean;
import oracle.sysman.pp.dn.ui.validate.CredentialsValidator;
import oracle.sysman.pp.dn.ui.validate.SelectedTargetsValidator;

public class DeleteNodeCtlr extends DeleteNodeBaseCtlr
{

  public static final String EVENT_REMOVE_ALL_HOST = "removeAllHosts";
  public static final String EVENT_UPLOAD_CCF_CLICK = "clickedUploadCCF";
  public static final String EVENT_CCF_PARSED       = "uploadCCF";

  public static final String EVENT_ADD_TGTS_CLICK  = "clickedAdd";
  public static final String EVENT_TGTS_ADDED      = "retFrmSrchTgtPage";
  public static final String EVENT_REVIEW          = "clickedReview";
  /**
   * The trailing underscore marks a prefix: handleEvent matches it with indexOf, so any event
   * containing this text, such as "changeClusterSel_0", takes the cluster-change branch.
   */
  public static final String EVENT_CHANGE_CLUSTER  = "changeClusterSel_";
  public static final String EVENT_SUBMIT          = "clickedSubmit";
  public static final String EVENT_SELECT =            "selNodeSubmit";

  /**
   * Both validators are fetched once per controller instance through getInstance and shared by
   * every validation run below.
   */
  private SelectedTargetsValidator sTgtsValidate = SelectedTargetsValidator.getInstance();
  private CredentialsValidator credsValidate = CredentialsValidator.getInstance();

  /**
   * Only the first display, with no event, fills the shuttle. The total list is always reset to
   * the targets of the cluster selected in the clusters bean. The available list keeps the bean's
   * own available nodes when a selection already exists, and otherwise gets every node of the
   * cluster. The base prepareData runs afterwards in both cases.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException{
    System.out.println("ExtendClusterCtlr.prepareData : Method Entry");

    Map params = pageInfo.getQueryParams();
    String event = (String)params.get("event");

    SelectedTargetsBean sTgtsBean = getSelectedTgtsBean(pageInfo);
    if(event == null || event.equals(""))
    {
      ProvCommonRegClustersSegBean clustersBean = getRegdClustersBean(pageInfo);
      List availableNodeList=clustersBean.getSelectedCRSTargetList();
        sTgtsBean.setTotalNodesInCluster(availableNodeList);
        List selectedNodeListInShuttle = sTgtsBean.getSelNodesInCluster();
        // Example: the cluster has n1, n2 and n3, and n1 is already on the selected side. The
        // available side is then restored from getAvailNodesInCluster rather than reset to all
        // three nodes.
        if(selectedNodeListInShuttle != null && selectedNodeListInShuttle.size()>0)
        {
          sTgtsBean.setAvailableNodeList(sTgtsBean.getAvailNodesInCluster());
        }
        else
        {
          sTgtsBean.setAvailableNodeList(availableNodeList);
        }
    }
    System.out.println("ExtendClusterCtlr.prepareData : Method Exit");
    return super.prepareData(pageInfo);
  }

  /*****************************************
   * Event handler for delete node page requests.
   * Event and source parameters for the current request
   * are collected, and an appropriate
   * event handling method is determined. this method is invoked
   * for event handling.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
              throws IOException , ServletException
  {
    System.out.println("\n\n\nExtendClusterCtlr.handleEvent : Method Entry");
    PageForward pageForward = null;
    Map params = pageInfo.getQueryParams();
    printQueryParams(pageInfo);

    String event = (String)params.get("event");
    String source = (String)params.get("source");

    // Null parameters become empty strings, so the equals and indexOf checks below cannot throw. A
    // request with no event falls through to the base handler.
    event = event == null ? "" : event;
    source = source == null ? "" : source;

    System.out.println("%%% Event for current request = " +event + " %%%");
    System.out.println("%%% Source for current request = "+source +" %%%");

    getSelectedTgtsBean(pageInfo);
    CredentialsPFBean credsBean = getCredentialsBean(pageInfo);
    // Toggling the credentials disclosure changes only a flag on the bean, and pageForward stays
    // null.
    if(source.equals("credsHideShow") && (event.equals("hide") || event.equals("show"))){
      handleHideShowEvent(event, credsBean);
    }
    else if(event.equals(EVENT_REVIEW)){
      pageForward = handleReviewButtonClicked(pageInfo);
    }
    else if(event.indexOf(EVENT_CHANGE_CLUSTER)!=-1){
      // The base handler runs first and its forward is discarded. The shuttle is then rebuilt for
      // the new cluster, and this branch also returns null.
      super.handleEvent(pageInfo);
      handleChangeClusterSelection(pageInfo);
    }
    else{
      pageForward = super.handleEvent(pageInfo);
    }
    System.out.println("ExtendClusterCtlr.handleEvent : Page forward = "+pageForward);

    System.out.println("ExtendClusterCtlr.handleEvent : Method Exit");

    return pageForward;
  }

  /**
   * Reloads the credentials bean from the credentials and cluster data maps for the newly chosen
   * cluster. It sets both the available and total lists to that cluster's targets and empties the
   * selected list, so nodes from the previous cluster do not carry over.
   */
  private void handleChangeClusterSelection(PageInfo pageInfo) {
    CredentialsPFBean credsBean = getCredentialsBean(pageInfo);
    ProvCommonRegClustersSegBean clustersBean = getRegdClustersBean(pageInfo);
    Map credsDataMap = getCredentialsDataMap(pageInfo);
    Map clusterDataMap = getClusterDataMap(pageInfo);
    credsBean.setData(credsDataMap,clusterDataMap,clustersBean);
    List availableNodeList = clustersBean.getSelectedCRSTargetList();
    SelectedTargetsBean sTgtsBean = getSelectedTgtsBean(pageInfo);
    sTgtsBean.setAvailableNodeList(availableNodeList);
    sTgtsBean.setTotalNodesInCluster(availableNodeList);
    sTgtsBean.setSelectedNodeList(new ArrayList());
  }

  /**
   * Replaces the available list with the shuttle's leading side only when that parameter is
   * present; otherwise the bean keeps its previous list. StringTokenizer skips empty tokens, so
   * "a;;b" yields [a, b] and an empty string yields an empty list.
   */
  private void updateAvailableNodeList(PageInfo pageInfo){
    SelectedTargetsBean selectedTargetsBean =getSelectedTgtsBean(pageInfo);
    Map params = pageInfo.getQueryParams();
    // the shuttle's leading list arrives as a ';'-separated string of node names
    if(params.containsKey("shuttleNodes:leading:items")){
      System.out.println("Param key for shuttle found");
      List nodeList = new ArrayList();
      String selNodesStr = (String)params.get("shuttleNodes:leading:items");
      StringTokenizer st = new StringTokenizer(selNodesStr, ";");
      while(st.hasMoreTokens()){
        String nodeName = st.nextToken();
        nodeList.add(nodeName);
      }
      selectedTargetsBean.setAvailableNodeList(nodeList);
    }

  }

  /**
   * The available side is refreshed before validation, and doValidation then refreshes the
   * selected side, so both halves of the shuttle reflect this request. On success the page
   * redirects to the review page; on failure null is returned.
   */
  private PageForward handleReviewButtonClicked(PageInfo pageInfo) {
    PageForward pageForward = null;
    updateAvailableNodeList(pageInfo);
        if(doValidation(pageInfo)){
        RuntimeDataBean rtData = null;
          rtData = getRuntimeData(pageInfo);
          pageForward = DeleteNodeUtil.redirectPage(pageInfo.getServletRequest(), "dn/DeleteNodeReview");
        }
        return pageForward;
  }

  /**
   * Both validators always run, even when the first fails, and the result is true only if both
   * pass. The selected list is taken from the trailing parameter before validation so that the
   * validator sees the nodes just submitted.
   */
  private boolean doValidation(PageInfo pageInfo) {
    System.out.println("ExtendClusterCtlr.doValidation : Method Entry");
    boolean isValid = true;
    HttpServletRequest request = pageInfo.getServletRequest();
    SelectedTargetsBean selectedTargetsBean = getSelectedTgtsBean(pageInfo);
    ProvCommonRegClustersSegBean clusterBean = getRegdClustersBean(pageInfo);
    Map params = pageInfo.getQueryParams();
    // the shuttle's trailing list holds the nodes selected for deletion
    if(params.containsKey("shuttleNodes:trailing:items")){
      System.out.println("Param key for shuttle found");
      List nodeList = new ArrayList();
      String selNodesStr = (String)params.get("shuttleNodes:trailing:items");
      StringTokenizer st = new StringTokenizer(selNodesStr, ";");
      while(st.hasMoreTokens()){
        String nodeName = st.nextToken();
        nodeList.add(nodeName);
      }
      selectedTargetsBean.setSelectedNodeList(nodeList);
    }

    if (!sTgtsValidate.validate(pageInfo,selectedTargetsBean,clusterBean)) {
      isValid = false;
    }

    CredentialsPFBean credsBean = getCredentialsBean(pageInfo);
    PageSegmentContext[] psCtx = getPageSegmentContexts(request);
    if(!credsValidate.validate(psCtx)){
      isValid = false;
      // A credentials failure forces the credentials region open, so its fields are shown on
      // redisplay.
      credsBean.setHideShowDisclosed("true");
    }

    System.out.println("Validation successful = "+isValid);
    System.out.println("ExtendClusterCtlr.doValidation : Method Exit");

    return isValid;
  }

  /**
   * Any event other than "hide" or "show" leaves the disclosure flag unchanged.
   */
  private void handleHideShowEvent(String event, CredentialsPFBean cBean){
    if(event != null && event.equals("hide")){
      cBean.setHideShowDisclosed("false");
    }
    else if(event != null && event.equals("show")){
      cBean.setHideShowDisclosed("true");
    }
  }

  /**
   * A PageInfo is built from the request only to reach the session beans. Review and submit become
   * validation events for the homes and database credential segments. The ASM segment gets them
   * only when the selected cluster uses ASM; otherwise its list is emptied, so ASM credentials are
   * not validated. Each context is then bound to its bean before the base method runs.
   */
  @SuppressWarnings({"unchecked"})
  protected void populatePageSegmentBeans(
      HttpServletRequest request, boolean arg1) {
    System.out.println("ExtendClusterCtlr.populatePageSegmentBeans : Method Entry");
    List validationEvents = new ArrayList(Arrays.asList(new String[]{EVENT_REVIEW, EVENT_SUBMIT}));
    PageInfo tempInfo = new PageInfo(request.getContextPath(), null , null , request.getSession().getServletContext(), request , null);
    CredentialsPFBean credsBean = getCredentialsBean(tempInfo);
    ProvCommonRegClustersSegBean regSegBean = getRegdClustersBean(tempInfo);

    credsBean.getHomesSegBean().getValidationEvents().addAll(validationEvents);

    if(regSegBean.isSelectedASMApplicable()){
      credsBean.getAsmSegBean().getValidationEvents().addAll(validationEvents);
    }
    else{
      credsBean.getAsmSegBean().getValidationEvents().clear();
    }
    credsBean.getDbSegBean().getValidationEvents().addAll(validationEvents);

    // The segment type and instance names used in these lookups must match those created in
    // instantiatePageSegmentContexts.
    PageSegmentContext psCtx = getPageSegmentContext(request, "PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_HOMES_INSTANCE");
    psCtx.setPageSegmentBean(credsBean.getHomesSegBean());

    psCtx = getPageSegmentContext(request,"PAGE_SEGMENT_TYPE_PROV_CREDS","CREDENTIALS_SEGMENT_LS_INSTANCE");
    psCtx.setPageSegmentBean(credsBean.getLsSegBean());

    psCtx = getPageSegmentContext(request,"PAGE_SEGMENT_TYPE_PROV_CREDS","CREDENTIALS_SEGMENT_ASM_INSTANCE");
    psCtx.setPageSegmentBean(credsBean.getAsmSegBean());

    psCtx = getPageSegmentContext(request,"PAGE_SEGMENT_TYPE_PROV_CREDS","CREDENTIALS_SEGMENT_DB_INSTANCE");
    psCtx.setPageSegmentBean(credsBean.getDbSegBean());

    psCtx = getPageSegmentContext(request,"PAGE_SEGMENT_TYPE_RAC_REG_CLUSTERS",null);
    psCtx.setPageSegmentBean(regSegBean);

    System.out.println("ExtendClusterCtlr.populatePageSegmentBeans : Method Exit");
    super.populatePageSegmentBeans(request, arg1);
  }

  /**
   * Creates six contexts in a fixed order. Only the schedule segment gets its validation events
   * here, as an attribute, because populatePageSegmentBeans binds no bean to it; the other five
   * are bound there.
   */
  protected PageSegmentContext[] instantiatePageSegmentContexts(
      String path, HttpServletRequest request, HttpServletResponse response) {
    System.out.println("ExtendClusterCtlr.instantiatePageSegmentContexts : Method Entry");
    PageSegmentContext[] ctx = new PageSegmentContext[6];
    List validationEvents = new ArrayList(Arrays.asList(new String[]{EVENT_REVIEW, EVENT_SUBMIT}));
    ctx[0] = new PageSegmentContext(request, response, "PAGE_SEGMENT_TYPE_PROV_SCHEDULE",null);
    ctx[0].setAttribute("VALIDATION_EVENTS_LIST",validationEvents);
    ctx[1] = new PageSegmentContext(request, response, "PAGE_SEGMENT_TYPE_PROV_CREDS","CREDENTIALS_SEGMENT_HOMES_INSTANCE");
    ctx[2] = new PageSegmentContext(request,response,"PAGE_SEGMENT_TYPE_PROV_CREDS","CREDENTIALS_SEGMENT_LS_INSTANCE");
    ctx[3] = new PageSegmentContext(request,response,"PAGE_SEGMENT_TYPE_PROV_CREDS","CREDENTIALS_SEGMENT_ASM_INSTANCE");
    ctx[4] = new PageSegmentContext(request,response,"PAGE_SEGMENT_TYPE_PROV_CREDS","CREDENTIALS_SEGMENT_DB_INSTANCE");
    ctx[5] = new PageSegmentContext(request,response,"PAGE_SEGMENT_TYPE_RAC_REG_CLUSTERS",null);

    System.out.println("ExtendClusterCtlr.instantiatePageSegmentContexts : Method Exit");
    return ctx;
  }
  protected void initialisePageButtons(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The base buttons are set up first. If it sets the same request attributes, the maps below
    // replace them: review is shown, enabled and fires clickedReview, and back is hidden.
    super.initialisePageButtons(pageInfo);
    Map uiDataMap = new HashMap();
    uiDataMap.put("rendered", "true");
    uiDataMap.put("disabled", "false");
    uiDataMap.put("eventValue", EVENT_REVIEW);
    request.setAttribute("reviewButtonData", uiDataMap);
    uiDataMap = new HashMap();
    uiDataMap.put("rendered", "false");
    uiDataMap.put("disabled", "false");
    request.setAttribute("backButtonData", uiDataMap);
  }




  /**
   * Submit reuses the review checks, so the selected nodes are again read from the submitted
   * shuttle before validating.
   */
  protected boolean doValidationForSubmitProc(PageInfo pageInfo) {
    return doValidation(pageInfo);
  }

  @SuppressWarnings("unchecked")
  protected RuntimeDataBean buildRuntimeData(PageInfo pageInfo) {
    return new RuntimeDataBean(buildBeanObjectsMap(pageInfo));
  }

  @SuppressWarnings("unchecked")
  public Map buildBeanObjectsMap(PageInfo pageInfo) {
    Map beanObjMap = new HashMap();
    beanObjMap.put("RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN", getRegdClustersBean(pageInfo));
    beanObjMap.put("RUNTIME_BEAN_KEY_SEL_TGTS_BEAN", getSelectedTgtsBean(pageInfo));
    beanObjMap.put("RUNTIME_BEAN_KEY_CREDS_BEAN", getCredentialsBean(pageInfo));
    beanObjMap.put("RUNTIME_BEAN_KEY_SCH_SEG_BEAN", getScheduleSegmentBean(pageInfo));
    beanObjMap.put("RUNTIME_BEAN_SESSION_DATA", getSessionDataMap(pageInfo));
    beanObjMap.put("RUNTIME_BEAN_KEY_EM_USER_NAME", DeleteNodeUtil.getEMUser(DeleteNodeUtil.getConnection(pageInfo.getServletRequest())));
    return beanObjMap;
  }
}
