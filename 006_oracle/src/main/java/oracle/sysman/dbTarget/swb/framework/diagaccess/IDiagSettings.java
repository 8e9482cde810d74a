package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * The settings of the diagnostic repository (retention of incidents and their data).
 */
public interface IDiagSettings
{
    /**
     * How long (days) an incident's data is kept.
     */
    public int getIncDataRetention() throws DiagException;

    /** How long (days) an incident's metadata is kept. */
    public int getIncMetaRetention() throws DiagException;

    /** The age (days) past which incidents are left out of a package. */
    public int getIPSCutOffAge() throws DiagException;

    /** How many incidents before a package's first one it takes in. */
    public int getIPSLeadingIncCount() throws DiagException;

    /** How many incidents after a package's last one it takes in. */
    public int getIPSTrailingIncCount() throws DiagException;

    /** The time (minutes) around an incident within which a package takes in other files. */
    public int getIPSPkgContainTimeProximity() throws DiagException;
}
