package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.deployment.ASMDGInfo;
import oracle.cluster.resources.PrCtMsgID;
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
  private final CmdToolUtil m_cmdTool;

  /**
   * @param crsHome the clusterware home, whose bin holds asmcmd
   */
  public ASMCMDUtil(String crsHome) throws CmdToolUtilException
  {
    m_crsHome = crsHome;
    m_cmdTool = new CmdToolUtil(ASMCMD, crsHome + File.separator + "bin");
  }

  /** the lines asmcmd printed for the arguments */
  private List<String> run(String... args) throws CmdToolUtilException
  {
    return runAs(null, args);
  }

  /**
   * The lines asmcmd printed for the arguments, run as the user (this one when null).
   * @throws CmdToolUtilException when asmcmd fails
   */
  private List<String> runAs(String user, String... args) throws CmdToolUtilException
  {
    CommandResult result = m_cmdTool.execute(args, new String[] {"ORACLE_HOME=" + m_crsHome}, user, true, true);
    if (!result.getStatus())
    {
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, "asmcmd " + String.join(" ", args),
                                     result.getErrorString() == null ? "" : result.getErrorString());
    }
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

  /** removes the volume of the disk group (asmcmd voldelete), as the user */
  public void deleteVolume(String volName, String dgName, String user) throws CmdToolUtilException
  {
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
}
