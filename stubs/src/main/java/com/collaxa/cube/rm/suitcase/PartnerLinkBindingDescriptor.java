// Stand-in for the maker's BPEL process manager (its process descriptors): the binding of a partner link of a process; only what the console's code calls.
package com.collaxa.cube.rm.suitcase;

public class PartnerLinkBindingDescriptor
{
  private final String m_name;
  private final String m_wsdlLocation;

  public PartnerLinkBindingDescriptor(String name, String wsdlLocation)
  {
    m_name = name;
    m_wsdlLocation = wsdlLocation;
  }

  public String getName()
  {
    return m_name;
  }

  /** Where the partner's WSDL is: a URL, or a file of the process's deployment. */
  public String getWSDLRuntimeLocation()
  {
    return m_wsdlLocation;
  }
}
