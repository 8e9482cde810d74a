package oracle.sysman.pp.paf.api;

import java.util.Iterator;

/**
 * The targets a phase of a procedure runs on, in order.
 */
public interface TargetList
{
  public int size();

  public Target getTargetAt(int index);

  /** The targets, in order. */
  public Iterator targets();
}
