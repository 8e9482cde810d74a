package oracle.cluster.consoleapps.common;

import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.consoleapps.helpers.J2EEContainerHelper;
import oracle.cluster.consoleapps.helpers.LoggerFactory;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.wlm.container.mbean.WLMConstants;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * A JMX client of the quality of service management server's workload management service MBean
 * (oracle.dbwlm:type=DBWLMService): the server runs in the Java web container of its resource
 * ora.qosmserver, on the node where that resource runs, whose connector listens on the
 * container's RMI port.
 */
public class WLMCommandClient
{
  private static Logger logger = LoggerFactory.getLogger(WLMCommandClient.class.getName());
  private static final String QOSMSERVER_RESOURCE = "ora." + ResourceLiterals.QOSMSERVER.toString();

  private final String m_user;
  private final JMXConnector m_connector;
  private final MBeanServerConnection m_connection;
  private final ObjectName m_service;

  /**
   * Connects to the server for the user.
   *
   * @throws ManageableEntityException when the server's resource is not registered or runs nowhere
   */
  public WLMCommandClient(String user)
      throws ManageableEntityException, NodeException, MalformedObjectNameException, IOException
  {
    m_user = user;
    String node = getServerNode();
    int port = J2EEContainerHelper.getRMIPort();
    JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + node + ":" + port + "/jmxrmi");
    logger.fine("The user " + user + " connects to " + url);
    m_connector = JMXConnectorFactory.connect(url);
    m_connection = m_connector.getMBeanServerConnection();
    m_service = new ObjectName(WLMConstants.DBWLMMBEANSDOMAINNAME.value() + ":" + WLMConstants.WLMTYPEKEY.value()
                               + "=" + WLMConstants.DBWLMMBEANTYPE.value());
  }

  private static String getServerNode() throws ManageableEntityException, NodeException
  {
    CRSResource resource;
    try
    {
      CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
      resource = crs.get(crs.create("NAME", QOSMSERVER_RESOURCE));
    }
    catch (NotExistsException e)
    {
      throw new ManageableEntityException(e);
    }
    List<Node> nodes = resource.fetchRunningNodes();
    if (nodes == null || nodes.isEmpty())
    {
      throw new ManageableEntityException(QOSMSERVER_RESOURCE + " is not running");
    }
    return nodes.get(0).getName();
  }

  /**
   * @return the interface version that the server takes for the version and level asked
   */
  public int exchangeAPIVersionInfo(int version, int level)
      throws InstanceNotFoundException, MBeanException, ReflectionException, IOException
  {
    return (Integer) m_connection.invoke(m_service, "exchangeAPIVersionInfo",
                                         new Object[] { version, level },
                                         new String[] { int.class.getName(), int.class.getName() });
  }

  /**
   * @return the server's historical metrics between the two times (ms since the epoch) as JSON
   */
  public String fetchHistoricalDataJson(long startTime, long endTime)
      throws InstanceNotFoundException, MBeanException, ReflectionException, IOException
  {
    return (String) m_connection.invoke(m_service, "fetchHistoricalDataJson",
                                        new Object[] { startTime, endTime },
                                        new String[] { long.class.getName(), long.class.getName() });
  }

  public void disconnect()
  {
    try
    {
      m_connector.close();
    }
    catch (IOException e)
    {
      logger.fine("Closing the connection of " + m_user + ": " + e.getMessage());
    }
  }
}
