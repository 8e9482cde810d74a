// Stand-in for the widget kit's task scheduler: runs each task scheduled after its delay (ms) on
// a thread of its own (java.util.concurrent), away from the window's event thread, one at a time; a task's failure
// is printed.
package oracle.ewt.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskScheduler
{
    private final ScheduledExecutorService m_executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "TaskScheduler");
        thread.setDaemon(true);
        return thread;
    });

    public void schedule(Task task, long delay)
    {
        m_executor.schedule(() -> {
            try
            {
                task.runTask(new TaskEvent(this));
            }
            catch (RuntimeException | Error e)
            {
                // a task's failure reaches its thread's handler (printed), as on a thread of its own
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }
}
