/*
 * Checks the sudo root-script settings through RootConfigurationMethodValidator, which reports
 * problems as status messages rather than throwing. A valid setup yields no messages: an
 * executable file named sudo at an absolute path, the current user and a password. Swapping in a
 * relative path, an unknown user and a null password yields three error codes in that order. The
 * helper builds a fresh flow context and validator for each call and maps the messages to their
 * error codes.
 */
package oracle.install.ivw.db.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;
import java.util.stream.Collectors;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RootConfigurationMethodValidatorTest
{
  /**
   * The root scripts run through Sudo need a complete path to an executable named sudo, a user of
   * this host and its password.
   */
  @Test
  void sudoNeedsItsProgramUserAndPassword(@TempDir Path dir) throws Exception
  {
    // A minimal script that is made executable below. Its name sudo and its absolute temporary
    // path are what the path check needs.
    Path sudo = Files.writeString(dir.resolve("sudo"), "#!/bin/sh\n");
    Files.setPosixFilePermissions(sudo, PosixFilePermissions.fromString("rwxr-xr-x"));
    RootConfigurationSettings settings = new RootConfigurationSettings();
    settings.setExecuteRootScript(true);
    settings.setConfigMethod(RootConfigurationSettings.ConfigMethod.SUDO);
    settings.setSudoProgramPath(sudo.toString());
    // The account running the JVM serves as a user that exists on this host.
    settings.setSudoUserName(System.getProperty("user.name"));
    settings.setSudoPassword("secret");
    assertTrue(validate(settings).isEmpty());

    // A relative path, which the first expected code rejects.
    settings.setSudoProgramPath("bin/sudo");
    settings.setSudoUserName("no_such_user_7");
    settings.setSudoPassword(null);
    // List equality also compares order, so the validator must report path, then user, then
    // password.
    assertEquals(List.of(CommonErrorCode.SUDO_LOCATION_ABSOLUTE_PATH_NOT_SPECIFIED, CommonErrorCode.SUDO_USERNAME_EXISTANCE_CHECK_ERROR,
                         CommonErrorCode.SUDO_CONFIG_PASSWORD_EMPTY), validate(settings));
  }

  private static List<ErrorCode> validate(RootConfigurationSettings settings) throws Exception
  {
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(settings);
    RootConfigurationMethodValidator validator = new RootConfigurationMethodValidator();
    validator.validate(flowContext);
    // Only the error codes are kept, so the result compares with a List.of codes and is empty when
    // nothing was reported.
    return validator.getValidationStatusMessages().stream().map(message -> message.getErrorInfo().getErrorCode()).collect(Collectors.toList());
  }
}
