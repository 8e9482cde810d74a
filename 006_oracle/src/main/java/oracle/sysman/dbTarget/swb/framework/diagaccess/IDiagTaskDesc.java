package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * The description of a task that a package's operation runs as a job.
 */
public interface IDiagTaskDesc
{
    /**
     * The arguments of the task's command, as the job that runs it takes them.
     */
    public String getCommandArgs();
}
