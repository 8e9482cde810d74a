package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;
import oracle.cluster.resources.PrCcMsgID;

/**
 * The names of the clusterware resources that the library makes from user names.
 */
public class ResourceNames
{
  private ResourceNames()
  {
  }

  /** "ora." + DG + "." + VOLUME + ".acfs", in lower case */
  public static String getACFSResourceName(String dgName, String volName) throws CRSException
  {
    if (dgName == null || dgName.trim().isEmpty() || volName == null || volName.trim().isEmpty())
    {
      throw new CRSException(PrCcMsgID.INVALID_NULL_PARAM, dgName == null || dgName.trim().isEmpty()
                                                           ? "dgName" : "volName");
    }
    return "ora." + dgName.toLowerCase() + "." + volName.toLowerCase() + "." + ResourceLiterals.ACFS.toString();
  }

  /** "ora.asmnet" + N + ".asmnetwork" */
  public static String getASMNetworkResourceName(String netNum)
  {
    return "ora." + ResourceLiterals.ASMNET.toString() + netNum.trim() + "." + ResourceLiterals.ASMNETWORK.toString();
  }
}
