package oracle.install.ivw.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.install.driver.oui.RemoteInventoryInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.MachineInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * What the configuration wizards ask of the cluster's other nodes (on which of them the central
 * inventory registers a home at a location) and do to a home's files after they are
 * instantiated.
 */
public class WizardHelper
{
  private static WizardHelper instance;

  private WizardHelper()
  {
  }

  public static synchronized WizardHelper getInstance()
  {
    if (instance == null)
      instance = new WizardHelper();
    return instance;
  }

  /**
   * The nodes (of those given) whose central inventory registers a home at the location.
   */
  public List<String> getNodesWithRegisteredHome(String oracleHome, List<String> nodes)
  {
    List<String> registered = new ArrayList<String>();
    for (String node : nodes)
    {
      if (RemoteInventoryInfo.getInstance(node, true).isHomeWithLocationExist(oracleHome))
        registered.add(node);
    }
    return registered;
  }

  /**
   * Has the home's root configuration script (crs/config/rootconfig.sh) no longer run silently:
   * its SILENT=true line becomes SILENT=false.
   */
  public void updateSilentFlagInRootScript(String oracleHome) throws IOException
  {
    File script = new File(oracleHome, InstallConstants.ROOT_CONFIG_LOCATION);
    List<String> lines = Files.readAllLines(script.toPath(), StandardCharsets.UTF_8);
    for (int i = 0; i < lines.size(); i++)
    {
      if (lines.get(i).trim().equalsIgnoreCase("SILENT=true"))
        lines.set(i, lines.get(i).replaceAll("(?i)true", "false"));
    }
    Files.write(script.toPath(), lines, StandardCharsets.UTF_8);
  }

  /**
   * Moves the home's cluster connection library (bin\racon.dll, Windows) into the system folder
   * (%SystemRoot%\system32) of this node, and unless localOnly copies it there on the other nodes
   * of the list.
   */
  public void moveRACONDll(String oracleHome, List<String> nodes, boolean localOnly) throws Exception
  {
    File dll = new File(oracleHome, "bin" + File.separator + "racon.dll");
    File system = new File(System.getenv("SystemRoot"), "system32");
    File target = new File(system, dll.getName());
    if (!localOnly && nodes != null)
    {
      List<String> remote = new ArrayList<String>();
      for (String node : nodes)
      {
        if (!MachineInfo.getInstance().isLocalHost(node))
          remote.add(node);
      }
      if (!remote.isEmpty() && dll.isFile())
      {
        ClusterCmd clusterCmd = new ClusterCmd();
        for (String node : remote)
          clusterCmd.copyFileToNode(dll.getAbsolutePath(), node, target.getAbsolutePath());
      }
    }
    if (dll.isFile())
      Files.move(dll.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
  }
}
