package oracle.install.ivw.crs.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

/**
 * The SCAN of the cluster: a local SCAN's name must stand for an address on a subnet of this
 * node's interfaces (CRSValidationHelper.validateSCANVIP); a shared SCAN is the one that the
 * SCAN client data file of its cluster describes.
 */
public class SCANInformationValidator implements Validator
{
  public void validate(FlowContext flowContext) throws ValidationException
  {
    CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
    CRSValidationHelper.getInstance().validateSCANVIP(crsBean.getSCANName());
  }

  public static void validateSharedSCAN(String sharedSCANManifestFile) throws ValidationException
  {
    WrapfileValidationHelper.getInstance().validateSCANWrapfile(sharedSCANManifestFile);
  }
}
