package oracle.sysman.emo.adm.osm;

import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * What the ASM pages share: the target that the request names, their links, a disk group's
 * rebalance status.
 */
public class OsmUtil
{
  /** The ASM target of the page (the request's "target"). */
  public static String getTargetName(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("target");
  }

  /** The type of the page's target (the request's "type"). */
  public static String getTargetType(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("type");
  }

  /** The link to a page with the page's properties and the parameters (URLUtil.getURL). */
  public static String getURL(String path, Map pageProperties, Map params)
  {
    return URLUtil.getURL(path, pageProperties, params);
  }

  /** The link to a page with the page's properties and the parameters, encoded or not. */
  public static String getURL(String path, Map pageProperties, Map params, boolean encode)
  {
    return URLUtil.getURL(path, pageProperties, params, encode);
  }

  /**
   * Whether a disk group requires a rebalance, in the language of the page's request: In
   * Progress while a rebalance operation (REBAL) runs, else Yes when it is unbalanced (Y), else No.
   */
  public static String getDiskGroupRebalanceStatus(PageInfo pageInfo, String unbalanced, String operation)
  {
    ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), pageInfo.getServletRequest());
    if ("REBAL".equalsIgnoreCase(operation))
      return rb.getString("IN_PROGRESS");
    return rb.getString("Y".equalsIgnoreCase(unbalanced) ? "YES" : "NO");
  }
}
