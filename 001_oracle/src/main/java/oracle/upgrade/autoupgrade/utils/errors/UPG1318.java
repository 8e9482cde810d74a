/*
 * Abort-type error that wraps the underlying cause when custom pfiles cannot be created.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Error creating custom pfiles")
public class UPG1318 extends AutoUpgAbortException {
	
	public UPG1318(final Throwable cause) {
       super(cause);
    }
	
}
