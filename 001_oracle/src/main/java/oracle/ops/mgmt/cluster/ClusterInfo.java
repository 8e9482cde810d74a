package oracle.ops.mgmt.cluster;

import java.util.HashMap;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTreeDefinitionHA;
import oracle.ops.mgmt.trace.Trace;

/**
 * Facts about the clusterware configuration of the nodes: the registry locations, whether the
 * registry is local only, the host names of nodes, and the cluster synchronization service.
 */
public class ClusterInfo
{
  /** the oldest major clusterware version the cluster tools work with */
  private static final int OLDEST_MAJOR = 9;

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
