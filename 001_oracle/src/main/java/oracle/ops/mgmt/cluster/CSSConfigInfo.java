package oracle.ops.mgmt.cluster;

/**
 * How the cluster synchronization service of a node is configured: for a cluster, for this node
 * only (local_only, as a single-instance ASM or the high availability configuration uses it), or not at all.
 */
public class CSSConfigInfo
{
  /** null when not configured, true when local only, false when for a cluster */
  private final Boolean m_localOnly;

  public CSSConfigInfo(Boolean localOnly)
  {
    m_localOnly = localOnly;
  }

  public boolean isClusterConfig()
  {
    return Boolean.FALSE.equals(m_localOnly);
  }

  public boolean isLocalConfig()
  {
    return Boolean.TRUE.equals(m_localOnly);
  }
}
