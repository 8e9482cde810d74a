package oracle.sysman.db.ob;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.MediaserverObject;

/**
 * Page handling for volumes, targets, sections, attachments, variables and
 * devices, which populate data source beans and choose the page to return.
 */
public class ObController extends PageHandler
{
  /**
   * Populate the mediafamily datasource
   * @param pageInfo PageInfo
   */
  protected void populateMediafamilyDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    /*
     * Need to check the value of <event> to determine
     * whether the populate is done by a page submit or
     * a <goto> button.
     */
    String event = request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      MediafamilyDS ds =
        (MediafamilyDS)getMediafamilyDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  pageInfo);

      // A null event also resets the table to its first row. Only "goto" keeps the current scroll
      // position.
      if (event == null ||
          (event != null && !event.equals("goto")))
      {
        ds.getMediafamilyUI().setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      // Failures are only printed, and the caller still renders the page with whatever the data
      // source already holds.
      e.printStackTrace();
    }
  }

  /**
   * Handler for Volumes page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getVolumesPage(PageInfo pageInfo)
  {
    return onVolumes(pageInfo);
  }

  /**
   * Handler for Manage Volumes page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getManageVolumesPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_manage_volumes_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obManageVolumes");

    return("database/ob/obManageVolumes.jsp");
  }

  /**
   * Event handler for Manage Volumes page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onVolumes(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");
    String pageNum = request.getParameter("pageNum");

    ObBean obBean = (ObBean)getBean(pageInfo);

    // for sorting we do not want to refresh the table.
    if (event != null && event.equals("sort"))
    {
      return getManageVolumesPage(pageInfo);
    }

    boolean haveFilter  = false;
    boolean haveSearch = false;

    String filter = request.getParameter("searchCriteria");
    String search = request.getParameter("searchString");
    String crntEvent = request.getParameter("event");

    // The value "none" counts as no filter. When no filter is sent, the stored criteria are
    // cleared only if pageNum is absent, so paging through a filtered table keeps its criteria.
    if (filter != null && filter.length() > 0 && !filter.equals("none"))
    {
      haveFilter = true;
      obBean.getVolumesBean().setSearchCriteria(filter);
      // A new filter first clears the stored search text; the search branch below may set it again
      // in the same request.
      obBean.getVolumesBean().setSearchSections("");
    }
    else if (obBean.getVolumesBean().getSearchCriteria() != null)
    {
      if (pageNum == null)
      {
        obBean.getVolumesBean().setSearchCriteria("");
      }
    }

    if (search == null || search.length() == 0)
    {
      if (pageNum == null)
      {
        obBean.getVolumesBean().setSearchSections("");
      }
    }
    else if (filter != null && !filter.equals("all"))
    {
      haveSearch = true;
      obBean.getVolumesBean().setSearchSections(search);
    }

    // This runs after the search branch, so a filter of "all", or no filter at all, always ends
    // with empty search sections, even during paging.
    if (filter == null || filter.equals("all"))
    {
      obBean.getVolumesBean().setSearchSections("");
    }

    // A stored value of "all" becomes null before the table is populated.
    if (obBean.getVolumesBean().getSearchSections() != null &&
        obBean.getVolumesBean().getSearchSections().equals("all"))
    {
      obBean.getVolumesBean().setSearchSections(null);
    }

    obBean.setBackupReportLink(ObUtil.getBackupReportsLink(pageInfo));
    obBean.setAdminNameShort(getAdminFromTable(pageInfo));

    // A search or filter on the volumes page goes through the process page;
    // otherwise the table is populated directly.
    String rbutton = request.getParameter("refreshButton");

    // A search or filter goes through the process page only when the event is "manageVolumes" or
    // the refresh button sent "yes", and at least one of them was applied above. For example,
    // event "manageVolumes" with searchCriteria "name" and an empty searchString sets haveFilter,
    // so the process page is used. Event "goto" without the refresh flag always populates the
    // table directly.
    if ((!crntEvent.equals("manageVolumes") &&
        (rbutton == null || !rbutton.equals("yes"))) ||
        (!haveSearch && !haveFilter))
    {
      populateVolumesDataSourceBean(pageInfo);
      return getManageVolumesPage(pageInfo);
    }

    return(populateVolumesDataSourceBeanInProcessBean(pageInfo));
  }

  /**
   * Get the volumes datasource bean from the ui element
   * @param pageInfo PageInfo
   * @return The volumes data source bean from the session or request.
   */
  protected Object getVolumesDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the volumes table ui bean data source from the session.
    Object bean =
      getCachedObject(pageInfo, "volumesDataSourceBean");
    VolumesDS ds = (VolumesDS)bean;

    // If there is not one in the session cache, get a new object.
    if (bean==null)
    {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getVolumesBean().getVolumesDataSource(request);
    }

    // Place its reference in the request so the tag can access it.
    request.setAttribute("volumesDataSourceBean", ds);
    setCachedObject(pageInfo, "volumesDataSourceBean", ds);

    return ds;
  }

  /**
   * Populate the volumes datasource
   * @param pageInfo PageInfo
   */
  protected void populateVolumesDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String filter = request.getParameter("searchCriteria");
    String search = request.getParameter("searchString");
    String page = null;
    String event = request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      VolumesDS ds =
        (VolumesDS)getVolumesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  filter,
                  search,
                  pageInfo);

      if (event == null ||
          (event != null && !event.equals("goto")))
      {
        ds.getVolumesUI().setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Populate the volumes datasource in process bean
   * @param pageInfo PageInfo
   * @return page name
   */
  protected String populateVolumesDataSourceBeanInProcessBean(PageInfo pageInfo)
  {
    // Returns null when setupProcessPage throws.
    String page = null;

    try
    {
      page = setupProcessPage(pageInfo, null, "manageVolumes",
                                       "manageVolumes", null);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return page;
  }

  /**
   * Handler for LOV in Administator Configuration field
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getLovSelectPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String target = null;
    TargetsDS ds = null;

    request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      // Populated with no event and no search text, and with fRepopulate false, so the selection
      // is read from the rows already shown.
      ds = (TargetsDS)getTargetsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  null,
                  null,
                  false,
                  pageInfo);
      target = ds.getSelectedItem(pageInfo, "targetsUI");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // If the lookup failed, target is still null here and the settings name is set to null.
    obBean.setSettingsName(target);

    return getAdminSettingsPage(pageInfo);
  }

  /**
   * Handler for Targets page from Settings page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getTargetsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_manage_volumes_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obTargets");
    return onTargets(pageInfo);
  }

  /**
   * Event handler for Targets page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onTargets(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");
    boolean populate = true;

    ObBean obBean = (ObBean)getBean(pageInfo);

    // For sorting we do not want to refresh the table
    if (event != null && event.equals("sort"))
    {
      // A sort still calls populate, but with fRepopulate false.
      populate = false;
    }

    // An absent searchText is stored as "" in the bean but passed to populate as null.
    if (request.getParameter("searchText") != null)
    {
      obBean.setSearchFilter(request.getParameter("searchText"));
    }
    else
    {
      obBean.setSearchFilter("");
    }

    populateTargetsDataSourceBean(pageInfo, event,
                                   request.getParameter("searchText"),
                                   populate);

    return("database/ob/obTargets.jsp");
  }

  /**
   * Get the targets datasource bean from the ui element
   * @param pageInfo PageInfo
   * @return The targets data source bean from the session or request.
   */
  protected Object getTargetsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the targets table ui bean data source from the session.
    Object bean =
      getCachedObject(pageInfo, "targetsDataSourceBean");
    TargetsDS ds = (TargetsDS)bean;

    // If there is not one in the session cache, get a new object.
    if (bean==null)
    {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getTargetsDataSource(request);
    }

    // Place its reference in the request so the tag can access it.
    request.setAttribute("targetsDataSourceBean", ds);
    setCachedObject(pageInfo, "targetsDataSourceBean", ds);

    return ds;
  }

  /**
   * Populate the targets datasource
   * @param pageInfo PageInfo
   */
  protected void populateTargetsDataSourceBean(PageInfo pageInfo,
                                               String event,
                                               String searchText,
                                               boolean fRepopulate)
  {
    pageInfo.getServletRequest();

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      TargetsDS ds =
        (TargetsDS)getTargetsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  event,
                  searchText,
                  fRepopulate,
                  pageInfo);
      // Same rule as the other tables: any event except "goto" resets the table to its first row.
      if (event == null ||
          (event != null && !event.equals("goto")))
      {
        ds.getTargetsUI().setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Handler for Sections page from Manage Volumes page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getSectionsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_view_archive_sections_page");
    return onSections(pageInfo);
  }

  /**
   * Event handler for Sections page from Manage Volumes page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onSections(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    VolumesDS ds = null;
    String vol = null;

    String event = request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.getSectionsBean();

    String refresh = request.getParameter("refreshButton");

    // A refresh drops the cached sections data source from the request, the session cache and the
    // sections bean. The next lookup then has to build a new one.
    if (refresh != null &&
        request.getParameter("refreshButton").equals("yes"))
    {
      request.setAttribute("sectionsDataSourceBean", null);
      setCachedObject(pageInfo, "sectionsDataSourceBean", null);
      obBean.getSectionsBean().setSectionsDataSource(null);
    }

    // On a sort, the volume is not read again. The current volume is restored from the sections
    // bean instead.
    if (!event.equals("sort"))
    {
      vol = request.getParameter("parentVolume");
      // With no parentVolume in the request, the volume comes from the row selected in the volumes
      // table. That table is populated again with the current filter and search so the selection
      // can be read from it.
      if (vol == null ||
          vol.length() == 0)
      {
        try
        {
          String filter = request.getParameter("searchCriteria");
          String search = request.getParameter("searchString");

          ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);
          ds.populate(obBean.getRepConn(),
                      obBean.getAdminHost(),
                      obBean.getAdminHostOSUser(),
                      obBean.getAdminHostOSPass(),
                      filter,
                      search,
                      pageInfo);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }

        if (ds != null)
        {
          vol = ds.getSelectedElements(pageInfo, "volumesUI");
          obBean.getVolumesBean().setSelectedV(ds.getSelectedV());
        }
      }

      // No volume, from either source, puts an error into the request and shows the volumes page
      // again.
      if (vol == null || vol.equals(""))
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_VOL"));
        request.setAttribute("errors", errors);
        return onVolumes(pageInfo);
      }

      // Both beans must hold the volume before the sections are populated, because
      // populateSectionsDataSourceBean reads it from the volumes bean.
      obBean.getSectionsBean().setParentVolume(vol);
      obBean.getVolumesBean().setCurrentVolume(vol);

      populateSectionsDataSourceBean(pageInfo);
    }
    else
    {
      // Sort path: the sections bean keeps the volume between requests, so the volumes bean is
      // brought back in step with it.
      obBean.getVolumesBean().setCurrentVolume(
        obBean.getSectionsBean().getParentVolume());
    }

    obBean.setCurrentPage("obManageSections");
    return("database/ob/obManageSections.jsp");
  }

  /**
   * Get the sections datasource bean from the ui element
   * @param pageInfo PageInfo
   * @return The sections data source bean from the session or request.
   */
  protected Object getSectionsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the sections table ui bean data source from the session.
    Object bean =
      getCachedObject(pageInfo,   "sectionsDataSourceBean");
    SectionsDS ds = (SectionsDS)bean;

    // If there is not one in the session cache, get a new object.
    if (bean==null)
    {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getSectionsBean().getSectionsDataSource(request);
    }

    // Place its reference in the request so the tag can access it.
    request.setAttribute("sectionsDataSourceBean", ds);
    setCachedObject(pageInfo, "sectionsDataSourceBean", ds);

    return ds;
  }

  /**
   * Populate the sections datasource
   * @param pageInfo PageInfo
   */
  protected void populateSectionsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.getParameter("searchCriteria");
    request.getParameter("searchString");
    String event = request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);

    try
    {
      SectionsDS ds =
        (SectionsDS)getSectionsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  obBean.getVolumesBean().getCurrentVolume(),
                  pageInfo);
      if (event == null ||
          (event != null && !event.equals("goto")))
      {
        ds.getSectionsUI().setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Handler for remove attachment button in Manage Devices page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getRemoveAttachmentsPage(PageInfo pageInfo)
  {
    return onRemoveAttachments(pageInfo);
  }

  /**
   * Handler for OK button on Attachments page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getSubmitAttachmentsPage(PageInfo pageInfo)
  {
    return onSubmitAttachments(pageInfo);
  }

  /**
   * Handler for Add attachment button on Manage Devices page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getAttachmentsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_add_device_attachments_page");
    return onAttachments(pageInfo);
  }

  /**
   * Event handler for remove attachment button on Manage Devices page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onRemoveAttachments(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String oc = null;
    AttachmentsDS ds = null;
    String device = request.getParameter("newdn");

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      // The device's attachments are loaded before the removal, so the selected rows apply to that
      // device's list.
      ds = (AttachmentsDS)getAttachmentsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  device,
                  pageInfo);
      ds.removeSelectedElements(pageInfo, "attachmentsUI");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    setDeviceBeanValues(pageInfo);

    // The data source is stored again in the request and the cache, so the device page shows the
    // list after the removal. If the lookup threw, null is stored.
    request.setAttribute("attachmentsDataSourceBean", ds);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", ds);

    return getCreateDevicePage(pageInfo);
  }

  /**
   * Event handler for OK button on Attachments page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onSubmitAttachments(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    AttachmentsDS ds = null;
    String device = request.getParameter("newdn");
    String host = request.getParameter("host");
    String file = request.getParameter("file");

    ObBean obBean = (ObBean)getBean(pageInfo);

    // Host and file are both required. A missing one puts an error into the request and goes back
    // through the cancel path, which shows the device page without adding anything.
    if (host == null || host.length() == 0)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
      request.setAttribute("errors", errors);
      return onCancelAttachments(pageInfo);
    }

    if (file == null || file.length() == 0)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", obBundle.getString("ERROR"));
      errors.put("mainText", obBundle.getString("ERR_RAW_FILE_NS"));
      request.setAttribute("errors", errors);
      return onCancelAttachments(pageInfo);
    }

    try
    {
      ds = (AttachmentsDS)getAttachmentsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  device,
                  pageInfo);
      // The table goes back to its first row before the new attachment is added.
      ds.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
      // The host and file values here are the same request parameters checked above.
      ds.addElements(pageInfo,
                     request.getParameter("host"),
                     request.getParameter("file"),
                     request.getParameter("stdevice"),
                     request.getParameter("stcontroller"),
                     request.getParameter("sttarget"),
                     request.getParameter("stlun"),
                     request.getParameter("scsidevice"));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    request.setAttribute("attachmentsDataSourceBean", ds);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", ds);

    return getCreateDevicePage(pageInfo);
  }

  /**
   * Cancel event handler for Attachments page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onCancelAttachments(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    AttachmentsDS ds = null;
    request.getParameter("newdn");

    // Cancel only looks up the cached attachments data source and stores it again; nothing is
    // populated or changed.
    try
    {
      ds = (AttachmentsDS)getAttachmentsDataSourceBean(pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    request.setAttribute("attachmentsDataSourceBean", ds);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", ds);

    return getCreateDevicePage(pageInfo);
  }

  /**
   * Page event handler for Attachments page
   * @param pageInfo PageInfo
   * @return Page name
   */
  protected String onAttachments(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String dev = request.getParameter("newdn");
    String oldEvent = request.getParameter("oldEvent");

    ObBean obBean = (ObBean)getBean(pageInfo);

    // The media server names are loaded on every visit to the attachments page.
    MediaserverObject mso =
      new MediaserverObject(obBean.getRepConn(),
                            obBundle,
                            obBean.getAdminHost(),
                            obBean.getAdminHostOSUser(),
                            obBean.getAdminHostOSPass(),
                            pageInfo);
    ArrayList lTmp = mso.getObMSNames();
    // The bean takes a String array. Every element of the returned list must be a String or the
    // cast throws, and an empty list gives an empty array.
    String[] aTmp = new String[lTmp.size()];
    for (int i = 0; i < lTmp.size(); i++)
    {
      aTmp[i] = (String)lTmp.get(i);
    }
    obBean.setObMS(aTmp);

    // The device from newdn becomes both the current device and the dn of the devices bean.
    obBean.getDevicesBean().setCurrentDevice(dev);
    obBean.setCurrentPage("obAttachments");
    obBean.getDevicesBean().setDn(dev);
    obBean.setOldEvent(oldEvent);
    // pageNum from the request is kept as the action object.
    obBean.setActionObject(request.getParameter("pageNum"));
    setDeviceBeanValues(pageInfo);

    return("database/ob/obAttachments.jsp");
  }

  /**
   * Get the attachments datasource bean from the ui element
   * @param pageInfo PageInfo
   * @return The attachments data source bean from the session or request.
   */
  protected Object getAttachmentsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the attachments table ui bean data source from the session.
    Object bean =
      getCachedObject(pageInfo, "attachmentsDataSourceBean");
    AttachmentsDS ds = (AttachmentsDS)bean;

    // If there is not one in the session cache, get a new object.
    if (bean==null)
    {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getDevicesBean().getAttachmentsDataSource(request);
    }

    // Place its reference in the request so the tag can access it.
    request.setAttribute("attachmentsDataSourceBean", ds);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", ds);

    return ds;
  }

  /**
   * Populate the attachments datasource
   * @param pageInfo PageInfo
   */
  protected void populateAttachmentsDataSourceBean(PageInfo pageInfo,
                                                   String device)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      AttachmentsDS ds =
        (AttachmentsDS)getAttachmentsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  device,
                  pageInfo);

      // Same rule as the other tables: any event except "goto" resets the table to its first row.
      if (event == null ||
          (event != null && !event.equals("goto")))
      {
        ds.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Get the variables datasource bean from the ui element
   * @param pageInfo PageInfo
   * @return The variables data source bean from the session or request.
   */
  protected Object getVarsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the variables table ui bean data source from the session.
    Object bean =
      getCachedObject(pageInfo, "varsDataSourceBean");
    VarsDS ds = (VarsDS)bean;

    // If there is not one in the session cache, get a new object.
    if (bean==null)
    {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getVarsDataSource(request);
    }

    // Place its reference in the request so the tag can access it.
    request.setAttribute("varsDataSourceBean", ds);
    setCachedObject(pageInfo, "varsDataSourceBean", ds);

    return ds;
  }

  /**
   * Populate the variables datasource
   * @param pageInfo PageInfo
   */
  protected void populateVarsDataSourceBean(PageInfo pageInfo,
                                                   String ms)
  {
    pageInfo.getServletRequest();

    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      // Unlike the other tables, the variables table never resets its first visible row here.
      VarsDS ds =
        (VarsDS)getVarsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  ms,
                  pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Handler for Devices link on Backup Management page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getDevicesPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_manage_devices_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obManageDevcies");
    return onDevices(pageInfo);
  }


  /**
   * Handler for Device Actions link on Manage Devices page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getDeviceActionPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_device_output_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obDeviceActions");
    return onDeviceAction(pageInfo);
  }

  /**
   * Handler for Device Output page
   * @param pageInfo PageInfo
   * @return Page name
   */
  public String getDeviceOutputPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request,
                      "oembkup_cs_oracle_backup_view_device_log_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obViewDeviceLog");
    return onDeviceOutput(pageInfo);
  }
}
