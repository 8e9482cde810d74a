/*
 * Fills the step view page. The procedure is loaded by procedureGUID, find searches its whole step
 * tree for stepGUID, and the step's fields plus a table of its child steps go into the request.
 * The table uses ProcedureViewController's columns and addSteps, with a stepGUID column added by
 * ProcedureStatusController.withGUID. When the procedure or the step is not found, no attributes
 * are set.
 */
package oracle.sysman.pp.paf.ui.controller;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.impl.StepImpl;

/** A step of a procedure (procedureGUID, stepGUID): its name, kind, description and the steps in it. */
public class ViewStepController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_VIEW_HDR";
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String guid = request.getParameter("procedureGUID");
    if (guid != null)
    {
      try
      {
        ProcedureImpl proc = PAFDataSource.instance().getProcedure(guid);
        StepImpl step = proc == null ? null : find(proc.getSteps(), request.getParameter("stepGUID"));
        if (step != null)
        {
          request.setAttribute("procedureName", proc.getName());
          request.setAttribute("stepName", step.getName());
          request.setAttribute("stepType", ProcedureViewController.stepType(step));
          request.setAttribute("stepDescription", step.getDescription());
          PageTable table = new PageTable(ProcedureStatusController.withGUID(
            translate(request, ProcedureViewController.STEP_COLUMNS), "stepGUID"));
          ProcedureViewController.addSteps(table, step.getChildren(), 0);
          request.setAttribute("stepTable", table);
        }
      }
      catch (SQLException e)
      {
        showError(request, e);
      }
    }
    return super.prepareData(pageInfo);
  }

  /**
   * Depth-first search that checks each step before searching its children and returns the first
   * match in list order. For steps A (children B, C) and D, looking for C checks A, then B, then
   * C. A null list or null guid gives null without iterating.
   */
  static StepImpl find(List steps, String guid)
  {
    for (Iterator it = steps == null ? null : steps.iterator(); guid != null && it != null && it.hasNext();)
    {
      StepImpl s = (StepImpl)it.next();
      StepImpl found = guid.equals(s.getGUID()) ? s : find(s.getChildren(), guid);
      if (found != null)
        return found;
    }
    return null;
  }
}
