/*
 * Builds repositories from a persistence-unit name and properties, which are held in static fields
 * shared by every instance.
 */
package oracle.gridhome.impl.repository12201;

import java.util.Properties;

import oracle.gridhome.repository12201.Repository;

public class RepositoryFactoryImpl
{
  private static String s_puName;
  private static Properties s_puProps;
  
  public RepositoryFactoryImpl(String puName, Properties puProps)
  {
    // Each new factory overwrites the shared values, so every instance's getRepository uses the
    // latest ones.
    s_puName = puName;
    s_puProps = puProps;
  }
  
  public Repository getRepository()
  {
    return new RepositoryImpl(s_puName, s_puProps);
  }
    
}
