package oracle.sysman.pp.common.ui;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emgc.provision.component.ComponentException;

/**
 * Helpers shared by the provisioning applications' pages (RAC provisioning, delete node, extend
 * cluster); each application's own util class extends it.
 */
public class ProvCommonUtil
{
  protected ProvCommonUtil()
  {
  }

  /**
   * Whether the software library holds the component of the name in the folder (e.g. the
   * prerequisite-fixup component of a platform's folder), as the user sees the library; a
   * library that cannot be read throws.
   */
  public static boolean checkIfPrereqCompExist(Connection conn, String folderPath, String compName, String emUser)
    throws ComponentException
  {
    new ComponentUtil(conn, emUser);
    try
    {
      ComponentUtil.COMP_FACTORY.getComponentManager().getURNForPath(folderPath + "/" + compName);
      return true;
    }
    catch (ComponentException e)
    {
      if (e.getCause() != null)
        throw e;
      return false;
    }
  }

  /** Sends the browser to the console page of the name (e.g. paf/provisioningAdvisor). */
  public static PageForward redirectPage(HttpServletRequest request, String pageName)
  {
    return new PageForward(request.getContextPath() + request.getServletPath() + "/" + pageName, true);
  }
}
