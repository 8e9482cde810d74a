package oracle.cluster.impl.crs;

/**
 * The names of the clusterware resources that the library makes from user names.
 */
public class ResourceNames
{
  private ResourceNames()
  {
  }

  /** "ora." + DG + "." + VOLUME + ".acfs", in lower case */
  public static String getACFSResourceName(String dgName, String volName)
  {
    return "ora." + dgName.toLowerCase() + "." + volName.toLowerCase() + "." + ResourceLiterals.ACFS.toString();
  }

  /** "ora.asmnet" + N + ".asmnetwork" */
  public static String getASMNetworkResourceName(String netNum)
  {
    return "ora." + ResourceLiterals.ASMNET.toString() + netNum.trim() + "." + ResourceLiterals.ASMNETWORK.toString();
  }
}
