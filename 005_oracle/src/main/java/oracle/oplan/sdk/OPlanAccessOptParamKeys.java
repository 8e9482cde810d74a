package oracle.oplan.sdk;

/**
 * Keys of the optional parameters a caller hands the planner.
 */
public enum OPlanAccessOptParamKeys {
    /** the directory that holds rootcrs.pl or roothas.pl, instead of &lt;home&gt;/crs/install */
    rootCrsPlTempLoc
}
