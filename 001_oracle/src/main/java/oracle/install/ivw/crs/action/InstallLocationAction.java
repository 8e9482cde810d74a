/*
 * Installer flow step for the install-location page of a cluster or HA setup. It fills in defaults
 * in a shared CRSSetupBean taken from the flow context. initialize derives the Oracle base from
 * the setupHomeAs command-line argument or, on upgrade, from the active CRS home. execute then
 * uses that base for the AHF repository default when the AHF preference is on. transition fills in
 * the central inventory location if it is unset and picks a route by platform and by whether an
 * inventory exists, while check sends config-wizard runs down their own route.
 */
package oracle.install.ivw.crs.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.config.crs.AHFHelper;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.InstallLocationValidator;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 *
 *
 *         This class used to get the user input for installation location
 *         being choosen for the installation
 * 
 * 
 */
@UIRef(value = "InstallLocationUI")
@ValidatorRef(value = InstallLocationValidator.class)
public class InstallLocationAction extends DefaultAction implements Action,
												       ConditionRoutine
{

  private static final Logger logger =
    Logger.getLogger(InstallLocationAction.class.getName());

  /**
   * Read once at class load, and Boolean.getBoolean is true only when the system property equals
   * "true", ignoring case; an absent property gives false.
   */
  private static final boolean isConfigWizard =
                           Boolean.getBoolean("oracle.installer.configWizard");
  private static final boolean isSetupWizard =
                           Boolean.getBoolean("oracle.installer.setupWizard");
  /**
   * An instance field, so the preference is read for each new action; parseBoolean gives false for
   * null or any text other than "true".
   */
  private boolean isAHFLocationsEnabled =
          Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableAHFLocations"));

  private static final boolean isWindows =
                          PlatformInfo.getInstance().isWindows();

  /**
   * Each outcome has a Windows and a non-Windows route, and the static isWindows flag picks
   * between them in transition and check.
   */
  private static final Route SUCCESS_WINDOWS = new Route("successWindows");
  private static final Route SUCCESS_LINUX = new Route("successLinux");
  private static final Route INVENTORY_ABSENT_WINDOWS =
    new Route("INVENTORY_ABSENT_WINDOWS");
  private static final Route INVENTORY_ABSENT_LINUX =
    new Route("INVENTORY_ABSENT_LINUX");
  private static final ConditionResult configWizardLinux =
    new ConditionResult(new Route("configWizardLinux"));
  private static final ConditionResult configWizardWindows =
    new ConditionResult(new Route("configWizardWindows"));

  public void initialize(FlowContext flowContext)
  {
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    InventoryInfo invInfo = InventoryInfo.getInstance();
    CRSSetupBean crsSetupBean =
      flowContext.getBean(CRSSetupBean.class);
    CRSInstallSettings crsInstallSettings =
      crsSetupBean.getCrsInstallSettings();
      String oracleBase = new String();
      
      // This branch only logs the command-line value and leaves the settings unchanged. It needs a
      // non-empty base already in the settings as well as the argument.
      if(crsInstallSettings.getOracleBase() != null
              && !crsInstallSettings.getOracleBase().isEmpty()
              && cmdLineArgumentHandler.isArgumentPassed("ORACLE_BASE")){
          logger.log(Level.INFO, "ORACLE_BASE was passed via command line");
          String oracleBaseCommandLine = 
                  cmdLineArgumentHandler.getArgumentValue("ORACLE_BASE");
          logger.log(Level.INFO, "ORACLE BASE value: " + oracleBaseCommandLine);
      }else if(cmdLineArgumentHandler.isArgumentPassed("setupHomeAs")){
          // Reached whenever the first test fails, including when a base is already set but
          // ORACLE_BASE was not passed, so a base found for the setupHomeAs home can replace it. A
          // null lookup leaves the settings untouched.
          String previousHomeLocation = 
                  cmdLineArgumentHandler.getArgumentValue("setupHomeAs");
          if(previousHomeLocation != null){
              logger.log(Level.INFO, "Previous home location provided: " 
                                     + previousHomeLocation);
              
              oracleBase = invInfo.getBaseForLocation(previousHomeLocation);
              if(oracleBase != null){
                  logger.log(Level.INFO, "ORACLE BASE from home provided: " 
                                     + oracleBase);
                  crsInstallSettings.setOracleBase(oracleBase);
              }
              
          }
      }

      // Runs after the command-line handling and fills the base only if it is still null or empty.
      // A base from setupHomeAs or from earlier input therefore wins over the active home.
      if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE
          || crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE)
      {
        // On upgrade, default the Oracle base from the active CRS home.
        CRSInfo crsInfo = CRSInfo.getInstance();
        String strCrsLoc = crsInfo.getCRSHome();

        if (crsInstallSettings.getOracleBase() == null
            || crsInstallSettings.getOracleBase().isEmpty())
        {
          // The base is looked up in the inventory for the active CRS home; if the lookup yields
          // null, null is stored and logged.
          crsInstallSettings.setOracleBase(InventoryInfo.getInstance().getBaseForLocation(strCrsLoc));
          logger.log(Level.INFO,
                     "Setting Oracle base from the current active home " +
                     strCrsLoc + ": " +
                     crsInstallSettings.getOracleBase());
        }
      }
     
   
  }

  /*
   * (non-Javadoc)
   * 
   * 
   * @see
   * oracle.install.commons.flow.action.AbstractAction#execute(oracle.install
   * .commons.flow.FlowContext)
   */
  @Override
  public void execute(FlowContext flowContext)
  {
      CRSSetupBean crsSetupBean =
      flowContext.getBean(CRSSetupBean.class);
       
      // Defaults are applied only to null or empty fields, so a location already entered by the
      // user is kept on later runs of this step.
      if (this.isAHFLocationsEnabled) {
            String AHFInstallLoc =  crsSetupBean.getAHFInstallLocation();
            if(AHFInstallLoc == null || AHFInstallLoc.length() == 0){
                crsSetupBean.setAHFInstallLocation(AHFHelper.getDefaultHome());
                logger.log(Level.INFO,
                        "Selecting the default location " +
                        AHFHelper.getDefaultHome() +
                        " for the AHF install location.");
            }
            
            String AHFRepositoryLoc =  crsSetupBean.getAHFRepositoryLocation();
            if(AHFRepositoryLoc == null || AHFRepositoryLoc.length() == 0){
                // The repository default is built from the CRS settings' Oracle base, so it
                // reflects whatever initialize or the user placed there before execute runs.
                crsSetupBean.setAHFRepositoryLocation(AHFHelper.getDefaultRepository(
                        crsSetupBean.getCrsInstallSettings()
                        .getOracleBase()));
                logger.log(Level.INFO,
                        "Selecting the default location " +
                        crsSetupBean.getAHFRepositoryLocation() +
                        " for the AHF repository location.");
            }
        
        
      } 
  }
  /*
   * (non-Javadoc)
   * 
   * @see
   * oracle.install.commons.flow.action.NavigationAction#transition(oracle.
   * install.commons.flow.FlowContext)
   */
  @Override
  public Route transition(FlowContext flowContext)
  {
    CRSSetupBean crsSetupBean =
      flowContext.getBean(CRSSetupBean.class);

    // A patch install returns success at once, skipping both the inventory-location computation
    // and the existence check.
    if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.PATCH)
      return isWindows ? SUCCESS_WINDOWS : SUCCESS_LINUX;
    else if(crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.UPGRADE){
        // Compute the inventory loc
        
        CentralInventorySettings cenInv = crsSetupBean.getCentralInventory();
        // The location is computed only when the central inventory bean exists and its location is
        // null; an empty string counts as set. Upgrades skip this block but still reach the
        // existence check below.
        if(cenInv != null && cenInv.getInventoryLocation() == null){
            String oracleBase = getOracleBase(crsSetupBean);
            logger.info("Oracle base location: " + oracleBase);
            String computedInvLoc = 
                InventoryInfo.computeInventoryLocation(oracleBase);
            logger.info("Computed inventory location: " + computedInvLoc);
            cenInv.setInventoryLocation(computedInvLoc);
        }
    }
    boolean inventoryExists = false;
    // If no inventory exists, the flow is sent to the inventory-absent route for the platform
    // instead of the success route.
    inventoryExists = InventoryInfo.getInstance().isInventoryExist();
    if (!inventoryExists)
    {
      logger.info("Inventory does not exist.");
      return isWindows ? INVENTORY_ABSENT_WINDOWS : INVENTORY_ABSENT_LINUX;
    }

    return isWindows ? SUCCESS_WINDOWS : SUCCESS_LINUX;

  }

  public ConditionResult check(ConditionContext context)
  {
    // MISMATCHED is returned unless this is a config-wizard run that is not also a setup-wizard
    // run. For example, both properties true gives MISMATCHED.
    ConditionResult conditionResult = ConditionResult.MISMATCHED;
    if (isConfigWizard && !isSetupWizard)
      return isWindows ? configWizardWindows : configWizardLinux;

    return conditionResult;
  }
  
  /**
   * Picks the settings bean that matches the install option: CRS software-only, add-node and
   * config read the CRS settings, and the HA options read the HA settings. Any other option leaves
   * null, which transition passes on to computeInventoryLocation. A null install option makes the
   * switch throw NullPointerException.
   */
  private String getOracleBase(CRSSetupBean crsSetupBean){
        String oracleBase = null;
        switch( crsSetupBean.getInstallOption()){
        case CRS_SWONLY:
        case CRS_ADDNODE:
        case CRS_CONFIG:
            oracleBase =
                crsSetupBean.getCrsInstallSettings().getOracleBase();
            break;
        case HA_CONFIG:
        case HA_SWONLY:
            oracleBase =
                crsSetupBean.getHaInstallSettings().getOracleBase();
            break;
        case UPGRADE:
            // Under UPGRADE the upgrade option decides the bean in the same way; an upgrade option
            // other than these two returns null.
            switch(crsSetupBean.getUpgradeOption()){
            case CRS_UPGRADE:
                oracleBase =
                    crsSetupBean.getCrsInstallSettings().getOracleBase();
                break;
            case HA_UPGRADE:
                oracleBase =
                    crsSetupBean.getHaInstallSettings().getOracleBase();
                break;
            }
            break;
        }
        
        return oracleBase;
  }
}
