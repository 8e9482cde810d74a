package oracle.wlm.rulefacts;

import java.util.Set;

import oracle.cluster.wlm.container.framework.WLMMediator;
import oracle.wlm.schemas.wlmcommon.ActionType;

/**
 * An action an analysis proposed, kept while it is valid so that it can be carried out later by
 * its id: its proposed configuration, the knob changes that carry it out and the topology it
 * was made for.
 */
public class CachedAction
{
  private final ProposedConfig m_proposedConfig;
  private final ActionType m_actionInProgress;
  private final Set<KnobChgCommon> m_knobChanges;
  private final long m_topologyVersion;

  /**
   * @param actionInProgress the action as the recommendations show it while it is carried out
   * @param knobChanges the knob changes that carry the action out
   * @param topologyVersion the version of the topology snapshot the action was made for
   */
  public CachedAction(ProposedConfig proposedConfig, ActionType actionInProgress,
                      Set<KnobChgCommon> knobChanges, long topologyVersion)
  {
    m_proposedConfig = proposedConfig;
    m_actionInProgress = actionInProgress;
    m_knobChanges = knobChanges;
    m_topologyVersion = topologyVersion;
  }

  /**
   * @return whether the system's topology is still the one the action was made for
   */
  public boolean verifyActionStillValid(WLMMediator mediator)
  {
    return mediator.getTopologySnapshot().getVersionNumber() == m_topologyVersion;
  }

  /**
   * Carries the action's knob changes out.
   */
  public void makeItSo(WLMMediator mediator)
  {
    for (KnobChgCommon knob : m_knobChanges)
      knob.makeItSo(mediator);
  }

  public ActionType getActionInProgress()
  {
    return m_actionInProgress;
  }

  public ProposedConfig getProposedConfig()
  {
    return m_proposedConfig;
  }
}
