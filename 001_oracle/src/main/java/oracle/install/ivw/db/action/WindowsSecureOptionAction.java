/*
 * Fills the Windows secure-option bean from command-line arguments, picks the next route from the
 * chosen install option and system class, and works out which Oracle home user password prompts
 * apply. initialize reads "setupDBHomeAs". When it resolves a user, it sets the user name and the
 * decline, existing-user and virtual-user flags on the WindowsSecureOptionSettings bean that the
 * FlowContext shares. getApplicablePasswords later reads those same flags to decide on prompts.
 * transition and getApplicablePasswords both need DBInstallSettings to already hold the selected
 * install option.
 */
package oracle.install.ivw.db.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.WinHelper;

/**
 * DB-specific WindowsSecureOptionAction that overrides one of the methods to provide
 * DB-specific behaviour.
 */
@UIRef("WindowsSecureOptionUI")
public class WindowsSecureOptionAction 
	extends oracle.install.ivw.common.action.WindowsSecureOptionAction { 
	
	private Logger logger = Logger.getLogger(WindowsSecureOptionAction.class.getName());
	
	//Constants
	private static final Route DESKTOP_YES = new Route("desktop_class_yes");
	
	/**
	 * Does anything only when "setupDBHomeAs" is passed with a non-empty value; otherwise the bean
	 * keeps whatever values it already had.
	 */
	@Override
	public void initialize(FlowContext flowContext) {
		CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
		WindowsSecureOptionSettings secureBean = flowContext.getBean(WindowsSecureOptionSettings.class);
		
		if(cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs")) {
			String sourceOracleHome = cmdLineArgumentHandler.getArgumentValue("setupDBHomeAs");
		
			if(sourceOracleHome != null && !sourceOracleHome.isEmpty()) {
				String oracleHomeUser = WinHelper.getOracleHomeUser(sourceOracleHome);
				// Branches run in this order: isBuiltInAccount, then isVirtualAccount (both need a
				// user found for the source home), then an explicit oracleHomeUserName, then flags
				// taken from the found user itself. If both isBuiltInAccount and isVirtualAccount
				// are passed, the built-in branch wins.
				if(oracleHomeUser != null && !oracleHomeUser.isEmpty() && cmdLineArgumentHandler.isArgumentPassed("isBuiltInAccount")) {
					secureBean.setUserName(oracleHomeUser);
					// Setting the decline option to true makes getApplicablePasswords return no
					// prompt for this user.
					secureBean.setDeclineOption(true);
					secureBean.setExistingUser(true);
					secureBean.setVirtualUser(false);
					logger.log(Level.INFO, "isBuiltInAccount flag was passed via command line");
				} else if (oracleHomeUser != null && !oracleHomeUser.isEmpty() && cmdLineArgumentHandler.isArgumentPassed("isVirtualAccount")) {
					secureBean.setUserName(oracleHomeUser);
					secureBean.setDeclineOption(false);
					secureBean.setExistingUser(true);
					secureBean.setVirtualUser(true);
					logger.log(Level.INFO, "isVirtualAccount flag was passed via command line");
				} else if(cmdLineArgumentHandler.isArgumentPassed("oracleHomeUserName")) {
					String passedOracleHomeUser = cmdLineArgumentHandler.getArgumentValue("oracleHomeUserName");
					if(passedOracleHomeUser != null && !passedOracleHomeUser.isEmpty()) {
						secureBean.setUserName(passedOracleHomeUser);
						secureBean.setDeclineOption(false);
						secureBean.setExistingUser(true);
						secureBean.setVirtualUser(false);
						logger.log(Level.INFO, "oracleHomeUserName: "+ passedOracleHomeUser + " argument was passed via command line");
					}else {
						// An empty or missing oracleHomeUserName value leaves the bean untouched.
						logger.log(Level.INFO, "oracleHomeUserName is null or empty");
					}
				} else if(oracleHomeUser != null && !oracleHomeUser.isEmpty()){
					// With no account flag passed, the decline and virtual flags come from the
					// account type that WinHelper reports for the source home user.
					boolean isBuiltIn = WinHelper.isBuiltInAccount(oracleHomeUser);
					boolean isVirtualUser = WinHelper.isVirtualUser(oracleHomeUser);
					secureBean.setUserName(oracleHomeUser);
					secureBean.setDeclineOption(isBuiltIn);
					secureBean.setExistingUser(true);
					secureBean.setVirtualUser(isVirtualUser);
					logger.log(Level.INFO, "Oracle home user of source home is:"+ oracleHomeUser);
				} else {
					logger.log(Level.INFO, "Oracle home user of source home was not found");
				}
			}
		}
	}
	
	/**
     * Transition from this action, customized to specify transition from this state to the specific
     * system class defined option.
     */
    public final Route transition(FlowContext flowContext) {
        DBInstallSettings dbBean = flowContext.getBean(DBInstallSettings.class);
        DBInstallSettings.InstallOption selectedInstallOption = dbBean.getSelectedInstallOption();
        DBSetupBean setupBean = flowContext.getBean(DBSetupBean.class);
        Route route = null;
        // Software-only and upgrade installs return SUCCESS without reading the system class.
        if (selectedInstallOption == DBInstallSettings.InstallOption.INSTALL_DB_SWONLY
            || selectedInstallOption == DBInstallSettings.InstallOption.UPGRADE_DB) {

            return Route.SUCCESS;

        } else {
            DBInstallSettings.SystemClass selectedSystemClass = dbBean.getSelectedSystemClass();
            // The system class must be non-null here, because a switch on null throws
            // NullPointerException.
            switch (selectedSystemClass) {
            case DESKTOP_CLASS:
                route = DESKTOP_YES;
                return route;

            case SERVER_CLASS:
                // A basic server-class install takes the "basic_yes_Windows" route. An advanced
                // server install breaks out and returns SUCCESS, as do any other classes.
                if (!dbBean.isAdvancedInstall()) {
                    return new Route("basic_yes_Windows");
                }
                break;
            default:
                break;
            }
        }
        return Route.SUCCESS;

    }
    
    /**
     * Adds nothing to the common parent's execute.
     */
    @Override
	public void execute(FlowContext flowContext) {
		super.execute(flowContext);	
	}

    /**
     * This API returns a list of PasswordVariable objects based on the Oracle home user.
     * Only DB specific information is returned. Common information is to be handled by Common API.
     * @param flowContext FlowContext
     * @return List of PasswordVariable objects
     */
    public static List<PasswordVariable> getApplicablePasswords(FlowContext flowContext) {
    	// Stays empty, and is returned as is, when either bean is missing; at most one password
    	// entry is ever added.
    	List<PasswordVariable> applicablePasswords = new ArrayList<PasswordVariable>();
    	WindowsSecureOptionSettings secureBean = flowContext.getBean(WindowsSecureOptionSettings.class);
    	DBInstallSettings dbBean = flowContext.getBean(DBInstallSettings.class);
    	
    	Resource resource = Application.getInstance().getResource("oracle.install.ivw.db.resource.DBDialogLabelResID");
    	
    	if(secureBean != null && dbBean != null) {
    		String userName = secureBean.getUserName();
    		boolean isOracleHomeUserNameProvided = userName != null && !userName.isEmpty();
        	// A prompt is considered only when the decline option is off, the user is not virtual,
        	// the platform is Windows, and a user name is set.
        	if(!secureBean.isDeclineOption() && !secureBean.isVirtualUser() 
        			&& PlatformInfo.getInstance().isWindows() && isOracleHomeUserNameProvided) {
        		// For a user that WinHelper does not find, the password prompt requires
        		// confirmation.
        		if(!WinHelper.UserExists(userName, null)) {
        			PasswordVariable pwdVar;
    				boolean requiresConfirmation = true;
    				pwdVar =
        				new PasswordVariable("oracle_install_OracleHomeUserPassword", secureBean, 
        									 resource, "Oracle home", requiresConfirmation);
        			applicablePasswords.add(pwdVar);
        		} else {
    				boolean isMSAUser = WinHelper.isMSAUser(userName, null);
    				boolean isGMSAUser = WinHelper.isGMSAUser(userName);
    				// For an existing user, the password is asked without confirmation, and only
    				// for an install-and-configure install. Accounts that WinHelper reports as MSA
    				// or gMSA get no prompt.
    				if(!isGMSAUser && !isMSAUser && 
    						dbBean.getSelectedInstallOption() == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG) {
    					applicablePasswords.add(new PasswordVariable("oracle_install_OracleHomeUserPassword", secureBean, resource));
    				}
        		}
        	}
    	}
	    return applicablePasswords;
    }
}
