package oracle.sysman.pp.paf.ui.controller.admin;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.ui.PAConstants;
import oracle.sysman.pp.paf.ui.PARFileBean;
import oracle.sysman.pp.paf.ui.controller.ProvisioningAdvisorBasePageHandler;
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 * The page that confirms the archive uploaded (the PAR file bean of the session): its file name,
 * name, description and modules; "cancel" and "done" drop the upload and go back to the
 * procedures. How the archive's modules are deployed is not known from the framework's other
 * pages.
 */
public class PARDeployController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_ADMIN_PAR_DEPLOY_HDR";
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = PAUtil.getEventToHandle(pageInfo, getClass());
    if ("cancel".equals(event) || "done".equals(event))
    {
      PARFileBean bean = (PARFileBean)request.getSession().getAttribute(PAConstants.PAR_FILE_BEAN);
      if (bean != null)
        bean.cleanup();
      request.getSession().removeAttribute(PAConstants.PAR_FILE_BEAN);
      return PAUtil.redirectPage(request, "paf/provisioningAdvisor");
    }
    return null;
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("sideBarIndex", new Integer(1));
    request.setAttribute("pageMessage", PAUtil.getPAResourceString(request, "PA_ADMIN_PAR_DEPLOY_MSG"));
    PARFileBean bean = (PARFileBean)request.getSession().getAttribute(PAConstants.PAR_FILE_BEAN);
    if (bean != null)
    {
      request.setAttribute(PAConstants.PAR_FILE_BEAN, bean);
      request.setAttribute("doneBtnRendered", Boolean.TRUE);
    }
    return super.prepareData(pageInfo);
  }
}
