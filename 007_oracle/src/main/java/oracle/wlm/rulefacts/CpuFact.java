package oracle.wlm.rulefacts;

// Base for CPU facts of a single server pool

abstract class CpuFact extends JtsImpl
{
  /**
   * Both fields are final, so a fact's pool and CPU count never change after construction.
   */
  protected final String m_spId;
  protected final int m_physCpus;

  public CpuFact(int time, String spId, int physCpus)
  {
    super(time);

    this.m_spId = spId;
    this.m_physCpus = physCpus;
  }

  public String getSpId()
  {
    return m_spId;
  }

  public int getPhysCpus()
  {
    return m_physCpus;
  }

  @Override
  public abstract String toString();
}
