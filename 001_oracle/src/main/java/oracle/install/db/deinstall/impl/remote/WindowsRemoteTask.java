/*
 * Windows variant: cleans services, registry entries, folders and PATH entries on remote nodes.
 * cleanServices and cleanReference pass named task types to the parallel executor, while registry
 * keys are deleted directly on all nodes at once. Every registry failure is logged and swallowed.
 * cleanInvReferences removes inventory values and extra registries, then deletes Software\Oracle
 * on nodes where it has no subkeys left. No inventory pointer is used, so setupInvPtr returns
 * null.
 */
package oracle.install.db.deinstall.impl.remote;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.core.WindowsRegistry;
import oracle.install.db.deinstall.impl.WindowsSessionContext;
import oracle.install.db.deinstall.util.CleanupLogging;
import oracle.install.db.deinstall.util.CleanupWindowsUtil;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class WindowsRemoteTask extends GenericRemoteTask implements WindowsRegistry
{
  /*
   * (non-Javadoc)
   * @see oracle.install.db.deinstall.api.CleanupTask#cleanServices()
   */
  @Override
  public boolean cleanServices()
  {
    OiiolTextLogger.appendText("Cleanup : Cleaning remote oracle home services");
    OiiolTextLogger.appendText("--------------------------------------------------");

    // Skips the executor entirely when the context lists no services.
    if (!CollectionUtil.isEmpty(getContext().getServices()))
      RemoteParallelTaskExecutor.execute(getContext(), "RemoteServiceClean");

    return true;
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.db.deinstall.api.CleanupTask#cleanReference()
   */
  @Override
  public boolean cleanReference()
  {
    OiiolTextLogger.appendText("Cleanup : Cleaning remote oracle home references");
    OiiolTextLogger.appendText("----------------------------------------------------");

    // A blank home name skips everything below, including the folder and path cleanup.
    if (StringUtils.isNullOrBlank(getContext().getHomeName(), true))
      return true;

    // clean remote registry keys
    if (!getContext().isDetachedRemote())
      cleanupRegKeys(getContext().getHomeName());

    // skip remote home deletion
    CleanupLogging.logProperty("oracle.installer.skipRemoteHomeDeletion");

    // clean remote windows folders
    if (!OiixInstallUtil.isOptionSet("oracle.installer.skipRemoteHomeDeletion"))
      RemoteParallelTaskExecutor.execute(getContext(), "RemoteWinFolderClean");

    // clean remote path variables
    RemoteParallelTaskExecutor.execute(getContext(), "RemotePathClean");

    return true;
  }

  private void cleanupRegKeys(String oracleHomeName)
  {
    // For example, a home named OraDb_home1 gives the key SOFTWARE\ORACLE\KEY_OraDb_home1 under
    // HKEY_LOCAL_MACHINE.
    String subKey = "SOFTWARE\\ORACLE\\KEY_" + oracleHomeName;

    try
    {
      OiipwClusterWindowsOps.registryDeleteKey("HKEY_LOCAL_MACHINE", subKey, getContext().getRemoteNodes());
    }
    catch (OiipgRemoteOpsException e)
    {
      OiiolTextLogger.appendText(e.getBasicMessage());
    }
  }

  @Override
  protected void cleanInvReferences(List<String> nodes)
  {
    // The array form feeds the cluster registry calls, while findNodesWithEmptyReg still takes the
    // list.
    String[] _nodes = nodes.toArray(new String[0]);

    // clean registry
    removeRegKey(_nodes, "Software\\Oracle", "inst_loc");
    // The deletions must run before the emptiness check, so that the check sees Software\Oracle
    // after inst_loc and the extra registries are gone.
    removeMiscRegs(_nodes, getContext().getMiscRegistries());

    // clean empty software
    String[] emptyRegNodes = findNodesWithEmptyReg(nodes, "Software\\Oracle");
    // The whole key is deleted; the value name is used only in the log message.
    removeTopLevelRegKeys(emptyRegNodes, "Software\\Oracle", "inst_loc");
  }

  private void removeRegKey(String[] nodes, String subKey, String value)
  {
    try
    {
      OiipwClusterWindowsOps.registryDeleteValue("HKEY_LOCAL_MACHINE", subKey, value, nodes);
      CleanupLogging.logRemoteNodeRegCleanSuccess(nodes, "HKEY_LOCAL_MACHINE", subKey + "\\" + value);
    }
    catch (OiipgRemoteOpsException e)
    {
      CleanupLogging.logRemoteNodeRegCleanFailed(nodes, "HKEY_LOCAL_MACHINE", subKey + "\\" + value, e);
    }
  }

  private void removeMiscRegs(String[] nodes, List<String> registries)
  {
    if (CollectionUtil.isEmpty(registries))
      return;

    for (String registry : registries)
    {
      // The key and subkey split is used only for logging; deletion receives the full registry
      // string.
      String key = CleanupWindowsUtil.getRegKey(registry);
      String subKey = CleanupWindowsUtil.getRegSubKey(registry);

      try
      {
        OiipwClusterWindowsOps.registryDeleteKeyRecursivelyOnNodes(registry, nodes);
        CleanupLogging.logRemoteNodeRegCleanSuccess(nodes, key, subKey);
      }
      catch (OiipgRemoteOpsException e)
      {
        CleanupLogging.logRemoteNodeRegCleanFailed(nodes, key, subKey, e);
      }
    }
  }

  private void removeTopLevelRegKeys(String[] nodes, String subKey, String value)
  {
    if (CollectionUtil.isEmpty(nodes))
      return;

    try
    {
      OiipwClusterWindowsOps.registryDeleteKey("HKEY_LOCAL_MACHINE", subKey, nodes);
      CleanupLogging.logRemoteNodeRegCleanSuccess(nodes, "HKEY_LOCAL_MACHINE", subKey + "\\" + value);
    }
    catch (OiipgRemoteOpsException e)
    {
      CleanupLogging.logRemoteNodeRegCleanFailed(nodes, "HKEY_LOCAL_MACHINE", subKey + "\\" + value, e);
    }
  }

  /**
   * Each node is queried on its own. A node whose query fails is left out, so its key is not
   * deleted, and the error also goes to the console.
   */
  private String[] findNodesWithEmptyReg(List<String> nodes, String subKey)
  {
    List<String> emptyNodes = new ArrayList<String>(nodes.size());
    for (String node : nodes)
    {
      try
      {
        String[] subKeys = OiipwClusterWindowsOps.getRegSubKey("HKEY_LOCAL_MACHINE\\" + subKey, node);
        if (CollectionUtil.isEmpty(subKeys))
          emptyNodes.add(node);
      }
      catch (OiipgRemoteOpsException e)
      {
        OiiolTextLogger.appendException(e);
        OiiolTextLogger.writeMessageToConsole(e.getBasicMessage());
      }
    }

    return OiixVectorOps.list2StrArr(emptyNodes);
  }

  /**
   * Explicitly typecast to WindowsSessionContext only if you need one of its specific method
   */
  @Override
  protected WindowsSessionContext getContext()
  {
    // Throws ClassCastException if initialize was given a context of another type.
    return (WindowsSessionContext) _context;
  }

  @Override
  protected String setupInvPtr()
  {
    // Null is passed as the inventory pointer to the detach command.
    return null;
  }
}
