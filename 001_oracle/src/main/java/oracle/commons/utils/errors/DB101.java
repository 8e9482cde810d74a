/*
 * Signals that a database could not be opened; its name fills {0}, and no cause is passed to
 * CommonException.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Database {0} could not be opened
 */
@AutoUpgExceptionMsg(msg = "Database {0} could not be opened")
public class DB101 extends CommonException {

    private static final long serialVersionUID = 1L;

    public DB101(String dbName) {
        super(null, new Object[] {dbName}, null);
    }
}
