package oracle.wlm.rulefacts;

import oracle.wlm.schemas.wlmcommon.ActionType;

/**
 * An action an analysis proposed, kept while it is valid so that it can be carried out later by
 * its id.
 */
public class CachedAction
{
  private final ProposedConfig m_proposedConfig;
  private final ActionType m_actionInProgress;

  /**
   * @param actionInProgress the action as the recommendations show it while it is carried out
   */
  public CachedAction(ProposedConfig proposedConfig, ActionType actionInProgress)
  {
    m_proposedConfig = proposedConfig;
    m_actionInProgress = actionInProgress;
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
