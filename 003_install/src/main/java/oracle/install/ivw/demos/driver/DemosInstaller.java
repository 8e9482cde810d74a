/*
 * Entry point of the examples installer. main gets the installer from Application and starts it
 * with the application and flow configuration resources. Construction runs init, which registers
 * the demos setup driver, a response file format built from two XSL transforms, contextual help
 * and a prerequisite executor around PrereqAction. Any exception from startup goes to the
 * exception manager.
 */
package oracle.install.ivw.demos.driver;

import java.net.URL;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.activehelp.DefaultActiveHelpRegistry;
import oracle.install.commons.driver.common.Installer;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.interview.common.util.PrereqExecutor;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.demos.action.PrereqAction;

/**
 * The command line driver for running the installer.
 */
public class DemosInstaller extends Installer
{
  /**
   * Classpath resource paths passed to the base startup ahead of the command line arguments.
   */
  public static final String FLOW_CONFIG = "/oracle/install/ivw/demos/resource/demosinstall-flow-config.xml";
  public static final String APPLICATION_CONFIG = "/oracle/install/ivw/demos/resource/application-config.xml";

  public DemosInstaller()
  {
    // Setup runs in the constructor, so the driver, response format and prerequisite executor are
    // in place before startup is called.
    init();
  }
  
  @Override
  protected void init()
  {
    // Register the Setup Driver
    SetupDriver.registerDriver("oracle.install.ivw.demos.driver.DemosSetupDriver");
    System.setProperty("oracle.sysman.ccr.supressregistration", "true");
    // Register the Demos Response File Format
    XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry.getInstance();
    // No schema URL is given, so the format is built with a null schema.
    URL xsd = null;
    URL raw2extTransformer =
      DemosInstaller.class.getResource("/oracle/install/ivw/demos/resource/responsefile/rspfmt_raw2ext_transformer_v11_2_0.xsl");
    URL ext2rawTransformer =
      DemosInstaller.class.getResource("/oracle/install/ivw/demos/resource/responsefile/rspfmt_ext2raw_transformer_v11_2_0.xsl");
    String namespaceURI =
      "/oracle/install/rspfmt_demosinstall_response_schema_v11_2_0";
    XmlBeanStoreFormat rspFormat =
      new PropertyFileFormat(namespaceURI, raw2extTransformer, ext2rawTransformer, xsd);
    // Registered under the rsp key, so response files are read and written through this property
    // format and the two transforms above.
    registry.registerFileFormat("rsp", rspFormat, true);

    // ActiveHelp initialization
    try
    {
      ActiveHelpManager activeHelpManager = ActiveHelpManager.getInstance();
      activeHelpManager.setHelpRegistry(new DefaultActiveHelpRegistry("oracle.install.ivw.demos.resource.ContextualHelpResource"));
    }
    catch (Throwable e)
    {
      // Ignore
    }
    // Set prereq execution
    setPrereqExecutor(new PrereqExecutor(new PrereqAction()));
  }

  @Override
  public void startup(String... args)
  {
    // The arguments are forwarded after the two configuration paths.
    super.startup(APPLICATION_CONFIG, FLOW_CONFIG, args);
  }
  
  public static void main(String[] args)
  {
    try
    {
      DemosInstaller installer =
        Application.getInstance(DemosInstaller.class);
      installer.startup(args);
    }
    catch (Exception e)
    {
      ExceptionManager.handle(e);
    }
  }
}
