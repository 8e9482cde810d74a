package oracle.sysman.pp.racprov.ui;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Category;

/**
 * A test run of the RAC provisioning pages: when the setting oracle.sysman.pp.racprov.testProperties
 * names a properties file, the pages take what the hosts would give from it (the free space of a
 * mount location, "diskSpace.LOCATION" else "diskSpace"; a Windows host's device information,
 * "windowsDeviceInfo") instead of asking the hosts' agents.
 */
public class RacProvisioningTestHelper
{
  public static final String TEST_PROPERTIES = "oracle.sysman.pp.racprov.testProperties";

  private static final Category LOGGER = Category.getInstance(RacProvisioningTestHelper.class);

  public RacProvisioningTestHelper()
  {
  }

  /** Whether this is a test run (the setting names a file). */
  public boolean isRunTest()
  {
    return System.getProperty(TEST_PROPERTIES) != null;
  }

  /** The free space of the mount location for a test run. */
  public String getDiskSpace(String mountLoc)
  {
    String space = getProperty("diskSpace." + mountLoc);
    return space != null ? space : getProperty("diskSpace");
  }

  /** The value of the test run's property, null when there is none (or no test run). */
  public static String getProperty(String name)
  {
    String file = System.getProperty(TEST_PROPERTIES);
    if (file == null)
      return null;
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      props.load(in);
    }
    catch (IOException e)
    {
      LOGGER.error("The test run's properties " + file + " cannot be read", e);
      return null;
    }
    return props.getProperty(name);
  }
}
