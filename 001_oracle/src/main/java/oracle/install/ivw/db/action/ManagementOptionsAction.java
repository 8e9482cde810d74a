/*
 * Gathers the Cloud Control passwords for a database install. In silent runs with Cloud Control
 * management, execute reads the EMADMIN password and, for storage type 2, the ASMSNMP password.
 * Each is read from the prompt when stdin passwords or that password's own argument is given, and
 * stored as a string on DBInstallSettings. getApplicablePasswords builds the matching list of
 * PasswordVariable entries from the bean, for create-and-configure installs with Cloud Control
 * only, and returns an empty list otherwise.
 */
package oracle.install.ivw.db.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PasswordHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBDialogLabelResID;

public class ManagementOptionsAction extends DefaultAction {
    private static final Logger logger =
        Logger.getLogger(ManagementOptionsAction.class.getName());

    /**
     * Both bundles are looked up when the action is created: the database bundle supplies the
     * ASMSNMP prompt and the common bundle the EMADMIN prompt.
     */
    private Resource dbResource =
        Application.getInstance().getResource(DBDialogLabelResID.class.getName());

    private Resource commonResource =
        Application.getInstance().getResource(CommonDialogLabelResID.class.getName());

    @Override
    public void execute(FlowContext context) {
        final DBInstallSettings dbBean =
            context.getBean(DBInstallSettings.class);
        char[] password = null;

        String prompt = null;

        // Only silent execution with Cloud Control management reads passwords; interactive runs
        // and other management options do nothing here.
        if (context.getFlowExecutionType() == FlowExecutorType.SILENT &&
            dbBean.getManagementOption() !=null && 
            dbBean.getManagementOption() == DBInstallSettings.ManagementOption.CLOUD_CONTROL) {          
            
            CommandLineArgumentHandler commandLineArgumentHandler = CommandLineArgumentHandler.getInstance();
                
            final boolean isStdinPasswords = commandLineArgumentHandler.isArgumentPassed("stdinPasswords");
            final boolean isImmutablePasswordPrompts = 
				commandLineArgumentHandler.isArgumentPassed("immutablePasswordPrompts");

            // Take the emadmin password 
            if (isStdinPasswords || commandLineArgumentHandler.isArgumentPassed("emadminPassword")) {
                 
                 // With immutablePasswordPrompts the prompt is a fixed token rather than localized
                 // text, so an external program feeding stdin can match it.
                 if (isImmutablePasswordPrompts) {
                     prompt = "\n OMS_PASSWORD_PROMPT ";
                 } else {   
                     prompt =
                         commonResource.getString("Password.emadmin.prompt.text",
                                                   "\n Enter EMADMIN password: ", new Object[0]);
                 }
                 // An IOException is logged and the flow moves on to the ASMSNMP step with no
                 // EMADMIN password set; the finally block blanks the char array with spaces
                 // whatever happens.
                 try {
                     password = PasswordHelper.getPassword(prompt);
              
                     if (password != null) {
                         dbBean.setEMAdminPassword(String.valueOf(password));
                     
                     }
                 } catch (IOException ioe) {
                     logger.log(Level.SEVERE, ioe.getMessage());
                 } finally {
                     if (password != null) {
                         Arrays.fill(password, ' ');
                         password = null;
                     }
                 }
             }

             // Take the asmsnmp password
             if ((dbBean.getDatabase_StorageType_Chosen() == 2) && (isStdinPasswords || commandLineArgumentHandler.isArgumentPassed("asmsnmpPassword"))) {
                 // to take asmsnmp user password
                 if (isImmutablePasswordPrompts) {
                     prompt = "\n ASMSYS_PASSWORD_PROMPT ";
                 } else {   
                     prompt = dbResource.getString("Password.asmsnmp.prompt.text",
                                                   "\n Enter ASMSNMP user password: ", new Object[0]);
                 }

                 // A read failure here logs and returns, which skips nothing further because this
                 // is the last step; the array is still blanked in finally.
                 try {
                     password = PasswordHelper.getPassword(prompt);

                     if (password != null) {
                         dbBean.setAsmsnmpPassword(String.valueOf(password));
                     }
                 } catch (IOException ioe) {
                     logger.log(Level.SEVERE, ioe.getMessage());
                     return;
                 } finally {
                     if (password != null) {
                         Arrays.fill(password, ' ');
                         password = null;
                     }
                 }
             }

         }
    }

    /**
     * The early return gives an empty list unless the management option is non-null, the install
     * option is create-and-configure, and the option is Cloud Control.
     */
    public static List<PasswordVariable> getApplicablePasswords(FlowContext flowContext) {
        List<PasswordVariable> applicablePasswords =
            new ArrayList<PasswordVariable>();
        final DBInstallSettings dbBean =
            flowContext.getBean(DBInstallSettings.class);

        CommandLineArgumentHandler.getInstance();
        if (dbBean.getManagementOption() == null || 
            (dbBean.getSelectedInstallOption() != DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG ||
             dbBean.getManagementOption() != DBInstallSettings.ManagementOption.CLOUD_CONTROL)) {
            return applicablePasswords;
        }
        final Application app = Application.getInstance();
        Resource resource =
            app.getResource("oracle.install.ivw.db.resource.DBDialogLabelResID");

        if (dbBean != null) {
            // The emadmin entry is built with false for the flag the local name calls
            // requiresConfirmation, and the ASMSNMP entry with true.
            boolean requiresConfirmation = true;
            PasswordVariable emadminPwdVariable =
                new PasswordVariable("oracle_install_db_emAdminPassword", dbBean, resource,
                                     !requiresConfirmation);
            applicablePasswords.add(emadminPwdVariable);        
            // As in execute, the ASMSNMP entry is added only for storage type code 2, so the list
            // holds one or two entries.
            if (dbBean.getDatabase_StorageType_Chosen() == 2) {
                PasswordVariable asmPwdVariable =
                    new PasswordVariable("oracle_install_db_ASMSNMPUserPassword", dbBean, resource,
                                         requiresConfirmation);
                applicablePasswords.add(asmPwdVariable);
            }
        }
       return applicablePasswords;
    }
}
