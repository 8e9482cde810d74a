package oracle.ops.mgmt.cluster;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.nativesystem.Native;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The nodes of the cluster that are active, as the cluster membership reports them, and the name
 * of the local node among them. The membership is asked through the cluster's native library
 * when the object is made.
 */
public class GetActiveNodes
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

  private final String[] m_nodeList;
  private final String m_nodeName;

  private GetActiveNodes(String[] nodeList, String nodeName)
  {
    m_nodeList = nodeList;
    m_nodeName = nodeName;
  }

  /**
   * Asks the cluster membership for the active nodes.
   *
   * @throws ClusterException if the membership cannot be read
   */
  public static GetActiveNodes create() throws ClusterException
  {
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    try
    {
      nativeSystem.loadSRVMNativeLibrary();
    }
    catch (NativeException ne)
    {
      Trace.out("GetActiveNodes: cannot load the cluster library: " + ne.getMessage());
      throw new ClusterException(s_msgBundle.getMessage("1000", true), ne);
    }
    String membership = Native.initializeCluster();
    Trace.out("GetActiveNodes: cluster membership " + membership);
    if (membership == null)
    {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }
    NativeResult result = new NativeResult(membership);
    String[] nodes = result.getResultString();
    if (!result.getStatus() || nodes == null || nodes.length == 0)
    {
      throw new ClusterException(s_msgBundle.getMessage("1000", true));
    }
    return new GetActiveNodes(nodes, Native.getNodeName());
  }

  /**
   * @return the names of the active nodes
   */
  public String[] getNodeList()
  {
    return m_nodeList.clone();
  }

  /**
   * @return the names of the active nodes, as the cluster's commands take them
   */
  public String[] getInternalNodeList()
  {
    return m_nodeList.clone();
  }

  public int getNodeNumber()
  {
    return m_nodeList.length;
  }

  /**
   * @return the name of the local node
   */
  public String getNodeName()
  {
    return m_nodeName;
  }

  /**
   * @return whether the clusterware daemon of the node answers, as the cluster's native library
   *         reports it ("1|node" when it does)
   */
  public boolean isDaemonRunning(String nodeName)
  {
    String live = Native.getLiveDaemon(nodeName);
    Trace.out("GetActiveNodes: daemon of " + nodeName + ": " + live);
    return live != null && new NativeResult(live).getStatus();
  }

  /**
   * @return the short name of this host
   */
  public static String getHostName() throws ClusterException
  {
    try
    {
      String host = InetAddress.getLocalHost().getHostName();
      int dot = host.indexOf('.');
      return (dot > 0) ? host.substring(0, dot) : host;
    }
    catch (UnknownHostException e)
    {
      throw new ClusterException(e.getMessage(), e);
    }
  }

  /**
   * @return the host name of the given node
   */
  public static String getHostName(String nodeName) throws ClusterException
  {
    try
    {
      return InetAddress.getByName(nodeName).getCanonicalHostName();
    }
    catch (UnknownHostException e)
    {
      throw new ClusterException(e.getMessage(), e);
    }
  }
}
