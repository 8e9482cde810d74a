/*
 * Abort-type error for an ERROR-severity check that no fixup corrected. Both constructors mark it
 * as not an execution error and set its status cause to FAILED text.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "A failed check has an ERROR severity but the fixup is unavailable or failed "
		+ "to correct the problem. Manually fix the problem and rerun AutoUpgrade")
public class UPG1303 extends AutoUpgAbortException {
	
	public UPG1303() {
		// The empty string replaces the null status message that the parent constructor set.
		setDefaultStatus("");
	}
	
	public UPG1303(final String customMsg) {
       super(customMsg);
       setDefaultStatus(customMsg);
    }
	
	private void setDefaultStatus(String msg) {
		setStatusExecutionError(false);
		setStatusCause(lang.txt("FAILED"));
		setStatusErrorMsg(msg);
	}
	
}
