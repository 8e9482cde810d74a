package oracle.install.ivw.db.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.validator.QuickInstallValidator;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * 
 * A UI Action class that is responsible for the following:
 * 1. Initializes memory options to default values
 * 2. Decides flow control based on the systemClass selected & Inventory availability
 * 
 * Used only when desktop class option is selected in {@link SystemClassAction}
 * 
 */
@UIRef("QuickInstallUI")
@ValidatorRef(QuickInstallValidator.class)
public class QuickInstallAction implements Action {
  private Logger logger = Logger.getLogger(QuickInstallAction.class.getName());
  
  //Route for Basic install and Inventory is found and platform = Windows
  private static final Route BASIC_INVENTORY_WINDOWS = 
    new Route("basic_yes_inventory_yes_Windows");

  //Route for Basic install and Inventory is found and platform = Linux
  private static final Route BASIC_INVENTORY_LINUX = 
    new Route("basic_yes_inventory_yes_Linux");
  
  //Route for Basic install and Inventory is NOT found
  private static final Route BASIC_NOINVENTORY = 
    new Route("basic_yes_inventory_no");
  
  /**
   * A missing property, or any value other than "true" ignoring case, parses to false, so non-CDB
   * databases stay disabled unless the property explicitly enables them.
   */
  private boolean isNonCDBSupported =
    Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.enableNonCDB"));
  
  /**
   * Read once when the action is built; it decides which of the two inventory-found routes
   * transition returns.
   */
  private final boolean isWindows = PlatformInfo.getInstance().isWindows();
  
  /**
   * Execute method used to do the following:
   * <li> Initialize the memory options to default values in the DBInstallSettings
   *      when no allocated memory is set yet.
   * 
   * <li> If non-CDB databases are not supported,
   *      set CdbEnabled field to True in the DBInstallSettings.
   */
  public final void execute(final FlowContext flowContext) {
    final DBInstallSettings dbBean = 
        flowContext.getBean(DBInstallSettings.class);
    // Defaults are filled only when no memory allocation is set, so an allocation already in the
    // bean is never overwritten.
    if(dbBean.getAllocatedMemory() ==  null){
      ConfigurationOptionsAction.setDefaultMemoryOptionsInBean(dbBean);
    }
    // With non-CDB disabled, the container database is forced on every time this page executes,
    // whatever was chosen before.
    if(!isNonCDBSupported){
      dbBean.setContainerDBEnabled(true);
    }
  }

  public final Route transition(FlowContext flowContext) {
    final DBInstallSettings dbBean = 
        flowContext.getBean(DBInstallSettings.class);
    
    Route route = null;
    
    // The character set is fixed here for every class except server class (this page is reached
    // from desktop class); server class keeps whatever character set the bean already holds.
    if(dbBean.getSelectedSystemClass() != 
      DBInstallSettings.SystemClass.SERVER_CLASS){
      //We donot show charSet option in quick install page.
      //Always default it to AL32UTF8
      dbBean.setCharacterSet("AL32UTF8");
    }
    
    // Three outcomes: inventory found gives a Windows or Linux route, and no inventory gives a
    // single platform-independent route.
    boolean invFound = InventoryInfo.getInstance().isInventoryExist();

    logger.log(Level.INFO, "Is inventory detected?:" + invFound);
    
    //If default inventory is found, take user to summary page.
    if(invFound){
      return (isWindows)?BASIC_INVENTORY_WINDOWS: BASIC_INVENTORY_LINUX;
    }
    //Default inventory is NOT found, collect OracleBaseLocation
    //& SoftwareLocation details from user.
    else{
      route = BASIC_NOINVENTORY;
    }
    return route;
  }
}
