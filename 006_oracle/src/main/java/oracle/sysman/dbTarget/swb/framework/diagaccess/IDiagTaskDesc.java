package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * The description of a task that a package's operation runs as a job.
 */
public interface IDiagTaskDesc
{
}
