package oracle.cluster.gridhome;

import oracle.cluster.util.EnumConstNotFoundException;

/**
 * What the rapid home provisioning of this cluster is: a server (GHS), a client (GHC) or none.
 */
public enum RHPContainerType
{
  RHPS("GHS"), RHPC("GHC"), NONE("NONE");

  private final String m_type;

  private RHPContainerType(String type)
  {
    m_type = type;
  }

  /**
   * @param type the type as the helper prints it (GHS, GHC, NONE) or the name of the constant
   * @throws EnumConstNotFoundException if no type matches
   */
  public static RHPContainerType getEnumMember(String type) throws EnumConstNotFoundException
  {
    for (RHPContainerType t : values())
    {
      if (t.m_type.equalsIgnoreCase(type) || t.name().equalsIgnoreCase(type))
      {
        return t;
      }
    }
    throw new EnumConstNotFoundException("unknown RHP container type: " + type);
  }

  @Override
  public String toString()
  {
    return m_type;
  }
}
