/*
 * Shows a run's status page and acts on its "abort" and "confirm" events. prepareData finds the
 * run and sets its name, procedure and status attributes. It then flattens the run's state tree
 * into the "stateTable" attribute through addStates. The static helpers findInstance,
 * showInstance, withGUID, addStates and stateName are shared by the other run pages, which rely on
 * the row layout built here. Every SQLException is shown through showError, including the one
 * findInstance raises for a missing run.
 */
package oracle.sysman.pp.paf.ui.controller;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.BaseStateImpl;
import oracle.sysman.pp.paf.engine.impl.ContainerStateImpl;
import oracle.sysman.pp.paf.engine.impl.ManualStepStateImpl;
import oracle.sysman.pp.paf.engine.impl.PhaseStateImpl;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.engine.impl.ReasonCode;
import oracle.sysman.pp.paf.engine.impl.StatusChangedEvent;
import oracle.sysman.pp.paf.engine.impl.TargetStateImpl;
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 * The status of a run (instanceGUID): its procedure, its status and the states of its steps,
 * phases and targets. "confirm" tells a manual step (stateGUID) that waits for the user that its
 * work is done, and the run goes on; "abort" stops the run.
 */
public class ProcedureStatusController extends ProvisioningAdvisorBasePageHandler
{
  /**
   * Bundle keys of the visible columns. withGUID adds a "stateGUID" column after them, matching
   * the fifth cell that addStates puts in each row.
   */
  static final String[] STATE_COLUMNS =
    { "PA_PROC_STEP_NAME_CH", "PA_PROC_STATUS_CH", "PA_PROC_START_DATE_CH", "PA_PROC_COMPLETED_DATE_CH" };

  protected String getPageHeaderKey()
  {
    return "PA_INSTANCES_LINK";
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = PAUtil.getEventToHandle(pageInfo, getClass());
    String guid = request.getParameter("instanceGUID");
    // Without a run GUID or an event nothing is done. An event other than "abort" or "confirm" is
    // ignored after the run is looked up.
    if (guid == null || event == null)
      return null;
    try
    {
      ProcedureInstance inst = findInstance(guid);
      if ("abort".equals(event))
      {
        inst.abort();
        request.setAttribute("message", MessageFormat.format(PAUtil.getPAResourceString(request, "PA_INSTANCE_ABORTED"),
                                                             new Object[] { inst.getName() }));
      }
      else if ("confirm".equals(event))
      {
        // Only a manual step can be confirmed. The event carries the run GUID, the state GUID and
        // USER_CONFIRMED, and it goes to the run itself.
        BaseStateImpl state = inst.getProcedureState().findState(request.getParameter("stateGUID"));
        if (state instanceof ManualStepStateImpl)
          inst.receiveEvent(new StatusChangedEvent(guid, state.getGUID(), ReasonCode.USER_CONFIRMED));
        else
        {
          // Any other kind of state, or a stateGUID not found in the run, shows a selection error
          // whose message is the raw stateGUID parameter.
          request.setAttribute(ERROR_HEADER_ATTR, PAUtil.getPAResourceString(request, "PA_SELECTION_ERR_MSG_HDR"));
          request.setAttribute(ERROR_MESSAGE_ATTR, request.getParameter("stateGUID"));
        }
      }
    }
    catch (SQLException e)
    {
      showError(request, e);
    }
    return null;
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String guid = request.getParameter("instanceGUID");
    if (guid != null)
    {
      try
      {
        ProcedureInstance inst = findInstance(guid);
        showInstance(request, inst);
        PageTable table = new PageTable(withGUID(translate(request, STATE_COLUMNS), "stateGUID"));
        // Starting at depth 0 leaves the procedure state itself out of the table, so its children
        // become the unindented top rows.
        addStates(request, table, inst.getProcedureState(), 0);
        request.setAttribute("stateTable", table);
      }
      catch (SQLException e)
      {
        showError(request, e);
      }
    }
    return super.prepareData(pageInfo);
  }

  /** The procedure run of the GUID; a run that the repository lacks fails as SQL's "no data" (02000). */
  static ProcedureInstance findInstance(String guid) throws SQLException
  {
    ProcedureInstance inst = PAFDataSource.instance().getInstance(guid);
    // The SQLState "02000" lets callers handle a missing run in the same catch as repository
    // errors.
    if (inst == null)
      throw new SQLException("No procedure run " + guid, "02000");
    return inst;
  }

  /** The run's name, procedure and status as request attributes. */
  static void showInstance(HttpServletRequest request, ProcedureInstance inst)
  {
    request.setAttribute("instanceName", inst.getName());
    request.setAttribute("procedureName", inst.getProcedure().getName());
    request.setAttribute("status", InstancesController.statusText(request, inst.getStatus()));
  }

  /**
   * Returns a new array one longer than cols, with guidColumn last. Example: four headers give
   * five columns.
   */
  static String[] withGUID(String[] cols, String guidColumn)
  {
    String[] all = new String[cols.length + 1];
    System.arraycopy(cols, 0, all, 0, cols.length);
    all[cols.length] = guidColumn;
    return all;
  }

  /** The state and those below it, each a row indented by its depth. */
  static void addStates(HttpServletRequest request, PageTable table, BaseStateImpl state, int depth)
  {
    if (state == null)
      return;
    // Each level below the first adds two spaces of indent: depth 1 has none and depth 3 has four.
    // The cell order is name, status, started, completed, GUID. ProcedureStatusLogController reads
    // the GUID from index 4, so it must stay there.
    if (depth > 0)
    {
      StringBuffer name = new StringBuffer();
      for (int i = 1; i < depth; i++)
        name.append("  ");
      name.append(stateName(state));
      table.addRow(new Object[] { name.toString(), InstancesController.statusText(request, state.getStatus()),
                                  state.getStarted(), state.getCompleted(), state.getGUID() });
    }
    // The phase test comes first, so a state that is a phase lists its target states. Any state
    // that has no children ends the recursion.
    List children = state instanceof PhaseStateImpl ? ((PhaseStateImpl)state).getTargetStates()
                    : state instanceof ContainerStateImpl ? ((ContainerStateImpl)state).getChildStates() : null;
    for (int i = 0; children != null && i < children.size(); i++)
      addStates(request, table, (BaseStateImpl)children.get(i), depth + 1);
  }

  /** The step's name, or the target's of a target's state. */
  static String stateName(BaseStateImpl state)
  {
    if (state instanceof TargetStateImpl)
      return ((TargetStateImpl)state).getTargetName();
    // A state whose step is not loaded is named by its step GUID.
    return state.getStep() != null ? state.getStep().getName() : state.getStepGUID();
  }
}
