package oracle.ops.verification.framework.engine.task;

/**
 * Tells that a task is over, with the event's identifier.
 */
public class TaskCompletionEvent
{
  private Task m_task;
  private int m_eventID;

  public TaskCompletionEvent(Task task, int eventID)
  {
    m_task = task;
    m_eventID = eventID;
  }

  public Task getTask()
  {
    return m_task;
  }

  public int getEventID()
  {
    return m_eventID;
  }
}
