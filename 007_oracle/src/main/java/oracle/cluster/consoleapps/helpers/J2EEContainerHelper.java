package oracle.cluster.consoleapps.helpers;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Constants;

/**
 * The Java web container of the grid home (ORACLE_HOME) that the console applications and the
 * quality of service management server run in: the cluster it belongs to and the RMI port of its
 * JMX connector (oracle.jwc.rmi.port of its configuration HOME/conf/standalone_config.properties).
 */
public class J2EEContainerHelper
{
  private static final String RMI_PORT = "oracle.jwc.rmi.port";

  private static String getHome()
  {
    return System.getenv("ORACLE_HOME");
  }

  /**
   * @return the name of the cluster of the grid home
   */
  public static String getClusterName() throws ManageableEntityException
  {
    try
    {
      return new ClusterwareInfo().getClusterName(getHome());
    }
    catch (InstallException e)
    {
      throw new ManageableEntityException(e);
    }
  }

  /**
   * @return the RMI port of the container's JMX connector
   * @throws ManageableEntityException when the configuration cannot be read or names no port
   */
  public static int getRMIPort() throws ManageableEntityException
  {
    String file = String.format(Constants.JWC_PROP_FILE, getHome());
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      props.load(in);
      return Integer.parseInt(props.getProperty(RMI_PORT, "").trim());
    }
    catch (IOException | NumberFormatException e)
    {
      throw new ManageableEntityException("No " + RMI_PORT + " in " + file + ": " + e.getMessage());
    }
  }
}
