/*
 * Lets the user restore or permanently remove deleted procedures and runs, and lists both from the
 * recycle bin. handleEvent applies the event to the procedure guids and to the instance guids
 * independently, so one post can act on both lists. prepareData builds its tables with
 * ProvisioningAdvisorController.procedureTable and InstancesController.instanceTable, asking the
 * data source for deleted entries with Boolean.TRUE.
 */
package oracle.sysman.pp.paf.ui.controller;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.ui.PAConstants;
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 * The recycle bin: the procedures and runs that were deleted. "restore" brings the procedures
 * (procedureGUID) and runs (instanceGUID) selected back, "delete" removes them for good.
 */
public class RecycleBinController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_RECYCLE_BIN_LINK";
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = PAUtil.getEventToHandle(pageInfo, getClass());
    // getParameterValues gives null when no value of that name was posted, and the null checks
    // below then skip that kind.
    String[] procs = request.getParameterValues("procedureGUID");
    String[] insts = request.getParameterValues("instanceGUID");
    try
    {
      if ("restore".equals(event))
      {
        if (procs != null)
        {
          PAFDataSource.instance().undeleteProcedures(procs);
          request.setAttribute("message", PAUtil.getPAResourceString(request, "PA_PROCEDURES_RESTORED"));
        }
        if (insts != null)
        {
          PAFDataSource.instance().undeleteInstances(insts);
          // When both kinds are selected, this setAttribute replaces the procedures message, so
          // only the runs message is shown.
          request.setAttribute("message", PAUtil.getPAResourceString(request, "PA_INSTANCES_RESTORED"));
        }
      }
      else if ("delete".equals(event))
      {
        if (procs != null)
        {
          PAFDataSource.instance().deleteProceduresPerm(procs, false);
          request.setAttribute("message", PAUtil.getPAResourceString(request, "PA_PROCEDURES_DELETED"));
        }
        if (insts != null)
        {
          PAFDataSource.instance().deleteInstancesPerm(insts);
          request.setAttribute("message", PAUtil.getPAResourceString(request, "PA_INSTANCES_DELETED"));
        }
      }
    }
    catch (SQLException e)
    {
      // Both calls share one try, so a failure on the procedures also skips the runs.
      showError(request, e);
    }
    return null;
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("pageMessage", PAUtil.getPAResourceString(request, "PA_RECYCLE_BIN_MSG"));
    try
    {
      request.setAttribute(PAConstants.RECYCLE_BIN_TABLE, ProvisioningAdvisorController.procedureTable(request,
        PAFDataSource.instance().getProcedureListData(null, null, null, Boolean.TRUE, request)));
      // Boolean.TRUE asks for the runs in the recycle bin, as it does for procedures above.
      // Integer.MIN_VALUE and the nulls are what this call passes for getInstances' other
      // arguments.
      request.setAttribute(PAConstants.INSTANCE_TABLE, InstancesController.instanceTable(request,
        PAFDataSource.instance().getInstances(null, null, Integer.MIN_VALUE, null, Boolean.TRUE, request)));
    }
    catch (SQLException e)
    {
      showError(request, e);
    }
    return super.prepareData(pageInfo);
  }
}
