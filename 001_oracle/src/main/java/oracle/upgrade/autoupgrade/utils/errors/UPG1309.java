/*
 * Abort-type error that wraps the underlying cause when the CFG-format check list log cannot be
 * accessed.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Error accessing the log file that contains the check list (CFG format)")
public class UPG1309 extends AutoUpgAbortException {
	
	public UPG1309(final Throwable cause) {
       super(cause);
    }
	
}
