package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * A check that no task class stands for: a part of a task's work (a sub check, a setup check
 * of a component) whose outcome is already in a result set, reported like a task. The proxy
 * takes the name it is given and, when performed, the results it was given; a proxy made with a
 * parent task is reported as the parent's child, and its results are also the parent's.
 */
public class TaskAnonymousProxy extends Task
{
  private ResultSet m_givenResultSet;

  /**
   * A proxy without nodes: a holder for report details not tied to a check.
   */
  public TaskAnonymousProxy(String elementName)
  {
    this(elementName, null, null, null);
  }

  public TaskAnonymousProxy(String elementName, String[] nodeList)
  {
    this(elementName, nodeList, null, null);
  }

  public TaskAnonymousProxy(String elementName, String[] nodeList, Task parentTask)
  {
    this(elementName, nodeList, parentTask, null);
  }

  public TaskAnonymousProxy(String elementName, String[] nodeList, Task parentTask,
                            ResultSet resultSet)
  {
    super(nodeList);
    m_elementName = elementName;
    m_givenResultSet = resultSet;
    setTaskName(elementName);
    if (parentTask != null)
    {
      setParentTask(parentTask);
      parentTask.addChildTask(this);
    }
  }

  /**
   * Reports the given results as the outcome of this check.
   */
  public boolean performAnonymousTask(ResultSet resultSet)
  {
    m_givenResultSet = resultSet;
    return perform();
  }

  /**
   * Takes the results given to the proxy.
   */
  protected boolean performTask()
  {
    if (m_givenResultSet == null)
    {
      Trace.out("No results given for '" + m_elementName + "'");
      return true;
    }
    m_resultSet.uploadResultSet(m_givenResultSet);
    if (getParentTask() != null)
    {
      // the part's outcome is also the parent task's
      getParentTask().m_resultSet.addResultSetData(m_givenResultSet);
    }
    return m_givenResultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return m_elementName;
  }

  public String getDefaultDescription()
  {
    return (m_description != null) ? m_description : m_elementName;
  }
}
