package oracle.cluster.deployment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import oracle.cluster.cmdtools.CmdToolUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCiMsgID;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * What is installed and configured of the clusterware on this node: its home, its version and
 * the environment it runs in. The home is the one named by the local registry's location file
 * (olr.loc, see NativeSystem.getCRSHome); the tools asked are those of a home's bin directory.
 */
public class ClusterwareInfo
{
  /** the attribute of oraversion.sav that holds the full version */
  private static final String ORAVSN = "ORAVSN";

  private static final String ACFSDRIVERSTATE = "acfsdriverstate";
  private static final String ORABASE = "orabase";

  private final NativeSystem m_system = new SystemFactory().CreateSystem();

  public ClusterwareInfo()
  {
  }

  /**
   * @param version the version of the clusterware whose home is asked
   * @return the clusterware home of this node
   * @throws InstallException when no clusterware home is configured on this node
   */
  public String getCRSHome(Version version) throws InstallException
  {
    try
    {
      String crsHome = m_system.getCRSHome("localnode", version);
      Trace.out("CRS home: " + crsHome);
      return crsHome;
    }
    catch (NativeException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @param crsHome a clusterware home
   * @return true if the ACFS drivers are supported on this node for that home's release (the
   *         home's acfsdriverstate tool answers "supported" with exit status 0)
   */
  public boolean isACFSDriversSupported(String crsHome) throws InstallException
  {
    return runACFSDriverState(crsHome, "supported");
  }

  /**
   * @return true if the ACFS drivers of the home are installed and loaded on this node
   */
  public boolean isACFSDriversConfigured(String crsHome) throws InstallException
  {
    return runACFSDriverState(crsHome, "installed") && runACFSDriverState(crsHome, "loaded");
  }

  private boolean runACFSDriverState(String crsHome, String query) throws InstallException
  {
    String binDir = crsHome + File.separator + "bin";
    if (!new File(binDir, m_system.getExeName(ACFSDRIVERSTATE)).exists())
    {
      Trace.out("No " + ACFSDRIVERSTATE + " in " + binDir + ": ACFS is not " + query);
      return false;
    }
    try
    {
      CmdToolUtil tool = new CmdToolUtil(m_system.getExeName(ACFSDRIVERSTATE), binDir);
      CommandResult result = tool.executeLocally(new String[] { query },
                                                 new String[] { "ORACLE_HOME=" + crsHome }, false);
      Trace.out(ACFSDRIVERSTATE + " " + query + ": " + result.getStatus());
      return result.getStatus();
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return true if this node is an Oracle Database Appliance
   */
  public boolean isODAEnv() throws InstallException
  {
    return Utils.isODAEnvironment();
  }

  /**
   * @param locOravsn the oraversion.sav file of a home
   * @return the full version it holds (its ORAVSN attribute), e.g. "19.7.0.0.0"
   */
  public String getCompositeVersion(String locOravsn) throws InstallException
  {
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(locOravsn))
    {
      props.load(in);
    }
    catch (IOException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
    String version = props.getProperty(ORAVSN);
    if (version == null)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED,
                                 ORAVSN + " in " + locOravsn);
    }
    return version.trim();
  }

  /**
   * @param oracleHome a home
   * @param version its version (not used by the home's orabase tool)
   * @return the Oracle base of that home, as the home's orabase tool gives it
   */
  public String getOracleBaseLoc(String oracleHome, Version version) throws InstallException
  {
    try
    {
      CmdToolUtil tool = new CmdToolUtil(m_system.getExeName(ORABASE),
                                         oracleHome + File.separator + "bin");
      CommandResult result = tool.executeLocally(new String[0],
                                                 new String[] { "ORACLE_HOME=" + oracleHome });
      String[] out = result.getResultString();
      if (out == null || out.length == 0 || out[0].trim().isEmpty())
      {
        throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, ORABASE);
      }
      Trace.out("Oracle base of " + oracleHome + ": " + out[0].trim());
      return out[0].trim();
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }
}
