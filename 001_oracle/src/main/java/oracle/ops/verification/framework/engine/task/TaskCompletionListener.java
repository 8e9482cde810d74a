package oracle.ops.verification.framework.engine.task;

/**
 * Is told when a task it waits for is over.
 */
public interface TaskCompletionListener
{
  public void taskCompleted(TaskCompletionEvent event);
}
