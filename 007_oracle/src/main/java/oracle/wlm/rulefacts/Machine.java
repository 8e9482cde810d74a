/*
 * Holds a server id and the id of its server pool as an immutable rules fact. Its time is always
 * 0, since no constructor passes one. Equality and hashing use both ids, so equal pairs collapse
 * in hash sets.
 */
package oracle.wlm.rulefacts;

/**
 * A server (machine) of the cluster and the server pool it is in.
 */
public class Machine extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final String m_machineId;
  private final String m_spId;

  public Machine(String machineId, String spId)
  {
    m_machineId = machineId;
    m_spId = spId;
  }

  public String getMachineId()
  {
    return m_machineId;
  }

  public String getSpId()
  {
    return m_spId;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof Machine))
      return false;
    Machine m = (Machine) o;
    // A null id in this machine throws NullPointerException here and in hashCode, so both ids must
    // be non-null.
    return m_machineId.equals(m.m_machineId) && m_spId.equals(m.m_spId);
  }

  @Override
  public int hashCode()
  {
    return m_machineId.hashCode() * 31 + m_spId.hashCode();
  }

  @Override
  public String toString()
  {
    return "Machine [id = " + m_machineId + ", spId = " + m_spId + "]";
  }
}
