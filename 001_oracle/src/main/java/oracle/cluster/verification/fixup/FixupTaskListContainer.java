package oracle.cluster.verification.fixup;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.engine.task.Task;

/**
 * The tasks of the session that were performed, and those of them that have fixup data (in the
 * order they were performed).
 */
public class FixupTaskListContainer
{
  private static List<Task> s_performedTasks = new ArrayList<Task>();
  private static List<Task> s_fixupTasks = new ArrayList<Task>();

  public static synchronized void addPerformedTask(Task task)
  {
    if (!s_performedTasks.contains(task))
      s_performedTasks.add(task);
  }

  public static synchronized void addFixupTask(Task task)
  {
    if (!s_fixupTasks.contains(task))
      s_fixupTasks.add(task);
  }

  public static synchronized List<Task> getPerformedTasks()
  {
    return new ArrayList<Task>(s_performedTasks);
  }

  public static synchronized List<Task> getFixupTasks()
  {
    return new ArrayList<Task>(s_fixupTasks);
  }

  public static synchronized void removeTask(Task task)
  {
    s_fixupTasks.remove(task);
  }

  public static synchronized void clear()
  {
    s_fixupTasks.clear();
    s_performedTasks.clear();
  }
}
