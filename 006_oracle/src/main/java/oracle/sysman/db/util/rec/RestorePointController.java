/*
 * Serves the restore point pages of a database console: a management page that lists restore
 * points in a cached, pageable and sortable table, a create page, and a confirmation page that
 * every destructive action passes through. Each request works on one RestorePointBean cached under
 * "defaultBean" and on the RestorePointsDS that bean supplies, cached under
 * "restorePointsDataSourceBean"; creating a fresh bean evicts the cached data source so the two
 * stay paired. Actions that need a database restart first show the confirmation page, whose
 * confirmYes event carries back the confirmAction chosen by the earlier handler, and then validate
 * host credentials. In embedded console mode the restart runs on a background thread behind a
 * warning page; otherwise a progress page runs the bean's bounceAndCreateOrDeleteRP step and
 * returns to the checkDbStatus event, which reports the outcome.
 */
package oracle.sysman.db.util.rec;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.SitemapConstants;

import org.apache.log4j.Category;

public class RestorePointController extends DBJobController
{
  private static final  Category m_logger = Category.getInstance("em.jobs");
  /**
   * Runs the restart work on its own thread so the request can return the web bounce warning page
   * while the database goes down. The action "bounce" only restarts the database to mount state.
   * Every other value calls bounceAndCreateOrDeleteRP, which acts on whatever the caller stored
   * with setCreateOrDeleteAction, so passing "create" or "delete" here behaves the same. The
   * caller must give the bean a repository connection first, and run closes it once the work
   * returns.
   */
  private class BounceDBProcessThread implements Runnable
  {
    RestorePointBean  m_rpBean; 
    String m_action = "";

    public BounceDBProcessThread(RestorePointBean rpBean, String action)
    {
      m_rpBean = rpBean;
      m_action = action;
    }
    public void run()
    {
      // This is an exact, case-sensitive match; callers in this class pass "bounce", "create" or
      // "delete".
      if (m_action.equals("bounce"))
      {
        m_rpBean.bounceDb("mount");
      }
      else
      {
        m_rpBean.bounceAndCreateOrDeleteRP();
      }
      m_rpBean.closeRepConnection();
    }
  }


  /**
   * Gets the cached restore point bean, creating and caching a new one
   * if none exists yet.
   *
   * @param pageInfo PageInfo
   * @return the restore point bean
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, "defaultBean");
    // On a cache miss the bean is built, initialised by the superclass, told whether the servlet
    // context is in embedded console mode, and stored with setBean. In this class the embedded
    // flag is set only here, at creation.
    if (bean == null)
    {
      RestorePointBean obj = new RestorePointBean(pageInfo);
      super.initializeBean(obj, pageInfo);
      bean = obj;
      obj.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));
      this.setBean(pageInfo, bean);
      // reset the data source to null to ensure the latest data
      removeCachedObject(pageInfo, "restorePointsDataSourceBean");

    }
    return bean;
  }

   /*======================================================================
   * Restore Points Data Source Bean
   */

  protected Object getRestorePointsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Returns the shared table data source, filling the cache on a miss, and republishes it as a
    // request attribute on every call so the JSPs can read it.
    Object bean = getCachedObject(pageInfo, "restorePointsDataSourceBean");
    // The cast runs before the null check; casting null is legal in Java, so ds is simply null on
    // a miss until it is reassigned below.
    RestorePointsDS ds = (RestorePointsDS) bean;

    // getBean may itself create a bean and evict this very key, so the data source is taken from
    // that bean only afterwards. Caching it means later paging, sorting and row selection all act
    // on the same object.
    if (bean == null)
    {
       // if there is no data source bean being cached somehow, force to getBean first
      // and data source will be set.
      RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
      ds = obj.getRestorePointsDataSource();
      setCachedObject(pageInfo, "restorePointsDataSourceBean", ds);
    }

    // always force request attribute in case that it was removed for some reason
    request.setAttribute("restorePointsDataSourceBean", ds);

    return ds;
  }
  /**
   * Fetches the host credentials bean through the cached restore point bean; it is typed as
   * Object, so callers cast it to DBHostCredsBean.
   */
  private Object getDBHostCredsBean(PageInfo pageInfo)
  {
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);
    return dbHostCredsBean;
  }

  /**
   * Treats a request "source" value as a property name on the data source and reads that property
   * by reflection; the data source exposes getRestorePointsUI, so "restorePointsUI" resolves to
   * its table model. Returns null when no data source is available, and reflection errors
   * propagate to handleGoto or handleSort, which wrap them.
   */
  protected Object getSourceObject(final PageInfo pageInfo, final String source)
      throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    Object bean = getRestorePointsDataSourceBean(pageInfo);

    if (bean == null)
      {
      return null;
      }

    return BeanUtils.readBeanProperty(bean, source);
  }

  /**
   * Publishes what the JSPs read: three message bundles wrapped as BundleDataObject, the cached
   * bean, and the data source, which getRestorePointsDataSourceBean places in the request itself.
   * The superclass attributes and the logged-in user name are set first.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    setLoggedInUserNameInRequest(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("recoveryBundle", new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(), request)));
    request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));

    // Reads the cache directly instead of calling getBean, so this attribute holds only the bean
    // that is already cached when this line runs; the next line may create a bean if none exists
    // yet.
    request.setAttribute("defaultBean", getCachedObject(pageInfo, "defaultBean"));
    getRestorePointsDataSourceBean(pageInfo);

    String fileName = pageInfo.getFileName();
    // Only the confirmation page collects host credentials, so only that page receives the
    // credsBean attribute.
    if (fileName.equals("database/rec/restorePoint/restorePointConfirm.jsp")) 
    {
      RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
      DBHostCredsBean credsBean = obj.getDBHostCredsBean(pageInfo); 
      request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
    }
    request.setAttribute("ChangeStateMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChangeStateMsg.class.getName(), request)));
  }

  /**
   * Entry event: after the superclass start handling, sets the management help topic, marks
   * 11.1-or-later databases on the bean, reloads the table at its first row and shows the
   * management page.
   */
  protected String handleStart(PageInfo pageInfo)
    throws ServletException, IOException
  {
    super.handleStart(pageInfo);
    HttpServletRequest request  = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_manage_restore_points_page");
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    // This only ever sets the flag to true; within this class nothing sets it back to false.
    if (obj.isDB111orHigher())
    {
      obj.setIsDB11(true);
    }
    populateRestorePointsDataSourceBean(pageInfo);
    return("database/rec/restorePoint/restorePointMgmt.jsp");
  }

  /**
   * Reloads the table through populate and moves paging back to the first row. Any exception,
   * including a null data source, is printed and swallowed, so the caller still renders its page
   * with whatever the data source held.
   */
  protected void populateRestorePointsDataSourceBean(PageInfo pageInfo)
  {
    try 
    {
      RestorePointsDS ds = (RestorePointsDS)getRestorePointsDataSourceBean(pageInfo);
      ds.populate();
      //go back to the first page of the table
      ds.getRestorePointsUI().setIndexOfFirstVisibleRow(0);
    } 
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Handles table navigation. A source other than "tableNav" names a data source property whose
   * first visible row is set from the 1-based "value" parameter; a null source or "tableNav" is
   * passed to the superclass.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    if ((source != null) &&
        !(source.equals("tableNav")))
    {
      
      //handle the general case where a value was provided
      onSubmitForm(pageInfo);
      Object sourceObject = null;
      try
      {
        // Reflection failures are printed and rethrown as a ServletException that carries only the
        // exception text.
        sourceObject = getSourceObject(pageInfo, source);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new ServletException(e.toString());
      }
      // With no data source there is nothing to move, so null is returned instead of a JSP path.
      if (sourceObject == null)
      {
        return null;
      }
      // set current row if a number was returned
      String value = request.getParameter("value");
      // Assumes the named property is a RestorePointsUI; a property of any other type fails here
      // with ClassCastException.
      RestorePointsUI restorePointsUI = (RestorePointsUI)sourceObject;
      if (value != null && !(value.equals("")))
      {
        // Converts the 1-based row number from the request to a 0-based index: "11" gives rowIndex
        // 10, the eleventh row. An empty or missing value leaves paging unchanged; a non-numeric
        // value throws NumberFormatException out of this method.
        int rowIndex = Integer.parseInt(value) - 1;
        restorePointsUI.setIndexOfFirstVisibleRow(rowIndex);
      }
      return("database/rec/restorePoint/restorePointMgmt.jsp");
    }
    else
    {
      return super.handleGoto(pageInfo);
    }
  }


  /**
   * Handles events posted to this servlet
   *
   * @param event    String
   * @param pageInfo PageInfo
   * @return JSP file to dispatch the response to (by relative path)
   * @exception ServletException
   * @exception IOException
   */
  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Maps each posted event to its handler; an unrecognised event falls through to the management
    // page with its help topic. The handlers for "create", "delete" and "recoverDatabase" lead to
    // the create page or the confirmation page. onConfirmYes reads a confirmAction parameter that
    // matches the attribute values those handlers set.
    HttpServletRequest request = pageInfo.getServletRequest();
    if(event.equals("create"))
      return onCreate(pageInfo);
    else if (event.equals("cancel"))
      return onCancel(pageInfo);
    else if (event.equals("createRestorePoint"))
      return onCreateRestorePoint(pageInfo);
    else if(event.equals("delete"))
      return onDelete(pageInfo);
    else if(event.equals("confirmYes"))
      return onConfirmYes(pageInfo);
    else if(event.equals("checkDbStatus"))
      return onCheckDbStatus(pageInfo);
    else if(event.equals("deleteRestorePoint"))
      return onDeleteRestorePoint(pageInfo);
    else if(event.equals("recoverDatabase"))
      return onRecoverDatabase(pageInfo);

    //default
    Help.setHelpTopic(request, "oembkup_cs_manage_restore_points_page");
    return("database/rec/restorePoint/restorePointMgmt.jsp");
  }

  /**
   * Opens the create page with a cleared error message. The Boolean RacDbScope attribute tells the
   * page whether the target is a RAC database.
   */
  protected String onCreate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    obj.setErrMsg("");
    Help.setHelpTopic(request, "oembkup_cs_create_restore_points_page");
    if (obj.isDB111orHigher())
    {
      obj.setIsDB11(true);
    }
    if (obj.isRacTarget())
    {
      request.setAttribute("RacDbScope", new Boolean(true));
    }
    else
    {
      request.setAttribute("RacDbScope", new Boolean(false));
    }
    return("database/rec/restorePoint/restorePointCreate.jsp");
  }

  //Go back to restorePointMgmt page when onCancel is received.
  protected String onCancel(PageInfo pageInfo)
  {
    // The form values are submitted before the bean's name and type are reset to "" and "NO", the
    // same defaults resetRestorePointBean uses. The table is then reloaded at its first row.
    onSubmitForm(pageInfo);
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    obj.setRestorePointName("");
    obj.setRestorePointType("NO");
    populateRestorePointsDataSourceBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_manage_restore_points_page");
    return("database/rec/restorePoint/restorePointMgmt.jsp");
  }
  //Create the restore point, or ask for confirmation if the database has to be bounced.
  protected String onCreateRestorePoint(PageInfo pageInfo)
  {
    //submit form at first so that the form can be preserved
    onSubmitForm(pageInfo);
    
    // Has three outcomes. An empty name returns to the create page with an error. A "YES"
    // (guaranteed) request on a database with flashback off and no guaranteed restore point yet
    // goes to the restart confirmation with confirmAction "create". Any other request is created
    // at once and reported on the management page.
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String rpName = obj.getRestorePointName();
    Hashtable info = new Hashtable();
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    // Only an exact "YES" sets preserve. Any other or missing value leaves whatever the bean
    // already held, which resetRestorePointBean returns to "NO" after each completed create.
    String preserve = request.getParameter("preserve"); 
    if ("YES".equals(preserve))
    {
      obj.setPreserve("YES");
    }
    
    //input validation
    if(rpName == null || rpName.length() == 0)
    {
    //handle error message
      info.put("titleText", recoveryBundle.getString("ERROR_TITLE"));
      // With a null name, MessageFormat fills the placeholder with the text "null"; with an empty
      // name the placeholder becomes empty.
      info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_NAME_ERROR"), new String[]{rpName}));
      // The bean's error detail goes under an empty key, next to titleText and mainText. Hashtable
      // rejects null values, so this needs getErrMsg to return non-null; onCreate sets it to "".
      info.put("", obj.getErrMsg());

      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox",info);
      Help.setHelpTopic(request, "oembkup_cs_create_restore_points_page");
      return("database/rec/restorePoint/restorePointCreate.jsp");
    }
    else if("YES".equals(obj.getRestorePointType()) && !obj.getFlashbackOn() && !obj.getGuaranteedExist())
    {
    //pop up confirmation page with the bounce db message
      request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("BOUNCE_CONFIRM"),new String[]{
              recoveryBundle.getString("CREATE_ACTION"), obj.getRestorePointName()}));
      // The confirmation page hands this action back to onConfirmYes, which routes "create" to
      // onBounceAndCreateRestorePoint.
      request.setAttribute("confirmAction", "create");
      return("database/rec/restorePoint/restorePointConfirm.jsp");
    }
    else
    {
      // Creates the restore point directly. Success or failure is reported in msgBox, then the
      // bean is reset and the table reloaded so the management page shows the current list.
      if(obj.createRestorePoint())
      {
      //handle info message
        info.put("titleText", recoveryBundle.getString("INFO_TITLE"));
        info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_CREATION_SUCCESS"), new String[]{rpName}));
        request.setAttribute("messageType", "info");
      }
      else
      {
      //handle error message
        info.put("titleText", recoveryBundle.getString("ERROR_TITLE"));
        info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_CREATION_FAILURE"), new String[]{rpName}));
        info.put("", obj.getErrMsg());
        request.setAttribute("messageType", "error");
      }
      request.setAttribute("msgBox",info);
      // The reset runs after both outcomes, so a failed create also clears the name that was
      // entered.
      resetRestorePointBean(obj);
      populateRestorePointsDataSourceBean(pageInfo);
      Help.setHelpTopic(request, "oembkup_cs_manage_restore_points_page");
      return("database/rec/restorePoint/restorePointMgmt.jsp");
    }
  }

  /**
   * Restores the create form defaults: empty name, type "NO", until time set to the current
   * moment, create type "none", SCN 0, preserve "NO" and currentTimeRS "YES". After this reset the
   * name is still available only through the GRP name, for the restart flows that set it
   * beforehand.
   */
  private void resetRestorePointBean(RestorePointBean obj)
  {
    obj.setRestorePointName("");
    obj.setRestorePointType("NO");
    obj.setUntilTime(new GregorianCalendar());
    obj.setCreateRPType("none");
    obj.setCreateRPSCN(0L);
    obj.setPreserve("NO");
    obj.setCurrentTimeRS("YES");
  }

  //Dispatch the action confirmed on the confirmation page.
  protected String onConfirmYes(PageInfo pageInfo)
  {
    //submit form at first so that the form can be preserved
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // The action comes from the submitted confirmAction parameter. A missing value, or one that
    // matches none of the five branches, lands on the management page. "delete" goes straight to
    // deletion; the other four actions each validate host credentials before acting.
    String action = request.getParameter("confirmAction");
    if(action == null)
    {
      Help.setHelpTopic(request, "oembkup_cs_manage_restore_points_page");
      return("database/rec/restorePoint/restorePointMgmt.jsp");
    }

    if(action.equals("create"))
      return onBounceAndCreateRestorePoint(pageInfo);
    else if(action.equals("delete"))
      return onDeleteRestorePoint(pageInfo);
    else if(action.equals("bounceAndDelete"))
      return onBounceAndDeleteRestorePoint(pageInfo);
    else if(action.equals("recoverDatabase"))
      return onRecoverDatabaseToRestorePoint(pageInfo);
    else if(action.equals("bounceDb"))
      return onBounceDb(pageInfo);

    Help.setHelpTopic(request, "oembkup_cs_manage_restore_points_page");
    return("database/rec/restorePoint/restorePointMgmt.jsp");
  }

  /**
   * Bundle for generic labels, such as the validation error texts and the progress step prefix.
   */
  private ResourceBundle getCommonMsgBundle(PageInfo pageInfo)
  {
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    ResourceBundle msg = obj.getCommonMsgBundle();
    return(msg);
  }

  /**
   * Copies the submitted credential fields into the credentials bean, validates them, and saves
   * them on success. On failure it fills the request's msgBox with an error and returns false, so
   * the caller shows the confirmation page again. A null credentials bean skips both steps and
   * counts as valid.
   */
  private boolean validateHostCredentials(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)getDBHostCredsBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (dbHostCredsBean != null)
    {
      String error = null;
      // The same Hashtable is handed to setPropertiesFromRequest and later becomes the message
      // box, so any entries that call adds appear alongside the validation error.
      BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
      error = dbHostCredsBean.validateCreds(pageInfo);

      if (error != null)
      {
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
        errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
        // The detail row is keyed by the localised "ERROR" label and holds the text that
        // validateCreds returned.
        errors.put(commonBundle.getString("ERROR"),error);
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox",errors);
        return false;
      }
      else //we've validated the credentials, now save them
      {
        dbHostCredsBean.saveCreds(pageInfo);
      }
    }
    return true;
  }

  /**
   * Builds the start-event URL for this controller, with the target and type request parameters
   * copied on by ParamUtil.appendParams.
   */
  private String getRestorePointUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(request.getContextPath() +  "/console/database/rec/restorePoint" + "?event=start",
        "target,type", request);
  }

  protected String onDeleteRestorePoint(PageInfo pageInfo)
  {
    //submit form at first so that the form can be preserved
    onSubmitForm(pageInfo);

    // Deletes the restore point named in the bean without a restart and reports the result on the
    // management page. The name is read for the message after deleteRestorePoint returns. Only the
    // name and type are then cleared, not the full reset.
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable info = new Hashtable();
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    if(obj.deleteRestorePoint())
    {
    //handle info message
      info.put("titleText", recoveryBundle.getString("INFO_TITLE"));
      info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_DELETION_SUCCESS"), new String[]{obj.getRestorePointName()}));
      request.setAttribute("messageType", "info");
    }
    else
    {
      //handle error message
      info.put("titleText", recoveryBundle.getString("ERROR_TITLE"));
      info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_DELETION_FAILURE"), new String[]{obj.getRestorePointName()}));
      info.put("", obj.getErrMsg());
      request.setAttribute("messageType", "error");
    }
    request.setAttribute("msgBox",info);
    obj.setRestorePointName("");
    obj.setRestorePointType("NO");
    populateRestorePointsDataSourceBean(pageInfo);
    Help.setHelpTopic(request, "oembkup_cs_manage_restore_points_page");
    return("database/rec/restorePoint/restorePointMgmt.jsp");
  }

  
  /**
   * Runs after the user confirms a create that needs a restart. Invalid credentials show the same
   * confirmation again, together with the validation msgBox, so the user can retry. Valid
   * credentials are cached under "credsBean" and the bean is prepared for the restart, which then
   * runs either on a background thread or from a progress page.
   */
  protected String onBounceAndCreateRestorePoint(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    
    ResourceBundle recoveryBundle = obj.getMsgBundle();
    boolean valid = validateHostCredentials(pageInfo);
    if(!valid)
    {
      //pop up confirmation page with the bounce db message
      request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("BOUNCE_CONFIRM"),new String[]{
              recoveryBundle.getString("CREATE_ACTION"), obj.getRestorePointName()}));
      request.setAttribute("confirmAction", "create");
      return("database/rec/restorePoint/restorePointConfirm.jsp");
    }
    else
    {
      Hashtable info = new Hashtable();
      String rpName  = obj.getRestorePointName();
      setCachedObject(pageInfo, "credsBean", getDBHostCredsBean(pageInfo)); 
      
      //Set repository connection to obj
      obj.setRepositoryConnection(getRepositoryConnection(pageInfo));

      // If we are running in the embedded dbconsole mode, display the 
      // web bounce warning message and bounce the target DB
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        // The action and the GRP name are set before start, so the new thread sees them:
        // Thread.start orders earlier writes before anything the thread does.
        obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
        obj.setCreateOrDeleteAction("create");
        // set guaranteed restore point name
        obj.setGRPName(obj.getRestorePointName());         
        Thread bounceThread=new Thread(new BounceDBProcessThread(obj,"create"));
        // The thread is not joined. The response returns the warning page, with refreshUrl set to
        // the context path, while the restart is still running.
        bounceThread.start();
                            
        String webBounceWarningMsg = "";
        webBounceWarningMsg= MessageFormat.format(recoveryBundle.getString("BOUNCE_DB_RP"), 
                                          new String[]{recoveryBundle.getString("CREATE_ACTION")});
        request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
        request.setAttribute("currentOperationHeader", recoveryBundle.getString("CREATE_RESTORE_POINT"));
        request.setAttribute("refreshUrl", request.getContextPath());    
              
        return "/database/instance/changeState/webBounceWarningPage";  
      }
      else // we're running in em grid control, use the progress page
      {
        // This is the progress page path. The GRP name keeps a copy of the restore point name
        // because resetRestorePointBean below clears the name in this request, ahead of the
        // progress step, and onCheckDbStatus reports using getGRPName.
        obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
        obj.setCreateOrDeleteAction("create");
        // set guaranteed restore point name
        obj.setGRPName(obj.getRestorePointName());         
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        // Set up database bouncing progress page
        ProcessBean pb = null; 
        pb = new ProcessBean();
        // The bean is the processing object, and the step is named after its
        // bounceAndCreateOrDeleteRP method, the same method the embedded path runs on a thread.
        pb.setProcessingObject(obj);
        // add bounce step
        pb.addStep("bounceAndCreateOrDeleteRP", commonBundle.getString("STEP") + recoveryBundle.getString("PROCESS_PAGE_RESTOREPOINT_CREATION"));

        pb.setPageHeader(recoveryBundle.getString("PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_CREATION"));
        pb.setPrimaryMessage(recoveryBundle.getString("PROCESS_PAGE_RESTOREPOINT_CREATION"));
        pb.setSecondaryMessage("");

        // When the progress page finishes it returns to this controller's checkDbStatus event,
        // with ignoreRelogin=true and the target and type parameters carried over.
        String returnUrl = ParamUtil.appendParams(getControllerURI( pageInfo)
                                                    + "?event=checkDbStatus&ignoreRelogin=true",
                                                    "target,type", pageInfo.getServletRequest());

        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        pb.storeData(request);
        // Sends the response to the progress page through a page forward built from the
        // ProcessBean data stored in the request just above.
        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

        // reset restore point bean when onBounceAndCreateRestorePoint is received.
        resetRestorePointBean(obj);
        populateRestorePointsDataSourceBean(pageInfo);
        Help.setHelpTopic(request, "oembkup_cs_manage_restore_points_page");
        return("database/rec/restorePoint/restorePointMgmt.jsp");
      }
    }
  }


  /**
   * Restart-and-delete counterpart of onBounceAndCreateRestorePoint, reached when onDelete decides
   * a restart is needed. It differs only in the action "bounceAndDelete", the deletion message
   * keys, and the thread action "delete", which BounceDBProcessThread treats like "create" because
   * the action stored on the bean decides.
   */
  protected String onBounceAndDeleteRestorePoint(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    boolean valid = validateHostCredentials(pageInfo);
    if(!valid)
    {
    //pop up confirmation page with the bounce db message
      request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("BOUNCE_CONFIRM"),new String[]{
              recoveryBundle.getString("DELETE_ACTION"), obj.getRestorePointName()}));
      request.setAttribute("confirmAction", "bounceAndDelete");
      return("database/rec/restorePoint/restorePointConfirm.jsp");
    }
    else
    {

      Hashtable info = new Hashtable();
      String rpName  = obj.getRestorePointName();
      setCachedObject(pageInfo, "credsBean", getDBHostCredsBean(pageInfo)); 
      
      //Set repository connection to obj
      obj.setRepositoryConnection(getRepositoryConnection(pageInfo));

      // If we are running in the embedded dbconsole mode, display the 
      // web bounce warning message and bounce the target DB
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
        // onCheckDbStatus compares against this same string when it picks the deletion messages.
        obj.setCreateOrDeleteAction("bounceAndDelete");
        // set guaranteed restore point name
        obj.setGRPName(obj.getRestorePointName());         
        Thread bounceThread=new Thread(new BounceDBProcessThread(obj,"delete"));
        bounceThread.start();
                            
        String webBounceWarningMsg = "";
        webBounceWarningMsg= MessageFormat.format(recoveryBundle.getString("BOUNCE_DB_RP"), 
                                          new String[]{recoveryBundle.getString("DELETE_ACTION")});
        request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
        request.setAttribute("currentOperationHeader", recoveryBundle.getString("DELETE_RESTORE_POINT"));
        request.setAttribute("refreshUrl", request.getContextPath());        
        return "/database/instance/changeState/webBounceWarningPage";  
      }
      else // we're running in em grid control, use the progress page
      {
        obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
        obj.setCreateOrDeleteAction("bounceAndDelete");
        // set guaranteed restore point name
        obj.setGRPName(obj.getRestorePointName());
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        // Set up database bouncing progress page
        ProcessBean pb = null; 
        pb = new ProcessBean();
        pb.setProcessingObject(obj);
        // add bounce step
        pb.addStep("bounceAndCreateOrDeleteRP", commonBundle.getString("STEP") + recoveryBundle.getString("PROCESS_PAGE_RESTOREPOINT_DELETION"));

        pb.setPageHeader(recoveryBundle.getString("PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_DELETION"));
        pb.setPrimaryMessage(recoveryBundle.getString("PROCESS_PAGE_RESTOREPOINT_DELETION"));
        pb.setSecondaryMessage("");

        String returnUrl = ParamUtil.appendParams(getControllerURI( pageInfo)
                                                    + "?event=checkDbStatus&ignoreRelogin=true",
                                                    "target,type", pageInfo.getServletRequest());

        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        pb.storeData(request);
        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

        // reset restore point bean when onBounceAndDeleteRestorePoint is received.
        resetRestorePointBean(obj);
        populateRestorePointsDataSourceBean(pageInfo);
        Help.setHelpTopic(request, "oembkup_cs_manage_restore_points_page");
        return("database/rec/restorePoint/restorePointMgmt.jsp");
      }
    }
  }

  /**
   * Picks which confirmation to show for the selected restore point. A restart is confirmed
   * (confirmAction "bounceAndDelete") only when the type is "GUARANTEED", flashback is off, this
   * is the last guaranteed restore point and the target is SYSDBA. Every other deletion gets a
   * plain confirmation with confirmAction "delete".
   */
  protected String onDelete(PageInfo pageInfo)
  {
    //submit form at first so that the form can be preserved
    onSubmitForm(pageInfo);
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    // Clears any earlier error so that a later failure shows only the new detail.
    obj.setErrMsg("");
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    if ("GUARANTEED".equals(obj.getRestorePointType()) && !obj.getFlashbackOn() && obj.isLastGuaranteed() && obj.isTargetSYSDBA())
    {
    //pop up confirmation page with bounce db message
      request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("BOUNCE_CONFIRM"),new String[]{
              recoveryBundle.getString("DELETE_ACTION"), obj.getRestorePointName()}));
      request.setAttribute("confirmAction", "bounceAndDelete");
    }
    else
    {
      request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("RP_DELETION_CONFIRM"),new String[]{
              obj.getRestorePointName()}));
      request.setAttribute("confirmAction", "delete");
    }
    return("database/rec/restorePoint/restorePointConfirm.jsp");
  }


  
  /**
   * Asks the user to confirm a flashback to the selected restore point. In embedded mode the
   * answer carries confirmAction "bounceDb", which restarts the database from this controller.
   * Otherwise it carries "recoverDatabase", which hands the flashback to the recovery controller.
   */
  protected String onRecoverDatabase(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    // In embedded dbconsole mode, confirm a database bounce;
    // otherwise confirm the flashback through the recovery controller.
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("RP_FLASHBACK_CONFIRM_DBCTRL"),new String[]{
                obj.getRestorePointName()}));
      request.setAttribute("confirmAction", "bounceDb");
    }
    else // we're running in Grid Control env
    {
      request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("RP_FLASHBACK_CONFIRM"),new String[]{
                obj.getRestorePointName()}));
      request.setAttribute("confirmAction", "recoverDatabase");
    }

    return("database/rec/restorePoint/restorePointConfirm.jsp");

  }

  /**
   * Once the credentials pass, hands the flashback to the recovery controller. The credentials are
   * cached for that controller, and a page forward carries the event recoverDatabaseToRestorePoint
   * plus the name, type and SCN. Null is returned because the page forward decides the next page.
   */
  protected String onRecoverDatabaseToRestorePoint(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    RestorePointBean obj = (RestorePointBean) getBean(pageInfo);
    ResourceBundle recoveryBundle = obj.getMsgBundle();
    
    boolean valid = validateHostCredentials(pageInfo);
    if(!valid)
    {
      request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("RP_FLASHBACK_CONFIRM"),new String[]{
                obj.getRestorePointName()}));
      request.setAttribute("confirmAction", "recoverDatabase");
      return("database/rec/restorePoint/restorePointConfirm.jsp");
    }
    else
    {
      // The cache entry is keyed with the RecoveryController class name, so that controller, not
      // this one, finds the credentials.
      setCachedObject(pageInfo, "oracle.sysman.db.util.rec.RecoveryController", "credsBean", getDBHostCredsBean(pageInfo)); 
      //Direct the user to the recovery controller to flashback database to restore point.
      HashMap props = new HashMap();
      props.put("event", "recoverDatabaseToRestorePoint");
      props.put("restorePointName", obj.getRestorePointName());
      props.put("restorePointType", obj.getRestorePointType());
      // The SCN is passed as a decimal string; an SCN of 123456, for example, becomes "123456".
      props.put("restorePointSCN", new String(obj.getRestorePointSCN()+""));
      String url = ParamUtil.appendParams(URLUtil.getURL("/console/database/rec/recovery",props),
        "target,type", request);
      PageForward newPage = new PageForward(request.getContextPath() + url, true);     
      setPageForward(pageInfo, newPage);
      return null;
    }
  }

  /**
   * Flashback step for embedded mode. Once the credentials pass, a private repository connection
   * is attached and a background thread restarts the database to mount state via "bounce", while
   * the response shows the warning page headed by FLASHBACK_DB_TO.
   */
  protected String onBounceDb(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RestorePointBean obj = (RestorePointBean) getBean(pageInfo);
    ResourceBundle recoveryBundle = obj.getMsgBundle();
    
    boolean valid = validateHostCredentials(pageInfo);
    if(!valid)
    {
      request.setAttribute("confirmMsg", MessageFormat.format(recoveryBundle.getString("RP_FLASHBACK_CONFIRM_DBCTRL"),new String[]{
                obj.getRestorePointName()}));
      request.setAttribute("confirmAction", "bounceDb");
      return("database/rec/restorePoint/restorePointConfirm.jsp");
    }
    else
    {
      obj.setRepositoryConnection(getPrivateRepConnection(pageInfo));
      Thread bounceThread = new Thread(new BounceDBProcessThread(obj, "bounce"));
      bounceThread.start();                            
      String webBounceWarningMsg = "";
      webBounceWarningMsg=recoveryBundle.getString("BOUNCE_DB_RP_REC");
      request.setAttribute("webBounceWarningMsg", webBounceWarningMsg);
      request.setAttribute("currentOperationHeader", recoveryBundle.getString("FLASHBACK_DB_TO"));
      request.setAttribute("refreshUrl", request.getContextPath());    
      return "/database/instance/changeState/webBounceWarningPage";
    }
  }


  /**
   * Records the table row the request selected, passing the request to the data source with the
   * "restorePointsUI" name.
   */
  protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ((RestorePointsDS)getRestorePointsDataSourceBean(pageInfo)).setSelectedIndex(request, "restorePointsUI");
  }

  /**
   * Base URI of this controller; it is used for the breadcrumb cancel link and for the progress
   * page return URL.
   */
  private String getControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return(contextPath + "/console/database/rec/restorePoint");
  }
  private String getRecoveryControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    return(contextPath + "/console/database/rec/recovery");
  }

  /**
   * Builds the breadcrumb, with the target links first. The management page adds a plain "manage"
   * entry. The create page adds a "manage" link and a plain "create" entry. Any other page, such
   * as the confirmation page, gets only the target links.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);

    HttpServletRequest request = pageInfo.getServletRequest();
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    String fileName = pageInfo.getFileName();
    if (fileName.equals("database/rec/restorePoint/restorePointMgmt.jsp"))
    {
      Link tmpLink = new Link();
      tmpLink.setText(recoveryBundle.getString("MANAGE_RESTORE_POINTS"));
      links.addElement(tmpLink);
    }
    else if (fileName.equals("database/rec/restorePoint/restorePointCreate.jsp"))
    {
      Link tmpLink = new Link();
      tmpLink.setText(recoveryBundle.getString("MANAGE_RESTORE_POINTS"));
      // The link fires the cancel event, so going back also clears the name and type and reloads
      // the table.
      tmpLink.setDestination(ParamUtil.appendParams(getControllerURI( pageInfo) + "?event=cancel",
                                                    "target,type", pageInfo.getServletRequest()));
      links.addElement(tmpLink);

      tmpLink = new Link();
      tmpLink.setText(recoveryBundle.getString("CREATE_RESTORE_POINT"));
      links.addElement(tmpLink);
    }

    // Vector.copyInto fills the array in insertion order, so the breadcrumb keeps the order of the
    // adds above.
    Link path[] = new Link[links.size()];
    links.copyInto(path);

    return(path);
  }

  /**
   * Only the create page gets its own header; every other page, including the confirmation page,
   * shows the manage header.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    String fileName = pageInfo.getFileName();
    String header = recoveryBundle.getString("MANAGE_RESTORE_POINTS");
    if (fileName.equals("database/rec/restorePoint/restorePointCreate.jsp")) 
    {
      header = recoveryBundle.getString("CREATE_RESTORE_POINT");
    }
    return(header);
  }


  /**
   * Sorts the table named by "source" on the column given by "value". A missing source or value,
   * or a source that is not a TwoDDataSource, leaves the table as it is and shows the management
   * page.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    //submit form at first so that the form can be preserved
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      String source = request.getParameter("source");
      if ((source == null) || (source.equals("")))
      {
        return("database/rec/restorePoint/restorePointMgmt.jsp");
      }
      Object sourceObject = getSourceObject(pageInfo, source);
      if (sourceObject != null)
      {
        if (sourceObject instanceof TwoDDataSource)
        {
          // table's column number will go here
          TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;
          String value = request.getParameter("value");
          if ((value == null) || (value.equals("")))
          {
            return("database/rec/restorePoint/restorePointMgmt.jsp");
          }
          int columnIndex = Integer.parseInt(value);
          String state = request.getParameter("state");
          // The second argument is false only for the state "ascending"; a missing or any other
          // state gives true. For example, value "2" with state "ascending" calls sort(2, false).
          twoDDataSource.sort(columnIndex, (state == null ||
                                            !state.equals("ascending")));
          // After a sort, paging restarts at row 0.
          if (twoDDataSource instanceof TableUIDataSource)
          {
            ((TableUIDataSource)twoDDataSource).setIndexOfFirstVisibleRow(0);
          }
          return("database/rec/restorePoint/restorePointMgmt.jsp");
        }
      }
      return("database/rec/restorePoint/restorePointMgmt.jsp");
    }
    catch (Exception e)
    {
      // Any failure, including a non-numeric column value, is printed and rethrown as
      // ServletException.
      e.printStackTrace();
      throw new ServletException(e.toString());
    }
  }

  /**
   * Predicate to retrieve the Sitemap page identifier for the JSPs provided
   * by this controller class.
   *
   * @return The sitemap page identifier for this controller class.
   */
  protected String getSitemapPageNum()
  {
    return SitemapConstants.AVAILABILITY_STR;
  }
  
  /**
   * Return target of the progress page. Reads the remote operation result, whose first entry is an
   * exit code as text and whose second is an error message, then reconnects to the target. The
   * message shown depends on both outcomes.
   */
  public String onCheckDbStatus(PageInfo pageInfo)
  {
    RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle recoveryBundle = obj.getMsgBundle();

    ArrayList result = obj.getRemoteOpResult();
    String rpName = obj.getGRPName();
    String connError = "";
    try
    {
      // A failed reconnect is kept as text rather than thrown, so the outcome of the restore point
      // work is still reported.
      obj.refreshTargetConnection();
    }
    catch (SQLException e)
    {
      connError = e.toString();
    }

    String action  = obj.getCreateOrDeleteAction();
    Hashtable  info = new Hashtable();

    // Expects at least two entries, the first of them numeric; otherwise get or parseInt throws
    // and nothing below runs.
    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);
    String errMsg = (String)result.get(1);

    // Full success needs exit code 0 and a clean reconnect. Exit code 0 with a reconnect error,
    // for example result ["0", ""] and a refresh SQLException, gives the "success, no connection"
    // message with the exception text as its second argument. Any nonzero code gives the failure
    // message. An action other than "create" or "bounceAndDelete" leaves mainText unset.
    if (errCode == 0 && connError.length() == 0)
    {
    	info.put("titleText", recoveryBundle.getString("INFO_TITLE"));
        if (action.equals("create"))
        {
          info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_CREATION_SUCCESS"), new String[]{rpName}));
        }
        else if (action.equals("bounceAndDelete"))
        {
          info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_DELETION_SUCCESS"), new String[]{rpName}));
        }
        request.setAttribute("messageType", "info");
    }
    else // errCode != 0 or connError.length() !=0
    {
      info.put("titleText", recoveryBundle.getString("ERROR_TITLE"));
      if (errCode == 0)
      {
        if (action.equals("create"))
          info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_CREATION_SUCCESS_NO_CONN"), new String[]{rpName, connError}));
        else if (action.equals("bounceAndDelete"))
          info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_DELETION_SUCCESS_NO_CONN"), new String[]{rpName, connError}));
      }
      else 
      {
        if (action.equals("create"))
        {
          info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_CREATION_FAILURE"), new String[]{rpName}));
        }
        else if (action.equals("bounceAndDelete"))
        {
          info.put("mainText", MessageFormat.format(recoveryBundle.getString("RP_DELETION_FAILURE"), new String[]{rpName}));
        }
      }
      // The remote error text is attached in both error cases, even when the exit code was 0.
      info.put("", errMsg);
      request.setAttribute("messageType", "error");
    }
    request.setAttribute("msgBox",info);
    // The bean reset and table reload run for every outcome, so the management page always shows a
    // freshly reloaded list and a blank create form.
    resetRestorePointBean(obj);
    populateRestorePointsDataSourceBean(pageInfo);
    Help.setHelpTopic(request, "oembkup_cs_manage_restore_points_page");
    return("database/rec/restorePoint/restorePointMgmt.jsp");  
 }
}
