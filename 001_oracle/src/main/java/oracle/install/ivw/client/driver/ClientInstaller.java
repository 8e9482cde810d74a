package oracle.install.ivw.client.driver;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.driver.common.Installer;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * The start of the client installer (written: the first commit has its pages, validators and
 * resources but no start): registers the client's setup driver and response file format (.rsp, a
 * property file of the client's schema) and runs its flow, as DemosInstaller and DBInstaller do.
 */
public class ClientInstaller extends Installer
{
  public static final String FLOW_CONFIG = "/oracle/install/ivw/client/resource/clientinstall-flow-config.xml";
  public static final String APPLICATION_CONFIG = "/oracle/install/ivw/client/resource/application-config.xml";

  public ClientInstaller()
  {
    init();
  }

  @Override
  protected void init()
  {
    SetupDriver.registerDriver(ClientSetupDriver.class.getName());
    XmlBeanStoreFormatRegistry.getInstance().registerFileFormat("rsp",
      new PropertyFileFormat("/oracle/install/rspfmt_clientinstall_response_schema_v23.0.0", null, null, null), true);
  }

  @Override
  public void startup(String... args)
  {
    super.startup(APPLICATION_CONFIG, FLOW_CONFIG, args);
  }

  public static void main(String[] args)
  {
    try
    {
      Application.getInstance(ClientInstaller.class).startup(args);
    }
    catch (Exception e)
    {
      ExceptionManager.handle(e);
    }
  }
}
