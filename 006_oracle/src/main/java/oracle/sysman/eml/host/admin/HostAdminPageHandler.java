package oracle.sysman.eml.host.admin;

import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.host.HostResourceBundle;
import oracle.sysman.eml.mntr.Constants;
import oracle.sysman.eml.mntr.util.MntrUtil;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.cabo.BajaUtil;
import oracle.sysman.util.cabo.PageUtil;

import org.apache.log4j.Category;

/**
 * This class handles the requests from the Host administration pages.
 */

public class HostAdminPageHandler implements Constants
{
	/** Category to be used for logging. */
	private static final Category m_log = Category.getInstance(HostAdminPageHandler.class);

	/** Default number of columns for the HostNFSClient table. */
	private static final int HOST_NFS_CLIENT_BASE_COLUMNS = 6;

	/** Table Navigation bean value. */
	private static final String TABLE_NAVIGATION_VALUE = "tableNavValue";

	/** Table Navigation bean selected value List separator */
	private static final String VALUE_SEPARATOR = ",";

	/**
	 * Method called on page load of Host Administration parent page.
	 * This method will be called whenever the Host Administration parent page is being loaded.
	 * The main functionality of this method is to validate if Host Administration support is available
	 * for the passed target.
	 * 
	 * @param bajaContext Baja Context to work with.
	 * @param page Parent Page instance referred here.
	 * @param event PageEvent happened.
	 * @return Returns EventResult describing the next page to go to.
	 */
	public static EventResult doLoad(BajaContext bajaContext, Page page, PageEvent event)
	{
		String[] prefCredArr = null;
		RfsMsgBean rfsMsgData = null;
		boolean credsFound = false;

		if (m_log.isDebugEnabled())
		{
			m_log.debug("HostAdminPageHandler.doLoad: IN");
		}
		EventResult result = null;

		// handle parameters
		String[] params = new String[]{"target", "type"};
		MessageData msgData = new MessageData();
		// checkParams returns true when "target" or "type" is missing and puts the messages into
		// msgData, which the error page then shows.
		boolean error = PageUtil.checkParams(page, params, msgData);
		if (error)
		{
			Page errorPage = new Page("error");
			UIEventResult errResult = new UIEventResult(errorPage);
			errResult.setDataProvider(msgData.toDataProvider());
			result = errResult;
		}
		else
		{
			// The servlet context and request are passed on to HostAdminUtils to reach the agent
			// for this target.
			ServletContext servletContext = (ServletContext) bajaContext.getService(javax.servlet.ServletContext.class, null);
			HttpServletRequest request = bajaContext.getServletRequest();

			HttpSession session = bajaContext.getServletRequest().getSession();

			String targetName = page.getProperty("target");
			String targetType = page.getProperty("type");

			Page installPage = null;
			Page newPage = null;

			AgentProxy agentProxy = null;
			boolean err = false;
			String yastPath = "";
			boolean yastPatch = false;
			String emScriptsPath = "";
			String OSType = "";
			boolean bYastScriptMissing = false;

			try
			{
				agentProxy = HostAdminUtils.getAgentProxy(servletContext, request, targetName, targetType, "", "");
				OSType = agentProxy.getLinuxDistro();

				// Discovery runs only for a recognised Linux distribution; for "OTHERS" the paths
				// stay empty and the installation page reports the feature as unavailable.
				if (!"OTHERS".equals(OSType))
				{
					agentProxy.discover();
					yastPath = agentProxy.getYastRuntimePath();
					yastPatch = agentProxy.isYastPatched();
					emScriptsPath = agentProxy.getYastScriptsPath();
				}
			}
			catch(Exception e) 
			{
				// A failed agent call leaves yastPath and emScriptsPath empty, so the check below
				// always routes to the installation page rather than to an error page.
				err = true;
			}

			// The main page needs all three: a non-empty YaST runtime path, the patch flag and a
			// non-empty scripts path. A null or empty value, or an "OTHERS" distribution, sends
			// the user to the installation page instead.
			if (yastPath != null && !"".equals(yastPath) && yastPatch && 
					emScriptsPath != null && !"".equals(emScriptsPath) && 
					bYastScriptMissing == false && !"OTHERS".equals(OSType))
			{
				// Install patches and YaST is ok!! Let's go to the main page.
				newPage = new Page("monitoring/host/admin/hostAdmin", page.getProperties());
				result = new EventResult(newPage);
			}
			else
			{
				// Patches not installed -> Go to the Installation page.
				installPage = new Page("monitoring/host/admin/hostAdminInstall", page.getProperties());
				// The installation page is sent as a redirect, so the browser ends up at the
				// installation page's own address; the main page above is returned directly.
				result = new EventResult(RedirectUtils.getRedirectPage(bajaContext, installPage));
			}
		}

		if (m_log.isDebugEnabled())
		{
			m_log.debug("HostAdminPageHandler.doLoad: OUT");
		}

		return result;
	}

	/**
	 * Method called on Refresh.
	 * This method is invoked just by the refresh button.
	 *
	 * @param  context Baja Context to work with.
	 * @param  page Parent Page instance referred here.
	 * @param  event PageEvent happened.
	 * @return Returns EventResult describing the next page to go to.
	 */
	public static EventResult doRefresh(BajaContext context, Page page, PageEvent event)
	{
		if (m_log.isDebugEnabled())
		{
			m_log.debug("HostAdminPageHandler.doRefresh");
		}
		// Returning the same page renders it again, so its data loaders run again with fresh
		// values.
		return new EventResult(page);
	}
	
	/**
	 * Method called on button click on Host Administration parent page.
	 * This method will be called whenever any command button ("cancel" or "finish")
	 * is getting clicked.
	 *
	 * @param  context Baja Context to work with.
	 * @param  page Parent Page instance referred here.
	 * @param  event PageEvent happened.
	 * @return Returns EventResult describing the next page to go to.
	 */
	public static EventResult doCommand(BajaContext context, Page page, PageEvent event)
	{
		if (m_log.isDebugEnabled())
		{
			m_log.debug("HostAdminPageHandler.doCommand: IN");
		}
		HttpServletRequest request = context.getServletRequest();

		HttpSession session = context.getServletRequest().getSession();
		ServletContext servletContext = (ServletContext) context.getService(javax.servlet.ServletContext.class, null);
		CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");

		EventResult result = null;
		Page newPage = null;

		// Only "cancel" and "finish" produce a result; any other event name returns null.
		if ("cancel".equals(event.getName()))
		{
			// Cancel leaves the feature and goes back to the host overview on tab "0".
			newPage = new Page("monitoring/hostOverview", page.getProperties());
			newPage.setProperty("selTab", "0");
			result = new EventResult(RedirectUtils.getRedirectPage(context, newPage));
		}
		else if ("finish".equals(event.getName()))
		{
			// Finish goes to the main administration page by redirect, keeping the current page
			// properties.
			newPage = new Page("monitoring/host/admin/hostAdmin", page.getProperties());
			result = new EventResult(RedirectUtils.getRedirectPage(context, newPage));
		}
		
		if (m_log.isDebugEnabled())
		{
			m_log.debug("HostAdminPageHandler.doCommand: OUT");
		}
		
		return result;
	}
	
	/**
	 * Builds the data for the installation page: whether the YaST runtime,
	 * its patch and the scripts are present on the host, or why the feature
	 * is not available.
	 */
	public static DataObject getInstallationData(RenderingContext context, String namespaceURI, String name)
	{
		DictionaryData data = new DictionaryData();

		BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
		HttpServletRequest request = bajaContext.getServletRequest();
		Page page = BajaRenderingContext.getPage(context);

		if (m_log.isDebugEnabled())
		{
			m_log.debug("HostAdminPageHandler.getInstallationData()");
		}

		ResourceBundle mntrBundle = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);

		String targetName = page.getProperty("target");
		String targetType = page.getProperty("type");

		ServletContext servletContext = (ServletContext) bajaContext.getService(javax.servlet.ServletContext.class, null);
		HttpSession session = bajaContext.getServletRequest().getSession();
		CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");
		String yastPath = "";
		boolean yastPatch = false;
		String emScriptsPath = "";
		AgentProxy agentProxy = null;
		boolean err = false;
		boolean bYastScriptMissing = false;
		String OSType = "";

		try
		{
			agentProxy = HostAdminUtils.getAgentProxy(servletContext, request, targetName, targetType, "", "");
			OSType = agentProxy.getLinuxDistro();
		}
		catch(Exception e) 
		{
			err = true;
		}

		// The "node" value picks the branch the installation page renders: "errNode" when the
		// agent could not be reached, "okNode" with the install flags, or "naNode" with a message.
		if (err)
		{
			data.put("node", "errNode");
		}
		else if (!"OTHERS".equals(OSType))
		{
			yastPath = agentProxy.getYastRuntimePath();
			yastPatch = agentProxy.isYastPatched();
			emScriptsPath = agentProxy.getYastScriptsPath();

			// A null or empty scripts path is reported as "no".
			if (emScriptsPath != null && !"".equals(emScriptsPath))
			{
				data.put("scriptsInstallation", "yes");
			}
			else
			{
				data.put("scriptsInstallation", "no");
			}

			// On Red Hat the patch counts as present and only the YaST runtime path is checked; on
			// other distributions YaST counts as present and only the patch flag is checked.
			if ("Red Hat".equals(OSType))
			{
				data.put("patchInstallation", "yes");
	
				if (yastPath != null && !"".equals(yastPath))
				{
					data.put("yastInstallation", "yes");
				}
				else
				{
					data.put("yastInstallation", "no");
				}
			}
			else
			{
				data.put("yastInstallation", "yes");

				if (yastPatch)
				{
					data.put("patchInstallation", "yes");
				}
				else
				{
					data.put("patchInstallation", "no");
				}
			}

			data.put("node", "okNode");
		}
		else if ("OTHERS".equals(OSType))
		{
			ResourceBundle hrb = NLSUtil.getBundle(HostResourceBundle.class.getName(), request);
			String message = "";

			// The text still goes through MessageFormat with no arguments, so its quoting rules
			// apply; a doubled apostrophe in the bundle text comes out as one.
			message = MessageFormat.format(hrb.getString("HOST_ADMIN_FEATURE_UNAVAILABLE"), new Object[] {});

			data.put("notAvailableMsg", message);
			data.put("node", "naNode");
		}

		return data;
	}

	/**
	 * This method creates a DictionaryData object with all the data for
	 * corresponding localized text to display in the Jsp and return to caller.
	 * 
	 * This method is registered as the loader callback in the page definition.
	 * 
	 * @param context Baja Rendering context to work with.
	 * @param namespaceURI Namespace of loader method.
	 * @param name Name of the data object requested.
	 * @return Returns a dictionary of all the localized text.
	 */
	public static DataObject getHostAdminData(RenderingContext context, String namespaceURI, String name)
	{
		BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
		HttpServletRequest request = bajaContext.getServletRequest();
		Page page = BajaRenderingContext.getPage(context);
		ServletContext servletContext = (ServletContext) bajaContext.getService(javax.servlet.ServletContext.class, null);
		// This page context is copied into every section link below.
		Map map = ContextUtil.getContext(page); // Page context is obtained here


		if (m_log.isDebugEnabled())
		{
			m_log.debug("HostAdminPageHandler.getHostAdminData()");
		}

		boolean err = false;
		ArrayMap properties = null;

		DictionaryData pageData = new DictionaryData();
		String pageName = "";

		// The header is the title of the page including the hostname and the target type of the host.
		String hostTargetName = page.getProperty("target");
		String typeName = page.getProperty("type");
		String header = getPageTitle(hostTargetName, typeName, request);
		pageData.put("header", header);

		// The title of the page is applied to the title bar of the browser.
		pageData.put("title", MntrUtil.getFormattedPageTitle(request, header));

		/*
		 * Section destination pages.
		 */

		// Host Lookup Table section destination page.
		properties = new ArrayMap(3 + map.size());
		// The context goes in first so that, where it holds the same keys, the three puts below
		// replace them with this page's values.
		ContextUtil.setContext(properties, map); // Target context is set here
		// Each section link gets its own map with the same context, page type, target and type, so
		// every destination opens for the same host.
		properties.put("pageType", "current");
		properties.put("type", typeName);
		properties.put("target", hostTargetName);
		// Getting the destination page
		pageName = BajaUtil.getServletContextPath(bajaContext, "monitoring/host/admin/hostLookupTableConfig");
		// No anchor is passed, so the destination is just the page path with these properties.
		String hostLookupTableDest = PageUtil.getDestination(pageName, properties, null);
		pageData.put("hostLookupTableDest", hostLookupTableDest);


		// Host OS Services section destination page.
		properties = new ArrayMap(3 + map.size());
		ContextUtil.setContext(properties, map); // Target context is set here
		properties.put("pageType", "current");
		properties.put("type", typeName);
		properties.put("target", hostTargetName);
		// Getting the destination page
		pageName = BajaUtil.getServletContextPath(bajaContext, "monitoring/host/admin/hostOSServices");
		String hostOSServicesDest = PageUtil.getDestination(pageName, properties, null);
		pageData.put("hostOSServicesDest", hostOSServicesDest);


		// Host Default Run Level section destination page.
		properties = new ArrayMap(3 + map.size());
		ContextUtil.setContext(properties, map); // Target context is set here
		properties.put("pageType", "current");
		properties.put("type", typeName);
		properties.put("target", hostTargetName);
		// Getting the destination page
		pageName = BajaUtil.getServletContextPath(bajaContext, "monitoring/host/admin/hostDefaultRunLevel");
		String hostDefaultRunLevelDest = PageUtil.getDestination(pageName, properties, null);
		pageData.put("hostDefaultRunLevelDest", hostDefaultRunLevelDest);


		// Host NFS Client section destination page.
		properties = new ArrayMap(3 + map.size());
		ContextUtil.setContext(properties, map); // Target context is set here
		properties.put("pageType", "current");
		properties.put("type", typeName);
		properties.put("target", hostTargetName);
		// Getting the destination page
		pageName = BajaUtil.getServletContextPath(bajaContext, "monitoring/host/admin/hostNFSClient");
		String hostNFSClientDest = PageUtil.getDestination(pageName, properties, null);
		pageData.put("hostNFSClientDest", hostNFSClientDest);


		// Network Cards section destination page.
		properties = new ArrayMap(3 + map.size());
		ContextUtil.setContext(properties, map); // Target context is set here
		properties.put("pageType", "current");
		properties.put("type", typeName);
		properties.put("target", hostTargetName);
		// Getting the destination page
		pageName = BajaUtil.getServletContextPath(bajaContext, "monitoring/host/admin/hostNetworkCards");
		String networkCardsDest = PageUtil.getDestination(pageName, properties, null);
		pageData.put("networkCardsDest", networkCardsDest);


		// Users and Groups section destination page.
		properties = new ArrayMap(3 + map.size());
		ContextUtil.setContext(properties, map); // Target context is set here
		properties.put("pageType", "current");
		properties.put("type", typeName);
		properties.put("target", hostTargetName);
		// Getting the destination page
		pageName = BajaUtil.getServletContextPath(bajaContext, "monitoring/host/admin/hostUserGroup");
		String userGroupDest = PageUtil.getDestination(pageName, properties, null);
		pageData.put("userGroupDest", userGroupDest);


		if (!err)
		{
			pageData.put("node", "okNode");
		}
		else
		{
			pageData.put("node", "errNode");
		}

		return pageData;
	}

	/**
	 * This method creates and formats the title of the pages using the hostname
	 * and its target type name.
	 * @param hostTargetName
	 * @param typeName
	 * @param request
	 * @return Returns the formatted title.
	 */
	public static String getPageTitle(String hostTargetName, String typeName, HttpServletRequest request)
	{
		String header = hostTargetName;
		String hostTypeDisplayName = "Host";
		// If no localized label is found for the type, the title falls back to the fixed word
		// "Host".
		String localizedHostTypeDisplayName = TargetMetricUtil.getLocalizedTargetTypeLabel(request, typeName);

		hostTypeDisplayName = (localizedHostTypeDisplayName != null ? localizedHostTypeDisplayName : hostTypeDisplayName);

		// A blank label gives a title of just the target name; otherwise the title is label, colon
		// and name, for example "Host: db01".
		if (hostTypeDisplayName != null && !hostTypeDisplayName.trim().equals(""))
		{
			header = hostTypeDisplayName + ": " + hostTargetName;
		}

		return header;
	}
}
