package oracle.cluster.database;

/**
 * A component that keeps its data in the clusterware's Management
 * Repository (the management database), each as a user of its own.
 */
public enum GIMRComponent
{
  QOS("QOS");

  private final String m_userName;

  private GIMRComponent(String userName)
  {
    m_userName = userName;
  }

  /**
   * @return the component's user in the management database
   */
  public String getUserName()
  {
    return m_userName;
  }
}
