package oracle.sysman.emSDK.util.help;

import javax.servlet.http.HttpServletRequest;

/**
 * The online help of a console page: the page handler names the help topic of the page it
 * prepares, and the page's help link opens that topic.
 */
public class Help
{
  /** The request attribute that holds the page's help topic. */
  public static final String HELP_TOPIC_ATTR = "oracle.sysman.emSDK.util.help.topic";

  /** Makes the topic the help of the page the request renders. */
  public static void setHelpTopic(HttpServletRequest request, String topic)
  {
    request.setAttribute(HELP_TOPIC_ATTR, topic);
  }

  /** The same for the request of the page flow's context. */
  public static void setHelpTopic(oracle.cabo.servlet.BajaContext context, String topic)
  {
    setHelpTopic(context.getServletRequest(), topic);
  }
}
