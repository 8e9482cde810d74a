/*
 * Records, as a rules fact for one time step, a server pool the policy names that the topology
 * lacks; two facts are equal only when both time and pool id match.
 */
package oracle.wlm.rulefacts;

/**
 * A server pool the policy names that the topology does not hold.
 */
public class UnknownServerPool extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final String m_spId;

  public UnknownServerPool(int time, String spId)
  {
    super(time);
    m_spId = spId;
  }

  public String getSpId()
  {
    return m_spId;
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj instanceof UnknownServerPool && m_time == ((UnknownServerPool)obj).m_time
      && m_spId.equals(((UnknownServerPool)obj).m_spId);
  }

  @Override
  public int hashCode()
  {
    // Built from the same two fields equals compares, so equal facts hash alike; for time 2 this
    // is 62 plus the id's hash.
    return 31 * m_time + m_spId.hashCode();
  }

  @Override
  public String toString()
  {
    return "UnknownServerPool[" + m_spId + "]";
  }
}
