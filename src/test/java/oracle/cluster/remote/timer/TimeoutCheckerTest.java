/*
 * Checks that a TimeoutChecker keeps firing timers after one timer's task throws. Latches let the
 * test wait for each task instead of sleeping, with a five-second limit.
 */
package oracle.cluster.remote.timer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class TimeoutCheckerTest
{
  /** A timer whose task fails leaves the checker running for the timers after it. */
  @Test
  void aFailingTaskDoesNotStopLaterTimers() throws Exception
  {
    // The arguments 10 and the name are passed as they stand, and stop in finally ends the checker
    // even when an assertion fails.
    TimeoutChecker checker = TimeoutChecker.getInstance(10, "TimeoutCheckerTest");
    CountDownLatch failed = new CountDownLatch(1);
    CountDownLatch fired = new CountDownLatch(1);
    try
    {
      checker.createTimer(() -> {
        failed.countDown();
        throw new IllegalStateException("task failed");
      }, 0);
      checker.start();
      assertTrue(failed.await(5, TimeUnit.SECONDS));
      // This timer is created only after the failing task has run, so it can fire only if the
      // checker survived the exception.
      checker.createTimer(fired::countDown, 0);
      assertTrue(fired.await(5, TimeUnit.SECONDS), "the later timer fired");
    }
    finally
    {
      checker.stop();
    }
  }
}
