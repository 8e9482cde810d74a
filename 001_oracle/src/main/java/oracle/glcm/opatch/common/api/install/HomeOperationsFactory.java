package oracle.glcm.opatch.common.api.install;

/**
 * Hands out the operations on a home's inventory and the records they take. The implementation is
 * loaded by name, like the patch classes of the patch factory.
 */
public abstract class HomeOperationsFactory
{
  private static final String IMPLEMENTATION = "oracle.glcm.opatch.common.impl.install.HomeOperationsFactoryImpl";

  private static HomeOperationsFactory instance = null;

  public static synchronized HomeOperationsFactory getInstance()
  {
    if (instance == null)
    {
      try
      {
        instance = (HomeOperationsFactory) Class.forName(IMPLEMENTATION).getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException("Failed to load " + IMPLEMENTATION, e);
      }
    }
    return instance;
  }

  /**
   * The operations on the inventory of the home at oracleHome.
   */
  public abstract HomeOperations getHomeOperations(String oracleHome);

  public abstract ComponentInfo getComponentInfo(String name, String version, String patchLevel);

  public abstract PatchInfo.Builder getPatchInfoBuilder();
}
