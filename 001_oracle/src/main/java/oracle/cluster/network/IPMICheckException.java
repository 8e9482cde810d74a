package oracle.cluster.network;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class IPMICheckException extends CommonBaseException
{
  private IPMICheckResult[] m_results = new IPMICheckResult[0];

  /**
   * @param msg what could not be checked
   * @param results the results of all the nodes of the check
   */
  public IPMICheckException(String msg, IPMICheckResult[] results)
  {
    super(msg);
    m_results = results;
  }

  /**
   * @return the results of the nodes of the check that failed (none when it gave none)
   */
  public IPMICheckResult[] getIPMICheckResults()
  {
    return m_results;
  }

  public IPMICheckException(String msg)
  {
    super(msg);
  }

  public IPMICheckException(Throwable cause)
  {
    super(cause);
  }

  public IPMICheckException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public IPMICheckException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
