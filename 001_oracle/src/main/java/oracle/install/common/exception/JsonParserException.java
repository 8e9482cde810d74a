/*
 * Signals a JSON reading failure, carrying its cause, an error code and message arguments.
 */
package oracle.install.common.exception;

import oracle.install.common.ErrorCode;

public class JsonParserException extends ICCException {
	
	private static final long serialVersionUID = 1L;

	public JsonParserException(Throwable cause, ErrorCode inputError, Object ... args) {
		// The cause, code and arguments are passed straight to the ICCException constructor.
		super(cause, inputError, args);
	}

}
