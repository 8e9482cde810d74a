/*
 * Validates the recovery-area settings when automatic backup is enabled, throwing a
 * ValidationException at the first broken rule. validate first rejects a mismatch between the
 * datafile storage type and the recovery storage choice. For a file-system recovery area, it then
 * checks the location text and free space. A second pass applies RAC, Windows and SIHA rules to a
 * file-system area, or hands ASM recovery to StorageOptionsValidator.validateASMStorage. The free
 * space required is three times the datafile requirement, plus more when the area shares a mount
 * point with the home or the datafiles. When automatic backup is off, nothing is checked.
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
import oracle.install.library.asm.ACFSUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.StageSizeInfo;

/**
 * Validator class for checking location of DB Recovery area type.
 * 
 */
public class RecoveryBackupValidator implements Validator {
    private static final Logger logger = Logger.getLogger(RecoveryBackupValidator.class.getName());
    /**
     * Read once when the class loads. Boolean.getBoolean is true only if the system property
     * equals "true" ignoring case, so setting the property later has no effect.
     */
    private static final boolean isDBSetup = Boolean.getBoolean("oracle.installer.setupWizard");
    
    public void validate(FlowContext ctx) throws ValidationException {
        DBInstallSettings dbBean = (DBInstallSettings) ctx.getBean(DBInstallSettings.class);

        if (dbBean.isEnableAutoBackup()) {
            boolean isRecoveryOnFS = dbBean.isUseFileSystemForRecoverySelected();
            // A storage type other than 1 or 2 leaves both flags false, so the mismatch check
            // below cannot fire for it.
            boolean isFileSystemStorage =
                dbBean.getDatabase_StorageType_Chosen() == 1;
            boolean isASMStorage =
                dbBean.getDatabase_StorageType_Chosen() == 2;
            //Recovery area is on ASM when file system recovery is not selected
            boolean isBackupRecoveryOnASM = !dbBean.isUseFileSystemForRecoverySelected();

            // If the Storage Type option is set to FileSystem, then the Recovery Storage Type option cannot be set to ASM.
            // If the Storage Type option is set to ASM, then the Recovery Storage Type option cannot be set to FileSystem.
            // So validation fails if either case arises
            if ((isFileSystemStorage && isBackupRecoveryOnASM) || (isASMStorage && isRecoveryOnFS)) {
                throw new ValidationException(DBErrorCode.ASM_AND_FS_COMBINED_NOT_SUPPORTED);
            }
            
            // The location and character checks run before the free-space check, so an unusable
            // path is reported before any mount point lookup.
            if (isRecoveryOnFS) {
                String recoveryLocation = dbBean.getRecoveryBackUpLocation();
                // The label falls back to "recovery area" when the resource has no entry, and it
                // names the field in the location error messages.
                Resource resource =
                        Application.getInstance().getResource("oracle.install.ivw.db.resource.DBDialogLabelResID");
                String recoveryLocationLabel =
                    resource.getString("INSTALL_DB_RECOVERY_OPTIONS_LOCATION_LABEL",
                                       "recovery area", new Object[0]);
                BaseInstallLocationValidator.validateLocation(recoveryLocation, recoveryLocationLabel);
                BaseInstallLocationValidator.validateOHSpaceChar(recoveryLocation, recoveryLocationLabel);
                validateRecoveryFileSystemFreeSpaceRequired(dbBean);
            }
        }
        
        // This second pass runs only if the first block threw nothing, so these rules assume the
        // storage combination is already consistent.
        if (dbBean.isEnableAutoBackup()) {
            if (dbBean.isUseFileSystemForRecoverySelected()) {
                String recoveryLocation = dbBean.getRecoveryBackUpLocation();
                // Standard Edition on RAC may not use a file-system recovery area when the
                // datafile storage type is 1.
                if (dbBean.getDbInstallEdition().equals(DBInstallSettings.InstallEdition.SE) &&
                    dbBean.isRACinstall()) {
                    if (dbBean.getDatabase_StorageType_Chosen() == 1) {
                        throw new ValidationException(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_FS_NOT_ALLOWED_SE_RAC);
                    }
                }
                if (dbBean.isRACinstall()) {
                   // On Windows, a location on a cluster file system that is not on ACFS is
                   // rejected. A failure while probing is only logged, so validation goes on.
                   if(PlatformInfo.getInstance().isWindows()){
                       try{
                           List<String> nodeList = Arrays.asList(dbBean.getListOfSelectedNodes());
                           boolean isOHOnOCFS =
                                   FileSystemInfo.getInstance().isLocationOnCFS(dbBean.getRecoveryBackUpLocation(),
                                                                                nodeList);
                           if (!ACFSUtil.getInstance().isPathOnACFS(dbBean.getRecoveryBackUpLocation())) {
                               if(isOHOnOCFS){
                                   throw new ValidationException(DBErrorCode.INSTALL_DB_CFS_STORAGEOPTION_NOT_SUPPORTED_ON_WIN);
                               } 
                           }
                       }catch(InstallException e){
                           logger.log(Level.WARNING,
                                   "Not able to check if recovery location is on OCFS", e);
                       }
                   }
                    boolean isShared = false;
                    List<String> publicNodes = Arrays.asList(dbBean.getListOfSelectedNodes());
                    // Sharing is checked only with more than one selected node. Unlike the Windows
                    // probe, a probe failure here is rethrown as a ValidationException with the
                    // same error info.
                    if(publicNodes.size()>1){
                    try {
                        isShared = FileSystemInfo.getInstance().isLocationOnCFS(recoveryLocation, publicNodes);
                        if (!isShared) {                            
                            throw new ValidationException(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_LOC_NOT_SHARED);
                        }
                    } catch (InstallException ex) {
                        throw new ValidationException(ex, ex.getErrorInfo());
                    }
                    }
                }
                //Validation for SIHA. Recovery files on an ACFS location are not supported
                try {
                    // Two distinct InstallException types are caught, one from the cluster package
                    // and one from the library. Both are only logged, so a failed probe lets the
                    // SIHA rule pass.
                    if (CRSInfo.getInstance().isHAConfigured()) {
                        if (FileSystemInfo.getInstance().isLocationOnACFS(recoveryLocation)) {
                            throw new ValidationException(DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_IN_SIHA,
                                                          new Object[] { recoveryLocation });
                        }
                    }
                } catch (oracle.cluster.install.InstallException e) {
                    logger.log(Level.WARNING,"Could not check if HA was configured.",e);
                } catch (InstallException e) {
                    logger.log(Level.WARNING, "Could not check if the recovery files were located on ACFS.", e);
                }
            } else {

                boolean rac = dbBean.isRACinstall();
                String[] selectedNodes = dbBean.getListOfSelectedNodes();
                // Install option 3 is passed as the upgrade flag to the shared ASM storage checks.
                boolean isUpgrade = (dbBean.getInstallOptionSelected() == 3);
                StorageOptionsValidator.validateASMStorage(isUpgrade, rac, selectedNodes);
            }
        }
    }

    public void checkEmptyStorageLocation(String locn) throws ValidationException {
        // An empty string and null both count as empty here, because validateEmptiness returns
        // false for either.
        if (!validateEmptiness(locn)) {
            throw new ValidationException(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_LOCATION_EMPTY, new Object[0]);
        }
    }

    /**
     * Returns true for a usable value, not for an empty one. For example, null gives false, ""
     * gives false and "/u01" gives true.
     */
    public static boolean validateEmptiness(String value) {
        return (value != null && value.length() > 0);
    }

    public void log(String s) {
        logger.log(Level.FINEST, s);
    }
    
    public static String getErrorCode(String label) {
        // Looks the label up under the DBErrorResID resource and returns the resolved property,
        // with no format arguments.
        return Application.getInstance()
                          .getProperty(ResourceURL.resURL("oracle.install.ivw.db.resource.DBErrorResID",
                                                          label), new Object[] { });
    }

    /**
     * For example, a datafile requirement of 2000 gives a recovery requirement of 6000, in the
     * same units.
     */
    public static long getRecoveryFreeSpaceRequired(boolean ContainerDBEnabled) {
        //Recovery requires 3x the space required for datafiles
        return (StorageOptionsValidator.getOradataFreeSpaceRequired(ContainerDBEnabled) * 3);
    }

    public static void validateRecoveryFileSystemFreeSpaceRequired(DBInstallSettings dbBean) throws ValidationException{
        
        // The requirement grows in steps from this base value: the home's size is added when they
        // share a mount point, and the datafile requirement when the datafiles share one.
        long requiredRecoverySpace = getRecoveryFreeSpaceRequired(dbBean.isContainerDBEnabled());

        String recoveryLocation = dbBean.getRecoveryBackUpLocation();
        String recoveryMountPoint = FileInfo.getMountPoint(recoveryLocation);


        //Outside the setup wizard, add the Oracle home size when it shares the mount point
        if (!isDBSetup) {
            String oracleHomeMountPoint = FileInfo.getMountPoint(dbBean.getOracleHome());
            if (FileInfo.getInstance().areLocsSame(recoveryMountPoint, oracleHomeMountPoint)) {
                boolean considerOracleHomeOffset = true;
                requiredRecoverySpace = requiredRecoverySpace + Long.valueOf(StageSizeInfo.getSize(dbBean.getInstall_Type().getValue(), considerOracleHomeOffset));
            }
        }

        boolean isOradataOnDS = 
            (dbBean.getDatabase_StorageType_Chosen() == 1);

        // With the datafile requirement at 2000, a shared mount point raises 6000 to 8000. If the
        // home also shares the mount point, its size is added on top.
        if (isOradataOnDS) {
            String oradataLocation = dbBean.getOraDataLocation();
            String oradataMountPoint = FileInfo.getMountPoint(oradataLocation);
            if (FileInfo.getInstance().areLocsSame(recoveryMountPoint, oradataMountPoint)) {
                requiredRecoverySpace =
                        requiredRecoverySpace + StorageOptionsValidator.getOradataFreeSpaceRequired(dbBean.isContainerDBEnabled());
            }
        }
        try {
            // A negative result means the location lacks the space. The message shows the required
            // size formatted with the MB unit, and an InstallException is rethrown carrying only
            // its error code.
            if (GenericValidation.validateForFreeSpace(requiredRecoverySpace, recoveryLocation) < 0) {
                throw new ValidationException(DBErrorCode.FS_RECOVERY_LOCATION_NOT_ENOUGH_SPACE,
                                              new Object[] { FunctionsUtil.getReadableSize(requiredRecoverySpace,
                                                                                           FunctionsUtil.Unit.MB) });
                }
            } catch (InstallException e) {
                throw new ValidationException(e.getErrorCode());
            }
    }
}
