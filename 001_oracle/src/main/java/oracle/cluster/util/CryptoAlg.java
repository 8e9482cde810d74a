package oracle.cluster.util;

/**
 * The encryption algorithms of the data a server sends its clients.
 */
public enum CryptoAlg
{
  AES("AES"),
  DES3("3DES");

  private final String m_value;

  private CryptoAlg(String value)
  {
    m_value = value;
  }

  @Override
  public String toString()
  {
    return m_value;
  }

  /**
   * @param value the name of an algorithm, in any case
   * @return the algorithm of that name
   * @throws EnumConstNotFoundException if no algorithm has that name
   */
  public static CryptoAlg getEnumMember(String value) throws EnumConstNotFoundException
  {
    for (CryptoAlg a : values())
    {
      if (a.m_value.equalsIgnoreCase(value) || a.name().equalsIgnoreCase(value))
      {
        return a;
      }
    }
    throw new EnumConstNotFoundException("No crypto algorithm " + value);
  }
}
