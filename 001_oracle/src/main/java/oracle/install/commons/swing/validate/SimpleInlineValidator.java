package oracle.install.commons.swing.validate;

import java.awt.Component;

import oracle.bali.ewt.validate.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * An inline validator that finds at most one message for a value (doValidate, null when the value
 * is valid); it is shown on the component.
 */
public abstract class SimpleInlineValidator implements Validator
{
  public abstract ValidationStatusMessage doValidate(Component component, Object data) throws ValidationException;

  public boolean isValid(Component component, Object data)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    try
    {
      messages.add(doValidate(component, data));
    }
    catch (ValidationException e)
    {
      messages.add(new ValidationStatusMessage(e));
    }
    InlineValidationHelper.showMessages(component, messages);
    return messages.isEmpty();
  }
}
