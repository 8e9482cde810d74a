package oracle.sysman.pp.common.ui;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;

/**
 * Helpers shared by the provisioning applications' pages (RAC provisioning, delete node, extend
 * cluster); each application's own util class extends it.
 */
public class ProvCommonUtil
{
  protected ProvCommonUtil()
  {
  }

  /** Sends the browser to the console page of the name (e.g. paf/provisioningAdvisor). */
  public static PageForward redirectPage(HttpServletRequest request, String pageName)
  {
    return new PageForward(request.getContextPath() + request.getServletPath() + "/" + pageName, true);
  }
}
