package oracle.sysman.db.ob;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ObController extends PageHandler
{

  private static final Category m_logger = Category.getInstance("em.ob");

  // -------------------------------------------------------------------------

  private String getPage(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
      m_logger.debug("ObController:getPage");
    // A missing pageNum is treated as "0", and any value not listed below also falls back to the
    // default page.
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
    if (pageNum == null)
      pageNum = "0";
    if (pageNum.equals("0"))
      return getDefaultPage(pageInfo);
    if (pageNum.equals("1"))
      return getMediaServersPage(pageInfo);
    if (pageNum.equals("2"))
      return getMediaFamilyPage(pageInfo);
    if (pageNum.equals("44"))
      return getCreateMediaServersPage(pageInfo);
    if (pageNum.equals("4"))
      return getCreateMediaFamilyPage(pageInfo);
    if (pageNum.equals("5"))
      return getVolumesPage(pageInfo);
    if (pageNum.equals("9"))
      return getSectionsPage(pageInfo);
    if (pageNum.equals("7"))
      return getDevicesPage(pageInfo);
    if (pageNum.equals("21"))
      return getAdminObjectPage(pageInfo);
    if (pageNum.equals("22"))
      return getAdminSettingsPage(pageInfo);
    if (pageNum.equals("18"))
      return getDeviceOutputPage(pageInfo);
    if (pageNum.equals("19"))
      return getDeviceListPage(pageInfo);
    else
      return getDefaultPage(pageInfo);
  }

  // -------------------------------------------------------------------------

  public String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_device_and_media_page");

    // The bean is marked as being on the obAdmin page before onObAdmin builds it.
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("obAdmin");
    return onObAdmin(pageInfo);
  }

  // -------------------------------------------------------------------------

  private String getDisplayPage(PageInfo pageInfo)
  {
    if (m_logger.isDebugEnabled())
      m_logger.debug("ObController:getDisplayPage");
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
    if (pageNum == null)
      pageNum = "0";

    if (pageNum.equals("7"))
    {
      DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
      return "database/ob/obManageDevices.jsp";
    }

    if (pageNum.equals("21"))
    {
      DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);
      return "database/ob/obAdminObject.jsp";
    }

    else
      return getDefaultPage(pageInfo);
  }

  // -------------------------------------------------------------------------

  protected String getAdminFromTable(PageInfo pageInfo)
  {
    AdminhostDS ds = null;
    ObBean obBean = (ObBean) getBean(pageInfo);
    try
    {
      ds = (AdminhostDS) getAdminhostDataSourceBean(pageInfo);
      // If populate fails, the stack trace is printed and the selection is still read from the
      // data source as it stands.
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return ds.getSelectedElements(pageInfo, "adminhostUI");
  }

  // -------------------------------------------------------------------------

  public String getStringSQLQuery(PageInfo pageInfo, String query)
  {
    // Runs the query with no bind value, so the query must not contain a placeholder.
    return getStringSQLQuery(pageInfo, query, null);
  }

  // -------------------------------------------------------------------------

  public String getStringSQLQuery(PageInfo pageInfo, String query, String where)
  {

    ObBean obBean = (ObBean) getBean(pageInfo);

    String results = null;

    // A null or empty query returns null without touching the connection.
    if (query == null || query.length() == 0)
      return null;

    PreparedStatement stmt = null;
    Vector v = new Vector();
    ResultSet rs = null;
    String tsName = null;

    try
    {
      stmt = obBean.getRepConn().prepareStatement(query);
      // When where is given, it is bound to the only placeholder. When it is null, nothing is
      // bound, so a query with a placeholder fails, is logged, and yields null.
      if (where != null)
        stmt.setString(1, where);
      rs = stmt.executeQuery();

      // Only the first column of the first row is returned. No rows gives null.
      if (rs.next())
      {
        results = rs.getString(1);

      }
    }
    catch (SQLException e)
    {
      m_logger.error("ObObject.getStringSQLQuery) SQLException: " + e);
    }
    finally
    {
      // The statement and result set are closed on every path, including after an SQLException.
      JDBCUtil.close(stmt, rs);
    }

    // Null means any of these: empty query, no row, a null column value, or a logged SQL error.
    return results;
  }

  // -------------------------------------------------------------------------

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    String pageName = "obAdmin";
    String oldAdmin = "";
    Hashtable errors = new Hashtable();
    int f_dbc = 0;
    boolean f_have_as = false;

    ObUtil obUtil = new ObUtil();
    ObBean obBean = (ObBean) getBean(pageInfo);
    // The repository connection is set on every event, before any query below uses it.
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    if (m_logger.isDebugEnabled())
      m_logger.debug("ObController: onEvent");

    // need a valid event even if obBean needs credentials
    if (event.equals("okCred"))
      event = request.getParameter("oldEvent");

    String obType = request.getParameter("obtype");
    String dbTarget = request.getParameter("target");
    String returnUrl = request.getParameter("returnUrl");
    // Only a relative URL, or an http/https URL on this server's host name, is kept. Any other
    // value is dropped before it can be used as a forward target.
    if (returnUrl != null && !isLocalUrl(request, returnUrl))
      returnUrl = null;
    request.setAttribute("returnUrl", returnUrl);
    if ((obType != null && dbTarget != null) && !event.equals("cancelDBAH"))
    {
      obBean.setObType(obType);
      // The target name is first resolved to its GUID. The admin host associated with that GUID is
      // then looked up.
      String dbGUID = getStringSQLQuery(pageInfo, "select target_GUID from mgmt_targets where target_name=?", dbTarget);
      String dbAdmin = getStringSQLQuery(pageInfo, "SELECT OB_ADMIN_HOST FROM MGMT_OB_ADMIN_CLIENT_DB " + "WHERE " + "(OB_TARGET_GUID = ?)", dbGUID);

      // If the current target has an admin host associated with it, use it
      if ((dbAdmin != null) && (dbAdmin.length() != 0))
      {
        // The event is replaced so the credentials for this admin host are picked up further down.
        event = "adminObject"; // pick up the credentials for this AH
        obBean.setAdminHost(dbAdmin);
        f_have_as = true;
      }

      // Outside DB Console, let the user select an admin server.
      else if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()) && !event.equals("adminObject"))
      {
        // addAdmin is let through so the user can create an admin host instead of being sent to
        // the selection page.
        if (!event.equals("addAdmin"))
          return getDBAdminServerSelectionPage(pageInfo, dbGUID, obType);
      }

      // Otherwise, use the admin host set by setDBAH.
      else if (setDBAH(pageInfo))
      {
        f_have_as = true;
      }
    }

    // The last page number is remembered only when one was sent. Otherwise it is an empty string,
    // so the equals checks below never see null.
    String pageNum = request.getParameter("pageNum");
    if (pageNum != null)
      obBean.setLastPageNum(pageNum);
    else
      pageNum = "";

    // Pick up event from Selection/LOV
    if (event.equals("adminSelection"))
      event = request.getParameter("optionChoice");
    else if (event.equals("confirmYes"))
      event = request.getParameter("caction");
    else if (event.equals("redisplay"))
      event = request.getParameter("baction");
    else if (event.equals("deviceAction"))
      event = request.getParameter("deviceAction");
    else if (event.equals("deviceAction2"))
      event = request.getParameter("deviceAction2");
    else if (event.equals("msActions"))
      event = request.getParameter("msActions");

    String newAdminHost = null;
    // A null event can come from the okCred or selection unwrapping above. It is handled here
    // together with empty and doLoad.
    if ((event == null) || event.equals("") || event.equals("doLoad"))
    {
      if ((EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) && ((event == null) || event.equals("")))
      {
        AdminhostObject ah = new AdminhostObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
            obBean.getAdminHostOSPass(), pageInfo);

        // In DB Console mode with no event, the first admin host listed is used. If the list is
        // empty, the user is sent to the settings page to add one.
        String ahList[] = ah.adminHostList(null, obBean.getRepConn());

        if ((ahList == null) || (ahList.length <= 0))
        {
          return getAdminSettingsPage(pageInfo);
        }
        else
        {
          // f_dbc = 1 marks that the admin host came from this list. The later code then keeps it
          // instead of reading adminName from the request.
          f_dbc = 1;
          newAdminHost = ahList[0];
          event = "adminObject";
          obBean.setAdminName(newAdminHost);
          obBean.setAdminNameShort(newAdminHost);
        }
      }

      else
      {
        if (f_have_as && obType != null && obType.equals("2"))
        {
          obBean.setObType(obType);
          // With obtype "2", the admin host name itself is returned, not a page path.
          return obBean.getAdminHost(); // the admin host
        }
        else
          return onDoLoad(pageInfo);
      }
    }

    else if (event.equals("submitAdminHost"))
    {
      return onSubmitAdminHost(pageInfo);
    }
    else if (event.equals("lovUpdate"))
    {
      return getAdminSettingsPage(pageInfo);
    }
    else if (event.equals("lovSelect"))
    {
      return getLovSelectPage(pageInfo);
    }
    else if (event.equals("target") || event.equals("lovFilter"))
    {
      return getTargetsPage(pageInfo);
    }
    else if (event.equals("sort") && pageNum.equals("37"))
    {
      return handleSort(pageInfo);
    }

    else if (event.equals("goto") && pageNum.equals("37"))
    {
      return handleGoto(pageInfo);
    }

    else if (event.equals("cancelAH"))
    {
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        // Only the first row of the admin host table is used.
        obBean.setAdminHost(getStringSQLQuery(pageInfo, "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS"));
        obBean.setAdminName(obBean.getAdminHost());

        if (returnUrl != null && returnUrl.length() > 0)
        {
          setPageForward(pageInfo, new PageForward(returnUrl, true));
          return null;
        }
        else
        {
          // With no admin host configured, obtype is set to "3" and an empty string is returned,
          // not a page.
          if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0)
          {
            obBean.setObType("3");
            return "";
          }
          return getAdminObjectPage(pageInfo);
        }
      }
      else
      {
        if (returnUrl != null && returnUrl.length() > 0)
        {
          setPageForward(pageInfo, new PageForward(returnUrl, true));
          return null;
        }
        else
          return getDefaultPage(pageInfo);
      }
    }
    else if (event.equals("addAdmin"))
      return getAdminSettingsPage(pageInfo);
    else if (event.equals("removeAdminhost"))
      return onRemoveAdminHost(pageInfo);
    else if (event.equals("confirmRemoveAdminhost"))
    {
      return getConfirmRemoveAdminhostPage(pageInfo);
    }

    else if (event.equals("setDBAH"))
    {
      // On success, processing continues with the event that was remembered before the credential
      // prompt.
      boolean f_prefHost = setDBAH(pageInfo);
      if (!f_prefHost)
      {
        obBean.setObType("3");
        return event;
      }
      else
        event = obBean.getOldEvent();
    }

    else if (event.equals("cancelDBAH"))
    {
      // Sets obtype "3" and returns the current admin host name instead of a page.
      obBean.setObType("3");
      return obBean.getAdminHost();
    }

    // Set the currently selected admin to what the user picked last
    // Override this with values from the hidden input field if the
    // user did not select an admin host. Default is set to previously
    // set value.
    if ((obBean.getAdminHost() != null) && (obBean.getAdminHost().length() > 0))
      oldAdmin = obBean.getAdminHost();

    // If we're not coming from the admin server form, check for request param.
    if (!f_have_as)
    {
      // adminName from the request is applied only in two cases: on page "0" for an event other
      // than refresh, or on refresh while no admin host is set yet.
      if (!((!event.equals("refresh") && pageNum.equals("0")) || (event.equals("refresh") && (obBean.getAdminHost() == null || obBean
          .getAdminHost().length() == 0))))
      {
        // nothing
      }
      else if (request.getParameter("adminName") != null)
        obBean.setAdminHost(request.getParameter("adminName"));
    }
    else if (f_have_as && obType != null && obType.equals("2"))
    {
      obBean.setObType(obType);
      return obBean.getAdminHost(); // the admin host
    }

    // If there is a selection from the AH list
    if (!((!event.equals("confMediaserver") && !event.equals("confMediafamily") && !event.equals("manageVolumes") && !event.equals("adminObject")
        && !event.equals("manageSection") && !event.equals("manageDevices") || obBean.getAdminHost() == null)
        && (!event.equals("adminObject") || newAdminHost == null || newAdminHost.length() <= 0)))
    {
      // If this is a DB Console & the user did not select an admin server
      // initially, set the new admin host attr from the results of earlier
      // search on the AS table
      if (event.equals("adminObject") && f_dbc == 0)
        newAdminHost = request.getParameter("adminName");
      else if (f_dbc == 0)
        newAdminHost = this.getSelectedAdminHost(pageInfo);

      // The bean is reset only when a non-empty host differs from the previous one. Re-selecting
      // the same host keeps its loaded data.
      if (newAdminHost != null && !newAdminHost.equals(oldAdmin) && newAdminHost.length() > 0)
      {
        // admin selection has changed, reset the data
        resetBean(pageInfo);

        obBean.setAdminHost(newAdminHost);
        obBean.setAdminSelection(obBean.getAdminHost());

        // obtype is read again because the value passed in earlier may have been overwritten by
        // the branches above.
        obType = request.getParameter("obtype");
        if (obType != null && obType.equals("2"))
        {
          obBean.setObType(obType);
          return obBean.getAdminHost(); // the admin host
        }
      }
    }

    else if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0)
    {
      // No host is chosen yet, so the one selected in the list is tried. If that is also empty, an
      // error is shown on the default page.
      obBean.setAdminHost(getSelectedAdminHost(pageInfo));
      if (obBean.getAdminHost() == null || obBean.getAdminHost().length() == 0)
      {
        // show selection page warning to select an admin from the list
        if (request.getParameter("adminSelection") != null)
          obBean.setAdminSelection(obBean.getAdminHost());
        else
          obBean.setAdminSelection("adminObject");
        obBean.setAdminName(obBean.getAdminHost());
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_AH"));
        request.setAttribute("errors", errors);
        return getDefaultPage(pageInfo);
      }
    }

    // This check must stay before the general cancelObCred check below. Cancelling credentials
    // during an admin submit returns to the settings page, not the default page.
    if (event.equals("cancelObCred") && request.getParameter("oldEvent") != null && request.getParameter("oldEvent").equals("finishAdminSubmit"))
    {
      return getAdminSettingsPage(pageInfo);
    }

    if (event.equals("cancelObCred"))
    {
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        obBean.setObType("3");
        return obBean.getAdminHost();
      }
      else
        return getDefaultPage(pageInfo);
    }

    // No action below runs until the admin host credentials validate.
    if (!validateAdminHostCredentials(pageInfo, obBean.getAdminHost(), errors))
    {
      // Remember the event to resume once credentials are entered.
      if (request.getParameter("event") != null && request.getParameter("event").equals("okCred"))
        obBean.setOldEvent(event);
      else
        obBean.setOldEvent(request.getParameter("event"));
      obBean.setAdminName(obBean.getAdminHost());
      obBean.setAdminSelection(request.getParameter("optionChoice"));
      // The bean is cached so the remembered event and admin name survive until the credentials
      // are submitted.
      setCachedObject(pageInfo, "obBean", obBean);

      if (event.equals("finishAdminSubmit"))
      {
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_add_edit_admin_host_page");
        obBean.setCurrentPage("obAdminSettings");
        return "database/ob/obAdminSettings.jsp";
      }
      else
      {
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_host_credentials_page");
        obBean.setCurrentPage("obAdminCredentials");
        return "database/ob/obAdminCredentials.jsp";
      }
    }

    if (event.equals("finishAdminSubmit"))
    {
      return finishAdminSubmit(pageInfo, obBean.getAdminHost());
    }

    else if (event.equals("updateAdmin"))
      return getAdminSettingsPage(pageInfo);
    else if (event.equals("show") || event.equals("hide"))
      return handleOptions(pageInfo, event, pageName);
    else if (event.equals("cancelObCred"))
      return getDefaultPage(pageInfo);
    else if (event.equals("goto") || event.equals("next") || event.equals("previous"))
      return (handleGoto(pageInfo));
    else if (event.equals("sort"))
      return (handleSort(pageInfo));
    else if (event.equals("confirmRemoveDevice"))
      return getRemoveDevicePage(pageInfo);
    else if (event.equals("confirmRemoveMediafamily"))
      return getRemoveMediaFamilyPage(pageInfo);
    else if (event.equals("confirmRemoveMediaserver"))
      return getConfirmRemoveMediaserverPage(pageInfo);
    else if (event.equals("confirmRemoveAdminhost"))
      return getConfirmRemoveAdminhostPage(pageInfo);
    else if (event.equals("addAttachments"))
      return getAttachmentsPage(pageInfo);
    else if (event.equals("refresh"))
      return onRefresh(pageInfo);
    else if (event.equals("removeAttachments"))
      return getRemoveAttachmentsPage(pageInfo);
    else if (event.equals("canelAttachments"))
      return onCancelAttachments(pageInfo);
    else if (event.equals("submitAttachments"))
      return getSubmitAttachmentsPage(pageInfo);
    else if (event.equals("confMediaserver"))
      return getMediaServersPage(pageInfo);
    else if (event.equals("showDeviceOutput") || event.equals("clearLog"))
      return getDeviceOutputPage(pageInfo);
    else if (event.equals("deviceCommand"))
      return getDeviceCommandPage(pageInfo);
    else if (event.equals("pingdev"))
      return onPingDev(pageInfo);
    else if (event.equals("showDeviceList"))
      return getDeviceListPage(pageInfo);
    else if (event.equals("confMediafamily"))
      return getMediaFamilyPage(pageInfo);
    else if (event.equals("createMS"))
      return getCreateMediaServersPage(pageInfo);
    else if (event.equals("editMediaserver"))
      return getCreateMediaServersPage(pageInfo);
    else if (event.equals("addMSVarRow") || event.equals("deleteMSVarRow"))
      return onProcessMSVars(pageInfo);
    else if (event.equals("reuse") || event.equals("clean") || event.equals("borrow") || event.equals("exportvol") || event.equals("extractvol")
        || event.equals("identifyvol") || event.equals("importvol") || event.equals("insertvol") || event.equals("mountdev") || event.equals("unmountdev")
        || event.equals("labelvol") || event.equals("loadvol") || event.equals("movevol") || event.equals("unlabelvol") || event.equals("return")
        || event.equals("unloadvol") || event.equals("inventory"))
      return getDeviceActionPage(pageInfo);
    else if (event.equals("discoverDevices"))
      return getDiscoverDevicesPage(pageInfo);
    else if (event.equals("audms"))
      return getConfDiscDevicesPage(pageInfo);
    else if (event.equals("previousMSDev"))
      return handlePreviousMSDev(pageInfo);
    else if (event.equals("finishMSDev"))
      return handleFinishMSDev(pageInfo);
    else if (event.equals("cancelMSDev"))
      return handleCancelMSDev(pageInfo);
    else if (event.equals("nextMSDev"))
      return handleNextMSDev(pageInfo);
    else if (event.equals("pingHost") || event.equals("updateHost"))
      return onMSActions(pageInfo);
    else if (event.equals("removeDevice"))
      return onRemoveDevice(pageInfo);
    else if (event.equals("removeMediafamily"))
      return onRemoveMediaFamily(pageInfo);
    else if (event.equals("removeMediaserver"))
      return getRemoveMediaServerPage(pageInfo);
    else if (event.equals("createMF"))
      return getCreateMediaFamilyPage(pageInfo);
    else if (event.equals("createLib") || event.equals("createDrive"))
    {
      // Advanced options are switched off and any earlier attachments are dropped from both the
      // bean and the cache, so a new device starts empty.
      obBean.setAdvancedOptions(false);
      obBean.getDevicesBean().setAttachmentsDataSource(null);
      setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
      return getCreateDevicePage(pageInfo);
    }
    else if (event.equals("editMediafamily"))
      return getCreateMediaFamilyPage(pageInfo);
    else if (event.equals("editDevice"))
    {
      // Editing drops earlier attachments in the same way but keeps the advanced options setting.
      obBean.getDevicesBean().setAttachmentsDataSource(null);
      setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
      return getCreateDevicePage(pageInfo);
    }
    else if (event.equals("submitDev"))
      return getSubmitDevicePage(pageInfo);
    else if (event.equals("submitMS"))
      return getSubmitMediaServersPage(pageInfo);
    else if (event.equals("submitMF"))
      return getSubmitMediaFamiliesPage(pageInfo);
    else if (event.equals("cancelMS"))
      return getMediaServersPage(pageInfo);
    else if (event.equals("cancelMF"))
      return getMediaFamilyPage(pageInfo);
    else if (event.equals("cancelDev"))
      return getDevicesPage(pageInfo);
    else if (event.equals("manageVolumes"))
      return getVolumesPage(pageInfo);
    else if (event.equals("manageSections"))
      return getSectionsPage(pageInfo);
    else if (event.equals("manageDevices"))
      return getDevicesPage(pageInfo);
    else if (event.equals("adminObject"))
      return getAdminObjectPage(pageInfo);
    else if (event.equals("updateAdminHost"))
      return onSubmitAdminHost(pageInfo);
    else if (event.equals("collapseAll") || event.equals("expandAll") || event.equals("expand") || event.equals("focus"))
      return getDisplayPage(pageInfo);

    // Unmatched events return the plain page name "obAdmin".
    return pageName;
  }

  // -------------------------------------------------------------------------

  protected String handleOptions(PageInfo pageInfo, String event, String pageName) throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);

    // Any event other than "show" turns advanced options off. The pageName passed in is replaced
    // by the device page.
    if (event.equals("show"))
      obBean.setAdvancedOptions(true);
    else
      obBean.setAdvancedOptions(false);

    pageName = getCreateDevicePage(pageInfo);
    return pageName;
  }

  // -------------------------------------------------------------------------

  protected String onDoLoad(PageInfo pageInfo)
  {
    // The submitted form is applied before the page is chosen from pageNum.
    onSubmitForm(pageInfo);

    return getPage(pageInfo);
  }

  // -------------------------------------------------------------------------

  private static boolean isLocalUrl(HttpServletRequest request, String url)
  {
    try
    {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      // No scheme and no authority means a path relative to this server, which is accepted.
      if (scheme == null && uri.getRawAuthority() == null)
        return true;
      // A scheme-relative URL ("//host/...") has no scheme and still reaches the host check below.
      if (scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https"))
        return false;
      String host = uri.getHost();
      // Only the host name is compared; the port is not. A URL without a host is rejected.
      return host != null && host.equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      // A malformed URL is treated as non-local.
      return false;
    }
  }

}
