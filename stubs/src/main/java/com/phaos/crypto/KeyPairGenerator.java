// Stand-in for the database maker's crypto kit: a key pair generator, the JDK's.
package com.phaos.crypto;

import java.security.NoSuchAlgorithmException;

public class KeyPairGenerator
{
  private final java.security.KeyPairGenerator m_gen;

  private KeyPairGenerator(java.security.KeyPairGenerator gen)
  {
    m_gen = gen;
  }

  public static KeyPairGenerator getInstance(AlgID alg) throws NoSuchAlgorithmException
  {
    return new KeyPairGenerator(java.security.KeyPairGenerator.getInstance(alg.getName()));
  }

  /** Key size in bits, random bits from the source. */
  public void initialize(int strength, RandomBitsSource random)
  {
    m_gen.initialize(strength, random.getSecureRandom());
  }

  public KeyPair generateKeyPair()
  {
    return new KeyPair(m_gen.generateKeyPair());
  }
}
