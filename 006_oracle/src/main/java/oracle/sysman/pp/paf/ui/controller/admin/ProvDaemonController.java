/*
 * Starts and stops the provisioning daemon and shows whether it runs. Events are compared with
 * resource strings, not fixed names. The posted event must therefore equal the text of
 * PA_ADMIN_START_DAEMON or PA_ADMIN_STOP_DAEMON in the request's locale, and the interval
 * parameter's own name is the text of PA_ADMIN_DAEMON_INTERVAL_CHOICE.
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
 * The provisioning daemon: whether it runs; "startDaemon" starts it with the interval chosen
 * (daemonIntervalChoice), "stopDaemon" stops it.
 */
public class ProvDaemonController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_ADMIN_PROV_DAEMON_HDR";
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = PAUtil.getEventToHandle(pageInfo, getClass());
    try
    {
      // A missing or non-numeric interval, for example null or "abc", makes parseInt throw
      // NumberFormatException. That is caught below like a database failure, and the daemon is not
      // started.
      if (PAUtil.getPAResourceString(request, "PA_ADMIN_START_DAEMON").equals(event))
        PAFDataSource.instance().startProvisioningDaemon(Integer.parseInt(
          request.getParameter(PAUtil.getPAResourceString(request, "PA_ADMIN_DAEMON_INTERVAL_CHOICE"))));
      else if (PAUtil.getPAResourceString(request, "PA_ADMIN_STOP_DAEMON").equals(event))
        PAFDataSource.instance().stopProvisioningDaemon();
    }
    catch (SQLException | NumberFormatException e)
    {
      // errorDetail adds the exception's own message to the fixed header and text keys.
      showErrorMessage(request, "PA_PROV_DAEMON_ERR_MSG_HDR", "PA_PROV_DAEMON_ERR_MSG");
      request.setAttribute("errorDetail", e.getMessage());
    }
    return null;
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("sideBarIndex", new Integer(2));
    request.setAttribute("pageMessage", PAUtil.getPAResourceString(request, "PA_ADMIN_PROV_DAEMON_MSG"));
    try
    {
      // Any status other than 0 counts as started.
      boolean started = PAFDataSource.instance().getProvisioningDaemonStatus() != 0;
      // The attribute's name is the localized prompt text, so the view must look it up with the
      // same locale.
      request.setAttribute(PAUtil.getPAResourceString(request, "PA_ADMIN_DAEMON_STATUS_PROMPT"),
        PAUtil.getPAResourceString(request, started ? "PA_ADMIN_DAEMON_STATUS_STARTED" : "PA_ADMIN_DAEMON_STATUS_STOPPED"));
    }
    catch (SQLException e)
    {
      showError(request, e);
    }
    return super.prepareData(pageInfo);
  }
}
