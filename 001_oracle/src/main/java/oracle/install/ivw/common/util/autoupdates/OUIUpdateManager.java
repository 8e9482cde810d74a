package oracle.install.ivw.common.util.autoupdates;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.common.bean.HttpProxySettings;
import oracle.install.ivw.common.bean.MyOracleSupportSettings;
import oracle.install.ivw.common.resource.AutoUpdatesErrorCode;
import oracle.install.ivw.common.resource.AutoUpdatesManagerException;
import oracle.sysman.oii.oiii.OiiiInstallUpdate;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;

/**
 * The installer's update manager. The list of updates is the update metadata (patches.xml):
 *
 * <pre>
 *   &lt;patches&gt;
 *     &lt;patch bug="NUMBER" type="ONEOFF|CPU|OPATCH|OUI" platform="ARU ID" size="BYTES" required="CPU REQUIRED XML"/&gt;
 *   &lt;/patches&gt;
 * </pre>
 *
 * (patches of another platform are left out). The downloaded updates are folders named by their
 * bug numbers under LatestUpdates of the download location (the CPUs under LatestUpdates/CPUs);
 * an update of the patch tool brings the {@code OPatch} folder that replaces the home's, the other
 * updates are applied with the home's patch tool. The support site's sign-in cannot be had here: the connection
 * to it is refused (INS-34103), so only updates downloaded earlier (OFFLINE_UPDATES) are used.
 */
public class OUIUpdateManager extends UpdateManager
{
  private static final Logger logger = Logger.getLogger(OUIUpdateManager.class.getName());

  private enum PatchType { ONEOFF, CPU, OPATCH, OUI }

  private ArrayList<OiiiPatchMetadata> oneOffList = new ArrayList<OiiiPatchMetadata>();
  private ArrayList<OiiiPatchMetadata> cpuUpdatesList = new ArrayList<OiiiPatchMetadata>();
  private OiiiPatchMetadata opatchUpdate;
  private OiiiPatchMetadata ouiUpdate;
  private Map<Integer, Long> patchSizes = new LinkedHashMap<Integer, Long>();
  private List<String> cpuRequiredXmls = new ArrayList<String>();
  private boolean downloadHappened;
  private String downloadedMetadata;

  /**
   * Checks the support account and signs in to the support site, which is refused here.
   */
  public boolean getConnection(MyOracleSupportSettings mosSettings, HttpProxySettings proxySettings)
    throws AutoUpdatesManagerException
  {
    if (mosSettings == null || mosSettings.getUserId() == null || mosSettings.getUserId().trim().length() == 0)
      throw new AutoUpdatesManagerException(AutoUpdatesErrorCode.MYORACLESUPPORT_USERNAME_EMPTY, Severity.FATAL);
    if (mosSettings.getPassword() == null || mosSettings.getPassword().length() == 0)
      throw new AutoUpdatesManagerException(AutoUpdatesErrorCode.MYORACLESUPPORT_PASSWORD_EMPTY, Severity.FATAL);
    logger.log(Level.WARNING, "The support site cannot be reached: the sign-in of " + mosSettings.getUserId() + " is refused");
    throw new AutoUpdatesManagerException(AutoUpdatesErrorCode.MYORACLESUPPORT_CONNECTION_FAILED, Severity.FATAL);
  }

  public boolean downloadAndParseMetadata(MyOracleSupportSettings mosSettings, HttpProxySettings proxySettings,
                                          String downloadLoc) throws AutoUpdatesManagerException
  {
    getConnection(mosSettings, proxySettings);
    File metadata = new File(downloadLoc, "patches.xml");
    downloadHappened = metadata.isFile();
    downloadedMetadata = metadata.getPath();
    return parseMetadata(downloadedMetadata, oracle.install.commons.base.util.PlatformInfo.getInstance().getARUId(), null);
  }

  /**
   * The installer is not restarted by itself: it is started again with the updated installer.
   */
  public boolean doRestart(String[] restartXML, String session, String method, int umask, int timeout)
  {
    logger.log(Level.INFO, "The installer is not restarted by the update manager; start it again (session " + session + ")");
    return false;
  }

  /**
   * Replaces the {@code OPatch} folder of the session's home by the one the patch tool's update brings.
   */
  public boolean applyOPatch(HashMap sessionMap, String downloadLoc, int bugNumber)
  {
    String oracleHome = (sessionMap != null) ? (String)sessionMap.get("ORACLE_HOME") : null;
    File source = new File(patchLocation(downloadLoc, bugNumber), "OPatch");
    if (oracleHome == null || !source.isDirectory())
    {
      logger.log(Level.WARNING, "No update of the patch tool " + source + " for the home " + oracleHome);
      return false;
    }
    File target = new File(oracleHome, "OPatch");
    if (target.exists())
      FileSystem.delete(target);
    return FileSystem.copy(source, target, null);
  }

  /**
   * Applies each patch to the session's home with its patch tool (opatch apply -silent).
   *
   * @return whether all were applied
   */
  public boolean applyOneOffs(HashMap sessionMap, String downloadLoc, ArrayList<OiiiPatchMetadata> patches)
  {
    String oracleHome = (sessionMap != null) ? (String)sessionMap.get("ORACLE_HOME") : null;
    if (oracleHome == null)
      return false;
    String opatch = oracleHome + File.separator + "OPatch" + File.separator + "opatch";
    boolean applied = true;
    for (OiiiPatchMetadata patch : patches)
    {
      File location = patchLocation(downloadLoc, patch.getPatchBugNumber());
      if (!location.isDirectory())
        location = new File(new File(new File(downloadLoc, "LatestUpdates"), "CPUs"), String.valueOf(patch.getPatchBugNumber()));
      applied &= run(new String[] { opatch, "apply", "-silent", "-oh", oracleHome, location.getPath() });
    }
    return applied;
  }

  /**
   * Reads the update metadata: the updates for the platform.
   */
  public boolean parseMetadata(String metadataXMLPath, int platform, String ohome) throws AutoUpdatesManagerException
  {
    org.w3c.dom.Element root;
    try
    {
      root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(metadataXMLPath)).getDocumentElement();
    }
    catch (Exception e)
    {
      throw new AutoUpdatesManagerException(e, AutoUpdatesErrorCode.METADATA_PARSE_FAILED);
    }
    if (!"patches".equals(root.getTagName()))
      throw new AutoUpdatesManagerException(AutoUpdatesErrorCode.UPDATES_SECTION_MISSING, Severity.FATAL);
    oneOffList.clear();
    cpuUpdatesList.clear();
    cpuRequiredXmls.clear();
    patchSizes.clear();
    opatchUpdate = null;
    ouiUpdate = null;
    org.w3c.dom.NodeList patches = root.getElementsByTagName("patch");
    for (int i = 0; i < patches.getLength(); i++)
    {
      org.w3c.dom.Element element = (org.w3c.dom.Element)patches.item(i);
      String patchPlatform = element.getAttribute("platform");
      if (patchPlatform.length() > 0 && Integer.parseInt(patchPlatform.trim()) != platform)
        continue;
      OiiiPatchMetadata patch;
      PatchType type;
      try
      {
        patch = new OiiiPatchMetadata(Integer.parseInt(element.getAttribute("bug").trim()), platform);
        type = PatchType.valueOf(element.getAttribute("type").trim().toUpperCase());
      }
      catch (IllegalArgumentException e)
      {
        throw new AutoUpdatesManagerException(e, AutoUpdatesErrorCode.METADATA_PARSE_FAILED);
      }
      if (element.getAttribute("size").length() > 0)
        patchSizes.put(patch.getPatchBugNumber(), Long.valueOf(element.getAttribute("size").trim()));
      switch (type)
      {
        case CPU:
          cpuUpdatesList.add(patch);
          if (element.getAttribute("required").length() > 0)
            cpuRequiredXmls.add(element.getAttribute("required"));
          break;
        case OPATCH:
          opatchUpdate = patch;
          break;
        case OUI:
          ouiUpdate = patch;
          break;
        default:
          oneOffList.add(patch);
      }
    }
    logger.log(Level.INFO, "Updates of " + metadataXMLPath + ": one-offs " + oneOffList + ", CPUs " + cpuUpdatesList
               + ", patch tool " + opatchUpdate + ", installer " + ouiUpdate);
    return true;
  }

  /**
   * The updates of the installer itself (its own and the patch tool's).
   */
  public ArrayList getInstallUpdates()
  {
    ArrayList<OiiiPatchMetadata> updates = new ArrayList<OiiiPatchMetadata>();
    if (ouiUpdate != null)
      updates.add(ouiUpdate);
    if (opatchUpdate != null)
      updates.add(opatchUpdate);
    return updates;
  }

  public ArrayList getOneOffList()
  {
    return oneOffList;
  }

  /**
   * The one-offs downloaded to the location (the folders named by bug numbers under LatestUpdates).
   */
  public ArrayList getOneOffList(String downloadLoc)
  {
    ArrayList<OiiiPatchMetadata> list = new ArrayList<OiiiPatchMetadata>();
    String[] names = new File(downloadLoc, "LatestUpdates").list();
    if (names != null)
    {
      int platform = oracle.install.commons.base.util.PlatformInfo.getInstance().getARUId();
      for (String name : names)
      {
        if (name.matches("[0-9]+") && new File(new File(downloadLoc, "LatestUpdates"), name).isDirectory())
          list.add(new OiiiPatchMetadata(Integer.parseInt(name), platform));
      }
    }
    return list;
  }

  public ArrayList getCPUUpdatesList()
  {
    return cpuUpdatesList;
  }

  public void setCPUUpdatesList(ArrayList cpuUpdatesList)
  {
    this.cpuUpdatesList = (cpuUpdatesList != null) ? cpuUpdatesList : new ArrayList<OiiiPatchMetadata>();
  }

  /**
   * The CPUs of the metadata and, with a local copy of the updates, those downloaded to it.
   */
  public ArrayList getAllCPU()
  {
    ArrayList<OiiiPatchMetadata> all = new ArrayList<OiiiPatchMetadata>(cpuUpdatesList);
    String downloadDir = OiiiInstallUpdate.getDownloadDir();
    if (OiiiInstallUpdate.getFlagUseLocalCopy() && downloadDir != null)
    {
      ArrayList<OiiiPatchMetadata> local = getCPUUpdatesListFromLoc(new File(downloadDir).getParent());
      if (local != null)
      {
        for (OiiiPatchMetadata patch : local)
        {
          boolean known = false;
          for (OiiiPatchMetadata m : all)
            known |= (m.getPatchBugNumber() == patch.getPatchBugNumber());
          if (!known)
            all.add(patch);
        }
      }
    }
    return all;
  }

  public OiiiPatchMetadata getOUIUpdate()
  {
    return ouiUpdate;
  }

  public OiiiPatchMetadata getOPatchUpdate()
  {
    return opatchUpdate;
  }

  /**
   * An update of the installer itself needs the installer started again (but in the session
   * started again for it).
   */
  public boolean getRestartInstall()
  {
    return ouiUpdate != null && !UpdatesRestartManager.getInstance().isRestarted();
  }

  public List getListOfUpdatesSelected()
  {
    ArrayList<OiiiPatchMetadata> selected = new ArrayList<OiiiPatchMetadata>(getInstallUpdates());
    selected.addAll(oneOffList);
    selected.addAll(cpuUpdatesList);
    return selected;
  }

  /**
   * The bytes to download: none when the updates' local copy is used.
   */
  public long getTotalDownloadSizeForAllPatches(MyOracleSupportSettings mosSetting, HttpProxySettings proxySetting)
  {
    if (OiiiInstallUpdate.getFlagUseLocalCopy())
      return 0;
    long total = 0;
    for (Long size : patchSizes.values())
      total += size;
    return total;
  }

  public boolean hasDownloadHappened()
  {
    return downloadHappened;
  }

  public String getDownloadedMetadata()
  {
    return downloadedMetadata;
  }

  public List<String> getAllCPURequiredXmls()
  {
    return cpuRequiredXmls;
  }

  private File patchLocation(String downloadLoc, int bugNumber)
  {
    return new File(new File(downloadLoc, "LatestUpdates"), String.valueOf(bugNumber));
  }

  private boolean run(String[] command)
  {
    try
    {
      Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
      try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
        for (String line = out.readLine(); line != null; line = out.readLine())
          logger.log(Level.INFO, line);
      }
      int status = process.waitFor();
      logger.log(Level.INFO, String.join(" ", command) + " returned " + status);
      return status == 0;
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Unable to run " + command[0], e);
      return false;
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return false;
    }
  }
}
