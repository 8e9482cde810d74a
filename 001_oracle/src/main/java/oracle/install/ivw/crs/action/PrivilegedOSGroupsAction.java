/*
 * Routes the privileged OS groups step to "configWizard" and fills the OSDBA, OSOPER and OSASM
 * group names on the ASMSettings bean. initialize runs when the setupHomeAs argument names an
 * existing home on a non-Windows platform. It copies each group from that home unless the bean
 * already has a non-empty value for it and a matching command-line argument was passed. check
 * chooses configWizard for upgrades, or when the config wizard flag is set without the setup
 * wizard flag. Otherwise it returns MISMATCHED. setGroupsForUpgrade is static and fills only empty
 * group fields from the admin groups of the current CRS home.
 */
package oracle.install.ivw.crs.action;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.HomeInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * PrivilegedOSGroupsAction can override the default values for the OS groups used
 * in this product upgrade use cases. It allows overriding OSDBA, OSOPER and OSASM
 *
 */
public class PrivilegedOSGroupsAction extends DefaultAction implements ConditionRoutine, Action{

	/**
	 * Logger handle
	 */
	private static final Logger logger = Logger.getLogger(PrivilegedOSGroupsAction.class.getName()) ;
    /**
     * Boolean.getBoolean reads the system property itself and is true only for "true" in any case;
     * an unset property gives false.
     */
    private static final  boolean isConfigWizard = (System.getProperty("oracle.installer.configWizard") == null) ? false : Boolean.getBoolean("oracle.installer.configWizard");
    private static final  boolean isSetupWizard = (System.getProperty("oracle.installer.setupWizard") == null) ? false : Boolean.valueOf(System.getProperty("oracle.installer.setupWizard")).booleanValue();

    public void initialize(FlowContext flowContext) {
        // obtain the cli handler and ConfigWizard settings
    	CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    	ASMSettings asmBean = flowContext.getBean(ASMSettings.class);
    	// Stays empty unless setupHomeAs is passed with a value.
    	String oracleHome = new String() ;

    	/*
         * Read 1) oracle_install_OSDBA 2) oracle_install_OSOPER 3) oracle_install_OSASM OS role separation
         * variables from existing Grid home when using setupHomeAs flag
         */

    	if (cmdLineArgumentHandler.isArgumentPassed("setupHomeAs")) {
    		String previousHomeLocation = cmdLineArgumentHandler.getArgumentValue("setupHomeAs");
    		if (previousHomeLocation != null) {
    			oracleHome = previousHomeLocation;
    			// On Windows no groups are read from the home, so the bean values are left as they
    			// are.
    			if (!PlatformInfo.getInstance().isWindows()) {

    				// Keys missing from this map give null, and the setter is then given null.
    				Map<String, String> setupHomeAsGroups = HomeInfo.returnOSGroupsFromHome(oracleHome);
    				// A value from the command line takes precedence over the one stored in the
    				// home.
    				if (isOSDBAGroupByCLI(asmBean)) {
    					logger.log(Level.INFO, "OSDBA group value was passed via command line");
    				} else {
    					asmBean.setDbaGroupNameUsed(setupHomeAsGroups.get("oracle_install_OSDBA"));
    				}
    				if (isOSASMGroupByCLI(asmBean)) {
    					logger.log(Level.INFO, "OSASM group value was passed via command line");
    				} else {
    					asmBean.setSysasmOSGroup(setupHomeAsGroups.get("oracle_install_OSASM"));
    				}
    				if (isOSOPERGroupByCLI(asmBean)) {
    					logger.log(Level.INFO, "OSOPER group value was passed via command line");
    				} else {
    					asmBean.setOperGroupNameUsed(setupHomeAsGroups.get("oracle_install_OSOPER"));
    				}
    			}
    		}
    	}
    }

	/** {@inheritDoc}
	 */
	public ConditionResult check(ConditionContext context) {
		boolean isUpgrade = false;
		// Returned as is when neither condition below holds.
		ConditionResult conditionResult = ConditionResult.MISMATCHED ;
		FlowContext flowContext = context.getFlowContext();
		if (flowContext != null) {
			CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
			// A missing bean leaves isUpgrade false, so only the system-property test below can
			// still route to configWizard.
			if (crsSetupBean != null
					&& crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
				// flag the upgrade scenario
				isUpgrade = true;
				}
		}
		// route to configuration mode but with fetching old owner from CRS home
		if (isUpgrade) {
			// An upgrade wins over the wizard flags and takes the same configWizard route.
			conditionResult = new ConditionResult(new Route("configWizard"));
		}
		// first GI installation scenario
        else if (isConfigWizard && !isSetupWizard ) {
			conditionResult = new ConditionResult(new Route("configWizard"));
		}
		return conditionResult;
	}


	  /**
     * Set OSDBA, OSASM, OSOPER to default values when performing a
     * ConfigWizard upgrade
     *
     * @param asmBean
     *            {@link ASMSettings} bean
     */
    public static void setGroupsForUpgrade(ASMSettings asmBean) {
        CRSInfo crsInfo = CRSInfo.getInstance();
        String strCrsLoc = crsInfo.getCRSHome();
        HashMap<String, String> adminGroupsMap = crsInfo
                .getAdminGroups(strCrsLoc);
        // With no admin groups found, the bean is left unchanged.
        if (adminGroupsMap != null) {
            String sysdbaGroupFromMap = adminGroupsMap.get("SYSDBA");
            String sysoperGroupFromMap = adminGroupsMap
                    .get("SYSOPER");
            String sysasmGroupFromMap = adminGroupsMap.get("SYSASM");

            // Only a null or zero-length value is replaced, so a group the user already chose is
            // kept; the same rule holds for OSOPER and OSASM.
            if (sysdbaGroupFromMap != null &&
                    (asmBean.getDbaGroupNameUsed() == null ||
                    asmBean.getDbaGroupNameUsed().
                    length() == 0)) {
                asmBean.setDbaGroupNameUsed(sysdbaGroupFromMap);
            }
            if (sysoperGroupFromMap != null &&
                    (asmBean.getOperGroupNameUsed() ==
                    null ||
                    asmBean.getOperGroupNameUsed().
                    length() == 0)) {
                asmBean.setOperGroupNameUsed(sysoperGroupFromMap);
            }
            if (sysasmGroupFromMap != null &&
                    (asmBean.getSysasmOSGroup() == null ||
                    asmBean.getSysasmOSGroup()
                    .length() == 0)) {
                asmBean.setSysasmOSGroup(sysasmGroupFromMap);
            }
        }
    }

	/**
	 * True only when the bean value is non-empty and one of the three argument names was passed.
	 * An argument with an empty bean value returns false, so the value from the home is used.
	 */
	private boolean isOSDBAGroupByCLI(ASMSettings asmBean) {
		CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
		return  (asmBean.getDbaGroupNameUsed() != null && !asmBean.getDbaGroupNameUsed().isEmpty() ) &&
				(cmdLineArgumentHandler.isArgumentPassed("oracle_install_OSDBA") || cmdLineArgumentHandler.isArgumentPassed("OSDBA_GROUP") ||
				cmdLineArgumentHandler.isArgumentPassed("OSDBA"));
	}


	private boolean isOSOPERGroupByCLI(ASMSettings asmBean) {
		CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
		return  (asmBean.getOperGroupNameUsed() != null && !asmBean.getOperGroupNameUsed().isEmpty() ) &&
				(cmdLineArgumentHandler.isArgumentPassed("oracle_install_OSOPER") || cmdLineArgumentHandler.isArgumentPassed("OSOPER_GROUP") ||
				cmdLineArgumentHandler.isArgumentPassed("OSOPER"));
	}


	private boolean isOSASMGroupByCLI(ASMSettings asmBean) {
		CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
		return	(asmBean.getSysasmOSGroup() != null && !asmBean.getSysasmOSGroup().isEmpty() ) &&
				(cmdLineArgumentHandler.isArgumentPassed("oracle_install_OSASM") || cmdLineArgumentHandler.isArgumentPassed("OSASM_GROUP") ||
				cmdLineArgumentHandler.isArgumentPassed("OSASM"));
	}


}
