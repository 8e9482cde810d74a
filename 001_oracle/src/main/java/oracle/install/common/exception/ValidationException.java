package oracle.install.common.exception;

import java.util.List;

import oracle.install.common.ErrorCode;

public class ValidationException extends ICCException {
	private List<String> validationMessages = null;

	private static final long serialVersionUID = 1L;

	/**
	 * @param inputError error code of the validation failure
	 * @param validationMessages messages describing the validation failures
	 */
	public ValidationException(ErrorCode inputError, List<String> validationMessages) {
		super(inputError);
		// Stores the caller's list itself, not a copy, so later changes to that list show through
		// getValidationMessages.
		this.validationMessages = validationMessages;
	}
	
	/**
	 * @return the validationMessages
	 */
	public List<String> getValidationMessages() {
		return validationMessages;
	}

}
