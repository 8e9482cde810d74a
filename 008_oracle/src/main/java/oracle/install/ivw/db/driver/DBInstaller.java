/*
 * Entry point and setup for the database installer application. The constructor calls init, which
 * registers DBSetupDriver by class name, sets the ccr suppressregistration property and registers
 * the response file format. init also sets the contextual help resource and installs the
 * prerequisite executor. startup passes the flow and application configuration paths to
 * OracleInstaller. After the inherited run, command line variables are loaded into the DB install
 * settings when the setup bean is a DBSetupBean, and processArguments drops two options before the
 * parent parses the rest.
 */
package oracle.install.ivw.db.driver;

import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.interview.common.util.PrereqExecutor;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.util.OracleInstaller;
import oracle.install.ivw.db.action.PrereqAction;
import oracle.install.ivw.db.bean.DBSetupBean;

/**
 * This class provides entry point for the Database Installation
 * application.
 * <p>
 * Instances of this class are created through the <i>Application</i>
 * class. Initialization of specific properties of the flow is made
 * within the init method.
 * <p>
 * Constant fields of this class are public since they give access
 * to the flow definition and application configuration.
 */
public class DBInstaller extends OracleInstaller 
{
  /**
   * Location of the database installation flow configuration
   */
  public static final String FLOW_CONFIG =
        "/oracle/install/ivw/db/resource/dbinstall-flow-config.xml"; //NOI18N
  /**
   * Location of the database installation application configuration
   */
  public static final String APPLICATION_CONFIG =
        "/oracle/install/ivw/db/resource/application-config.xml"; //NOI18N
  /**
   * Constructs an instance of this class.
   */
  public DBInstaller() 
  {
      // init is overridable and called from the constructor, so a subclass override such as
      // DBConfigWizard.init runs before that subclass's own instance fields are initialized.
      init();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void init()
  {
    super.init();
    // Registered by class name string, not by a class reference.
    SetupDriver.registerDriver("oracle.install.ivw.db.driver.DBSetupDriver"); 
    System.setProperty("oracle.sysman.ccr.supressregistration", "true");
    
    XmlBeanStoreFormatRegistry registry = XmlBeanStoreFormatRegistry.getInstance();
    
    // Define response file format
    {
      // Class.getResource returns null when a resource is not on the class path, so all three
      // files must be packaged at these paths.
      URL xsd = DBInstaller.class.getResource(
          "/oracle/install/ivw/db/resource/responsefile/" +
          "dbinstall_rspfmt_response_schema_v11_2_0.xsd");
      URL raw2extTransformer = DBInstaller.class.getResource(
          "/oracle/install/ivw/db/resource/responsefile/" +
          "rspfmt_raw2ext_transformer_v11_2_0.xsl");
      URL ext2rawTransformer = DBInstaller.class.getResource(
          "/oracle/install/ivw/db/resource/responsefile/" +
          "rspfmt_ext2raw_transformer_v11_2_0.xsl");
      String namespaceURI = "/oracle/install/rspfmt_dbinstall_response_schema_v18.0.0";
      XmlBeanStoreFormat rspFormat =
        new PropertyFileFormat(namespaceURI, raw2extTransformer,
                               ext2rawTransformer, xsd);
      // Registered under the key rsp, which the bean store uses for response files.
      registry.registerFileFormat("rsp", rspFormat, true);
    }
     
    // configure the contextual help resource path
    Application.setActiveHelpRegistryResourcePath("oracle.install.ivw.db.resource.ContextualHelpResource");
    
    // Prerequisite checks are run through PrereqAction, wrapped in a PrereqExecutor.
    setPrereqExecutor(new PrereqExecutor(new PrereqAction()));
  }

  /**
   * Provides the entry point for our startup method.
   * 
   * @param args
   */
  public void startup(String...args)
  {
    super.startup(APPLICATION_CONFIG, FLOW_CONFIG, args);
  }

  @Override
  protected void run() {
    super.run();
    // Read after super.run. Setup beans of any other type are left untouched and get no command
    // line variables.
    SetupDriver setupDriver = SetupDriver.getInstance();
    Object setupBean = setupDriver.getSetupBean();  
    if (setupBean instanceof DBSetupBean)
    { 
      loadCmdLineVarsToBean(((DBSetupBean)setupBean).getDBInstallSettings());
    }
  }

  @Override
  protected void processArguments(List<String> args)
    throws IllegalArgumentException
  {
    // Removing through the iterator avoids the ConcurrentModificationException that list.remove
    // would raise mid-loop. It also means args must be modifiable. For example, [-a,
    // -skipPathUpdate, -b] becomes [-a, -b].
    Iterator<String> i = args.iterator();

    while (i.hasNext()) {
      String command = i.next();
      
      if ("-enableGISupport".equals(command) ||
          "-skipPathUpdate".equals(command)) {
        i.remove();
      }
    }
    
    // The parent never sees the two removed options.
    super.processArguments(args);
  }

  /**
   * The entry point for the Database installation. This class extends
   * OracleInstaller class that captures the behavior for an application
   * like Oracle Installer.
   * 
   * @param args  Command line arguments
   */
  public static void main(String[] args)
  {
    try {
      DBInstaller installer = Application.getInstance(DBInstaller.class);
      installer.startup(args);
    } catch (Exception e) {
      // Unlike DBConfigWizard, failures here go to the static ExceptionManager.handle.
      ExceptionManager.handle(e);
    }
  }
}
