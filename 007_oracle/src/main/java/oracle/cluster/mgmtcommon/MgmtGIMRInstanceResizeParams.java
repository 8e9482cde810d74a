package oracle.cluster.mgmtcommon;

/**
 * The instance parameters of the management repository's database that grow with the number of
 * its clients (on a domain services cluster), by their parameter names.
 */
public enum MgmtGIMRInstanceResizeParams
{
  SGA_TARGET("sga_target"),
  SGA_MAX_SIZE("sga_max_size"),
  PROCESSES("processes"),
  OPEN_CURSORS("open_cursors"),
  PGA_AGGREGATE_TARGET("pga_aggregate_target");

  public final String parameterName;

  private MgmtGIMRInstanceResizeParams(String parameterName)
  {
    this.parameterName = parameterName;
  }
}
