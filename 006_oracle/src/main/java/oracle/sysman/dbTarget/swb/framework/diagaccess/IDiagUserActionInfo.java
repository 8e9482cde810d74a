package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * A class of user actions that can be run on an incident.
 */
public interface IDiagUserActionInfo
{
    public String getActionName() throws DiagException;
    public String getDescription() throws DiagException;

    /**
     * An action of this class on the incident, not yet run.
     */
    public IDiagUserAction getInstance(long p_IncidentID, int p_InvocationID) throws DiagException;
}
