/*
 * Lists the remote node target types with their text form and parses either the text or the
 * constant name back.
 */
package oracle.gridhome.repository12201;

public enum RemoteNodeTargetType
{
  /**
   * RHP's text differs from its name, so both "RESTART" and "RHP" parse to it.
   */
  RHP("RESTART"), STANDALONE("STANDALONE"), CLUSTER("CLUSTER");

  private String m_type;

  RemoteNodeTargetType (String remoteNodeTargetType)
  {
    this.m_type = remoteNodeTargetType;
  }

  public String toString ()
  {
    return m_type;
  }

  public static RemoteNodeTargetType getEnumMember (String remoteNodeTargetType) throws EnumConstantNotPresentException
  {
    for (RemoteNodeTargetType rnctype : values())
    {
      // Text is matched ignoring case but the constant name only exactly, so "restart" passes
      // while "rhp" throws.
      if (rnctype.m_type.equalsIgnoreCase(remoteNodeTargetType)
          || rnctype.name().equals(remoteNodeTargetType))
      {
        return rnctype;
      }
    }
    throw new EnumConstantNotPresentException(RemoteNodeTargetType.class, remoteNodeTargetType);
  }
}
