/*
 * Each constant keeps its own name as its string value, and getMember maps text back to a constant
 * by comparing case-insensitively, so "fs" yields FS.
 */
package oracle.ops.mgmt.rawdevice;

/**
 * Storage types
 * 
 */
public enum StorageTypeEnum
{
  ASM("ASM")
  , FS("FS")
  , EXC("EXC")
  ;

  private String m_value;

  private StorageTypeEnum(String value)
  {
    m_value = value;
  }

  public String getValue()
  {
    return m_value;
  }

  public static StorageTypeEnum getMember(String value)
  {
    for(StorageTypeEnum member : values())
    {
      if (member.getValue().equalsIgnoreCase(value))
      {
        return member;
      }
    }

    // Any text that matches no value, null included, reaches this line and raises an unchecked
    // exception instead of returning null.
    throw new EnumConstantNotPresentException(StorageTypeEnum.class, value);
  }
}
