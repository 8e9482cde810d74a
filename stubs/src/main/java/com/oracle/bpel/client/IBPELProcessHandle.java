// Stand-in for the maker's BPEL process manager (its client API): a process deployed in a domain; only what the console's code calls.
package com.oracle.bpel.client;

import com.collaxa.cube.rm.suitcase.ProcessDescriptor;

public interface IBPELProcessHandle
{
  /** The process's BPEL model (XML). */
  public String getProcessModel() throws Exception;
  public ProcessMetaData getMetaData() throws Exception;
  public ProcessDescriptor getDescriptor() throws Exception;
  public int getOpenInstanceCount() throws Exception;
  public int getClosedInstanceCount() throws Exception;
}
