package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ASMDGInfo;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * ASM's command line (asmcmd) of the clusterware home: the password file and SPFile of ASM and
 * its disk groups.
 */
public class ASMCMDUtil
{
  private static final String ASMCMD = new SystemFactory().CreateSystem().getExeName("asmcmd");

  private static final String VOLUME_DEVICE_TAG = "Volume Device:";
  private static final String ADVM_COMPATIBILITY = "compatible.advm";

  private final String m_crsHome;
  private final String m_sid;
  private final CmdToolUtil m_cmdTool;

  /**
   * @param crsHome the clusterware home, whose bin holds asmcmd
   */
  public ASMCMDUtil(String crsHome) throws CmdToolUtilException
  {
    this(crsHome, null, null);
  }

  /**
   * @param home the home whose bin holds asmcmd
   * @param sid the ASM instance it works on (ORACLE_SID; that of this node when null)
   * @param version the release of the home (not known when null)
   */
  public ASMCMDUtil(String home, String sid, Version version) throws CmdToolUtilException
  {
    m_crsHome = home;
    m_sid = sid;
    m_cmdTool = new CmdToolUtil(ASMCMD, home + File.separator + "bin");
    if (version != null)
    {
      Trace.out("asmcmd of " + home + " at " + version);
    }
  }

  /** the lines asmcmd printed for the arguments (none when it printed none, whatever its status) */
  private List<String> run(String... args) throws CmdToolUtilException
  {
    return lines(execute(null, args), args);
  }

  /**
   * The lines asmcmd printed for the arguments, run as the user (this one when null).
   * @throws CmdToolUtilException when asmcmd fails
   */
  private List<String> runAs(String user, String... args) throws CmdToolUtilException
  {
    CommandResult result = execute(user, args);
    if (!result.getStatus())
    {
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, "asmcmd " + String.join(" ", args),
                                     result.getErrorString() == null ? "" : result.getErrorString());
    }
    return lines(result, args);
  }

  private CommandResult execute(String user, String... args) throws CmdToolUtilException
  {
    List<String> env = new ArrayList<String>();
    env.add("ORACLE_HOME=" + m_crsHome);
    if (m_sid != null)
    {
      env.add("ORACLE_SID=" + m_sid);
    }
    return m_cmdTool.execute(args, env.toArray(new String[env.size()]), user, true, true);
  }

  private static List<String> lines(CommandResult result, String... args)
  {
    List<String> lines = new ArrayList<String>();
    String[] out = result.getResultString();
    if (out != null)
    {
      for (String line : out)
      {
        if (line != null && line.trim().length() > 0)
        {
          lines.add(line.trim());
        }
      }
    }
    Trace.out("asmcmd " + String.join(" ", args) + ": " + lines);
    return lines;
  }

  /** the location of ASM's password file (asmcmd pwget --asm), null when it has none */
  public String getPWDFileLocation() throws CmdToolUtilException
  {
    List<String> lines = run("pwget", "--asm");
    return lines.isEmpty() ? null : lines.get(0);
  }

  /** the location of ASM's SPFile (asmcmd spget), null when it has none */
  public String getSPFileLocation() throws CmdToolUtilException
  {
    List<String> lines = run("spget");
    return lines.isEmpty() ? null : lines.get(0);
  }

  /** the disk groups, one a row of asmcmd lsdg --suppressheader */
  public List<ASMDGInfo> getDGInfo() throws CmdToolUtilException
  {
    List<ASMDGInfo> dgs = new ArrayList<ASMDGInfo>();
    for (String line : run("lsdg", "--suppressheader"))
    {
      dgs.add(new ASMDGInfo(line));
    }
    return dgs;
  }

  /** makes a volume of the size in megabytes in the disk group (asmcmd volcreate), as the user */
  public void createVolumeMB(String dgName, String volName, String user, int sizeMB) throws CmdToolUtilException
  {
    runAs(user, "volcreate", "-G", dgName, "-s", sizeMB + "M", volName);
  }

  /**
   * Removes the volume of the disk group (asmcmd voldelete), as the user.
   * @throws NotExistsException when the disk group has no such volume (asmcmd volinfo fails)
   */
  public void deleteVolume(String volName, String dgName, String user) throws NotExistsException, CmdToolUtilException
  {
    if (!execute(user, "volinfo", "-G", dgName, volName).getStatus())
    {
      throw new NotExistsException(PrCtMsgID.VOLDEVICE_NOT_EXIST, dgName + "." + volName);
    }
    runAs(user, "voldelete", "-G", dgName, volName);
  }

  /**
   * @return the volume device of the volume of the disk group (the "Volume Device:" line of
   *         asmcmd volinfo), as the user
   */
  public String getVolumeDevice(String dgName, String volName, String user) throws CmdToolUtilException
  {
    for (String line : runAs(user, "volinfo", "-G", dgName, volName))
    {
      if (line.startsWith(VOLUME_DEVICE_TAG))
      {
        return line.substring(VOLUME_DEVICE_TAG.length()).trim();
      }
    }
    throw new CmdToolUtilException(PrCtMsgID.VOLDEVICE_NOT_EXIST, dgName + "." + volName);
  }

  /** the ADVM compatibility of the disk group (its attribute compatible.advm) */
  public Version getADVMCompatibility(String dgName) throws CmdToolUtilException
  {
    return getADVMCompatibility(dgName, null);
  }

  /** the ADVM compatibility of the disk group (asmcmd lsattr -G DG -l compatible.advm), as the user */
  public Version getADVMCompatibility(String dgName, String user) throws CmdToolUtilException
  {
    for (String line : runAs(user, "lsattr", "-G", dgName, "-l", ADVM_COMPATIBILITY))
    {
      String[] nameValue = line.split("\\s+");
      if (nameValue.length == 2 && nameValue[0].equalsIgnoreCase(ADVM_COMPATIBILITY))
      {
        try
        {
          return Version.getVersion(nameValue[1]);
        }
        catch (ConfigurationException e)
        {
          throw new CmdToolUtilException(e);
        }
      }
    }
    throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "asmcmdADVMCompatibility-" + dgName);
  }

  /**
   * @return the ASM instance asmcmd works on: the one given, else the instance the clusterware
   *         runs on this node, else the instance of a single server ("+ASM")
   */
  public String getOracleSID()
  {
    if (m_sid != null)
    {
      return m_sid;
    }
    try
    {
      String node = oracle.ops.util.Utils.getLocalNodeName();
      for (ASMInstance inst : ASMFactory.getInstance().getASM().allInstances())
      {
        if (inst.node() != null && inst.node().getName().equalsIgnoreCase(node))
        {
          return inst.getUserAssignedName();
        }
      }
    }
    catch (SoftwareModuleException | NotExistsException | oracle.ops.mgmt.nodeapps.NodeException | java.net.UnknownHostException e)
    {
      Trace.out("no ASM instance of this node known: " + e.getMessage());
    }
    return "+ASM";
  }

  /** whether the file or directory is in a disk group (asmcmd ls PATH) */
  public boolean checkASMFilePathExists(String path) throws CmdToolUtilException
  {
    return execute(null, "ls", path).getStatus();
  }

  /** whether the file or directory is in a disk group, asmcmd connecting as SYSDBA when asked */
  public boolean checkASMFilePathExists(String path, boolean asSysdba) throws CmdToolUtilException
  {
    return asSysdba ? execute(null, "--privilege", "sysdba", "ls", path).getStatus() : checkASMFilePathExists(path);
  }

  /**
   * @return the space in megabytes that the directory of the disk group uses (the first column
   *         of asmcmd du --suppressheader +DG/DIR)
   */
  public int getConfiguredResourceSize(String dgName, String dir) throws CmdToolUtilException
  {
    String path = (dgName.startsWith("+") ? dgName : "+" + dgName) + "/" + dir;
    for (String line : runAs(null, "du", "--suppressheader", path))
    {
      String[] cols = line.split("\\s+");
      if (cols[0].matches("\\d+"))
      {
        return Integer.parseInt(cols[0]);
      }
    }
    throw new CmdToolUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "asmcmdDu-" + path);
  }

  /**
   * Checks that the users of the ASM password file can be read on the node (asmcmd lspwusr).
   * @throws CmdToolUtilException when they cannot
   */
  public void verifyASMUserCredentials(String node) throws CmdToolUtilException
  {
    CommandResult result = m_cmdTool.execute(node, new String[] {"lspwusr"},
        m_sid == null ? new String[] {"ORACLE_HOME=" + m_crsHome}
                      : new String[] {"ORACLE_HOME=" + m_crsHome, "ORACLE_SID=" + m_sid}, true);
    if (!result.getStatus())
    {
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, "asmcmd lspwusr", node,
                                     result.getErrorString() == null ? "" : result.getErrorString());
    }
  }
}
