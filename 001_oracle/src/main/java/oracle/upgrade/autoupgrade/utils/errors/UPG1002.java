/*
 * Abort-type error for invalid-object compilation. Its one substitution value, the PDB name, fills
 * the {0} slot of the annotated message.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Error compiling invalid objects when running INVALID_OBJECTS_EXIST fixup check for {0}")
public class UPG1002 extends AutoUpgAbortException {
	
	public UPG1002(final String pdbName) {
       super(null, new String[] { pdbName }, null);
    }
	
}
