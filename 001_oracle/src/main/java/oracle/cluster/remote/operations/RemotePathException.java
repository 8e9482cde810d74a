package oracle.cluster.remote.operations;

import java.util.List;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Specialized exception for remote path operations.
 * It paramount to not only find out which was the failed node result but also
 * which directories were copied to the successful nodes.
 */
public class RemotePathException extends RemoteOperationException
{
  /* A list of lists containing this information.
     First list always the nodes corresponding to a successful copy */
  private List<List<String>> m_successGroupList;

/**
 * Constructs a <code>RemotePathException</code> with a detail message.
 * 
 * @param key String the key to look up the message in the resource bundle.
 */
  RemotePathException(String key, NativeResult[] result) 
  {
    super(key, result);
  }

  
  /**
   * Constructs a <code>RemotePathException</code> with a detail message.
   * 
   * @param key String the key to look up the message in the resource bundle.
   */
  RemotePathException(String key, Object[] args, NativeResult[] result) 
  {
    super(key, args, result);
  }

  
  /**
   *  Constructs a <code>RemotePathException</code> with a detail message.
   *
   *  @param  facility -  facility to specifies where the key exists
   *  @param  key    -    String the key to look up the message in the resource bundle
   */
  RemotePathException(String facility, String key, NativeResult[] result)
  {
    super(facility, key, result);
  }
  
  
  /**
   *  Constructs a <code>RemotePathException</code> with a detail message.
   *  @param  facility -  ignored, the Prkc facility is always used
   *  @param  key    -    String the key to look up the message in the resource bundle.
   *  @param  args new Object[] containing the values to be replaced in the message
   */
  RemotePathException(String facility, String key, Object[] args,NativeResult[] result)
  {
    super("Prkc", key, args, result);
  }

  
  /**
   * The only constructor that sets a success group list. The other constructors leave
   * getSuccessGroupList() returning null.
   */
  RemotePathException(String key, NativeResult[] result, List<List<String>> groupList) 
  {
    super(key, result);
    setSuccessGroupList(groupList);
  }
  
  
  private void setSuccessGroupList(List<List<String>> groupList)
  {
    // A null or empty group list leaves the success nodes as derived from the results.
    if (groupList != null && !groupList.isEmpty())
    {
      m_successGroupList = groupList;
      // also pull out very first list containing the success nodes
      m_successNodes.clear();
      // Replaces, rather than merges with, the success nodes derived from the results. The
      // failed-node list is left untouched.
      m_successNodes.addAll(groupList.get(0));
    }
  }
  
  
  public List<List<String>> getSuccessGroupList()
  {
    return m_successGroupList;
  }
}
