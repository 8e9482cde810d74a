package oracle.sysman.db.ob;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.ObObject;

import org.apache.log4j.Category;

/**
 * Page handler for the admin host pages: listing, details, settings and submit. State is kept in
 * the cached ObBean and in cached data-source objects.
 */
public class ObController extends PageHandler
{
  private static final Category m_logger =
                                 Category.getInstance ("em.ob");

  protected String onObAdmin (PageInfo pageInfo)
  {
        HttpServletRequest request = pageInfo.getServletRequest();


        ObBean obBean = (ObBean) getBean(pageInfo);

        obBean.setCurrentPage("obAdmin");
        obBean.setObBundle(updateResourceBundle(pageInfo));
        // Puts the admin host data source on the request and in the cache for obAdmin.jsp.
        populateAdminhostDataSourceBean(pageInfo);

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("ObController: onObAdmin");
        }

        // Cache bean
        setCachedObject(pageInfo, "obBean", obBean);

        //set jobLink
       obBean.setJobLink(ObUtil.getJobsLink(pageInfo, obBean.getAdminHost()));
       
       //set backupReportLink
       obBean.setBackupReportLink(ObUtil.getBackupReportsLink(pageInfo));
       //set recovery catalog link 
       obBean.setRecoveryCatalogLink(ObUtil.getRecoveryCatalogLink(pageInfo));
		return "database/ob/obAdmin.jsp";
	} 

  protected Object getAdminhostDataSourceBean(PageInfo pageInfo)
        {
                HttpServletRequest request = pageInfo.getServletRequest();

                // A cached data source is reused. Otherwise it comes from the bean. Either way it
                // is put on the request and cached again.
                Object bean = getCachedObject(pageInfo, "adminhostDataSourceBean");
                AdminhostDS ds = (AdminhostDS) bean;
                if(bean == null)
                {
                  ObBean obj = (ObBean) getBean(pageInfo);
                  ds = obj.getAdminhostDataSource(request);
                }
                request.setAttribute("adminhostDataSourceBean", ds);

                setCachedObject(pageInfo, "adminhostDataSourceBean", ds);
                return ds;
        }

  protected void populateAdminhostDataSourceBean(PageInfo pageInfo)
        {
                HttpServletRequest request = pageInfo.getServletRequest();
                String event = request.getParameter("event");

                ObBean obBean = (ObBean) getBean(pageInfo);


                try
                {
                  AdminhostDS ds = (AdminhostDS) getAdminhostDataSourceBean(pageInfo);

                  ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

                  // A "goto" event keeps the current paging position. Any other event or no event
                  // returns to the first row.
                  if(event == null || !event.equals("goto"))
                    ds.getAdminhostUI().setIndexOfFirstVisibleRow(0);
                  request.setAttribute("adminhostDataSourceBean",ds);
                  setCachedObject(pageInfo, "adminhostDataSourceBean", ds);
                }
                catch(Exception e)
                      {
                        e.printStackTrace();
                      }

        }

        public String getAdminObjectPage(PageInfo pageInfo)
        {
                HttpServletRequest request = pageInfo.getServletRequest();

                Help.setHelpTopic(request, "oembkup_cs_oracle_backup_admin_host_page");

                ObBean obBean = (ObBean) getBean(pageInfo);

                obBean.setCurrentPage("obAdminObject");

                 return onAdminObject(pageInfo);
        }
public String getAdminSettingsPage(PageInfo pageInfo)
  {
        HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");

    // event is checked for null first, so length() is never called on null. An empty or addAdmin
    // event gets the add help topic.
    if(event == null || event.equals("addAdmin") || event.length() == 0)
    {
      Help.setHelpTopic(request, "oembkup_cs_oracle_backup_add_admin_host_page");
    }
    else
    {
      if(event.equals("updateAdmin"))
      {
       Help.setHelpTopic(request, "oembkup_cs_oracle_backup_edit_admin_host_page");
      }
      else
      {
        // Events other than add or update take the help topic from oldEvent, so pages reached
        // mid-flow keep the add or edit topic.
        event = request.getParameter("oldEvent");

        if(event == null || event.equals("addAdmin") || event.length() == 0)
        {
          Help.setHelpTopic(request, "oembkup_cs_oracle_backup_add_admin_host_page");
        }
        else
        {
            Help.setHelpTopic(request, "oembkup_cs_oracle_backup_edit_admin_host_page");
        }
      }
    }

                ObBean obBean = (ObBean) getBean(pageInfo);
                obBean.setCurrentPage("obAdminSettings");

                 return onAdminSettings(pageInfo);
  }
  protected String onAdminObject (PageInfo pageInfo)
  {
                ResourceBundle obBundle = updateResourceBundle(pageInfo);
                onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

                ObBean obBean = (ObBean) getBean(pageInfo);

                Object [] args = { obBean.getAdminHost()};
                // AHPN is formatted with the admin host as its first argument.
                String headerFmt = MessageFormat.format(obBundle.getString("AHPN"), args);

        StringBuffer headerMsg = null;
                // In embedded console mode the header is prefixed with "ORACLE_BACKUP: ".
                if (EMServletUtil.isEmbeddedDBConsoleMode( pageInfo.getServletContext()) )
        {
          headerMsg = new StringBuffer(obBundle.getString("ORACLE_BACKUP"));
                    headerMsg.append(":");
                    headerMsg.append(" ");
                    headerMsg.append(headerFmt);
        }
        else
        {
                        headerMsg = new StringBuffer(headerFmt);
                }

                obBean.setCurrentAS(obBean.getAdminHost());
        obBean.setAdminName(headerMsg.toString());
        obBean.setAdminNameShort(obBean.getAdminHost());
        obBean.setHostLink(ObUtil.getDiscoveredHostLink(pageInfo,
                                obBean.getAdminHost()));
        obBean.setAlertsLink(ObUtil.getDiscoveredHostAlertsLink(pageInfo,
                                obBean.getAdminHost()));
        obBean.setJobLink(ObUtil.getJobsLink(pageInfo, obBean.getAdminHost()));
        obBean.setPhpLink(ObUtil.getPHPLink(pageInfo, obBean.getAdminHost()));
        obBean.setPhpJobIPLink(ObUtil.getPHPJobIPLink(pageInfo, obBean.getAdminHost()));
        obBean.setPhpJobPLink(ObUtil.getPHPJobPLink(pageInfo, obBean.getAdminHost()));

        String refresh = request.getParameter("refreshButton");


        // Refresh clears the cached counts and status so the block below fetches them again.
        if(refresh  != null && request.getParameter("refreshButton").equals("yes"))
        {

                    obBean.setPending(null);
                    obBean.setUserInputPending(null);
                    obBean.setCountMS(null);
                    obBean.setCountNISMS(null);
                    obBean.setCountMF(null);
                    obBean.setAdminStatus(null);
                    request.setAttribute("devicesDataSourceBean", null);
                    setCachedObject(pageInfo, "devicesDataSourceBean", null);
                    obBean.getDevicesBean().setDevicesDataSource(null);

                    request.setAttribute("devicesDataSourceBean", null);
                    setCachedObject(pageInfo, "devicesDataSourceBean", null);
                    obBean.getDevicesBean().setDevicesDataSource(null);
        }

   // An AdminhostObject is built only when one of these values is missing. The NIS count is not
   // part of the test, so it is fetched only alongside another missing value.
   if( obBean.getCountMS() == null || obBean.getAdminStatus() == null ||
                                obBean.getCountMF() == null ||
                                obBean.getPending() == null || obBean.getUserInputPending() == null)
           {
            AdminhostObject ah = new AdminhostObject(obBean.getRepConn(), obBundle,
                                                         obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
                    ArrayList pending = null;
                    if(obBean.getAdminStatus() == null)
                    {
                        obBean.setAdminStatus(ah.getAdminInfo("1", obBean.getAdminHost()));
                    }

                        if(obBean.getPending() == null)
                        {
                           pending = (ArrayList) ah.getJobCount("--inputrequest");
                                        // A null job list leaves the count null, so it is retried
                                        // on the next request.
                                        if(pending != null)
                                        {
                                                Integer i = new Integer(pending.size());
                                        obBean.setUserInputPending(i.toString());
                                        }

                        }
                        if(obBean.getPending() == null)
                        {
                                pending = (ArrayList) ah.getJobCount("--pending");
                                        if(pending != null)
                                        {
                                                Integer i = new Integer(pending.size());
                                        obBean.setPending(i.toString());
                                        }

                        }

        if(obBean.getCountMS() == null)
        {
            obBean.setCountMS(ah.getAdminInfo("3", obBean.getAdminHost()));
        }

        if(obBean.getCountNISMS() == null)
        {
            obBean.setCountNISMS(ah.getAdminInfo("6", obBean.getAdminHost()));
        }
        if(obBean.getCountMF() == null)
        {
            obBean.setCountMF(ah.getAdminInfo("4", obBean.getAdminHost()));
        }
        // Errors, warnings and info are set on the request only when the values were fetched on
        // this request.
        request.setAttribute("errors", ah.getErrors());
                    request.setAttribute("warnings", ah.getWarnings());
                    request.setAttribute("info", ah.getInfo());
           }

      // Without a device list option, only problem devices are shown.
      String optype = null;
      if(request.getParameter("deviceListOptions") != null )
      {
        optype = request.getParameter("deviceListOptions");

        if(! optype.equals("probDevices")){
            if(optype.equals("activeDevices") )
            {
               obBean.setOptype("activeDevices");
                   populateDevicesDataSourceBean(pageInfo, false);
            }
            else
            {
               obBean.setOptype("allDevices");
               populateDevicesDataSourceBean(pageInfo);
            }
        }
        else
        {
        obBean.setOptype("probDevices");
        populateDevicesDataSourceBean(pageInfo, true);
        }
      }
      else
      {
        obBean.setOptype("probDevices");
        populateDevicesDataSourceBean(pageInfo, true);
      }
                return "database/ob/obAdminObject.jsp";
  }


        protected String onAdminSettings (PageInfo pageInfo)
        {
                onSubmitForm(pageInfo);

                ResourceBundle obBundle = updateResourceBundle(pageInfo);
                HttpServletRequest request = pageInfo.getServletRequest();

                String event = request.getParameter("event");

                ObBean obBean = (ObBean) getBean(pageInfo);


                // Check if RAC is enabled and or we are running in embedded mode
                // if it is in embedded mode and this a new install then force the ADD_AH screen.

                    if( ((event == null || event.length() == 0) && ( (!isDBCAndNotRac(pageInfo) && EMServletUtil.isEmbeddedDBConsoleMode( pageInfo.getServletContext())) ||
                                                                isDBCAndNotRac(pageInfo))) )
                    {
                        String ah = getStringSQLQuery(pageInfo, "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS");
                        if(ah == null || ah.length()== 0)
                        {
                            event= "addAdmin";
                        }
                    }

  //    Add Admin Object.
                if((event != null && event.equals("addAdmin")) ||
                    ((event == null || event.length() == 0 || event.equals("submitAdminHost") || event.equals("cancelObCred") || event.equals("okCred")) &&
                     ((obBean.getOptype() != null && !obBean.getOptype().equals("updateAdmin")) &&
                      (obBean.getOldEvent() != null && !obBean.getOldEvent().equals("updateAdmin"))))  )
           {
          String obType = obBean.getObType();
          // obType is kept across resetBean.
          resetBean(pageInfo);
          obBean.setObType(obType);

                    obBean.setAdminName(obBundle.getString("ADD_AH"));
          obBean.setCreateUpdateText(obBundle.getString("ADD"));
          obBean.setCreateUpdateValue("submitAdminHost");
          obBean.setSettingsUser("admin");
          obBean.setSettingsName(null);
          obBean.setSettingsPath(null);
          obBean.setSettingsPass(null);
          if(isDBCAndNotRac(pageInfo))
          {
            String where = "";
            // Without RAC under DB Control, the host target becomes the admin host and the
            // settings name.
            obBean.setAdminHost(getStringSQLQuery(pageInfo, "select target_name FROM mgmt_targets where target_type = 'host'",null));
            obBean.setAdminName(obBundle.getString("ADD_AH"));

            obBean.setDBC("yes");
            obBean.setSettingsName(obBean.getAdminHost());
            obBean.setIntroText("yes");
            obBean.setStatus("addAdminds");
            obBean.setSettingsName(obBean.getAdminHost());
           obBean.setText(obBundle.getString("HEADING_CAS_DS"));

          }
          else{
          String ahl  = getStringSQLQuery(pageInfo, "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS");


          // Intro text is shown only when the admin host query returns no value.
          if(ahl == null)
            obBean.setIntroText("yes");
          else
            obBean.setIntroText(null);

          obBean.setStatus("addAdmin");
           obBean.setText(obBundle.getString("HEADING_CAS"));
          obBean.setDest("/em"+ObUtil.buildURL(request, "target", "adminName", obBean.getAdminHost(),null,null));
          }
          event = "addAdmin";
          obBean.setOldEvent(event);

       }
       else if(event.equals("lovUpdate") || event.equals("lovSelect") )
            {
               obBean.setStatus("addAdmin");
               obBean.setText(obBundle.getString("HEADING_CAS"));
             obBean.setDest("/em"+ObUtil.buildURL(request, "target", "adminName", obBean.getAdminHost(),null,null));
        }
             else
             {
                 // After okCred on an update, the host comes from the adminName parameter. For
                 // page 0 it comes from the selection. Otherwise the bean's current host is kept.
                 if(event != null && event.equals("okCred") && obBean.getOldEvent() != null && obBean.getOldEvent().equals("updateAdmin"))
                  obBean.setAdminHost(request.getParameter("adminName"));
                  else if(request.getParameter("pageNum") != null && request.getParameter("pageNum").equals("0"))
                  obBean.setAdminHost(getSelectedAdminHost(pageInfo));

                  obBean.setCurrentAS(obBean.getAdminHost());
            obBean.setAdminName(obBundle.getString("EDIT_AH"));
            obBean.setCreateUpdateText(obBundle.getString("UPDATE"));
            obBean.setCreateUpdateValue("updateAdminHost");

                 obBean.setSettingsName(obBean.getAdminHost());

         obBean.setSettingsUser(getStringSQLQuery(pageInfo, "SELECT ob_username FROM MGMT_OB_ADMIN_HOSTS where ob_admin_host = ?", obBean.getAdminHost()));

         obBean.setSettingsPath(getStringSQLQuery(pageInfo, "SELECT ob_path FROM MGMT_OB_ADMIN_HOSTS where ob_admin_host = ?", obBean.getAdminHost()));
         // A mask, not the stored password; onSubmitAdminHost recognises this exact string.
         obBean.setSettingsPass("******");
         obBean.setStatus("updateAdmin");
         obBean.setOldEvent("updateAdmin");
         obBean.setText(obBundle.getString("HEADING_EAS"));
         AdminhostObject ah = new AdminhostObject(obBean.getRepConn(), obBundle,   obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
         // Only the side effect of this call is used here; isMS() is read after it.
         ah.getAdminInfo("1", obBean.getAdminHost());
         if(ah.isMS())
         {
           obBean.setMsRole("true");
         }
         else
         {
           obBean.setMsRole(null);
         }
    }

    setCachedObject(pageInfo, "obBean", obBean);
                return "database/ob/obAdminSettings.jsp";

        }

        protected String onSubmitAdminHost (PageInfo pageInfo)
        {
                ResourceBundle obBundle = updateResourceBundle(pageInfo);
                HttpServletRequest request = pageInfo.getServletRequest();

                ObBean obBean = (ObBean) getBean(pageInfo);

                // Use creds to connect to Target
                AdminhostObject adminObject = new AdminhostObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

                // Fill in form data from request
                String newAdmin = request.getParameter("adminHostName");
                String op = request.getParameter("oldEvent");
                String installPath = request.getParameter("installPath");
                String userName = request.getParameter("adminUserName");
                String password = request.getParameter("adminUserPassword");
                String oAdmin;
                Hashtable errors = new Hashtable();

                String event = request.getParameter("event");
                Hashtable target_info = onSubmitForm(pageInfo);



                // Check for required values.
                if( !(installPath == null || installPath.length() == 0) )
                {
                  if( !(userName == null || userName.length() == 0))
                  {
                     oAdmin = request.getParameter("origAdmin");
                    // An empty host field falls back to the origAdmin parameter.
                    if( (newAdmin == null || newAdmin.length() == 0) && (oAdmin != null && oAdmin.length()>0))
                        newAdmin = oAdmin;
                    if (newAdmin == null || newAdmin.length() == 0)
                    {
                      errors.put("titleText", obBundle.getString("ERROR"));
                      errors.put("mainText", obBundle.getString("OB_AH_MISSING"));
                      request.setAttribute("errors", errors);
                      return "database/ob/obAdminSettings.jsp";
                    }

          // Cache user input...
          if(password == null)
            password = "";
          else if(password.equals("******"))
            password = adminObject.getAdminPassword(newAdmin);

          obBean.setAdminHostOSUser(userName);
          obBean.setAdminHostOSPass(password);
          obBean.setOBUser(userName);
          obBean.setOBPassword(password);
          obBean.setOBPath(installPath);
          // When adding, the host must not already be an admin host and must exist as a target in
          // mgmt_targets.
          if(op.equals("addAdmin"))
          {
          String sHost = getStringSQLQuery(pageInfo, "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS where ob_admin_host = ?", newAdmin);


          if(sHost != null && sHost.equals(newAdmin))
          {
                    errors.put("titleText", obBundle.getString("ERROR"));
                errors.put("mainText", obBundle.getString("ERR_AS_EXISTS"));
                    request.setAttribute("errors", errors);
                  return "database/ob/obAdminSettings.jsp";
          }
  sHost = getStringSQLQuery(pageInfo, "select target_type FROM mgmt_targets where target_name=?", newAdmin);
 if(!(sHost != null && sHost.length() > 0))
 {
                 errors.put("titleText", obBundle.getString("ERROR"));
                errors.put("mainText", obBundle.getString("AH_SELECTOR_TIP"));
                    request.setAttribute("errors", errors);
                  return "database/ob/obAdminSettings.jsp";
 }

          }
          // The cached listing is dropped so it will not show the pre-submit host list.
          setCachedObject(pageInfo, "adminhostDataSourceBean", null);
          obBean.setMsRole(request.getParameter("msr"));
          obBean.setAdminHost(newAdmin);
          obBean.setOptype(op);

          // When credentials fail to validate, the credentials page is shown. oldEvent is set to
          // "finishAdminSubmit" so the flow can resume from there.
          if(newAdmin == null || newAdmin.length() == 0 || ! validateAdminHostCredentials(pageInfo,newAdmin,errors ))
          {
            obBean.setOldEvent("finishAdminSubmit");
            obBean.setAdminName(newAdmin);
            obBean.setAdminSelection("finishAdminSubmit");
            setCachedObject(pageInfo, "obBean", obBean);
            Help.setHelpTopic(request, "oembkup_cs_oracle_backup_host_credentials_page");

            return "database/ob/obAdminCredentials.jsp";
          }
        else
        {
            //try submit
            return finishAdminSubmit(pageInfo, newAdmin);
        }
                  }
                  else
                  {
                    errors.put("titleText", obBundle.getString("ERROR"));
                    errors.put("mainText", obBundle.getString("OB_UN_MISSING"));
                    request.setAttribute("errors", errors);
                    return "database/ob/obAdminSettings.jsp";
                  }
                }
                else
                {
                    errors.put("titleText", obBundle.getString("ERROR"));
                    errors.put("mainText", obBundle.getString("OB_IP_MISSING"));
                    request.setAttribute("errors", errors);
                    return "database/ob/obAdminSettings.jsp";
                }
        }


        public String finishAdminSubmit(PageInfo pageInfo, String newAdmin)
        {
                ResourceBundle obBundle = updateResourceBundle(pageInfo);
                HttpServletRequest request = pageInfo.getServletRequest();

                Hashtable errors = new Hashtable();
                ObBean obBean = (ObBean) getBean(pageInfo);

          ObObject obObject = new ObObject(obBean.getRepConn(), obBundle, obBean.getAdminHostOSUser(),
                                           obBean.getAdminHostOSPass(), obBean.getOBPath(),
                                           obBean.getOBUser(),
                                           obBean.getOBPassword(), newAdmin, pageInfo);

          // Short host name (up to the first dot)
          String As;
          // Short name is the host up to the first dot, so "node1.dom" gives "node1". A name with
          // no dot, or one starting with a dot, is kept whole.
          if(newAdmin != null && newAdmin.indexOf(".")>0)
            As = newAdmin.substring(0, newAdmin.indexOf(".")).trim();
          else
            As = newAdmin;


          obObject.msActions(As);
          // Any error from msActions stops the submit before the admin host is added or updated.
          if(obObject.getErrors().size() > 0)
          {
            request.setAttribute("errors", obObject.getErrors());
            return "database/ob/obAdminSettings.jsp";
          }

          // Use creds to connect to Target
          AdminhostObject adminObject = new AdminhostObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);

          // Update versus add is decided by the request's oldEvent parameter, not by the bean's
          // oldEvent.
          if(request.getParameter("oldEvent") != null && request.getParameter("oldEvent").equals("updateAdmin"))
          {
             adminObject.updateAdminHost(newAdmin, obBean.getOBPath(), obBean.getOBUser(), obBean.getOBPassword(), As);
             if(obBean.getMsRole() != null && obBean.getMsRole().equals("true"))
             {
              adminObject.setMSRole(newAdmin);
             }
             else{
               adminObject.unsetMSRole(newAdmin);
             }
             obBean.setMsRole(null);
          }
          else{
             adminObject.addAdminHost(newAdmin, obBean.getOBPath(), obBean.getOBUser(), obBean.getOBPassword());
          }
          Object[] args = {newAdmin};
          String msg;
          if(request.getParameter("oldEvent") != null && request.getParameter("oldEvent").equals("updateAdmin"))
          {
      msg = MessageFormat.format(obBundle.getString("AS_UPDATED"), args);
    }
    else{
    msg = MessageFormat.format(obBundle.getString("AS_ADDED"), args);
    }
    errors.put("titleText", obBundle.getString("SUCCESS"));
    errors.put("mainText", msg);
    request.setAttribute("info", errors);
    // getAdminhostDataSourceBean falls back to the bean only when the cached object is null. Both
    // copies are cleared here so populate builds the listing afresh.
    setCachedObject(pageInfo, "adminhostDataSourceBean", null);
    obBean.setAdminhostDataSource(null);
    populateAdminhostDataSourceBean(pageInfo);

      if(obBean.getObType() != null && (obBean.getObType().equals("1")  ||
                                        obBean.getObType().equals("2") ||
                                        obBean.getObType().equals("3")))
          setDBAH(pageInfo);


     // For obType "2" the method returns the admin host name, not a JSP path, so callers with that
     // type must treat the result as a host.
     if(obBean.getObType() != null && obBean.getObType().equals("2"))
     {
        return newAdmin;
     }
     else if(obBean.getObType() != null && obBean.getObType().equals("1"))
     {
          return getAdminObjectPage(pageInfo);
     }
     else
     {
        String returnUrl;
                if(EMServletUtil.isEmbeddedDBConsoleMode( pageInfo.getServletContext()) )
                {
                  obBean.setAdminNameShort(newAdmin);
          returnUrl = request.getParameter("returnUrl");
                  // returnUrl comes straight from the request and is forwarded to only when
                  // isLocalUrl passes. Otherwise the admin host page is shown.
                  if (isLocalUrl(returnUrl))
                  {
                    // After a forward is set, null is returned so no JSP path is rendered.
                    setPageForward(pageInfo, new PageForward (returnUrl, true) );
                    return null;
                  }
                  else
                    return onAdminObject (pageInfo);
                }
                else
                {
                returnUrl = request.getParameter("returnUrl");
                  // Same rule as the embedded branch, but the fallback here is the default page.
                  if (isLocalUrl(returnUrl))
                  {
                    setPageForward(pageInfo, new PageForward (returnUrl, true) );
                  return null;
          }
                  else
           return getDefaultPage(pageInfo);
                 }
        }
  }

  private static boolean isLocalUrl(String url)
  {
    if (url == null || url.length() == 0)
      return false;
    if (url.startsWith("//") || url.indexOf('\\') >= 0)
      return false;
    // Tabs, CR and LF all fall below ' ' and cause rejection.
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c < ' ')
        return false;
    }
    // The scan stops at the first '/', '?' or '#', so a colon later in the path or query is
    // allowed. A colon before that point would read as a scheme.
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c == '/' || c == '?' || c == '#')
        break;
      if (c == ':')
        return false;
    }
    return true;
  }

}
