package oracle.sysman.eml.webapp;

import java.util.HashMap;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;

/**
 * The help topics of the web application pages: the page handlers name the page they send the
 * browser to, and its topic becomes the help of that page.
 */
public final class WebappHelpTopics
{
  private static final HashMap s_helpTable = new HashMap();

  /** Each row is {page path, help topic}. */
  private static final String helpTopics[][] =
  {
    { "webapp/e2e/trace/mainresults", "wbsite_trace_results" },
    { "webapp/e2e/trace/postresults", "wbsite_trace_results" },
    { "webapp/e2e/trace/tracedetails", "wbsite_trace_results_details" },
    { "webapp/e2e/trace/traceNodeStack", "wbsite_trace_component_details" },
    { "webapp/e2e/trace/tracetree", "wbsite_trace_tree" },
    { "webapp/e2e/trace/iasdmsloginpage", "wbsite_trace_credentials" },
    { "monitoring/website/txn/playbackresults", "wbsite_playback_results" }
  };

  static
  {
    for (int i = 0; i < helpTopics.length; i++)
      s_helpTable.put(helpTopics[i][0], helpTopics[i][1]);
  }

  private WebappHelpTopics()
  {
  }

  /** Makes the topic of the page (its path) the help of the page the request renders; a page without a topic keeps the help it has. */
  public static void setHelpTopic(PageInfo pageInfo, String path)
  {
    if (path == null)
      return;
    String topic = (String)s_helpTable.get(path);
    if (topic != null)
      Help.setHelpTopic(pageInfo.getServletRequest(), topic);
  }
}
