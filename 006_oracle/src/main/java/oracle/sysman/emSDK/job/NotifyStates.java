package oracle.sysman.emSDK.job;

import java.io.Serializable;

/**
 * The states of a job's executions its owner is notified of (-1 scheduled, -2 running, -4
 * problems, -5 completed, -6 suspended).
 */
public class NotifyStates implements Serializable
{
  private final int[] m_statesToNotify;

  public NotifyStates(int[] statesToNotify)
  {
    m_statesToNotify = (statesToNotify == null) ? null : statesToNotify.clone();
  }

  public int[] getStatesToNotify()
  {
    return (m_statesToNotify == null) ? null : m_statesToNotify.clone();
  }
}
