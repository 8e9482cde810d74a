// Stand-in for the maker's BPEL process manager (its client API): a domain of the server and its state; only what the console's code calls.
package com.oracle.bpel.client;

public class BPELDomainStatus
{
  private final String m_domainId;
  private final int m_state;

  public BPELDomainStatus(String domainId, int state)
  {
    m_domainId = domainId;
    m_state = state;
  }

  public String getDomainId()
  {
    return m_domainId;
  }

  public int getState()
  {
    return m_state;
  }
}
