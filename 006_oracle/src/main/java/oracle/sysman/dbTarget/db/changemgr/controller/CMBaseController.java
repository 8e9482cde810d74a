/*
 * Supplies shared behaviour for change-management page controllers built on DBController. It
 * covers compartment keys that prefix a per-page key, login and forward handling, a default cancel
 * URL, help-topic and browser-title lookup by page name, and helpers over the session
 * CacheManager. Subclasses provide the page, the bean, the bean name and event handling through
 * the abstract methods. setRequestAttributes and getHelpTopic call getBean, and resetBean removes
 * the cached bean by name.
 */
package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

public abstract class CMBaseController extends DBController
{
	protected String getNewPage(PageInfo pageInfo)
	{
		return(getDefaultPage(pageInfo));
	}

	protected String getCompartmentKey(PageInfo pageInfo)
	{
		// The subclass key comes first, joined with "@@". If a subclass keeps the default null,
		// string concatenation gives a literal "null@@" prefix.
		String cmKey = getCMCompartmentKey(pageInfo);
  		return(cmKey + "@@" + super.getCompartmentKey(pageInfo));
	}

	/**
	 * Default is null. Subclasses override it to keep cached state apart, for example for each
	 * guid and version.
	 */
	protected String getCMCompartmentKey(PageInfo pageInfo)
	{
		return(null);
	}
	
	protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
	{  
		String page=super.handleGoto(pageInfo);                              
		return(page);
	}

	protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
	{
		PageForward login=super.redirectIfNotLoggedIn(pageInfo);
                                                               
		// When the parent returns a login forward, a non-blank CM referer URL is stored as the
		// post-login target. The base getCMRefererUrl returns null, so only overriding subclasses
		// set one. When no login is needed, any pending forward that survives the sitemap filter
		// in getPageForward is cleared.
		if(login != null)
		{
  		String cmRefererUrl=getCMRefererUrl(pageInfo.getServletRequest());
  		if(cmRefererUrl != null && !cmRefererUrl.trim().equals(""))
		  setPostLoginRedirect(pageInfo, cmRefererUrl);                                            
		}
		else if (getPageForward(pageInfo) != null)
		setPageForward(pageInfo, null);

		return(login);
	}
	
	protected PageForward getPageForward(PageInfo pageInfo)
  {
    PageForward pageFwd = super.getPageForward(pageInfo);
    // A forward to the instance sitemap is dropped when the request lacks either the target or the
    // type parameter. For example, path "/database/instance/sitemap" with no "type" parameter
    // returns null. Every other forward passes through unchanged.
    if (pageFwd != null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String newPage = pageFwd.getPath();
      if (newPage != null &&
          newPage.indexOf("/database/instance/sitemap") >= 0 &&
          (request.getParameter("target") == null ||
           request.getParameter("type") == null))
        return null;
    }
    return pageFwd;
  }
                                                                                                      
	protected String getCMRefererUrl(HttpServletRequest request)
	{
		return(null);
	}
                                                                                                      
	protected String getDefaultCancelURL(PageInfo pageInfo)
	{
		HttpServletRequest request=pageInfo.getServletRequest();
		String cancelUrl=null;
		
		ServletContext context=pageInfo.getServletContext();
		String specType=CMUIUtils.getParameterValue(request, "specType");
  	// Without a specType, the cancel URL falls back to the console targets page filtered to
  	// databases.
  	if(specType == null || specType.equals(""))
		return(EMServletUtil.getConsoleServletPath(context) + "/" + "targets" + "$"+"ctxType"+"="+"Databases");                                                                  
                                                                  
		String ctx=CMUIUtils.getParameterValue(request, "cmCtxType");
		String target=CMUIUtils.getParameterValue(request, "target");
		String type=CMUIUtils.getParameterValue(request, "type");
                                                                  
		// Only the "instance" context with non-empty target and type gets a target-specific spec
		// list URL. Any other case, or an empty result, falls back to the central spec list below.
		if("instance".equals(ctx) &&  target!=null && type!=null && !target.equals("") && !type.equals(""))
  	{
  		cancelUrl=CMLinkUtils.getSpecListURL(context,target, type, ctx, specType,"refreshSpec");
  	}
                                                                                                     
  	if(cancelUrl==null || cancelUrl.equals(""))
  	{
      cancelUrl=CMLinkUtils.getSpecListURL(pageInfo.getServletContext(), null, null, "central",specType,"refreshSpec");
  	}
                                                                                                     
		return(cancelUrl);
	}
                                                               
	protected String getHelpTopic(PageInfo pageInfo)
	{
		HttpServletRequest request=pageInfo.getServletRequest();
		String pageName=pageInfo.getFileName();                               
		String specType=CMUIUtils.getParameterValue(request, "specType");
		boolean baseline=CMUIUtils.isBaselineType(request);
		// dbControl is true outside enterprise mode. Each topic has a "cm_cs_" form for that case
		// and a "cm_gc_cs_" form otherwise, so the addComments page gives
		// "cm_cs_comparison_add_comments" or "cm_gc_cs_comparison_add_comments".
		boolean dbControl=!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
                                                               
		// Checks run from top to bottom and the first matching page name returns. Pages such as
		// specList and specDef split on whether the request is of baseline type.
		if("/database/changemgr/specList".equals(pageName)	&& baseline)
		return dbControl?"cm_cs_metadata_baselines_page":"cm_gc_cs_metadata_baselines_page";
		if("/database/changemgr/specList".equals(pageName)	&& !baseline)
		return dbControl?"cm_cs_metadata_comparisons_page":"cm_gc_cs_metadata_comparisons_page";
		if("/database/changemgr/capture/captureWizSource".equals(pageName))
		return dbControl?"cm_cs_create_metadata_baseline_source_page":"cm_gc_cs_create_metadata_baseline_source_page";
		if("/database/changemgr/capture/captureWizObject".equals(pageName))
		return dbControl?"cm_cs_create_metadata_baseline_objects_page":"cm_gc_cs_create_metadata_baseline_objects_page";
		if("/database/changemgr/capture/captureWizJobOpt".equals(pageName))
		return dbControl?"cm_cs_create_metadata_baseline_job_options_page":"cm_gc_cs_create_metadata_baseline_job_options_page";
		if("/database/changemgr/capture/captureWizReview".equals(pageName))
		return dbControl?"cm_cs_create_metadata_baseline_review_page":"cm_gc_cs_create_metadata_baseline_review_page";
		if("/database/changemgr/capture/captureWizAddScopeItems".equals(pageName) || "/database/changemgr/compare/compareWizAddScopeItems".equals(pageName))
		{
			// On the add-scope-items pages, the topic depends on the wizard bean. Object mode
			// gives the add-objects topic. A missing bean, a non-wizard bean or a null scope gives
			// the add-schema topic.
			Object bean=getBean(pageInfo);
			if(bean != null && (bean instanceof CMWizBean) && ((CMWizBean)bean).getSpecifyScope() != null && ((CMWizBean)bean).getSpecifyScope().getObjectMode())
      return dbControl?"cm_cs_add_objects":"cm_gc_cs_add_objects";
      else
      return dbControl?"cm_cs_add_schema":"cm_gc_cs_add_schema";
		}
		if("/database/changemgr/compare/compareWizLHS".equals(pageName))
		return dbControl?"cm_cs_create_metadata_comparison_left_source_page":"cm_gc_cs_create_metadata_comparison_left_source_page";
		if("/database/changemgr/compare/compareWizRHS".equals(pageName))
		return dbControl?"cm_cs_create_metadata_comparison_right_source_page":"cm_gc_cs_create_metadata_comparison_right_source_page";
		if("/database/changemgr/compare/compareWizObject".equals(pageName))
		return dbControl?"cm_cs_create_metadata_comparison_objects_page":"cm_gc_cs_create_metadata_comparison_objects_page";
		if("/database/changemgr/compare/compareWizOption".equals(pageName))
		return dbControl?"cm_cs_create_metadata_comparison_options_page":"cm_gc_cs_create_metadata_comparison_options_page";
		if("/database/changemgr/compare/compareWizJobOpt".equals(pageName))
		return dbControl?"cm_cs_create_metadata_comparison_job_options_page":"cm_gc_cs_create_metadata_comparison_job_options_page";
		if("/database/changemgr/compare/compareWizReview".equals(pageName))
		return dbControl?"cm_cs_create_metadata_comparison_review_page":"cm_gc_cs_create_metadata_comparison_review_page";
		if("/database/changemgr/recaptureNow".equals(pageName))
		return dbControl?"cm_cs_baseline_recapture_now":"cm_gc_cs_baseline_recapture_now";
		if("/database/changemgr/repeatNow".equals(pageName))
		return dbControl?"cm_cs_comparison_repeat_now":"cm_gc_cs_comparison_repeat_now";
		if("/database/changemgr/diffViewer".equals(pageName))
 		{
  		String launchCtx=CMUIUtils.getParameterValue(request, "launchCtx");
      // Launches from version history or baseline object history use the baseline
      // version-differences topic. Any other launch context, including none, uses the comparison
      // differences topic.
      if("history".equals(launchCtx) || "blObjHistory".equals(launchCtx))
      return dbControl?"cm_cs_baseline_view_version_differences":"cm_gc_cs_baseline_view_version_differences";
      else
      return dbControl?"cm_cs_view_comparison_differences_page":"cm_gc_cs_view_comparison_differences_page";
    }
		// Each unbraced if/else pair here and below returns in one branch or the other, so a
		// matching page never reaches the later checks.
		if("/database/changemgr/initOra".equals(pageName))
		if(baseline)
		return dbControl?"cm_cs_baseline_ini_params":"cm_gc_cs_baseline_ini_params";
		else
		return dbControl?"cm_cs_comparison_view_diff_ini_params":"cm_gc_cs_comparison_view_diff_ini_params";
		if("/database/changemgr/specDef".equals(pageName) && baseline)
		return dbControl?"cm_cs_view_metadata_baseline_page":"cm_gc_cs_view_metadata_baseline_page";
		if("/database/changemgr/specDef".equals(pageName) && !baseline)
		return dbControl?"cm_cs_view_comparison_scope_page":"cm_gc_cs_view_comparison_scope_page";
		if("/database/changemgr/cmObjectList".equals(pageName))
		if(baseline)
		return dbControl?"cm_cs_baseline_view_objects":"cm_gc_cs_baseline_view_objects";
		else
		return dbControl?"cm_cs_view_comparison_objects_page":"cm_gc_cs_view_comparison_objects_page";
		if("/database/changemgr/addComments".equals(pageName))
		{
			return dbControl?"cm_cs_comparison_add_comments":"cm_gc_cs_comparison_add_comments";
		}
		if("/database/changemgr/viewComment".equals(pageName))
		{
			return dbControl?"cm_cs_comparison_view_comments":"cm_gc_cs_comparison_view_comments";
		}
		if("/database/changemgr/viewVersionChanges".equals(pageName))
		return dbControl?"cm_cs_baseline_view_changes_previous_version":"cm_gc_cs_baseline_view_changes_previous_version";
		if("/database/changemgr/viewBLObjHistory".equals(pageName))
		return dbControl?"cm_cs_baseline_view_version_history":"cm_gc_cs_baseline_view_version_history";
		if("/database/changemgr/edit".equals(pageName))
		if(baseline)
		return dbControl?"cm_cs_baseline_edit_job_options":"cm_gc_cs_baseline_edit_job_options";
		else
		return dbControl?"cm_cs_comparison_edit_job_options":"cm_gc_cs_comparison_edit_job_options";
		if("/database/changemgr/generateDDL".equals(pageName))
 		{
  		// Only the "generateVersionDDL" event maps to the whole-version DDL topic. Any other or
  		// missing event maps to the individual-object topic.
  		String event=CMUIUtils.getParameterValue(request, "event");
  		if("generateVersionDDL".equals(event))
  		{
    		return dbControl?"cm_cs_baseline_generate_ddl":"cm_gc_cs_baseline_generate_ddl";
  		}
  		else
  		{
      	return dbControl?"cm_cs_baseline_generate_individual_object_ddl":"cm_gc_cs_baseline_generate_individual_object_ddl";
  		}
		}
		// Pages not listed above have no help topic.
		return(null);
	}

	protected Object getHelpKey(PageInfo pageInfo)
	{
		return(null);
	}

	public Link[] getNavigatorPath(PageInfo pageInfo) 
	{
		return(null);
	}
	
	protected void resetBean(PageInfo pageInfo)
	{
		// Removing the bean under its default name lets the next getBean call in a subclass build
		// a fresh one instead of reusing it.
		removeCachedObject(pageInfo, getDefaultCMBeanName());
	}
                                                                  
	protected void setRequestAttributes(PageInfo pageInfo)
  {
		HttpServletRequest request=pageInfo.getServletRequest();
		
		// The bean is published as a request attribute under its bean name only when both are
		// non-null.
		Object bean=getBean(pageInfo);
		String key=getDefaultCMBeanName();
		if(bean != null && key != null)
		request.setAttribute(key,bean);
                                                                  
		String returnFile=pageInfo.getFileName();
    if(returnFile!=null)
    setBrowserTitle(request,returnFile);
	}

 	/**
 	 * Only four pages get a browser title. Their ids are resolved to localized display strings
 	 * before the title is built, and every other page leaves the attribute unset.
 	 */
 	private static void  setBrowserTitle(HttpServletRequest request , String returnFile)
	{
		if(returnFile == null) return;
                                                                                          
		String id=null;
  	if("/database/changemgr/recaptureNow".equals(returnFile)){id="RECAPTURE_NOW";}
  	else if("/database/changemgr/repeatNow".equals(returnFile)){id="REPEAT_NOW";}
  	else if("/database/changemgr/edit".equals(returnFile)){id="EDIT_SCHEDULE";}
  	else if("/database/changemgr/cmConfirm".equals(returnFile)){id="CONFIRMATION";}
                                                               
    if(id == null) return;
                                         
    id=CMUIUtils.getDisplayString( ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale()), id);
    request.setAttribute("browserTitle", CMUIUtils.getBrowserTitle(request,id));
	}
                               
	protected Object getFromCache(PageInfo pageInfo,String key)
	{
    // getSession(false) means a read never creates a session, while the save and remove helpers
    // below use getSession(true) and create one when needed.
    CacheManager cm = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),CacheManager.class.getName());
    return cm.getCachedObject(pageInfo.getServletRequest().getSession(false), key);
	}

	protected void saveIntoCache(PageInfo pageInfo,String key,Object obj )
	{
  	// Null arguments are ignored without error. Stored objects get
  	// RootController.CACHE_EXPIRATION_TIME as their expiry.
  	if(pageInfo==null || key==null || obj==null) return;
  	CacheManager cm = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),CacheManager.class.getName());
  	HttpSession session = pageInfo.getServletRequest().getSession(true);
  	cm.setCachedObject(session,key,obj,RootController.CACHE_EXPIRATION_TIME);
	}

	protected void removeFromCache(PageInfo pageInfo,String key )
	{
  	if(pageInfo==null || key==null ) return;
  	CacheManager cm = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(),CacheManager.class.getName());
  	HttpSession session = pageInfo.getServletRequest().getSession(true);
  	cm.removeCachedObject(session,key);
	}

	/**
	 * The three info helpers share one private key, so they all read, write and remove the same
	 * cache entry.
	 */
	protected Object getInfoFromCache(PageInfo pageInfo)
	{
		return(getFromCache(pageInfo, CM_CACHED_INFO_KEY));
	}

	protected void saveInfoIntoCache(PageInfo pageInfo,Object obj )
	{
		saveIntoCache(pageInfo,CM_CACHED_INFO_KEY,obj);
	}

	protected void removeInfoFromCache(PageInfo pageInfo)
	{
		removeFromCache(pageInfo,CM_CACHED_INFO_KEY);
	}

public static final String CM_CACHED_JOBNAME_KEY="oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME";

	/**
	 * Returned by getNewPage as the page to show.
	 */
	protected abstract String getDefaultPage(PageInfo pageInfo);
 
	/**
	 * May return null. The callers here check for null, or use instanceof, before using the
	 * result.
	 */
	protected abstract Object getBean(PageInfo pageInfo);
 

	protected abstract String onEvent(String pEventName, PageInfo pageInfo)throws ServletException, IOException;
                                                                 
	/**
	 * Serves both as the cache name that resetBean removes and as the request attribute name for
	 * the bean.
	 */
	protected abstract String getDefaultCMBeanName();
                                     
	private static final String CM_CACHED_INFO_KEY="oracle.sysman.dbTarget.db.changemgr.controller.INFO";
}
