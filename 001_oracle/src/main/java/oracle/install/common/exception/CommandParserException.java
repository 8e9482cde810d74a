/*
 * An error raised while parsing a command; its message is the error code's common text plus the
 * cause's message, from ICCException.
 */
package oracle.install.common.exception;

import oracle.install.common.ErrorCode;

public class CommandParserException extends ICCException {
	private static final long serialVersionUID = 1L;

	public CommandParserException(ErrorCode errorCode, Object... args) {
		super(errorCode, args);
	}

	public CommandParserException(Throwable cause, ErrorCode errorCode, Object... args) {
		super(cause, errorCode, args);
	}
}
