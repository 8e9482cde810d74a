package oracle.wlm.rulefacts;

/**
 * The fact of a time step telling the consumer group a performance class is mapped to.
 */
public class PcToCgMapping extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final String m_pcName;
  private final int m_cgNum;

  public PcToCgMapping(String pcName, int cgNum, int time)
  {
    super(time);
    m_pcName = pcName;
    m_cgNum = cgNum;
  }

  public String getPcName()
  {
    return m_pcName;
  }

  public int getCgNum()
  {
    return m_cgNum;
  }

  @Override
  public String toString()
  {
    return "PcToCgMapping " + m_pcName + " -> " + m_cgNum + " at " + getTime();
  }
}
