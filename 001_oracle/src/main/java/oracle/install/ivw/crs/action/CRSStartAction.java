/*
 * Prepares the grid setup wizard at startup. execute puts the setup bean and each settings bean it
 * holds into the flow context, logs the flow mode and command, and may overwrite the Oracle base
 * with one derived from the Oracle home. It then maps command-line flags onto the setup bean's
 * install option and prompts on the console for missing grid passwords. transition picks the first
 * route whose command-line flag is present, and otherwise falls back to the auto-updates handling
 * and the default success route. Both methods read the setup bean from the same CRSSetupDriver
 * singleton, and the wizard-mode booleans are read once from system properties when the class
 * loads.
 */
package oracle.install.ivw.crs.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.FlowHelper;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.jewt.JewtFlowControl;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.config.common.ConfigToolsHelper;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.common.util.autoupdates.UpdateManager;
import oracle.install.ivw.common.util.autoupdates.UpdatesRestartManager;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.util.OFAWrapper;

/**
 * <p>Initializes the wizard beans and places them in the flow context.</p>
 *
 * <p>Also sets the install option from the command line flags and, when
 * needed, prompts for the grid passwords.</p>
 */
public class CRSStartAction extends DefaultAction
{
    /** The logger */
    private final static Logger logger = Logger.getLogger(CRSStartAction.class.getName());
    
    /**
     * Performs the specified action.
     *
     * @param flowContext Action context
     * @see #transition(FlowContext)
     */
    @Override
    public void execute (FlowContext flowContext) 
    {
        // The setup bean comes from the CRSSetupDriver singleton, and transition fetches the same
        // driver again, so both methods work on one shared bean.
        CRSSetupDriver setupDriver = SetupDriver.getInstance(CRSSetupDriver.class);
        CRSSetupBean setupBean = setupDriver.getSetupBean();          
        // Registering each settings bean lets later pages and the password helpers look it up by
        // class through flowContext.getBean.
        flowContext.addBean(setupBean);

        CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
        // Place all the beans currently in the setupBean in the context.
        flowContext.addBean(crsBean);
        flowContext.addBean(setupBean.getHaInstallSettings());
        flowContext.addBean(setupBean.getCentralInventory());
        flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());
        flowContext.addBean(setupBean.getAsmSettings());
        flowContext.addBean(setupBean.getWindowsSecureOptionSettings());
        // The cluster configuration is reached through the CRS install settings, so this line
        // relies on those settings being non-null.
        flowContext.addBean(setupBean.getCrsInstallSettings().getClusterConfig());
        flowContext.addBean(setupBean.getRootConfigurationSettings());
        flowContext.addBean(setupBean.getCloudControlSettings());
        flowContext.addBean(setupBean.getPatchInstallSettings());
        
        // Silent mode is taken from the flow context here, while the password prompt at the end of
        // execute checks the -silent switch through Application.
        if (FlowHelper.isSilentMode(flowContext)) 
        {
            crsBean.setAdvancedInstall(true);
        }

        // Set the configWizard property
        crsBean.setConfigWizard(Boolean.getBoolean("oracle.installer.configWizard"));
        // The first matching case wins. A run that is not a config wizard logs "Installer"
        // whatever the other properties say. Otherwise the setup wizard beats grid config, and a
        // config wizard with neither logs "Config Wizard".
        String flowMode = null;
        if (!isConfigWizard) { flowMode = "Installer"; }
        else if (isSetupWizard) { flowMode = "Fresh GridSetup"; }
        else if (isGridConfig) { flowMode = "GridSetup Config Wizard"; }
        else if (isConfigWizard) { flowMode = "Config Wizard"; }
        if (flowMode != null) logger.log(Level.INFO, "Flow Mode: " + flowMode);

        // executeConfigTools is checked before createGoldImage. If both are passed, only config
        // tools is logged and isCreateGoldImage stays false, which also lets the password prompt
        // run.
        String flowCommand = null;
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        if (cmdLineArgumentHandler != null) 
        {
            if (cmdLineArgumentHandler.isArgumentPassed("executeConfigTools"))
            {
                flowCommand = "Execute Config Tools";
            }
            else if (cmdLineArgumentHandler.isArgumentPassed("createGoldImage"))
            {
                flowCommand = "Create Goldimage";
                // The flag is static and nothing here clears it. Once set, it stays true for later
                // calls in the same JVM and makes execute return before the password prompt.
                isCreateGoldImage = true;
            }
        }
        if (flowCommand != null) logger.log(Level.INFO, "Flow Command: " + flowCommand);

        // When config wizard started to upgrade, we cannot depend on user's input for oracle base
        // Always compute the value from the Oracle home
        if ((isSetupWizard == false && isConfigWizard) || 
            (isGridConfig == true)) 
        {
            // This block runs for a config wizard that is not a setup wizard, or for grid config.
            // In those cases the Oracle base is derived from the Oracle home instead of taken from
            // user input.
            String oracleHome = this.getOracleHome(setupBean);
            String oracleBase = OFAWrapper.getInstance().getBaseForLocation(oracleHome); 
            // The CRS settings are preferred, and the HA settings are read only when the CRS
            // settings are null.
            String oracleBaseFromBean = (setupBean.getCrsInstallSettings() != null)
                  ? setupBean.getCrsInstallSettings().getOracleBase() : setupBean.getHaInstallSettings().getOracleBase();
            // The beans change only when both values exist and differ ignoring case. For example,
            // a bean value of "" and a computed base B differ, so both beans get B, but the
            // "Ignoring" line is not logged because the old value is empty. A null computed base
            // leaves the beans as they are.
            if ((oracleBase != null) && (oracleBaseFromBean != null) &&  
                (oracleBaseFromBean.equalsIgnoreCase(oracleBase) == false))
            {
                if (oracleBaseFromBean.length() > 0)
                    logger.log(Level.INFO, "Ignoring the Oracle Base (" + oracleBaseFromBean + ") from response file or command line");
                logger.log(Level.INFO, "Updating the bean with the computed Oracle Base value (" + oracleBase + ")");
                // Both the CRS and HA settings get the same base, so a later read from either one
                // agrees.
                setupBean.getCrsInstallSettings().setOracleBase(oracleBase);
                setupBean.getHaInstallSettings().setOracleBase(oracleBase);
            }
        }

        // Only the first flag in this chain that is present sets the install option, and if none
        // is present the option keeps its previous value. For example, passing both addNode and
        // deleteNode yields CRS_ADDNODE.
        if ((cmdLineArgumentHandler != null) && 
            (cmdLineArgumentHandler.isArgumentPassed("configureCluster"))) 
        {
            logger.log(Level.INFO, "ConfigureCluster passed from command line");
            setupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_CONFIG);
        }
        else if (cmdLineArgumentHandler.isArgumentPassed("addNode")) 
        {
            logger.log(Level.INFO, "AddNode passed from command line");
            setupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_ADDNODE);
        }            
        else if (cmdLineArgumentHandler.isArgumentPassed("deleteNode")) 
        {
            logger.log(Level.INFO, "DeleteNode passed from command line");
            setupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_DELETE_NODE);
        }
        else if ((cmdLineArgumentHandler != null) && 
                 (cmdLineArgumentHandler.isArgumentPassed("configureStandaloneServer")))  
        {
            logger.log(Level.INFO, "ConfigureStandalone passed from command line");
            setupBean.setInstallOption(CRSSetupBean.InstallOption.HA_CONFIG);
        }
        else if ((cmdLineArgumentHandler != null) &&  
                 (cmdLineArgumentHandler.isArgumentPassed("setupHome"))) 
        {
            logger.log(Level.INFO, "SetupHome passed from command line");
            setupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_SWONLY);
        }
        else if ((cmdLineArgumentHandler != null) &&  
                 (cmdLineArgumentHandler.isArgumentPassed("setupHomeAs")))  
        {
            logger.log(Level.INFO, "SetupHomeAs passed from command line");
            // setupHome and setupHomeAs both select CRS_SWONLY, so the install option alone does
            // not tell them apart.
            setupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_SWONLY);
        }            
        else if ((cmdLineArgumentHandler != null) &&  
                 (cmdLineArgumentHandler.isArgumentPassed("upgradeGridInfrastructure"))) 
        {
            logger.log(Level.INFO, "UpgradeGridInfrastructure passed from command line");
            setupBean.setInstallOption(CRSSetupBean.InstallOption.UPGRADE);
        }
        else if ((cmdLineArgumentHandler != null) &&  
                 (cmdLineArgumentHandler.isArgumentPassed("downgrade"))) 
        {
            logger.log(Level.INFO, "Downgrade passed from command line");
            setupBean.setInstallOption(CRSSetupBean.InstallOption.DOWNGRADE);
        }
        else if (cmdLineArgumentHandler != null && 
                 cmdLineArgumentHandler.isArgumentPassed("switchGridHome")) 
        {
            logger.log(Level.INFO, "SwitchGridHome passed from command line");
            // switchGridHome selects PATCH and also reads two companion flags. Each boolean is
            // written whether or not its flag is passed, so it becomes false when the flag is
            // absent.
            setupBean.setInstallOption(CRSSetupBean.InstallOption.PATCH);
            
            /* Setting zerodowntimepatch option based whether command-line flag is passed or not */
            boolean zdogipPassed = cmdLineArgumentHandler.isArgumentPassed("zeroDowntimeGIPatching");
            setupBean.setZeroDowntimeGIPatching(zdogipPassed);

            /* Setting driver patching option based whether command-line flag is passed or not */
            boolean skipDriverUpdatePassed = cmdLineArgumentHandler.isArgumentPassed("skipDriverUpdate");
            setupBean.setSkipDriverUpdate(skipDriverUpdatePassed);
        }

        // A gold-image run returns here and skips the password prompt entirely.
        if (isCreateGoldImage) return; 
                
        // Prompt for passwords in silent mode or when running config tools without a response file
        boolean isSilent = Application.isCommandLineSwitchEnabled("-silent");
        // Passwords are prompted only when no response file was passed, either in silent mode or
        // when running config tools. With a response file, nothing is prompted here.
        boolean isResponseFilePassed = cmdLineArgumentHandler.isArgumentPassed("responseFile");
        boolean isConfigToolsPassed = cmdLineArgumentHandler.isArgumentPassed("executeConfigTools");

        if (isSilent && !isResponseFilePassed)
        {            
            promptForGridPasswords(flowContext);
        }
        else if (isConfigToolsPassed && !isResponseFilePassed) 
        {
            promptForGridPasswords(flowContext);
        }
    }

    /**
     * Determines the next route or branch to take.  
     *
     * @param flowContext Action context
     * @return Route to take for nav
     */
    @Override
    public final Route transition (final FlowContext flowContext) 
    {
        // Unlike execute, this gets the driver without a class argument and casts it, so the
        // singleton must already be a CRSSetupDriver.
        CRSSetupDriver setupDriver = (CRSSetupDriver) SetupDriver.getInstance();
        CRSSetupBean setupBean = setupDriver.getSetupBean();
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();

        // The routes are tested in a fixed order, and the first present flag decides:
        // executeConfigTools, then switchGridHome with resume, createGoldImage, rollback and
        // downgrade. switchGridHome without resume falls through to the normal flow.
        if ((cmdLineArgumentHandler != null) &&  
            (cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")))  
        {
            changeFinishButtonText(flowContext.getFlowControl());
            // Before the config tools route is taken, the Oracle home resolved by getOracleHome is
            // checked for registration by ConfigToolsHelper.
            ConfigToolsHelper.checkHomeIsRegistered(getOracleHome(setupBean));
            return new Route("configTools");
        }

        if (cmdLineArgumentHandler != null
            && cmdLineArgumentHandler.isArgumentPassed("switchGridHome")
            && cmdLineArgumentHandler.isArgumentPassed("resume")) {
            return new Route("resumePatch");
        }
        
        if (cmdLineArgumentHandler != null && 
            cmdLineArgumentHandler.isArgumentPassed(
                "createGoldImage")) 
        {
            return new Route("createGoldImage");
        }

        if (cmdLineArgumentHandler != null && 
            cmdLineArgumentHandler.isArgumentPassed("rollback")) 
        {
            return new Route("patchRollback");
        }

        if(cmdLineArgumentHandler != null && 
           cmdLineArgumentHandler.isArgumentPassed("downgrade"))
        {
            return new Route("downgrade"); 
        }

        // Reconstruct the auto updates bean if there was a restart in download updates.
        AutoUpdatesInstallSettings autoBean = 
            flowContext.getBean(AutoUpdatesInstallSettings.class);
        // This is reached only when none of the special flags is present. The restart manager
        // prepares the auto-updates bean for a restart that happened during update download, and
        // the bean is then stored back on the setup bean.
        UpdatesRestartManager.getInstance().prepareAutoBeanPostRestart(autoBean);
        setupBean
            .setAutoUpdatesInstallSettings(autoBean);
        // The context gets the bean now returned by the setup bean, so later pages see the
        // prepared state.
        flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());

        // Standalone update mode routes to the download-only branch instead of the normal wizard
        // pages.
        if (UpdateManager.getInstance().isStandAloneMode()) 
            return new Route("DOWNLOAD_UPDATES_ONLY");
        
        return Route.SUCCESS;
    }
    /** Change button from finish to submit */
    private void changeFinishButtonText (FlowControl flowControl) 
    {
        // Only a JewtFlowControl has its finish button text changed; for any other control, or
        // null, nothing happens.
        if (flowControl != null && flowControl instanceof JewtFlowControl) 
        {
            JewtFlowControl jewtFlowControl = (JewtFlowControl) flowControl;
            Resource resource =
                Application.getInstance()
                    .getResource("oracle.install.commons.base.resource.StringResourceBundle");
            // The given default text is used when the resource bundle has no entry for the key.
            String finishText =
                resource
                    .getString("wizard.btnFinish.submit.text", "Subm&it");
            jewtFlowControl.setFinishButtonText(finishText);
        }
    }
    
    /* Get the Oracle home */ 
    private String getOracleHome (CRSSetupBean setupBean) 
    {
        // The CRS settings' Oracle home wins. The HA settings are consulted only when the CRS
        // settings are null or have no home, and null is returned when neither provides one.
        String oracleHome = null;
        CRSInstallSettings crsInstallSettings = setupBean.getCrsInstallSettings();
        if (crsInstallSettings != null) { oracleHome = crsInstallSettings.getOracleHome(); }
        if (oracleHome == null) 
        {
            HAInstallSettings haInstallSettings = setupBean.getHaInstallSettings();
            if (haInstallSettings != null) { oracleHome = haInstallSettings.getOracleHome(); }
        }
        return oracleHome;
    }

    /**
     * Collects password variables from four actions, in the order ASM credentials, failure
     * isolation, management options and Windows secure option. It prompts on the console for each
     * one that has no value yet, and the staticPasswordPrompt flag selects the prompt style passed
     * to promptForPassword.
     */
    private void promptForGridPasswords (FlowContext flowContext) 
    {
        CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        boolean isStaticMode = cmdLineArgumentHandler.isArgumentPassed(
                                         "staticPasswordPrompt");
        List<PasswordVariable> applicablePasswords = new ArrayList<PasswordVariable>();
        applicablePasswords.addAll(ASMInstanceCredentialsAction.getApplicablePasswords(flowContext));
        applicablePasswords.addAll(FailureIsolationAction.getApplicablePasswords(flowContext));
        applicablePasswords.addAll(ManagementOptionsAction.getApplicablePasswords(flowContext));
        applicablePasswords.addAll(WindowsSecureOptionAction.getApplicablePasswords(flowContext));

        if (applicablePasswords != null) 
        {
            for (PasswordVariable passwordVariable : applicablePasswords) 
            {
                String value = passwordVariable.getValue();
                // Variables that already hold a non-empty value are left untouched and never
                // prompted.
                if (value == null || value.isEmpty()) 
                {                    
                    try 
                    {
                        value = passwordVariable.promptForPassword(isStaticMode);
                    } 
                    catch (IOException | ValidationException e) 
                    {
                        // An I/O failure and a failed confirmation are logged differently. Both
                        // are then reported through ExceptionManager and end the installer with a
                        // FAILURE status.
                        if (e instanceof IOException) 
                        {
                            logger.log(Level.SEVERE, 
                                       String.format(
                                           "Failed to prompt for %s variable", 
                                           passwordVariable.getTagID()), 
                                       e              
                            );
                        }
                        else if (e instanceof ValidationException) 
                        {
                            logger.log(Level.SEVERE, 
                                       String.format(
                                           "Password confirmation was not successful for %s variable",
                                           passwordVariable.getTagID()
                                       )
                            );
                        }
                        ExceptionManager.advise(new DefaultErrorMessage(e));
                        // Shutdown OUI
                        Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
                    }
                    
                    // A null or empty answer does not overwrite the variable, so it stays unset.
                    if (value != null && !value.isEmpty()) 
                    {
                        passwordVariable.setValue(value);
                    }
                }
            }
        }
    }
    /**
     * These flags are read once when the class loads. Boolean.getBoolean is true only when the
     * system property exists and equals "true" ignoring case, so a property set later is not seen
     * here.
     */
    private static final boolean isGridConfig = 
                                 Boolean.getBoolean("oracle.installer.gridConfig");
    private static final boolean isSetupWizard = 
                                 Boolean.getBoolean("oracle.installer.setupWizard");
    private static final boolean isConfigWizard = 
                                 Boolean.getBoolean("oracle.installer.configWizard");
    /**
     * execute sets this when createGoldImage is passed and reads it before the password prompt.
     */
    private static boolean isCreateGoldImage = false;
}
