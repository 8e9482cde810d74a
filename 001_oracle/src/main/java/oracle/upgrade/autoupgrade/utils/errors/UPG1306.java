/*
 * Abort-type error that wraps the underlying cause when the checks report files cannot be
 * accessed.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Error accessing the checks report files")
public class UPG1306 extends AutoUpgAbortException {
	
	public UPG1306(final Throwable cause) {
       super(cause);
    }
	
}
