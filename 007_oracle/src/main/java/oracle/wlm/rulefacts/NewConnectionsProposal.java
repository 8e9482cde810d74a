package oracle.wlm.rulefacts;

import oracle.cluster.wlm.container.framework.WLMMediator;

/**
 * A proposal to turn the new connections knob of a server.
 */
public class NewConnectionsProposal
{
  private final NewConnectionsKnobImpl m_knob;

  public NewConnectionsProposal(NewConnectionsKnobImpl knob)
  {
    m_knob = knob;
  }

  public String getServer()
  {
    return m_knob.getServer();
  }

  /**
   * @return true to allow new connections, false to stop them
   */
  public boolean isAllowed()
  {
    return m_knob.isAllowed();
  }

  /**
   * @return whether the knob was turned
   */
  public boolean makeItSo(WLMMediator mediator)
  {
    return m_knob.makeItSo(mediator);
  }

  @Override
  public String toString()
  {
    return "NewConnectionsProposal[" + m_knob + "]";
  }
}
