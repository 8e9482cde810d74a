/*
 * Flow action for the client gold-image step. execute derives the NETCA launch flag through
 * InstallTypesAction.setLaunchNETCA from the current settings. transition reads the install type
 * recorded in the Oracle home's "oracle.client" product variables and stores it in
 * ClientInstallSettings. For a fresh image of Custom type it skips the custom screen and routes on
 * whether an inventory already exists. Every other case, including missing settings, falls through
 * to InstallLocationAction.getRoute. Both paths set setup-wizard mode on the ClientSetupBean when
 * that bean is present.
 */
package oracle.install.ivw.client.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.StringUtils;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.ivw.client.bean.ClientSetupBean;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.library.util.GoldImageInfo;
import oracle.install.library.util.InventoryInfo;

/**
 * Action class for ClientImage (GoldImage)
 */
public class ClientImageAction implements Action {

  private static Logger logger = Logger.getLogger(ClientImageAction.class.getName());

  /**
  * {@inheritDoc}
  */
  public final void execute(FlowContext flowContext) {
          logger.log(Level.INFO,"ClientImage Action Entering and Exiting execute");
          ClientInstallSettings installSettings =
          flowContext.getBean(ClientInstallSettings.class);
          // Without a ClientInstallSettings bean, the NETCA flag is left untouched.
          if(installSettings != null) {
              InstallTypesAction.setLaunchNETCA(installSettings);
          }
  }

  @Override
  public final Route transition(FlowContext flowContext) {
      logger.log(Level.INFO,"ClientImage Actions.transition called");
      ClientInstallSettings installSettings =
                      flowContext.getBean(ClientInstallSettings.class);
      if(installSettings != null) {
          // The type from the product variables replaces whatever type the settings held. It falls
          // back to Administrator when the variable is missing or unusable.
          ClientInstallSettings.InstallType globalVarsInstallType =
                  getInstallTypeFromProductVar(installSettings.getOracleHome());
          logger.log(Level.INFO,
                     "Install type from global vars: " + globalVarsInstallType.name());
          installSettings.setInstallType(globalVarsInstallType);
          GoldImageInfo goldImageInfo = GoldImageInfo.getInstance();
          boolean isImageFresh = goldImageInfo.isFresh();
          // Only the combination of a fresh image and the Custom type takes this shortcut; every
          // other combination reaches the shared path below.
          if((isImageFresh) && (globalVarsInstallType == ClientInstallSettings.InstallType.Custom)) {
            logger.log(Level.INFO,"Skipping Custom screen for CMAN GoldImage");
            ClientSetupBean clientSetupBean =
                            flowContext.getBean(ClientSetupBean.class);
            if(clientSetupBean != null) {
                clientSetupBean.setSetupWizard(true);
            }
            // The route is "INVENTORY_YES" when an inventory exists and "INVENTORY_NO" otherwise.
            boolean isInventoryExist = InventoryInfo.getInstance().isInventoryExist();
            if(isInventoryExist) {
                logger.log(Level.INFO,"ClientImageAction to INVENTORY_YES");
                return new Route("INVENTORY_YES");
            } else {
                logger.log(Level.INFO,"ClientImageAction to INVENTORY_NO");
                return new Route("INVENTORY_NO");
            }
          }
      }
      // Reached when the settings bean is absent or the shortcut above did not apply.
      ClientSetupBean clientSetupBean =
                      flowContext.getBean(ClientSetupBean.class);
      if(clientSetupBean != null) {
          clientSetupBean.setSetupWizard(true);
      }
      return InstallLocationAction.getRoute(flowContext);
  }

  /**
   * Reads "oracle_install_client_internalInstallType" from the product-variables XML for the given
   * home and converts it with valueOf. That conversion needs an exact, case-sensitive enum
   * constant name: "Custom" gives Custom, while "custom" throws and the default Administrator is
   * returned. A null or blank value also returns Administrator.
   */
  public static ClientInstallSettings.InstallType getInstallTypeFromProductVar(String home) {
      ClientInstallSettings.InstallType installType =
          ClientInstallSettings.InstallType.Administrator;
      String xml = InstallManager.getInputs().getProductVariablesXml(home, "oracle.client");
      String varVal =
          InstallManager.getInputs().getProductVariableValue(xml, "oracle_install_client_internalInstallType");
      if(!StringUtils.isNullOrBlank(varVal)) {
          try {
              installType = ClientInstallSettings.InstallType.valueOf(varVal);
          } catch (Throwable t) {
              logger.log(Level.SEVERE,
                         "Could not get install type from the global variables file.",t);
          }
      }
      return installType;
  }
}
