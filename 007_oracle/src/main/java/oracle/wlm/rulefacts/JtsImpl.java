package oracle.wlm.rulefacts;

import java.io.Serializable;

/**
 * Base of the Java facts that carry a rules time step. A fact made without a
 * time has time 0.
 */
public abstract class JtsImpl implements Jts, Serializable
{
  private static final long serialVersionUID = 1L;

  protected int m_time;

  protected JtsImpl()
  {
  }

  protected JtsImpl(int time)
  {
    m_time = time;
  }

  @Override
  public int getTime()
  {
    return m_time;
  }
}
