// Stand-in for the maker's BPEL process manager (its client API): a domain of the server; only what the console's code calls.
package com.oracle.bpel.client;

public interface IBPELDomainHandle
{
  public int getOpenInstanceCount() throws Exception;
  public int getClosedInstanceCount() throws Exception;
  public int getActiveProcessCount() throws Exception;
  public int getRetiredProcessCount() throws Exception;
}
