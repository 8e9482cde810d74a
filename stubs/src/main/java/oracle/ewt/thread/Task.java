// Stand-in for the widget kit's scheduled task: the work a TaskScheduler runs (runTask) on its
// own thread.
package oracle.ewt.thread;

public abstract class Task
{
    public abstract void runTask(TaskEvent event);
}
