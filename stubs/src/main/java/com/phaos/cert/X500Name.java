// Stand-in for the database maker's crypto kit: a distinguished name built component by component, in the order they are added (Bouncy Castle's X500Name).
package com.phaos.cert;

import java.util.ArrayList;
import java.util.List;

import com.phaos.ASN1.ASN1ObjectID;
import com.phaos.ASN1.ASN1String;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;

public class X500Name
{
  private final List<RDN> m_rdns = new ArrayList<RDN>();

  public X500Name()
  {
  }

  /** Adds a name component (one attribute) after those already added. */
  public void addComponent(ASN1ObjectID type, ASN1String value)
  {
    m_rdns.add(new RDN(new AttributeTypeAndValue(new ASN1ObjectIdentifier(type.toString()), value.toASN1())));
  }

  /** The name in Bouncy Castle's form. */
  public org.bouncycastle.asn1.x500.X500Name toBC()
  {
    return new org.bouncycastle.asn1.x500.X500Name(m_rdns.toArray(new RDN[0]));
  }

  public String toString()
  {
    return toBC().toString();
  }
}
