// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): an entity of the software library.
package oracle.sysman.emgc.provision.component;

import oracle.sysman.emgc.provision.URN;

public class Component
{
  private final URN m_urn;
  private final String m_path;

  Component(URN urn, String path)
  {
    m_urn = urn;
    m_path = path;
  }

  public URN getUrn()
  {
    return m_urn;
  }

  /** Its path in the library's folders. */
  public String getPath()
  {
    return m_path;
  }

  public String toString()
  {
    return m_path + " (" + m_urn + ")";
  }
}
