package oracle.install.common;

import oracle.install.common.exception.ValidationException;

/**
 * Validates inputs; true when they are valid, else a ValidationException with the messages.
 */
public interface Validator {
	boolean validate() throws ValidationException;
}
