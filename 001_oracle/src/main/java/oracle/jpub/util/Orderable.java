package oracle.jpub.util;

import java.util.Hashtable;

/**
 * A generated type that may need others to be declared before it (a SQL object type needs the
 * types of its attributes, a collection type its element type).
 */
public interface Orderable
{
  /**
   * True when this one is, or reaches through the types it uses, o; seen marks the types already
   * walked, so that cycles end.
   */
  public boolean dependsOn(Orderable o, Hashtable seen);
}
