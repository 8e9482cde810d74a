package oracle.sysman.db.ob;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DeviceObject;

/**
 * Page handler for the device screens. It copies form input into the session ObBean, runs device
 * actions through DeviceObject, and returns the JSP path to render next.
 */
public class ObController extends PageHandler {

  /**
   * Reset any attributes that are local in scope to a page such
   * as the Devices page.
   *
   * Resets attributes for Devices page.
   *
   * @param pageInfo the page info
   */
  public void resetDeviceAttributes(PageInfo pageInfo) {
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.getDevicesBean().setWwn(null);
    obBean.getDevicesBean().setDebug("no");
    obBean.getDevicesBean().setBarcodeReader("default");
    obBean.getDevicesBean().setBarcodeRequired("yes");
    obBean.getDevicesBean().setAutoClean("yes");
    obBean.getDevicesBean().setCleanIntervalValue(null);
    obBean.getDevicesBean().setCleanIntervalUnit(null);
    obBean.getDevicesBean().setCleanEmptiest("no");
    obBean.getDevicesBean().setUnloadRequired("no");
    obBean.getDevicesBean().setLibrary(null);
    obBean.getDevicesBean().setDte(null);
    obBean.getDevicesBean().setAutomount("yes");
    obBean.getDevicesBean().setErrorRate(null);
    obBean.getDevicesBean().setBlockingFactor(null);
    obBean.getDevicesBean().setMaxBlockingFactor(null);
    obBean.getDevicesBean().setCurrentTape(null);
    obBean.getDevicesBean().setUseList("all");
    obBean.getDevicesBean().setUseListRange(null);
    obBean.getDevicesBean().setUsageValue(null);
    obBean.getDevicesBean().setUsageUnit(null);
  }

  /**
   * Copies request parameters into the devices bean. Only parameters present in the request
   * overwrite a field; absent ones keep their earlier value, so call resetDeviceAttributes first
   * when a clean form is wanted.
   */
  public void setDeviceBeanValues(PageInfo pageInfo) {
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    ObBean obBean = (ObBean)getBean(pageInfo);
    if(request.getParameter("dn") != null)
      obBean.getDevicesBean().setDn(request.getParameter("dn"));
    if(request.getParameter("dtype") != null)
      obBean.getDevicesBean().setDtype(request.getParameter("dtype"));
    if(request.getParameter("wwn") != null)
      obBean.getDevicesBean().setWwn(request.getParameter("wwn"));
    if(request.getParameter("debug") != null)
      obBean.getDevicesBean().setDebug(request.getParameter("debug"));
    // The library fields are read only when dtype is "library", and the tape/drive fields only
    // when dtype is "tape" or "drive". For any other or missing dtype, only dn, dtype, wwn and
    // debug are copied.
    if(request.getParameter("dtype") != null && request.getParameter("dtype").equals("library")) {
      if(request.getParameter("barcodeReader") != null)
        obBean.getDevicesBean().setBarcodeReader(request.getParameter("barcodeReader"));
      if(request.getParameter("barcodeRequired") != null)
        obBean.getDevicesBean().setBarcodeRequired(request.getParameter("barcodeRequired"));
      if(request.getParameter("autoClean") != null) {
        // When autoClean is "interval", only the interval value and unit are stored, and autoClean
        // keeps whatever value it had before. Any other autoClean value is stored as given.
        if(request.getParameter("autoClean").equals("interval")) {
          if(request.getParameter("cleanIntervalValue") != null)
            obBean.getDevicesBean().setCleanIntervalValue(
              request.getParameter("cleanIntervalValue"));
          if(request.getParameter("cleanIntervalUnit") != null)
            obBean.getDevicesBean().setCleanIntervalUnit(
              request.getParameter("cleanIntervalUnit"));
        } else
          obBean.getDevicesBean().setAutoClean(request.getParameter("autoClean"));
      }
      if(request.getParameter("cleanEmptiest") != null)
        obBean.getDevicesBean().setCleanEmptiest(request.getParameter("cleanEmptiest"));
      if(request.getParameter("unloadRequired") != null)
        obBean.getDevicesBean().setUnloadRequired(request.getParameter("unloadRequired"));
    } else if(request.getParameter("dtype") != null && (request.getParameter("dtype").equals("tape") ||
                request.getParameter("dtype").equals("drive"))) {
      if(request.getParameter("useList") != null)
        obBean.getDevicesBean().setUseList(request.getParameter("useList"));
      if(request.getParameter("useListRange") != null)
        obBean.getDevicesBean().setUseListRange(request.getParameter("useListRange"));
      if(request.getParameter("usageValue") != null)
        obBean.getDevicesBean().setUsageValue(request.getParameter("usageValue"));
      if(request.getParameter("usageUnit") != null)
        obBean.getDevicesBean().setUsageUnit(request.getParameter("usageUnit"));
      if(request.getParameter("library") != null)
        obBean.getDevicesBean().setLibrary(request.getParameter("library"));
      if(request.getParameter("dte") != null)
        obBean.getDevicesBean().setDte(request.getParameter("dte"));
      if(request.getParameter("automount") != null)
        obBean.getDevicesBean().setAutomount(request.getParameter("automount"));
      if(request.getParameter("errorRate") != null)
        obBean.getDevicesBean().setErrorRate(request.getParameter("errorRate"));
      if(request.getParameter("blockingFactor") != null)
        obBean.getDevicesBean().setBlockingFactor(
          request.getParameter("blockingFactor"));
      if(request.getParameter("maxBlockingFactor") != null)
        obBean.getDevicesBean().setMaxBlockingFactor(
          request.getParameter("maxBlockingFactor"));
      if(request.getParameter("currentTape") != null)
        obBean.getDevicesBean().setCurrentTape(
          request.getParameter("currentTape"));
    }
    setCachedObject(pageInfo, "obBean", obBean);
  }

  public String getConfirmRemoveDevicePage(PageInfo pageInfo) {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    String targetPage = null;
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    DevicesDS ds = null;
    String confirmMsg = null;
    String oc = null;
    ObBean obBean = (ObBean)getBean(pageInfo);
    try {
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      // An exception while getting or populating the data source is only printed. A null ds, or an
      // empty selection, then leads to the selection error below.
      ds.populate(
        obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(),
        obBean.getAdminHostOSPass(), pageInfo);
      // The table is scrolled back to its first row before the selection is read.
      ds.getDevicesUI().setIndexOfFirstVisibleRow(0);
      oc = ds.getSelectedElements(pageInfo, "devicesUI");
    } catch(Exception e) {
      e.printStackTrace();
    }
    // The confirmation page is used whenever the data source could be obtained. The error page is
    // used only when getting or populating it threw before ds was assigned.
    if(ds != null) {
      Object[] args = {oc};
      // The selected device names fill placeholder {0} of the CONFIRM_RMDEV pattern.
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMDEV"), args);
      // The confirmation page is given the pending action "removeDevice" with the selected names
      // as its object, and "manageDevices" as the base action.
      obBean.setActionObject(oc);
      obBean.setConfirmAction("removeDevice");
      obBean.setBaseAction("manageDevices");
      obBean.setConfirmMsg(confirmMsg);
      setCachedObject(pageInfo, "obBean", obBean);
      targetPage = "database/ob/obConfirm.jsp";
    } else {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      targetPage = getDevicesPage(pageInfo);
    }
    return targetPage;
  }

  protected String onRemoveDevice(PageInfo pageInfo) {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    // The device to remove comes from the "oaction" request parameter, not from the table
    // selection.
    String oc = request.getParameter("oaction");
    request.getParameter("adminName");
    ObBean obBean = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject = new DeviceObject(
       obBean.getRepConn(), obBundle, obBean.getAdminHost(),
       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    deviceObject.removeDevice(oc);
    // The devices data source is cached in three places: the request, the page cache and the bean.
    // All three are cleared so that the populate call below rebuilds the list without the removed
    // device.
    request.setAttribute("devicesDataSourceBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    populateDevicesDataSourceBean(pageInfo);
    // An empty error table from DeviceObject counts as success. The Hashtable returned by
    // onSubmitForm is then reused to carry the success message.
    if(deviceObject.getErrors().size() == 0) {
      Object[] msgArgs = {oc};
      String msg = MessageFormat.format(
        obBundle.getString("DEVICE_REMOVED"), msgArgs);
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText", msg);
      request.setAttribute("info", errors);
    } else {
      request.setAttribute("errors", deviceObject.getErrors());
      request.setAttribute("warnings", deviceObject.getWarnings());
      request.setAttribute("info", deviceObject.getInfo());
    }
    return getDevicesPage(pageInfo);
  }

  protected String onDiscoverDevices(PageInfo pageInfo) {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    MediaserverDS ds = null;
    String ms = request.getParameter("msn");
    String pageNum = request.getParameter("pageNum");
    String targetPage,output = null;
    Hashtable errors = new Hashtable();
    ObBean obBean = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject = new DeviceObject(
       obBean.getRepConn(), obBundle, obBean.getAdminHost(),
       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    /* Page 44 may pass the media server directly; otherwise use the selection */
    if(pageNum == null || !pageNum.equals("44") || (ms == null || ms.length() == 0)) {
      try {
        ds = (MediaserverDS)getMediaserverDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(),obBean.getAdminHost(),
          obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),pageInfo);
      } catch(Exception e) {
        e.printStackTrace();
      }
      if(ds != null)
        ms = ds.getSelectedElements(pageInfo, "mediaserverUI");
      if(ms == null || ms.equals("")) {
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
        request.setAttribute("errors", errors);
        return getMediaServersPage(pageInfo);
      }
    }
    obBean.getMediaserverBean().setCurrentMS(ms);
    output = deviceObject.discoverDevices(ms);
    obBean.getDevicesBean().setDeviceText(output);
    obBean.setHostName(ms);
    /* Clear the cached devices data source so it is built again */
    request.setAttribute("devicesDataSourceBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    setCachedObject(pageInfo, "obBean", obBean);
    // Errors take priority over an empty-output warning, and the success info appears only when
    // discovery returned text.
    if(deviceObject.getErrors().size() > 0)
      request.setAttribute("errors", deviceObject.getErrors());
    else if(output == null || output.length() == 0) {
      errors.put("titleText", obBundle.getString("WARNING"));
      errors.put("mainText", obBundle.getString("ERR_NO_DEVICES"));
      request.setAttribute("warnings", errors);
    } else {
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText", obBundle.getString("MS_CREATED_AND_DISC"));
      request.setAttribute("info", errors);
    }
    // A warning for empty output still opens the discovery page; only errors send the user back to
    // the media servers list.
    if(deviceObject.getErrors().size() == 0)
      targetPage = "database/ob/obDiscoverDevices.jsp";
    else
      targetPage = getMediaServersPage(pageInfo);
    return targetPage;
  }

  protected String onDeviceOutput(PageInfo pageInfo) {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    DevicesDS ds = null;
    String dev,targetPage,dump = null;
    String event = request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject = new DeviceObject(
       obBean.getRepConn(), obBundle, obBean.getAdminHost(),
       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    /* Clearing the log passes the device name directly */
    if(event != null && event.equals("clearLog"))
      dev = request.getParameter("deviceName");
    else {
      try {
        ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(),obBean.getAdminHost(),
          obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),pageInfo);
      } catch(Exception e) {
        e.printStackTrace();
      }
      if(ds != null)
        dev = ds.getSelectedElements(pageInfo, "devicesUI");
      else
        dev = null;
    }
    if(dev == null || dev.equals("")) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      targetPage = getDevicesPage(pageInfo);
    } else {
      obBean.getDevicesBean().setCurrentDevice(dev);
      // The second argument is true only for the clearLog event.
      if(event != null && event.equals("clearLog"))
        dump = deviceObject.getDeviceDump(dev, true);
      else
        dump = deviceObject.getDeviceDump(dev, false);
      obBean.getDevicesBean().setDeviceOutput(dump);
      obBean.getDevicesBean().setDeviceName(dev);
      setCachedObject(pageInfo, "obBean", obBean);
      // The success message is added only for clearLog with no errors. Errors and warnings are
      // always set, even when the tables are empty.
      if(event != null && event.equals("clearLog") &&
           deviceObject.getErrors().size() == 0) {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("CLEAR_LOG_SUCCESS"));
        request.setAttribute("info", errors);
      }
      request.setAttribute("errors", deviceObject.getErrors());
      request.setAttribute("warnings", deviceObject.getWarnings());
      targetPage = "database/ob/obViewDeviceLog.jsp";
    }
    return targetPage;
  }

  protected String onPingDev(PageInfo pageInfo) {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request =(HttpServletRequest) pageInfo.getServletRequest();
    DevicesDS ds = null;
    String dev,targetPage,dump = null;
    ObBean obBean = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject = new DeviceObject(
       obBean.getRepConn(), obBundle, obBean.getAdminHost(),
       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    try {
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),obBean.getAdminHost(),
        obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),pageInfo);
    } catch(Exception e) {
      e.printStackTrace();
    }
    if(ds != null)
      dev = ds.getSelectedElements(pageInfo, "devicesUI");
    else
      dev = null;
    if (dev == null || dev.equals("")) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      targetPage = getDevicesPage(pageInfo);
    } else {
      obBean.getDevicesBean().setCurrentDevice(dev);
      dump = deviceObject.pingDev(dev);
      Hashtable info = new Hashtable();
      int f_err=0;
      // Non-empty ping output is shown as info. Empty output with no errors or warnings is shown
      // as an error using the no-info text, and f_err keeps it from also being set as info.
      if (dump.length() > 0){
        info.put("mainText", dump);
      }else if (dump.length() == 0 && deviceObject.getErrors().size() == 0 && deviceObject.getWarnings().size() == 0){
        f_err=1;
        info.put("mainText", obBundle.getString("PING_DEV_NO_INFO"));
        request.setAttribute("errors", info);
      }
      // DeviceObject errors replace the no-info error set above, because both use the same
      // "errors" attribute.
      if(deviceObject.getErrors().size() > 0)
        request.setAttribute("errors", deviceObject.getErrors());
      if(info.size()>0 && f_err==0)
        request.setAttribute("info", info);

      if(deviceObject.getWarnings().size() > 0)
        request.setAttribute("warnings", deviceObject.getWarnings());
      setCachedObject(pageInfo, "obBean", obBean);
      targetPage = getDevicesPage(pageInfo);
    }
    return targetPage;
  }

  /**
   * Lists the selected device through DeviceObject and shows the result on the device list page.
   * DeviceObject errors, warnings and info are always passed on, even when empty.
   */
  protected String onDeviceList(PageInfo pageInfo) {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    DevicesDS ds = null;
    String dev,targetPage,dump = null;
    ObBean obBean = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject = new DeviceObject(
       obBean.getRepConn(), obBundle, obBean.getAdminHost(),
       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    try {
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),obBean.getAdminHost(),
        obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),pageInfo);
    } catch(Exception e) {
      e.printStackTrace();
    }
    if(ds != null)
      dev = ds.getSelectedElements(pageInfo, "devicesUI");
    else
      dev = null;
    if (dev == null || dev.equals("")) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      targetPage = getDevicesPage(pageInfo);
    } else {
      obBean.getDevicesBean().setCurrentDevice(dev);
      // The output is stored in the bean, which is then cached, so the list page reads it from
      // there rather than from the request.
      dump = deviceObject.getDeviceList(dev);
      obBean.getDevicesBean().setDeviceOutput(dump);
      request.setAttribute("errors", deviceObject.getErrors());
      request.setAttribute("warnings", deviceObject.getWarnings());
      request.setAttribute("info", deviceObject.getInfo());
      setCachedObject(pageInfo, "obBean", obBean);
      targetPage = "database/ob/obViewDeviceList.jsp";
    }
    return targetPage;
  }

}
