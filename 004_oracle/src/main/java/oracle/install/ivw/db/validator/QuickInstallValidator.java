/*
 * Adds quick-install checks on top of the home location checks, and collects every finding in the
 * inherited message list. Each group runs in turn: storage (file system mount point or ASM), then
 * the global database name and SID, then the generic admin password, and for ASM storage the
 * ASMSNMP password. Each group catches its own ValidationException, so a failure in one group does
 * not stop the later groups.
 */
package oracle.install.ivw.db.validator;

import java.util.logging.Logger;

import oracle.install.asm.bean.ASMInputValidationHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.util.GenericValidation;

public class QuickInstallValidator extends InstallLocationValidator implements CompositeValidator {
    public static final Logger logger =
        Logger.getLogger(QuickInstallValidator.class.getName());
    
    public QuickInstallValidator() {
        super();
    }
    
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {               
        // The location checks run first and share the message list used below.
        super.validate(flowContext);
        
        StatusMessages<ValidationStatusMessage> errorMessages =
            super.getValidationStatusMessages();
        
        DBInstallSettings dbBean =
            flowContext.getBean(DBInstallSettings.class);
                
        String oraDataLocation = dbBean.getOraDataLocation();
        String gdbName = dbBean.getGlobalDBName();
        String sid = dbBean.getDb_SID();
        getCommonLabel("INSTALL_COMMON_STORAGE_LOCATION_LABEL");
        int storageType = dbBean.getDatabase_StorageType_Chosen();
        
        // validate the storage details (1: file system, otherwise ASM)
        try {
            if (storageType == 1) {
                StorageOptionsValidator s = new StorageOptionsValidator();
                // The mount point is checked with the RAC flag and the selected nodes, so a RAC
                // install can be checked across nodes.
                s.validateMountPoint(oraDataLocation, gdbName,
                                     dbBean.isRACinstall(),
                                     dbBean.getListOfSelectedNodes());
            } else {
                ASMInputValidationHelper.validateASMStorage();
                // ASM availability is checked before the disk group; if the first call throws, the
                // disk group is not checked.
                validateASMDiskGroup(dbBean.getDiskGroupNameForASM());
            }
        } catch (ValidationException e) {
            errorMessages.add(new ValidationStatusMessage(e));
        }
        
        try {
            // Order matters here: the global name, then bad characters in the SID, then the
            // remaining SID rules. The first failure ends the block, so an invalid global name
            // means the SID is not checked at all.
            DBIdentifierValidator.validateGlobalDBName(gdbName);
            String sidStr =
                Application.getInstance().getProperty(ResourceURL.resURL("oracle.install.ivw.db.resource.DBDialogLabelResID",
                                                                         "INSTALL_DB_LABEL_SID"),
                                                      new Object[0]);
            String gdbStr =
                Application.getInstance().getProperty(ResourceURL.resURL("oracle.install.ivw.db.resource.DBDialogLabelResID",
                                                                         "INSTALL_DB_LABEL_GLOBAL_DATABASE_NAME"),
                                                      new Object[0]);
            String badCharFound =
                GenericValidation.validateBadCharGetString("!@%^&*()-+=\\|`~[{]};:'\",<>/?.#_$ ",
                                                           sid);
            // A non-empty result means the SID contains some of the listed punctuation or a space.
            // The message names both field labels and the characters found.
            if (badCharFound != null && badCharFound.length() > 0)
                throw new ValidationException(DBErrorCode.INSTALL_DB_SID_BADCHARS_ERR,
                                              new Object[] { sidStr,
                                                             gdbStr,
                                                             badCharFound });
            DBIdentifierValidator.validateSID(sid);
            
        } catch (ValidationException e) {
            errorMessages.add(new ValidationStatusMessage(e));
        }
        String password = dbBean.getGenericPassword();
        // A null password is checked as an empty string, so a missing password is reported through
        // validatePassword rather than failing.
        password = password != null ? password : "";
        StatusMessages<ValidationStatusMessage> msgs =
            SchemaPasswordValidator.validatePassword(password,
                                                     "ADMIN");
        if (msgs != null)
            errorMessages.addAll(msgs);

        // ASM storage also needs the ASMSNMP password checked
        if (storageType == 2) {
            // Only storage type 2 gets this check, so a type other than 1 or 2 goes through the
            // ASM branch above but skips this one.
            password = dbBean.getAsmsnmpPassword();
            password = password != null ? password : "";
            msgs =
                SchemaPasswordValidator.validatePassword(password,
                                                         "ADMIN");
            if (msgs != null)
                errorMessages.addAll(msgs);
        }
    }

    @Override
    public InstallSettings getInstallSettings(FlowContext flowContext) {
        return flowContext.getBean(DBInstallSettings.class);
    }
}
