package oracle.cluster.common;

/**
 * The role of a node of the cluster: hub, rim (leaf), chosen automatically, or none.
 */
public enum NodeRole
{
  HUB("hub"), RIM("leaf"), AUTO("auto"), NONE("none");

  private final String m_role;

  private NodeRole(String role)
  {
    m_role = role;
  }

  /**
   * @return the role as the clusterware writes it
   */
  public String getRoleStr()
  {
    return m_role;
  }

  /**
   * @param role the role as the clusterware writes it, or the name of the constant, in any case
   * @throws EnumConstantNotPresentException if no role matches
   */
  public static NodeRole getEnumMember(String role)
  {
    for (NodeRole r : values())
    {
      if (r.m_role.equalsIgnoreCase(role) || r.name().equalsIgnoreCase(role))
      {
        return r;
      }
    }
    throw new EnumConstantNotPresentException(NodeRole.class, String.valueOf(role));
  }

  @Override
  public String toString()
  {
    return m_role;
  }
}
