package oracle.install.commons.flow.validation;

import oracle.install.commons.util.StatusMessages;

/**
 * A validator that gathers all its findings as messages instead of stopping at the first; the
 * flow reports them together (fatal ones keep the flow in the state).
 */
public interface CompositeValidator extends Validator
{
  StatusMessages<ValidationStatusMessage> getValidationStatusMessages();
}
