/*
 * Checks the static field checks of GenericValidation that the installer's pages use: paths,
 * forbidden characters, passwords, IP addresses and SSH reach. A passing check returns null or an
 * empty list. A failing check returns error info, a list, false, or a thrown ValidationException
 * with its code.
 */
package oracle.install.library.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.ivw.common.resource.CommonErrorCode;

import org.junit.jupiter.api.Test;

class GenericValidationTest
{
  @Test
  void checksTheFieldsOfTheInstallersPages()
  {
    assertNull(GenericValidation.checkAbsolutePath("/u01/app/oracle", "base"));
    assertEquals(CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH,
                 GenericValidation.checkAbsolutePath("app/oracle", "base").getErrorInfo().getErrorCode());
    // The list follows the order of the forbidden set "#$", not the order of the value, with one
    // entry per occurrence, so "$a##" gives '#', '#', '$'.
    assertEquals(Arrays.asList('#', '#', '$'), GenericValidation.validateBadCharGetList("#$", "$a##"));
    // The two passwords differ only by one trailing digit, and that moves the result from one
    // reported problem to none.
    assertEquals(1, GenericValidation.validateComplexPassword("abcDEF1", "SYS").size());
    assertEquals(0, GenericValidation.validateComplexPassword("abcDEF12", "SYS").size());
    // A trailing dot makes the address invalid.
    assertFalse(GenericValidation.validateIP("192.168.1.10."));
  }

  /**
   * This host reaches itself; a node that the current user cannot sign in to through SSH without
   * a password is refused.
   */
  @Test
  void passwordlessSshToTheSelectedNodes() throws Exception
  {
    GenericValidation.validateSSHConnectivity(new String[] { "localhost" });
    ValidationException e = assertThrows(ValidationException.class,
                                         () -> GenericValidation.validateSSHConnectivity(new String[] { "no-such-node.invalid" }));
    assertEquals(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP, e.getErrorCode());
  }
}
