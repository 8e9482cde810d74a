package oracle.sysman.db.rac.util;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Whether a database target is a cluster database or an instance of one.
 */
public class RacDatabaseUtil
{
  /** True for a cluster database target, and for a target that a cluster database contains. */
  public static boolean isRac(PageInfo pageInfo, String targetName, String targetType)
  {
    if ("rac_database".equals(targetType))
      return true;
    return ClusterUtil.getParent(pageInfo, targetName, targetType).length() > 0;
  }
}
