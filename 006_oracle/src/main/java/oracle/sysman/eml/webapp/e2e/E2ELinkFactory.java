/*
 * Builds the breadcrumb trail for end-to-end trace pages. getNavigatorPath copies into an array
 * the Vector that getE2EInteractiveBreadcrumbs assembles. That Vector holds the shared JSP target
 * and tests links, a transaction home link and the trace results link, plus component links on
 * deeper pages. Each trace link comes from getLink. It merges the current link's context with
 * request parameters (ecid, txnName, target, type and a fixed ctxType). For component pages it
 * also derives a j2eecomp page type, which picks the localized link text.
 */
package oracle.sysman.eml.webapp.e2e;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.eml.gensvc.GenSvcLinkFactory;
import oracle.sysman.eml.webapp.WebappLinkFactory;
import oracle.sysman.eml.webapp.WebappStr;
import oracle.sysman.eml.webapp.e2e.data.TraceResultsOverview;
import oracle.sysman.util.chronos.CacheHelper;
import oracle.sysman.util.jdk.URLUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

public class E2ELinkFactory extends BaseLinkFactory
{

	private final static Category m_log = Category
			.getInstance(E2ELinkFactory.class);


	/**
         * Constructor.
         */
    public E2ELinkFactory(){
		super();
		this.setName("webapp/e2e");
	}

	/**
         * public <code> getNavigatorPath </code> method
     *  <p>
         *  This method generates the breadcrumb path for the current link in the navigator
         *  <p>
         *  @param link Link used for generating the breadcrumbs
         *  @param context ServletContext
         *  @param request HttpServletRequest
         *  @return  an array of navigator Link
         */
	public Link[] getNavigatorPath (ServletContext context,
			HttpServletRequest request, Link link) {
		Link[] path = null;
		String linkName = null;

		// The link and its name must be non-null, because equals is called on the name. The test
		// data upload page yields null rather than an empty array.
		linkName = link.getName();

		// the test data upload page has no breadcrumbs
		if (linkName.equals("webapp/e2e/trace/testdataupload"))
			return path;

		Vector vect = getE2EInteractiveBreadcrumbs(context, request, link);

		path = new Link[vect.size()];

		vect.copyInto(path);

		return path;
	}

	/**
	 * The order of the result is fixed: JSP target links, tests page, transaction home and trace
	 * results. After those comes tracedetails for the details page, or tracedetails then
	 * traceNodeStack for the node stack page.
	 */
	public static Vector getE2EInteractiveBreadcrumbs(
			ServletContext context, HttpServletRequest request, Link link)
	{
		Vector vect = new Vector();
		String linkName = link.getName();

		WebappLinkFactory.addJSPTargetLinks(context, request, link, vect, true, linkName);
		GenSvcLinkFactory.addTestsBcnsPageLink(request, vect);

		String ecid = request.getParameter("ecid");
		String txnName = null;
		String txnType = null;
		String txnId = null;

		// Without an ecid, the transaction identity comes straight from the txnName, txnId and
		// txnType parameters. With one, it comes from the TraceResultsOverview cached under that
		// ecid, which must be present because its getters are called directly.
		if(ecid == null)
		{
			txnName = request.getParameter("txnName");
			txnId = request.getParameter("txnId");
			txnType = request.getParameter("txnType");
		}
		else
		{
			TraceResultsOverview tro = (TraceResultsOverview)CacheHelper.getCachedObject(context, request, ecid);
			txnName = tro.getTxnName();
			txnId = tro.getTxnId();
			txnType = tro.getTxnType();
		}

		GenSvcLinkFactory.addTxnHomePageLink(request, vect, txnName, txnId, txnType);
		addTraceMainPageLink(request, link, vect);

		// Example: on traceNodeStack the vector ends with mainresults, tracedetails and
		// traceNodeStack links, so the current page is also the last crumb.
		if("webapp/e2e/trace/tracedetails".equals(linkName))
		{
			addTraceComponentsPageLink(request, link, vect);
		}
		else if("webapp/e2e/trace/traceNodeStack".equals(linkName))
		{
			addTraceComponentsPageLink(request, link, vect);
			addComponentDetailsPageLink(request, link, vect);
		}

		return vect;
	}

	private static void addTraceMainPageLink(
			HttpServletRequest request, Link link, Vector vect)
	{
		Link tmpLink = getLink(request, link,
				"webapp/e2e/trace/mainresults");
		vect.add(tmpLink);
	}
	private static void addTraceComponentsPageLink(
			HttpServletRequest request, Link link, Vector vect)
	{
		Link tmpLink = getLink(request, link,
				"webapp/e2e/trace/tracedetails");
		vect.addElement(tmpLink);
	}

	private static void addComponentDetailsPageLink(
			HttpServletRequest request, Link link, Vector vect)
	{
		Link tmpLink = getLink(request, link,
				"webapp/e2e/trace/traceNodeStack");
		vect.addElement(tmpLink);
	}

	/**
	 * Returns null when no link is given. The destination is pageName's servlet path plus the
	 * merged parameters. The name stays the current link's name, so every crumb built here shares
	 * it and only the destination and text differ.
	 */
	private static Link getLink(
			HttpServletRequest request, Link link, String pageName)
	{
		if(link == null)
			return null;

		String linkName = link.getName();
		Map map = ContextUtil.getContext(link);

		Link tmpLink = new Link();

		String mainPage = ServletUtil.getServletContextPath(request, pageName);
		HashMap params = new HashMap();
		ContextUtil.setContext(params, map);

		addE2EParamsFromRequest(request, params);

		if("webapp/e2e/trace/tracedetails".equals(pageName))
		{
			addE2EComponentParams(request, params, false);
		}
		else if ("webapp/e2e/trace/traceNodeStack".equals(pageName))
		{
			addE2EComponentParams(request, params, true);
		}

		String mainPageLink = URLUtil.getDestination(mainPage, params);

		tmpLink.setDestination(mainPageLink);
		tmpLink.setName(linkName);
		// For mainresults, addE2EComponentParams is not called, so j2eecomp holds only what the
		// context supplied; getLinkText ignores it for that page.
		String compPageType = (String)params.get("j2eecomp");
		String linkText = getLinkText(request, pageName, compPageType);
		tmpLink.setText(linkText);

		return tmpLink;
	}

	/**
	 * ecid and txnName are put even when absent, as null values. target and type are put only when
	 * present. ctxType is always set to "Web Applications", replacing any value from the context.
	 */
	private static void addE2EParamsFromRequest(
			HttpServletRequest request, HashMap params)
	{
		 String ecid = request.getParameter("ecid");
		 String txnName = request.getParameter("txnName");
		 params.put("txnName", txnName);
		 params.put("ecid", ecid);
		 String tgtName = request.getParameter("target");
		 String tgtType = request.getParameter("type");
		 if(tgtName != null)
			 params.put("target",  tgtName);
		 if(tgtType != null)
			params.put("type", tgtType);
		params.put("ctxType", "Web Applications");
	}

	private static void addE2EComponentParams(
			HttpServletRequest request, HashMap params, boolean isDetailsPage)
	{
			String drillDownSrc = request.getParameter("drillDownSrc");

			String row = request.getParameter("rowIndex");
			String urlIdxStr = request.getParameter("urlIndex");
			String detailType =  request.getParameter("j2eecomp");

	        // Missing parameters default to drillDownSrc "txn" and j2eecomp "jdbc_detail".
	        // rowIndex is forwarded even if null, and urlIndex only when present.
	        if (drillDownSrc == null)
	        	drillDownSrc = "txn";
	        if (detailType == null) {
	        	detailType = "jdbc_detail";
	        }

	        // Example: with drillDownSrc absent and j2eecomp "ejb_detail", the tracedetails crumb
	        // gets "ejb" and the traceNodeStack crumb keeps "ejb_detail".
	        String compPageType = getCompPageType(drillDownSrc, detailType, isDetailsPage);
			params.put("j2eecomp", compPageType);

	        params.put("rowIndex", row);

	        if (urlIdxStr != null) {
	            params.put("urlIndex", urlIdxStr);
	        }
	        //Forward appropriate drill down source
	        params.put("drillDownSrc", drillDownSrc);

	        // Only the traceNodeStack crumb carries callChoiceNum, which is forwarded even if
	        // null.
	        if (isDetailsPage)
	        {
	        	//Pass the chosen call to the details page
	        	String j2eeCompStr = request.getParameter("callChoiceNum");
	        	params.put("callChoiceNum", j2eeCompStr);
	        }
	}

	/**
	 * Details pages keep detailType unchanged. For the "txn" source, detail and summary names map
	 * to the plain summary name. For any other source they map to the "url_" form; for example,
	 * "svltjsp_detail" with source "url" becomes "url_svltjsp". Values that match none pass
	 * through unchanged. drillDownSrc must be non-null.
	 */
	private static String getCompPageType(String drillDownSrc, String detailType, boolean isDetailsPage)
	{
		if(isDetailsPage)
			return detailType;

		if(drillDownSrc.equals("txn"))
		{
			if (detailType.equals("jdbc_detail") ||
	                detailType.equals("jdbc")) {
				return "jdbc";
			}
			else if(detailType.equals("ejb_detail") ||
	                detailType.equals("ejb"))
			{
				return "ejb";
			}
			else if(detailType.equals("svltjsp_detail") ||
	                detailType.equals("svltjsp"))
			{
				return "svltjsp";
			}
		}
		else
		{	//drillDownSrc is other than "txn"
			StringBuffer strbuf = null;

			if (detailType.equals("jdbc_detail") ||
	                detailType.equals("url_jdbc")) {
				return  "url_jdbc";
			}
			else if(detailType.equals("ejb_detail") ||
	                detailType.equals("url_ejb"))
			{
				return "url_ejb";
			}
			else if(detailType.equals("svltjsp_detail") ||
	                detailType.equals("url_svltjsp"))
			{
				return "url_svltjsp";
			}
		}
		return detailType;
	}

	/**
	 * Chooses the message key from the page and the component type. tracedetails matches summary
	 * types and traceNodeStack matches detail types. Any unmatched pair yields an empty string;
	 * for example, traceNodeStack with "url_ejb" shows no text.
	 */
	private static String getLinkText(HttpServletRequest request, String pageName, String compPageType)
	{
		if("webapp/e2e/trace/mainresults".equals(pageName))
		{
			return WebappStr.getMessage(request, "TRACE_RESULTS");
		}
		else if("webapp/e2e/trace/tracedetails".equals(pageName))
		{
			if("jdbc".equals(compPageType))
				return WebappStr.getMessage(request, "BREADCRUMB_ALL_JDBC");
			else if("ejb".equals(compPageType))
				return WebappStr.getMessage(request, "BREADCRUMB_ALL_EJB");
			else if("svltjsp".equals(compPageType))
				return WebappStr.getMessage(request, "BREADCRUMB_ALL_SVLTJSP");
			else if("url_jdbc".equals(compPageType))
				return WebappStr.getMessage(request, "URL_JDBC_SQL_BREADCRUMB");
			else if("url_ejb".equals(compPageType))
				return WebappStr.getMessage(request, "URL_EJB_BREADCRUMB");
			else if("url_svltjsp".equals(compPageType))
				return WebappStr.getMessage(request, "URL_SVLTJSP_BREADCRUMB");
		}
		else if("webapp/e2e/trace/traceNodeStack".equals(pageName))
		{
			if("jdbc_detail".equals(compPageType))
				return WebappStr.getMessage(request, "JDBC_COMP_DETAIL_SUB_HEADER");
			else if("ejb_detail".equals(compPageType))
				return WebappStr.getMessage(request, "EJB_COMP_DETAIL_SUB_HEADER");
			else if("svltjsp_detail".equals(compPageType))
				return WebappStr.getMessage(request, "SVLTJSP_COMP_DETAIL_SUB_HEADER");
		}

		return "";
	}

}
