/*
 * Serves the page for the automatic SQL tuning settings. Each request reuses an AutoSqlTune bean
 * cached under its class name, or builds one, and rebinds the current connection and client locale
 * to it. The doLoad event reinitializes the bean and then shows the default page with its help
 * topic. Load failures are put in the request attribute "errors" as a table with a title and a
 * main text. The page also gets an isNotSYS flag, a navigation path and a localized header.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.inst.AutoSqlTuneMsg;
import oracle.sysman.db.rsc.inst.AutoTaskMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.autotask.AutoTask;
import oracle.sysman.emo.perf.bean.autosta.AutoSqlTune;

public class AutoSqlTuneConfigController extends DBController
{

  /**
   * Looks up the existing admin object, attaches the connection and client locale, and loads all
   * its settings. If getExistingObject throws, null is returned with the error recorded. If
   * initializeAll throws instead, the bean that was already found is still returned.
   */
  private AutoSqlTune getNewBean(PageInfo pageInfo, String context)
  {
    AutoSqlTune stb = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      AdminObjectContext objContext = new AdminObjectContext();
      stb = (AutoSqlTune)AdminObjectFactory.getExistingObject(
          AutoSqlTune.class.getName(),
          "Automatic SQL Tuning Settings",
          objContext,
          false);
      stb.setEMConnection(this.getEMConnection(pageInfo));
      Locale clientLocale = NLSUtil.getClientLocale(request);
      stb.setLocale(clientLocale);
      stb.initializeAll();
    }
    catch (AdminObjectException e)
    {
      ResourceBundle autoSqlTuneMsg = NLSUtil.getBundle(AutoSqlTuneMsg.class.getName(), request);
      Hashtable ht = new Hashtable();
      ht.put("titleText", autoSqlTuneMsg.getString("ERROR"));
      ht.put("mainText", e.toString());
      request.setAttribute("errors", ht);
    }
    return stb;
  }

  /**
   * On a cache miss a new bean is built, and it is cached only if it is not null. So a failed
   * build is retried on the next request rather than cached.
   */
  protected Object getAutoSqlTuneBean(PageInfo pageInfo)
  {
    String context = AutoSqlTune.class.getName();
    AutoSqlTune stb = (AutoSqlTune)this.getCachedObject(pageInfo, context);
    if (stb == null)
    {
      stb = this.getNewBean(pageInfo, null);
      if (stb == null)
        return null;
      this.setCachedObject(pageInfo, context, stb);
    }

    // A cached bean is rebound on every call, because otherwise it keeps the connection and locale
    // of the request that created it.
    stb.setEMConnection(this.getEMConnection(pageInfo));

    HttpServletRequest request = pageInfo.getServletRequest();
    Locale clientLocale = NLSUtil.getClientLocale(request);
    stb.setLocale(clientLocale);

    return stb;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return this.getAutoSqlTuneBean(pageInfo);
  }

  public String getDefaultPage() 
  {
    return "/database/instance/autosta/config";
  }
 
  /**
   * Builds the autoSqlTuneConfig URL with event=doLoad, then copies the target and type parameters
   * from the current request so the link reopens the same target.
   */
  public static String getDefaultURL(PageInfo pageInfo)
  {
    HashMap map = new HashMap(1);
    map.put("event", "doLoad");
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = URLUtil.getURL("autoSqlTuneConfig", map, null, true);
    url = ParamUtil.appendParams(url, "target,type", request);
    return url;
  }

  /**
   * The help topic is HELP_PREFIX + topic name + HELP_SUFFIX, as in onEvent.
   */
  private static final String HELP_PREFIX = "oemdba_consens_";         //$NON-NLS$
  private static final String HELP_SUFFIX = "_page";                   //$NON-NLS$
  
  /**
   * Gives false only when the login user name matches SYS ignoring case, for example "sys". If
   * getUserName throws SQLException, the exception is swallowed and the result is true.
   */
  private Boolean isNotSYS(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      try
      {
          String sLoginUserName = getEMConnection(pageInfo).getUserName();
          if ("SYS".equalsIgnoreCase(sLoginUserName))
            return false;
      }
      catch(java.sql.SQLException e)
      {}
      
      return true;
  }  
    
  /**
   * Only doLoad reloads settings; any other event just sets help and returns the same page. A null
   * bean is skipped because getNewBean has already recorded its error.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException 
  {
    //Get the attributes
    HttpServletRequest request = pageInfo.getServletRequest();

    //Process event
    if ("doLoad".equals(event)) //$NON-NLS-0$
    {
      AutoSqlTune stb = (AutoSqlTune)this.getBean(pageInfo);
      try
      {
        if (stb != null)
          stb.reinitialize();
      }
      catch (AdminObjectException e)
      {
        ResourceBundle autoSqlTuneMsg =
          NLSUtil.getBundle(AutoSqlTuneMsg.class.getName(), request);
        Hashtable ht = new Hashtable();
        ht.put("titleText"   , autoSqlTuneMsg.getString("ERROR")); //$NON-NLS-0$
        ht.put("mainText"    , e.toString()); //$NON-NLS-0$
        request.setAttribute("errors", ht); //$NON-NLS-0$
      }
    }

    Help.setHelpTopic(request, HELP_PREFIX + "automatic_tuning_settings" + HELP_SUFFIX); //$NON-NLS-0$
    return getDefaultPage();
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Adds the isNotSYS flag after the attributes set by super.setRequestAttributes.
    request.setAttribute("isNotSYS", this.isNotSYS(pageInfo));
  } 

  /**
   * The navigation path keeps the order in which links are added: the target links, then the
   * automatic task configuration page, then this page.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector v = new Vector();

    DBObjectLinkFactory.addTargetLinks(pageInfo, v, 4);

    ResourceBundle autoTaskMsgs =
      NLSUtil.getBundle(AutoTaskMsg.class.getName(), request);

    Link link_config = new Link();
    link_config.setName(autoTaskMsgs.getString("AUTOTASK_CONFIG"));
    link_config.setText(autoTaskMsgs.getString("AUTOTASK_CONFIG"));
    link_config.setDestination(AutoTask.getDoConfigURL(pageInfo));
    v.addElement(link_config);

    // The last link stands for the current page and has no destination.
    Link link_autosta = new Link(); // leave name and text null
    v.addElement(link_autosta);

    Link[] links = new Link[v.size()];
    v.copyInto(links);

    return links;

  }

  /**
   * The header is the AUTOSQLTUNE_SETTINGS string from the message bundle that matches the
   * request.
   */
  protected String getPageHeader(PageInfo pageInfo) {
	  HttpServletRequest request = pageInfo.getServletRequest();  
	  ResourceBundle rb = NLSUtil.getBundle((AutoSqlTuneMsg.class).getName(), request); 
	  return rb.getString("AUTOSQLTUNE_SETTINGS");
  }

}
