package oracle.sysman.db.adm.util;

import oracle.sysman.db.adm.inst.SqlDetailController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Whether the console's pages draw their charts in SVG.
 */
public class SVGController
{
  /** The performance pages' charts: in SVG as the SQL details pages' (unless the accessibility mode). */
  public static boolean usingSVGPerf(PageInfo pageInfo)
  {
    return SqlDetailController.usingSVG(pageInfo);
  }
}
