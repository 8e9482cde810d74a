package oracle.sysman.emo.perf.metric.ash;

/*
 * An active session history entry of one wait class (wait state index, 0 for CPU), made from an
 * event's entry or copied from another class entry.
 */
public class AshClassData extends AshData
{
  protected int m_waitStateIdx;

  public AshClassData(AshEventData eData)
  {
    super(eData.getCount());
    m_waitStateIdx = eData.getWaitStateIdx();
  }

  public AshClassData(AshClassData cData)
  {
    super(cData.getCount());
    m_waitStateIdx = cData.getWaitStateIdx();
  }

  public int getWaitStateIdx()
  {
    return m_waitStateIdx;
  }
}
