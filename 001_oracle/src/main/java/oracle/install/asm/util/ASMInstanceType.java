package oracle.install.asm.util;

/**
 * The kind of an ASM instance, told by the prefix of its SID: an ASM instance (+ASM), the ASM
 * proxy of the cluster file systems (+APX) or an ASM I/O server (+IOS).
 */
public enum ASMInstanceType
{
  ASM("+ASM"),
  ASM_PROXY("+APX"),
  IO_SERVER("+IOS");

  private final String sidPrefix;

  ASMInstanceType(String sidPrefix)
  {
    this.sidPrefix = sidPrefix;
  }

  public static ASMInstanceType forSid(String sid)
  {
    for (ASMInstanceType type : values())
    {
      if (sid != null && sid.toUpperCase().startsWith(type.sidPrefix))
        return type;
    }
    return null;
  }
}
