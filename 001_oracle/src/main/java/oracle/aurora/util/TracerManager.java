package oracle.aurora.util;

import java.util.Hashtable;

/**
 * The tracers of the process by name: a tracer registers itself when made and again under a new
 * name; tracing is turned on and off by name.
 */
public class TracerManager {
  private static final Hashtable tracers = new Hashtable();

  public static void addTracer(Tracer tracer) {
    tracers.put(tracer.getName(), tracer);
  }

  public static void removeTracer(Tracer tracer) {
    if (tracers.get(tracer.getName()) == tracer)
      tracers.remove(tracer.getName());
  }

  /** The tracer of that name, null when none registered. */
  public static Tracer getTracer(String name) {
    return (Tracer) tracers.get(name);
  }
}
