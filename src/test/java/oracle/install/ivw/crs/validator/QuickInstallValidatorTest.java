/*
 * Runs QuickInstallValidator on flow contexts built as the grid flow builds them, with the setup
 * bean and its parts added as beans. Findings come back two ways: as status messages gathered on
 * the validator and, for the finding that ends the check, as a thrown ValidationException, after
 * which the earlier messages can still be read.
 */
package oracle.install.ivw.crs.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.resource.CommonErrorCode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class QuickInstallValidatorTest
{
  @TempDir
  Path dir;

  /**
   * The typical install's locations page checks the home and base, the SYSASM password of an ASM
   * storage option, and the installing user in the OSASM group on the other nodes: unreachable
   * nodes leave the membership unverified, and the message names them.
   */
  @Test
  void theTypicalInstallChecksTheASMPasswordAndTheOSASMGroupOnTheOtherNodes() throws Exception
  {
    Properties rsp = new Properties();
    rsp.setProperty("oracle_install_crs_InstallOption", "CRS_CONFIG");
    // Names in the reserved .invalid domain never resolve, so both remote nodes are unreachable on
    // any test machine.
    rsp.setProperty("oracle_install_crs_config_clusterNodes", "node2.invalid:node2-vip,node3.invalid:node3-vip");
    rsp.setProperty("ORACLE_BASE", dir.resolve("base").toString());
    rsp.setProperty("ORACLE_HOME", dir.resolve("grid").toString());
    // The OSASM group whose membership the check tries to confirm on node2 and node3.
    rsp.setProperty("oracle_install_OSASM", "asmadmin");
    CRSSetupBean setupBean = new CRSSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(rsp);
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getCrsInstallSettings().getClusterConfig());
    flowContext.addBean(setupBean.getAsmSettings());
    // No SYSASM password is set anywhere, so with this storage option the password check finds it
    // empty.
    setupBean.getCrsInstallSettings().setStorageOption(1);

    QuickInstallValidator validator = new QuickInstallValidator();
    validator.validate(flowContext);
    List<Object> codes = new ArrayList<Object>();
    // This stays null if the membership message is missing; the assertTrue just before its use
    // then fails first and lists the codes.
    Object[] nodes = null;
    for (ValidationStatusMessage message : validator.getValidationStatusMessages())
    {
      codes.add(message.getErrorInfo().getErrorCode());
      if (message.getErrorInfo().getErrorCode() == CommonErrorCode.ACTIONABLE_REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED)
        nodes = message.getErrorInfo().getMessageArgs();
    }
    assertTrue(codes.contains(CommonErrorCode.ACTIONABLE_REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED), codes.toString());
    // Argument 2 of the message lists the unreachable nodes by short name: node2.invalid is
    // reported as node2.
    assertEquals(Arrays.asList("node2", "node3"), nodes[2]);
    // This code is matched by name within the text of all the codes, not compared as a constant.
    assertTrue(codes.toString().contains("PASSWORD_IS_EMPTY_ERR"), codes.toString());
  }

  /**
   * With the OCR and voting files on a file system (storage option 4) the page checks their
   * locations (normal redundancy needs three OCR locations) and then the network interfaces
   * chosen, where a missing public one ends the check.
   */
  @Test
  void aFileSystemStorageChecksTheOCRLocationsAndThePublicInterface() throws Exception
  {
    CRSSetupBean setupBean = new CRSSetupBean();
    FlowContext flowContext = new FlowContext();
    // Empty defaults: every value this test needs is set on the beans directly.
    flowContext.setDataDefaults(new Properties());
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getCrsInstallSettings().getClusterConfig());
    flowContext.addBean(setupBean.getAsmSettings());
    setupBean.getCrsInstallSettings().setStorageOption(4);
    // Two OCR locations are given where this redundancy needs three, so the normal-redundancy
    // finding is recorded.
    setupBean.getCrsInstallSettings().setOCRRedundancy(2);
    setupBean.getCrsInstallSettings().setOCRLocations(new ArrayList<String>(Arrays.asList(dir.resolve("ocr1").toString(),
                                                                                          dir.resolve("ocr2").toString())));

    QuickInstallValidator validator = new QuickInstallValidator();
    // No network interface is set, so the public-interface check throws and ends validate; the OCR
    // finding made before it stays among the status messages.
    ValidationException e = assertThrows(ValidationException.class, () -> validator.validate(flowContext));
    assertEquals(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR, e.getErrorCode());
    List<Object> codes = new ArrayList<Object>();
    for (ValidationStatusMessage message : validator.getValidationStatusMessages())
      codes.add(message.getErrorInfo().getErrorCode());
    assertTrue(codes.contains(CRSErrorCode.INSTALL_CRS_OCR_NORMAL_REDUNDANCY_ERR), codes.toString());
  }
}
