package oracle.install.commons.base.interview.common.action;

import java.util.logging.Logger;

import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.Route;

/**
 * The summary page's action: the installer's buildSummary fills the summary from the flow's
 * beans, which the page shows (and the session's log keeps).
 */
public abstract class AbstractSummaryAction implements Action
{
  private static final Logger logger = Logger.getLogger(AbstractSummaryAction.class.getName());

  protected abstract void buildSummary(FlowContext flowContext);

  public void execute(FlowContext flowContext)
  {
    buildSummary(flowContext);
    logger.info(Summary.getInstance().toString());
  }

  /**
   * Whether the user can go back from the summary to the page (state) to change a setting: a
   * silent flow shows no pages.
   */
  protected boolean isTraversableStateId(FlowContext flowContext, String stateId)
  {
    return flowContext.getFlowExecutionType() == FlowExecutorType.INTERACTIVE && stateId != null && stateId.length() > 0;
  }

  public Route transition(FlowContext flowContext)
  {
    return Route.SUCCESS;
  }
}
