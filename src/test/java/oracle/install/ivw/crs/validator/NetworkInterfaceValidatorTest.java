/*
 * Runs the private interconnect check of NetworkInterfaceValidator on its own, with fresh install
 * settings and one interface row, and reads its findings from the StatusMessages list it fills.
 */
package oracle.install.ivw.crs.validator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;

import org.junit.jupiter.api.Test;

class NetworkInterfaceValidatorTest
{
  /** An interface row without its use field is reported as wrongly formed, not a crash. */
  @Test
  void aRowWithoutItsUseIsReportedAsWronglyFormed() throws Exception
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // The row holds only a name and a subnet, taken from the address block kept for documentation.
    NetworkInterfaceValidator.validatePrivateInterconnectList(new CRSInstallSettings(),
                                                              new String[] { "eth0/192.0.2.0" }, messages);

    List<Object> codes = new ArrayList<Object>();
    for (ValidationStatusMessage message : messages)
      codes.add(message.getErrorInfo().getErrorCode());
    // The test uses contains rather than equality, so other findings for the same row do not make
    // it fail.
    assertTrue(codes.contains(CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR));
  }
}
