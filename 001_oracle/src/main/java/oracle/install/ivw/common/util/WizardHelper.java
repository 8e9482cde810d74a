package oracle.install.ivw.common.util;

import java.util.ArrayList;
import java.util.List;

import oracle.install.driver.oui.RemoteInventoryInfo;

/**
 * What the configuration wizards ask of the cluster's other nodes: on which of them the central
 * inventory registers an Oracle home at a location.
 */
public class WizardHelper
{
  private static WizardHelper instance;

  private WizardHelper()
  {
  }

  public static synchronized WizardHelper getInstance()
  {
    if (instance == null)
      instance = new WizardHelper();
    return instance;
  }

  /**
   * The nodes (of those given) whose central inventory registers a home at the location.
   */
  public List<String> getNodesWithRegisteredHome(String oracleHome, List<String> nodes)
  {
    List<String> registered = new ArrayList<String>();
    for (String node : nodes)
    {
      if (RemoteInventoryInfo.getInstance(node, true).isHomeWithLocationExist(oracleHome))
        registered.add(node);
    }
    return registered;
  }
}
