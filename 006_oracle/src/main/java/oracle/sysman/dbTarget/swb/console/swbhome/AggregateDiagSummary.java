package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;

/**
 * The summary of the targets of a composite target: the sums of their summaries' counts.
 */
public class AggregateDiagSummary implements IDiagSummary
{
  private List<IDiagSummary> m_summaries = new ArrayList<IDiagSummary>();

  /** Adds a target's summary (null, a target without one, adds nothing). */
  public synchronized void add(IDiagSummary summary)
  {
    if (summary != null)
      m_summaries.add(summary);
  }

  public synchronized Integer getNoKnownProblems() throws DiagException
  {
    int n = 0;
    for (IDiagSummary s : m_summaries)
      n += s.getNoKnownProblems() == null ? 0 : s.getNoKnownProblems().intValue();
    return Integer.valueOf(n);
  }

  public synchronized Integer getNoTotalPkgs() throws DiagException
  {
    int n = 0;
    for (IDiagSummary s : m_summaries)
      n += s.getNoTotalPkgs() == null ? 0 : s.getNoTotalPkgs().intValue();
    return Integer.valueOf(n);
  }
}
