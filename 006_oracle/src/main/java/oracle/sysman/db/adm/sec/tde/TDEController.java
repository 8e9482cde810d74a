/*
 * Handles the transparent data encryption page: it shows the page, runs one wallet or master key
 * action per submit, toggles the advanced options area and redirects to related console pages.
 * onEvent dispatches on the event name and calls the Vector overload of onSubmitForm for "OK".
 * That method records in the shared pageFwd field whether an action ran, and onEvent reads the
 * field right after the call. Results reach the page as "info" or "errors" request attributes, and
 * setRequestAttributes adds the bean, header, title and links.
 */
package oracle.sysman.db.adm.sec.tde;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.tde.TDEMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.security.tde.TDEBean;

import org.apache.log4j.Category;

public class TDEController extends DBController
{

  /**
   * Used both as the cache key for the advanced options state and as the expected value of the
   * "source" parameter on hide and show events.
   */
  static final String ADVANCE_OPTIONS_STATE   = "advOptionsState";

  protected static final String
    MAIN_PAGE              = "/database/security/tde/TDEPage";

  static Category cat = Category.getInstance("oracle.sysman.db.adm.sec.tde");

	// set to 1 once a wallet or master key action has run
	int pageFwd = 0;

  /**
   * Returns the page to render, or null when a redirect was set with setPageForward instead. Each
   * event test is a separate if, so an event that matches none of them returns null.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
		String page = null;
		Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    Object object = getBean(pageInfo);
		TDEBean bean  = (TDEBean)getBean(pageInfo);

    // When no bean can be built, this falls back to the page named in the request.
    if (object == null)
    {
      return pageInfo.getServletRequest().getParameter("pageName");
    }

		if(event.equals("tdemain") )
		{
  	  page = MAIN_PAGE;
      request.setAttribute("tdeBean", bean);
      bean.setLocale(NLSUtil.getClientLocale(request));
		}

		if (event.equals("OK"))
		{
			// The two checkbox names passed to onSubmitForm.
			Vector checkBoxNames = new Vector();
			checkBoxNames.add("masterKey");
			checkBoxNames.add("closeWallet");
			// Reset before the submit, so after the call 0 means no action was selected and 1
			// means one ran.
			pageFwd = 0;
			onSubmitForm(pageInfo,checkBoxNames);
			bean = new TDEBean(getEMConnection(pageInfo));
			// With no action, the user is sent back to page 3 of the instance sitemap; after an
			// action the main page is rendered again, carrying the message attributes set during
			// this request.
			if(pageFwd == 0 )
			{
				String target = request.getParameter("target");
				String type = request.getParameter("type");
				String url = request.getContextPath() +
					"/console/database/instance/sitemap?event=doLoad&target=" +
					target+ "&type=" +type + "&pageNum=3";

				setPageForward(pageInfo, new PageForward(url, true));
			}
			else
			{
       page = MAIN_PAGE;
			}
		}
  	if( event.equals ("hide") ||  event.equals ("show") )
  	{
    	String id = request.getParameter("source");
  	  if ( id != null && id.equals(ADVANCE_OPTIONS_STATE))
  	  {
    	  // "hide" stores false and "show" stores true, and setRequestAttributes later copies this
    	  // into the request under the same key.
    	  setCachedObject(pageInfo,ADVANCE_OPTIONS_STATE,
      	    (event.equals ("hide") ? new Boolean(false) : new Boolean(true)));
  	  }
  	  page = request.getParameter("pageName");
  	  page = MAIN_PAGE;
  	}
		
		if( event.equals ("changeLoc") )
		{
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			// Looks up the host for the trimmed target and type and opens network administration
			// for that host.
			String host = bean.getHostName(target.trim(), type.trim());
			String url = request.getContextPath() + "/console/net/administration?host=" + host + "&event=admin";
			setPageForward(pageInfo, new PageForward(url, true));
		}
    return page;

  }

  /**
   * Builds a new TDEBean on the current EM connection with the client locale on each call, so
   * separate callers never share one instance.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    String filename = pageInfo.getFileName();

    String event = pageInfo.getServletRequest().getParameter("event");

		HttpServletRequest request = pageInfo.getServletRequest();
		TDEBean bean = new TDEBean(getEMConnection(pageInfo));
		bean.setLocale(NLSUtil.getClientLocale(request));
    return bean;

  }

	/**
	 * Copies matching request parameters onto a fresh bean, passing null for the errors table, and
	 * runs no wallet action.
	 */
	public void onSubmitForm(PageInfo pageInfo, Hashtable errors)
	{
    HttpServletRequest request = pageInfo.getServletRequest();
		String page = request.getParameter("pageName");
    TDEBean bean = (TDEBean) getBean(pageInfo);

		if (bean != null)
			BeanUtils.setPropertiesFromRequest(bean, request, null);


	}

  /**
   * Copies the form into the bean and runs the selected wallet or master key action.
   */
  protected Hashtable onSubmitForm(
                                    PageInfo pageInfo,
                                    Vector checkboxNames)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String filename = request.getParameter("pageName");
    TDEBean bean = (TDEBean) getBean(pageInfo);


    if (bean == null)
    {
      return null;
    }

    Hashtable errors = new Hashtable();

	// The password comes from "walletPasswd" while the wallet is closed and from "walletPasswdSec"
	// otherwise; it is set only when it is not blank after trimming.
	if( bean.isWalletClose() == true )
	{
		if(!request.getParameter("walletPasswd").trim().equals("") )
			bean.setWalletPasswd(request.getParameter("walletPasswd"));
	}
	else
	{
		if(!request.getParameter("walletPasswdSec").trim().equals("") )
			bean.setWalletPasswd(request.getParameter("walletPasswdSec"));
	}

    if (null != checkboxNames)
    {
      BeanUtils.setPropertiesFromRequest(
                                          bean,
                                          request,
                                          errors,
                                          checkboxNames);
    }
    else
    {
      BeanUtils.setPropertiesFromRequest(
                                          bean,
                                          request,
                                          errors);
    }

    // if any error during setProperties
    if(errors != null && (!errors.isEmpty()) )
    {
      return errors;
    }

		Hashtable info = new Hashtable();
		Hashtable error = new Hashtable();
		String result;
		String msg2;
		String Wmsg;
		String Cmsg;
    ResourceBundle rb = NLSUtil.getBundle(
                              DBObjectMsg.class.getName(), request);


		// At most one action runs, in this order of precedence: open the wallet when it is closed,
		// the master key box is unticked and a password was typed; else set the master key when
		// its box is ticked; else close the wallet when that box is ticked.
		if (bean .isWalletClose() == true && request.getParameter("masterKey") == null && (!request.getParameter("walletPasswd").trim().equals("") ))
		{
			pageFwd = 1;
			result = bean.openWallet();

			Wmsg = getWalletOpenMsg(pageInfo);
			// The bean returns the string "false" when the action succeeded, which shows the
			// localized update message; any other string is treated as the SQL error text and
			// shown as is.
			if (result.equals("false") )
			{
    		info.put("titleText", rb.getString("UPDATE_MESSAGE"));
    		info.put("mainText", Wmsg);
    		request.setAttribute("info", info);
			}

			else
			{
    		error.put("titleText", rb.getString("SQL_ERROR"));
    		error.put("mainText", result );
    		request.setAttribute("errors", error);
			}
    }
		else if (request.getParameter("masterKey") != null )
		{
			pageFwd = 1;
			result = bean.setMasterKey();
			msg2 = getKeyUpdateMsg(pageInfo);
			if (result.equals("false") )
			{
    		info.put("titleText", rb.getString("UPDATE_MESSAGE"));
    		info.put("mainText", msg2);
    		request.setAttribute("info", info);
			}
			else
			{
    		error.put("titleText", rb.getString("SQL_ERROR"));
    		error.put("mainText", result );
    		request.setAttribute("errors", error);
			}
		}
		else if (request.getParameter("closeWallet") != null )
		{
			pageFwd = 1;
			String res;
			res = bean.closeWallet();
			Cmsg = getWalletCloseMsg(pageInfo);
			if( res.equals("false"))
			{
    		info.put("titleText", rb.getString("UPDATE_MESSAGE"));
    		info.put("mainText", Cmsg);
    		request.setAttribute("info", info);
			}
			else
			{
    		error.put("titleText", rb.getString("SQL_ERROR"));
    		error.put("mainText", res );
    		request.setAttribute("errors", error);
			}
		}
		else
			return(errors);
		return(errors);
  }

	/**
	 * This and the three message helpers below each load the TDEMsg bundle for the client locale
	 * and return one key from it.
	 */
	private String getHeader( PageInfo pageInfo)
  {
			String header = null;

    	ResourceBundle tdeRb = ResourceBundle.getBundle(TDEMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
		  header = tdeRb.getString("HEADER");
    	return header;
  }

  private String getKeyUpdateMsg( PageInfo pageInfo)
  {
			String header = null;

    	ResourceBundle tdeRb = ResourceBundle.getBundle(TDEMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
		  header = tdeRb.getString("KEY_UPDATE_MSG");
    	return header;
  }

  private String getWalletOpenMsg( PageInfo pageInfo)
  {
			String header = null;

    	ResourceBundle tdeRb = ResourceBundle.getBundle(TDEMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
		  header = tdeRb.getString("WALLET_OPEN_MSG");
    	return header;
  }

  private String getWalletCloseMsg( PageInfo pageInfo)
  {
			String header = null;

    	ResourceBundle tdeRb = ResourceBundle.getBundle(TDEMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
		  header = tdeRb.getString("WALLET_CLOSE_MSG");
    	return header;
  }

  /**
   * Exposes the bean, the cached advanced options state, the header, and a title made of the
   * window title followed by the header. It also builds three console links from the request's
   * target and type: import/export (sitemap page 7), table search (page 5) and tablespace search
   * (page 4).
   */
  public void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String filename = request.getParameter("pageName");
		TDEBean tdeBean = (TDEBean) getBean(pageInfo);

    request.setAttribute("tdeBean", tdeBean);

    request.setAttribute(
        ADVANCE_OPTIONS_STATE,
        (Boolean) getCachedObject(pageInfo, ADVANCE_OPTIONS_STATE));

    request.setAttribute("header", getHeader(pageInfo));
    request.setAttribute("title", getWindowTitleText(pageInfo) + getHeader(pageInfo));
		
		String target = request.getParameter("target");
		String type = request.getParameter("type");
		String impExpLink = request.getContextPath() + "/console/database/instance/sitemap?event=doLoad&target=" +
				target+ "&type=" +type + "&pageNum=7";
		String tblLink = request.getContextPath() + "/console/database/databaseObjectsSearch?event=noSearch&otype=schema&objectType=TABLE&target=" +
			  target + "&type=" + type + "&pageNum=5";
		String tblspLink = request.getContextPath() + "/console/database/databaseObjectsSearch?event=search&otype=TABLESPACE&target=" +
			 target + "&type=" + type + "&pageNum=4";

		request.setAttribute("tblspLink",tblspLink);
		request.setAttribute("tblLink",tblLink);
		request.setAttribute("impExpLink", impExpLink);
		
  }

  protected String getWindowTitleText(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(
        TDEMsg.class.getName(), request);
    // The bundle's "OEM" pattern is filled with the logged-in user name as its only argument.
    MessageFormat msgFmt = new MessageFormat(rb.getString("OEM"));
    Object[] args =
    {
      LoginUtil.getUserName(request)};
    String msg = msgFmt.format(args);

    return msg;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    String filename = pageInfo.getFileName();
    Vector links = new Vector();
    // The trail starts with the target links and ends with a link to this page, labelled with the
    // header.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
	DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, pageInfo.getPath(), "www", null, null, getHeader(pageInfo));

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }


	public String getHelpTopic(PageInfo pageInfo)
	{
		String pageName = pageInfo.getFileName();

		String topic = null;
		// Only the main TDE page has its own topic; other pages use the parent's topic.
		if(pageName.equals(MAIN_PAGE))
		{
			topic = "oemsecurity_cs_tde";
		}
		else
		{
			topic = super.getHelpTopic(pageInfo);
		}

		return topic;
	}

  public String onCancel(PageInfo pageInfo)
  {
		HttpServletRequest request = pageInfo.getServletRequest();
		String url = (String)getCachedObject(pageInfo, "cancelURL");
		String target = request.getParameter("target");
		String type = request.getParameter("type");
		// Whatever the cached cancel URL holds, the redirect always goes to page 4 of the instance
		// sitemap for the current target and type.
		url = request.getContextPath() +
			"/console/database/instance/sitemap?event=doLoad&target=" +
			target+ "&type=" +type + "&pageNum=4";
    setPageForward(pageInfo, new PageForward(url, true));
    return null;
  }
}
