/*
 * Adapts the redo log controller to em2go pages. onEvent sends the add, apply-add, cancel, edit,
 * create and "go" events to their handlers and passes all other events to the superclass.
 * Whichever branch runs, the redo log bean is cached under "redoLogBean" afterwards. getBean falls
 * back to the last bean it found. getHeader builds page titles from the pageName and event
 * parameters, and handleActionListOptions runs the chosen grid command and posts a message for the
 * general page.
 */
package oracle.sysman.db.adm.stg.em2go;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.stg.RedologController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.RedoLogMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;

/*
 * EMO specific controller bean for redo log objects
 */
public class RedologControllerEm2go extends RedologController
{
	// page names
	private static String EM2GO_ADD_PAGE		= "/database/em2go/storage/redolog/redoLogAdd";
	/**
	 * The general page is the default page, the page that getHeader compares pageName against, and
	 * the page every grid action returns to.
	 */
	private static String EM2GO_GENERAL_PAGE	= "/database/em2go/storage/redolog/generalPage";

	protected String getDefaultPage()
		{ return EM2GO_GENERAL_PAGE; }

	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		pageInfo.getServletRequest();
	}

	/**
	 * The bean is fetched before dispatch so the cancel branch can reset its header, and it is
	 * re-cached after any branch, including the superclass fallback.
	 */
	protected String onEvent(String event, PageInfo pageInfo)
		throws ServletException, IOException
	{
		String destination = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession();

		// Get the redo log bean
		RedoLogBean redoLog = (RedoLogBean)getBean(pageInfo);

		if (event.equals("addMember"))
		{
			destination = handleAdd(pageInfo);
		}
		else if (event.equals("applyAddMember"))
		{
			destination = handleApplyAdd(pageInfo);
		}
		else if (event.equals("cancelAddMember"))
		{
			// Cancelling an add puts the group's own header back before the general page is shown.
			redoLog.setHeader(super.getHeader(pageInfo, getString("REDOLOG", pageInfo), redoLog.getName()));
			// Cancel shows the same page that getDefaultPage returns.
			destination = getDefaultPage();
		}
		else if (event.equals("editMember"))
		{
			destination = handleEdit(pageInfo);
		}
		else if (event.equals("createRedoLog"))
		{
			destination = handleCreateRedoLog(pageInfo);
		}
		else if (event.equals("go"))
		{
			String choice = request.getParameter("optionChoice");
			if (choice == null)
				choice ="";

			// handleActionListOptions reads optionChoice from the request itself.
			destination =  handleActionListOptions(pageInfo);
		}
		else
		{
			destination = super.onEvent(event, pageInfo);
		}

		setCachedObject(pageInfo, "redoLogBean", redoLog);
		return destination;
	}


	/**
	 * Breadcrumb order: target links, the search result link, then the redo log link labelled with
	 * the header from the four-argument getHeader.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		RedoLogBean redoLog = (RedoLogBean)getBean(pageInfo);
		String otype = getString("REDOLOG", pageInfo);
		String oname = redoLog.getName();
		String header = getHeader(pageInfo, otype, oname, redoLog);

		request.getParameter("pageName");

		// Build Targets hyperlink
		Vector links = new Vector();
		DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);

		DBObjectLinkFactory.addEm2GoSearchResultLink(pageInfo, links);
		DBObjectLinkFactory.addRedoLogLink(pageInfo, links, header);
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}



        /**
         * Builds the title from pageName and event. With no pageName, or any other pair, the plain
         * header is used. On the general page with editMember, the plain header H and the selected
         * member M give "H: " plus EDIT_REDO_LOG_MEMBER formatted with {0}=M. With addMember it
         * gives "H: " plus CREATE_REDO_LOG_MEMBER.
         */
        public String getHeader(PageInfo pageInfo, String otype, String oname, RedoLogBean redoLog)
        {
                HttpServletRequest request = pageInfo.getServletRequest();
                String pageName = request.getParameter("pageName");
                String eventName = Em2goUtil.getParameterFromRequest(request, "event");
                // A missing event is treated as empty, so it matches neither the edit nor the add
                // case.
                if(eventName == null) eventName = "";
                String header = "";
                ResourceBundle rb = NLSUtil.getBundle(RedoLogMsg.class.getName(), request);

                if(pageName == null)
                {
                        return super.getHeader(pageInfo, otype, oname);
                }
                else if(pageName.equals(EM2GO_GENERAL_PAGE) && eventName.equals("editMember"))
                {
                        String memberName = redoLog.editMember(getSelectedIndex(pageInfo));
                        header = super.getHeader(pageInfo, otype, oname);
                        MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_REDO_LOG_MEMBER"));
                        Object[] args = {memberName};
                        String header2 = msgFmt.format(args);
                        header =  header + ": " + header2;
                        return header;
                }
                else if(pageName.equals(EM2GO_GENERAL_PAGE) && eventName.equals("addMember"))
                {
                        header = super.getHeader(pageInfo, otype, oname);
                        String header2 = rb.getString("CREATE_REDO_LOG_MEMBER");
                        header =  header + ": " + header2;
                        return header;
                }

                return super.getHeader(pageInfo, otype, oname);
        }


	protected String getAddFilePage()
		{ return EM2GO_ADD_PAGE; }

	/*
	 * Invoked when user clicks on Go button in the Grid
	 */
	protected String handleActionListOptions(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),request.getLocale());
		boolean error = false;
		// The command context carries only the current bean's name, and the handler comes from the
		// REDOLOG descriptor for this connection.
		AdminObjectContext context = new AdminObjectContext();
		context.setContextAttribute("oname", ((RedoLogBean)getBean(pageInfo)).getName());
		String sChoice = request.getParameter("optionChoice");
		DBObjectDescriptor redodesc = DBObjectDescriptors.getDescriptor("REDOLOG",getEMConnection(pageInfo));
		Object obj = null;
		try
		{
			obj = redodesc.getCommandHandler().commandIssued(sChoice,getEMConnection(pageInfo), context );
		}
		catch(java.sql.SQLException sqle)
		{
			setErrorMessage (request, sqle.getMessage());
			error = true;
		}
		catch(DBObjectCommandException oce)
		{
			setErrorMessage (request, oce.getMessage());
			error = true;
		}
		catch(AdminObjectException ace)
		{
			setErrorMessage (request, ace.getMessage());
			error = true;
		}

		String confirmation = null;
		// currInterval stays 0 when the command fails or returns no Integer, so sizing advice then
		// shows the no-data message. A returned Integer of 1800 is formatted as {0}="1800" into
		// MSG_SIZING_ADVICE_WITH_DATA.
		int currInterval = 0;

		// incase of sizingadvice also the commandIssued returns the current checkpoint interval
		if(obj != null && obj instanceof Integer && sChoice.equals("SIZING_ADVICE"))
		{
			currInterval = ((Integer)obj).intValue();
		}
		// A choice outside these four leaves confirmation null.
		if(sChoice.equals("SWITCH_LOGFILE"))
			confirmation = rb.getString("MSG_SUCCESS_SWITCHED");
		else if(sChoice.equals("FORCE_CHECKPOINT"))
			confirmation = rb.getString("MSG_SUCCESS_CHECKPOINT");
		else if(sChoice.equals("CLEAR_LOGFILE"))
			confirmation = rb.getString("MSG_SUCCESS_CLEARED");
		else if(sChoice.equals("SIZING_ADVICE"))
		{
			if(currInterval == 0)
				confirmation = rb.getString("MSG_SIZING_ADVICE_NO_DATA");
			else
			{
				Object args[] = {String.valueOf(currInterval)};
				MessageFormat msgFmt = new MessageFormat(rb.getString("MSG_SIZING_ADVICE_WITH_DATA"));
				confirmation = msgFmt.format(args);
			}
		}

		// The success message is set only when no exception was caught; each catch has already set
		// the error message.
		if(!error)
			setUpdateMessage(request, confirmation);

		// The general page is returned after success and after failure alike.
		return EM2GO_GENERAL_PAGE;
	}

	protected Object getBean(PageInfo pageInfo)
	{
		// Falls back to the last redo log bean found when none is available.

		// Get redo log bean

		RedoLogBean redoLog = null;

		redoLog = (RedoLogBean)super.getBean(pageInfo);
		// The fallback, cached for this page and database, is refreshed on every successful lookup.
		// A null lookup returns whichever bean was stored last for them, or null if none was ever
		// found.
		if (redoLog != null)
		{
			setCachedObject(pageInfo, "lastRedoLogBean", redoLog);
		}

		
		if(redoLog == null)
		{
			redoLog = (RedoLogBean)getCachedObject(pageInfo, "lastRedoLogBean");
		}

		return redoLog;
	}
}
