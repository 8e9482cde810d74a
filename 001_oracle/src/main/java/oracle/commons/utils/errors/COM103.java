/*
 * Wraps an I/O failure on a file: the path fills {0} and the IOException is kept as the cause, as
 * in Utilities.readFile.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Error reading or writing the file {0}
 */
@AutoUpgExceptionMsg(msg = "Error reading or writing the file {0}")
public class COM103 extends CommonException {

    private static final long serialVersionUID = 1L;

    public COM103(String file, Throwable cause) {
        super(cause, new Object[] {file}, null);
    }
}
