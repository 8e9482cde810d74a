/*
 * Callable run on the drain pool that works through one container's step queue in order and
 * returns the container name when done. It shares the skip-and-mark protocol of
 * AutoUpgDrainActions, passing the container so completion keys are per container. A failed step
 * stays at the head of its queue. An AutoUpgException has its status message set from the step's
 * error text, or a generic text, before rethrowing; any other exception is wrapped in a new
 * AutoUpgException.
 */
package oracle.upgrade.autoupgrade.drain;

import java.util.Queue;
import java.util.concurrent.Callable;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.helpers.UpgradeUtilities;

public class ContainerStep implements Callable<String> {
  private final Container container;
  private final Queue<DrainStep> pdbStep;
  private final AutoUpgDrainActions drainActions;
  private final UpgLogger logger;
  private final Language lang = Language.getInstance();

  private ContainerStep(Container container,
                       Queue<DrainStep> pdbStep,
                       AutoUpgDrainActions drainActions,
                       UpgLogger logger) {
    this.container = container;
    this.pdbStep = pdbStep;
    this.drainActions = drainActions;
    this.logger = logger;
  }

  public static ContainerStep newInstance(
      Container container,
      Queue<DrainStep> pdbStep,
      AutoUpgDrainActions drainActions,
      UpgLogger logger) {
    return new ContainerStep(container, pdbStep, drainActions, logger);
  }

  @Override
  public String call() throws AutoUpgException {
    // Declared outside the try so the catch block knows which step was running when the failure
    // happened.
    DrainStep step = null;
    try {
      while ((step = pdbStep.peek()) != null) {
        final String className = UpgradeUtilities.getClassName(step.getClass());
        if (drainActions.drainStepAlreadyCompleted(step, container)) {
          logger.info(lang.entxt("SKIPPING_DRAIN_STEP_CONTAINER", className, container.getName()));
          pdbStep.remove();
          continue;
        }
        logger.info(lang.entxt("EXECUTING_DRAIN_STEP", className));
        logger.info(step.getMessage());
        step.executeStep();
        // Removal and marking happen only after executeStep returns, so the failed step is retried
        // when the job resumes.
        pdbStep.remove();
        drainActions.setDrainStepCompleted(step, container);
      }
      return container.getName();
    } catch (Exception e) {
      // set error message
      if (e instanceof AutoUpgException) {
        AutoUpgException aue = (AutoUpgException) e;
        // If step is still null, the failure happened before any step was taken, and the
        // exception's status message is left as it was.
        if (step != null) {
          if (step.getErrorMessage().isPresent()) {
            aue.setStatusErrorMsg(step.getErrorMessage().get());
          } else {
            aue.setStatusErrorMsg(lang.entxt("EXCEPTION_ERROR"));
          }
        }
        throw aue;
      } else {
        // Non-AutoUpgException failures get the generic text with the original as cause; the
        // step's own error message is not applied to them.
        throw new AutoUpgException(lang.entxt("EXCEPTION_ERROR"), e);
      }
    }
  }
}
