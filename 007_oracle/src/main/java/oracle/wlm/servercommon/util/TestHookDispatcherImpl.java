package oracle.wlm.servercommon.util;

import java.util.EnumMap;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * Keeps the hooks that a test sets, one per location; a location without a hook
 * does nothing.
 */
public class TestHookDispatcherImpl implements TestHookDispatcher
{
  /**
   * What a test sets at a location.
   */
  public interface TestHook
  {
    public void run(TestHookLocation location, Object context, Object[] args);
  }

  private final Map<TestHookLocation, TestHook> m_hooks =
    new EnumMap<TestHookLocation, TestHook>(TestHookLocation.class);

  public synchronized void setHook(TestHookLocation location, TestHook hook)
  {
    if (hook == null)
      m_hooks.remove(location);
    else
      m_hooks.put(location, hook);
  }

  @Override
  public void invoke(TestHookLocation location, Object context)
  {
    invoke(location, context, null);
  }

  @Override
  public void invoke(TestHookLocation location, Object context, Object... args)
  {
    TestHook hook;
    synchronized (this)
    {
      hook = m_hooks.get(location);
    }
    if (hook != null)
    {
      Trace.out("Running test hook at " + location);
      hook.run(location, context, args);
    }
  }
}
