package oracle.sysman.util.cabo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Dictionary;
import java.util.Enumeration;

/**
 * Builds the destination (the link) of a console page: the page, its page properties as
 * "$name=value" parts, then its event parameters as a query string; names and values are
 * URL-encoded (UTF-8).
 */
public class PageUtil
{
  public static String getDestination(String pageName, Dictionary pageProperties, Dictionary eventParams)
  {
    StringBuffer dest = new StringBuffer(pageName == null ? "" : pageName);
    if (pageProperties != null)
    {
      for (Enumeration keys = pageProperties.keys(); keys.hasMoreElements(); )
      {
        Object key = keys.nextElement();
        dest.append('$').append(encode(key)).append('=').append(encode(pageProperties.get(key)));
      }
    }
    if (eventParams != null && !eventParams.isEmpty())
    {
      char sep = dest.indexOf("?") == -1 ? '?' : '&';
      for (Enumeration keys = eventParams.keys(); keys.hasMoreElements(); sep = '&')
      {
        Object key = keys.nextElement();
        dest.append(sep).append(encode(key)).append('=').append(encode(eventParams.get(key)));
      }
    }
    return dest.toString();
  }

  /**
   * Checks that the page has each of the properties: for each one missing (or empty), a message
   * naming it is put into the data under "message" (one line each).
   *
   * @return true when one is missing
   */
  public static boolean checkParams(oracle.cabo.servlet.Page page, String[] params,
                                    oracle.cabo.ui.data.MessageData msgData)
  {
    StringBuffer messages = new StringBuffer();
    for (int i = 0; i < params.length; i++)
    {
      String value = page.getProperty(params[i]);
      if (value == null || value.length() == 0)
        messages.append(messages.length() > 0 ? "\n" : "").append("The page property " + params[i] + " is missing.");
    }
    if (messages.length() == 0)
      return false;
    msgData.put("message", messages.toString());
    return true;
  }

  private static String encode(Object value)
  {
    try
    {
      return URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
