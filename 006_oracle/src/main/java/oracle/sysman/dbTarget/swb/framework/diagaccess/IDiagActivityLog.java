package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * An entry of the activity log of a problem, incident or package.
 */
public interface IDiagActivityLog
{
}
