package oracle.ops.verification.framework.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.deployment.ASMDGInfo;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * What the ASM instance of this node's clusterware home tells of itself through its asmcmd: the
 * locations of its server parameter file (and its backups) and of its password file.
 */
public class ASMUtils
{
  /**
   * @param resultSet receives status 2 for this node where asmcmd cannot tell
   * @return the location of the SPFile of the ASM instance, null when it uses none
   */
  public static String getSPFileLocation(ResultSet resultSet)
  {
    try
    {
      return new ASMCMDUtil(VerificationUtil.getCRSHome()).getSPFileLocation();
    }
    catch (CmdToolUtilException e)
    {
      fail(resultSet, e);
      return null;
    }
  }

  /**
   * @param resultSet receives status 2 for this node where asmcmd cannot tell
   * @return the location of the password file of the ASM instance, null when it has none
   */
  public static String getPWFileLocation(ResultSet resultSet)
  {
    try
    {
      return new ASMCMDUtil(VerificationUtil.getCRSHome()).getPWDFileLocation();
    }
    catch (CmdToolUtilException e)
    {
      fail(resultSet, e);
      return null;
    }
  }

  /**
   * @param resultSet receives status 2 for this node where asmcmd cannot tell
   * @return the backups of the SPFile of the ASM instance in its disk groups (asmcmd find of the
   *         files of type ASMPARAMETERBAKFILE), null when asmcmd cannot tell them
   */
  public static List<String> getSPFileBackupLocations(ResultSet resultSet)
  {
    String[] lines = VerificationUtil.runHomeCommand(VerificationUtil.getCRSHome(), "asmcmd", "find", "--type",
                                                     "ASMPARAMETERBAKFILE", "+", "*");
    if (lines == null)
    {
      String node = VerificationUtil.getLocalNode();
      String msg = "asmcmd find of " + VerificationUtil.getCRSHome() + " cannot list the backups of the ASM SPFile";
      Trace.out(msg);
      resultSet.addResult(node, Result.OPERATION_FAILED);
      resultSet.addErrorDescription(node, new ErrorDescription(msg));
      return null;
    }
    List<String> backups = new ArrayList<String>();
    for (String line : lines)
    {
      if (line.trim().startsWith("+"))
      {
        backups.add(line.trim());
      }
    }
    return backups;
  }

  /**
   * @return the directory of the sqlnet.ora of the ASM instance: TNS_ADMIN, else network/admin of
   *         this node's clusterware home
   */
  public static String getSqlNetPath()
  {
    String tnsAdmin = VerificationUtil.getEnv("TNS_ADMIN");
    if (VerificationUtil.isStringGood(tnsAdmin))
    {
      return tnsAdmin;
    }
    return VerificationUtil.getCRSHome() + File.separator + "network" + File.separator + "admin";
  }

  /**
   * @param version the clusterware version the ASM instance runs (traced)
   * @return the discovery string of the ASM instance (asmcmd dsget: the parameter's value, else
   *         the profile's)
   * @throws ASMUtilsException when asmcmd cannot tell it
   */
  public static String getASMDiscoveryString(String version) throws ASMUtilsException
  {
    Trace.out("ASM discovery string of the " + version + " clusterware home " + VerificationUtil.getCRSHome());
    String[] lines = VerificationUtil.runHomeCommand(VerificationUtil.getCRSHome(), "asmcmd", "dsget");
    String profile = null;
    for (String line : (lines == null) ? new String[0] : lines)
    {
      int colon = line.indexOf(':');
      if (colon < 0)
      {
        continue;
      }
      String value = line.substring(colon + 1).trim();
      if (line.trim().startsWith("parameter") && !value.isEmpty())
      {
        return value;
      }
      if (line.trim().startsWith("profile") && !value.isEmpty())
      {
        profile = value;
      }
    }
    if (profile == null)
    {
      throw new ASMUtilsException("asmcmd dsget of " + VerificationUtil.getCRSHome() + " tells no discovery string");
    }
    return profile;
  }

  /**
   * @return the disk groups of the ASM instance (asmcmd lsdg)
   * @throws ASMUtilsException when asmcmd cannot tell them
   */
  public static List<String> getASMDgList() throws ASMUtilsException
  {
    List<String> dgs = new ArrayList<String>();
    try
    {
      for (ASMDGInfo dg : new ASMCMDUtil(VerificationUtil.getCRSHome()).getDGInfo())
      {
        dgs.add(dg.getName());
      }
    }
    catch (CmdToolUtilException e)
    {
      throw new ASMUtilsException(e.getMessage(), e);
    }
    return dgs;
  }

  /**
   * @return those of the disk groups whose access control is enabled (asmcmd lsattr: their
   *         attribute access_control.enabled is true)
   * @throws ASMUtilsException when asmcmd cannot tell a disk group's attribute
   */
  public static List<String> getACLEnabledDGList(List<String> dgList) throws ASMUtilsException
  {
    List<String> enabled = new ArrayList<String>();
    for (String dg : dgList)
    {
      String[] lines = VerificationUtil.runHomeCommand(VerificationUtil.getCRSHome(), "asmcmd", "lsattr", "-G", dg, "-l",
                                                       "access_control.enabled");
      if (lines == null)
      {
        throw new ASMUtilsException("asmcmd lsattr of disk group " + dg + " failed in " + VerificationUtil.getCRSHome());
      }
      for (String line : lines)
      {
        String[] fields = line.trim().split("\\s+");
        if (fields.length >= 2 && "access_control.enabled".equals(fields[0]) && "true".equalsIgnoreCase(fields[1]))
        {
          enabled.add(dg);
        }
      }
    }
    Trace.out("Disk groups with access control enabled: " + enabled);
    return enabled;
  }

  private static void fail(ResultSet resultSet, CmdToolUtilException e)
  {
    Trace.out("asmcmd of " + VerificationUtil.getCRSHome() + " failed: " + e.getMessage());
    String node = VerificationUtil.getLocalNode();
    resultSet.addResult(node, Result.OPERATION_FAILED);
    resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
  }
}
