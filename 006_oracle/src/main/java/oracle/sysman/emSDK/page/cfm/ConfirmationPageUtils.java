package oracle.sysman.emSDK.page.cfm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The console's confirmation page (CONFIRMATION_PAGE): a page stores what it confirms
 * (ConfirmationPageData) and sends the browser there; the page shows it (request attribute
 * confirmation) with the link back.
 */
public class ConfirmationPageUtils
{
  public static final String CONFIRMATION_PAGE = "confirmation";

  /** The data the session's confirmation page shows; null when none was stored. */
  public static ConfirmationPageData getConfirmationPageData(HttpServletRequest request)
  {
    HttpSession session = request.getSession(false);
    return (session == null) ? null : (ConfirmationPageData) session.getAttribute(ConfirmationPageData.SESSION_ATTR);
  }

  /** Stores the data and gives the redirect to the confirmation page. */
  public static PageForward getPageForward(HttpServletRequest request, ConfirmationPageData data)
  {
    data.storeData(request);
    return new PageForward(request.getContextPath() + "/console/" + CONFIRMATION_PAGE, true);
  }

  /** The handler of the confirmation page. */
  public static class Handler extends PageHandler
  {
    protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("confirmation", getConfirmationPageData(request));
      return null;
    }
  }
}
