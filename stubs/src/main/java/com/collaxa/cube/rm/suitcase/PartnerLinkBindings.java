// Stand-in for the maker's BPEL process manager (its process descriptors): the partner links' bindings of a process; only what the console's code calls.
package com.collaxa.cube.rm.suitcase;

import java.util.List;

public class PartnerLinkBindings
{
  private final List<PartnerLinkBindingDescriptor> m_bindings;

  public PartnerLinkBindings(List<PartnerLinkBindingDescriptor> bindings)
  {
    m_bindings = bindings;
  }

  public List<PartnerLinkBindingDescriptor> getPartnerLinkBindings()
  {
    return m_bindings;
  }
}
