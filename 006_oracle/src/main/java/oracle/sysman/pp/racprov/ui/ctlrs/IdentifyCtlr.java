package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.pp.common.rac.dao.ProvCommonRACHostDAO;
import oracle.sysman.pp.common.targetsel.TargetUIWrapper;
import oracle.sysman.pp.common.targetsel.util.TargetSelUtil;
import oracle.sysman.pp.common.ui.ccf.ProvCommonCCFUploadUtil;
import oracle.sysman.pp.common.ui.ccf.beans.ProvCommonCCFUploadBean;
import oracle.sysman.pp.paf.ui.util.PAUtil;
import oracle.sysman.pp.racprov.DeplProcedure;
import oracle.sysman.pp.racprov.RacProvisioningAdvisor;
import oracle.sysman.pp.racprov.ui.RacProvisioningHelper;
import oracle.sysman.pp.racprov.ui.RacProvisioningTestHelper;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;
import oracle.sysman.pp.racprov.ui.beans.DeviceStorageBean;
import oracle.sysman.pp.racprov.ui.beans.IdentifyBean;
import oracle.sysman.pp.racprov.ui.beans.InstallInputBean;
import oracle.sysman.pp.racprov.ui.beans.InterfaceBean;
import oracle.sysman.pp.racprov.ui.beans.SetupBean;
import oracle.sysman.pp.racprov.ui.beans.SetupShiphomeBean;
import oracle.sysman.pp.racprov.ui.beans.SourceSelectionBean;
import oracle.sysman.pp.racprov.ui.databeans.HostDataBean;
import oracle.sysman.pp.racprov.ui.util.RacProvisioningTgtSelUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * UI Controller for Identify Page
 */

public class IdentifyCtlr extends RacProvisioningTrainWizCtlr
{
  // Logger
  private static final Category LOGGER =
    Category.getInstance(IdentifyCtlr.class);

  public int counter = 0;
  /**
   * Carries the NodeListTable position between requests on this controller instance, as start
   * minus one. It is reset to 0 only on the first visit of a wizard run.
   */
  public int previousStartIndex = 0;

  // Types of events supported
  private static final String EVENT_UPLOAD_CCF_COMPLETE    = "uploadCCF";
  private static final String EVENT_UPLOAD_CCF_CLICK       = "uploadCCFButtonClicked";
  private static final String EVENT_CLK_INIT_TGT_SEL       = "initializeTargetSelection";
  private static final String EVENT_CLK_PROCESS_SEL_TGTS   = "retFrmSrchTgtPage";
  public static final String EVENT_REMOVE_HOST             = "removeTheHost_";
  public static final String EVENT_REMOVE_ALL_HOST         = "removeAllHosts";

  /**
   * Handle various events triggered by action
   *
   * @param pageInfo
   * @return
   * @throws ServletException
   * @throws IOException
   */

  @Override
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    LOGGER.debug("IdentifyCtlr.handleEvent() : called...");

    // Retrieve the steps object
    Steps steps = getSteps(pageInfo);

    // Check whether this page is visited first time. In that case
    // establish the correct context for this page else don't do
    // anything. First time check is done by setting a proper key
    // in steps data.

    String firstTime = (String)steps.getData("firstTime");
    // The "firstTime" key in Steps marks the wizard run. Beans are initialized and the table
    // position reset only once per run.
    if (firstTime == null)
    {
      previousStartIndex = 0;
      LOGGER.debug("IdentifyCtlr.handleEvent() : Reinitializing the beans...");

      // Initialize and store the data beans used by various pages of the wizard
      steps.setData("firstTime", "Y");

      // initialize the beans
      super.initializeBeans(pageInfo);
    }

    // Clear the beans of the following pages
    DeviceStorageBean deviceStorageBean = null;
    // Beans of the later pages are dropped on every event, so they are rebuilt from the current
    // node list.
    steps.setData("DEVICE_STORAGE_BEAN", deviceStorageBean);

    InterfaceBean interfaceBean = null;
    steps.setData("INTERFACE_BEAN", interfaceBean);

    InstallInputBean installInputBean = null;
    steps.setData("INSTALL_INPUT_BEAN", installInputBean);

    // Retrieve the servlet request object from pageInfo
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the setup bean
    SetupBean setupBean = this.getSetupBean(pageInfo);
    IdentifyBean identifyBean = this.getIdentifyBean(pageInfo);

    // Check for rfs launch in request params
    Enumeration en = request.getParameterNames();
    String event = "";
    String source = request.getParameter("source");

    // Looks for event=handleRfsLaunch, with name and value both compared ignoring case. Any other
    // event is read below by the exact parameter name and may be null.
    while (en.hasMoreElements())
    {

      String paramName = (String)en.nextElement();
      String paramValue = request.getParameter(paramName);

      if ((paramName.equalsIgnoreCase("event")) &&
          (paramValue.equalsIgnoreCase("handleRfsLaunch")))
      {
        event = paramValue;   // rfs launch triggered 


      }
    }

    // Not rfs launch, get the event
    if (!event.equalsIgnoreCase("handleRfsLaunch"))
    {

      event = request.getParameter("event");
    }

    LOGGER.debug("IdentifyCtlr.handleEvent() : Event triggered is " +
                 event + "source is: " + source);


    // Set the same index for both start and end. This will take of all the
    // table navigations within the page.
    doTableGoto(pageInfo, source);
    // Row selection is stored on every request, whatever the event.
    setupBean.updateSelStatus(request, setupBean.getTableName());

    // Upload-click and target-selection events return their own forward and skip
    // super.handleEvent. The others fall through to it.
    if (EVENT_UPLOAD_CCF_CLICK.equals(event))
    {
      System.out.println("Upload CCF Button Clicked. Opening pop up");
      return (handleCCFButtonClicked(pageInfo));
    }
    else if (EVENT_UPLOAD_CCF_COMPLETE.equals(event))
    {
      System.out.println("Handle CCF Completion");
      handleCCFParseCompletion(pageInfo);
    }
    //Handle the Hide Show Event.This is handled using Partial Submits
    else if (("hostTableHideShow".equals(source)) && (event.equals("hide") || event.equals("show")))
    {
      handleHideShowEvent(event, identifyBean);
    }
    else if (EVENT_CLK_INIT_TGT_SEL.equals(event))
    {
      LOGGER.debug("IdentifyCtlr.handleEvent() :initializeTargetSelection");
      PageForward pageForward = handleInitializeTargetSelection(pageInfo);

      return (pageForward);
    }
    else if (EVENT_CLK_PROCESS_SEL_TGTS.equals(event))
    {
      LOGGER.debug("IdentifyCtlr.handleEvent() :retFrmSrchTgtPage");
      handleProcessSelectedTargets(pageInfo, setupBean);
    }
    else if ((event != null) && (-1 != event.indexOf(EVENT_REMOVE_HOST)))
    {
      handleHostRemoval(event, pageInfo);
    }
    else if ((event != null) && (event.equals(EVENT_REMOVE_ALL_HOST)))
    {
      handleRemoveAllHosts(pageInfo);
    }
    else
    {

      // Handle Row selection, goto and sorting.
      // Row Selection will be handled anyway. Goto and sort need to be
      // handled separately in case the source is NodeListTable.
      if ("goto".equals(event))
      {
        doTableGoto(pageInfo, source);

        String tableName = setupBean.getTableName();
        String lengthParam = tableName + ":" + "length";

        // Get the current length
        String lengthStr = request.getParameter(lengthParam);
        int length = 0;

        // A non-numeric length parameter throws NumberFormatException.
        if (lengthStr != null)
          length = Integer.parseInt(lengthStr);

        // Store the current page's selection info.
        setupBean.updateSelStatus(request, tableName);

        // If length > 0, then do the following steps
        if (length > 0)
        {

          // This call will ensure that the transient data is
          // persisted.
          setupBean.storeData();
        }

        // A goto from NodeListTable stays on this page and skips super.handleEvent.
        if ("NodeListTable".equals(source))
        {
          return null;
        }
      }
      else if ("sort".equals(event))
      {
        doSort(pageInfo);
      }
    }

    return super.handleEvent(pageInfo);
  }

  /**
   *  Handle Event for Remove All Hosts. Clear the Rows Data and selected targets map
   *
   *  @param pageInfo
   */

  private void handleRemoveAllHosts(PageInfo pageInfo)
  {
    SetupBean setupBean = this.getSetupBean(pageInfo);

    setupBean.clearRowsData();

    // The session selection map is reset along with the rows so the two do not disagree.
    this.resetSessionData(pageInfo, "KEY_SEL_TGTS_MAP");
  }

  /*
   * This Method takes care of removing a host from a particular table
   * It will remove the particular Host from the SetupBean and the Selected Targets Data.
   * @param eventWithHost @param pageInfo
   */
  private void handleHostRemoval(String eventWithHost, PageInfo pageInfo)
  {
    System.out.println("IdentifyCtlr.handleHostRemoval : Method Entry");

    SetupBean setupBean = this.getSetupBean(pageInfo);
    Map selectedTgtsMap = this.getSelectedTargetsDataMap(pageInfo);

    System.out.println("Current Removal Event for host is = " + eventWithHost);
    if ((eventWithHost != null) && (!eventWithHost.equals("")))
    {
      // The host name is everything after the prefix: "removeTheHost_node1" gives "node1". The
      // prefix is found anywhere in the event, matching the indexOf test in handleEvent.
      String hostForRemoval = eventWithHost.substring(eventWithHost.indexOf(EVENT_REMOVE_HOST) + EVENT_REMOVE_HOST.length());

      System.out.println("Host to be deleted = " + hostForRemoval);

      // Removed from both the table rows (by the pubHostname column) and the session selection
      // map, so the two stay in step. The map step is skipped when the map is absent or lacks the
      // host.
      setupBean.removeItem("pubHostname", hostForRemoval);

      // Update Selected Targets
      if ((selectedTgtsMap != null) && selectedTgtsMap.containsKey(hostForRemoval))
      {
        selectedTgtsMap.remove(hostForRemoval);
      }
    }

    System.out.println("IdentifyCtlr.handleHostRemoval : Method Exit");
  }

  /*
   * This is called by handleEvent, when the CCF Button is clicked. This will be responsible
   * for directing to the CCF Pop up page
   * @param pageInfo @return PageForward for CCF Pop up page
   */
  private PageForward handleCCFButtonClicked(PageInfo pageInfo)
  {
    PageForward pageForward = null;
    ProvCommonCCFUploadBean ccfBean = null;

    System.out.println("IdentifyCtlr.handleCCFButtonClicked : Method Entry");

    ccfBean = new ProvCommonCCFUploadBean();

    ccfBean.setCcfIgnoreTextRendered("false");

    // Page to be launched that is return target page
    ccfBean.setReturnPageName("racprov/Identify");

    String ccfURL = ProvCommonCCFUploadUtil.getCCFUploadURL(pageInfo, ccfBean);
    pageForward = new PageForward(ccfURL, true);

    System.out.println("IdentifyCtlr.handleCCFButtonClicked : Method Exit");

    return (pageForward);
  }

  /*
   * This is the method which is called when Target Selection Button is clicked
   * This will invoke the Target Selection UI by pageforwarding
   */

  private PageForward handleInitializeTargetSelection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    PageForward pageForward = null;
    RacProvisioningTgtSelUtil tgtSelUtil = RacProvisioningTgtSelUtil.getInstance();

    TargetUIWrapper wrap = null;
    SetupBean setupBean = this.getSetupBean(pageInfo);
    Map selectedTgtsMap = this.getSelectedTargetsDataMap(pageInfo);

    LOGGER.debug("IdentifyCtlr.handleInitializeTargetSelection()");

    /* Form a bean object which will be used by Target Selection Popup Page */
    wrap =
      tgtSelUtil.getTgtSelWrapper(request, setupBean, selectedTgtsMap);

    // Provide the current client page name to the wrapper
    wrap.setSrchPageReturnURL(pageInfo.getServletRequest(), "racprov/Identify");
    // The popup is seeded with the current rows and selections. The return URL brings it back to
    // this page.
    pageForward =
        new PageForward(TargetSelUtil.getTargetSelectionGoURL(pageInfo, wrap),
                        true);


    return (pageForward);
  }

  /*
   * This is the method which is called when a node/s is/are selected from Target Config popup
   * page. The targets are selected from the popup page and this method is responsible
   * for taking care of the targets selected, for example querying the database to get
   * the data for them, updating the map storing the selected targets and storing this
   * for it to be used by the various pages
   */

  private void handleProcessSelectedTargets(PageInfo pageInfo,
                                            SetupBean setupBean)
  {
    System.out.println("IdentifyCtlr.handleProcessSelectedTargets : Method Entry");

    // Selected Targets List from Target Config
    List selTgtsList = null; 
    ProvCommonRACHostDAO racDAO = ProvCommonRACHostDAO.getInstance();
    // Map of host beans for the selected targets
    Map hostBeanMapOfTgtSel = null;

    // Handler to manipulate returned data
    RacProvisioningTgtSelUtil tgtSelUtil = RacProvisioningTgtSelUtil.getInstance();

    selTgtsList = TargetSelUtil.getSelectedTargets(pageInfo);
    if (selTgtsList != null && !selTgtsList.isEmpty())
    {
      hostBeanMapOfTgtSel =
          tgtSelUtil.convertTargetDataListToHostBeanMap(selTgtsList);

      // Call the Query to get the data from repository
      System.out.println("Map of TgtSel Nodes before data hit : " + hostBeanMapOfTgtSel);
      // Fills the host beans in the map in place; the second print shows the data added.
      racDAO.getRACHostInfo(hostBeanMapOfTgtSel,  pageInfo.getServletRequest(), false, false);
      System.out.println("Map of TgtSel Nodes after data hit : " + hostBeanMapOfTgtSel);
      
      //Get the selected targets Map from the session 
      Map selectedTargets = getSelectedTargetsDataMap(pageInfo);
      
      //Update the Session-based selectedTargets Map with the hostbeans
      //obtained from Target Selection UI
      tgtSelUtil.updateTargetSelections(hostBeanMapOfTgtSel, selectedTargets, setupBean);

      // Shared storage is checked only for non-Windows procedures, and after the merge, so it
      // covers the full node list. A miss is a warning and does not block.
      if (!isWindowsDP(pageInfo))
      {
        //Check if shared storage exists across nodes
        boolean isSharedStorageAvailable = validateSharedStorage(setupBean, pageInfo); 
        if (!isSharedStorageAvailable)
        {
          //No Valid shared storage is available. Warn the user
          String title = "NO_SHARED_DEVICE";
          String error = "NO_SHARED_DEVICE_ERROR";
          setWarnMsg(pageInfo, title, error);
        }
      }
    }
    else
    {
      System.out.println("Selected Tgt Nodes return MAP is empty");
    }
    
    System.out.println("IdentifyCtlr.handleProcessSelectedTargets : Method Entry");
  }

  @Override
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    LOGGER.debug("IdentifyCtlr.prepareData() : called...");

    // Retrieve the steps object for the current context
    Steps steps = getSteps(pageInfo);

    // Retrieve the servlet request object from pageInfo
    HttpServletRequest request = pageInfo.getServletRequest();

    String url =
      request.getContextPath() + request.getServletPath() + "/" +
      URLUtil.getURL("provision/provisioning", null, null);
    request.setAttribute("provisioningURL", url);


    // A value to let the UI know whether or not the logic to check for Shiphome
    // should be kicked in or not.

    boolean doCheckShipHome = false;

    // doCheckShipHome is false on the first prepareData of a run and true on every later one.
    // getSetupShiphomeBean uses it only when it creates the bean.
    String val = (String)steps.getData("doCheckShipHome");
    if (val == null)
      steps.setData("doCheckShipHome", "Y");
    else
      doCheckShipHome = true;

    // Retrieve deployment procedure radio button selection from request
    String dpGUID = request.getParameter("proc_guid");
    // The request parameter wins over the stored GUID, so a new radio selection replaces the one
    // in Steps.
    if (dpGUID == null)
      dpGUID = (String)steps.getData("PROC_GUID");

    // If dpGUID null, then cancel the wizard
    if (dpGUID == null)
      return doCancel(pageInfo);

    // Set it in Steps Bean
    steps.setData("PROC_GUID", dpGUID);

    // We have a valid dpGUID to proceed. But first register
    // the deployment procedure in the framework.
    DeplProcedure dp = registerDeplProcedure(pageInfo);

    // Now let us retrieve some attributes directly from the
    //deployment procedure object.

    // Get the procedure text
    String procName = dp.getName();
    System.out.println("Proc Text obtained = " + procName);
    steps.setText(procName);


    // Get the setup bean
    IdentifyBean identifyBean = this.getIdentifyBean(pageInfo);
    SetupShiphomeBean setupShiphomeBean = this.getSetupShiphomeBean(pageInfo, doCheckShipHome);
    // Re-read from Steps after the shiphome bean is built, replacing the value fetched above.
    identifyBean = (IdentifyBean)steps.getData("IDENTIFY_BEAN");

    SetupBean setupBean = this.getSetupBean(pageInfo);
    // Supported file systems are derived only for non-Windows procedures. The chain runs from
    // shiphome platform directory to platform id to that id's entry in the supportedFileSystems
    // header.
    if (!isWindowsDP(pageInfo))
    {
      String pltfFolder = setupShiphomeBean.getPlatformDirectory();
      String pltfId = getPltfIdFromFolderName(pltfFolder, pageInfo);
      ArrayList supFileSystems = getSupportedFileSystems(pltfId, pageInfo);
      setupBean.setSupportedFileSystems(supFileSystems);
      identifyBean.setLinux(true);
    }
    else
      identifyBean.setLinux(false);

    // Set all the setupBean and setupShipHomeBean within the request. 
    request.setAttribute("IDENTIFY_BEAN", identifyBean);
    steps.setData("IDENTIFY_BEAN", identifyBean);

    this.setUploadCCFButtonLink(pageInfo);
    this.setAddTargetsButtonLink(pageInfo);
    this.setRemoveAllTgtsButtonLink(pageInfo);

    request.setAttribute("SETUP_BEAN", setupBean);
    steps.setData("SETUP_BEAN", setupBean);

    request.setAttribute("SETUP_SHIPHOME_BEAN", setupShiphomeBean);


    //Rendering of information messages based on the rendering of the Add Button
    //which brings to the Target Selection page
    if (setupShiphomeBean.getAddBtnRendered())
    {
      // With the add button shown the details are hidden ("N"). doNext reads the same flag to keep
      // the user on this page.
      identifyBean.setShowDetails("N");
    }
    else
    {
      identifyBean.setShowDetails("Y");
      LOGGER.debug("IdentifyCtlr.prepareData() : Upload button not shown");
    }
    steps.setData("SETUP_BEAN", setupBean);
    steps.setData("IDENTIFY_BEAN", identifyBean);

    //Also set the table's altText as it is dependent on some Resource Strings.
    this.setSelectedTargetsTableAltText(pageInfo);
    //Help Required for UI
    request.setAttribute("showProcHelp", "true");

    request.setAttribute("procHelpTopicLink",
                         PAUtil.getHelpTopicLink("paf_cs_rac_introduction"));


    return super.prepareData(pageInfo);
  }

  /**
   * Getter method to return the SetupBean associated with this UI
   * controller
   *
   * @param  pageInfo
   * @return SetupBean
   */
  private SetupBean getSetupBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacProvisioningTestHelper testHelp = new RacProvisioningTestHelper();

    // Check for rfs launch in request params
    Enumeration en = request.getParameterNames();
    String event = "";

    while (en.hasMoreElements())
    {

      String paramName = (String)en.nextElement();
      String paramValue = request.getParameter(paramName);

      if ((paramName.equalsIgnoreCase("event")) &&
          (paramValue.equalsIgnoreCase("handleRfsLaunch")))
      {
        event = paramValue;   // rfs launch triggered 

      }
    }

    // Not rfs launch, get the event
    if (!event.equalsIgnoreCase("handleRfsLaunch"))
    {

      event = request.getParameter("event");
    }


    // Get the Steps bean from the correct context
    Steps steps = getSteps(pageInfo);

    // Get the bean
    SetupBean bean = (SetupBean)steps.getData("SETUP_BEAN");


    // Create the Setup Bean if it is not already created
    if (bean == null)
    {
      // Get the Deployment Procedure object
      DeplProcedure dp = registerDeplProcedure(pageInfo);

      // Pull various header information from DP
      String agentVersions = dp.getHeader("agentVersion");
      String dp_supportedPlatform = "";
      String dp_platformDirectories = "";
      String dp_unsupportedVersions = "";
      String dp_supportedVersions = "";
      String dp_defaultVendor = "";
      String dp_defaultPlatform = "";

      dp_supportedPlatform = dp.getHeader("supportedPlatform");
      dp_platformDirectories = dp.getHeader("platformDirectories");
      dp_unsupportedVersions = dp.getHeader("unsupportedVersions");
      dp_supportedVersions = dp.getHeader("supportedVersions");
      dp_defaultVendor = dp.getHeader("defaultVendor");
      dp_defaultPlatform = dp.getHeader("defaultPlatform");

      // When the procedure gives no defaultPlatform, a fixed platform value is used.
      if (dp_defaultPlatform == null)
      {
        dp_defaultPlatform = "46";
      }

      boolean isWindows = isWindowsDP(pageInfo);

      // Create a SetupBean and call the TestHelper to populate it
      // with data from the Database.
      bean =
          new SetupBean(request, dp_supportedPlatform, "", dp_supportedVersions,
                        dp_unsupportedVersions, dp_defaultPlatform, isWindows);

      bean.setTableName("NodeListTable");

      bean.setSupportedPlatforms(dp_supportedPlatform);
      // Unsupported platforms are always empty here. The bean is built once per run; later calls
      // return the cached one.
      bean.setUnSupportedPlatforms("");
      bean.setSupportedVendors(dp_supportedVersions);
      bean.setUnSupportedVendors(dp_unsupportedVersions);
      bean.setDpAgentVersions(agentVersions);


      // Get an updated map from session
      Map selectedTargets = getSelectedTargetsDataMap(pageInfo);

      // Windows procedures populate the bean through a separate helper. Both read the current
      // session selection map.
      if (!isWindows)
        testHelp.populateSetupBean(bean, selectedTargets);
      else
        testHelp.populateWinSetupBean(bean, selectedTargets);

       steps.setData("SETUP_BEAN", bean);
    }

    return bean;
  }

  /**
   * Getter method to return the SetupShiphomeBean associated with this UI
   * controller
   *
   * @param  pageInfo
   * @param  doShipHomeCheck
   * @return SetupShiphomeBean
   */
  private SetupShiphomeBean getSetupShiphomeBean(PageInfo pageInfo,
                                                 boolean doShipHomeCheck)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Get the Steps bean from the correct context
    Steps steps = getSteps(pageInfo);

    SetupShiphomeBean bean =
      (SetupShiphomeBean)steps.getData("SETUP_SHIPHOME_BEAN");

    // Get the Setup Bean for getting the platform directory data.
    SetupBean setUpBean = this.getSetupBean(pageInfo);

    // Get the deployment procedure first: GUID has been set by now
    DeplProcedure dp = this.registerDeplProcedure(pageInfo);
    // Resolved on every call, even when the bean is cached. It is used only when no source
    // selection bean exists.
    String dir = dp.getPlatformDirectory(setUpBean.getPlatform());

    // Create the Setup ShipHome Bean if it is not already created
    if (bean == null)
    {

      bean = new SetupShiphomeBean(request);
      bean.setTableName("ShiphomeListTable");

      // Set the newly created bean in Steps
      steps.setData("SETUP_SHIPHOME_BEAN", bean);

      Connection conn = RacProvisioningUtil.getConnection(request);
      try
      {
        SourceSelectionBean srcSelBean =
          (SourceSelectionBean)steps.getData("SOURCE_SELECTION_BEAN");


        // Check for source selection bean : For 1-System
        // or n-System
        if (srcSelBean != null)
        {
          // Inside here implies 1-System

          // Get the Platform Id-Platform Dir Map
          HashMap pltfIdMap =
            (HashMap)steps.getData("PLATFORM_IDMAP");     

          // If source is from gold image library then do not set
          // library path and pick the shiphomes metadata from
          // emseed image repository
          if (!srcSelBean.getSrcSftLibSelected())
          {
            // SRC SFT not selected implies source is shiphomes

            bean.setCrsShiphomeName(srcSelBean.getCrsShiphomeName());
            bean.setCRSShiphomeFileName(srcSelBean.getCrsShiphomeFileName());


            bean.setDbShiphomeName(srcSelBean.getRacShiphomeName());
            bean.setDBShiphomeFileName(srcSelBean.getRacShiphomeFileName());

            // Get the Clusterware shiphome corresponding to "Platform"
            // chosen
            String pltfId =
              srcSelBean.getCrsCompPltfId();

            // Set the ASM shiphome to be the one selected from the
            // pull-down. Else use the RAC shiphome name.
            if (srcSelBean.getChooseComp())
            {
              // A chosen component wins over same-as-RAC. If neither flag is set, the ASM name and
              // file name stay unset.
              bean.setAsmShiphomeName(srcSelBean.getAsmShiphomeName());
              bean.setASMShiphomeFileName(srcSelBean.getAsmShiphomeFileName());
            }
            else if (srcSelBean.getSameSourceRac())
            {
              bean.setAsmShiphomeName(srcSelBean.getRacShiphomeName());
              bean.setASMShiphomeFileName(srcSelBean.getRacShiphomeFileName());
            }

            // Get the platform directory correspondng to the pltf Id
            // selected.
            String pltfDir = (String)pltfIdMap.get(pltfId);

            // Set all the data 
            bean.setData(conn, request, pltfDir, doShipHomeCheck, srcSelBean);
          }
          else
          {
            // Source selected is gold image lib. Call to SourceSelectionBean get
            // data to set the metadata for shiphomes
            bean.setData(srcSelBean, conn, request, pltfIdMap);
          }
        }
        else
        {
          bean.setData(conn, request, dir, doShipHomeCheck, srcSelBean);
        }
      }
      finally
      {
        JDBCUtil.close(conn);
      }
    }

    // Return the object
    return bean;
  }

  /**
   * This method checks whether the list of public nodes for provisioning
   * belong to same subnet or not. This returns success if all nodes belong
   * to the same subnet and failure otherwise
   *
   * @param pageInfo   PageInfo object
   * @return String - "SUCCESS" if all nodes belong to the same subnet or "FAILURE"
   */
  private String doNodesInSameSubnet(PageInfo pageInfo)
  {
    //get the hostList map 
    Map hostList = getSelectedTargetsDataMap(pageInfo);

    //Get the setup bean object
    SetupBean setupBean = getSetupBean(pageInfo);

    //populate the selected public node list
    String[] pubNodeNames = setupBean.getPubNodeList().split(":");
    String subnetMask = "", subnetNumber = "";
    boolean prevFound = false;
    // Nodes absent from the map are skipped. Each found node is compared with the last found one
    // on both mask and number.
    for (int i = 0; i < pubNodeNames.length; i++)
    {
      //Get the corresponding hostBean
      if (hostList.get(pubNodeNames[i]) != null)
      {
        HostDataBean hostBean = (HostDataBean)hostList.get(pubNodeNames[i]);
        if (prevFound)
        {
          //Compare the subnet Mask and Number of the current node with the previous nodes
          //and if they do not match return failure
          if (!((subnetMask.equals(hostBean.getPublicSubnetMask())) &&
                (subnetNumber.equals(hostBean.getPublicSubnetNumber()))))
          {
            return "FAILURE";
          }
        }

        subnetMask = hostBean.getPublicSubnetMask();
        subnetNumber = hostBean.getPublicSubnetNumber();
        prevFound = true;
      }
    }
    //If all nodes belong to the same subnet return success
    return "SUCCESS";
  }

  private boolean setInterfacedetails(PageInfo pageInfo)
  {
    //get the hostList map 
    Map hostList = getSelectedTargetsDataMap(pageInfo);

    //Get the setup bean object
    SetupBean setupBean = getSetupBean(pageInfo);
    //Get the interface bean object
    InterfaceBean interfaceBean = getInterfaceBean(pageInfo);
    //populate the selected public node list
    String[] pubNodeNames = setupBean.getPubNodeList().split(":");
    String[] interfaceInfo = new String[2];
    //Get the corresponding hostBean
    if (hostList.get(pubNodeNames[0]) == null)
      return true;
    // When the map has no entry for the first node, the step is skipped and counts as success.
    HostDataBean hostBean = (HostDataBean)hostList.get(pubNodeNames[0]);
    interfaceInfo[0] =
        hostBean.getPublicInterfaceName() + "#" + hostBean.getPublicSubnetNumber() +
        "#" + "PUBLIC";
    interfaceInfo[1] =
        hostBean.getPrivateInterfaceName() + "#" + hostBean.getPrivateSubnetNumber() +
        "#" + "PRIVATE";
    // Missing interface data is reported as inadequate hardware
    try
    {
      boolean success = interfaceBean.setData(interfaceInfo);
      if (!success)
      {
        // A false result flags showInterfaceTable in Steps, and the method still returns true.
        Steps steps = getSteps(pageInfo);
        steps.setData("showInterfaceTable", "true");
      }
      return true;
    }
    catch (ArrayIndexOutOfBoundsException ae)
    {
      String title = "INADEQUATE_HARDWARE";
      String error = "INADEQUATE_HARDWARE_ERROR";
      setErrorMsg(pageInfo, title, error);
      return false;
    }
  }

  /*
   * Checks whether at least one file system of a shared type is mounted
   * on all the public nodes.
   *
   * @param setupBean @param pageInfo
   */

  private boolean validateSharedStorage(SetupBean setupBean, PageInfo pageInfo)
  {
    LOGGER.debug("IdentifyCtlr.validateSharedStorage() : called...");

    HttpServletRequest request = pageInfo.getServletRequest();

    String pubNodesFromBean = setupBean.getPubNodeList();
    String[] pubNode_list = pubNodesFromBean.split(":");
    int num_of_machine = pubNode_list.length;

    //Bind placeholders for the pub node names in the IN clause.
    StringBuilder placeholders = new StringBuilder();
    for (int i = 0; i < pubNode_list.length; i++)
      placeholders.append(i == 0 ? "?" : ",?");
    // One placeholder per public node, bound below in the same order. Three nodes give "(?,?,?)".
    // Node names never enter the SQL text.
    String commaSeparatedPubNodes = "(" + placeholders + ")";

    ArrayList aList = new ArrayList();

    // Counts, per mounted resource, how many of the listed hosts mount it with one of the shared
    // file system types. The "and" needs no leading space because it follows the closing
    // parenthesis.
    String DEVICE_COUNT_QUERY =
      "select count(resource_name), resource_name from mgmt$os_fs_mount" +
      " where host_name IN " + commaSeparatedPubNodes +
      "and type IN ('cfs','ext2', 'ocfs','nfs','cfs2')" +
      " group by resource_name";


    String query = DEVICE_COUNT_QUERY;
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    Connection conn = null;
    try
    {
      //obtain a db connection
      conn = RacProvisioningUtil.getConnection(request);

      pStmt = conn.prepareStatement(query);

      pStmt.clearParameters();
      for (int i = 0; i < pubNode_list.length; i++)
        pStmt.setString(i + 1, pubNode_list[i]);

      rs = pStmt.executeQuery();

      while (rs.next())
      {
        String count_resource_name = rs.getString(1);
        String resource_name = rs.getString(2);
        aList.add(count_resource_name);
        aList.add(resource_name);

      }

      boolean atleast_one_shared_stg = false;
      // check whether a file system is mounted on all the machines i.e. it is shared
      for (int i = 0; i < aList.size(); i = i + 2)
      {
        String strLengthList = (String)aList.get(i);
        int lengthList = Integer.parseInt(strLengthList);
        if (lengthList == num_of_machine)
        {
          atleast_one_shared_stg = true;
          break;
        }


      }


      if (atleast_one_shared_stg)
        return true;
      else
        return false;
    }
    catch (Exception pe)
    {
      // Any failure, including a connection error or a non-numeric count, is reported as no shared
      // storage. The caller turns that into a warning, not an error.
      pe.printStackTrace();
      return false;
    }
    finally
    {
      JDBCUtil.close(pStmt, rs);
      JDBCUtil.close(conn);
      pStmt = null;
    }
  }

  private String checkForNodeLiveliness(SetupBean setupBean, PageInfo pageInfo)
  {
    LOGGER.debug("IdentifyCtlr.checkForNodeLiveliness() : called...");
    String[] pubNodeNames =
      setupBean.getPubNodeList().split(":");
    String notAliveNodes = "";
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    String query = null;

    //Bind placeholders for the pub node names in the IN clause.
    StringBuilder placeholders = new StringBuilder();
    for (int i = 0; i < pubNodeNames.length; i++)
      placeholders.append(i == 0 ? "?" : ",?");

    query =
        "select target_name, availability_status from  mgmt$availability_current " +
        "where target_type = 'host' and  target_name IN (" + placeholders +
        ")";

    Connection conn = null;
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      //obtain a db connection
      conn = RacProvisioningUtil.getConnection(request);

      pStmt = conn.prepareStatement(query);
      pStmt.clearParameters();
      for (int i = 0; i < pubNodeNames.length; i++)
        pStmt.setString(i + 1, pubNodeNames[i]);
      rs = pStmt.executeQuery();

      while (rs.next())
      {
        LOGGER.debug("IdentifyCtlr.checkForNodeLiveliness() : Node: " + rs.getString("target_name"));
        LOGGER.debug("IdentifyCtlr.checkForNodeLiveliness() : Status: " + rs.getString("availability_status"));

        // Any status other than "Target Up", compared ignoring case, marks the node. Hosts with no
        // row in the view are not listed and so pass.
        if (!rs.getString("availability_status").equalsIgnoreCase("Target Up"))
        {

          // Names collect with a leading space, e.g. " n1 n2". This is appended straight after the
          // resource text and trimmed only for the emptiness test.
          notAliveNodes =
            notAliveNodes + " " + rs.getString("target_name");
        }
      }

    }
    catch (Exception pe)
    {
      // A query failure is printed, and the check goes on with whatever nodes were gathered before
      // it.
      pe.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(pStmt, rs);
      pStmt = null;
      JDBCUtil.close(conn);
    }

    // Sets its own error message, so the caller in doNext only clears isInputsValid.
    if (notAliveNodes.trim().length() != 0)
    {
      ResourceBundle paRB = RacProvisioningUtil.getResourceBundle(pageInfo.getServletRequest());
      String title = "NODES_UNREACHABLE";
      String error =
        paRB.getString("NODES_UNREACHABLE_ERROR") + notAliveNodes;
      setErrorMsg(pageInfo, title, error);
      return "FAILURE";
    }
    return "SUCCESS";
  }

  /**
   * Initialize help topic Link 
   *
   * @param request
   */
  @Override
  protected void initializeHelpTopicLink(HttpServletRequest request)
  {
    setHelpTopic(request, "paf_cs_rac_identify");
  }


  @Override
  public DeplProcedure registerDeplProcedure(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String dpGUID = request.getParameter("proc_guid");

    RacProvisioningAdvisor pa =
      getRacProvisioningAdvisorInstance(pageInfo);

    // If present, return the deployment procedure
    if ((pa != null) && (this.getDeplProcedure(pageInfo) != null))
    {
      // A registered procedure is reused only when the advisor instance also exists. Otherwise it
      // is registered again from the proc_guid request parameter, not from the GUID stored in
      // Steps.
      return this.getDeplProcedure(pageInfo);
    }
    else
    {
      // Register it first.

      if ((dpGUID == null) || dpGUID.trim().equals(""))
      {
        System.out.println("DP GUID Input is NULL");
        return null;
      }

      Connection conn = RacProvisioningUtil.getConnection(request);
      try
      {
        // Set RAC Provisioning Advisor Instance
        setRacProvisioningAdvisorInstance(pageInfo);

        // Set Deployment Procedure
        this.setDeplProcedure(conn, pageInfo, dpGUID);
      }
      catch (Exception e)
      {
        // Registration failures are only printed, so the getter below may then return null.
        e.printStackTrace();
      }
      finally
      {
        // The connection is closed here in every case, after registration.
        JDBCUtil.close(conn);
      }

      return this.getDeplProcedure(pageInfo);
    }
  }

  /**
   * Sort the JS table
   *
   * @param pageInfo
   */
  private void doSort(PageInfo pageInfo)
  {
    // state indicates ascending or descending sort request
    String sortState = null;
    int colIdx = 0;
    String colIdxStr = null;
    Map params = pageInfo.getQueryParams();

    // "state" is the sort direction and "value" the column index. Without a value, column 0 is
    // sorted.
    sortState = (String)params.get("state");
    colIdxStr = (String)params.get("value");

    if (colIdxStr != null)
      colIdx = Integer.parseInt(colIdxStr);

    SetupBean bean = getSetupBean(pageInfo);
    bean.sort(sortState, colIdx);

  }

  /**
   * Handles the case, when a JS table page is navigated using
   * Skip-To-Page functionality.
   *
   * @param pageInfo
   * @throws  ServletException
   */
  private void doTableGoto(PageInfo pageInfo, String source) throws ServletException
  {
    int startIdx = 0;
    Map params = pageInfo.getQueryParams();

    String currentValue = null;
    SetupBean bean = getSetupBean(pageInfo);
    if ("NodeListTable".equals(source))
    {

      currentValue = (String)params.get("value");
      if (currentValue != null)
          startIdx = Integer.parseInt(currentValue);
      // Begin index takes the value kept from the previous navigation before the field moves on,
      // so the bean sees where the old page started. previousStartIndex always holds start minus
      // one: a goto with value "11" sets start 11 and keeps 10.
      bean.setBeginIndex(previousStartIndex);
      previousStartIndex = startIdx - 1;

      bean.setStart(startIdx);

    }
    else
    {

      // For any other source the last NodeListTable position is replayed. With 10 kept, begin
      // index is 10 and start is 11, so a postback from elsewhere leaves the table on the same
      // page.
      bean.setBeginIndex(previousStartIndex);
      bean.setStart(previousStartIndex + 1);
    }
  }

  /**
   * This method sets the platform of the added targets in session
   * under selectedTargetsPlatform and updates the supported file systems
   * of the setup bean for that platform.
   */
  private boolean updateSelectedTargetsPlatform(PageInfo pageInfo)
  {
    System.out.println("IdentifyCtlr.updateSelectedTargetsPlatform : Method Entry");

    Steps steps = getSteps(pageInfo);

    SetupBean setupBean = this.getSetupBean(pageInfo);

    String firstPlatform = setupBean.getPlatform();
    System.out.println("SELECTED_TARGETS_PLATFORM : " + firstPlatform);
    // The platform is taken from the setup bean and stored in Steps for later pages.
    steps.setData("selectedTargetsPlatform", firstPlatform);
    System.out.println("IdentifyCtlr.updateSelectedTargetsPlatform : Method Exit");
    DeplProcedure dp = registerDeplProcedure(pageInfo);
    List supportFileSystem = dp.getSupportedFileSystems(firstPlatform);
    setupBean.setSupportedFileSystems(supportFileSystem);
    return true;
  }

  /*
   * This method will be called on completion of the CCF Upload popup page
   * This will take the nodes from the CCF Upload page, fetch their data
   * and add them to the selected targets
   */
  private void handleCCFParseCompletion(PageInfo pageInfo)
  {
    ProvCommonCCFUploadBean ccfBean = null;
    ProvCommonRACHostDAO racDAO = null;
    SetupBean setupBean = this.getSetupBean(pageInfo);
    RacProvisioningTgtSelUtil tgtSelUtil = null;
    Map ccfNodes = null;
    racDAO = ProvCommonRACHostDAO.getInstance();
    tgtSelUtil = RacProvisioningTgtSelUtil.getInstance();


    ccfBean = ProvCommonCCFUploadUtil.getCCFUploadCompletion(pageInfo);

    if (ccfBean != null)
    {

      //Retrieve the map of HostBeans obtained from the CCF file
      ccfNodes = ccfBean.getHostBeanMap();

      if (ccfNodes != null && !ccfNodes.isEmpty())
      {
        System.out.println("Map of CCF Nodes before data hit : " + ccfNodes);
        // Same in-place lookup as for target selection, but with the last flag set to true.
        racDAO.getRACHostInfo(ccfNodes,  pageInfo.getServletRequest(), false, true);

        System.out.println("Map of CCF Nodes after data hit : " + ccfNodes);


        //Get the selected targets Map from the session 
        Map selectedTargets = getSelectedTargetsDataMap(pageInfo);
        List invalidNodes = null;


        // Nodes the merge rejects come back as a list and are shown as an info message.
        invalidNodes =
            tgtSelUtil.updateTargetSelectionsForCCF(ccfNodes, selectedTargets,
                                                    setupBean);

        //Show a message about the invalid nodes present in the CCF
        if (invalidNodes != null && !invalidNodes.isEmpty())
        {
          setInvalidNodesFromCCFMessage(pageInfo, invalidNodes);
        }

      }
      else
      {
        // A missing or empty host map from the CCF is an error. A null upload bean does nothing.
        System.out.println("CCF Nodes return MAP is empty");
        String title =  "CCF_IS_EMPTY";
        String error =  "CCF_IS_EMPTY_ERROR";
        setErrorMsg(pageInfo, title, error);
      }
    }

  }

  /**
   * This method is called with the list of the Invalid Nodes from the CCF i.e. Nodes discarded by the CCF UI and sets an Info Message on the page
   * @param pageInfo @param invalidNodes - List of Nodes discarded by the CCF UI
   */
  private void setInvalidNodesFromCCFMessage(PageInfo pageInfo,
                                             List invalidNodes)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String listOfNodes = null;
    ResourceBundle rb = RacProvisioningUtil.getResourceBundle(request);
    String warningMsg = rb.getString("CCF_UPLOAD_ENTRIES_DROPPED");

    if (invalidNodes != null && !invalidNodes.isEmpty())
    {

      //      Convert list of invalid nodes into a comma delimited string
      listOfNodes =
          OiixFunctionOps.implodeList((String[])invalidNodes.toArray(new String[0]),
                                  ", ");

      MessageFormat mf = new MessageFormat(warningMsg);
      // The list fills {0} as "a, b, c".
      warningMsg = mf.format(new String[] { listOfNodes });

      setInfoMsg(pageInfo, "HDR_CCF", warningMsg);
    }
  }

  @Override
  protected Steps createSteps(PageInfo pageInfo)
    throws Exception
  {
    Steps steps = new Steps();
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle paRB = RacProvisioningUtil.getResourceBundle(pageInfo.getServletRequest());

    String wizText = null;
    // Wizard Header
    wizText = "RAC Provisioning";
    steps.setText(wizText);

    // Set up the wizard pages
    NO_OF_STEPS = 5;
    // NO_OF_STEPS is an inherited field set here. The page name and title arrays are indexed
    // together and must keep the same length and order.
    String[] wizPages = new String[NO_OF_STEPS];

    wizPages[0] = "racprov/Identify";
    wizPages[1] = "racprov/Credentials";
    wizPages[2] = "racprov/InstallInput";
    wizPages[3] = "racprov/LibStep";
    wizPages[4] = "racprov/Summary";

    // Wizard page titles
    String[] pageTexts = new String[NO_OF_STEPS];
    pageTexts[0] = paRB.getString("IDENTIFY_PAGE");
    pageTexts[1] = paRB.getString("CREDENTIALS_PAGE");
    pageTexts[2] = paRB.getString("INSTALL_INPUTS_PAGE");
    pageTexts[3] = paRB.getString("LIBRARY_STEP_PAGE");  
    pageTexts[4] = paRB.getString("SUMMARY_PAGE");



    // Build the step pages
    StepPage[] pages = new StepPage[NO_OF_STEPS];
    Map props = pageInfo.getProperties();
    String cPath = RacProvisioningUtil.getConsolePath(request);
    for (int i = 0; i < pages.length; i++)
    {
      String pageURL = cPath + URLUtil.getURL(wizPages[i], props);
      pages[i] = new StepPage();
      pages[i].setName(wizPages[i]);
      pages[i].setText(pageTexts[i]);
      pages[i].setDestination(pageURL);
    }
    steps.addPages(pages);

    String wizStartPage = "paf/provisioningAdvisor";
    String wizStartPageURL =
      cPath +
      URLUtil.getURL(wizStartPage, null);
    // Leaving the wizard returns to the provisioning advisor page.
    steps.setReturnURL(wizStartPageURL);

    return steps;
  }

  
  /** 
   * This is a private helper method which handles a Show/Hide Event on the Target UI
   * It sets whether the host table is disclosed
   * @param event - Tells us whether to show or hide table. Possible Values : hide or show
   * @param identifyBean - Holds the disclosed state of the table
   */ 
  private void handleHideShowEvent(String event,
                                   IdentifyBean identifyBean)
  {
    // Only "hide" and "show" change the state; any other value leaves it as is.
    if (event != null && event.equals("hide"))
    {
      identifyBean.setHideShowDisclosed("false");
    }
    else
    {
      if (event != null && event.equals("show"))
      {
        identifyBean.setHideShowDisclosed("true");
      }
    }
  }

  /**
   * Sets the alt text of the selected targets table from the resource bundle
   * @param pageInfo
   */
  private void setSelectedTargetsTableAltText(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle ecRB = RacProvisioningUtil.getResourceBundle(request);
    String altText = ecRB.getString("TARGET_SELECTION_TABLE_ALT_TEXT");
    String addButtonLabel = ecRB.getString("LBL_ADD_TARGETS");
    String uploadButtonLabel = ecRB.getString("LBL_UPLOAD_CCF");
    // {0} takes the add-targets label and {1} the upload label.
    altText = MessageFormat.format(altText, addButtonLabel, uploadButtonLabel);
    request.setAttribute("hostTableAltText", altText);
  }

  /**
   * This will set the onclick javascript for the uploadCCF button in the UI
   * @param pageInfo
   * 
   */
  private void setUploadCCFButtonLink(PageInfo pageInfo)
  {
    SetupBean setupBean = this.getSetupBean(pageInfo);

    String uploadCCFOnClickStr = setupBean.getUploadCCFOnClickStr();

    // Built once and cached on the setup bean, so later requests reuse the stored string. The URL
    // sits inside single quotes of the JavaScript call.
    if (uploadCCFOnClickStr == null)
    {
      Map params = new HashMap();
      params.put("event", EVENT_UPLOAD_CCF_CLICK);
      String thisUrl =
        RacProvisioningUtil.getURL(pageInfo.getServletRequest(), "racprov/Identify",
                                    null, params);

      String uploadCCFLink =
        "openWindow(window,'" + thisUrl + "','lovWindow', " +
        "{width:800, height:700}, true, 'dialog', '');";


      setupBean.setUploadCCFOnClickStr(uploadCCFLink);
    }
  }

  /**
   * This will set the onclick javascript for the addTarget button in the UI
   * @param pageInfo
   * 
   */
  private void setAddTargetsButtonLink(PageInfo pageInfo)
  {
    SetupBean setupBean = this.getSetupBean(pageInfo);

    String addTargetsOnClickStr = setupBean.getAddTargetsOnClickStr();

    // Same one-time caching as the upload link.
    if (addTargetsOnClickStr == null)
    {
      Map params = new HashMap();
      params.put("event", EVENT_CLK_INIT_TGT_SEL);
      String thisUrl =
        RacProvisioningUtil.getURL(pageInfo.getServletRequest(), "racprov/Identify",
                                    null, params);

      String addTargetsLink =
        "openWindow(window,'" + thisUrl + "','lovWindow', " +
        "{width:800, height:700}, true, 'dialog', '');";


      setupBean.setAddTargetsOnClickStr(addTargetsLink);
    }
  }

  /**
   * This will set the onclick action for the removeAll button in the UI
   * @param pageInfo
   * 
   */

  private void setRemoveAllTgtsButtonLink(PageInfo pageInfo)
  {


    HttpServletRequest request = pageInfo.getServletRequest();

    // Recreated on every request. It fires removeAllHosts as a partial submit that re-renders only
    // hostTable.
    FirePartialAction fpa =
      new FirePartialAction(EVENT_REMOVE_ALL_HOST, true,
                            new String[] { "hostTable" });
    request.setAttribute("onClickRemoveAll", fpa);
  }

  @Override
  protected PageForward doNext(PageInfo pageInfo)
    throws IOException, ServletException
  {
    LOGGER.debug("IdentifyCtlr.doNext() : called...");

    Steps steps = getSteps(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    SetupBean setupBean = this.getSetupBean(pageInfo);
    IdentifyBean identifyBean = this.getIdentifyBean(pageInfo);
    SetupShiphomeBean setupShiphomeBean = this.getSetupShiphomeBean(pageInfo,true);
    SourceSelectionBean srcSelBean = (SourceSelectionBean)steps.getData("SOURCE_SELECTION_BEAN");

    // Missing-shiphome messages are set only when the add button is shown and no source selection
    // exists. The checks go from both missing to each one alone.
    if (setupShiphomeBean.getAddBtnRendered())
    {
      if (srcSelBean == null)
      {
         LOGGER.debug("IdentifyCtlr.prepareData() : Upload button shown");
         LOGGER.debug("IdentifyCtlr.prepareData() : Is DB shiphome found: " + 
                setupShiphomeBean.getDBShipHomeFound());
         LOGGER.debug("IdentifyCtlr.prepareData() : Is Clusterware shiphome found: " +
                setupShiphomeBean.getClusterShipHomeFound());

           if (!setupShiphomeBean.getDBShipHomeFound() && 
               !setupShiphomeBean.getClusterShipHomeFound())
           {
             String title = "DB_CRS_COMOPS_EMPTY";
             String info = "DB_CRS_COMOPS_EMPTY_INFO";
             setErrorMsg(pageInfo, title, info);
           }
           else if (!setupShiphomeBean.getClusterShipHomeFound())
           {
             String title = "CRS_COMP_EMPTY";
             String info = "CRS_COMP_EMPTY_INFO";
             setErrorMsg(pageInfo, title, info);              
           }
           else if (!setupShiphomeBean.getDBShipHomeFound())
           {
             String title = "DB_COMP_EMPTY";
             String info = "DB_COMP_EMPTY_INFO";
             setErrorMsg(pageInfo, title, info);               
           }
       }
      identifyBean.setShowDetails("N");
    }
    else
    {
      identifyBean.setShowDetails("Y");
      LOGGER.debug("IdentifyCtlr.prepareData() : Upload button not shown");
    }
    // Get the interface bean
    InterfaceBean interfaceBean = this.getInterfaceBean(pageInfo);


    // Attempt the super class call now.
    PageForward pageForward = null;

    // The super class runs first. If details are hidden, this page is kept with the shiphome
    // messages, whatever super returned.
    pageForward = super.doNext(pageInfo);

    // Retain the current page along with the software component
    // error messages
    if ((identifyBean != null) && 
        identifyBean.getShowDetails().equals("N"))
    {
      LOGGER.debug("IdentifyCtlr.doNext() : Retaining the software component error messages");
      return null;
    }

    // Store the shiphome file names
    steps.setData("CRS_FILE_NAME", setupShiphomeBean.getCRSShiphomeFileName());
    steps.setData("DB_FILE_NAME", setupShiphomeBean.getDBShiphomeFileName());
    steps.setData("ASM_FILE_NAME", setupShiphomeBean.getASMShiphomeFileName());

    LOGGER.debug("IdentifyCtlr.doNext() : CRS_FILE_NAME is " + setupShiphomeBean.getCRSShiphomeFileName());
    LOGGER.debug("IdentifyCtlr.doNext() : DB_FILE_NAME is " + setupShiphomeBean.getDBShiphomeFileName());


    // Validate for at least one target in node list table
    String tableName = setupBean.getTableName();
    String lengthParam = tableName + ":" + "length";

    // Get the current length
    String lengthStr = request.getParameter(lengthParam);
    int length = 0;

    if (lengthStr != null)
      length = Integer.parseInt(lengthStr);

    // A missing or zero length parameter means an empty table.
    if (length < 1)
    {
      String title = "EMPTY_NODELIST";
      String error = "EMPTY_NODELIST_ERROR";
      setErrorMsg(pageInfo, title, error);
      return null;
    }

    // The node lists below are those of the table as the request left it.
    setupBean.storeData();

    // ------------------------------------------------------------------//
    // Begin server-side validation of the node names and IPs
    // ------------------------------------------------------------------//

    String[] pubNodeList = setupBean.getPubNodeList().split(":");
    String[] privNodeList = setupBean.getPrivNodeList().split(":");
    String[] vipNodeList = setupBean.getVipNodeList().split(":");
    // All checks run, and each sets its own message, so every problem is shown at once. The flag
    // is tested only after the last check.
    boolean isInputsValid = true;

    // Include private and vipnode list IPs as well.
    String[] privNodeListIp = setupBean.getPrivNodeListIp().split(":");
    String[] vipNodeListIp = setupBean.getVipNodeListIp().split(":");

    LOGGER.debug("IdentifyCtlr.doNext() : Public node list: " + setupBean.getPubNodeList());
    LOGGER.debug("IdentifyCtlr.doNext() : Private node list: " + setupBean.getPrivNodeList());
    LOGGER.debug("IdentifyCtlr.doNext() : VIP node list: " + setupBean.getVipNodeList());
    LOGGER.debug("IdentifyCtlr.doNext() : Private node IPs: " + setupBean.getPrivNodeListIp());
    LOGGER.debug("IdentifyCtlr.doNext() : VIP node IPs: " + setupBean.getVipNodeListIp());

    // Check the input values have valid characters
    RacProvisioningHelper racProvisioningHelper =
      new RacProvisioningHelper();
    // Host names may contain '-' and '_'. '.' is allowed in every list.
    String badCharacterList = "!@%^&*()+=\\|`~[{]};:'\",<>/?#$ ";
    String validation_result =
      racProvisioningHelper.validateForBadCharacter(pubNodeList,
                                                    badCharacterList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "BAD_CHAR_ENTRY_IN_PUB_HOST_NAME";
      String error = "BAD_CHAR_ENTRY_IN_PUB_HOST_NAME_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }

    validation_result =
        racProvisioningHelper.validateForBadCharacter(privNodeList,
                                                      badCharacterList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "BAD_CHAR_ENTRY_IN_PRIV_HOST_NAME";
      String error = "BAD_CHAR_ENTRY_IN_PRIV_HOST_NAME_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }


    validation_result =
        racProvisioningHelper.validateForBadCharacter(vipNodeList,
                                                      badCharacterList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "BAD_CHAR_ENTRY_IN_VIP_HOST_NAME";
      String error = "BAD_CHAR_ENTRY_IN_VIP_HOST_NAME_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }

    validation_result =
        racProvisioningHelper.validateNodeNames(pubNodeList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "INVALID_PUB_NODE_NAME";
      String error = "INVALID_PUB_NODE_NAME_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }
    validation_result =
        racProvisioningHelper.validateNodeNames(vipNodeList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "INVALID_VIP_NODE_NAME";
      String error = "INVALID_VIP_NODE_NAME_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }
    validation_result =
        racProvisioningHelper.validateNodeNames(privNodeList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "INVALID_PRIV_NODE_NAME";
      String error = "INVALID_PRIV_NODE_NAME_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }
    
     // The IP lists also forbid '-' and '_'.
     badCharacterList = "!@%^&*()-+=\\|`~[{]};:'\",<>/?#_$ ";
     validation_result =
        racProvisioningHelper.validateForBadCharacter(privNodeListIp,
                                                      badCharacterList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "BAD_CHAR_ENTRY_IN_PRIV_HOST_IP";
      String error = "BAD_CHAR_ENTRY_IN_PRIV_HOST_IP_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }

    validation_result =
        racProvisioningHelper.validateForBadCharacter(vipNodeListIp,
                                                      badCharacterList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "BAD_CHAR_ENTRY_IN_VIP_HOST_IP";
      String error = "BAD_CHAR_ENTRY_IN_VIP_HOST_IP_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }
    
    validation_result = racProvisioningHelper.validateIPs(privNodeListIp);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "INVALID_PRIV_NODE_IP";
      String error = "INVALID_PRIV_NODE_IP_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
   }
    
    validation_result = racProvisioningHelper.validateIPs(vipNodeListIp);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "INVALID_VIP_NODE_IP";
      String error = "INVALID_VIP_NODE_IP_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
   }


    // Check for duplicate entries in the input parameters
    validation_result =
        racProvisioningHelper.checkForDuplicateEntry(pubNodeList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "DUP_ENTRY_IN_PUB_NODE_LIST";
      String error = "DUP_ENTRY_IN_PUB_NODE_LIST_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;

    }
    validation_result =
        racProvisioningHelper.checkForDuplicateEntry(privNodeList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "DUP_ENTRY_IN_PRIV_NODE_LIST";
      String error = "DUP_ENTRY_IN_PRIV_NODE_LIST_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }
    validation_result =
        racProvisioningHelper.checkForDuplicateEntry(vipNodeList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "DUP_ENTRY_IN_VIRTUAL_NODE_LIST";
      String error = "DUP_ENTRY_IN_VIRTUAL_NODE_LIST_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }

    // Check for duplicate IP entries
    validation_result =
        racProvisioningHelper.checkForDuplicateIPEntry(privNodeListIp);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "DUP_ENTRY";
      String error = "DUP_ENTRY_IN_PRIVATE_IP";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }

    validation_result =
        racProvisioningHelper.checkForDuplicateIPEntry(vipNodeListIp);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "DUP_ENTRY";
      String error = "DUP_ENTRY_IN_VIRTUAL_IP";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }

    // Additional dupe check between pub, priv and vip nodenames
    validation_result =
        racProvisioningHelper.checkForDuplicateEntry(pubNodeList,
                                                     privNodeList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "DUP_ENTRY_IN_PUBNODE_AND_PRIVNODE";
      String error = "DUP_ENTRY_IN_PUBNODE_AND_PRIVNODE_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }


    validation_result =
        racProvisioningHelper.checkForDuplicateEntry(privNodeList,
                                                     vipNodeList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "DUP_ENTRY_IN_PRIVNODE_AND_VIPNODE";
      String error = "DUP_ENTRY_IN_PRIVNODE_AND_VIPNODE_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }


    validation_result =
        racProvisioningHelper.checkForDuplicateEntry(vipNodeList,
                                                     pubNodeList);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "DUP_ENTRY_IN_PUBNODE_AND_VIPNODE";
      String error = "DUP_ENTRY_IN_PUBNODE_AND_VIPNODE_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }


    // Additional dupe check between priv and vip IPs.
    validation_result =
        racProvisioningHelper.checkForDuplicateIPEntry(privNodeListIp,
                                                       vipNodeListIp);
    if (validation_result.equalsIgnoreCase("FAILURE"))
    {
      String title = "DUP_ENTRY";
      String error = "DUP_ENTRY_IN_PRIVATE_AND_VIRTUAL_IPS";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }


    // Check for same subnet
    if (doNodesInSameSubnet(pageInfo).equalsIgnoreCase("FAILURE"))
    {
      String title = "NOT_IN_SAME_SUBNET";
      String error = "NOT_IN_SAME_SUBNET_ERROR";
      setErrorMsg(pageInfo, title, error);
      isInputsValid = false;
    }
    // Check for liveliness of nodes
    if (checkForNodeLiveliness(setupBean,
                               pageInfo).equalsIgnoreCase("FAILURE"))
    {
      isInputsValid = false;
    }


    // If input validation fails, bail out
    if (!isInputsValid)
    {
      return null;
    }

    // ------------------------------------------------------------------//
    // End of server side validation 
    // ------------------------------------------------------------------//


    // Set interface details
    boolean suc = setInterfacedetails(pageInfo);
    if (!suc)
      return null;

    // With the add button shown, the page is always kept.
    if (setupShiphomeBean.getAddBtnRendered())
    {
      pageForward = null;
    }
    else
    {
          if (srcSelBean != null)
          {
            pageForward = super.doNext(pageInfo);

            identifyBean.setCrsShipHome(srcSelBean.getCrsShiphomeLocation());
            identifyBean.setDbShipHome(srcSelBean.getRacShiphomeLocation());
            if (!srcSelBean.getDontProvAsm())
              identifyBean.setAsmShipHome(srcSelBean.getAsmShiphomeLocation());
            else
              identifyBean.setAsmShipHome("");
            identifyBean.setHostName(request.getParameter("hostName"));
            identifyBean.setVersionName(request.getParameter("versionName"));
              // Set into Steps
              steps.setData("IDENTIFY_BEAN", identifyBean);
           }
          else {
              pageForward = super.doNext(pageInfo);
              identifyBean.setCrsShipHome(request.getParameter("crsShipHome"));
              identifyBean.setDbShipHome(request.getParameter("dbShipHome"));
              identifyBean.setShowDetails(request.getParameter("showDetails"));
              identifyBean.setHostName(request.getParameter("hostName"));
              identifyBean.setVersionName(request.getParameter("versionName"));
              steps.setData("IDENTIFY_BEAN", identifyBean);
          }
    }
    // A first public node that is null, empty or a single space blocks leaving, even after all
    // checks above passed.
    if (((setupBean.getFirstPubNode() == null) || 
        (setupBean.getFirstPubNode()).length() == 0) ||
        (setupBean.getFirstPubNode()).equals("") ||
        (setupBean.getFirstPubNode()).equals(" "))
    {
      String title = "EMPTY_NODELIST";
      String error = "EMPTY_NODELIST_ERROR";
      setErrorMsg(pageInfo, title, error);
      pageForward = null;
      return pageForward;
    }
    steps.setData("IDENTIFY_BEAN", identifyBean);
    // Store the setup bean
    steps.setData("SETUP_BEAN", setupBean);
    steps.setData("INTERFACE_BEAN", interfaceBean);
    // Replaces the supported file systems with the procedure's list for the first node's platform,
    // overriding those set in prepareData.
    updateSelectedTargetsPlatform(pageInfo);
    System.out.println("PlatForm Directory : " +
                       getPlatformDirectory(pageInfo));
    return pageForward;
  }
  
  public String getPltfIdFromFolderName(String pltfFolder, PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);
      
    HashMap pltfIdMap = (HashMap)steps.getData("PLATFORM_IDMAP");
                
    if (pltfIdMap == null)
    {
          DeplProcedure dp = getDeplProcedure(pageInfo);
          String supPltfIds = "";
          String supPltfDirs = "";
          
          if (dp != null)
          {
            supPltfDirs = dp.getHeader("platformDirectories");
            supPltfIds   = dp.getHeader("supportedPlatform");
          } 
          
          // The two headers are paired by position, ids to directories: "a,b" and "dirA,dirB" give
          // {a=dirA, b=dirB}. The ids header needs at least as many entries as the directories
          // header, or the loop throws. With no procedure both are "" and the map is {""=""}.
          String[] pltfDirs = supPltfDirs.split(",");
          String[] pltfIds = supPltfIds.split(",");
          pltfIdMap = new HashMap();
          
          for (int i=0;i<pltfDirs.length;i++)
          {
                  pltfIdMap.put(pltfIds[i],pltfDirs[i]);
          }
            
            // Cached in Steps under the key getSetupShiphomeBean also reads, so whichever runs
            // first fixes the map for the rest of the run.
            steps.setData("PLATFORM_IDMAP", pltfIdMap);
   }
   
    // Reverse lookup from directory to id. HashMap order is unspecified, so if two ids share a
    // directory either may be returned. "" means no match.
    Iterator it = pltfIdMap.keySet().iterator();
    String pltfId = "";
    
    while (it.hasNext())
    {
            String key = (String)it.next();
            if ((pltfIdMap.get(key) != null) && ((String)pltfIdMap.get(key)).equals(pltfFolder))
            return key;
    }
    
    return "";
  }
  
  public ArrayList getSupportedFileSystems(String pltfId, PageInfo pageInfo)
  {
    DeplProcedure dp = getDeplProcedure(pageInfo);

    String fileSystemsHeader = "";
    
    if (dp != null)
      fileSystemsHeader = dp.getHeader("supportedFileSystems");
    
    // The header is read as comma-separated entries of the form id:fs!fs. Example:
    // "P1:ext3!ocfs2,P2:ntfs" with id "P2" gives [ntfs]. With no procedure the header is "" and
    // splits into one empty entry.
    String[] fileSystemEntries = fileSystemsHeader.split(",");
    int i = 0;
    
    // Find the entry of the platform
    for (i = 0; i < fileSystemEntries.length; i++)
    {
      // Matching is by substring, so the first entry that contains the id anywhere wins, and an
      // empty id matches the first entry. If no entry matches, i ends at the array length and the
      // next line throws ArrayIndexOutOfBoundsException, so the id must appear in the header.
      if (fileSystemEntries[i].indexOf(pltfId) != -1)
        break;
    }
    
    String[] pltfEntry = fileSystemEntries[i].split(":");
    // An entry with no colon has no second element and throws ArrayIndexOutOfBoundsException here.
    String[] fileSystemNames = pltfEntry[1].split("!");
    
    ArrayList arrayList = new ArrayList();
    for (i=0; i<fileSystemNames.length; i++)
      arrayList.add(fileSystemNames[i]);
    
    return arrayList;
  }
  
}
