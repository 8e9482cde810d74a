// Stand-in for the database maker's crypto kit: key identifiers (the SHA-1 digest of the public key's bits, RFC 5280 4.2.1.2).
package com.phaos.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class CryptoUtils
{
  public static byte[] generateKeyID(PublicKey key) throws NoSuchAlgorithmException
  {
    byte[] bits = SubjectPublicKeyInfo.getInstance(key.getEncoded()).getPublicKeyData().getBytes();
    return MessageDigest.getInstance("SHA-1").digest(bits);
  }
}
