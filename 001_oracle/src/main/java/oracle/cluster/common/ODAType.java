package oracle.cluster.common;

/**
 * The kind of database appliance a node is, as the ASM library's appliance check
 * (kgfmGetODAType) numbers it: none, the appliance, or its lite form.
 */
public enum ODAType
{
  KGFMODATYPE_NONE(0),
  KGFMODATYPE_ODA(1),
  KGFMODATYPE_ODA_LITE(2);

  private final int m_value;

  private ODAType(int value)
  {
    m_value = value;
  }

  public int getValue()
  {
    return m_value;
  }

  /**
   * @param value the number of a kind
   * @return the kind of that number
   * @throws EnumConstantNotPresentException if no kind has that number
   */
  public static ODAType getEnumMember(int value)
  {
    for (ODAType t : values())
    {
      if (t.m_value == value)
      {
        return t;
      }
    }
    throw new EnumConstantNotPresentException(ODAType.class, String.valueOf(value));
  }
}
