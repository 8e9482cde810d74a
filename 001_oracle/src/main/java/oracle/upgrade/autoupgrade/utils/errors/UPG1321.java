/*
 * Abort-type error for a runtime failure during pre-upgrade fixups, carrying a custom message.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Runtime exception during Pre-Upgrade Fix-Up execution")
public class UPG1321 extends AutoUpgAbortException {
	
	public UPG1321(final String customMsg) {
       super(customMsg);
    }
	
}
