package oracle.ops.mgmt.cluster;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Failure of a cluster operation on some of its nodes. The message is a message ID of a facility
 * (Prkc unless given) with its arguments; the result of each node is kept under the node's name.
 */
public class ClusterOperationException extends Exception
{
  /** the operation succeeded on the node */
  public static final int SUCCESS = 0;
  /** the operation failed on the node */
  public static final int FAILURE = 1;
  /** the operation ended with an exception on the node */
  public static final int EXCEPTION = 2;

  private static final String FACILITY = "Prkc";

  protected Map<String, NativeResult> m_resultMap = new LinkedHashMap<String, NativeResult>();

  public ClusterOperationException(String key, NativeResult[] results)
  {
    this(FACILITY, key, new Object[0], results);
  }

  public ClusterOperationException(String key, Object[] args, NativeResult[] results)
  {
    this(FACILITY, key, args, results);
  }

  /**
   * @param cause the failure that came with the results
   */
  public ClusterOperationException(String key, Object[] args, NativeResult[] results, Throwable cause)
  {
    this(FACILITY, key, args, results);
    initCause(cause);
  }

  public ClusterOperationException(String facility, String key, NativeResult[] results)
  {
    this(facility, key, new Object[0], results);
  }

  public ClusterOperationException(String facility, String key, Object[] args,
                                   NativeResult[] results)
  {
    super(MessageBundle.getMessageBundle(facility).getMessage(key, true, args));
    if (results != null)
    {
      for (NativeResult result : results)
      {
        if (result != null)
        {
          m_resultMap.put(result.getNodeName(), result);
        }
      }
    }
  }

  /**
   * @throws NoSuchNodeException if there is no result for the node
   */
  protected void assertNode(String node) throws NoSuchNodeException
  {
    if (node == null || !m_resultMap.containsKey(node))
    {
      throw new NoSuchNodeException(node);
    }
  }

  /**
   * @return the result of the operation on the node
   */
  public NativeResult getNativeResult(String node) throws NoSuchNodeException
  {
    assertNode(node);
    return m_resultMap.get(node);
  }

  /**
   * @return SUCCESS, FAILURE or EXCEPTION for the node
   */
  public int getStatus(String node) throws NoSuchNodeException
  {
    NativeResult result = getNativeResult(node);
    if (result.getException() != null)
    {
      return EXCEPTION;
    }
    return result.getStatus() ? SUCCESS : FAILURE;
  }

  /**
   * @return the error of the operation on the node
   */
  public String getErrorMessage(String node) throws NoSuchNodeException
  {
    NativeResult result = getNativeResult(node);
    if (result.getException() != null)
    {
      return result.getException().getMessage();
    }
    return result.getOSString();
  }
}
