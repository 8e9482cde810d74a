// Stand-in for the database JDK's jdk.internal.agent.JMXAgent: starts the remote JMX agent of the platform MBean server on a port, over the JDK's RMI connector (javax.management.remote).
package compat.jdk.internal.agent;

import java.lang.management.ManagementFactory;
import java.rmi.registry.LocateRegistry;
import java.util.HashMap;
import java.util.Map;

import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.rmi.ssl.SslRMIClientSocketFactory;
import javax.rmi.ssl.SslRMIServerSocketFactory;

public class JMXAgent
{
  private static JMXConnectorServer s_server;

  /**
   * Starts the agent once: an RMI registry on the port and a connector named jmxrmi in it; ssl
   * "true" uses SSL sockets, auth "true" checks the users of the password file named by the
   * system property com.sun.management.jmxremote.password.file.
   */
  public static synchronized void startOJVMAgent(String port, String ssl, String auth)
  {
    if (s_server != null)
      return;
    try
    {
      int p = Integer.parseInt(port);
      Map<String, Object> env = new HashMap<>();
      if (Boolean.parseBoolean(ssl))
      {
        env.put(RMIConnectorServer.RMI_CLIENT_SOCKET_FACTORY_ATTRIBUTE, new SslRMIClientSocketFactory());
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, new SslRMIServerSocketFactory());
      }
      if (Boolean.parseBoolean(auth))
        env.put("jmx.remote.x.password.file", System.getProperty("com.sun.management.jmxremote.password.file"));
      LocateRegistry.createRegistry(p);
      JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + p + "/jmxrmi");
      s_server = JMXConnectorServerFactory.newJMXConnectorServer(url, env, ManagementFactory.getPlatformMBeanServer());
      s_server.start();
    }
    catch (Exception e)
    {
      throw new IllegalStateException("JMX agent not started on port " + port + ": " + e, e);
    }
  }
}
