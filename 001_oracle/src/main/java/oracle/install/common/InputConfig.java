package oracle.install.common;

import oracle.install.common.exception.ValidationException;

/**
 * The bean a command's handler gets: the user's inputs read into the bean's properties.
 */
public interface InputConfig {
	boolean validate() throws ValidationException;
}
