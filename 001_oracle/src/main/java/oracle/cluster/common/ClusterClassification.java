package oracle.cluster.common;

/**
 * The class of a cluster: a standalone cluster, a domain services cluster (which serves member
 * clusters) or a member cluster of a domain services cluster. Each has the name that the
 * clusterware gives it ("crsctl get cluster class").
 */
public enum ClusterClassification
{
  STANDALONE_CLUSTER("Standalone Cluster", "STANDALONE"),
  DOMAIN_CLUSTER("Domain Services Cluster", "DOMAINSERVICES"),
  MEMBER_CLUSTER("Member Cluster", "MEMBER");

  private final String m_displayName;
  private final String m_value;

  private ClusterClassification(String displayName, String value)
  {
    m_displayName = displayName;
    m_value = value;
  }

  /**
   * @return the class as the management repository records a cluster's class (DOMAINSERVICES for
   *         a domain services cluster)
   */
  @Override
  public String toString()
  {
    return m_value;
  }

  /**
   * @return the name the clusterware gives the class
   */
  public String getDisplayName()
  {
    return m_displayName;
  }

  /**
   * @param displayName the name the clusterware gives a class (or the repository's), in any case
   * @return the class of that name
   * @throws EnumConstantNotPresentException if no class has that name
   */
  public static ClusterClassification getEnumMember(String displayName)
  {
    for (ClusterClassification c : values())
    {
      if (c.m_displayName.equalsIgnoreCase(displayName.trim()) || c.name().equalsIgnoreCase(displayName.trim())
          || c.m_value.equalsIgnoreCase(displayName.trim()))
      {
        return c;
      }
    }
    throw new EnumConstantNotPresentException(ClusterClassification.class, displayName);
  }
}
