// Stand-in for the database maker's crypto kit: a private key protected by a password, written as a PKCS#8 EncryptedPrivateKeyInfo (PBES2 with AES-256-CBC, Bouncy Castle), which openssl pkcs8 reads.
package com.phaos.crypto;

import java.io.IOException;
import java.io.OutputStream;
import java.security.PrivateKey;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfoBuilder;

public class PrivateKeyPKCS8
{
  private final String m_password;
  private final PrivateKey m_key;

  public PrivateKeyPKCS8(String password, PrivateKey key)
  {
    m_password = password;
    m_key = key;
  }

  public PrivateKey getKey()
  {
    return m_key;
  }

  /** The DER encoding of the key encrypted under the password. */
  public byte[] getEncrypted() throws IOException
  {
    if (m_password == null)
      throw new IOException("no password to encrypt the private key");
    try
    {
      return new PKCS8EncryptedPrivateKeyInfoBuilder(PrivateKeyInfo.getInstance(m_key.getEncoded()))
        .build(new JceOpenSSLPKCS8EncryptorBuilder(NISTObjectIdentifiers.id_aes256_CBC)
                 .setProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider())
                 .setPassword(m_password.toCharArray()).build())
        .getEncoded();
    }
    catch (OperatorCreationException e)
    {
      throw new IOException("cannot encrypt the private key: " + e.getMessage(), e);
    }
  }

  public void output(OutputStream out) throws IOException
  {
    out.write(getEncrypted());
  }
}
