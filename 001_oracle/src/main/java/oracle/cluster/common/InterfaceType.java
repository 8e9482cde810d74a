package oracle.cluster.common;

/**
 * The use of a network interface of the cluster, as oifcfg names it: public, the cluster's
 * interconnect, the ASM network, or both interconnect and ASM (asm,cluster_interconnect).
 */
public enum InterfaceType
{
  PUBLIC("public"),
  CLUSTER_INTERCONNECT("cluster_interconnect"),
  ASM("asm");

  private final String m_name;

  private InterfaceType(String name)
  {
    m_name = name;
  }

  /**
   * @return the name oifcfg gives the use, e.g. "cluster_interconnect"
   */
  public String toString()
  {
    return m_name;
  }

  /**
   * @param name the name oifcfg gives a use, in any case
   * @return the use of that name
   * @throws EnumConstantNotPresentException if no use has that name
   */
  public static InterfaceType getEnumMember(String name)
  {
    for (InterfaceType t : values())
    {
      if (t.m_name.equalsIgnoreCase(name.trim()))
      {
        return t;
      }
    }
    throw new EnumConstantNotPresentException(InterfaceType.class, name);
  }
}
