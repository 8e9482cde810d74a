package oracle.cluster.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Failure of an operation that was run on several targets (nodes, resources). It keeps one result
 * per target, under the target's identifier: the native result of the operation there, which holds
 * the exception if the operation failed with one. Exceptions added on their own are kept under
 * themselves, each marked as an error or as a warning.
 */
public class CompositeOperationException extends ManageableEntityException
{
  private static final String LSEP = System.getProperty("line.separator");

  /**
   * Outcome of the operation on one target.
   */
  public enum Status
  {
    SUCCESS, FAILURE, EXCEPTION
  }

  protected final Map<Object, NativeResult> m_resultMap;
  private int m_warnings = 0;

  public CompositeOperationException()
  {
    super();
    m_resultMap = new LinkedHashMap<Object, NativeResult>();
  }

  public CompositeOperationException(MessageKey key, Map<Object, NativeResult> resultMap,
                                     Object... args)
  {
    super(key, args);
    m_resultMap = (resultMap != null) ? resultMap : new LinkedHashMap<Object, NativeResult>();
  }

  public CompositeOperationException(MessageKey key, Throwable cause, Map<Object, NativeResult> resultMap,
                                     Object... args)
  {
    super(key, cause, args);
    m_resultMap = (resultMap != null) ? resultMap : new LinkedHashMap<Object, NativeResult>();
  }

  /**
   * Adds a failure.
   *
   * @param e the failure
   * @param isWarning true if it is to be reported as a warning only
   */
  public void addException(Exception e, boolean isWarning)
  {
    NativeResult result = new NativeResult();
    result.setStatus(false);
    result.setException(e);
    m_resultMap.put(e, result);
    if (isWarning)
    {
      m_warnings++;
    }
  }

  /**
   * @return the result of each target, by target identifier
   */
  public Map<Object, NativeResult> getResultMap()
  {
    return m_resultMap;
  }

  /**
   * @return the identifiers of the targets
   */
  private Object lookup(Object identifier) throws NoSuchIdentifierException
  {
    if (!m_resultMap.containsKey(identifier))
    {
      throw new NoSuchIdentifierException(PrCcMsgID.NO_SUCH_IDENTIFIER, identifier);
    }
    return m_resultMap.get(identifier);
  }

  public Set<Object> getOperationIdentifier()
  {
    return m_resultMap.keySet();
  }

  /**
   * @throws NoSuchIdentifierException if the operation did not run on the target
   */
  public NativeResult getNativeResult(Object identifier) throws NoSuchIdentifierException
  {
    Object value = lookup(identifier);
    return (value instanceof NativeResult) ? (NativeResult) value : null;
  }

  /**
   * @return the exception the operation ended with on the target, or null
   */
  public Exception getException(Object identifier) throws NoSuchIdentifierException
  {
    Object value = lookup(identifier);
    if (value instanceof Exception)
    {
      return (Exception) value;
    }
    return (value instanceof NativeResult) ? ((NativeResult) value).getException() : null;
  }

  /**
   * @return the message the operation ended with on the target, or null
   */
  public String getErrorMessage(Object identifier) throws NoSuchIdentifierException
  {
    Exception e = getException(identifier);
    return (e != null) ? e.getMessage() : null;
  }

  public String[] getErrorMessages(Object identifier) throws NoSuchIdentifierException
  {
    return new String[] { getErrorMessage(identifier) };
  }

  public Status getStatus(Object identifier) throws NoSuchIdentifierException
  {
    Object value = lookup(identifier);
    if (value instanceof Exception)
    {
      return Status.EXCEPTION;
    }
    NativeResult result = (NativeResult) value;
    if (result == null || result.getException() != null)
    {
      return Status.EXCEPTION;
    }
    return result.getStatus() ? Status.SUCCESS : Status.FAILURE;
  }

  /**
   * @return true if every failure added was a warning
   */
  public boolean isWarning()
  {
    int failures = 0;
    for (Object value : m_resultMap.values())
    {
      if (!(value instanceof NativeResult) || !((NativeResult) value).getStatus()
          || ((NativeResult) value).getException() != null)
      {
        failures++;
      }
    }
    return m_warnings > 0 && m_warnings == failures;
  }

  /**
   * @return the messages of the failed targets, one a line
   */
  public String getCompositeMessages()
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<Object, ?> entry : m_resultMap.entrySet())
    {
      Object value = entry.getValue();
      String msg = null;
      if (value instanceof Throwable)
      {
        msg = ((Throwable) value).getMessage();
      }
      else if (value instanceof NativeResult)
      {
        NativeResult result = (NativeResult) value;
        if (result.getException() != null)
        {
          msg = result.getException().getMessage();
        }
        else if (!result.getStatus())
        {
          msg = result.getOSString();
        }
      }
      if (msg != null && msg.length() > 0)
      {
        if (sb.length() > 0)
        {
          sb.append(LSEP);
        }
        sb.append(msg);
      }
    }
    return sb.toString();
  }

  @Override
  public String getMessage()
  {
    String msg = super.getMessage();
    String composite = getCompositeMessages();
    if (composite.length() == 0)
    {
      return msg;
    }
    return (msg == null) ? composite : msg + LSEP + composite;
  }
}
