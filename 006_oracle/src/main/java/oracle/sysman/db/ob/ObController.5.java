package oracle.sysman.db.ob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.MediaserverObject;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Page handler for the OB administrative server and media server pages.
 */
public class ObController extends PageHandler
{
  private static final Category m_logger = Category.getInstance("em.ob");
  
  /**
   * The help topic and current page are set before the page is built, so they apply even when
   * building the page fails.
   */
  public String getDBAdminServerSelectionPage( PageInfo pageInfo, String targetguid, String selectedTarget)
  {
    // pre processing - set up page stuff
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_select_administrative_server_page");
    ObBean obBean = (ObBean) getBean(pageInfo);
    // update currentPage
    obBean.setCurrentPage("obAdminDBCreds");
    
    // process page & get forward
    return onDBAdminServerSelectionPage(pageInfo, targetguid, selectedTarget);
  }
  
   public String onDBAdminServerSelectionPage(PageInfo pageInfo, String targetguid, String selectedTarget)
   {
     // update resource bundle to get tool speciffic locale text
     ResourceBundle obBundle = updateResourceBundle(pageInfo);
     // get the request & session
     HttpServletRequest request = pageInfo.getServletRequest();
     
     String[] results = null;
     String strHostName = null;

     
     // The target's host name fills the {0} placeholder of DB_AH_SELECT_HEADING.
     String strSQLQuery = "select host_name from mgmt_targets where target_guid=?";
     strHostName = this.getStringSQLQuery(pageInfo, strSQLQuery, targetguid);

     Object[] args = new Object[1];
     args[0] = strHostName;
     String strHeading = null;
     strHeading = MessageFormat.format(obBundle.getString("DB_AH_SELECT_HEADING"), args);

     // get the controller bean

     ObBean obBean = (ObBean) getBean(pageInfo);

     obBean.setText(strHeading);
     obBean.setDatabaseName(request.getParameter("target"));
     
     // populate admin servers
     PreparedStatement stmt = null;
     Vector vector = new Vector();
     ResultSet rs = null;
     try {
       stmt = obBean.getRepConn().prepareStatement("SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS");
       rs = stmt.executeQuery();
       String name = null;
       while(rs.next())
       {
         name = rs.getString(1);
         vector.add(name);
       }

       // If the query throws, results stays null, so the bean receives null rather than an empty
       // array.
       results = new String[vector.size()];
       vector.copyInto(results);
       vector.removeAllElements();

     } catch (SQLException e) {
       m_logger.error("ObObject.getStringListSQLQuery() SQLException: " + e);
     } finally {
    	 JDBCUtil.close(stmt, rs);
     }

     obBean.setObAdminHosts(results);
     obBean.setOldEvent(request.getParameter("refreshButton"));
     return "database/ob/obAdminDBCreds.jsp";

   }
  
   public boolean setDBAH(PageInfo pageInfo)
   {
     boolean result = false;
     // get the request & session
     HttpServletRequest request = pageInfo.getServletRequest();
     String event = request.getParameter("oldEvent");
     // get the bean
     String adminName = null;

     ObBean obBean = (ObBean) getBean(pageInfo);

     // In embedded DB Console mode the admin host comes from MGMT_OB_ADMIN_HOSTS instead of the
     // request.
     if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
     {
       adminName = this.getStringSQLQuery(pageInfo, "SELECT ob_admin_host FROM MGMT_OB_ADMIN_HOSTS");
     }
     else
     {
       adminName = request.getParameter("adminNameWrapper") ;
     }
     // On "finishAdminSubmit", a missing admin host or target falls back to the value the bean
     // kept from the earlier page.
     if (adminName == null)
     {
       if ((event != null) && (event.equals("finishAdminSubmit")))
         adminName = obBean.getAdminName();
     }
     // Returns false without writing anything if the admin host, the target or its GUID cannot be
     // resolved.
     if ((adminName == null) || (adminName.length() == 0))
     {
       return result;
     }
     String target = request.getParameter("target");
     if (target == null)
     {
       if ((event != null) && (event.equals("finishAdminSubmit")))
         target = obBean.getDatabaseName();
     }
     if ((target == null) || (target.length() == 0))
     {
       return result;
     }
     String TargetGuid = this.getStringSQLQuery(pageInfo, "select target_GUID from mgmt_targets where target_name=?", target);
     if ((TargetGuid == null) || (TargetGuid.length() == 0))
     {
       return result;
     }
     boolean status = false;
     PreparedStatement stmt = null;
     ResultSet rs = null;

     try {
       stmt = obBean.getRepConn().prepareStatement("INSERT INTO MGMT_OB_ADMIN_CLIENT_DB (OB_ADMIN_HOST, OB_CLIENT_HOST, OB_TARGET_GUID) values (?,?,?)");

       stmt.setString(1, adminName);
       // The client host column is always written as SQL NULL for a database registration.
       stmt.setString(2, null);
       stmt.setString(3, TargetGuid);
       stmt.execute();
       status = true;
       stmt.close();

     } catch (SQLException e) {
       m_logger.error("ObController.setDBAH() SQLException: " + e);
     } finally {
    	 JDBCUtil.close(stmt, rs);
     }

     obBean.setAdminHost(adminName);

     result = true;
     return result;
   }
   
   /**
    * Get the page that removes a media server.
    *
    * @param pageInfo
    *          pageInfo object
    *
    * @return JSP file to be used
    */
   public String getRemoveMediaServerPage(PageInfo pageInfo)
   {
     // pre processing - set up page stuff
     HttpServletRequest request = pageInfo.getServletRequest();
     Help.setHelpTopic(request, "oembkup_cs_oracle_backup_remove_media_server_page");
     ObBean obBean = (ObBean) getBean(pageInfo);

     // update currentPage
     obBean.setCurrentPage("obMediaserver");

     // process page & get forward
     return onRemoveMediaServer(pageInfo);
   }
   
   // Shows the media servers page
   
   public String getMediaServersPage(PageInfo pageInfo)
   {
     // pre processing - set up page stuff
     HttpServletRequest request = pageInfo.getServletRequest();
     Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_servers_page");
     ObBean obBean = (ObBean) getBean(pageInfo);
     obBean.setCurrentPage("obMediaserver");
     return onMediaServer(pageInfo);
    }
   
   // Shows the page to add or edit a media server
   
   public String getCreateMediaServersPage(PageInfo pageInfo)
   {
     // pre processing - set up page stuff
     HttpServletRequest request = pageInfo.getServletRequest();
     Help.setHelpTopic(request, "oembkup_cs_oracle_backup_create_edit_media_servers_page");
     ObBean obBean = (ObBean) getBean(pageInfo);
     obBean.setCurrentPage("obCreateMediaserver");
     return onCreateMediaServer(pageInfo);
    }
   
   // submits the form that creates/edits media servers
   public String getSubmitMediaServersPage(PageInfo pageInfo)
   {
     // pre processing - set up page stuff
     HttpServletRequest request = pageInfo.getServletRequest();
     ObBean obBean = (ObBean) getBean(pageInfo);
     obBean.setCurrentPage("obMediaserver");

     // process page & get forward
     return onSubmitMediaServer(pageInfo);
   } // End getSubmitMediaserverPage()
   
   
   // Method to customize the Media Servers page to refresh and supply info on form fields
   
   protected String onMediaServer(PageInfo pageInfo)
   {
     Hashtable hashTemp = null;
     // update resource bundle to get tool speciffic locale text
     ResourceBundle obBundle = updateResourceBundle(pageInfo);
     hashTemp = onSubmitForm(pageInfo);
     
     
     
     // get the request & session
     HttpServletRequest request = pageInfo.getServletRequest();

     // get the controller bean
     ObBean obBean = (ObBean) getBean(pageInfo);
     String ah = getAdminFromTable(pageInfo);
     // An admin host already chosen in the bean is kept; the short name is always taken from the
     // table.
     if((obBean.getAdminHost() == null) || (obBean.getAdminHost().length() == 0))
     {
        obBean.setAdminHost(ah);
     }
     obBean.setAdminNameShort(ah);

     String refresh = null;
         refresh = request.getParameter("refreshButton");
         // Clear the cached mediaserver datasource bean on refresh
         if ((refresh != null) && request.getParameter("refreshButton").equals("yes"))
         {
           request.setAttribute("mediaserverDataSourceBean", null);
           this.setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
           obBean.getMediaserverBean().setMediaserverDataSource(null);
         }

     DeviceObject device = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
     ArrayList lTmp =  new ArrayList();
     // The admin hosts array is filled with device names on this page.
     lTmp = device.getDeviceNames("");

     String [] aTmp = null;
     aTmp = new String[lTmp.size()];
     for(int i = 0; i < lTmp.size(); i++)
     {
       aTmp[i] = (String)lTmp.get(i);
     }
     obBean.setObAdminHosts(aTmp);

     // Page 56 shows a note with a link to manage devices
     String strTemp = null;
     strTemp = request.getParameter("pageNum");
     
     // Page 56 adds an informational note that links to device management for the current admin
     // host.
     if ((strTemp != null) && strTemp.equals("56"))
     {
       Hashtable acTemp = new Hashtable();
       Hashtable acTemp1 = new Hashtable();
       acTemp1.put(obBundle.getString("MANAGE_DEVICES"), ObUtil.getDevicesURLWithLabel(pageInfo, obBundle.getString("MANAGE_DEVICES"), obBean.getAdminHost()));
       request.setAttribute("infoUrls", acTemp1);
       acTemp.put("titleText", obBundle.getString("OB_NOTE"));
       acTemp.put("mainText", obBundle.getString("OB_DD_TEXT"));
       request.setAttribute("info", acTemp);
     }

     populateMediaserverDataSourceBean(pageInfo);

     return "database/ob/obMediaserver.jsp";
   }
   
   protected String onProcessMSVars(PageInfo pageInfo)
   {
     Integer tmpI;
     
     HttpServletRequest request = pageInfo.getServletRequest();
     
     String event = request.getParameter("event");      
     VarsDS ds = (VarsDS) getVarsDataSourceBean(pageInfo);
     // Posted edits are saved before a row is added or deleted. After a deletion the row indexes
     // shift, so saving afterwards would write values into the wrong rows.
     saveMSVars(pageInfo);
     
     // determine if deletion row was specified
     if(event.equals("deleteMSVarRow"))
     { 
       // varsUI:selected must be an integer string; anything else makes new Integer throw
       // NumberFormatException. The event parameter must also be present, or equals throws.
       tmpI = new Integer(request.getParameter("varsUI:selected"));
       ds.deleteVarsItem(tmpI);
     }
     else if(event.equals("addMSVarRow"))
     {
       ds.addVarsItem();
     }
       
     return "database/ob/obCreateMediaserver.jsp";       
   }
   
   // adds or edits a media server
   protected String onCreateMediaServer(PageInfo pageInfo)
   {
     Hashtable hashTemp = null;
     // update resource bundle to get ob locale text
     ResourceBundle obBundle = updateResourceBundle(pageInfo);
     HttpServletRequest request = pageInfo.getServletRequest();
     hashTemp = onSubmitForm(pageInfo);
     String strTemp = null; 
     String host_name= null;
     String access_method= null;
     String oc= null;
     String ip= null;
     String status= null;
     String event = request.getParameter("event");
     String suppress = null;
     access_method = request.getParameter("accessMode");
     host_name = request.getParameter("msn");
     ip = request.getParameter("msip");
     status = request.getParameter("status");
     suppress = request.getParameter("suppressComm");
     strTemp = request.getParameter("pageNum");
     ObBean obBean = (ObBean) getBean(pageInfo);
     MediaserverObject mso = null;
     // A posted oldEvent overrides event, so a form that posts back to itself stays in the mode
     // (edit or add) it was opened in.
     if(request.getParameter("oldEvent") != null)
     {
        event = request.getParameter("oldEvent");
     }
     if((access_method != null) && (access_method.length() > 0))
     {
       obBean.getMediaserverBean().setAccessMethod(access_method);
     }
     if((host_name != null) && (host_name.length() > 0))
     {
       obBean.getMediaserverBean().setMsn(host_name);
     }
     if((ip != null) && (ip.length() > 0))
     {
       obBean.getMediaserverBean().setIp(ip);
     }    
     if((status != null) && (status.length() > 0))
     {
        obBean.setStatus(status);
     }
     if((suppress != null) && (suppress.length() > 0))
     {
       obBean.getMediaserverBean().setSuppress(suppress);
     }
     
     saveMSVars(pageInfo);
     
     mso = new MediaserverObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
     // check value of event parameter to determine whether user
     // is editing or creating
     if(event.equals("editMediaserver"))
     {
       MediaserverDS ds = null;
       obBean.setOldEvent("editMediaserver");
       obBean.setText(obBundle.getString("EDIT_MEDIA_SERVER"));     
       obBean.setHeading(obBundle.getString("HEADING_EMS"));
       // The NDMP fields are reset to defaults before the server's settings are parsed. Any field
       // that is missing from the output, or reported as default, then shows the default instead
       // of a value left over from the server edited before.
       obBean.getMediaserverBean().setNdmpPort(null);
       obBean.getMediaserverBean().setProtoVer(null);
       obBean.getMediaserverBean().setAuthType(null);
       obBean.getMediaserverBean().setNdmpPassOpt("default");
       obBean.getMediaserverBean().setNdmpPass(null);
       obBean.getMediaserverBean().setNdmpUser("root");
       obBean.getMediaserverBean().setBackupType(null);
       String nmsn = request.getParameter("newmsn");
       // A non-empty newmsn names the server directly, with rowIndex as its row. Otherwise the
       // server comes from the row selected in the media server table.
       if((nmsn != null) && (nmsn.length() != 0))
       {
         oc = nmsn;
         if (request.getParameter("rowIndex") != null)
         {
           Integer tmpI = new Integer(request.getParameter("rowIndex"));
           obBean.getMediaserverBean().setSelectedMS(tmpI);
         }
       }
       else
       {
           try
           {
             ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
             ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
             oc = ds.getSelectedElements(pageInfo, "mediaserverUI");
             obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
           } catch (Exception e)  {e.printStackTrace();}
           
           // If nothing was selected, or the table could not be read, the error is posted and the
           // list page is shown again.
           if ((ds == null) || (oc == null) || (oc.length() == 0))
           {
             hashTemp.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
             hashTemp.put("mainText", obBundle.getString("ERR_SELECT_MS"));
             request.setAttribute("errors", hashTemp);
             return(getMediaServersPage(pageInfo));
           }
       }
       
       obBean.getVolumesBean().setCurrentVolume(oc);
       // each line of the output is "name: value"
       ArrayList commandOutput = mso.getObMS(oc);
       for(int i =0; i < commandOutput.size(); i++)
       {
               String sTmp = (String) commandOutput.get(i);
               String sName = null;
               String sValue = null;
               
               if((sTmp != null) && (sTmp != ""))
               {
                 sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                 sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim(); 
                 // A line with a name but an empty value, such as "srv1:", is taken as the media
                 // server name, unless the name contains "PNI".
                 if(sValue.length() == 0 && sName.length() > 0 && sName.indexOf("PNI") == -1) 
                  {
                    obBean.getMediaserverBean().setMsn(sName);
                 }
                 else if(sName.equals("IP names"))
                 {
                   // Values the user posted take precedence. The stored IP is used only when no
                   // msip was submitted.
                   if(ip == null || ip.length() == 0) 
                   {
                     obBean.getMediaserverBean().setIp(sValue);
                   }
                 }
                 else if(sName.equals("Access mode"))
                 {
                   // Only a missing accessMode parameter lets the stored mode through. NDMP maps
                   // to "ndmp" and OB to "ob"; any other value leaves the access method unchanged.
                   if(sValue.length() > 0 && access_method == null )
                   {
                     if (sValue.equals("NDMP"))
                     {
                         obBean.getMediaserverBean().setAccessMethod("ndmp");    
                     }
                     else if (sValue.equals("OB"))
                     {
                         obBean.getMediaserverBean().setAccessMethod("ob");
                     }
                   }
                 }
                 else if(sName.equals("NDMP port"))
                 {
                   // A value containing "default" leaves the port null, so the form shows the
                   // default.
                   if(sValue.indexOf("default") == -1)
                   {   
                     obBean.getMediaserverBean().setNdmpPort(sValue);
                   }
                 }
                 else if(sName.equals("NDMP password") )
                 {
                   // The real password is never loaded. A password that is set is shown as the
                   // text option with the literal placeholder "(set)".
                   if(sValue.indexOf("default") != -1)
                   {
                     obBean.getMediaserverBean().setNdmpPassOpt("default");
                         
                   }
                   else if (sValue.equals("(set)")) {
                       obBean.getMediaserverBean().setNdmpPassOpt("text");
                       obBean.getMediaserverBean().setNdmpPass("(set)");   
                   }
                 }
                 else if(sName.equals("In service") )
                 {
                   // The stored state fills the status only when none was posted: "yes" becomes
                   // "is", and anything else becomes "nis".
                   if(status == null || status.length() == 0)
                   { 
                     if (sValue.equals("yes"))
                     {
                       obBean.setStatus("is");      
                     }
                     else
                     {
                         obBean.setStatus("nis");
                     }
                   }
                 }
                 else if(sName.equals("NDMP user name") )
                 {
                   if(sValue.indexOf("default") == -1)
                   {    
                     obBean.getMediaserverBean().setNdmpUser(sValue);
                   }
                 }
                 else if(sName.equals("NDMP backup type") )
                 {
                   if(sValue.indexOf("default") == -1)
                   {      
                     obBean.getMediaserverBean().setBackupType(sValue);
                   }
                 }
                 else if(sName.equals("NDMP protocol version") )
                 {
                   if(sValue.indexOf("default") == -1)
                   {              
                     obBean.getMediaserverBean().setProtoVer(sValue);
                   }
                 }
                 else if(sName.equals("NDMP authorization type"))
                 {
                   // Any authorization type containing "default" is normalized to exactly
                   // "default".
                   if(sValue.indexOf("default") != -1)
                   {                
                     obBean.getMediaserverBean().setAuthType("default");
                   }
                   else
                   {
                     obBean.getMediaserverBean().setAuthType(sValue);
                   }
                 }
               }
            }
       }
     else
     {
       // In add mode, fields the user did not post are cleared, so values from a server edited
       // earlier do not prefill the new one.
       if(host_name == null || host_name.length() == 0)
       {
         obBean.getMediaserverBean().setMsn(null);            
       }
       if(ip == null || ip.length() == 0)
       {
        obBean.getMediaserverBean().setIp(null);
       }
       if(status == null || status.length() == 0)
       {
         obBean.getMediaserverBean().setIp(null);
       }
       if(access_method == null || access_method.length() == 0)
       {
         obBean.getMediaserverBean().setAccessMethod(null);
       }
       
     obBean.getMediaserverBean().setNdmpUser("root");  
      obBean.getMediaserverBean().setBackupType(null);
      obBean.getMediaserverBean().setNdmpPort(null);
      obBean.getMediaserverBean().setProtoVer(null);
      obBean.setStatus(null);
      obBean.getMediaserverBean().setAuthType(null);
      obBean.setText(obBundle.getString("CREATE_MEDIA_SERVER"));
      obBean.setHeading(obBundle.getString("HEADING_CMS"));
      obBean.setOldEvent("add");
      obBean.getMediaserverBean().setNdmpPassOpt("default");
      obBean.getMediaserverBean().setNdmpPass(null);
      
     
      if(suppress == null || suppress.length() == 0)
       {
         obBean.getMediaserverBean().setSuppress(null);
       }

     }
     
     setCachedObject(pageInfo, "obBean", obBean);
     request.setAttribute("errors", mso.getErrors());
     request.setAttribute("warnings", mso.getWarnings());
     request.setAttribute("info", mso.getInfo());
     
     // force re-population of things that get blasted by user
     request.setAttribute("varsDataSourceBean", null);
     setCachedObject(pageInfo, "varsDataSourceBean", null);
     obBean.setVarsDataSource(null);
     populateVarsDataSourceBean(pageInfo, obBean.getMediaserverBean().getCurrentMS());
     // The bean is cached again because the repopulation above changed it after the first caching.
     setCachedObject(pageInfo, "obBean", obBean);

     return "database/ob/obCreateMediaserver.jsp"; 
   }
   
   // removes the media server named by the "oaction" parameter
   protected String onRemoveMediaServer(PageInfo pageInfo)
   {
     Hashtable hashTemp = null;
     // update resource bundle to get ob locale text
     ResourceBundle obBundle = updateResourceBundle(pageInfo);
     HttpServletRequest request = pageInfo.getServletRequest();
     hashTemp = onSubmitForm(pageInfo);
     String oc = request.getParameter("oaction");
     String adminName = request.getParameter("adminName");

     ObBean obBean = (ObBean) getBean(pageInfo);

     // Do operation
     MediaserverObject mediaserverObject = new MediaserverObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), 
                                                               obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
     mediaserverObject.removeMS(oc);
     
     // Clear the cached mediaserver datasource bean
     request.setAttribute("mediaserverDataSourceBean", null);
     this.setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
     obBean.getMediaserverBean().setMediaserverDataSource(null);
     
     obBean.setCountMS(null);
     obBean.setCountNISMS(null);
     
     // re-populate mediaserver datasource bean
     populateMediaserverDataSourceBean(pageInfo);

     // Post error messages:
     request.setAttribute("errors", mediaserverObject.getErrors());
     request.setAttribute("warnings", mediaserverObject.getWarnings());
     request.setAttribute("info", mediaserverObject.getInfo());

     // Nav to next page
     return "database/ob/obMediaserver.jsp";
   } // End onRemoveMediaServer()
   
   protected String onMSActions(PageInfo pageInfo)
   {
     // update resource bundle to get tool speciffic locale text
     ResourceBundle obBundle = updateResourceBundle(pageInfo);
     Hashtable hashTemp = onSubmitForm(pageInfo);
     
     // get the request & session
     HttpServletRequest request = pageInfo.getServletRequest();
     // get the mediaserver data source bean
     MediaserverDS ds = null;
     String oc = "", strTemp = "";
     // get the controller bean
     ObBean obBean = (ObBean) getBean(pageInfo);

     try
     {
       ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
       ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), pageInfo);
       oc = ds.getSelectedElements(pageInfo, "mediaserverUI");
       obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
     } catch (Exception e)  {e.printStackTrace();}
     
     // An empty selection or an unreadable table posts a selection error and skips the action.
     if ((ds == null) || (oc == null) || (oc.length() == 0))
     {
       hashTemp.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
       hashTemp.put("mainText", obBundle.getString("ERR_SELECT_MS"));
       request.setAttribute("errors", hashTemp);
       return(getMediaServersPage(pageInfo));
     }

     MediaserverObject mediaserverObject = new MediaserverObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                                 obBean.getAdminHostOSPass(), pageInfo);
     mediaserverObject.msActions(request.getParameter("msActions"), oc);
     // The msActions parameter must be present, or equals throws. A successful updateHost shows a
     // message naming the server, and a successful pingHost shows the ping's own info text. Any
     // other action, or any error, posts the object's errors, warnings and info.
     if ((mediaserverObject.getErrors().size() == 0) && request.getParameter("msActions").equals("updateHost"))
     {
       Object[] args = new Object[1];
       args[0] = oc;
       strTemp = MessageFormat.format(obBundle.getString("UPDATE_HOST_SUC"), args);

       hashTemp.put("titleText", obBundle.getString("SUCCESS"));
       hashTemp.put("mainText", strTemp);
       request.setAttribute("info", hashTemp);
     } 
     else if((mediaserverObject.getErrors().size() == 0) && request.getParameter("msActions").equals("pingHost"))
     {
       hashTemp.put("titleText", obBundle.getString("SUCCESS"));
       hashTemp.put("mainText", mediaserverObject.getInfo().get("mainText"));
       request.setAttribute("info", hashTemp);
     } 
     else
     {
       // Post error messages:
       request.setAttribute("errors", mediaserverObject.getErrors());
       request.setAttribute("warnings", mediaserverObject.getWarnings());
       request.setAttribute("info", mediaserverObject.getInfo());
     }

     // Nav to next page
     return getMediaServersPage(pageInfo);
   }
   
   public void saveMSVars(PageInfo pageInfo)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
     VarsDS ds = (VarsDS) getVarsDataSourceBean(pageInfo);
     
     int rowCount = ds.getRowCount();
     // Only the rows the data source already holds are read. A missing parameter passes null to
     // replaceVarsItem for that cell.
     for(int i = 0; i < rowCount; i++)
     {
       String type, name, value;
       // Parameters are named "varsUI:<column>:<row>", with column 0 for type, 1 for name and 2
       // for value. For example, the name in row 3 is "varsUI:1:3".
       String typeParam = "varsUI" + ":" + 0 + ":" + i;
       String nameParam = "varsUI" + ":" + 1 + ":" + i;
       String valueParam = "varsUI" + ":" + 2 + ":" + i;
       type = request.getParameter(typeParam);
       name = request.getParameter(nameParam);
       value = request.getParameter(valueParam);
       ds.replaceVarsItem(i, name, value, type);
     }
   }
   
}
