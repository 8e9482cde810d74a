// Stand-in for the database maker's crypto kit: a source of random bits, the JDK's SecureRandom.
package com.phaos.crypto;

import java.security.SecureRandom;

public class RandomBitsSource
{
  private static RandomBitsSource s_default;

  private final SecureRandom m_random;

  public RandomBitsSource(SecureRandom random)
  {
    m_random = random;
  }

  public static synchronized RandomBitsSource getDefault()
  {
    if (s_default == null)
      s_default = new RandomBitsSource(new SecureRandom());
    return s_default;
  }

  public SecureRandom getSecureRandom()
  {
    return m_random;
  }
}
