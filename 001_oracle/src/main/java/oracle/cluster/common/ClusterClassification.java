package oracle.cluster.common;

/**
 * The class of a cluster: a standalone cluster, a domain services cluster (which serves member
 * clusters) or a member cluster of a domain services cluster. Each has the name that the
 * clusterware gives it ("crsctl get cluster class").
 */
public enum ClusterClassification
{
  STANDALONE_CLUSTER("Standalone Cluster"),
  DOMAIN_CLUSTER("Domain Services Cluster"),
  MEMBER_CLUSTER("Member Cluster");

  private final String m_displayName;

  private ClusterClassification(String displayName)
  {
    m_displayName = displayName;
  }

  /**
   * @return the name the clusterware gives the class
   */
  public String getDisplayName()
  {
    return m_displayName;
  }

  /**
   * @param displayName the name the clusterware gives a class, in any case
   * @return the class of that name
   * @throws EnumConstantNotPresentException if no class has that name
   */
  public static ClusterClassification getEnumMember(String displayName)
  {
    for (ClusterClassification c : values())
    {
      if (c.m_displayName.equalsIgnoreCase(displayName.trim()) || c.name().equalsIgnoreCase(displayName.trim()))
      {
        return c;
      }
    }
    throw new EnumConstantNotPresentException(ClusterClassification.class, displayName);
  }
}
