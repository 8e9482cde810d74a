/*
 * Drives the datafile pages and a two-step take offline / place online flow. A "go" event runs
 * onGoEvent, which builds a localized confirmation message and a confirm link carrying
 * event=datafileEvent with the same optionChoice and oname. Following that link runs
 * doDatafileEvent, which issues the command through the DATAFILE descriptor's command handler. It
 * then redirects to the search page with a success or failure message. Other events handle storage
 * type changes and tablespace selection or go to the superclass. getNavigatorPath picks the
 * breadcrumb from the id and fromTablespace parameters and the bean's fromTablespace flag.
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
import oracle.sysman.db.adm.stg.DatafileController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.DatafileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.storage.datafile.Datafile;

public class DatafileControllerEm2go extends DatafileController
{
	/**
	 * The Datafile class describing the datafile.
	 */
	public static final String DATAFILE_CLASS = Datafile.class.getName();

	protected static final String EM2GO_SELECT_TABLESPACE_PAGE = "/database/em2go/selectTablespace";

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

		request.getParameter("pageName");

		if (event == null)
			return null;

		// Events are tested in a fixed order and the first match wins; anything unmatched falls
		// through to the superclass.
		if (event.equals("datafileEvent"))
			return doDatafileEvent(pageInfo);

		if (event.equals("go"))
			return onGoEvent(pageInfo);

		if (event.equals("view"))
			return getDatafileViewPage();

		if (event.equals("cancelonconf"))
			return getDefaultPage();

		if (event.equals("changeType"))
		{
			// The posted form is applied first so the bean holds the newly chosen type before the
			// other type's attributes are reset.
			onSubmitForm(pageInfo);

			Datafile datafile = getDatafileBean(pageInfo);

			// An OSM-type file has its file system attributes reset, and any other type has its
			// OSM attributes reset.
			if (datafile.isOsmType())
				datafile.resetFileSystemAttributes();
			else
				datafile.resetOsmAttributes();

			return getDefaultPage();
		}

		else if (event.equals("selectTablespace"))
		{
			return onSelectTablespaceEvent(pageInfo);
		}
		else if (event.equals("changeTablespaceSearchCriteria"))
		{
			Datafile datafile = getDatafileBean(pageInfo);
			// The result window goes back to the first row so new search criteria are not shown
			// from an old scroll offset.
			datafile.setSelectTablespacePageFirstVisibleRow(0);
			onSubmitForm(pageInfo);
			return onSelectTablespaceEvent(pageInfo);
		}

		// pass on the event to the parent
		return super.onEvent(event, pageInfo);

	}

	@Override
	protected String getDefaultPage()
	{
		return "/database/em2go/storage/datafile/dbfGenPage";
	}

	protected String getDatafileViewPage()
	{
		return "/database/em2go/storage/datafile/dbfView";
	}

	@Override
	protected String onGoEvent(PageInfo pageInfo)
	{
		resetBean(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		// option is dereferenced in the comparisons below, so the request must carry optionChoice.
		String option = request.getParameter("optionChoice");
		String oname = request.getParameter("oname");

		Hashtable htMessages = new Hashtable();
		ResourceBundle rbDatafile = NLSUtil.getBundle(DatafileMsg.class.getName(), request);
		MessageFormat fmt = null;
		String msg = null;
		Object[] args =
		{ oname };
		// Only TAKE_OFFLINE and PLACE_ONLINE get a message, for example TXT_TAKE_OFFLINE formatted
		// with oname as argument 0. Any other option leaves the message empty.
		if (option.equals("TAKE_OFFLINE"))
		{
			fmt = new MessageFormat(rbDatafile.getString("TXT_TAKE_OFFLINE"));
			msg = fmt.format(args);
		}
		else if (option.equals("PLACE_ONLINE"))
		{
			fmt = new MessageFormat(rbDatafile.getString("TXT_PLACE_ONLINE"));
			msg = fmt.format(args);
		}
		else
			msg = "";

		ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

		htMessages.put("titleText", rbDBObject.getString("CONFIRMATION"));
		htMessages.put("msgText", msg);
		request.setAttribute("msgTable", htMessages);

		Datafile df = getDatafileBean(pageInfo);

		String confirmUrl = null;
		HashMap hmConfirmUrl = new HashMap();
		// event=datafileEvent makes onEvent route the confirmed request to doDatafileEvent. The
		// embedded backURL uses event=cancelonconf, which onEvent maps to the default page.
		hmConfirmUrl.put("event", "datafileEvent");
		hmConfirmUrl.put("optionChoice", option);
		hmConfirmUrl.put("otype", "datafile");
		hmConfirmUrl.put("oname", oname);
		hmConfirmUrl.put("pageName", "/database/confirmation");
		hmConfirmUrl.put("backURL", df.resolveURLPrefix("/database/em2go/storage/datafile?event=cancelonconf"));

		String resolvedUrl = df.resolveURLPrefix("/database/storage/datafile");
		confirmUrl = URLUtil.getURL(resolvedUrl, hmConfirmUrl);

		// The confirmation page reads the confirm link from deleteURL; its own back link returns
		// to the object search with event=redisplay.
		request.setAttribute("deleteURL", confirmUrl);
		request.setAttribute("backURL", df.resolveURLPrefix("/database/databaseObjectsSearch?event=redisplay"));

		return "/database/confirmation";
	}

	@Override
	protected String doDatafileEvent(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String option = request.getParameter("optionChoice");
		String oname = request.getParameter("oname");
		// The object type and the descriptor lookup both use the fixed name DATAFILE, so this
		// handler only ever issues datafile commands.
		String otype = "DATAFILE";

		AdminObjectContext context = new AdminObjectContext();
		context.setContextAttribute("oname", oname);
		context.setContextAttribute("otype", otype);

		DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor("DATAFILE");
		DBObjectCommandHandler cmdHandler = desc.getCommandHandler();
		ResourceBundle rbDatafile = NLSUtil.getBundle(DatafileMsg.class.getName(), request);

		HashMap hmForwardUrl = new HashMap();
		try
		{
			// The raw optionChoice value is passed as the command. Any exception it throws is
			// caught below and turned into a failure message instead of being propagated.
			cmdHandler.commandIssued(option, getEMConnection(pageInfo), context);

			MessageFormat fmt = null;
			String msg = null;
			Object[] args =
			{ oname };
			if (option.equals("TAKE_OFFLINE"))
			{
				fmt = new MessageFormat(rbDatafile.getString("TXT_TAKEN_OFFLINE"));
				msg = fmt.format(args);
			}
			else if (option.equals("PLACE_ONLINE"))
			{
				fmt = new MessageFormat(rbDatafile.getString("TXT_PLACED_ONLINE"));
				msg = fmt.format(args);
			}
			else
				msg = "";
			hmForwardUrl.put("operation_successful", msg);
		}
		catch (Exception e)
		{
			MessageFormat fmt = null;
			String msg = null;
			Object[] args =
			{ oname, e.getMessage() };
			if (option.equals("TAKE_OFFLINE"))
			{
				fmt = new MessageFormat(rbDatafile.getString("ERR_TAKE_OFFLINE"));
				msg = fmt.format(args);
			}
			else if (option.equals("PLACE_ONLINE"))
			{
				fmt = new MessageFormat(rbDatafile.getString("ERR_PLACE_ONLINE"));
				msg = fmt.format(args);
			}
			else
				msg = "";
			hmForwardUrl.put("operation_failed", msg);
		}

		Datafile df = getDatafileBean(pageInfo);
		// Exactly one of operation_successful or operation_failed travels with event=redisplay to
		// the search page. null is returned because the response is produced by the page forward
		// set just below.
		hmForwardUrl.put("event", "redisplay");
		String forwardUrl = URLUtil.getURL(df.resolveURLPrefix("/database/em2go/databaseObjectsSearch"), hmForwardUrl);
		PageForward pageFwd = new PageForward(forwardUrl, true);
		setPageForward(pageInfo, pageFwd);
		return null;
	}

	/**
	 * Returns an array containing the Link objects making up the navigator for this page.
	 * 
	 * @return an array of Link objects
	 */
	@Override
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		String tmp = "";
		ResourceBundle.getBundle(DatafileMsg.class.getName(),
				getDatafileBean(pageInfo).getLocale());
		Datafile datafile = getDatafileBean(pageInfo);
		// otype and the file name without its path become the header label of the datafile link.
		String otype = getString("DATAFILE", pageInfo); 
		String oname = stripFilePath(datafile.getDatafileName());
		String linkLabel = getString("DATAFILES", pageInfo); 

		HttpServletRequest request = pageInfo.getServletRequest();
		String event = Em2goUtil.getParameterFromRequest(request, "event");
		String pageName = request.getParameter("pageName");

		tmp = request.getParameter("id");

		String dbfID = tmp;

		tmp = request.getParameter("fromTablespace");

		String fromTablespace = tmp;

		Vector links = new Vector();

		// An id parameter gives target links plus the datafile link. A tablespace origin, from the
		// bean flag or a fromTablespace parameter equal to "fromTablespace", also adds the search
		// link.
		if (dbfID != null)
		{
			DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
			DBObjectLinkFactory.addDatafileLink(pageInfo, links, getHeader(pageInfo, otype, oname));
		}
		else if (datafile.isFromTablespace() || (fromTablespace != null && fromTablespace.equals("fromTablespace")))
		{
			// Setting the flag keeps later requests on this branch even when the parameter is no
			// longer sent.
			datafile.setFromTablespace(true);
			DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
			DBObjectLinkFactory.addEm2GoSearchObjectsLink(pageInfo, "datafile", linkLabel, links);
			DBObjectLinkFactory.addDatafileLink(pageInfo, links, getHeader(pageInfo, otype, oname));
		}
		else
		{
			// no navigator path on the show SQL page
			if (!event.equals("showSql") || !pageName.equals("/database/showSQL"))

			{
				datafile.setFromTablespace(true);
				DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
				DBObjectLinkFactory.addEm2GoSearchObjectsLink(pageInfo, "datafile", linkLabel, links);
				DBObjectLinkFactory.addDatafileLink(pageInfo, links, getHeader(pageInfo, otype, oname));
			}
			else
			{
				// This case returns null rather than an empty array.
				return null;
			}
		}

		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}
}
