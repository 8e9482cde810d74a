/*
 * Drives the workload repository pages, which are a view page, an edit-settings page and a
 * show-SQL page, all backed by one WorkloadReposBean that is reused from the cache when one is
 * present. setRequestAttributes publishes the message bundles, the refresh time and links to
 * snapshots, baselines, the statistics_level parameter and the AWR report, and it picks a help
 * topic by comparing the "newPage" request attribute with the settings path. onEvent routes each
 * event. For "apply", onSubmitForm copies request parameters into the bean and validates them,
 * then applyChanges checks and applies the SQL changes, and the default page returns only if both
 * steps leave no errors. For "showSQL", the form is validated before the generated SQL is shown,
 * with a back link that re-enters through "finishShowSql".
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.workload.WorkloadReposBean;
import oracle.sysman.emo.perf.bean.workload.WorkloadReposInitializer;
import oracle.sysman.util.gui.TimeUtil;

public class WorkloadReposController
  extends BaseController
{
  /*------------------------------------------------------------------------------------------
   * PAGE NAMES
   *-----------------------------------------------------------------------------------------*/
  protected String getDefaultPage(PageInfo pageInfo)
  {
    // Shown on first load, after a successful apply or a cancel, and for any event that onEvent
    // does not recognise.
    return "/database/instance/workload/workloadRepos";
  }

  protected String getSettingsPage()
  {
    // This path is also compared with the "newPage" request attribute in setRequestAttributes,
    // getPageHeader and getNavigatorPath to choose the help topic, the header and the breadcrumb
    // trail.
    return "/database/instance/workload/workloadReposSettings";
  }

  protected String getShowSqlPage()
  {
    // onShowSql fills this page's inputs through the "mainEmoBean" and "backURL" request
    // attributes.
    return "/database/showSQL";
  }

  /*------------------------------------------------------------------------------------------
   * BEAN
   *-----------------------------------------------------------------------------------------*/
  protected Class getBeanClass(PageInfo pageInfo)
  {
    return WorkloadReposBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    // Key under which getWorkloadBean looks for an already cached bean before it asks getBean for
    // one.
    return "workloadReposBean";
  }

  /*------------------------------------------------------------------------------------------
   * REQUEST ATTRIBUTES SETTER
   *-----------------------------------------------------------------------------------------*/
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the current HttpSession object
    request.getSession(true);

    // Save a Data Object wrapping the resource bundle as a request attribute
    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),
                                                                               request)));
    request.setAttribute("uixDBObjectBundle",
                         new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    // If either parameter is missing, both are blanked, so the LinkingUtil URLs below receive
    // empty strings and never a half-specified target.
    if (target == null || type == null)
    {
      target = "";
      type = "";
    }
    
    // Every link built here ends with getTargetInfoForLink's suffix, for example
    // "&target=db1&type=oracle_database" when both parameters are present and nothing otherwise.
    TimeUtil.setRefreshTime(request, new Date(),"/console/database/instance/workloadRepos?event=doLoad"+getTargetInfoForLink(pageInfo));
    request.setAttribute("editSettingsLink",request.getContextPath()+"/console/database/instance/workloadRepos?event=editSettings"+getTargetInfoForLink(pageInfo));
    // The AWR report is served by the swrfSnapshots controller, not by this one.
    request.setAttribute("runAWRReport",request.getContextPath()+"/console/database/instance/swrfSnapshots?event=runAWRReport"+getTargetInfoForLink(pageInfo));

    String snapLink = LinkingUtil.getSwrfSnapshotsURL(request.getContextPath(), target, type);
    request.setAttribute("snapshotsLink", snapLink);

    // Fetching the bean on every render loads it on first use, and later renders reuse the cached
    // instance.
    WorkloadReposBean bean = getWorkloadBean(pageInfo);
    // Version 11 or later uses the AWR baselines page with a "doLoad" event, and older instances
    // use the SWRF baselines page.
    String baselink = bean.getInstanceVersion_gte11()
                          ? LinkingUtil.getAwrBaselinesURL(request.getContextPath(), "doLoad", target, type)
                          : LinkingUtil.getSwrfBaselinesURL(request.getContextPath(), target, type);
    request.setAttribute("baselinesLink", baselink);

    // This link opens the initialization-parameter search filtered to the statistics_level
    // parameter.
    String statlevelLink = LinkingUtil.getInitParametersFindParamURL(request.getContextPath(), target, type, "statistics_level");
    request.setAttribute("statisticsLevelLink", statlevelLink);

    // Only the settings page gets the edit-settings help topic; the show-SQL page and the default
    // page both get the general repository topic.
    if (getSettingsPage().equals((String) request.getAttribute("newPage")))
    {
      Help.setHelpTopic(request, "oemdba_consens_workload_repository_edit_settings_page");
    }
    else
    {
       Help.setHelpTopic(request, "oemdba_consens_workload_repository_page");
    }
  }

  /*------------------------------------------------------------------------------------------
   * PAGE HEADER
   *-----------------------------------------------------------------------------------------*/
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    // Uses the same "newPage" test as setRequestAttributes, so the header matches the help topic.
    if (getSettingsPage().equals((String) request.getAttribute("newPage")))
    {
      return rb.getString("EDIT_SETTINGS");
    }
    else
    {
      return rb.getString("WORKLOAD_REPOS");
    }
  }

  /*------------------------------------------------------------------------------------------
   * BEAN ACCESS
   *-----------------------------------------------------------------------------------------*/
  protected WorkloadReposBean getWorkloadBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    WorkloadReposBean object;
    // The cached object is cast directly to WorkloadReposBean; on a cache miss, getBean supplies
    // the bean.
    if ((object = (WorkloadReposBean) getCachedObject(pageInfo, getDefaultBeanName(pageInfo))) == null)
      return (WorkloadReposBean) getBean(pageInfo);
    return object;
  }

  /*------------------------------------------------------------------------------------------
   *  onSubmitForm()
   *----------------------------------------------------------------------------------------*/
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
     WorkloadReposBean bean = getWorkloadBean(pageInfo);

     if (bean == null)
        return null;

     HttpServletRequest request = pageInfo.getServletRequest();
     Hashtable errors = new Hashtable();

     // now set properties based on the request parameters
     BeanUtils.setPropertiesFromRequest(bean, request, errors);
     // Conversion errors are returned before validation and, unlike validation errors, are not
     // stored under the "errors" request attribute.
     if (errors != null && !errors.isEmpty())
     {
        return errors;
     }

     // validate the bean's properties
     // errors will contain the new error messages
     bean.validate(errors);
     // When validation fails, "titleText" and "mainText" entries are added to the same table, so
     // the table also carries the heading messages for the error display.
     if (errors != null && !errors.isEmpty())
     {
          ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
          errors.put("titleText", rb.getString("VALIDATION_ERROR"));
          errors.put("mainText", rb.getString("CORRECT_ERROR"));

          // Save the errors in a request attribute
          request.setAttribute("errors", errors);
      }

      return errors;

    }

  protected Hashtable applyChanges(PageInfo pageInfo)
  {
    WorkloadReposBean bean = getWorkloadBean(pageInfo);

    if (bean == null)
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();

    // Entries from checkSqlChanges are published as "info" rather than "errors", and the method
    // returns before anything is applied to the database.
    bean.checkSqlChanges(errors);
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("info", errors);
      return errors;
    }

    // The changes are applied over the EM connection, and any failures are added to the same
    // table; an empty table is the success signal that onEvent checks.
    WorkloadReposInitializer.applyChanges(bean, getEMConnection(pageInfo), errors);
    if (errors != null && !errors.isEmpty())
      request.setAttribute("errors", errors);

    return errors;
  }

   /*-------------------------------------------------------------------------
   * onShowSql
   * -----------------------------------------------------------------------*/
  protected String onShowSql(PageInfo pageInfo)
     throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    WorkloadReposBean bean = getWorkloadBean(pageInfo);
    Hashtable info = new Hashtable();

    // Uses the same check as applyChanges, so the settings page returns with the "info" messages
    // instead of showing SQL.
    bean.checkSqlChanges(info);
    if (info != null && !info.isEmpty())
    {
        request.setAttribute("info", info);
        return getSettingsPage();
    }

    request.setAttribute("mainEmoBean", bean);
    // Get the current HttpSession object
    request.getSession(true);
    request.setAttribute("backURL", getBackURL(pageInfo));
    return getShowSqlPage();
  }

  /*-------------------------------------------------------------------------
   * Returns the back URl
   * -----------------------------------------------------------------------*/
  protected String getBackURL(PageInfo pageInfo)
  {
    // String.valueOf turns a missing "pageName" parameter into the text "null" before it is
    // encoded as prevPage.
    String baseURL = pageInfo.getServletRequest().getContextPath()
                      +"/console/"
                      +pageInfo.getPath()
                      +"?event=finishShowSql"
                      +"&prevPage="+URLUtil.encode(String.valueOf(pageInfo.getServletRequest().getParameter("pageName")));

    // Copies target, type, oname, otype and cancelURL from the current request, so the return trip
    // keeps the same target context.
    return ParamUtil.appendParams(baseURL, "target,type,oname,otype,cancelURL", pageInfo.getServletRequest());
  }
  /*------------------------------------------------------------------------------------------
   * EVENT HANDLERS
   *-----------------------------------------------------------------------------------------*/

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    if (event.equals("editSettings"))
      return getSettingsPage();
    else if (event.equals("apply"))
    {
      // Because && short-circuits, applyChanges runs only when onSubmitForm returned an empty
      // table. resetBean is called only after both steps succeed, and any error returns the
      // settings page.
      if (onSubmitForm(pageInfo).isEmpty() && applyChanges(pageInfo).isEmpty())
      {
        resetBean(pageInfo);
        return getDefaultPage(pageInfo);
      }
      else
        return getSettingsPage();
    }
    else if (event.equals("cancel"))
    {
      // Cancel resets the bean without applying anything.
      resetBean(pageInfo);
      return getDefaultPage(pageInfo);
    }
    else if ( event.equals ("showSQL") )
    {
      // The form must validate before any SQL is shown; otherwise the settings page returns with
      // its errors.
      if (onSubmitForm(pageInfo).isEmpty())
        return onShowSql(pageInfo);
      else
        return getSettingsPage();
    }
    else if (event.equals("finishShowSql"))
    {
      String launchExecuteSQL = request.getParameter("launchExecuteSQL");
      // The execute-SQL step launches only when the parameter equals "clicked"; any other value,
      // or none, goes back to the settings page.
      if (launchExecuteSQL != null && launchExecuteSQL.equals("clicked"))
        return onLaunchExecuteSQL(pageInfo);
      else
        return getSettingsPage();
    }
    else
    {
      return getDefaultPage(pageInfo);
    }
  }

  /*------------------------------------------------------------------------------------------
   * NAVIGATOR PATH
   *-----------------------------------------------------------------------------------------*/
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     Vector links = new Vector();
     // Loads the bundle through ResourceBundle with the request locale rather than through
     // NLSUtil.
     ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

     // add target links in correct order
     DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 4);

     // NAVIGATOR PATH for Workload Repository page
     DBMonitoringLinkFactory.addWorkloadRepositoryPage(pageInfo, links);

     String newPage = (String) request.getAttribute("newPage");
     if (newPage != null)
     {
       // Both the settings page and the show-SQL page get an "Edit Settings" crumb whose link is
       // getBackURL, so following it re-enters through "finishShowSql".
       if (newPage.equals(getSettingsPage()) || newPage.equals(getShowSqlPage()))
       {
          DBMonitoringLinkFactory.addNormalLink(pageInfo, links, rb.getString("EDIT_SETTINGS"),getBackURL(pageInfo));
       }

       // The show-SQL page adds a plain-text final crumb after the "Edit Settings" link.
       if (newPage.equals(getShowSqlPage()))
       {
          DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("SHOW_SQL"));
       }
     }

     Link[] path = new Link[links.size()];
     links.copyInto(path);
     return path;
  }

  private String getTargetInfoForLink(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetInfo = "";
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    // Both parameters must be present; otherwise the method returns an empty string and the
    // caller's URL carries no target.
    if (target != null && type != null)
    {
      targetInfo = "&target="+URLUtil.encode(target)+"&type="+URLUtil.encode(type);
    }
    return targetInfo;
  }
}
