/*
 * Starts the cluster-software installer. main gets the application instance and calls startup,
 * which passes the application and flow configuration resources and the arguments to the base
 * installer. The constructor runs init, so before startup is reached a setup driver class chosen
 * from system properties is registered, the entry-point property and compatibility matrix are set,
 * an "rsp" response-file format is registered, and a help resource and prerequisite executor are
 * installed. After the base run finishes, run copies command-line variables into both
 * install-settings beans of a CRSSetupBean.
 */
package oracle.install.ivw.crs.driver;

import java.net.URL;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.interview.common.util.PrereqExecutor;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.util.OracleInstaller;
import oracle.install.ivw.crs.action.PrereqAction;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.CompatibilityMatrix;

/**
 * Main installer class for Oracle grid infrastructure installation
 */
public class CRSInstaller extends OracleInstaller {

  public static final String FLOW_CONFIG = "/oracle/install/ivw/crs/resource/crsinstall-flow-config.xml";

  public static final String APPLICATION_CONFIG = "/oracle/install/ivw/crs/resource/application-config.xml";

  public CRSInstaller() {
    init();
  }

  /**
   * Called from the constructor, so every registration below is in place before startup or run use
   * the driver, the formats or the prerequisite checks; super.init runs first.
   */
  protected void init() {
    super.init();
    // The configuration wizard (oracle.installer.configWizard) configures the software of the home it runs from;
    // the setup wizard (oracle.installer.setupWizard) sets up the home from its image, then configures it.
    SetupDriver.registerDriver(Boolean.getBoolean("oracle.installer.configWizard") ? CRSConfigDriver.class.getName()
                               : Boolean.getBoolean("oracle.installer.setupWizard") ? CRSImageSetupDriver.class.getName()
                               : "oracle.install.ivw.crs.driver.CRSSetupDriver");
    // Set as a system property so code anywhere in the process can read the entry point.
    System.setProperty("oracle.installer.entryPoint","oracle.crs_Complete_cluster_install");
    CompatibilityMatrix.setRefhostAsStream("/oracle/install/ivw/crs/resource/comp_matrix.xml");

    XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry.getInstance();

    // Class.getResource returns null when a path is not on the classpath; the URLs are passed as
    // they are to the format below.
    URL xsd = CRSInstaller.class.getResource("/oracle/install/ivw/crs/resource/responsefile/crsinstall_rspfmt_response_schema_v11_2_0.xsd");
    URL raw2extTransformer =
        CRSInstaller.class.getResource("/oracle/install/ivw/crs/resource/responsefile/rspfmt_raw2ext_transformer_v11_2_0.xsl");
    URL ext2rawTransformer =
        CRSInstaller.class.getResource("/oracle/install/ivw/crs/resource/responsefile/rspfmt_ext2raw_transformer_v11_2_0.xsl");
    String namespaceURI = "/oracle/install/rspfmt_crsinstall_response_schema_v23.0.0";

    //register file format
    XmlBeanStoreFormat rspFormat = new PropertyFileFormat(namespaceURI, raw2extTransformer, ext2rawTransformer, xsd);
    // The format built from the namespace, both transformers and the schema is registered under
    // the "rsp" key.
    registry.registerFileFormat("rsp", rspFormat, true);

    Application.setActiveHelpRegistryResourcePath("oracle.install.ivw.crs.resource.ContextualHelpResource");

    // Prerequisite checks for this installer run through a PrereqAction wrapped in the executor.
    setPrereqExecutor(new PrereqExecutor (new PrereqAction()));
    
  }


  public void startup(String ... args) {
    super.startup(APPLICATION_CONFIG, FLOW_CONFIG, args);
  }

  public void run() {
    // The base run goes first; the setup bean is then read from the registered setup driver.
    super.run();
    SetupDriver setupDriver = SetupDriver.getInstance();
    Object setupBean = setupDriver.getSetupBean();
    // The instanceof test skips a null bean or a bean of another type, so no command-line values
    // are copied then.
    if (setupBean instanceof CRSSetupBean) {
      this.loadCmdLineVarsToBean(((CRSSetupBean) setupBean).getCrsInstallSettings());
      this.loadCmdLineVarsToBean(((CRSSetupBean) setupBean).getHaInstallSettings());
    }
  }

  public static void main(String[] args) {
    try {
      // Any exception from getting the instance or from startup goes to the ExceptionManager
      // instead of leaving main.
      final CRSInstaller installer = Application.getInstance(CRSInstaller.class);
      installer.startup(args);
    } catch (Exception e) {
      ExceptionManager.getInstance().handleException(e);
    }
  }

}
