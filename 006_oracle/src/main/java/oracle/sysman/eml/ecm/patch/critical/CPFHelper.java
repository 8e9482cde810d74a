package oracle.sysman.eml.ecm.patch.critical;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.patch.critical.uidata.PatchAdvisoriesBean;

import org.apache.log4j.Category;

/**
 * Helpers of the pages that show critical patch advisories.
 */
public class CPFHelper
{
  private static final Category s_log = Category.getInstance(CPFHelper.class);

  private CPFHelper()
  {
  }

  /**
   * The advisories of the request's target ("target", "type") on the session's repository
   * connection; null, the failure logged, when they cannot be read.
   */
  public static PatchAdvisoriesBean getPatchAdvisoriesBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                      ConnectionService.class.getName());
    try
    {
      return new PatchAdvisoriesBean(svc.getConnection(request), request.getParameter("target"),
                                     request.getParameter("type"));
    }
    catch (SQLException e)
    {
      s_log.error("cannot read the critical patch advisories", e);
      return null;
    }
  }
}
