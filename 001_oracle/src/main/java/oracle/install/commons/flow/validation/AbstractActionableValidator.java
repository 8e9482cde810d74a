package oracle.install.commons.flow.validation;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.StatusMessages;

/**
 * A validator whose findings are kept as messages (some of which the user can act on, e.g. fix
 * and retry) for the flow to report together.
 */
public abstract class AbstractActionableValidator implements Validator
{
  protected StatusMessages<ValidationStatusMessage> statusMessages = new StatusMessages<ValidationStatusMessage>();

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return statusMessages;
  }

  /**
   * The bean whose values the validator checks; none unless the validator names it.
   */
  protected Object getBean(FlowContext flowContext)
  {
    return null;
  }
}
