package oracle.sysman.assistants.rconfig.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * What rconfig's checks ask of the environment: the cluster's active version, the nodes and
 * instances of a cluster database (from gv$instance), and version comparisons.
 */
public class Environment
{
  private Environment()
  {
  }

  /** whether the version ("10.2.0.5.0", ...) is older than 11 (also when it cannot be read) */
  public static boolean isPre11(String version)
  {
    return isOlder(version, 11, 0);
  }

  /** whether the cluster runs at 11 or later, for the node given */
  public static boolean validateASMVersionForNodes(String node) throws UtilException, ClusterInfoException
  {
    return validateASMVersionForNodes(new String[] {node});
  }

  /** whether the cluster runs at 11 or later, for the nodes given */
  public static boolean validateASMVersionForNodes(String[] nodes) throws UtilException, ClusterInfoException
  {
    String version = getCRSActiveVersion();
    Trace.out("Cluster active version " + version + " for nodes " + Arrays.asList(nodes));
    return !isPre11(version);
  }

  /**
   * The cluster and the database must both be at 10.2 or later.
   *
   * @throws InvalidConfigurationException when one is older (or the cluster's version cannot be
   *         read)
   */
  public static void validateVersionForALLNodes(String[] nodes, DBInstance dbinstance)
    throws InvalidConfigurationException
  {
    String crsVersion;
    String dbVersion;
    try
    {
      crsVersion = getCRSActiveVersion();
      dbVersion = dbinstance.getDBVersion();
    }
    catch (UtilException | ClusterInfoException | SQLFatalErrorException e)
    {
      throw new InvalidConfigurationException(e.getMessage(), e);
    }
    Trace.out("Cluster version " + crsVersion + ", database version " + dbVersion
              + ", nodes " + Arrays.asList(nodes));
    if (isOlder(crsVersion, 10, 2) || isOlder(dbVersion, 10, 2))
    {
      throw new InvalidConfigurationException(RConfigResource.getString("CRS_DB_VERSION_CHECK_FAILED"));
    }
  }

  /**
   * @return the nodes (without domain) where the cluster database has instances running
   */
  public static String[] getRacNodes(DBInstance dbinstance) throws InvalidConfigurationException
  {
    List nodes = new ArrayList();
    String[] hosts = query(dbinstance, "select host_name from gv$instance");
    for (int i = 0; i < hosts.length; i++)
    {
      String node = new Node(hosts[i]).getNonQualifiedName();
      if (!nodes.contains(node))
      {
        nodes.add(node);
      }
    }
    return (String[]) nodes.toArray(new String[nodes.size()]);
  }

  /**
   * @return SUCCESS when the cluster database has no instance of the name yet, else the message
   *         that it exists
   */
  public static String validateInstance(String[] nodes, String instance, DBInstance dbinstance)
    throws InvalidConfigurationException
  {
    if (instance != null)
    {
      List instances = Arrays.asList(query(dbinstance, "select instance_name from gv$instance"));
      if (instances.contains(instance))
      {
        return RConfigResource.getString("INSTANCE_ALREADY_EXISTS", new Object[] {instance});
      }
    }
    return Step.SUCCESS;
  }

  private static String[] query(DBInstance dbinstance, String sql) throws InvalidConfigurationException
  {
    try
    {
      return dbinstance.getSQLEngine().executeQuery(sql);
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      throw new InvalidConfigurationException(e.getMessage(), e);
    }
    finally
    {
      dbinstance.done();
    }
  }

  private static String getCRSActiveVersion() throws UtilException, ClusterInfoException
  {
    return new ClusterInfo(ClusterUtils.getInstance().getCRSHome()).getCRSActiveVersionString();
  }

  /** whether the version is older than major.minor (also when it cannot be read) */
  private static boolean isOlder(String version, int major, int minor)
  {
    if (version == null)
    {
      return true;
    }
    String[] parts = version.trim().split("\\.");
    try
    {
      int vMajor = Integer.parseInt(parts[0]);
      int vMinor = (parts.length > 1) ? Integer.parseInt(parts[1]) : 0;
      return vMajor < major || (vMajor == major && vMinor < minor);
    }
    catch (NumberFormatException nfe)
    {
      return true;
    }
  }
}
