package oracle.ops.verification.framework.engine.task;

/**
 * Keeps the set of tasks that are running: a task adds itself when it starts and removes itself
 * when it is over.
 */
public interface MultiTaskHandler
{
  public void addToCurrentTaskSet(Task task);

  public void removeFromCurrentTaskSet(Task task);
}
