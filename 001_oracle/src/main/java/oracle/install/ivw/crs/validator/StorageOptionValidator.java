package oracle.install.ivw.crs.validator;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

/**
 * Checks of the storage option choice that other pages share (the storage option page's own
 * checks are not in the build).
 */
public class StorageOptionValidator
{
  /**
   * The network interfaces chosen for the cluster: a public one, and private ones that are not
   * also public (NetworkInterfaceValidator's check that stops at the first fault).
   *
   * @throws ValidationException at the first fault
   */
  public static void verifyNetworkInterfacesSelection(CRSInstallSettings crsBean) throws ValidationException
  {
    NetworkInterfaceValidator.validatePrivateInterconnectList(crsBean, crsBean.getIntrList());
  }
}
