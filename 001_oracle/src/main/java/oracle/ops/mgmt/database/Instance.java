package oracle.ops.mgmt.database;

/**
 * An instance of a cluster database as the cluster registry keeps it: its name, the node it runs
 * on, its environment and whether it is enabled.
 */
public class Instance
{
  private final String m_name;
  private final String m_node;
  private final String[] m_env;
  private final boolean m_enabled;

  /**
   * @param env entries NAME=VALUE, or null for none
   */
  public Instance(String name, String node, String[] env, boolean enabled)
  {
    m_name = name;
    m_node = node;
    m_env = env;
    m_enabled = enabled;
  }

  public String getName()
  {
    return m_name;
  }

  public String getNode()
  {
    return m_node;
  }

  /**
   * @return the entries NAME=VALUE, or null when none were set
   */
  public String[] getEnv()
  {
    return m_env;
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }
}
