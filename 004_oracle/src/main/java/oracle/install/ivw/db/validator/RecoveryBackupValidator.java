/*
 * Validates the recovery and backup settings, throwing on the first failure instead of collecting
 * messages. The settings are always logged first, but nothing is checked unless auto backup is
 * enabled. With a file system, the location must pass the base location check, and for RAC over
 * several nodes it must be on a cluster file system shared by them. Otherwise ASM storage is
 * checked. In both cases a non-empty username and password are then required.
 */
package oracle.install.ivw.db.validator;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.InstallException;

public class RecoveryBackupValidator implements Validator {
    private static final Logger logger =
        Logger.getLogger(RecoveryBackupValidator.class.getName());
    
    public RecoveryBackupValidator() {
        super();
    }

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        DBInstallSettings dbBean =
            flowContext.getBean(DBInstallSettings.class);
        // Logging happens before the auto backup test, so the values are logged even when no
        // checks follow.
        unitTest(dbBean);
        if (dbBean.isEnableAutoBackup()) {
            if (dbBean.isUseFileSystemForRecoverySelected()) {
                String recoveryLocation =
                    dbBean.getRecoveryBackUpLocation();
                Resource resource = 
                    Application.getInstance().getResource("oracle.install.ivw.db.resource.DBDialogLabelResID");
                // The label names the field in any error; "recovery area" is used when the bundle
                // has no text for the key.
                BaseInstallLocationValidator.validateLocation(recoveryLocation,
                                                              resource.getString("INSTALL_DB_RECOVERY_OPTIONS_LOCATION_LABEL",
                                                                                 "recovery area",
                                                                                 new Object[0]));
                if (dbBean.isRACinstall()) {
                    boolean isShared = false;
                    List<String> publicNodes =
                        Arrays.asList(dbBean.getListOfSelectedNodes());
                    // With one selected node there is nothing to share, so the cluster file system
                    // test is skipped.
                    if (publicNodes.size() > 1) {
                        try {
                            isShared =
                                FileSystemInfo.getInstance().isLocationOnCFS(recoveryLocation,
                                                                             publicNodes);
                            if (!isShared)
                                throw new ValidationException(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_LOC_NOT_SHARED);
                        } catch (InstallException ex) {
                            // Failures while querying the file system are rethrown as a validation
                            // error that keeps the original error info.
                            throw new ValidationException(ex,
                                                          ex.getErrorInfo());
                        }
                    }
                }
            } else {
                boolean rac =
                    dbBean.isRACinstall();
                String[] selectedNodes =
                    dbBean.getListOfSelectedNodes();
                // The ASM branch is also used for non-RAC installs; the RAC flag and the nodes are
                // passed through.
                StorageOptionsValidator.validateASMStorage(rac,
                                                           selectedNodes);
            }
            // The username is checked before the password, so when both are empty only the
            // username error is reported.
            checkEmptyUsername(dbBean.getRecoveryBackUpUsername());
            checkEmptyPassword(dbBean.getRecoveryBackUpPassword());
        }
    }

    /**
     * Throws the empty-location error for a null or zero-length value.
     */
    public void checkEmptyStorageLocation(String locn) throws ValidationException {
        if (!validateEmptiness(locn))
            throw new ValidationException(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_LOCATION_EMPTY);
    }

    
    public static void checkEmptyUsername(String user) throws ValidationException {
        if (!validateEmptiness(user))
            throw new ValidationException(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_USERNAME_EMPTY);
    }

    
    public static void checkEmptyPassword(String pass) throws ValidationException {
        if (!validateEmptiness(pass))
            throw new ValidationException(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_PASSWORD_EMPTY);
    }

    
    /**
     * True only for a non-null string with at least one character, so a single space counts as
     * filled: " " gives true, while "" and null give false.
     */
    public static boolean validateEmptiness(String value) {
        return value != null && value.length() > 0;
    }

    
    public void log(String s) {
        logger.log(Level.FINEST,
                   s);
    }

    
    /**
     * Despite its name, this only writes the recovery settings to the log at FINEST. Booleans are
     * turned into text by concatenation with "".
     */
    public void unitTest(DBInstallSettings dbBean) {
        String isEnableAutoBackup =
            "" + dbBean.isEnableAutoBackup();
        String getRecoveryBackUpUsername =
            dbBean.getRecoveryBackUpUsername();
        String getRecoveryBackUpPassword =
            dbBean.getRecoveryBackUpPassword();
        String isUseFileSystemForRecoverySelected =
            "" + dbBean.isUseFileSystemForRecoverySelected();
        String getRecoveryBackUpLocation =
            dbBean.getRecoveryBackUpLocation();
        String getRecoveryAreaDestination =
            dbBean.getRecoveryAreaDestination();

        log("isEnableAutoBackup: " + isEnableAutoBackup);
        log("getRecoveryBackUpUsername: " +
            getRecoveryBackUpUsername);
        // the password itself is never written to the log
        log("getRecoveryBackUpPassword: " +
            (getRecoveryBackUpPassword == null ? null : "********"));
        log("isUseFileSystemForRecoverySelected: " +
            isUseFileSystemForRecoverySelected);
        log("getRecoveryBackUpLocation: " +
            getRecoveryBackUpLocation);
        log("getRecoveryAreaDestination: " +
            getRecoveryAreaDestination);

    }

    
    /**
     * Looks up the given label in the database error bundle and returns its text.
     */
    public static String getErrorCode(String label) {
        return Application.getInstance().getProperty(ResourceURL.resURL("oracle.install.ivw.db.resource.DBErrorResID",
                                                                        label),
                                                     new Object[0]);
    }
}
