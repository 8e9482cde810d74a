/*
 * Represents a failure to create a directory, carrying the underlying cause and the directory name
 * as its only message replacement.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Error creating a directory.
 */
@AutoUpgExceptionMsg(msg = "Error creating directory [{0}]")
public class COM107 extends CommonException {

	public COM107(Throwable cause, String directoryName) {
		super(cause, new String[] {directoryName}, null);
	}
}
