/*
 * Flow action for the inventory screen that only routes. Custom installs go to "CUSTOM" unless the
 * gold image is fresh; in that case they join every other install type on "NON_CUSTOM".
 */
package oracle.install.ivw.client.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.library.util.GoldImageInfo;

/**
 * Action class for Inventory dialog
 */
@UIRef("InventoryUI")
public class InventoryAction implements Action {
  private Logger logger = Logger.getLogger(InventoryAction.class.getName());
    
  /**
   * {@inheritDoc}
   */
  public void execute(FlowContext flowContext) {
  }

  public Route transition(FlowContext flowContext) {
    ClientInstallSettings installSettings =
      flowContext.getBean(ClientInstallSettings.class);
    ClientInstallSettings.InstallType instType = installSettings.getInstallType();
    logger.log(Level.INFO,"In Transition of InventoryAction:");
    // Examples: Custom with a fresh image gives NON_CUSTOM, Custom without one gives CUSTOM, and
    // Administrator gives NON_CUSTOM regardless of the image.
    if (instType == ClientInstallSettings.InstallType.Custom) {
      GoldImageInfo goldImageInfo = GoldImageInfo.getInstance();
      boolean isImageFresh = goldImageInfo.isFresh();    
      // This matches the fresh-image shortcut in ClientImageAction, so a fresh Custom image never
      // reaches the custom component screen from either action.
      if(isImageFresh) {
        logger.log(Level.INFO,"Skipping Custom flow for CMAN Goldimage");
        logger.log(Level.INFO,"InventoryAction to NON_CUSTOM");
        return new Route("NON_CUSTOM");
      }
      logger.log(Level.INFO,"InventoryAction to CUSTOM");
      return new Route("CUSTOM");
    } else {
      logger.log(Level.INFO,"InventoryAction to NON_CUSTOM");
      return new Route("NON_CUSTOM");
    } 
  }

}
