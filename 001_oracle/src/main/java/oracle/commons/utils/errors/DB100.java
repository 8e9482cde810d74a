/*
 * Signals a failed database shutdown statement, passing the database name and the SQL text as the
 * two message replacements, with no cause.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Couldn't execute a database shutdown statement.
 */
@AutoUpgExceptionMsg(msg = "Shutdown of database {0} failed: {1}")
public class DB100 extends CommonException {

	public DB100(String dbName, String sqlBuffer) {
		super(null, new String[] {dbName, sqlBuffer}, null);
	}
}
