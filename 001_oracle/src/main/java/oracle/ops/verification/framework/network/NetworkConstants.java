package oracle.ops.verification.framework.network;

/**
 * The kinds of the networks of a cluster and the protocols their ports are checked with. A
 * network's type is a set of bits (a public network also used by ASM is PUBLIC | ASM, 0x82).
 */
public interface NetworkConstants
{
  public enum NetworkType
  {
    PRIVATE(0x01, "cluster_interconnect"),
    PUBLIC(0x02, "public"),
    UNKNOWN(0x04, "unknown"),
    ASM(0x80, "asm"),
    ALL(0x87, "all");

    private final int m_value;
    private final String m_stringValue;

    NetworkType(int value, String stringValue)
    {
      m_value = value;
      m_stringValue = stringValue;
    }

    /**
     * @return the bit (or bits, for ALL) of the type
     */
    public int getValue()
    {
      return m_value;
    }

    /**
     * @return the word the clusterware's interface configuration uses for the type
     */
    public String getStringValue()
    {
      return m_stringValue;
    }
  }

  public enum NetworkProtocol
  {
    TCP, UDP;
  }
}
