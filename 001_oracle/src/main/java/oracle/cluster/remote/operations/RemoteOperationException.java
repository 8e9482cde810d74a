package oracle.cluster.remote.operations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Splits per-node results into success and failed lists. Warnings are keyed by lower-cased node
 * name, so warning lookups ignore case.
 */
public class RemoteOperationException extends ClusterOperationException
{
  /**
   * Separates repeated warnings for the same node.
   */
  private static final String LSEP = System.getProperty("line.separator");

  private List<String>         m_failedNodes;
  private Map<String, String>  m_warningMap   = new HashMap<String, String>();
  protected List<String>       m_successNodes;
  
  /**
   * Constructs a <code>RemoteOperationException</code> with a detail message.
   * 
   * @param key String the key to look up the message in the resource bundle.
   */
  RemoteOperationException(String key, NativeResult[] result) 
  {
    super(key, result);
    // result must not be null, because setStatusLists() reads its length.
    setStatusLists(result);
  }

  
  /**
   * Constructs a <code>RemoteOperationException</code> with a detail message.
   * 
   * @param key String the key to look up the message in the resource bundle.
   */
  RemoteOperationException(String key, Object[] args, NativeResult[] result) 
  {
    super(key, args, result);
    setStatusLists(result);
  }

  
  
  /**
   *  Constructs a <code>RemoteOperationException</code> with a detail message.
   *
   *  @param  facility -  facility to specifies where the key exists
   *  @param  key    -    String the key to look up the message in the resource bundle
   */
  RemoteOperationException(String facility, String key, NativeResult[] result)
  {
    super(facility, key, result);
    setStatusLists(result);
  }
  
  
  /**
   *  Constructs a <code>RemoteOperationException</code> with a detail message.
   *  @param  facility -  ignored, the Prkc facility is always used
   *  @param  key    -    String the key to look up the message in the resource bundle.
   *  @param  args new Object[] containing the values to be replaced in the message
   */
  RemoteOperationException(String facility, String key, Object[] args,NativeResult[] result)
  {
    super("Prkc", key, args, result);
    setStatusLists(result);
  }

  
  /**
   * Split the node results into success and failed node lists.
   */
  private void setStatusLists(NativeResult[] result)
  {
    // Each result lands in exactly one list. Duplicate node names are kept as given.
    m_successNodes = new ArrayList<String>();
    m_failedNodes = new ArrayList<String>();
    
    Trace.out("Setting result map of length:" + result.length);
   
    for (int i = 0; i < result.length; i++)
    {
      if(!result[i].getStatus())
        m_failedNodes.add(result[i].getNodeName());
      else
        m_successNodes.add(result[i].getNodeName());
    }
  }

  
  /**
   * Return the failed node names. Will never return null
   * @return List<String> 
   */
  public List<String> getFailedNodes()
  { return m_failedNodes; }

  
  /**
   * Return the successful node names. Will never return null
   * @return List<String>
   */
  public List<String> getSuccessNodes()
  { return m_successNodes; }

  
  /**
   * Returns true if there are no failed node results, but there are warning node results.
   * @return boolean 
   */
  public boolean isWarningOnly()
  { return (m_failedNodes.size() == 0 && m_warningMap.size() != 0); }

  
  /** 
   * Returns a list of warning node names.
   * @return List<String> 
   */
  public List<String> getWarningNodes()
  { return new ArrayList<String>(m_warningMap.keySet()); }

  
  /** 
   * Returns the details warning associated with a node name, null if node names is not one of warning nodes.
   * @return String 
   */
  public String getWarning(String nodeName)
  { return m_warningMap.get(nodeName.toLowerCase()); }
  
  
  /**
   * A second warning for the same node is appended after LSEP rather than replacing the first.
   */
  void setWarningNode(String nodeName, String warning)
  { 
    String warnExist = m_warningMap.get(nodeName.toLowerCase());
    
    if (warnExist == null)
      m_warningMap.put(nodeName.toLowerCase(), warning); 
    else
      m_warningMap.put(nodeName.toLowerCase(), warnExist + LSEP + warning);  
  }


  /**
   * Overrides this method in ClusterOperationException
   */
  @Override
  public String getErrorMessage(String node) throws NoSuchNodeException
  {
      // Throws NoSuchNodeException for an unknown node before the map lookup. This lookup uses the
      // node name as given, not lower-cased.
      assertNode(node);
      NativeResult result = m_resultMap.get(node);
      // The OS string is preferred. Otherwise the result strings are joined by Arrays.toString,
      // e.g. "[a, b]". If both are absent or empty, null is returned.
      String msg = result.getOSString();
      if (msg != null && msg.length() > 0)
      {
          return msg;
       }
      else
      {
          String[] errorString = result.getResultString();
          
          if (errorString != null && errorString.length > 0) 
            return Arrays.toString(errorString);       
      }
      return null;
  }
}
