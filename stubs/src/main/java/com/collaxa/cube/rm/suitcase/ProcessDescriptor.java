// Stand-in for the maker's BPEL process manager (its process descriptors): how a process is deployed (its partner links' bindings); only what the console's code calls.
package com.collaxa.cube.rm.suitcase;

public class ProcessDescriptor
{
  private final PartnerLinkBindings m_bindings;

  public ProcessDescriptor(PartnerLinkBindings bindings)
  {
    m_bindings = bindings;
  }

  public PartnerLinkBindings getPartnerLinkBindings()
  {
    return m_bindings;
  }
}
