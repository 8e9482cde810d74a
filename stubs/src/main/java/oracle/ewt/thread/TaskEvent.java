// Stand-in for the widget kit's task event: tells a task which scheduler runs it.
package oracle.ewt.thread;

import java.util.EventObject;

public class TaskEvent extends EventObject
{
    public TaskEvent(TaskScheduler source)
    {
        super(source);
    }
}
