package oracle.cluster.gridhome.apis.actions.job;

/**
 * A job of the fleet server: an operation it was asked to run, with its arguments, its status
 * and the file its output is written to.
 */
public interface Job
{
  public int getId() throws JobException;

  /** The operation, e.g. "import image". */
  public String getMethodName() throws JobException;

  /** The operation's arguments as given, e.g. " -image db19 -path /u01/db19". */
  public String getArgs() throws JobException;

  public String getStatusName() throws JobException;

  /** The job's output file, null while it has none. */
  public String getResultFilePath() throws JobException;
}
