package oracle.install.commons.base.interview.common.action;

import java.util.logging.Logger;

import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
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

  public Route transition(FlowContext flowContext)
  {
    return Route.SUCCESS;
  }
}
