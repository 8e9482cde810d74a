package oracle.wlm.servercommon.log;

/**
 * A rules fact that can write itself to the rules log as one tagged record.
 */
public interface LoggableFact
{
  public String logFact();
}
