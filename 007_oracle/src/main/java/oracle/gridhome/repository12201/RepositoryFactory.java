/*
 * Keeps one process-wide RepositoryFactoryImpl, built from a persistence unit name and properties,
 * and hands out its Repository.
 */
package oracle.gridhome.repository12201;

import java.util.Properties;

import oracle.gridhome.impl.repository12201.RepositoryFactoryImpl;

public class RepositoryFactory
{
  private static RepositoryFactory s_instance = null;
  private static RepositoryFactoryImpl s_factoryImpl;

  private RepositoryFactory (String puName, Properties props)
  {
    if (null == s_factoryImpl)
    {
      s_factoryImpl = new RepositoryFactoryImpl(puName, props);
    }
  }

  public static RepositoryFactory getInstance(String persistenceUnitName, Properties props) throws RepositoryFactoryException
  {
    // Only the first call's unit name and properties take effect. Later arguments are ignored,
    // whereas the entity factories here rebind on every call.
    if (s_instance == null)
    {
      s_instance = new RepositoryFactory(persistenceUnitName, props);
    }

    return s_instance;
  }

  public Repository getRepository ()
  {
    return s_factoryImpl.getRepository();
  }
}
