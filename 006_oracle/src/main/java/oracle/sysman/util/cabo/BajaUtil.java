package oracle.sysman.util.cabo;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * Addresses of the console's pages for the handlers of the UI kit's page flow.
 */
public class BajaUtil
{
  /** The address of the console page, e.g. "/em/console/monitoring/host/admin/hostOSServices". */
  public static String getServletContextPath(BajaContext context, String page)
  {
    return ServletUtil.getServletContextPath(context.getServletRequest(), page);
  }
}
