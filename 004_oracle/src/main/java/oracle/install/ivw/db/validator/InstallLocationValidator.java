/*
 * Validates the database home location on top of the base location checks. It flags a home that is
 * on ACFS but not registered, and it checks local free space against the staged size for the
 * chosen install type. For a RAC install over more than one node, it also checks that the home and
 * base are writable on the remote nodes and that they have free space. Findings are added to the
 * inherited status message list rather than thrown. Subclasses also get a label lookup and an ASM
 * disk group check that throws on its first finding.
 */
package oracle.install.ivw.db.validator;

import java.io.File;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.asm.bean.ASMInputValidationHelper;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.asm.ACFSUtil;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.StageSizeInfo;

public class InstallLocationValidator extends BaseInstallLocationValidator {
    
    public InstallLocationValidator() {
        super();
    }

    public InstallSettings getInstallSettings(FlowContext flowContext) {
        return flowContext.getBean(DBInstallSettings.class);
    }
    
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // The base checks run first, and the list fetched next is the base class's own, so the
        // findings below are appended after the base checks.
        super.validate(flowContext);
        StatusMessages<ValidationStatusMessage> errorMessages =
            super.getValidationStatusMessages();
        DBInstallSettings dbBean =
            flowContext.getBean(DBInstallSettings.class);
        String location = dbBean.getOracleHome();
        ACFSUtil acfsUtil = ACFSUtil.getInstance();
        // Only a home on ACFS that is not registered is flagged; a path that is not on ACFS passes
        // this check.
        if(acfsUtil.isPathOnACFS(dbBean.getOracleHome()) &&
           !acfsUtil.isPathOnRegisteredACFS(dbBean.getOracleHome())) {
            errorMessages.add(new ValidationStatusMessage(DBErrorCode.HOME_SPECIFIED_ON_UNREGISTERED_ACFS));
        }
        boolean ignoreFreeSpaceCheck = false;
        try {
            // The required size depends on the chosen install type; a negative result is treated
            // as a shortfall.
            long availableSpace =
                GenericValidation.validateForFreeSpace(new Long(StageSizeInfo.getSize(dbBean.getInstall_Type().getValue())),
                                                       location);
            if (availableSpace < 0L) {
                // Set only on a local shortfall, so the remote free-space check below is skipped
                // and the same error is not reported twice; after an InstallException it stays
                // false and the remote check still runs.
                ignoreFreeSpaceCheck = true;
                errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,
                                                                                       StageSizeInfo.getSize(dbBean.getInstall_Type().getValue())));
            }
        } catch (InstallException e) {
            errorMessages.add(new ValidationStatusMessage(e.getErrorCode()));
        }
        
        // The remote checks apply only to RAC with at least two selected nodes; a one-node RAC
        // install is checked locally only.
        if (dbBean.isRACinstall() &&
            dbBean.getListOfSelectedNodes().length > 1)
        {
            Application.showStatus(Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID").getString("InstallLocationValidator.statusControl.text",
                                                                                                           "Checking specified location on remote nodes...",
                                                                                                           new Object[0]));
            String[] nodes = dbBean.getListOfSelectedNodes();
            // Both the home and the Oracle base are checked for remote write access, against the
            // same node list.
            errorMessages.addAll(validateRemoteWritablePermission(location,
                                                                  nodes));
            errorMessages.addAll(validateRemoteWritablePermission(dbBean.getOracleBase(),
                                                                  nodes));
            if(!ignoreFreeSpaceCheck) {
                ErrorMessage err =
                    FileSystemInfo.getInstance().checkFreeDiskSpace(nodes,
                                                                    location,
                                                                    new Long(StageSizeInfo.getSize(dbBean.getInstall_Type().getValue())));
                // A null result means every node has enough space; otherwise the message is cast
                // to ValidationStatusMessage so it fits the list.
                if (err != null) {
                    errorMessages.add((ValidationStatusMessage)err);
                }
            }
            Application.hideStatus();
        }
    }
    
    
    /**
     * Returns an empty list on non-Unix platforms, and also when the nearest existing local parent
     * is not writable. Otherwise, for each node that is not the local host, it finds the deepest
     * existing parent of the location on that node and tests whether that directory is writable.
     * For example, if only /u01 exists under /u01/app/db, then /u01 is tested. Any Throwable from
     * one node becomes a message, and the loop goes on to the next node.
     */
    public StatusMessages<ValidationStatusMessage> validateRemoteWritablePermission(String location,
                                                                                    String[] nodes) {
        
        StatusMessages<ValidationStatusMessage> errorMessages =
            new StatusMessages();
        if (!PlatformInfo.getInstance().isUnix())
            return errorMessages;
        String localParent =
            FileInfo.getLastExistingParent(location);
        boolean isLocalLocationWritable =
            new File(localParent).canWrite();
        if (!isLocalLocationWritable)
            return errorMessages;
        
        for (String node : nodes) {
            if (!MachineInfo.getInstance().isLocalHost(node)) {
                try {
                    FileInfo fileInfo =
                        FileInfo.getInstance();
                    String oracleHomeRoot =
                        fileInfo.getLastExistingRemoteParent(node,
                                                             location);
                    if (!fileInfo.isRemoteDirWriatble(node,
                                                      oracleHomeRoot))
                        errorMessages.add(new ValidationStatusMessage(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE,
                                                                      new Object[] { location,
                                                                                     node }));
                } catch (Throwable t) {
                    errorMessages.add(new ValidationStatusMessage(t));
                }
            }
        }

        return errorMessages;
    }

    /**
     * The text of a label of the installers' common dialogs (CommonDialogLabelResID), its key when
     * the bundle has none.
     */
    protected String getCommonLabel(String key) {
        return Application.getInstance().getResource(CommonDialogLabelResID.class.getName()).getString(key, key);
    }

    /**
     * Checks that ASM runs here and manages the disk group named, for a database's files.
     *
     * @throws ValidationException with the first finding
     */
    protected void validateASMDiskGroup(String diskGroupName) throws ValidationException {
        // Null entries in the returned list are skipped; the first non-null one stops the check.
        for (ValidationStatusMessage message : ASMInputValidationHelper.validateDiskGroup(diskGroupName, true, false)) {
            if (message != null)
                throw new ValidationException(message.getErrorInfo());
        }
    }
}
