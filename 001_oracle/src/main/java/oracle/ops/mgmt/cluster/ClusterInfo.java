package oracle.ops.mgmt.cluster;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTreeDefinitionHA;
import oracle.ops.mgmt.trace.Trace;

/**
 * Facts about the clusterware configuration of the nodes: the registry locations, whether the
 * registry is local only, the host names of nodes, and the cluster synchronization service. An
 * instance answers for the clusterware of one home: its nodes, versions and voting disks.
 */
public class ClusterInfo
{
  /** the oldest major clusterware version the cluster tools work with */
  private static final int OLDEST_MAJOR = 9;

  /** the registry key of the version the cluster runs at */
  private static final String ACTIVE_VERSION_KEY = "SYSTEM.version.activeversion";

  private final String m_crsHome;
  private final Version m_version;

  /**
   * @param crsHome the clusterware home
   * @throws NoSuchCRSHomeException if there is no such home
   * @throws NoSuchExecutableException if the home has no clusterware control tool (crsctl)
   */
  public ClusterInfo(String crsHome) throws ClusterInfoException
  {
    this(crsHome, new Version());
  }

  public ClusterInfo(String crsHome, Version version) throws ClusterInfoException
  {
    if (crsHome == null || !new File(crsHome).isDirectory())
    {
      throw new NoSuchCRSHomeException("The clusterware home " + crsHome + " does not exist.");
    }
    if (!new File(getCrsctl(crsHome)).exists())
    {
      throw new NoSuchExecutableException("The clusterware home " + crsHome +
                                          " has no " + getCrsctl(crsHome) + ".");
    }
    m_crsHome = crsHome;
    m_version = version;
  }

  private static String getCrsctl(String crsHome)
  {
    return crsHome + File.separator + "bin" + File.separator + system().getExeName("crsctl");
  }

  /**
   * @return the nodes of the cluster
   */
  public String[] getNodeNames() throws ClusterInfoException
  {
    try
    {
      return GetActiveNodes.create().getNodeList();
    }
    catch (ClusterException ce)
    {
      throw new ClusterInfoException(ce.getMessage(), ce);
    }
  }

  /**
   * @return the name of this node in the cluster
   */
  public String getLocalNodeName() throws ClusterInfoException
  {
    try
    {
      return GetActiveNodes.create().getNodeName();
    }
    catch (ClusterException ce)
    {
      throw new ClusterInfoException(ce.getMessage(), ce);
    }
  }

  /**
   * @return the version the cluster runs at, as its registry holds it (e.g. "19.0.0.0.0")
   */
  public String getCRSActiveVersionString() throws ClusterInfoException
  {
    try
    {
      OCR ocr = OCR.init(2, m_version);
      if (!ocr.keyExists(ACTIVE_VERSION_KEY))
      {
        throw new ClusterInfoException("The cluster registry holds no active version.");
      }
      String version = ocr.getKeyValue(ACTIVE_VERSION_KEY);
      Trace.out("ClusterInfo: active version " + version);
      return version;
    }
    catch (OCRException oe)
    {
      throw new ClusterInfoException(oe.getMessage(), oe);
    }
  }

  /**
   * @return the software version of the high availability stack of this node, as the home's crsctl
   *         reports it (the last bracketed text of "crsctl query has softwareversion")
   */
  public String getSIHASoftwareVersionString() throws ClusterInfoException
  {
    String[] cmd = { getCrsctl(m_crsHome), "query", "has", "softwareversion" };
    RuntimeExec exec = new RuntimeExec(cmd, null, new String[] { "ORACLE_HOME=" + m_crsHome });
    int rc = exec.runCommand();
    String[] out = exec.getOutput();
    String version = null;
    for (int i = 0; out != null && i < out.length; i++)
    {
      int open = out[i].lastIndexOf('[');
      int close = out[i].lastIndexOf(']');
      if (open >= 0 && close > open + 1)
      {
        version = out[i].substring(open + 1, close);
      }
    }
    if (rc != 0 || version == null)
    {
      String[] err = exec.getError();
      throw new ClusterInfoException("crsctl query has softwareversion failed: " +
          ((err != null && err.length > 0) ? String.join(" ", err) : "exit status " + rc));
    }
    return version;
  }

  public VoteDiskInfo[] getVoteDiskLocations() throws ClusterInfoException
  {
    return getVoteDiskLocations(m_version);
  }

  /**
   * @return the voting disks of the cluster synchronization service, as the cluster registry
   *         holds them: the key SYSTEM.css.diskfile, then diskfile1, diskfile2, ...
   */
  public VoteDiskInfo[] getVoteDiskLocations(Version version) throws ClusterInfoException
  {
    assertVersion(version);
    List<VoteDiskInfo> disks = new ArrayList<VoteDiskInfo>();
    try
    {
      OCR ocr = OCR.init(2, version);
      String key = new OCRTreeDefinitionHA().getCSSVoteDiskKey();
      for (int i = 0; i < Constants.MAX_VOTEDISKS; i++)
      {
        String diskKey = (i == 0) ? key : key + i;
        if (ocr.keyExists(diskKey))
        {
          disks.add(new VoteDiskInfo(ocr.getKeyValue(diskKey)));
        }
      }
    }
    catch (OCRException oe)
    {
      throw new ClusterInfoException(oe.getMessage(), oe);
    }
    Trace.out("ClusterInfo: " + disks.size() + " voting disks");
    return disks.toArray(new VoteDiskInfo[disks.size()]);
  }

  /**
   * @return how the cluster synchronization service of this node is configured
   */
  public static CSSConfigInfo getCSSConfig(Version version) throws ClusterInfoException
  {
    return getCSSConfig("localnode", version);
  }

  /**
   * @return how the cluster synchronization service of the node is configured (the local_only
   *         flag of its registry's location file)
   */
  public static CSSConfigInfo getCSSConfig(String node, Version version) throws ClusterInfoException
  {
    assertVersion(version);
    try
    {
      return new CSSConfigInfo(system().getCSSConfigType(node, version));
    }
    catch (NativeException ne)
    {
      throw new ClusterInfoException(ne.getMessage(), ne);
    }
  }

  private static NativeSystem system()
  {
    return new SystemFactory().CreateSystem();
  }

  /**
   * @throws ClusterInfoException if there is no version or it is older than the tools support
   */
  public static void assertVersion(Version version) throws ClusterInfoException
  {
    if (version == null)
    {
      throw new ClusterInfoException("No clusterware version was given.");
    }
    String major = version.getMajorVersion();
    if (major == null || !major.matches("\\d+") || Integer.parseInt(major) < OLDEST_MAJOR)
    {
      throw new ClusterInfoException("The clusterware version " + version + " is not supported.");
    }
  }

  /**
   * @return the locations of the cluster registry of that clusterware version, with their roles
   *         (primary, mirror)
   */
  public static OCRInfo getOCRLocations(Version version) throws ClusterInfoException
  {
    assertVersion(version);
    try
    {
      HashMap locations = system().getOCRLocations(version);
      return new OCRInfo(locations, version);
    }
    catch (NativeException ne)
    {
      throw new ClusterInfoException(ne.getMessage(), ne);
    }
  }

  /**
   * @return the primary location of the cluster registry
   */
  public static String getOCRLocation(Version version) throws ClusterInfoException
  {
    return getOCRLocations(version).getDisk();
  }

  /**
   * @return true if the registry of this node is local only (not shared by a cluster)
   */
  public static boolean isLocalOnly(String node) throws ClusterInfoException
  {
    try
    {
      OCR ocr = OCR.init(2);
      String key = new OCRTreeDefinitionHA().getLocalOnlyKey();
      boolean localOnly = ocr.keyExists(key) && "TRUE".equalsIgnoreCase(ocr.getKeyValue(key));
      Trace.out("ClusterInfo.isLocalOnly(" + node + ") = " + localOnly);
      return localOnly;
    }
    catch (OCRException oe)
    {
      throw new ClusterInfoException(oe.getMessage(), oe);
    }
  }

  /**
   * @return the host name of the node
   */
  public String getHostName(String node) throws ClusterInfoException
  {
    return getHostName(node, m_version);
  }

  /**
   * @return the host name of the node
   */
  public static String getHostName(String node, Version version) throws ClusterInfoException
  {
    assertVersion(version);
    try
    {
      return system().getHostName(node);
    }
    catch (HostnameException he)
    {
      throw new ClusterInfoException(he.getMessage(), he);
    }
  }

  /**
   * @return the home of the cluster synchronization service of this node
   */
  public static String getLocalCSSHome(Version version) throws ClusterInfoException
  {
    assertVersion(version);
    try
    {
      return system().getLocalCSSHome("localnode", version);
    }
    catch (NativeException ne)
    {
      throw new ClusterInfoException(ne.getMessage(), ne);
    }
  }

  /**
   * @return true if the cluster synchronization service of the home runs on the node
   */
  public static boolean checkCSSStatus(String node, String crsHome, Version version) throws ClusterInfoException
  {
    assertVersion(version);
    NativeResult result = new NativeResult();
    boolean running = system().checkCSSStatus(node, crsHome, version, result);
    if (result.getException() != null)
    {
      throw new ClusterInfoException(result.getException().getMessage(), result.getException());
    }
    return running;
  }
}
