package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * An argument of a user action run on an incident.
 */
public interface IDiagArg
{
}
