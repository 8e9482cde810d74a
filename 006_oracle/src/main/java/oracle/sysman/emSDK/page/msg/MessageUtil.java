package oracle.sysman.emSDK.page.msg;

import javax.servlet.http.HttpServletRequest;

/**
 * The message box that a page leaves for the page the browser goes to next (after a redirect),
 * kept in the session.
 */
public class MessageUtil
{
  public static final String DESTINATION_ATTR = MessageUtil.class.getName() + ".destination";

  public static void setDestinationPageMsgBoxData(HttpServletRequest request, PageMsgBoxData data)
  {
    request.getSession(true).setAttribute(DESTINATION_ATTR, data);
  }
}
