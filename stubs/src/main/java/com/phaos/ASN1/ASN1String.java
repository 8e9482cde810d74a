// Stand-in for the database maker's crypto kit (ASN.1): a string value with its universal tag (19 PrintableString, 20 T61String, 22 IA5String, 12 UTF8String).
package com.phaos.ASN1;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERT61String;
import org.bouncycastle.asn1.DERUTF8String;

public class ASN1String
{
  private final String m_value;
  private final int m_type;

  public ASN1String(String value, int type)
  {
    m_value = value;
    m_type = type;
  }

  public String getValue()
  {
    return m_value;
  }

  /** The value as the ASN.1 string of its tag; an IllegalArgumentException for a tag that is no string type. */
  public ASN1Encodable toASN1()
  {
    switch (m_type)
    {
      case 19:
        return new DERPrintableString(m_value);
      case 20:
        return new DERT61String(m_value);
      case 22:
        return new DERIA5String(m_value);
      case 12:
        return new DERUTF8String(m_value);
      default:
        throw new IllegalArgumentException("not an ASN.1 string type: " + m_type);
    }
  }

  public String toString()
  {
    return m_value;
  }
}
