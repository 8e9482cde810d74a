/*
 * Abort-type internal error that carries a cause and a custom message, with no substitution
 * values.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Internal Error Code, contact Oracle support")
public class UPG0600 extends AutoUpgAbortException {
	
	public UPG0600(final Throwable cause, final String customMsg) {
		super(cause, null, customMsg);
	}
	
}
