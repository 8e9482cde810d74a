package oracle.cluster.checkpoints;

/**
 * The checkpoint index of a component on another node, read from there.
 */
public interface RemoteCheckPointIndexSession
{
  public String getNode();

  /**
   * @return the node's session of that name (a copy: saving it does not change the node's), or
   *         null if its index has none
   * @throws CheckPointException if the node's files cannot be fetched or read
   */
  public CheckPointSession getCheckPointSession(String sessionName)
    throws CheckPointException;

  public String[] getCheckPointSessionNames()
    throws CheckPointException;
}
