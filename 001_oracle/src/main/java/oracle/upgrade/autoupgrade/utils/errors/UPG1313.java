/*
 * Abort-type internal error that only wraps an underlying cause, with no custom message.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Internal error, contact Oracle Support")
public class UPG1313 extends AutoUpgAbortException {
	
	public UPG1313(final Throwable cause) {
       super(cause);
    }
	
}
