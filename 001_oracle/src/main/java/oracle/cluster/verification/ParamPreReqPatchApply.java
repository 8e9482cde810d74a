package oracle.cluster.verification;

/**
 * The parameters of the checks before applying a patch (none beyond the verification type).
 */
public class ParamPreReqPatchApply implements ParamPreReq
{
  public ParamPreReqPatchApply()
  {
  }
}
