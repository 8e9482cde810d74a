/*
 * Abort-type error for a missing checks list file, built only through the default constructor.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "Required checkslist file unavailable; unable to run fixups")
public class UPG1317 extends AutoUpgAbortException { }
