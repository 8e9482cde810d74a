package oracle.wlm.dbwlm.dbruntime;

import java.util.List;

import oracle.wlm.rulefacts.DbProblem;

/**
 * What a metrics cycle task brings back from an instance: its metrics and the
 * problem found with its database, if any.
 */
public interface WLMInstInfo
{
  public List<RawDBInstMetrics> getWlmInstMetrics();

  public DbProblem getDbProblem();
}
