/*
 * Flow action behind the custom-install screen. execute loads the component configuration from a
 * classpath XML and marks the component IDs chosen in ClientInstallSettings for install.
 * transition reads the same chosen IDs to set the follow-on flags in the settings: NETCA launch,
 * MTS launch, DRDAAS selection and scheduler-agent selection. It then always routes to
 * "TO_SCHEDULERAGENT".
 */
package oracle.install.ivw.client.action;

import java.io.File;
import java.net.URL;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.base.util.ComponentConfig;
import oracle.install.commons.base.util.ComponentConfigBuilder;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.driver.oui.OUIMetadata;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.ivw.client.driver.ClientSetupDriver;
import oracle.install.library.util.PlatformInfo;

/**
 * Action class for custom installation
 */
@UIRef("CustomInstallUI")
public class CustomInstallAction implements Action {

  private Logger logger = Logger.getLogger(CustomInstallAction.class.getName());

  /**
   * Classpath resource resolved relative to this class by getComponentBean.
   */
  private final String COMPONENT_XML = "/oracle/install/ivw/client/resource/custom_components.xml";

    /**
     * Component IDs that transition checks against the custom selection; the first three decide
     * NETCA, the last two set their own selection flags.
     */
    private static final String ORACLE_INTERNET_DIRECTORY_CLIENT = "oracle.ldap.client";
    private static final String ORACLE_ADVANCED_SECURITY         = "oracle.network.aso";
    private static final String ORACLE_NET_LISTENER              = "oracle.network.listener";
    private static final String ORACLE_DRDAAS                     = "oracle.rdbms.drdaas";
    private static final String ORACLE_SCH_AGENT                 = "oracle.rdbms.scheduler";
    

  /**
   * {@inheritDoc}
   */
  public final void execute(FlowContext flowContext) {
    ComponentConfig clientComponentBean = getComponentBean();
    // If the XML could not be loaded, the selection is not applied and no error reaches the flow.
    if (null != clientComponentBean) {
      //Update the ComponentBean with the selected custom components
      ClientInstallSettings installSettings =
        flowContext.getBean(ClientInstallSettings.class);
      String[] componentIDs = installSettings.getCustomComponents();
      ComponentConfigBuilder builder = ComponentConfigBuilder.getInstance();      
      builder.selectForInstall(clientComponentBean, componentIDs);
   }
 
  }

  public Route transition(FlowContext flowContext) {
    //Set the launch NETCA field based on the custom component selection
      ClientInstallSettings installSettings =
          flowContext.getBean(ClientInstallSettings.class);
      String[] customComponents = installSettings.getCustomComponents();
      File shiphomePropFile = new File(OUIMetadata.METADATA_FILE_LOC);
      // True only on Solaris (SPARC or Intel) when the shiphome metadata file exists and reports a
      // 32-bit shiphome. In that case NETCA is switched off whatever was selected.
      Boolean isSolarisx32Bit = (PlatformInfo.getInstance().isSolaris() || PlatformInfo.getInstance().isIntelSolaris()) && shiphomePropFile.exists() && (OUIMetadata.is32BitShiphome(shiphomePropFile.getAbsolutePath()));
    
      // NETCA is launched when any one of the LDAP client, advanced security or net listener
      // components is selected. For example, a selection of {oracle.network.listener} off 32-bit
      // Solaris gives true, while {oracle.rdbms.drdaas} alone gives false.
      if (!isSolarisx32Bit && (ClientSetupDriver.isComponentSelected(customComponents, ORACLE_INTERNET_DIRECTORY_CLIENT)
              || ClientSetupDriver.isComponentSelected(customComponents, ORACLE_ADVANCED_SECURITY) 
                  || ClientSetupDriver.isComponentSelected(customComponents, ORACLE_NET_LISTENER)
                      )) {
              installSettings.setLaunchNETCA(true);
      } else {
              installSettings.setLaunchNETCA(false);
      }

      //Set the launch MTS or not. It is not set before because the custom component selection
      //occurs in this action.
      installSettings.setLaunchMTS(isLaunchMTS(customComponents));
      // These flags are recomputed on every transition, so deselecting a component clears its
      // flag.
      installSettings.setDRDAASSelected(ClientSetupDriver.isComponentSelected(customComponents, ORACLE_DRDAAS));
      installSettings.setSchAgtSelected(ClientSetupDriver.isComponentSelected(customComponents, ORACLE_SCH_AGENT));
      // The route does not depend on the selection; later steps can read the scheduler-agent flag
      // set just above.
      return new Route("TO_SCHEDULERAGENT");
  }

  /**
   * True only on Windows with "oracle.ntoramts" among the selected components.
   */
  private boolean isLaunchMTS(String[] customComponents) {
    if (PlatformInfo.getInstance().isWindows() &&
        ClientSetupDriver.isComponentSelected(customComponents, "oracle.ntoramts")) {
      return true;
    }
    return false;
  }

  /**
   * Returns null when loading throws; the stack trace goes to standard error instead of the
   * logger.
   */
  private ComponentConfig getComponentBean() {
    ComponentConfig bean = null;
    try {
      URL url = CustomInstallAction.class.getResource(COMPONENT_XML);
      ComponentConfigBuilder builder = ComponentConfigBuilder.getInstance();
      bean = builder.getComponentBean(url);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return bean;
  }

  /**
   * Logs each map key followed by its component IDs, one log record per ID.
   */
  private void displayCustomComponents(Map<String, String[]> map) {
    logger.info("Custom Components:");
    for (Map.Entry<String, String[]> entry : map.entrySet()) {
      logger.info("\n" + entry.getKey() + "={");
      for (String comp : entry.getValue()) {
        logger.info(comp + ",");
      }
      logger.info("}");
    }
  }
}
