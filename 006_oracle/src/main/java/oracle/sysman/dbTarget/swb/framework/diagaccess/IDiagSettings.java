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
}
