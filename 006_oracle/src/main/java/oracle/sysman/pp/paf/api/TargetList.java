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

  /** The credentials that the jobs of the target list use; null when it has none of its own. */
  public oracle.sysman.emSDK.creds.JobCredRecord getJobCredRecord();
}
