package oracle.sysman.db.adm.inst;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The SQL details page's controller: the rule its pages and the pages of a statement's details
 * share for drawing their charts.
 */
public class SqlDetailController
{
  /** Charts are drawn in SVG unless the user asked for the accessibility mode. */
  public static boolean usingSVG(PageInfo pageInfo)
  {
    return !EMServletUtil.isAccessibilityOn(pageInfo.getServletRequest());
  }
}
