/*
 * An error raised by an end-point handler; it adds nothing to ICCException, whose message is the
 * code's common text plus the cause's.
 */
package oracle.install.common.exception;

import oracle.install.common.ErrorCode;

public class EndpointHandlerException extends ICCException {
	private static final long serialVersionUID = 1L;

	public EndpointHandlerException(ErrorCode errorCode, Object... args) {
		super(errorCode, args);
	}

	public EndpointHandlerException(Throwable cause, ErrorCode errorCode, Object... args) {
		super(cause, errorCode, args);
	}
}
