// Stand-in for the database maker's crypto kit: the key usage extension, given by the numbers of its bits (0 digitalSignature, 1 nonRepudiation, 2 keyEncipherment, ..., 5 keyCertSign, 6 cRLSign).
package com.phaos.cert.extension;

import com.phaos.cert.X509Extension;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;

public class KeyUsageExtension extends X509Extension
{
  public KeyUsageExtension(int[] bits, boolean critical)
  {
    super(Extension.keyUsage, critical, new KeyUsage(usage(bits)));
  }

  /** Bit n of the ASN.1 bit string is the n-th bit from the left of its first bytes (KeyUsage's constants). */
  private static int usage(int[] bits)
  {
    int u = 0;
    for (int i = 0; i < bits.length; i++)
    {
      if (bits[i] < 0 || bits[i] > 8)
        throw new IllegalArgumentException("no key usage bit " + bits[i]);
      u |= bits[i] < 8 ? (0x80 >> bits[i]) : KeyUsage.decipherOnly;
    }
    return u;
  }
}
