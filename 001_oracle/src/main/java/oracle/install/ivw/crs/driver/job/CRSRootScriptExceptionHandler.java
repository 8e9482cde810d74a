package oracle.install.ivw.crs.driver.job;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.RootScriptException;
import oracle.install.ivw.crs.driver.CRSSetupDriver;

/**
 * Handles what the grid's root script jobs throw: when the root scripts failed on some nodes, the
 * user is asked whether to go on without them; going on takes those nodes out of the cluster's
 * configuration (the root script job then succeeded), else the job failed. Any other exception
 * goes to the exception manager.
 */
public class CRSRootScriptExceptionHandler implements ExceptionHandler<Throwable>
{
  private static final Logger logger = Logger.getLogger(CRSRootScriptExceptionHandler.class.getName());

  public void handleException(Throwable exception)
  {
    if (!(exception instanceof RootScriptException))
    {
      ExceptionManager.handle(exception);
      return;
    }
    RootScriptException rootScriptException = (RootScriptException)exception;
    List<String> failedNodes = rootScriptException.getFailedNodes();
    Option advice = ExceptionManager.report(rootScriptException);
    if (advice == Advice.CONTINUE)
    {
      try
      {
        SetupDriver.getInstance(CRSSetupDriver.class).updateConfig(failedNodes);
        rootScriptException.getRootScriptJob().setStatus(Status.SUCCEEDED);
      }
      catch (SetupDriverException e)
      {
        logger.log(Level.SEVERE, "Unable to take the nodes " + failedNodes + " out of the cluster", e);
        rootScriptException.getRootScriptJob().setStatus(Status.FAILED);
      }
    }
    else
    {
      rootScriptException.getRootScriptJob().setStatus(Status.FAILED);
    }
  }
}
