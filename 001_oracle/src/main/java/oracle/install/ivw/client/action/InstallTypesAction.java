/*
 * Flow action and condition for the install-type screen. transition clears the custom component
 * list for non-Custom types and resets the MTS flag. It routes to "ic_yes" only for Instant Client
 * when InstallConstants.enableInstantClient is set, and to "ic_no" otherwise. check matches only
 * in setup-wizard mode. setLaunchNETCA is a static helper that other actions call to derive the
 * NETCA flag from the install type and platform.
 */
package oracle.install.ivw.client.action;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.driver.oui.OUIMetadata;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.PlatformInfo;

/**
 * Action class for Install types
 */
@UIRef("InstallTypesUI")
public class InstallTypesAction implements Action, ConditionRoutine {
  private Logger logger = Logger.getLogger(InstallTypesAction.class.getName());
  /**
   * Boolean.getBoolean reads the system property once, at class initialization, and is true only
   * when it equals "true" ignoring case. Changes to the property after that are not seen.
   */
  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");

  /**
   * {@inheritDoc}
   */
  public void execute(FlowContext flowContext) {
    // Do nothing
  }

  public Route transition(FlowContext flowContext) {
    ClientInstallSettings bean =
      flowContext.getBean(ClientInstallSettings.class);
    logger.log(Level.INFO,"In Transition of InstallTypesAction:");
    ClientInstallSettings.InstallType instType = bean.getInstallType();

    // Clearing the list keeps an earlier Custom selection from carrying into a different install
    // type.
    if (instType != ClientInstallSettings.InstallType.Custom) {
      bean.setCustomComponents(null);
    }
    //set the launch MTS to be false. This will be set to true in Custom screen
    //if the NT MTS component is selected.
    bean.setLaunchMTS(false);

    // Instant Client is routed only when it is enabled.
    if (instType == ClientInstallSettings.InstallType.InstantClient) {
      // With Instant Client disabled, the type takes the same route as every other type.
      if(!InstallConstants.enableInstantClient) {
        return new Route("ic_no");
      }
      return new Route("ic_yes");
    }
    return new Route("ic_no");
  }
  
  /**
   * MATCHED only when the setup-wizard property was true at class load; otherwise MISMATCHED.
   */
  public ConditionResult check(ConditionContext context) {
      ConditionResult conditionResult = ConditionResult.MISMATCHED;
 
          if(isSetupWizard) {
              conditionResult = ConditionResult.MATCHED;
          }
      return conditionResult;
	}
  
  public static void setLaunchNETCA(ClientInstallSettings installSettings) {
      ClientInstallSettings.InstallType installType = installSettings.getInstallType();
      final File propertyFile;
      // In setup-wizard mode the metadata file is looked up under the ORACLE_HOME system property,
      // not the environment variable. If that property is unset, the File constructor resolves the
      // child path alone.
      if(isSetupWizard) {
          String oracleHome = System.getProperty("ORACLE_HOME");
          propertyFile = new File(oracleHome,
                                  OUIMetadata.ORACLE_HOME_METADATA_FILE_LOC);
      } else {
          propertyFile = new File(OUIMetadata.METADATA_FILE_LOC);
      }
      // The checks run in order. Instant Client gives false, then a 32-bit Solaris shiphome gives
      // false, and anything else gives true.
      if(installType == ClientInstallSettings.InstallType.InstantClient) {
          installSettings.setLaunchNETCA(false);
      } else if ((PlatformInfo.getInstance().isSolaris() || PlatformInfo.getInstance().isIntelSolaris()) && propertyFile.exists() && (OUIMetadata.is32BitShiphome(propertyFile.getAbsolutePath()))) {
          installSettings.setLaunchNETCA(false);
      } else {
          installSettings.setLaunchNETCA(true);
      }
  }
}
