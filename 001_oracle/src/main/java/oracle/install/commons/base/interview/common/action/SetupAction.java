/*
 * Runs the session's setup driver when the flow reaches this action, then writes the overall
 * status to the log and the console. A SetupDriverException is reported and not rethrown, so
 * execute does not end with it. A failed setup records a failure exit status and stops the flow,
 * while transition always returns SUCCESS.
 */
package oracle.install.commons.base.interview.common.action;

import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.Status;

/**
 * The setup page's action: the session's setup driver sets the product up from its bean, and the
 * overall status is told; a failed setup ends the session with a failure and stops the flow.
 */
public class SetupAction implements Action
{
  private static final Logger logger = Logger.getLogger(SetupAction.class.getName());
  private static final String BUNDLE = "oracle.install.commons.base.interview.common.resource.StringResourceBundle";

  public void execute(FlowContext flowContext)
  {
    // Throws IllegalStateException when no driver is registered or it cannot be made; that
    // exception is not caught here.
    SetupDriver<?> driver = SetupDriver.getInstance();
    boolean setupFailed = false;
    try
    {
      driver.setup();
    }
    catch (SetupDriverException e)
    {
      ExceptionManager.report(e);
      setupFailed = true;
    }
    // A driver that never set a status leaves it null, which counts as FAILED, the same as a
    // thrown exception; otherwise the driver's last status is used.
    Status status = (setupFailed || driver.getSetupStatus() == null) ? Status.FAILED : driver.getSetupStatus();
    String text = Application.getInstance().getString(ResourceURL.resURL(BUNDLE, "Setup.completion.text"),
                                                      "Setup completed with overall status as {0}", status);
    logger.info(text);
    System.out.println(text);
    if (status == Status.FAILED)
    {
      Application.addExitStatus(Application.CommonExitStatus.FAILURE);
      // The exit status is recorded either way; the flow is stopped only when the context has a
      // flow control.
      if (flowContext.getFlowControl() != null)
        flowContext.getFlowControl().stop();
    }
  }

  public Route transition(FlowContext flowContext)
  {
    return Route.SUCCESS;
  }
}
