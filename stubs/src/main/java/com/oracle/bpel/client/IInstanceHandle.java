// Stand-in for the maker's BPEL process manager (its client API): an instance of a process; only what the console's code calls.
package com.oracle.bpel.client;

import java.util.Date;

public interface IInstanceHandle
{
  public InstanceReference getReferenceId() throws Exception;
  public Date getCreationDate() throws Exception;
  public Date getModifyDate() throws Exception;
  public int getState() throws Exception;
  public String getStatus() throws Exception;
}
