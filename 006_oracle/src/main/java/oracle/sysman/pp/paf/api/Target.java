package oracle.sysman.pp.paf.api;

/**
 * A target of a procedure (a host, a database, a cluster, ...), with the values the procedure
 * keeps for it.
 */
public interface Target extends SimpleMap
{
  public String getName();

  public String getType();

  /** The credentials that the jobs of the target use; null when it has none of its own. */
  public oracle.sysman.emSDK.creds.JobCredRecord getJobCredRecord();
}
