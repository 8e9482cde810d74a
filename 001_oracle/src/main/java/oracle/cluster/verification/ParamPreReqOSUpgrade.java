package oracle.cluster.verification;

import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

public class ParamPreReqOSUpgrade implements ParamPreReq
{

  /**
   * create a ParamPreReqOSUpgrade instance
   */
  public ParamPreReqOSUpgrade()
  {

  }

  public String getKernelInfo()
  {
    return CVUVariables.getValue(CVUVariableConstants.KERNEL_DRIVER_SUPPORT);
  }

  /**
   * A null or empty value is ignored and any earlier value is kept.
   */
  public void setKernelInfo(String kernelInfo)
  {
    if (VerificationUtil.isStringGood(kernelInfo))
      CVUVariables.setValue(CVUVariableConstants.KERNEL_DRIVER_SUPPORT, kernelInfo);
  }

  /**
   * Determines whether the GI driver support check is requested,
   * that is whether kernel info has been set.
   * @return true if the check should be performed
   */
  public boolean isGIDriverSupportCheckRequested()
  {
    // Reads the shared variable, so this is true whenever any code has set it, even to an empty
    // value set elsewhere.
    return CVUVariables.getValue(CVUVariableConstants.KERNEL_DRIVER_SUPPORT) != null;
  }

}
