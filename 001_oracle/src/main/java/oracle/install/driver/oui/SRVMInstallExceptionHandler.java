package oracle.install.driver.oui;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Handles the failures of the cluster library's install queries (InstallException): the user is
 * told the failure and its cause, and it is logged.
 */
public class SRVMInstallExceptionHandler implements ExceptionHandler<InstallException>
{
  private static final Logger logger = Logger.getLogger(SRVMInstallExceptionHandler.class.getName());

  public void handleException(InstallException exception)
  {
    logger.log(Level.WARNING, "Cluster install query failed", exception);
    ExceptionManager.advise(new DefaultErrorMessage(exception));
  }
}
