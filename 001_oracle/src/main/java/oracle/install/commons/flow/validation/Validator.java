package oracle.install.commons.flow.validation;

import oracle.install.commons.flow.FlowContext;

/**
 * Checks the input of a state of a flow before the flow leaves it.
 */
public interface Validator
{
  void validate(FlowContext flowContext) throws ValidationException;
}
