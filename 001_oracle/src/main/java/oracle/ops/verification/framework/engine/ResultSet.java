package oracle.ops.verification.framework.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationMessage;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.ops.mgmt.trace.Trace;

/**
 * The results of a verification: one Result per node (and per database, ASM instance, ...
 * where the key of a result names one), the errors that belong to no node, and the overall
 * status.
 *
 * Status codes (as in Result): 1 succeeded, 2 operation failed, 3 verification failed,
 * 4 warning, 5 unknown, 6 information. Adding a node result sets the overall status to the
 * worst status of the nodes (3 before 2 before 4; all information gives 6); setStatus(int)
 * sets it outright.
 */
public class ResultSet implements VerificationResultSet
{
  private static final String LSEP = System.getProperty("line.separator");

  private Hashtable<String, Result> m_resultTable = new Hashtable<String, Result>();
  private Map<ResultKeyType, Hashtable<String, Result>> m_entityTables =
      new EnumMap<ResultKeyType, Hashtable<String, Result>>(ResultKeyType.class);
  private List<VerificationError> m_globalErrors = new ArrayList<VerificationError>();
  private List<VerificationMessage> m_verificationMessages = new ArrayList<VerificationMessage>();
  private List<CollectionElement> m_collectionElements = new ArrayList<CollectionElement>();
  private int m_status;
  private boolean m_hasNodeResults = false;
  // the worst failure or warning of the sets merged in that held no node results
  private int m_uploadedStatus = Result.UNKNOWN;
  private String m_resultSummary = null;
  private String m_elementName = null;
  private String m_description = null;

  public ResultSet()
  {
    this(Result.UNKNOWN);
  }

  public ResultSet(int status)
  {
    m_status = status;
    m_entityTables.put(ResultKeyType.NODE, m_resultTable);
  }

  // ------------------------------------------------------------------ status

  public int getStatus()
  {
    return m_status;
  }

  public void setStatus(int status)
  {
    m_status = status;
  }

  /**
   * Sets the overall status from the node results.
   */
  public void setStatus()
  {
    if (!m_resultTable.isEmpty())
    {
      m_status = aggregate(m_resultTable.values());
    }
  }

  private static int aggregate(Collection<Result> results)
  {
    boolean vf = false, of = false, warn = false, succ = false, info = false, unknown = false;
    for (Result r : results)
    {
      switch (r.getStatus())
      {
        case Result.SUCCESSFUL: succ = true; break;
        case Result.OPERATION_FAILED: of = true; break;
        case Result.VERIFICATION_FAILED: vf = true; break;
        case Result.WARNING: warn = true; break;
        case Result.INFORMATION: info = true; break;
        default: unknown = true; break;
      }
    }
    if (vf)
      return 3;
    if (of)
      return 2;
    if (warn)
      return 4;
    if (unknown)
      return 5;
    if (info && !succ)
      return 6;
    return 1;
  }

  public OverallStatus getOverallStatus()
  {
    switch (m_status)
    {
      case 1:
        return OverallStatus.SUCCESSFUL;
      case 2:
        return OverallStatus.OPERATION_FAILED;
      case 3:
        return OverallStatus.VERIFICATION_FAILED;
      case 4:
        return OverallStatus.WARNING;
      case 6:
        return OverallStatus.INFORMATION;
      default:
        return OverallStatus.UNKNOWN;
    }
  }

  public static String resultsetStatusString(int status)
  {
    return Result.resultStatusString(status);
  }

  /**
   * Settles the overall status: when it is still unknown it is taken from the node results.
   */
  public void settle()
  {
    if (m_status == Result.UNKNOWN)
    {
      setStatus();
    }
  }

  /**
   * Settles the result set of the named verification.
   */
  public void settle(String elementName, String description)
  {
    m_elementName = elementName;
    m_description = description;
    settle();
  }

  public String getElementName()
  {
    return m_elementName;
  }

  public String getDescription()
  {
    return m_description;
  }

  public boolean allSuccess()
  {
    if (m_resultTable.isEmpty())
    {
      return m_status == 1;
    }
    for (Result r : m_resultTable.values())
    {
      if (r.getStatus() != Result.SUCCESSFUL)
        return false;
    }
    return true;
  }

  public boolean anySuccess()
  {
    if (m_resultTable.isEmpty())
    {
      return m_status == 1;
    }
    for (Result r : m_resultTable.values())
    {
      if (r.getStatus() == Result.SUCCESSFUL)
        return true;
    }
    return false;
  }

  public boolean anyFailure()
  {
    if (m_status == 2 || m_status == 3)
    {
      return true;
    }
    for (Result r : m_resultTable.values())
    {
      if (r.getStatus() == Result.OPERATION_FAILED || r.getStatus() == Result.VERIFICATION_FAILED)
        return true;
    }
    return false;
  }

  public boolean anyWarning()
  {
    if (m_status == 4)
    {
      return true;
    }
    for (Result r : m_resultTable.values())
    {
      if (r.getStatus() == Result.WARNING)
        return true;
    }
    return false;
  }

  // ------------------------------------------------------------------ node results

  public Hashtable getResultTable()
  {
    return m_resultTable;
  }

  /**
   * @return the results of every key: the nodes first, then the databases, ASM instances, ...
   */
  public List<Result> getAllResults()
  {
    List<Result> list = new ArrayList<Result>();
    for (Hashtable<String, Result> t : m_entityTables.values())
    {
      list.addAll(t.values());
    }
    return list;
  }

  public Result getResult(String node)
  {
    return m_resultTable.get(node);
  }

  private Result resultOf(String node)
  {
    Result r = m_resultTable.get(node);
    if (r == null)
    {
      r = new Result(node);
      m_resultTable.put(node, r);
    }
    m_hasNodeResults = true;
    return r;
  }

  /**
   * Sets the status of a node; a success (or information) added later does not hide a failure
   * or warning the node already has, another failure or warning replaces it.
   */
  public void addResult(String node, int status)
  {
    if (node == null)
    {
      return;
    }
    Result result = resultOf(node);
    int current = result.getStatus();
    boolean failed = current == Result.OPERATION_FAILED || current == Result.VERIFICATION_FAILED
                     || current == Result.WARNING;
    if (!failed || (status != Result.SUCCESSFUL && status != Result.INFORMATION))
      result.setStatus(status);
    setStatus();
  }

  public void addResult(String[] nodes, int status)
  {
    if (nodes != null)
    {
      for (String node : nodes)
      {
        addResult(node, status);
      }
    }
  }

  public void addResult(Collection nodes, int status)
  {
    if (nodes != null)
    {
      for (Object node : nodes)
      {
        addResult((String) node, status);
      }
    }
  }

  /**
   * Adds a result of the status for the entity of the key type (a database instance, ...).
   */
  public void addResult(String key, int status, ResultKeyType keyType)
  {
    addResult(key, new Result(key, status, keyType));
  }

  public void addResult(String[] keys, int status, ResultKeyType keyType)
  {
    if (keys != null)
    {
      for (String key : keys)
      {
        addResult(key, status, keyType);
      }
    }
  }

  /**
   * Adds the result of a node (or of the entity that its key type names); a result already
   * held for the key is replaced.
   */
  public void addResult(String key, Result result)
  {
    if (key == null || result == null)
    {
      return;
    }
    if (result.getNode() == null)
    {
      result.setNode(key);
    }
    ResultKeyType type = result.getResultKeyType();
    if (type == ResultKeyType.NODE)
    {
      m_resultTable.put(key, result);
      m_hasNodeResults = true;
      setStatus();
    }
    else
    {
      Hashtable<String, Result> t = m_entityTables.get(type);
      if (t == null)
      {
        t = new Hashtable<String, Result>();
        m_entityTables.put(type, t);
      }
      t.put(key, result);
      int s = aggregate(t.values());
      if (s == 2 || s == 3 || m_status == Result.UNKNOWN)
      {
        m_status = s;
      }
    }
  }

  public boolean hasNodeResults()
  {
    return m_hasNodeResults && !m_resultTable.isEmpty();
  }

  public void setHasNodeResults(boolean hasNodeResults)
  {
    m_hasNodeResults = hasNodeResults;
  }

  public List<VerificationResult> getNodeResults() throws NodeResultsUnavailableException
  {
    if (m_resultTable.isEmpty())
    {
      throw new NodeResultsUnavailableException("no node results");
    }
    return new ArrayList<VerificationResult>(m_resultTable.values());
  }

  public List<VerificationResult> getOperationalNodeResults()
    throws NodeResultsUnavailableException
  {
    if (m_resultTable.isEmpty())
    {
      throw new NodeResultsUnavailableException("no node results");
    }
    List<VerificationResult> list = new ArrayList<VerificationResult>();
    for (Result r : m_resultTable.values())
    {
      if (r.getStatus() == Result.OPERATION_FAILED)
        list.add(r);
    }
    return list;
  }

  /**
   * @return the results of the nodes where the operation failed
   */
  public Hashtable getOperationalResultTable()
  {
    Hashtable<String, Result> t = new Hashtable<String, Result>();
    for (Map.Entry<String, Result> e : m_resultTable.entrySet())
    {
      if (e.getValue().getStatus() == Result.OPERATION_FAILED)
        t.put(e.getKey(), e.getValue());
    }
    return t;
  }

  private List<String> nodesWith(Hashtable<String, Result> table, boolean success)
  {
    List<String> nodes = new ArrayList<String>();
    if (table == null)
    {
      return nodes;
    }
    for (Map.Entry<String, Result> e : table.entrySet())
    {
      int s = e.getValue().getStatus();
      if (success ? (s == 1) : (s == 2 || s == 3))
        nodes.add(e.getKey());
    }
    java.util.Collections.sort(nodes);
    return nodes;
  }

  public String[] getSuccNodes()
  {
    return nodesWith(m_resultTable, true).toArray(new String[0]);
  }

  /**
   * Sorts the nodes into those that succeeded and the others.
   */
  public void getSuccNodes(Vector succNodes, Vector failedNodes)
  {
    for (Map.Entry<String, Result> e : m_resultTable.entrySet())
    {
      if (e.getValue().getStatus() == Result.SUCCESSFUL)
        succNodes.add(e.getKey());
      else
        failedNodes.add(e.getKey());
    }
  }

  public List<String> getSuccessfulNodes()
  {
    return nodesWith(m_resultTable, true);
  }

  public String[] getFailureNodes()
  {
    return nodesWith(m_resultTable, false).toArray(new String[0]);
  }

  public List<String> getFailedNodes()
  {
    return nodesWith(m_resultTable, false);
  }

  private String[] failing(ResultKeyType type)
  {
    List<String> list = new ArrayList<String>();
    Hashtable<String, Result> t = m_entityTables.get(type);
    if (t != null)
    {
      for (Map.Entry<String, Result> e : t.entrySet())
      {
        int s = e.getValue().getStatus();
        if (s == 2 || s == 3)
          list.add(e.getKey());
      }
    }
    java.util.Collections.sort(list);
    return list.toArray(new String[0]);
  }

  public String[] getFailureDatabases()
  {
    return failing(ResultKeyType.DB);
  }

  public String[] getFailureDatabaseInstances()
  {
    return failing(ResultKeyType.DB_INSTANCE);
  }

  public String[] getFailureASMInstances()
  {
    return failing(ResultKeyType.ASMINSTANCE);
  }

  public String[] getFailureASMParameters()
  {
    return failing(ResultKeyType.ASMPARAMETERS);
  }

  public String[] getFailureASMDiskGroups()
  {
    return failing(ResultKeyType.ASMDISKGROUP);
  }

  public String[] getFailureASMDisks()
  {
    return failing(ResultKeyType.ASMDISK);
  }

  /**
   * @return the keys of the given type whose result failed or warned
   */
  public String[] getFailureAndWarningEntitiesByType(ResultKeyType type)
  {
    List<String> list = new ArrayList<String>();
    Hashtable<String, Result> t = m_entityTables.get(type);
    if (t != null)
    {
      for (Map.Entry<String, Result> e : t.entrySet())
      {
        int s = e.getValue().getStatus();
        if (s == 2 || s == 3 || s == 4)
          list.add(e.getKey());
      }
    }
    java.util.Collections.sort(list);
    return list.toArray(new String[0]);
  }

  // ------------------------------------------------------------------ errors

  /**
   * Adds an error that belongs to no node.
   */
  public void addErrorDescription(ErrorDescription errDesc)
  {
    if (errDesc != null)
    {
      m_globalErrors.add(errDesc);
    }
  }

  public void addErrorDescription(String node, ErrorDescription errDesc)
  {
    if (node != null && errDesc != null)
    {
      resultOf(node).addErrorDescription(errDesc);
    }
  }

  public void addErrorDescription(String[] nodes, ErrorDescription errDesc)
  {
    if (nodes != null)
    {
      for (String node : nodes)
      {
        addErrorDescription(node, errDesc);
      }
    }
  }

  public void addErrorDescription(Collection nodes, ErrorDescription errDesc)
  {
    if (nodes != null)
    {
      for (Object node : nodes)
      {
        addErrorDescription((String) node, errDesc);
      }
    }
  }

  /**
   * @return the errors that belong to no node
   */
  public List<VerificationError> getErrors()
  {
    return m_globalErrors;
  }

  public List<VerificationError> getGlobalErrors()
  {
    return m_globalErrors;
  }

  /**
   * @return the errors that belong to no node, then those of each node
   */
  public List<VerificationError> getGlobalAndNodeErrorList()
  {
    List<VerificationError> list = new ArrayList<VerificationError>(m_globalErrors);
    for (Result r : m_resultTable.values())
    {
      list.addAll(r.getErrors());
    }
    return list;
  }

  /**
   * @return the errors of a failed operation: those of no node when the operation failed, and
   *         those of the nodes where it failed
   */
  public List<VerificationError> getOperationalErrors()
  {
    List<VerificationError> list = new ArrayList<VerificationError>();
    if (m_status == 2)
    {
      list.addAll(m_globalErrors);
    }
    for (Result r : m_resultTable.values())
    {
      if (r.getStatus() == Result.OPERATION_FAILED)
        list.addAll(r.getErrors());
    }
    return list;
  }

  /**
   * @return the messages of all the errors, one a line
   */
  public String getAllErrorsStr()
  {
    StringBuilder sb = new StringBuilder();
    for (VerificationError err : getGlobalAndNodeErrorList())
    {
      if (sb.length() > 0)
        sb.append(LSEP);
      sb.append(err.getErrorMessage());
    }
    return sb.toString();
  }

  /**
   * Makes every error a warning, and every failed node a node with a warning.
   */
  public void turnAllErrorsToWarnings()
  {
    for (VerificationError err : getGlobalAndNodeErrorList())
    {
      if (err instanceof ErrorDescription)
        ((ErrorDescription) err).setWarning(true);
    }
    for (Result r : m_resultTable.values())
    {
      if (r.getStatus() == Result.OPERATION_FAILED || r.getStatus() == Result.VERIFICATION_FAILED)
        r.setStatus(Result.WARNING);
    }
    if (m_status == 2 || m_status == 3)
      m_status = 4;
  }

  /**
   * Adds the error to the given nodes (or, when perNode is false, as an error of no node), and
   * marks the nodes failed (operation failed) when markFailed is true.
   */
  public static void updateResultSetWithErrorDescription(String errorMessage, ResultSet rs,
                                                         String[] nodes, boolean perNode,
                                                         boolean markFailed)
  {
    if (rs == null)
    {
      return;
    }
    ErrorDescription errDesc = new ErrorDescription(errorMessage);
    if (perNode && nodes != null)
    {
      rs.addErrorDescription(nodes, errDesc);
    }
    else
    {
      rs.addErrorDescription(errDesc);
    }
    if (markFailed)
    {
      if (nodes != null && nodes.length > 0)
        rs.addResult(nodes, Result.OPERATION_FAILED);
      else
        rs.setStatus(Result.OPERATION_FAILED);
    }
  }

  // ------------------------------------------------------------------ messages, summary

  public void addVerificationMessage(VerificationMessage msg)
  {
    m_verificationMessages.add(msg);
  }

  public List<VerificationMessage> getVerificationMessages()
  {
    return m_verificationMessages;
  }

  public void setResultSummary(String summary)
  {
    m_resultSummary = summary;
  }

  public String getResultSummary()
  {
    return m_resultSummary;
  }

  public void addCollectionElement(CollectionElement element)
  {
    m_collectionElements.add(element);
  }

  /**
   * Adds the element to the results of the given node.
   */
  public void addCollectionElement(String node, CollectionElement element)
  {
    resultOf(node).addCollectionElement(element);
  }

  public void addCollectionElements(List<CollectionElement> elements)
  {
    m_collectionElements.addAll(elements);
  }

  public List<CollectionElement> getCollectionElements()
  {
    return m_collectionElements;
  }

  // ------------------------------------------------------------------ merging

  /**
   * Merges the node results and errors of the other set into this one; the overall status is
   * then taken from the node results (or is the other set's when this one had none).
   */
  public void uploadResultSet(ResultSet rs)
  {
    uploadResultSet(rs, false);
  }

  /**
   * As uploadResultSet(rs); with worstStatus the overall status is the worse of the two sets'
   * statuses.
   */
  public void uploadResultSet(ResultSet rs, boolean worstStatus)
  {
    if (rs == null)
    {
      return;
    }
    int myStatus = m_status;
    merge(rs);
    if (worstStatus && myStatus != Result.UNKNOWN)
    {
      m_status = worse(myStatus, rs.getStatus());
    }
  }

  /**
   * Adds the other set's data (node results, errors, messages) to this set.
   */
  public void addResultSetData(ResultSet rs)
  {
    if (rs != null)
    {
      merge(rs);
    }
  }

  /**
   * Replaces everything this set holds by the other set's data.
   */
  public void overwriteResultSet(ResultSet rs)
  {
    clear();
    if (rs != null)
    {
      merge(rs);
      m_status = rs.getStatus();
      m_resultSummary = rs.m_resultSummary;
    }
  }

  private void merge(ResultSet rs)
  {
    for (Map.Entry<ResultKeyType, Hashtable<String, Result>> e : rs.m_entityTables.entrySet())
    {
      for (Map.Entry<String, Result> n : e.getValue().entrySet())
      {
        Hashtable<String, Result> mine = m_entityTables.get(e.getKey());
        if (mine == null)
        {
          mine = new Hashtable<String, Result>();
          m_entityTables.put(e.getKey(), mine);
        }
        Result cur = mine.get(n.getKey());
        Result other = n.getValue();
        if (cur == null || cur == other)
        {
          mine.put(n.getKey(), other);
        }
        else
        {
          cur.setStatus(worse(cur.getStatus(), other.getStatus()));
          for (VerificationError err : other.getErrors())
          {
            if (!cur.getErrors().contains(err))
              cur.getErrors().add(err);
          }
          for (Object o : other.getResultInfoSet())
            cur.addResultInfo(o);
          for (Object o : other.getErrorInfoSet())
            cur.addErrorInfo((String) o);
          for (Object o : other.getTraceInfoSet())
            cur.addTraceInfo((String) o);
          for (CollectionElement ce : other.getCollectionElements())
            cur.addCollectionElement(ce);
          try
          {
            if (other.getActualValue() != null)
              cur.setActualValue(other.getActualValue());
            if (other.getExpectedValue() != null)
              cur.setExpectedValue(other.getExpectedValue());
          }
          catch (ResultValuesUnavailableException noValues)
          {
            // the other result holds no values to take
          }
          if (other.hasResultValues())
            cur.setHasResultValues(true);
        }
      }
    }
    for (VerificationError err : rs.m_globalErrors)
    {
      if (!m_globalErrors.contains(err))
        m_globalErrors.add(err);
    }
    m_verificationMessages.addAll(rs.m_verificationMessages);
    m_collectionElements.addAll(rs.m_collectionElements);
    if (rs.m_hasNodeResults)
      m_hasNodeResults = true;
    int uploaded = rs.m_resultTable.isEmpty() ? rs.getStatus() : rs.m_uploadedStatus;
    if (uploaded == 2 || uploaded == 3 || uploaded == 4)
      m_uploadedStatus = worse(m_uploadedStatus, uploaded);
    if (!m_resultTable.isEmpty())
    {
      // a failure of a whole check (no node results) stays failed beside the node results
      setStatus();
      if (m_uploadedStatus != Result.UNKNOWN)
        m_status = worse(m_status, m_uploadedStatus);
    }
    else if (m_status == Result.UNKNOWN)
      m_status = rs.getStatus();
    else
      m_status = worse(m_status, rs.getStatus());
  }

  /**
   * @return the worse of two statuses (3, 2, 4, 5, 1, 6 from worst to best)
   */
  static int worse(int a, int b)
  {
    int[] order = {3, 2, 4, 5, 1, 6};
    for (int s : order)
    {
      if (a == s || b == s)
        return s;
    }
    return a;
  }

  public void clear()
  {
    m_resultTable.clear();
    m_entityTables.clear();
    m_entityTables.put(ResultKeyType.NODE, m_resultTable);
    m_globalErrors.clear();
    m_verificationMessages.clear();
    m_collectionElements.clear();
    m_hasNodeResults = false;
    m_uploadedStatus = Result.UNKNOWN;
    m_resultSummary = null;
    m_status = Result.UNKNOWN;
  }

  // ------------------------------------------------------------------ trace

  public void traceResultSet(String header)
  {
    StringBuilder sb = new StringBuilder();
    sb.append(header).append(LSEP).append("Overall status: ")
      .append(resultsetStatusString(m_status));
    for (VerificationError err : m_globalErrors)
    {
      sb.append(LSEP).append("  ERROR: ").append(err.getErrorMessage());
    }
    for (Enumeration<String> e = m_resultTable.keys(); e.hasMoreElements();)
    {
      String node = e.nextElement();
      Result r = m_resultTable.get(node);
      sb.append(LSEP).append("  ").append(node).append(": ")
        .append(Result.resultStatusString(r.getStatus()));
      for (VerificationError err : r.getErrors())
      {
        sb.append(LSEP).append("    ERROR: ").append(err.getErrorMessage());
      }
    }
    Trace.out(sb.toString());
  }

  public String toString()
  {
    return "ResultSet[" + resultsetStatusString(m_status) + ", nodes=" + m_resultTable.keySet()
           + ", errors=" + m_globalErrors.size() + "]";
  }
}
