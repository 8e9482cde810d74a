package oracle.cluster.impl.deployment.pmem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.deployment.pmem.PMEMException;
import oracle.cluster.deployment.pmem.PMEMFileSystem;
import oracle.cluster.impl.deployment.SrvmNative;
import oracle.cluster.resources.PrCiMsgID;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.PMEMNativeResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Answers PMEM questions on Linux only. Other platforms return false or an empty list without
 * native calls. PMEM_INSTALL_TEST replaces the native lookups with test directories.
 */
public class PMEMFactoryImpl
{
  private static PMEMFactoryImpl s_instance;

  /**
   * The environment variable specifying comma delimited list of test mount points. If set, these will be returned as the
   * PMEM mount points.
   */
  private static final String PMEM_INSTALL_TEST = "PMEM_INSTALL_TEST";

  private static final String COMMA = ",";

  private PMEMFactoryImpl() throws PMEMException
  {
  }

  /**
   * Returns the singleton PMEMFactoryImpl instance.
   *
   * @return the PMEMFactoryImpl instance.
   * @throws PMEMException
   */
  public static synchronized PMEMFactoryImpl getInstance() throws PMEMException
  {
    if (s_instance == null)
    {
      s_instance = new PMEMFactoryImpl();
    }
    return s_instance;
  }

  /**
   * Checks if PMEM is configured on system.
   */
  public boolean isPMEMConfigured() throws PMEMException
  {
    NativeSystem m_system = new SystemFactory().CreateSystem();
    boolean isConfigured = false;
    if (!DeterminePlatform.getOSName().equals("Linux"))
    {
      return false;
    }

    // Only a set variable with at least one existing directory counts as a test setup. If it is
    // set but no entry is valid, the native check still runs.
    if ((getTestMountpoints() != null) && !getTestMountpoints().isEmpty())
    {
      Trace.out("PMEM Test environment, returning true ...");
      return true;
    }

    try
    {
      m_system.loadSRVMNativeLibrary();

      NativeResult result = new NativeResult();
      // Preset to true, so a failure is detected only if the native call sets the status to false.
      result.setStatus(true); // Assume success
      isConfigured = SrvmNative.isPMEMConfigured(result);
      if (!result.getStatus())
      {
        throw new PMEMException(PrCiMsgID.IS_PMEM_CONFIGURED_FAILED, result.getOSString());
      }
    }
    catch (NativeException ne)
    {
      Trace.out("Exception: " + ne.getMessage());
      PMEMException pe = new PMEMException(ne);
      throw pe;
    }

    return isConfigured;
  }

  /**
   * Checks if the directory path specified is on a PMEM mount point.
   */
  public boolean isFilePathPMEMFileSystem(String dirPath) throws PMEMException
  {
    NativeSystem m_system = new SystemFactory().CreateSystem();
    boolean isPMEMFS = false;

    if (!DeterminePlatform.getOSName().equals("Linux"))
    {
      return false;
    }

    // Runs before the test lookup, so a path that is not an existing directory throws even in test
    // mode.
    assertDir(dirPath, true);

    List<File> mntPnts = getTestMountpoints();
    if ((mntPnts != null) && !mntPnts.isEmpty())
    {
      Trace.out("PMEM Test environment ...");
      for (File mntPnt : mntPnts)
      {
        // This is a plain string prefix test, not a path-component match. If no test mount point
        // matches, the result is false and the native check is skipped.
        if (dirPath.startsWith(mntPnt.toString()))
        {
          Trace.out("mntPnt %s, dirPath %s", mntPnt, dirPath);
          return true; // found matching test PMEM mountpoint
        }
      }
    }

    else
    {
      try
      {
        m_system.loadSRVMNativeLibrary();

        NativeResult result = new NativeResult();
        result.setStatus(true); // Assume success
        isPMEMFS = SrvmNative.isFilePathPMEMFileSystem(result, dirPath);
        if (!result.getStatus())
        {
          throw new PMEMException(PrCiMsgID.IS_PATH_PMEMFS_FAILED, dirPath, result.getOSString());
        }
      }
      catch (NativeException ne)
      {
        Trace.out("Exception: " + ne.getMessage());
        PMEMException pe = new PMEMException(ne);
        throw pe;
      }
    }

    return isPMEMFS;
  }

  /**
   * Get a list of all configured PMEM FileSystems
   *
   * @throws PMEMException - if PMEM fileSystems cannot be obtained, or if the system has not been initialized.
   */
  public List<PMEMFileSystem> getPMEMFileSystems() throws PMEMException
  {
    NativeSystem m_system = new SystemFactory().CreateSystem();
    List<PMEMFileSystem> pmemFileSystems = new ArrayList<PMEMFileSystem>();
    List<File> testMountPoints;

    if (!DeterminePlatform.getOSName().equals("Linux"))
    {
      return pmemFileSystems;
    }

    testMountPoints = getTestMountpoints();
    // Unlike the other checks, any set value returns the test list here, even when it is empty.
    if (testMountPoints != null)
    {
      Trace.out("PMEM Test environment, returning TestPMEMFileSystems..");
      return getTestPMEMFileSystems(testMountPoints);
    }

    try
    {
      m_system.loadSRVMNativeLibrary();
      PMEMNativeResult result = new PMEMNativeResult();
      result.setStatus(true); // Assume success

      SrvmNative.getPMEMFileSystems(result);
      if (!result.getStatus())
      {
        throw new PMEMException(PrCiMsgID.GET_PMEMFS_FAILED, result.getOSString());
      }
      pmemFileSystems = result.getPMEMFileSystems();
    }
    catch (NativeException ne)
    {
      Trace.out("Exception: " + ne.getMessage());
      PMEMException pe = new PMEMException(ne);
      throw pe;
    }

    return pmemFileSystems;
  }

  private void assertDir(String dirName, boolean checkPathType) throws PMEMException
  {
    if ((dirName == null) || (dirName.trim().length() == 0))
    {
      throw new PMEMException(PrCiMsgID.NULL_DIR_NAME);
    }
    if (checkPathType)
    {
      if (!new File(dirName).isDirectory())
      {
        throw new PMEMException(PrCiMsgID.NO_SUCH_DIRECTORY, dirName);
      }
    }
  }

  /**
   * Returns the list of test PMEM file systems based on the list of test mount points.
   */
  private List<PMEMFileSystem> getTestPMEMFileSystems(List<File> mountpoints)
  {
    List<PMEMFileSystem> pmemFileSystems = new ArrayList<PMEMFileSystem>();
    PMEMFileSystem pmemFS;
    for (File mntPnt : mountpoints)
    {
      // Used space is derived as total minus free: 100 GB total with 40 GB free gives 60 GB used.
      // Device and file system type are left empty.
      pmemFS = new PMEMFileSystemImpl("", mntPnt.toString(), "", (mntPnt.getTotalSpace() - mntPnt.getFreeSpace()), mntPnt.getFreeSpace(), mntPnt.getTotalSpace());
      Trace.out("Adding PMEM FS %s for mountpoint %s", pmemFS, mntPnt);
      pmemFileSystems.add(pmemFS);
    }
    return pmemFileSystems;
  }

  /**
   * Returns the list of PMEM test mount points set using the PMEM_INSTALL_TEST environment variable. The environment
   * variable must point to a comma separated list of existing directories; entries that are not directories are
   * skipped. If the environment variable is not set, it returns null.
   */
  private List<File> getTestMountpoints()
  {
    List<File> mntPntsList = new ArrayList<File>();
    String[] mntPntsArr;
    String pmemTestMntPnts = System.getenv(PMEM_INSTALL_TEST);
    Trace.out("%s set to %s: ", PMEM_INSTALL_TEST, pmemTestMntPnts);
    if (pmemTestMntPnts != null)
    {
      mntPntsArr = pmemTestMntPnts.split(COMMA);
      for (String mntPnt : mntPntsArr)
      {
        Trace.out("mntPnt: " + mntPnt);
        File mntPntFile = new File(mntPnt);
        try
        {
          if (mntPntFile.isDirectory())
          {
            mntPntsList.add(mntPntFile);
          }
        }
        catch (SecurityException se)
        {
          // on a security exception the entry is skipped
          Trace.out("Exception caught: " + se.getMessage());
        }
      }
      Trace.out("Returning mntPntsList: " + mntPntsList);
      return mntPntsList;
    }
    return null;
  }
}
