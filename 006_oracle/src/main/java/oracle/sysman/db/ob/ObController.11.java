package oracle.sysman.db.ob;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.ob.ObObject;
import oracle.sysman.emo.ob.ObRemoteOpProcessBean;
import oracle.sysman.util.jdbc.EMConnection;

public class ObController extends PageHandler
{
  /**
   * Used for handling the mediaserver table's onCommand event.
   * Responsible for showing the confirmation dialog for the removing a
   * mediaserver.
   *
   * @param pageInfo Represents information about the page this method is
   * handling.
   *
   * @return obConfirm.jsp page information or if no selection reverts to the
   * Media Servers page.
   */
  public String getConfirmRemoveMediaserverPage(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    MediaserverDS   ds = null;
    String          confirmMsg = null, ms = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean            obBean = (ObBean) getBean(pageInfo);

    onSubmitForm(pageInfo);

    try
    {
      // get the mediaserver data source and use it to retrieve mediaserver
      // selections in the table
      ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(),obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // ds stays null only if getMediaserverDataSourceBean failed; if populate throws, ds is still
    // set and the confirm page is shown anyway.
    if (ds != null)
    {
      ms = ds.getSelectedElements(pageInfo, "mediaserverUI");

      // GET THE DELETE CONFIRM MESSAGE FROM THE RESOURCE BUNDLE
	  Object[] args = {ms};
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMS"), args);

      obBean.setActionObject (ms);

      Help.setHelpTopic (request, "oembkup_cs_oracle_backup_media_families_page");
      obBean.getMediaserverBean().setSelectedMS(0);
      // SETTING CONFIRMATION PAGE MESSAGE AND ACTION AND DESTINATION PAGE
      obBean.setConfirmAction("removeMediaserver");
      obBean.setBaseAction("confMediaserver");
      obBean.setConfirmMsg(confirmMsg);

      // The updated bean is cached under "obBean" so the confirm page and its action read these
      // settings.
      setCachedObject(pageInfo, "obBean", obBean);

      obBean.setCurrentPage("obDevices");
      return "database/ob/obConfirm.jsp";
    }
    else  // REVERT TO MS PAGE AND PRINT ERROR  MESSAGE
    {
      Hashtable errors = new Hashtable();
      errors.put ("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put ("mainText", obBundle.getString("ERR_SELECT_MS"));
      request.setAttribute("errors", errors);
      return onMediaServer (pageInfo);
    }
  }

  protected EMConnection getPrivateRepConnection(PageInfo pageInfo)
  {
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService (pageInfo.getServletContext(),
                                                                               ConnectionService.class.getName());
        EMConnection conn = null;
        try
        { conn = (EMConnection)connSrv.getPrivateConnection(pageInfo.getServletRequest()); }
        catch (SQLException e)
        {
          e.printStackTrace();
        }
        // Returns null when the private connection cannot be obtained; callers must check before
        // using it.
        return conn;
  }

  /**
   * Common setup for all process operations like removing a device or
   * mediaserver.
   *
   * @param pageInfo Represents information about the page this method is
   * handling.
   * @param action Action of this process operation.
   * @param destination Destination to go to after the process operation is
   * completed.
   * @param cmd  Command to call to process a certain operation.
   * @param obj The source object being operated on.
   *
   * @return processPage.jsp
   */
  public String setupProcessPage(PageInfo pageInfo, String action, String destination, String cmd, ObObject obj)
  {
    HttpServletRequest request   = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    EMConnection pConn = getPrivateRepConnection(pageInfo);

    obBean.setBeanAction(action);
    // With no private connection, obj keeps its current connection; the manageVolumes path still
    // passes pConn, which may be null.
    if ((obj != null) && (pConn != null))
      obj.setRepositoryConnection(pConn);

    ObRemoteOpProcessBean processBean = null;
    // cmd must not be null. manageVolumes builds the process from the volumes data source and
    // search settings; every other command operates on obj.
    if (cmd.equals("manageVolumes"))
    {
      VolumesDS ds = (VolumesDS) getVolumesDataSourceBean(pageInfo);
      String filter = obBean.getVolumesBean().getSearchCriteria();
      String sstring = obBean.getVolumesBean().getSearchSections();
      // The "all" filter means no section restriction, so the section string is passed as null.
      if (filter.equals("all"))
        sstring = null;

      processBean = new ObRemoteOpProcessBean(ds, obBean.getAdminHost(),obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                                              filter, sstring, pConn, pageInfo);
    }
    else
      processBean = new ObRemoteOpProcessBean(obj, cmd);

    processBean.setAction(action);
    processBean.setDestination(destination);
    // The bean is started and then registered under its process id, which onRefresh later reads
    // back from the "processId" request parameter.
    processBean.startProcessing();
    Hashtable processTable = getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);

    request.setAttribute("processId", processBean.getProcessId());
    obBean.setProcessBean(processBean);

    return "/database/ob/processPage.jsp";
  }

  /**
   * Used to setup up process table cache object if not already done.
   *
   * @param pageInfo Represents information about the page this method is
   *        handling.
   *
   * @return Hash table containing all the process handling bean objects for
   *         long process which perform operations.
   */
  protected Hashtable getProcessTable(PageInfo pageInfo)
  {
    // The table is created on first use and cached under "processTable", so later requests such as
    // onRefresh see the same entries.
    Hashtable processTable = (Hashtable) getCachedObject(pageInfo, "processTable");

    if (processTable == null)
    {
      processTable = new Hashtable();
      setCachedObject(pageInfo, "processTable", processTable);
    }

    return processTable;
  }

  /**
   * Called by each process JSP to refresh the state of a running operation
   * and, once it is done, to show its result.
   *
   * @param pageInfo Represents information about the page this method is
   * handling.
   *
   * @return Represents which destination page to go to after the refresh
   * completes
   */
  public String onRefresh(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    HttpServletRequest request   = pageInfo.getServletRequest();
    String processId = request.getParameter("processId"), pageNum = request.getParameter("pageNum");
    ObRemoteOpProcessBean processBean = null;
    ObBean obBean = (ObBean) getBean(pageInfo);

    // The remembered page number is used only when the finished process gives no destination.
    if (pageNum == null)
      pageNum = obBean.getLastPageNum();

    Hashtable processTable = getProcessTable(pageInfo);

    if (processId != null)
      processBean = (ObRemoteOpProcessBean)processTable.get(processId);

    // The action is cleared when no process is found, so an earlier action does not drive the
    // result message.
    if (processBean != null)  // SET NEW ACTION OF LAST OPERATION FOR ERROR OR SUCCESS MESSAGE
      obBean.setBeanAction(processBean.getAction());
    else
      obBean.setBeanAction(null);

    // While the operation is still running, the process page is rendered again so it keeps
    // polling.
    if (processBean != null && (!processBean.processingDone()))
      return "/database/ob/processPage.jsp";
    else
    {
      String pageName = request.getParameter("pageName");

      // A finished operation polled from the process page itself gets the redirect page rather
      // than the destination page.
      if((pageName != null) && pageName.equals("/database/ob/processPage.jsp"))
        return "/database/ob/redirect.jsp";

      Hashtable errors = new Hashtable();
      String    errMsg = "";
      String    destination = null;


      if (processBean != null)
      {
	// The connection is closed and the entry removed once the result is reported, so a second
	// refresh with the same processId finds no bean and falls back to pageNum.
	processBean.closeRepConnection();
	processTable.remove(processId);

	if ((processBean.getErrors().size() == 0) && (processBean.getDestination() != "manageVolumes"))
	{
	 Object[] args = { processBean.getAction() };
	 String msg = MessageFormat.format (obBundle.getString ("OP_MSG"), args);
	 errors.put ("titleText", obBundle.getString( "SUCCESS"));
	 errors.put ("mainText", msg);
	 request.setAttribute("info", errors);
       }
       else
        request.setAttribute("errors", processBean.getErrors());
      request.setAttribute("warnings", processBean.getWarnings());
      destination = processBean.getDestination();
      }

      if (destination == null)
      {
        // Page number "5" maps to volumes and "7" to devices; any other value goes to the default
        // page.
        if (pageNum.equals("5"))
          destination = "manageVolumes";
        else if (pageNum.equals("7"))
          destination = "manageDevices";
        else
          destination = "";
      }

      if (destination.equals("manageDevices"))
        return getDevicesPage(pageInfo);
      else if (destination.equals("manageVolumes"))
      {
        // After an operation, the volumes data source held by the process bean is reused; without
        // a process, the data source is populated again.
        if (processBean != null)
        {
          VolumesDS ds = processBean.getVolumesDS();

          if (ds != null)
          {
            request.setAttribute("volumesDataSourceBean", ds);
            setCachedObject(pageInfo, "volumesDataSourceBean", ds);
          }
        }
        else
        {
          populateVolumesDataSourceBean(pageInfo);
          getVolumesDataSourceBean(pageInfo);
        }

        return getManageVolumesPage(pageInfo);
      }
      else
        return getDefaultPage(pageInfo);
    }
  }

  /**
   * This method is responsible for refreshing the resource bundle if a locale
   * change has occured and updating the bean to reflect the new resource
   * bundle. It is called when many different pages are switching and requesting
   * the resource bundle.
   *
   * @param pageInfo Represents information about the page this method is
   * handling.
   *
   * @return Resource bundle in correct locale.
   */
  private ResourceBundle updateResourceBundle(PageInfo pageInfo)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();
    ObBean             obBean  = (ObBean) getBean(pageInfo);
    ObUtil             obUtil = new ObUtil();
    Locale             tmpLoc = request.getLocale();

    // The bundle is reloaded only when no locale is stored or the request locale differs. On a
    // change, the bean is reset before the new locale and bundle are stored.
    if ((obBean.getLocale() != null) &&
	(obBean.getLocale().equals(tmpLoc)))
    {
      if (obBean.getObBundle() == null)
	obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
    }
    else
    {  // RESET BEAN DATA FOR LOCALE CHANGE
	resetBeanForLocaleChange(pageInfo);
	obBean.setLocale(tmpLoc);
	obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
    }

    return obBean.getObBundle();
  }

  /**
   * This is the DeviceMediaserver Configuration - Previous Button Hook.
   *
   * @param pageInfo Represents information about the page this method is
   *                 handling.
   *
   * @return The obDiscDeviceConf.jsp page.
   */
  private String getPreviousMSDevicePage(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    ObBean obBean = (ObBean) getBean(pageInfo);
    // The target index is taken before lookForMSDevChanges runs, because that call records the
    // form edits on the device at the current index; the index only moves afterwards.
    int itt =  obBean.getDevicesBean().getMSDevIt() - 1;
    ArrayList m_devices  = obBean.getDevicesBean().getMSDev();

    lookForMSDevChanges(pageInfo);

    // On the first device, Previous only saves the edits and stays on the same page.
    if (obBean.getDevicesBean().getMSDevIt() == 0)
    {
      return "database/ob/obDiscDeviceConf.jsp";
    }

    obBean.getDevicesBean().setMSDevIt(itt);
    setMSDevices(pageInfo, m_devices, itt);

    return "database/ob/obDiscDeviceConf.jsp";
  }

  /**
   * This is the DeviceMediaserver Configuration - Finish Button Hook.
   * Saves the changed devices and returns to the Media Servers page.
   *
   * @param pageInfo Represents information about the page this method is
   *                 handling.
   */
  private String getFinishMSDevicePage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    ObBean obBean = (ObBean) getBean(pageInfo);
    onSubmitForm(pageInfo);

    ArrayList m_devices = obBean.getDevicesBean().getMSDev();
    Hashtable errors = new Hashtable();
    // index of the library to inventory, -1 if none
    int f_inv = -1;

    lookForMSDevChanges(pageInfo);

    DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(),
					    obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

    // The iterator is reset so the next visit starts at the first device.
    obBean.getDevicesBean().setMSDevIt(0);
    // Only items marked dirty are sent. Any type other than "drive" or "tape" is handled as a
    // library.
    for (int i = 0; (m_devices != null)&&(i < m_devices.size()); i++)
    {
        if (((DevicesItem)m_devices.get(i)).getDirty())
        {
          if (!(((DevicesItem)m_devices.get(i)).getType().equals("drive" )) && !(((DevicesItem)m_devices.get(i)).getType().equals("tape" )))
          {
            deviceObject.createLib("editDevice",((DevicesItem)m_devices.get(i)).getName(), null, null, null, null, null, null, null, null, null, null,((DevicesItem)m_devices.get(i)).getStatus());

            // When several dirty libraries ask for inventory, the last one in the list wins; only
            // that single library is inventoried, and only after every edit has been sent.
            if (((DevicesItem)m_devices.get(i)).getInventory())
              f_inv = i;
          }
          else
            deviceObject.createTape("editDevice", ((DevicesItem)m_devices.get(i)).getName(),null, null, null, ((DevicesItem)m_devices.get(i)).getLibrary(), ((DevicesItem)m_devices.get(i)).getDTE(), null, null, null, null, null,null, null,null, ((DevicesItem)m_devices.get(i)).getStatus());
        }
    }
    if (f_inv != -1)
      deviceObject.inventoryDevice(((DevicesItem)m_devices.get(f_inv)).getName(), "yes");
    if (deviceObject.getErrors().size() == 0)
    {
	errors.put ("titleText", obBundle.getString("SUCCESS"));
	errors.put ("mainText", obBundle.getString( "DEVS_CHANGED"));
	request.setAttribute("info", errors );
	request.setAttribute("warnings", deviceObject.getWarnings());

	 // REMOVE CACHED DEVICES
	 obBean.getDevicesBean().setMSDev(null);

	return getMediaServersPage(pageInfo);
    }//end if
    else
    {
	request.setAttribute("errors", deviceObject.getErrors() );
	/// REMOVE CACHED DEVICES
	obBean.getDevicesBean().setMSDev(null);

	return getMediaServersPage(pageInfo);
    }//end else
  }

  /**
   * This is the DeviceMediaserver Configuration - Next Button Hook.
   *
   */
  private String getNextMSDevicePage(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    ObBean obBean = (ObBean) getBean(pageInfo);
    int itt =  obBean.getDevicesBean().getMSDevIt() + 1;
    ArrayList m_devices  = obBean.getDevicesBean().getMSDev();

    lookForMSDevChanges(pageInfo);

    // m_devices must not be null here. The bound is checked against the current index before it is
    // advanced.
    if (obBean.getDevicesBean().getMSDevIt() >= m_devices.size())
      return "database/ob/obDiscDeviceConf.jsp";

    obBean.getDevicesBean().setMSDevIt(itt);
    setMSDevices(pageInfo, m_devices, itt);

    return  "database/ob/obDiscDeviceConf.jsp";
  }

  /**
   * Records the changes the user made to the currently shown device of a
   * mediaserver and marks that device dirty.
   *
   * @param pageInfo
   * This holds all the form information associated with the request.
   *
   * @see onSubmitForm
   *
   */
  private void lookForMSDevChanges(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    int itt =  obBean.getDevicesBean().getMSDevIt();
    ArrayList m_devices  = obBean.getDevicesBean().getMSDev();

    // Any status other than the two known labels is treated as "nis"; the form sends the short
    // codes "is" or "nis".
    String lstatus = "nis";
    if (((DevicesItem)m_devices.get(itt)).getStatus().equals("Not in service"))
      lstatus = "nis";
    else if (((DevicesItem)m_devices.get(itt)).getStatus().equals("In service"))
      lstatus = "is";

    String status = request.getParameter("status");
    if (status != null&&(!lstatus.equals(status)))
    {
      ((DevicesItem)m_devices.get(itt)).setDirty(true);
      ((DevicesItem)m_devices.get(itt)).setStatus(status);
    }
    // Dtype is set by setMSDevices. Drives and tapes carry DTE and library fields, while libraries
    // carry only the inventory flag.
    if ((obBean.getDevicesBean().getDtype().equals("drive" )) || (obBean.getDevicesBean().getDtype().equals("tape" )))
    {
      String ldte = request.getParameter("dte");
      String llib = request.getParameter("library");
      String dte = ((DevicesItem)m_devices.get(itt)).getDTE();
      if (ldte != null && !ldte.equals(dte))
      {
	((DevicesItem)m_devices.get(itt)).setDirty(true);
    	((DevicesItem)m_devices.get(itt)).setDTE(ldte);
      }
      String lib = ((DevicesItem)m_devices.get(itt)).getLibrary();
      if (llib != null && !llib.equals(lib))
      {
    	((DevicesItem)m_devices.get(itt)).setDirty(true);
    	((DevicesItem)m_devices.get(itt)).setLibrary(llib);
      }
    }//end if
    else
    {
      String inv = request.getParameter("dii");
      // The inventory flag is only ever set here, never cleared.
      if (inv != null && inv.equals("yes"))
      {
	((DevicesItem)m_devices.get(itt)).setDirty(true);
	((DevicesItem)m_devices.get(itt)).setInventory(true);
      }
    }
  }

  /**
   * This method is called when the user is looking at attached devices for a
   * mediaserver.
   *
   * @param pageInfo
   * This holds all the form information associated with the request.
   *
   * @see onSubmitForm
   */
  private String getMSDevices(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    Hashtable errors = new Hashtable();
    ArrayList ms_devices = new ArrayList(), m_devices = null;
    MediaserverDS ds = null;
    String oc = "";

    try
    {
      // get the mediaserver data source and use it to retrieve mediaserver
      // selections in the table
      ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
		      obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

      oc = ds.getSelectedElements(pageInfo, "mediaserverUI");
      obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
    }
    catch (Exception e)
    {
	e.printStackTrace();
    }

    if ((ds == null)||(oc == null ||oc.length() == 0))  // REVERT TO MS PAGE AND PRINT ERROR  MESSAGE
    {
	errors.put ("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
	errors.put ("mainText", obBundle.getString("ERR_SELECT_MS"));
	request.setAttribute("errors", errors);
	return getMediaServersPage (pageInfo);
    }
    else
    {
	m_devices =  obBean.getDevicesBean().getMSDev();
	// When the same mediaserver is chosen again and its devices are still cached, the cached list
	// and its edits are reused from the first device without reloading.
	if ((m_devices != null)&&oc.equals(obBean.getMediaserverBean().getMsn()))
	{
	  obBean.getDevicesBean().setMSDevIt(0);
	  return  "database/ob/obDiscDeviceConf.jsp";
	}
	obBean.getMediaserverBean().setMsn(oc);
        DeviceObject device = new DeviceObject(obBean.getRepConn(), obBundle,
                                               obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

        m_devices = device.getSelectedDevices();
        ArrayList lTmp = device.getDeviceNames("library");

        // Slot 0 holds the localized "none" entry and the library names follow, so two libraries
        // give an array of length 3.
        String[] aTmp = new String[lTmp.size() + 1];
        aTmp[0] = obBundle.getString("NONE_UC");

        for(int i = 0; i < lTmp.size(); i++)
          aTmp[i + 1] = (String)lTmp.get(i);
        obBean.setObAdminHosts(aTmp);

	// Two empty cases are reported separately: no devices at all, or none attached to the selected
	// mediaserver.
	if (m_devices == null || m_devices.size() == 0)
	{
	    errors.put ("titleText", obBundle.getString("ERROR"));
	    errors.put ("mainText", obBundle.getString("ERR_NO_DEVICES"));
	    request.setAttribute("errors", errors);
	    return getMediaServersPage(pageInfo);
	}
	for (int i = 0; i < m_devices.size(); i++)
	{
	    DevicesItem di = (DevicesItem)m_devices.get(i);
	    if (di != null)
            {
		String ms = di.getHost();
		// Every device returned is expected to have a non-null host.
		if (ms.equals(oc))
		{
		    ms_devices.add((DevicesItem)m_devices.get(i));
            	}
	    }
	}

	obBean.getDevicesBean().setMSDev(ms_devices);
	obBean.getDevicesBean().setMSDevIt(0);

	if (ms_devices == null || ms_devices.size() == 0)
        {
      	    errors.put ("titleText", obBundle.getString("ERROR"));
	    errors.put ("mainText", obBundle.getString("ERR_NO_DEVICES"));
	    request.setAttribute("errors", errors);
	    return getMediaServersPage(pageInfo);
	}

	setMSDevices(pageInfo, ms_devices, 0);

	return  "database/ob/obDiscDeviceConf.jsp";
    }
  }

  /**
   * Populate the cache object of the bean with device data.
   *
   * @param itt The integer which holds the value of the iterator through the
   * array of the devices.
   * @param m_devices The array containing all the devices.
   */
  private void setMSDevices(PageInfo pageInfo, ArrayList m_devices, int itt)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);

    // An index past the end leaves the page fields unchanged.
    if (itt >= m_devices.size())
      return;

    obBean.getDevicesBean().setDn(((DevicesItem)m_devices.get(itt)).getName());
    if (((DevicesItem)m_devices.get(itt)).getStatus().equals("In service"))
	obBean.setStatus("is");
    else
	obBean.setStatus("nis");
    // This is a substring match, so any type containing "tape" or "drive" gets the tape page;
    // everything else is shown as a library.
    if (((DevicesItem)m_devices.get(itt)).getType().indexOf("tape") != -1 ||
	((DevicesItem)m_devices.get(itt)).getType().indexOf("drive") != -1)
    {
	obBean.setHeading(obBundle.getString("TAPE_SETTINGS"));
	obBean.setText(obBundle.getString("HEADING_CMSD"));
	obBean.getDevicesBean().setOcn(obBundle.getString("TYPE_DRIVE"));
	obBean.getDevicesBean().setDtype("tape");
	obBean.getDevicesBean().setDte(((DevicesItem)m_devices.get(itt)).getDTE());
	obBean.getDevicesBean().setLibrary(((DevicesItem)m_devices.get(itt)).getLibrary());
	obBean.setSwitch("noinv");
    }
    else
    {
	obBean.setHeading(obBundle.getString("LIBRARY_SETTINGS"));
	obBean.setText(obBundle.getString("HEADING_CMSL"));
	obBean.getDevicesBean().setOcn(obBundle.getString("TYPE_LIB"));
	obBean.getDevicesBean().setDtype("library");
	obBean.setSwitch("inv");
    }
    // Next is shown only when a later device exists and Prev only after the first; with 3 devices
    // at index 2, next is null and prev is "yes".
    if (m_devices.size() > itt+1)
	obBean.setNext("yes");
    else
	obBean.setNext(null);
    if (itt > 0)
	obBean.setPrev("yes");
    else
	obBean.setPrev(null);
  }

}
