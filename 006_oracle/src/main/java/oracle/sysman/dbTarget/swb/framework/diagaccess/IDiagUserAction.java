package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * A user action on an incident: an action of a registered class, its invocation, status and the
 * kind of result it gives.
 */
public interface IDiagUserAction
{
    public String getActionName() throws DiagException;
    public String getDescription() throws DiagException;
    public long getIncidentID() throws DiagException;
    public int getInvocationID() throws DiagException;
    public int getStatus() throws DiagException;
    public int getResultType() throws DiagException;
    public boolean isRecommended() throws DiagException;
    public boolean needDatabase() throws DiagException;
}
