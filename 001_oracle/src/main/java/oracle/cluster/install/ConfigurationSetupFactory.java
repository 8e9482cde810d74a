package oracle.cluster.install;

import oracle.cluster.impl.install.ConfigurationSetupImpl;

/**
 * Gives the runner of a home's root scripts on the cluster's nodes (the public face of
 * ConfigurationSetupImpl).
 */
public class ConfigurationSetupFactory
{
  private static ConfigurationSetupFactory s_instance;

  private ConfigurationSetupFactory()
  {
  }

  public static synchronized ConfigurationSetupFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new ConfigurationSetupFactory();
    }
    return s_instance;
  }

  /**
   * @param home the clusterware home whose scripts run
   * @throws ConfigException when the privileged channel can't be had
   */
  public ConfigurationSetup getConfigSetupInstance(String home) throws ConfigException
  {
    return new ConfigurationSetupImpl(home);
  }
}
