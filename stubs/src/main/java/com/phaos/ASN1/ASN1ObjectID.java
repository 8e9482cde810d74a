// Stand-in for the database maker's crypto kit (ASN.1): an object identifier, in dotted form.
package com.phaos.ASN1;

public class ASN1ObjectID
{
  private final String m_id;

  public ASN1ObjectID(String id)
  {
    m_id = id;
  }

  public String toString()
  {
    return m_id;
  }

  public boolean equals(Object o)
  {
    return o instanceof ASN1ObjectID && ((ASN1ObjectID)o).m_id.equals(m_id);
  }

  public int hashCode()
  {
    return m_id.hashCode();
  }
}
