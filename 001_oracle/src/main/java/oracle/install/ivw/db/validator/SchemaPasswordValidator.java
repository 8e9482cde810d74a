/*
 * Checks the administrative schema passwords for a database install and collects every problem as
 * a status message instead of throwing. validate clears the shared message list, then takes one of
 * two paths. If the bean asks for a wallet, each password is read from the wallet by its entry
 * key; otherwise the password variables that SchemaPasswordAction reports as applicable for the
 * current flow are walked. Both paths pass each password through validatePassword, which checks
 * emptiness, length, a forbidden double quote, complexity and per-user default values. Callers
 * read the results through getValidationStatusMessages after validate returns, so that call must
 * follow validate.
 */
package oracle.install.ivw.db.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.db.action.SchemaPasswordAction;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.resource.StringResourceBundle;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.WalletUtil;

public class SchemaPasswordValidator implements CompositeValidator {

    /**
     * Reassigned from the flow context on every validate call, so it holds only the bean of the
     * most recent run.
     */
    private DBInstallSettings dbBean = null;
    /**
     * These user descriptors are compared with String.equals in validateForIllegalPasswds, so the
     * default-value rules fire only when the caller passes exactly these uppercase strings.
     */
    private final static String SYS_USER = "SYS";
    private final static String SYSTEM_USER = "SYSTEM";
    private final static String DBSNMP_USER = "DBSNMP";
    private final static String PDBADMIN_USER = "PDBADMIN";
    private final static String GENERIC_USER = "ADMIN";

    /**
     * Static, so all instances of this validator share one list and each validate call replaces
     * what an earlier call left there.
     */
    private static StatusMessages<ValidationStatusMessage> messages =
        new StatusMessages<ValidationStatusMessage>();
    
    private final static Logger logger =
        Logger.getLogger(SchemaPasswordValidator.class.getName());
    
    public SchemaPasswordValidator() {
        super();
    }

    /**
     * Returns the same list object that validate fills, not a snapshot, so its contents change
     * when validate runs again.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages(){
        return messages;
    }

    public void validate(FlowContext ctx) throws ValidationException {
        // Clearing first stops messages from a previous run from piling up in the shared static
        // list.
        messages.clear();
        dbBean = ctx.getBean(DBInstallSettings.class);
        // The wallet flag picks the password source. Only one of the two paths runs, so wallet
        // passwords and screen-entered passwords are never both checked in one call.
        if(dbBean.isUseWalletForPasswords()){
            messages.addAll(validateWallet(dbBean));
        }
        else{
            messages.addAll(checkApplicablePasswords(ctx));
        }
    }
    
    /**
     * Method to validate password fields.
     * 
     * The method should be call statically.
     * 
     * @param password
     * @param schemaUserDesc
     */
    public static StatusMessages<ValidationStatusMessage> validatePassword(String password, String schemaUserDesc) {
        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
        // The else branch shows that validateForEmptiness returns true for an empty password. A
        // non-empty password runs all four checks below and every resulting message is kept, so
        // one value can yield several messages. For example, "manager" given for SYSTEM can fail
        // the complexity rules and also the default-value rule. An empty password yields only the
        // single empty-password message.
        if(!GenericValidation.validateForEmptiness(password)) {
            // Upper length bound of 1024 characters, checked against the description so the
            // message names the user.
            msgs.add(GenericValidation.validatePasswordLen(password, schemaUserDesc,
                        1024));
            // A double quote is the only character rejected by this check.
            msgs.add(GenericValidation.validateForBadChars(password, "\"", schemaUserDesc));
            msgs.addAll(GenericValidation.validateComplexPassword(password, schemaUserDesc));
            msgs.addAll(validateForIllegalPasswds(password, schemaUserDesc));
        } else {
            msgs.add(new ValidationStatusMessage(CommonErrorCode.PASSWORD_IS_EMPTY_ERR,
                                                 new Object[]{schemaUserDesc}));
        }
        return msgs;
    }

    /**
     * Validates the passwords, for values that are 'known to be illegal'
     * @param password
     * @param schemaUserDesc
     */
    private static StatusMessages<ValidationStatusMessage> validateForIllegalPasswds(String password, String schemaUserDesc){
        // A null password skips every rule and returns an empty list. schemaUserDesc must not be
        // null, because equals is called on it.
        StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
        if (password != null) {
            // The password is compared ignoring case, so "change_on_install" is rejected for SYS
            // as well, while the user description must match exactly.
            if( schemaUserDesc.equals(SYS_USER) && password.equalsIgnoreCase("CHANGE_ON_INSTALL")) {
                msgs.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_PASSWORD_NOT_ALLOWED_ERR,
                                                     new Object[]{schemaUserDesc, password}));
            }
            
            if(schemaUserDesc.equals(SYSTEM_USER) && password.equalsIgnoreCase("MANAGER")) {
                msgs.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_PASSWORD_NOT_ALLOWED_ERR,
                                                     new Object[]{schemaUserDesc, password}));
            }
            
            // For DBSNMP and PDBADMIN, the rejected value is the user name itself, compared
            // ignoring case.
            if(schemaUserDesc.equals(DBSNMP_USER) && password.equalsIgnoreCase(DBSNMP_USER)) {
                msgs.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_PASSWORD_NOT_ALLOWED_ERR,
                                                     new Object[]{schemaUserDesc, password}));
            }
            if(schemaUserDesc.equals(PDBADMIN_USER) && password.equalsIgnoreCase(PDBADMIN_USER)) {
                msgs.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_PASSWORD_NOT_ALLOWED_ERR,
                                                     new Object[]{schemaUserDesc, password}));
            }

            //The common admin password may not be any of the default schema passwords
            
            if(schemaUserDesc.equals(GENERIC_USER) &&
               ( password.equalsIgnoreCase("CHANGE_ON_INSTALL") ||
                 password.equalsIgnoreCase("MANAGER") ||
                 password.equalsIgnoreCase("DBSNMP") ||
                 password.equalsIgnoreCase("PDBADMIN") )) {
                // The common admin password is tested against the default values of all four users
                // together. Unlike the per-user messages, this one carries no arguments.
                msgs.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_SUPER_PASSWORD_NOT_ALLOWED_ERR));
            }
        }
        return msgs;
    }
    
    /**
     * Each of the four wallet reads sits in its own try block, so a failed read adds one message
     * for that entry and the later entries are still checked.
     */
    private StatusMessages<ValidationStatusMessage> validateWallet(DBInstallSettings dbBean) throws ValidationException{
        StatusMessages<ValidationStatusMessage> msgs =
            new StatusMessages<ValidationStatusMessage>();
        WalletUtil walletUtil = WalletUtil.getInstance();
        String password;
        // A null management option counts as not configured. Only CLOUD_CONTROL turns on the
        // DBSNMP check.
        boolean isEMConfigured = (dbBean.getManagementOption()!=null &&
                                  dbBean.getManagementOption() == DBInstallSettings.ManagementOption.CLOUD_CONTROL) ? true : false;
        // The container-database flag decides whether the PDBADMIN entry is read at all.
        boolean isCDB = dbBean.isContainerDBEnabled();
        //Validate password for SYS oracle.dbsecurity.sysPassword
        try{
            // The wallet location and wallet password come from the bean, and the third argument
            // names the entry to read.
            password = walletUtil.getPasswordFromWallet(dbBean.getWalletLocation(),dbBean.getWalletPassword(), "oracle.dbsecurity.sysPassword");
            StatusMessages<ValidationStatusMessage> validatePasswordMsgs = validatePassword(password, SYS_USER);            
            if( validatePasswordMsgs != null) {
                msgs.addAll(validatePasswordMsgs);
            }
        }
        catch(InstallException e){
            // The message names the wallet key that could not be read, so the user can tell which
            // of the four entries failed.
            ValidationStatusMessage msg =
                new ValidationStatusMessage(DBErrorCode.INSTALL_DB_WALLET_PASSWORD_INSTALLEXCEPTION,
                                            new Object[] { "oracle.dbsecurity.sysPassword" });
            // The content starts empty and is attached even when the exception has no message.
            // Only a non-empty message turns it into HTML with a localized title that falls back
            // to "Additional Information:".
            PlainContent content = new PlainContent("");
            String message = e.getMessage();
            if (message != null && !message.isEmpty()) {
                Resource resource =
                    Application.getInstance().getResource(StringResourceBundle.class.getName());
                content.setContentType(ContentType.HTML);
                content.setTitle(resource.getString("ErrorMessage.extraDetails.message",
                                                    "Additional Information:", new Object[0]));
                // The exception text is passed through StringUtils.textToHtml and a line break is
                // appended before it becomes the extra details.
                content.setContent(StringUtils.textToHtml(message) + "<br>");
            }

            msg.getErrorInfo().setExtraDetails(content);
            msgs.add(msg);
        }

        //Validate password for SYSTEM oracle.dbsecurity.systemPassword
        try{
            password = walletUtil.getPasswordFromWallet(dbBean.getWalletLocation(),dbBean.getWalletPassword(), "oracle.dbsecurity.systemPassword");
            StatusMessages<ValidationStatusMessage> validatePasswordMsgs = validatePassword(password, SYSTEM_USER);
            if( validatePasswordMsgs != null) {
                msgs.addAll(validatePasswordMsgs);
            }
        }
        catch(InstallException e){
            ValidationStatusMessage msg =
                new ValidationStatusMessage(DBErrorCode.INSTALL_DB_WALLET_PASSWORD_INSTALLEXCEPTION,
                                            new Object[] { "oracle.dbsecurity.systemPassword" });
            PlainContent content = new PlainContent("");
            String message = e.getMessage();
            if (message != null && !message.isEmpty()) {
                Resource resource =
                    Application.getInstance().getResource(StringResourceBundle.class.getName());
                content.setContentType(ContentType.HTML);
                content.setTitle(resource.getString("ErrorMessage.extraDetails.message",
                                                    "Additional Information:", new Object[0]));
                content.setContent(StringUtils.textToHtml(message) + "<br>");
            }

            msg.getErrorInfo().setExtraDetails(content);
            msgs.add(msg);
        }

        //Validate password for DBSNMP oracle.dbsecurity.dbsnmpPassword
        try{
            // When cloud control is not selected, the DBSNMP entry is never read, so a missing
            // entry produces no message.
            if(isEMConfigured){
                password = walletUtil.getPasswordFromWallet(dbBean.getWalletLocation(),dbBean.getWalletPassword(), "oracle.dbsecurity.dbsnmpPassword");
                StatusMessages<ValidationStatusMessage> validatePasswordMsgs = validatePassword(password, DBSNMP_USER);
                if( validatePasswordMsgs != null) {
                    msgs.addAll(validatePasswordMsgs);
                }
            }
        }
        catch(InstallException e){
            ValidationStatusMessage msg =
                new ValidationStatusMessage(DBErrorCode.INSTALL_DB_WALLET_PASSWORD_INSTALLEXCEPTION,
                                            new Object[] { "oracle.dbsecurity.dbsnmpPassword" });
            PlainContent content = new PlainContent("");
            String message = e.getMessage();
            if (message != null && !message.isEmpty()) {
                Resource resource =
                    Application.getInstance().getResource(StringResourceBundle.class.getName());
                content.setContentType(ContentType.HTML);
                content.setTitle(resource.getString("ErrorMessage.extraDetails.message",
                                                    "Additional Information:", new Object[0]));
                content.setContent(StringUtils.textToHtml(message) + "<br>");
            }

            msg.getErrorInfo().setExtraDetails(content);
            msgs.add(msg);
        }

        //Validate password for PDB_ADMIN oracle.dbsecurity.pdbAdminPassword
        try{
            // Outside a container database, the PDBADMIN entry is skipped in the same way.
            if(isCDB){
                password = walletUtil.getPasswordFromWallet(dbBean.getWalletLocation(),dbBean.getWalletPassword(), "oracle.dbsecurity.pdbAdminPassword");
                StatusMessages<ValidationStatusMessage> validatePasswordMsgs = validatePassword(password, PDBADMIN_USER);
                if( validatePasswordMsgs != null) {
                    msgs.addAll(validatePasswordMsgs);
                }
            }
        }
        catch(InstallException e){
            ValidationStatusMessage msg =
                new ValidationStatusMessage(DBErrorCode.INSTALL_DB_WALLET_PASSWORD_INSTALLEXCEPTION,
                                            new Object[] { "oracle.dbsecurity.pdbAdminPassword" });
            PlainContent content = new PlainContent("");
            String message = e.getMessage();
            if (message != null && !message.isEmpty()) {
                Resource resource =
                    Application.getInstance().getResource(StringResourceBundle.class.getName());
                content.setContentType(ContentType.HTML);
                content.setTitle(resource.getString("ErrorMessage.extraDetails.message",
                                                    "Additional Information:", new Object[0]));
                content.setContent(StringUtils.textToHtml(message) + "<br>");
            }

            msg.getErrorInfo().setExtraDetails(content);
            msgs.add(msg);
        }
        
        return msgs;
    }
    
    /**
     * Static, so it can be called with only a flow context and touches neither the shared list nor
     * the bean field. A null list of applicable passwords gives an empty result.
     */
    public static StatusMessages<ValidationStatusMessage> checkApplicablePasswords(FlowContext ctx) {
        List<PasswordVariable> applicablePasswords = SchemaPasswordAction.getApplicablePasswords(ctx);
        StatusMessages<ValidationStatusMessage> msgs =
            new StatusMessages<ValidationStatusMessage>();
        if (applicablePasswords != null) {
            for (PasswordVariable password : applicablePasswords) {
                String id = password.getTagID();
                if (id != null) {
                    // All five recognised tag IDs are validated the same way, and any other ID is
                    // skipped without a message. The variable's constant serves as the user
                    // description, so default-value rejection applies only when that constant
                    // equals one of the user constants above.
                    if (id.equals("oracle_install_db_sys_password")) {
                        msgs.addAll(validatePassword(password.getValue(), password.getConstant()));
                    } else if (id.equals("oracle_install_db_system_password")) {
                        msgs.addAll(validatePassword(password.getValue(), password.getConstant()));
                    } else if (id.equals("oracle_install_db_dbsnmp_password")) {
                        msgs.addAll(validatePassword(password.getValue(), password.getConstant()));
                    } else if (id.equals("oracle_install_db_pdbadmin_password")) {
                        msgs.addAll(validatePassword(password.getValue(), password.getConstant()));
                    } else if (id.equals("oracle_install_db_SuperAdminSamePasswdForAll")) {
                        msgs.addAll(validatePassword(password.getValue(), password.getConstant()));
                    } 
                } else {
                    // A variable without an ID is logged at FINEST and skipped, not reported as a
                    // validation error.
                    logger.log(Level.FINEST, "Variable id is null");
                }
            }
        }

        return msgs;
    }
    
}
