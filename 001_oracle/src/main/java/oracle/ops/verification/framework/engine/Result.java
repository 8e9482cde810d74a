package oracle.ops.verification.framework.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationMessage;
import oracle.cluster.verification.VerificationResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * The result of a verification (or of one command) on one node: its status, the values it
 * found, the errors and the trace of what was done.
 *
 * Status codes: 1 succeeded, 2 operation failed, 3 verification failed, 4 warning,
 * 5 unknown, 6 information.
 */
public class Result implements VerificationResult
{
  public static final int SUCCESS = 1;
  public static final int SUCCESSFUL = 1;
  public static final int PASSED = 1;
  public static final int OPERATION_SUCCESSFUL = 1;
  public static final int OP_SUCCESSFUL = 1;
  public static final int OPERATION_FAILED = 2;
  public static final int FAILED = 3;
  public static final int VERIFICATION_FAILED = 3;
  public static final int VF_FAILED = 3;
  public static final int WARNING = 4;
  public static final int UNKNOWN = 5;
  public static final int INFORMATION = 6;

  private String m_node;
  private int m_status = UNKNOWN;
  private Vector<Object> m_resultInfoSet = new Vector<Object>();
  private Vector<String> m_errorInfoSet = new Vector<String>();
  private Vector<String> m_traceInfoSet = new Vector<String>();
  private List<VerificationError> m_errors = new ArrayList<VerificationError>();
  private List<CollectionElement> m_collectionElements = new ArrayList<CollectionElement>();
  private String m_actualValue = null;
  private String m_expectedValue = null;
  private boolean m_hasResultValues = false;
  private String m_exectaskOutput = null;
  private ResultKeyType m_keyType = ResultKeyType.NODE;
  private List<VerificationMessage> m_verificationMessages = new ArrayList<VerificationMessage>();

  public Result()
  {
  }

  public Result(String node)
  {
    m_node = node;
  }

  public Result(String node, int status)
  {
    this(node);
    m_status = status;
  }

  public Result(String key, ResultKeyType keyType)
  {
    this(key);
    setResultKeyType(keyType);
  }

  /**
   * A result of the key (a node, a database, ...) of the given kind, with its status.
   */
  public Result(String key, int status, ResultKeyType keyType)
  {
    this(key);
    m_status = status;
    m_keyType = keyType;
  }

  public String getNode()
  {
    return m_node;
  }

  public void setNode(String node)
  {
    m_node = node;
  }

  public int getStatus()
  {
    return m_status;
  }

  public void setStatus(int status)
  {
    m_status = status;
  }

  /**
   * Sets the status only where it is worse than the one the result has (verification failed,
   * operation failed, warning, unknown, success, information, in that order).
   */
  public void setStatusConditionally(int status)
  {
    m_status = ResultSet.worse(m_status, status);
  }

  /**
   * Sets the status code of a node status (UNDEFINED gives unknown).
   */
  public void setStatus(NodeResultStatus status)
  {
    m_status = status.getResultStatus();
  }

  public NodeResultStatus getNodeResultStatus()
  {
    return NodeResultStatus.getNodeResultStatus(m_status);
  }

  /**
   * @return what the key of this result names (a node unless set otherwise)
   */
  public ResultKeyType getResultKeyType()
  {
    return m_keyType;
  }

  public void setResultKeyType(ResultKeyType keyType)
  {
    m_keyType = (keyType == null) ? ResultKeyType.NODE : keyType;
  }

  // ------------------------------------------------------------------ values

  public void addResultInfo(Object info)
  {
    m_resultInfoSet.add(info);
  }

  /**
   * Adds each of the values (the result's information is then those values).
   */
  public void addResultInfo(Vector infos)
  {
    m_resultInfoSet.addAll(infos);
  }

  public void addResultInfo(int info)
  {
    m_resultInfoSet.add(Integer.valueOf(info));
  }

  public Vector getResultInfoSet()
  {
    return m_resultInfoSet;
  }

  /**
   * @throws ResultValuesUnavailableException when the result holds no values
   */
  public String getActualValue() throws ResultValuesUnavailableException
  {
    assertResultValues();
    return m_actualValue;
  }

  public void setActualValue(String actualValue)
  {
    m_actualValue = actualValue;
  }

  /**
   * @throws ResultValuesUnavailableException when the result holds no values
   */
  public String getExpectedValue() throws ResultValuesUnavailableException
  {
    assertResultValues();
    return m_expectedValue;
  }

  private void assertResultValues() throws ResultValuesUnavailableException
  {
    if (!m_hasResultValues && m_actualValue == null && m_expectedValue == null)
    {
      throw new ResultValuesUnavailableException("The result of " + m_node + " holds no values");
    }
  }

  public void setExpectedValue(String expectedValue)
  {
    m_expectedValue = expectedValue;
  }

  public boolean hasResultValues()
  {
    return m_hasResultValues;
  }

  public void setHasResultValues(boolean hasResultValues)
  {
    m_hasResultValues = hasResultValues;
  }

  public void addCollectionElement(CollectionElement element)
  {
    m_collectionElements.add(element);
  }

  public void addCollectionElements(List<CollectionElement> elements)
  {
    m_collectionElements.addAll(elements);
  }

  public List<CollectionElement> getCollectionElements()
  {
    return m_collectionElements;
  }

  /**
   * The whole output of the CVU helper for this node, kept for the error details.
   */
  public void setExectaskOutput(String output)
  {
    m_exectaskOutput = output;
  }

  public String getExectaskOutput()
  {
    return m_exectaskOutput;
  }

  // ------------------------------------------------------------------ errors

  public void addErrorDescription(ErrorDescription errDesc)
  {
    m_errors.add(errDesc);
  }

  public void addErrorDescription(List<VerificationError> errors)
  {
    if (errors != null)
    {
      m_errors.addAll(errors);
    }
  }

  public List<VerificationError> getErrors()
  {
    return m_errors;
  }

  /**
   * @return the messages of the errors, one a line
   */
  public String getErrMessage()
  {
    StringBuilder sb = new StringBuilder();
    for (VerificationError err : m_errors)
    {
      if (sb.length() > 0)
      {
        sb.append(System.getProperty("line.separator"));
      }
      sb.append(err.getErrorMessage());
    }
    return sb.toString();
  }

  public void addErrorInfo(java.util.Collection errorInfos)
  {
    for (Object errorInfo : errorInfos)
    {
      addErrorInfo(String.valueOf(errorInfo));
    }
  }

  public void addErrorInfo(String errorInfo)
  {
    m_errorInfoSet.add(errorInfo);
  }

  public Vector getErrorInfoSet()
  {
    return m_errorInfoSet;
  }

  public String getErrorInfoString()
  {
    StringBuilder sb = new StringBuilder();
    for (String s : m_errorInfoSet)
    {
      if (sb.length() > 0)
      {
        sb.append(System.getProperty("line.separator"));
      }
      sb.append(s);
    }
    return sb.toString();
  }

  /**
   * @return what the execution of the command reported as its error on this node: the error
   *         text of the helper's output when there is one, else the error information recorded
   */
  public String getExecutionErrorDetails()
  {
    if (m_exectaskOutput != null)
    {
      int b = m_exectaskOutput.indexOf("<CV_ERR>");
      int e = m_exectaskOutput.indexOf("</CV_ERR>");
      if (b >= 0 && e > b)
      {
        String err = m_exectaskOutput.substring(b + "<CV_ERR>".length(), e).trim();
        if (!err.isEmpty())
        {
          return err;
        }
      }
    }
    return getErrorInfoString();
  }

  // ------------------------------------------------------------------ messages

  /**
   * Keeps a message of a passed verification (verbose information) with the result.
   */
  public void addVerificationMessage(VerificationMessage msg)
  {
    m_verificationMessages.add(msg);
  }

  public List<VerificationMessage> getVerificationMessage()
  {
    return m_verificationMessages;
  }

  // ------------------------------------------------------------------ trace

  public void addTraceInfo(String traceInfo)
  {
    m_traceInfoSet.add(traceInfo);
  }

  public Vector getTraceInfoSet()
  {
    return m_traceInfoSet;
  }

  /**
   * @return the result as text for the trace
   */
  public String traceResultInfo()
  {
    String lsep = System.getProperty("line.separator");
    StringBuilder sb = new StringBuilder();
    sb.append("Node: ").append(m_node).append(" Status: ").append(resultStatusString(m_status));
    for (Object o : m_resultInfoSet)
    {
      sb.append(lsep).append("  ResultInfo: ");
      if (o instanceof Object[])
      {
        sb.append(java.util.Arrays.toString((Object[]) o));
      }
      else
      {
        sb.append(o);
      }
    }
    for (String s : m_errorInfoSet)
    {
      sb.append(lsep).append("  ErrorInfo: ").append(s);
    }
    for (VerificationError err : m_errors)
    {
      sb.append(lsep).append("  Error: ").append(err.getErrorMessage());
    }
    for (String s : m_traceInfoSet)
    {
      sb.append(lsep).append("  TraceInfo: ").append(s);
    }
    Trace.out(5, sb.toString());
    return sb.toString();
  }

  public static String resultStatusString(int status)
  {
    switch (status)
    {
      case 1:
        return "SUCCESSFUL";
      case 2:
        return "OPERATION_FAILED";
      case 3:
        return "VERIFICATION_FAILED";
      case 4:
        return "WARNING";
      case 6:
        return "INFORMATION";
      default:
        return "UNKNOWN";
    }
  }

  public String toString()
  {
    return "Result[" + m_node + ":" + resultStatusString(m_status) + "]";
  }
}
