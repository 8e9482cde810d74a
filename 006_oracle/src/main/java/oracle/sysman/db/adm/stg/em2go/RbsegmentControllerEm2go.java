/*
 * Handles the em2go pages for one Rbsegment object by turning each posted event into the path of
 * the page to show. Most events reach their handlers through onEvent. The "go" event builds a
 * confirmation page whose confirm URL posts "rbsegmentEvent" back to this controller.
 * doRbsegmentEvent then runs the chosen command and redirects to the object search controller with
 * a success or failure message. The component bean is cached under "rbsegmentComponent" and shared
 * by the tablespace picker, the tablespace link and the header.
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
import oracle.sysman.db.adm.stg.RbsegmentController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.RbsegmentMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.SelectTablespaceObject;
import oracle.sysman.emo.adm.storage.rbsegment.Rbsegment;
import oracle.sysman.emo.adm.storage.rbsegment.RbsegmentComponent;

public class RbsegmentControllerEm2go extends RbsegmentController
{
	protected static final String RBSEGMENT_CLASS = Rbsegment.class.getName();
	protected static final String SELTBSPC_CLASS = SelectTablespaceObject.class.getName();

	/**
	 * Paths ending in a page name are returned from onEvent as the page to render; the two
	 * controller paths are passed through resolveURLPrefix to build URLs that post back to a
	 * controller.
	 */
	protected static final String EM2GO_DEFAULT_PAGE = "/database/em2go/storage/rbsegment/pageRbsegment";
	protected static final String EM2GO_VIEW_PAGE = "/database/em2go/storage/rbsegment/pageView";
	protected static final String EM2GO_CONFIRMATION_PAGE = "/database/em2go/confirmation";
	protected static final String EM2GO_SELECT_TABLESPACE_PAGE = "/database/em2go/selectTablespace";
	protected static final String EM2GO_RBSEGMENT_CONTROLLER = "/database/em2go/storage/rbsegment";
	protected static final String EM2GO_SEARCH_CONTROLLER = "/database/em2go/databaseObjectsSearch";

	protected String getDefaultPage()
	{
		return EM2GO_DEFAULT_PAGE;
	}

	/**
	 * Returns the page path to render, or null for a null or unknown event; the "rbsegmentEvent"
	 * handler also returns null because it sets a page forward instead of naming a page.
	 */
	protected String onEvent(String event, PageInfo pageInfo)throws ServletException, IOException
	{
		if (event == null)
			return null;

		if (event.equals("selectTablespace"))
			return onSelectTablespaceEvent(pageInfo);

		if (event.equals("changeTablespaceSearchCriteria"))
		{
			// New search criteria restart the tablespace list at row 0, and onSubmitForm runs
			// before the select page is rebuilt from the component bean.
			getRbsegmentComponentBean(pageInfo).getParentAdminObject().setSelectTablespacePageFirstVisibleRow(0);
			onSubmitForm(pageInfo);
			return onSelectTablespaceEvent(pageInfo);
		}

		if (event.equals("go"))
		{
			return onGoEvent(pageInfo);
		}

		if (event.equals("shrink"))
		{
			return doShrink(pageInfo);
		}

		if (event.equals("rbsegmentEvent"))
		{
			return doRbsegmentEvent(pageInfo);
		}

		if(event.equals("view"))
		{
			return EM2GO_VIEW_PAGE;
		}

		if ("cancelonconfirm".equals(event))
			return EM2GO_VIEW_PAGE;

		return null;

	}

	/**
	 * The tablespace link is null when no component bean can be obtained, for example after a
	 * lookup error.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);


		HttpServletRequest request = pageInfo.getServletRequest();

		request.setAttribute("tablespaceLink", getTablespaceLinkDestination(pageInfo));
	}

	/**
	 * Builds the breadcrumb in this order: target links, a search link for RB_SEGMENT objects,
	 * then a link labelled with this segment's header; the name is null when no bean is found.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		// Get some useful variables
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getParameter("event");

		String otype = getString("RB_SEGMENT", pageInfo);
		Rbsegment rbsegment = (Rbsegment)super.getBean(pageInfo);
		String oname = (rbsegment == null) ? null : rbsegment.getName();

		// Build Targets hyperlink
		Vector links = new Vector();
		DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);

		// Adding links
		String linkLabel = getString("RB_SEGMENTS", pageInfo);
		DBObjectLinkFactory.addEm2GoSearchObjectsLink(pageInfo, "RB_SEGMENT",linkLabel , links);
		DBObjectLinkFactory.addRbsegmentLink(pageInfo, links, getHeader(pageInfo, otype, oname));

		// copyInto keeps the Vector's order, so the array runs from the targets down to the
		// current segment.
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}

	/**
	 * Returns the cached component bean or builds one from the Rbsegment bean, and returns null
	 * when there is no bean or a lookup error occurred; on every non-null return the parent's
	 * header is recomputed and the bean is cached again.
	 */
	protected RbsegmentComponent getRbsegmentComponentBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);

		// Get component bean
		RbsegmentComponent compBean = (RbsegmentComponent)getCachedObject(pageInfo, "rbsegmentComponent");
		if (compBean == null)
		{
			try
			{
				Rbsegment rbsegBean = (Rbsegment)super.getBean(pageInfo);

				// Create the managed component bean, if it exists
				if (rbsegBean != null)
				{
					compBean = rbsegBean.getRbsegmentComponent();
					// A newly obtained component is initialized once, here; cached components are
					// reused without another initialize call.
					compBean.initialize();
				}
			}
			catch (AdminObjectException ce)
			{
				// Set up errors
				java.util.Hashtable errors = new java.util.Hashtable();
				ResourceBundle rb;
                                rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                                errors.put("titleText", rb.getString("SQL_ERROR"));
                                errors.put("mainText", ce.getMessage());
                                request.setAttribute("errors", errors);

				// Set cached error
				setCachedError(pageInfo, errors.get("mainText"));
			}
		}

		if (compBean == null)
			return null;

		// Set header
		String otype = getString("RB_SEGMENT", pageInfo);
		String oname = compBean.getRbsegmentName();

		Rbsegment rbsegment = compBean.getParentAdminObject();
		// The header is set even when the bean came from the cache, so it follows the current
		// segment name.
		rbsegment.setHeader(getHeader(pageInfo, otype, oname));

		// Cache component bean
		setCachedObject(pageInfo, "rbsegmentComponent", compBean);

		return compBean;
	}

	/**
	 * Exposes the parent's tablespace selection object to the picker page, and a JavaScript
	 * destination that writes the chosen value into the opener window's form field named
	 * "tablespace".
	 */
	protected String onSelectTablespaceEvent(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		request.setAttribute("selectTablespaceBean", getRbsegmentComponentBean(pageInfo).getParentAdminObject().getSelectTablespaceObject());

		request.setAttribute("selectTablespaceDestination", "javascript:lovSelect(window.opener.document.foo.tablespace)");

		return EM2GO_SELECT_TABLESPACE_PAGE;
	}

	/**
	 * "SHRINK", matched without regard to case, goes straight to the shrink page with no
	 * confirmation. Other options build a confirmation page, e.g. TAKE_OFFLINE with oname X
	 * formats TXT_TAKE_OFFLINE with {0}=X. Any other option gets an empty message.
	 */
	protected String onGoEvent(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);

		// Get values for doRbsegmentEvent() and the confirmation page
		String option = request.getParameter("optionChoice");
		String oname = request.getParameter("oname");
		Rbsegment bean = (Rbsegment)super.getBean(pageInfo);

		// Error check
		if (option == null)
		{
			return null;  // Unexpected; should not happen
		}
		else if (option.equalsIgnoreCase("SHRINK"))
		{
			// No confirmation will take place in these cases
			return "/database/em2go/storage/rbsegment/pageShrink";
		}
		Hashtable htMessages = new java.util.Hashtable();

		ResourceBundle rbRbsegment = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request);

		MessageFormat fmt = null;
		String msg = null;
		Object args[] =
		{
			oname   // 0
		};

		if(option.equals("TAKE_OFFLINE"))
		{
			fmt = new MessageFormat(rbRbsegment.getString("TXT_TAKE_OFFLINE"));
			msg = fmt.format(args);
		}
		else if(option.equals("PLACE_ONLINE"))
		{
			fmt = new MessageFormat(rbRbsegment.getString("TXT_PLACE_ONLINE"));
			msg = fmt.format(args);
		}
		else
		{
			msg = "";
		}

		ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

		htMessages.put("titleText", rbDBObject.getString("CONFIRMATION"));
		htMessages.put("msgText", msg);
		request.setAttribute("msgTable", htMessages);

		// These parameters make the confirm button post event=rbsegmentEvent with the same option
		// and name, so doRbsegmentEvent receives them.
		java.util.HashMap hmConfirmUrl = new java.util.HashMap();
		hmConfirmUrl.put("event", "rbsegmentEvent");
		hmConfirmUrl.put("optionChoice", option);
		hmConfirmUrl.put("otype", "RB_SEGMENT");
		hmConfirmUrl.put("oname", oname);
		hmConfirmUrl.put("pageName", EM2GO_CONFIRMATION_PAGE);

		hmConfirmUrl.put("backURL", ParamUtil.appendParams((bean.resolveURLPrefix(EM2GO_RBSEGMENT_CONTROLLER+ "?event=cancelonconfirm")), "target,type", request));
		String resolvedUrl = bean.resolveURLPrefix(EM2GO_RBSEGMENT_CONTROLLER);
		String confirmUrl = ParamUtil.appendParams(URLUtil.getURL(resolvedUrl, hmConfirmUrl),  "target,type", request);
		// The confirm URL is exposed as "deleteURL", with the target and type parameters appended
		// once more.
		request.setAttribute("deleteURL", ParamUtil.appendParams(confirmUrl, "target,type", request));

		// The back link returns with event=cancelonconfirm, which onEvent maps to the view page,
		// and carries oname so the same segment is shown.
		request.setAttribute("backURL", ParamUtil.appendParams(bean.resolveURLPrefix(EM2GO_RBSEGMENT_CONTROLLER +"?event=cancelonconfirm&oname="+ oname), "target,type", request));

		return EM2GO_CONFIRMATION_PAGE;
	}

	/**
	 * Builds an "edit" link to the tablespace controller for the tablespace named by the component
	 * bean, passing target and type (empty strings when absent); returns null when there is no
	 * component bean.
	 */
	protected String getTablespaceLinkDestination(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);

		request.getParameter("oname");

		Hashtable htLinkUrl = new Hashtable();
		htLinkUrl.put("event", "edit");
		htLinkUrl.put("otype", "TABLESPACE");

		RbsegmentComponent compBean = getRbsegmentComponentBean(pageInfo);
		if (compBean == null)
			return null;
		htLinkUrl.put("oname", compBean.getTablespace());
		String target = "";
		if(request.getParameter("target") != null)
			target = request.getParameter("target");

		String type = "";
		if(request.getParameter("type") != null)
			type = request.getParameter("type");

		htLinkUrl.put("target", target);
            	htLinkUrl.put("type", type);

		Rbsegment bean = (Rbsegment)super.getBean(pageInfo);

		String linkUrl = ParamUtil.appendParams(URLUtil.getURL(bean.resolveURLPrefix("/database/em2go/storage/tablespace"), null, htLinkUrl),"target,type", request);

		return linkUrl;
	}

	/**
	 * Runs the option through the RB_SEGMENT descriptor's command handler with oname and otype in
	 * the context. The outcome is recorded as "operation_successful" or "operation_failed", and
	 * both paths redirect to the search controller with event=redisplay.
	 */
	protected String doRbsegmentEvent(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String option = request.getParameter("optionChoice");

		String oname = request.getParameter("oname");
		String otype = "RB_SEGMENT";

		AdminObjectContext context = new AdminObjectContext();
		context.setContextAttribute("oname", oname);
		context.setContextAttribute("otype", otype);

		DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype);
		DBObjectCommandHandler cmdHandler = desc.getCommandHandler();

		ResourceBundle rbRbsegment = NLSUtil.getBundle(RbsegmentMsg.class.getName(), request);

		HashMap hmForwardUrl = new HashMap();

		try
		{
			cmdHandler.commandIssued(option, getEMConnection(pageInfo), context);

			// Success messages

			MessageFormat fmt = null;
			String msg = null;
			Object args[] =
			{
				oname   // 0
			};

			if(option.equals("TAKE_OFFLINE"))
			{
				fmt = new MessageFormat(rbRbsegment.getString("TXT_TAKEN_OFFLINE"));
				msg = fmt.format(args);
			}
			else if(option.equals("PLACE_ONLINE"))
			{
				fmt = new MessageFormat(rbRbsegment.getString("TXT_PLACED_ONLINE"));
				msg = fmt.format(args);
			}
			else
			{
				msg = "";
			}

			hmForwardUrl.put("operation_successful", msg);
		}
		catch (Exception e)
		{
			// Error message

			MessageFormat fmt = null;
			String msg = null;
			// Failure messages take {0}=segment name and {1}=exception text; an option other than
			// TAKE_OFFLINE or PLACE_ONLINE records an empty message.
			Object args[] =
			{
				oname,   // 0
				e.getMessage() // 1
			};


			if(option.equals("TAKE_OFFLINE"))
			{
				fmt = new MessageFormat(rbRbsegment.getString("ERR_TAKE_OFFLINE"));
				msg = fmt.format(args);
			}
			else if(option.equals("PLACE_ONLINE"))
			{
				fmt = new MessageFormat(rbRbsegment.getString("ERR_PLACE_ONLINE"));
				msg = fmt.format(args);
			}
			else
			{
				msg = "";
			}

			hmForwardUrl.put("operation_failed", msg);
		}

		hmForwardUrl.put("event", "redisplay");
		hmForwardUrl.put("oname", oname);

		Rbsegment bean = (Rbsegment)super.getBean(pageInfo);
		String url = ParamUtil.appendParams(URLUtil.getURL(bean.resolveURLPrefix(EM2GO_SEARCH_CONTROLLER), hmForwardUrl), "target,type", request);
		PageForward pageFwd = new PageForward(url, true);
		setPageForward(pageInfo, pageFwd);

		// Null tells onEvent callers that no page is named here; the page forward set above drives
		// the response.
		return null;
	}
}
