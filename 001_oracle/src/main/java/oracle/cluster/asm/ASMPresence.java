package oracle.cluster.asm;

import oracle.cluster.util.EnumConstNotFoundException;

/**
 * Where the ASM of a cluster runs: on each node (LEGACY, LOCAL), on other nodes of the cluster
 * (REMOTE, NEAR), in another cluster (FAR), or nowhere (NONE).
 */
public enum ASMPresence
{
  LEGACY, LOCAL, REMOTE, NEAR, FAR, NONE;

  /**
   * @param presence the name of the presence, in any case
   * @throws EnumConstNotFoundException if no presence has the name
   */
  public static ASMPresence getEnumMember(String presence) throws EnumConstNotFoundException
  {
    for (ASMPresence p : values())
    {
      if (p.name().equalsIgnoreCase(presence))
      {
        return p;
      }
    }
    throw new EnumConstNotFoundException("unknown ASM presence: " + presence);
  }
}
