/*
 * Abort-type error that wraps the underlying cause when the checks HTML report file cannot be
 * accessed.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Error accessing the checks HTML report file")
public class UPG1311 extends AutoUpgAbortException {
	
	public UPG1311(final Throwable cause) {
       super(cause);
    }
	
}
