/*
 * Checks the chosen database install option against the current host, cluster and inventory state,
 * and throws a ValidationException at the first rule that fails. The checks run in a fixed order:
 * Oracle base permissions of a configured Grid home on non-Windows hosts, whether upgrade is
 * enabled, whether the home is already registered (only when RAC is disabled), application
 * cluster, CRS active version, and finally the home passed with setupDBHomeAs. In one case, nodes
 * selected while RAC is disabled in interactive mode, a warning is added to statusMessages instead
 * of an exception being thrown. Callers read that warning afterwards through
 * getValidationStatusMessages.
 */
package oracle.install.ivw.db.validator;

import java.io.File;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.OFAWrapper;

/**
 * This validates the install option chosen. An error is thrown if the chosen
 * option is not allowed on the current setup.
 *
 */
public class InstallOptionValidator implements CompositeValidator {

  private Logger logger =
    Logger.getLogger(InstallOptionValidator.class.getName());

  /**
   * 
   * @param flowContext
   * @throws ValidationException thrown when
   * 
   * 1. User is trying to upgrade while upgrade is not enabled.
   * 2. In non Windows environments, if a configured GRID_HOME is present, the oracle base location
   * of that home is not readable and accessible.
   * 3. The home is already registered, the cluster is an application cluster, the CRS active
   * version is too low, or the home passed with setupDBHomeAs is not a registered database home.
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    // The same message list is reused on every call, so it is emptied first; otherwise a warning
    // from an earlier run would still be reported.
    statusMessages.clear();
    DBInstallSettings dbBean =
      flowContext.getBean(DBInstallSettings.class);

      CRSInfo crsInfo = CRSInfo.getInstance();
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    InventoryInfo invInfo = InventoryInfo.getInstance();
    DBInstallSettings.InstallOption installOption = dbBean.getSelectedInstallOption();
    
    // Applies only off Windows and only when a configured Grid home exists; its Oracle base must
    // be both readable and executable (traversable, for a directory) by the running user, and
    // missing either throws with the user name and base path.
    if ( !PlatformInfo.getInstance().isWindows() &&
         CRSInfo.getInstance().isConfiguredGIHomePresent() ) {
      String configuredGIHome = CRSInfo.getInstance().getCRSHome();
      String configuredGIBase = OFAWrapper.getInstance().getBaseForLocation(configuredGIHome);
      File configuredGIBaseFile =
        new File(configuredGIBase);
      if ( !( configuredGIBaseFile.canRead() && configuredGIBaseFile.canExecute() ) ) {
        String actualUser = System.getProperty("user.name");
        throw new ValidationException(DBErrorCode.INVALID_ORACLE_BASE_PERMISSIONS_FOR_GI,
                                      new Object[] { actualUser, configuredGIBase } );
      }
    }
    
    // parseBoolean is true only for "true" in any case, so an absent property or any other value
    // leaves upgrade disabled.
    boolean upgradeEnabled =
      Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.enableUpgrade"));
    
    if (!upgradeEnabled &&
        installOption == DBInstallSettings.InstallOption.UPGRADE_DB) {
      throw new ValidationException(DBErrorCode.INSTALL_DB_INSTALL_OPTION_INVALID,
                                    new Object[] {DBInstallSettings.InstallOption.UPGRADE_DB.toString()});
    }
    
    //Check if this home has already been installed and registered with inventory
    boolean isRACEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.enableRAC"));
    String oracleHome = dbBean.getOracleHome();
    boolean isDBHomeInstalled = InventoryInfo.getInstance().isHomeWithLocationExist(oracleHome);
    // Registration rules apply only when RAC is disabled; with RAC enabled, none of these checks
    // run and a registered home is accepted here.
    if (!isRACEnabled) {
      // For install-and-configure, an inventory-registered home is always rejected, whatever the
      // CRS state.
      if (installOption == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG) {
        if (isDBHomeInstalled) {
          throw new ValidationException(DBErrorCode.DBSETUP_HOME_ALREADY_REGISTERED,
                                        new Object[] { oracleHome });
        }
 
        String nodes[] = dbBean.getListOfSelectedNodes();
        // If RAC is disabled, no cluster nodes are expected to be selected
        if (nodes != null && nodes.length > 0) {
          String logMsg = "RAC is disabled, install option is: " + installOption.toString() +
                          ", list of selected nodes is: " +
                          Arrays.asList(dbBean.getListOfSelectedNodes());
          if (Boolean.getBoolean("oracle.installer.silent")) {
            logger.log(Level.SEVERE, logMsg + ", silent mode.");
            throw new ValidationException(DBErrorCode.INSTALL_DB_SELECTED_NODES_LIST_INVALID_ERR,
                                          new Object[] {});
          }
          else {
            logger.log(Level.WARNING, logMsg + ", interactive mode.");
            statusMessages.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_SELECTED_NODES_LIST_INVALID_WRN,
                                                           new Object[] { }));
          }
        }
      } else {
        // Unless CRS is configured, the db home should not be already registered

        boolean isCRSConfigured=false;
        // When CRS state cannot be determined it stays false, so a registered home is still
        // rejected rather than allowed.
        try {
          isCRSConfigured =  CRSInfo.getInstance().isCRSConfigured();
        }catch (InstallException e) {
          logger.log(Level.WARNING,"Could not determine if CRS is configured.",e);
        }
        
        if (isDBHomeInstalled && !isCRSConfigured) {
          throw new ValidationException(DBErrorCode.DBSETUP_HOME_ALREADY_REGISTERED,
                                        new Object[] { oracleHome });
        }
      }
    }

    // Application clusters are rejected for every install option, including when RAC is enabled.
    if (crsInfo.isApplicationCluster()) {
        throw new ValidationException(DBErrorCode.INSTALL_DB_NOT_ALLOWED_ON_APP_CLUSTER,
                                      new Object[] { });
    }

    // An InstallException from the CRS query, or an IllegalArgumentException from parsing the
    // active version, is only logged and does not fail validation.
    try {
        // Software-only installs skip this check; compareTo with 4 compares the first four version
        // components, and the install fails only when the active version lies strictly between
        // VERSION_11_2 and VERSION.
        if(dbBean.getSelectedInstallOption()!=DBInstallSettings.InstallOption.INSTALL_DB_SWONLY && crsInfo.isCRSConfigured()){
            Version crsActiveVersion = Version.parseVersion(crsInfo.getCRSActiveVersion());
            if(crsActiveVersion.compareTo(InstallConstants.VERSION, 4) < 0 && crsActiveVersion.compareTo(InstallConstants.VERSION_11_2, 4) > 0) 
                throw new ValidationException(DBErrorCode.INSTALL_DB_LOWER_CRS_ACTIVEVERSION, new Object[] {crsActiveVersion, InstallConstants.VERSION.toString(), InstallConstants.VERSION.toString()});
        }
    } catch(InstallException e){
        logger.log(Level.INFO,"Exception while checking if crs is configured",e);
    } catch(IllegalArgumentException e) {
        logger.log(Level.INFO, "IllegalArgumentException while checking for activeversion", e);
    }
    
    // The location given with setupDBHomeAs must be a home registered in the inventory, and its
    // top-level component must be exactly "oracle.server"; the two cases raise different errors.
    if  ( cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs") ) {
      // Check for home name passed should belong to rdbms
      String previousHomeLocation =
        cmdLineArgumentHandler.getArgumentValue("setupDBHomeAs");
      if ( !invInfo.isHomeWithLocationExist(previousHomeLocation))
        throw new ValidationException(DBErrorCode.DBSETUP_INVALID_HOME_REGISTERED,
                                      new Object[] { previousHomeLocation });
      else {
        String topLevelComponentName =
          invInfo.getToplevelComponentName(previousHomeLocation);
        if ( !topLevelComponentName.equals("oracle.server") ) {
          throw new ValidationException(DBErrorCode.DBSETUP_LOCATION_NOT_DBHOME,
                                        new Object[] {
                                          previousHomeLocation });
        }
      }

    }
  }

  /**
   * Returns the live list, which only validate fills.
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return statusMessages;
  }
  /**
   * Created once per instance and shared between validate and the getter.
   */
  StatusMessages<ValidationStatusMessage> statusMessages =
    new StatusMessages<ValidationStatusMessage>();
}
