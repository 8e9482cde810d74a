/*
 * Flow step behind the ASM instance credentials screen that reads the SYSASM and ASMSNMP passwords
 * in silent mode and decides which screen follows. execute fills the passwords on ASMSettings
 * through PasswordHelper prompts. transition maps the install option and cluster type to a route.
 * check, as a ConditionRoutine, offers a route for non-advanced configuration installs based on
 * the inventory and the platform. The static getApplicablePasswords lists which password variables
 * apply to the current selection. The route objects and the platform flag are created once per
 * class load and shared by every instance.
 */
package oracle.install.ivw.crs.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.base.util.PasswordHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.validator.ASMInstanceCredentialsValidator;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Action for the ASM Instance credential details GUI.
 */
@UIRef("ASMInstanceCredentialsGUI")
@ValidatorRef(ASMInstanceCredentialsValidator.class)
public class ASMInstanceCredentialsAction extends DefaultAction implements ConditionRoutine {
    private static Logger logger = Logger.getLogger(ASMInstanceCredentialsAction.class.getName());
    /**
     * Looked up when each instance is created and used only for the localized prompt texts in
     * execute.
     */
    private Resource resource = Application.getInstance().getResource(CRSDialogLabelResID.class.getName());
    private static final ConditionResult rootConfigMethodRoute = new ConditionResult(new Route("rootconfigmethod"));
    private static final ConditionResult prereqConditionRoute = new ConditionResult(new Route("prereq"));
    private static final ConditionResult inventoryConditionRouteLinux = new ConditionResult(new Route("inventoryLinux"));
    private static final ConditionResult inventoryConditionRouteWindows = new ConditionResult(
            new Route("inventoryWindows"));

    private static final Route HA_INSTALL = new Route("FRESH_HA_INSTALL");
    private static final Route STDORFLX = new Route("STDORFLX");
    private static final Route APPLICATION = new Route("APPLICATION");
    private static final Route APPLICATION_WINDOWS = new Route("APPLICATION_WINDOWS");
    private static final Route APPLICATION_LINUX = new Route("APPLICATION_LINUX");

    /**
     * Read once when the class loads; every platform-dependent routing decision below uses this
     * cached value.
     */
    private static final boolean isWindows = PlatformInfo.getInstance().isWindows();


    /**
     * Action for ASM Instance credentials GUI.
     */
    public ASMInstanceCredentialsAction() {
    }

    @Override
    public void execute(FlowContext flowContext) {
        ASMSettings asmBean = flowContext.getBean(ASMSettings.class);
        char[] password = null;
        String prompt = "";
        // In any mode other than SILENT, execute leaves ASMSettings untouched.
        if (flowContext.getFlowExecutionType() == FlowExecutorType.SILENT) {
            CommandLineArgumentHandler commandLineArgumentHandler = CommandLineArgumentHandler.getInstance();
            boolean isStdinPasswords = commandLineArgumentHandler.isArgumentPassed("stdinPasswords");
            boolean isImmutablePasswordPrompts = commandLineArgumentHandler
                    .isArgumentPassed("immutablePasswordPrompts");
            // Get password for SYSASM user
            if (isStdinPasswords || 
               (commandLineArgumentHandler.isArgumentPassed("sysasmPassword"))){
                if (isImmutablePasswordPrompts) {
                    prompt = "\n SYS_PASSWORD_PROMPT ";
                }
                else {
                    prompt = resource.getString("Password.sysasm.prompt.text", "\n Enter ASMPASSWORD password: ");
                }
                try {
                    // A null result or an IOException leaves the previous SYSASM password on the
                    // bean. The exception is only logged, so execute carries on to the ASMSNMP
                    // prompt.
                    password = PasswordHelper.getPassword(prompt);
                    if (password != null) {
                        asmBean.setSysasmPassword(String.valueOf(password));
                    }                    
                }
                catch (IOException ioe) {
                    logger.log(Level.SEVERE, ioe.getMessage());    
                }
                finally{
                    if(password != null) {
                    // The char array is overwritten with spaces once its value has been copied to
                    // the bean as a String.
                    Arrays.fill(password,' ');
                    password = null;
                    }
                }
            }
            // Get password for ASMSNMP user
            if (isStdinPasswords || 
               (commandLineArgumentHandler.isArgumentPassed("monitorPassword"))) {
                if (isImmutablePasswordPrompts) {
                    prompt = "\n ASMSNMP_PASSWORD_PROMPT ";
                }
                else {
                    prompt = resource.getString("Password.asmmonitor.prompt.text",
                            "\n Enter ASMMONITORPASSWORD password: ");
                }
                try {
                    password = PasswordHelper.getPassword(prompt);
                    if (password != null) {
                        asmBean.setAsmMonitorPassword(String.valueOf(password));    
                    }
                }
                catch (IOException ioe) {
                    logger.log(Level.SEVERE, ioe.getMessage());    
                }
                finally{
                    if(password != null) {
                    Arrays.fill(password,' ');
                    password = null;
                    }
                }
            }
        }
    }//execute

    /**
     * Path to take based on result of 'execute'.
     */
    @Override
    public Route transition(FlowContext flowContext) {
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        // A null install option falls through to STDORFLX, as does any option other than
        // CRS_CONFIG and HA_CONFIG.
        if (crsSetupBean.getInstallOption() != null) {
            switch (crsSetupBean.getInstallOption()) {
                case CRS_CONFIG:
                    // Only an APPLICATION cluster gets a platform-specific route: for example,
                    // CRS_CONFIG with APPLICATION on Windows returns APPLICATION_WINDOWS, and any
                    // other cluster type returns STDORFLX.
                    if (crsSetupBean.getCrsInstallSettings().getClusterType()
                            == CRSInstallSettings.ClusterType.APPLICATION) {
                        return ((isWindows) ? APPLICATION_WINDOWS : APPLICATION_LINUX);
                    } else {
                        return STDORFLX;
                    }
                case HA_CONFIG:
                    return HA_INSTALL;
                default:
                    break;
            }
        }
        return STDORFLX;
    }



    /**
     * This method decides what the next screen to be displayed.
     *
     * @param conditionContext - condition context.
     * @return a possible route to take.
     */
    @Override
    public ConditionResult check(ConditionContext conditionContext) {
        CRSSetupBean crsSetupBean = conditionContext.getFlowContext().getBean(CRSSetupBean.class);
        CRSInstallSettings crsBean = conditionContext.getFlowContext().getBean(
                CRSInstallSettings.class);
        // Only a configuration-mode install that is not advanced gets a route here; every other
        // case returns MISMATCHED.
        if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG)
                && (!crsBean.isAdvancedInstall())) {
            InventoryInfo inventoryInfo = InventoryInfo.getInstance();
            // With an inventory present, Windows goes to prereq and other platforms go to
            // rootconfigmethod; without one, the inventory route for the platform is chosen.
            if (inventoryInfo.isInventoryExist()) {
                if(isWindows) {
                    return prereqConditionRoute;
                } else {
                    return rootConfigMethodRoute;
                }
            } else {
                return (isWindows ? inventoryConditionRouteWindows : inventoryConditionRouteLinux);
            }
        }

        return ConditionResult.MISMATCHED;
    }

    /**
     * Gets the list of applicable passwords for the current selection.
     *
     * @param flowContext the flow context
     * @return the applicable password variables
     */
    public static List<PasswordVariable> getApplicablePasswords(FlowContext flowContext) {
        List<PasswordVariable> applicablePasswords = new ArrayList<PasswordVariable>();
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
        ASMSettings asmBean = flowContext.getBean(ASMSettings.class);
        // Passwords apply to a configuration install with storage option 2 or to any HA_CONFIG
        // install. Otherwise, or when no ASMSettings bean exists, the returned list is empty.
        if (((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG)
                        && (crsBean.getStorageOption() == 2)
              || (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG))) {
            // This name string is the fully qualified name of the imported CRSDialogLabelResID
            // class.
            Resource resource = Application.getInstance().getResource(
                    "oracle.install.ivw.crs.resource.CRSDialogLabelResID");
            if (asmBean != null) {
                applicablePasswords.add(new PasswordVariable("oracle_install_asm_SYSASMPassword", asmBean, resource,
                        "SYS", true));
                // SYS is always listed once this branch is reached, and ASMSNMP is added only when
                // isSinglePasswordSelected is false, so an HA_CONFIG install with a single
                // password yields one entry.
                if (!asmBean.isSinglePasswordSelected()) {
                    applicablePasswords.add(new PasswordVariable("oracle_install_asm_MonitorPassword", asmBean, resource,
                            "ASMSNMP", true));
                }
            }
        }
        return applicablePasswords;
    }
}//end ASMInstanceCredentialsAction
