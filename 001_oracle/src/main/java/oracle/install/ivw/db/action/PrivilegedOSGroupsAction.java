/*
 * Fills in the privileged OS group names when setupDBHomeAs names an existing home whose settings
 * are reused. On non-Windows platforms, initialize reads that home's groups and copies each of the
 * six group names into the install settings, unless the user already supplied that group on the
 * command line. Six private checks make that command-line decision, one per group. transition
 * chooses a Windows or non-Windows success route by platform only.
 */
package oracle.install.ivw.db.action;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.library.util.HomeInfo;
import oracle.install.library.util.PlatformInfo;

public class PrivilegedOSGroupsAction extends DefaultAction 
  implements Action {
  private static final Logger logger = Logger.getLogger(PrivilegedOSGroupsAction.class.getName());
  /**
   * Read once per instance; it both skips group copying on Windows and picks the route in
   * transition.
   */
  private final boolean isWindows = PlatformInfo.getInstance().isWindows();
  
  public PrivilegedOSGroupsAction() {
    super();
  }

  public void initialize(FlowContext flowContext) {
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    
    DBSetupBean dbSetupBean =
      flowContext.getBean(DBSetupBean.class);    

    DBInstallSettings dbInstallSettings = dbSetupBean.getDBInstallSettings();

    // Starts empty and is replaced by the setupDBHomeAs value. Nothing is copied when that
    // argument is absent, when its value is null, or when the platform is Windows.
    String oracleHome = new String();
    if (cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs")) {
      String previousHomeLocation =
        cmdLineArgumentHandler.getArgumentValue("setupDBHomeAs");
      if(previousHomeLocation != null) {
        oracleHome = previousHomeLocation;
        if (!isWindows) {
          // Map keys use the oracle_install_OS* names. A key missing from the map yields null, and
          // that null is then passed to the matching setter.
          Map<String, String> setupHomeAsGroups = 
            HomeInfo.returnOSGroupsFromHome(oracleHome);
            
          // All six groups follow one rule: a group given on the command line is kept, and
          // otherwise the existing home's value overwrites whatever the bean held.
          if (isOSBKGroupByCLI(dbInstallSettings)) {
            logger.log(Level.INFO, "OSBKP group value was passed via command line");
          }
          else
            {
              dbInstallSettings.setBackupGroupNameUsed(setupHomeAsGroups.get("oracle_install_OSBKP"));
            }
          
          if (isOSDBAGroupByCLI(dbInstallSettings)) {
            logger.log(Level.INFO, "OSDBA group value was passed via command line");
          }
          else
            {
              dbInstallSettings.setDbaGroupNameUsed(setupHomeAsGroups.get("oracle_install_OSDBA"));
            }
          
          if (isOSOPERGroupByCLI(dbInstallSettings)) {
            logger.log(Level.INFO, "OSOPER group value was passed via command line");
          }
          else
            {
              dbInstallSettings.setOperGroupNameUsed(setupHomeAsGroups.get("oracle_install_OSOPER"));
            }
          
          if (isOSDGDGroupByCLI(dbInstallSettings)) {
            logger.log(Level.INFO, "OSDGD group value was passed via command line");
          }
          else
            {
              dbInstallSettings.setDGGroupNameUsed(setupHomeAsGroups.get("oracle_install_OSDGD"));
            }
          
          if (isOSKMTGroupByCLI(dbInstallSettings)) {
            logger.log(Level.INFO, "OSKMT group value was passed via command line");
          }
          else
            {
              dbInstallSettings.setKMGroupNameUsed(setupHomeAsGroups.get("oracle_install_OSKMT"));
            }
          
          if (isOSRACGroupByCLI(dbInstallSettings)) {
            logger.log(Level.INFO, "OSRAC group value was passed via command line");
          }
          else
            {
              dbInstallSettings.setSYSRACGroupNameUsed(setupHomeAsGroups.get("oracle_install_OSRAC"));
            }
    
          
          }
        
        }
      }
    }
  
  /**
   * True only when the bean already holds a non-empty backup group and one of three argument names
   * for it was passed. For example, OSBACKUPDBA passed with an empty value still gives false, so
   * the home's value is used.
   */
  private boolean isOSBKGroupByCLI(DBInstallSettings dbInstallSettings) {
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    
    return (dbInstallSettings.getBackupGroupNameUsed() != null && 
            !dbInstallSettings.getBackupGroupNameUsed().isEmpty()) &&
           (cmdLineArgumentHandler.isArgumentPassed("oracle_install_OSBKP") ||
            cmdLineArgumentHandler.isArgumentPassed("OSBACKUPDBA_GROUP") || 
            cmdLineArgumentHandler.isArgumentPassed("OSBACKUPDBA"));
  }
  
  /**
   * Applies the same test to the DBA group and accepts oracle_install_OSDBA, OSDBA_GROUP or OSDBA;
   * a blank bean value makes it false whatever was passed.
   */
  private boolean isOSDBAGroupByCLI(DBInstallSettings dbInstallSettings) {
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    
    return (dbInstallSettings.getDbaGroupNameUsed() != null && 
            !dbInstallSettings.getDbaGroupNameUsed().isEmpty()) &&
           (cmdLineArgumentHandler.isArgumentPassed("oracle_install_OSDBA") ||
            cmdLineArgumentHandler.isArgumentPassed("OSDBA_GROUP") || 
            cmdLineArgumentHandler.isArgumentPassed("OSDBA"));
  }
  
  /**
   * Applies the same test to the OPER group and accepts oracle_install_OSOPER, OSOPER_GROUP or
   * OSOPER.
   */
  private boolean isOSOPERGroupByCLI(DBInstallSettings dbInstallSettings) {
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    
    return (dbInstallSettings.getOperGroupNameUsed() != null && 
            !dbInstallSettings.getOperGroupNameUsed().isEmpty()) &&
           (cmdLineArgumentHandler.isArgumentPassed("oracle_install_OSOPER") ||
            cmdLineArgumentHandler.isArgumentPassed("OSOPER_GROUP") || 
            cmdLineArgumentHandler.isArgumentPassed("OSOPER"));
  }
  
    /**
     * Applies the same test to the DG group and accepts oracle_install_OSDGD, OSDGDBA_GROUP or
     * OSDGDBA.
     */
    private boolean isOSDGDGroupByCLI(DBInstallSettings dbInstallSettings) {
      CommandLineArgumentHandler cmdLineArgumentHandler =
        CommandLineArgumentHandler.getInstance();
      
      return (dbInstallSettings.getDGGroupNameUsed() != null && 
              !dbInstallSettings.getDGGroupNameUsed().isEmpty()) &&
             (cmdLineArgumentHandler.isArgumentPassed("oracle_install_OSDGD") ||
              cmdLineArgumentHandler.isArgumentPassed("OSDGDBA_GROUP") || 
              cmdLineArgumentHandler.isArgumentPassed("OSDGDBA"));
    }

    /**
     * Applies the same test to the KM group and accepts oracle_install_OSKMT, OSKMDBA_GROUP or
     * OSKMDBA.
     */
    private boolean isOSKMTGroupByCLI(DBInstallSettings dbInstallSettings) {
      CommandLineArgumentHandler cmdLineArgumentHandler =
        CommandLineArgumentHandler.getInstance();
      
      return (dbInstallSettings.getKMGroupNameUsed() != null && 
              !dbInstallSettings.getKMGroupNameUsed().isEmpty()) &&
             (cmdLineArgumentHandler.isArgumentPassed("oracle_install_OSKMT") ||
              cmdLineArgumentHandler.isArgumentPassed("OSKMDBA_GROUP") || 
              cmdLineArgumentHandler.isArgumentPassed("OSKMDBA"));
    }

    /**
     * Applies the same test to the RAC group and accepts oracle_install_OSRAC, OSRACDBA_GROUP or
     * OSRACDBA.
     */
    private boolean isOSRACGroupByCLI(DBInstallSettings dbInstallSettings) {
      CommandLineArgumentHandler cmdLineArgumentHandler =
        CommandLineArgumentHandler.getInstance();
      
      return (dbInstallSettings.getSYSRACGroupNameUsed() != null && 
              !dbInstallSettings.getSYSRACGroupNameUsed().isEmpty()) &&
             (cmdLineArgumentHandler.isArgumentPassed("oracle_install_OSRAC") ||
              cmdLineArgumentHandler.isArgumentPassed("OSRACDBA_GROUP") || 
              cmdLineArgumentHandler.isArgumentPassed("OSRACDBA"));
    }

  /**
   * The route depends only on the platform and not on any group value that initialize set.
   */
  public Route transition(FlowContext flowContext) {
    return (isWindows ? new Route("successWindows") : new Route("successLinux"));
  }

}
