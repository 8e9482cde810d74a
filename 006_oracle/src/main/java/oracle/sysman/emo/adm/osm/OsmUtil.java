package oracle.sysman.emo.adm.osm;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * What the ASM pages share: the target that the request names.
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
}
