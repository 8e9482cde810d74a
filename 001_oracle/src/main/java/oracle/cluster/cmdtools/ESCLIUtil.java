/*
 * Runs escli from the clusterware home's bin on this node through one CmdToolUtil and turns its
 * output into vault names and EDVolume objects. Every command goes through run, which throws on a
 * nonzero exit. Creating or removing a vault or volume first lists what exists, to refuse a
 * duplicate or a missing target, so each such call runs the tool at least twice. Attaching lists
 * again afterwards to learn the assigned device. Both getVolume lookups parse and scan the full
 * detailed listing on every call.
 */
package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.EDVolume;
import oracle.cluster.impl.asm.EDVolumeImpl;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.AlreadyAttachedException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A wrapper on the command line of the vault storage (escli of the clusterware home): the vaults, and the
 * volumes of a vault with their attachments to the cluster. A volume is listed as lines
 * "Tag: value" (VolumeName, VaultName, DeviceName, the device empty while it is not attached),
 * volumes separated by an empty line.
 */
public class ESCLIUtil
{
  /**
   * Resolved once per class through the native system's executable naming; the same name appears
   * in failure messages.
   */
  private static final String ESCLI = new SystemFactory().CreateSystem().getExeName("escli");

  private static final String VOLUMENAME_TAG = "VolumeName";
  private static final String VAULTNAME_TAG = "VaultName";
  private static final String DEVICENAME_TAG = "DeviceName";
  private static final String SEPARATOR = ":";

  private final CmdToolUtil m_cmdTool;

  /**
   * The tool of the clusterware home's bin.
   */
  public ESCLIUtil() throws CmdToolUtilException
  {
    try
    {
      // getCRSHome can fail with a UtilException, which is wrapped below so callers see only
      // CmdToolUtilException.
      m_cmdTool = new CmdToolUtil(ESCLI, new Util().getCRSHome() + File.separator + "bin");
    }
    catch (UtilException e)
    {
      throw new CmdToolUtilException(e);
    }
  }

  /** the output lines of the tool for the arguments; a failure gives its error lines */
  private String[] run(String... args) throws CmdToolUtilException
  {
    // Runs locally with no extra environment; a missing escli throws instead of giving a failed
    // result.
    CommandResult result = m_cmdTool.execute(args, null, true, true);
    if (!result.getBooleanResult())
    {
      // Error lines are preferred. When the error stream was empty, the output lines go into the
      // message instead.
      String[] err = result.getOSStrings();
      if (err == null || err.length == 0)
      {
        err = result.getResultString();
      }
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, ESCLI + " " + Utils.getString(args, " "),
                                     err == null ? "" : Utils.getString(err, Constants.NEWLINE));
    }
    String[] out = result.getResultString();
    // An empty array lets callers loop without a null check.
    return out == null ? new String[0] : out;
  }

  /** the names of the vaults */
  public List<String> getVaultNames() throws CmdToolUtilException
  {
    List<String> vaults = new ArrayList<String>();
    // Blank lines are skipped and names trimmed, so "  v1 " becomes "v1".
    for (String line : run("lsvault"))
    {
      if (!line.trim().isEmpty())
      {
        vaults.add(line.trim());
      }
    }
    return vaults;
  }

  public void createVault(String vault) throws AlreadyExistsException, CmdToolUtilException
  {
    // Exact, case-sensitive match against the current listing, checked before mkvault runs.
    if (getVaultNames().contains(vault))
    {
      throw new AlreadyExistsException(PrCrMsgID.CRS_ENT_ALREADY_REGISTERED, vault);
    }
    run("mkvault", vault);
    Trace.out("created vault " + vault);
  }

  public void removeVault(String vault) throws NotExistsException, CmdToolUtilException
  {
    if (!getVaultNames().contains(vault))
    {
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, vault);
    }
    run("rmvault", vault);
    Trace.out("removed vault " + vault);
  }

  /** the volumes of all vaults */
  public List<EDVolume> getVolumes() throws CmdToolUtilException
  {
    List<EDVolume> volumes = new ArrayList<EDVolume>();
    String name = null;
    String vault = null;
    String device = null;
    String[] lines = run("lsvolume", "--detail");
    // The loop runs one step past the last line and treats that step as an empty line. This
    // flushes the final block even without a trailing blank line. For example, with lines
    // "VolumeName: v1" and "VaultName: a", step 2 adds volume v1 in vault a.
    for (int i = 0; i <= lines.length; i++)
    {
      String line = i < lines.length ? lines[i].trim() : "";
      if (line.isEmpty())
      {
        // A block lacking a name or a vault is dropped. A block with no DeviceName line keeps
        // device null.
        if (name != null && vault != null)
        {
          volumes.add(new EDVolumeImpl(name, vault, device));
        }
        // Resetting here keeps one block's tags from leaking into the next.
        name = vault = device = null;
        continue;
      }
      // Any non-blank line without a colon aborts the whole listing.
      int sep = line.indexOf(SEPARATOR);
      if (sep < 0)
      {
        throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, new Object[] {"escliGetVolumes-001"});
      }
      String tag = line.substring(0, sep).trim();
      // The split is at the first colon only, so a value containing colons stays whole.
      String value = line.substring(sep + 1).trim();
      // Tags other than the three known ones are ignored.
      if (VOLUMENAME_TAG.equals(tag))
      {
        name = value;
      }
      else if (VAULTNAME_TAG.equals(tag))
      {
        vault = value;
      }
      else if (DEVICENAME_TAG.equals(tag))
      {
        device = value;
      }
    }
    return volumes;
  }

  /** the volume of the vault */
  public EDVolume getVolume(String volName, String vault) throws NotExistsException, CmdToolUtilException
  {
    for (EDVolume vol : getVolumes())
    {
      // Both name and vault must match, since the same volume name may exist in different vaults.
      if (vol.getName().equals(volName) && vol.getVault().equals(vault))
      {
        return vol;
      }
    }
    throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, vault + "/" + volName);
  }

  /** the volume attached as the device */
  public EDVolume getVolume(String device) throws NotExistsException, CmdToolUtilException
  {
    for (EDVolume vol : getVolumes())
    {
      // The given device is the receiver, so an unattached volume with a null device is simply
      // skipped. The cast holds because getVolumes builds only EDVolumeImpl objects.
      if (device.equals(((EDVolumeImpl) vol).attachedDevice()))
      {
        return vol;
      }
    }
    throw new NotExistsException(PrCtMsgID.VOLDEVICE_NOT_EXIST, device);
  }

  /** makes the volume in the vault */
  public void createVolume(String volName, String vault, int sizeMB) throws AlreadyExistsException, CmdToolUtilException
  {
    try
    {
      // If getVolume returns, the volume exists and creation is refused. Its NotExistsException is
      // the path that leads on to mkvolume.
      getVolume(volName, vault);
      throw new AlreadyExistsException(PrCrMsgID.CRS_ENT_ALREADY_REGISTERED, vault + "/" + volName);
    }
    catch (NotExistsException e)
    {
      // The size is passed in megabytes with an "M" suffix; for example, 1024 becomes "1024M".
      run("mkvolume", volName, "--vault", vault, "--size", sizeMB + "M");
    }
  }

  /**
   * Attaches the volume to the cluster.
   * @return its volume device
   */
  public String attachVolume(String volName, String vault)
    throws AlreadyAttachedException, NotExistsException, CmdToolUtilException
  {
    EDVolumeImpl vol = (EDVolumeImpl) getVolume(volName, vault);
    // A volume that already has a device is refused before the tool runs.
    if (vol.attachedDevice() != null)
    {
      throw new AlreadyAttachedException(vault + "/" + volName + ": " + vol.attachedDevice());
    }
    run("mkvolumeattachment", volName, "--vault", vault);
    // The volume is listed again to read the device escli assigned. A null device means the
    // attachment did not show up, which is reported as an internal error.
    String device = ((EDVolumeImpl) getVolume(volName, vault)).attachedDevice();
    if (device == null)
    {
      throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, new Object[] {"escliAttach-001"});
    }
    Trace.out("attached volume " + vault + "/" + volName + " as " + device);
    return device;
  }

  /** removes the volume from its vault; an attached one is refused */
  public void removeVolume(String volName, String vault)
    throws AlreadyAttachedException, NotExistsException, CmdToolUtilException
  {
    EDVolumeImpl vol = (EDVolumeImpl) getVolume(volName, vault);
    // An attached volume is refused, so only detached volumes reach rmvolume.
    if (vol.attachedDevice() != null)
    {
      throw new AlreadyAttachedException(vault + "/" + volName + ": " + vol.attachedDevice());
    }
    run("rmvolume", volName, "--vault", vault);
  }
}
