// Stand-in for the maker's UI kit (oracle.cabo): an action that submits an event and re-renders only the named parts of the page.
package oracle.cabo.ui.action;

public class FirePartialAction
{
  private final String m_event;
  private final boolean m_formSubmitted;
  private final String[] m_targets;

  public FirePartialAction(String event, boolean formSubmitted, String[] targets)
  {
    m_event = event;
    m_formSubmitted = formSubmitted;
    m_targets = targets;
  }

  /** The event the action sends. */
  public String getEvent()
  {
    return m_event;
  }

  /** Whether the action submits the page's form with the event. */
  public boolean isFormSubmitted()
  {
    return m_formSubmitted;
  }

  /** The ids of the parts of the page rendered again. */
  public String[] getPartialTargets()
  {
    return m_targets;
  }

  public String toString()
  {
    return m_event + (m_targets != null ? " -> " + String.join(",", m_targets) : "");
  }
}
