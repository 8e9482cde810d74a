/*
 * Abort-type error for a failed run of database checks or fixups, carrying a custom message.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Error running database checks or fixups")
public class UPG1316 extends AutoUpgAbortException {
	
	public UPG1316(final String customMsg) {
       super(customMsg);
    }
	
}
