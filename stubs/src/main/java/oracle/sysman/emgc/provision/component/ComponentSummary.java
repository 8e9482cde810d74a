// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): what a search of the software library gives of a component.
package oracle.sysman.emgc.provision.component;

import oracle.sysman.emgc.provision.URN;

public class ComponentSummary
{
  private final URN m_urn;
  private final String m_name;
  private final String m_productName;
  private final String m_release;

  public ComponentSummary(URN urn, String name, String productName, String release)
  {
    m_urn = urn;
    m_name = name;
    m_productName = productName;
    m_release = release;
  }

  public URN getUrn()
  {
    return m_urn;
  }

  /** The component's name, the last part of its path in the library. */
  public String getName()
  {
    return m_name;
  }

  /** The product the component holds (a software update: its patch number). */
  public String getProductName()
  {
    return m_productName;
  }

  public String getRelease()
  {
    return m_release;
  }
}
