package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The cluster commands of Windows: the registry of the nodes.
 */
public class ClusterWindows extends ClusterCmd
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

  /** the number of worker threads of ClusterConfig when none is given */
  private static final int DEFAULT_WORKER_COUNT = 4;

  /** the node name by which the registry commands work on this node */
  private static final String LOCAL_NODE = "localnode";

  private final NativeSystem m_system = new SystemFactory().CreateSystem();
  private final int m_workerCount;

  /**
   * @throws ClusterException if this is no Windows system
   */
  public ClusterWindows() throws ClusterException
  {
    this(DEFAULT_WORKER_COUNT);
  }

  /**
   * @param workerCount the number of worker threads that the commands on the nodes use
   * @throws ClusterException if this is no Windows system
   */
  public ClusterWindows(int workerCount) throws ClusterException
  {
    if (m_system.isUnixSystem())
    {
      throw new ClusterException("The Windows cluster commands do not run on this platform.");
    }
    m_workerCount = workerCount;
    Trace.out("ClusterWindows with " + workerCount + " workers");
  }

  public int getWorkerCount()
  {
    return m_workerCount;
  }

  /**
   * Deletes the sub-key of the registry key on the node.
   *
   * @throws ClusterException if it cannot be deleted
   */
  public void deleteRegKeyOnNode(String key, String subKey, String nodeName) throws ClusterException
  {
    NativeResult result = new NativeResult();
    result.setNodeName(nodeName);
    m_system.regDeleteKey(nodeName, key, subKey, result);
    if (!result.getStatus())
    {
      String msg = (result.getOSString() != null) ? result.getOSString()
        : s_msgBundle.getMessage("1048", true, "deleteRegKeyOnNode");
      Trace.out("ClusterWindows: cannot delete " + key + "\\" + subKey + " on " + nodeName + ": " + msg);
      throw new ClusterException(msg);
    }
  }

  /**
   * Deletes the sub-key of the registry key on this node.
   *
   * @throws ClusterException if it cannot be deleted
   */
  public void deleteRegKeyOnNode(String key, String subKey) throws ClusterException
  {
    deleteRegKeyOnNode(key, subKey, LOCAL_NODE);
  }

  /**
   * Deletes the value of the registry key on this node.
   *
   * @throws ClusterException if it cannot be deleted
   */
  public void deleteRegValueOnNode(String key, String valueName) throws ClusterException
  {
    NativeResult result = new NativeResult();
    result.setNodeName(LOCAL_NODE);
    m_system.regDeleteValue(LOCAL_NODE, key, valueName, result);
    if (!result.getStatus())
    {
      String msg = (result.getOSString() != null) ? result.getOSString()
        : s_msgBundle.getMessage("1048", true, "deleteRegValueOnNode");
      Trace.out("ClusterWindows: cannot delete " + key + "\\" + valueName + ": " + msg);
      throw new ClusterException(msg);
    }
  }

  /**
   * @return true when the registry key exists on this node
   * @throws ClusterException if the registry cannot be read
   */
  public boolean regKeyExistsOnNode(String key) throws ClusterException
  {
    return regKeyExistsOnNode(key, LOCAL_NODE);
  }

  /**
   * @return the text data of the value of the registry key on the node
   * @throws ClusterException if it cannot be read
   */
  public String getRegStringDataOnNode(String key, String valueName, String nodeName) throws ClusterException
  {
    NativeResult result = new NativeResult();
    result.setNodeName(nodeName);
    oracle.ops.mgmt.command.registry.RegistryKeyData data =
      new oracle.ops.mgmt.command.registry.RegistryKeyData(key, valueName);
    m_system.regGetData(nodeName, key, valueName, data, result);
    if (!result.getStatus() || data.getStringData() == null)
    {
      throw new ClusterException((result.getOSString() != null) ? result.getOSString()
        : s_msgBundle.getMessage("1048", true, "getRegStringDataOnNode"));
    }
    return data.getStringData();
  }

  /**
   * @return true when the registry key exists on the node
   * @throws ClusterException if the registry of the node cannot be read
   */
  public boolean regKeyExistsOnNode(String key, String nodeName) throws ClusterException
  {
    NativeResult result = new NativeResult();
    result.setNodeName(nodeName);
    boolean exists = m_system.regKeyExists(nodeName, key, result);
    if (!exists && result.getOSString() != null && !result.getStatus())
    {
      throw new ClusterException(result.getOSString());
    }
    return exists;
  }

  /**
   * @return the integer data of the value of the registry key on the node
   * @throws ClusterException if it cannot be read or is no integer
   */
  public int getRegIntegerDataOnNode(String key, String valueName, String nodeName) throws ClusterException
  {
    NativeResult result = new NativeResult();
    result.setNodeName(nodeName);
    oracle.ops.mgmt.command.registry.RegistryKeyData data =
      new oracle.ops.mgmt.command.registry.RegistryKeyData(key, valueName);
    m_system.regGetData(nodeName, key, valueName, data, result);
    if (!result.getStatus() || data.getStringData() == null)
    {
      throw new ClusterException((result.getOSString() != null) ? result.getOSString()
        : s_msgBundle.getMessage("1048", true, "getRegIntegerDataOnNode"));
    }
    try
    {
      return Integer.decode(data.getStringData().trim());
    }
    catch (NumberFormatException e)
    {
      throw new ClusterException(key + "\\" + valueName + " on " + nodeName + " is no integer: " + data.getStringData());
    }
  }

  /**
   * Creates the service that runs the executable on the nodes.
   *
   * @param mode START_AUTOMATIC or START_ONDEMAND
   * @throws ClusterException if it cannot be created on a node
   */
  public boolean createServiceOnNodes(String serviceName, String exeLocation, int mode,
                                      String[] nodeNames) throws ClusterException
  {
    ClusterConfig clusterConfig = ClusterConfig.init();
    try
    {
      return clusterConfig.createServiceOnNodes(serviceName, exeLocation, mode, nodeNames);
    }
    finally
    {
      clusterConfig.destroy();
    }
  }

  public boolean startServiceOnNodes(String serviceName, String[] nodeNames) throws ClusterException
  {
    ClusterConfig clusterConfig = ClusterConfig.init();
    try
    {
      return clusterConfig.startServiceOnNodes(serviceName, nodeNames);
    }
    finally
    {
      clusterConfig.destroy();
    }
  }

  public boolean stopServiceOnNodes(String serviceName, String[] nodeNames) throws ClusterException
  {
    ClusterConfig clusterConfig = ClusterConfig.init();
    try
    {
      return clusterConfig.stopServiceOnNodes(serviceName, nodeNames);
    }
    finally
    {
      clusterConfig.destroy();
    }
  }

  public boolean deleteServiceOnNodes(String serviceName, String[] nodeNames) throws ClusterException
  {
    ClusterConfig clusterConfig = ClusterConfig.init();
    try
    {
      return clusterConfig.deleteServiceOnNodes(serviceName, nodeNames);
    }
    finally
    {
      clusterConfig.destroy();
    }
  }

  /** the registry key of a Windows service */
  private static final String SERVICES_KEY = "SYSTEM\\CurrentControlSet\\Services\\";
  /** the value of a service's key that names the services it depends on */
  private static final String DEPEND_ON_SERVICE = "DependOnService";

  /**
   * @return the services the service depends on, on this node (its registry value
   *         DependOnService; none when it has none)
   * @throws ClusterException if the registry cannot be read
   */
  public String[] queryServiceDepOnNode(String serviceName) throws ClusterException
  {
    return queryServiceDepOnNode(serviceName, null);
  }

  private String[] queryServiceDepOnNode(String serviceName, String nodeName) throws ClusterException
  {
    String key = SERVICES_KEY + serviceName;
    if (!regKeyExistsOnNode(key, nodeName))
    {
      throw new ClusterException("no service " + serviceName + ((nodeName == null) ? "" : " on " + nodeName));
    }
    NativeResult result = new NativeResult();
    result.setNodeName(nodeName);
    oracle.ops.mgmt.command.registry.RegistryKeyData data =
      new oracle.ops.mgmt.command.registry.RegistryKeyData(key, DEPEND_ON_SERVICE);
    m_system.regGetData(nodeName, key, DEPEND_ON_SERVICE, data, result);
    String dependencies = result.getStatus() ? data.getStringData() : null;
    if (dependencies == null || dependencies.trim().length() == 0)
    {
      return new String[0];
    }
    return dependencies.trim().split("[\\x00\\s]+");
  }

  /**
   * Takes the services given off the dependencies of the service on this node.
   *
   * @throws ClusterException if the registry cannot be read or written
   */
  public void removeServiceDepOnNode(String serviceName, String[] serviceDepList) throws ClusterException
  {
    removeServiceDepOnNode(serviceName, serviceDepList, null);
  }

  /**
   * Takes the services given off the dependencies of the service on the node.
   *
   * @throws ClusterException if the registry cannot be read or written
   */
  public void removeServiceDepOnNode(String serviceName, String[] serviceDepList, String nodeName)
    throws ClusterException
  {
    java.util.List<String> kept = new java.util.ArrayList<String>();
    for (String dependency : queryServiceDepOnNode(serviceName, nodeName))
    {
      if (!java.util.Arrays.asList(serviceDepList).contains(dependency))
      {
        kept.add(dependency);
      }
    }
    String key = SERVICES_KEY + serviceName;
    oracle.ops.mgmt.command.registry.RegistryKeyData data =
      new oracle.ops.mgmt.command.registry.RegistryKeyData(key, DEPEND_ON_SERVICE);
    data.setStringData(String.join("\0", kept));
    NativeResult result = new NativeResult();
    result.setNodeName(nodeName);
    m_system.regSetValue(nodeName, key, DEPEND_ON_SERVICE, data, result);
    if (!result.getStatus())
    {
      throw new ClusterException((result.getOSString() != null) ? result.getOSString()
        : s_msgBundle.getMessage("1048", true, "removeServiceDepOnNode"));
    }
  }

  /**
   * The drive letters that no volume of any of the nodes uses.
   *
   * @param srcLoc where the remote execution service that reads another node's drives runs from
   * @throws ClusterException if the drives of a node cannot be read
   */
  public String[] getAvailableDriveLetters(String[] nodeNames, String srcLoc) throws ClusterException
  {
    java.util.Set<String> used = new java.util.HashSet<String>();
    for (String nodeName : nodeNames)
    {
      NativeResult result = new NativeResult();
      result.setNodeName(nodeName);
      m_system.getDriveLetters(srcLoc, result);
      if (!result.getStatus())
      {
        throw new ClusterException((result.getOSString() != null) ? result.getOSString()
          : s_msgBundle.getMessage("1048", true, "getAvailableDriveLetters"));
      }
      String[] letters = result.getOSStrings();
      if (letters != null)
      {
        for (String letter : letters)
        {
          if (letter != null && letter.trim().length() > 0)
          {
            used.add(letter.trim().substring(0, 1).toUpperCase());
          }
        }
      }
    }
    java.util.List<String> available = new java.util.ArrayList<String>();
    for (char c = 'A'; c <= 'Z'; c++)
    {
      if (!used.contains(Character.toString(c)))
      {
        available.add(Character.toString(c));
      }
    }
    return available.toArray(new String[0]);
  }
}
