/*
 * Walks RecoveryBackupValidator through its required fields one at a time. With automated backups
 * on and a file-system recovery location set, validation first fails for the missing user. Once a
 * user is set, it fails for the missing password. It passes when both are present. The same
 * settings bean is changed between calls, so each step shows which check comes next.
 */
package oracle.install.ivw.db.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecoveryBackupValidatorTest
{
  /**
   * Automated backups on a file system need the recovery location and then the backup user and its
   * password.
   */
  @Test
  void automatedBackupsNeedTheirUserAndPassword(@TempDir Path recovery) throws Exception
  {
    DBInstallSettings settings = new DBInstallSettings();
    settings.setEnableAutoBackup(true);
    settings.setUseFileSystemForRecoverySelected(true);
    // A real temporary directory, so the location passes and the first error reported is the
    // missing user.
    settings.setRecoveryBackUpLocation(recovery.toString());
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(settings);

    // A new validator is built for each call, so every run starts from a fresh object.
    ValidationException e = assertThrows(ValidationException.class, () -> new RecoveryBackupValidator().validate(flowContext));
    assertEquals(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_USERNAME_EMPTY, e.getErrorCode());
    settings.setRecoveryBackUpUsername("backup");
    e = assertThrows(ValidationException.class, () -> new RecoveryBackupValidator().validate(flowContext));
    assertEquals(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_PASSWORD_EMPTY, e.getErrorCode());
    settings.setRecoveryBackUpPassword("secret");
    // There is no assertThrows here: finishing without an exception is the pass condition.
    new RecoveryBackupValidator().validate(flowContext);
  }
}
