/*
 * An error raised for an I18N resource; it adds nothing to ICCException, whose message is the
 * code's common text plus the cause's.
 */
package oracle.install.common.exception;

import oracle.install.common.ErrorCode;

public class I18NResourceException extends ICCException {
	private static final long serialVersionUID = 1L;

	public I18NResourceException(ErrorCode errorCode, Object... args) {
		super(errorCode, args);
	}

	public I18NResourceException(Throwable cause, ErrorCode errorCode, Object... args) {
		super(cause, errorCode, args);
	}
}
