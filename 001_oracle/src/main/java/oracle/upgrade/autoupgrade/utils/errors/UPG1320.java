/*
 * Abort-type error for absent SteadyData, built only through the default constructor.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

@AutoUpgExceptionMsg(msg = "SteadyData not present")
public class UPG1320 extends AutoUpgAbortException { }
