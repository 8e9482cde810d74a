/*
 * Handles one home directory, optionally bound to one cluster node. It reads the home's version
 * from its saved version file. It can snapshot which databases and listeners of the home are
 * running into a state file, and later start what that file lists. status() writes the file that
 * start() reads, one "DB-name" or "LSNR-name" line per module. The node, when set, decides where
 * running is checked and where modules start.
 */
package oracle.cluster.impl.home;

import java.io.File;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.home.Home;
import oracle.cluster.home.HomeException;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The software of a home: its version is the composite version (ORAVSN) that the home's
 * install/oraversion.sav records.
 */
public class HomeImpl implements Home
{
  /**
   * The path is relative to the home and is joined to it in getVersion.
   */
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
    // A null argument falls back to this object's own home.
    String home = oracleHome == null ? m_home : oracleHome;
    String sav = home + File.separator + ORAVERSION_SAV;
    try
    {
      String v = new ClusterwareInfo().getCompositeVersion(sav);
      // The local flag only changes this trace line, adding the node when it is false and a node
      // is set; the version is read from the same path either way.
      Trace.out("Version of home " + home + (local || m_node == null ? "" : " of node " + m_node) + ": " + v);
      return Version.getVersion(v);
    }
    catch (InstallException | ConfigurationException e)
    {
      throw new HomeException(e);
    }
  }

  public ArrayList<String> status(String stateFile) throws HomeException
  {
    ArrayList<String> running = new ArrayList<String>();
    File home = new File(m_home).getAbsoluteFile();
    try
    {
      for (Database db : DatabaseFactoryImpl.getInstance().getDatabases())
      {
        // Homes are compared as absolute files, so a relative home path resolves against the
        // working directory before comparison.
        if (home.equals(new File(db.getOracleHome()).getAbsoluteFile()) && isRunning(db.crsResource()))
        {
          running.add(ResourceLiterals.DB.toString() + "-" + db.getUserAssignedName());
        }
      }
      for (Listener lsnr : NodeAppsFactoryImpl.getInstance().getListeners(m_home))
      {
        if (isRunning(lsnr.crsResource()))
        {
          running.add(ResourceLiterals.LSNR.toString() + "-" + lsnr.getUserAssignedName());
        }
      }
      // The file is written only after all lookups succeed, and it replaces any earlier contents;
      // a lookup failure leaves the old file in place.
      Files.write(Paths.get(stateFile), running);
    }
    catch (SoftwareModuleException | NotExistsException | CRSException | NodeException | IOException e)
    {
      throw new HomeException(e);
    }
    return running;
  }

  public void start(String stateFile) throws HomeException
  {
    try
    {
      for (String line : Files.readAllLines(Paths.get(stateFile)))
      {
        // The name is everything after the first '-', so "DB-orcl" gives "orcl".
        String name = line.substring(line.indexOf('-') + 1).trim();
        SoftwareModule module = null;
        if (line.startsWith(ResourceLiterals.DB.toString() + "-"))
        {
          module = DatabaseFactoryImpl.getInstance().getDatabase(name);
        }
        else if (line.startsWith(ResourceLiterals.LSNR.toString() + "-"))
        {
          module = NodeAppsFactoryImpl.getInstance().getListener(name);
        }
        // Lines with neither the database nor the listener prefix are skipped, as are lookups that
        // return null.
        if (module == null)
        {
          continue;
        }
        try
        {
          Trace.out("Starting " + line + " of home " + m_home);
          // Without a node, the module starts wherever the clusterware places it; with one, it
          // starts on that node.
          if (m_node == null)
          {
            module.start();
          }
          else
          {
            module.start(m_node);
          }
        }
        catch (AlreadyRunningException e)
        {
          // A module already running is logged and skipped, so running start() twice on the same
          // file does not fail.
          Trace.out(line + " is running");
        }
      }
    }
    catch (SoftwareModuleException | NotExistsException | IOException e)
    {
      throw new HomeException(e);
    }
  }

  private boolean isRunning(CRSResource res) throws CRSException, NodeException
  {
    // Without a node, running anywhere in the cluster counts; with a node, only running on that
    // node counts.
    return m_node == null ? ((CRSResourceImpl) res).isRunning() : ((CRSResourceImpl) res).isRunning(m_node);
  }
}
