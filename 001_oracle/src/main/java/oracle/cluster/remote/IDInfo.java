package oracle.cluster.remote;

/**
 * What the id command printed for a user on a node, e.g.
 * "uid=10(oraculd) gid=12(daemon) groups=13(sys),14(dba)".
 */
public class IDInfo
{
  private final String m_idOutput;

  public IDInfo(String idOutput)
  {
    m_idOutput = idOutput == null ? "" : idOutput.trim();
  }

  @Override
  public String toString()
  {
    return m_idOutput;
  }
}
