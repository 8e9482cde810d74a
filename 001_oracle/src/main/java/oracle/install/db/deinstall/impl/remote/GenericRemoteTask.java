/*
 * Runs the remote-node half of a deinstall cleanup. initialize stores the session context and
 * narrows its remote node list to nodes that pass a user-equivalence check, and all later steps
 * read that narrowed list back through getContext. detachHome, cleanHome, cleanInventory and
 * cleanBase each log a banner and check flags or node lists on the context. They then either call
 * cluster operations directly or hand a named task type to RemoteParallelTaskExecutor. Subclasses
 * supply the typed context, the inventory pointer used by detach, and the platform's cleanup of
 * inventory references.
 */
package oracle.install.db.deinstall.impl.remote;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.api.CleanupTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.sysman.oii.oiic.OiicClusterInstallInfo;
import oracle.sysman.oii.oiic.OiicDetachHome;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterChecks;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;

public abstract class GenericRemoteTask implements CleanupTask
{
  /**
   * Set only by initialize, and read by subclasses through a cast in getContext, so every other
   * method depends on initialize having run first.
   */
  protected SessionContext _context = null;

  @Override
  public void initialize(SessionContext context) throws OiifbEndIterateException
  {
    OiiolTextLogger.appendText("Cleanup : Initializing remote cleanup engine");
    OiiolTextLogger.appendText("------------------------------------------------");
    this._context = context;
    filterRemoteNodes();
  }

  /**
   * Subclasses return _context cast to their own session context type; this class reads all
   * session state through this call rather than through the field.
   */
  abstract protected SessionContext getContext();

  /**
   * Registers the node list with the cluster info singleton so the check can see it, then replaces
   * the context's list with whatever checkUserEquivalence returns. A cluster exception ends the
   * whole iteration by being rethrown as OiifbEndIterateException.
   */
  private void filterRemoteNodes() throws OiifbEndIterateException
  {
    OiicClusterInstallInfo cInfo = OiicClusterInstallInfo.getClusterInstallInfo();
    String[] nodes = getContext().getRemoteNodes();
    cInfo.setClusterNodes(nodes);

    try
    {
      nodes = OiipgClusterChecks.checkUserEquivalence(nodes, cInfo);

      // display
      if (OiixInstallUtil.isDebug())
      {
        OiiolTextLogger.appendText("Cleanup : Filtered nodes list after User Equivalence check > "
            + OiixFunctionOps.implodeList(nodes, ","));
      }

      getContext().setRemoteNodes(nodes);
    }
    catch (OiipgClusterException e)
    {
      OiiolTextLogger.appendText("Cleanup : Node user equivalence fails, check the nodes for accessibility");
      OiiolTextLogger.appendException(e);
      throw new OiifbEndIterateException(e); // terminate execution if user equivalence is broken.
    }
    catch (Exception e)
    {
      // Any other failure is only logged, so the context keeps the unfiltered node list it had
      // before the check.
      OiiolTextLogger.appendException(e);
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.db.deinstall.api.CleanupTask#detachHome()
   */
  @Override
  public boolean detachHome()
  {
    OiiolTextLogger.appendText("Cleanup : Detaching remote oracle home from inventory");
    OiiolTextLogger.appendText("---------------------------------------------------------");

    // When inventory operations are not allowed nothing is detached, yet the method still returns
    // true.
    if (getContext().isInvOpAllowed())
    {
      // remote detach
      detach();

      // The success message names the full remote node list, not the separate detach list that
      // detach used.
      CleanupLogging.logRemoteDetachSuccess(getContext().getRemoteNodes(), getContext().getOracleHome());
    }

    return true;
  }

  private void detach()
  {
    OiixInstallUtil.setOption("oracle.installer.bootstrap");

    // Detach uses its own node list rather than getRemoteNodes. When that list is empty, no
    // inventory pointer is set up and the detached flag stays unset;
    // WindowsRemoteTask.cleanReference reads that flag to decide whether to delete the home
    // registry key itself.
    String[] nodesToDetach = getContext().getRemoteNodesForDetach();
    if (!CollectionUtil.isEmpty(nodesToDetach))
    {
      // On Unix this may copy the pointer file to remote nodes, and on Windows it yields null;
      // either result goes straight into the detach command.
      String invPtr = setupInvPtr();
      OiicDetachHome detachHome = OiicDetachHome.getOiicDetachHomeInstance();

      detachHome.clsCmdDetachHome(nodesToDetach, getContext().getOracleHome(), getContext().getHomeName(),
          getContext().getLocalNode(), getContext().getInvLoc(), invPtr, getContext().isHomeShared());

      // update status on detach
      getContext().setDetachedRemote(true);
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.db.deinstall.api.CleanupTask#cleanHome()
   */
  @Override
  public boolean cleanHome()
  {
    // skip options
    CleanupLogging.logProperty("oracle.installer.skipRemoteHomeDeletion");

    // skip remote home deletion
    if (OiixInstallUtil.isOptionSet("oracle.installer.skipRemoteHomeDeletion"))
    {
      // This skip path is the only place that returns false; a failed remote delete still returns
      // true.
      OiiolTextLogger.appendText("Cleanup : Not deleting oracle home");
      return false;
    }

    OiiolTextLogger.appendText("Cleanup : Deleting remote oracle home");
    OiiolTextLogger.appendText("-----------------------------------------");

    // Falls back to the installer log directory when the context has no usable log location. The
    // chosen directory is exported as the racFilesLoc system property before the list files are
    // written.
    String logLoc = getContext().getLogLoc();
    if (StringUtils.isNullOrBlank(logLoc, true))
      logLoc = OiiolTextLogger.getLogDir();

    System.setProperty("oracle.installer.racFilesLoc", logLoc);

    // perform remote operations
    OiipgClusterLogger clusterLogger = OiipgClusterLogger.getClusterLogger();
    // The rmdir commands are logged and the list files updated first, because
    // removeListedDirsFromNodes reads the rmdir list file produced here.
    OiipgClusterLogger.logRmdirCommands(getContext().getOracleHome());
    clusterLogger.updateListFiles(getContext().getOracleHome());

    try
    {
      OiipgClusterOps.removeListedDirsFromNodes(getContext().getRemoteNodes(), clusterLogger.getRmdirListFile());
      CleanupLogging.logRemoteCleanDirSuccess(getContext().getRemoteNodes(), getContext().getOracleHome());
    }
    catch (OiipgRemoteFileOperationException e)
    {
      // Both remote failure types are logged against the node set and home and are not rethrown;
      // they differ only in which accessor supplies the short message.
      CleanupLogging.logRemoteCleanDirFailure(getContext().getRemoteNodes(), getContext().getOracleHome(), e,
          e.getBriefMessage());
    }
    catch (OiipgRemoteOpsException e)
    {
      CleanupLogging.logRemoteCleanDirFailure(getContext().getRemoteNodes(), getContext().getOracleHome(), e,
          e.getBasicMessage());
    }

    return true;
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.db.deinstall.api.CleanupTask#cleanInventory()
   */
  @Override
  public boolean cleanInventory()
  {
    OiiolTextLogger.appendText("Cleanup : Cleaning remote inventory");
    OiiolTextLogger.appendText("---------------------------------------");

    if (getContext().canCleanRemoteCentralInventory())
    {
      deleteInventory(getContext().getRemoteInvLocs());
    }

    return true;
  }

  /**
   * Node names come from the map's keys; the inventory locations in the values are not read here.
   * A null or empty map does nothing. Each node is added to the context's last-home list before
   * the parallel cleanup runs.
   */
  private void deleteInventory(Map<String, String> remoteInvLocs)
  {
    if (CollectionUtil.isEmpty(remoteInvLocs))
      return;

    // part 1 - central inventory
    List<String> nodes = new ArrayList<String>(remoteInvLocs.keySet());
    getContext().getNodesLastHome().addAll(nodes);

    // Returns only after every node's task has finished, so cleanInvReferences below always sees
    // the inventories already cleaned.
    RemoteParallelTaskExecutor.execute(nodes, getContext(), "RemoteInventoryClean");

    // part 2 - inventory references
    cleanInvReferences(nodes);
  }

  /**
   * Unix hands each node to the context's node-removal processing, while Windows deletes inventory
   * registry entries on the nodes.
   */
  abstract protected void cleanInvReferences(List<String> nodes);

  /*
   * (non-Javadoc)
   * @see oracle.install.db.deinstall.api.CleanupTask#cleanBase()
   */
  @Override
  public boolean cleanBase()
  {
    OiiolTextLogger.appendText("Cleanup : Cleaning remote oracle base");
    OiiolTextLogger.appendText("-----------------------------------------");

    if (getContext().canCleanOracleBase())
    {
      // The flag check and a null or empty list both skip the executor, so only nodes that the
      // context reports as having an empty base are touched.
      List<String> nodes = getContext().getNodesWithEmptyBase();
      if (!CollectionUtil.isEmpty(nodes))
        RemoteParallelTaskExecutor.execute(nodes, getContext(), "RemoteOracleBaseClean");
    }

    return true;

  }

  /**
   * Returns the inventory pointer path that detach passes to the detach command.
   */
  abstract protected String setupInvPtr();

  @Override
  public String getName()
  {
    return "Remote";
  }
}
