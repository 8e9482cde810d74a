package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.nativesystem.NativeSystem;

/**
 * Work that a local or remote command runs on a node, giving an OperationResult.
 */
public abstract class Operation
{
  private String[] m_env = null;

  /**
   * @param env the environment ("NAME=value") the operation runs with
   */
  public void setEnvironment(String[] env)
  {
    m_env = env;
  }

  public String[] getEnvironment()
  {
    return m_env;
  }

  /**
   * Runs the operation on the node ("localnode" is this node).
   */
  public abstract OperationResult run(NativeSystem system, String node);
}
