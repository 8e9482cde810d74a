package oracle.install.common.exception;

import oracle.install.common.ErrorCode;
import oracle.install.common.util.ResourceUtil;

/**
 * An error of a command end-point: its code and the arguments of its message (from the common
 * messages, under the code's name).
 */
public class ICCException extends Exception {
	private static final long serialVersionUID = 1L;

	private ErrorCode errorCode;
	private Object[] args;

	public ICCException(ErrorCode errorCode, Object... args) {
		this(null, errorCode, args);
	}

	public ICCException(Throwable cause, ErrorCode errorCode, Object... args) {
		super(cause);
		this.errorCode = errorCode;
		this.args = args;
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	public Object[] getArgs() {
		return args;
	}

	@Override
	public String getMessage() {
		String msg = ResourceUtil.getCommonI18NResource().getMessage(errorCode.name(), args);
		Throwable cause = getCause();
		if (cause != null && cause.getMessage() != null)
			msg = msg + " : " + cause.getMessage();
		return msg;
	}
}
