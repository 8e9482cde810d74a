/*
 * Shows a procedure definition. showProcedure sets its name, type, description, version, creator
 * and last update as attributes. addSteps flattens its step tree into the "stepTable" attribute,
 * with a trailing "stepGUID" column. A missing procedureGUID or an unknown procedure sets nothing,
 * and repository failures are shown through showError.
 */
package oracle.sysman.pp.paf.ui.controller;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.impl.StepImpl;

/** A procedure (procedureGUID): its name, type, description, version, creator, and its steps. */
public class ProcedureViewController extends ProvisioningAdvisorBasePageHandler
{
  static final String[] STEP_COLUMNS = { "PA_PROC_STEP_NAME_CH", "PA_PROC_TYPE_CH", "PA_PROC_DESCRIPTION_CH" };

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
        if (proc != null)
        {
          showProcedure(request, proc);
          PageTable table = new PageTable(ProcedureStatusController.withGUID(translate(request, STEP_COLUMNS), "stepGUID"));
          addSteps(table, proc.getSteps(), 0);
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

  static void showProcedure(HttpServletRequest request, ProcedureImpl proc) throws SQLException
  {
    request.setAttribute("procedureName", proc.getName());
    request.setAttribute("procedureType", ProvisioningAdvisorController.typeText(request, proc.getType()));
    request.setAttribute("procedureDescription", proc.getDescription());
    request.setAttribute("version", proc.getVersion());
    request.setAttribute("createdBy", proc.getCreatedBy());
    request.setAttribute("lastUpdated", proc.getLastUpdated());
  }

  /** The steps and those below them, each a row indented by its depth. */
  static void addSteps(PageTable table, List steps, int depth)
  {
    // Unlike addStates, the indent starts at depth 0 with two spaces per level, so depth 2 gets
    // four. Each step's row comes before its children's rows, depth first. A null list adds
    // nothing.
    for (int i = 0; steps != null && i < steps.size(); i++)
    {
      StepImpl s = (StepImpl)steps.get(i);
      StringBuffer name = new StringBuffer();
      for (int d = 0; d < depth; d++)
        name.append("  ");
      table.addRow(new Object[] { name.append(s.getName()).toString(), stepType(s), s.getDescription(), s.getGUID() });
      addSteps(table, s.getChildren(), depth + 1);
    }
  }

  /** The kind of the step: the element of its definition (e.g. hostCommandStep). */
  static String stepType(StepImpl step)
  {
    // The definition's class names the kind. A step without a definition is named by its own
    // class.
    String n = step.getDefinition() == null ? step.getClass().getSimpleName() : step.getDefinition().getClass().getSimpleName();
    // "TypeImpl" is tested first because it also ends with "Impl". Example:
    // HostCommandStepTypeImpl loses eight characters to become HostCommandStep, and its first
    // letter is then lowered to give hostCommandStep.
    n = n.endsWith("TypeImpl") ? n.substring(0, n.length() - 8) : n.endsWith("Impl") ? n.substring(0, n.length() - 4) : n;
    return Character.toLowerCase(n.charAt(0)) + n.substring(1);
  }
}
