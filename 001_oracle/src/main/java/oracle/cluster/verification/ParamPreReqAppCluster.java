package oracle.cluster.verification;

/**
 * The parameters of the checks of an application cluster installation (none beyond the
 * verification type).
 */
public class ParamPreReqAppCluster implements ParamPreReq
{
  public ParamPreReqAppCluster()
  {
  }
}
