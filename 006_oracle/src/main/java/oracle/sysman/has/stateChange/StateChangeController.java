/*
 * Serves the cluster page that starts or stops the clusterware on the cluster's hosts. onEvent
 * handles requests in two rounds. First, a Startup, Shutdown, StartupAll or ShutdownAll event
 * checks the host selection and shows a confirmation page. Second, the matching finish event
 * checks the host credentials, configures the cached StateChangeObject and forwards to a progress
 * page that runs the start/stop step and then reloads the node list. Each step goes through
 * getBean. On the first request it builds that object, caches it and forwards to a progress page
 * that loads the list, returning null. Callers treat null as "a page forward is already set".
 */
package oracle.sysman.has.stateChange;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.HASBaseController;
import oracle.sysman.has.rsc.StateChangeMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

public class StateChangeController extends HASBaseController
{
  private String m_repDBCluster = null;   // name of the cluster where the repository database is running 
  
  public String getRepDBCluster()
  {
    return m_repDBCluster;
  }

  /**
   * Queries the repository only while the cached value is null, so a null result from HASUtil
   * means the query runs again on the next call.
   */
  private String getRepDBCluster(PageInfo pageInfo)
  {
    if(m_repDBCluster == null)
    {
      m_repDBCluster = HASUtil.getRepDBCluster(getRepConnection(pageInfo));
    }
    return m_repDBCluster;
  }

  /**
   * Handles the events generated from the UI (specified as event=<event name>).
   *
   * @param pageInfo  A PageInfo object holding info about the currently requested page, the session, and other objects.
   *
   * @return A pageForward path to use to forward the user to the HTML page to render and display the results.
   */
  @Override
  protected String onEvent(PageInfo pageInfo)
  {
    HttpServletRequest req  = pageInfo.getServletRequest();
    // Makes sure a session exists for this request before any cached object is read or stored.
    req.getSession(true);

    String event = req.getParameter("event");
    String newPage = null;

    if ("Startup".equals(event) || "Shutdown".equals(event) || "StartupAll".equals(event) ||
        "ShutdownAll".equals(event))
    {
      // These first-round events only validate and confirm; nothing is started or stopped yet.
      newPage = getStatusChangePage(pageInfo, event);
    }

    else if ("finishStartup".equals(event) || "finishShutdown".equals(event)   ||
 	     "finishStartupAll".equals(event) || "finishShutdownAll".equals(event))
    {
      // Reached from the confirmation page, whose finishEvent attribute is "finish" plus the
      // first-round event name.
      newPage = onStartStopOperation(pageInfo, event);
    }
    // Null for any other event, and also when the handler has already set a page forward.
    return newPage;
  }	// onEvent

  /**
   * Builds the navigator path for the cluster state change page.
   */

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();

    setBasicNavigation(pageInfo, links);
    String fileName = pageInfo.getFileName();

    //If a target is given, always put the Cluster Name on to the navigator bar
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");

    // A navigator path is built only when a non-empty target is given; otherwise null is returned.
    if (target != null && !target.equals(""))
    {
      String type = "cluster";
      ResourceBundle sc = getSCBundle(pageInfo);
      Link tmpLink = new Link();
      // For a target named crs1 the link name becomes "cluster:crs1".
      tmpLink.setName(type + ":" + target);
      tmpLink.setDestination(getClusterHomePage(pageInfo,true));

      // The link gets the state change header only on the status page; on other pages it has empty
      // text.
      if(fileName.equalsIgnoreCase("/has/statechange/crsStatus.jsp"))
      {
        tmpLink.setText(sc.getString("CRS_STATE_CHANGE_HEADER"));
      }
      else
      {
        tmpLink.setText("");
      }

      links.addElement(tmpLink);
      Link path[] = new Link[links.size()];
      links.copyInto(path);
      return path;
    }
    //end of if (target!= null && ...)

    //in all other cases...
    return null;

  }
  //end of getNavigatorPath()

  @Override
  protected String getDefaultPage(PageInfo pageInfo)
  {
    StateChangeObject obj = (StateChangeObject) getBean(pageInfo);
    // Null means getBean has already set a forward, so no page is returned here.
    if (obj == null)
      return null;

    obj.setRefreshTime();
    setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // The cancel button on the status page leads back to the cluster home page, with the target
    // included.
    request.setAttribute("cancelURL", getClusterHomePage(pageInfo, true));

    return getDefaultPage();
  }


  @Override
  protected String getDefaultPage()
  {
    return "/has/statechange/crsStatus.jsp";
  }

  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request   = pageInfo.getServletRequest();
    // An existing object is reused across requests; a new one is built only when none is cached
    // under the default bean name.
    StateChangeObject obj = (StateChangeObject)getCachedObject(pageInfo, getDefaultBeanName());
    if (obj == null)
    {
      ResourceBundle scBundle = getSCBundle(pageInfo);
      obj = new StateChangeObject(pageInfo, scBundle);

      setCRSHome(pageInfo, obj);

      //the cached object uses its own private repository connection,
      //not the one from HASBaseController.getRepConnection().
      EMConnection repConnection = getPrivateRepConnection(pageInfo);

      // Gets its own repository connection so it does not share the controller's connection from
      // getRepConnection.
      obj.initialize(repConnection);

      String target = request.getParameter("target");
      HostCredsBean credsBean = (HostCredsBean) getCachedObject(pageInfo, "credsBean"+target);
      // Without cached host credentials for this target, null is returned before the object is
      // cached, so the next request builds it again.
      if (credsBean == null)
      {
        //no cached host credentials for this target
        getClusterHomePage(pageInfo);
        return null;
      }

      obj.setHostUser(credsBean.getUserName());
      obj.setHostPassword(credsBean.getPassword());
      obj.setTargetName(target);
      obj.setTargetType(request.getParameter("type"));

      //Setting the isRepDown status
      String isRepDown = request.getParameter("isRepDown");
      obj.setRepStatus(isRepDown);
      
      // Cached before the progress page starts, so later requests work on this same object.
      setCachedObject(pageInfo, getDefaultBeanName(), obj);

      //add progress page processing
      ProcessBean pb = null;
      pb = new ProcessBean();
      pb.setProcessingObject(obj);
      // The step name matches the StateChangeObject method initStateChangeList, which runs the
      // remote listing of cluster servers and fills the node list.
      pb.addStep("initStateChangeList", scBundle.getString("LOAD_PP_STEP"));
      pb.setPageHeader(scBundle.getString("LOAD_PP_HEADER"));
      pb.setPrimaryMessage(scBundle.getString("LOAD_PP_MSG"));
      pb.setSecondaryMessage("");
      obj.setReturnURL(getReturnURL(pageInfo));
      // When the progress page finishes it returns here with target, type and event=reLoad.
      String returnUrl = getControllerURI(pageInfo, true, true) + "&event=reLoad";
      pb.setReturnURL(returnUrl);

      pb.setSelectedGlobalTabOrButton("targets");
      pb.setSelectedGlobalHeader("allTargets");
      pb.storeData(request);
      setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage (request, pb));
      //end of progress page processing

      return null;
    }
    else
    {
      return obj;
    }
  }
  //end of getBean()

  @Override
  protected String getLoginDescriptionMsg(PageInfo pageInfo)
  {
    ResourceBundle scBundle = getSCBundle(pageInfo);
    return scBundle.getString("SPECIFY_CLUSTER_CREDENTIALS_DESC");
  }

  /**
   *
   *Returns ResourceBundle of state change
   */
  private ResourceBundle getSCBundle(PageInfo pageInfo)
  {
    // The bundle is loaded through NLSUtil for the request once, then served from the cache under
    // "STATE_CHANGE_BUNDLE".
    ResourceBundle rb = (ResourceBundle) getCachedObject(pageInfo, "STATE_CHANGE_BUNDLE");
    if(rb == null)
    {
      rb = NLSUtil.getBundle(StateChangeMsg.class.getName(), pageInfo.getServletRequest());
      setCachedObject(pageInfo, "STATE_CHANGE_BUNDLE", rb);
    }
    return rb;
  }

  /**
   * Gets an indentifer for the page (current, e.g., crsStatus) to forward to
   */

  private String getStatusChangePage(PageInfo pageInfo, String event)
  {
    resetErrorMessage(pageInfo);

    StateChangeObject scBean = (StateChangeObject) getBean(pageInfo);
    if (scBean == null)
      return null;
    Vector v = new Vector(10, 10);
    HttpServletRequest request = pageInfo.getServletRequest();
    // StartupAll and ShutdownAll skip both the selection check and the repository check, and v
    // stays empty.
    if (event.indexOf("All") == -1)
    {//event is not StartupAll/ShutdownAll
      populateSelectedHosts(v, pageInfo);

      // With no rows ticked, the status page is shown again with the NO_SELECTION error.
      if(v.size() == 0)
      {
        Hashtable h = new Hashtable();
        h.put("mainText", getSCBundle(pageInfo).getString("NO_SELECTION"));
        h.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
        request.setAttribute("errors", h);
        setRequestAttributes(pageInfo);
        return getDefaultPage();
      }

      if (isRepDBCluster(pageInfo))
      {
        if (event.indexOf("Shutdown") != -1)
        {
          Vector vRepDBHosts = HASUtil.getRepDBHosts(getRepConnection(pageInfo));
          // In the repository database's cluster, a shutdown that covers every repository host is
          // refused. With repository hosts {a, b}, selecting {a, b, c} is refused and selecting
          // {a} is allowed. An empty host list is contained in any selection, so every such
          // shutdown is then refused.
          if (v.containsAll(vRepDBHosts))
          {
            Hashtable h = new Hashtable();
            h.put("mainText", getSCBundle(pageInfo).getString("ALL_REPOSITORY_DB_HOSTS_SELECTION"));
            h.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
            request.setAttribute("errors", h);
            setRequestAttributes(pageInfo);
            return getDefaultPage();
          }
        }
      }
    }

    // startStopCRS later turns these host names into its "-nodes" argument.
    scBean.setSelectedCRSNodes(v);

    setConfirmationRequestAttributes(pageInfo, event);
    return displayConfirmationPage(pageInfo);
  }

  private void setConfirmationRequestAttributes(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // For example, "Shutdown" becomes "finishShutdown", which onEvent sends to
    // onStartStopOperation.
    request.setAttribute("finishEvent", "finish" + event);
    ResourceBundle scBundle = getSCBundle(pageInfo);
    request.setAttribute("credsPageHeader", scBundle.getString("CONFIRM_STARTSHUT_HEADER"));
    // "Start" matches both Startup and StartupAll; every other event that is handled contains
    // "Shutdown".
    if (event.indexOf("Start") != -1)
      request.setAttribute("credsPageDesc", scBundle.getString("CONFIRMATION_MSG_START"));
    else if (event.indexOf("Shutdown") != -1)
      request.setAttribute("credsPageDesc", scBundle.getString("CONFIRMATION_MSG_STOP"));

    setRequestAttributes(pageInfo);
  }

  //determine if this is a cluster that contains the repository database
  private boolean isRepDBCluster(PageInfo pageInfo)
  {
    //in non-enterprise mode, we will allow the user to stop all of the hosts
    //including the repository database node.

    if (!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
    {
      // Outside enterprise mode no cluster counts as the repository cluster, so every host may be
      // stopped.
      return false;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    String currentCluster = request.getParameter("target");
    String repDBCluster = getRepDBCluster(pageInfo);
    
    // If the repository cluster name cannot be found, the current cluster is treated as the
    // repository cluster, which blocks shutting down all of its hosts.
    if(!HASUtil.isProperString(repDBCluster))
    {
      return true;
    }
    else
    {
      // The names are compared without regard to case.
      return (currentCluster.equalsIgnoreCase(repDBCluster));
    }

  }
  //end of isRepDBCluster

  /**
   *
   *Check that if any hosts are selected for operation and
   *populate the selected hosts in a vector.
   */
  private int populateSelectedHosts(Vector<String> vSelected, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StateChangeObject obj = (StateChangeObject) getBean(pageInfo);

    String strlength = request.getParameter("stateChangeTable:length");
    if (strlength == null)
    {
      // A missing row count means the table was not submitted, so nothing is selected.
      return 0;
    }

    int length = Integer.parseInt(strlength);
    // Submitted indexes count from the visible page, so the offset of its first row is needed to
    // find the row in the full list.
    int startIndex = obj.getTableDataSource().getIndexOfFirstVisibleRow();

    // Sized to cover absolute indexes up to the last submitted row.
    obj.initializeSelectedIndexesArray(length+startIndex);

    CRSNode crsNode = null;

    for (int i = 0; i < length; i++)
    {// selected indexes are relative to the first visible row of the table.
      String selectedIndex = request.getParameter("stateChangeTable:selected:" + i);
            if (selectedIndex != null)
            {
              // For example, if the page starts at row 10 and "2" is submitted, row 12 of the node
              // list is selected.
              int iSelectedIndex= Integer.parseInt(selectedIndex)+startIndex;
              obj.setSelectedIndex(iSelectedIndex);
	      crsNode = (CRSNode)obj.getStateChangeTable().getCRSNodesList().elementAt(iSelectedIndex);
              vSelected.add(crsNode.getHostName());
            }
    }

    return vSelected.size();
  }
  //end of populateSelectedHosts()

  private String onStartStopOperation(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target_name = request.getParameter("target");
    String target_type = request.getParameter("type");

    StateChangeObject obj = (StateChangeObject) getBean(pageInfo);
    if (obj == null)
      return null;
    obj.resetErrorMessage();
    obj.resetSelectedIndexesArray();

    setCRSHome(pageInfo, obj);

    Hashtable credsErr = new Hashtable();
    // When the credentials fail, the confirmation page is shown again. Removing "finish" turns
    // "finishStartupAll" back into "StartupAll".
    if(!validateHostCredentials(pageInfo, target_name, credsErr, true))
    {
      //the host credentials are not valid: show the confirmation page again.
      setConfirmationRequestAttributes(pageInfo, event.replaceAll("finish", ""));
      setRequestAttributes(pageInfo);
      return displayConfirmationPage(pageInfo);
    }

    HostCredsBean credsBean = getHostCredsBean(pageInfo);

    String hUser = credsBean.getUserName();
    String hPass = credsBean.getPassword();

    // the key for the progress page 
    String upperCaseEvent = event.substring(6).toUpperCase(); 
    // Cuts the six-letter "finish" prefix. "finishShutdownAll" gives "SHUTDOWNALL" and the keys
    // SHUTDOWNALL_PP_STEP, SHUTDOWNALL_PP_HEADER and SHUTDOWNALL_PP_MSG.
    String stepKey        = upperCaseEvent + "_PP_STEP";
    String headerKey      = upperCaseEvent + "_PP_HEADER";
    String msgKey         = upperCaseEvent + "_PP_MSG";

    //Setting the isRepDown status

    String isRepDown = request.getParameter("isRepDown");
    obj.setRepStatus(isRepDown);
    obj.setTargetName(target_name);
    obj.setTargetType(target_type);
    obj.setHostUser(hUser);
    obj.setHostPassword(hPass);
    // Makes the following initStateChangeList keep the results of the start/stop step instead of
    // starting with an empty table of results.
    obj.setInitAfterRemoteOp(true);
    // startStopCRS reads this event name: "All" selects "-all" instead of the node list, and
    // "Start" selects start instead of stop.
    obj.setRemoteOperation(event);

    //add progress page processing
    ResourceBundle scBundle = getSCBundle(pageInfo);
    ProcessBean pb = null;
    pb = new ProcessBean();
    pb.setProcessingObject(obj);
    pb.addStep("startStopCRS", scBundle.getString(stepKey));
    pb.setPageHeader(scBundle.getString(headerKey));
    pb.setPrimaryMessage(scBundle.getString(msgKey));
    pb.setSecondaryMessage("");

    // Added after startStopCRS so that the node list is reloaded after the operation.
    pb.addStep("initStateChangeList", scBundle.getString("LOAD_PP_STEP"));

    String returnUrl = getControllerURI(pageInfo, true, true) + "&event=reLoad";
    pb.setReturnURL(returnUrl);

    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);
    setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage (request, pb));
    //end of progress page processing
    return null;
  }
  //end of onStartStopOperation

  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle hasBundle = getHASBundle(pageInfo);
    request.setAttribute("hasBundle", new BundleDataObject(hasBundle));
    ResourceBundle scBundle = getSCBundle(pageInfo);
    request.setAttribute("scBundle", new BundleDataObject(scBundle));

    // May be null, with a progress page forward already set, on the first request.
    StateChangeObject bean = (StateChangeObject) getBean(pageInfo);
    request.setAttribute(getDefaultBeanName(), bean);

    if (bean != null && bean.getRemoteOpResults() != null)
    {
      Hashtable err = bean.getRemoteOpResults();
      // Removing messageType from the bean's own results leaves only the message entries for the
      // msgBox.
      request.setAttribute("messageType", err.remove("messageType"));
      request.setAttribute("msgUrls", null);
      request.setAttribute("msgBox", err);
    }
    // Errors placed on the request by getStatusChangePage are written after the remote results, so
    // they replace that message box.
    Hashtable errors = (Hashtable) request.getAttribute("errors");
    if(errors != null)
    {
      Hashtable msg = new Hashtable();
      msg.put("titleText", errors.get("titleText"));
      msg.put("mainText", errors.get("mainText"));
      request.setAttribute("msgUrls", null);
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", msg);
    }

    //controlling the enableness of the all option
    if (isRepDBCluster(pageInfo))
    {
      request.setAttribute("shutdownAll", false);
    }
    else
    {
      request.setAttribute("shutdownAll", true);
    }
  }	//setRequestAttributes

  protected String getControllerURI(PageInfo pageInfo)
  {
    return getControllerURI(pageInfo, false, false);
  }

  protected String getControllerURI(PageInfo pageInfo, boolean addTarget, boolean addType)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable params = new Hashtable();
      if(addTarget)
        params.put("target", request.getParameter("target"));
      if(addType)
        params.put("type",   request.getParameter("type"));
  
      // Builds the stateChange console URL under the request's context path, adding target and
      // type only when asked for.
      return URLUtil.getURL(request.getContextPath() + "/console/has/stateChange", params);
  }

  @Override
  protected String getLoginDestination() 
  {
      // A fixed path, unlike getControllerURI, which starts from the request's context path.
      return "/em/console/has/stateChange";
  }

}  // class StateChangeController
