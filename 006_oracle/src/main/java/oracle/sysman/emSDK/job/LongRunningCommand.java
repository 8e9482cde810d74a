package oracle.sysman.emSDK.job;

/**
 * Marks a command (CommandExecutor) whose step runs long: the job system gives it a thread of its
 * own rather than running it in the thread that dispatches the job's steps.
 */
public interface LongRunningCommand
{
}
