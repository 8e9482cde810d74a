/*
 * Abort-type error for XML report generation, created either with no arguments or with a custom
 * message.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Error found when XML reports generating")
public class UPG1001 extends AutoUpgAbortException {
	
	public UPG1001() {
    }
	
	public UPG1001(final String customMsg) {
        super(customMsg);
    }
}
