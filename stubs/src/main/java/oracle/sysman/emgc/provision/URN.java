// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): the URN that names an entity of the software library.
package oracle.sysman.emgc.provision;

import java.io.Serializable;

/**
 * The name of an entity (a component, a directive, ...) of the software library:
 * "oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_Oracle:GUID:0.1" and the like,
 * colon-separated parts that begin with "oracle:".
 */
public class URN implements Serializable
{
  private final String m_urn;

  private URN(String urn)
  {
    m_urn = urn;
  }

  /** The URN of its text; UrnException when the text is none. */
  public static URN fromString(String urn) throws UrnException
  {
    if (urn == null || !urn.startsWith("oracle:") || urn.split(":").length < 4)
      throw new UrnException("Not a software library URN: " + urn);
    return new URN(urn);
  }

  public boolean equals(Object o)
  {
    return o instanceof URN && ((URN)o).m_urn.equals(m_urn);
  }

  public int hashCode()
  {
    return m_urn.hashCode();
  }

  public String toString()
  {
    return m_urn;
  }
}
