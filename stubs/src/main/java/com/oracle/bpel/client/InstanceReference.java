// Stand-in for the maker's BPEL process manager (its client API): the reference of an instance; only what the console's code calls.
package com.oracle.bpel.client;

public class InstanceReference
{
  private final long m_instanceId;

  public InstanceReference(long instanceId)
  {
    m_instanceId = instanceId;
  }

  public long getInstanceId()
  {
    return m_instanceId;
  }
}
