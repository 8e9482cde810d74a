/*
 * Shows one state of a run. showInstance sets the run's attributes first. showState then sets the
 * state's name, status, reason, start and end times and note as request attributes. showState is
 * static so the phase detail page can reuse it. A stateGUID not found in the run leaves only the
 * run attributes.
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
import oracle.sysman.pp.paf.engine.impl.ReasonCode;

/**
 * The detail of a step of a run (instanceGUID, stateGUID): its status, why, when it started and
 * ended, and what it logged.
 */
public class ProcedureStatusDetailController extends ProvisioningAdvisorBasePageHandler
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
        BaseStateImpl state = inst.getProcedureState().findState(request.getParameter("stateGUID"));
        if (state != null)
          showState(request, state);
      }
      catch (SQLException e)
      {
        showError(request, e);
      }
    }
    return super.prepareData(pageInfo);
  }

  /**
   * Only sets request attributes. The caller must pass a state it has found, because the first
   * call here dereferences it.
   */
  static void showState(HttpServletRequest request, BaseStateImpl state)
  {
    request.setAttribute("stepName", ProcedureStatusController.stateName(state));
    request.setAttribute("stepStatus", InstancesController.statusText(request, state.getStatus()));
    ReasonCode reason = state.getReasonCode();
    // The reason's exception text is shown if it has one; otherwise its toString is shown. A state
    // with no reason sets no "reason" attribute.
    if (reason != null)
      request.setAttribute("reason", reason.getExceptionString() != null ? reason.getExceptionString() : reason.toString());
    request.setAttribute("started", state.getStarted());
    request.setAttribute("completed", state.getCompleted());
    // The state's note is what the page shows as its log.
    request.setAttribute("log", state.getNote());
  }
}
