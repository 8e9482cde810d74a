package oracle.cluster.crs;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class CompositeActionException extends CommonBaseException
{
  /** what the action reported on each node, when the action ran and failed on some */
  private CompositeActionResult m_compositeActionResult;

  public CompositeActionException(String msg)
  {
    super(msg);
  }

  public CompositeActionException(Throwable cause)
  {
    super(cause);
  }

  public CompositeActionException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CompositeActionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  /**
   * @param result what the action reported on each node
   */
  public CompositeActionException(MessageKey key, CompositeActionResult result, Object... args)
  {
    super(key, args);
    m_compositeActionResult = result;
  }

  /**
   * @return what the action reported on each node (null when it could not run)
   */
  public CompositeActionResult getCompositeActionResult()
  {
    return m_compositeActionResult;
  }
}
