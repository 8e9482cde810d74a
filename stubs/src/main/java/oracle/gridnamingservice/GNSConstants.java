// Stand-in for the maker's GNS client: the values GNS answers with that mean something else than data.
package oracle.gridnamingservice;

public enum GNSConstants
{
  /** the subdomain GNS reports when it serves (forwards) no domain */
  NOT_FORWARDING_DOMAIN("");

  private final String m_value;

  private GNSConstants(String value)
  {
    m_value = value;
  }

  public String toString()
  {
    return m_value;
  }
}
