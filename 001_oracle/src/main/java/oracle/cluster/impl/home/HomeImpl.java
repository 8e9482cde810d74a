package oracle.cluster.impl.home;

import java.io.File;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.home.Home;
import oracle.cluster.home.HomeException;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The software of an Oracle home: its version is the composite version (ORAVSN) that the home's
 * install/oraversion.sav records.
 */
public class HomeImpl implements Home
{
  static final String ORAVERSION_SAV = "install" + File.separator + "oraversion.sav";

  private final String m_home;
  private final Node m_node;

  HomeImpl(String oraHome)
  {
    this(oraHome, null);
  }

  HomeImpl(String oraHome, Node clusterNode)
  {
    m_home = oraHome;
    m_node = clusterNode;
  }

  public Version getVersion(String oracleHome) throws HomeException
  {
    return getVersion(oracleHome, true);
  }

  public Version getVersion(String oracleHome, boolean local) throws HomeException
  {
    String home = oracleHome == null ? m_home : oracleHome;
    String sav = home + File.separator + ORAVERSION_SAV;
    try
    {
      String v = new ClusterwareInfo().getCompositeVersion(sav);
      Trace.out("Version of home " + home + (local || m_node == null ? "" : " of node " + m_node) + ": " + v);
      return Version.getVersion(v);
    }
    catch (InstallException | ConfigurationException e)
    {
      throw new HomeException(e);
    }
  }
}
