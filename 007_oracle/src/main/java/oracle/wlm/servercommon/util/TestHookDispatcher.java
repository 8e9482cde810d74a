package oracle.wlm.servercommon.util;

/**
 * Calls the test hook set at a location of the production code, if any. A hook
 * may throw to inject a failure at its location.
 */
public interface TestHookDispatcher
{
  public void invoke(TestHookLocation location, Object context);

  public void invoke(TestHookLocation location, Object context, Object... args);
}
