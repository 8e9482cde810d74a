/*
 * Abort-type error for a failed credential removal, created with no arguments or wrapping the
 * underlying cause.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Error removing credentials, review log files")
public class UPG1713 extends AutoUpgAbortException {
	
	public UPG1713() { }
	
	public UPG1713(final Throwable cause) {
       super(cause);
    }
	
}
