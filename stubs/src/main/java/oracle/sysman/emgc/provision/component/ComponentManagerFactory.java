// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): the factory of the library's component manager.
package oracle.sysman.emgc.provision.component;

public class ComponentManagerFactory
{
  private static final ComponentManagerFactory s_instance = new ComponentManagerFactory();
  private final ComponentManager m_manager = new ComponentManager();

  public static ComponentManagerFactory getInstance()
  {
    return s_instance;
  }

  public ComponentManager getComponentManager()
  {
    return m_manager;
  }
}
