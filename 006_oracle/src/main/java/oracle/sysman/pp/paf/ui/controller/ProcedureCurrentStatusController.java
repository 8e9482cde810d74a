/*
 * Shows the run's status and the step it is at now. It gets that step by descending from the run's
 * procedure state, where each state names its current child by GUID. The step attributes are set
 * only when the walk moved below the procedure state.
 */
package oracle.sysman.pp.paf.ui.controller;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.engine.impl.BaseStateImpl;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;

/** Where a run (instanceGUID) stands now: its status and the step it is at. */
public class ProcedureCurrentStatusController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_INSTANCES_LINK";
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String guid = request.getParameter("instanceGUID");
    if (guid != null)
    {
      try
      {
        ProcedureInstance inst = ProcedureStatusController.findInstance(guid);
        ProcedureStatusController.showInstance(request, inst);
        BaseStateImpl current = inst.getProcedureState();
        // Example: the procedure state names state A and A names nothing, so the walk stops at A
        // and A is shown. The walk also stops when a GUID is not found or when it names the state
        // itself.
        while (current != null && current.getCurrentStateGUID() != null)
        {
          BaseStateImpl next = current.findState(current.getCurrentStateGUID());
          if (next == null || next == current)
            break;
          current = next;
        }
        // When the procedure state names no current state, no step attributes are set.
        if (current != null && current != inst.getProcedureState())
        {
          request.setAttribute("currentStep", ProcedureStatusController.stateName(current));
          request.setAttribute("currentStepStatus", InstancesController.statusText(request, current.getStatus()));
        }
      }
      catch (SQLException e)
      {
        showError(request, e);
      }
    }
    return super.prepareData(pageInfo);
  }
}
