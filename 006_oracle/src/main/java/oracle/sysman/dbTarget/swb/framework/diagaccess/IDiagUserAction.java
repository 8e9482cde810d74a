package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * A user action run on an incident: an action of a registered class, with its arguments.
 */
public interface IDiagUserAction
{
}
