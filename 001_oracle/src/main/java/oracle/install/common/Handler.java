package oracle.install.common;

import oracle.install.common.exception.EndpointHandlerException;
import oracle.install.common.exception.ValidationException;

/**
 * The handler of a command: made with the command's InputConfig, then initialized, validated and
 * executed; execute gives the exit code.
 */
public interface Handler {
	boolean initialize();

	boolean validate() throws ValidationException;

	int execute() throws EndpointHandlerException;

	Result result();
}
