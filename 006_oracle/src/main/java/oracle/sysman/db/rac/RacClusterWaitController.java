package oracle.sysman.db.rac;

import java.util.Map;

import oracle.sysman.db.adm.inst.WaitDetailsController;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The controller of a cluster database's wait pages (a wait class's active sessions by instance):
 * a wait details page whose bean is cached under the request's wait class ("wait").
 */
public abstract class RacClusterWaitController extends WaitDetailsController
{
  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return getStaticDefaultBeanName(pageInfo);
  }

  /** The bean's name for the request: its wait class's. */
  public static String getStaticDefaultBeanName(PageInfo pageInfo)
  {
    return getBeanName(pageInfo.getServletRequest().getParameter("wait"));
  }

  /** The bean's name for a chart's dynamic update (its request's query parameters). */
  public static String getDefaultBeanName(Map queryParams)
  {
    return getBeanName((String)queryParams.get("wait"));
  }

  private static String getBeanName(String waitClass)
  {
    return (waitClass == null ? "" : waitClass) + ".current.clusterWait";
  }

  /** Whether the user asked for the accessibility mode (no SVG charts). */
  public static boolean isAccessibilityOn(PageInfo pageInfo)
  {
    return EMServletUtil.isAccessibilityOn(pageInfo.getServletRequest());
  }
}
