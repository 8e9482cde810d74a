// Stand-in for the database maker's crypto kit: an algorithm identifier, by the JDK's name of the algorithm.
package com.phaos.crypto;

public class AlgID
{
  public static final AlgID rsaEncryption = new AlgID("RSA");

  private final String m_name;

  private AlgID(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
