// Stand-in for the database maker's crypto kit: a public and private key pair (the JDK's keys).
package com.phaos.crypto;

import java.security.PrivateKey;
import java.security.PublicKey;

public class KeyPair
{
  private final java.security.KeyPair m_pair;

  public KeyPair(java.security.KeyPair pair)
  {
    m_pair = pair;
  }

  public PublicKey getPublic()
  {
    return m_pair.getPublic();
  }

  public PrivateKey getPrivate()
  {
    return m_pair.getPrivate();
  }
}
