/*
 * Enumerates the access privileges; each carries the text it prints as and is parsed from.
 */
package oracle.gridhome.repository12201;

import oracle.gridhome.resources.PrGrMsgID;

public enum Privilege
{
  READ("READ"), WRITE("WRITE"), DELETE("DELETE"), CREATE("CREATE"), EXECUTE("EXECUTE"),
  APPEND("APPEND"), READ_META("READ_META"), WRITE_META("WRITE_META"),
  READ_ACL("READ_ACL"), WRITE_ACL("WRITE_ACL"), CREATE_CHILD("CREATE_CHILD"),
  DELETE_CHILD("DELETE_CHILD"), TRAVERSE("TRAVERSE"), DELETE_ALL("DELETE_ALL"),
  CHANGE_CREATOR("CHANGE_CREATOR");
  
  private String m_priv;

  Privilege (String priv)
  {
    this.m_priv = priv;
  }
  
  public String toString ()
  {
    return m_priv;
  }
  
  /**
   * Returns the corresponding Enum for a given privilege value
   * 
   * @throws ACEException if no privilege matches the value
   */
  public static Privilege getEnumMember (String privValue) throws ACEException
  {
    // Matches against each privilege's text ignoring case, so "read_meta" gives READ_META. No
    // match, including null, throws ACEException with the invalid-privilege message.
    for (Privilege priv : Privilege.values())
    {
      if (priv.m_priv.equalsIgnoreCase(privValue))
      {
        return priv;
      }
    }
    throw new ACEException(PrGrMsgID.INVALID_PRIVILEGE, privValue);
  }

  /**
   * This overloads rather than overrides Object.equals, so it is picked only when the argument's
   * static type is Privilege. It compares the texts, and a null other throws NullPointerException.
   */
  public boolean equals(Privilege other)
  {
    return (this.m_priv.equals(other.toString()));
  }
}
