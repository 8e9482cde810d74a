/*
 * Fills the retry page by reusing the status pages' helpers. The run found by instanceGUID is
 * shown through ProcedureStatusController.showInstance, then the state matching stateGUID is
 * searched in the run's state tree and shown through ProcedureStatusDetailController.showState.
 * Nothing is shown when instanceGUID is missing, and when findState returns null only the run is
 * shown.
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
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 * The page of a step to retry (instanceGUID, stateGUID): the step and why it failed; only a
 * failed run can be retried.
 */
public class RetryStepController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_RETRY_BTN";
  }

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("pageMessage", PAUtil.getPAResourceString(request, "PA_RETRY_INSTANCE_SHORT_DESC"));
    String guid = request.getParameter("instanceGUID");
    if (guid != null)
    {
      try
      {
        ProcedureInstance inst = ProcedureStatusController.findInstance(guid);
        ProcedureStatusController.showInstance(request, inst);
        BaseStateImpl state = inst.getProcedureState().findState(request.getParameter("stateGUID"));
        if (state != null)
          ProcedureStatusDetailController.showState(request, state);
      }
      catch (SQLException e)
      {
        showError(request, e);
      }
    }
    return super.prepareData(pageInfo);
  }
}
