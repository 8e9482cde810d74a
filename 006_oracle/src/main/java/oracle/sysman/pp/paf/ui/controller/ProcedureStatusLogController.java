/*
 * Builds a log table of the run's state notes, in the order the status page lists the states. It
 * flattens the state tree with ProcedureStatusController.addStates into a table that is never
 * shown, only to get that order and each state's GUID. It then looks each state up again and keeps
 * those that have a note.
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

/** The log of a run (instanceGUID): what each of its steps logged, step by step. */
public class ProcedureStatusLogController extends ProvisioningAdvisorBasePageHandler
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
        // These column names are internal. Only index 4 is read, which is the GUID cell that
        // addStates writes.
        PageTable states = new PageTable(new String[] { "name", "status", "started", "completed", "stateGUID" });
        ProcedureStatusController.addStates(request, states, inst.getProcedureState(), 0);
        PageTable log = new PageTable(new String[] { PAUtilText.step(request), "log" });
        for (int i = 0; i < states.getRowCount(); i++)
        {
          BaseStateImpl s = inst.getProcedureState().findState((String)states.getDataAt(i, 4));
          if (s != null && s.getNote() != null)
            log.addRow(new Object[] { ProcedureStatusController.stateName(s), s.getNote() });
        }
        request.setAttribute("logTable", log);
      }
      catch (SQLException e)
      {
        showError(request, e);
      }
    }
    return super.prepareData(pageInfo);
  }

  /**
   * Supplies the translated header of the step column.
   */
  private static class PAUtilText
  {
    static String step(HttpServletRequest request)
    {
      return oracle.sysman.pp.paf.ui.util.PAUtil.getPAResourceString(request, "PA_PROC_STEP_NAME_CH");
    }
  }
}
