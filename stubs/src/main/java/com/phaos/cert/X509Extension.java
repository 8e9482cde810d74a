// Stand-in for the database maker's crypto kit: a certificate extension (its identifier, criticality and value).
package com.phaos.cert;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public abstract class X509Extension
{
  private final ASN1ObjectIdentifier m_oid;
  private final boolean m_critical;
  private final ASN1Encodable m_value;

  protected X509Extension(ASN1ObjectIdentifier oid, boolean critical, ASN1Encodable value)
  {
    m_oid = oid;
    m_critical = critical;
    m_value = value;
  }

  public ASN1ObjectIdentifier getOID()
  {
    return m_oid;
  }

  public boolean getCritical()
  {
    return m_critical;
  }

  public ASN1Encodable getValue()
  {
    return m_value;
  }
}
