package oracle.cluster.asm;

import oracle.cluster.util.EnumConstNotFoundException;

/**
 * Where the ASM of a cluster runs: on each node (LEGACY, LOCAL), on other nodes of the cluster
 * (REMOTE, NEAR), in another cluster (FAR), or nowhere (NONE). The PRESENCE attribute of the
 * ASM resource writes LEGACY as "standard" and REMOTE as "flex".
 */
public enum ASMPresence
{
  LEGACY("standard"), LOCAL("local"), REMOTE("flex"), NEAR("near"), FAR("far"), NONE("none");

  private final String m_value;

  private ASMPresence(String value)
  {
    m_value = value;
  }

  /**
   * @param presence the name of the presence, or its value of the PRESENCE attribute, in any case
   * @throws EnumConstNotFoundException if no presence has the name
   */
  public static ASMPresence getEnumMember(String presence) throws EnumConstNotFoundException
  {
    for (ASMPresence p : values())
    {
      if (p.name().equalsIgnoreCase(presence) || p.m_value.equalsIgnoreCase(presence))
      {
        return p;
      }
    }
    throw new EnumConstNotFoundException("unknown ASM presence: " + presence);
  }
}
