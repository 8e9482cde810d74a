package oracle.install.commons.swing.validate;

import java.awt.Component;

import oracle.bali.ewt.validate.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * An inline validator that finds any number of messages for a value (doValidate); they are shown
 * on the component, and the value is valid when there are none.
 */
public abstract class CompositeInlineValidator implements Validator
{
  public abstract StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data)
    throws ValidationException;

  public boolean isValid(Component component, Object data)
  {
    StatusMessages<ValidationStatusMessage> messages;
    try
    {
      messages = doValidate(component, data);
    }
    catch (ValidationException e)
    {
      messages = new StatusMessages<ValidationStatusMessage>();
      messages.add(new ValidationStatusMessage(e));
    }
    InlineValidationHelper.showMessages(component, messages);
    return messages == null || messages.isEmpty();
  }
}
