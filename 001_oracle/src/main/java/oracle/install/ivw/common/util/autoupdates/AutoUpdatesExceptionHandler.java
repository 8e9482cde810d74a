package oracle.install.ivw.common.util.autoupdates;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.resource.AutoUpdatesManagerException;

/**
 * Tells the user of a failure of the software updates manager with its own error code and
 * severity (a warning lets the installer go on).
 */
public class AutoUpdatesExceptionHandler implements ExceptionHandler<AutoUpdatesManagerException>
{
  private static final Logger logger = Logger.getLogger(AutoUpdatesExceptionHandler.class.getName());

  public void handleException(AutoUpdatesManagerException exception)
  {
    logger.log(Level.WARNING, "Software updates: " + exception.getMessage(), exception.getCause());
    ExceptionManager.advise(new DefaultErrorMessage(exception));
  }
}
