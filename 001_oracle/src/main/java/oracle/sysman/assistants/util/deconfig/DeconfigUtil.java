package oracle.sysman.assistants.util.deconfig;

import java.io.File;
import java.io.IOException;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

/**
 * Helpers of the deconfiguration's clean actions: a database's folders found by its name, paths
 * removed on the nodes of a cluster.
 */
public class DeconfigUtil
{
  private DeconfigUtil()
  {
  }

  /** whether the folder's own name is the database's name (as given, case counts) */
  public static boolean doesDirectoryEndWithDBName(String directory, String dbName)
  {
    return new File(directory).getName().equals(dbName);
  }

  /** whether the folder holds a folder of the database's name */
  public static boolean doesDirectoryHasDBNameDirectory(String directory, String dbName)
  {
    return new File(directory, dbName).isDirectory();
  }

  /**
   * Removes the paths (folders with all they hold) on each of the nodes; a failure is traced and
   * the other paths are still removed.
   */
  public static void deleteClusterPaths(String[] nodes, String[] paths)
  {
    ClusterCmd clusterCmd = new ClusterCmd();
    for (String path : paths)
    {
      try
      {
        boolean removed = clusterCmd.removeDirectory(nodes, path, true);
        Trace.out("removed " + path + " on " + String.join(",", nodes) + ": " + removed);
      }
      catch (ClusterException ce)
      {
        Trace.out("cannot remove " + path + ": " + ce.getMessage());
      }
    }
  }

  /** the version of the database's resource in the clusterware, or null when it holds none */
  private static Version registeredVersion(String dbName)
  {
    try
    {
      return DatabaseFactory.getInstance().getDatabase(dbName).version();
    }
    catch (NotExistsException nee)
    {
      return null;
    }
    catch (SoftwareModuleException | NoVersionAvailableException e)
    {
      Trace.out("database " + dbName + ": " + e.getMessage());
      return null;
    }
  }

  /**
   * The database as the clusterware holds it, with its configuration's version (release and
   * major update, "11.2"), or null when the clusterware holds no database of that name.
   *
   * @param clusterUtils the cluster utilities (null: the session's)
   */
  public static DeconfigClusterDatabaseUtils getDeconfigClusterDatabaseUtils(ClusterUtils clusterUtils,
                                                                             String dbName)
  {
    Version version = registeredVersion(dbName);
    if (version == null)
    {
      return null;
    }
    ClusterDatabaseUtils cdbUtils =
      new ClusterDatabaseUtils(dbName, (clusterUtils == null) ? ClusterUtils.getInstance() : clusterUtils);
    return new DeconfigClusterDatabaseUtils(cdbUtils, version.getMajorVersion() + "." + version.getMinorVersion());
  }

  /** whether the database is a resource of the clusterware's database type (11.2 on) */
  public static boolean isTBDB(String dbName)
  {
    Version version = registeredVersion(dbName);
    return version != null && !Version.isPre112(version);
  }

  /** stops the database of the clusterware's database type; true when it is stopped */
  public static boolean stopTBDB(String dbName)
  {
    try
    {
      return new HADatabaseUtils(dbName).stop();
    }
    catch (AlreadyStoppedException ase)
    {
      return true;
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      Trace.out("cannot stop database " + dbName + ": " + e.getMessage());
      return false;
    }
  }

  /**
   * The command-line client of the home for the instance, logged in as the role ("/ as ROLE"), or null when
   * it cannot be started or the login fails (traced).
   */
  public static SQLEngine getSqlEngine(String oracleHome, String sid, String role)
  {
    SQLEngine engine = null;
    try
    {
      engine = new SQLPlusEngine(oracleHome, sid);
      engine.connect(null, null, role);
      return engine;
    }
    catch (IOException | SQLFatalErrorException | InterruptedException e)
    {
      Trace.out("cannot log in to " + sid + " of " + oracleHome + ": " + e.getMessage());
      if (engine != null)
      {
        try
        {
          engine.done();
        }
        catch (IOException ioe)
        {
          Trace.out(ioe.getMessage());
        }
      }
      return null;
    }
  }

  /** whether the instance of the engine is started (v$instance answers) */
  public static boolean isDBStarted(SQLEngine sqlEngine)
  {
    if (sqlEngine == null)
    {
      return false;
    }
    try
    {
      String[] status = sqlEngine.executeQuery("select status from v$instance");
      return status != null && status.length > 0 && status[0] != null && status[0].trim().length() > 0;
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      Trace.out("instance " + sqlEngine.getSID() + " not started: " + e.getMessage());
      return false;
    }
  }

  /** starts the instance of the engine unless it is started; whether it is started then */
  public static boolean startUpDBifDown(SQLEngine sqlEngine)
  {
    if (sqlEngine == null)
    {
      return false;
    }
    if (!isDBStarted(sqlEngine))
    {
      try
      {
        sqlEngine.startup();
      }
      catch (SQLFatalErrorException | InterruptedException e)
      {
        Trace.out("cannot start " + sqlEngine.getSID() + ": " + e.getMessage());
      }
    }
    return isDBStarted(sqlEngine);
  }
}
