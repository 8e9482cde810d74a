package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * A type of incident that a user can create (a manual incident).
 */
public interface IDiagUserIncType
{
    /** The name of the type (the text of its ManualIncidentType, which CreateURPView matches). */
    public String getTypeName() throws DiagException;
}
