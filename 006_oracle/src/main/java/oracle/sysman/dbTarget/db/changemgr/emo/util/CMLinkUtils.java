/*
 * Builds console URLs for the database change-management pages and the job pages, and assembles
 * breadcrumb links from them. Each URL builder fills a HashMap of request parameters and passes
 * it, with a path under the console servlet, to URLUtil.getURL. Each builder for a
 * database/changemgr page or the database home page also calls putDBGblCtx, which adds
 * ctxType=Databases. The link helpers append Link objects to a caller-owned Vector, in breadcrumb
 * order. They take missing guid, name, version or specGuid values from the current request and
 * reuse the URL builders, so a breadcrumb destination carries the same parameter names as a
 * directly built URL. getCMNavigatorPath runs the whole chain and may look up a baseline's name
 * and specGuid in the repository table mgmt_cm_baselines.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.pref.PrefMsg;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Holds only static methods and no fields, so calls share no state except the maps, vectors and
 * requests the caller passes in.
 */
public class CMLinkUtils
{

	/**
	 * The method returns the URL for the baseline/comparison list page. It uses URLUtil and EM servlet apis to construct
	 * the URL
	 * 
	 * @param context
	 * @return
	 */
	public static String getSpecListURL(ServletContext context, String target, String type, String ctx, String specType, String event)
	{
		// Initial capacity 6 with load factor 1 sizes the table for the six keys this method can
		// put at most: target, type, specType, cmCtxType, event and ctxType.
		HashMap prop = new HashMap(6, 1f);
		prop.put("target", target);
		prop.put("type", type);
		// A null specType falls back to BASELINES, so the list page always receives a spec type. A
		// null ctx or event leaves its key out entirely.
		if (specType != null)
			prop.put("specType", specType);
		else
			prop.put("specType", "BASELINES");
		if (ctx != null)
			prop.put("cmCtxType", ctx);
		if (event != null)
			prop.put("event", event);
		// ctxType is added last, so it replaces any ctxType value already in the map.
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/specList", prop);
	}

	/**
	 * Puts the fixed pair ctxType=Databases into the given map, replacing any earlier ctxType. A
	 * null map is ignored rather than failing.
	 */
	public static void putDBGblCtx(HashMap m)
	{
		if (m == null)
			return;
		m.put("ctxType", "Databases");
	}

	/**
	 * Writes directly into the caller's params map, so the caller sees the added keys after the
	 * call, and a null params map throws. Unlike getSpecListURL, every argument is put as given,
	 * nulls included, and specType gets no BASELINES default.
	 */
	public static String getSpecListURLOnActionConfirmed(ServletContext context, String target, String type, String ctx, String specType,
			String event, HashMap params)
	{
		params.put("target", target);
		params.put("type", type);
		params.put("cmCtxType", ctx);
		params.put("specType", specType);
		params.put("event", event);
		putDBGblCtx(params);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/specList", params);
	}

	/**
	 * The method returns the URL for the version changes page. It uses URLUtil and EM servlet apis to construct
	 * the URL
	 * 
	 * @param context
	 * @return
	 */
	public static String getViewVersionChangesURL(ServletContext context, String specType, String guid, String currentVersion,
			String previousVersion, String name, String event)
	{
		HashMap prop = new HashMap(6, 1f);
		// specType defaults to BASELINES as in getSpecListURL. currentVersion is sent under the
		// key version, and the older version under previousVersion.
		prop.put("specType", (specType == null ? "BASELINES" : specType));

		if (guid != null)
			prop.put("guid", guid);
		if (name != null)
			prop.put("name", name);
		if (currentVersion != null)
			prop.put("version", currentVersion);
		if (previousVersion != null)
			prop.put("previousVersion", previousVersion);
		if (event != null)
			prop.put("event", event);
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/viewVersionChanges",
				prop);
	}

	public static String getSpecDefURL(ServletContext context, String specGuid, String guid, String name)
	{
		// All three values are put without null checks, so a null argument goes into the map as a
		// null value rather than being skipped.
		HashMap prop = new HashMap(4, 1f);
		prop.put("specGuid", specGuid);
		prop.put("guid", guid);
		prop.put("name", name);
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/specDef", prop);
	}

	/**
	 * Like getSpecListURLOnActionConfirmed, this fills and returns through the caller's map and
	 * puts every argument unguarded. It adds guid, specGuid and name for the definition page.
	 */
	public static String getSpecDefURLOnActionConfirmed(ServletContext context, String target, String type, String ctx, String specType,
			String guid, String specGuid, String name, String event, HashMap params)
	{
		params.put("target", target);
		params.put("type", type);
		params.put("cmCtxType", ctx);
		params.put("specType", specType);
		params.put("guid", guid);
		params.put("specGuid", specGuid);
		params.put("name", name);
		params.put("event", event);
		putDBGblCtx(params);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/specDef", params);
	}
	
	/**
	 * Targets the same specDef page as getSpecDefURL, but fixes event=showVersionDDL and also
	 * sends a version.
	 */
	public static String getShowVersionDDLURL(ServletContext context, String specGuid, String guid, String name, String version)
	{
		HashMap prop = new HashMap(6, 1f);
		prop.put("specGuid", specGuid);
		prop.put("guid", guid);
		prop.put("name", name);
		prop.put("version", version);
		prop.put("event", "showVersionDDL");
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/specDef", prop);
	}
    
	/**
	 * Shortest overload: name and ssGuid are passed as null, then the chain below passes null for
	 * target, targetType, showOption and event.
	 */
	public static String getCMObjectListURL(ServletContext context,String guid, String version, String specType, String ctx, String cancelURL)
	{
		return getCMObjectListURL(context,guid, version, specType, ctx, cancelURL, null, null);
	}

	/**
	 * Adds name and ssGuid, and forwards null target and targetType.
	 */
	public static String getCMObjectListURL(ServletContext context,String guid, String version, String specType, String ctx, String cancelURL, String name, String ssGuid)
	{
		return getCMObjectListURL(context, guid, version, specType, ctx, cancelURL, name, ssGuid, null, null);
	}

	/**
	 * Forwards null showOption and event to the full builder.
	 */
	public static String getCMObjectListURL(ServletContext context,String guid, String version, String specType, String ctx, String cancelURL, String name, String ssGuid, String target, String targetType)
	{
		return getCMObjectListURL(context, guid, version, specType, ctx, cancelURL, name, ssGuid, target, targetType, null, null);
	}

	public static String getCMObjectListURL(ServletContext context,String guid, String version, String specType, String ctx, String cancelURL, String name, String ssGuid, String target, String targetType, String showOption, String event)
	{
		// Capacity 12 matches the most keys this method can put, counting the ctxType that
		// putDBGblCtx adds.
		HashMap prop = new HashMap(12, 1f);
        if(guid != null)
            prop.put("guid", guid);
        if(version != null)
            prop.put("version", version);
        if(specType != null)
            prop.put("specType", specType);
        // Unlike guid or version, cmCtxType is never omitted: a null ctx becomes central.
        prop.put("cmCtxType", (ctx == null ? "central" : ctx));
        if(cancelURL != null)
            prop.put("cancelURL", cancelURL);
        if (name != null)
            prop.put("name", name);
        
        // The ssGuid argument is sent under the parameter name specGuid, and targetType further
        // down under type.
        if (ssGuid != null)
        	prop.put("specGuid", ssGuid);
        
        if (target != null)
        	prop.put("target", target);
        
        if (targetType != null)
        	prop.put("type", targetType);
        
        if (showOption != null)
        	prop.put("showOption", showOption);
        
        if (event != null)
        	prop.put("event", event);
        putDBGblCtx(prop);
        return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context)+"/"+"database/changemgr"+"/cmObjectList", prop);
    }

	/**
	 * Builds a URL for the same cmObjectList page as getCMObjectListURL, but sends
	 * showInitOraOption instead of showOption. cmCtxType defaults to central in the same way.
	 */
	public static String getShowInitOraURL(ServletContext context,String guid, String version, String specType, String name, String specGuid, String ctx, String cancelURL, String target, String targetType, String showInitOraOption, String event)
	{
		HashMap prop = new HashMap(10, 1f);
        if(guid != null)
            prop.put("guid", guid);
        if(version != null)
            prop.put("version", version);
        if(specType != null)
            prop.put("specType", specType);
        if (name != null)
            prop.put("name", name); 
        if (specGuid != null)
        	prop.put("specGuid", specGuid);
        prop.put("cmCtxType", (ctx == null ? "central" : ctx));
        if(cancelURL != null)
            prop.put("cancelURL", cancelURL);
        if (target != null)
           	prop.put("target", target);
        
        if (targetType != null)
        	prop.put("type", targetType);
        
        if (showInitOraOption != null)
        	prop.put("showInitOraOption", showInitOraOption);
        if (event != null)
        	prop.put("event", event);
        
        
        putDBGblCtx(prop);
        return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context)+"/"+"database/changemgr"+"/cmObjectList", prop);
    }

	public static String getLaunchCaptureURL(	ServletContext context,
												String target,
												String type,
												String ctx, String cancelURL)
	{
		// Opens the capture wizard at its source step with event=launchCapture. cmCtxType falls
		// back to central when ctx is null.
		HashMap prop = new HashMap(5, 1f);
		if (target != null)
			prop.put("target", target);
		if (type != null)
			prop.put("type", type);
		prop.put("cmCtxType", (ctx == null ? "central" : ctx));
		prop.put("event", "launchCapture");
		if (cancelURL != null)
			prop.put("cancelURL", cancelURL);
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/" + "capture" + "/" + "captureWizSource", prop);
	}

	/**
	 * Same capture wizard entry as getLaunchCaptureURL, but with event=launchCaptureLike. It can
	 * also carry the guid and specGuid of an existing spec.
	 */
	public static String getLaunchCaptureLikeURL(	ServletContext context,
			String target,
			String type,
			String ctx, String cancelURL, String guid, String specGuid)
	{
		HashMap prop = new HashMap(8, 1f);
		if (target != null)
			prop.put("target", target);
		if (type != null)
			prop.put("type", type);
		prop.put("cmCtxType", (ctx == null ? "central" : ctx));
		prop.put("event", "launchCaptureLike");
		if (cancelURL != null){
			prop.put("cancelURL", cancelURL);}
		if(guid != null)
			prop.put("guid", guid);
		if (specGuid != null)
			prop.put("specGuid", specGuid);
	putDBGblCtx(prop);
	return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/" + "capture" + "/" + "captureWizSource", prop);
}

	public static String getViewBLObjectURL(ServletContext context, String schemaName, String objectName, String objectType, int version)
	{
		// Schema, object name and object type go under the short keys xsname, xoname and xotype.
		HashMap prop = new HashMap(5, 1f);
		if (schemaName != null)
			prop.put("xsname", schemaName);
		if (objectName != null)
			prop.put("xoname", objectName);
		if (objectType != null)
			prop.put("xotype", objectType);
		// The int version is always sent as its decimal text, for example 3 becomes "3". This
		// overload therefore cannot omit the version.
		prop.put("version", String.valueOf(version));
		prop.put("event", "viewBLObject");
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/cmObjectList", prop);
	}

	/**
	 * Same request as the overload above, but without any version key.
	 */
	public static String getViewBLObjectURL(ServletContext context, String schemaName, String objectName, String objectType)
	{
		HashMap prop = new HashMap(5, 1f);
		if (schemaName != null)
			prop.put("xsname", schemaName);
		if (objectName != null)
			prop.put("xoname", objectName);
		if (objectType != null)
			prop.put("xotype", objectType);
		prop.put("event", "viewBLObject");
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/cmObjectList", prop);
	}

	public static String getViewBLObjectURLFromHistoryPage(ServletContext context, String schemaName, String objectName, String objectType, int version, String cancelURL)
	{
		// Adds launchCtx=history and an optional cancelURL to the viewBLObject request, alongside
		// the version as text.
		HashMap prop = new HashMap(6, 1f);
		if (schemaName != null)
			prop.put("xsname", schemaName);
		if (objectName != null)
			prop.put("xoname", objectName);
		if (objectType != null)
			prop.put("xotype", objectType);
		if (cancelURL != null)
			prop.put("cancelURL", cancelURL);
		prop.put("launchCtx", "history");
		prop.put("version", String.valueOf(version));
		prop.put("event", "viewBLObject");
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/cmObjectList", prop);
	}
    
    /**
     * Builds the map of target, type and ctxType, then lets IntegrationManager resolve the
     * homepage URL for the given target type.
     */
    public static String getDatabaseHomeURL(HttpServletRequest request,ServletContext context, String target, String type){
    	HashMap props = new HashMap(3,1f);
    	if (target != null)
    		props.put("target",target);
    	if (type != null)
    		props.put("type",type);
		putDBGblCtx(props);
    	return IntegrationManager.getTargetHomepageURL(context,request,type,props);
    }
    
    
    /** This method generates the re constructed URL string from the request object that was invoked for this page 
     * the original URI and parameter names and values are re constructed from the request object 
     * If the request, its URI or its parameters are null or empty, this method returns null  */
    public static String getReConstructedURL(HttpServletRequest request)
    {
    	// A null request, or a null or empty URI, yields null.
    	if(request == null)
    		return null;
    	
    	String uri = request.getRequestURI();
    	if(uri == null || uri.equals(""))
    		return null;
    	
    	// Rebuilds only from parameter names and their values; the original query order is not
    	// kept, since a HashMap holds them.
    	Enumeration pnames = request.getParameterNames();
    	if(pnames != null)
    	{
	    	HashMap prop = new HashMap();
	    	String n = null;
	    	if(pnames != null)
	    	{
		    	while(pnames.hasMoreElements())
		    	{
		    		n = (String)pnames.nextElement();
		    		// getParameter returns only the first value of a parameter that was sent
		    		// several times, so extra values are dropped.
		    		prop.put(n, request.getParameter(n));
		    	}
	    	}
	    	// With no parameters at all the method returns null, not the bare URI. For example,
	    	// /x?target=db1&type=t gives a map of two entries, while /x alone gives null.
	    	if(!prop.isEmpty())
	    		return URLUtil.getURL(uri, prop);
    	}
    	return null;
    }
    
    /**
     * Links to the jobs table filtered on the new job. No putDBGblCtx call is made here, because
     * this is not a changemgr page.
     */
    public static String getCMJobSubmittedURL(ServletContext context,String jobName,String execId,String targetName,String targetType)
	{
		HashMap props = new HashMap(5, 1f);
		props.put("jobName", jobName);
		props.put("execId", execId);
		// The target name is trimmed and wrapped in double quotes when non-empty. For example, "
		// db1 " becomes "db1" with quotes around it, while a null or blank name becomes an empty
		// filter value.
		targetName = targetName == null? "": targetName.trim();
		if(!targetName.equals(""))
			targetName = "\"" + targetName + "\"";
		props.put("filterTgtName", targetName);
		props.put("filterTgtType", targetType);
		props.put("action", "jobCreated");
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "jobs/jobsTable", props);
	}
    
    /**
     * Opens the job run-details page in execution view, through runsOrExecutionsChoice=exec.
     * execId and jobName are each omitted when null.
     */
    public static String getCMJobNameURL(ServletContext context,String execId,String jobName)
	{
		HashMap props = new HashMap(3, 1f);
		if(execId != null)
			props.put("execId", execId);
		if(jobName != null)
			props.put("jobName", jobName);
		props.put("runsOrExecutionsChoice", "exec");
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "jobs/runDetails", props);
	}
    
    /**
     * Opens the job results page with the advanced search closed. It uses the three-argument form
     * of URLUtil.getURL with null as the last argument.
     */
    public static String getCMJobExecStatusURL(ServletContext context, String execId) {
		HashMap  pageParam = new HashMap(2, 1f);
		if(execId != null)
			pageParam.put("execId", execId);
		pageParam.put("showAdvSearch", "false");
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "jobs/results", pageParam, null);
	}
    
    
    public static String getLaunchCompareURL(ServletContext context, String target, String type, String ctx, String cancelURL)
	{
		// Opens the compare wizard at its left-hand-side step with event=launchCompare. cmCtxType
		// defaults to central.
		HashMap prop = new HashMap(5, 1f);
		if (target != null)
			prop.put("target", target);
		if (type != null)
			prop.put("type", type);
		prop.put("cmCtxType", (ctx == null ? "central" : ctx));
		prop.put("event", "launchCompare");
		if (cancelURL != null)
			prop.put("cancelURL", cancelURL);
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/" + "compare" + "/" + "compareWizLHS", prop);
	}

	public static String getLaunchCompareLikeURL(	ServletContext context,
			String target,
			String type,
			String ctx, String cancelURL, String guid, String specGuid)
	{
	// Same compare wizard entry, but with event=launchCompareLike, plus an optional guid and
	// specGuid of an existing spec.
	HashMap prop = new HashMap(8, 1f);
	if (target != null)
		prop.put("target", target);
	if (type != null)
		prop.put("type", type);
	if(cancelURL != null){
		prop.put("cancelURL", cancelURL);}
	if(guid != null)
		prop.put("guid", guid);
	if (specGuid != null)
		prop.put("specGuid", specGuid);
	prop.put("cmCtxType", (ctx == null ? "central" : ctx));
	prop.put("event", "launchCompareLike");
	putDBGblCtx(prop);
	return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/" + "compare" + "/" + "compareWizLHS", prop);
	}
    
	public static String getAddCommentsURL(ServletContext context,String guid, String version,String cancelURL)
	{
		// Each of guid, version and cancelURL is added only when non-null. The only fixed key is
		// the ctxType from putDBGblCtx.
		HashMap prop = new HashMap(3,1f);
		if(guid != null)
			prop.put("guid", guid);
		if(version != null)
			prop.put("version", String.valueOf(version));
		if(cancelURL != null)
			prop.put("cancelURL", cancelURL);
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/" + "addComments", prop);
	}

	public static String getViewCommentURL(ServletContext context,String guid, int version, String objectSchema, String objectName, int objectType, String target, String type, String ctx, String cancelURL){
		// Builds the viewComment URL with event=initComment. version and objectType are ints and
		// are always sent as decimal text.
		HashMap prop = new HashMap(10, 1f);
		if(guid != null)
			prop.put("guid", guid);
		prop.put("version", String.valueOf(version));
		if(objectName != null)
			prop.put("objectName", objectName);
			// This put is not guarded by the objectName check above, so objectType is always sent.
			prop.put("objectType",String.valueOf(objectType));
			  // A null schema is sent as an empty string, so objectSchema is always present.
			  if(objectSchema == null)
			        objectSchema = "";
			  prop.put("objectSchema",objectSchema);
		if(target != null )
			prop.put("target",target);
		if(type != null)
			prop.put("type",type);
		if(cancelURL != null)
			prop.put("cancelURL",cancelURL);
		prop.put("cmCtxType",(ctx==null)?"central":ctx);
		prop.put("event","initComment");
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/" + "viewComment", prop);
	}

	public static String getDiffViewerURL(ServletContext context, String guid, int version, String objectName, String objectType, String objectSchema, String target, String type, String ctx, String cancelURL) {
		// Same parameter set and event=initComment as getViewCommentURL, but aimed at the
		// diffViewer page, and objectType is a string that is skipped when null.
		HashMap prop = new HashMap(10, 1f);
		if(guid != null)
			prop.put("guid", guid);
		prop.put("version",String.valueOf(version));
		if(objectName != null)
			prop.put("objectName",objectName);
		if(objectType != null)
			prop.put("objectType",objectType);
		  if(objectSchema == null)
			  objectSchema = "";
		  prop.put("objectSchema",objectSchema);
        if(target != null )
			prop.put("target",target);
		if(type != null)
			prop.put("type",type);
		if(cancelURL != null)
			prop.put("cancelURL",cancelURL);
		prop.put("cmCtxType",(ctx==null)?"central":ctx);
		prop.put("event","initComment");
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/" + "diffViewer", prop);
	}

	
	/**
	 * Delegates to the full form with a null event, so no event key is sent.
	 */
	public static String getViewBLObjHistoryURL(ServletContext context,String guid, String version, String name, String objectName, String objectSchema, String objectType, String cancelURL) {
		return getViewBLObjHistoryURL(context,guid, version, name, objectName, objectSchema, objectType, cancelURL,null);
	}

	public static String getViewBLObjHistoryURL(ServletContext context,String guid, String version, String name, String objectName, String objectSchema, String objectType, String cancelURL, String event)
	{
		HashMap prop = new HashMap(10, 1f);
	    if(guid != null)
		    prop.put("guid", guid);
		// specType is always BASELINES here, whatever the caller is showing. objectSchema is sent
		// as an empty string when null.
		prop.put("specType", "BASELINES");
		if(version != null)
		    prop.put("version", version);
		if(name != null)
			prop.put("name", name);
		if(objectName != null)
		    prop.put("objectName", objectName);
		if(objectType != null)
		    prop.put("objectType", objectType);
		if(objectSchema == null)
		    objectSchema = "";
		prop.put("objectSchema", objectSchema);
		if(cancelURL != null)
		    prop.put("cancelURL", cancelURL);
		if(event != null)
			prop.put("event", event);
		putDBGblCtx(prop);
		return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context)+"/"+"database/changemgr"+"/viewBLObjHistory", prop);
	}
	
 
    /**
     * Calls the on-demand diff builder with launchCtx=blObjHistory, the object-history entry
     * point.
     */
    public static String getdiffViewerOnDemandURLFromObject(ServletContext context,String guid, int leftVersion, int rightVersion, String name, String objectName, String objectType, String objectSchema, String target, String type, String ctx, String cancelURL) {
    	return getDiffViewerOnDemandURL(context,guid,leftVersion,rightVersion,name,objectName,objectType,objectSchema,target,type,ctx,cancelURL,"blObjHistory");
	}
    
    /**
     * Calls the same builder with launchCtx=history, the version-changes entry point.
     */
    public static String getdiffViewerOnDemandURLFromVersionChanges(ServletContext context,String guid, int leftVersion, int rightVersion, String name, String objectName, String objectType, String objectSchema, String target, String type, String ctx, String cancelURL) {
    	return getDiffViewerOnDemandURL(context,guid,leftVersion,rightVersion,name,objectName,objectType,objectSchema,target,type,ctx,cancelURL,"history");
	}
    
	/**
	 * Builds an on-demand diff between two versions of one object. specType is fixed to BASELINES
	 * and diffMode to onDemand.
	 */
	public static String getDiffViewerOnDemandURL(ServletContext context,String guid, int leftVersion, int rightVersion, String name, String objectName, String objectType, String objectSchema, String target, String type, String ctx, String cancelURL, String historyCtx) {
		HashMap prop = new HashMap(10, 1f);
		  if(guid != null)
		  prop.put("guid",guid);
		  // The left version becomes previousVersion and the right one version. For example,
		  // leftVersion 2 and rightVersion 5 send previousVersion=2 and version=5.
		  prop.put("previousVersion",String.valueOf(leftVersion));
		  prop.put("version",String.valueOf(rightVersion));
		  prop.put("specType","BASELINES");
		  if(name != null)
			  prop.put("name",name);
		  if(objectName != null)
			  prop.put("objectName",objectName);
		  if(objectType != null)
			  prop.put("objectType",objectType);
		  if(objectSchema == null)
			  objectSchema = "";
		  prop.put("objectSchema",objectSchema);
		  if(target != null )
			  prop.put("target",target);
		  if(type != null)
			  prop.put("type",type);
		  if(cancelURL != null)
			  prop.put("cancelURL",cancelURL);
		  // historyCtx is put even when null, unlike the guarded keys above.
		  prop.put("launchCtx",historyCtx);
		  prop.put("cmCtxType",(ctx==null)?"central":ctx);	      
		  prop.put("diffMode","onDemand");
		  putDBGblCtx(prop);
		  return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + "database/changemgr" + "/" + "diffViewer", prop);
	}
	
	
    
    /**
     * Supplies the root part of the breadcrumb by handing the caller's vector to
     * DBObjectLinkFactory.addTabsInfo.
     */
    public static void addCMRootLinks(PageInfo pageInfo, Vector links) 
    {
    	if(links == null)
    		links = new Vector();
    	
    	
    	pageInfo.getServletRequest();
    	
    	
    	DBObjectLinkFactory.addTabsInfo(pageInfo, links);
		
    	
    }
    
    /**
     * Builds a Databases link whose text comes from the PrefMsg bundle for the request's locale. A
     * null vector means no link is built.
     */
    private static void addCentralHomeLink(PageInfo pageInfo, Vector links)
	{
		if (links == null)
			return;
		
		ResourceBundle b = NLSUtil.getBundle(PrefMsg.class.getName(), pageInfo.getServletRequest());
    	Link l = new Link();
		l.setName("Databases");
		l.setText(CMUIUtils.getDisplayString(b, "Databases"));
		// The destination is joined by hand with a dollar sign between the targets path and
		// ctxType=Databases, instead of going through URLUtil.getURL.
		l.setDestination(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/" + "targets" + "$" + "ctxType"
				+ "=" + "Databases");
		links.addElement(l);
	}
    
    private static void addSpecListLink(PageInfo pageInfo, Vector links, boolean isBaseline)
    {
    	if(links == null)
    		return;
    	
    	HttpServletRequest request =  pageInfo.getServletRequest();
    	// The same id serves as both the link name and the message key, so switching between
    	// baseline and comparison changes both together.
    	String id = isBaseline ? "METADATA_BASELINES" : "METADATA_COMPARISONS";
    	Link l = new Link();
    	l.setName(id);
    	l.setText(CMUIUtils.getDisplayString(NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), request), id));
    	// The destination re-reads target, type and cmCtxType from the current request. It asks
    	// the list page for event=refreshSpec, with specType matching isBaseline.
    	l.setDestination(getSpecListURL(pageInfo.getServletContext(),
							CMUIUtils.getParameterValue(request, "target"),
							CMUIUtils.getParameterValue(request, "type"),
							CMUIUtils.getParameterValue(request, "cmCtxType"),
							isBaseline ? "BASELINES" : "COMPARISONS",
									"refreshSpec"));
    	links.addElement(l);

    }
    
    /**
     * Decides between baselines and comparisons from the current request through
     * CMUIUtils.isBaselineType.
     */
    public static void addSpecListLink(PageInfo pageInfo, Vector links)
    {
    	addSpecListLink(pageInfo, links, CMUIUtils.isBaselineType(pageInfo.getServletRequest()));
    }
    
    private static void addSpecDefLink(PageInfo pageInfo, Vector links, String guid, String name, String specGuid, boolean isBaseline)
    {
    	if(links == null)
    		return;
    	
    	HttpServletRequest request =  pageInfo.getServletRequest();
    	// The message keys BASELINE and COMPARISON are looked up in the ChangeMgrCommonMsg bundle.
    	// The chosen message is used as a MessageFormat pattern with the name as its first
    	// argument.
    	ResourceBundle rb = NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), request);
    	String fmt = isBaseline ? "BASELINE" : "COMPARISON";
    	
    	//get the name of the baseline/comparison
    	if(name == null)
    	{
    		// Only a null name falls back to the request. An empty string passed by the caller is
    		// kept and used in the title.
    		name = CMUIUtils.getParameterValue(request, "name");
    	}
    	
    	//format the name using the msgs framework
    	String title = java.text.MessageFormat.format(CMUIUtils.getDisplayString(rb,fmt), new String[]{name});
    	
    	Link l = new Link();
    	l.setName(fmt);
    	l.setText(title);
    	
    	
    	//get the specguid
    	if(specGuid == null)
    		specGuid = CMUIUtils.getParameterValue(request, "specGuid");
    	
    	//get the baseline guid
    	if(guid == null)
    		guid = CMUIUtils.getParameterValue(request, "guid");
    	
    	//update the params with extra parameters like target
    	l.setDestination(ParamUtil.appendParams(
    							                getSpecDefURL(pageInfo.getServletContext(), specGuid, guid, name),
    							                "target,type,specType,cmCtxType", request));
    	// The destination is the getSpecDefURL result, with ParamUtil.appendParams given the
    	// request and the names target, type, specType and cmCtxType.
    	links.addElement(l);
    }
    
    public static void addSpecDefLink(PageInfo pageInfo, Vector links)
    {
    	// Passes null for guid, name and specGuid, so all three come from the request parameters.
    	addSpecDefLink(pageInfo, links, null, null, null,CMUIUtils.isBaselineType(pageInfo.getServletRequest()));
    }
    
    private static void addCMObjectListLink(PageInfo pageInfo, Vector links, String guid, String version, String name, String specGuid, boolean isBaseline)
    {
    	if(links == null)
    		return;
    	
    	// Each of guid, version, name and specGuid falls back to the request parameter of the same
    	// name only when the argument is null. cmCtxType and cancelURL are always read from the
    	// request.
    	HttpServletRequest request = pageInfo.getServletRequest();
    	
    	//get the guid
    	if(guid == null)
    		guid = CMUIUtils.getParameterValue(request, "guid");
    	
    	//get the version
    	if(version == null)
    		version = CMUIUtils.getParameterValue(request, "version");
    	
    	//get the name
    	if(name == null)
    		name = CMUIUtils.getParameterValue(request, "name");
    	
    	//get the specguid
    	if(specGuid == null)
    		specGuid = CMUIUtils.getParameterValue(request, "specGuid");
    	
    	//get the ctx type
    	String cmctx = CMUIUtils.getParameterValue(request, "cmCtxType"); 
    	
    	//get the cancel url
    	String cancelurl = CMUIUtils.getParameterValue(request, "cancelURL"); 
    	
    	// The message key is BASELINE or COMPARISON, as in addSpecDefLink. Here the formatted
    	// argument is the name combined with the version through CMUIUtils.getNameWithVersion.
    	String fmt = isBaseline ? "BASELINE" : "COMPARISON";
    	
    	ResourceBundle rb = NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), request);
    	
    	// The destination comes from the eight-argument getCMObjectListURL, which passes specGuid
    	// on as the specGuid key. target and type are handed to ParamUtil.appendParams with the
    	// request.
    	Link l = new Link();
    	l.setName(fmt);
    	
    	//update the string
    	l.setText(MessageFormat.format(CMUIUtils.getDisplayString(rb,fmt), new String[]{CMUIUtils.getNameWithVersion(name, version)}));
    	
    	//set the url
    	l.setDestination(ParamUtil.appendParams(
    			                                getCMObjectListURL(pageInfo.getServletContext(), guid, version, isBaseline ? "BASELINES" : "COMPARISONS", cmctx, cancelurl, name, specGuid),
                                                "target,type", request));
    	
    	// Appended after any spec definition link already in the vector, keeping the breadcrumb
    	// order.
    	links.addElement(l);

    }
    
    public static void addCMObjectListLink(PageInfo pageInfo, Vector links)
    {
    	// Passes null for all four values, so each is read from the request, and decides baseline
    	// or comparison from the request.
    	addCMObjectListLink(pageInfo, links, null, null, null, null, CMUIUtils.isBaselineType(pageInfo.getServletRequest()));
    }
    
    /**
     * Create links for cm objects.
     *  Root links -> Baseline List -> Baseline Home -> Object List -> Object
     * @param pageInfo
     * @param otypeID - string to identify the object at the end of the nav path
     * @return Link[]
     */
    public static Link[] getCMNavigatorPath(PageInfo pageInfo, String otypeID) 
    {
    	HttpServletRequest request =  pageInfo.getServletRequest();
    	// Insertion order into this vector is the breadcrumb order of the returned array.
    	Vector links = new Vector();
    	// This bundle is used only to turn otypeID into the display text of the last link.
    	ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    	
    	//add the root links
    	addCMRootLinks(pageInfo, links);
    	
    	//add the baseline list link
    	addSpecListLink(pageInfo, links, true);
    	
    	//get the guid
    	String guid = CMUIUtils.getParameterValue(request, "guid");
    	
    	//get the version
    	String version = CMUIUtils.getParameterValue(request, "version");
    	
    	//get the name
    	String name = CMUIUtils.getParameterValue(request, "name");
    	
    	//get the specguid
    	String specGuid =  CMUIUtils.getParameterValue(request, "specGuid");
    	
    	//if name is null or spec guid is null then get it from the db
    	if(name == null || "".equals(name.trim()) || specGuid == null || "".equals(specGuid.trim()))
    	{
    		//get the connection
			Connection repConn = null;
			// The statement and result set are declared outside the try block so the finally block
			// can hand all three to JDBCUtil.close.
			PreparedStatement stmt = null;
			ResultSet rs = null;
		    // The guid from the request is bound through hextoraw, so it is expected as a
		    // hexadecimal string. baseline_ss is read back as the spec guid.
		    final String bgetQuery = "select baseline_name as name, baseline_owner as owner, source_name as source, description as description, baseline_ss from mgmt_cm_baselines where baseline_guid = hextoraw(?)";

		    
			// This lookup runs when either name or specGuid is null or blank. If no row matches or
			// any exception occurs, both keep the values read from the request.
			try
			{
				//get the connection
				repConn = CMDBUtils.getRepConnection(request,pageInfo.getServletContext());
				
				//prepare the statement
				stmt = repConn.prepareStatement(bgetQuery);
				
				//bind
				stmt.setString(1, guid);
				
				//execute the query
				rs = stmt.executeQuery();
				
				//get the data
				if (rs.next())
				{
					// When a row is found, both name and specGuid are replaced from it, even if
					// only one of them was missing.
					name = rs.getString("name");
					
					specGuid = rs.getString("baseline_ss");
				}
			}
			catch(Exception e)
			{
				//dummy catch to supress
			}
			finally
			{
				//close it
				JDBCUtil.close(repConn, stmt, rs);
			}
    	}
    	
    	//add the name of the baseline comparison
    	addSpecDefLink(pageInfo, links, guid, name, specGuid, true);
    	
    	//add the cmobject link
    	addCMObjectListLink(pageInfo, links, guid, version, name, specGuid, true);
    	
    	//add the current object
    	DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, CMUIUtils.getDisplayString(rb, otypeID));
    	
    	//create the array
    	Link path[] = new Link[links.size()];
    	
    	//populate the array
		links.copyInto(path);
		
		// The array holds the root links, then the baseline list, the spec definition, the object
		// list and finally the current schema object link.
		return path;
    	
    }
}
