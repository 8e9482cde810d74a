package oracle.sysman.eml.target;

import java.util.Hashtable;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Pages that act on several targets at once, from a group's page.
 */
public class MultiTargetUtil
{
  /**
   * The address of the page that runs a command on the group's members of a kind (memberKind:
   * "Hosts": the hosts).
   */
  public static String getExecuteHostCommandURL(PageInfo pageInfo, String targetName, String targetType,
                                                String memberKind)
  {
    Hashtable params = new Hashtable();
    params.put("target", targetName);
    params.put("type", targetType);
    params.put("members", memberKind);
    params.put("event", "doLoad");
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/target/executeHostCommand",
                          params);
  }
}
