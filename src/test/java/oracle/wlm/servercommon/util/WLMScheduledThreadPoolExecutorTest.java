/*
 * Tests the single-step mode of WLMScheduledThreadPoolExecutor: while single-stepping, a periodic
 * task runs only when runTask lets it through, and after setFreeRunning it runs on its own
 * schedule and runTask is refused. Both tests build the executor on a context made by context and
 * shut the executor down in finally, so its worker thread does not outlive the test.
 */
package oracle.wlm.servercommon.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.exceptions.WLMUncheckedClientErrorException;

import org.junit.jupiter.api.Test;

class WLMScheduledThreadPoolExecutorTest
{
  /**
   * A dynamic proxy that answers only the three methods named in the switch; any other call throws
   * UnsupportedOperationException, so the test fails at once if the executor asks the context for
   * anything else.
   */
  private static WLMInstanceContext context(boolean singleStep, TestHookDispatcher hooks)
  {
    // The logger proxy returns false from boolean methods and null from all others, so it records
    // nothing.
    WLMLogger logger = (WLMLogger)Proxy.newProxyInstance(WLMLogger.class.getClassLoader(),
      new Class<?>[] { WLMLogger.class }, (p, m, a) -> m.getReturnType() == boolean.class ? false : null);
    return (WLMInstanceContext)Proxy.newProxyInstance(WLMInstanceContext.class.getClassLoader(),
      new Class<?>[] { WLMInstanceContext.class }, (p, m, a) -> {
        switch (m.getName())
        {
          case "getLogger": return logger;
          case "singleStepEnabled": return singleStep;
          case "getTestHookDispatcher": return hooks;
          default: throw new UnsupportedOperationException(m.getName());
        }
      });
  }

  /** In single-step mode each runTask lets exactly one run of a periodic task through, and the
   *  completion hook has run by the time it returns. */
  @Test
  void singleStepRunsOneTaskPerStep() throws Exception
  {
    TestHookDispatcherImpl hooks = new TestHookDispatcherImpl();
    AtomicInteger completions = new AtomicInteger();
    hooks.setHook(TestHookLocation.WLMScheduledTP_1, (loc, ctx, args) -> completions.incrementAndGet());
    WLMInstanceContext ctx = context(true, hooks);
    WLMScheduledThreadPoolExecutor ex = new WLMScheduledThreadPoolExecutor(
      r -> new WLMThread(r, "wlm-test", ctx.getLogger()), ctx, true, "test");
    AtomicInteger runs = new AtomicInteger();
    try
    {
      // Zero initial delay with a 30 ms period: running freely, the task would have run several
      // times during the 200 ms sleep, so a count still at 0 shows single-step mode is holding it.
      ex.scheduleWithFixedDelay(runs::incrementAndGet, 0, 30, TimeUnit.MILLISECONDS);
      Thread.sleep(200);
      assertEquals(0, runs.get());
      ex.runTask();
      ex.runTask();
      // Two steps give exactly two runs and two hook calls, both read right away without sleeping.
      assertEquals(2, runs.get());
      assertEquals(2, completions.get());
      ex.setFreeRunning();
      // Free running is checked by polling for at least five runs, with a 5 s limit, rather than
      // by a fixed sleep.
      long end = System.currentTimeMillis() + 5000;
      while (runs.get() < 5 && System.currentTimeMillis() < end)
        Thread.sleep(10);
      assertEquals(true, runs.get() >= 5);
      // Once the executor is free running, asking for a step is an error.
      assertThrows(WLMUncheckedClientErrorException.class, ex::runTask);
    }
    finally
    {
      ex.shutdownNow();
    }
  }

  /** A step asked for after setFreeRunning, before the worker took the permit, is refused at once
   *  instead of waiting for an acknowledgement that never comes. */
  @Test
  void stepAfterFreeRunningIsRefusedAtOnce()
  {
    WLMInstanceContext ctx = context(true, new TestHookDispatcherImpl());
    WLMScheduledThreadPoolExecutor ex = new WLMScheduledThreadPoolExecutor(
      r -> new WLMThread(r, "wlm-test", ctx.getLogger()), ctx, true, "test");
    try
    {
      ex.setFreeRunning();
      // If runTask blocked for good, assertTimeoutPreemptively would abort it after 5 s and fail,
      // instead of hanging the build.
      assertTimeoutPreemptively(Duration.ofSeconds(5),
        () -> assertThrows(WLMUncheckedClientErrorException.class, ex::runTask));
    }
    finally
    {
      ex.shutdownNow();
    }
  }
}
