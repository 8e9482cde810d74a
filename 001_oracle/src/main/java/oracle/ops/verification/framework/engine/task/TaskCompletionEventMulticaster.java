package oracle.ops.verification.framework.engine.task;

/**
 * Chains the completion listeners of a task, so that a task completion reaches each of them in
 * the order they were added.
 */
public class TaskCompletionEventMulticaster implements TaskCompletionListener
{
  private final TaskCompletionListener m_first;
  private final TaskCompletionListener m_second;

  private TaskCompletionEventMulticaster(TaskCompletionListener first,
                                         TaskCompletionListener second)
  {
    m_first = first;
    m_second = second;
  }

  /**
   * @return the listener that tells both; either one alone when the other is null
   */
  public static TaskCompletionListener add(TaskCompletionListener first,
                                           TaskCompletionListener second)
  {
    if (first == null)
    {
      return second;
    }
    if (second == null)
    {
      return first;
    }
    return new TaskCompletionEventMulticaster(first, second);
  }

  public void taskCompleted(TaskCompletionEvent event)
  {
    m_first.taskCompleted(event);
    m_second.taskCompleted(event);
  }
}
