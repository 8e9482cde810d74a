package oracle.sysman.pp.racprov.ui;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.racprov.ui.beans.SetupBean;

import org.apache.log4j.Category;

/**
 * A test run of the RAC provisioning pages: when the setting oracle.sysman.pp.racprov.testProperties
 * names a properties file, the pages take what the hosts would give from it (the free space of a
 * mount location, "diskSpace.LOCATION" else "diskSpace"; a Windows host's device information,
 * "windowsDeviceInfo") instead of asking the hosts' agents. It also fills the identify page's
 * node table with the selected nodes.
 */
public class RacProvisioningTestHelper
{
  public static final String TEST_PROPERTIES = "oracle.sysman.pp.racprov.testProperties";

  private static final Category LOGGER = Category.getInstance(RacProvisioningTestHelper.class);

  public RacProvisioningTestHelper()
  {
  }

  /** Fills the node table with the selected nodes (public node name to its node bean). */
  public void populateSetupBean(SetupBean bean, Map selectedTargets)
  {
    bean.setData(selectedTargets);
  }

  /**
   * The same for Windows nodes, whose names often have no domain: such a node without private or
   * virtual name takes its name with the suffix "-priv" or "-vip".
   */
  public void populateWinSetupBean(SetupBean bean, Map selectedTargets)
  {
    for (Iterator it = selectedTargets.values().iterator(); it.hasNext();)
    {
      ProvCommonRACHostDataBean node = (ProvCommonRACHostDataBean)it.next();
      if (node == null || node.getPublicNodeName().indexOf('.') != -1)
        continue;
      String name = node.getPublicNodeName();
      if (node.getPrivateNodeName() == null || node.getPrivateNodeName().length() == 0)
        node.setPrivateNodeName(name + "-priv");
      if (node.getVipNodeName() == null || node.getVipNodeName().length() == 0)
        node.setVipNodeName(name + "-vip");
    }
    bean.setData(selectedTargets);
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
