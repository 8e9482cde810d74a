package oracle.cluster.asm;

/**
 * How the databases of a cluster reach ASM: not at all (no ASM configured), through an ASM
 * instance of the node (client of the cluster's own ASM), or through the ASM of another cluster
 * (remote ASM).
 */
public enum ASMMode
{
  NONE,
  CLIENT,
  REMOTE;

  /**
   * @param name the name of a mode, in any case
   * @return the mode of that name
   * @throws EnumConstantNotPresentException if no mode has that name
   */
  public static ASMMode getEnumMember(String name)
  {
    for (ASMMode m : values())
    {
      if (m.name().equalsIgnoreCase(name))
      {
        return m;
      }
    }
    throw new EnumConstantNotPresentException(ASMMode.class, name);
  }
}
