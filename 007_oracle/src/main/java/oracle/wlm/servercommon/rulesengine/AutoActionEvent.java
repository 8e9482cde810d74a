package oracle.wlm.servercommon.rulesengine;

import oracle.wlm.rulefacts.CachedAction;

/**
 * An action the rules put forward to be carried out without being asked: its id and the action.
 */
public class AutoActionEvent
{
  private final String m_actionId;
  private final CachedAction m_action;

  public AutoActionEvent(String actionId, CachedAction action)
  {
    m_actionId = actionId;
    m_action = action;
  }

  public String getActionId()
  {
    return m_actionId;
  }

  public CachedAction getAction()
  {
    return m_action;
  }

  @Override
  public String toString()
  {
    return "automatic action " + m_actionId;
  }
}
