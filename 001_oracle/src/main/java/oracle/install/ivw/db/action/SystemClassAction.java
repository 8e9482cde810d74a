/*
 * Routes the flow by the selected system class and sets the install settings that go with it. In
 * silent mode, execute forces server class, so transition then takes the server branch. Desktop
 * class turns off advanced and RAC install, defaults the host name to localhost, and checks the
 * version of a configured HA stack, which may stop the flow. Server class turns on advanced
 * install and defaults the host name to the machine's full host name. Any other class leaves the
 * route null.
 */
package oracle.install.ivw.db.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.FlowHelper;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.ivw.db.validator.SystemClassValidator;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;

/**
 * This UI Action class is primarily responsible for deciding the flow control based
 * on the system class selected.
 * 
 */
@UIRef("SystemClassUI")
@ValidatorRef(SystemClassValidator.class)
public class SystemClassAction extends DefaultAction {
  private Logger logger = Logger.getLogger(SystemClassAction.class.getName());
  
  //Route when SystemClass=desktop
  private static final Route DESKTOP_YES = new Route("desktop_class_yes");

  //Route when SystemClass=server
  private static final Route SERVER_YES = new Route("server_class_yes");

  /**
   * Desktop default host name, used only when ORACLE_HOSTNAME has no value.
   */
  private static final String LOCALHOST = "localhost";
  /**
   * Execute method used to do the following:
   * <li>Set defaultSystemClass to {@link DBInstallSettings.SystemClass#SERVER_CLASS}
   *     in the DBInstallSettings when running silent mode.
   */
  public final void execute(final FlowContext flowContext) {
    final DBInstallSettings dbBean = 
        flowContext.getBean(DBInstallSettings.class);
    // In silent mode this overwrites any class already in the bean, so silent runs always take the
    // server branch in transition.
    if (FlowHelper.isSilentMode(flowContext)) {
      dbBean.setSelectedSystemClass(DBInstallSettings.SystemClass.SERVER_CLASS);
    }
  }

  public final Route transition(FlowContext flowContext) {
    final DBInstallSettings dbBean = 
      flowContext.getBean(DBInstallSettings.class);
    final DBSetupBean setupBean = 
      flowContext.getBean(DBSetupBean.class);

    Route route = null;
    
    //Execute different action based on the SystemClass selected
    DBInstallSettings.SystemClass selectedSystemClass = dbBean.getSelectedSystemClass();
    logger.log(Level.INFO, "selectedSystemClass is :" + selectedSystemClass);
    
    // Each case sets its own route and bean fields; the default case adds nothing and returns
    // null.
    switch (selectedSystemClass) {
      case DESKTOP_CLASS:
        route = DESKTOP_YES;
        dbBean.setAdvancedInstall(false);
        //set rac install to false
        dbBean.setRACinstall(false);
        //Use localhost as the oracle hostname when none is given.
        if (InstallHelper.getValue("ORACLE_HOSTNAME") == 
          null) {
          // Skipped when ORACLE_HOSTNAME has a value, so that value takes precedence over this
          // default.
          setupBean.setOracleHostName(LOCALHOST);
        }
        //Warn when a configured HA stack is newer than 11.2 but older
        //than this release.
        try {
          final CRSInfo crsInfo = CRSInfo.getInstance();
          if(crsInfo.isHAConfigured()){
            Version version = CRSInfo.getInstance().getConfiguredHAVersion();
            // Only a version strictly above 11.2 and strictly below this release's VERSION
            // triggers the prompt. 11.2 itself, an equal version or a null version passes
            // silently.
            if (version != null && 
                version.compareTo(InstallConstants.VERSION_11_2, 4) > 0 && 
                version.compareTo(InstallConstants.VERSION, 4)<0) {
              Advice advice = 
                ExceptionManager.advise(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_HA_NOT_UPGRADED,
                                                                    new Object[] { 
                                                                      version.toString(),
                                                                      InstallConstants.VERSION.toString() }));
              // If the user continues, the flow goes on with HA registration skipped; any other
              // advice stops the flow when a flow control is available.
              if (advice == Advice.CONTINUE) {
                dbBean.setSkipHARegistration(true);
              } else {
                //this will stop the execution based on user
                FlowControl flowControl = flowContext.getFlowControl();
                if(flowControl != null) {
                  flowControl.stop(); 
                }else {
                  logger.log(Level.WARNING, "flow controle object is null on state SysterClass");
                }
              }
            }
          }
        } catch(Exception e) {
          // Any failure in the HA check is logged without its cause and ignored, so the desktop
          // route is still returned.
          logger.log(Level.WARNING, "exception occurred while checking HA version.");
        } 
        break;
      case SERVER_CLASS:
        dbBean.setAdvancedInstall(true);
        if (InstallHelper.getValue("ORACLE_HOSTNAME") == 
            null) {
          // The server default is the machine's full host name, again only when ORACLE_HOSTNAME
          // has no value.
          setupBean.setOracleHostName(MachineInfo.getInstance().getFullHostName());
        }
        route = SERVER_YES;
        break;
      // Other classes leave the route null and change no settings.
      default:
        break;
    }    
  return route;
  }
}
