/*
 * Runs a startup check of the target environment for an installer flow, with validate deciding
 * whether the check runs and verifyEnvironment doing it. When the driver has CVU enabled and
 * skipPrereqs was not passed on the command line, verifyEnvironment first resolves the local host
 * name and then asks CVU whether prerequisite checks are supported. Each failure becomes an error
 * message instead of a thrown exception. The exception manager then advises on the collected
 * messages, and the application either shuts down with a prerequisites-not-met status or is marked
 * with the attribute isCVUPrereqExecutionNotSupportedForOS.
 */
package oracle.install.ivw.common.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.VerificationException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.net.NetworkUtility;
import oracle.install.commons.net.NetworkUtilityException;
import oracle.install.commons.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * This validator class, verifies the target environment and suggests a course of action.
 * 
 */
public class SupportedOSValidator implements Validator {
  private static Logger logger = Logger.getLogger(SupportedOSValidator.class.getName());

  /**
   * This method does the core of the verification.
   * 
   * @return StatusMessages
   * @throws Exception
   */
  protected StatusMessages<ErrorMessage> verifyEnvironment() throws Exception {
    logger.log(Level.INFO, "Verifying target environment...");

    StatusMessages<ErrorMessage> errorMessages = new StatusMessages<ErrorMessage>();
    Application application = Application.getInstance();
    Resource resource =
        application.getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID");

    // The description key depends on product.name: for a name "X" it is "product.description.X",
    // otherwise the default key. With a null fallback the description may be null, and it is
    // passed on as a message argument either way.
    String productName = application.getString("product.name", null);
    String productDescription = null;
    if (productName != null) {
      productDescription = resource.getString("product.description." + productName, null);
    } else {
      productDescription = resource.getString("default.product.description", null);
    }

    try {
      // check if the ip address of the localhost could be determined.
      NetworkUtility utility = NetworkUtility.getInstance();
      logger.log(Level.INFO, "Checking whether the IP address of the localhost could be determined...");
      // The returned name is discarded, since only a NetworkUtilityException matters here. Because
      // this call comes first in the same try block, a network failure skips the CVU check
      // entirely and yields one message.
      utility.getLocalHostName();

      // check if CVU supports the target environment or not.
      CVUHelper cvu = CVUHelper.getInstance();
      // A plain false answer adds a message with no underlying exception, while the catch blocks
      // below wrap the caught cause in a DefaultErrorMessage.
      if (!cvu.isPreReqSupported()) {
        errorMessages.add(new CVUValidationStatusMessage(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE, productDescription));
      }
    } catch (NetworkUtilityException e) {
      logger.log(Level.SEVERE, "Unable to determine a valid IP for the localhost.", e);
      errorMessages.add(new DefaultErrorMessage(e));
    }
    catch (PreReqNotSupportedException e) {
      logger.log(Level.SEVERE, "CVU do not support target environment.", e);
      errorMessages.add(new DefaultErrorMessage(e, PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE,
                                                productDescription));
    } catch (VerificationException e) {
      logger.log(Level.SEVERE, "Error while verifying whether the target environment is supported by CVU or not.", e);
      errorMessages.add(new DefaultErrorMessage(e, PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE,
                                                productDescription));
    } catch (Throwable t) {
      // Catching Throwable means any failure inside the try block ends up as a message, so an
      // exception can only escape from the resource and product-name lookups above it.
      logger.log(Level.SEVERE, "Unexpected runtime-error while verifying whether the target environment is supported by CVU or not.", t);
      errorMessages.add(new DefaultErrorMessage(t, PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE,
                                                productDescription));
    }
    
    logger.log(Level.INFO, "Completed verification of target environment.");
    return errorMessages;
  }

  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    Application application = Application.getInstance();

    if (DriverHelper.isCVUEnabled()) {
      // Verify if the skipPrereqs argument is passed on the command-line or not.
      CommandLineArgumentHandler cmdLineArgumentHandler =
          CommandLineArgumentHandler.getInstance();
      if(cmdLineArgumentHandler != null && !cmdLineArgumentHandler.isArgumentPassed("skipPrereqs")){      
        // This stays null when verifyEnvironment throws. The exception manager then handles the
        // failure, and the null check below skips the advice step.
        StatusMessages<ErrorMessage> errorMessages = null;
        try {
          errorMessages = verifyEnvironment();
        } catch (Throwable e) {
          ExceptionManager.handle(e);
        }

        // An empty result means the environment passed, so there is no shutdown and no attribute
        // is set.
        if (errorMessages != null && !errorMessages.isEmpty()) {
          logger.log(Level.WARNING, "Verification of target environment returned with errors.");
          Advice advice = ExceptionManager.advise(errorMessages);
          // Only ABORT or WITHDRAW end the installer. Any other advice lets it continue, with the
          // attribute below recording that CVU prereq checks cannot run on this OS.
          if (advice == Advice.ABORT || advice == Advice.WITHDRAW) {
            logger.log(Level.WARNING, "Advised to shutdown the installer due to target environment verification errors.");
            application.shutdown(Application.CommonExitStatus.PREREQUISITES_NOT_MET);
          } else {
            logger.log(Level.WARNING, "Advised to ignore target environment verification errors.");
            // Set the attribute to true to indicate that for the current OS, CVU prereq-check execution is not supported.
            application.setAttribute("isCVUPrereqExecutionNotSupportedForOS", Boolean.TRUE);
          }
        }
      }
    } else {
      // Set the attribute to true to indicate that for the current Driver, CVU prereq-check execution is not supported.
      application.setAttribute("isCVUPrereqExecutionNotSupportedForOS", Boolean.TRUE);
    }
  }
}
