/*
 * Shows one phase of a run. It sets the run's attributes and shows the phase's own detail through
 * ProcedureStatusDetailController.showState. It then builds a table of the states below the phase
 * with the status page's columns and addStates.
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

/** The detail of a phase of a run (instanceGUID, stateGUID): its status and its targets' steps. */
public class ProcedureStatusPhaseDetailController extends ProvisioningAdvisorBasePageHandler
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
        BaseStateImpl phase = inst.getProcedureState().findState(request.getParameter("stateGUID"));
        // An unknown stateGUID sets neither the detail nor the table.
        if (phase != null)
        {
          ProcedureStatusDetailController.showState(request, phase);
          PageTable table = new PageTable(ProcedureStatusController.withGUID(
            translate(request, ProcedureStatusController.STATE_COLUMNS), "stateGUID"));
          // Depth 0 keeps the phase itself out of the rows. Its target states appear unindented
          // and their children two spaces in. For a state with no children the table has headers
          // only.
          ProcedureStatusController.addStates(request, table, phase, 0);
          request.setAttribute("stateTable", table);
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
