/*
 * Abort-type error that wraps the underlying cause when the log-format check list file cannot be
 * accessed.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Error accessing the log file that contains the check list (log format)")
public class UPG1310 extends AutoUpgAbortException {
	
	public UPG1310(final Throwable cause) {
       super(cause);
    }
	
}
