package oracle.wlm.rulefacts;

import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.wlm.dbwlm.dbruntime.DBRuntime;

/**
 * The change of the shares of the pluggable databases of a container database, carried out by
 * the data collection runtime on the database.
 */
public class PDBSharesKnobImpl extends KnobChgCommon
{
  private final DBRuntime m_dbRuntime;
  private final PDBShares m_pdbShares;

  public PDBSharesKnobImpl(DBRuntime dbRuntime, PDBShares pdbShares)
  {
    m_dbRuntime = dbRuntime;
    m_pdbShares = pdbShares;
  }

  @Override
  public void makeItSo(WLMMediator mediator)
  {
    m_dbRuntime.updatePdbShares(m_pdbShares);
  }

  @Override
  public String toString()
  {
    return "PDB shares " + m_pdbShares;
  }
}
