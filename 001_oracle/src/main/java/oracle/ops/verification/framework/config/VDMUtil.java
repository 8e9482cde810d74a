package oracle.ops.verification.framework.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.CVURemoteExecData;

/**
 * The defaults of the verification data: values the checks use where the command line gives
 * none.
 */
public class VDMUtil
{
  /** the shortest time, in seconds, that a command may be given to run (-time_out) */
  private static final int DEFAULT_MIN_EXECUTION_TIMEOUT = 30;

  /** the time, in seconds, a check may run when none is given */
  private static final int DEFAULT_EXECUTION_TIMEOUT = 300;

  /**
   * @return the time, in seconds, a check may run when none is given (-time_out)
   */
  public static int getDefaultExecutionTimeOut()
  {
    return DEFAULT_EXECUTION_TIMEOUT;
  }

  /**
   * @return the run levels the clusterware supports: multi-user with networking (3) and
   *         graphical (5)
   */
  public static java.util.List<Integer> getSupportedRunLevels()
  {
    return java.util.Arrays.asList(3, 5);
  }

  /**
   * @return the secure shell the user equivalence check uses when none is configured
   */
  public static String getDefaultSsh()
  {
    return "/usr/bin/ssh";
  }

  /**
   * @return the remote shell the user equivalence check uses when none is configured
   */
  public static String getDefaultRsh()
  {
    return "/usr/bin/rsh";
  }

  /** the file of the constraint data (the system requirements of each product's branch) */
  private static final String CONSTRAINT_DATA_FILE = "cvu_constraint_data.xml";

  /**
   * @return the constraint data file of the tool's home (CV_HOME/cv/cvdata)
   */
  public static String getConstraintDataFilename()
  {
    return oracle.ops.verification.framework.util.VerificationUtil.getCVHome() + File.separator + "cv"
           + File.separator + "cvdata" + File.separator + CONSTRAINT_DATA_FILE;
  }

  /**
   * @return the branch of the constraint data that holds the system requirements of the
   *         clusterware
   */
  public static String getSysReqBranchNameForCrs()
  {
    return "crs";
  }

  /**
   * @return the branch of the constraint data that holds the system requirements of the database
   */
  public static String getSysReqBranchNameForDatabase()
  {
    return "database";
  }

  /**
   * @return the temporary directory of the system, where neither TMP nor TEMP names one
   */
  public static String getDefaultTmpDir()
  {
    return File.separatorChar == '/' ? "/tmp" : "C:\\temp";
  }

  /**
   * @return the owner the pointer file of the local registry (olr.loc) must have
   */
  public static String getDefaultOlrLocOwner()
  {
    return "root";
  }

  /**
   * @return the octal permissions the pointer file of the local registry (olr.loc) of a cluster
   *         must have
   */
  public static String getDefaultOlrLocPermissions()
  {
    return "644";
  }

  /**
   * @return the octal permissions the pointer file of the local registry (olr.loc) of the high
   *         availability configuration must have
   */
  public static String getDefaultOlrLocSIHAPermissions()
  {
    return "644";
  }

  /**
   * @return the octal permissions the local registry's file must have
   */
  public static String getDefaultOlrPermissions()
  {
    return "600";
  }

  /**
   * @return the owner the local registry's file of a cluster must have
   */
  public static String getDefaultOlrOwnerCRS()
  {
    return "root";
  }

  /**
   * @return the owner the pointer file of the cluster registry (ocr.loc) must have
   */
  public static String getDefaultOcrLocOwner()
  {
    return "root";
  }

  /**
   * @return the octal permissions the pointer file of the cluster registry (ocr.loc) must have
   */
  public static String getDefaultOcrLocPermissions()
  {
    return "644";
  }

  /**
   * @return the owner a file of the cluster registry must have
   */
  public static String getDefaultOcrOwner()
  {
    return "root";
  }

  /**
   * @return the octal permissions a file of the cluster registry must have
   */
  public static String getDefaultOcrPermissions()
  {
    return "640";
  }

  /**
   * @return the size, in kilobytes, a location of the cluster registry of the release needs:
   *         280 MB from release 11.2, 100 MB before
   */
  public static String getDefaultOcrSize(String version)
  {
    return oracle.ops.verification.framework.util.VerificationUtil.isVersionPre(version, "11.2") ? "102400" : "286720";
  }

  /**
   * @return the version of the cluster registry (as ocrcheck reports it) of this release: its
   *         major release
   */
  public static String getDefaultOCRVersion()
  {
    return new oracle.ops.mgmt.cluster.Version().toString().split("\\.")[0];
  }

  /**
   * @return the shortest time, in seconds, that a command may be given with -time_out
   */
  public static int getDefaultMinExecutionTimeOut()
  {
    return DEFAULT_MIN_EXECUTION_TIMEOUT;
  }

  /**
   * @return the files, relative to the CVU home, that the remote execution of the commands needs
   *         on a node: those of cv/remenv the remote execution dependencies
   *         (VerificationConstants.CVU_REMOTE_DEPENDENCIES_CLASS_NAME, in the package of
   *         CVURemoteExecData) name
   */
  public static String[] getCmdFiles4RemExec()
  {
    List<String> files = new ArrayList<String>();
    try
    {
      CVURemoteExecData data = (CVURemoteExecData) Class.forName(
          CVURemoteExecData.class.getPackage().getName() + "."
          + VerificationConstants.CVU_REMOTE_DEPENDENCIES_CLASS_NAME).getDeclaredConstructor().newInstance();
      for (String file : data.getRemoteExecFiles())
      {
        files.add("cv" + File.separator + "remenv" + File.separator + file);
      }
    }
    catch (ReflectiveOperationException | ClassCastException e)
    {
      Trace.out("No remote execution dependencies: " + e);
    }
    return files.toArray(new String[0]);
  }

  /**
   * @return the I/O schedulers (comma separated) the rotating ASM disks may use
   */
  public static String getDefaultIOSchedulerRotational()
  {
    return "deadline,mq-deadline";
  }

  /**
   * @return the I/O schedulers (comma separated) the ASM disks that do not rotate may use
   */
  public static String getDefaultIOSchedulerNonRotational()
  {
    return "deadline,mq-deadline,noop,none";
  }

  /**
   * @return the ASM administrator group (OSASM) the ASM devices belong to when none is given
   */
  public static String getDefaultAsmAdminGroup()
  {
    return "asmadmin";
  }

  /**
   * @return the octal permissions the ASM devices must have: read and write for their owner and
   *         group
   */
  public static String getDefaultAsmDisksPermissions()
  {
    return "660";
  }
}
