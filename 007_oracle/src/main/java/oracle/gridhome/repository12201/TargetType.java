/*
 * Single-member enum of target types. Parsing accepts the text ignoring case or the constant name
 * exactly, and anything else, null included, throws EnumConstantNotPresentException.
 */
package oracle.gridhome.repository12201;

public enum TargetType
{
  STANDALONE("STANDALONE");

  private String m_type;

  TargetType (String targetType)
  {
    this.m_type = targetType;
  }

  public String toString ()
  {
    return m_type;
  }

  public static TargetType getEnumMember (String targetType) throws EnumConstantNotPresentException
  {
    for (TargetType tgtype : values())
    {
      if (tgtype.m_type.equalsIgnoreCase(targetType) || tgtype.name().equals(targetType))
      {
        return tgtype;
      }
    }
    throw new EnumConstantNotPresentException(TargetType.class, targetType);
  }
}
