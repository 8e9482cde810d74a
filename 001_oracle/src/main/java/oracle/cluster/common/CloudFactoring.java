package oracle.cluster.common;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Where the cluster runs (on premises, in a cloud, on an appliance), as its native library
 * finds out; loaded with the HAS library (see impl.common.CloudFactoringImpl).
 */
public class CloudFactoring
{
  public static native boolean isOnPremise();

  public static native boolean isOracleCloud();

  public static native boolean isNonOracleCloud();

  /**
   * @return the code of the cloud's database provider, 0 for none
   */
  public static native long getCloudDBProvider();

  public static native boolean isODA();

  /**
   * @param result takes the status and, on a failure, its message
   * @return the code of the appliance's type (see ODAType)
   */
  public static native int getODAType(NativeResult result);

  /**
   * @return true if the cluster has one network only
   */
  public static native boolean isSingleNWConfigured();

  /**
   * @return true if the database's traffic runs over IPsec
   */
  public static native boolean isDBIPSecEnv();
}
