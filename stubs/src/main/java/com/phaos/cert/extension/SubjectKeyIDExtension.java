// Stand-in for the database maker's crypto kit: the subject key identifier extension.
package com.phaos.cert.extension;

import com.phaos.cert.X509Extension;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;

public class SubjectKeyIDExtension extends X509Extension
{
  public SubjectKeyIDExtension(byte[] keyID)
  {
    super(Extension.subjectKeyIdentifier, false, new SubjectKeyIdentifier(keyID));
  }
}
