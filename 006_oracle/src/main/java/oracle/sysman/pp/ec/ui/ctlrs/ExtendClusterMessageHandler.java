package oracle.sysman.pp.ec.ui.ctlrs;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.pp.ec.ui.rb.ExtendClusterRB_de;

/**
 * The messages of the extend-cluster pages: each added message (its kind, header and text, texts
 * of the ExtendClusterRB bundle in the request's language, the text's {n} filled from the
 * arguments) is kept in the request's attribute MESSAGES_ATTR for the page to show.
 */
public class ExtendClusterMessageHandler
{
  public static final String MESSAGES_ATTR = "EXTEND_CLUSTER_MESSAGES";
  public static final String ERROR = "error";
  public static final String WARNING = "warning";

  private static final String BUNDLE = ExtendClusterRB_de.class.getName().substring(0,
                                         ExtendClusterRB_de.class.getName().length() - 3);

  private static final ExtendClusterMessageHandler INSTANCE = new ExtendClusterMessageHandler();

  private ExtendClusterMessageHandler()
  {
  }

  public static ExtendClusterMessageHandler getInstance()
  {
    return INSTANCE;
  }

  public void addWarningMsg(HttpServletRequest request, String headerKey, String messageKey, String[] args)
  {
    add(request, WARNING, headerKey, messageKey, args);
  }

  public void addErrorMsg(HttpServletRequest request, String headerKey, String messageKey, String[] args)
  {
    add(request, ERROR, headerKey, messageKey, args);
  }

  /** The messages added to the request: arrays {kind, header, text}. */
  public static List getMessages(HttpServletRequest request)
  {
    List messages = (List)request.getAttribute(MESSAGES_ATTR);
    if (messages == null)
    {
      messages = new ArrayList();
      request.setAttribute(MESSAGES_ATTR, messages);
    }
    return messages;
  }

  private void add(HttpServletRequest request, String kind, String headerKey, String messageKey, String[] args)
  {
    String text = MessageFormat.format(text(request, messageKey), (Object[])args);
    getMessages(request).add(new String[] {kind, text(request, headerKey), text});
  }

  /** The bundle's text of the key; the key itself where the request's language has no text for it. */
  private static String text(HttpServletRequest request, String key)
  {
    try
    {
      ResourceBundle rb = NLSUtil.getBundle(BUNDLE, request);
      return rb.getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}
