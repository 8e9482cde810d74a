/*
 * Fills the administration overview page, setting sideBarIndex 0 where PARDeployController sets 1
 * and ProvDaemonController sets 2. The software library folders from the data source go into the
 * request as returned. swlibWarning is set only when the array is null or empty. An SQLException
 * goes to showError instead and leaves both attributes unset.
 */
package oracle.sysman.pp.paf.ui.controller.admin;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.ui.controller.ProvisioningAdvisorBasePageHandler;
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 * The administration's overview: what it is for, the folders of the software library, and a
 * warning when there are none.
 */
public class OverviewController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_ADMIN_OVERVIEW_HDR";
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("sideBarIndex", new Integer(0));
    request.setAttribute("pageMessage", PAUtil.getPAResourceString(request, "PA_ADMIN_OVERVIEW_MSG"));
    try
    {
      String[] dirs = PAFDataSource.instance().getSoftwareLibraryDirectories();
      request.setAttribute("softwareLibraryDirectories", dirs);
      if (dirs == null || dirs.length == 0)
        request.setAttribute("swlibWarning", PAUtil.getPAResourceString(request, "PA_ADMIN_SWLIB_WARNING_MSG"));
    }
    catch (SQLException e)
    {
      showError(request, e);
    }
    return super.prepareData(pageInfo);
  }
}
