/*
 * Fills the install location page for grid setup with an Oracle base and home, then writes the
 * edited values back into the settings beans. On init or load the starting values come from the
 * CRS or HA settings bean, chosen by install option, upgrade option and, for PATCH, which stack is
 * configured. When the base is empty, a default is taken from the setup-wizard home path, the
 * platform's default locations or the configured GI home. An empty home, or one already registered
 * in the inventory, is replaced by an HA or CRS home computed under the base. processInput stores
 * the trimmed values and derives the central inventory and AHF repository locations from the base.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.config.crs.AHFHelper;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.view.InstallLocationPane;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;

@ViewDef(id = "InstallLocationUI")
public class InstallLocationUI implements View {

    private Logger logger = Logger.getLogger(InstallLocationUI.class.getName());
    /**
     * One pane instance is shared by initialize, getView, localize and processInput, so whatever
     * initialize puts in it is what the user edits and what processInput reads back.
     */
    protected InstallLocationPane installLocationPane = new InstallLocationPane();

    /**
     * Read once at class load from a system property. When true, the home comes from the
     * ORACLE_HOME system property, the base can be derived from that home, and the home field is
     * disabled.
     */
    private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");

    private static final boolean isWindows = PlatformInfo.getInstance().isWindows();

    /**
     * Works out the base and home to show and pushes them into the pane, along with help ids and
     * the enabled state of the fields. Called on every INIT and LOAD, so values saved by
     * processInput are read back on a return visit.
     */
    private void initialize(FlowContext flowContext) {
    	CRSSetupBean crsSetupbean = flowContext.getBean(CRSSetupBean.class);
   
        CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
        HAInstallSettings haBean = flowContext.getBean(HAInstallSettings.class);
        
        String oraBase = new String();
        String oraHome =  new String();
        
        boolean isSwitchHome = crsSetupbean.getInstallOption() == CRSSetupBean.InstallOption.PATCH ? true : false;
        
        boolean isSwitchSIHAHome = false;
        boolean isSwitchCRSHome = false;
        
        if(isSwitchHome)
        {
        	CRSInfo crsInfo = CRSInfo.getInstance();
            boolean isHAConfigured = false;
            boolean isCRSConfigured = false;

            // If isHAConfigured throws, isCRSConfigured is never read and stays false. If only the
            // second call throws, the HA result is kept.
            try {
                isHAConfigured = crsInfo.isHAConfigured();
                isCRSConfigured = crsInfo.isCRSConfigured();
            } catch (InstallException e) {
                logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ", e);
                ExceptionManager.handle(e);
            }
        	
        	isSwitchSIHAHome = isHAConfigured ? true :false;
        	isSwitchCRSHome = isCRSConfigured ? true : false;
        }
        
        
        // For a PATCH both flags can be true when HA and CRS are both configured.
        boolean isCRSSwOnlyOrSwitchCRS = crsSetupbean.getInstallOption() ==CRSSetupBean.InstallOption.CRS_SWONLY || isSwitchCRSHome;
  
        boolean isHASwOnlyOrSwitchSIHA = crsSetupbean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY || isSwitchSIHAHome;
        
     
        // for upgrade HA, InstallOption will be InstallOption.UPGRADE and UpgradeOption will be HA_UPGRADE
        
        InstallSettings bean;
        // True makes the CRS home the computed default below and tells the pane to compute a CRS
        // home; false means an HA home.
        boolean crs;
       
        // HA settings are used for HA_CONFIG and HA upgrade. HA software-only and a PATCH with HA
        // configured read the CRS settings, where processInput stores them, but compute an HA
        // home. HA is tested first, so a PATCH with both HA and CRS configured computes an HA home.
        if(isHASwOnlyOrSwitchSIHA || (crsSetupbean.getInstallOption()==CRSSetupBean.InstallOption.HA_CONFIG) || ((crsSetupbean.getInstallOption()==CRSSetupBean.InstallOption.UPGRADE) && (crsSetupbean.getUpgradeOption()==CRSSetupBean.UpgradeOption.HA_UPGRADE)))
        {
        	bean=isHASwOnlyOrSwitchSIHA ? crsBean : haBean;
            crs=false;
        }
        else
        {
        	bean=crsBean;
        	crs=true;
        }

        // Try to get the values from the bean

          oraHome=bean.getOracleHome();

        // If this is DP, use the Oracle Home from the environment.
        if (isSetupWizard) {
            // This overrides any home stored in the bean, and it is null when the ORACLE_HOME
            // property is not set.
            oraHome = System.getProperty("ORACLE_HOME");
        }

        oraBase=bean.getOracleBase();


        // If this is not residing in the bean, compute a default
        if (GenericValidation.isEmpty(oraBase)) {

            // If this is DP, derive the Oracle base from the home path
            if (isSetupWizard) {
                // Returns null when the home is empty or nothing can be derived, which lets the
                // fallbacks below run.
                oraBase = getDefaultOracleBase(oraHome, flowContext);
            }
            if (GenericValidation.isEmpty(oraBase)) {
                // For setup-wizard HA, the base is the home's parent directory; for example, home
                // /u01/app/grid/home gives base /u01/app/grid.
                if (isSetupWizard && (isHASwOnlyOrSwitchSIHA || (crsSetupbean.getInstallOption() == CRSSetupBean.
                                                                 InstallOption.HA_CONFIG))) {
                    File ohFile = new File(oraHome);
                    oraBase = ohFile.getParent();
                } else {
                    if (PlatformInfo.getInstance().isWindows()) {
                        WindowsSecureOptionSettings secureBean =
                            flowContext.getBean(WindowsSecureOptionSettings.class);
                        if (!secureBean.isDeclineOption()) {
                            String userName = secureBean.getUserName();
                            String userNameWithoutDomain = userName;

                            if (userName.contains("\\")) {
                                String[] temp = userName.split("\\\\");
                                if (temp.length > 1)
                                    userNameWithoutDomain = temp[1];
                                else
                                    userNameWithoutDomain = userName;
                            } else {
                                userNameWithoutDomain = userName;
                            }

                            if (!GenericValidation.isEmpty(userNameWithoutDomain))
                                oraBase =
OFAWrapper.getInstance().getDefaultOracleBaseLocation(userNameWithoutDomain);
                            else {
                                // With no usable user name, the platform default is asked for
                                // using the relative name "grid" plus separator plus the current
                                // OS user.
                                String instuserName =
                                    "grid" + File.separator + System.getProperty("user.name", "");
                                oraBase =
OFAWrapper.getInstance().getDefaultOracleBaseLocation(instuserName);
                            }
                        } else {
                            // When the built-in account option is chosen, the same
                            // "grid"-plus-OS-user name is used.
                            String instuserName =
                                "grid" + File.separator + System.getProperty("user.name", "");
                            oraBase = OFAWrapper.getInstance().getDefaultOracleBaseLocation(instuserName);
                        }
                    } else
                        oraBase = OFAWrapper.getInstance().getDefaultOracleBaseLocation();
                }
                if (oraBase != null) {

                    // Both patterns remove literal characters: every '$' (escaped for the regex)
                    // and every '#' are dropped from the computed base.
                    oraBase = oraBase.replaceAll("\\$", "");
                    oraBase = oraBase.replaceAll("#", "");
                }
            }


            // In the patch case, use the base of the configured GI home if one is present.
            if ((crsSetupbean.getInstallOption() == CRSSetupBean.InstallOption.PATCH) && CRSInfo.getInstance().isConfiguredGIHomePresent()) {
                String configuredGIHome = null;
                configuredGIHome =  CRSInfo.getInstance().getCRSHome();
                if (configuredGIHome != null) {
                    String baseForConfiguredGIHome = OFAWrapper.getInstance().getBaseForLocation(configuredGIHome);
                    if (baseForConfiguredGIHome != null)
                        oraBase = baseForConfiguredGIHome;
                }
            }

        }

        // Outside the setup wizard, a home that is empty or already registered in the inventory is
        // never proposed; a fresh HA or CRS home is computed under the chosen base, and the pane
        // is told to keep recomputing it from the base.
        if (!isSetupWizard && (GenericValidation.isEmpty(oraHome) ||
                               InventoryInfo.getInstance().isHomeWithLocationExist(oraHome))) {
            if(!crs) { // this is because GI installer can be used to setup GI/CRS
                oraHome = OFAWrapper.getInstance().getHAHomeLocation(oraBase);
            } else
            {
            	oraHome = OFAWrapper.getInstance().getCRSHomeLocation(oraBase);
            }
            // Only on Windows does the pane also receive the base that the default home was
            // computed from.
            if (PlatformInfo.getInstance().isWindows())
                installLocationPane.setoraBaseLocation(oraBase);
            installLocationPane.setComputeOracleHomeLoc(true, crs);
            installLocationPane.setDefOracleHomeLocation(oraHome);
        }

        // Always set, even when the home came straight from the bean or the ORACLE_HOME property.
        installLocationPane.setOracleHomeLocation(oraHome);
        installLocationPane.setOracleBase(oraBase);


        if (isSetupWizard) {
            installLocationPane.disableOracleHome();
            installLocationPane.enableOracleHomeLabelAndDesc();
        }

        installLocationPane.setOracleBaseActiveHelpId("InstallLocationPane.cbxOracleBases");
        installLocationPane.setOracleHomeActiveHelpId("InstallLocationPane.cbxSoftwareLoc");

        
        // parseBoolean treats a missing property (null) as false, so for a PATCH the base is
        // locked unless the preference is the text "true", in any letter case.
        if (crsSetupbean.getInstallOption() == CRSSetupBean.InstallOption.PATCH && !Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.gridpatch.allowOBChange"))) {
            installLocationPane.dissableOracleBase(); //Disable change of Oracle Base in patch case unless allowed.
        }
    }


    /**
     * Returns the shared pane, so the page shows the state that initialize and localize applied.
     */
    public Component getView() {
        return installLocationPane;
    }

    public void localize(FlowContext flowContext) {
        // Each getString call passes an English fallback used when the key is missing from the
        // bundle.
        Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

        String oraHomeDesc =
            resource.getString("INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
                               "Specify a location for storing Oracle software files separate from configuration files in the Oracle base directory. This software directory is the Oracle Grid Infrastructure home directory.*");
        String oraBaseDesc =
            resource.getString("INSTHA_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
                               "Specify an Oracle base path to place all Oracle configuration-related files.");

        installLocationPane.setOracleBaseDesc(oraBaseDesc);
        installLocationPane.setOracleHomeDesc(oraHomeDesc);

        // Runs after the two descriptions are set, so the pane localizes its own labels once the
        // custom texts are in place.
        installLocationPane.localize();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        // Other event types leave the pane unchanged.
        if (eventType == EventType.INIT || eventType == EventType.LOAD) {
            initialize(flowContext);
        }
    }

    /**
     * Trims the pane's base and home, stores them in the HA bean for HA_CONFIG and HA upgrade and
     * in the CRS bean otherwise, which matches where initialize reads them for HA software-only
     * and PATCH. When no AHF repository location was given on the command line, it also sets a
     * default repository under the base.
     */
    @Override
    public void processInput(FlowContext flowContext) {
    	CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        
    	CRSInstallSettings crsHome=flowContext.getBean(CRSInstallSettings.class);
        CentralInventorySettings cenInv = crsSetupBean.getCentralInventory();
        HAInstallSettings haHome = flowContext.getBean(HAInstallSettings.class);
        
        
        String oracleBase = installLocationPane.getOracleBase();
        String oracleHome = installLocationPane.getOracleHomeLocation();

        oracleBase = oracleBase.trim();
        oracleHome = oracleHome.trim();

        if(crsSetupBean.getInstallOption()==CRSSetupBean.InstallOption.HA_CONFIG ||
        (crsSetupBean.getInstallOption()==CRSSetupBean.InstallOption.UPGRADE && crsSetupBean.getUpgradeOption()==CRSSetupBean.UpgradeOption.HA_UPGRADE)) {
            haHome.setOracleBase(oracleBase);
            haHome.setOracleHome(oracleHome);
        }
        else
        {
        crsHome.setOracleBase(oracleBase);
        crsHome.setOracleHome(oracleHome);
        }
        
        if(crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.UPGRADE)
        {
     	   // Only installs that are not upgrades get an inventory location, and it is derived from
     	   // the base the user entered.
     	   cenInv.setInventoryLocation(InventoryInfo.
					  computeInventoryLocation(oracleBase));	 
        }
        
        //Set repository location
		if (InstallHelper.getCmdLineArgValue("oracle_install_crs_AHF_RepositoryLoc") == null)
			crsSetupBean.setAHFRepositoryLocation(AHFHelper.getDefaultRepository(oracleBase));
        
    }


    /**
     * <p>This method returns the default path to be used as Oracle base, derived from the Oracle home path.
     *    If a directory named after the user is found in the home path, its sibling "&lt;user&gt;_base" is used.
     *    Otherwise, if an "app" directory is found, "app/&lt;user&gt;" is used.
     *    Otherwise "&lt;first directory&gt;/app/&lt;user&gt;" is used.
     *    
     *    On Windows the user name is taken from the Oracle home user settings, without the domain.
     *    
     *    If the home path is empty or the base cannot be determined, null is returned.
     * */
    private String getDefaultOracleBase(String oracleHome, FlowContext flowContext) {
        String oracleBase = null;
        try {

            // An empty or null home gives null, so the caller moves on to its next fallback.
            if (oracleHome == null || oracleHome.isEmpty()) {
                return oracleBase;
            }
            logger.log(Level.INFO, "Determining default Oracle base");

            // Defaults to the OS user. On Windows it is replaced by the configured home user,
            // without its domain part, unless the built-in account is chosen or no name is set.
            String user = System.getProperty("user.name");

            //On Windows, use the configured Oracle home user unless the built-in account is used
            if (isWindows) {
                WindowsSecureOptionSettings secureBean =
                    flowContext.getBean(WindowsSecureOptionSettings.class);
                boolean isBuiltInUser = secureBean.isDeclineOption();
                if (!isBuiltInUser && secureBean.getUserName()!=null) {
                    user  = secureBean.getUserName();
                    int domainSep = user.indexOf("\\");
                    if(domainSep != -1){
                        user = user.substring(domainSep + 1);
                    }
                }
            }
            logger.log(Level.INFO, "Identified user name: " + user);

            // Rule 1: when the home path has a directory named after the user, the base is a
            // sibling named "<user>_base"; for example, a match of /u01/grid for user grid gives
            // /u01/grid_base.
            String lastUserMatchPath = FileInfo.getLastMatchingDir(oracleHome, user, false);
            if (lastUserMatchPath != null) {
                logger.log(Level.INFO, "User present in the home path: " + lastUserMatchPath);
                File lastUserMatch = new File(lastUserMatchPath);
                oracleBase = lastUserMatch.getParent() + File.separator + user + "_base";
            } else {
                // Rule 2: an "app" directory in the path gives <app>/<user>; for example, /u01/app
                // with user grid gives /u01/app/grid.
                String lastAppMatchPath = FileInfo.getLastMatchingDir(oracleHome, "app", true);
                if (lastAppMatchPath != null) {
                    logger.log(Level.INFO, "App present in the home path: " + lastAppMatchPath);
                    oracleBase = lastAppMatchPath + File.separator + user;
                } else {
                    // Rule 3 keeps everything up to the second separator: /u01/product/home has
                    // separators at 0 and 4, giving /u01 and then /u01/app/grid. With no second
                    // separator, /u01 takes its parent /, which gives //app/grid.
                    int firstSlash = oracleHome.indexOf(File.separator);
                    int secondSlash = oracleHome.indexOf(File.separator, firstSlash + 1);
                    
                    String firstDirPath = null;
                    if (secondSlash != -1){
                    	firstDirPath = oracleHome.substring(0, secondSlash);
                    } else {
                    	firstDirPath = new File(oracleHome).getParent();
                    }
                    
                    logger.log(Level.INFO, "First directory in home path: " + firstDirPath);
                    oracleBase = firstDirPath + File.separator + "app" + File.separator + user;
                }
            }

            // Collapses doubled separators, such as those from a root parent; for example,
            // //app/grid becomes /app/grid.
            oracleBase = oracleBase.replace(File.separator + File.separator, File.separator);
            logger.log(Level.INFO, "Determined default Oracle base: " + oracleBase);
        } catch (Throwable e) {
            logger.log(Level.INFO, "Could not determine default Oracle base.");
        }

        return oracleBase;
    }
}
