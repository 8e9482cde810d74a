/*
 * Runs one page of a cluster install wizard. The page collects a cluster name, a global database
 * name and password, and a base location, and it assigns six storage usages (OCR, OCR mirror,
 * VDSK, two VDSK mirrors and data files) to rows of a device storage table, plus network interface
 * types on Windows. prepareData builds or reuses InstallInputBean, DeviceStorageBean and
 * InterfaceBean and keeps them in Steps. handleEvent handles partial-page events such as row
 * selection, adding and deleting rows, popup resets and refreshes. doNext validates the choices
 * and writes the derived storage paths into InstallInputBean. The bean fields hold whatever was
 * last assigned, mostly by prepareData, and the event and navigation handlers read them without
 * reloading them.
 */
package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.pp.racprov.ui.RacProvisioningHelper;
import oracle.sysman.pp.racprov.ui.RacProvisioningTestHelper;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;
import oracle.sysman.pp.racprov.ui.beans.CredentialsBean;
import oracle.sysman.pp.racprov.ui.beans.DeviceStorageBean;
import oracle.sysman.pp.racprov.ui.beans.InstallInputBean;
import oracle.sysman.pp.racprov.ui.beans.InterfaceBean;
import oracle.sysman.pp.racprov.ui.beans.SetupBean;
import oracle.sysman.pp.racprov.ui.beans.SetupShiphomeBean;
import oracle.sysman.pp.racprov.ui.beans.SourceSelectionBean;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Wizard step controller. Every handler that does not return early hands the request to the parent
 * train wizard controller, so navigation and rendering stay with the parent.
 */
public class InstallInputCtlr extends RacProvisioningTrainWizCtlr
{
    /**
     * Debug logger shared by all instances; password parameter values are masked before they reach
     * it.
     */
    private final static Category LOGGER = Category.getInstance(InstallInputCtlr.class);

    /**
     * Beans from earlier wizard steps and from this page. prepareData reloads them from Steps on
     * each visit, and they stay null until it or a handleEvent branch assigns them.
     */
    CredentialsBean credentialsBean = null;
    SetupBean setupBean = null;
    SetupShiphomeBean setupShiphomeBean = null; 
    InterfaceBean interfaceBean = null;
    DeviceStorageBean deviceStorageBean = null;
    /**
     * Set by validateEmptyField and read by doNext straight after the call, so each run clears it
     * before checking.
     */
    private boolean isFieldEmpty = false;
    /**
     * Set by validateBadChar and read by doNext straight after the call; cleared at the start of
     * each check.
     */
    private boolean isBadChar = false;
    /**
     * Recomputed by setInterfaces. It stays true when the interface table length cannot be parsed,
     * because the method returns before the PUBLIC/PRIVATE check.
     */
    private boolean isInterfaceTypeValid = true;

    /* New HTML event codes */
    private static final String EVENT_CLK_CREATE_DB = "createDb"; // For create database check box click.
    /**
     * Compared exactly against the event query parameter.
     */
    private static final String EVENT_SEL_FORMAT_TYPE = "selFormatType"; // For format type combo box value change.
    /**
     * Matched as a substring because the row number is appended to it, e.g. "selPartitionLtr2" for
     * the drop-down of row 2.
     */
    private static final String EVENT_SEL_PARTITION_LTR = "selPartitionLtr";
    /**
     * Adds one empty row that the user can fill in as a new mount location.
     */
    private static final String EVENT_ADD_ROW = "addRows"; // For Add button click.
    /**
     * Also read as a request parameter name: a non-empty deleteRow=3 is turned into the event
     * "deleteRow3".
     */
    private static final String EVENT_DEL_ROW = "deleteRow";  // row number is parsed from the end of the event
    /**
     * Arrives as a request parameter value, not through the query parameters, so the parameter
     * scan in handleEvent picks it up.
     */
    private static final String EVENT_RMT_BROWSE = "handleRfsLaunch"; // For remote browse button click
    /**
     * Rebuilds the storage popup parameters after the form fields are saved.
     */
    private static final String EVENT_EDIT = "editStorage"; // For edit button click
    /**
     * Changes the selected table row and rebuilds the Edit button's popup parameters for that row.
     */
    private static final String EVENT_SELECT_ROW = "selectRow"; // For row selection
    private static final String INITIALIZE_STAGE_SERVER_SELECTION_EVENT_KEY = "initializeStageServerSelection";
   	private static final String PROCESS_TARGETS_EVENT_KEY = "processSelectedTargets";
   	private static final String TARGET_PROPERTY_KEY = "targetProperty";
    /**
     * Fired by the FirePartialAction that prepareData puts in the request as onPreEdit.
     */
    private static final String EVENT_PRE_EDIT = "preEdit"; // For pre editting popup window with appropriate values
    private static final String EVENT_REFRESH = "refresh"; // For data refresh
    /**
     * Stored in Steps as the String "true" or "false", except the refresh path, which stores a
     * Boolean.
     */
    private static final String PROPERTY_PROCESSING_COMPLETE = "processingComplete"; // A sentinel value
    /**
     * Keys passed to the six-argument setErrorMsg when exactly one VDSK mirror location is filled.
     */
    private static final String VDSK_MSG = "usernameMsg";
    private static final String VDSK_MSG_TYPE = "usernameMsgType";
    
    private String m_addBtnOnClickStr;
    private static final String RFS_LOV_NAME_KEY = "fileName";

    private boolean setMountParam = true;

    /**
     * Reassigned through getInstallInputBean at the start of each handler, so it mirrors the
     * INSTALL_INPUT_BEAN entry in Steps.
     */
    private InstallInputBean installInputBean = null;

    /* Event Handler */
    @Override
    protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
    {
        // Works out one event name from the request, saves the posted storage selections, runs the
        // matching branch, then delegates to the parent. Some error paths return null instead,
        // which keeps the current page.
        LOGGER.debug("InstallInputCtlr.handleEvent() : called...");
        Steps steps = getSteps(pageInfo);
        Map    params = pageInfo.getQueryParams();

        //For debugging
        printQueryParams(pageInfo);

        // Computed once here and used by the refresh and no-event branches below.
        boolean windowsDP = isWindowsDP(pageInfo);
        RacProvisioningUtil.getResourceBundle(pageInfo.getServletRequest());
        String state = (String)params.get("state");

        String root = (String)params.get("root");
        String node = (String)params.get("node");
        
        PageForward pageForward = null;
        HttpServletRequest request = pageInfo.getServletRequest();

        // Creates and stores the bean in Steps when it is missing, so later steps can rely on it
        // being non-null.
        installInputBean = getInstallInputBean( pageInfo);
        Enumeration en = request.getParameterNames();

        String event = "";
        String source = request.getParameter("source");

        // A non-numeric asmOption makes Integer.parseInt throw NumberFormatException out of this
        // handler.
        if(params.get("asmOption")!=null)
        {
           int asmOption = Integer.parseInt( (String)params.get("asmOption"));
           installInputBean.setAsmOptionSelVal(asmOption);  
        }
       
        if(params.get("gdbName")!=null)
        {
           String gdbName = (String)params.get("gdbName");
           installInputBean.setGdbName(gdbName);
        }  
               
        // Scans every request parameter, because the remote browse and delete-row events arrive as
        // form parameters rather than as the query parameter "event".
        while (en.hasMoreElements())
        {
            String paramName = (String) en.nextElement();
            String paramValue = request.getParameter(paramName);
            LOGGER.debug("PARAM NAME" + "==" + paramName);
            // Password values are masked in the log
            LOGGER.debug("PARAM VALUE" + "==" + (paramName.toLowerCase().indexOf("password") != -1 ? "******" : paramValue));

            if (paramName.equalsIgnoreCase("event") && paramValue.equalsIgnoreCase(EVENT_RMT_BROWSE))
            {
                event = paramValue;
            }
            // If several non-empty deleteRow parameters were posted, the one enumerated last sets
            // the event.
            if (paramName.equalsIgnoreCase(EVENT_DEL_ROW) && !"".equals(paramValue))
            {
            	event = EVENT_DEL_ROW + paramValue;
            }
        }
        
        // Without a browse or delete event, the query parameter decides, and it can be null on a
        // plain post.
        if(!(event.equalsIgnoreCase(EVENT_RMT_BROWSE))  && !(event.startsWith(EVENT_DEL_ROW)))
            event = (String) params.get("event");
        LOGGER.debug("InstallInputCtlr.handleEvent() : Event triggered is " + event);

        if (event != null)
        {
            // Copies the posted radio choices and new-row inputs into DeviceStorageBean before any
            // branch reads them. It only runs when an event exists and needs deviceStorageBean to
            // be set already.
            saveStorageData(request); //store any previous data
        }

        // While the NIC table is shown, each event re-reads the interface rows from the form so
        // the user's type choices are not lost.
        String showInterfaceTable = (String)steps.getData("showInterfaceTable");
        if (showInterfaceTable != null && showInterfaceTable.equals("true")) 
        {
           setInterfaces(pageInfo);
        }

        // Row selection: reads the chosen radio button, then builds the Edit popup parameters for
        // that row.
        if (EVENT_SELECT_ROW.equals(event))
        {
            LOGGER.debug("InstallInputCtlr.handleEvent() : Select row event triggered...");
            setCommonParameters(pageInfo);

            Map props = pageInfo.getProperties();
            String cPath = RacProvisioningUtil.getConsolePath(request);
            String namePopup = "racprov/EditStorageInfo";

            new StepPage();
            String pageURL = cPath + URLUtil.getURL(namePopup, props);
            String tableName = deviceStorageBean.getTableName();

            // Reads which radio button of the named table was posted and records it as the
            // selected row.
            deviceStorageBean.updateSelStatusRadio(request,tableName);            
            
            int row = deviceStorageBean.getSelectedRowNum();

            String mountLocation = deviceStorageBean.getMountLocationSelected(row);
            String partitionName = deviceStorageBean.getPartitionNameSelected(row);
            
            // A smaller set of parameters than setStoragePopup builds; setAddBtnOnClickStr turns
            // it into the Edit button's onclick.
            HashMap addBtnParams = new HashMap();
            addBtnParams.put("source", pageURL);
            addBtnParams.put("partitionName", partitionName);
            addBtnParams.put("mountLocation", mountLocation);

            // On Windows the popup also needs the disk and partition numbers, the current drive
            // letter and the letters still free for this row.
            if (isWindowsDP(pageInfo)) {
                String diskNumber = deviceStorageBean.getDiskNumberSelected(row);
                String partitionNumber = deviceStorageBean.getPartitionNumberSelected(row);
                String driveLtrSelVal = deviceStorageBean.getPartitionLtrSelected(row);
                DataObjectList availablePartitionLtrList = deviceStorageBean.getAvailablePartitionLtrList(row);
                addBtnParams.put("diskNumber", diskNumber);
                addBtnParams.put("partitionNumber", partitionNumber);
                addBtnParams.put("driveLtrSelVal", driveLtrSelVal);
                addBtnParams.put("availableDriveLetterList", availablePartitionLtrList);
            }

            installInputBean.setAddBtnOnClickStr(request, addBtnParams);

        }

        
        // Toggles database creation. Checking it enables the fields and shows the global name.
        // Unchecking it clears both passwords, puts back the name "orcl", disables the fields and
        // hides the name.
        if (EVENT_CLK_CREATE_DB.equals(event))
        {
            LOGGER.debug("InstallInputCtlr.handleEvent() : Create DB event triggered...");
            setCommonParameters(pageInfo);
            if(!installInputBean.getCheckCreateDb()) {
                installInputBean.setCheckCreateDb(true);
                installInputBean.setDisableDb(false);
                steps.setData("showgdbName","true");
            } else {
                installInputBean.setCheckCreateDb(false);
                installInputBean.setDbPassword("");
                installInputBean.setConfirmPassword("");
                installInputBean.setGdbName("orcl");
                installInputBean.setDisableDb(true);
                steps.setData("showgdbName","false");
            }
            // Written back to Steps so the toggle survives to the next request.
            steps.setData("INSTALL_INPUT_BEAN",installInputBean);
          
        }

        // Opens the remote directory browser, starting at the posted base location, using the
        // setupBean field loaded earlier.
        if (EVENT_RMT_BROWSE.equals(event))
        {
            LOGGER.debug("InstallInputCtlr.handleEvent() : Remote browse event triggered...");
            String curDir = request.getParameter("oraBaseLocation");
            LOGGER.debug("InstallInputCtlr.handleEvent() : current base dir" + curDir);

            String pageToLoad = doHandleRfsLaunch(pageInfo, setupBean, curDir);
            // A null URL returns null without calling the parent, so nothing is rendered by this
            // controller.
            if (pageToLoad == null)
            {
                // error
                return null;
            }
            return new PageForward(pageToLoad, true /* popup */ );
     
        }

        // Only one branch of this else-if chain runs per request. The reset and refresh handling
        // below is a separate chain.
        if (EVENT_EDIT.equals(event))
        {
            LOGGER.debug("InstallInputCtlr.handleEvent() : Edit button click event triggered... ");
            setCommonParameters(pageInfo);
            
            setStoragePopup(pageInfo);
        }
        else if (EVENT_PRE_EDIT.equalsIgnoreCase(event)) 
        {
           setCommonParameters( pageInfo);
        }
        else if (EVENT_SEL_FORMAT_TYPE.equals(event))
        {
            // Each row edit in this chain re-reads DeviceStorageBean from Steps instead of
            // trusting the field.
            deviceStorageBean = (DeviceStorageBean) steps.getData("DEVICE_STORAGE_BEAN");
            deviceStorageBean.setNewMountFormat(request.getParameter("formatType"));
        }
        else if (EVENT_ADD_ROW.equals(event))
        {
            // The true argument is passed through to addEmptyRow.
            deviceStorageBean = (DeviceStorageBean) steps.getData("DEVICE_STORAGE_BEAN");
            deviceStorageBean.addEmptyRow(true);
        }
        else if ((event != null) && (event.indexOf(EVENT_SEL_PARTITION_LTR) != -1)) 
        {
            //may be one of several partition_combo select
            int rowNum = Integer.parseInt(event.substring(event.length()-1));
            deviceStorageBean = (DeviceStorageBean) steps.getData("DEVICE_STORAGE_BEAN");
            deviceStorageBean.setPartitionLtr(rowNum, request.getParameter("partitionCombo"+rowNum));
        }
        else if ((event != null) && (event.indexOf(EVENT_DEL_ROW) != -1)) 
        {
            // The row is the event's final character, e.g. "deleteRow4" deletes row 4.
            LOGGER.debug("Delete row event for row number: " + Integer.parseInt(event.substring(event.length()-1)));
            deviceStorageBean = (DeviceStorageBean) steps.getData("DEVICE_STORAGE_BEAN");
            deviceStorageBean.deleteRow(Integer.parseInt(event.substring(event.length()-1)));
     	}
        else if ("asmOptionsHideShow".equals(source) &&
                 (event.equals("hide") || event.equals("show")))
        {
            // Records whether the ASM options section is expanded.
            handleHideShowEvent(event);
        }
        else if ("NICTableHideShow".equals(source) &&
                 event.equals("hide"))
        {
            // Stored in Steps; the check near the top of this method reads it on the next event.
            steps.setData("showInterfaceTable", "false");
        }
        else if ("NICTableHideShow".equals(source) &&
                 event.equals("show"))
        {
            steps.setData("showInterfaceTable", "true");
        }
        // Reset runs after the popup closes. It reads the popup's choices for the selected row and
        // reassigns or clears each storage usage for that row.
        if ("reset".equals(event))
        {
            LOGGER.debug("InstallInputCtlr.handleEvent() : Reset event triggered...");
            
            InterPageMessage ipMsg = MessageManager.consumeMessage(request);

            // Nothing happens without a pending message or with no row selected (-1).
            if((ipMsg != null) && (deviceStorageBean.getSelectedRowNum() != -1)) 
            {
                Map resetParams = (Map)ipMsg.getBody();
                String ocrLocation = (String)resetParams.get("ocrLocation");
                String ocrMirrorLocation = (String)resetParams.get("ocrMirrorLocation");
                String vdskLocation = (String)resetParams.get("vdskLocation");
                String vdskMirrorLocation1 = (String)resetParams.get("vdskMirrorLocation1");
                String vdskMirrorLocation2 = (String)resetParams.get("vdskMirrorLocation2");
                String oradataLocation = (String)resetParams.get("oradataLocation");
                String mountLocation = (String)resetParams.get("mountLocation");
                String partitionName = (String)resetParams.get("partitionName");
                String isMounted = (String)resetParams.get("isMounted");
                // an "NA" mount location is remembered here and restored after the usages are set
                String saveMountLocation=null;
                // The mount location the row had before the popup changed it.
                String prevMountLocation =(String)resetParams.get("prevMountLocation");

                // Collects ", name" pieces for each usage assigned to this row; the leading
                // separator is dropped afterwards.
                String usageType = "";

                int rowNum = deviceStorageBean.getSelectedRowNum();

                if(isMounted != null)
                    deviceStorageBean.setIsMountedValue(rowNum, isMounted);

                if(partitionName != null)
                    deviceStorageBean.setPartitionName(partitionName,rowNum);

                if(mountLocation != null)
                {
                    // An "NA" location with a previous location uses the previous one for the
                    // usage matching below and for display; "NA" is put back after the usages are
                    // set.
                    deviceStorageBean.setMountLocation(mountLocation,rowNum);
                    // store temp if "NA", use the previous mount location meanwhile
                    if (mountLocation.equals ("NA") && prevMountLocation!=null) 
                    {
                        saveMountLocation = "NA"; 
                        mountLocation = prevMountLocation; //for this procedure use this loc
                        deviceStorageBean.setMountLocation(prevMountLocation,rowNum); //for display in jsp
                    }

                }

                // Repeated for all six usages: a returned location assigns the usage to this row's
                // mount location. A missing one clears the usage only if it sat on this row, so
                // unticking a usage in the popup frees it and leaves usages on other rows alone.
                if(ocrLocation != null)
                {
                    installInputBean.setOcrLocation(ocrLocation);
                    installInputBean.setOcrMountLocation(mountLocation);
                    String msg = deviceStorageBean.OCR_PRIMARY;
                    usageType = usageType + ", " + msg;
                } 
                else 
                {
                    if (mountLocation.equals(installInputBean.getOcrMountLocation())) 
                    {
                        installInputBean.setOcrLocation("");
                        installInputBean.setOcrMountLocation("");
                    } 
                }

                // Same rule for the OCR mirror.
                if(ocrMirrorLocation != null)
                {
                    installInputBean.setOcrMirrorLocation(ocrMirrorLocation);                                             installInputBean.setOcrMirrorMountLocation(mountLocation);
                    String msg = deviceStorageBean.OCR_MIRROR;
                    usageType = usageType + ", " + msg;
                } 
                else
                {
                    if (mountLocation.equals(installInputBean.getOcrMirrorMountLocation())) 
                    {
                        installInputBean.setOcrMirrorLocation("");
                        installInputBean.setOcrMirrorMountLocation("");
                    }
                }

                // Same rule for VDSK.
                if(vdskLocation != null)
                {
                    installInputBean.setVdskLocation(vdskLocation);
                    installInputBean.setVdskMountLocation(mountLocation);
                    String msg = deviceStorageBean.VDSK_PRIMARY;
                    usageType = usageType + ", " + msg;
                }
                else 
                {
                    if (mountLocation.equals(installInputBean.getVdskMountLocation())) 
                    {
                        installInputBean.setVdskLocation("");
                        installInputBean.setVdskMountLocation("");
                    }
                }

                // Same rule for the first VDSK mirror.
                if(vdskMirrorLocation1 != null)
                {
                    installInputBean.setVdskMirrorLocation1(vdskMirrorLocation1);
                    installInputBean.setVdskMirrorMountLocation1(mountLocation);
                    String msg = deviceStorageBean.VDSK_MIRROR1;
                    usageType = usageType + ", " + msg;
                }
                else 
                {
                    if (mountLocation.equals(installInputBean.getVdskMirrorMountLocation1())) 
                    {
                        installInputBean.setVdskMirrorLocation1("");
                        installInputBean.setVdskMirrorMountLocation1("");
                    }
                }

                // Same rule for the second VDSK mirror.
                if(vdskMirrorLocation2 != null)
                {
                    installInputBean.setVdskMirrorLocation2(vdskMirrorLocation2);
                    installInputBean.setVdskMirrorMountLocation2(mountLocation);
                    String msg = deviceStorageBean.VDSK_MIRROR2;
                    usageType = usageType + ", " + msg;
                }
                else 
                {
                    if (mountLocation.equals(installInputBean.getVdskMirrorMountLocation2())) 
                    {
                        installInputBean.setVdskMirrorLocation2("");
                        installInputBean.setVdskMirrorMountLocation2("");
                    }
                }

                // Same rule for the data files location.
                if(oradataLocation != null)
                {
                    installInputBean.setOraDataLocation(oradataLocation);
                    installInputBean.setOraDataMountLocation(mountLocation);
                    String msg = deviceStorageBean.ORADATA;
                    usageType = usageType + ", " + msg;
                }
                else 
                {
                    if (mountLocation.equals(installInputBean.getOraDataMountLocation())) 
                    {
                        installInputBean.setOraDataLocation("");
                        installInputBean.setOraDataMountLocation("");
                    }
                }

                // Reset mount loc if "NA" encountered
                if(saveMountLocation != null && saveMountLocation.equals ("NA") && prevMountLocation!=null) 
                {
                    deviceStorageBean.setMountLocation(saveMountLocation,rowNum); 
                }

                // Drops the leading ", " so pieces A and B give "A, B"; a row with no usage keeps
                // an empty string.
                if (usageType.length() > 0)
                {
                    usageType = usageType.substring(2);
                }

                deviceStorageBean.setUsageType(rowNum,usageType);

                // On Windows a row with no usage gets its drive letter cleared; otherwise the
                // letter chosen in the popup is kept.
                if (isWindowsDP(pageInfo)) {
                    String driveLtrSelVal = usageType.length()==0 ? "" : (String)resetParams.get("driveLtrSelVal");
                    deviceStorageBean.setPartitionLtr(rowNum, driveLtrSelVal);
                }    

                steps.setData("INSTALL_INPUT_BEAN",installInputBean);
            }

        }
        else if (EVENT_REFRESH.equals(event))
        {
            // Refresh checks whether background retrieval has finished. Host data counts only on
            // Windows and disk discovery data only elsewhere, so the other flag is forced true
            // before both are stored as processingComplete.
            boolean hostInformationRetrieved = deviceStorageBean.isHostInformationRetrieved(pageInfo, setupBean, installInputBean, interfaceBean);
            LOGGER.debug("hostInformationRetrieved = " + hostInformationRetrieved);
            
            boolean kfodInformationRetrieved = deviceStorageBean.isKfodInformationRetrieved(pageInfo, installInputBean);

            if (!windowsDP) {
                hostInformationRetrieved = true;
            } else {
                kfodInformationRetrieved = true;
            }
            
            steps.setData(PROPERTY_PROCESSING_COMPLETE, hostInformationRetrieved && kfodInformationRetrieved);
            
            RacProvisioningTestHelper testHelp = new RacProvisioningTestHelper();
            boolean isTest = testHelp.isRunTest();
            
            // Windows hardware checks. Each failing check adds its own message, and all of them
            // run before the single return, so the user sees every problem at once.
            if (hostInformationRetrieved && windowsDP)
            {
                boolean errorFlag = false;
                if (!deviceStorageBean.isHostInformationValid()) {
                    String title = "UNABLE_TO_RETRIEVE_HOSTDATA";    
                    String error = "UNABLE_TO_RETRIEVE_HOSTDATA_ERROR";    
                    setErrorMsg(pageInfo, title, error);
                    pageForward = null;
                    errorFlag = true;
                }
                // With no shared device there is nothing to edit, so the Edit button is hidden.
                if (deviceStorageBean.getNumberOfSharedDevices() == 0) {
                    installInputBean.setHideEditBtn(true);
                    String title = "NO_SHARED_DEVICE";    
                    String error = "NO_SHARED_DEVICE_ERROR";    
                    setErrorMsg(pageInfo, title, error);
                    pageForward = null;
                    errorFlag = true;
                } else {
                    installInputBean.setHideEditBtn(false);
                }

                if (deviceStorageBean.getNumberOfTotalAvailablePartitionLtrs() == 0) {
                    String title = "NO_AVAILABLE_DRIVE_LETTERS";    
                    String error = "NO_AVAILABLE_DRIVE_LETTERS_ERROR";    
                    setErrorMsg(pageInfo, title, error);
                    pageForward = null;
                    errorFlag = true;
                }

                // Fewer than two network interfaces fails here, e.g. a host with one interface.
                if (interfaceBean.getNumberOfInterfaces() < 2)
                {
                    String title = "INADEQUATE_HARDWARE";    
                    String error = "INADEQUATE_HARDWARE_ERROR";    
                    setErrorMsg(pageInfo, title, error);
                    pageForward = null;
                    errorFlag = true;
                }

                if (errorFlag) {
                    return pageForward;
                }
                // When all checks pass, the beans are marked for display, published to the request
                // for the page and to Steps for later requests, and the popup parameters are
                // rebuilt.
                deviceStorageBean.setShowPage("YES");
                interfaceBean.setShowPage("YES");
                request.setAttribute("DEVICE_STORAGE_BEAN", deviceStorageBean);
                request.setAttribute("INTERFACE_BEAN", interfaceBean);
                steps.setData("DEVICE_STORAGE_BEAN",deviceStorageBean);
                steps.setData("INTERFACE_BEAN", interfaceBean);
                steps.setData(PROPERTY_PROCESSING_COMPLETE, "true");
                
                setStoragePopup(pageInfo);
            } else if (kfodInformationRetrieved && !windowsDP) {
                if (deviceStorageBean.isAsmSelected() && !isTest) {
                    deviceStorageBean.getNumberOfAsmDisks();
                    if(deviceStorageBean.getNumberOfAsmDisks() >= 3)
                    {
                        installInputBean.setAsmOptionSelVal(3);
                    }
                    else
                    {
                        installInputBean.setAsmOptionSelVal(deviceStorageBean.getNumberOfAsmDisks());
                    }
                }
            }
        }
        
    	
    	// With no event, the beans are only redisplayed, so the hardware messages are raised again
    	// to keep them on screen; on Windows the Edit button visibility is also recomputed.
    	if(event == null) 
        {
             deviceStorageBean = (DeviceStorageBean) steps.getData("DEVICE_STORAGE_BEAN");

             if(deviceStorageBean != null) {
                LOGGER.debug("deviceStorageBean: " + deviceStorageBean.isHostInformationValid());
                if ( windowsDP ) {
                    if (deviceStorageBean.getNumberOfSharedDevices() == 0 ) {
                        installInputBean.setHideEditBtn(true);
                        String title = "NO_SHARED_DEVICE";    
                        String error = "NO_SHARED_DEVICE_ERROR";    
                        setErrorMsg(pageInfo, title, error);
                    } else {
                        installInputBean.setHideEditBtn(false);
                    }
                }
                 if (interfaceBean.getNumberOfInterfaces() < 2) {
                     String title = "INADEQUATE_HARDWARE";    
                     String error = "INADEQUATE_HARDWARE_ERROR";    
                     setErrorMsg(pageInfo, title, error);
                 }
            }
            // The bean is saved to Steps even when DeviceStorageBean is missing.
            steps.setData("INSTALL_INPUT_BEAN",installInputBean);


        }
    	

        // Every path that has not returned by now ends here, including the storage edits above.
        return super.handleEvent(pageInfo);
    }

    /* Data Retriever */

    @Override
    protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
    {
        // Loads all beans from Steps, builds the ones that are missing, applies defaults once,
        // then publishes everything to the request for the page and to Steps for later requests.
        LOGGER.debug("InstallInputCtlr.prepareData() : called...");
        Connection conn = null;
        PageForward pageForward = null;
        installInputBean = getInstallInputBean(pageInfo);

        Steps steps = getSteps(pageInfo);
        getCurrentPage(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletResponse();
        pageInfo.getServletContext();

        // Beans from earlier steps. The non-Windows setup reads setupBean without a null check, so
        // the setup step must have stored it.
        credentialsBean = (CredentialsBean) steps.getData("CREDENTIALS_BEAN");
        setupBean = (SetupBean) steps.getData("SETUP_BEAN");
        setupShiphomeBean = (SetupShiphomeBean) steps.getData("SETUP_SHIPHOME_BEAN");
        interfaceBean = (InterfaceBean) steps.getData("INTERFACE_BEAN");
        deviceStorageBean = (DeviceStorageBean) steps.getData("DEVICE_STORAGE_BEAN");
        SourceSelectionBean srcSelBean = (SourceSelectionBean) steps.getData("SOURCE_SELECTION_BEAN");
        String dpGUID = (String) steps.getData("proc_guid"); // Data entry provisioning GUID variable

        boolean success = false;
        RacProvisioningTestHelper testHelp = new RacProvisioningTestHelper();
        boolean isTest = testHelp.isRunTest();

        boolean windowsDP = isWindowsDP(pageInfo);
        LOGGER.debug("iswindowsDP: " + windowsDP);

        /* Beans are only created and filled when not already present, so state is preserved between visits */
        if (installInputBean == null)
        {
            LOGGER.debug("InstallInputBean is null");
            // Builds both beans for a first visit, naming their tables for the page.
            installInputBean = new InstallInputBean(request,windowsDP);
            deviceStorageBean = new DeviceStorageBean(request,windowsDP);
            deviceStorageBean.setTableName("DeviceStorageTable");
            if (srcSelBean != null)
                deviceStorageBean.setAsmSelected(srcSelBean.getProvAsm());
            installInputBean.setTableName("StorageTable");
            installInputBean.setData(pageInfo);

            if (windowsDP)
            {
                interfaceBean = new InterfaceBean(request);
                steps.setData("showInterfaceTable", "true");

                interfaceBean.setTableName("InterfaceTable");
                if(isTest)
                  deviceStorageBean.setIsTest(true);

                deviceStorageBean.setWindowsData(pageInfo, credentialsBean, setupBean, installInputBean, interfaceBean);
                steps.setData(PROPERTY_PROCESSING_COMPLETE, "false");
                if (isTest) {
                    steps.setData(PROPERTY_PROCESSING_COMPLETE, "true");
                    deviceStorageBean.isHostInformationRetrieved(pageInfo, setupBean, installInputBean, interfaceBean);
                }
            }
            else /* unix,linux only */
            {
                //get the supported file systems as sql-friendly string
                List aList = setupBean.getSupportFileSystems();
                // Builds a quoted, comma-separated list of the supported file systems and appends
                // 'nfs' when it is missing.
                String supportFileSystems="";
                boolean nfsFound = false ;
                if (aList != null)
                {
                    for (int i = 0; i < aList.size(); i = i + 1)
                    {
                        String fs = (String)aList.get(i);
                        if (fs.equalsIgnoreCase("nfs"))
                            nfsFound = true;

                        if (i == 0)
                        {
                            supportFileSystems = supportFileSystems+ "'" + fs + "'" ;
                        }
                        else
                        supportFileSystems = supportFileSystems + ",'"+ fs + "'";
                    }
                }
                if (!nfsFound)
                {
                    //nfs is always added to the supported file systems
                    if(aList == null)
                        supportFileSystems = supportFileSystems+ "'nfs'" ;
                    else
                        supportFileSystems = supportFileSystems + ",'nfs'";
                }
                boolean isStandard = true;
                if (srcSelBean!=null && srcSelBean.getProvAsm() && !isTest)
                {
                    if (setupShiphomeBean != null)
                    {
                        if (setupShiphomeBean.getPlatformDirectory().indexOf("linux") != -1)
                            deviceStorageBean.setDiskString("/dev/raw/");
                        else
                        if (setupShiphomeBean.getPlatformDirectory().indexOf("solaris") != -1)
                            deviceStorageBean.setDiskString("/dev/rdsk/");
                    }
                    // With ASM the disk string is chosen from the platform directory and
                    // processingComplete is left "false" until a refresh confirms retrieval.
                    success = deviceStorageBean.setData(pageInfo, credentialsBean, setupBean, installInputBean,supportFileSystems,dpGUID,isStandard);
                    steps.setData(PROPERTY_PROCESSING_COMPLETE, "false");
                }

                else
                {
                    success = deviceStorageBean.setData(pageInfo, credentialsBean, setupBean, installInputBean,supportFileSystems,dpGUID,!isStandard);
                    steps.setData(PROPERTY_PROCESSING_COMPLETE, "true");
                }
                if (!success)
                    setInfoMsg(pageInfo, "DEVICE_RETRIEVAL_INCOMPLETE_HDR", "DEVICE_RETRIEVAL_INCOMPLETE");
            }

            interfaceBean.setShowPage("YES");
        }

        /* Set defaults here if not set yet */
        if ( !installInputBean.getDefaultsSet() ) {
            // Defaults are applied once per bean, so values the user typed are not overwritten on
            // later visits.
            installInputBean.setDefaults(pageInfo,credentialsBean, setupBean);
            installInputBean.setDefaultsSet(true);
        }

        // A missing interface bean is created empty; only on Windows is it named and marked for
        // display.
        if (interfaceBean == null)
        {
            interfaceBean = new InterfaceBean(request);

            if (windowsDP)
            {
                interfaceBean.setTableName("InterfaceTable");
                interfaceBean.setShowPage("YES");
            }
            request.setAttribute("INTERFACE_BEAN", interfaceBean);
        }

        // Builds and fills DeviceStorageBean when Steps holds none. On Windows host data retrieval
        // starts and processingComplete stays "false" until a refresh sees it finish; test mode
        // marks it complete at once.
        if (deviceStorageBean == null)
        {
            LOGGER.debug("DeviceStorageBean is null");
            deviceStorageBean = new DeviceStorageBean(request,windowsDP);
            deviceStorageBean.setTableName("DeviceStorageTable");
            if (srcSelBean != null)
                deviceStorageBean.setAsmSelected(srcSelBean.getProvAsm());

            if (windowsDP)
            {
                // Starts the interface bean empty; the Windows data retrieval is handed the bean
                // to fill.
                interfaceBean.setData(new String[0]);
                steps.setData("showInterfaceTable", "true");

                if(isTest)
                  deviceStorageBean.setIsTest(true);
                
                deviceStorageBean.setWindowsData(pageInfo, credentialsBean, setupBean, installInputBean, interfaceBean);
                steps.setData(PROPERTY_PROCESSING_COMPLETE, "false");
                
                if (isTest) {
                    steps.setData(PROPERTY_PROCESSING_COMPLETE, "true");
                    deviceStorageBean.isHostInformationRetrieved(pageInfo, setupBean, installInputBean, interfaceBean);
                }
            }
            else /* unix, linux only */
            {
                //get the supported file systems as sql-friendly string
                List aList = setupBean.getSupportFileSystems();
                // The list is shaped for a query. ["ext3","ocfs2"] gives "'ext3','ocfs2','nfs'",
                // ["nfs"] gives "'nfs'" and a null list gives "'nfs'".
                String supportFileSystems="";
                boolean nfsFound = false ;
                if (aList != null)
                {
                    for (int i = 0; i < aList.size(); i = i + 1)
                    {
                        String fs = (String)aList.get(i);
                        if (fs.equalsIgnoreCase("nfs"))
                            nfsFound = true;

                        if (i == 0)
                        {
                            supportFileSystems = supportFileSystems+ "'" + fs + "'" ;
                        }
                        else
                            supportFileSystems = supportFileSystems + ",'"+ fs + "'";
                    }
                }

                if (!nfsFound)
                {
                    //nfs is always added to the supported file systems
                    if(aList == null)
                        supportFileSystems = supportFileSystems+ "'nfs'" ;
                    else
                        supportFileSystems = supportFileSystems + ",'nfs'";
                }

                // The flag is true only when the source selection asks for ASM outside test mode.
                // The disk string becomes "/dev/raw/" when the platform directory contains "linux"
                // and "/dev/rdsk/" when it contains "solaris", and is left as it is otherwise.
                boolean isStandard = true;
                
                if (srcSelBean!=null && srcSelBean.getProvAsm() && !isTest)
                {
                    if (setupShiphomeBean != null)
                    {
                        if (setupShiphomeBean.getPlatformDirectory().indexOf("linux") != -1)
                            deviceStorageBean.setDiskString("/dev/raw/");
                        else
                        if (setupShiphomeBean.getPlatformDirectory().indexOf("solaris") != -1)
                            deviceStorageBean.setDiskString("/dev/rdsk/");
                    }
                    success = deviceStorageBean.setData(pageInfo, credentialsBean, setupBean, installInputBean,supportFileSystems,dpGUID,isStandard);
                    steps.setData(PROPERTY_PROCESSING_COMPLETE, "false");
                }

                else
                {
                    // Without ASM there is nothing to wait for, so processingComplete is "true" at
                    // once.
                    success = deviceStorageBean.setData(pageInfo, credentialsBean, setupBean, installInputBean,supportFileSystems,dpGUID,!isStandard);
                    steps.setData(PROPERTY_PROCESSING_COMPLETE, "true");
                }

                // A partial retrieval only adds an information message; the page still renders.
                if (!success) {
                    setInfoMsg(pageInfo, "DEVICE_RETRIEVAL_INCOMPLETE_HDR", "DEVICE_RETRIEVAL_INCOMPLETE");
                }
            }
            request.setAttribute("DEVICE_STORAGE_BEAN", deviceStorageBean);
        }

        // Re-read on every visit so a change made on the source step takes effect here.
        if (srcSelBean != null)
            deviceStorageBean.setAsmSelected(srcSelBean.getProvAsm());

        // On Windows the popup parameters wait for valid host data, because they read per-row disk
        // data.
        if (!windowsDP || deviceStorageBean.isHostInformationValid()) {
            setStoragePopup(pageInfo);
        }

        // The request attributes feed this page's rendering; the Steps entries carry the beans to
        // later requests and steps.
        request.setAttribute("DEVICE_STORAGE_BEAN", deviceStorageBean);
        request.setAttribute("INTERFACE_BEAN", interfaceBean);
        request.setAttribute("INSTALL_INPUT_BEAN", installInputBean);
        steps.setData("DEVICE_STORAGE_BEAN",deviceStorageBean);
        steps.setData("INTERFACE_BEAN", interfaceBean);
        steps.setData("INSTALL_INPUT_BEAN", installInputBean);

        // Wires the preEdit partial event, which handleEvent answers by saving the form fields
        // before the popup opens.
        FirePartialAction editFPA = new FirePartialAction(EVENT_PRE_EDIT, true, new String[]{""});
        request.setAttribute("onPreEdit", editFPA);

        pageForward = super.prepareData(pageInfo);

        return pageForward;

    }

  
    @Override
    protected PageForward doFinish( PageInfo pageInfo)
           throws IOException, ServletException
    {
        // Passes straight to the parent; the two calls before it have their results discarded.
        LOGGER.debug("InstallInputCtlr.doFinish() : called...");
        getSteps(pageInfo);
        pageInfo.getServletRequest();
        PageForward pageForward = null;

        pageForward = super.doFinish(pageInfo);

        return pageForward;
    }

    
    @Override
    protected PageForward doPrev( PageInfo pageInfo)
            throws IOException, ServletException
    {
        // Saves the typed form fields first, so going back and returning keeps them.
        LOGGER.debug("InstallInputCtlr.doPrev() : called...");
        getSteps(pageInfo);

        setCommonParameters(pageInfo);

        return super.doPrev(pageInfo);
    }

  
    @Override
    protected PageForward doNext( PageInfo pageInfo)
          throws IOException, ServletException
    {
        // Validates the storage assignments and form fields, writes the derived paths into
        // InstallInputBean, then defers to the parent. Any failure returns null, which keeps this
        // page with its messages.
        LOGGER.debug("InstallInputCtlr.doNext() : called...");
        Steps steps = getSteps(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletContext();
        installInputBean = getInstallInputBean(pageInfo);
        PageForward pageForward = null;
        // Must run first so the posted radio choices and new-row inputs are in DeviceStorageBean
        // for the checks below.
        saveStorageData(request);
        boolean windowsDP = isWindowsDP(pageInfo);


        // Same hardware checks as a refresh; both run before the single return.
        boolean errorFlag = false;
        if (windowsDP) {
            if (deviceStorageBean.getNumberOfSharedDevices() == 0) {
                installInputBean.setHideEditBtn(true);
                String title = "NO_SHARED_DEVICE";
                String error = "NO_SHARED_DEVICE_ERROR";
                setErrorMsg(pageInfo, title, error);
                pageForward = null;
                errorFlag = true;
            } else {
                installInputBean.setHideEditBtn(false);
            }
        }

        if (interfaceBean.getNumberOfInterfaces() < 2) {
             String title = "INADEQUATE_HARDWARE";
             String error = "INADEQUATE_HARDWARE_ERROR";
             setErrorMsg(pageInfo, title, error);
             pageForward = null;
             errorFlag = true;
         }

        if (errorFlag) {
            return pageForward;
        }
        
        setCommonParameters(pageInfo); 

        // -2 marks a radio group that was not posted, -1 marks "none" for the mirror usages, and
        // any other value is a table row.
        int ocrLocation=-2;
        int ocrmLocation=-2;
        int vdskLocation=-2;
        int vdsk1Location=-2;
        int vdsk2Location=-2;
        int oraDataLocation=-2;
        if (request.getParameter ("ocr")!=null)
            ocrLocation = Integer.parseInt (request.getParameter ("ocr"));
        if (request.getParameter ("ocrm")!=null)
            ocrmLocation = Integer.parseInt (request.getParameter ("ocrm"));
        if (request.getParameter ("vdsk")!=null)
            vdskLocation = Integer.parseInt (request.getParameter ("vdsk"));
        if (request.getParameter ("vdsk1")!=null)
            vdsk1Location = Integer.parseInt (request.getParameter ("vdsk1"));
        if (request.getParameter ("vdsk2")!=null)
            vdsk2Location = Integer.parseInt (request.getParameter ("vdsk2"));
        if (request.getParameter ("datafiles")!=null)
            oraDataLocation = Integer.parseInt (request.getParameter ("datafiles"));

        // Each usage must have been posted. The first missing one returns with its message,
        // checked in the order OCR, OCR mirror, VDSK, the two mirrors, data files.
        if (ocrLocation == -2) 
        {
            String title = "OCR_LOC_MANDATORY";    
            String error = "OCR_LOC_MANDATORY_ERROR";    
            setErrorMsg (pageInfo, title, error);
            return null;
        }

        if (ocrmLocation == -2) 
        {
            String title = "OCRM_LOC_MANDATORY";    
            String error = "OCRM_LOC_MANDATORY_ERROR";    
            setErrorMsg (pageInfo, title, error);
            return null;
        }

        if (vdskLocation == -2) 
        {
            String title = "VDSK_LOC_MANDATORY";    
            String error = "VDSK_LOC_MANDATORY_ERROR";    
            setErrorMsg (pageInfo, title, error);
            return null;
        }

        if (vdsk1Location == -2) 
        {
            String title = "VDSK1_LOC_MANDATORY";    
            String error = "VDSK1_LOC_MANDATORY_ERROR";    
            setErrorMsg (pageInfo, title, error);
            return null;
        }

        if (vdsk2Location == -2) 
        {
            String title = "VDSK2_LOC_MANDATORY";    
            String error = "VDSK2_LOC_MANDATORY_ERROR";    
            setErrorMsg (pageInfo, title, error);
            return null;
        }

        if (oraDataLocation == -2) 
        {
            String title = "ORADATA_LOC_MANDATORY";    
            String error = "ORADATA_LOC_MANDATORY_ERROR";    
            setErrorMsg (pageInfo, title, error);
            return null;
        }

        // Primary and mirror must be on different rows. The check between the two VDSK mirrors is
        // skipped when both are -1, since two unused mirrors are allowed.
        if (ocrLocation == ocrmLocation) {
            String title = "SAME_OCR_OCRM_LOC";    
            String error = "SAME_OCR_OCRM_LOC_ERROR";    
            setErrorMsg (pageInfo, title, error);
            return null;
        }
        if (vdskLocation == vdsk1Location) {
            String title = "SAME_VDSK_VDSK1_LOC";    
            String error = "SAME_VDSK_VDSK1_LOC_ERROR";    
            setErrorMsg (pageInfo, title, error);
            return null;
        }
        
        if (vdskLocation == vdsk2Location) {
            String title = "SAME_VDSK_VDSK2_LOC";    
            String error = "SAME_VDSK_VDSK2_LOC_ERROR";    
            setErrorMsg (pageInfo, title, error);
            return null;

        }

        if (vdsk1Location == vdsk2Location && vdsk1Location != -1) {
            String title = "SAME_VDSK1_VDSK2_LOC";    
            String error = "SAME_VDSK1_VDSK2_LOC_ERROR";    
            setErrorMsg (pageInfo, title, error);
            return null;
        }

        // Outside Windows with ASM, the data files row must have mount format "ASM". Its partition
        // name is a comma list of disks, e.g. "d1,d2,d3" gives 3, and that count must cover the
        // chosen redundancy option.
        if (deviceStorageBean.isAsmSelected() && !windowsDP)
        { 
            int numOfDisks = deviceStorageBean.getNumberOfAsmDisks();
            if(numOfDisks == 0) {
                String title = "INADEQUATE_HARDWARE";    
                String error = "ASMDISKS_NOT_FOUND_ERROR";    
                setErrorMsg (pageInfo, title, error);
                return null;
            }
            String mtFormat = deviceStorageBean.getMountFormatSelected(oraDataLocation);
            if(!mtFormat.equalsIgnoreCase("ASM")) {
                String title = "ORADATA_NOT_ON_ASMDISK_TITLE";
                String error = "ORADATA_NOT_ON_ASMDISK_ERROR";
                setErrorMsg (pageInfo, title, error);
                return null;
            }

            String asmDisks = deviceStorageBean.getPartitionNameSelected(oraDataLocation);
            String[] asmDiskArr         = asmDisks.split(",");
            int numOfAsmDisks = asmDiskArr.length;

            if (!isAsmRedOptionValid(numOfAsmDisks))
            {
                String title = "ASMDISKS_NOT_ENOUGH_TITLE";
                String error = "ASMDISKS_NOT_ENOUGH_ERROR";
                setErrorMsg (pageInfo, title, error);
                return null;
            }
            
            // With ASM the data location is the disk list itself and the mount location is the
            // disk string, so the later data-files path step is skipped.
            installInputBean.setOraDataLocation(asmDisks);
            installInputBean.setOraDataMountLocation(deviceStorageBean.getDiskString());

            if(numOfAsmDisks >= 3)
            {
                installInputBean.setAsmOptionSelVal(3);
            }
            else
            {
                installInputBean.setAsmOptionSelVal(numOfAsmDisks);
            }

            // Check if OCR/VDSK defaulted to on asm disks
      
            String mountFormat = deviceStorageBean.getMountFormatSelected(ocrLocation);
            // None of OCR, VDSK or their mirrors may sit on an ASM row. All five are checked and
            // their messages collected before one return.
            errorFlag = false;
            if(mountFormat.equalsIgnoreCase("ASM")) 
            {
                String title = "INVALID_OCR_LOCATION";    
                String error = "OCR_ON_ASM_ERROR";    
                setErrorMsg (pageInfo, title, error);
                errorFlag = true;
            }
            
            mountFormat = deviceStorageBean.getMountFormatSelected(ocrmLocation);
            if(mountFormat.equalsIgnoreCase("ASM")) 
            {
                String title = "OCRINVALID_OCRM_LOCATIONM_ON_ASM_TITLE";    
                String error = "OCRM_ON_ASM_ERROR";    
                setErrorMsg (pageInfo, title, error);
                errorFlag = true;
            }
            
            mountFormat = deviceStorageBean.getMountFormatSelected(vdskLocation);
            if(mountFormat.equalsIgnoreCase("ASM")) 
            {
                String title = "INVALID_VDSK_LOCATION";    
                String error = "VDSK_ON_ASM_ERROR";    
                setErrorMsg (pageInfo, title, error);
                errorFlag = true;
            }
            mountFormat = deviceStorageBean.getMountFormatSelected(vdsk1Location);
            if(mountFormat.equalsIgnoreCase("ASM")) 
            {
                String title = "INVALID_VDSK1_LOCATION";    
                String error = "VDSK1_ON_ASM_ERROR";    
                setErrorMsg (pageInfo, title, error);
                errorFlag = true;
            }
            mountFormat = deviceStorageBean.getMountFormatSelected(vdsk2Location);
            if(mountFormat.equalsIgnoreCase("ASM")) 
            {
                String title = "INVALID_VDSK2_LOCATION";    
                String error = "VDSK2_ON_ASM_ERROR";    
                setErrorMsg (pageInfo, title, error);
                errorFlag = true;
            }
            
            if(errorFlag)
                return null;
           
        }

        String partitionName = null;
        String mountLocation = null;

        boolean newOcr = false;
        boolean newOcrm = false;
        boolean newVdsk = false;
        boolean newVdsk1 = false;
        boolean newVdsk2 = false;
        boolean newOradata = false;
        // Rows added by the user carry typed mount locations. A usage placed on such a row must
        // pass validateMountLocation, after which the row stops being a dummy.
        int[] dummyRowNos = deviceStorageBean.getDummyRowNos();
        
        for(int i=0;i<dummyRowNos.length;i++)
        {
            if (dummyRowNos[i] == ocrLocation) {
                newOcr = true;
            }
            if (dummyRowNos[i] == ocrmLocation) {
                newOcrm = true;
            }
            if (dummyRowNos[i] == vdskLocation) {
                newVdsk = true;
            }
            if (dummyRowNos[i] == vdsk1Location) {
                newVdsk1 = true;
            }
            if (dummyRowNos[i] == vdsk2Location) {
                newVdsk2 = true;
            }
            if (dummyRowNos[i] == oraDataLocation) {
                newOradata = true;
            }
        }

        // OCR is required, so its path is always derived, e.g. mount "/u02" gives
        // "/u02/storage/ocr".
        partitionName = deviceStorageBean.getPartitionNameSelected(ocrLocation);
        mountLocation = deviceStorageBean.getMountLocationSelected(ocrLocation);
        if (newOcr) {
            boolean isValid = validateMountLocation(pageInfo, mountLocation,"OCR",ocrLocation);
        
            if(!isValid) {
                return null;
            }
            deviceStorageBean.setDummyValue(ocrLocation, false /* no dummy */);            

        }
        installInputBean.setOcrLocation(mountLocation + "/storage/ocr");
        installInputBean.setOcrMountLocation(mountLocation);
        LOGGER.debug("InstallInputCtlr.doNext() : OCR location: " + mountLocation + "/storage/ocr");

        // Mirror row -1 clears the OCR mirror. Otherwise "/u03" gives "/u03/storage/ocrm", or on
        // Windows "/u03/cdata/crs/mirror.ocr", which replaces the first value.
        if (ocrmLocation == -1) 
        {
            installInputBean.setOcrMirrorLocation("");
            installInputBean.setOcrMirrorMountLocation("");
        } 
        else 
        {
            partitionName = deviceStorageBean.getPartitionNameSelected(ocrmLocation);
            mountLocation = deviceStorageBean.getMountLocationSelected(ocrmLocation);
            if (newOcrm) 
            {
                boolean isValid = validateMountLocation(pageInfo, mountLocation,"OCRM",ocrmLocation);
        
                if(!isValid) {
                    return null;
                }
                deviceStorageBean.setDummyValue(ocrmLocation, false /* no dummy - not applicable */);            
            }

            installInputBean.setOcrMirrorLocation(mountLocation + "/storage/ocrm");
            if ( windowsDP ) {
               installInputBean.setOcrMirrorLocation( mountLocation + "/cdata/crs/mirror.ocr" );
            }
            installInputBean.setOcrMirrorMountLocation(mountLocation);
            LOGGER.debug("InstallInputCtlr.doNext() : OCRM location: " + mountLocation + "/storage/ocrm");
        }

        // VDSK "/u02" gives "/u02/storage/vdsk", or on Windows "/u02/cdata/crs/votedsk".
        partitionName = deviceStorageBean.getPartitionNameSelected(vdskLocation);
        mountLocation = deviceStorageBean.getMountLocationSelected(vdskLocation);
        if (newVdsk) 
        {
            boolean isValid = validateMountLocation(pageInfo, mountLocation,"VDSK",vdskLocation);    
            if(!isValid) {
                return null;
            }
            deviceStorageBean.setDummyValue(vdskLocation, false /* no dummy - not applicable */);            
        }
        installInputBean.setVdskLocation(mountLocation + "/storage/vdsk");
        if ( windowsDP ) {
           installInputBean.setVdskLocation( mountLocation + "/cdata/crs/votedsk" );
        }
        installInputBean.setVdskMountLocation(mountLocation);

        LOGGER.debug("InstallInputCtlr.doNext() : VDSK location: " + mountLocation + "/storage/vdsk");

        // Row -1 clears the first VDSK mirror; otherwise the suffix is "/storage/vdskm1", replaced
        // on Windows by "/cdata/crs/votedsk" under the mirror's own mount.
        if (vdsk1Location == -1) 
        {
            installInputBean.setVdskMirrorLocation1("");
            installInputBean.setVdskMirrorMountLocation1("");
        } 
        else 
        {
            partitionName = deviceStorageBean.getPartitionNameSelected(vdsk1Location);
            mountLocation = deviceStorageBean.getMountLocationSelected(vdsk1Location);
            if (newVdsk1) 
            {
                boolean isValid = validateMountLocation(pageInfo,mountLocation,"VDSK1",vdsk1Location);    
                if(!isValid) {
                    return null;
                }
                deviceStorageBean.setDummyValue(vdsk1Location, false /* no dummy - not applicable */);            

            }

            installInputBean.setVdskMirrorLocation1(mountLocation + "/storage/vdskm1");
            if ( windowsDP ) {
                installInputBean.setVdskMirrorLocation1( mountLocation + "/cdata/crs/votedsk" );

            }
            installInputBean.setVdskMirrorMountLocation1(mountLocation);
            LOGGER.debug("InstallInputCtlr.doNext() : VDSK mirror location 1: " + mountLocation + "/storage/vdskm1");
        }


        // Same rule for the second mirror with suffix "/storage/vdskm2".
        if (vdsk2Location == -1) 
        {
            installInputBean.setVdskMirrorLocation2("");
            installInputBean.setVdskMirrorMountLocation2("");
        } 
        else 
        {
            partitionName = deviceStorageBean.getPartitionNameSelected(vdsk2Location);
            mountLocation = deviceStorageBean.getMountLocationSelected(vdsk2Location);

            if (newVdsk2) 
            {
                boolean isValid = validateMountLocation(pageInfo, mountLocation,"VDSK2",vdsk2Location);    
                if(!isValid) {
                    return null;
                }
                deviceStorageBean.setDummyValue(vdsk2Location, false /* no dummy - not applicable */);            
            }
            installInputBean.setVdskMirrorLocation2(mountLocation + "/storage/vdskm2");
            if ( windowsDP ) {
                installInputBean.setVdskMirrorLocation2( mountLocation + "/cdata/crs/votedsk" );

            }
            installInputBean.setVdskMirrorMountLocation2(mountLocation);
            LOGGER.debug("InstallInputCtlr.doNext() : VDSK mirror location 2: " + mountLocation + "/storage/vdskm2");
        }

        // A new data-files row is validated even with ASM; only the path is skipped, since the ASM
        // branch set it.
        partitionName = deviceStorageBean.getPartitionNameSelected(oraDataLocation);
        mountLocation = deviceStorageBean.getMountLocationSelected(oraDataLocation);

        if (newOradata) 
        {
            boolean isValid = validateMountLocation(pageInfo, mountLocation,"ORADATA",oraDataLocation);    
            if(!isValid) {
                return null;
            }
            deviceStorageBean.setDummyValue(oraDataLocation, false /* no dummy - not applicable */);

        }
        if (!deviceStorageBean.isAsmSelected())
        {  
            installInputBean.setOraDataLocation(mountLocation + "/storage/oradata");
            installInputBean.setOraDataMountLocation(mountLocation);
            LOGGER.debug("InstallInputCtlr.doNext() : Oradata location: " + mountLocation + "/storage/oradata");

        }
       
        // Outside Windows the private interface list is built here; on Windows setInterfaces
        // builds it after the type check.
        if (!windowsDP)
            interfaceBean.setPrivIntrList();

        // Derives the OCR and VDSK storage types from the locations just set.
        installInputBean.setStorageTypeOCR(); 
        installInputBean.setStorageTypeVDSK(); 

        steps.setData("INTERFACE_BEAN", interfaceBean);
        steps.setData("INSTALL_INPUT_BEAN",installInputBean);
        // The parent result is kept only if every check below passes. The bean updates above stay
        // in Steps even when a later check returns null.
        pageForward = super.doNext(pageInfo);

         
        // Validation

        validateEmptyField(pageInfo); //validate if field values are empty
        if( isFieldEmpty ) {
            pageForward = null;
            return pageForward;
        }

        // Runs only after the empty-field check passes, so bad-character messages never mix with
        // mandatory-field ones.
        validateBadChar(pageInfo, windowsDP); //check for bad character entries

        if( isBadChar ) {
            pageForward = null;
            return pageForward;
        }
        
        // A posted password must equal its confirmation; with no password field the check is
        // skipped.
        String dbpassword = request.getParameter("dbPassword");
        String dbConfirmpassword = request.getParameter("confirmPassword");
        if ( (dbpassword != null) && (!dbpassword.equals(dbConfirmpassword)) ) {
            String title = "PASSWORDS_NOT_SAME";    
            String error = "PASSWORDS_NOT_SAME_ERROR";    
            setErrorMsg (pageInfo, title, error);
            pageForward = null;
            return pageForward;
        }
       
        // Here the visibility comes from the form, whereas handleEvent reads it from Steps.
        String showInterfaceTable = request.getParameter("showInterfaceTable");

        if ((showInterfaceTable != null) && (showInterfaceTable.equals("true"))) {
           setInterfaces(pageInfo);
        }

        if (!isInterfaceTypeValid) {
           String title = "MISSING_INTERFACETYPE";
           String error = "MISSING_INTERFACETYPE_ERROR";
           setErrorMsg (pageInfo, title, error);
           pageForward = null;
           return pageForward;
        }
  
        // On Windows distinct rows are not enough: primary and mirror must be on different
        // physical disks. For example an OCR row and a mirror row both on disk 1 fail. Mirrors set
        // to -1 are skipped, and a non-numeric disk number throws.
        if (windowsDP) {
          int ocrDiskNum  = 0;
          int ocrmDiskNum = 0;

          int vdskDiskNum  = 0;
          int vdsk1DiskNum = 0;
          int vdsk2DiskNum = 0;

          ocrDiskNum = Integer.parseInt( deviceStorageBean.getDiskNumberSelected( ocrLocation ) );
          if ( ocrmLocation != -1 ) {
             ocrmDiskNum = Integer.parseInt( deviceStorageBean.getDiskNumberSelected( ocrmLocation ) );
          }

          vdskDiskNum  = Integer.parseInt( deviceStorageBean.getDiskNumberSelected( vdskLocation ));

          if ( vdsk1Location != -1 ) {
             vdsk1DiskNum = Integer.parseInt( deviceStorageBean.getDiskNumberSelected( vdsk1Location ) );
          } 
          if ( vdsk2Location != -1 ) {
             vdsk2DiskNum = Integer.parseInt( deviceStorageBean.getDiskNumberSelected( vdsk2Location ) );
          }
     
          if ((ocrmLocation != -1)  && (ocrDiskNum == ocrmDiskNum)) {
            String title = "SAME_OCR_OCRM_LOC";
            String error = "SAME_OCR_OCRM_LOC_ERROR";
            setErrorMsg (pageInfo, title, error);
            pageForward = null;
            return pageForward;
          }

          if ((vdsk1Location != -1) && (vdskDiskNum == vdsk1DiskNum )) {
            String title = "SAME_VDSK_VDSK1_LOC";
            String error = "SAME_VDSK_VDSK1_LOC_ERROR";
            setErrorMsg (pageInfo, title, error);
            pageForward = null;
            return pageForward;
          }

          if ((vdsk2Location != -1) && (vdskDiskNum == vdsk2DiskNum )) {
            String title = "SAME_VDSK_VDSK2_LOC";
            String error = "SAME_VDSK_VDSK2_LOC_ERROR";
            setErrorMsg (pageInfo, title, error);
            pageForward = null;
            return pageForward;
          }

          if ((vdsk1Location != -1) && (vdsk2Location != -1) && (vdsk1DiskNum == vdsk2DiskNum)) {
            String title = "SAME_VDSK1_VDSK2_LOC";
            String error = "SAME_VDSK1_VDSK2_LOC_ERROR";
            setErrorMsg (pageInfo, title, error);
            pageForward = null;
            return pageForward;
          }

          // Every mount location used by a storage path needs a drive letter.
          if (isMissingPartitionLtr(pageInfo)) {
            String title = "MISSING_DRIVE_LETTER";
            String error = "MISSING_DRIVE_LETTER_ERROR";
            setErrorMsg (pageInfo, title, error);
            pageForward = null;
            return pageForward;
          }

          System.out.println("Setting interface info");
          // Re-reads the interface types on Windows whether or not the table was shown, so the
          // check below always sees the current form.
          setInterfaces(pageInfo);
          System.out.println("Done setting interface info");
   
          if (!isInterfaceTypeValid) 
          {
            String title = "MISSING_INTERFACETYPE";
            String error = "MISSING_INTERFACETYPE_ERROR";
            setErrorMsg (pageInfo, title, error);
            pageForward = null;
            return pageForward;
          }

          //  All info. is filled in, so set storage info. in installInputBean
          installInputBean.setAssignedPartitionData(deviceStorageBean.getMountLocations(),
                                                    deviceStorageBean.getMountSizes(), 
                                                    deviceStorageBean.getPartitionLtrs(), 
                                                    deviceStorageBean.getUsages());
        }
           
        // Holds the parent's result once all validations pass.
        return pageForward;
    }


   /**
    * Copies each posted interface row's name, subnet and type into InterfaceBean. The types are
    * valid only when at least one row is PUBLIC and one is PRIVATE: PUBLIC plus PRIVATE passes,
    * two PUBLIC rows fail.
    */
   private void setInterfaces( PageInfo pageInfo ) {

        final String KEY_INTERFACE_NAME = "InterfaceTable:interfaceName:";
        final String KEY_SUBNET         = "InterfaceTable:subnet:";
        final String KEY_INTERFACE_TYPE = "InterfaceTable:interfaceType:";

        System.out.println("InstallInputCtly.setInterfaces : Method Entry");

        boolean isInterfacePublic  = false;
        boolean isInterfacePrivate = false;

        // Reset first so a result from an earlier call cannot carry over.
        isInterfaceTypeValid = true;

        HttpServletRequest request = pageInfo.getServletRequest();
        String interfacesSizeStr = request.getParameter("InterfaceTable:length");
        System.out.println(" interfacesSizeStr : " + interfacesSizeStr);

        int interfacesSize = 0;
        // A missing or non-numeric length leaves the bean unchanged and the flag true.
        try {
             interfacesSize = Integer.parseInt( interfacesSizeStr );
        } catch( NumberFormatException nfE ) {
             LOGGER.debug("Could not get interface table length: " + nfE.getMessage());
             System.out.println("Could not get interface table length: " + nfE.getMessage());
             return;
        }

       // Row parameters are indexed from 0, e.g. "InterfaceTable:interfaceType:0".
       for ( int interfaceCnt = 0; interfaceCnt < interfacesSize; interfaceCnt++ ) {
            String interfaceType = request.getParameter(KEY_INTERFACE_TYPE + interfaceCnt);

            interfaceBean.updateInterfaceType(request.getParameter (KEY_INTERFACE_NAME   + interfaceCnt),
                                              request.getParameter (KEY_SUBNET + interfaceCnt),
                                              interfaceType);

            if ( "PUBLIC".equals(interfaceType) ) {
                 isInterfacePublic = true;
            } else if ( "PRIVATE".equals( interfaceType ) ) {
                 isInterfacePrivate = true;
            } 
        }
        // The private list is built only from a valid set of types.
        isInterfaceTypeValid = isInterfacePublic && isInterfacePrivate;
        if (isInterfaceTypeValid) {
           interfaceBean.setPrivIntrList();
        }
  
    }

    /**
     * Returns the bean from Steps, building it on first use. Building loads home details and the
     * cluster name through a database connection and needs SETUP_BEAN in Steps for the public node
     * list.
     */
    private InstallInputBean getInstallInputBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Steps steps = getSteps(pageInfo);

        InstallInputBean bean = (InstallInputBean) steps.getData("INSTALL_INPUT_BEAN");

        if (bean == null)
        {
            RacProvisioningUtil.getResourceBundle(request);
            Connection conn = RacProvisioningUtil.getConnection(request);
            bean = new InstallInputBean(request, isWindowsDP(pageInfo));
            bean.setTableName("StorageTable");

            bean.setData(pageInfo);
            bean.setHomeDetails( conn);
            SetupBean mySetupBean = (SetupBean)steps.getData("SETUP_BEAN");
            bean.setCRSName( conn, mySetupBean.getPubNodeList() );

            steps.setData("INSTALL_INPUT_BEAN",bean);
        }

        return bean;
    }

    /**
     * Splits on any of the separator characters and trims each piece. StringTokenizer skips empty
     * tokens, so "a, b,,c" with "," gives ["a","b","c"].
     */
    private String[] splitString(String Source, String separator)
    {
        StringTokenizer strtok = new StringTokenizer(Source, separator);
        String[] retArr = new String[strtok.countTokens()];
        int i = 0;
        while (strtok.hasMoreTokens())
        {
            retArr[i] = strtok.nextToken().trim();
            i++;
        }
        return retArr;
    }


    /**
     * Copies the typed fields into InstallInputBean and derives the inventory location from the
     * base location, then saves the bean to Steps.
     */
    private void setCommonParameters( PageInfo pageInfo)
    {
        Steps steps = getSteps(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        installInputBean = getInstallInputBean(pageInfo);

        installInputBean.setClusterName(request.getParameter("clusterName"));

        installInputBean.setGdbName(request.getParameter("gdbName"));

        String dbpassword = request.getParameter("dbPassword");
        // The mask "******" is what the page shows for a stored password, so posting it back
        // leaves the stored value unchanged.
        if ( (dbpassword != null) && (!dbpassword.equals("******")) )
            installInputBean.setDbPassword(dbpassword);

        String dbConfirmpassword = request.getParameter("confirmPassword");
        if ( (dbConfirmpassword != null) && (!dbConfirmpassword.equals("******")) )
            installInputBean.setConfirmPassword(dbConfirmpassword);

        installInputBean.setOraBaseLocation(request.getParameter("oraBaseLocation"));

        //set inventory location also, derive it from oraBaseLocation
        String temp_orabase_loc = installInputBean.getOraBaseLocation();
        String inv_loc = "";
        // The inventory sits beside the base directory: "/u01/app/base" gives
        // "/u01/app/oraInventory", "/base" gives "/oraInventory", and "base" with no separator
        // gives "base/oraInventory". A blank base gives "".
        if ( (temp_orabase_loc != null) && (temp_orabase_loc.trim().length() != 0) )
        {
            boolean windowsDP = isWindowsDP(pageInfo);

            int lastDirSeparator = 0 ;
            // Windows paths split on a backslash, so "C:\app\base" gives "C:\app\oraInventory".
            if (windowsDP)
                lastDirSeparator = temp_orabase_loc.lastIndexOf('\\');
            else
                lastDirSeparator = temp_orabase_loc.lastIndexOf('/');

            if (lastDirSeparator != -1)
            {
                inv_loc = temp_orabase_loc.substring(0, lastDirSeparator);
            }
            else
            {
                inv_loc = temp_orabase_loc;
            }

            inv_loc = inv_loc + (windowsDP? "\\oraInventory": "/oraInventory");
        }

        installInputBean.setInventoryLoc(inv_loc);
        steps.setData("INSTALL_INPUT_BEAN",installInputBean);
    }


    /**
     * Runs every check and adds a message for each empty field, so all of them show together.
     */
    private void validateEmptyField(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
        installInputBean = getInstallInputBean(pageInfo);
        isFieldEmpty = false;
    
        // check if any field is empty
        String loc1 = installInputBean.getVdskMirrorLocation1();
        String loc2 = installInputBean.getVdskMirrorLocation2();
        // The exclusive-or fails when exactly one mirror location is set; both set or both empty
        // pass.
        if ( (loc1 == null || loc1.trim().length() == 0) ^ 
             (loc2 == null || loc2.trim().length() == 0) ) // only one of the two mirrors is filled
            {
                String title = "VDSK_MIRROR_LOC";    
                String error = "VDSK_MIRROR_LOC_ERROR";    
                String infoMsg = "VDSK_MIRROR_LOC_ERROR_MSG";    
                setErrorMsg (pageInfo, title, error, VDSK_MSG, infoMsg, VDSK_MSG_TYPE); 
                isFieldEmpty = true;
        }
        
    
        if( (request.getParameter("clusterName") == null) || (request.getParameter("clusterName").equals("")) ) {
            isFieldEmpty = true;
            String title = "CRS_NAME_MANDATORY";    
            String error = "CRS_NAME_MANDATORY_ERROR";    
            setErrorMsg (pageInfo, title, error);
        }
        
        // The database name, password and confirmation fields are checked only when posted. The
        // cluster name and base location are required even when absent.
        if( (request.getParameter("gdbName") != null) && (request.getParameter("gdbName").equals("")) ) {
            isFieldEmpty = true;
                String title = "GLOBAL_DB_NAME_MANDATORY";    
                String error = "GLOBAL_DB_NAME_MANDATORY_ERROR";    
                setErrorMsg(pageInfo, title, error );
        }
    
        if( (request.getParameter("dbPassword") != null) && (request.getParameter("dbPassword").equals("")) ) {
            isFieldEmpty = true;
            String title = "DB_PASSWORD_MANDATORY";    
            String error = "DB_PASSWORD_MANDATORY_ERROR";    
            setErrorMsg(pageInfo, title, error );
        }
    
        if( (request.getParameter("confirmPassword") != null) && (request.getParameter("confirmPassword").equals("")) ) {
            isFieldEmpty = true;
            String title = "CONFIRM_PASSWORD_MANDATORY";    
            String error = "CFM_PASSWORD_CANNOT_BE_EMPTY";    
            setErrorMsg(pageInfo, title, error );
        }
    
        if( (request.getParameter("oraBaseLocation") == null) || (request.getParameter("oraBaseLocation").equals("")) ) {
            isFieldEmpty = true;
            String title = "ORABASE_LOC_MANDATORY";    
            String error = "ORABASE_LOC_MANDATORY_ERROR";    
            setErrorMsg(pageInfo, title, error );
        }

        // The storage locations are read from the bean that doNext filled, not from the form.
        if( (installInputBean.getOcrLocation() == null) || (installInputBean.getOcrLocation().equals("")) ) {
            isFieldEmpty = true;
            String title = "OCR_LOC_MANDATORY";    
            String error = "OCR_LOC_MANDATORY_ERROR";    
            setErrorMsg(pageInfo, title, error );
        }

        if( (installInputBean.getVdskLocation() == null) || (installInputBean.getVdskLocation().equals("")) ) {
            isFieldEmpty = true;
            String title = "VDSK_LOC_MANDATORY";    
            String error = "VDSK_LOC_MANDATORY_ERROR";    
            setErrorMsg(pageInfo, title, error );
        }

        if( (installInputBean.getOraDataLocation() == null) || (installInputBean.getOraDataLocation().equals("")) ) {
            isFieldEmpty = true;
            String title = "ORADATA_LOC_MANDATORY";    
            String error = "ORADATA_LOC_MANDATORY_ERROR";    
            setErrorMsg(pageInfo, title, error );
        }
    }

    /**
     * Checks the cluster name, database name, password and base location against separate
     * character rules. It collects all messages and, on Windows, stores the base location with
     * backslashes.
     */
    private void validateBadChar( PageInfo pageInfo,  boolean isWindows ) {

        HttpServletRequest request = pageInfo.getServletRequest();
        installInputBean = getInstallInputBean(pageInfo);
        isBadChar = false;    
    
         // check for  bad character
         String clusterName = request.getParameter("clusterName");
         String gdbName = request.getParameter("gdbName");
         String dbPassword = request.getParameter("dbPassword"); 
         String oraBaseLocation = request.getParameter("oraBaseLocation");
    
         RacProvisioningHelper racProvisioningHelper = new RacProvisioningHelper(); 
         // The cluster name may not contain a dot or a space, among others.
         String badCharacterList= ".!@%^&*()+=\\|`~[{]};:'\",<>/?#$ "; 
         String validation_result = racProvisioningHelper.validateForBadCharacter(clusterName,badCharacterList );
    
         if( validation_result.equalsIgnoreCase("FAILURE")) { 
             isBadChar = true; 
             String title = "BAD_CHAR_ENTRY_IN_CLUSTER_NAME";    
             String error = "BAD_CHAR_ENTRY_IN_CLUSTER_NAME_ERROR";    
             setErrorMsg (pageInfo, title, error); 
         } 
         
         // Unlike the cluster name, a dot is allowed in the database name and an underscore is
         // not.
         badCharacterList = "!@%^&*()+=\\|`~[{]};:'\",<>/?#_$ ";//_ cannot be used in gdbname 
         // The password is checked only together with the database name.
         if( gdbName != null ) {
             validation_result = racProvisioningHelper.validateForBadCharacter(gdbName,badCharacterList );
             if( validation_result.equalsIgnoreCase("FAILURE")) { 
                 isBadChar = true; 
                 String title = "BAD_CHAR_ENTRY_IN_GDB_NAME";    
                 String error = "BAD_CHAR_ENTRY_IN_GDB_NAME_ERROR";    
                 setErrorMsg (pageInfo, title, error); 
             } 

             // Validate database password
             String pattern = "[a-zA-Z0-9]*[0-9]+[a-zA-Z0-9]*";
             if ((dbPassword == null) || 
                 (dbPassword.trim().length() < 5) || (dbPassword.trim().length() > 30) ||
                 (!dbPassword.trim().matches(pattern)) )
             {
                 isBadChar = true; 
                 String title = "INVALID_PASSWORD_TITLE";    
                 String error = "INVALID_PASSWORD_ERROR";    
                 setErrorMsg (pageInfo, title, error); 
             }
          }

         // Slash is allowed in the base location on every platform; backslash and colon are
         // rejected outside Windows.
         badCharacterList= "!@%^&*()+=|`~[{]};'\",<>?#$ "; 
         if (!isWindows) {// backslash and colon are only allowed on windows
            badCharacterList = badCharacterList + "\\:";
         }
         validation_result = racProvisioningHelper.validateForBadCharacter(oraBaseLocation,badCharacterList);
         if( validation_result.equalsIgnoreCase("FAILURE")) { 
             isBadChar = true; 
             String title = "BAD_CHAR_ENTRY_IN_INSTALL_LOC";    
             String error = "BAD_CHAR_ENTRY_IN_INSTALL_LOC_ERROR";    
             setErrorMsg (pageInfo, title, error); 
         } 
         
         //Change oraBaseLocation to use windows backslash, if on windows
         if (isWindows) 
         {
            String baseLoc = "";
            for(int i=0; i< oraBaseLocation.length(); i++) 
            {
               if (oraBaseLocation.charAt(i) == '/')
                   baseLoc += "\\";
               else
                   baseLoc += oraBaseLocation.charAt(i);
            }
            installInputBean.setOraBaseLocation(baseLoc);
        }
    }


    /*
     * Checks if there are valid drive letters for mount locations allocated for the storage
     */
    private boolean isMissingPartitionLtr( PageInfo pageInfo )
    {
        // Returns true at the first mount location that appears inside any usage path and has an
        // empty drive letter. The match is by substring, and the two arrays are read as parallel
        // by index.
        installInputBean = getInstallInputBean( pageInfo );

        String ocrLocation = installInputBean.getOcrLocation();
        String ocrMirrorLocation = installInputBean.getOcrMirrorLocation();

        String vdskLocation = installInputBean.getVdskLocation();
        String vdskMirrorLocation1 = installInputBean.getVdskMirrorLocation1();
        String vdskMirrorLocation2 = installInputBean.getVdskMirrorLocation2();

        String oradataLocation = installInputBean.getOraDataLocation();

        LOGGER.debug("InstallInputCtlr:isMissingPartitionLtr: ocrLocation="
                      +ocrLocation + " ocrMirrorLocation=" + ocrMirrorLocation +
                      " vdskLocation=" + vdskLocation + " vdskMirrorLocation1=" + vdskMirrorLocation1 +
                     " vdskMirrorLocation2=" + vdskMirrorLocation2 + " oradataLocation=" + oradataLocation);

        String[] mountLocations = deviceStorageBean.getMountLocations();
        String[] driveLetters = deviceStorageBean.getPartitionLtrs();

        for (int mountLocCnt = 0; mountLocCnt < mountLocations.length; mountLocCnt++) {
            String mountLoc = mountLocations[ mountLocCnt ]; 

            if ( ( ocrLocation.indexOf(mountLoc) != -1 ||                 
                   ocrMirrorLocation.indexOf(mountLoc) != -1 ||           
                   vdskLocation.indexOf(mountLoc) != -1  ||               
                   vdskMirrorLocation1.indexOf(mountLoc) !=-1  ||         
                   vdskMirrorLocation2.indexOf(mountLoc) !=-1 ||          
                   oradataLocation.indexOf(mountLoc) !=-1 )
                                          &&                              
                 ( "".equals (driveLetters[ mountLocCnt ]) ) ) {
                return true;                                              
            }
        }
        return false;
    }

    /**
     * Launches the remote file selector popup
     * 
     * @return The page URL to launch
     */
    private static String doHandleRfsLaunch(PageInfo pageInfo, SetupBean setupBean, String curDir)
    {
        // Opens the directory browser on the first public node as a host target. The RfsMsgBean is
        // attached to the URL through the session MessageManager and names oraBaseLocation as the
        // field to fill, lists directories only and starts at curDir.
        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap pageProps = (HashMap) pageInfo.getProperties();
        HashMap propsMap = new HashMap();
        HashMap eventsMap = new HashMap();
        String targetName = setupBean.getFirstPubNode();
        propsMap.put("target", targetName);
        propsMap.put("type", "host");
        eventsMap.put("event", "launch");

        // Build the remote file selector URL
        String rfsPageURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, "page/rfs/remoteFileSelector"), propsMap, eventsMap);

        // Set the message map for RFS
        RfsMsgBean rfsMsgData = new RfsMsgBean();
        rfsMsgData.setLovName("oraBaseLocation");
        rfsMsgData.setUseHostPrefCredsOfHostTgt(true);
        rfsMsgData.setHostName(targetName);
        rfsMsgData.setCacheKey("InstallInputCtlr");
        rfsMsgData.setUseCachedCreds(false);
        rfsMsgData.setFetchFileType("RFS_DIRS");
        rfsMsgData.setCurDir(curDir);
        MessageManager mm = MessageManager.getInstance(request.getSession());
        InterPageMessage ipm = new InterPageMessage();
        ipm.setBody(rfsMsgData);
        rfsPageURL = mm.appendToURL(rfsPageURL, ipm);

        return rfsPageURL;
    }


    /**
     * Copies the six posted radio choices into DeviceStorageBean, using -2 for any that were not
     * posted. It then reads the typed partition name, mount location and format of each user-added
     * row, e.g. newMountLocation5 for row 5. Absent fields leave the row unchanged, and a
     * non-numeric radio value throws.
     */
    public void saveStorageData( HttpServletRequest request)
    {
        int ocrLocation=-2;
        int ocrmLocation=-2;
        int vdskLocation=-2;
        int vdsk1Location=-2;
        int vdsk2Location=-2;
        int oraDataLocation=-2;
        if (request.getParameter ("ocr")!=null)
            ocrLocation = Integer.parseInt (request.getParameter ("ocr"));
        deviceStorageBean.setOcrLocation(ocrLocation);
        if (request.getParameter ("ocrm")!=null)
            ocrmLocation = Integer.parseInt (request.getParameter ("ocrm"));
        deviceStorageBean.setOcrmLocation(ocrmLocation);
        if (request.getParameter ("vdsk")!=null)
            vdskLocation = Integer.parseInt (request.getParameter ("vdsk"));
        deviceStorageBean.setVdskLocation(vdskLocation);
        if (request.getParameter ("vdsk1")!=null)
            vdsk1Location = Integer.parseInt (request.getParameter ("vdsk1"));
        deviceStorageBean.setVdsk1Location(vdsk1Location);
        if (request.getParameter ("vdsk2")!=null)
            vdsk2Location = Integer.parseInt (request.getParameter ("vdsk2"));
        deviceStorageBean.setVdsk2Location(vdsk2Location);
        if (request.getParameter ("datafiles")!=null)
            oraDataLocation = Integer.parseInt (request.getParameter ("datafiles"));
        deviceStorageBean.setOraDataLocation(oraDataLocation);

        LOGGER.debug("ocrLocation="+ocrLocation+
                           " ocrmLocation="+ocrmLocation+
                           " vdskLocation="+vdskLocation+
                            " vdsk1Location="+vdsk1Location+
                            " vdsk2Location="+vdsk2Location+
                           " oradataLocation="+oraDataLocation);

        ///  Get new mountLocation and PartitionNames
        int[] dummyRowNos = deviceStorageBean.getDummyRowNos();
        for(int i=0; i< dummyRowNos.length; i++) 
        {
            String partitionName = request.getParameter ("newPartitionName"+dummyRowNos[i]);
            String mountLocation = request.getParameter ("newMountLocation"+dummyRowNos[i]);
            String mountFormat = request.getParameter ("formatCombo"+dummyRowNos[i]);
            LOGGER.debug("newPartitionName["+dummyRowNos[i]+"]: " + partitionName +
                         " newMountLocation["+dummyRowNos[i]+"]: " + mountLocation);
            if (partitionName != null)
                deviceStorageBean.setPartitionName(partitionName,dummyRowNos[i]);
            if (mountLocation != null)
                deviceStorageBean.setMountLocation(mountLocation,dummyRowNos[i]);
            if (mountFormat != null)
                deviceStorageBean.setMountFormat(mountFormat,dummyRowNos[i]);
        }
    }


    /**
     * An empty or single-space location returns at once. The other checks each add a message and
     * fail together: the location must start with "/", have no listed characters, not be "/"
     * itself, and not repeat another row's location ignoring case.
     */
    public boolean validateMountLocation(PageInfo pageInfo, String mountLocation, String usage, int rowNum) 
    {
        boolean errorFlag = false;

        if( (mountLocation == null) || (mountLocation.equals("")) || (mountLocation.equals(" "))  ) 
        { 
            setErrorMsg(pageInfo, "INVALID_MOUNT_LOC", "MOUNT_LOC_IS_EMPTY_ERROR FOR " + usage);
            return false;
        }

        if (!mountLocation.startsWith("/"))
        {
            setErrorMsg(pageInfo, "INVALID_MOUNT_LOC", "INVALID_MOUNT_LOC_ERROR FOR " + usage);
            errorFlag = true;
        }

        String badCharacterList="!@%^&*()+=\\|`~[{]};:'\",<>?#$ ";
        RacProvisioningHelper racProvisioningHelper = new RacProvisioningHelper(); 
        String validation_result = racProvisioningHelper.validateForBadCharacter(mountLocation,badCharacterList );     
        if( validation_result.equalsIgnoreCase("FAILURE")) { 
            setErrorMsg (pageInfo, "INVALID_MOUNT_LOC", "BAD_CHAR_ENTRY_IN_MOUNT_LOC_ERROR FOR " + usage); 
            errorFlag = true;
        } 

        if(mountLocation.equals("/")) 
        {
            setErrorMsg(pageInfo, "INVALID_MOUNT_LOC", "ROOT_MOUNT_LOC_FOUND_ERROR FOR " + usage);
            errorFlag = true;
        }

        // Positions in the comma list are compared with rowNum, so a row may keep its own
        // location; e.g. "/U01" on row 2 fails when row 0 holds "/u01".
        String allMountLocations = deviceStorageBean.getAllMountLocations();
        String[] lower_allMountLocations = allMountLocations.toLowerCase().split(",");
        String lower_mountLocation = mountLocation.toLowerCase();

        if (allMountLocations != null) 
        {
            for(int i=0; i< lower_allMountLocations.length; i++) 
            { 
                if ( (lower_allMountLocations[i].equals(lower_mountLocation)) && (i != rowNum) )
                {
                    setErrorMsg(pageInfo, "INVALID_MOUNT_LOC", "MOUNT_LOC_ALREADY_EXSISTS_ERROR FOR " + usage);
                    errorFlag = true;
                }
            }
        }

        if( errorFlag ) {     
            return false;
        }

        return true;
    }

    /**
     * Builds the popup parameters for the selected row and hands them to setAddBtnOnClickStr for
     * the Edit button. With no selected row the popup gets placeholders: " " strings, mountSize
     * "NULL" and isMounted "YES".
     */
    public void setStoragePopup( PageInfo pageInfo) 
    {
        installInputBean = getInstallInputBean( pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();      
        Map props = pageInfo.getProperties();

        String cPath = RacProvisioningUtil.getConsolePath(request);
        String namePopup = "racprov/EditStorageInfo"; 

        String pageURL = cPath+ URLUtil.getURL(namePopup, props);

        int row=-1;
        if (deviceStorageBean != null && deviceStorageBean.getSelectedRowNum() != -1) 
        {
            row = deviceStorageBean.getSelectedRowNum();
        }

        String rowSelected = new Integer(row).toString();

        String mountLocation = " ";
        String partitionName = " ";
        String mountSize = "NULL";
        String allMountLocations = " ";
        String isMounted = "YES";

        String ocrLocation = installInputBean.getOcrLocation();
        String ocrMirrorLocation = installInputBean.getOcrMirrorLocation();
        String vdskLocation = installInputBean.getVdskLocation();
        String vdskMirrorLocation1 = installInputBean.getVdskMirrorLocation1();
        String vdskMirrorLocation2 = installInputBean.getVdskMirrorLocation2();
        String oradataLocation = installInputBean.getOraDataLocation();

        String ocrMountLocation = installInputBean.getOcrMountLocation();
        String ocrMirrorMountLocation = installInputBean.getOcrMirrorMountLocation();
        String vdskMountLocation = installInputBean.getVdskMountLocation();

        String vdskMirrorMountLocation1 = installInputBean.getVdskMirrorMountLocation1();
        String vdskMirrorMountLocation2 = installInputBean.getVdskMirrorMountLocation2();
        String oradataMountLocation = installInputBean.getOraDataMountLocation();

        DataObjectList availablePartitionLtrList = null;

        String diskNumber = " ";
        String partitionNumber = " ";
        String driveLtrSelVal = "";
        String dpPlatform = "";

        boolean windowsDP = isWindowsDP(pageInfo);
        String isOcrChecked = "false";
        String isOcrmChecked = "false";
        String isVdskChecked = "false";
        String isVdskm1Checked ="false";
        String isVdskm2Checked = "false";
        String isOradataChecked = "false";

        if (row!=-1) 
        {
            if(deviceStorageBean != null) 
            {
                mountLocation = deviceStorageBean.getMountLocationSelected(row);
                partitionName = deviceStorageBean.getPartitionNameSelected(row);
                isMounted = deviceStorageBean.getIsMountedValue(row);
                mountSize = deviceStorageBean.getMountSizeSelected(row);
                allMountLocations = deviceStorageBean.getAllMountLocations();
                dpPlatform = deviceStorageBean.getDpPlatform();

                if (windowsDP) {
                    diskNumber = deviceStorageBean.getDiskNumberSelected(row);
                    partitionNumber = deviceStorageBean.getPartitionNumberSelected(row);
                    driveLtrSelVal = deviceStorageBean.getPartitionLtrSelected(row);
                    availablePartitionLtrList = deviceStorageBean.getAvailablePartitionLtrList(row);
                }
            }
            
            // A row mounted at "/" is reported to the popup as not mounted.
            if(mountLocation != null && mountLocation.equals("/")) {
                isMounted = "NO";
            }

            // Each usage is shown ticked when its stored mount location equals this row's, e.g.
            // ocrMountLocation "/u02" ticks OCR on the "/u02" row.
            if(mountLocation.equals(ocrMountLocation)) {
                isOcrChecked="true";
            }
          
            if (mountLocation.equals(ocrMirrorMountLocation)) {
                isOcrmChecked="true";
            }
          
            if(mountLocation.equals(vdskMountLocation)) {
                isVdskChecked="true";
            }
            
            if (mountLocation.equals(vdskMirrorMountLocation1)) {
                isVdskm1Checked="true";
            }
        
            if (mountLocation.equals(vdskMirrorMountLocation2)) {
                isVdskm2Checked="true";
            }
        
            if (mountLocation.equals(oradataMountLocation)) {
                isOradataChecked="true";
            }
        }
        else
        {
            LOGGER.debug("Empty table");               
        }

        HashMap popupParams = new HashMap();
        popupParams.put("source", pageURL);
        popupParams.put("partitionName", partitionName);
        popupParams.put("mountLocation", mountLocation);
        popupParams.put("mountSize", mountSize);
        popupParams.put("allMountLocations", allMountLocations);
        popupParams.put("isMounted", isMounted);
        popupParams.put("ocrLocation", ocrLocation);
        popupParams.put("ocrMirrorLocation", ocrMirrorLocation);
        popupParams.put("vdskLocation", vdskLocation);
        popupParams.put("vdskMirrorLocation1", vdskMirrorLocation1);
        popupParams.put("vdskMirrorLocation2", vdskMirrorLocation2);
        popupParams.put("oradataLocation", oradataLocation);
        popupParams.put("isOcrChecked", isOcrChecked);
        popupParams.put("isOcrmChecked", isOcrmChecked);
        popupParams.put("isVdskChecked", isVdskChecked);
        popupParams.put("isVdskm1Checked", isVdskm1Checked);
        popupParams.put("isVdskm2Checked", isVdskm2Checked);
        popupParams.put("isOradataChecked", isOradataChecked);
        popupParams.put("rowSelected", rowSelected);
        popupParams.put("diskNumber", diskNumber);
        popupParams.put("partitionNumber", partitionNumber);
        popupParams.put("availableDriveLetterList", availablePartitionLtrList);
        popupParams.put("driveLtrSelVal", driveLtrSelVal);
        popupParams.put("dpPlatform", dpPlatform);
        // "unix" is sent as the fallback platform beside the row's own dpPlatform.
        popupParams.put("defaultDpPlatform", "unix");
        installInputBean.setAddBtnOnClickStr(request, popupParams);
    }       


    @Override
    protected void initializeHelpTopicLink(HttpServletRequest request)
    {
        // Ties this page to its help topic.
        setHelpTopic( request, "paf_cs_rac_install_inputs");
    }


    private void handleHideShowEvent(String event)
    {
        // Any event other than "hide" or "show" leaves the disclosure state unchanged.
        if ((event != null) && (event.equals("hide")))
        {
            installInputBean.setHideShowDisclosed("false");
        }
        else
            if ((event != null) && (event.equals("show")))
            {
                installInputBean.setHideShowDisclosed("true");
            }
    }
    
    public boolean isAsmRedOptionValid(int numberOfDisks) {
        // Zero disks always fail. Otherwise the disk count must reach the chosen option: option 2
        // with 3 disks passes, option 3 with 2 disks fails. A non-numeric stored option throws
        // NumberFormatException.
        if(numberOfDisks == 0) {
            return false;
        }
        int asmOptionSelected = Integer.parseInt(installInputBean.getAsmOptionSelVal());
        if( numberOfDisks >= asmOptionSelected ) { 
            return true; 
        }

        return false;
    }
}
