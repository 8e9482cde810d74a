package oracle.wlm.rulefacts;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.wlm.servercommon.exceptions.WLMUncheckedClientErrorException;

/**
 * The move of a server from one server pool (the donor) to another (the target): the first, by
 * name, of the servers that can move between them.
 */
public class SPKnobImpl extends KnobChgCommon
{
  private final String m_donorSpId;
  private final String m_targetSpId;

  public SPKnobImpl(String donorSpId, String targetSpId)
  {
    m_donorSpId = donorSpId;
    m_targetSpId = targetSpId;
  }

  @Override
  public void makeItSo(WLMMediator mediator)
  {
    Set<String> candidates = new TreeSet<String>(mediator.getCandidateServersForSP(m_donorSpId, m_targetSpId));
    if (candidates.isEmpty())
      throw new WLMUncheckedClientErrorException("Wlmf-3008",
          new Object[] {"SP move", "Not available servers to move from " + m_donorSpId + " to " + m_targetSpId});
    ServerPoolFound target = mediator.getTopologySnapshot().getSPFoundForSPId(m_targetSpId);
    mediator.moveServersToSP(Collections.singletonList(candidates.iterator().next()),
                             target == null ? m_targetSpId : target.getSpName());
  }

  @Override
  public String toString()
  {
    return "a server from " + m_donorSpId + " to " + m_targetSpId;
  }
}
