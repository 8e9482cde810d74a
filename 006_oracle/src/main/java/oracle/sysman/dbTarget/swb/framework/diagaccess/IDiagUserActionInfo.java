package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * A class of user actions that can be run on an incident.
 */
public interface IDiagUserActionInfo
{
}
