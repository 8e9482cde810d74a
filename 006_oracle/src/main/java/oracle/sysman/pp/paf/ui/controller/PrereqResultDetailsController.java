package oracle.sysman.pp.paf.ui.controller;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 * The page of the detailed results of a prerequisite run on remote hosts. Where the results are
 * kept is not known from the framework's other pages: the page shows its header and purpose.
 */
public class PrereqResultDetailsController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_PREREQ_RESULT_LINK";
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("pageMessage", PAUtil.getPAResourceString(request, "PA_PREREQ_RESULT_SHORT_DESC"));
    return super.prepareData(pageInfo);
  }
}
