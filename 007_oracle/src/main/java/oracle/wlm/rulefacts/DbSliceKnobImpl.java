package oracle.wlm.rulefacts;

import java.util.Map;

import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.wlm.dbwlm.dbruntime.DBRuntime;

/**
 * The change of the CPU counts of the slices (databases) of a server pool, carried out by the
 * data collection runtime on the slices' instances.
 */
public class DbSliceKnobImpl extends KnobChgCommon
{
  private final DBRuntime m_dbRuntime;
  private final String m_spId;
  private final Map<String, Integer> m_sliceCpus;

  /**
   * @param sliceCpus the new CPU count of each slice, by slice name
   */
  public DbSliceKnobImpl(DBRuntime dbRuntime, String spId, Map<String, Integer> sliceCpus)
  {
    m_dbRuntime = dbRuntime;
    m_spId = spId;
    m_sliceCpus = sliceCpus;
  }

  @Override
  public void makeItSo(WLMMediator mediator)
  {
    m_dbRuntime.updateSpSliceCpus(m_spId, m_sliceCpus);
  }

  @Override
  public String toString()
  {
    return "CPUs of the slices of " + m_spId + ": " + m_sliceCpus;
  }
}
