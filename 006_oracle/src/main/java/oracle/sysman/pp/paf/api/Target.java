package oracle.sysman.pp.paf.api;

/**
 * A target of a procedure (a host, a database, a cluster, ...), with the values the procedure
 * keeps for it.
 */
public interface Target extends SimpleMap
{
  public String getName();

  public String getType();
}
