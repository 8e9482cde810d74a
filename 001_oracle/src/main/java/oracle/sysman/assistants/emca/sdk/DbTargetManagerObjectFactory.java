package oracle.sysman.assistants.emca.sdk;

/**
 * Makes the database target manager of the management server's registration: its implementation
 * (emca.sdkimpl.DbTargetManagerImpl) is loaded by name, so the interfaces of this package do not
 * depend on it.
 */
public class DbTargetManagerObjectFactory
{
  private static final String IMPLEMENTATION = "oracle.sysman.assistants.emca.sdkimpl.DbTargetManagerImpl";

  private DbTargetManagerObjectFactory()
  {
  }

  /**
   * @return a new target manager
   * @throws IllegalStateException when its implementation cannot be loaded or made
   */
  public static DbTargetManager createDbTargetManager()
  {
    try
    {
      return (DbTargetManager) Class.forName(IMPLEMENTATION).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException | LinkageError e)
    {
      throw new IllegalStateException("the database target manager " + IMPLEMENTATION + " is not available: " + e, e);
    }
  }
}
