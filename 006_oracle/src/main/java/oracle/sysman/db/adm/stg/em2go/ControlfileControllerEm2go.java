/*
 * Chooses which control file page to show for each user action and fills in the request attributes
 * that page needs. onEvent works from the event name and the "pageName" request parameter. Tab
 * events load the bean with getControlfileBean and put it under CONTROLFILE_BEAN before returning
 * a page path, and unknown page names go to the superclass. setRequestAttributes builds tab links
 * back to CONTROLLER with the general page as pageName, so clicking a tab re-enters onEvent
 * through the default-page branch. onBackupToTrace and getNavigatorPath handle the trace backup
 * and the breadcrumb.
 */
package oracle.sysman.db.adm.stg.em2go;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.stg.ControlfileController;
import oracle.sysman.db.rsc.stor.ControlfileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.storage.controlfile.Controlfile;

public class ControlfileControllerEm2go extends ControlfileController
{
	/**
	 * The Controlfile class describing the Controlfile
	 */
	public static final String CONTROLFILE_CLASS = Controlfile.class.getName();

	/**
	 * These key names serve both as request attribute names and as keys for setCachedObject; only
	 * CONTROLFILE_BEAN is ever set as an attribute here.
	 */
	private static final String CONTROLFILE_BEAN = "controlfileBean";
	private static final String CONTROLFILES_BEAN = "controlfilesBean";
	private static final String RECSEC_BEAN = "recsecBean";
	/**
	 * Event names compared with the event argument of onEvent; the tab ones are also written into
	 * the "event" parameter of the links built in setRequestAttributes.
	 */
	private static final String GENERAL_TAB = "generalTab";
	private static final String ADVANCED_TAB = "advancedTab";
	private static final String RECSEC_TAB = "recsecTab";
	private static final String BACKUP_TO_TRACE = "backupToTrace";
	private static final String SHOW_DESC_EVENT = "showdescription";

	// this is the base URL for the controlfile controller
	private static final String CONTROLLER = "/console/database/em2go/storage/controlfile";

	// These are the pages this controller display to the user
	private static final String EM2GO_GENERAL_PAGE = "/database/em2go/storage/controlfile/generalPage";
	/**
	 * Every page path onEvent can return is one of these constants, so a page that posts back must
	 * send the same string as pageName for its branch to match.
	 */
	private static final String EM2GO_ADVANCED_PAGE = "/database/em2go/storage/controlfile/advancedPage";

	private static final String EM2GO_RECSEC_PAGE = "/database/em2go/storage/controlfile/recSectionPage";
	private static final String EM2GO_DESC_PAGE = "/database/em2go/storage/controlfile/descriptionPage";
	private static final String EM2GO_TRACEFILE_SAVED_PAGE = "/database/em2go/storage/controlfile/tracefileSavedPage";

	/**
	 * this is the method called by the superclass when in response to some user action...
	 * 
	 * @param event
	 *            user action (button clicked, etc...)
	 * @param pageInfo
	 *            object containing info for the controller
	 */
	@Override
	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Creates the session if none exists yet, so cached objects read later have a session to
		// live in.
		request.getSession(true);

		// A null pageName means the request came from the tree rather than from one of this
		// controller's pages.
		String pageName = request.getParameter("pageName");

		// With no event there is nothing to dispatch, and null is returned without choosing a
		// page.
		if (event == null)
			return null;

		// Checked before pageName, so a backup request is handled the same way from any page.
		if (event.equals(BACKUP_TO_TRACE))
			return onBackupToTrace(pageInfo);

		// coming from the tree, start with the default page
		if (pageName == null)
		{
			// clear the cache
			setCachedObject(pageInfo, CONTROLFILE_BEAN, null);
			// Both cached entries are cleared so an entry from the tree does not reuse objects
			// stored under these keys by an earlier visit.
			setCachedObject(pageInfo, CONTROLFILES_BEAN, null);

			return getDefaultPage();
		}
		else if (pageName.equals(getDefaultPage()))
		{

			// getDefaultPage returns EM2GO_GENERAL_PAGE, so this branch handles events posted from
			// the general page, including the tab links built in setRequestAttributes.
			if (event.equals(GENERAL_TAB))
			{
				Controlfile controlfileBean = getControlfileBean(pageInfo);
				request.setAttribute(CONTROLFILE_BEAN, controlfileBean);

				return EM2GO_GENERAL_PAGE;
			}
			else if (event.equals(ADVANCED_TAB))
			{
				Controlfile controlfileBean = getControlfileBean(pageInfo);
				request.setAttribute(CONTROLFILE_BEAN, controlfileBean);

				return EM2GO_ADVANCED_PAGE;
			}
			else if (event.equals(RECSEC_TAB))
			{
				Controlfile controlfileBean = getControlfileBean(pageInfo);
				request.setAttribute(CONTROLFILE_BEAN, controlfileBean);

				return EM2GO_RECSEC_PAGE;
			}

		}
		// page is advanced page and an event occurred on it
		else if (pageName.equals(EM2GO_ADVANCED_PAGE))
		{
			// The same three tab events are accepted here, so switching tabs works from the
			// advanced page too.
			if (event.equals(GENERAL_TAB))
			{
				Controlfile controlfileBean = getControlfileBean(pageInfo);
				request.setAttribute(CONTROLFILE_BEAN, controlfileBean);

				return EM2GO_GENERAL_PAGE;
			}
			else if (event.equals(ADVANCED_TAB))
			{
				Controlfile controlfileBean = getControlfileBean(pageInfo);
				request.setAttribute(CONTROLFILE_BEAN, controlfileBean);

				return EM2GO_ADVANCED_PAGE;
			}
			else if (event.equals(RECSEC_TAB))
			{
				Controlfile controlfileBean = getControlfileBean(pageInfo);
				request.setAttribute(CONTROLFILE_BEAN, controlfileBean);

				return EM2GO_RECSEC_PAGE;
			}

		}
		// page is the record section page and an event occurred on it
		else if (pageName.equals(EM2GO_RECSEC_PAGE))
		{
			// The description page only echoes the secType and desc request parameters plus a back
			// link; no bean is loaded for it.
			if (event.equals(SHOW_DESC_EVENT))
			{
				request.setAttribute("backURL", getBackURL(pageInfo));
				request.setAttribute("secType", request.getParameter("secType"));
				request.setAttribute("desc", request.getParameter("desc"));
				return EM2GO_DESC_PAGE;
			}
			else if (event.equals(GENERAL_TAB))
			{
				Controlfile controlfileBean = getControlfileBean(pageInfo);
				request.setAttribute(CONTROLFILE_BEAN, controlfileBean);

				return EM2GO_GENERAL_PAGE;
			}
			else if (event.equals(ADVANCED_TAB))
			{
				Controlfile controlfileBean = getControlfileBean(pageInfo);
				request.setAttribute(CONTROLFILE_BEAN, controlfileBean);

				return EM2GO_ADVANCED_PAGE;
			}
			else if (event.equals(RECSEC_TAB))
			{
				Controlfile controlfileBean = getControlfileBean(pageInfo);
				request.setAttribute(CONTROLFILE_BEAN, controlfileBean);

				return EM2GO_RECSEC_PAGE;
			}

		}
		else 
			// pass on the event to the parent
			return super.onEvent(event, pageInfo);

		// Reached when pageName matched a known page but the event matched none of its branches.
		return null;
	}

	/**
	 * get the default page to which we forward the user when is entered the controller (the page
	 * that gets displayed first)
	 */
	@Override
	protected String getDefaultPage()
	{
		return EM2GO_GENERAL_PAGE;
	}

	/**
	 * Called within the super classes onGo event. setup up special attributes to allow the two tabs
	 * to work with the super class onGo
	 */
	@Override
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		// The superclass attributes are set first and the two tab URLs are added afterwards.
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		// prepare the URL for the advanced tab
		HashMap props = new HashMap();
		// target and type are copied from the current request so the tab link addresses the same
		// control file.
		props.put("target", request.getParameter("target"));
		props.put("type", request.getParameter("type")); // type should be controlfile

		// this is the event the link will trigger
		props.put("event", ADVANCED_TAB);

		// the page the event is handled on
		props.put("pageName", EM2GO_GENERAL_PAGE);

		// With context path "/em" the link points at
		// "/em/console/database/em2go/storage/controlfile" with target, type, event=advancedTab
		// and pageName set to the general page.
		request.setAttribute("ADVANCEDURL", URLUtil.getURL(request.getContextPath() + CONTROLLER, props));

		// prepare the URL for the Recovery Section tab
		HashMap propsRec = new HashMap();
		propsRec.put("target", request.getParameter("target"));
		propsRec.put("type", request.getParameter("type")); // type should be controlfile

		// this is the event the link will trigger
		propsRec.put("event", RECSEC_TAB);

		// the page the event is handled on
		propsRec.put("pageName", EM2GO_GENERAL_PAGE);
		request.setAttribute("RECORDURL", URLUtil.getURL(request.getContextPath() + CONTROLLER, propsRec));
	}

	/**
	 * back up the control file to trace (text dump)
	 * 
	 * @param pageInfo
	 *            reference to current session
	 * @return the trace file saved page, or the current page if the backup failed
	 */
	@Override
	protected String onBackupToTrace(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);

		// get the locale specific messages
		Controlfile controlfileBean = getControlfileBean(pageInfo);
		ResourceBundle rb = ResourceBundle.getBundle(ControlfileMsg.class.getName(), NLSUtil.getClientLocale(request));
		// Stays empty unless backupToTrace returns, and it is only read on the success path.
		String traceFileName = "";

		try
		{
			// perform backup
			traceFileName = controlfileBean.backupToTrace();
		}
		catch (AdminObjectException e)
		{
			// On failure an error table is built from the localized ERROR title and the exception
			// message. The caller's pageName is returned so that page is shown again, which is
			// null when none was sent.
			Hashtable errors = new Hashtable();
			errors.put("titleText", rb.getString("ERROR"));
			errors.put("mainText", e.getMessage());
			request.setAttribute("errors", errors);
			return request.getParameter("pageName");
		}

		Hashtable info = new Hashtable();
		info.put("titleText", rb.getString("UPDATE_MESSAGE"));

		// displaying the message created with both translated part (CONTROLFILE_SUCCESSFULLY_BACKED_UP)
		// and fetched part (traceFileName)
		MessageFormat msgFmt = new MessageFormat(rb.getString("CONTROLFILE_SUCCESSFULLY_BACKED_UP"));
		// The trace file name returned by the backup is the only argument, index 0, to the
		// localized success pattern.
		Object[] args =
		{ traceFileName };
		String msg = msgFmt.format(args);
		info.put("msgText", msg);
		// The trace saved page reads the message table and the back link from these attributes.
		request.setAttribute("msgTable", info);
		request.setAttribute("backURL", getBackURL(pageInfo));
		return EM2GO_TRACEFILE_SAVED_PAGE;
	}

	  /**
	   * The breadcrumb is left empty on the description and trace saved pages; every other page
	   * gets the target links followed by the control file link.
	   */
	  @Override
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
	    Vector links = new Vector();
	    if (!pageInfo.getFileName().equals(EM2GO_DESC_PAGE) && !pageInfo.getFileName().equals(EM2GO_TRACEFILE_SAVED_PAGE))
	    {
	      DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
	      DBObjectLinkFactory.addEm2GoControlfileLink(pageInfo, links);
	    }

	    // Copying into an array sized to the vector gives a zero-length array, never null, when no
	    // links were added.
	    Link[] path = new Link[links.size()];
	    links.copyInto(path);
	    return path;
	  }
}
