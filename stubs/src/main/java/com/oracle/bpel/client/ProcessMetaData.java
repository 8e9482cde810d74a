// Stand-in for the maker's BPEL process manager (its client API): what a deployed process is (domain, id, revision, state, lifecycle, deployment time); only what the console's code calls.
package com.oracle.bpel.client;

public class ProcessMetaData
{
  private final String m_domainId;
  private final String m_processId;
  private final String m_revisionTag;
  private final int m_state;
  private final int m_lifecycle;
  private final long m_deployTimestamp;

  public ProcessMetaData(String domainId, String processId, String revisionTag, int state, int lifecycle,
                         long deployTimestamp)
  {
    m_domainId = domainId;
    m_processId = processId;
    m_revisionTag = revisionTag;
    m_state = state;
    m_lifecycle = lifecycle;
    m_deployTimestamp = deployTimestamp;
  }

  public String getDomainId()
  {
    return m_domainId;
  }

  public String getProcessId()
  {
    return m_processId;
  }

  public String getRevisionTag()
  {
    return m_revisionTag;
  }

  public int getState()
  {
    return m_state;
  }

  /** 0 active, 1 retired. */
  public int getLifecycle()
  {
    return m_lifecycle;
  }

  public long getDeployTimestamp()
  {
    return m_deployTimestamp;
  }
}
