// Stand-in of the clusterware's Java agent framework (not available here): the outcome of a resource action on a node.
package oracle.jagent.common;

/**
 * The outcome of an action requested of a resource on one node: 0 when it succeeded.
 */
public class ActionStatus
{
  private final String m_resourceName;
  private final int m_actionStatus;

  public ActionStatus(String resourceName, int actionStatus)
  {
    m_resourceName = resourceName;
    m_actionStatus = actionStatus;
  }

  public int getActionStatus()
  {
    return m_actionStatus;
  }

  public String getResourceName()
  {
    return m_resourceName;
  }
}
