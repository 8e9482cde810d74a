/*
 * A named trace source that emits messages only while its tracing flag is on, and that registers
 * with TracerManager on creation and again on rename. Observers are notified of flag changes with
 * the Tracer as the argument, and of each traced message with an array of message and exception,
 * so the argument type tells the two apart.
 */
package oracle.aurora.util;

import java.util.Observable;

//
// A named tracing entrypoint; observers are notified of tracing changes
// and of traced messages.
public class Tracer extends Observable {
  private String name = "";
  private boolean tracing = false;

  public Tracer(String name)
  {
    this.name = name;
    TracerManager.addTracer(this);
  }
  public String getName() {
    return name;
  }
  public boolean isTracing() 
  {
    return tracing;
  }
  public void setName(String name)
  {
    TracerManager.removeTracer(this);
    this.name = name;
    TracerManager.addTracer(this);
  }
  public void setTracing(boolean flag)
  {
    tracing = flag;
    setChanged();
    this.notifyObservers(this);
  }
  public String toString()
  {
    return "[name=" + name + ",tracing=" + tracing + "]";
  }

  public void trace(String msg)
  {
    trace(msg, null);
  }
  public void trace(String msg, Exception exc)
  {
    if (tracing)
    {
      Object[] args = { msg, exc };
      setChanged();
      notifyObservers(args);
      ErrorFormatter.printMessage(ErrorFormatter.formatMessage(null,name,msg));
      // printStackTrace sends the stack to standard error, after the formatted message.
      if (exc != null)
        exc.printStackTrace();
    }
  }
    
}
